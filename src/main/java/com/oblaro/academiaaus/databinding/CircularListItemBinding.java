/*
 * Gives typed access to the six child views of the circular_list_item layout, such as an arrow
 * icon, an event icon and title and date text views. inflate builds the tree from the layout and
 * passes its root to bind. bind checks the ids in the fixed order arrow_icon_right, event_icon,
 * rl1, tvEndDate, tvStartDate, tvTitle and stops at the first one it cannot find. Unlike
 * CircularListBinding, this layout has no included sub-layouts and no field that aliases the root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class CircularListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIconRight;

  @NonNull
  public final ImageView eventIcon;

  /**
   * Found by id lookup beneath the root, so it is a separate view from rootView and not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  private CircularListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowIconRight, @NonNull ImageView eventIcon,
      @NonNull RelativeLayout rl1, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowIconRight = arrowIconRight;
    this.eventIcon = eventIcon;
    this.rl1 = rl1;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the item is inflated without parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view on its own; attaching happens through the explicit addView
    // below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.circular_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the view that
    // was missing. For example, if tvEndDate is absent, the exception names tvEndDate, and the
    // lookups for tvStartDate and tvTitle never run.
    missingId: {
      id = R.id.arrow_icon_right;
      // findChildViewById is generic, so if a view with this id exists but has another type, the
      // assignment throws ClassCastException instead of returning null.
      AppCompatImageView arrowIconRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconRight == null) {
        break missingId;
      }

      id = R.id.event_icon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new CircularListItemBinding((RelativeLayout) rootView, arrowIconRight, eventIcon, rl1,
          tvEndDate, tvStartDate, tvTitle);
    }
    // The numeric id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
