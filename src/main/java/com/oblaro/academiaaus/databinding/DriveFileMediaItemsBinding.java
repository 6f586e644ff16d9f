/*
 * Binds the drive_file_media_items layout: a LinearLayout root with a CardView, an
 * AppCompatImageView and a file name TextView. inflate builds the tree and calls bind, which
 * checks card, imgFile and tvFileName in that order. It throws a NullPointerException carrying the
 * resource name of the first one missing. linearLayout is not looked up by id; it is the root view
 * cast again, so it equals getRoot().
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class DriveFileMediaItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Typed as AppCompatImageView here, unlike the ImageView used for imgFile in the document and
   * hyperlink item bindings; the layout must declare a matching view class or the assignment from
   * findChildViewById throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvFileName;

  private DriveFileMediaItemsBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull AppCompatImageView imgFile, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.card = card;
    this.imgFile = imgFile;
    this.linearLayout = linearLayout;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveFileMediaItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveFileMediaItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drive_file_media_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveFileMediaItemsBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imgFile;
      AppCompatImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      // The root is reused as linearLayout; no lookup happens, so this step cannot trigger the
      // missing-id error.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new DriveFileMediaItemsBinding((LinearLayout) rootView, card, imgFile, linearLayout,
          tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
