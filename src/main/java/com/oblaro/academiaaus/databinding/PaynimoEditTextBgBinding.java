/*
 * Binds the paynimo_edit_text_bg layout, whose only referenced view is its LinearLayout root; the
 * inflate methods build the view and bind wraps it.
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

public final class PaynimoEditTextBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaynimoEditTextBgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoEditTextBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoEditTextBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below so that bind receives the layout root rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.paynimo_edit_text_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoEditTextBgBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and give a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new PaynimoEditTextBgBinding((LinearLayout) rootView);
  }
}
