/*
 * Typed view holder for a RelativeLayout-rooted layout with a CardView, two AppCompatImageViews, a
 * LinearLayout, eleven TextViews and one generic View named view1. Construction always goes
 * through bind, whether the caller inflates via an inflate method or already has the view tree.
 * bind resolves all sixteen ids before the private constructor stores them. Its fields match
 * ExamHallTicketItems2Binding except that this class has view1 and lacks tvName, so a view
 * referenced through one holder may not exist in the other.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ExamHallTicketItemsBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot typed as the RelativeLayout that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivDocument;

  @NonNull
  public final LinearLayout llTotalOutstanding;

  @NonNull
  public final TextView tvAssessmentGroup;

  @NonNull
  public final TextView tvAssessmentGroup1;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvHallTicketNo;

  @NonNull
  public final TextView tvHallTicketNo1;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriod1;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvTotalOutstanding;

  @NonNull
  public final TextView tvTotalOutstanding1;

  /**
   * Typed only as View, so bind accepts whatever widget class carries this id; callers need a cast
   * to use anything widget-specific.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is ever null.
   */
  private ExamHallTicketItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull AppCompatImageView ivArrow1,
      @NonNull AppCompatImageView ivDocument, @NonNull LinearLayout llTotalOutstanding,
      @NonNull TextView tvAssessmentGroup, @NonNull TextView tvAssessmentGroup1,
      @NonNull TextView tvBatch, @NonNull TextView tvBatch1, @NonNull TextView tvHallTicketNo,
      @NonNull TextView tvHallTicketNo1, @NonNull TextView tvPeriod, @NonNull TextView tvPeriod1,
      @NonNull TextView tvProgramName, @NonNull TextView tvTotalOutstanding,
      @NonNull TextView tvTotalOutstanding1, @NonNull View view1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.ivArrow1 = ivArrow1;
    this.ivDocument = ivDocument;
    this.llTotalOutstanding = llTotalOutstanding;
    this.tvAssessmentGroup = tvAssessmentGroup;
    this.tvAssessmentGroup1 = tvAssessmentGroup1;
    this.tvBatch = tvBatch;
    this.tvBatch1 = tvBatch1;
    this.tvHallTicketNo = tvHallTicketNo;
    this.tvHallTicketNo1 = tvHallTicketNo1;
    this.tvPeriod = tvPeriod;
    this.tvPeriod1 = tvPeriod1;
    this.tvProgramName = tvProgramName;
    this.tvTotalOutstanding = tvTotalOutstanding;
    this.tvTotalOutstanding1 = tvTotalOutstanding1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamHallTicketItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes cannot be resolved against any container
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamHallTicketItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.exam_hall_ticket_items, parent, false);
    // Attaching happens here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen ids in the order listed and gives up at the first absent one; if ivDocument
   * and view1 were both missing, the message names ivDocument. An id on an unexpected widget class
   * fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public static ExamHallTicketItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      AppCompatImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.llTotalOutstanding;
      LinearLayout llTotalOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (llTotalOutstanding == null) {
        break missingId;
      }

      id = R.id.tvAssessmentGroup;
      TextView tvAssessmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentGroup == null) {
        break missingId;
      }

      id = R.id.tvAssessmentGroup1;
      TextView tvAssessmentGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentGroup1 == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvHallTicketNo;
      TextView tvHallTicketNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHallTicketNo == null) {
        break missingId;
      }

      id = R.id.tvHallTicketNo1;
      TextView tvHallTicketNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHallTicketNo1 == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriod1;
      TextView tvPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod1 == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvTotalOutstanding;
      TextView tvTotalOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutstanding == null) {
        break missingId;
      }

      id = R.id.tvTotalOutstanding1;
      TextView tvTotalOutstanding1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutstanding1 == null) {
        break missingId;
      }

      // Checked last, so a layout lacking only view1 still runs all fifteen earlier lookups before
      // failing.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new ExamHallTicketItemsBinding((RelativeLayout) rootView, cardPersonalDetails, ivArrow1,
          ivDocument, llTotalOutstanding, tvAssessmentGroup, tvAssessmentGroup1, tvBatch, tvBatch1,
          tvHallTicketNo, tvHallTicketNo1, tvPeriod, tvPeriod1, tvProgramName, tvTotalOutstanding,
          tvTotalOutstanding1, view1);
    }
    // Converts the id of the failed lookup into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
