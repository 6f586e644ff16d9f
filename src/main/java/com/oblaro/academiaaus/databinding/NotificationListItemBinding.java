/*
 * Gives typed access to one row of the notification list, built from notification_list_item: a
 * card, an attachment image, a circular title image and four text views. Inflating with the list
 * container as parent and attachToParent false lets the row pick up layout parameters without
 * being added to the container. bind looks up all seven children in a fixed order. It fails fast
 * with an exception naming the first required view it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CircularImage;

public final class NotificationListItemBinding implements ViewBinding {
  /**
   * The row's outer RelativeLayout, returned by getRoot; this is the view a list adapter hands
   * back as the row.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final AppCompatImageView ivAttachment;

  /**
   * The lookup is generic, so the value is cast to CircularImage on assignment; if the layout used
   * another view class for this id, the bind throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final CircularImage ivTitle;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so every instance comes from bind, after each of the seven views has been checked for
   * null.
   */
  private NotificationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardNotification, @NonNull AppCompatImageView ivAttachment,
      @NonNull CircularImage ivTitle, @NonNull TextView tvImage, @NonNull TextView tvSubject,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.ivAttachment = ivAttachment;
    this.ivTitle = ivTitle;
    this.tvImage = tvImage;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root even when a parent is given, because attachToRoot is false;
    // the manual addView keeps that return value unchanged.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup; if tvSubject and tvTime are both absent, the bind
    // stops at tvSubject and never searches for tvTime or tvTitle.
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

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups return non-null; the root must be a RelativeLayout or
      // the cast throws.
      return new NotificationListItemBinding((RelativeLayout) rootView, cardNotification,
          ivAttachment, ivTitle, tvImage, tvSubject, tvTime, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
