/*
 * Holds typed references to the item_layout_msg layout under a FrameLayout root: a plain View
 * named line, the ShadowLayout slUnRead and three TextViews. inflate creates the tree and defers
 * to bind, which finds each child by id and throws at the first one that is absent. A returned
 * instance therefore has all five set.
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

public final class ItemLayoutMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShadowLayout slUnRead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgType;

  private ItemLayoutMsgBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull ShadowLayout slUnRead, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvMsgType) {
    this.rootView = rootView;
    this.line = line;
    this.slUnRead = slUnRead;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMsgType = tvMsgType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: null parent, no attach.
   */
  @NonNull
  public static ItemLayoutMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is this layout's own FrameLayout; the optional
    // attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutMsgBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // line is checked first; if both line and tvMsgType are missing, only line is reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.slUnRead;
      ShadowLayout slUnRead = ViewBindings.findChildViewById(rootView, id);
      if (slUnRead == null) {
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

      id = R.id.tvMsgType;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      // Any View type satisfies the line lookup, but the root must be a FrameLayout or this cast
      // throws.
      return new ItemLayoutMsgBinding((FrameLayout) rootView, line, slUnRead, tvContent, tvDate,
          tvMsgType);
    }
    // Turns the int id back into a readable name such as package:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
