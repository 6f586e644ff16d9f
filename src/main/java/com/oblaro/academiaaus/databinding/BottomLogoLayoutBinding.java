/*
 * Binds the bottom_logo_layout tree, a RelativeLayout root with an ImageView and a TextView, to
 * typed fields. inflate creates the tree, attaches it only when asked, and then calls bind. bind
 * requires both children and throws NullPointerException naming the first one that is missing.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class BottomLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name follows the layout id exactly, capital first letter included.
   */
  @NonNull
  public final ImageView AcademiaNewLogoDrawer;

  @NonNull
  public final TextView drawerPoweredBy;

  private BottomLogoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView AcademiaNewLogoDrawer, @NonNull TextView drawerPoweredBy) {
    this.rootView = rootView;
    this.AcademiaNewLogoDrawer = AcademiaNewLogoDrawer;
    this.drawerPoweredBy = drawerPoweredBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.bottom_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLogoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of this block skips construction and reports the id that was current at the
    // time.
    missingId: {
      id = R.id.AcademiaNewLogoDrawer;
      ImageView AcademiaNewLogoDrawer = ViewBindings.findChildViewById(rootView, id);
      if (AcademiaNewLogoDrawer == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is camel-cased, so renaming the id in the
      // layout also changes this constant.
      id = R.id.drawer_poweredBy;
      TextView drawerPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (drawerPoweredBy == null) {
        break missingId;
      }

      return new BottomLogoLayoutBinding((RelativeLayout) rootView, AcademiaNewLogoDrawer,
          drawerPoweredBy);
    }
    // getResourceName gives the full package:type/name, which makes the missing view identifiable
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
