/*
 * Binds R.layout.dashboard_activity, a LinearLayout root holding a drawer, a navigation view, a
 * swipe container and three included sub-layouts. bind looks up each child by id and wraps the
 * attendance, fees and toolbar includes in their own binding classes, returning one object that
 * exposes both plain views and nested bindings. The inflate methods build the tree and route it
 * through bind, so any absent required id raises an exception before the caller gets a binding.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CustomNavigationView;

public final class DashboardActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The same object as rootView: bind passes the cast root into both slots.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CustomNavigationView navigationView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * This and the next two fields are nested bindings; the children of each included layout are
   * reached through their fields, and those lookups run inside the nested bind calls.
   */
  @NonNull
  public final DashboardAttendanceViewBinding viewAttendance;

  @NonNull
  public final DashboardFeesViewBinding viewFees;

  @NonNull
  public final DashboardToolbarBinding viewToolbar;

  private DashboardActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout linearLayout,
      @NonNull CustomNavigationView navigationView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull DashboardAttendanceViewBinding viewAttendance,
      @NonNull DashboardFeesViewBinding viewFees,
      @NonNull DashboardToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linearLayout = linearLayout;
    this.navigationView = navigationView;
    this.swipeContainer = swipeContainer;
    this.viewAttendance = viewAttendance;
    this.viewFees = viewFees;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation.
   */
  @NonNull
  public static DashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // drawerLayout is checked first and the root cast comes right after, so a root that is not a
    // LinearLayout but has a drawerLayout child throws ClassCastException before the other ids are
    // checked.
    missingId: {
      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // The root is used directly rather than searched for.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.navigationView;
      CustomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.viewAttendance;
      // Looked up as a plain View, since the types of its children are known only to its own
      // binding.
      View viewAttendance = ViewBindings.findChildViewById(rootView, id);
      if (viewAttendance == null) {
        break missingId;
      }
      DashboardAttendanceViewBinding binding_viewAttendance = DashboardAttendanceViewBinding.bind(viewAttendance);

      id = R.id.viewFees;
      View viewFees = ViewBindings.findChildViewById(rootView, id);
      if (viewFees == null) {
        break missingId;
      }
      DashboardFeesViewBinding binding_viewFees = DashboardFeesViewBinding.bind(viewFees);

      id = R.id.viewToolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      DashboardToolbarBinding binding_viewToolbar = DashboardToolbarBinding.bind(viewToolbar);

      // linearLayout fills both the private root and the public field, so getRoot() and
      // linearLayout return the same view.
      return new DashboardActivityBinding(linearLayout, drawerLayout, linearLayout, navigationView,
          swipeContainer, binding_viewAttendance, binding_viewFees, binding_viewToolbar);
    }
    // id holds the value set just before the failed lookup; for example, it is R.id.swipeContainer
    // if drawerLayout and navigationView were found but swipeContainer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
