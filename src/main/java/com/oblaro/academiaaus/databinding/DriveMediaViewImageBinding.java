/*
 * Gives typed access to the drive_media_view_image layout, a LinearLayout root holding a
 * RelativeLayout and a PhotoView. Both inflate overloads end in bind, which finds each child by
 * id. It then either builds the binding from the root and the two children, or throws an exception
 * naming the first id it could not find. The fields are final and set once, so a binding keeps
 * pointing at the views it was built with.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.oblaro.academiaaus.R;

/**
 * A view binding that holds the {@link com.oblaro.academiaaus.R.layout#drive_media_view_image}
 * view and provides access to all of its views.
 */
public final class DriveMediaViewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout PhotoViewContentScreen;

  @NonNull
  public final PhotoView photoImageView;

  /**
   * Private so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private DriveMediaViewImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout PhotoViewContentScreen, @NonNull PhotoView photoImageView) {
    this.rootView = rootView;
    this.PhotoViewContentScreen = PhotoViewContentScreen;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveMediaViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveMediaViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attaching is left
    // to the next step, so when attachToParent is true the parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.drive_media_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveMediaViewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.PhotoViewContentScreen;
      RelativeLayout PhotoViewContentScreen = ViewBindings.findChildViewById(rootView, id);
      if (PhotoViewContentScreen == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      PhotoView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      return new DriveMediaViewImageBinding((LinearLayout) rootView, PhotoViewContentScreen,
          photoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
