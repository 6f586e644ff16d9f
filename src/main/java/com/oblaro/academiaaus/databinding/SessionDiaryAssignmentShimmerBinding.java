/*
 * Wraps the session_diary_assignment_shimmer layout, whose root is a RelativeLayout, and holds
 * typed references to an image, a LinearLayout and a count placeholder. Either inflate overload
 * inflates the layout detached, optionally adds it to a parent, then calls bind. bind looks up the
 * three children in a fixed order and builds the holder only if all are present. Otherwise it
 * throws with the name of the first ID it could not find.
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

public final class SessionDiaryAssignmentShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSessionDiary;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed only as View, so callers get just View methods here, not text setters.
   */
  @NonNull
  public final View tvCount;

  private SessionDiaryAssignmentShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSessionDiary, @NonNull LinearLayout linearLayout,
      @NonNull View tvCount) {
    this.rootView = rootView;
    this.ivSessionDiary = ivSessionDiary;
    this.linearLayout = linearLayout;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDiaryAssignmentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryAssignmentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects. The
    // manual addView below then attaches it; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.session_diary_assignment_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDiaryAssignmentShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order ivSessionDiary, linearLayout, tvCount, and the first null wins. For
    // example, with the image present but linearLayout absent, id becomes R.id.linearLayout and
    // tvCount is never searched.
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
      View tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }
      // The root is cast to RelativeLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new SessionDiaryAssignmentShimmerBinding((RelativeLayout) rootView, ivSessionDiary,
          linearLayout, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
