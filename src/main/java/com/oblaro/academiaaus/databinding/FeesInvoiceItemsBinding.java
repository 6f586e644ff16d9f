/*
 * Binds the fees_invoice_items layout to eleven typed view fields plus its LinearLayout root.
 * inflate parses the layout, optionally adds it to a parent, and hands the root to bind; bind
 * resolves each id in turn and either builds the object or throws naming the first missing id.
 * Instances hold only final references, so each inflated root needs its own binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class FeesInvoiceItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final RelativeLayout rlFeeDetail;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvBalanceAmount1;

  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmount1;

  private FeesInvoiceItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMiddle,
      @NonNull RelativeLayout rlFeeDetail, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvBalanceAmount, @NonNull TextView tvBalanceAmount1,
      @NonNull TextView tvBillDate, @NonNull TextView tvDueDate, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmount1) {
    this.rootView = rootView;
    this.llMiddle = llMiddle;
    this.rlFeeDetail = rlFeeDetail;
    this.rlParent = rlParent;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceAmount1 = tvBalanceAmount1;
    this.tvBillDate = tvBillDate;
    this.tvDueDate = tvDueDate;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmount1 = tvTotalAmount1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesInvoiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes from the XML are not applied against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesInvoiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to create matching layout params; adding
    // happens separately below.
    View root = inflater.inflate(R.layout.fees_invoice_items, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesInvoiceItemsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before searching, so on a break the variable names the view that failed;
      // with eleven checks in this order, a layout lacking both tvDueDate and tvTotalAmount
      // reports tvDueDate.
      id = R.id.llMiddle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.rlFeeDetail;
      RelativeLayout rlFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeDetail == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      // The return type of findChildViewById is inferred, so the TextView cast happens on
      // assignment and a different view type under this id would throw ClassCastException.
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount1;
      TextView tvBalanceAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount1 == null) {
        break missingId;
      }

      id = R.id.tvBillDate;
      TextView tvBillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDate == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatus;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount1;
      TextView tvTotalAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount1 == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // throws ClassCastException here.
      return new FeesInvoiceItemsBinding((LinearLayout) rootView, llMiddle, rlFeeDetail, rlParent,
          tvBalanceAmount, tvBalanceAmount1, tvBillDate, tvDueDate, tvInvoiceStatus, tvInvoiceTitle,
          tvTotalAmount, tvTotalAmount1);
    }
    // Converts the int id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
