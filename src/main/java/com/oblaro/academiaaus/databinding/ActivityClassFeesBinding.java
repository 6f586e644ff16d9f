/*
 * Binds the activity_class_fees layout to twelve required views under a RelativeLayout root: an
 * app bar, two image views, three LinearLayouts and six TextViews. Callers get the binding from
 * inflate, which inflates and then binds, or from bind on an existing tree. bind visits the ids in
 * the same order as the constructor parameters and fails fast on the first absent one. It reports
 * that view's resource name in a NullPointerException. Every field is final and set once in the
 * private constructor, so a binding never later points at a different view.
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

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class ActivityClassFeesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivInvoice;

  @NonNull
  public final AppCompatImageView ivReceipt;

  @NonNull
  public final LinearLayout llBilled;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final LinearLayout llTotalOutstanding;

  @NonNull
  public final TextView tvBilled;

  @NonNull
  public final TextView tvInvoiceTotal;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptTotal;

  @NonNull
  public final TextView tvTotalOutStanding;

  @NonNull
  public final TextView tvTotalOutStandingAmount;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityClassFeesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivInvoice,
      @NonNull AppCompatImageView ivReceipt, @NonNull LinearLayout llBilled,
      @NonNull LinearLayout llReceipt, @NonNull LinearLayout llTotalOutstanding,
      @NonNull TextView tvBilled, @NonNull TextView tvInvoiceTotal, @NonNull TextView tvReceipt,
      @NonNull TextView tvReceiptTotal, @NonNull TextView tvTotalOutStanding,
      @NonNull TextView tvTotalOutStandingAmount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivInvoice = ivInvoice;
    this.ivReceipt = ivReceipt;
    this.llBilled = llBilled;
    this.llReceipt = llReceipt;
    this.llTotalOutstanding = llTotalOutstanding;
    this.tvBilled = tvBilled;
    this.tvInvoiceTotal = tvInvoiceTotal;
    this.tvReceipt = tvReceipt;
    this.tvReceiptTotal = tvReceiptTotal;
    this.tvTotalOutStanding = tvTotalOutStanding;
    this.tvTotalOutStandingAmount = tvTotalOutStandingAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the next step, so the
    // returned view is the layout root even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_class_fees, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if llBilled and tvReceipt are both absent, the fourth lookup fails first. The
   * exception then reads "Missing required view with ID: " followed by a resource name ending in
   * id/llBilled, and tvReceipt is never searched for.
   */
  @NonNull
  public static ActivityClassFeesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when the id is absent, and its result is cast to
      // AppBarLayout by type inference. A view that has this id but another type throws
      // ClassCastException here rather than taking the missing branch.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivInvoice;
      AppCompatImageView ivInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoice == null) {
        break missingId;
      }

      id = R.id.ivReceipt;
      AppCompatImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.llBilled;
      LinearLayout llBilled = ViewBindings.findChildViewById(rootView, id);
      if (llBilled == null) {
        break missingId;
      }

      id = R.id.llReceipt;
      LinearLayout llReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llReceipt == null) {
        break missingId;
      }

      id = R.id.llTotalOutstanding;
      LinearLayout llTotalOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (llTotalOutstanding == null) {
        break missingId;
      }

      id = R.id.tvBilled;
      TextView tvBilled = ViewBindings.findChildViewById(rootView, id);
      if (tvBilled == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTotal;
      TextView tvInvoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.tvReceipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tvReceiptTotal;
      TextView tvReceiptTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalOutStanding;
      TextView tvTotalOutStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutStanding == null) {
        break missingId;
      }

      id = R.id.tvTotalOutStandingAmount;
      TextView tvTotalOutStandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutStandingAmount == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several arguments share the
      // TextView type, so a swap would still compile and bind fields to the wrong views.
      return new ActivityClassFeesBinding((RelativeLayout) rootView, appBarLayout, ivInvoice,
          ivReceipt, llBilled, llReceipt, llTotalOutstanding, tvBilled, tvInvoiceTotal, tvReceipt,
          tvReceiptTotal, tvTotalOutStanding, tvTotalOutStandingAmount);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
