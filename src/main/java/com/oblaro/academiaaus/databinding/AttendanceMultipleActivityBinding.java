/*
 * Holds typed references to the views of the attendance_multiple_activity layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, stops at the first one that is absent, and only then calls
 * the private constructor. bind can also be applied to a tree inflated elsewhere. The
 * relativeLayout field is the root itself, and the included toolbar is exposed through its own
 * binding class.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cipolat.superstateview.SuperStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CustomViewPager;

public final class AttendanceMultipleActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the result of ToolbarBinding.bind on the included view, not the raw included View.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * Same object as rootView; bind takes it from the root because findChildViewById searches only
   * the root's descendants.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SuperStateView superStateView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private AttendanceMultipleActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout llTabs, @NonNull RelativeLayout relativeLayout,
      @NonNull SuperStateView superStateView, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.llTabs = llTabs;
    this.relativeLayout = relativeLayout;
    this.superStateView = superStateView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceMultipleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceMultipleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to give the root matching layout parameters. Attaching
    // is done separately below, so bind always receives the layout's own root rather than the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.attendance_multiple_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceMultipleActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break reports exactly the view that failed. When
    // several views are missing, the order of these checks decides which one is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      // Cast from the root rather than searched for; a root of any other type throws
      // ClassCastException here, not the missing-view error.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.superStateView;
      SuperStateView superStateView = ViewBindings.findChildViewById(rootView, id);
      if (superStateView == null) {
        break missingId;
      }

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

      return new AttendanceMultipleActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeTB, llTabs, relativeLayout, superStateView, tabLayout, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
