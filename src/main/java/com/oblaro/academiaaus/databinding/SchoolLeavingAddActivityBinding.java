/*
 * Holds typed references to the views of the school_leaving_add_activity layout, so callers reach
 * them as fields instead of through id lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each required view under the root in a fixed order and
 * hands them all to the private constructor. If any lookup comes back null, bind throws a
 * NullPointerException naming the first missing view's resource, so no binding it returns has a
 * null field. The toolbar include is kept as its own nested binding, and the root RelativeLayout
 * appears twice: once behind getRoot and once as linearLayout.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Every reference is final and set once by the private constructor, and the class keeps no other
 * state, so a binding stays tied to the single view tree it was bound from.
 */
public final class SchoolLeavingAddActivityBinding implements ViewBinding {
  /**
   * This is the same object as linearLayout, because bind casts the one root view for both;
   * getRoot returns it.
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

  @NonNull
  public final EditText etSchoolLeavingTo;

  /**
   * Holds the binding that ToolbarBinding.bind builds from the view with id includeTB, not that
   * View itself.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * This is not a separate child view: bind assigns the root view itself here, so it is identical
   * to rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout;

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
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPrivateSchool;

  @NonNull
  public final RadioButton radioPublicSchool;

  @NonNull
  public final RadioButton radioUnknown;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnNoticeTerm;

  @NonNull
  public final Spinner spnProgram;

  @NonNull
  public final Spinner spnReasonForLeaving;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvDOT;

  @NonNull
  public final TextView tvDOT1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvNoticeTerm1;

  @NonNull
  public final TextView tvProgram1;

  @NonNull
  public final TextView tvReasonForLeaving1;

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
  public final TextView tvSchoolLeavingTo1;

  @NonNull
  public final TextView tvTermEndDate;

  @NonNull
  public final TextView tvTermEndDate1;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Private, so bind is the only way to create an instance; it stores references without checking
   * them, because bind has already rejected every null before calling it.
   */
  private SchoolLeavingAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etRemark, @NonNull EditText etSchoolLeavingTo,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llMandatoryDoc, @NonNull LinearLayout llVoluntary,
      @NonNull LinearLayout llVoluntoryDoc, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioPrivateSchool, @NonNull RadioButton radioPublicSchool,
      @NonNull RadioButton radioUnknown, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnNoticeTerm, @NonNull Spinner spnProgram,
      @NonNull Spinner spnReasonForLeaving, @NonNull TextView tvArrow, @NonNull TextView tvDOT,
      @NonNull TextView tvDOT1, @NonNull TextView tvMandatory, @NonNull TextView tvNoticeTerm1,
      @NonNull TextView tvProgram1, @NonNull TextView tvReasonForLeaving1,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequesterDetails1,
      @NonNull TextView tvRequesterName, @NonNull TextView tvSchoolLeavingTo1,
      @NonNull TextView tvTermEndDate, @NonNull TextView tvTermEndDate1,
      @NonNull TextView tvVoluntory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardBasicDetails = cardBasicDetails;
    this.cardDocDetails = cardDocDetails;
    this.etRemark = etRemark;
    this.etSchoolLeavingTo = etSchoolLeavingTo;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.linearLayout = linearLayout;
    this.llMandatoryDoc = llMandatoryDoc;
    this.llVoluntary = llVoluntary;
    this.llVoluntoryDoc = llVoluntoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.radioGroup = radioGroup;
    this.radioPrivateSchool = radioPrivateSchool;
    this.radioPublicSchool = radioPublicSchool;
    this.radioUnknown = radioUnknown;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnNoticeTerm = spnNoticeTerm;
    this.spnProgram = spnProgram;
    this.spnReasonForLeaving = spnReasonForLeaving;
    this.tvArrow = tvArrow;
    this.tvDOT = tvDOT;
    this.tvDOT1 = tvDOT1;
    this.tvMandatory = tvMandatory;
    this.tvNoticeTerm1 = tvNoticeTerm1;
    this.tvProgram1 = tvProgram1;
    this.tvReasonForLeaving1 = tvReasonForLeaving1;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvSchoolLeavingTo1 = tvSchoolLeavingTo1;
    this.tvTermEndDate = tvTermEndDate;
    this.tvTermEndDate1 = tvTermEndDate1;
    this.tvVoluntory = tvVoluntory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolLeavingAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root is attached nowhere and gets no layout
    // params from a parent; the caller must place it in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolLeavingAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller wants attaching, so the inflater returns
    // the layout's own root rather than parent. A non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.school_leaving_add_activity, parent, false);
    // Attaching is done by hand after inflating; a caller passing true must also pass a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SchoolLeavingAddActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step assigns id before its lookup, so when a null result breaks out of this labeled
    // block, id still holds the id that failed. Lookups run in the order written, so when several
    // views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches under rootView and returns null, not an exception, when no view
      // has the id, which is why every result is null-checked.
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

