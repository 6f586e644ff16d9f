/*
 * Gives typed access to the icon, message text and time text in the right_nav_item layout, whose
 * root is a LinearLayout. inflate builds that tree and hands its root to bind. bind finds the
 * three views in order and throws a NullPointerException naming the first missing ID, so a
 * returned binding always holds all three.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class RightNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerNotifIcon;

  @NonNull
  public final TextView drawerNotifText;

  @NonNull
  public final TextView drawerNotifTimeText;

  /**
   * Private, so only bind creates instances, and it passes views that have already been found.
   */
  private RightNavItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerNotifIcon,
      @NonNull TextView drawerNotifText, @NonNull TextView drawerNotifTimeText) {
    this.rootView = rootView;
    this.drawerNotifIcon = drawerNotifIcon;
    this.drawerNotifText = drawerNotifText;
    this.drawerNotifTimeText = drawerNotifTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; attaching is done by addView below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.right_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightNavItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID tried last, so the error path names whichever of the three lookups failed
    // first.
    missingId: {
      id = R.id.drawerNotifIcon;
      ImageView drawerNotifIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerNotifIcon == null) {
        break missingId;
      }

      id = R.id.drawerNotifText;
      TextView drawerNotifText = ViewBindings.findChildViewById(rootView, id);
      if (drawerNotifText == null) {
        break missingId;
      }

      id = R.id.drawerNotifTimeText;
      TextView drawerNotifTimeText = ViewBindings.findChildViewById(rootView, id);
      if (drawerNotifTimeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new RightNavItemBinding((LinearLayout) rootView, drawerNotifIcon, drawerNotifText,
          drawerNotifTimeText);
    }
    // Converts the failing ID to its resource name, in the package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
