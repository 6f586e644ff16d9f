/*
 * Binds the course filter panel layout, R.layout.mycourses_filter_layout, whose root is a
 * LinearLayout, to typed fields. The inflate overloads create the tree and pass it to bind. bind
 * looks up the apply and reset buttons, a close icon and three row containers, each with a spinner
 * and a label. Unlike the other bindings here, it has no nested binding and no second field for
 * the root. Any missing ID makes bind throw a NullPointerException naming that ID.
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
 * Immutable holder; all fields are assigned once in the constructor, so a new panel tree needs a
 * new binding.
 */
public final class MycoursesFilterLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns, typed as LinearLayout.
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
  public final Spinner spnBatch;

  @NonNull
  public final Spinner spnPeriod;

  @NonNull
  public final Spinner spnProgram;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvPeriod1;

  @NonNull
  public final TextView tvProgram1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view it receives has been checked.
   */
  private MycoursesFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llPeriod, @NonNull LinearLayout llProgram, @NonNull Spinner spnBatch,
      @NonNull Spinner spnPeriod, @NonNull Spinner spnProgram, @NonNull TextView tvBatch1,
      @NonNull TextView tvPeriod1, @NonNull TextView tvProgram1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.llBatch = llBatch;
    this.llPeriod = llPeriod;
    this.llProgram = llProgram;
    this.spnBatch = spnBatch;
    this.spnPeriod = spnPeriod;
    this.spnProgram = spnProgram;
    this.tvBatch1 = tvBatch1;
    this.tvPeriod1 = tvPeriod1;
    this.tvProgram1 = tvProgram1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The caller must add the returned root to a window or
   * container, since nothing attaches it here.
   */
  @NonNull
  public static MycoursesFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails with a NullPointerException at addView; parent is
   * otherwise used only by the inflater.
   */
  @NonNull
  public static MycoursesFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root rather than the parent; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.mycourses_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, or the cast in the return throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static MycoursesFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and a break from any of them skips the return and reaches the
    // error path with id still set to the failing ID.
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

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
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

      // Reached only when all thirteen child lookups succeeded, so every argument is non-null.
      return new MycoursesFilterLayoutBinding((LinearLayout) rootView, btnApply, btnReset, ivClose,
          llBatch, llPeriod, llProgram, spnBatch, spnPeriod, spnProgram, tvBatch1, tvPeriod1,
          tvProgram1, tvTitle);
    }
    // For example, if tvTitle is absent, id equals R.id.tvTitle and the message ends with its
    // resource name, id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
