/*
 * Binds the event_list_fragment layout, a RelativeLayout root holding an included recycler layout
 * and a ShimmerFrameLayout. Both inflate overloads feed bind, which checks includeRV and then
 * shimmer_view_container, wraps the include in RecyclerView4Binding, and throws naming the first
 * id it cannot find.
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

/**
 * A view binding that holds the {@link com.oblaro.academiaaus.R.layout#event_list_fragment} view
 * and provides access to all of its views.
 */
public final class EventListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout as rootView; bind does not look it up.
   */
  @NonNull
  public final RelativeLayout fragment;

  /**
   * Nested binding created by RecyclerView4Binding.bind from the included view.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private EventListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragment, @NonNull RecyclerView4Binding includeRV,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.includeRV = includeRV;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.event_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      RelativeLayout fragment = (RelativeLayout) rootView;

      id = R.id.includeRV;
      // The include is first found as a View, so its absence is reported as includeRV before
      // RecyclerView4Binding.bind is called.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      // The resource is named shimmer_view_container, so that name, not the field's camel-case
      // one, appears in a failure message.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new EventListFragmentBinding((RelativeLayout) rootView, fragment, binding_includeRV,
          shimmerViewContainer);
    }
    // Example: with the include present but the shimmer container missing, id holds
    // R.id.shimmer_view_container when the block is left and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
