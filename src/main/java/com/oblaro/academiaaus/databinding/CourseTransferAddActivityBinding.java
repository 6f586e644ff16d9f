/*
 * Holds typed references to the views of R.layout.course_transfer_add_activity, so callers can
 * reach each one without searching by id again. Both inflate methods build the view tree and pass
 * it to bind, which can also be used on a tree inflated elsewhere. bind looks up each required
 * view, wraps the included toolbar in a ToolbarBinding, and then either returns a populated
 * instance or throws naming the first id it could not find. All fields are final and set only by
 * the private constructor, which bind reaches only after every lookup has succeeded.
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
 * getRoot returns the top RelativeLayout, which is the view to show or attach; every other field
 * is a descendant of it or a nested binding over one.
 */
public final class CourseTransferAddActivityBinding implements ViewBinding {
  /**
   * The top of the inflated tree, and the same object as linearLayout, because bind passes the
   * cast root into both slots.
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
   * This is a nested binding rather than a view: the children of the included toolbar are reached
   * through its own fields.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * Despite the name, this holds the RelativeLayout root itself, not a child found by lookup.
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
  public final Spinner spnFromCourse;

  @NonNull
  public final Spinner spnFromProgram;

  @NonNull
  public final Spinner spnToCourse;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvFromCourse1;

  @NonNull
  public final TextView tvFromProgram1;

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
  public final TextView tvToCourse1;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument comes
   * from the tree that was bound.
   */
  private CourseTransferAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llMandatoryDoc, @NonNull LinearLayout llVoluntary,
      @NonNull LinearLayout llVoluntoryDoc, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnFromCourse, @NonNull Spinner spnFromProgram, @NonNull Spinner spnToCourse,
      @NonNull TextView tvArrow, @NonNull TextView tvFromCourse1, @NonNull TextView tvFromProgram1,
      @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvToCourse1, @NonNull TextView tvVoluntory) {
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
    this.llMandatoryDoc = llMandatoryDoc;
    this.llVoluntary = llVoluntary;
    this.llVoluntoryDoc = llVoluntoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnFromCourse = spnFromCourse;
    this.spnFromProgram = spnFromProgram;
    this.spnToCourse = spnToCourse;
    this.tvArrow = tvArrow;
    this.tvFromCourse1 = tvFromCourse1;
    this.tvFromProgram1 = tvFromProgram1;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvToCourse1 = tvToCourse1;
    this.tvVoluntory = tvVoluntory;
  }

  /**
   * Returns the root typed as RelativeLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout attributes get no parent
   * to build layout params from; the caller must add it to a window or container.
   */
  @NonNull
  public static CourseTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static CourseTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with false and attaches by hand afterwards; passing parent still lets
    // the inflater build layout params that match that parent.
    View root = inflater.inflate(R.layout.course_transfer_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs before the caller receives anything, so a layout that lacks a required id fails
    // here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and that contains every id below; if the root
   * is another type, the cast at the linearLayout step throws ClassCastException.
   */
  @NonNull
  public static CourseTransferAddActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id in id before it searches, so after a break id still names the view
    // that failed. Lookups run in the order of the field names, so if both btnSubmit and tvArrow
    // were absent, the message would name btnSubmit.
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
      // Found as a plain View because it is the root of an included layout, which is given its own
      // binding on the next step.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Lookups of the toolbar's children happen inside ToolbarBinding.bind, not here.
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

      // The root itself is used for linearLayout rather than searched for. The cast runs before
      // the remaining lookups, so a root that is not a RelativeLayout throws ClassCastException
      // here even if later views are also absent.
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

      id = R.id.spnFromCourse;
      Spinner spnFromCourse = ViewBindings.findChildViewById(rootView, id);
      if (spnFromCourse == null) {
        break missingId;
      }

      id = R.id.spnFromProgram;
      Spinner spnFromProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnFromProgram == null) {
        break missingId;
      }

      id = R.id.spnToCourse;
      Spinner spnToCourse = ViewBindings.findChildViewById(rootView, id);
      if (spnToCourse == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvFromCourse1;
      TextView tvFromCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCourse1 == null) {
        break missingId;
      }

      id = R.id.tvFromProgram1;
      TextView tvFromProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromProgram1 == null) {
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

      id = R.id.tvToCourse1;
      TextView tvToCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToCourse1 == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object as linearLayout.
      return new CourseTransferAddActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnSubmit, cardBasicDetails, cardDocDetails, etRemark, binding_includeTB, ivAdd,
          ivHeaderIndicator, linearLayout, llMandatoryDoc, llVoluntary, llVoluntoryDoc, lvMandatory,
          lvVoluntary, rlRequesterDetails, spnFromCourse, spnFromProgram, spnToCourse, tvArrow,
          tvFromCourse1, tvFromProgram1, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1,
          tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvToCourse1, tvVoluntory);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate receive either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
