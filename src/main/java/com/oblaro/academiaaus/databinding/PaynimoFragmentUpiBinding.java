/*
 * Binds the views of the paynimo_fragment_upi layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up twelve child views by resource id and
 * passes them, with the ScrollView root, to the private constructor. bind is the only path that
 * creates an instance, so every field is set once and holds a found view. If any of the twelve ids
 * has no matching view, bind stops at the first one and throws instead of returning a partly
 * filled object.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paynimo.android.payment.CustomButton;
import com.oblaro.academiaaus.R;

/**
 * Instances only hold references; getRoot returns the same view that bind cast to ScrollView.
 */
public final class PaynimoFragmentUpiBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton paynimoBtnApps;

  @NonNull
  public final CustomButton paynimoBtnVPA;

  @NonNull
  public final CheckBox paynimoChkSaveVpa;

  @NonNull
  public final EditText paynimoEdtVPA;

  @NonNull
  public final GridView paynimoGridUpi;

  @NonNull
  public final LinearLayout paynimoLlConfigs;

  @NonNull
  public final LinearLayout paynimoLlPsp;

  @NonNull
  public final LinearLayout paynimoNoteLyt;

  @NonNull
  public final RelativeLayout paynimoRlPsp;

  @NonNull
  public final Spinner paynimoSpnPSP;

  @NonNull
  public final TextView paynimoTxtPsp;

  @NonNull
  public final CustomButton paynimoUpiPayBtn;

  /**
   * Private, so it is reached only from bind after every lookup has succeeded; it stores the
   * references and checks nothing itself.
   */
  private PaynimoFragmentUpiBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton paynimoBtnApps, @NonNull CustomButton paynimoBtnVPA,
      @NonNull CheckBox paynimoChkSaveVpa, @NonNull EditText paynimoEdtVPA,
      @NonNull GridView paynimoGridUpi, @NonNull LinearLayout paynimoLlConfigs,
      @NonNull LinearLayout paynimoLlPsp, @NonNull LinearLayout paynimoNoteLyt,
      @NonNull RelativeLayout paynimoRlPsp, @NonNull Spinner paynimoSpnPSP,
      @NonNull TextView paynimoTxtPsp, @NonNull CustomButton paynimoUpiPayBtn) {
    this.rootView = rootView;
    this.paynimoBtnApps = paynimoBtnApps;
    this.paynimoBtnVPA = paynimoBtnVPA;
    this.paynimoChkSaveVpa = paynimoChkSaveVpa;
    this.paynimoEdtVPA = paynimoEdtVPA;
    this.paynimoGridUpi = paynimoGridUpi;
    this.paynimoLlConfigs = paynimoLlConfigs;
    this.paynimoLlPsp = paynimoLlPsp;
    this.paynimoNoteLyt = paynimoNoteLyt;
    this.paynimoRlPsp = paynimoRlPsp;
    this.paynimoSpnPSP = paynimoSpnPSP;
    this.paynimoTxtPsp = paynimoTxtPsp;
    this.paynimoUpiPayBtn = paynimoUpiPayBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoFragmentUpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoFragmentUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. The parent then only supplies layout
    // params, and root stays the layout's own root rather than the parent, so bind below searches
    // the right tree.
    View root = inflater.inflate(R.layout.paynimo_fragment_upi, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true needs a non-null parent; with a
      // null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoFragmentUpiBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step sets id before searching, so a break from any step leaves id naming the view that
    // failed. The checks run in this fixed order and stop at the first failure: if both
    // paynimo_ll_psp and paynimo_txt_psp are absent, only paynimo_ll_psp is reported.
    missingId: {
      id = R.id.paynimo_btn_apps;
      CustomButton paynimoBtnApps = ViewBindings.findChildViewById(rootView, id);
      if (paynimoBtnApps == null) {
        break missingId;
      }

      id = R.id.paynimo_btn_VPA;
      CustomButton paynimoBtnVPA = ViewBindings.findChildViewById(rootView, id);
      if (paynimoBtnVPA == null) {
        break missingId;
      }

      id = R.id.paynimo_chk_save_vpa;
      CheckBox paynimoChkSaveVpa = ViewBindings.findChildViewById(rootView, id);
      if (paynimoChkSaveVpa == null) {
        break missingId;
      }

      id = R.id.paynimo_edt_VPA;
      EditText paynimoEdtVPA = ViewBindings.findChildViewById(rootView, id);
      if (paynimoEdtVPA == null) {
        break missingId;
      }

      id = R.id.paynimo_grid_upi;
      GridView paynimoGridUpi = ViewBindings.findChildViewById(rootView, id);
      if (paynimoGridUpi == null) {
        break missingId;
      }

      id = R.id.paynimo_ll_configs;
      LinearLayout paynimoLlConfigs = ViewBindings.findChildViewById(rootView, id);
      if (paynimoLlConfigs == null) {
        break missingId;
      }

      id = R.id.paynimo_ll_psp;
      LinearLayout paynimoLlPsp = ViewBindings.findChildViewById(rootView, id);
      if (paynimoLlPsp == null) {
        break missingId;
      }

      id = R.id.paynimo_note_lyt;
      LinearLayout paynimoNoteLyt = ViewBindings.findChildViewById(rootView, id);
      if (paynimoNoteLyt == null) {
        break missingId;
      }

      id = R.id.paynimo_rl_psp;
      RelativeLayout paynimoRlPsp = ViewBindings.findChildViewById(rootView, id);
      if (paynimoRlPsp == null) {
        break missingId;
      }

      id = R.id.paynimo_spn_PSP;
      Spinner paynimoSpnPSP = ViewBindings.findChildViewById(rootView, id);
      if (paynimoSpnPSP == null) {
        break missingId;
      }

      id = R.id.paynimo_txt_psp;
      TextView paynimoTxtPsp = ViewBindings.findChildViewById(rootView, id);
      if (paynimoTxtPsp == null) {
        break missingId;
      }

      id = R.id.paynimo_upi_pay_btn;
      CustomButton paynimoUpiPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (paynimoUpiPayBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the given root is not a ScrollView.
      return new PaynimoFragmentUpiBinding((ScrollView) rootView, paynimoBtnApps, paynimoBtnVPA,
          paynimoChkSaveVpa, paynimoEdtVPA, paynimoGridUpi, paynimoLlConfigs, paynimoLlPsp,
          paynimoNoteLyt, paynimoRlPsp, paynimoSpnPSP, paynimoTxtPsp, paynimoUpiPayBtn);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the layout
    // id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
