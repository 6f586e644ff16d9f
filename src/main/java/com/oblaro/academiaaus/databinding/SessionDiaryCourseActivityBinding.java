/*
 * Wraps the session_diary_course_activity screen: an app bar, two included sub-layouts wrapped in
 * their own bindings, and a ShimmerFrameLayout container. bind checks children in the order
 * appBarLayout, includeRV, includeTB, shimmer_view_container. It wraps each include as soon as it
 * is found, then builds the holder. The linearLayout field is not looked up; it is the root view
 * itself.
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

public final class SessionDiaryCourseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included layout. Its children are reached through this object rather
   * than directly from this class.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Same object as getRoot() returns, cast to RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private SessionDiaryCourseActivityBinding(@NonNull RelativeLayout rootView,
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
  public static SessionDiaryCourseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryCourseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself. attachToParent then decides
    // whether it is added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.session_diary_course_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDiaryCourseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        id = R.id.appBarLayout;
        break missingId;
      }
      // An include is first found as a plain View, because its own binding class does the typed
      // wrapping.
      View includeRV = ViewBindings.findChildViewById(rootView, R.id.includeRV);
      if (includeRV == null) {
        id = R.id.includeRV;
        break missingId;
      }
      // RecyclerView4Binding.bind runs before includeTB is searched. Anything that call throws
      // therefore surfaces ahead of a missing includeTB.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);
      View includeTB = ViewBindings.findChildViewById(rootView, R.id.includeTB);
      if (includeTB == null) {
        id = R.id.includeTB;
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);
      // Reuses the root instead of searching for an ID, so this step cannot fail the missing-view
      // check.
      RelativeLayout linearLayout = (RelativeLayout) rootView;
      // Checked last. If appBarLayout and shimmer_view_container are both missing, the message
      // names only appBarLayout, because the first failure breaks out.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        id = R.id.shimmer_view_container;
        break missingId;
      }
      return new SessionDiaryCourseActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeRV, binding_includeTB, linearLayout, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
