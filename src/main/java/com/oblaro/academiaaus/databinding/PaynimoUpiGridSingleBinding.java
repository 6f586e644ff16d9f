/*
 * Binds the paynimo_upi_grid_single layout, a LinearLayout root holding an ImageView and a
 * TextView. inflate creates the view tree and hands its root to bind. bind finds grid_image then
 * grid_text by id and builds the holder, or throws naming the first one missing.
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

public final class PaynimoUpiGridSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final TextView gridText;

  /**
   * Private; bind calls it with the root and both found children.
   */
  private PaynimoUpiGridSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridImage, @NonNull TextView gridText) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.gridText = gridText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoUpiGridSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoUpiGridSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the cell's own LinearLayout; attaching is done after, by hand, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.paynimo_upi_grid_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoUpiGridSingleBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // grid_image is checked before grid_text, so if both are missing the message names grid_image.
    missingId: {
      id = R.id.grid_image;
      ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.grid_text;
      TextView gridText = ViewBindings.findChildViewById(rootView, id);
      if (gridText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PaynimoUpiGridSingleBinding((LinearLayout) rootView, gridImage, gridText);
    }
    // id holds the id set by the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
