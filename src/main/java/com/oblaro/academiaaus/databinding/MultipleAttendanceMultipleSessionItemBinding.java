/*
 * Gives typed access to the eight child views of a multiple_attendance_multiple_session_item row
 * on a LinearLayout root, including the sessionName text. The inflate overloads create the row and
 * hand its root to bind, which finds each id in order and constructs the binding only if every
 * lookup returns a view. The first missing id ends the lookups and is reported as a
 * NullPointerException carrying that id's resource name.
 */
package com.oblaro.academiaaus.databinding;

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

import com.oblaro.academiaaus.R;

/**
 * Instances exist only through bind, since the constructor is private; all fields are final and
 * set once.
 */
public final class MultipleAttendanceMultipleSessionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendanceStatus;

  @NonNull
  public final TextView facultyLabel;

  @NonNull
  public final TextView facultyName;

  @NonNull
  public final ImageView greenTick;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  private MultipleAttendanceMultipleSessionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendanceStatus, @NonNull TextView facultyLabel,
      @NonNull TextView facultyName, @NonNull ImageView greenTick, @NonNull LinearLayout llRemark,
      @NonNull TextView sessionName, @NonNull TextView tvRemark, @NonNull TextView tvRemark1) {
    this.rootView = rootView;
    this.attendanceStatus = attendanceStatus;
    this.facultyLabel = facultyLabel;
    this.facultyName = facultyName;
    this.greenTick = greenTick;
    this.llRemark = llRemark;
    this.sessionName = sessionName;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleAttendanceMultipleSessionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row is returned detached without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleAttendanceMultipleSessionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the row's own root, which is what bind expects;
    // attaching, if requested, is done on the next line.
    View root = inflater.inflate(R.layout.multiple_attendance_multiple_session_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the constructor cast; the children are looked up beneath
   * it by id.
   */
  @NonNull
  public static MultipleAttendanceMultipleSessionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block with id naming it; for example, a row without
    // sessionName fails after the five earlier views are found, and the exception names
    // sessionName.
    missingId: {
      id = R.id.attendanceStatus;
      TextView attendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStatus == null) {
        break missingId;
      }

      id = R.id.facultyLabel;
      TextView facultyLabel = ViewBindings.findChildViewById(rootView, id);
      if (facultyLabel == null) {
        break missingId;
      }

      id = R.id.facultyName;
      TextView facultyName = ViewBindings.findChildViewById(rootView, id);
      if (facultyName == null) {
        break missingId;
      }

      id = R.id.greenTick;
      ImageView greenTick = ViewBindings.findChildViewById(rootView, id);
      if (greenTick == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.sessionName;
      TextView sessionName = ViewBindings.findChildViewById(rootView, id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      return new MultipleAttendanceMultipleSessionItemBinding((LinearLayout) rootView,
          attendanceStatus, facultyLabel, facultyName, greenTick, llRemark, sessionName, tvRemark,
          tvRemark1);
    }
    // Maps the failing id to its resource name so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
