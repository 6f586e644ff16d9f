/*
 * Wraps one session_diary_course_list_items row, a RelativeLayout containing an arrow image, a
 * LinearLayout and three TextViews for faculty name, published date and session. The inflate
 * overloads produce the row view and pass it to bind. bind finds each of the five children in
 * declaration order and builds the holder. If any child is missing, it throws naming the first
 * absent ID. Callers then set text on the typed fields directly.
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

public final class SessionDiaryCourseListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvFacultyName;

  @NonNull
  public final TextView tvPublishedDate;

  @NonNull
  public final TextView tvSession;

  private SessionDiaryCourseListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrow1, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvFacultyName, @NonNull TextView tvPublishedDate,
      @NonNull TextView tvSession) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.linearLayout = linearLayout;
    this.tvFacultyName = tvFacultyName;
    this.tvPublishedDate = tvPublishedDate;
    this.tvSession = tvSession;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDiaryCourseListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryCourseListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the row root rather than the parent. addView is done here only
    // when asked, and a null parent would fail at that call.
    View root = inflater.inflate(R.layout.session_diary_course_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDiaryCourseListItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First of five ordered checks. When ivArrow1 is missing, the other four children are not
      // searched and the message names ivArrow1.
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
      TextView tvFacultyName = ViewBindings.findChildViewById(rootView, R.id.tvFacultyName);
      if (tvFacultyName == null) {
        id = R.id.tvFacultyName;
        break missingId;
      }
      // Example: with ivArrow1, linearLayout and tvFacultyName found but tvPublishedDate missing,
      // id becomes R.id.tvPublishedDate and tvSession is skipped.
      TextView tvPublishedDate = ViewBindings.findChildViewById(rootView, R.id.tvPublishedDate);
      if (tvPublishedDate == null) {
        id = R.id.tvPublishedDate;
        break missingId;
      }
      TextView tvSession = ViewBindings.findChildViewById(rootView, R.id.tvSession);
      if (tvSession == null) {
        id = R.id.tvSession;
        break missingId;
      }
      // Reached only when all five lookups succeed. The root cast assumes a RelativeLayout root
      // and throws ClassCastException otherwise.
      return new SessionDiaryCourseListItemsBinding((RelativeLayout) rootView, ivArrow1,
          linearLayout, tvFacultyName, tvPublishedDate, tvSession);
    }
    // Resolves the stored ID to its resource name so the exception message shows a readable ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
