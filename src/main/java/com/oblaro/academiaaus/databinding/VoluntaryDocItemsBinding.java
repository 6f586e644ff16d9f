/*
 * Binds the layout of one voluntary document row: two image views, an attachment container and two
 * text views under a LinearLayout root. It can be inflated fresh or bound to an existing root, for
 * example a recycled row view. bind fails fast with a NullPointerException naming the first
 * required ID it cannot find.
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

public final class VoluntaryDocItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvItem;

  /**
   * Reached only from bind, after all five lookups succeed, so no field is null.
   */
  private VoluntaryDocItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAttachment, @NonNull AppCompatImageView ivCancel,
      @NonNull LinearLayout llAttachment, @NonNull TextView tvAttachment, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivAttachment = ivAttachment;
    this.ivCancel = ivCancel;
    this.llAttachment = llAttachment;
    this.tvAttachment = tvAttachment;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoluntaryDocItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoluntaryDocItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the row itself; the parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.voluntary_doc_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in a fixed order: ivAttachment, ivCancel, llAttachment, tvAttachment, tvItem.
   * If only tvItem is missing, the first four lookups succeed and the message names tvItem.
   */
  @NonNull
  public static VoluntaryDocItemsBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new VoluntaryDocItemsBinding((LinearLayout) rootView, ivAttachment, ivCancel,
          llAttachment, tvAttachment, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
