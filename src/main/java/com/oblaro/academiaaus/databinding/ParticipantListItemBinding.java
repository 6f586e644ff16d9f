/*
 * Binds the participant_list_item layout: a RelativeLayout root holding a CardView and three
 * TextViews. The inflate overloads build the tree and delegate to bind. bind finds the children in
 * the order cardNotification, tvImage, tvParticipantsName, tvUserType, and creates the binding
 * only when all four are present. Otherwise it throws a NullPointerException naming the first one
 * absent.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ParticipantListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvParticipantsName;

  @NonNull
  public final TextView tvUserType;

  private ParticipantListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNotification, @NonNull TextView tvImage,
      @NonNull TextView tvParticipantsName, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.tvImage = tvImage;
    this.tvParticipantsName = tvParticipantsName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Passing false leaves attaching the row
   * to a container that adds views itself, while the root still gets layout params resolved
   * against parent.
   */
  @NonNull
  public static ParticipantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.participant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. If both tvImage and tvUserType are missing,
   * the message names tvImage.
   */
  @NonNull
  public static ParticipantListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvParticipantsName;
      TextView tvParticipantsName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsName == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException, even after all its children were found.
      return new ParticipantListItemBinding((RelativeLayout) rootView, cardNotification, tvImage,
          tvParticipantsName, tvUserType);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
