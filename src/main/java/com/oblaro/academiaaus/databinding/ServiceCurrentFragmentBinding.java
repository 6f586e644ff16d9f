/*
 * Gives typed access to the views of the service_current_fragment layout: an included recycler
 * layout, an add icon and a shimmer container. inflate builds the tree and hands the root to bind.
 * bind looks up each child by id and throws a NullPointerException naming the first missing one,
 * so a returned binding has no null fields.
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

public final class ServiceCurrentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RecyclerView4Binding built from the included view, so its inner views are reached
   * through that binding.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final AppCompatImageView ivAdd;

  /**
   * The root itself taken by cast, so it is the same object as rootView and has no lookup.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ServiceCurrentFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static ServiceCurrentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCurrentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand because passing true would make the inflater return the parent
    // rather than this layout's root.
    View root = inflater.inflate(R.layout.service_current_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCurrentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a failed check leaves that id for the message below.
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      RelativeLayout linearLayout = (RelativeLayout) rootView;

      // The resource id is shimmer_view_container while the field is shimmerViewContainer, so a
      // missing container is reported under the underscore name, for example
      // com.oblaro.academiaaus:id/shimmer_view_container.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ServiceCurrentFragmentBinding((RelativeLayout) rootView, binding_includeRV, ivAdd,
          linearLayout, shimmerViewContainer);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
