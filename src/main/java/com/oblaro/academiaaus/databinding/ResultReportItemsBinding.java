/*
 * Binds the result_report_items layout, a LinearLayout holding eleven text views, to final fields.
 * inflate with no parent, or with attachToParent false, leaves the root unattached. bind then
 * finds each text view by id in a fixed order and constructs the binding only when all eleven are
 * present. Each call to inflate produces a fresh view tree and a new binding, and nothing is
 * cached between calls.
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

public final class ResultReportItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only unpaired text view. Every other name here has a companion ending in 1, and both of
   * each pair are required.
   */
  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvEffectiveMarks;

  @NonNull
  public final TextView tvEffectiveMarks1;

  @NonNull
  public final TextView tvMaxMarks;

  @NonNull
  public final TextView tvMaxMarks1;

  @NonNull
  public final TextView tvModerationMarks;

  @NonNull
  public final TextView tvModerationMarks1;

  @NonNull
  public final TextView tvObtainedMarks;

  @NonNull
  public final TextView tvObtainedMarks1;

  @NonNull
  public final TextView tvWeightage;

  @NonNull
  public final TextView tvWeightage1;

  /**
   * Only bind calls this, after checking each view. All eleven parameters after the root share the
   * TextView type, so their order must line up with the argument list in bind. A swap would
   * compile and silently bind the wrong views.
   */
  private ResultReportItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCourseName,
      @NonNull TextView tvEffectiveMarks, @NonNull TextView tvEffectiveMarks1,
      @NonNull TextView tvMaxMarks, @NonNull TextView tvMaxMarks1,
      @NonNull TextView tvModerationMarks, @NonNull TextView tvModerationMarks1,
      @NonNull TextView tvObtainedMarks, @NonNull TextView tvObtainedMarks1,
      @NonNull TextView tvWeightage, @NonNull TextView tvWeightage1) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.tvEffectiveMarks = tvEffectiveMarks;
    this.tvEffectiveMarks1 = tvEffectiveMarks1;
    this.tvMaxMarks = tvMaxMarks;
    this.tvMaxMarks1 = tvMaxMarks1;
    this.tvModerationMarks = tvModerationMarks;
    this.tvModerationMarks1 = tvModerationMarks1;
    this.tvObtainedMarks = tvObtainedMarks;
    this.tvObtainedMarks1 = tvObtainedMarks1;
    this.tvWeightage = tvWeightage;
    this.tvWeightage1 = tvWeightage1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultReportItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout parameters are not
    // resolved against any container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultReportItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent without adding the root. The root is attached only by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.result_report_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultReportItemsBinding bind(@NonNull View rootView) {
    // Keeps the value set before the failing lookup, so after the break it names the absent view.
    int id;
    missingId: {
      id = R.id.tvCourseName;
      // Each result is cast to TextView at the assignment. A view of another type under this id
      // throws ClassCastException instead of breaking out.
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvEffectiveMarks;
      TextView tvEffectiveMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveMarks == null) {
        break missingId;
      }

      id = R.id.tvEffectiveMarks1;
      TextView tvEffectiveMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveMarks1 == null) {
        break missingId;
      }

      id = R.id.tvMaxMarks;
      TextView tvMaxMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMarks == null) {
        break missingId;
      }

      id = R.id.tvMaxMarks1;
      TextView tvMaxMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxMarks1 == null) {
        break missingId;
      }

      id = R.id.tvModerationMarks;
      TextView tvModerationMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvModerationMarks == null) {
        break missingId;
      }

      id = R.id.tvModerationMarks1;
      TextView tvModerationMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModerationMarks1 == null) {
        break missingId;
      }

      id = R.id.tvObtainedMarks;
      TextView tvObtainedMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainedMarks == null) {
        break missingId;
      }

      id = R.id.tvObtainedMarks1;
      TextView tvObtainedMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainedMarks1 == null) {
        break missingId;
      }

      id = R.id.tvWeightage;
      TextView tvWeightage = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightage == null) {
        break missingId;
      }

      id = R.id.tvWeightage1;
      TextView tvWeightage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightage1 == null) {
        break missingId;
      }

      // All eleven were found. The root is then cast to LinearLayout, so a layout with another
      // root type fails here.
      return new ResultReportItemsBinding((LinearLayout) rootView, tvCourseName, tvEffectiveMarks,
          tvEffectiveMarks1, tvMaxMarks, tvMaxMarks1, tvModerationMarks, tvModerationMarks1,
          tvObtainedMarks, tvObtainedMarks1, tvWeightage, tvWeightage1);
    }
    // Builds the message from the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

