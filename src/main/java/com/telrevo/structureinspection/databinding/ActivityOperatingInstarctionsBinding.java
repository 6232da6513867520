/*
 * Wraps the activity_operating_instarctions layout, exposing its ImageView and two TextViews as
 * public final fields. inflate builds the tree and delegates to bind. bind looks up ivBack,
 * tvContent and tvToolbar in that order, returning a complete binding or throwing with the name of
 * the first missing id.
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
 * Binds activity_operating_instarctions: title bar and the content text.
 */
public final class ActivityOperatingInstarctionsBinding implements ViewBinding {
  /**
   * Root of the tree; must be a LinearLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityOperatingInstarctionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvContent, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperatingInstarctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperatingInstarctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root. The parent, when non-null, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_operating_instarctions, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperatingInstarctionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id intact. With
    // tvContent and tvToolbar both missing, the message names tvContent, since lookups stop at the
    // first null.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all three views are non-null.
      return new ActivityOperatingInstarctionsBinding((LinearLayout) rootView, ivBack, tvContent,
          tvToolbar);
    }
    // getResourceName gives a package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
