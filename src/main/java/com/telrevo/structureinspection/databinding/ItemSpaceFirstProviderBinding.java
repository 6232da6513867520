/*
 * Binds the item_space_first_provider layout: a FrameLayout root containing an ImageView, a
 * ShadowLayout and a TextView, each found by id. Both inflate overloads end in bind, which checks
 * the three lookups in turn and builds the instance only if all succeed, so no field is ever null.
 * A missing child stops bind with a NullPointerException naming that id, and a root that is not a
 * FrameLayout fails at the cast.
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

/**
 * A view binding expressing a layout.
 */
@SuppressWarnings({"unused", "TypeParameterUnusedInFormals"})
public final class ItemSpaceFirstProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ShadowLayout slTvLocation;

  @NonNull
  public final TextView tvLocation;

  // Private constructor; its only caller is bind, after every lookup has succeeded.
  private ItemSpaceFirstProviderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull ShadowLayout slTvLocation,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.slTvLocation = slTvLocation;
    this.tvLocation = tvLocation;
  }

  // Covariant override, so callers receive the root as a FrameLayout.
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceFirstProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceFirstProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's FrameLayout. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_space_first_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceFirstProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call while id keeps the
    // failing id for the error message below.
    missingId: {
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.slTvLocation;
      ShadowLayout slTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (slTvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when ivRightArrow, slTvLocation and tvLocation are all found.
      return new ItemSpaceFirstProviderBinding((FrameLayout) rootView, ivRightArrow, slTvLocation,
          tvLocation);
    }
    // Produces the full resource name, such as com.telrevo.structureinspection:id/slTvLocation,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
