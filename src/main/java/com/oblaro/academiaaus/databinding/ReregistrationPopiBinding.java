/*
 * Gives typed, non-null access to the views in the reregistration_popi layout: a next button, an
 * included toolbar, two radio groups with yes and no buttons, an app bar and four text views.
 * inflate creates the tree from that layout and passes its root to bind. bind looks up each ID in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * included toolbar is wrapped in a ToolbarBinding, and the root is exposed both through getRoot
 * and through relativeLayout.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class ReregistrationPopiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * A ToolbarBinding built by bind from the include's root View, so toolbar children are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llPerson;

  /**
   * The groups and their buttons are each looked up by their own ID; the binding keeps no link
   * between a button and a group.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton radioNo1;

  @NonNull
  public final RadioButton radioNo2;

  @NonNull
  public final RadioButton radioYes1;

  @NonNull
  public final RadioButton radioYes2;

  /**
   * The same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Comes from the ID sub_info_layout; the field name is only its camel-case form.
   */
  @NonNull
  public final AppBarLayout subInfoLayout;

  @NonNull
  public final TextView tvPOPIText1;

  @NonNull
  public final TextView tvPOPIText2;

  @NonNull
  public final TextView tvPOPIText3;

  @NonNull
  public final TextView tvPOPIText4;

  private ReregistrationPopiBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ToolbarBinding includeTB, @NonNull LinearLayout llPerson,
      @NonNull RadioGroup radioGroup1, @NonNull RadioGroup radioGroup2,
      @NonNull RadioButton radioNo1, @NonNull RadioButton radioNo2, @NonNull RadioButton radioYes1,
      @NonNull RadioButton radioYes2, @NonNull RelativeLayout relativeLayout,
      @NonNull AppBarLayout subInfoLayout, @NonNull TextView tvPOPIText1,
      @NonNull TextView tvPOPIText2, @NonNull TextView tvPOPIText3, @NonNull TextView tvPOPIText4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.includeTB = includeTB;
    this.llPerson = llPerson;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioNo1 = radioNo1;
    this.radioNo2 = radioNo2;
    this.radioYes1 = radioYes1;
    this.radioYes2 = radioYes2;
    this.relativeLayout = relativeLayout;
    this.subInfoLayout = subInfoLayout;
    this.tvPOPIText1 = tvPOPIText1;
    this.tvPOPIText2 = tvPOPIText2;
    this.tvPOPIText3 = tvPOPIText3;
    this.tvPOPIText4 = tvPOPIText4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReregistrationPopiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReregistrationPopiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the root View, not the parent, is returned and
    // then bound.
    View root = inflater.inflate(R.layout.reregistration_popi, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReregistrationPopiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID tried last, so when a lookup fails the error path below names that view;
    // only the first missing ID in this order is ever reported.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Lookups for the toolbar's own children happen in ToolbarBinding.bind, outside this
      // method's missingId check.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioNo1;
      RadioButton radioNo1 = ViewBindings.findChildViewById(rootView, id);
      if (radioNo1 == null) {
        break missingId;
      }

      id = R.id.radioNo2;
      RadioButton radioNo2 = ViewBindings.findChildViewById(rootView, id);
      if (radioNo2 == null) {
        break missingId;
      }

      id = R.id.radioYes1;
      RadioButton radioYes1 = ViewBindings.findChildViewById(rootView, id);
      if (radioYes1 == null) {
        break missingId;
      }

      id = R.id.radioYes2;
      RadioButton radioYes2 = ViewBindings.findChildViewById(rootView, id);
      if (radioYes2 == null) {
        break missingId;
      }

      // The root is used directly, so this step can fail only with ClassCastException, not through
      // the missing-ID path.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // If this view is absent, the error message shows the resource name built from
      // sub_info_layout, not from subInfoLayout.
      id = R.id.sub_info_layout;
      AppBarLayout subInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subInfoLayout == null) {
        break missingId;
      }

      id = R.id.tvPOPIText1;
      TextView tvPOPIText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOPIText1 == null) {
        break missingId;
      }

      id = R.id.tvPOPIText2;
      TextView tvPOPIText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOPIText2 == null) {
        break missingId;
      }

      id = R.id.tvPOPIText3;
      TextView tvPOPIText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOPIText3 == null) {
        break missingId;
      }

      id = R.id.tvPOPIText4;
      TextView tvPOPIText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOPIText4 == null) {
        break missingId;
      }

      return new ReregistrationPopiBinding((RelativeLayout) rootView, btnNext, binding_includeTB,
          llPerson, radioGroup1, radioGroup2, radioNo1, radioNo2, radioYes1, radioYes2,
          relativeLayout, subInfoLayout, tvPOPIText1, tvPOPIText2, tvPOPIText3, tvPOPIText4);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
