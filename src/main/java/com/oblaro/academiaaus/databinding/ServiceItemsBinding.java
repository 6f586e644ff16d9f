/*
 * Binds the views of the service_items layout, a card showing six TextViews, to typed fields.
 * inflate creates the tree and passes its LinearLayout root to bind. bind looks up each child by
 * id in order and returns a binding, or throws naming the first missing id.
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
 * Built only by bind, with final fields that stay fixed to the views found at binding time.
 */
public final class ServiceItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceName1;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDate1;

  /**
   * Private; bind has already checked every argument for null before calling it.
   */
  private ServiceItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDate1, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceName1, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDate1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvEndDate = tvEndDate;
    this.tvEndDate1 = tvEndDate1;
    this.tvServiceName = tvServiceName;
    this.tvServiceName1 = tvServiceName1;
    this.tvStartDate = tvStartDate;
    this.tvStartDate1 = tvStartDate1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; the parent's layout params are applied
   * during inflation either way.
   */
  @NonNull
  public static ServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back and bind receives the right view.
    View root = inflater.inflate(R.layout.service_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout carrying the listed children, since it is cast when the
   * binding is built.
   */
  @NonNull
  public static ServiceItemsBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, reported if it is missing.
    int id;
    // Every lookup first writes its id, so a break leaves id set to the missing view; for example,
    // if tvEndDate1 is absent, the message names tvEndDate1.
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate1;
      TextView tvEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate1 == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceName1;
      TextView tvServiceName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName1 == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate1;
      TextView tvStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ServiceItemsBinding((LinearLayout) rootView, cardPersonalDetails, tvEndDate,
          tvEndDate1, tvServiceName, tvServiceName1, tvStartDate, tvStartDate1);
    }
    // Resolves the int id to its resource name so the exception message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
