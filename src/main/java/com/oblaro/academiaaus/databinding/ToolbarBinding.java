/*
 * Wraps a layout whose root is itself the Toolbar, so bind needs no child lookups. It checks for
 * null, casts the root, and stores the same instance as both root and groupToolbar. The other
 * bindings call bind on the view they find under their includeTB id.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.oblaro.academiaaus.R;

/**
 * Binding for the toolbar layout. Its root is the only bound view, so groupToolbar and the root
 * are the same Toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView. It is exposed as a public field so callers can reach the Toolbar
   * under this name.
   */
  @NonNull
  public final Toolbar groupToolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar groupToolbar) {
    this.rootView = rootView;
    this.groupToolbar = groupToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The Toolbar is created detached. addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Toolbar.
    Toolbar groupToolbar = (Toolbar) rootView;

    // Casts again for the root argument, so both fields end up referring to the one Toolbar.
    return new ToolbarBinding((Toolbar) rootView, groupToolbar);
  }
}
