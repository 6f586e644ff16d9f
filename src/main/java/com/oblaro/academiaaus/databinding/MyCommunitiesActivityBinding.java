/*
 * Gives typed access to the my_communities_activity layout: a RelativeLayout root with an included
 * toolbar, a TabLayout and a CustomViewPager. inflate builds the tree and calls bind, which
 * resolves these three children in order and wraps the include in a ToolbarBinding. If a child is
 * missing, bind throws with the name of the first missing id, so a returned binding never has an
 * unset field.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CustomViewPager;

public final class MyCommunitiesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View; the included layout's children are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private MyCommunitiesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding includeTB, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.includeTB = includeTB;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommunitiesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommunitiesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout params, and addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_communities_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommunitiesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The include is located as a plain View, then bound by ToolbarBinding itself.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyCommunitiesActivityBinding((RelativeLayout) rootView, binding_includeTB,
          tabLayout, viewPager);
    }
    // If viewPager alone is missing, id still holds R.id.viewPager here, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
