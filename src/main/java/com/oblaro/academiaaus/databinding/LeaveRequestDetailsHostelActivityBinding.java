/*
 * Binds the views of one inflated screen layout so callers can reach them through typed fields
 * instead of repeated id lookups. A caller either passes a LayoutInflater to inflate, which builds
 * the view tree and hands it to bind, or passes an existing root view straight to bind. bind looks
 * up each required view by id in a fixed order and returns an instance only when every lookup
 * succeeds; the first missing view ends the process with a NullPointerException. Two included
 * sub-layouts are exposed as their own binding objects rather than as plain views.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

/**
 * Holds final references to the views found by bind, so a caller keeps one instance per inflated
 * tree and reads fields from it rather than searching the hierarchy again.
 */
public final class LeaveRequestDetailsHostelActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final CardView cardMandatory;

  @NonNull
  public final CardView cardVoluntary;

  /**
   * A nested binding for the bottom section, built by LeaveRequestBottomBinding.bind on the
   * included view, so its own children are reached through this object's fields.
   */
  @NonNull
  public final LeaveRequestBottomBinding includeBottom;

  /**
   * A nested binding for the toolbar section, built by ToolbarBinding.bind on the included view,
   * in the same way as includeBottom.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * Refers to the root view itself, not to a child found by id, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHostelDetails;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvBuildingName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEnteredBy;

  @NonNull
  public final TextView tvEnteredBy1;

  @NonNull
  public final TextView tvFromDateTime;

  @NonNull
  public final TextView tvFromDateTime1;

  @NonNull
  public final TextView tvHostelName;

  @NonNull
  public final TextView tvMandatory1;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvRequestDate1;

  @NonNull
  public final TextView tvRequestReason;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequestStatus;

  @NonNull
  public final TextView tvRequesterDetails1;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvToDateTime;

  @NonNull
  public final TextView tvToDateTime1;

  @NonNull
  public final TextView tvVoluntary1;

  @NonNull
  public final TextView tvWithdraw;

  private LeaveRequestDetailsHostelActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardComment,
      @NonNull CardView cardMandatory, @NonNull CardView cardVoluntary,
      @NonNull LeaveRequestBottomBinding includeBottom, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llHostelDetails,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RelativeLayout rlRequesterDetails, @NonNull TextView tvArrow,
      @NonNull TextView tvBuildingName, @NonNull TextView tvComment, @NonNull TextView tvComment1,
      @NonNull TextView tvCount, @NonNull TextView tvEnteredBy, @NonNull TextView tvEnteredBy1,
      @NonNull TextView tvFromDateTime, @NonNull TextView tvFromDateTime1,
      @NonNull TextView tvHostelName, @NonNull TextView tvMandatory1,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestDate, @NonNull TextView tvRequestDate1,
      @NonNull TextView tvRequestReason, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequestStatus, @NonNull TextView tvRequesterDetails1,
      @NonNull TextView tvRequesterName, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvToDateTime, @NonNull TextView tvToDateTime1,
      @NonNull TextView tvVoluntary1, @NonNull TextView tvWithdraw) {
    // Plain field assignments in the same order as the parameters; the constructor does no lookups
    // or checks of its own.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardComment = cardComment;
    this.cardMandatory = cardMandatory;
    this.cardVoluntary = cardVoluntary;
    this.includeBottom = includeBottom;
    this.includeTB = includeTB;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.linearLayout = linearLayout;
    this.llBottom = llBottom;
    this.llHostelDetails = llHostelDetails;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.rlRequesterDetails = rlRequesterDetails;
    this.tvArrow = tvArrow;
    this.tvBuildingName = tvBuildingName;
    this.tvComment = tvComment;
    this.tvComment1 = tvComment1;
    this.tvCount = tvCount;
    this.tvEnteredBy = tvEnteredBy;
    this.tvEnteredBy1 = tvEnteredBy1;
    this.tvFromDateTime = tvFromDateTime;
    this.tvFromDateTime1 = tvFromDateTime1;
    this.tvHostelName = tvHostelName;
    this.tvMandatory1 = tvMandatory1;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestDate1 = tvRequestDate1;
    this.tvRequestReason = tvRequestReason;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequestStatus = tvRequestStatus;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvToDateTime = tvToDateTime;
    this.tvToDateTime1 = tvToDateTime1;
    this.tvVoluntary1 = tvVoluntary1;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored by the constructor, typed as RelativeLayout because bind casts the
    // root to that type.
    return rootView;
  }

  @NonNull
  public static LeaveRequestDetailsHostelActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching; with a null parent the inflater does not turn the
    // layout root's layout_ attributes into LayoutParams, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestDetailsHostelActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent; parent is still used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.leave_request_details_hostel_activity, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's root; if
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Defers to bind, so views made by inflate pass the same required-view checks as views bound
    // directly.
    return bind(root);
  }

  @NonNull
  public static LeaveRequestDetailsHostelActivityBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block with its id for the error below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code at
    // the end, with id still holding the id that was not found.
    missingId: {
      // id is set before each lookup so that a break carries the id of the view that was just
      // searched for.
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView; a null result means the inflated layout has no
      // view with this id, and the break skips all later lookups.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardComment;
      CardView cardComment = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, so if both appBarLayout and cardComment were missing, only
      // appBarLayout would be reported because its check breaks first.
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.cardMandatory;
      CardView cardMandatory = ViewBindings.findChildViewById(rootView, id);
      if (cardMandatory == null) {
        break missingId;
      }

      id = R.id.cardVoluntary;
      CardView cardVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (cardVoluntary == null) {
        break missingId;
      }

      id = R.id.includeBottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // The included view is bound only after the null check above, and
      // LeaveRequestBottomBinding.bind can throw its own exception if a view it requires is
      // missing inside the included layout.
      LeaveRequestBottomBinding binding_includeBottom = LeaveRequestBottomBinding.bind(includeBottom);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Same pattern as includeBottom: ToolbarBinding.bind runs only when the included view exists
      // and applies its own checks to that sub-tree.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      // No id lookup is made for linearLayout; the root is cast directly, so a root that is not a
      // RelativeLayout fails here with a ClassCastException, not through missingId.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llHostelDetails;
      LinearLayout llHostelDetails = ViewBindings.findChildViewById(rootView, id);
      if (llHostelDetails == null) {
        break missingId;
      }

      id = R.id.lvMandatory;
      // ExpandedListView is found by the same generic lookup, which returns whatever type the call
      // site expects, so a view of another class under this id would fail with a
      // ClassCastException when assigned.
      ExpandedListView lvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (lvMandatory == null) {
        break missingId;
      }

      id = R.id.lvVoluntary;
      ExpandedListView lvVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (lvVoluntary == null) {
        break missingId;
      }

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvBuildingName;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvComment1;
      TextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEnteredBy;
      TextView tvEnteredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredBy == null) {
        break missingId;
      }

      id = R.id.tvEnteredBy1;
      TextView tvEnteredBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredBy1 == null) {
        break missingId;
      }

      id = R.id.tvFromDateTime;
      TextView tvFromDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateTime == null) {
        break missingId;
      }

      id = R.id.tvFromDateTime1;
      TextView tvFromDateTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateTime1 == null) {
        break missingId;
      }

      id = R.id.tvHostelName;
      TextView tvHostelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelName == null) {
        break missingId;
      }

      id = R.id.tvMandatory1;
      TextView tvMandatory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory1 == null) {
        break missingId;
      }

      id = R.id.tvRequestAssignedTo;
      TextView tvRequestAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAssignedTo == null) {
        break missingId;
      }

      id = R.id.tvRequestAssignedTo1;
      TextView tvRequestAssignedTo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAssignedTo1 == null) {
        break missingId;
      }

      id = R.id.tvRequestDate;
      TextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvRequestDate1;
      TextView tvRequestDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate1 == null) {
        break missingId;
      }

      id = R.id.tvRequestReason;
      TextView tvRequestReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason == null) {
        break missingId;
      }

      id = R.id.tvRequestReason1;
      TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason1 == null) {
        break missingId;
      }

      id = R.id.tvRequestStatus;
      TextView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
        break missingId;
      }

      id = R.id.tvRequesterDetails1;
      TextView tvRequesterDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterDetails1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterName;
      TextView tvRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterName == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tvToDateTime;
      TextView tvToDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateTime == null) {
        break missingId;
      }

      id = R.id.tvToDateTime1;
      TextView tvToDateTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateTime1 == null) {
        break missingId;
      }

      id = R.id.tvVoluntary1;
      TextView tvVoluntary1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntary1 == null) {
        break missingId;
      }

      // Last lookup; reaching the line after this check means every required view was found, so
      // the constructor receives no nulls.
      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for rootView, so rootView and linearLayout end up
      // holding the same object.
      return new LeaveRequestDetailsHostelActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardComment, cardMandatory, cardVoluntary, binding_includeBottom, binding_includeTB,
          ivHeaderIndicator, linearLayout, llBottom, llHostelDetails, lvMandatory, lvVoluntary,
          rlRequesterDetails, tvArrow, tvBuildingName, tvComment, tvComment1, tvCount, tvEnteredBy,
          tvEnteredBy1, tvFromDateTime, tvFromDateTime1, tvHostelName, tvMandatory1,
          tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestDate, tvRequestDate1, tvRequestReason,
          tvRequestReason1, tvRequestStatus, tvRequesterDetails1, tvRequesterName, tvRoomNumber,
          tvToDateTime, tvToDateTime1, tvVoluntary1, tvWithdraw);
    }
    // Only the first missing view is reported, in the order of the lookups above. The name is the
    // full resource name, for example "com.oblaro.academiaaus:id/tvWithdraw", so the message
    // reads "Missing required view with ID: com.oblaro.academiaaus:id/tvWithdraw".
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name resolved from the failing id; getResourceName throws
    // Resources.NotFoundException if that id has no name in the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
