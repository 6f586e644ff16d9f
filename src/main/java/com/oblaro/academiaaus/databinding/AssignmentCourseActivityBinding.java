/*
 * Binds the assignment_course_activity layout to one holder: a RelativeLayout root holding an app
 * bar, a shimmer container and two included layouts. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child in a fixed order and wraps each included view in
 * its own binding. It then either returns the complete holder or throws, naming the first id it
 * could not find. The fields are final and are set once in the private constructor.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class AssignmentCourseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Holds the same view as rootView, because bind fills it by casting the root itself rather than
   * by an id lookup.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private AssignmentCourseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView4Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull RelativeLayout linearLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters, while attaching is
    // left to the addView below. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.assignment_course_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentCourseActivityBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        id = R.id.appBarLayout;
        break missingId;
      }
      View includeRV = ViewBindings.findChildViewById(rootView, R.id.includeRV);
      if (includeRV == null) {
        id = R.id.includeRV;
        break missingId;
      }
      // The included view becomes its nested binding right away, before includeTB is looked up.
      // Whatever RecyclerView4Binding.bind does with that view therefore happens even if a later
      // lookup fails.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);
      View includeTB = ViewBindings.findChildViewById(rootView, R.id.includeTB);
      if (includeTB == null) {
        id = R.id.includeTB;
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);
      // No lookup is needed here because this field is the root. The cast needs the root to be a
      // RelativeLayout.
      RelativeLayout linearLayout = (RelativeLayout) rootView;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        id = R.id.shimmer_view_container;
        break missingId;
      }
      return new AssignmentCourseActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeRV, binding_includeTB, linearLayout, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
