/*
 * Wraps the disciplinary_misconduct_fragment layout, whose RelativeLayout root contains an
 * included layout and a ShimmerFrameLayout container. inflate builds the tree and calls bind. bind
 * turns the include into its own nested binding, reuses the root as linearLayout, then finds the
 * shimmer container. It throws if either child ID is absent.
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

public final class DisciplinaryMisconductFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private DisciplinaryMisconductFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static DisciplinaryMisconductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisciplinaryMisconductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disciplinary_misconduct_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisciplinaryMisconductFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeRV;
      // The include is looked up as a plain View and then handed to RecyclerView4Binding.bind,
      // whose result is exposed as the nested binding includeRV.
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      // linearLayout is the root itself, not a child. findChildViewById searches only below the
      // root, so the root is cast rather than looked up, and no missing-ID check applies.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      // The resource ID uses an underscore while the field is camel case, so renaming the ID in
      // the layout means changing this reference too.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new DisciplinaryMisconductFragmentBinding((RelativeLayout) rootView, binding_includeRV,
          linearLayout, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
