/*
 * Binds the dashboard_attendance_view layout, whose fields cover a CardView, a pie chart, a
 * RecyclerView, a segmented switch, three TextViews and two nested LinearLayouts. Both inflate
 * overloads pass the freshly inflated root to bind, and the private constructor makes bind the
 * single factory. bind looks up nine child ids in a fixed order and throws on the first one
 * missing, so a returned binding has every field set. Unlike a binding that aliases its root, this
 * one has no field for the root view apart from rootView, reached through getRoot.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.oblaro.academiaaus.R;
import com.zires.switchsegmentedcontrol.ZiresSwitchSegmentedControl;

public final class DashboardAttendanceViewBinding implements ViewBinding {
  /**
   * Holds the layout root; it is cast to LinearLayout only when bind calls the constructor, after
   * all lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAttendance;

  @NonNull
  public final LinearLayout llAttendance1;

  @NonNull
  public final LinearLayout llAttendance2;

  @NonNull
  public final PieChart pieChartAttendance;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final ZiresSwitchSegmentedControl switchAttendance;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvAttendanceError;

  @NonNull
  public final TextView tvAttendanceView;

  /**
   * Private, so construction happens only in bind after each of the nine views was found.
   */
  private DashboardAttendanceViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAttendance, @NonNull LinearLayout llAttendance1,
      @NonNull LinearLayout llAttendance2, @NonNull PieChart pieChartAttendance,
      @NonNull RecyclerView rvAttendance, @NonNull ZiresSwitchSegmentedControl switchAttendance,
      @NonNull TextView tvAttendance, @NonNull TextView tvAttendanceError,
      @NonNull TextView tvAttendanceView) {
    this.rootView = rootView;
    this.cardAttendance = cardAttendance;
    this.llAttendance1 = llAttendance1;
    this.llAttendance2 = llAttendance2;
    this.pieChartAttendance = pieChartAttendance;
    this.rvAttendance = rvAttendance;
    this.switchAttendance = switchAttendance;
    this.tvAttendance = tvAttendance;
    this.tvAttendanceError = tvAttendanceError;
    this.tvAttendanceView = tvAttendanceView;
  }

  /**
   * The LinearLayout return type depends on the cast performed in bind's final return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAttendanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAttendanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that root is this layout's top view and not the parent
    // passed in.
    View root = inflater.inflate(R.layout.dashboard_attendance_view, parent, false);
    // Adding the view afterwards gives the same attached result while bind still receives the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAttendanceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each lookup records its id first, so a break carries the id of the view not found. Example:
    // if pieChartAttendance is absent, cardAttendance, llAttendance1 and llAttendance2 succeed, id
    // becomes R.id.pieChartAttendance, and control jumps to the exception below.
    missingId: {
      id = R.id.cardAttendance;
      CardView cardAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cardAttendance == null) {
        break missingId;
      }

      id = R.id.llAttendance1;
      LinearLayout llAttendance1 = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance1 == null) {
        break missingId;
      }

      id = R.id.llAttendance2;
      LinearLayout llAttendance2 = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance2 == null) {
        break missingId;
      }

      id = R.id.pieChartAttendance;
      PieChart pieChartAttendance = ViewBindings.findChildViewById(rootView, id);
      if (pieChartAttendance == null) {
        break missingId;
      }

      id = R.id.rvAttendance;
      RecyclerView rvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.switchAttendance;
      ZiresSwitchSegmentedControl switchAttendance = ViewBindings.findChildViewById(rootView, id);
      if (switchAttendance == null) {
        break missingId;
      }

      id = R.id.tvAttendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvAttendanceError;
      TextView tvAttendanceError = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceError == null) {
        break missingId;
      }

      id = R.id.tvAttendanceView;
      TextView tvAttendanceView = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceView == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout throws
      // ClassCastException only after all nine lookups have passed.
      return new DashboardAttendanceViewBinding((LinearLayout) rootView, cardAttendance,
          llAttendance1, llAttendance2, pieChartAttendance, rvAttendance, switchAttendance,
          tvAttendance, tvAttendanceError, tvAttendanceView);
    }
    // getResourceName yields the package:id/name form, so the message reads like "Missing required
    // view with ID: <package>:id/pieChartAttendance".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; the remaining ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
