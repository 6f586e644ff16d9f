/*
 * Wraps the payment screen layout in an object whose public final fields hold its views, so
 * callers reach them without lookups of their own. A caller either calls inflate, which creates
 * the layout and passes its root to bind, or passes an already inflated root straight to bind.
 * bind looks up four required views under the root in a fixed order. It wraps the footer, header
 * and loader views in their own binding classes, and it throws with the resource name of the first
 * view it cannot find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * Only bind calls the private constructor, so every public field of an existing instance is
 * non-null.
 */
public final class PaynimoActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PaynimoApplicationFooterBinding applicationFooter;

  @NonNull
  public final PaynimoApplicationHeaderBinding applicationHeader;

  @NonNull
  public final PaynimoLoaderBinding paynimoLoader;

  @NonNull
  public final FrameLayout paynimoPaymentFragmentHolder;

  private PaynimoActivityPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull PaynimoApplicationFooterBinding applicationFooter,
      @NonNull PaynimoApplicationHeaderBinding applicationHeader,
      @NonNull PaynimoLoaderBinding paynimoLoader,
      @NonNull FrameLayout paynimoPaymentFragmentHolder) {
    this.rootView = rootView;
    this.applicationFooter = applicationFooter;
    this.applicationHeader = applicationHeader;
    this.paynimoLoader = paynimoLoader;
    this.paynimoPaymentFragmentHolder = paynimoPaymentFragmentHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere, and the caller must add getRoot() to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent, so
    // bind always gets the view it casts. Attaching happens in the next step instead, and that
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.paynimo_activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoActivityPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the ID
    // that failed. For example, if paynimo_loader is absent, the footer and header bindings
    // already built are dropped and the message names paynimo_loader.
    missingId: {
      id = R.id.application_footer;
      View applicationFooter = ViewBindings.findChildViewById(rootView, id);
      if (applicationFooter == null) {
        break missingId;
      }
      PaynimoApplicationFooterBinding binding_applicationFooter = PaynimoApplicationFooterBinding.bind(applicationFooter);

      id = R.id.application_header;
      View applicationHeader = ViewBindings.findChildViewById(rootView, id);
      if (applicationHeader == null) {
        break missingId;
      }
      PaynimoApplicationHeaderBinding binding_applicationHeader = PaynimoApplicationHeaderBinding.bind(applicationHeader);

      id = R.id.paynimo_loader;
      View paynimoLoader = ViewBindings.findChildViewById(rootView, id);
      if (paynimoLoader == null) {
        break missingId;
      }
      PaynimoLoaderBinding binding_paynimoLoader = PaynimoLoaderBinding.bind(paynimoLoader);

      id = R.id.paynimo_payment_fragmentHolder;
      FrameLayout paynimoPaymentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (paynimoPaymentFragmentHolder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new PaynimoActivityPaymentBinding((RelativeLayout) rootView, binding_applicationFooter,
          binding_applicationHeader, binding_paynimoLoader, paynimoPaymentFragmentHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
