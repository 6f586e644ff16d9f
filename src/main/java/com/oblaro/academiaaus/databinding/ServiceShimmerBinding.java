/*
 * Wraps the service_shimmer layout, whose root is a LinearLayout, and holds a typed reference to
 * its cardPersonalDetails card. Both inflate overloads end in bind, which finds the card, checks
 * it and builds the immutable holder. getRoot returns the same root view that was bound.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ServiceShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  private ServiceShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // layout root rather than the parent. This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.service_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its ID and breaks to the throw below; reaching the return means the
    // card was found.
    missingId: {
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, R.id.cardPersonalDetails);
      if (cardPersonalDetails == null) {
        id = R.id.cardPersonalDetails;
        break missingId;
      }
      return new ServiceShimmerBinding((LinearLayout) rootView, cardPersonalDetails);
    }
    // Converts the numeric ID into a resource name of the form package:id/cardPersonalDetails for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
