/*
 * Gives typed access to the views of the my_committee_detail_activity layout. inflate loads the
 * layout and passes its root to bind. bind finds each required child by id in a fixed order, and
 * the private constructor stores them in public final fields. The first lookup that returns null
 * stops the search, and bind throws a NullPointerException that names that id's resource, so a
 * returned binding has every field set. The toolbar include is wrapped in its own ToolbarBinding,
 * and the root RelativeLayout is reachable both through getRoot and through linearLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class MyCommitteeDetailActivityBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; getRoot returns it, and it is the same
   * object as linearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Not a plain view: this is a binding built from the included toolbar subtree, so its own fields
   * reach the toolbar's children.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator1;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator2;

  /**
   * No id lookup fills this field, because bind assigns the root view itself to it.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout rlAcademyLocation;

  @NonNull
  public final RelativeLayout rlCommitteeDetails;

  @NonNull
  public final RelativeLayout rlParticipants;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAcademyLocation1;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCommitteeDetails1;

  @NonNull
  public final TextView tvCommitteeName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvParticipants1;

  private MyCommitteeDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivHeaderIndicator,
      @NonNull AppCompatImageView ivHeaderIndicator1,
      @NonNull AppCompatImageView ivHeaderIndicator2, @NonNull RelativeLayout linearLayout,
      @NonNull RelativeLayout rlAcademyLocation, @NonNull RelativeLayout rlCommitteeDetails,
      @NonNull RelativeLayout rlParticipants, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvAcademyLocation1, @NonNull TextView tvArrow,
      @NonNull TextView tvCommitteeDetails1, @NonNull TextView tvCommitteeName,
      @NonNull TextView tvCount, @NonNull TextView tvCount2, @NonNull TextView tvParticipants1) {
    // Only bind calls this, and only after every lookup has succeeded, so no argument is null. The
    // fields keep references to views inside the inflated tree rather than copies of them.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.ivHeaderIndicator1 = ivHeaderIndicator1;
    this.ivHeaderIndicator2 = ivHeaderIndicator2;
    this.linearLayout = linearLayout;
    this.rlAcademyLocation = rlAcademyLocation;
    this.rlCommitteeDetails = rlCommitteeDetails;
    this.rlParticipants = rlParticipants;
    this.swipeContainer = swipeContainer;
    this.tvAcademyLocation1 = tvAcademyLocation1;
    this.tvArrow = tvArrow;
    this.tvCommitteeDetails1 = tvCommitteeDetails1;
    this.tvCommitteeName = tvCommitteeName;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvParticipants1 = tvParticipants1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object that was handed to bind, so callers can pass it to setContentView or add
    // it to a container.
    return rootView;
  }

  @NonNull
  public static MyCommitteeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommitteeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root. With
    // attachToRoot false the inflater returns the inflated root rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.my_committee_detail_activity, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommitteeDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing view's id, and
    // only a full pass reaches the return. For example, if both tvArrow and tvCount were absent,
    // the search would stop at tvArrow because it is looked up first, and the message would name
    // only tvArrow.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Found as a plain View because only its subtree is needed; ToolbarBinding.bind turns that
      // subtree into the nested binding.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator1;
      AppCompatImageView ivHeaderIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator1 == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator2;
      AppCompatImageView ivHeaderIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout. This step leaves
      // id untouched, so a later failure still reports the right name.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.rlAcademyLocation;
      RelativeLayout rlAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlAcademyLocation == null) {
        break missingId;
      }

      id = R.id.rlCommitteeDetails;
      RelativeLayout rlCommitteeDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlCommitteeDetails == null) {
        break missingId;
      }

      id = R.id.rlParticipants;
      RelativeLayout rlParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rlParticipants == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvAcademyLocation1;
      TextView tvAcademyLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademyLocation1 == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvCommitteeDetails1;
      TextView tvCommitteeDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeDetails1 == null) {
        break missingId;
      }

      id = R.id.tvCommitteeName;
      TextView tvCommitteeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvParticipants1;
      TextView tvParticipants1 = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants1 == null) {
        break missingId;
      }

      return new MyCommitteeDetailActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeTB, ivHeaderIndicator, ivHeaderIndicator1, ivHeaderIndicator2, linearLayout,
          rlAcademyLocation, rlCommitteeDetails, rlParticipants, swipeContainer, tvAcademyLocation1,
          tvArrow, tvCommitteeDetails1, tvCommitteeName, tvCount, tvCount2, tvParticipants1);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message names the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
