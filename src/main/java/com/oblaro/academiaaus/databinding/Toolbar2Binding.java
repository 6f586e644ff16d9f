/*
 * Binds the toolbar2 layout: the root Toolbar doubles as groupToolBar, and bind looks up the
 * ivSera and tvTitle views below it by id. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then go through bind, so every path fails the same
 * way when a view is absent.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CircularImage;

public final class Toolbar2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar groupToolBar;

  @NonNull
  public final CircularImage ivSera;

  @NonNull
  public final TextView tvTitle;

  private Toolbar2Binding(@NonNull Toolbar rootView, @NonNull Toolbar groupToolBar,
      @NonNull CircularImage ivSera, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupToolBar = groupToolBar;
    this.ivSera = ivSera;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; with attachToParent true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a Toolbar throws
      // ClassCastException at once.
      Toolbar groupToolBar = (Toolbar) rootView;

      id = R.id.ivSera;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup.
      CircularImage ivSera = ViewBindings.findChildViewById(rootView, id);
      if (ivSera == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Toolbar2Binding((Toolbar) rootView, groupToolBar, ivSera, tvTitle);
    }
    // id still holds the failed lookup, e.g. R.id.tvTitle when ivSera was found but tvTitle was
    // not, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
