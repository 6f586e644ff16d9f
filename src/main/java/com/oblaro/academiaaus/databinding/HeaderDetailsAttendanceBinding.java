/*
 * Binds the header_details_attendance layout: a RelativeLayout root, exposed both as the root and
 * as llHeader, holding an image and two text views. inflate builds the view tree and hands it to
 * bind. bind checks the children in the order ivHeader, tvHeaderDetails, tvHeaderName. It throws a
 * NullPointerException naming the first one that is missing.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class HeaderDetailsAttendanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * This field is the root layout itself, the same object getRoot returns, not a child view.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final TextView tvHeaderDetails;

  @NonNull
  public final TextView tvHeaderName;

  private HeaderDetailsAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHeader, @NonNull RelativeLayout llHeader,
      @NonNull TextView tvHeaderDetails, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.tvHeaderDetails = tvHeaderDetails;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailsAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailsAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachment is done by hand so the header root
    // itself is bound. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_details_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDetailsAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Cast instead of looked up because findChildViewById never matches the root. This runs
      // after ivHeader is found, so a non-RelativeLayout root throws ClassCastException before the
      // two text views are checked.
      RelativeLayout ll_header = (RelativeLayout) rootView;

      id = R.id.tvHeaderDetails;
      TextView tvHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDetails == null) {
        break missingId;
      }

      id = R.id.tvHeaderName;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      // ll_header and the first argument are the same view, so llHeader and getRoot refer to one
      // object.
      return new HeaderDetailsAttendanceBinding((RelativeLayout) rootView, ivHeader, ll_header,
          tvHeaderDetails, tvHeaderName);
    }
    // For example, a missing tvHeaderName ends the message with its full resource name in
    // package:id/tvHeaderName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
