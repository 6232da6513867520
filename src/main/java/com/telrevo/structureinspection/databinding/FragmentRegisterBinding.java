/*
 * Binds the registration layout fragment_register, whose root is a RelativeLayout, and exposes
 * twenty child views as final fields. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds each child by ID in a fixed order and hands them all to the private
 * constructor, and it also works on a tree inflated elsewhere. A child named smartRefreshLayout is
 * a NestedScrollView held inside the root. If any of the twenty lookups fails, bind throws instead
 * of returning a partial binding.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;
import com.lihang.ShadowLayout;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout so callers can use that
   * type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivMaintainWorker;

  @NonNull
  public final ImageView ivMaintainWorkerHeader;

  @NonNull
  public final ImageView ivOrdinaryWorker;

  @NonNull
  public final ImageView ivOrdinaryWorkerHeader;

  /**
   * Declared as a plain View, so the lookup in bind accepts whatever element carries this ID in
   * the layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShadowLayout slCommit;

  @NonNull
  public final ShadowLayout slInputPwd;

  @NonNull
  public final ShadowLayout slInputPwdAgain;

  @NonNull
  public final ShadowLayout slMaintainWorker;

  @NonNull
  public final ShadowLayout slOrdinaryWorker;

  @NonNull
  public final ShadowLayout slUserAccount;

  @NonNull
  public final ShadowLayout slVerificationCode;

  /**
   * A scrolling child inside the RelativeLayout root, not the root itself; getRoot returns the
   * RelativeLayout.
   */
  @NonNull
  public final NestedScrollView smartRefreshLayout;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Only bind calls this, and only after all twenty lookups have returned a view, so none of these
   * fields is ever null.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivMaintainWorker, @NonNull ImageView ivMaintainWorkerHeader,
      @NonNull ImageView ivOrdinaryWorker, @NonNull ImageView ivOrdinaryWorkerHeader,
      @NonNull View line, @NonNull ShadowLayout slCommit, @NonNull ShadowLayout slInputPwd,
      @NonNull ShadowLayout slInputPwdAgain, @NonNull ShadowLayout slMaintainWorker,
      @NonNull ShadowLayout slOrdinaryWorker, @NonNull ShadowLayout slUserAccount,
      @NonNull ShadowLayout slVerificationCode, @NonNull NestedScrollView smartRefreshLayout,
      @NonNull TextView tvGetCode, @NonNull TextView tvPwdTitle, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etVerificationCode = etVerificationCode;
    this.ivMaintainWorker = ivMaintainWorker;
    this.ivMaintainWorkerHeader = ivMaintainWorkerHeader;
    this.ivOrdinaryWorker = ivOrdinaryWorker;
    this.ivOrdinaryWorkerHeader = ivOrdinaryWorkerHeader;
    this.line = line;
    this.slCommit = slCommit;
    this.slInputPwd = slInputPwd;
    this.slInputPwdAgain = slInputPwdAgain;
    this.slMaintainWorker = slMaintainWorker;
    this.slOrdinaryWorker = slOrdinaryWorker;
    this.slUserAccount = slUserAccount;
    this.slVerificationCode = slVerificationCode;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGetCode = tvGetCode;
    this.tvPwdTitle = tvPwdTitle;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes are not applied as
    // LayoutParams, and a later plain addView gives it default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent's type while leaving the attach to the next step.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block is the single failure exit: every null lookup breaks here, skips the
    // constructor call, and falls through to the exception below.
    missingId: {
      // Lookup order matters only for reporting. If slCommit and tvToolbar were both absent, the
      // nine earlier lookups would succeed, the break would happen at slCommit, and only that ID
      // would be named.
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

      id = R.id.etPwdAgain;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivMaintainWorker;
      ImageView ivMaintainWorker = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintainWorker == null) {
        break missingId;
      }

      id = R.id.ivMaintainWorkerHeader;
      ImageView ivMaintainWorkerHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintainWorkerHeader == null) {
        break missingId;
      }

      id = R.id.ivOrdinaryWorker;
      ImageView ivOrdinaryWorker = ViewBindings.findChildViewById(rootView, id);
      if (ivOrdinaryWorker == null) {
        break missingId;
      }

      id = R.id.ivOrdinaryWorkerHeader;
      ImageView ivOrdinaryWorkerHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivOrdinaryWorkerHeader == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.slCommit;
      ShadowLayout slCommit = ViewBindings.findChildViewById(rootView, id);
      if (slCommit == null) {
        break missingId;
      }

      id = R.id.slInputPwd;
      ShadowLayout slInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (slInputPwd == null) {
        break missingId;
      }

      id = R.id.slInputPwdAgain;
      ShadowLayout slInputPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (slInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.slMaintainWorker;
      ShadowLayout slMaintainWorker = ViewBindings.findChildViewById(rootView, id);
      if (slMaintainWorker == null) {
        break missingId;
      }

      id = R.id.slOrdinaryWorker;
      ShadowLayout slOrdinaryWorker = ViewBindings.findChildViewById(rootView, id);
      if (slOrdinaryWorker == null) {
        break missingId;
      }

      id = R.id.slUserAccount;
      ShadowLayout slUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (slUserAccount == null) {
        break missingId;
      }

      id = R.id.slVerificationCode;
      ShadowLayout slVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (slVerificationCode == null) {
        break missingId;
      }

      // The result is assigned to a NestedScrollView variable, so a found view of another type
      // throws ClassCastException here instead of taking the missing-view path.
      id = R.id.smartRefreshLayout;
      NestedScrollView smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPwdTitle;
      TextView tvPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all twenty lookups succeed, so a wrong root
      // type shows up as ClassCastException, not as a missing-view error.
      return new FragmentRegisterBinding((RelativeLayout) rootView, etAccount, etPwd, etPwdAgain,
          etVerificationCode, ivMaintainWorker, ivMaintainWorkerHeader, ivOrdinaryWorker,
          ivOrdinaryWorkerHeader, line, slCommit, slInputPwd, slInputPwdAgain, slMaintainWorker,
          slOrdinaryWorker, slUserAccount, slVerificationCode, smartRefreshLayout, tvGetCode,
          tvPwdTitle, tvToolbar);
    }
    // Turns the failing numeric ID into its package:id/name form for the message; in the slCommit
    // case above, the message ends in :id/slCommit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
