/*
 * Binds the dashboard_activity_student layout: inflation always hands the new root to bind, which
 * resolves eleven child views by id and fails fast if any is absent. The private constructor
 * leaves bind as the single factory, so every field of a returned binding points at a real view.
 * The layout's top view is expected to be a LinearLayout; it is stored once as rootView and
 * exposed again as linearLayout.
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

public final class DashboardActivityStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAcademyLocation;

  /**
   * Not an id lookup: bind assigns the cast root here, so this field and getRoot return the same
   * view.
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

  /**
   * Private so that instances come only from bind, which has already rejected any missing view
   * before calling this.
   */
  private DashboardActivityStudentBinding(@NonNull LinearLayout rootView,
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
   * Satisfies ViewBinding with the narrower LinearLayout type, valid because bind cast the root
   * before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActivityStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the view is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives the layout root
    // and searches beneath it.
    View root = inflater.inflate(R.layout.dashboard_activity_student, parent, false);
    // The view is added to the parent only after inflation, leaving the returned root unchanged.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivityStudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every lookup sets id before searching, so a break leaves the id of the view that was not
    // found. Example: with superStateView absent, seven lookups succeed, id becomes
    // R.id.superStateView, and control skips to the exception below.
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

      // The cast sits between the ivAcademyLocation and ll1 lookups; a non-LinearLayout root
      // therefore throws ClassCastException here, but only if drawerLayout and ivAcademyLocation
      // were found first.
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

      return new DashboardActivityStudentBinding((LinearLayout) rootView, drawerLayout,
          ivAcademyLocation, linearLayout, ll1, navView, rvModules, shimmerViewContainer,
          subInfoLayout, superStateView, swipeContainer, tvAcademyLocationName, vaButton);
    }
    // Turns the numeric id into its package:id/name form so the exception names the view, as in
    // "Missing required view with ID: <package>:id/superStateView".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first missing id in lookup order; later views are never searched once one
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
