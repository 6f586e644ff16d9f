/*
 * Holds typed references to the views of the doku_activity_webview layout: a LinearLayout root
 * containing an app bar, a toolbar and an AdvancedWebView. inflate builds the tree and hands its
 * root to bind, which looks up the three children in order and constructs the object only when all
 * are present. If one is missing, bind throws with that view's resource name, so the public fields
 * are never null.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

import im.delight.android.webview.AdvancedWebView;

public final class DokuActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar groupToolbar;

  /**
   * Typed as AdvancedWebView from the im.delight library, so the view with this id in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final AdvancedWebView webView;

  private DokuActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar groupToolbar,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.groupToolbar = groupToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DokuActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DokuActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.doku_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DokuActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each search sets id first, so after a break, id names the first view that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The resource id is group_toolbar while the field is groupToolbar; renaming the id in the
      // layout means changing the R.id reference here.
      id = R.id.group_toolbar;
      Toolbar groupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupToolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new DokuActivityWebviewBinding((LinearLayout) rootView, appBarLayout, groupToolbar,
          webView);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
