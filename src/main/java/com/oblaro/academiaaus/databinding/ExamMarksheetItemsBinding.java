/*
 * Binds the exam_marksheet_items layout into final typed fields: a card, two images, a linear
 * layout and seven text views, all under a RelativeLayout root. inflate inflates the layout
 * detached, adds it to the parent only on request, and returns whatever bind produces. bind checks
 * each child id in a set order, stops at the first one missing, and otherwise builds the binding
 * through the private constructor. The root appears twice, as getRoot and as the relativeLayout
 * field, and both are the same instance.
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

public final class ExamMarksheetItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final AppCompatImageView ivDocument;

  @NonNull
  public final LinearLayout llPeriod;

  /**
   * Holds the root itself, obtained by a cast in bind rather than an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvBatch;

  /**
   * A separate required view from tvBatch, with its own id; if it is missing, binding fails even
   * when tvBatch is present.
   */
  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriod1;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramName1;

  private ExamMarksheetItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull AppCompatImageView ivArrow1,
      @NonNull AppCompatImageView ivDocument, @NonNull LinearLayout llPeriod,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvBatch, @NonNull TextView tvBatch1,
      @NonNull TextView tvDocumentName, @NonNull TextView tvPeriod, @NonNull TextView tvPeriod1,
      @NonNull TextView tvProgramName, @NonNull TextView tvProgramName1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.ivArrow1 = ivArrow1;
    this.ivDocument = ivDocument;
    this.llPeriod = llPeriod;
    this.relativeLayout = relativeLayout;
    this.tvBatch = tvBatch;
    this.tvBatch1 = tvBatch1;
    this.tvDocumentName = tvDocumentName;
    this.tvPeriod = tvPeriod;
    this.tvPeriod1 = tvPeriod1;
    this.tvProgramName = tvProgramName;
    this.tvProgramName1 = tvProgramName1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamMarksheetItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back standalone, so the caller is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamMarksheetItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; the parent, if any, only
    // lends layout params here.
    View root = inflater.inflate(R.layout.exam_marksheet_items, parent, false);
    // addView is called directly on the nullable parent, so asking to attach without a parent is
    // not a valid call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamMarksheetItemsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order except for the root cast. For example, if both ivDocument and
      // tvBatch are missing, the break happens at ivDocument, and only that id is reported.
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

      id = R.id.llPeriod;
      LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException at this point, after the
      // first four lookups and before the text views.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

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

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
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

      id = R.id.tvProgramName1;
      TextView tvProgramName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName1 == null) {
        break missingId;
      }

      // The constructor only stores references, so the binding holds exactly the views found above
      // and does not search the tree again later.
      return new ExamMarksheetItemsBinding((RelativeLayout) rootView, cardPersonalDetails,
          ivArrow1, ivDocument, llPeriod, relativeLayout, tvBatch, tvBatch1, tvDocumentName,
          tvPeriod, tvPeriod1, tvProgramName, tvProgramName1);
    }
    // id still names the failed lookup; for a missing tvProgramName1, the message ends in
    // id/tvProgramName1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
