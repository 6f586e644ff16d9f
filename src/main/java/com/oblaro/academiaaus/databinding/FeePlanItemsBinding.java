/*
 * Inflates or wraps the fee_plan_items layout and keeps typed references to a LinearLayout, a
 * Spinner and two TextViews inside it. Callers obtain an instance only through inflate or bind.
 * bind checks the four IDs in order and throws a NullPointerException naming the first one absent.
 * Otherwise it returns a holder whose final fields and LinearLayout root stay fixed.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class FeePlanItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTotalAmount1;

  @NonNull
  public final Spinner spnFeePlanRule1;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvFeePlanName1;

  /**
   * Private; parameter order must match the call at the end of bind, and since two parameters are
   * TextViews, swapping them there would compile but bind the wrong views.
   */
  private FeePlanItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTotalAmount1,
      @NonNull Spinner spnFeePlanRule1, @NonNull TextView tvAmount1,
      @NonNull TextView tvFeePlanName1) {
    this.rootView = rootView;
    this.llTotalAmount1 = llTotalAmount1;
    this.spnFeePlanRule1 = spnFeePlanRule1;
    this.tvAmount1 = tvAmount1;
    this.tvFeePlanName1 = tvFeePlanName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeePlanItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeePlanItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // keeps the return value the inflated root.
    View root = inflater.inflate(R.layout.fee_plan_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeePlanItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llTotalAmount1;
      LinearLayout llTotalAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount1 == null) {
        break missingId;
      }

      id = R.id.spnFeePlanRule1;
      Spinner spnFeePlanRule1 = ViewBindings.findChildViewById(rootView, id);
      if (spnFeePlanRule1 == null) {
        break missingId;
      }

      // If llTotalAmount1 and spnFeePlanRule1 were found but tvAmount1 is not, id holds
      // R.id.tvAmount1 at the break and the message names tvAmount1.
      id = R.id.tvAmount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlanName1;
      TextView tvFeePlanName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanName1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FeePlanItemsBinding((LinearLayout) rootView, llTotalAmount1, spnFeePlanRule1,
          tvAmount1, tvFeePlanName1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
