/*
 * Gives an activity typed, non-null references to the views of the program_transfer_add_activity
 * layout that this class binds, so it never has to look them up by id again. Both inflate
 * overloads end in bind. bind checks each required id under the root in declaration order, then
 * either builds the immutable holder or throws, naming the first id it could not find. The
 * included toolbar is exposed as its own ToolbarBinding rather than as a raw view. Every field is
 * final and set once, so a binding reflects the view tree only as it stood when bind ran.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

public final class ProgramTransferAddActivityBinding implements ViewBinding {
  /**
   * The top-level view that getRoot hands out; bind stores the same object here and in
   * linearLayout.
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
   * A nested binding rather than a view: toolbar children are reached through this object's own
   * fields, not through ids on this class.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * This is not a descendant lookup: bind fills it by casting the root, so it always references
   * the same RelativeLayout as rootView.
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
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnBatch;

  @NonNull
  public final Spinner spnFromProgram;

  @NonNull
  public final Spinner spnSeatType;

  @NonNull
  public final Spinner spnToProgram;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvBatch1;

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
  public final TextView tvSeatType1;

  @NonNull
  public final TextView tvToProgram1;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Private so that only bind can create an instance, which means every field has passed bind's
   * null check before it is stored.
   */
  private ProgramTransferAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivHeaderIndicator,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llMandatoryDoc,
      @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnBatch, @NonNull Spinner spnFromProgram, @NonNull Spinner spnSeatType,
      @NonNull Spinner spnToProgram, @NonNull TextView tvArrow, @NonNull TextView tvBatch1,
      @NonNull TextView tvFromProgram1, @NonNull TextView tvMandatory,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequesterDetails1,
      @NonNull TextView tvRequesterName, @NonNull TextView tvSeatType1,
      @NonNull TextView tvToProgram1, @NonNull TextView tvVoluntory) {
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
    this.nestedScroll = nestedScroll;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnBatch = spnBatch;
    this.spnFromProgram = spnFromProgram;
    this.spnSeatType = spnSeatType;
    this.spnToProgram = spnToProgram;
    this.tvArrow = tvArrow;
    this.tvBatch1 = tvBatch1;
    this.tvFromProgram1 = tvFromProgram1;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvSeatType1 = tvSeatType1;
    this.tvToProgram1 = tvToProgram1;
    this.tvVoluntory = tvVoluntory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, which suits passing getRoot() to
   * setContentView; the root gets no parent-derived layout params.
   */
  @NonNull
  public static ProgramTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout attributes are resolved against it. Attaching
    // stays false because LayoutInflater returns the parent, not the inflated root, when it
    // attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.program_transfer_add_activity, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true; otherwise addView
    // throws NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramTransferAddActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding exactly the id that
    // failed. The success path returns from inside the block, so the code after the block runs
    // only on failure. If both appBarLayout and btnSubmit were absent, only appBarLayout would be
    // reported.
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
      // Looked up as a plain View because only the included layout's presence is checked here; its
      // typed wrapping happens in the next step.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Called only after the null check above, so ToolbarBinding.bind always receives a real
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

      // The root is taken directly because ViewBindings.findChildViewById searches the root's
      // children, not the root. A root that is not a RelativeLayout fails here with
      // ClassCastException, before the remaining ids are checked.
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

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnBatch;
      Spinner spnBatch = ViewBindings.findChildViewById(rootView, id);
      if (spnBatch == null) {
        break missingId;
      }

      id = R.id.spnFromProgram;
      Spinner spnFromProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnFromProgram == null) {
        break missingId;
      }

      id = R.id.spnSeatType;
      Spinner spnSeatType = ViewBindings.findChildViewById(rootView, id);
      if (spnSeatType == null) {
        break missingId;
      }

      id = R.id.spnToProgram;
      Spinner spnToProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnToProgram == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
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

      id = R.id.tvSeatType1;
      TextView tvSeatType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType1 == null) {
        break missingId;
      }

      id = R.id.tvToProgram1;
      TextView tvToProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToProgram1 == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, and the same object also goes
      // in as linearLayout, so the two fields alias one view.
      return new ProgramTransferAddActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnSubmit, cardBasicDetails, cardDocDetails, etRemark, binding_includeTB, ivAdd,
          ivHeaderIndicator, linearLayout, llMandatoryDoc, llVoluntary, llVoluntoryDoc,
          lvMandatory, lvVoluntary, nestedScroll, rlRequesterDetails, spnBatch, spnFromProgram,
          spnSeatType, spnToProgram, tvArrow, tvBatch1, tvFromProgram1, tvMandatory,
          tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestReason1, tvRequesterDetails1,
          tvRequesterName, tvSeatType1, tvToProgram1, tvVoluntory);
    }
    // getResourceName yields the full package:type/entry form. For example, a missing btnSubmit
    // produces a message ending in ":id/btnSubmit", prefixed by the app's resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not as a checked exception, so a caller that catches only
    // other types will not intercept a layout and id mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
