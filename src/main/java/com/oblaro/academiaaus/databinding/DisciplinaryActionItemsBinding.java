/*
 * Binds one inflated disciplinary_action_items layout, a LinearLayout root holding a card and six
 * text views, to typed final fields. inflate creates the tree and attaches it only on request,
 * then calls bind. bind looks up the seven ids in declaration order. It either constructs the
 * binding or throws a NullPointerException naming the first absent id.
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

public final class DisciplinaryActionItemsBinding implements ViewBinding {
  /**
   * Obtained by casting the view passed to bind, so the layout's top element must be a
   * LinearLayout or bind throws ClassCastException.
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

  private DisciplinaryActionItemsBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static DisciplinaryActionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attachment, which suits callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisciplinaryActionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so root is the item layout itself, not the parent.
    // Attachment follows separately and throws if parent is null.
    View root = inflater.inflate(R.layout.disciplinary_action_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisciplinaryActionItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id set to that view's id, and later lookups are skipped.
    // For example, if tvDOI is missing, the card, tvDOA and tvDOA1 were found, but the exception
    // names tvDOI.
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

      // Reached only when all seven lookups succeed.
      return new DisciplinaryActionItemsBinding((LinearLayout) rootView, cardPersonalDetails, tvDOA,
          tvDOA1, tvDOI, tvDOI1, tvTypeIncident, tvTypeIncident1);
    }
    // Resolves the failing id to its resource name for the message. An id unknown to these
    // resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
