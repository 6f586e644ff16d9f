/*
 * Binds one negative_incident_items layout: a card and six text views, arranged as three pairs in
 * which the second member carries a 1 suffix. inflate creates the tree, and bind resolves the
 * seven children in declaration order. If one is absent, bind throws a NullPointerException that
 * names the first absent id. The binding keeps these references for the lifetime of the view tree
 * and performs no later lookups.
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

/**
 * A view binding class that implements {@link androidx.viewbinding.ViewBinding}. It binds the xml to a java class.
 */
public final class NegativeIncidentItemsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It must be a LinearLayout, as enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvDOA;

  @NonNull
  public final TextView tvDOA1;

  @NonNull
  public final TextView tvDOI;

  @NonNull
  public final TextView tvDOI1;

  @NonNull
  public final TextView tvTypeIncident;

  @NonNull
  public final TextView tvTypeIncident1;

  /**
   * Private, so the only way to obtain an instance is bind, after all seven children have been
   * found.
   */
  private NegativeIncidentItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvDOA, @NonNull TextView tvDOA1,
      @NonNull TextView tvDOI, @NonNull TextView tvDOI1, @NonNull TextView tvTypeIncident,
      @NonNull TextView tvTypeIncident1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvDOA = tvDOA;
    this.tvDOA1 = tvDOA1;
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

  /**
   * No parent is given, so the root's layout params come only from the layout itself, and nothing
   * is attached.
   */
  @NonNull
  public static NegativeIncidentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so the parent only shapes layout params during inflation.
   * When attachToParent is true, addView attaches the root before it is bound.
   */
  @NonNull
  public static NegativeIncidentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.negative_incident_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up. A null result leaves the labeled block while id
   * still names that view. For example, if only tvDOI1 is absent, the four earlier lookups
   * succeed, tvTypeIncident and tvTypeIncident1 are never tried, and the message names tvDOI1.
   */
  @NonNull
  public static NegativeIncidentItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvDOA;
      TextView tvDOA = ViewBindings.findChildViewById(rootView, id);
      if (tvDOA == null) {
        break missingId;
      }

      id = R.id.tvDOA1;
      TextView tvDOA1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOA1 == null) {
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

      // Reached only after all seven lookups returned non-null. The root cast here fails if the
      // root is not a LinearLayout.
      return new NegativeIncidentItemsBinding((LinearLayout) rootView, cardPersonalDetails, tvDOA,
          tvDOA1, tvDOI, tvDOI1, tvTypeIncident, tvTypeIncident1);
    }
    // getResourceName gives the id's package:type/entry name for the message. It throws
    // NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
