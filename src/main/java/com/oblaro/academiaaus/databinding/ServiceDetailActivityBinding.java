/*
 * Binds the views of the service_detail_activity layout to typed fields so callers can reach them
 * without repeated id lookups. Either inflate overload creates the view tree and passes its top
 * view to bind. bind looks up each required child by id in a fixed order, wraps the included
 * toolbar in its own ToolbarBinding, and builds the object only once every lookup succeeds. If any
 * child is missing, bind throws instead of returning a partial binding.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

/**
 * Instances come only from bind, so every public field refers to a view that existed in the tree
 * when binding happened; the fields are final and never change afterwards.
 */
public final class ServiceDetailActivityBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the layout, returned by getRoot; linearLayout refers to this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * A nested binding rather than a view: bind finds the included view and hands it to
   * ToolbarBinding.bind, so callers reach the toolbar's children through this field.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvFeePlan;

  @NonNull
  public final TextView tvFeePlan1;

  @NonNull
  public final TextView tvFeePlanRule;

  @NonNull
  public final TextView tvFeePlanRule1;

  @NonNull
  public final TextView tvFeePlanStage;

  @NonNull
  public final TextView tvFeePlanStage1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceName1;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDate1;

  /**
   * Private so that bind, which checks each lookup for null first, is the only way in; the
   * constructor itself stores the arguments without checking them.
   */
  private ServiceDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPersonalDetails,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivEdit,
      @NonNull RelativeLayout linearLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount1, @NonNull TextView tvEndDate, @NonNull TextView tvEndDate1,
      @NonNull TextView tvFeePlan, @NonNull TextView tvFeePlan1, @NonNull TextView tvFeePlanRule,
      @NonNull TextView tvFeePlanRule1, @NonNull TextView tvFeePlanStage,
      @NonNull TextView tvFeePlanStage1, @NonNull TextView tvRemark, @NonNull TextView tvRemark1,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceName1,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDate1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardPersonalDetails = cardPersonalDetails;
    this.includeTB = includeTB;
    this.ivEdit = ivEdit;
    this.linearLayout = linearLayout;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvEndDate = tvEndDate;
    this.tvEndDate1 = tvEndDate1;
    this.tvFeePlan = tvFeePlan;
    this.tvFeePlan1 = tvFeePlan1;
    this.tvFeePlanRule = tvFeePlanRule;
    this.tvFeePlanRule1 = tvFeePlanRule1;
    this.tvFeePlanStage = tvFeePlanStage;
    this.tvFeePlanStage1 = tvFeePlanStage1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvServiceName = tvServiceName;
    this.tvServiceName1 = tvServiceName1;
    this.tvStartDate = tvStartDate;
    this.tvStartDate1 = tvStartDate1;
  }

  /**
   * Satisfies ViewBinding by returning the top view, which is what an activity passes to
   * setContentView or a container adds as a child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root then gets no layout params from a
   * parent.
   */
  @NonNull
  public static ServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here with addView rather than by the inflater, so bind always receives the
   * layout's own root view and not the parent.
   */
  @NonNull
  public static ServiceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the parent is not returned in place of the root.
    View root = inflater.inflate(R.layout.service_detail_activity, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top view of service_detail_activity; that view must be a RelativeLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ServiceDetailActivityBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, reported if it is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // this order, and only the code after the block runs.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Kept as a plain View because the included layout is bound by its own binding class on the
      // next step.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so a failure after this point still
      // reports the id set by the next step.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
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

      id = R.id.tvFeePlan;
      TextView tvFeePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlan == null) {
        break missingId;
      }

      id = R.id.tvFeePlan1;
      TextView tvFeePlan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlan1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlanRule;
      TextView tvFeePlanRule = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanRule == null) {
        break missingId;
      }

      id = R.id.tvFeePlanRule1;
      TextView tvFeePlanRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanRule1 == null) {
        break missingId;
      }

      id = R.id.tvFeePlanStage;
      TextView tvFeePlanStage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanStage == null) {
        break missingId;
      }

      id = R.id.tvFeePlanStage1;
      TextView tvFeePlanStage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePlanStage1 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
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

      // Reached only when every lookup above returned non-null, which is what makes the
      // constructor's @NonNull parameters hold.
      return new ServiceDetailActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardPersonalDetails, binding_includeTB, ivEdit, linearLayout, tvAmount, tvAmount1,
          tvEndDate, tvEndDate1, tvFeePlan, tvFeePlan1, tvFeePlanRule, tvFeePlanRule1,
          tvFeePlanStage, tvFeePlanStage1, tvRemark, tvRemark1, tvServiceName, tvServiceName1,
          tvStartDate, tvStartDate1);
    }
    // getResourceName turns the int id into a readable name; for example, if tvRemark is absent,
    // the message ends with the package, then ":id/tvRemark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
