/*
 * Maps the views of the home_layout_machine_inspection layout onto typed fields. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order, then either wraps all of them in a new instance or throws, naming the first id it did not
 * find.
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

public final class HomeLayoutMachineInspectionBinding implements ViewBinding {
  /**
   * Top element of the layout, cast to ShadowLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout sdlEnvironmentalTesting;

  @NonNull
  public final ShadowLayout sdlStructureInspection;

  @NonNull
  public final TextView tvMachineTitle;

  private HomeLayoutMachineInspectionBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout sdlEnvironmentalTesting,
      @NonNull ShadowLayout sdlStructureInspection, @NonNull TextView tvMachineTitle) {
    this.rootView = rootView;
    this.sdlEnvironmentalTesting = sdlEnvironmentalTesting;
    this.sdlStructureInspection = sdlStructureInspection;
    this.tvMachineTitle = tvMachineTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutMachineInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutMachineInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // the cast in bind relies on that; parent still supplies layout params. Attaching happens by
    // hand below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_machine_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutMachineInspectionBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sdlEnvironmentalTesting;
      ShadowLayout sdlEnvironmentalTesting = ViewBindings.findChildViewById(rootView, id);
      if (sdlEnvironmentalTesting == null) {
        break missingId;
      }

      id = R.id.sdlStructureInspection;
      ShadowLayout sdlStructureInspection = ViewBindings.findChildViewById(rootView, id);
      if (sdlStructureInspection == null) {
        break missingId;
      }

      id = R.id.tvMachineTitle;
      TextView tvMachineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ShadowLayout, even when
      // every child was found.
      return new HomeLayoutMachineInspectionBinding((ShadowLayout) rootView,
          sdlEnvironmentalTesting, sdlStructureInspection, tvMachineTitle);
    }
    // getResourceName yields a name of the form package:id/tvMachineTitle, here for the first view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
