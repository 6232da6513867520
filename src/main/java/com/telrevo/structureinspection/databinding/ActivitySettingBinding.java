/*
 * Wraps the activity_setting layout, exposing an ImageView and two ShadowLayouts as public final
 * fields over a LinearLayout root. inflate builds the tree and hands it to bind. bind finds
 * ivBack, slCancelAccount and slResetPassword in that order, and either returns a binding with all
 * three set or throws naming the first missing id.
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
import com.lihang.ShadowLayout;

/**
 * A view binding expressing a layout.
 */
@SuppressWarnings({"unused", "TypeParameterUnusedInFormals"})
public final class ActivitySettingBinding implements ViewBinding {
  // Root of the tree; the view passed to bind must be a LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShadowLayout slCancelAccount;

  @NonNull
  public final ShadowLayout slResetPassword;

  // Private, so instances are made only by bind after all three lookups succeed.
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShadowLayout slCancelAccount, @NonNull ShadowLayout slResetPassword) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.slCancelAccount = slCancelAccount;
    this.slResetPassword = slResetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root. Any parent given supplies layout params before
    // the optional addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break hands the failing id to the code after this
    // block. With slCancelAccount and slResetPassword both missing, only slCancelAccount is named.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.slCancelAccount;
      ShadowLayout slCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (slCancelAccount == null) {
        break missingId;
      }

      id = R.id.slResetPassword;
      ShadowLayout slResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (slResetPassword == null) {
        break missingId;
      }

      // All three views are non-null here; the root cast is the last check.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, slCancelAccount,
          slResetPassword);
    }
    // Produces the package:id/entry name used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
