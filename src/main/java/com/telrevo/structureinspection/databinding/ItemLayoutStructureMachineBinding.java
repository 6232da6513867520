/*
 * Holds typed references to the item_layout_structure_machine layout: a FrameLayout root with
 * three ShadowLayout and seven TextView children, all found by id. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up every child in a fixed order and calls the
 * private constructor only after all ten are found, so every field of a returned instance is set.
 * If any id is absent, bind throws a NullPointerException naming the first missing one. Callers
 * read the public final fields directly and use getRoot to place the view.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;
import com.lihang.ShadowLayout;

/**
 * A view binding expressing a layout.
 */
@SuppressWarnings({"unused", "TypeParameterUnusedInFormals"})
public final class ItemLayoutStructureMachineBinding implements ViewBinding {
  // Kept private and exposed only through getRoot, typed as the layout's top-level FrameLayout.
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final ShadowLayout slEarly;

  @NonNull
  public final ShadowLayout slStatus;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvMachineReason;

  @NonNull
  public final TextView tvMachineStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  // Private, so instances come only from bind (directly or through inflate), which passes a
  // non-null view for every parameter.
  private ItemLayoutStructureMachineBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout slContent, @NonNull ShadowLayout slEarly,
      @NonNull ShadowLayout slStatus, @NonNull TextView tvAlarmLevel, @NonNull TextView tvContent,
      @NonNull TextView tvMachine, @NonNull TextView tvMachineReason,
      @NonNull TextView tvMachineStatus, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.slContent = slContent;
    this.slEarly = slEarly;
    this.slStatus = slStatus;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvContent = tvContent;
    this.tvMachine = tvMachine;
    this.tvMachineReason = tvMachineReason;
    this.tvMachineStatus = tvMachineStatus;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  // Narrows the ViewBinding return type from View to FrameLayout, so callers can use the root as a
  // FrameLayout without a cast.
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutStructureMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout attributes, so
    // those take effect only once the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutStructureMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the call returns the layout's own root rather than
    // the parent. The parent only supplies layout params, and attaching is done below by addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_structure_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutStructureMachineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still set to the failing id, so only the first missing
    // view in this order is reported. Otherwise the return inside the block skips the throw.
    missingId: {
      id = R.id.slContent;
      ShadowLayout slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.slEarly;
      ShadowLayout slEarly = ViewBindings.findChildViewById(rootView, id);
      if (slEarly == null) {
        break missingId;
      }

      id = R.id.slStatus;
      ShadowLayout slStatus = ViewBindings.findChildViewById(rootView, id);
      if (slStatus == null) {
        break missingId;
      }

      id = R.id.tvAlarmLevel;
      TextView tvAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLevel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMachine;
      TextView tvMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvMachine == null) {
        break missingId;
      }

      id = R.id.tvMachineReason;
      TextView tvMachineReason = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineReason == null) {
        break missingId;
      }

      id = R.id.tvMachineStatus;
      TextView tvMachineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the bound view is a FrameLayout; any other root type fails here with a
      // ClassCastException, not with the missing-id message.
      return new ItemLayoutStructureMachineBinding((FrameLayout) rootView, slContent, slEarly,
          slStatus, tvAlarmLevel, tvContent, tvMachine, tvMachineReason, tvMachineStatus, tvStatus,
          tvTime);
    }
    // Turns the numeric id into its package:type/name form for the message, for example
    // com.telrevo.structureinspection:id/tvTime when tvTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
