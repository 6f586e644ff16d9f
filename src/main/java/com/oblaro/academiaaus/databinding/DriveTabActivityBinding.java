/*
 * Binds the drive_tab_activity layout, a RelativeLayout root holding an AppBarLayout, a
 * FrameLayout, a TabLayout and an included toolbar wrapped in its own ToolbarBinding. Both inflate
 * overloads hand the new root to bind, which resolves the children in a fixed order and throws for
 * the first id it cannot find. The root is exposed twice, through getRoot and through the
 * relativeLayout field.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiaaus.R;

/**
 * A view binding that holds the {@link com.oblaro.academiaaus.R.layout#drive_tab_activity} view
 * and provides access to all of its views.
 */
public final class DriveTabActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a nested binding built by ToolbarBinding.bind from the included view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Same object as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  private DriveTabActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayout,
      @NonNull ToolbarBinding includeTB, @NonNull RelativeLayout relativeLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.includeTB = includeTB;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveTabActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveTabActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.drive_tab_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveTabActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // The include is found as a plain View first, so if it is absent this method reports
      // includeTB before the nested bind runs.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new DriveTabActivityBinding((RelativeLayout) rootView, appBarLayout, frameLayout,
          binding_includeTB, relativeLayout, tabLayout);
    }
    // getResourceName turns the int id into a package:id/entry name, so a missing tab bar gives a
    // message ending in :id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
