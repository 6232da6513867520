/*
 * Holds typed references to the nineteen views of the activity_add_early_warning_record layout:
 * its LinearLayout root plus eighteen children. Both inflate overloads end in bind, which checks
 * the children one by one in alphabetical id order and either returns a complete binding or throws
 * for the first absent id, so no half-filled binding is ever returned.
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
 * Binding for activity_add_early_warning_record: the space, device and point pickers, the date and
 * time rows, level, type, description, photos and commit.
 */
public final class ActivityAddEarlyWarningRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final ShadowLayout slCommit;

  @NonNull
  public final ShadowLayout slHourMinuteSecond;

  @NonNull
  public final ShadowLayout slSelectPhoto;

  @NonNull
  public final ShadowLayout slYearMonthDay;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final TextView tvAlarmType;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMachine;

  @NonNull
  public final TextView tvMachineLocation;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvYear;

  /**
   * Eleven of the eighteen children are TextViews passed side by side, so this order, matching the
   * fields, is all that keeps tvHour from landing in tvMinute.
   */
  private ActivityAddEarlyWarningRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDescribe, @NonNull ImageView ivBack, @NonNull RecyclerView photoRecycler,
      @NonNull ShadowLayout slCommit, @NonNull ShadowLayout slHourMinuteSecond,
      @NonNull ShadowLayout slSelectPhoto, @NonNull ShadowLayout slYearMonthDay,
      @NonNull TextView tvAlarmLevel, @NonNull TextView tvAlarmType, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMachine, @NonNull TextView tvMachineLocation,
      @NonNull TextView tvMinute, @NonNull TextView tvMonth, @NonNull TextView tvSecond,
      @NonNull TextView tvSpace, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.ivBack = ivBack;
    this.photoRecycler = photoRecycler;
    this.slCommit = slCommit;
    this.slHourMinuteSecond = slHourMinuteSecond;
    this.slSelectPhoto = slSelectPhoto;
    this.slYearMonthDay = slYearMonthDay;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvAlarmType = tvAlarmType;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMachine = tvMachine;
    this.tvMachineLocation = tvMachineLocation;
    this.tvMinute = tvMinute;
    this.tvMonth = tvMonth;
    this.tvSecond = tvSecond;
    this.tvSpace = tvSpace;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root bound at construction, the view to pass to setContentView or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityAddEarlyWarningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEarlyWarningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attach true would return the parent while bind
    // needs the layout's own root; passing parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.activity_add_early_warning_record, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView, and each result is cast to its field's class, so a view
   * found under the right id but of another class fails with ClassCastException rather than the
   * missing-id error.
   */
  @NonNull
  public static ActivityAddEarlyWarningRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so at any break id names the view that was not found.
    missingId: {
      // Ids are read in alphabetical order of their names, which fixes which absent view is
      // reported when several are absent.
      id = R.id.etDescribe;
      EditText etDescribe = ViewBindings.findChildViewById(rootView, id);
      if (etDescribe == null) {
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

      id = R.id.slHourMinuteSecond;
      ShadowLayout slHourMinuteSecond = ViewBindings.findChildViewById(rootView, id);
      if (slHourMinuteSecond == null) {
        break missingId;
      }

      id = R.id.slSelectPhoto;
      ShadowLayout slSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (slSelectPhoto == null) {
        break missingId;
      }

      id = R.id.slYearMonthDay;
      ShadowLayout slYearMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (slYearMonthDay == null) {
        break missingId;
      }

      id = R.id.tvAlarmLevel;
      TextView tvAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLevel == null) {
        break missingId;
      }

      id = R.id.tvAlarmType;
      TextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmType == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMachine;
      TextView tvMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvMachine == null) {
        break missingId;
      }

      id = R.id.tvMachineLocation;
      TextView tvMachineLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineLocation == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // Last of the eighteen checks; passing it means every field of the binding will be non-null.
      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAddEarlyWarningRecordBinding((LinearLayout) rootView, etDescribe, ivBack,
          photoRecycler, slCommit, slHourMinuteSecond, slSelectPhoto, slYearMonthDay, tvAlarmLevel,
          tvAlarmType, tvDay, tvHour, tvMachine, tvMachineLocation, tvMinute, tvMonth, tvSecond,
          tvSpace, tvYear);
    }
    // For a layout lacking tvMonth, the first fourteen lookups succeed, the fifteenth breaks with
    // id set to R.id.tvMonth, and the message ends in com.telrevo.structureinspection:id/tvMonth;
    // a layout also lacking tvYear still reports only tvMonth, since the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
