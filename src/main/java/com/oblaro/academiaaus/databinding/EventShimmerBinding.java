/*
 * Wraps the event_shimmer layout, whose root is a LinearLayout, in an object holding final
 * references to three of its child views. inflate inflates the layout without attaching it, adds
 * it to the parent by hand if asked, and then calls bind. bind looks up each child by ID and
 * throws on the first one that is missing.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class EventShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the view with the image ID can be any widget class.
   */
  @NonNull
  public final View image;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final LinearLayout linearLayout;

  private EventShimmerBinding(@NonNull LinearLayout rootView, @NonNull View image,
      @NonNull AppCompatImageView ivArrow1, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.image = image;
    this.ivArrow1 = ivArrow1;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does that, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.event_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order image, ivArrow1, linearLayout, and id tracks the current one so
      // that the exception can name it.
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws.
      return new EventShimmerBinding((LinearLayout) rootView, image, ivArrow1, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
