/*
 * Binds the registration_payment_plan_activity layout: a RelativeLayout root with a next button
 * and two included layouts exposed as nested bindings, HeaderView4Binding and
 * RecyclerView1Binding. inflate creates the tree and calls bind, which checks btnNext, header and
 * includeRV in that order. Each include is located as a plain View and immediately bound by its
 * own class, and the constructor runs only once all three are resolved.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class RegistrationPaymentPlanActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final HeaderView4Binding header;

  /**
   * Refers to the included recycler layout's binding, so its inner views are reached through this
   * field rather than directly.
   */
  @NonNull
  public final RecyclerView1Binding includeRV;

  private RegistrationPaymentPlanActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull HeaderView4Binding header,
      @NonNull RecyclerView1Binding includeRV) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.header = header;
    this.includeRV = includeRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationPaymentPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationPaymentPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches; addView does that, so
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.registration_payment_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationPaymentPlanActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the current lookup, so a break reports exactly the view that was absent; with
    // btnNext present and header missing, the message names header.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called before includeRV is looked up, so an exception from HeaderView4Binding.bind
      // propagates as is and preempts any report of a missing includeRV.
      HeaderView4Binding binding_header = HeaderView4Binding.bind(header);

      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      RecyclerView1Binding binding_includeRV = RecyclerView1Binding.bind(includeRV);

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new RegistrationPaymentPlanActivityBinding((RelativeLayout) rootView, btnNext,
          binding_header, binding_includeRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
