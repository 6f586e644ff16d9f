/*
 * Binds an inflated disciplinary_action_main layout, whose root is a RelativeLayout, to typed
 * fields: an app bar, a tab layout, a CustomViewPager and a nested toolbar binding. inflate
 * optionally attaches the tree, then calls bind. bind resolves ids in order, and the view found
 * under includeTB is wrapped by calling ToolbarBinding.bind on it. relativeLayout is the root
 * itself rather than a looked-up child.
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

public final class DisciplinaryActionMainBinding implements ViewBinding {
  /**
   * Same instance as relativeLayout: both come from casting the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a binding object rather than a View. Its views are reached through this field, built by
   * ToolbarBinding.bind during this class's bind.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Not found by id. bind sets it to the root, so it equals getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  private DisciplinaryActionMainBinding(@NonNull RelativeLayout rootView,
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
  public static DisciplinaryActionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisciplinaryActionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is this layout's own top view. It is added to parent only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.disciplinary_action_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisciplinaryActionMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break exits with id naming the missing view. For example, a missing tabLayout leaves id as
    // R.id.tabLayout even though the toolbar was already bound.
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
      // Delegates binding of the included view's children. Any exception thrown inside
      // ToolbarBinding.bind propagates straight out of this method and does not pass through the
      // missing-id path below.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // A plain cast of the root, with no lookup, so it cannot break out of the block.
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

      return new DisciplinaryActionMainBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeTB, relativeLayout, tabLayout, viewPager);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
