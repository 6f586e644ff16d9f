/*
 * Holds typed references to the views of the drawer_footer_layout layout: a RelativeLayout root, a
 * nested logo binding and a version TextView. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned instance has every field set.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class DrawerFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included logo layout, built by passing the child found under the
   * AcademiaNewLogoDrawer id to BottomLogoLayoutBinding.bind.
   */
  @NonNull
  public final BottomLogoLayoutBinding AcademiaNewLogoDrawer;

  @NonNull
  public final TextView tvVersion;

  private DrawerFooterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomLogoLayoutBinding AcademiaNewLogoDrawer, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.AcademiaNewLogoDrawer = AcademiaNewLogoDrawer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params; attachToParent true
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.drawer_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerFooterLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      id = R.id.AcademiaNewLogoDrawer;
      View AcademiaNewLogoDrawer = ViewBindings.findChildViewById(rootView, id);
      if (AcademiaNewLogoDrawer == null) {
        break missingId;
      }
      BottomLogoLayoutBinding binding_AcademiaNewLogoDrawer = BottomLogoLayoutBinding.bind(AcademiaNewLogoDrawer);

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root element to be
      // a RelativeLayout, otherwise it throws ClassCastException.
      return new DrawerFooterLayoutBinding((RelativeLayout) rootView, binding_AcademiaNewLogoDrawer,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
