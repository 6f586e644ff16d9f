/*
 * Binds the navigate_drawer_header layout, giving typed access to two text views and a
 * ProfileCircularImage. It also exposes the root LinearLayout a second time under the name
 * llHeaderDrawer. bind looks up the three children in order and throws on the first one missing.
 * The root is taken by cast and never checked for null.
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
import com.oblaro.academiaaus.widgets.ProfileCircularImage;

/**
 * A view binding class that implements {@link androidx.viewbinding.ViewBinding}. It binds the xml to a java class.
 */
public final class NavigateDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawerHeaderEmail;

  @NonNull
  public final TextView drawerHeaderUserName;

  /**
   * Same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llHeaderDrawer;

  @NonNull
  public final ProfileCircularImage profilePicHeader;

  private NavigateDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drawerHeaderEmail, @NonNull TextView drawerHeaderUserName,
      @NonNull LinearLayout llHeaderDrawer,
      @NonNull ProfileCircularImage profilePicHeader) {
    this.rootView = rootView;
    this.drawerHeaderEmail = drawerHeaderEmail;
    this.drawerHeaderUserName = drawerHeaderUserName;
    this.llHeaderDrawer = llHeaderDrawer;
    this.profilePicHeader = profilePicHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigateDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only for layout params (attachToRoot false). Any attaching is done
   * by addView before bind runs.
   */
  @NonNull
  public static NavigateDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigate_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigateDrawerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.drawerHeaderEmail;
      TextView drawerHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderEmail == null) {
        break missingId;
      }

      id = R.id.drawerHeaderUserName;
      TextView drawerHeaderUserName = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderUserName == null) {
        break missingId;
      }

      // The root is reused rather than looked up. A root that is not a LinearLayout fails here
      // with ClassCastException before the profile image is checked.
      LinearLayout llHeaderDrawer = (LinearLayout) rootView;

      id = R.id.profilePicHeader;
      // findChildViewById is generic, so the result is cast by this assignment. A view of another
      // class under this id throws ClassCastException instead of yielding null.
      ProfileCircularImage profilePicHeader = ViewBindings.findChildViewById(rootView, id);
      if (profilePicHeader == null) {
        break missingId;
      }

      return new NavigateDrawerHeaderBinding((LinearLayout) rootView, drawerHeaderEmail,
          drawerHeaderUserName, llHeaderDrawer, profilePicHeader);
    }
    // id still holds the first id whose lookup returned null, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
