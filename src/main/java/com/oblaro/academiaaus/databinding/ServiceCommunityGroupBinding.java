/*
 * Gives typed access to the views of the service_community_group layout: an app bar with an
 * included toolbar, an empty-state container and two list rows, each with its text view. inflate
 * builds the tree and passes the root to bind. bind checks each required id in turn and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException that names the
 * first id it could not find.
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

public final class ServiceCommunityGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Holds the root itself, cast to RelativeLayout, not a separate child, so it is the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llMyCommittees;

  @NonNull
  public final LinearLayout llMyCommunity;

  @NonNull
  public final TextView tvMyCommittees;

  @NonNull
  public final TextView tvMyCommunities;

  private ServiceCommunityGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout layoutEmpty, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llMyCommittees, @NonNull LinearLayout llMyCommunity,
      @NonNull TextView tvMyCommittees, @NonNull TextView tvMyCommunities) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.layoutEmpty = layoutEmpty;
    this.linearLayout = linearLayout;
    this.llMyCommittees = llMyCommittees;
    this.llMyCommunity = llMyCommunity;
    this.tvMyCommittees = tvMyCommittees;
    this.tvMyCommunities = tvMyCommunities;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCommunityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCommunityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually, because with true the inflater returns the parent and
    // bind would receive the wrong view.
    View root = inflater.inflate(R.layout.service_community_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCommunityGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if llMyCommunity is missing, the app bar, toolbar, empty layout and llMyCommittees
    // are found first, the break leaves id equal to R.id.llMyCommunity, and neither text view is
    // looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The included toolbar is bound as soon as it is found, so its own lookups run before
      // layoutEmpty and the later ids are checked.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, so the only possible failure is a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llMyCommittees;
      LinearLayout llMyCommittees = ViewBindings.findChildViewById(rootView, id);
      if (llMyCommittees == null) {
        break missingId;
      }

      id = R.id.llMyCommunity;
      LinearLayout llMyCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llMyCommunity == null) {
        break missingId;
      }

      id = R.id.tvMyCommittees;
      TextView tvMyCommittees = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommittees == null) {
        break missingId;
      }

      id = R.id.tvMyCommunities;
      TextView tvMyCommunities = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommunities == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; the root is passed twice, as rootView and as
      // linearLayout.
      return new ServiceCommunityGroupBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeTB, layoutEmpty, linearLayout, llMyCommittees, llMyCommunity,
          tvMyCommittees, tvMyCommunities);
    }
    // Turns the failing id into its qualified resource name for the message, for example
    // com.oblaro.academiaaus:id/llMyCommunity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
