/*
 * Binds the footer layout, which exposes no child views and consists of its LinearLayout root
 * alone. inflate creates the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind only rejects a null root and casts it.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblaro.academiaaus.R;

public final class PaynimoApplicationFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaynimoApplicationFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoApplicationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoApplicationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.paynimo_application_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoApplicationFooterBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast accepts only a LinearLayout; any other view passed in, including an included view
    // bound by an outer screen, fails with ClassCastException.
    return new PaynimoApplicationFooterBinding((LinearLayout) rootView);
  }
}
