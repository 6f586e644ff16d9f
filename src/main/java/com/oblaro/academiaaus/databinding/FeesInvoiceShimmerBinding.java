/*
 * Binds the fees_invoice_shimmer layout: inflate parses it and calls bind, which finds three
 * required views under the LinearLayout root and throws naming the first missing id, so each
 * returned instance has every field set.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class FeesInvoiceShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMiddle;

  /**
   * Typed as LinearLayout in this layout, unlike the RelativeLayout found under this id in
   * FeesInvoiceItemsBinding.
   */
  @NonNull
  public final LinearLayout rlFeeDetail;

  @NonNull
  public final RelativeLayout rlParent;

  private FeesInvoiceShimmerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout rlFeeDetail, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.llMiddle = llMiddle;
    this.rlFeeDetail = rlFeeDetail;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesInvoiceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesInvoiceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; attaching is done separately and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.fees_invoice_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesInvoiceShimmerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in order llMiddle, rlFeeDetail, rlParent; whichever fails first leaves its id
      // in id.
      id = R.id.llMiddle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.rlFeeDetail;
      // The cast to LinearLayout happens on assignment, so a different view type under this id
      // throws ClassCastException instead of breaking out.
      LinearLayout rlFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeDetail == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      return new FeesInvoiceShimmerBinding((LinearLayout) rootView, llMiddle, rlFeeDetail,
          rlParent);
    }
    // Only reached via a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
