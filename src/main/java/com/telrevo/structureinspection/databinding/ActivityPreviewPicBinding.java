/*
 * Wraps the activity_preview_pic layout, exposing a BigImageView and an ImageView as public final
 * fields over a LinearLayout root. inflate creates the tree and calls bind. bind finds imageView
 * then ivBack, and throws naming the first one absent, so a returned binding has both fields set.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;
import com.github.piasy.biv.view.BigImageView;

/**
 * A view binding expressing a layout.
 */
@SuppressWarnings({"unused", "TypeParameterUnusedInFormals"})
public final class ActivityPreviewPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Looked up by the id imageView; its declared type is BigImageView, so a view of another class
  // under that id throws ClassCastException in bind.
  @NonNull
  public final BigImageView imageView;

  @NonNull
  public final ImageView ivBack;

  // Private; only bind creates instances, after both lookups succeed.
  private ActivityPreviewPicBinding(@NonNull LinearLayout rootView, @NonNull BigImageView imageView,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_preview_pic, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are missing, only imageView is reported, because it is searched first and id
    // still holds its value at the break.
    missingId: {
      id = R.id.imageView;
      BigImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Both views found; the root is cast to LinearLayout only at this point.
      return new ActivityPreviewPicBinding((LinearLayout) rootView, imageView, ivBack);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
