/*
 * Binds the approval_shimmer layout, whose root is a LinearLayout, to a typed holder that exposes
 * that root and its cardPersonalDetails card. Both inflate overloads lead into bind. bind looks up
 * the card once and builds the holder, or throws when the card is absent, so callers get either a
 * fully populated object or an exception, never a partial one.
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

public final class ApprovalShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  private ApprovalShimmerBinding(@NonNull LinearLayout rootView,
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
  public static ApprovalShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without
    // attaching the view. Attaching is left to the addView below, so when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.approval_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalShimmerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that was not found.
    int id;
    missingId: {
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, R.id.cardPersonalDetails);
      if (cardPersonalDetails == null) {
        id = R.id.cardPersonalDetails;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and getRoot returns it with that
      // type.
      return new ApprovalShimmerBinding((LinearLayout) rootView, cardPersonalDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
