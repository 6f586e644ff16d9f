/*
 * Wraps the inflated dashboard_activity_parent layout and gives callers a typed, non-null field
 * for each required view instead of repeated findViewById calls. Both inflate overloads end in
 * bind, and the private constructor means bind is the only way an instance is built. bind looks up
 * eleven child ids in a fixed order and throws on the first one it cannot find, so an instance
 * exists only when all of them were found. The root must be a LinearLayout, and that one object
 * backs both getRoot and the linearLayout field.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cipolat.superstateview.SuperStateView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CustomNavigationView;

public final class DashboardActivityParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAcademyLocation;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final CustomNavigationView navView;

  @NonNull
  public final RecyclerView rvModules;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppBarLayout subInfoLayout;

  @NonNull
  public final SuperStateView superStateView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAcademyLocationName;

  @NonNull
  public final AppCompatImageView vaButton;

  private DashboardActivityParentBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivAcademyLocation,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout ll1,
      @NonNull CustomNavigationView navView, @NonNull RecyclerView rvModules,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull AppBarLayout subInfoLayout,
      @NonNull SuperStateView superStateView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvAcademyLocationName, @NonNull AppCompatImageView vaButton) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivAcademyLocation = ivAcademyLocation;
    this.linearLayout = linearLayout;
    this.ll1 = ll1;
    this.navView = navView;
    this.rvModules = rvModules;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subInfoLayout = subInfoLayout;
    this.superStateView = superStateView;
    this.swipeContainer = swipeContainer;
    this.tvAcademyLocationName = tvAcademyLocationName;
    this.vaButton = vaButton;
  }

  /**
   * Returns the root that bind received; the LinearLayout return type relies on the cast made in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActivityParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root itself and
    // not the parent; the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.dashboard_activity_parent, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivityParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id; only a
    // full pass reaches the return inside. Example: if nav_view is absent, drawerLayout,
    // ivAcademyLocation and ll1 are found, id becomes R.id.nav_view, the break jumps past the
    // return, and the code below reports that name.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.ivAcademyLocation;
      ImageView ivAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivAcademyLocation == null) {
        break missingId;
      }

      // Runs after the drawerLayout and ivAcademyLocation lookups, so a missing one of those is
      // reported before a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      CustomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rvModules;
      RecyclerView rvModules = ViewBindings.findChildViewById(rootView, id);
      if (rvModules == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sub_info_layout;
      AppBarLayout subInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subInfoLayout == null) {
        break missingId;
      }

      id = R.id.superStateView;
      SuperStateView superStateView = ViewBindings.findChildViewById(rootView, id);
      if (superStateView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvAcademyLocationName;
      TextView tvAcademyLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademyLocationName == null) {
        break missingId;
      }

      id = R.id.vaButton;
      AppCompatImageView vaButton = ViewBindings.findChildViewById(rootView, id);
      if (vaButton == null) {
        break missingId;
      }

      return new DashboardActivityParentBinding((LinearLayout) rootView, drawerLayout,
          ivAcademyLocation, linearLayout, ll1, navView, rvModules, shimmerViewContainer,
          subInfoLayout, superStateView, swipeContainer, tvAcademyLocationName, vaButton);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; ids after it are never checked, so fixing one
    // layout error can surface the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
