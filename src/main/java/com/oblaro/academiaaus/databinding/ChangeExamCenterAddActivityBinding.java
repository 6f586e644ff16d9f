/*
 * Wraps the change_exam_center_add_activity layout as an object whose public fields hold its
 * views, so callers reach them without their own findViewById calls. Callers either inflate the
 * layout with one of the two inflate methods or hand an already inflated tree to bind. Both paths
 * end in bind, which resolves every required id under the root and passes the results to the
 * private constructor. A view that is not found stops binding with a NullPointerException naming
 * the first missing id, so an instance never holds a null field. The included toolbar is exposed
 * as its own ToolbarBinding rather than as a plain View.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

import com.oblaro.academiaaus.widgets.ExpandedListView;

/**
 * The constructor is private, so instances come only from bind. All fields are final, so a binding
 * keeps pointing at the same view objects for its whole life and has to be rebuilt if the layout
 * is inflated again.
 */
public final class ChangeExamCenterAddActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot. bind casts it to RelativeLayout, so the
   * layout's top-level element must be a RelativeLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etChangeCenterReason;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds the binding of the included toolbar layout, not a View: it is built by
   * ToolbarBinding.bind on the view found under R.id.includeTB, and the toolbar's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayout llMandatoryDoc;

  /**
   * Typed as this app's ExpandedListView, so the element with this id must be of that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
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
  public final Spinner spnCurrentExamCenter;

  @NonNull
  public final Spinner spnCurrentExamIntake;

  @NonNull
  public final Spinner spnExamCenterType;

  @NonNull
  public final Spinner spnExpectedExamCenter;

  @NonNull
  public final Spinner spnExpectedExamDate;

  @NonNull
  public final Spinner spnSubject;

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
  public final TextView tvVoluntory;

  /**
   * Only bind calls this, after it has checked that every argument is non-null. There are eight
   * Spinner and seven TextView parameters, matched to fields by position alone, so a swapped
   * argument in bind would compile but wire the wrong view to a field.
   */
  private ChangeExamCenterAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etChangeCenterReason, @NonNull EditText etRemark,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
      @NonNull LinearLayout llMandatoryDoc, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnAssessmentScheme, @NonNull Spinner spnAssessmentType,
      @NonNull Spinner spnCurrentExamCenter, @NonNull Spinner spnCurrentExamIntake,
      @NonNull Spinner spnExamCenterType, @NonNull Spinner spnExpectedExamCenter,
      @NonNull Spinner spnExpectedExamDate, @NonNull Spinner spnSubject,
      @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvVoluntory) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etChangeCenterReason = etChangeCenterReason;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.llMandatoryDoc = llMandatoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnAssessmentScheme = spnAssessmentScheme;
    this.spnAssessmentType = spnAssessmentType;
    this.spnCurrentExamCenter = spnCurrentExamCenter;
    this.spnCurrentExamIntake = spnCurrentExamIntake;
    this.spnExamCenterType = spnExamCenterType;
    this.spnExpectedExamCenter = spnExpectedExamCenter;
    this.spnExpectedExamDate = spnExpectedExamDate;
    this.spnSubject = spnSubject;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvVoluntory = tvVoluntory;
  }

  /**
   * Returns the same RelativeLayout that bind received. The narrowed return type lets callers use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the layout_* attributes on the
   * root have nothing to be resolved against, and the result is left detached for the caller to
   * place.
   */
  @NonNull
  public static ChangeExamCenterAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeExamCenterAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout's own root rather than the parent. The
    // parent is still supplied so that the root gets layout params generated by it, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.change_exam_center_add_activity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required id below rootView in a fixed order and builds the binding. rootView can
   * come from any source, as long as it is a RelativeLayout that contains every id.
   */
  @NonNull
  public static ChangeExamCenterAddActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any lookup that returns null breaks out of this block. Because id was set just before that
    // lookup, the code after the block knows which view was missing. Example: if btnSubmit and
    // etChangeCenterReason are found but etRemark is absent, id still equals R.id.etRemark at the
    // break. The exception then reads "Missing required view with ID: " followed by a name ending
    // in ":id/etRemark", and none of the later ids are looked up.
    missingId: {
      id = R.id.btnSubmit;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. The
      // result type is inferred from the local variable, so a view of another class under this id
      // throws a ClassCastException here instead of yielding null.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etChangeCenterReason;
      EditText etChangeCenterReason = ViewBindings.findChildViewById(rootView, id);
      if (etChangeCenterReason == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // The include is first fetched as a plain View, so that its null check takes the same exit
      // as every other lookup; it is wrapped only after that check passes.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Any exception thrown by ToolbarBinding.bind is not caught here and goes straight to bind's
      // caller, bypassing the missing-id message below.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llMandatoryDoc;
      LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryDoc == null) {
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

      id = R.id.spnCurrentExamCenter;
      Spinner spnCurrentExamCenter = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrentExamCenter == null) {
        break missingId;
      }

      id = R.id.spnCurrentExamIntake;
      Spinner spnCurrentExamIntake = ViewBindings.findChildViewById(rootView, id);
      if (spnCurrentExamIntake == null) {
        break missingId;
      }

      id = R.id.spnExamCenterType;
      Spinner spnExamCenterType = ViewBindings.findChildViewById(rootView, id);
      if (spnExamCenterType == null) {
        break missingId;
      }

      id = R.id.spnExpectedExamCenter;
      Spinner spnExpectedExamCenter = ViewBindings.findChildViewById(rootView, id);
      if (spnExpectedExamCenter == null) {
        break missingId;
      }

      id = R.id.spnExpectedExamDate;
      Spinner spnExpectedExamDate = ViewBindings.findChildViewById(rootView, id);
      if (spnExpectedExamDate == null) {
        break missingId;
      }

      id = R.id.spnSubject;
      Spinner spnSubject = ViewBindings.findChildViewById(rootView, id);
      if (spnSubject == null) {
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

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast is where a root of another type fails,
      // and the arguments follow the constructor's parameter order.
      return new ChangeExamCenterAddActivityBinding((RelativeLayout) rootView, btnSubmit,
          etChangeCenterReason, etRemark, binding_includeTB, ivAdd, llMandatoryDoc, lvMandatory,
          lvVoluntary, rlRequesterDetails, spnAssessmentScheme, spnAssessmentType,
          spnCurrentExamCenter, spnCurrentExamIntake, spnExamCenterType, spnExpectedExamCenter,
          spnExpectedExamDate, spnSubject, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1,
          tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvVoluntory);
    }
    // Reached only through a break. getResourceName turns the numeric id into a
    // "package:type/entry" string, so the message names the view rather than a number. An id that
    // is not in the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
