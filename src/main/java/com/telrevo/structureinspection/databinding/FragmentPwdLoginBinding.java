/*
 * Wraps the password-login layout fragment_pwd_login, whose root is a NestedScrollView, and
 * exposes eleven of its child views as final fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by ID in a fixed order and hands them all to the
 * private constructor. bind can also wrap a view tree inflated elsewhere. A failed lookup makes
 * bind throw instead of returning a partly filled binding.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;
import com.lihang.ShadowLayout;

public final class FragmentPwdLoginBinding implements ViewBinding {
  /**
   * Callers reach the root only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final CheckBox ivCheckBox;

  @NonNull
  public final ShadowLayout slLogin;

  @NonNull
  public final ShadowLayout slPwd;

  @NonNull
  public final ShadowLayout slUserAccount;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementClick;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegister;

  private FragmentPwdLoginBinding(@NonNull NestedScrollView rootView, @NonNull EditText etAccount,
      @NonNull EditText etPwd, @NonNull CheckBox ivCheckBox, @NonNull ShadowLayout slLogin,
      @NonNull ShadowLayout slPwd, @NonNull ShadowLayout slUserAccount,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreementClick, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginType, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivCheckBox = ivCheckBox;
    this.slLogin = slLogin;
    this.slPwd = slPwd;
    this.slUserAccount = slUserAccount;
    this.tvAgreement = tvAgreement;
    this.tvAgreementClick = tvAgreementClick;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root gets no LayoutParams from a container, and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build the root's LayoutParams; the
    // attach itself is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_pwd_login, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path, and id still holds the
    // ID that was not found.
    missingId: {
      // Setting id before each lookup makes the error report name the right view; when several
      // views are missing, only the first one in this order is named.
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      CheckBox ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.slLogin;
      ShadowLayout slLogin = ViewBindings.findChildViewById(rootView, id);
      if (slLogin == null) {
        break missingId;
      }

      id = R.id.slPwd;
      ShadowLayout slPwd = ViewBindings.findChildViewById(rootView, id);
      if (slPwd == null) {
        break missingId;
      }

      id = R.id.slUserAccount;
      ShadowLayout slUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (slUserAccount == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreementClick;
      TextView tvAgreementClick = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementClick == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginType;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast expects the view passed to bind to be a NestedScrollView; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new FragmentPwdLoginBinding((NestedScrollView) rootView, etAccount, etPwd, ivCheckBox,
          slLogin, slPwd, slUserAccount, tvAgreement, tvAgreementClick, tvLogin, tvLoginType,
          tvRegister);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so a missing
    // etPwd gives a message ending in :id/etPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
