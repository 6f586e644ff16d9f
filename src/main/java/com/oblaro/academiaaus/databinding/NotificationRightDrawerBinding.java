/*
 * Binds the notification_right_drawer panel, a LinearLayout root holding two text views, a
 * ListView, two nested LinearLayouts and a button. bind reuses the root for drawerLayoutRight,
 * then checks the remaining six children in order. It throws an exception naming the first absent
 * id. When all are found, every field is set once in the private constructor and never changes.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class NotificationRightDrawerBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot is declared to return that type rather than a
   * RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the root's own id name because a child lookup cannot
   * find the root.
   */
  @NonNull
  public final LinearLayout drawerLayoutRight;

  @NonNull
  public final LinearLayout linearLayoutNotif;

  @NonNull
  public final TextView noNotif;

  @NonNull
  public final LinearLayout notifLL;

  @NonNull
  public final ListView notificationListView;

  @NonNull
  public final Button outsideButton;

  @NonNull
  public final TextView tvTitle;

  private NotificationRightDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayoutRight, @NonNull LinearLayout linearLayoutNotif,
      @NonNull TextView noNotif, @NonNull LinearLayout notifLL,
      @NonNull ListView notificationListView, @NonNull Button outsideButton,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawerLayoutRight = drawerLayoutRight;
    this.linearLayoutNotif = linearLayoutNotif;
    this.noNotif = noNotif;
    this.notifLL = notifLL;
    this.notificationListView = notificationListView;
    this.outsideButton = outsideButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand so bind always receives the drawer root itself,
    // never the parent.
    View root = inflater.inflate(R.layout.notification_right_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRightDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is assigned; if the root is not a LinearLayout it throws
      // ClassCastException at once rather than the missing-view error.
      LinearLayout drawerLayoutRight = (LinearLayout) rootView;

      id = R.id.linearLayoutNotif;
      LinearLayout linearLayoutNotif = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotif == null) {
        break missingId;
      }

      id = R.id.noNotif;
      TextView noNotif = ViewBindings.findChildViewById(rootView, id);
      if (noNotif == null) {
        break missingId;
      }

      id = R.id.notifLL;
      LinearLayout notifLL = ViewBindings.findChildViewById(rootView, id);
      if (notifLL == null) {
        break missingId;
      }

      id = R.id.notificationListView;
      ListView notificationListView = ViewBindings.findChildViewById(rootView, id);
      if (notificationListView == null) {
        break missingId;
      }

      id = R.id.outsideButton;
      Button outsideButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideButton == null) {
        break missingId;
      }

      // Checked last, so a layout missing only tvTitle still performs all five earlier lookups
      // before failing.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationRightDrawerBinding((LinearLayout) rootView, drawerLayoutRight,
          linearLayoutNotif, noNotif, notifLL, notificationListView, outsideButton, tvTitle);
    }
    // Reached only by a break, so id names the first child in lookup order whose search returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
