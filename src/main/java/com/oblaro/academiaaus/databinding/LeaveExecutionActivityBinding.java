/*
 * Binds the views of the leave_execution_activity layout into typed fields, so a screen can reach
 * each widget without its own id lookups. Callers either use an inflate method, which creates the
 * view tree and hands it to bind, or call bind on a tree that already exists. bind looks up every
 * required id under the root in a fixed order and builds the holder only when all of them are
 * found. The first missing view ends the search with a NullPointerException naming its id. The
 * holder keeps no other state, and its fields never change after construction.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

/**
 * Instances are created only by bind, so every field is non-null and points into the same tree
 * that getRoot returns.
 */
public final class LeaveExecutionActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds a nested binding for the included toolbar rather than a plain view, so the toolbar's own
   * children are reached through includeTb's fields.
   */
  @NonNull
  public final ToolbarBinding includeTb;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llClosureReason;

  @NonNull
  public final LinearLayout llModeSubmission;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final Spinner spnClosureReason;

  @NonNull
  public final Spinner spnModeSubmission;

  @NonNull
  public final TextView tvClosureReason1;

  @NonNull
  public final TextView tvClosureRemark1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvModeSubmission1;

  @NonNull
  public final TextView tvUserName;

  private LeaveExecutionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnPrint, @NonNull EditText etRemark,
      @NonNull ToolbarBinding includeTb, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llClosureReason, @NonNull LinearLayout llModeSubmission,
      @NonNull LinearLayout llRemark, @NonNull Spinner spnClosureReason,
      @NonNull Spinner spnModeSubmission, @NonNull TextView tvClosureReason1,
      @NonNull TextView tvClosureRemark1, @NonNull TextView tvDate, @NonNull TextView tvDate1,
      @NonNull TextView tvModeSubmission1, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnPrint = btnPrint;
    this.etRemark = etRemark;
    this.includeTb = includeTb;
    this.linearLayout = linearLayout;
    this.llClosureReason = llClosureReason;
    this.llModeSubmission = llModeSubmission;
    this.llRemark = llRemark;
    this.spnClosureReason = spnClosureReason;
    this.spnModeSubmission = spnModeSubmission;
    this.tvClosureReason1 = tvClosureReason1;
    this.tvClosureRemark1 = tvClosureRemark1;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvModeSubmission1 = tvModeSubmission1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveExecutionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveExecutionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and done below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.leave_execution_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveExecutionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order and id is overwritten before each one, so when several views
    // are absent the error names the earliest. With both btnPrint and tvDate missing, the break at
    // btnPrint leaves id equal to R.id.btnPrint.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTb;
      // Fetched as a plain View because ToolbarBinding.bind binds that subtree and checks its own
      // children, and it may fail there with its own error.
      View includeTb = ViewBindings.findChildViewById(rootView, id);
      if (includeTb == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTb = ToolbarBinding.bind(includeTb);

      // There is no lookup or null check here. The root is cast directly, so a root that is not a
      // RelativeLayout fails with a ClassCastException rather than the missing-view message.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llClosureReason;
      LinearLayout llClosureReason = ViewBindings.findChildViewById(rootView, id);
      if (llClosureReason == null) {
        break missingId;
      }

      id = R.id.llModeSubmission;
      LinearLayout llModeSubmission = ViewBindings.findChildViewById(rootView, id);
      if (llModeSubmission == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.spnClosureReason;
      Spinner spnClosureReason = ViewBindings.findChildViewById(rootView, id);
      if (spnClosureReason == null) {
        break missingId;
      }

      id = R.id.spnModeSubmission;
      Spinner spnModeSubmission = ViewBindings.findChildViewById(rootView, id);
      if (spnModeSubmission == null) {
        break missingId;
      }

      id = R.id.tvClosureReason1;
      TextView tvClosureReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClosureReason1 == null) {
        break missingId;
      }

      id = R.id.tvClosureRemark1;
      TextView tvClosureRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClosureRemark1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvModeSubmission1;
      TextView tvModeSubmission1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModeSubmission1 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the private rootView
      // field, so rootView and linearLayout hold the same reference.
      return new LeaveExecutionActivityBinding((RelativeLayout) rootView, appBarLayout, btnPrint,
          etRemark, binding_includeTb, linearLayout, llClosureReason, llModeSubmission, llRemark,
          spnClosureReason, spnModeSubmission, tvClosureReason1, tvClosureRemark1, tvDate, tvDate1,
          tvModeSubmission1, tvUserName);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.oblaro.academiaaus:id/tvDate", naming the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
