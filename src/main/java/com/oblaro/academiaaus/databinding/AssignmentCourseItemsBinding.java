/*
 * Binds one assignment_course_items row: a RelativeLayout with an image, a LinearLayout and two
 * TextViews for a count and a course name. bind checks the four children in field order and stops
 * at the first missing one. A holder is built only when all four exist; otherwise bind throws a
 * NullPointerException naming that id.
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

public final class AssignmentCourseItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSessionDiary;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourseName;

  private AssignmentCourseItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSessionDiary, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvCount, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivSessionDiary = ivSessionDiary;
    this.linearLayout = linearLayout;
    this.tvCount = tvCount;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentCourseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentCourseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Actual attaching happens in the addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.assignment_course_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentCourseItemsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      AppCompatImageView ivSessionDiary = ViewBindings.findChildViewById(rootView, R.id.ivSessionDiary);
      if (ivSessionDiary == null) {
        id = R.id.ivSessionDiary;
        break missingId;
      }
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }
      // Example: if ivSessionDiary and linearLayout are found but tvCount is not, id becomes
      // R.id.tvCount. The break then skips the tvCourseName lookup and the constructor, and the
      // message ends with a name of the form package:id/tvCount.
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, R.id.tvCourseName);
      if (tvCourseName == null) {
        id = R.id.tvCourseName;
        break missingId;
      }
      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException rather than with the missing-view message.
      return new AssignmentCourseItemsBinding((RelativeLayout) rootView, ivSessionDiary, linearLayout,
          tvCount, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
