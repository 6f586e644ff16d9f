/*
 * Holds direct references to the views of the academia_drive_detail layout, so callers can use
 * them without looking each one up. A binding comes from inflate, which builds the layout and then
 * hands it to bind, or from bind alone on a view tree that already exists. bind looks up each
 * required child by id and stops at the first one it cannot find. It turns that id into a resource
 * name for the exception it throws. Otherwise the five children and the LinearLayout root go into
 * final fields that are set once.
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

public final class AcademiaDriveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvPostedBy;

  private AcademiaDriveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView titleTextView,
      @NonNull TextView tvDescription, @NonNull TextView tvFolderName,
      @NonNull TextView tvPostedBy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleTextView = titleTextView;
    this.tvDescription = tvDescription;
    this.tvFolderName = tvFolderName;
    this.tvPostedBy = tvPostedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademiaDriveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the layout's root are not applied, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademiaDriveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is forced off so the inflater
    // returns the layout's own root rather than the parent. If attachToParent is true and parent
    // is null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.academia_drive_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademiaDriveDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvPostedBy;
      TextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcademiaDriveDetailBinding((LinearLayout) rootView, ivClose, titleTextView,
          tvDescription, tvFolderName, tvPostedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
