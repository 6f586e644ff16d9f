/*
 * Binds one assignment_course_list_items row: a RelativeLayout holding an arrow image, a
 * LinearLayout, and TextViews for an assignment, a due date and a faculty name. The inflate
 * overloads inflate the row and pass its root to bind. bind resolves the five children in order
 * and either builds the holder with all of them or throws, naming the first missing id.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AssignmentCourseListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAssignment;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvFacultyName;

  private AssignmentCourseListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrow1, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvAssignment, @NonNull TextView tvDueDate,
      @NonNull TextView tvFacultyName) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.linearLayout = linearLayout;
    this.tvAssignment = tvAssignment;
    this.tvDueDate = tvDueDate;
    this.tvFacultyName = tvFacultyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentCourseListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentCourseListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters without attaching the
    // row. Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.assignment_course_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentCourseListItemsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      // Lookups run in field order, and each failed check records its id and breaks out at once.
      // Only the first missing view is reported, even if several are absent.
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, R.id.ivArrow1);
      if (ivArrow1 == null) {
        id = R.id.ivArrow1;
        break missingId;
      }
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }
      TextView tvAssignment = ViewBindings.findChildViewById(rootView, R.id.tvAssignment);
      if (tvAssignment == null) {
        id = R.id.tvAssignment;
        break missingId;
      }
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, R.id.tvDueDate);
      if (tvDueDate == null) {
        id = R.id.tvDueDate;
        break missingId;
      }
      // Example: with all four earlier views present and tvFacultyName missing, id becomes
      // R.id.tvFacultyName. getResourceName turns it into a readable name, and the exception
      // message ends with that name.
      TextView tvFacultyName = ViewBindings.findChildViewById(rootView, R.id.tvFacultyName);
      if (tvFacultyName == null) {
        id = R.id.tvFacultyName;
        break missingId;
      }
      // The root is cast to RelativeLayout, so a layout with a different root type fails here
      // instead.
      return new AssignmentCourseListItemsBinding((RelativeLayout) rootView, ivArrow1, linearLayout,
          tvAssignment, tvDueDate, tvFacultyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
