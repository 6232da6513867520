/*
 * Wraps the view tree of the activity_environmental_testing layout, exposing the ImageView,
 * ShadowLayout, TabLayout, two TextViews and ViewPager2 as public final fields. inflate builds the
 * tree and delegates to bind. bind looks up the six views in a fixed order and builds the binding
 * only if every one is found; otherwise it throws naming the first missing id. getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telrevo.structureinspection.R;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;

/**
 * Binds activity_environmental_testing: title bar, space chooser, tabs and their pager.
 */
public final class ActivityEnvironmentalTestingBinding implements ViewBinding {
  /**
   * Root of the tree. It is cast from the view passed to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShadowLayout slSpace;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only after all six lookups succeed, which keeps every field non-null.
   */
  private ActivityEnvironmentalTestingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ShadowLayout slSpace, @NonNull TabLayout tabLayout,
      @NonNull TextView tvSpace, @NonNull TextView tvToolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.slSpace = slSpace;
    this.tabLayout = tabLayout;
    this.tvSpace = tvSpace;
    this.tvToolbar = tvToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentalTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentalTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root. The optional parent is
    // used only to create layout params for it.
    View root = inflater.inflate(R.layout.activity_environmental_testing, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentalTestingBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is ivBack, slSpace, tabLayout, tvSpace, tvToolbar, viewPager, and the
    // first null breaks out with id still set to that view's id. For example, if tvSpace and
    // viewPager are both missing, the message names tvSpace. A view found with the wrong class
    // fails with ClassCastException at its assignment instead.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.slSpace;
      ShadowLayout slSpace = ViewBindings.findChildViewById(rootView, id);
      if (slSpace == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      id = R.id.tvToolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All six views were found; only the root's cast can still fail.
      return new ActivityEnvironmentalTestingBinding((LinearLayout) rootView, ivBack, slSpace,
          tabLayout, tvSpace, tvToolbar, viewPager);
    }
    // Builds the readable package:id/entry name for the error message from the id left by the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
