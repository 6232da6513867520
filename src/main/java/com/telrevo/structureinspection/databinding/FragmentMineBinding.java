/*
 * Binds the personal page: a header image, name and phone texts, and five ShadowLayout rows under
 * a NestedScrollView. bind resolves the eight views in the order ivHeader, slLogout,
 * slMessageClose, slOperatingInstructions, slSetting, slyizc, tvName, tvPhone. It either builds
 * the binding with all of them or throws on the first id it cannot find.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;
import com.lihang.ShadowLayout;

/**
 * Binding for fragment_mine: the profile header and the rows of the account menu.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Each ShadowLayout field requires the view with its id to be a ShadowLayout; any other class
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final ShadowLayout slLogout;

  @NonNull
  public final ShadowLayout slMessageClose;

  @NonNull
  public final ShadowLayout slOperatingInstructions;

  @NonNull
  public final ShadowLayout slSetting;

  @NonNull
  public final ShadowLayout slyizc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Arguments arrive in the same order that bind resolves them. Nothing is checked here, because
   * bind passes only non-null views.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivHeader,
      @NonNull ShadowLayout slLogout, @NonNull ShadowLayout slMessageClose,
      @NonNull ShadowLayout slOperatingInstructions, @NonNull ShadowLayout slSetting,
      @NonNull ShadowLayout slyizc, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.slLogout = slLogout;
    this.slMessageClose = slMessageClose;
    this.slOperatingInstructions = slOperatingInstructions;
    this.slSetting = slSetting;
    this.slyizc = slyizc;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attachToParent true needs a non-null parent for
    // the addView that follows.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break at any of the eight checks leaves id naming that view. For example, a missing
    // slSetting is reported even though the four lookups before it succeeded.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.slLogout;
      ShadowLayout slLogout = ViewBindings.findChildViewById(rootView, id);
      if (slLogout == null) {
        break missingId;
      }

      id = R.id.slMessageClose;
      ShadowLayout slMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (slMessageClose == null) {
        break missingId;
      }

      id = R.id.slOperatingInstructions;
      ShadowLayout slOperatingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (slOperatingInstructions == null) {
        break missingId;
      }

      id = R.id.slSetting;
      ShadowLayout slSetting = ViewBindings.findChildViewById(rootView, id);
      if (slSetting == null) {
        break missingId;
      }

      id = R.id.slyizc;
      ShadowLayout slyizc = ViewBindings.findChildViewById(rootView, id);
      if (slyizc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast.
      return new FragmentMineBinding((NestedScrollView) rootView, ivHeader, slLogout,
          slMessageClose, slOperatingInstructions, slSetting, slyizc, tvName, tvPhone);
    }
    // Names the id of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
