/*
 * Holds typed references to the documents_shimmer layout, whose root is a RelativeLayout holding
 * an image view and a nested RelativeLayout. inflate builds the tree and bind checks that both
 * children exist before constructing the object, throwing with the missing view's name otherwise.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class DocumentsShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDocument;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so only bind creates instances, after both children have been found.
   */
  private DocumentsShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDocument, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.documents_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order and id tracks the current one, so the error names the first
    // missing view.
    missingId: {
      id = R.id.ivDocument;
      AppCompatImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DocumentsShimmerBinding((RelativeLayout) rootView, ivDocument, relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
