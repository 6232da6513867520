/*
 * Binds the view_push layout, a LinearLayout root whose LinearLayout, ImageView and three TextView
 * children are found by id. inflate creates the view tree, and bind resolves the five children in
 * turn, building the binding only after all exist. A missing child ends bind with a
 * NullPointerException naming the id. The ids are snake_case while the fields are camelCase, so
 * the message shows the layout id, such as custom_icon, not the field name.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public final class ViewPushBinding implements ViewBinding {
  // The top-level LinearLayout; it is distinct from customContent, which is a LinearLayout found
  // among its descendants.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customContent;

  @NonNull
  public final ImageView customIcon;

  @NonNull
  public final TextView tvCustomContent;

  @NonNull
  public final TextView tvCustomTime;

  @NonNull
  public final TextView tvCustomTitle;

  // Private; bind supplies every argument after checking each one for null.
  private ViewPushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customContent,
      @NonNull ImageView customIcon, @NonNull TextView tvCustomContent,
      @NonNull TextView tvCustomTime, @NonNull TextView tvCustomTitle) {
    this.rootView = rootView;
    this.customContent = customContent;
    this.customIcon = customIcon;
    this.tvCustomContent = tvCustomContent;
    this.tvCustomTime = tvCustomTime;
    this.tvCustomTitle = tvCustomTitle;
  }

  // Returns the root as a LinearLayout rather than the plain View declared by ViewBinding.
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params here; they apply once
    // a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own LinearLayout. addView attaches it only
    // when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order custom_content, custom_icon, tv_custom_content, tv_custom_time,
    // tv_custom_title. The first null breaks out with id set to that view's id.
    missingId: {
      id = R.id.custom_content;
      LinearLayout customContent = ViewBindings.findChildViewById(rootView, id);
      if (customContent == null) {
        break missingId;
      }

      id = R.id.custom_icon;
      ImageView customIcon = ViewBindings.findChildViewById(rootView, id);
      if (customIcon == null) {
        break missingId;
      }

      id = R.id.tv_custom_content;
      TextView tvCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomContent == null) {
        break missingId;
      }

      id = R.id.tv_custom_time;
      TextView tvCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTime == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a view of another type throws
      // ClassCastException here instead of the missing-id error.
      return new ViewPushBinding((LinearLayout) rootView, customContent, customIcon,
          tvCustomContent, tvCustomTime, tvCustomTitle);
    }
    // For example, a layout without tv_custom_time gives
    // com.telrevo.structureinspection:id/tv_custom_time in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
