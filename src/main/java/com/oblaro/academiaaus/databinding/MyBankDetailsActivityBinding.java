/*
 * Wraps only the ConstraintLayout root of my_bank_details_activity; no child views are looked up,
 * so bind makes no id checks and the binding exposes just getRoot.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblaro.academiaaus.R;

public final class MyBankDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MyBankDetailsActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBankDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBankDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_bank_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBankDetailsActivityBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root fails here with the message rootView, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new MyBankDetailsActivityBinding((ConstraintLayout) rootView);
  }
}
