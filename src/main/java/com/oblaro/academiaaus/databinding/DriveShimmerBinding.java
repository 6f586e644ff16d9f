/*
 * Wraps the drive_shimmer layout and exposes only its LinearLayout root. No child is looked up by
 * id, so bind cannot fail with a missing-view error; it only checks for null and casts.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblaro.academiaaus.R;

/**
 * A view binding that holds the {@link com.oblaro.academiaaus.R.layout#drive_shimmer} view and
 * provides access to all of its views.
 */
public final class DriveShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DriveShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.drive_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveShimmerBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming the argument; a root that is not a
    // LinearLayout still fails afterwards, at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DriveShimmerBinding((LinearLayout) rootView);
  }
}
