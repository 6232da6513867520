/*
 * Binds the item_layout_select layout's ImageView, ShadowLayout and TextView to fields under a
 * FrameLayout root. inflate builds the tree and passes it to bind. bind looks up the three ids in
 * order and either returns a complete binding or throws with the resource name of the first
 * missing id.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;
import com.lihang.ShadowLayout;

public final class ItemLayoutSelectBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ShadowLayout slItemView;

  @NonNull
  public final TextView tvContent;

  private ItemLayoutSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ShadowLayout slItemView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.slItemView = slItemView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ItemLayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the item's own view for bind; when attachToParent is
    // true, the attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSelectBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.slItemView;
      ShadowLayout slItemView = ViewBindings.findChildViewById(rootView, id);
      if (slItemView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after ivSelect, slItemView and tvContent were all found.
      return new ItemLayoutSelectBinding((FrameLayout) rootView, ivSelect, slItemView, tvContent);
    }
    // For example, a layout lacking tvContent gives a message ending in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
