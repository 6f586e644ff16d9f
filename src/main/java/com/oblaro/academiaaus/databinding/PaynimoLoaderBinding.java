/*
 * Binds the paynimo_loader layout, a LinearLayout root with an ImageView and a WebView as required
 * children. inflate builds the tree and passes its root to bind. bind looks up the image first and
 * the web view second, so when both are absent the error names paynimo_img_logo.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class PaynimoLoaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paynimoImgLogo;

  @NonNull
  public final WebView paynimoWebview;

  /**
   * Private; bind calls it only after both children were found.
   */
  private PaynimoLoaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView paynimoImgLogo,
      @NonNull WebView paynimoWebview) {
    this.rootView = rootView;
    this.paynimoImgLogo = paynimoImgLogo;
    this.paynimoWebview = paynimoWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaynimoLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the loader layout itself; attaching, if requested,
    // follows with addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.paynimo_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaynimoLoaderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step records id before searching, so the break leaves the failing view's id for the
    // message below.
    missingId: {
      id = R.id.paynimo_img_logo;
      ImageView paynimoImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (paynimoImgLogo == null) {
        break missingId;
      }

      id = R.id.paynimo_webview;
      WebView paynimoWebview = ViewBindings.findChildViewById(rootView, id);
      if (paynimoWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PaynimoLoaderBinding((LinearLayout) rootView, paynimoImgLogo, paynimoWebview);
    }
    // Converts the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
