/*
 * Binds the academy_location_shimmer layout, a RelativeLayout root with a single required
 * CardView. inflate builds the tree, optionally attaching it to a parent, and then calls bind.
 * bind checks for the card and throws a NullPointerException carrying the card id's resource name
 * if it is absent.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AcademyLocationShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNotification;

  private AcademyLocationShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNotification) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyLocationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyLocationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the inflater returns the layout's own root
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.academy_location_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyLocationShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      return new AcademyLocationShimmerBinding((RelativeLayout) rootView, cardNotification);
    }
    // Reached only when the card lookup breaks out of the block. getResourceName gives the
    // package:type/entry form, so the message ends in id/cardNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
