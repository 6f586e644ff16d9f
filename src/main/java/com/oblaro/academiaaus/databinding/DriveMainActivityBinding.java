/*
 * Binds the drive_main_activity layout. Its RelativeLayout root holds an app bar, a sort menu and
 * two action buttons from the app's floatingbuttonmenu widgets, an included list and toolbar, a
 * shimmer container and an item count text view. inflate builds the tree and calls bind, which
 * resolves each required id in a fixed order and returns only when all are present. The two
 * included layouts are wrapped in their own bindings, RecyclerView4Binding and ToolbarBinding, and
 * the field linearLayout is just the root cast to RelativeLayout. The first id not found stops
 * bind with a NullPointerException naming it.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.floatingbuttonmenu.FloatingActionButton;
import com.oblaro.academiaaus.widgets.floatingbuttonmenu.FloatingActionMenu;

public final class DriveMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton fabSBD;

  @NonNull
  public final FloatingActionButton fabSBN;

  @NonNull
  public final FloatingActionMenu fabSort;

  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Holds the root view itself, cast to RelativeLayout in bind, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvItemCount;

  private DriveMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton fabSBD,
      @NonNull FloatingActionButton fabSBN, @NonNull FloatingActionMenu fabSort,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull RelativeLayout linearLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvItemCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabSBD = fabSBD;
    this.fabSBN = fabSBN;
    this.fabSort = fabSort;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.drive_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveMainActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // fabSBD and fabSBN use the FloatingActionButton type from the app's floatingbuttonmenu
      // package, not the Material one, so the layout must declare that class for these assignments
      // to hold.
      id = R.id.fabSBD;
      FloatingActionButton fabSBD = ViewBindings.findChildViewById(rootView, id);
      if (fabSBD == null) {
        break missingId;
      }

      id = R.id.fabSBN;
      FloatingActionButton fabSBN = ViewBindings.findChildViewById(rootView, id);
      if (fabSBN == null) {
        break missingId;
      }

      id = R.id.fabSort;
      FloatingActionMenu fabSort = ViewBindings.findChildViewById(rootView, id);
      if (fabSort == null) {
        break missingId;
      }

      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      // Like includeRV, the toolbar is an included layout: the found view is passed to
      // ToolbarBinding.bind, and only the resulting binding is kept.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // No lookup here, so the missing-id error can never name this field.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      return new DriveMainActivityBinding((RelativeLayout) rootView, appBarLayout, fabSBD, fabSBN,
          fabSort, binding_includeRV, binding_includeTB, linearLayout, shimmerViewContainer,
          tvItemCount);
    }
    // Example: if fabSort is the first id missing, id still equals R.id.fabSort, so the message
    // names fabSort and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
