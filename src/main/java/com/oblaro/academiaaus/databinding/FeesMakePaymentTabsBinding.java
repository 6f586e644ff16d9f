/*
 * Binds the fees_make_payment_tabs layout, a RelativeLayout holding an app bar, a toolbar include,
 * a tab strip and a CustomViewPager, to typed final fields. Both inflate overloads end in bind,
 * which resolves the children by id and throws on the first one missing. The relativeLayout field
 * is the root view itself rather than a looked-up child, so it and getRoot() return the same
 * object.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CustomViewPager;

/**
 * Six exposed views plus the private root; built only through bind.
 */
public final class FeesMakePaymentTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * Same object as the root, not a separate child view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Stores references already validated by bind.
   */
  private FeesMakePaymentTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout llTabs, @NonNull RelativeLayout relativeLayout,
      @NonNull TabLayout tabLayout, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.llTabs = llTabs;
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
  public static FeesMakePaymentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesMakePaymentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fees_make_payment_tabs, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesMakePaymentTabsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any null lookup jumps past the return to the throw, with id naming the failed view.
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

      // Taken from rootView directly, so it needs no missing-id check, but the cast throws
      // ClassCastException if the root is not a RelativeLayout; that happens before tabLayout and
      // viewPager are even looked up.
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

      // Passes the root twice, once as rootView and once as relativeLayout, both cast to
      // RelativeLayout.
      return new FeesMakePaymentTabsBinding((RelativeLayout) rootView, appBarLayout, binding_includeTB,
          llTabs, relativeLayout, tabLayout, viewPager);
    }
    // Builds the message from the last id tried, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
