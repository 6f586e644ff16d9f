/*
 * Binds a dialog layout with a single button. bind resolves a RelativeLayout button container, a
 * button and a text view under the root, and stores them in public final fields. inflate creates
 * the layout, optionally adds it to a parent, and passes the root to bind. Any absent view stops
 * the lookup with a NullPointerException naming its resource ID.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paynimo.android.payment.CustomButton;
import com.paynimo.android.payment.CustomTextView;
import com.oblaro.academiaaus.R;

/**
 * bind is the only path to the private constructor, so all three public fields are non-null for
 * any instance.
 */
public final class PaynimoDialogOneButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogButtonLayout;

  @NonNull
  public final CustomButton paynimoDialogOneBtn;

  @NonNull
  public final CustomTextView paynimoDialogOneTv;

  private PaynimoDialogOneButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogButtonLayout, @NonNull CustomButton paynimoDialogOneBtn,
      @NonNull CustomTextView paynimoDialogOneTv) {
    this.rootView = rootView;
    this.dialogButtonLayout = dialogButtonLayout;
    this.paynimoDialogOneBtn = paynimoDialogOneBtn;
    this.paynimoDialogOneTv = paynimoDialogOneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoDialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoDialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's own root for bind; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.paynimo_dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoDialogOneButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break carries id to the throw. For example, if paynimo_dialog_one_tv is absent, the button
    // layout and button already found are dropped and the message names paynimo_dialog_one_tv. If
    // dialog_button_layout is absent, the search stops at once and the later two are never looked
    // up.
    missingId: {
      id = R.id.dialog_button_layout;
      RelativeLayout dialogButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.paynimo_dialog_one_btn;
      CustomButton paynimoDialogOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (paynimoDialogOneBtn == null) {
        break missingId;
      }

      id = R.id.paynimo_dialog_one_tv;
      CustomTextView paynimoDialogOneTv = ViewBindings.findChildViewById(rootView, id);
      if (paynimoDialogOneTv == null) {
        break missingId;
      }

      // Both the root and the button container are RelativeLayouts, but only the root goes through
      // this cast; the container's type comes from the typed lookup above.
      return new PaynimoDialogOneButtonBinding((RelativeLayout) rootView, dialogButtonLayout,
          paynimoDialogOneBtn, paynimoDialogOneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns id into its full resource name, so the message shows the ID text
    // rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
