/*
 * Binds the academy_location_list layout, which holds an app bar, a shimmer container and two
 * included sub-layouts. The views of the included sub-layouts are reached through their own
 * binding objects, not through fields here. inflate builds the layout and passes it to bind, and
 * bind may also be called on an existing tree. Lookups run in a fixed order, and the first missing
 * id is reported by its resource name in a NullPointerException.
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

public final class AcademyLocationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included layout, so its inner views are reached through this object
   * instead of being searched for again.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private AcademyLocationListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView4Binding includeRV,
      @NonNull ToolbarBinding includeTB, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.academy_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyLocationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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
      // The included root is found as a plain View and handed to RecyclerView4Binding.bind.
      // Whatever that binding requires of the included layout is therefore enforced now, before
      // includeTB and the shimmer container are looked up.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The resource id uses underscores while the field is camel-cased; both name the same view.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AcademyLocationListBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeRV, binding_includeTB, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
