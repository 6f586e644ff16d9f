/*
 * Binds the myrequest_main_list layout: an app bar, a filter icon, a shimmer container, two text
 * views, and two included sub-layouts that are each wrapped in their own binding object. inflate
 * builds the tree and passes it to bind. bind resolves the children in a fixed order and stops at
 * the first missing id, reporting it by resource name. The root RelativeLayout is exposed twice,
 * through getRoot and through the linearLayout field, and both point at the same object.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class that implements {@link androidx.viewbinding.ViewBinding}. It binds the xml to a java class.
 */
public final class MyrequestMainListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding of the view found under R.id.includeRV. It is built inside bind, and callers reach the
   * included children through its own fields.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivFilter;

  /**
   * Same object as rootView. bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvRaiseRequest;

  @NonNull
  public final TextView tvRequestList;

  private MyrequestMainListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView4Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivFilter,
      @NonNull RelativeLayout linearLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvRaiseRequest, @NonNull TextView tvRequestList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.ivFilter = ivFilter;
    this.linearLayout = linearLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvRaiseRequest = tvRaiseRequest;
    this.tvRequestList = tvRequestList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyrequestMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because attachToRoot is false, the parent only provides layout params during inflation.
   * Attaching, if requested, happens afterwards through addView, so the tree handed to bind always
   * starts at this layout's own root.
   */
  @NonNull
  public static MyrequestMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myrequest_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyrequestMainListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeRV;
      // Fetched as a plain View, because the included layout's own root class is not fixed here.
      // It is then wrapped by RecyclerView4Binding.bind before the next id is tried.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // No lookup or null check: the root itself fills this field, so it can never be missing. The
      // cast does require the root to be a RelativeLayout.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      // The resource id uses underscores while the field is camel case, so renaming one does not
      // rename the other.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvRaiseRequest;
      TextView tvRaiseRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseRequest == null) {
        break missingId;
      }

      id = R.id.tvRequestList;
      TextView tvRequestList = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestList == null) {
        break missingId;
      }

      return new MyrequestMainListBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeRV, binding_includeTB, ivFilter, linearLayout, shimmerViewContainer,
          tvRaiseRequest, tvRequestList);
    }
    // id holds the last id tried, which is the first one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
