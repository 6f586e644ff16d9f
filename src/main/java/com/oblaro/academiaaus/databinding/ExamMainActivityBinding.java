/*
 * Gives typed access to the exam_main_activity layout: an app bar, an included toolbar, a tab
 * layout and a CustomViewPager, all under a RelativeLayout root. inflate creates the root
 * detached, adds it to the parent when asked, and calls bind. bind finds each child by id, binds
 * the toolbar include through ToolbarBinding, and throws on the first id it cannot find. The
 * relativeLayout field and getRoot both return that one root object.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CustomViewPager;

public final class ExamMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding whose root and children come from ToolbarBinding.bind, not a single view.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private ExamMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
      @NonNull RelativeLayout relativeLayout, @NonNull TabLayout tabLayout,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; attaching is left to the branch below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exam_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamMainActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error message.
    int id;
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
      // The toolbar include must exist in this layout before ToolbarBinding.bind checks its inner
      // children, and that call may throw with one of their ids.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The cast runs before the tab and pager lookups. A root that is not a RelativeLayout
      // therefore fails here with a ClassCastException, even if those later views are missing.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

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

      return new ExamMainActivityBinding((RelativeLayout) rootView, appBarLayout, binding_includeTB,
          relativeLayout, tabLayout, viewPager);
    }
    // id holds the lookup that failed; for a missing pager, the message ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
