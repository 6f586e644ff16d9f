/*
 * Wraps the item_buttons layout, whose root is a LinearLayout, and exposes no child views, so the
 * binding only returns that root through getRoot(). Both inflate overloads end in bind(), which
 * checks for null and casts the root.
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

public final class ItemButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemButtonsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching, so parent supplies the
    // root's layout params but the view stays detached here. It is added by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonsBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemButtonsBinding((LinearLayout) rootView);
  }
}
