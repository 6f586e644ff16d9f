/*
 * Gives typed access to the attendance_list_fragment layout. It holds two FloatingActionButtons, a
 * FloatingActionMenu, an image view, a LinearLayout with its TextView, a ShimmerFrameLayout and an
 * included section held as its own RecyclerView4Binding. Both inflate methods end in bind, which
 * finds each required view in order, binds the included layout as a nested binding, and stops at
 * the first absent id to report it by name. The root view must be a RelativeLayout; it is stored
 * both as the private root and as the public relativeLayout field.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.floatingbuttonmenu.FloatingActionButton;
import com.oblaro.academiaaus.widgets.floatingbuttonmenu.FloatingActionMenu;

/**
 * Built only through bind, so every public field, the nested includeRV binding included, is
 * non-null in any instance.
 */
public final class AttendanceListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabFilterBy;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabQRScan;

  /**
   * A nested binding: the included layout's inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayout llConsolidated;

  /**
   * Refers to the same object as rootView, so getRoot() and relativeLayout can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvConsolidated;

  private AttendanceListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabFilterBy, @NonNull FloatingActionMenu fabMenu,
      @NonNull FloatingActionButton fabQRScan, @NonNull RecyclerView4Binding includeRV,
      @NonNull AppCompatImageView ivFilter, @NonNull LinearLayout llConsolidated,
      @NonNull RelativeLayout relativeLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvConsolidated) {
    this.rootView = rootView;
    this.fabFilterBy = fabFilterBy;
    this.fabMenu = fabMenu;
    this.fabQRScan = fabQRScan;
    this.includeRV = includeRV;
    this.ivFilter = ivFilter;
    this.llConsolidated = llConsolidated;
    this.relativeLayout = relativeLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvConsolidated = tvConsolidated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated RelativeLayout itself; attaching,
    // when asked, is done by addView below.
    View root = inflater.inflate(R.layout.attendance_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fabFilterBy;
      FloatingActionButton fabFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (fabFilterBy == null) {
        break missingId;
      }

      id = R.id.fabMenu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.fabQRScan;
      FloatingActionButton fabQRScan = ViewBindings.findChildViewById(rootView, id);
      if (fabQRScan == null) {
        break missingId;
      }

      id = R.id.includeRV;
      // Only the include's root is checked here, as a plain View; its inner views are looked up by
      // RecyclerView4Binding.bind on the next step.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llConsolidated;
      LinearLayout llConsolidated = ViewBindings.findChildViewById(rootView, id);
      if (llConsolidated == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, so id is not changed. A root that is not a
      // RelativeLayout throws ClassCastException here before the last two lookups run.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The layout id is shimmer_view_container; a failed lookup reports that name, not the field
      // name.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvConsolidated;
      TextView tvConsolidated = ViewBindings.findChildViewById(rootView, id);
      if (tvConsolidated == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as relativeLayout, which is
      // why both refer to the same view.
      return new AttendanceListFragmentBinding((RelativeLayout) rootView, fabFilterBy, fabMenu,
          fabQRScan, binding_includeRV, ivFilter, llConsolidated, relativeLayout,
          shimmerViewContainer, tvConsolidated);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
