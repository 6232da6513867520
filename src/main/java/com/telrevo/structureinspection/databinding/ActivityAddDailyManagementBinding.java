/*
 * Holds typed references to the views of the activity_add_daily_management layout. inflate builds
 * the layout and hands its root to bind, which looks up each child view by id and throws with the
 * absent id's resource name if any is not found; the private constructor is reached only through
 * bind.
 */
package com.telrevo.structureinspection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrevo.structureinspection.R;
import com.lihang.ShadowLayout;

/**
 * Binding for activity_add_daily_management: the patrol type and person pickers, the two text
 * fields, the photo grid and the commit button.
 */
public final class ActivityAddDailyManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etHandling;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final ShadowLayout slCommit;

  @NonNull
  public final ShadowLayout slSelectPhoto;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPatrolPerson;

  @NonNull
  public final TextView tvPatrolType;

  /**
   * Arguments come in the same alphabetical order as the fields; several share a type, so a
   * swapped pair in bind would still compile.
   */
  private ActivityAddDailyManagementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull EditText etHandling, @NonNull ImageView ivBack,
      @NonNull RecyclerView photoRecycler, @NonNull ShadowLayout slCommit,
      @NonNull ShadowLayout slSelectPhoto, @NonNull TextView tvCommit,
      @NonNull TextView tvPatrolPerson, @NonNull TextView tvPatrolType) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etHandling = etHandling;
    this.ivBack = ivBack;
    this.photoRecycler = photoRecycler;
    this.slCommit = slCommit;
    this.slSelectPhoto = slSelectPhoto;
    this.tvCommit = tvCommit;
    this.tvPatrolPerson = tvPatrolPerson;
    this.tvPatrolType = tvPatrolType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityAddDailyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDailyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so layout params are built from it, but attaching is done by hand
    // below so that bind always gets the layout root; inflating with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_add_daily_management, parent, false);
    // A true flag needs a non-null parent, since addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDailyManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is looked up below rootView, not in rootView itself; at the first miss, id still
    // holds that id and control jumps past the return to the throw.
    missingId: {
      id = R.id.etDescribe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.etHandling;
      EditText etHandling = ViewBindings.findChildViewById(rootView, id);
      if (etHandling == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.photoRecycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.slCommit;
      ShadowLayout slCommit = ViewBindings.findChildViewById(rootView, id);
      if (slCommit == null) {
        break missingId;
      }

      id = R.id.slSelectPhoto;
      ShadowLayout slSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (slSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvPatrolPerson;
      TextView tvPatrolPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolPerson == null) {
        break missingId;
      }

      id = R.id.tvPatrolType;
      TextView tvPatrolType = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddDailyManagementBinding((LinearLayout) rootView, etDescribe, etHandling,
          ivBack, photoRecycler, slCommit, slSelectPhoto, tvCommit, tvPatrolPerson, tvPatrolType);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.telrevo.structureinspection:id/tvCommit if tvCommit was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
