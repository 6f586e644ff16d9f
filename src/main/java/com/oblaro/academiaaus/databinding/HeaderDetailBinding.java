/*
 * Binds the header_detail layout, a RelativeLayout holding a course image and a course name label.
 * inflate builds the view tree and hands it to bind. bind finds both children by id and either
 * returns the binding or throws a NullPointerException naming the first child that is absent.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class HeaderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCourse;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Private, so instances only come from bind after both views were found.
   */
  private HeaderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCourse, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header root, not the parent, is returned; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.header_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view, ivCourse
    // being checked before tvCourseName.
    missingId: {
      id = R.id.ivCourse;
      AppCompatImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new HeaderDetailBinding((RelativeLayout) rootView, ivCourse, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
