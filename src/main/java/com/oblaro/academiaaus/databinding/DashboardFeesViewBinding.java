/*
 * Wraps an inflated dashboard_fees_view layout, whose root is a LinearLayout, and holds typed
 * final references to its nine required child views so callers avoid repeated lookups. Both
 * inflate overloads end in bind, which searches the tree once per id in a fixed order. It either
 * builds the instance or throws an exception naming the first id it could not find. Every view is
 * captured once at bind time, so a binding stays tied to the tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class DashboardFeesViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardFees;

  @NonNull
  public final LinearLayout llAttendance1;

  @NonNull
  public final RelativeLayout rlFees;

  @NonNull
  public final RecyclerView rvFees;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvFeesError;

  @NonNull
  public final TextView tvFeesView;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalOutstanding;

  private DashboardFeesViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardFees,
      @NonNull LinearLayout llAttendance1, @NonNull RelativeLayout rlFees,
      @NonNull RecyclerView rvFees, @NonNull TextView tvFees, @NonNull TextView tvFeesError,
      @NonNull TextView tvFeesView, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalOutstanding) {
    this.rootView = rootView;
    this.cardFees = cardFees;
    this.llAttendance1 = llAttendance1;
    this.rlFees = rlFees;
    this.rvFees = rvFees;
    this.tvFees = tvFees;
    this.tvFeesError = tvFeesError;
    this.tvFeesView = tvFeesView;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalOutstanding = tvTotalOutstanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFeesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the layout's root attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFeesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. This keeps root as
    // the layout's own top view rather than the parent, which bind relies on. Passing parent still
    // lets it supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.dashboard_fees_view, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFeesViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break skips the constructor call and falls through to the error path, with id still
    // holding the id that failed. For example, if rvFees is absent, id equals R.id.rvFees when
    // control leaves the block and the message names rvFees.
    missingId: {
      id = R.id.cardFees;
      CardView cardFees = ViewBindings.findChildViewById(rootView, id);
      if (cardFees == null) {
        break missingId;
      }

      id = R.id.llAttendance1;
      LinearLayout llAttendance1 = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance1 == null) {
        break missingId;
      }

      id = R.id.rlFees;
      RelativeLayout rlFees = ViewBindings.findChildViewById(rootView, id);
      if (rlFees == null) {
        break missingId;
      }

      id = R.id.rvFees;
      RecyclerView rvFees = ViewBindings.findChildViewById(rootView, id);
      if (rvFees == null) {
        break missingId;
      }

      id = R.id.tvFees;
      TextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tvFeesError;
      TextView tvFeesError = ViewBindings.findChildViewById(rootView, id);
      if (tvFeesError == null) {
        break missingId;
      }

      id = R.id.tvFeesView;
      TextView tvFeesView = ViewBindings.findChildViewById(rootView, id);
      if (tvFeesView == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalOutstanding;
      TextView tvTotalOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutstanding == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views.
      return new DashboardFeesViewBinding((LinearLayout) rootView, cardFees, llAttendance1, rlFees,
          rvFees, tvFees, tvFeesError, tvFeesView, tvTotalAmount, tvTotalOutstanding);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message. An id
    // these resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
