/*
 * Binds the academy_location_list_item layout, a RelativeLayout root holding a CardView and two
 * TextViews, to final fields. inflate creates the view tree under an optional parent and then
 * calls bind. bind checks the three children in the order card, location text, image text, and
 * throws a NullPointerException naming the first one that is absent. For example, a tree lacking
 * both tvAcademyLocation and tvImage fails with the name of tvAcademyLocation, because that view
 * is checked second.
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

public final class AcademyLocationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final TextView tvAcademyLocation;

  @NonNull
  public final TextView tvImage;

  private AcademyLocationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNotification, @NonNull TextView tvAcademyLocation,
      @NonNull TextView tvImage) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.tvAcademyLocation = tvAcademyLocation;
    this.tvImage = tvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyLocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static AcademyLocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view it returns is the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.academy_location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyLocationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.tvAcademyLocation;
      TextView tvAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademyLocation == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new AcademyLocationListItemBinding((RelativeLayout) rootView, cardNotification,
          tvAcademyLocation, tvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
