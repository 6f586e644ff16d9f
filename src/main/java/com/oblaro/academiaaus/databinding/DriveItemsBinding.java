/*
 * Binds the drive_items layout, a LinearLayout root holding a folder image and a folder name text
 * view. Both inflate overloads inflate the layout and call bind, which looks up imgFolder and then
 * tvFolderName. It throws a NullPointerException with the resource name of the first id it cannot
 * find.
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

public final class DriveItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final TextView tvFolderName;

  private DriveItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFolder,
      @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.imgFolder = imgFolder;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drive_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveItemsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      id = R.id.imgFolder;
      ImageView imgFolder = ViewBindings.findChildViewById(rootView, id);
      if (imgFolder == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast requires the layout's root to be a
      // LinearLayout.
      return new DriveItemsBinding((LinearLayout) rootView, imgFolder, tvFolderName);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
