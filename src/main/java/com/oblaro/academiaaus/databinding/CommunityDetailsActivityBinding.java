/*
 * Gives typed access to the community_details_activity screen: an app bar with an included
 * toolbar, a details card, an edit icon and eight text views, all under a RelativeLayout root.
 * inflate builds the tree and passes its root to bind. bind makes twelve id lookups in a fixed
 * order, binds the toolbar through ToolbarBinding and reuses the root for linearLayout. If any
 * lookup fails, bind throws NullPointerException naming that id and builds nothing, so a returned
 * binding has all thirteen public fields set and final.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class CommunityDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * Holds the included toolbar's binding rather than a view; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * The same object as the root view; bind fills it by casting rootView instead of searching by
   * id.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunityName1;

  @NonNull
  public final TextView tvDOE;

  @NonNull
  public final TextView tvDOE1;

  @NonNull
  public final TextView tvDOJ;

  @NonNull
  public final TextView tvDOJ1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  private CommunityDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPersonalDetails,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivEdit,
      @NonNull RelativeLayout linearLayout, @NonNull TextView tvCommunityName,
      @NonNull TextView tvCommunityName1, @NonNull TextView tvDOE, @NonNull TextView tvDOE1,
      @NonNull TextView tvDOJ, @NonNull TextView tvDOJ1, @NonNull TextView tvRemark,
      @NonNull TextView tvRemark1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardPersonalDetails = cardPersonalDetails;
    this.includeTB = includeTB;
    this.ivEdit = ivEdit;
    this.linearLayout = linearLayout;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityName1 = tvCommunityName1;
    this.tvDOE = tvDOE;
    this.tvDOE1 = tvDOE1;
    this.tvDOJ = tvDOJ;
    this.tvDOJ1 = tvDOJ1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the screen is inflated detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the explicit addView below does, only when attachToParent
    // is true, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.community_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view that was
    // not found. The order is appBarLayout, cardPersonalDetails, includeTB, ivEdit, then the eight
    // text views from tvCommunityName to tvRemark1. For example, a missing tvDOE1 is reported even
    // if tvRemark is also absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // The included toolbar is found as a generic View because it is passed on to
      // ToolbarBinding.bind rather than stored.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs its own lookups inside the toolbar subtree, so a view missing
      // there fails in that call.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the text-view
      // lookups run.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.tvCommunityName;
      // findChildViewById is generic, so a view with this id but of a type other than TextView
      // throws ClassCastException on assignment instead of returning null.
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvCommunityName1;
      TextView tvCommunityName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName1 == null) {
        break missingId;
      }

      id = R.id.tvDOE;
      TextView tvDOE = ViewBindings.findChildViewById(rootView, id);
      if (tvDOE == null) {
        break missingId;
      }

      id = R.id.tvDOE1;
      TextView tvDOE1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOE1 == null) {
        break missingId;
      }

      id = R.id.tvDOJ;
      TextView tvDOJ = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ == null) {
        break missingId;
      }

      id = R.id.tvDOJ1;
      TextView tvDOJ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ1 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      // The root is passed both as rootView and as linearLayout, so the two fields refer to the
      // same view.
      return new CommunityDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardPersonalDetails, binding_includeTB, ivEdit, linearLayout, tvCommunityName,
          tvCommunityName1, tvDOE, tvDOE1, tvDOJ, tvDOJ1, tvRemark, tvRemark1);
    }
    // Reached only through a break; the numeric id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
