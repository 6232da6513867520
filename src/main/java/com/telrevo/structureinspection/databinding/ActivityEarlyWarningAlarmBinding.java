/*
 * Wraps the view tree of the activity_early_warning_alarm layout in an object whose public final
 * fields hold its ImageView, TabLayout, TextView and ViewPager2, so callers need no lookups of
 * their own. Both inflate overloads build the tree and hand it to bind. bind finds each child by
 * id and either returns a complete binding or throws. A constructed binding therefore never holds
 * a null field, and getRoot gives the LinearLayout the whole tree hangs from.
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

/**
 * Binds activity_early_warning_alarm: title bar, tabs and their pager.
 */
public final class ActivityEarlyWarningAlarmBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException after the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so in this code instances come only from bind, after every required view has been
   * found.
   */
  private ActivityEarlyWarningAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull TextView tvToolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvToolbar = tvToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyWarningAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyWarningAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_early_warning_alarm, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. A null parent with attachToParent true throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyWarningAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this labelled block, id
    // names the view that was missing. Lookups stop at the first gap: with both ivBack and
    // tabLayout absent, the error names ivBack.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only when all four lookups returned a view.
      return new ActivityEarlyWarningAlarmBinding((LinearLayout) rootView, ivBack, tabLayout,
          tvToolbar, viewPager);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message; if
    // viewPager is absent, the name ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
