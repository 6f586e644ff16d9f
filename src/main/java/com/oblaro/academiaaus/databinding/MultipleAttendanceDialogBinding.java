/*
 * Binds the five child views of the multiple_attendance_dialog layout, including its ListView and
 * close icon, to final fields on a LinearLayout root. Callers obtain an instance only through
 * inflate or bind; bind checks each id in order and throws a NullPointerException naming the first
 * absent view, so a returned binding never holds a null field.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class MultipleAttendanceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ListView listViewForSwitchStudents;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvTitle;

  private MultipleAttendanceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyStateTextView, @NonNull AppCompatImageView ivClose,
      @NonNull ListView listViewForSwitchStudents, @NonNull TextView titleTextView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyStateTextView = emptyStateTextView;
    this.ivClose = ivClose;
    this.listViewForSwitchStudents = listViewForSwitchStudents;
    this.titleTextView = titleTextView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleAttendanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleAttendanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the dialog's own root; a non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.multiple_attendance_dialog, parent, false);
    // Only then is the root added, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleAttendanceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw, with id holding the view that was not found; if
    // only tvTitle is missing, the four earlier lookups succeed and the message names tvTitle.
    missingId: {
      id = R.id.emptyStateTextView;
      TextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listViewForSwitchStudents;
      ListView listViewForSwitchStudents = ViewBindings.findChildViewById(rootView, id);
      if (listViewForSwitchStudents == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MultipleAttendanceDialogBinding((LinearLayout) rootView, emptyStateTextView, ivClose,
          listViewForSwitchStudents, titleTextView, tvTitle);
    }
    // Resolves the failing id to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
