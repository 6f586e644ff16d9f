/*
 * Wraps R.layout.custom_notification_layout, which has a FrameLayout root and one required
 * TextView, tvUnreadCount. inflate builds the tree and calls bind, which returns the binding or
 * throws naming the id of tvUnreadCount when that view is absent.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class CustomNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvUnreadCount;

  private CustomNotificationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no parent-specific layout params.
   */
  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException once the lookup
      // has succeeded.
      return new CustomNotificationLayoutBinding((FrameLayout) rootView, tvUnreadCount);
    }
    // Reachable only when tvUnreadCount was not found, so id always holds that view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
