/*
 * Binds the registration_main_activity layout: a RelativeLayout root holding a radio group with
 * three radio buttons, two spinners, four text views, three linear layouts, an app bar, a next
 * button and an included toolbar. inflate builds the tree and hands it to bind, which resolves
 * sixteen children by id one after another and stops at the first miss. The included toolbar is
 * found as a plain View and converted into a nested ToolbarBinding, so callers reach its children
 * through includeTB rather than through a view field.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class RegistrationMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup RGroup;

  @NonNull
  public final Button btnNext;

  /**
   * Holds the nested binding for the include, not the include's root view; the root is reachable
   * through this object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbTransfer;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final Spinner spnFeedback;

  @NonNull
  public final Spinner spnSchool;

  @NonNull
  public final AppBarLayout subInfoLayout;

  @NonNull
  public final TextView tvProvideFeedback;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSelectSchool;

  @NonNull
  public final TextView tvSorry;

  /**
   * Many parameters share a type (three LinearLayouts, three RadioButtons, four TextViews), so
   * swapping two of them in the call from bind still compiles yet wires the wrong views to fields;
   * keep this order and the call's order in step.
   */
  private RegistrationMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup RGroup, @NonNull Button btnNext, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbTransfer, @NonNull RadioButton rbYes, @NonNull Spinner spnFeedback,
      @NonNull Spinner spnSchool, @NonNull AppBarLayout subInfoLayout,
      @NonNull TextView tvProvideFeedback, @NonNull TextView tvQuestion,
      @NonNull TextView tvSelectSchool, @NonNull TextView tvSorry) {
    this.rootView = rootView;
    this.RGroup = RGroup;
    this.btnNext = btnNext;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.rbNo = rbNo;
    this.rbTransfer = rbTransfer;
    this.rbYes = rbYes;
    this.spnFeedback = spnFeedback;
    this.spnSchool = spnSchool;
    this.subInfoLayout = subInfoLayout;
    this.tvProvideFeedback = tvProvideFeedback;
    this.tvQuestion = tvQuestion;
    this.tvSelectSchool = tvSelectSchool;
    this.tvSorry = tvSorry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params come from the XML alone and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens through addView, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.registration_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationMainActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order of these checks decides what is reported when several views are missing: if both
    // btnNext and tvSorry are absent, the message names btnNext because it is checked second and
    // tvSorry last.
    missingId: {
      id = R.id.RGroup;
      RadioGroup RGroup = ViewBindings.findChildViewById(rootView, id);
      if (RGroup == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Fetched as a plain View because the include is handed to ToolbarBinding.bind rather than
      // used directly.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by ToolbarBinding.bind
      // propagates unchanged and the later views are never checked.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rbNo;
      // The three radio buttons are looked up from rootView independently of RGroup; nothing here
      // checks that they sit inside that group.
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbTransfer;
      RadioButton rbTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rbTransfer == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.spnFeedback;
      Spinner spnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (spnFeedback == null) {
        break missingId;
      }

      id = R.id.spnSchool;
      Spinner spnSchool = ViewBindings.findChildViewById(rootView, id);
      if (spnSchool == null) {
        break missingId;
      }

      // The resource id is sub_info_layout while the field is subInfoLayout; renaming the id in
      // the layout requires changing this reference, not the field.
      id = R.id.sub_info_layout;
      AppBarLayout subInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvProvideFeedback;
      TextView tvProvideFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvProvideFeedback == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSelectSchool;
      TextView tvSelectSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSchool == null) {
        break missingId;
      }

      id = R.id.tvSorry;
      TextView tvSorry = ViewBindings.findChildViewById(rootView, id);
      if (tvSorry == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; another root type throws ClassCastException even
      // after every child was found.
      return new RegistrationMainActivityBinding((RelativeLayout) rootView, RGroup, btnNext,
          binding_includeTB, linearLayout, linearLayout1, linearLayout2, rbNo, rbTransfer, rbYes,
          spnFeedback, spnSchool, subInfoLayout, tvProvideFeedback, tvQuestion, tvSelectSchool,
          tvSorry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
