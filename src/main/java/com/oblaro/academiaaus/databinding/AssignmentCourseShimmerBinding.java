/*
 * Binds the assignment_course_shimmer placeholder row, which uses the same child ids as
 * assignment_course_items but types tvCount and tvCourseName as plain View. bind finds the four
 * children in order and either returns the holder or throws a NullPointerException naming the
 * first id it could not find. inflate only inflates the layout and delegates to bind.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AssignmentCourseShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSessionDiary;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as View rather than TextView, so code using this binding gets no text methods here. Any
   * view type carrying this id satisfies bind.
   */
  @NonNull
  public final View tvCount;

  @NonNull
  public final View tvCourseName;

  private AssignmentCourseShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSessionDiary, @NonNull LinearLayout linearLayout,
      @NonNull View tvCount, @NonNull View tvCourseName) {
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
  public static AssignmentCourseShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentCourseShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.assignment_course_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentCourseShimmerBinding bind(@NonNull View rootView) {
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
      // The lookup returns a plain View here, so no TextView is required under this id. The null
      // check and the break work as for the other children.
      View tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }
      View tvCourseName = ViewBindings.findChildViewById(rootView, R.id.tvCourseName);
      if (tvCourseName == null) {
        id = R.id.tvCourseName;
        break missingId;
      }
      // The root is cast to RelativeLayout, so the layout must have that root type for bind to
      // succeed.
      return new AssignmentCourseShimmerBinding((RelativeLayout) rootView, ivSessionDiary,
          linearLayout, tvCount, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
