/*
 * Binds the views of the paynimo_dialog_two_button layout, a LinearLayout root holding a text
 * view, an OK and a Cancel CustomButton and a button LinearLayout, to typed fields. inflate builds
 * the tree and passes it to bind, which looks up the four children in order, throws on the first
 * one absent, and otherwise returns one immutable instance whose getRoot is the LinearLayout root.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paynimo.android.payment.CustomButton;
import com.paynimo.android.payment.CustomTextView;
import com.oblaro.academiaaus.R;

/**
 * Fields are assigned once and never null, since only bind creates instances and only after every
 * lookup succeeds.
 */
public final class PaynimoDialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogButtonLayout;

  @NonNull
  public final CustomButton paynimoCustomDialogButtonCancel;

  @NonNull
  public final CustomButton paynimoCustomDialogButtonOK;

  @NonNull
  public final CustomTextView paynimoCustomDialogText;

  private PaynimoDialogTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogButtonLayout,
      @NonNull CustomButton paynimoCustomDialogButtonCancel,
      @NonNull CustomButton paynimoCustomDialogButtonOK,
      @NonNull CustomTextView paynimoCustomDialogText) {
    this.rootView = rootView;
    this.dialogButtonLayout = dialogButtonLayout;
    this.paynimoCustomDialogButtonCancel = paynimoCustomDialogButtonCancel;
    this.paynimoCustomDialogButtonOK = paynimoCustomDialogButtonOK;
    this.paynimoCustomDialogText = paynimoCustomDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no parent layout params and is not attached, so the caller adds
   * getRoot() where needed.
   */
  @NonNull
  public static PaynimoDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout root; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.paynimo_dialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root; IDs are checked in the order below, so the exception names the
   * first one missing.
   */
  @NonNull
  public static PaynimoDialogTwoButtonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // id is set before each search, so after a break it still holds the ID whose lookup returned
    // null.
    missingId: {
      id = R.id.dialog_button_layout;
      LinearLayout dialogButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.paynimo_custom_dialog_ButtonCancel;
      CustomButton paynimoCustomDialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCustomDialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.paynimo_custom_dialog_ButtonOK;
      CustomButton paynimoCustomDialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCustomDialogButtonOK == null) {
        break missingId;
      }

      id = R.id.paynimo_custom_dialog_text;
      CustomTextView paynimoCustomDialogText = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCustomDialogText == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of another type throws
      // ClassCastException here, after all four lookups have passed.
      return new PaynimoDialogTwoButtonBinding((LinearLayout) rootView, dialogButtonLayout,
          paynimoCustomDialogButtonCancel, paynimoCustomDialogButtonOK, paynimoCustomDialogText);
    }
    // Converts the numeric ID to its resource name, for example one ending in
    // id/paynimo_custom_dialog_ButtonOK when the OK button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
