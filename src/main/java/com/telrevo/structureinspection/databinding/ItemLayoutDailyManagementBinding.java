/*
 * Maps the six named children of the item_layout_daily_management layout, plus its FrameLayout
 * root, onto final fields. Both inflate overloads end in bind, which is also the entry point for a
 * view inflated elsewhere. bind checks the ids in declaration order, so the object is either built
 * with every field set or not built at all.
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

public final class ItemLayoutDailyManagementBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout; bind casts the given view to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  private ItemLayoutDailyManagementBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout slContent, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.slContent = slContent;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root comes back detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemLayoutDailyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutDailyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself. With true it would
    // return parent, and bind would then search and cast the wrong view. addView below does the
    // attaching, and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_layout_daily_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutDailyManagementBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookup order decides the message when several views are absent: if tvDate and tvStatus are
    // both gone, the block exits at tvDate and only that id is reported.
    missingId: {
      id = R.id.slContent;
      ShadowLayout slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new ItemLayoutDailyManagementBinding((FrameLayout) rootView, slContent, tvContent,
          tvDate, tvName, tvReason, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
