/*
 * Gives typed access to the community_current_fragment layout: a RelativeLayout root with an
 * included list layout, an add icon and a shimmer container. inflate builds the tree and passes
 * its root to bind. bind looks up the three children by id, wraps the included list in
 * RecyclerView4Binding and reuses the root for linearLayout. A missing child makes bind throw
 * NullPointerException naming the first id it could not find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiaaus.R;

public final class CommunityCurrentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included list layout's binding; its inner views are reached through this object.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * The same object as the root view, despite its name; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private CommunityCurrentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView4Binding includeRV, @NonNull AppCompatImageView ivAdd,
      @NonNull RelativeLayout linearLayout, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.ivAdd = ivAdd;
    this.linearLayout = linearLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCurrentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCurrentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches the root only when attachToParent is true; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.community_current_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCurrentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order includeRV, ivAdd, shimmer_view_container, and a break leaves id
    // at the first one missing.
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // RecyclerView4Binding.bind does its own lookups inside the included subtree, so failures
      // there come from that call.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view
      // exception.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as linearLayout.
      return new CommunityCurrentFragmentBinding((RelativeLayout) rootView, binding_includeRV, ivAdd,
          linearLayout, shimmerViewContainer);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
