/*
 * Binds the item_layout_manmade_early_warn layout's four ShadowLayout containers and eight
 * TextViews to final public fields under a FrameLayout root. inflate turns the layout into a view
 * tree and passes its root to bind. bind runs twelve id lookups in a fixed sequence, each one
 * required, and constructs the binding only if all of them succeed. Apart from these references
 * the class keeps no state.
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

public final class ItemLayoutManmadeEarlyWarnBinding implements ViewBinding {
  /**
   * The layout's top view as passed to bind, narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind looks up the four ShadowLayout fields first, then the eight TextViews; this order decides
   * which id an error names.
   */
  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final ShadowLayout slEarly;

  @NonNull
  public final ShadowLayout slHandle;

  @NonNull
  public final ShadowLayout slStatus;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHandle;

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

  /**
   * Private, so instances are made only through bind, which never passes null for any argument.
   */
  private ItemLayoutManmadeEarlyWarnBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout slContent, @NonNull ShadowLayout slEarly,
      @NonNull ShadowLayout slHandle, @NonNull ShadowLayout slStatus,
      @NonNull TextView tvAlarmLevel, @NonNull TextView tvContent, @NonNull TextView tvHandle,
      @NonNull TextView tvMachine, @NonNull TextView tvMachineReason,
      @NonNull TextView tvMachineStatus, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.slContent = slContent;
    this.slEarly = slEarly;
    this.slHandle = slHandle;
    this.slStatus = slStatus;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvContent = tvContent;
    this.tvHandle = tvHandle;
    this.tvMachine = tvMachine;
    this.tvMachineReason = tvMachineReason;
    this.tvMachineStatus = tvMachineStatus;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static ItemLayoutManmadeEarlyWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutManmadeEarlyWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, not parent, so bind searches
    // and casts the layout itself; a non-null parent only lends layout params here.
    View root = inflater.inflate(R.layout.item_layout_manmade_early_warn, parent, false);
    // Attaching after inflation keeps root pointing at the item; attachToParent true with a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutManmadeEarlyWarnBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // With twelve required views a missing one can sit anywhere: if slHandle and tvTime are both
    // absent, the block exits at slHandle, the third lookup, and tvTime is never checked.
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

      id = R.id.slHandle;
      ShadowLayout slHandle = ViewBindings.findChildViewById(rootView, id);
      if (slHandle == null) {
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

      id = R.id.tvHandle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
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

      // Argument order must match the constructor's parameters exactly; many share the TextView
      // type, so a swap would still compile but would bind the wrong views.
      return new ItemLayoutManmadeEarlyWarnBinding((FrameLayout) rootView, slContent, slEarly,
          slHandle, slStatus, tvAlarmLevel, tvContent, tvHandle, tvMachine, tvMachineReason,
          tvMachineStatus, tvStatus, tvTime);
    }
    // Produces a name of the form package:id/slHandle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no partly filled binding can reach callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
