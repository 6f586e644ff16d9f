/*
 * Binds the empty_layout layout, a LinearLayout root carrying an error image, a title and a
 * details text. The root doubles as the emptyLayout field, and bind looks up only the three
 * children, in the order image, details, title, throwing for the first one absent. Both inflate
 * overloads end in bind.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * A view binding that holds the {@link com.oblaro.academiaaus.R.layout#empty_layout} view and
 * provides access to all of its views.
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView; bind assigns the root itself instead of looking up a child.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final TextView tvErrorDetails;

  @NonNull
  public final TextView tvErrorTitle;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView ivErrorImage, @NonNull TextView tvErrorDetails,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivErrorImage = ivErrorImage;
    this.tvErrorDetails = tvErrorDetails;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even when not attaching; attachment happens only below,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast before any id is recorded, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.tvErrorDetails;
      TextView tvErrorDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDetails == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((LinearLayout) rootView, emptyLayout, ivErrorImage,
          tvErrorDetails, tvErrorTitle);
    }
    // Example: with ivErrorImage and tvErrorDetails present but tvErrorTitle absent, id still
    // holds R.id.tvErrorTitle here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
