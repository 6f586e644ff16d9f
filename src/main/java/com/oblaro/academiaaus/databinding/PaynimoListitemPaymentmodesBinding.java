/*
 * Binds the paynimo_listitem_paymentmodes row layout: three required children found by id, plus
 * the root exposed again as lytMain. inflate creates the view tree from the layout and passes its
 * root to bind, the one place instances are built. bind throws, naming the first of the three ids
 * it cannot find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paynimo.android.payment.CustomTextView;
import com.oblaro.academiaaus.R;

public final class PaynimoListitemPaymentmodesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final TextView paynimoListArrowIcon;

  @NonNull
  public final TextView paynimoListPmIcon;

  @NonNull
  public final CustomTextView paynimoListPmTextLabel;

  /**
   * lytMain and rootView arrive as the same RelativeLayout when called from bind.
   */
  private PaynimoListitemPaymentmodesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytMain, @NonNull TextView paynimoListArrowIcon,
      @NonNull TextView paynimoListPmIcon, @NonNull CustomTextView paynimoListPmTextLabel) {
    this.rootView = rootView;
    this.lytMain = lytMain;
    this.paynimoListArrowIcon = paynimoListArrowIcon;
    this.paynimoListPmIcon = paynimoListPmIcon;
    this.paynimoListPmTextLabel = paynimoListPmTextLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoListitemPaymentmodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoListitemPaymentmodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the row itself, which bind casts and searches.
    View root = inflater.inflate(R.layout.paynimo_listitem_paymentmodes, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoListitemPaymentmodesBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // lytMain is the root cast to RelativeLayout before any lookup, so a wrong root type fails
      // with ClassCastException rather than the missing-view message.
      RelativeLayout lytMain = (RelativeLayout) rootView;

      // Order is arrow icon, payment-mode icon, then label; if the arrow and label are both
      // missing, only paynimo_list_arrow_icon is reported.
      id = R.id.paynimo_list_arrow_icon;
      TextView paynimoListArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListArrowIcon == null) {
        break missingId;
      }

      id = R.id.paynimo_list_pm_icon;
      TextView paynimoListPmIcon = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListPmIcon == null) {
        break missingId;
      }

      id = R.id.paynimo_list_pm_text_label;
      CustomTextView paynimoListPmTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListPmTextLabel == null) {
        break missingId;
      }

      // Reached only once all three children were found.
      return new PaynimoListitemPaymentmodesBinding((RelativeLayout) rootView, lytMain,
          paynimoListArrowIcon, paynimoListPmIcon, paynimoListPmTextLabel);
    }
    // id still holds the value set by the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
