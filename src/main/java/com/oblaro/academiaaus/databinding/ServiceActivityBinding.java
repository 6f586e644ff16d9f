/*
 * Gives typed access to the views of the service_activity layout, so callers do not have to look
 * each one up. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * required child by id, wraps the included toolbar in a ToolbarBinding and hands everything to the
 * private constructor. If any view is missing it throws a NullPointerException naming that id, so
 * an instance exists only when every view was found.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class ServiceActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding rather than a plain view, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Same object as rootView, because bind takes it from the root by cast instead of searching the
   * children.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llHostelDetails;

  @NonNull
  public final LinearLayout llHostelPersonalRequirement;

  @NonNull
  public final LinearLayout llMyService;

  @NonNull
  public final LinearLayout llTransportDetails;

  @NonNull
  public final TextView tvHostelDetails;

  @NonNull
  public final TextView tvHostelPersonalRequirements;

  @NonNull
  public final TextView tvMyServices;

  @NonNull
  public final TextView tvTransportDetails;

  private ServiceActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llHostelDetails, @NonNull LinearLayout llHostelPersonalRequirement,
      @NonNull LinearLayout llMyService, @NonNull LinearLayout llTransportDetails,
      @NonNull TextView tvHostelDetails, @NonNull TextView tvHostelPersonalRequirements,
      @NonNull TextView tvMyServices, @NonNull TextView tvTransportDetails) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.layoutEmpty = layoutEmpty;
    this.linearLayout = linearLayout;
    this.llHostelDetails = llHostelDetails;
    this.llHostelPersonalRequirement = llHostelPersonalRequirement;
    this.llMyService = llMyService;
    this.llTransportDetails = llTransportDetails;
    this.tvHostelDetails = tvHostelDetails;
    this.tvHostelPersonalRequirements = tvHostelPersonalRequirements;
    this.tvMyServices = tvMyServices;
    this.tvTransportDetails = tvTransportDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand because with true the inflater returns the parent rather
    // than the new root, and bind needs the layout's own root. The parent is still passed so the
    // root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.service_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tvMyServices is absent, every earlier check passes, the break leaves id equal to
    // R.id.tvMyServices, the later lookups are skipped and control reaches the throw below.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below the root and yields null rather than throwing when the id
      // is absent, which the check turns into a break.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Bound straight after its null check, so the toolbar's own lookups run before the remaining
      // ids here are checked.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llHostelDetails;
      LinearLayout llHostelDetails = ViewBindings.findChildViewById(rootView, id);
      if (llHostelDetails == null) {
        break missingId;
      }

      id = R.id.llHostelPersonalRequirement;
      LinearLayout llHostelPersonalRequirement = ViewBindings.findChildViewById(rootView, id);
      if (llHostelPersonalRequirement == null) {
        break missingId;
      }

      id = R.id.llMyService;
      LinearLayout llMyService = ViewBindings.findChildViewById(rootView, id);
      if (llMyService == null) {
        break missingId;
      }

      id = R.id.llTransportDetails;
      LinearLayout llTransportDetails = ViewBindings.findChildViewById(rootView, id);
      if (llTransportDetails == null) {
        break missingId;
      }

      id = R.id.tvHostelDetails;
      TextView tvHostelDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelDetails == null) {
        break missingId;
      }

      id = R.id.tvHostelPersonalRequirements;
      TextView tvHostelPersonalRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelPersonalRequirements == null) {
        break missingId;
      }

      id = R.id.tvMyServices;
      TextView tvMyServices = ViewBindings.findChildViewById(rootView, id);
      if (tvMyServices == null) {
        break missingId;
      }

      id = R.id.tvTransportDetails;
      TextView tvTransportDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportDetails == null) {
        break missingId;
      }

      // Reached only when every check passed; the root is passed twice, as rootView and as
      // linearLayout.
      return new ServiceActivityBinding((RelativeLayout) rootView, appBarLayout, binding_includeTB,
          layoutEmpty, linearLayout, llHostelDetails, llHostelPersonalRequirement, llMyService,
          llTransportDetails, tvHostelDetails, tvHostelPersonalRequirements, tvMyServices,
          tvTransportDetails);
    }
    // getResourceName gives the qualified name, such as com.oblaro.academiaaus:id/tvMyServices, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
