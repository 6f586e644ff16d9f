/*
 * Wraps the notification_layout view tree, a RelativeLayout root holding a text view and an icon
 * image, in typed fields. inflate builds the tree and bind resolves the two child ids in order,
 * throwing an exception that names the first id it cannot find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionbarNotifcationTextview;

  @NonNull
  public final ImageView notificationIconImage;

  /**
   * Same object as rootView: the root carries this id, so the root is exposed a second time under
   * its id name.
   */
  @NonNull
  public final RelativeLayout notificationLayout;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionbarNotifcationTextview, @NonNull ImageView notificationIconImage,
      @NonNull RelativeLayout notificationLayout) {
    this.rootView = rootView;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
    this.notificationIconImage = notificationIconImage;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is attached by hand afterwards, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionbar_notifcation_textview;
      TextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      id = R.id.notificationIconImage;
      ImageView notificationIconImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationIconImage == null) {
        break missingId;
      }

      // The root is reused through a cast instead of a lookup because
      // ViewBindings.findChildViewById searches only the root's descendants and would not find the
      // root's own id.
      RelativeLayout notificationLayout = (RelativeLayout) rootView;

      return new NotificationLayoutBinding((RelativeLayout) rootView, actionbarNotifcationTextview,
          notificationIconImage, notificationLayout);
    }
    // Reached only through a break, so id is the first absent child in lookup order; if both
    // children are missing, only the text view's id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
