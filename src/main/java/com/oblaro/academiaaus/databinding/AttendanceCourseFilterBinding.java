/*
 * Binds the views of layout attendance_course_filter to typed final fields: two buttons, a close
 * image, a container, four spinners, their four text views and a title. inflate builds the tree
 * and passes the root to bind, or bind wraps a tree built elsewhere. bind walks the required views
 * in a fixed order and throws NullPointerException naming the first one absent, so a returned
 * instance never has a null field.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AttendanceCourseFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Bound as a container separate from spnPeriod, so the screen can reach the container and the
   * spinner inside it independently.
   */
  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final Spinner spnBatch;

  @NonNull
  public final Spinner spnCourseVariant;

  @NonNull
  public final Spinner spnPeriod;

  @NonNull
  public final Spinner spnProgram;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvCourseVariant1;

  @NonNull
  public final TextView tvPeriod1;

  @NonNull
  public final TextView tvProgram1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind builds instances, and only once all thirteen views have been found.
   */
  private AttendanceCourseFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llPeriod,
      @NonNull Spinner spnBatch, @NonNull Spinner spnCourseVariant, @NonNull Spinner spnPeriod,
      @NonNull Spinner spnProgram, @NonNull TextView tvBatch1, @NonNull TextView tvCourseVariant1,
      @NonNull TextView tvPeriod1, @NonNull TextView tvProgram1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.llPeriod = llPeriod;
    this.spnBatch = spnBatch;
    this.spnCourseVariant = spnCourseVariant;
    this.spnPeriod = spnPeriod;
    this.spnProgram = spnProgram;
    this.tvBatch1 = tvBatch1;
    this.tvCourseVariant1 = tvCourseVariant1;
    this.tvPeriod1 = tvPeriod1;
    this.tvProgram1 = tvProgram1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceCourseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceCourseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the root by hand so
    // bind always gets the layout's own root; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.attendance_course_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceCourseFilterBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives a break and names the missing
    // view.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Required like the spinners: if this container is absent, bind throws even when every other
      // view exists.
      id = R.id.llPeriod;
      LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.spnBatch;
      Spinner spnBatch = ViewBindings.findChildViewById(rootView, id);
      if (spnBatch == null) {
        break missingId;
      }

      id = R.id.spnCourseVariant;
      Spinner spnCourseVariant = ViewBindings.findChildViewById(rootView, id);
      if (spnCourseVariant == null) {
        break missingId;
      }

      // The id is set before each lookup; if this one fails, id is R.id.spnPeriod and spnProgram
      // and the later views are never checked.
      id = R.id.spnPeriod;
      Spinner spnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spnPeriod == null) {
        break missingId;
      }

      id = R.id.spnProgram;
      Spinner spnProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnProgram == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvCourseVariant1;
      TextView tvCourseVariant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVariant1 == null) {
        break missingId;
      }

      id = R.id.tvPeriod1;
      TextView tvPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod1 == null) {
        break missingId;
      }

      id = R.id.tvProgram1;
      TextView tvProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new AttendanceCourseFilterBinding((LinearLayout) rootView, btnApply, btnReset, ivClose,
          llPeriod, spnBatch, spnCourseVariant, spnPeriod, spnProgram, tvBatch1, tvCourseVariant1,
          tvPeriod1, tvProgram1, tvTitle);
    }
    // Converts the stored numeric id into its resource name so the thrown message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with NullPointerException rather than returning a binding with null fields; only
    // the first missing view is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

