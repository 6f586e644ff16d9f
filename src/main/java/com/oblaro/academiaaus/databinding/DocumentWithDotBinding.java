/*
 * Binds the document_with_dot layout, a LinearLayout root holding an image view and a text view.
 * inflate builds the tree and calls bind. bind checks ivAttachment, takes the root as linearLayout
 * and then checks tvDocName. It throws with the missing ID's name if either child is absent.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class DocumentWithDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvDocName;

  private DocumentWithDotBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAttachment, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvDocName) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.linearLayout = linearLayout;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentWithDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentWithDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens through addView, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.document_with_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentWithDotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before tvDocName, so when both are missing the exception names ivAttachment.
      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      // The root doubles as linearLayout and is cast rather than searched for, because lookups
      // only cover descendants. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      // rootView and linearLayout receive the same view, so getRoot() and linearLayout refer to
      // one object.
      return new DocumentWithDotBinding((LinearLayout) rootView, ivAttachment, linearLayout,
          tvDocName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
