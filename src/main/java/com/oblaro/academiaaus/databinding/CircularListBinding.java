/*
 * Gives typed access to the views of the circular_list layout, whose root is a RelativeLayout.
 * Both inflate overloads build the tree from that layout and pass its root to bind. bind looks up
 * each required child by id, wraps the two included sub-layouts in their own bindings, and hands
 * everything to the private constructor. If any lookup fails, bind throws instead of returning a
 * partial object, so every public field is non-null and fixed once a binding exists.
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

public final class CircularListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * This is the same object as the root view: bind casts rootView into it instead of looking it up
   * by id.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private CircularListBinding(@NonNull RelativeLayout rootView,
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
  public static CircularListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is inflated without parent layout params
    // and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root itself afterwards; if attachToParent is
    // true while parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.circular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that was
    // not found. The message after the block therefore names the first missing view in the order
    // appBarLayout, includeRV, includeTB, shimmer_view_container.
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
      // The included layout is found as a plain View and then bound by its own binding class,
      // which runs that class's own lookups.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // A root that is not a RelativeLayout raises ClassCastException here, not the missing-view
      // exception.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new CircularListBinding((RelativeLayout) rootView, appBarLayout, binding_includeRV,
          binding_includeTB, linearLayout, shimmerViewContainer);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
