/*
 * Binds the transport_item layout: a LinearLayout root holding a CardView and six TextViews in
 * three pairs, each name with and without a 1 suffix. bind resolves the card and then each
 * TextView by id, and the private constructor receives them only after all seven lookups succeed.
 * The inflate overloads inflate without attaching, optionally add the root to a parent, and always
 * finish in bind.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class TransportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvRouteName1;

  @NonNull
  public final TextView tvRouteStop;

  @NonNull
  public final TextView tvRouteStop1;

  @NonNull
  public final TextView tvVehicleNo;

  @NonNull
  public final TextView tvVehicleNo1;

  private TransportItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvRouteName,
      @NonNull TextView tvRouteName1, @NonNull TextView tvRouteStop, @NonNull TextView tvRouteStop1,
      @NonNull TextView tvVehicleNo, @NonNull TextView tvVehicleNo1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvRouteName = tvRouteName;
    this.tvRouteName1 = tvRouteName1;
    this.tvRouteStop = tvRouteStop;
    this.tvRouteStop1 = tvRouteStop1;
    this.tvVehicleNo = tvVehicleNo;
    this.tvVehicleNo1 = tvVehicleNo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, addView runs afterwards
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.transport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is checked first, so a layout missing the card and some TextViews reports the
      // card's id.
      id = R.id.cardPersonalDetails;
      // findChildViewById searches beneath the root, never the root itself; a root that is not a
      // ViewGroup yields null and lands in the missing-view path with this id.
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvRouteName1;
      TextView tvRouteName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName1 == null) {
        break missingId;
      }

      id = R.id.tvRouteStop;
      TextView tvRouteStop = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStop == null) {
        break missingId;
      }

      id = R.id.tvRouteStop1;
      TextView tvRouteStop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteStop1 == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo1;
      TextView tvVehicleNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo1 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup; a ViewGroup root of another
      // type throws ClassCastException instead of the missing-view exception.
      return new TransportItemBinding((LinearLayout) rootView, cardPersonalDetails, tvRouteName,
          tvRouteName1, tvRouteStop, tvRouteStop1, tvVehicleNo, tvVehicleNo1);
    }
    // id holds whichever lookup failed, e.g. R.id.tvRouteStop1 when the first four were found, and
    // getResourceName expands it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
