/*
 * Gives typed access to the views of the invoice_detail_item layout, whose LinearLayout root has a
 * RelativeLayout, two inner LinearLayouts, an image view and ten text views beneath it. Both
 * inflate overloads end in bind, which checks each of these fourteen views in a fixed order and
 * either passes them all to the private constructor or throws on the first one it cannot find.
 * Unlike the incident bindings, no field refers back to the root; getRoot is the only way to reach
 * it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class InvoiceDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout feeDetailLL;

  @NonNull
  public final AppCompatImageView imageViewForCheckBox;

  /**
   * Found by id beneath the root, unlike linearLayout in the incident bindings, which is the root
   * itself.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView teavtViewForBalanceAmount;

  @NonNull
  public final TextView teavtViewForSettledAmount;

  @NonNull
  public final TextView textViewForBALabel;

  @NonNull
  public final TextView textViewForDALabel;

  @NonNull
  public final TextView textViewForDiscountAmount;

  @NonNull
  public final TextView textViewForInvoiceStatus;

  @NonNull
  public final TextView textViewForInvoiceTitle;

  @NonNull
  public final TextView textViewForSALabel;

  @NonNull
  public final TextView textViewForTALabel;

  @NonNull
  public final TextView textViewForTotalAmount;

  /**
   * Private, so bind is the only source of instances; ten of the parameters are TextViews, so the
   * call in bind must keep this exact order or fields would point at the wrong views.
   */
  private InvoiceDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout feeDetailLL, @NonNull AppCompatImageView imageViewForCheckBox,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull TextView teavtViewForBalanceAmount, @NonNull TextView teavtViewForSettledAmount,
      @NonNull TextView textViewForBALabel, @NonNull TextView textViewForDALabel,
      @NonNull TextView textViewForDiscountAmount, @NonNull TextView textViewForInvoiceStatus,
      @NonNull TextView textViewForInvoiceTitle, @NonNull TextView textViewForSALabel,
      @NonNull TextView textViewForTALabel, @NonNull TextView textViewForTotalAmount) {
    this.rootView = rootView;
    this.feeDetailLL = feeDetailLL;
    this.imageViewForCheckBox = imageViewForCheckBox;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.teavtViewForBalanceAmount = teavtViewForBalanceAmount;
    this.teavtViewForSettledAmount = teavtViewForSettledAmount;
    this.textViewForBALabel = textViewForBALabel;
    this.textViewForDALabel = textViewForDALabel;
    this.textViewForDiscountAmount = textViewForDiscountAmount;
    this.textViewForInvoiceStatus = textViewForInvoiceStatus;
    this.textViewForInvoiceTitle = textViewForInvoiceTitle;
    this.textViewForSALabel = textViewForSALabel;
    this.textViewForTALabel = textViewForTALabel;
    this.textViewForTotalAmount = textViewForTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; attaching is done by hand below and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.invoice_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and the first one missing is the one named in the
      // exception; the views already found are discarded.
      id = R.id.feeDetailLL;
      RelativeLayout feeDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailLL == null) {
        break missingId;
      }

      id = R.id.imageViewForCheckBox;
      // The declared type sets the cast applied to the generic lookup result, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      AppCompatImageView imageViewForCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForCheckBox == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.teavtViewForBalanceAmount;
      TextView teavtViewForBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (teavtViewForBalanceAmount == null) {
        break missingId;
      }

      id = R.id.teavtViewForSettledAmount;
      TextView teavtViewForSettledAmount = ViewBindings.findChildViewById(rootView, id);
      if (teavtViewForSettledAmount == null) {
        break missingId;
      }

      // Label views are required like the value views, so removing one from the layout makes bind
      // throw.
      id = R.id.textViewForBALabel;
      TextView textViewForBALabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewForBALabel == null) {
        break missingId;
      }

      id = R.id.textViewForDALabel;
      TextView textViewForDALabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewForDALabel == null) {
        break missingId;
      }

      id = R.id.textViewForDiscountAmount;
      TextView textViewForDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewForDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textViewForInvoiceStatus;
      TextView textViewForInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewForInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.textViewForInvoiceTitle;
      TextView textViewForInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewForInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.textViewForSALabel;
      TextView textViewForSALabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewForSALabel == null) {
        break missingId;
      }

      id = R.id.textViewForTALabel;
      TextView textViewForTALabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewForTALabel == null) {
        break missingId;
      }

      // Last lookup; past this point every required child has been found and checked for null.
      id = R.id.textViewForTotalAmount;
      TextView textViewForTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewForTotalAmount == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails if the layout's root is another type, even though all
      // children were found.
      return new InvoiceDetailItemBinding((LinearLayout) rootView, feeDetailLL, imageViewForCheckBox,
          linearLayout1, linearLayout2, teavtViewForBalanceAmount, teavtViewForSettledAmount,
          textViewForBALabel, textViewForDALabel, textViewForDiscountAmount, textViewForInvoiceStatus,
          textViewForInvoiceTitle, textViewForSALabel, textViewForTALabel, textViewForTotalAmount);
    }
    // id still holds the unmatched view, e.g. R.id.textViewForSALabel, and getResourceName turns
    // it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
