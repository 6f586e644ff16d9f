/*
 * Binds the followup_list layout into typed fields: a RelativeLayout root holding an app bar, a
 * shimmer container, two TextViews and two included sub-layouts. The inflate methods inflate the
 * layout and pass its root to bind. bind checks each required child by ID in a fixed order and
 * wraps the included sub-layouts in RecyclerView4Binding and ToolbarBinding. It throws with the
 * resource name of the first ID it cannot find.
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

public final class FollowupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView4Binding includeRV;

  /**
   * Looked up with R.id.includeTb. Resource IDs are case-sensitive, so this is a different ID from
   * includeTB, and the layout must use this exact spelling.
   */
  @NonNull
  public final ToolbarBinding includeTb;

  /**
   * Holds the root view itself, not a separate child, so it is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvRequestStatus;

  private FollowupListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTb,
      @NonNull RelativeLayout linearLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvRequestId, @NonNull TextView tvRequestStatus) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeRV = includeRV;
    this.includeTb = includeTb;
    this.linearLayout = linearLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvRequestId = tvRequestId;
    this.tvRequestStatus = tvRequestStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation. addView attaches the root afterwards when asked, which
    // needs a non-null parent, and bind gets the inflated root either way.
    View root = inflater.inflate(R.layout.followup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The included view is bound as its own sub-layout. Anything that call throws propagates out
      // of this method unchanged instead of reaching the missingId message below.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTb;
      View includeTb = ViewBindings.findChildViewById(rootView, id);
      if (includeTb == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTb = ToolbarBinding.bind(includeTb);

      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The two TextViews are checked last, so if the shimmer container is also absent, the
      // exception names shimmer_view_container instead.
      id = R.id.tvRequestId;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tvRequestStatus;
      TextView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
        break missingId;
      }

      return new FollowupListBinding((RelativeLayout) rootView, appBarLayout, binding_includeRV,
          binding_includeTb, linearLayout, shimmerViewContainer, tvRequestId, tvRequestStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
