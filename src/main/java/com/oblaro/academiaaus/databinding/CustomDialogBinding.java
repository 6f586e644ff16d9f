/*
 * Holds typed references to the title, message and OK text views of R.layout.custom_dialog, whose
 * root must be a LinearLayout. inflate builds the tree and hands it to bind. bind checks the three
 * ids in turn and then either returns a populated instance or throws naming the first id it could
 * not find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind, with the three views it found.
   */
  private CustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessageTextView, @NonNull TextView okTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.okTextView = okTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order errorMessageTextView, okTextView, titleTextView, so if both
    // okTextView and titleTextView are absent, the message names okTextView.
    missingId: {
      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.okTextView;
      TextView okTextView = ViewBindings.findChildViewById(rootView, id);
      if (okTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three views are found, so a root of the wrong
      // type throws ClassCastException here instead of the missing-view exception.
      return new CustomDialogBinding((LinearLayout) rootView, errorMessageTextView, okTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
