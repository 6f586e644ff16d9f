/*
 * Holds typed references to the views of the change_exam_date_add_activity layout so callers can
 * use them without repeated lookups. The static inflate methods create the layout's view tree and
 * hand its root to bind. bind finds each child by ID in a fixed order and passes them all to the
 * private constructor, so it is the only place an instance is built. All fields are final and
 * point into the one view tree whose root getRoot returns. If the layout lacks any listed ID, bind
 * throws instead of returning a partial binding.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field is
 * a child-view reference already typed to its class, so callers need no casts.
 */
public final class ChangeExamDateAddActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. It is typed as RelativeLayout because
   * bind casts the root to that class before passing it in.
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
  public final EditText etChangeDateReason;

  @NonNull
  public final EditText etRemark;

  /**
   * Stores the ToolbarBinding that bind built from the view found under includeTB, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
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
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnAssessmentScheme;

  @NonNull
  public final Spinner spnAssessmentType;

  @NonNull
  public final Spinner spnCurrentExamDate;

  @NonNull
  public final Spinner spnCurrentExamIntake;

  @NonNull
  public final Spinner spnExpectedExamDate;

  @NonNull
  public final Spinner spnExpectedExamIntake;

  @NonNull
  public final Spinner spnSubject;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvAssessmentScheme;

  @NonNull
  public final TextView tvAssessmentType;

  @NonNull
  public final TextView tvCurrentExamDate;

  @NonNull
  public final TextView tvCurrentExamIntake;

  @NonNull
  public final TextView tvExpectedExamDate;

  @NonNull
  public final TextView tvExpectedExamIntake;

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
  public final TextView tvSubject;

  @NonNull
  public final TextView tvVoluntory;

  @NonNull
  public final TextView tvWhyChangeDate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * The argument order must match the call in bind exactly: many parameters share a type (eight
   * TextView-typed slots in a row, for example), so a swap would still compile but bind the wrong
   * views.
   */
  private ChangeExamDateAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etChangeDateReason, @NonNull EditText etRemark,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llMandatoryDoc, @NonNull LinearLayout llVoluntary,
      @NonNull LinearLayout llVoluntoryDoc, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnAssessmentScheme, @NonNull Spinner spnAssessmentType,
      @NonNull Spinner spnCurrentExamDate, @NonNull Spinner spnCurrentExamIntake,
      @NonNull Spinner spnExpectedExamDate, @NonNull Spinner spnExpectedExamIntake,
      @NonNull Spinner spnSubject, @NonNull TextView tvArrow, @NonNull TextView tvAssessmentScheme,
      @NonNull TextView tvAssessmentType, @NonNull TextView tvCurrentExamDate,
      @NonNull TextView tvCurrentExamIntake, @NonNull TextView tvExpectedExamDate,
      @NonNull TextView tvExpectedExamIntake, @NonNull TextView tvMandatory,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequesterDetails1,
      @NonNull TextView tvRequesterName, @NonNull TextView tvSubject, @NonNull TextView tvVoluntory,
      @NonNull TextView tvWhyChangeDate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardBasicDetails = cardBasicDetails;
    this.cardDocDetails = cardDocDetails;
    this.etChangeDateReason = etChangeDateReason;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.linearLayout = linearLayout;
    this.llMandatoryDoc = llMandatoryDoc;
    this.llVoluntary = llVoluntary;
    this.llVoluntoryDoc = llVoluntoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnAssessmentScheme = spnAssessmentScheme;
    this.spnAssessmentType = spnAssessmentType;
    this.spnCurrentExamDate = spnCurrentExamDate;
    this.spnCurrentExamIntake = spnCurrentExamIntake;
    this.spnExpectedExamDate = spnExpectedExamDate;
    this.spnExpectedExamIntake = spnExpectedExamIntake;
    this.spnSubject = spnSubject;
    this.tvArrow = tvArrow;
    this.tvAssessmentScheme = tvAssessmentScheme;
    this.tvAssessmentType = tvAssessmentType;
    this.tvCurrentExamDate = tvCurrentExamDate;
    this.tvCurrentExamIntake = tvCurrentExamIntake;
    this.tvExpectedExamDate = tvExpectedExamDate;
    this.tvExpectedExamIntake = tvExpectedExamIntake;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvSubject = tvSubject;
    this.tvVoluntory = tvVoluntory;
    this.tvWhyChangeDate = tvWhyChangeDate;
  }

  /**
   * Returns the root given at construction, the same object that linearLayout references.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller decides where to put it.
   */
  @NonNull
  public static ChangeExamDateAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. Passing true for
   * attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ChangeExamDateAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which
    // bind needs for its RelativeLayout cast. A non-null parent is still used to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.change_exam_date_add_activity, parent, false);
    // Adding the view here, after inflation, puts it under parent while still letting bind receive
    // the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. rootView must contain a descendant with each
   * listed ID, or a NullPointerException names the first missing one. It must also be a
   * RelativeLayout, or the cast below throws ClassCastException once it is reached.
   */
  @NonNull
  public static ChangeExamDateAddActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the ID just tried,
    // and the code after the block turns that ID into the error. Reaching the return at the end of
    // the block means every view was found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      // findChildViewById has a generic return type, so the result is assigned to the declared
      // view class with no explicit cast.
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

      id = R.id.etChangeDateReason;
      EditText etChangeDateReason = ViewBindings.findChildViewById(rootView, id);
      if (etChangeDateReason == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Built only after the null check above, so ToolbarBinding.bind is never handed a missing
      // view.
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

      // No lookup here: the field is the root itself, cast to RelativeLayout, so it cannot be
      // missing and no break follows it.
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

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      // Seven Spinner lookups follow in the same pattern. The order of checks decides which ID is
      // reported when several are absent: with both spnSubject and tvArrow missing, the error
      // names spnSubject because it is checked first.
      id = R.id.spnAssessmentScheme;
      Spinner spnAssessmentScheme = ViewBindings.findChildViewById(rootView, id);
      if (spnAssessmentScheme == null) {
        break missingId;
      }

      id = R.id.spnAssessmentType;
      Spinner spnAssessmentType = ViewBindings.findChildViewById(rootView, id);
      if (spnAssessmentType == null) {
        break missingId;
      }

      id = R.id.spnCurrentExamDate;
      Spinner spnCurrentExamDate = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrentExamDate == null) {
        break missingId;
      }

      id = R.id.spnCurrentExamIntake;
      Spinner spnCurrentExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrentExamIntake == null) {
        break missingId;
      }

      id = R.id.spnExpectedExamDate;
      Spinner spnExpectedExamDate = ViewBindings.findChildViewById(rootView, id);
      if (spnExpectedExamDate == null) {
        break missingId;
      }

      id = R.id.spnExpectedExamIntake;
      Spinner spnExpectedExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (spnExpectedExamIntake == null) {
        break missingId;
      }

      id = R.id.spnSubject;
      Spinner spnSubject = ViewBindings.findChildViewById(rootView, id);
      if (spnSubject == null) {
        break missingId;
      }

      // From here to the end of the block every lookup is a TextView. Because each result is
      // assigned to a TextView variable, a view that has the ID but an unrelated class throws
      // ClassCastException rather than being reported as missing.
      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvAssessmentScheme;
      TextView tvAssessmentScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentScheme == null) {
        break missingId;
      }

      id = R.id.tvAssessmentType;
      TextView tvAssessmentType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentType == null) {
        break missingId;
      }

      id = R.id.tvCurrentExamDate;
      TextView tvCurrentExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExamDate == null) {
        break missingId;
      }

      id = R.id.tvCurrentExamIntake;
      TextView tvCurrentExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExamIntake == null) {
        break missingId;
      }

      id = R.id.tvExpectedExamDate;
      TextView tvExpectedExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedExamDate == null) {
        break missingId;
      }

      id = R.id.tvExpectedExamIntake;
      TextView tvExpectedExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedExamIntake == null) {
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

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is known to be non-null.
      id = R.id.tvWhyChangeDate;
      TextView tvWhyChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWhyChangeDate == null) {
        break missingId;
      }

      // Returning from inside the block skips the error code below, which runs only after a break.
      return new ChangeExamDateAddActivityBinding((RelativeLayout) rootView, appBarLayout, btnSubmit,
          cardBasicDetails, cardDocDetails, etChangeDateReason, etRemark, binding_includeTB, ivAdd,
          ivHeaderIndicator, linearLayout, llMandatoryDoc, llVoluntary, llVoluntoryDoc,
          lvMandatory, lvVoluntary, rlRequesterDetails, spnAssessmentScheme, spnAssessmentType,
          spnCurrentExamDate, spnCurrentExamIntake, spnExpectedExamDate, spnExpectedExamIntake,
          spnSubject, tvArrow, tvAssessmentScheme, tvAssessmentType, tvCurrentExamDate,
          tvCurrentExamIntake, tvExpectedExamDate, tvExpectedExamIntake, tvMandatory,
          tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestReason1, tvRequesterDetails1,
          tvRequesterName, tvSubject, tvVoluntory, tvWhyChangeDate);
    }
    // id holds the last ID assigned before the break, so getResourceName yields its full name. For
    // example, a missing etRemark gives a name of the form package-name:id/etRemark.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind or inflate need no throws clause, and its
    // message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
