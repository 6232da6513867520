/*
 * Binds the item_layout_system_early_warn layout, whose FrameLayout root holds three TextViews
 * found by id. inflate hands the inflated root to bind, which finds each child and builds the
 * instance only when all are present; otherwise it throws a NullPointerException carrying the
 * missing id's resource name. The fields are public and final, so callers set text on them
 * directly.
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

/**
 * A view binding expressing a layout.
 */
@SuppressWarnings({"unused", "TypeParameterUnusedInFormals"})
public final class ItemLayoutSystemEarlyWarnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvTime;

  // Private; bind is the only caller and supplies all three views non-null.
  private ItemLayoutSystemEarlyWarnBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvMachine, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMachine = tvMachine;
    this.tvTime = tvTime;
  }

  // Returns the same FrameLayout passed to bind, typed narrower than the ViewBinding View.
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSystemEarlyWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent also means no layout params are built for the root here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSystemEarlyWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; addView below attaches
    // it only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_layout_system_early_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSystemEarlyWarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup jumps past the return with id holding the view it could not find. The
    // search covers the root's descendants through its children, not the root itself.
    missingId: {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemLayoutSystemEarlyWarnBinding((FrameLayout) rootView, tvContent, tvMachine,
          tvTime);
    }
    // Reports only the first missing view in the order tvContent, tvMachine, tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
