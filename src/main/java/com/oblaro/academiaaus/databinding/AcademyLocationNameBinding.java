/*
 * Binds the academy_location_name layout, whose LinearLayout root is exposed twice, as getRoot()
 * and as ll1, alongside one TextView. inflate builds the layout and then calls bind. bind fails
 * with a NullPointerException naming tvAcademyLocation if that child is missing.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AcademyLocationNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvAcademyLocation;

  private AcademyLocationNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull TextView tvAcademyLocation) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.tvAcademyLocation = tvAcademyLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyLocationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyLocationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.academy_location_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyLocationNameBinding bind(@NonNull View rootView) {
    // The root view itself is ll1.
    LinearLayout ll1 = (LinearLayout) rootView;

    // Only tvAcademyLocation is searched for, since ll1 needs no lookup. A root that is not a
    // LinearLayout has already failed with ClassCastException at the cast above.
    int id;
    missingId: {
      id = R.id.tvAcademyLocation;
      TextView tvAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademyLocation == null) {
        break missingId;
      }

      // rootView and ll1 are the same object, passed here as two separate arguments.
      return new AcademyLocationNameBinding((LinearLayout) rootView, ll1, tvAcademyLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
