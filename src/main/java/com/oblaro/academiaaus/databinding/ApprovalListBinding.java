/*
 * Binds the approval_list layout, whose root is a RelativeLayout, to its app bar, two included
 * layouts, a shimmer container and a user-name TextView. bind searches for children in order and
 * wraps each included layout in its own binding class (RecyclerView4Binding and ToolbarBinding) as
 * soon as its root is found. It returns an instance only when every required view is present.
 * inflate creates the tree and passes it to bind.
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

public final class ApprovalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Gives access to the included list layout through its own binding rather than as a raw View, so
   * its inner views are reached as includeRV's fields.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Set to the root itself, not to a searched child, so it matches getRoot().
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvUserName;

  private ApprovalListBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView4Binding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull RelativeLayout linearLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView below does, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.approval_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalListBinding bind(@NonNull View rootView) {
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
      // This nested bind runs before the remaining searches here, so anything it raises comes
      // before includeTB, shimmer_view_container or tvUserName are checked.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // There is no search for this field, and id keeps R.id.includeTB until the next assignment.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      // The resource ID is shimmer_view_container, but the field is shimmerViewContainer; only the
      // resource name appears in the failure message.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed both as the private root and as linearLayout, so the two refer to the
      // same RelativeLayout.
      return new ApprovalListBinding((RelativeLayout) rootView, appBarLayout, binding_includeRV,
          binding_includeTB, linearLayout, shimmerViewContainer, tvUserName);
    }
    // Reports the full resource name of the first view that was not found, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
