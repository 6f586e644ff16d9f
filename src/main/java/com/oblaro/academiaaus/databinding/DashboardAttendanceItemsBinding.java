/*
 * Binds one dashboard_attendance_items layout, such as a list row, to typed fields for its three
 * CircularImage views, the course name text and four nested LinearLayouts. Inflation never
 * attaches during inflate and always passes the new root to bind, the only caller of the private
 * constructor. bind checks eight child ids in order and throws naming the first missing one; the
 * root itself is cast to LinearLayout and stored both as rootView and as linearLayout.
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
import com.oblaro.academiaaus.widgets.CircularImage;

public final class DashboardAttendanceItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage absent;

  @NonNull
  public final CircularImage color;

  /**
   * The layout root itself, taken by a cast in bind rather than an id lookup; identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final CircularImage present;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Reached only from bind once all eight lookups have succeeded, so no field is ever null.
   */
  private DashboardAttendanceItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage absent, @NonNull CircularImage color,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull CircularImage present,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.absent = absent;
    this.color = color;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.present = present;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAttendanceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAttendanceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is this layout's root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dashboard_attendance_items, parent, false);
    // Manual attach after inflation keeps the root, not the parent, as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAttendanceItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing view breaks out with id still naming it; only when every lookup succeeds is the
    // return inside reached. Example: if linearLayout3 is absent, absent, color, linearLayout1 and
    // linearLayout2 are found, then id is R.id.linearLayout3 at the break.
    missingId: {
      id = R.id.absent;
      CircularImage absent = ViewBindings.findChildViewById(rootView, id);
      if (absent == null) {
        break missingId;
      }

      id = R.id.color;
      CircularImage color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // Comes after the absent and color lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once those two were found.
      LinearLayout linearLayout = (LinearLayout) rootView;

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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.present;
      CircularImage present = ViewBindings.findChildViewById(rootView, id);
      if (present == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      return new DashboardAttendanceItemsBinding((LinearLayout) rootView, absent, color, linearLayout,
          linearLayout1, linearLayout2, linearLayout3, linearLayout4, present, tvCourseName);
    }
    // The resource name is in package:id/name form, giving a message like "Missing required view
    // with ID: <package>:id/linearLayout3".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap in lookup order is reported; views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
