/*
 * Gives typed access to the attendance_main_list layout. It holds an AppBarLayout, a floating menu
 * with two buttons, an image view, a LinearLayout and TextView, a ShimmerFrameLayout, and two
 * included sections bound as nested RecyclerView4Binding and ToolbarBinding objects. Both inflate
 * methods end in bind. bind looks up each required id in a fixed order and binds each include as
 * soon as its root is found. The first absent id ends the search with a NullPointerException
 * naming it. The root must be a RelativeLayout, stored as both the private root and the public
 * relativeLayout field.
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
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.floatingbuttonmenu.FloatingActionButton;
import com.oblaro.academiaaus.widgets.floatingbuttonmenu.FloatingActionMenu;

/**
 * Built only through bind, so every public field, both nested bindings included, is non-null in
 * any instance.
 */
public final class AttendanceMainListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabFilterBy;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabQRScan;

  @NonNull
  public final RecyclerView4Binding includeRV;

  /**
   * A nested binding for the included toolbar layout; its own views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final LinearLayout llConsolidated;

  /**
   * The same object as rootView, exposed under a public name alongside getRoot().
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvConsolidated;

  private AttendanceMainListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabFilterBy,
      @NonNull FloatingActionMenu fabMenu, @NonNull FloatingActionButton fabQRScan,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivFilter, @NonNull LinearLayout llConsolidated,
      @NonNull RelativeLayout relativeLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvConsolidated) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabFilterBy = fabFilterBy;
    this.fabMenu = fabMenu;
    this.fabQRScan = fabQRScan;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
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
  public static AttendanceMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives. The
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.attendance_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceMainListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // Eleven id lookups in this order. For example, if appBarLayout and fabFilterBy are found but
    // fabMenu is not, id holds R.id.fabMenu when the block is left, so neither include is bound.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // Binding the include here, before later lookups, means its inner views are checked by
      // RecyclerView4Binding.bind even if a later id of this layout turns out to be missing.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Same pattern as includeRV: only the include's root is checked by this block, and its inner
      // views are looked up by ToolbarBinding.bind.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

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

      // No lookup is made here, so id is untouched. A root that is not a RelativeLayout throws
      // ClassCastException before the last two lookups run.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The layout id is shimmer_view_container, so a missing shimmer view is reported under that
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

      // rootView fills both the root and relativeLayout slots, and the two nested bindings are
      // passed in place of the raw include views.
      return new AttendanceMainListBinding((RelativeLayout) rootView, appBarLayout, fabFilterBy,
          fabMenu, fabQRScan, binding_includeRV, binding_includeTB, ivFilter, llConsolidated,
          relativeLayout, shimmerViewContainer, tvConsolidated);
    }
    // Reached only through a break; id then names the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
