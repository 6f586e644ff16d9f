/*
 * Binds the event_activity layout: a RelativeLayout root with an AppBarLayout, a FrameLayout, a
 * TabLayout and an included toolbar wrapped in a ToolbarBinding. The inflate overloads produce the
 * root and pass it to bind. Bind checks appBarLayout, frameLayout, includeTB and tabLayout in that
 * order and throws a NullPointerException naming the first one missing. A successful return
 * therefore means every field is non-null.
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
 * A view binding that holds the {@link com.oblaro.academiaaus.R.layout#event_activity} view and
 * provides access to all of its views.
 */
public final class EventActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A ToolbarBinding made from the included view rather than the view itself.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Refers to the root itself; no lookup stands behind it.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  private EventActivityBinding(@NonNull RelativeLayout rootView,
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
  public static EventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the view is added below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.event_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventActivityBinding bind(@NonNull View rootView) {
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
      // Looked up as a plain View because the include is bound separately on the next step.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // Assigned from the root without touching id, so this step has no missing-view path.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new EventActivityBinding((RelativeLayout) rootView, appBarLayout, frameLayout,
          binding_includeTB, relativeLayout, tabLayout);
    }
    // Example: if only tabLayout is absent, the three earlier checks pass, id holds
    // R.id.tabLayout, and getResourceName yields its package:id/tabLayout name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
