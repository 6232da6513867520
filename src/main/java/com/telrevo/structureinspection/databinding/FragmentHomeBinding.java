/*
 * Binds the home page, a NestedScrollView holding a Banner and two included card sections. For
 * each include, bind finds the include's root view by its id and passes it to that section's own
 * binding class. The inner views of each section are then reached as icDailyManagement and
 * icMachine fields. Lookups run banner, daily management, then machine, and the first missing id
 * aborts with an exception naming it.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;
import com.youth.banner.Banner;

/**
 * Binding for fragment_home: the banner and the two included card groups, each bound through its
 * own binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Because the root is a NestedScrollView, the banner and both sections scroll as one page.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HomeLayoutDailyManagementBinding icDailyManagement;

  @NonNull
  public final HomeLayoutMachineInspectionBinding icMachine;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull HomeLayoutDailyManagementBinding icDailyManagement,
      @NonNull HomeLayoutMachineInspectionBinding icMachine) {
    this.rootView = rootView;
    this.banner = banner;
    this.icDailyManagement = icDailyManagement;
    this.icMachine = icMachine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.icDailyManagement;
      // Found as a plain View because only the include's id is known here; its inner views are
      // resolved by the nested binding in the next step.
      View icDailyManagement = ViewBindings.findChildViewById(rootView, id);
      if (icDailyManagement == null) {
        break missingId;
      }
      // Runs before icMachine is looked up, so any exception from this nested bind propagates
      // ahead of the machine section's lookup.
      HomeLayoutDailyManagementBinding binding_icDailyManagement =
          HomeLayoutDailyManagementBinding.bind(icDailyManagement);

      id = R.id.icMachine;
      View icMachine = ViewBindings.findChildViewById(rootView, id);
      if (icMachine == null) {
        break missingId;
      }
      HomeLayoutMachineInspectionBinding binding_icMachine =
          HomeLayoutMachineInspectionBinding.bind(icMachine);

      // The nested bindings are stored, not the include views, and the root must be a
      // NestedScrollView for this cast.
      return new FragmentHomeBinding((NestedScrollView) rootView, banner, binding_icDailyManagement,
          binding_icMachine);
    }
    // Only a missing banner or include root reaches this line, with id holding that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
