/*
 * Holds typed references to the views of the disciplinary_action_shimmer layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up the one required child
 * card and either builds the holder or throws. The root must be a LinearLayout and the card must
 * sit below it, or creation fails.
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

public final class DisciplinaryActionShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  private DisciplinaryActionShimmerBinding(@NonNull LinearLayout rootView,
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
  public static DisciplinaryActionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisciplinaryActionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters, and attaching
    // is done by addView below. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.disciplinary_action_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisciplinaryActionShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      return new DisciplinaryActionShimmerBinding((LinearLayout) rootView, cardPersonalDetails);
    }
    // Reached only through break, with id holding the ID that was not found; it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
