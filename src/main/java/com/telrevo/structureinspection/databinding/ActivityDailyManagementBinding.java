/*
 * Holds typed references to the activity_daily_management layout: the back icon, the add-record
 * row, the list and the pull-to-refresh container under a LinearLayout root. inflate passes the
 * root to bind, which finds the four children by id or throws naming the first one not found.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding expressing a layout.
 */
@SuppressWarnings({"unused", "TypeParameterUnusedInFormals"})
public final class ActivityDailyManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  // Found as a child, separate from the root, although both are LinearLayouts.
  @NonNull
  public final LinearLayout llAddDailyManagementRecord;

  @NonNull
  public final RecyclerView recyclerView;

  // Typed as SmartRefreshLayout, so bind needs a view of that class under this id.
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  // Only bind calls this, after all four lookups have passed.
  private ActivityDailyManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAddDailyManagementRecord, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAddDailyManagementRecord = llAddDailyManagementRecord;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; a requested attach
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_daily_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // At each break the variable id holds the id just searched for, and control jumps to the throw
    // below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llAddDailyManagementRecord;
      LinearLayout llAddDailyManagementRecord = ViewBindings.findChildViewById(rootView, id);
      if (llAddDailyManagementRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityDailyManagementBinding((LinearLayout) rootView, ivBack,
          llAddDailyManagementRecord, recyclerView, smartRefreshLayout);
    }
    // If smartRefreshLayout is absent, three lookups pass, the fourth breaks, and the message ends
    // with id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
