/*
 * Inflates or wraps the fee_payer_items layout and keeps typed references to its six TextViews.
 * Both inflate overloads end in bind, which looks up each required child once. It then either
 * builds an immutable holder or throws a NullPointerException naming the first ID it could not
 * find. getRoot returns the LinearLayout root for the caller to display.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class FeePayerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmail1;

  @NonNull
  public final TextView tvFeePayerType;

  @NonNull
  public final TextView tvFeePayerType1;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind after all six lookups succeeded; the fields are
   * final and never change afterwards.
   */
  private FeePayerItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmail,
      @NonNull TextView tvEmail1, @NonNull TextView tvFeePayerType,
      @NonNull TextView tvFeePayerType1, @NonNull TextView tvMobileNumber, @NonNull TextView tvName)
      {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvEmail1 = tvEmail1;
    this.tvFeePayerType = tvFeePayerType;
    this.tvFeePayerType1 = tvFeePayerType1;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeePayerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive the root's layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeePayerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, and attaching is done by hand below. Passing attachToParent true with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.fee_payer_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeePayerItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it holding the failed ID: if tvEmail is found
    // but tvEmail1 is not, the message names tvEmail1 and the remaining lookups are skipped.
    missingId: {
      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmail1;
      TextView tvEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail1 == null) {
        break missingId;
      }

      id = R.id.tvFeePayerType;
      TextView tvFeePayerType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayerType == null) {
        break missingId;
      }

      id = R.id.tvFeePayerType1;
      TextView tvFeePayerType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayerType1 == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FeePayerItemsBinding((LinearLayout) rootView, tvEmail, tvEmail1, tvFeePayerType,
          tvFeePayerType1, tvMobileNumber, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
