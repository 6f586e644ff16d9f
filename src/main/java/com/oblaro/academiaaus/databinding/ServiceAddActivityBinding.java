/*
 * Gives typed access to the views of the service_add_activity layout: a button, two edit texts,
 * four spinners, a run of text views, a remark row and an included header. Either inflate overload
 * inflates R.layout.service_add_activity and passes the root to bind. bind looks up every child by
 * id in a fixed order and hands the results to the private constructor, which only stores them.
 * The first missing id stops the lookups and becomes a NullPointerException, so a returned binding
 * never holds a null field.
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

import com.oblaro.academiaaus.R;

public final class ServiceAddActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAmountToBePaid;

  @NonNull
  public final EditText etRemark;

  /**
   * A nested HeaderView2Binding built from the included header view, so its inner views are
   * reached through it rather than through this class.
   */
  @NonNull
  public final HeaderView2Binding header;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Same object as rootView, taken from the root by cast, so it has no lookup of its own and
   * cannot be reported as missing.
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
   * Private, so every instance comes from bind after all lookups have succeeded; it stores each
   * reference in the matching final field and does nothing else.
   */
  private ServiceAddActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAmountToBePaid, @NonNull EditText etRemark,
      @NonNull HeaderView2Binding header, @NonNull LinearLayout llRemark,
      @NonNull RelativeLayout relativeLayout, @NonNull Spinner spnFeePlan,
      @NonNull Spinner spnFeePlanRule, @NonNull Spinner spnFeePlanStage,
      @NonNull Spinner spnServiceName, @NonNull TextView tvAmountToBePaid1,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndDate1, @NonNull TextView tvFeePlan1,
      @NonNull TextView tvFeePlanRule1, @NonNull TextView tvFeePlanStage1,
      @NonNull TextView tvRemark1, @NonNull TextView tvServiceName1, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDate1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by passing true, because with true the inflater
    // returns the parent instead of this layout's root, and bind must receive the root. The parent
    // is still given so the root's layout params fit that container.
    View root = inflater.inflate(R.layout.service_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAddActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind. Example: if
    // spnFeePlanRule is missing, btnSubmit through spnFeePlan are found, the break leaves id equal
    // to R.id.spnFeePlanRule, and the later views are never searched.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches below the root and returns null instead of throwing when
      // nothing carries the id; the null check turns that into a break.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound straight after its own null check, so any lookups inside
      // HeaderView2Binding.bind run before the remaining ids of this layout are checked.
      HeaderView2Binding binding_header = HeaderView2Binding.bind(header);

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The root itself fills this field, so only the cast can fail here; there is no null check.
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

      // Reached only when all checks passed. The constructor's argument order has to match its
      // parameter list, and several neighbours share a type, such as the four spinners and the
      // text views, so a swap would still compile.
      return new ServiceAddActivityBinding((RelativeLayout) rootView, btnSubmit, etAmountToBePaid,
          etRemark, binding_header, llRemark, relativeLayout, spnFeePlan, spnFeePlanRule,
          spnFeePlanStage, spnServiceName, tvAmountToBePaid1, tvEndDate, tvEndDate1, tvFeePlan1,
          tvFeePlanRule1, tvFeePlanStage1, tvRemark1, tvServiceName1, tvStartDate, tvStartDate1);
    }
    // getResourceName yields the qualified name of the failing id, such as
    // com.oblaro.academiaaus:id/spnFeePlanRule, which the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
