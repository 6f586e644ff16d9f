/*
 * Wraps a card layout holding three pairs of text views, so callers reach each view through a
 * typed field instead of looking it up by ID. Both inflate overloads build the view tree from the
 * positive_incident_items layout and pass it to bind. bind resolves every child and is the only
 * path to the private constructor. An instance keeps no state beyond the views found at bind time.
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

public final class PositiveIncidentItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field can be final and non-null because the constructor is private and bind calls it
   * only after all seven lookups succeed.
   */
  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategory1;

  @NonNull
  public final TextView tvDOI;

  @NonNull
  public final TextView tvDOI1;

  @NonNull
  public final TextView tvTypeIncident;

  @NonNull
  public final TextView tvTypeIncident1;

  private PositiveIncidentItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvCategory,
      @NonNull TextView tvCategory1, @NonNull TextView tvDOI, @NonNull TextView tvDOI1,
      @NonNull TextView tvTypeIncident, @NonNull TextView tvTypeIncident1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvCategory = tvCategory;
    this.tvCategory1 = tvCategory1;
    this.tvDOI = tvDOI;
    this.tvDOI1 = tvDOI1;
    this.tvTypeIncident = tvTypeIncident;
    this.tvTypeIncident1 = tvTypeIncident1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositiveIncidentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositiveIncidentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.positive_incident_items, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositiveIncidentItemsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // that failed. For example, a missing tvDOI leaves id equal to R.id.tvDOI, and the lookups
    // after it never run.
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory1;
      TextView tvCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory1 == null) {
        break missingId;
      }

      id = R.id.tvDOI;
      TextView tvDOI = ViewBindings.findChildViewById(rootView, id);
      if (tvDOI == null) {
        break missingId;
      }

      id = R.id.tvDOI1;
      TextView tvDOI1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOI1 == null) {
        break missingId;
      }

      id = R.id.tvTypeIncident;
      TextView tvTypeIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident == null) {
        break missingId;
      }

      id = R.id.tvTypeIncident1;
      TextView tvTypeIncident1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PositiveIncidentItemsBinding((LinearLayout) rootView, cardPersonalDetails,
          tvCategory, tvCategory1, tvDOI, tvDOI1, tvTypeIncident, tvTypeIncident1);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
