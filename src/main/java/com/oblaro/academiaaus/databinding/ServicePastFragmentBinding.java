/*
 * Binds the service_past_fragment layout: an included list layout wrapped in a
 * RecyclerView4Binding and a ShimmerFrameLayout container. inflate creates the view tree and
 * passes its root to bind, which returns the binding or throws when a required view is missing.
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
import com.oblaro.academiaaus.R;

public final class ServicePastFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView4Binding includeRV;

  /**
   * Not found by id; bind casts the root to fill it, so this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ServicePastFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView4Binding includeRV, @NonNull RelativeLayout linearLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.linearLayout = linearLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ServicePastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_past_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; it is cast twice while building the binding.
   */
  @NonNull
  public static ServicePastFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The included view found above is handed to RecyclerView4Binding.bind, and the result is
      // stored as includeRV.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      RelativeLayout linearLayout = (RelativeLayout) rootView;

      // The layout id shimmer_view_container feeds the field shimmerViewContainer.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ServicePastFragmentBinding((RelativeLayout) rootView, binding_includeRV,
          linearLayout, shimmerViewContainer);
    }
    // id still holds the failing lookup, either includeRV or shimmer_view_container, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
