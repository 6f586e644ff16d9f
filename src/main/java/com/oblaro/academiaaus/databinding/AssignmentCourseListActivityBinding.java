/*
 * Binds the assignment_course_list_activity screen: a RelativeLayout root with an app bar, a
 * filter icon and three included layouts for a header, a list and a toolbar. bind resolves the
 * children in a fixed order and converts each included view into its nested binding as soon as it
 * is found. It throws a NullPointerException naming the first missing id; otherwise all fields are
 * set once in the private constructor. The inflate overloads only inflate the layout and delegate
 * to bind.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class AssignmentCourseListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HeaderDetailBinding includeHeader;

  @NonNull
  public final RecyclerView1Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivFilter;

  /**
   * Refers to the same view as rootView, because bind assigns it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  private AssignmentCourseListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HeaderDetailBinding includeHeader,
      @NonNull RecyclerView1Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivFilter, @NonNull RelativeLayout linearLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeHeader = includeHeader;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.ivFilter = ivFilter;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentCourseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentCourseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflated root layout parameters without attaching it.
    // The addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.assignment_course_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentCourseListActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        id = R.id.appBarLayout;
        break missingId;
      }
      // Each included layout is first found as a plain View by its include id and only then
      // wrapped by its nested bind. The null check comes first, so the nested bind is never handed
      // null.
      View includeHeader = ViewBindings.findChildViewById(rootView, R.id.includeHeader);
      if (includeHeader == null) {
        id = R.id.includeHeader;
        break missingId;
      }
      HeaderDetailBinding binding_includeHeader = HeaderDetailBinding.bind(includeHeader);
      View includeRV = ViewBindings.findChildViewById(rootView, R.id.includeRV);
      if (includeRV == null) {
        id = R.id.includeRV;
        break missingId;
      }
      RecyclerView1Binding binding_includeRV = RecyclerView1Binding.bind(includeRV);
      View includeTB = ViewBindings.findChildViewById(rootView, R.id.includeTB);
      if (includeTB == null) {
        id = R.id.includeTB;
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);
      // Example of the lookup order: if the header, list and toolbar are found but ivFilter is
      // not, the three nested bindings already exist, yet bind still throws with id set to
      // R.id.ivFilter.
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, R.id.ivFilter);
      if (ivFilter == null) {
        id = R.id.ivFilter;
        break missingId;
      }
      RelativeLayout linearLayout = (RelativeLayout) rootView;
      return new AssignmentCourseListActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeHeader, binding_includeRV, binding_includeTB, ivFilter, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
