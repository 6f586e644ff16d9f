/*
 * Binds the payment-modes layout to typed fields: two text views, a list, two LinearLayout
 * containers, and the footer, header and loader wrapped in their own binding classes. inflate
 * creates the layout without attaching it through the inflater, optionally adds it to a parent,
 * and then hands the root to bind. bind checks the eight required views in declaration order and
 * builds the object only when all of them exist. Otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paynimo.android.payment.CustomTextView;
import com.oblaro.academiaaus.R;

/**
 * Instances come only from bind, so all eight public fields are non-null and fixed for the
 * object's lifetime.
 */
public final class PaynimoActivityPaymentmodesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PaynimoApplicationFooterBinding applicationFooter;

  @NonNull
  public final PaynimoApplicationHeaderBinding applicationHeader;

  @NonNull
  public final LinearLayout paynimoContentContainer;

  @NonNull
  public final ListView paynimoListPaymentVaultedModes;

  @NonNull
  public final PaynimoLoaderBinding paynimoLoader;

  @NonNull
  public final LinearLayout paynimoNetworkContainer;

  @NonNull
  public final CustomTextView paynimoTvAmountText;

  @NonNull
  public final CustomTextView paynimoTvPaymentModeAmount;

  private PaynimoActivityPaymentmodesBinding(@NonNull RelativeLayout rootView,
      @NonNull PaynimoApplicationFooterBinding applicationFooter,
      @NonNull PaynimoApplicationHeaderBinding applicationHeader,
      @NonNull LinearLayout paynimoContentContainer,
      @NonNull ListView paynimoListPaymentVaultedModes, @NonNull PaynimoLoaderBinding paynimoLoader,
      @NonNull LinearLayout paynimoNetworkContainer,
      @NonNull CustomTextView paynimoTvAmountText,
      @NonNull CustomTextView paynimoTvPaymentModeAmount) {
    this.rootView = rootView;
    this.applicationFooter = applicationFooter;
    this.applicationHeader = applicationHeader;
    this.paynimoContentContainer = paynimoContentContainer;
    this.paynimoListPaymentVaultedModes = paynimoListPaymentVaultedModes;
    this.paynimoLoader = paynimoLoader;
    this.paynimoNetworkContainer = paynimoNetworkContainer;
    this.paynimoTvAmountText = paynimoTvAmountText;
    this.paynimoTvPaymentModeAmount = paynimoTvPaymentModeAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoActivityPaymentmodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoActivityPaymentmodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind needs. Attaching through addView afterwards gives the same end state but requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.paynimo_activity_paymentmodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoActivityPaymentmodesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the return and lands on the throw, where id is still the ID just tried. For
    // example, if paynimo_network_container is absent, the five views found before it (footer,
    // header, content container, list, loader) are discarded and only that one ID is reported.
    missingId: {
      id = R.id.application_footer;
      View applicationFooter = ViewBindings.findChildViewById(rootView, id);
      if (applicationFooter == null) {
        break missingId;
      }
      // The footer binding only null-checks its view and casts it to LinearLayout, so a footer of
      // another view type fails here with ClassCastException.
      PaynimoApplicationFooterBinding binding_applicationFooter = PaynimoApplicationFooterBinding.bind(applicationFooter);

      id = R.id.application_header;
      View applicationHeader = ViewBindings.findChildViewById(rootView, id);
      if (applicationHeader == null) {
        break missingId;
      }
      // The header binding looks for imageView1 inside the header view. A header without it throws
      // from this call, and the message names imageView1 rather than an ID of this layout.
      PaynimoApplicationHeaderBinding binding_applicationHeader = PaynimoApplicationHeaderBinding.bind(applicationHeader);

      id = R.id.paynimo_content_container;
      LinearLayout paynimoContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paynimoContentContainer == null) {
        break missingId;
      }

      id = R.id.paynimo_list_payment_vaulted_modes;
      ListView paynimoListPaymentVaultedModes = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListPaymentVaultedModes == null) {
        break missingId;
      }

      id = R.id.paynimo_loader;
      View paynimoLoader = ViewBindings.findChildViewById(rootView, id);
      if (paynimoLoader == null) {
        break missingId;
      }
      PaynimoLoaderBinding binding_paynimoLoader = PaynimoLoaderBinding.bind(paynimoLoader);

      id = R.id.paynimo_network_container;
      LinearLayout paynimoNetworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (paynimoNetworkContainer == null) {
        break missingId;
      }

      id = R.id.paynimo_tv_amount_text;
      CustomTextView paynimoTvAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paynimoTvAmountText == null) {
        break missingId;
      }

      id = R.id.paynimo_tv_payment_mode_amount;
      CustomTextView paynimoTvPaymentModeAmount = ViewBindings.findChildViewById(rootView, id);
      if (paynimoTvPaymentModeAmount == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to a layout whose root is a RelativeLayout.
      return new PaynimoActivityPaymentmodesBinding((RelativeLayout) rootView,
          binding_applicationFooter, binding_applicationHeader, paynimoContentContainer,
          paynimoListPaymentVaultedModes, binding_paynimoLoader, paynimoNetworkContainer,
          paynimoTvAmountText, paynimoTvPaymentModeAmount);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable ID; an id the resources do not know would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
