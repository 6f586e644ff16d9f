/*
 * Gives typed access to the views of the fees_invoice_details_shimmer layout. Either inflate
 * overload parses the layout and passes its root to bind, which looks up four required child views
 * by id and throws if one is absent, so every instance it returns has all fields filled. bind also
 * casts the root to LinearLayout, and the object holds nothing but these final view references.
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

public final class FeesInvoiceDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout llFeeDetail;

  @NonNull
  public final LinearLayout rlFeeDetail;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private FeesInvoiceDetailsShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout llFeeDetail, @NonNull LinearLayout rlFeeDetail) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.llFeeDetail = llFeeDetail;
    this.rlFeeDetail = rlFeeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesInvoiceDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesInvoiceDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by hand below so both cases
    // share one path.
    View root = inflater.inflate(R.layout.fees_invoice_details_shimmer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesInvoiceDetailsShimmerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in fixed order, so the first absent view is the one named; if llFeeDetail is
      // missing, id still holds R.id.llFeeDetail when the block is left.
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

      id = R.id.llFeeDetail;
      RelativeLayout llFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFeeDetail == null) {
        break missingId;
      }

      id = R.id.rlFeeDetail;
      LinearLayout rlFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeDetail == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new FeesInvoiceDetailsShimmerBinding((LinearLayout) rootView, linearLayout1,
          linearLayout2, llFeeDetail, rlFeeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
