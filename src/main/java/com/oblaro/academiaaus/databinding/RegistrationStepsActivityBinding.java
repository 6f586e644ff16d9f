/*
 * Holds typed references to the views of the registration_steps_activity layout, so callers reach
 * them as fields instead of repeated id lookups. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from calling bind directly on a root view inflated
 * elsewhere. bind resolves every required child by id in a fixed order and throws with the name of
 * the first one absent. The private constructor only stores what bind found. The nested toolbar is
 * wrapped in its own ToolbarBinding rather than exposed as a raw view.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

/**
 * All public fields are final and set once, so a binding reflects the view tree as it was when
 * bind ran and never sees views added or replaced later.
 */
public final class RegistrationStepsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd1;

  @NonNull
  public final AppCompatImageView ivAdd2;

  @NonNull
  public final AppCompatImageView ivAdd3;

  @NonNull
  public final AppCompatImageView ivCompleted1;

  @NonNull
  public final AppCompatImageView ivCompleted2;

  @NonNull
  public final AppCompatImageView ivCompleted3;

  @NonNull
  public final AppCompatImageView ivEdit1;

  @NonNull
  public final AppCompatImageView ivEdit2;

  @NonNull
  public final AppCompatImageView ivEdit3;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final TextView tvFeePayer;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvMedicalDetails;

  @NonNull
  public final TextView tvPaymentPlan;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. Adding
   * a view to the binding means a new field, a new parameter here and a new lookup in bind.
   */
  private RegistrationStepsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd1,
      @NonNull AppCompatImageView ivAdd2, @NonNull AppCompatImageView ivAdd3,
      @NonNull AppCompatImageView ivCompleted1, @NonNull AppCompatImageView ivCompleted2,
      @NonNull AppCompatImageView ivCompleted3, @NonNull AppCompatImageView ivEdit1,
      @NonNull AppCompatImageView ivEdit2, @NonNull AppCompatImageView ivEdit3,
      @NonNull AppBarLayout toolbarLayout, @NonNull TextView tvFeePayer, @NonNull TextView tvFirst,
      @NonNull TextView tvMedicalDetails, @NonNull TextView tvPaymentPlan,
      @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeTB = includeTB;
    this.ivAdd1 = ivAdd1;
    this.ivAdd2 = ivAdd2;
    this.ivAdd3 = ivAdd3;
    this.ivCompleted1 = ivCompleted1;
    this.ivCompleted2 = ivCompleted2;
    this.ivCompleted3 = ivCompleted3;
    this.ivEdit1 = ivEdit1;
    this.ivEdit2 = ivEdit2;
    this.ivEdit3 = ivEdit3;
    this.toolbarLayout = toolbarLayout;
    this.tvFeePayer = tvFeePayer;
    this.tvFirst = tvFirst;
    this.tvMedicalDetails = tvMedicalDetails;
    this.tvPaymentPlan = tvPaymentPlan;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationStepsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters. The root is then added by hand, which means bind always receives the layout's
    // own root rather than the parent. Passing attachToParent as true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.registration_steps_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and falls through to the throw, with id still holding the view that
    // was not found. For example, if ivEdit2 is absent, the lookups for btnNext through ivEdit1
    // succeed and the message names ivEdit2.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast on assignment, so a view with the right id but another type throws
      // ClassCastException instead of breaking out.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include root is found. Any exception from
      // ToolbarBinding.bind propagates from here before the remaining lookups run.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd1;
      AppCompatImageView ivAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd1 == null) {
        break missingId;
      }

      id = R.id.ivAdd2;
      AppCompatImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.ivAdd3;
      AppCompatImageView ivAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd3 == null) {
        break missingId;
      }

      id = R.id.ivCompleted1;
      AppCompatImageView ivCompleted1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted1 == null) {
        break missingId;
      }

      id = R.id.ivCompleted2;
      AppCompatImageView ivCompleted2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted2 == null) {
        break missingId;
      }

      id = R.id.ivCompleted3;
      AppCompatImageView ivCompleted3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted3 == null) {
        break missingId;
      }

      id = R.id.ivEdit1;
      AppCompatImageView ivEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit1 == null) {
        break missingId;
      }

      id = R.id.ivEdit2;
      AppCompatImageView ivEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit2 == null) {
        break missingId;
      }

      id = R.id.ivEdit3;
      AppCompatImageView ivEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit3 == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvFeePayer;
      TextView tvFeePayer = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayer == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvMedicalDetails;
      TextView tvMedicalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalDetails == null) {
        break missingId;
      }

      id = R.id.tvPaymentPlan;
      TextView tvPaymentPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPlan == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new RegistrationStepsActivityBinding((RelativeLayout) rootView, btnNext,
          binding_includeTB, ivAdd1, ivAdd2, ivAdd3, ivCompleted1, ivCompleted2, ivCompleted3,
          ivEdit1, ivEdit2, ivEdit3, toolbarLayout, tvFeePayer, tvFirst, tvMedicalDetails,
          tvPaymentPlan, tvSecond, tvThird, view1, view2);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns the
    // numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: one missing view fails the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
