/*
 * Binds a single checkbox row: inflate builds the profile_disablities_items layout, and bind
 * checks that its checkbox child exists before constructing the holder. The root itself also
 * serves as the llCheckbox field.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ProfileDisablitiesItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * llCheckbox is the same LinearLayout object as rootView, so anything set on one shows through
   * the other.
   */
  @NonNull
  public final LinearLayout llCheckbox;

  private ProfileDisablitiesItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout llCheckbox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.llCheckbox = llCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDisablitiesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDisablitiesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is left to the addView step below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_disablities_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDisablitiesItemsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // llCheckbox is taken from the root cast instead of a lookup, so it can never be missing.
      // The only reported failure is therefore the checkbox, and a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout llCheckbox = (LinearLayout) rootView;

      return new ProfileDisablitiesItemsBinding((LinearLayout) rootView, checkBox, llCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
