/*
 * Binds the fees_part_amount_dialog layout, whose root is a LinearLayout, to typed fields for a
 * done button, an amount EditText, a close icon and several amount labels. Both inflate overloads
 * end in bind, which looks up the nine children in a fixed order and throws a NullPointerException
 * naming the first one absent. Only when all nine are found does it call the private constructor,
 * so every public field of a returned binding is non-null. The fields are final, so the binding
 * describes the view tree as found at bind time.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * Unlike the screen bindings beside it, its root type here is LinearLayout, which getRoot returns.
 */
public final class FeesPartAmountDialogBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * The text input of this layout; its content is read through this field, since the binding
   * itself holds no entered value.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvBalanceAmount;

  /**
   * Distinct from tvBalanceAmount; each resolves its own id, so the two must not be swapped when
   * editing the layout.
   */
  @NonNull
  public final TextView tvBalanceAmount1;

  @NonNull
  public final TextView tvEnterAmount1;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmount1;

  /**
   * Private so that construction always goes through the checks in bind.
   */
  private FeesPartAmountDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull EditText etAmount, @NonNull AppCompatImageView ivClose,
      @NonNull TextView titleTextView, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvBalanceAmount1, @NonNull TextView tvEnterAmount1,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmount1) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.titleTextView = titleTextView;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvBalanceAmount1 = tvBalanceAmount1;
    this.tvEnterAmount1 = tvEnterAmount1;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmount1 = tvTotalAmount1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesPartAmountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller, for example a
    // dialog, must set getRoot() as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesPartAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning this layout's root; attaching is handled separately just
    // below.
    View root = inflater.inflate(R.layout.fees_part_amount_dialog, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesPartAmountDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null result from any lookup breaks out to the throw below, with id left at the missing
    // view's id.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount1;
      TextView tvBalanceAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount1 == null) {
        break missingId;
      }

      id = R.id.tvEnterAmount1;
      TextView tvEnterAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAmount1 == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount1;
      TextView tvTotalAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount1 == null) {
        break missingId;
      }

      // All nine children were found; the cast requires the root to be a LinearLayout, otherwise
      // ClassCastException.
      return new FeesPartAmountDialogBinding((LinearLayout) rootView, btnDone, etAmount, ivClose,
          titleTextView, tvBalanceAmount, tvBalanceAmount1, tvEnterAmount1, tvTotalAmount,
          tvTotalAmount1);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces the mismatch as soon as the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
