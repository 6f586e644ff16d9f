/*
 * Binds the paynimo_listitem_cardvaulted row layout. inflate builds it from the layout resource
 * and bind fills four child fields found by id, then constructs the holder. Unlike the other
 * fields, lytMain is not looked up; it is the root view itself, so lytMain and getRoot() return
 * the same RelativeLayout. A missing child makes bind throw with that child's resource name.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paynimo.android.payment.CustomTextView;
import com.oblaro.academiaaus.R;

public final class PaynimoListitemCardvaultedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final CustomTextView paynimoListCardBanknameLabel;

  @NonNull
  public final CustomTextView paynimoListCardCardnoLabel;

  @NonNull
  public final ImageView paynimoListCardIcon;

  @NonNull
  public final TextView paynimoListDeleteIcon;

  /**
   * Takes the root twice, as rootView and as lytMain; when called from bind both are the same
   * object.
   */
  private PaynimoListitemCardvaultedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytMain, @NonNull CustomTextView paynimoListCardBanknameLabel,
      @NonNull CustomTextView paynimoListCardCardnoLabel, @NonNull ImageView paynimoListCardIcon,
      @NonNull TextView paynimoListDeleteIcon) {
    this.rootView = rootView;
    this.lytMain = lytMain;
    this.paynimoListCardBanknameLabel = paynimoListCardBanknameLabel;
    this.paynimoListCardCardnoLabel = paynimoListCardCardnoLabel;
    this.paynimoListCardIcon = paynimoListCardIcon;
    this.paynimoListDeleteIcon = paynimoListDeleteIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoListitemCardvaultedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoListitemCardvaultedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the row itself, which bind needs to cast to
    // RelativeLayout; attaching is handled separately below.
    View root = inflater.inflate(R.layout.paynimo_listitem_cardvaulted, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoListitemCardvaultedBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root doubles as lytMain, so no lookup is needed here. The cast runs before any child
      // is checked, so a root that is not a RelativeLayout fails with ClassCastException rather
      // than the missing-view message.
      RelativeLayout lytMain = (RelativeLayout) rootView;

      // Lookups run in declaration order; the first null breaks out with id set to that view's id.
      id = R.id.paynimo_list_card_bankname_label;
      CustomTextView paynimoListCardBanknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListCardBanknameLabel == null) {
        break missingId;
      }

      id = R.id.paynimo_list_card_cardno_label;
      CustomTextView paynimoListCardCardnoLabel = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListCardCardnoLabel == null) {
        break missingId;
      }

      id = R.id.paynimo_list_card_icon;
      ImageView paynimoListCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListCardIcon == null) {
        break missingId;
      }

      id = R.id.paynimo_list_delete_icon;
      TextView paynimoListDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListDeleteIcon == null) {
        break missingId;
      }

      return new PaynimoListitemCardvaultedBinding((RelativeLayout) rootView, lytMain,
          paynimoListCardBanknameLabel, paynimoListCardCardnoLabel, paynimoListCardIcon,
          paynimoListDeleteIcon);
    }
    // Only reached through a break, after id was set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
