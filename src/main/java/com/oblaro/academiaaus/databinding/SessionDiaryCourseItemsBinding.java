/*
 * Wraps one session_diary_course_items row, a RelativeLayout holding an image, a LinearLayout and
 * two TextViews for a count and a course name. A caller inflates it through either inflate
 * overload, or binds an already inflated view. It then reads the typed fields instead of calling
 * findViewById. bind checks the four children in declaration order and throws on the first missing
 * one.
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

public final class SessionDiaryCourseItemsBinding implements ViewBinding {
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

  private SessionDiaryCourseItemsBinding(@NonNull RelativeLayout rootView,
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
  public static SessionDiaryCourseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container. Row layouts are
    // usually inflated through the three-argument overload with their list parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryCourseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually keeps the inflater's return value equal to
    // the row root, which bind needs.
    View root = inflater.inflate(R.layout.session_diary_course_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDiaryCourseItemsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null check breaks here with the missing ID. Only a complete set of four
    // children reaches the constructor call.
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
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }
      // Searched last. For a row where tvCount is absent, id is R.id.tvCount and tvCourseName is
      // never looked up.
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, R.id.tvCourseName);
      if (tvCourseName == null) {
        id = R.id.tvCourseName;
        break missingId;
      }
      // Casting to RelativeLayout assumes the layout's root type; any other root throws
      // ClassCastException instead of the missing-view exception.
      return new SessionDiaryCourseItemsBinding((RelativeLayout) rootView, ivSessionDiary,
          linearLayout, tvCount, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
