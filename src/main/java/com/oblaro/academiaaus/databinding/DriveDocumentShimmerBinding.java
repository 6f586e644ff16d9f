/*
 * Wraps the root LinearLayout of the drive_document_shimmer layout, which exposes no child views
 * by id. inflate creates the layout and passes it to bind, which only checks the root for null and
 * casts it, so binding fails only on a null or non-LinearLayout root.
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

public final class DriveDocumentShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DriveDocumentShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveDocumentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveDocumentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drive_document_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveDocumentShimmerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only guard; it turns a null root into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DriveDocumentShimmerBinding((LinearLayout) rootView);
  }
}
