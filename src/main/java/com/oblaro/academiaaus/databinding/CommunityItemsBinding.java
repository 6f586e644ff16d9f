/*
 * Typed access to community_items, whose root is a LinearLayout holding six TextViews. inflate
 * inflates the layout and delegates to bind. bind finds each id and fails with a
 * NullPointerException naming the first one that is absent.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class CommunityItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunityName1;

  @NonNull
  public final TextView tvDOE;

  @NonNull
  public final TextView tvDOE1;

  @NonNull
  public final TextView tvDOJ;

  @NonNull
  public final TextView tvDOJ1;

  /**
   * All six parameters are TextViews, so only their position ties each one to its field, and bind
   * must pass them in this order.
   */
  private CommunityItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommunityName,
      @NonNull TextView tvCommunityName1, @NonNull TextView tvDOE, @NonNull TextView tvDOE1,
      @NonNull TextView tvDOJ, @NonNull TextView tvDOJ1) {
    this.rootView = rootView;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityName1 = tvCommunityName1;
    this.tvDOE = tvDOE;
    this.tvDOE1 = tvDOE1;
    this.tvDOJ = tvDOJ;
    this.tvDOJ1 = tvDOJ1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root, while the parent only
   * supplies layout params. When attachToParent is true the root is added by hand, so the parent
   * must then be non-null.
   */
  @NonNull
  public static CommunityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that returned null,
    // which the code after the block reports. For example, with tvDOE1 missing, the message ends
    // in ":id/tvDOE1".
    missingId: {
      id = R.id.tvCommunityName;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tvCommunityName1;
      TextView tvCommunityName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName1 == null) {
        break missingId;
      }

      id = R.id.tvDOE;
      TextView tvDOE = ViewBindings.findChildViewById(rootView, id);
      if (tvDOE == null) {
        break missingId;
      }

      id = R.id.tvDOE1;
      TextView tvDOE1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOE1 == null) {
        break missingId;
      }

      id = R.id.tvDOJ;
      TextView tvDOJ = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ == null) {
        break missingId;
      }

      id = R.id.tvDOJ1;
      TextView tvDOJ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new CommunityItemsBinding((LinearLayout) rootView, tvCommunityName, tvCommunityName1,
          tvDOE, tvDOE1, tvDOJ, tvDOJ1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
