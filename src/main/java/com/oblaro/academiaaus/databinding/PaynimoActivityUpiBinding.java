/*
 * Binds the UPI screen layout: a header binding, a pay button, a loader binding and a
 * RecyclerView, all held in public final fields. inflate builds the layout, optionally adds it to
 * a parent, and passes the root to bind. bind resolves the four views in a fixed order, nests the
 * header and loader bindings, and throws naming the first required view it cannot find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paynimo.android.payment.CustomButton;
import com.oblaro.academiaaus.R;

/**
 * This layout has no footer, unlike the other screens bound alongside it.
 */
public final class PaynimoActivityUpiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PaynimoApplicationHeaderBinding applicationHeader;

  @NonNull
  public final CustomButton paynimoBtnPay;

  @NonNull
  public final PaynimoLoaderBinding paynimoLoader;

  @NonNull
  public final RecyclerView paynimoUpiList;

  private PaynimoActivityUpiBinding(@NonNull RelativeLayout rootView,
      @NonNull PaynimoApplicationHeaderBinding applicationHeader,
      @NonNull CustomButton paynimoBtnPay, @NonNull PaynimoLoaderBinding paynimoLoader,
      @NonNull RecyclerView paynimoUpiList) {
    this.rootView = rootView;
    this.applicationHeader = applicationHeader;
    this.paynimoBtnPay = paynimoBtnPay;
    this.paynimoLoader = paynimoLoader;
    this.paynimoUpiList = paynimoUpiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoActivityUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoActivityUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the layout root rather than the parent; attachToParent
    // true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.paynimo_activity_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoActivityUpiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, control reaches the throw with id set to the lookup that failed. For example, if
    // paynimo_upi_list is absent, the header, button and loader found earlier are discarded and
    // that ID alone is reported.
    missingId: {
      id = R.id.application_header;
      View applicationHeader = ViewBindings.findChildViewById(rootView, id);
      if (applicationHeader == null) {
        break missingId;
      }
      // A header view lacking imageView1 makes this nested bind throw with imageView1 named,
      // before the remaining views are checked.
      PaynimoApplicationHeaderBinding binding_applicationHeader = PaynimoApplicationHeaderBinding.bind(applicationHeader);

      id = R.id.paynimo_btn_pay;
      CustomButton paynimoBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (paynimoBtnPay == null) {
        break missingId;
      }

      id = R.id.paynimo_loader;
      View paynimoLoader = ViewBindings.findChildViewById(rootView, id);
      if (paynimoLoader == null) {
        break missingId;
      }
      PaynimoLoaderBinding binding_paynimoLoader = PaynimoLoaderBinding.bind(paynimoLoader);

      id = R.id.paynimo_upi_list;
      RecyclerView paynimoUpiList = ViewBindings.findChildViewById(rootView, id);
      if (paynimoUpiList == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root fails with ClassCastException
      // rather than the missing-view error.
      return new PaynimoActivityUpiBinding((RelativeLayout) rootView, binding_applicationHeader,
          paynimoBtnPay, binding_paynimoLoader, paynimoUpiList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
