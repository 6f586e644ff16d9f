/*
 * Binds the drive_file_document_items layout, a LinearLayout root holding an image view and a file
 * name text view. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves imgFile, then tvFileName, and if either id is absent it throws a NullPointerException
 * with that id's resource name, so callers never receive a partly filled binding.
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

public final class DriveFileDocumentItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final TextView tvFileName;

  private DriveFileDocumentItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFile,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.imgFile = imgFile;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveFileDocumentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveFileDocumentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only provides layout params, and the
    // explicit addView below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.drive_file_document_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveFileDocumentItemsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      id = R.id.imgFile;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new DriveFileDocumentItemsBinding((LinearLayout) rootView, imgFile, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
