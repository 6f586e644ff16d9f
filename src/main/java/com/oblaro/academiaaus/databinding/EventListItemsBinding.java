/*
 * Inflates the event_list_items layout, or wraps a view tree that is already inflated, into an
 * object holding final references to its root RelativeLayout and its child views. Both inflate
 * overloads end in bind, which finds each child by ID and then either passes them all to the
 * private constructor or throws on the first one it cannot find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CircularImage;

public final class EventListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow1;

  @NonNull
  public final CircularImage ivEvent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvVenue;

  /**
   * Private, so bind is the only way to build an instance, and each argument has been checked for
   * null before this runs.
   */
  private EventListItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrow1, @NonNull CircularImage ivEvent,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvEndDate,
      @NonNull TextView tvEventName, @NonNull TextView tvStartDate, @NonNull TextView tvVenue) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivEvent = ivEvent;
    this.linearLayout = linearLayout;
    this.tvEndDate = tvEndDate;
    this.tvEventName = tvEventName;
    this.tvStartDate = tvStartDate;
    this.tvVenue = tvVenue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root comes back detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent says, so the parent only supplies layout
    // params. Attaching is done by hand below, so that bind gets the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.event_list_items, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.ivArrow1;
      AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivEvent;
      CircularImage ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      TextView tvVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvVenue == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new EventListItemsBinding((RelativeLayout) rootView, ivArrow1, ivEvent, linearLayout,
          tvEndDate, tvEventName, tvStartDate, tvVenue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. Only
    // the first missing view, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
