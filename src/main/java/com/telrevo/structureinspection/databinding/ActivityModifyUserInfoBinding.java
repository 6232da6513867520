/*
 * Wraps the activity_modify_user_info layout, exposing two EditTexts, two ImageViews and two
 * ShadowLayouts as public final fields over a LinearLayout root. Both inflate overloads create the
 * tree and pass it to bind. bind searches for each of the six views by id in a fixed order. It
 * constructs the binding only if all are present; otherwise it throws a NullPointerException whose
 * message names the first one missing.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public final class ActivityModifyUserInfoBinding implements ViewBinding {
  // Root view, obtained by casting the view given to bind.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShadowLayout slAvatar;

  @NonNull
  public final ShadowLayout slSave;

  // Private; reached only from bind once all six views are found, so each field is non-null.
  private ActivityModifyUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickName, @NonNull EditText etPhoneNum, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ShadowLayout slAvatar, @NonNull ShadowLayout slSave) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.etPhoneNum = etPhoneNum;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.slAvatar = slAvatar;
    this.slSave = slSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. Any parent given is used for layout
    // params, and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_modify_user_info, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is etNickName, etPhoneNum, ivAvatar, ivBack, slAvatar, slSave, and each step
    // records its id first. When ivAvatar and slSave are both absent, the break after ivAvatar
    // leaves id as R.id.ivAvatar, so only that view is reported.
    missingId: {
      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.slAvatar;
      ShadowLayout slAvatar = ViewBindings.findChildViewById(rootView, id);
      if (slAvatar == null) {
        break missingId;
      }

      id = R.id.slSave;
      ShadowLayout slSave = ViewBindings.findChildViewById(rootView, id);
      if (slSave == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast is the last step that can fail.
      return new ActivityModifyUserInfoBinding((LinearLayout) rootView, etNickName, etPhoneNum,
          ivAvatar, ivBack, slAvatar, slSave);
    }
    // The message carries the readable package:id/entry name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