      id = R.id.etSchoolLeavingTo;
      EditText etSchoolLeavingTo = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolLeavingTo == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Looked up as a plain View because only its presence matters at this point; it is wrapped
      // as a nested binding once the null check passes.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Called only after the null check, so a missing include is reported under includeTB by this
      // method; any failure inside the nested bind is not caught here and propagates as it is.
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

      // No lookup and no id update here: the root itself is cast, so this step can never break out
      // of the block. A root that is not a RelativeLayout would throw ClassCastException at this
      // line instead of the missing-view exception.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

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

      // The layout id is radio_group while the field is radioGroup, so a missing group is reported
      // under radio_group.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioPrivateSchool;
      RadioButton radioPrivateSchool = ViewBindings.findChildViewById(rootView, id);
      if (radioPrivateSchool == null) {
        break missingId;
      }

      id = R.id.radioPublicSchool;
      RadioButton radioPublicSchool = ViewBindings.findChildViewById(rootView, id);
      if (radioPublicSchool == null) {
        break missingId;
      }

      id = R.id.radioUnknown;
      RadioButton radioUnknown = ViewBindings.findChildViewById(rootView, id);
      if (radioUnknown == null) {
        break missingId;
      }

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnNoticeTerm;
      Spinner spnNoticeTerm = ViewBindings.findChildViewById(rootView, id);
      if (spnNoticeTerm == null) {
        break missingId;
      }

      id = R.id.spnProgram;
      Spinner spnProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnProgram == null) {
        break missingId;
      }

      id = R.id.spnReasonForLeaving;
      Spinner spnReasonForLeaving = ViewBindings.findChildViewById(rootView, id);
      if (spnReasonForLeaving == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvDOT;
      TextView tvDOT = ViewBindings.findChildViewById(rootView, id);
      if (tvDOT == null) {
        break missingId;
      }

      id = R.id.tvDOT1;
      TextView tvDOT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOT1 == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvNoticeTerm1;
      TextView tvNoticeTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTerm1 == null) {
        break missingId;
      }

      id = R.id.tvProgram1;
      TextView tvProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram1 == null) {
        break missingId;
      }

      id = R.id.tvReasonForLeaving1;
      TextView tvReasonForLeaving1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForLeaving1 == null) {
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

      id = R.id.tvSchoolLeavingTo1;
      TextView tvSchoolLeavingTo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolLeavingTo1 == null) {
        break missingId;
      }

      id = R.id.tvTermEndDate;
      TextView tvTermEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTermEndDate == null) {
        break missingId;
      }

      id = R.id.tvTermEndDate1;
      TextView tvTermEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTermEndDate1 == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again for the
      // root field, which gives the same object already held in linearLayout.
      return new SchoolLeavingAddActivityBinding((RelativeLayout) rootView, appBarLayout, btnSubmit,
          cardBasicDetails, cardDocDetails, etRemark, etSchoolLeavingTo, binding_includeTB, ivAdd,
          ivHeaderIndicator, linearLayout, llMandatoryDoc, llVoluntary, llVoluntoryDoc, lvMandatory,
          lvVoluntary, radioGroup, radioPrivateSchool, radioPublicSchool, radioUnknown,
          rlRequesterDetails, spnNoticeTerm, spnProgram, spnReasonForLeaving, tvArrow, tvDOT,
          tvDOT1, tvMandatory, tvNoticeTerm1, tvProgram1, tvReasonForLeaving1, tvRequestAssignedTo,
          tvRequestAssignedTo1, tvRequestReason1, tvRequesterDetails1, tvRequesterName,
          tvSchoolLeavingTo1, tvTermEndDate, tvTermEndDate1, tvVoluntory);
    }
    // Runs only after a break. getResourceName turns the saved int id into its package:type/entry
    // name. For example, if the app bar is found but the submit button is not, id is
    // R.id.btnSubmit and the message ends in id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind never get a partly filled binding.
    // Nothing here catches it, so it reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
