/*
 * Gives typed access to the scanner_activity layout, which has a RelativeLayout root holding an
 * app bar, an included toolbar and a FrameLayout fragment container. inflate builds the tree and
 * passes its root to bind. bind resolves the three IDs in order, wraps the toolbar include in a
 * ToolbarBinding, and throws a NullPointerException naming the first missing ID.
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
import com.oblaro.academiaaus.R;

public final class ScannerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final FrameLayout layoutFragmentContainer;

  private ScannerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
      @NonNull FrameLayout layoutFragmentContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.layoutFragmentContainer = layoutFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and it throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID tried last, so a failed lookup breaks out with that ID ready for the
    // error message.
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
      // The toolbar's own children are resolved by ToolbarBinding.bind, outside this method's
      // missing-ID handling.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The layout ID is layout_fragment_container; an error message would show that resource
      // name, not the field name.
      id = R.id.layout_fragment_container;
      FrameLayout layoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new ScannerActivityBinding((RelativeLayout) rootView, appBarLayout, binding_includeTB,
          layoutFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
