/*
 * Binds fragment_verification_code_login, whose NestedScrollView root holds thirteen child views
 * exposed as final fields. These are the same eleven field names as FragmentPwdLoginBinding plus
 * tvGetCode and tvPwdTitle. Each inflate overload inflates the layout and calls bind, which looks
 * up the children in a fixed order and passes them to the private constructor; bind can also wrap
 * a tree inflated elsewhere. A failed lookup makes bind throw, so a returned binding has every
 * field set.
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

public final class FragmentVerificationCodeLoginBinding implements ViewBinding {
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
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvRegister;

  /**
   * Reached only from bind, after all thirteen lookups have returned views.
   */
  private FragmentVerificationCodeLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etAccount, @NonNull EditText etPwd, @NonNull CheckBox ivCheckBox,
      @NonNull ShadowLayout slLogin, @NonNull ShadowLayout slPwd,
      @NonNull ShadowLayout slUserAccount, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementClick, @NonNull TextView tvGetCode, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginType, @NonNull TextView tvPwdTitle, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivCheckBox = ivCheckBox;
    this.slLogin = slLogin;
    this.slPwd = slPwd;
    this.slUserAccount = slUserAccount;
    this.tvAgreement = tvAgreement;
    this.tvAgreementClick = tvAgreementClick;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginType = tvLoginType;
    this.tvPwdTitle = tvPwdTitle;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root itself, and the root gets no
    // parent-derived LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_verification_code_login, parent, false);
    // Attaching by hand keeps the return value as the inflated root; parent must be non-null on
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationCodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break means a view was missing; the block can end normally
    // only through its return statement.
    missingId: {
      // R.id constants are shared across the whole app, so the same IDs appear in other layouts;
      // findChildViewById searches only the tree under rootView, so any match comes from this
      // layout.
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

      // tvGetCode is looked up between tvAgreementClick and tvLogin, so a layout lacking both
      // tvGetCode and tvLogin reports tvGetCode.
      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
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

      id = R.id.tvPwdTitle;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The NestedScrollView cast runs last, after every child is found, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentVerificationCodeLoginBinding((NestedScrollView) rootView, etAccount, etPwd,
          ivCheckBox, slLogin, slPwd, slUserAccount, tvAgreement, tvAgreementClick, tvGetCode,
          tvLogin, tvLoginType, tvPwdTitle, tvRegister);
    }
    // If tvPwdTitle were the first missing view, id would hold R.id.tvPwdTitle here and the
    // message would end in :id/tvPwdTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
