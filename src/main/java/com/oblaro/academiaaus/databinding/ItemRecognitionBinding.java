/*
 * Binds the item_recognition layout, whose root is a LinearLayout holding a request LinearLayout,
 * a recognition TextView and an outgoing-time TextView. inflate() produces the root and hands it
 * to bind(). bind() looks the three children up in order and either builds the binding or throws
 * an exception naming the first missing id.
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

public final class ItemRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aimyboxRecognitionTextView;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final TextView tvOutgoingTime;

  /**
   * Private, so it is reached only from bind() after all three lookups succeed.
   */
  private ItemRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aimyboxRecognitionTextView, @NonNull LinearLayout llRequest,
      @NonNull TextView tvOutgoingTime) {
    this.rootView = rootView;
    this.aimyboxRecognitionTextView = aimyboxRecognitionTextView;
    this.llRequest = llRequest;
    this.tvOutgoingTime = tvOutgoingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the view is added below only on request. Requesting it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecognitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the exception code. For example, if only
    // tvOutgoingTime is absent, id ends as R.id.tvOutgoingTime, and that name is the one reported.
    missingId: {
      id = R.id.aimybox_recognition_textView;
      TextView aimyboxRecognitionTextView = ViewBindings.findChildViewById(rootView, id);
      if (aimyboxRecognitionTextView == null) {
        break missingId;
      }

      id = R.id.llRequest;
      LinearLayout llRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRequest == null) {
        break missingId;
      }

      id = R.id.tvOutgoingTime;
      TextView tvOutgoingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new ItemRecognitionBinding((LinearLayout) rootView, aimyboxRecognitionTextView,
          llRequest, tvOutgoingTime);
    }
    // The saved id is turned into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
