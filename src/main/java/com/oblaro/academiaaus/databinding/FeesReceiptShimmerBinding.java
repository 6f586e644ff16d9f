/*
 * Binds the fees_receipt_shimmer layout, a LinearLayout root with a RelativeLayout and an icon
 * slot, so callers get both children as fields. The inflate methods inflate the layout and pass
 * its root to bind, which looks up the two children by ID and throws, naming the ID, if either is
 * absent.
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

public final class FeesReceiptShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout feeDetailLL;

  /**
   * Typed as plain View rather than ImageView, so any view class with this ID satisfies bind, and
   * callers need a cast for ImageView methods.
   */
  @NonNull
  public final View ivIcon;

  private FeesReceiptShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout feeDetailLL, @NonNull View ivIcon) {
    this.rootView = rootView;
    this.feeDetailLL = feeDetailLL;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesReceiptShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesReceiptShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fees_receipt_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesReceiptShimmerBinding bind(@NonNull View rootView) {
    // Holds the ID checked last, so the exception after a break names the child that is missing.
    int id;
    missingId: {
      id = R.id.feeDetailLL;
      RelativeLayout feeDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailLL == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      View ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new FeesReceiptShimmerBinding((LinearLayout) rootView, feeDetailLL, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
