/*
 * Gives typed access to the circular_shimmer layout: a RelativeLayout root holding an arrow icon,
 * an event icon and an inner RelativeLayout. These ids are the same as in the circular list item,
 * but the layout has no text views. inflate builds the tree and passes its root to bind. bind
 * returns a binding only when all three children are found, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class CircularShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIconRight;

  @NonNull
  public final ImageView eventIcon;

  /**
   * Found by id beneath the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout rl1;

  private CircularShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowIconRight, @NonNull ImageView eventIcon,
      @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.arrowIconRight = arrowIconRight;
    this.eventIcon = eventIcon;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches the root itself only when asked; asking with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.circular_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order arrow_icon_right, event_icon, rl1. A break leaves id set to the
    // one that failed, which the code after the block reports.
    missingId: {
      id = R.id.arrow_icon_right;
      AppCompatImageView arrowIconRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconRight == null) {
        break missingId;
      }

      id = R.id.event_icon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new CircularShimmerBinding((RelativeLayout) rootView, arrowIconRight, eventIcon, rl1);
    }
    // Reached only through a break, with id holding the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
