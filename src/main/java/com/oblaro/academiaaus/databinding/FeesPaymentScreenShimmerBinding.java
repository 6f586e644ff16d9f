/*
 * Binds the fees_payment_screen_shimmer layout, a LinearLayout root with one image view and
 * several nested layouts, to typed final fields. Both inflate overloads end in bind, which
 * resolves the six children by id in order. It stops at the first absent one and throws a
 * NullPointerException carrying that id's resource name. The private constructor is only reached
 * when every lookup succeeded, so no field of a returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * Root plus six children; instances come only from inflate or bind.
 */
public final class FeesPaymentScreenShimmerBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot with the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout llFeeDetail;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Only assigns references that bind has already checked.
   */
  private FeesPaymentScreenShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCheckBox, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull RelativeLayout llFeeDetail, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.ivCheckBox = ivCheckBox;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llFeeDetail = llFeeDetail;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesPaymentScreenShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesPaymentScreenShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root, which bind requires, even when
    // the caller wants it attached.
    View root = inflater.inflate(R.layout.fees_payment_screen_shimmer, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesPaymentScreenShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each null lookup exits this block with id set to the view that was missing, for example
    // linearLayout2 if the first two were found.
    missingId: {
      id = R.id.ivCheckBox;
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llFeeDetail;
      RelativeLayout llFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFeeDetail == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      // Reached only with all six views present; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FeesPaymentScreenShimmerBinding((LinearLayout) rootView, ivCheckBox, linearLayout1,
          linearLayout2, linearLayout3, llFeeDetail, rlParent);
    }
    // Looks up the readable package:type/entry name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
