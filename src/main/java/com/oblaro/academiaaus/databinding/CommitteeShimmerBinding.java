/*
 * Gives typed access to the committee_shimmer layout: a LinearLayout root and one CardView child.
 * inflate builds the tree from the layout and passes its root to bind. bind looks up the card by
 * id and then builds the binding, or throws NullPointerException naming the card id if the card is
 * absent.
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

public final class CommitteeShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child looked up, so it is the only view whose absence can make bind fail with
   * the missing-view message.
   */
  @NonNull
  public final CardView cardPersonalDetails;

  private CommitteeShimmerBinding(@NonNull LinearLayout rootView,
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
  public static CommitteeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the root is inflated without parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitteeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added explicitly below only when attachToParent
    // is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.committee_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitteeShimmerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id as cardPersonalDetails.
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new CommitteeShimmerBinding((LinearLayout) rootView, cardPersonalDetails);
    }
    // Converts the numeric id into its resource name so the exception says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
