/*
 * Gives typed access to notification_shimmer, a placeholder row with a card and two image views
 * under the same ids as the list item, but no text views. bind resolves those three children in
 * order. It throws an exception naming the first one it cannot find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CircularImage;

public final class NotificationShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its id with the list item's card; ids only need to be unique within one layout, so the
   * two bindings look up separate views.
   */
  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final CircularImage ivTitle;

  private NotificationShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNotification, @NonNull AppCompatImageView ivAttachment,
      @NonNull CircularImage ivTitle) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.ivAttachment = ivAttachment;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating detached, so the returned view and the bound root are the
    // shimmer row itself.
    View root = inflater.inflate(R.layout.notification_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the current lookup; with ivAttachment missing, the break leaves id at that view's
    // id and ivTitle is never searched.
    missingId: {
      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      CircularImage ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws otherwise, even though all three
      // children were found.
      return new NotificationShimmerBinding((RelativeLayout) rootView, cardNotification,
          ivAttachment, ivTitle);
    }
    // Builds the message from the resource name of the first missing id, so a failure names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
