/*
 * Gives typed, non-null references to the views of the fees_receipt_items layout: a LinearLayout
 * root holding a RelativeLayout, an ImageView and three TextViews. Both inflate methods end in
 * bind, which can also take a view that was inflated elsewhere. bind finds each required child by
 * ID in a fixed order and throws on the first one that is absent, so a constructed binding holds
 * every view.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class FeesReceiptItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout feeDetailLL;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvFeeHead;

  private FeesReceiptItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout feeDetailLL, @NonNull ImageView ivIcon, @NonNull TextView tvDueDate,
      @NonNull TextView tvFeeAmount, @NonNull TextView tvFeeHead) {
    this.rootView = rootView;
    this.feeDetailLL = feeDetailLL;
    this.ivIcon = ivIcon;
    this.tvDueDate = tvDueDate;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeHead = tvFeeHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesReceiptItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesReceiptItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and bind receives the inflated root itself. Attaching is then done with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fees_receipt_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesReceiptItemsBinding bind(@NonNull View rootView) {
    // id keeps the ID checked last, so after a break it names the first missing view; if ivIcon is
    // absent, feeDetailLL was already found and id is R.id.ivIcon.
    int id;
    missingId: {
      id = R.id.feeDetailLL;
      RelativeLayout feeDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailLL == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvFeeAmount;
      TextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tvFeeHead;
      TextView tvFeeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeHead == null) {
        break missingId;
      }

      return new FeesReceiptItemsBinding((LinearLayout) rootView, feeDetailLL, ivIcon, tvDueDate,
          tvFeeAmount, tvFeeHead);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
