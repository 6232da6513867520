/*
 * Wraps the item_layout_photo layout into a binding with one final field per child: a FrameLayout,
 * three ImageViews and a RelativeLayout. All lookups happen in bind; inflate only builds the tree
 * first. The lookups stop at the first missing id, so a binding exists only when all five views
 * are present.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;

public final class ItemLayoutPhotoBinding implements ViewBinding {
  /**
   * The layout's top FrameLayout, separate from flAddPhoto, which is a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAddPhoto;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivScenePhoto;

  @NonNull
  public final RelativeLayout rlPhoto;

  private ItemLayoutPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAddPhoto,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto, @NonNull ImageView ivScenePhoto,
      @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.flAddPhoto = flAddPhoto;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.ivScenePhoto = ivScenePhoto;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full inflate with parent null and attachToParent false.
   */
  @NonNull
  public static ItemLayoutPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root stays the inflated view because attachToRoot is false. Attaching, if requested, is the
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPhotoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run flAddPhoto, ivDelete, ivPhoto, ivScenePhoto, rlPhoto in that order; with ivPhoto
    // and rlPhoto both absent, the exception names ivPhoto.
    missingId: {
      id = R.id.flAddPhoto;
      FrameLayout flAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flAddPhoto == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivScenePhoto;
      ImageView ivScenePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivScenePhoto == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      // The generic lookup takes its type from this variable, so a view of another type under this
      // id fails with ClassCastException instead of the missing-view message.
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      return new ItemLayoutPhotoBinding((FrameLayout) rootView, flAddPhoto, ivDelete, ivPhoto,
          ivScenePhoto, rlPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
