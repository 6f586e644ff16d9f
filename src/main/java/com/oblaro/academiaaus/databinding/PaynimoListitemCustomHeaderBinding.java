/*
 * Binds the paynimo_listitem_custom_header layout, whose LinearLayout root holds one required
 * CustomTextView. inflate creates the view tree, and bind looks up that single child by id,
 * returning a holder or throwing when it is absent.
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

import com.paynimo.android.payment.CustomTextView;
import com.oblaro.academiaaus.R;

public final class PaynimoListitemCustomHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView paynimoListHeaderSeparator;

  private PaynimoListitemCustomHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView paynimoListHeaderSeparator) {
    this.rootView = rootView;
    this.paynimoListHeaderSeparator = paynimoListHeaderSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoListitemCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoListitemCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own LinearLayout, so bind receives the header rather than
    // the parent.
    View root = inflater.inflate(R.layout.paynimo_listitem_custom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoListitemCustomHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // With a single lookup, the only way to break out is a missing paynimoListHeaderSeparator, so
    // the error always names that id.
    missingId: {
      id = R.id.paynimoListHeaderSeparator;
      CustomTextView paynimoListHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListHeaderSeparator == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the child is found, so a wrong root type surfaces as
      // ClassCastException here.
      return new PaynimoListitemCustomHeaderBinding((LinearLayout) rootView,
          paynimoListHeaderSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
