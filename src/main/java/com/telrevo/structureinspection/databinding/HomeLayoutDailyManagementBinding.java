/*
 * Binds home_layout_daily_management, whose root element is itself a ShadowLayout, and exposes two
 * ShadowLayout children and one TextView as final fields. Inflation feeds bind, which finds the
 * three children by ID in order and constructs the binding, or throws an exception naming the
 * first missing ID.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;
import com.lihang.ShadowLayout;

public final class HomeLayoutDailyManagementBinding implements ViewBinding {
  /**
   * Typed ShadowLayout because that is the layout's root element; getRoot returns it with that
   * type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout sdlDailyPatrolInspection;

  @NonNull
  public final ShadowLayout sdlEarlyWarningAlarm;

  @NonNull
  public final TextView tvMachineTitle;

  private HomeLayoutDailyManagementBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout sdlDailyPatrolInspection, @NonNull ShadowLayout sdlEarlyWarningAlarm,
      @NonNull TextView tvMachineTitle) {
    this.rootView = rootView;
    this.sdlDailyPatrolInspection = sdlDailyPatrolInspection;
    this.sdlEarlyWarningAlarm = sdlEarlyWarningAlarm;
    this.tvMachineTitle = tvMachineTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutDailyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutDailyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the ShadowLayout root is returned even when a parent is
    // given; attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_daily_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutDailyManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order sdlDailyPatrolInspection, sdlEarlyWarningAlarm, tvMachineTitle; a
    // break leaves id at the one that failed, for the message below.
    missingId: {
      id = R.id.sdlDailyPatrolInspection;
      ShadowLayout sdlDailyPatrolInspection = ViewBindings.findChildViewById(rootView, id);
      if (sdlDailyPatrolInspection == null) {
        break missingId;
      }

      id = R.id.sdlEarlyWarningAlarm;
      ShadowLayout sdlEarlyWarningAlarm = ViewBindings.findChildViewById(rootView, id);
      if (sdlEarlyWarningAlarm == null) {
        break missingId;
      }

      id = R.id.tvMachineTitle;
      TextView tvMachineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineTitle == null) {
        break missingId;
      }

      // Casting rootView to ShadowLayout throws ClassCastException if bind is given a view tree
      // whose root is another type.
      return new HomeLayoutDailyManagementBinding((ShadowLayout) rootView,
          sdlDailyPatrolInspection, sdlEarlyWarningAlarm, tvMachineTitle);
    }
    // getResourceName gives the full resource name, so the message ends in :id/tvMachineTitle when
    // only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
