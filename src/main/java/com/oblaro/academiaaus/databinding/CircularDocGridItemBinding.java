/*
 * Holds the two child views of circular_doc_grid_item, an image and a text label, plus the
 * RelativeLayout root. inflate builds the tree, and bind checks both IDs before calling the
 * private constructor, throwing on the first one missing.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class CircularDocGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final TextView tvAttachment;

  private CircularDocGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAttachment, @NonNull TextView tvAttachment) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.tvAttachment = tvAttachment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularDocGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The view is inflated unattached first so
   * that bind gets the item root, not parent.
   */
  @NonNull
  public static CircularDocGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circular_doc_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularDocGridItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // ivAttachment is checked before tvAttachment, so when both are missing the error names
    // ivAttachment.
    missingId: {
      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CircularDocGridItemBinding((RelativeLayout) rootView, ivAttachment, tvAttachment);
    }
    // Resolves the ID left in id after the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
