/*
 * Gives typed access to the twenty child views of the attendance_filter layout: its buttons, close
 * icon, four LinearLayout rows, four spinners and the date and label text views. Both inflate
 * methods end in bind, and a caller with an already-built view can call bind directly. bind looks
 * up each id in a fixed order and builds the binding only when every one is found. The first
 * absent id stops the search and is reported by its resource name. The root view must be a
 * LinearLayout, because bind casts it when building the result.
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

/**
 * Instances come only from bind through the private constructor, so each public field is non-null
 * once a binding exists, and none is reassigned afterwards.
 */
public final class AttendanceFilterBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llPeriod;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final Spinner spnBatch;

  @NonNull
  public final Spinner spnPeriod;

  @NonNull
  public final Spinner spnProgram;

  @NonNull
  public final Spinner spnSection;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvPeriod1;

  @NonNull
  public final TextView tvProgram1;

  @NonNull
  public final TextView tvSection1;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDate1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views bind already found and checked; it does no lookup or validation of its
   * own.
   */
  private AttendanceFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llPeriod, @NonNull LinearLayout llProgram,
      @NonNull LinearLayout llSection, @NonNull Spinner spnBatch, @NonNull Spinner spnPeriod,
      @NonNull Spinner spnProgram, @NonNull Spinner spnSection, @NonNull TextView tvBatch1,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDate1, @NonNull TextView tvPeriod1,
      @NonNull TextView tvProgram1, @NonNull TextView tvSection1, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDate1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.llBatch = llBatch;
    this.llPeriod = llPeriod;
    this.llProgram = llProgram;
    this.llSection = llSection;
    this.spnBatch = spnBatch;
    this.spnPeriod = spnPeriod;
    this.spnProgram = spnProgram;
    this.spnSection = spnSection;
    this.tvBatch1 = tvBatch1;
    this.tvEndDate = tvEndDate;
    this.tvEndDate1 = tvEndDate1;
    this.tvPeriod1 = tvPeriod1;
    this.tvProgram1 = tvProgram1;
    this.tvSection1 = tvSection1;
    this.tvStartDate = tvStartDate;
    this.tvStartDate1 = tvStartDate1;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object that was passed to bind, not a copy, so it can be attached to a parent
   * or set as content directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root comes back detached and is
   * inflated without parent layout params.
   */
  @NonNull
  public static AttendanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, even when a parent is given. The parent still
    // supplies layout params, and the inflater returns the inflated root itself. With true it
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.attendance_filter, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since it is used here to add the
      // root.
      parent.addView(root);
    }
    // Any missing child view makes bind throw here, after the root may already have been added to
    // the parent.
    return bind(root);
  }

  /**
   * Searches rootView's descendants, so rootView must be the layout root or a view holding all
   * these ids beneath it.
   */
  @NonNull
  public static AttendanceFilterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in the order written. For example, if btnApply and btnReset are found but
    // ivClose is not, id holds R.id.ivClose when the block is left. The error then names ivClose,
    // and none of the later seventeen ids is searched.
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

      id = R.id.llBatch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.llPeriod;
      LinearLayout llPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llPeriod == null) {
        break missingId;
      }

      id = R.id.llProgram;
      LinearLayout llProgram = ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.llSection;
      LinearLayout llSection = ViewBindings.findChildViewById(rootView, id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.spnBatch;
      Spinner spnBatch = ViewBindings.findChildViewById(rootView, id);
      if (spnBatch == null) {
        break missingId;
      }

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

      id = R.id.spnSection;
      Spinner spnSection = ViewBindings.findChildViewById(rootView, id);
      if (spnSection == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate1;
      TextView tvEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate1 == null) {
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

      id = R.id.tvSection1;
      TextView tvSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSection1 == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate1;
      TextView tvStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups pass; a root of another type still fails here
      // with a ClassCastException.
      return new AttendanceFilterBinding((LinearLayout) rootView, btnApply, btnReset, ivClose,
          llBatch, llPeriod, llProgram, llSection, spnBatch, spnPeriod, spnProgram, spnSection,
          tvBatch1, tvEndDate, tvEndDate1, tvPeriod1, tvProgram1, tvSection1, tvStartDate,
          tvStartDate1, tvTitle);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
