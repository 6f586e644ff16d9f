/*
 * Wraps the views of the leave_request_activity layout in one object of typed, final fields, so
 * callers reach each view without repeated lookups. The two inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up every required child by id in
 * a fixed order. It then either builds the binding through the private constructor or throws when
 * a child is absent. The included toolbar gets its own ToolbarBinding, and the root RelativeLayout
 * is exposed twice, through getRoot and through linearLayout.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

/**
 * Instances are made only by bind, so every public field is non-null and points into the same view
 * tree; the fields are final, so a binding stays tied to the tree it was built from.
 */
public final class LeaveRequestActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it is given to RelativeLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardBasicDetails;

  @NonNull
  public final CardView cardDocDetails;

  @NonNull
  public final EditText etRemark;

  /**
   * A nested binding rather than a view, built by ToolbarBinding.bind from the view found at
   * R.id.includeTB.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child, so
   * changes made through either reference affect the same layout.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llLeaveType;

  @NonNull
  public final LinearLayout llMandatoryDoc;

  @NonNull
  public final LinearLayout llVoluntary;

  @NonNull
  public final LinearLayout llVoluntoryDoc;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnLeaveType;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDate1;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvFromTime1;

  @NonNull
  public final TextView tvLeaveType1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequesterDetails1;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDate1;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final TextView tvToTime1;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Only stores the references; all lookups and null checks happen in bind, its only caller.
   */
  private LeaveRequestActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llLeaveType, @NonNull LinearLayout llMandatoryDoc,
      @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RelativeLayout rlRequesterDetails, @NonNull Spinner spnLeaveType,
      @NonNull TextView tvArrow, @NonNull TextView tvFromDate, @NonNull TextView tvFromDate1,
      @NonNull TextView tvFromTime, @NonNull TextView tvFromTime1, @NonNull TextView tvLeaveType1,
      @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvToDate, @NonNull TextView tvToDate1, @NonNull TextView tvToTime,
      @NonNull TextView tvToTime1, @NonNull TextView tvVoluntory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardBasicDetails = cardBasicDetails;
    this.cardDocDetails = cardDocDetails;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.linearLayout = linearLayout;
    this.llLeaveType = llLeaveType;
    this.llMandatoryDoc = llMandatoryDoc;
    this.llVoluntary = llVoluntary;
    this.llVoluntoryDoc = llVoluntoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnLeaveType = spnLeaveType;
    this.tvArrow = tvArrow;
    this.tvFromDate = tvFromDate;
    this.tvFromDate1 = tvFromDate1;
    this.tvFromTime = tvFromTime;
    this.tvFromTime1 = tvFromTime1;
    this.tvLeaveType1 = tvLeaveType1;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvToDate = tvToDate;
    this.tvToDate1 = tvToDate1;
    this.tvToTime = tvToTime;
    this.tvToTime1 = tvToTime1;
    this.tvVoluntory = tvVoluntory;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, the same object held in linearLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static LeaveRequestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView; when it is false, parent may be null or may serve only to shape the root's
   * layout params.
   */
  @NonNull
  public static LeaveRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root rather than the parent; giving
    // the parent still lets it create matching layout params for that root.
    View root = inflater.inflate(R.layout.leave_request_activity, parent, false);
    // Attaching by hand keeps the returned value the layout root, which bind needs as its starting
    // point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a RelativeLayout holding the expected ids. Each
   * lookup writes its id into id before searching, so when a search returns null the break leaves
   * id naming exactly that view. For example, if etRemark is absent but the four views checked
   * before it exist, the exception names R.id.etRemark. If several views are missing, only the
   * first in this order is reported.
   */
  @NonNull
  public static LeaveRequestActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardBasicDetails;
      CardView cardBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardBasicDetails == null) {
        break missingId;
      }

      id = R.id.cardDocDetails;
      CardView cardDocDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDocDetails == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Typed as plain View because the included layout's root is passed on to ToolbarBinding.bind
      // rather than stored.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Whatever ToolbarBinding.bind throws propagates from here, before any of the remaining
      // lookups run.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is used, and this cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llLeaveType;
      LinearLayout llLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveType == null) {
        break missingId;
      }

      id = R.id.llMandatoryDoc;
      LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryDoc == null) {
        break missingId;
      }

      id = R.id.llVoluntary;
      LinearLayout llVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (llVoluntary == null) {
        break missingId;
      }

      id = R.id.llVoluntoryDoc;
      LinearLayout llVoluntoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llVoluntoryDoc == null) {
        break missingId;
      }

      id = R.id.lvMandatory;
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

      id = R.id.spnLeaveType;
      Spinner spnLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (spnLeaveType == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvFromDate1;
      TextView tvFromDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate1 == null) {
        break missingId;
      }

      id = R.id.tvFromTime;
      TextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tvFromTime1;
      TextView tvFromTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime1 == null) {
        break missingId;
      }

      id = R.id.tvLeaveType1;
      TextView tvLeaveType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType1 == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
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

      id = R.id.tvRequestReason1;
      TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason1 == null) {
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

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToDate1;
      TextView tvToDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate1 == null) {
        break missingId;
      }

      id = R.id.tvToTime;
      TextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      id = R.id.tvToTime1;
      TextView tvToTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime1 == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets all public
      // fields be declared NonNull.
      return new LeaveRequestActivityBinding((RelativeLayout) rootView, appBarLayout, btnSubmit,
          cardBasicDetails, cardDocDetails, etRemark, binding_includeTB, ivAdd, ivHeaderIndicator,
          linearLayout, llLeaveType, llMandatoryDoc, llVoluntary, llVoluntoryDoc, lvMandatory,
          lvVoluntary, rlRequesterDetails, spnLeaveType, tvArrow, tvFromDate, tvFromDate1,
          tvFromTime, tvFromTime1, tvLeaveType1, tvMandatory, tvRequestAssignedTo,
          tvRequestAssignedTo1, tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvToDate,
          tvToDate1, tvToTime, tvToTime1, tvVoluntory);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the inflated layout lacks an id this binding requires; nothing is
    // constructed in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
