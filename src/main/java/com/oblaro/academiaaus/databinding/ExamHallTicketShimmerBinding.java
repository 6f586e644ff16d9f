/*
 * Resolves the children of the exam_hall_ticket_shimmer layout into final fields: a card, two
 * images, a linear layout and a plain view. inflate always inflates the layout detached, adds it
 * to the parent only on request, then hands off to bind. bind looks up all five children in a
 * fixed order and builds the binding only when every one of them exists. There is no separate
 * relativeLayout field, so the RelativeLayout root can be reached only through getRoot.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ExamHallTicketShimmerBinding implements ViewBinding {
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

  /**
   * Typed as a plain View, so any widget-specific call on it needs a cast by the caller.
   */
  @NonNull
  public final View view1;

  private ExamHallTicketShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull AppCompatImageView ivArrow1,
      @NonNull AppCompatImageView ivDocument, @NonNull LinearLayout llTotalOutstanding,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.ivArrow1 = ivArrow1;
    this.ivDocument = ivDocument;
    this.llTotalOutstanding = llTotalOutstanding;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamHallTicketShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the returned root stays outside any hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamHallTicketShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, while the
    // parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.exam_hall_ticket_shimmer, parent, false);
    // parent is nullable, but this branch calls addView on it, so attachToParent true is valid
    // only together with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamHallTicketShimmerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order and the first absent child ends them. If several children
      // are missing, only the earliest one is reported.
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast comes after all five lookups have succeeded, so a root that is not a
      // RelativeLayout fails here with a ClassCastException, not a missing-id error.
      return new ExamHallTicketShimmerBinding((RelativeLayout) rootView, cardPersonalDetails,
          ivArrow1, ivDocument, llTotalOutstanding, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing view1 gives a message ending in id/view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
