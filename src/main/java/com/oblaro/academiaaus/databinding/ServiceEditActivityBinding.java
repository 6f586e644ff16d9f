/*
 * Binds the views of the service_edit_activity layout, a form of spinners, text fields, a checkbox
 * and a submit button, to typed fields. The inflate overloads create the view tree and pass its
 * top view to bind, which looks up each required child by id in a fixed order. The included header
 * is wrapped in a HeaderView2Binding. bind returns a complete object or throws, naming the first
 * id it could not find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * Built only through bind; its public fields are final, so views are fixed at binding time and the
 * same view objects stay in use for the life of the instance.
 */
public final class ServiceEditActivityBinding implements ViewBinding {
  /**
   * Top RelativeLayout returned by getRoot; relativeLayout holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbOptOut;

  @NonNull
  public final EditText etAmountToBePaid;

  @NonNull
  public final EditText etRemark;

  /**
   * A nested binding for the included header, created in bind from the view found under
   * R.id.header.
   */
  @NonNull
  public final HeaderView2Binding header;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spnFeePlan;

  @NonNull
  public final Spinner spnFeePlanRule;

  @NonNull
  public final Spinner spnFeePlanStage;

  @NonNull
  public final Spinner spnServiceName;

  @NonNull
  public final TextView tvAmountToBePaid1;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvFeePlan1;

  @NonNull
  public final TextView tvFeePlanRule1;

  @NonNull
  public final TextView tvFeePlanStage1;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvServiceName1;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDate1;

  /**
   * Private so that only bind, after checking every lookup, can create instances; no checks are
   * repeated here.
   */
  private ServiceEditActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbOptOut, @NonNull EditText etAmountToBePaid, @NonNull EditText etRemark,
      @NonNull HeaderView2Binding header, @NonNull LinearLayout llRemark,
      @NonNull RelativeLayout relativeLayout, @NonNull Spinner spnFeePlan,
      @NonNull Spinner spnFeePlanRule, @NonNull Spinner spnFeePlanStage,
      @NonNull Spinner spnServiceName, @NonNull TextView tvAmountToBePaid1,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDate1, @NonNull TextView tvFeePlan1,
      @NonNull TextView tvFeePlanRule1, @NonNull TextView tvFeePlanStage1,
      @NonNull TextView tvRemark1, @NonNull TextView tvServiceName1,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDate1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbOptOut = cbOptOut;
    this.etAmountToBePaid = etAmountToBePaid;
    this.etRemark = etRemark;
    this.header = header;
    this.llRemark = llRemark;
    this.relativeLayout = relativeLayout;
    this.spnFeePlan = spnFeePlan;
    this.spnFeePlanRule = spnFeePlanRule;
    this.spnFeePlanStage = spnFeePlanStage;
    this.spnServiceName = spnServiceName;
    this.tvAmountToBePaid1 = tvAmountToBePaid1;
    this.tvEndDate = tvEndDate;
    this.tvEndDate1 = tvEndDate1;
    this.tvFeePlan1 = tvFeePlan1;
    this.tvFeePlanRule1 = tvFeePlanRule1;
    this.tvFeePlanStage1 = tvFeePlanStage1;
    this.tvRemark1 = tvRemark1;
    this.tvServiceName1 = tvServiceName1;
    this.tvStartDate = tvStartDate;
    this.tvStartDate1 = tvStartDate1;
  }

  /**
   * Returns the RelativeLayout root, the view to place on screen, for example through
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static ServiceEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static ServiceEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; attaching, when asked
    // for, happens on the next line instead.
    View root = inflater.inflate(R.layout.service_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes this throw before a binding is returned.
    return bind(root);
  }

  /**
   * rootView must be the top of a service_edit_activity tree and a RelativeLayout, because it is
   * cast twice below.
   */
  @NonNull
  public static ServiceEditActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, reported if it is missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path with
    // id still naming the lookup that failed.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbOptOut;
      CheckBox cbOptOut = ViewBindings.findChildViewById(rootView, id);
      if (cbOptOut == null) {
        break missingId;
      }

      id = R.id.etAmountToBePaid;
      EditText etAmountToBePaid = ViewBindings.findChildViewById(rootView, id);
      if (etAmountToBePaid == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because HeaderView2Binding.bind does the typed binding of the
      // included layout.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderView2Binding binding_header = HeaderView2Binding.bind(header);

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // Uses the root directly with no lookup, so id keeps its last value; a ClassCastException
      // here, not the missing-view error, results if the root is another type.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.spnFeePlan;
      Spinner spnFeePlan = ViewBindings.findChildViewById(rootView, id);
      if (spnFeePlan == null) {
        break missingId;
      }

      id = R.id.spnFeePlanRule;
      Spinner spnFeePlanRule = ViewBindings.findChildViewById(rootView, id);
      if (spnFeePlanRule == null) {
        break missingId;
      }

      id = R.id.spnFeePlanStage;
      Spinner spnFeePlanStage = ViewBindings.findChildViewById(rootView, id);
      if (spnFeePlanStage == null) {
        break missingId;
      }

      id = R.id.spnServiceName;
      Spinner spnServiceName = ViewBindings.findChildViewById(rootView, id);
      if (spnServiceName == null) {
        break missingId;
      }

      id = R.id.tvAmountToBePaid1;
      TextView tvAmountToBePaid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountToBePaid1 == null) {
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

      id = R.id.tvFeePlan1;
      TextView tvFeePlan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlan1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlanRule1;
      TextView tvFeePlanRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanRule1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlanStage1;
      TextView tvFeePlanStage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanStage1 == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvServiceName1;
      TextView tvServiceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName1 == null) {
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

      // Only reached when all the lookups succeeded, so no argument here is null.
      return new ServiceEditActivityBinding((RelativeLayout) rootView, btnSubmit, cbOptOut,
          etAmountToBePaid, etRemark, binding_header, llRemark, relativeLayout, spnFeePlan,
          spnFeePlanRule, spnFeePlanStage, spnServiceName, tvAmountToBePaid1, tvEndDate,
          tvEndDate1, tvFeePlan1, tvFeePlanRule1, tvFeePlanStage1, tvRemark1, tvServiceName1,
          tvStartDate, tvStartDate1);
    }
    // Converts the failing id to its resource name for the message; if spnFeePlanRule is missing,
    // for example, the message ends with the package, then ":id/spnFeePlanRule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
