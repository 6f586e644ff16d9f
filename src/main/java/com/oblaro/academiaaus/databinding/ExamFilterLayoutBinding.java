/*
 * Wraps an inflated filter layout in a typed holder. Its final fields point at two Buttons, a
 * close icon, three LinearLayouts, three Spinners and four TextViews. Both inflate overloads and
 * direct callers of bind end in bind, which resolves every child by id before the private
 * constructor runs. Lookups happen only once, so later code reads fields instead of calling
 * findViewById again. A layout missing any expected id makes bind throw rather than return a
 * partly filled holder.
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

public final class ExamFilterLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because that is the type
   * bind casts the root to.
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

  private ExamFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llBatch, @NonNull LinearLayout llPeriod,
      @NonNull LinearLayout llProgram, @NonNull Spinner spnBatch, @NonNull Spinner spnPeriod,
      @NonNull Spinner spnProgram, @NonNull TextView tvBatch1, @NonNull TextView tvPeriod1,
      @NonNull TextView tvProgram1, @NonNull TextView tvTitle) {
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

  @NonNull
  public static ExamFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the return value is always
    // the layout root and never the parent; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.exam_filter_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order from btnApply to tvTitle and stops at the first absent one, so if
   * spnBatch and tvTitle were both missing the message names only spnBatch. Each lookup is also
   * cast to its local's type, so an id placed on a different widget class ends in
   * ClassCastException instead.
   */
  @NonNull
  public static ExamFilterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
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

      // Reached only when all thirteen lookups returned a view; the cast requires the root itself
      // to be a LinearLayout.
      return new ExamFilterLayoutBinding((LinearLayout) rootView, btnApply, btnReset, ivClose,
          llBatch, llPeriod, llProgram, spnBatch, spnPeriod, spnProgram, tvBatch1, tvPeriod1,
          tvProgram1, tvTitle);
    }
    // Turns the numeric id into its package-qualified resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
