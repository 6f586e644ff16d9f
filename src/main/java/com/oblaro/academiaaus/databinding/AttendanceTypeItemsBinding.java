/*
 * Wraps the attendance_type_items layout: a LinearLayout root holding an ExpandedListView and a
 * TextView. inflate builds and optionally attaches the tree, then delegates to bind. bind finds
 * both children by id and throws NullPointerException naming the first one not found.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

public final class AttendanceTypeItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandedListView lvAttendanceButton;

  @NonNull
  public final TextView tvAttendanceType;

  private AttendanceTypeItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandedListView lvAttendanceButton, @NonNull TextView tvAttendanceType) {
    this.rootView = rootView;
    this.lvAttendanceButton = lvAttendanceButton;
    this.tvAttendanceType = tvAttendanceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceTypeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceTypeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the root itself; attachment happens only through
    // addView below.
    View root = inflater.inflate(R.layout.attendance_type_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceTypeItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets any failed lookup jump straight to the error code with id still set to the
    // failing resource.
    missingId: {
      id = R.id.lvAttendanceButton;
      ExpandedListView lvAttendanceButton = ViewBindings.findChildViewById(rootView, id);
      if (lvAttendanceButton == null) {
        break missingId;
      }

      id = R.id.tvAttendanceType;
      TextView tvAttendanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceType == null) {
        break missingId;
      }

      // The ClassCastException from this cast is the only failure that is not reported by id.
      return new AttendanceTypeItemsBinding((LinearLayout) rootView, lvAttendanceButton,
          tvAttendanceType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
