/*
 * Binds the participants_shimmer layout, a RelativeLayout root with one CardView child. inflate
 * builds the tree and calls bind. bind creates the binding only when cardNotification is found and
 * otherwise throws a NullPointerException naming that id.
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

public final class ParticipantsShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its id name with the card in ParticipantListItemBinding, so each binding resolves its
   * own card from its own layout.
   */
  @NonNull
  public final CardView cardNotification;

  private ParticipantsShimmerBinding(@NonNull RelativeLayout rootView,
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
  public static ParticipantsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, addView does it, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.participants_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantsShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break can only mean cardNotification is absent, so that is always
    // the id reported.
    missingId: {
      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after the lookup succeeds, so a root of another type
      // throws ClassCastException here.
      return new ParticipantsShimmerBinding((RelativeLayout) rootView, cardNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
