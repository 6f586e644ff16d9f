/*
 * Maps the button_attendance_items layout's four required children onto typed fields over a
 * LinearLayout root. inflate builds the tree, attaches it only when asked, and passes it to bind.
 * bind looks up the four ids in a fixed order and throws NullPointerException naming the first
 * absent view. The fields are final and set only in the constructor.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ButtonAttendanceItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child LinearLayout; it cannot be the root, because the lookup in bind searches only
   * below the root.
   */
  @NonNull
  public final LinearLayout llAttendance;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvClasses;

  @NonNull
  public final TextView tvProgramName;

  private ButtonAttendanceItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAttendance, @NonNull ProgressBar progress,
      @NonNull TextView tvClasses, @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.llAttendance = llAttendance;
    this.progress = progress;
    this.tvClasses = tvClasses;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonAttendanceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAttendanceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns this layout's root, which is what bind needs.
    // Attaching through addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.button_attendance_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAttendanceItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup; a break jumps past the return with that id still set.
    missingId: {
      id = R.id.llAttendance;
      LinearLayout llAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvClasses;
      TextView tvClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws before any binding is returned.
      return new ButtonAttendanceItemsBinding((LinearLayout) rootView, llAttendance, progress,
          tvClasses, tvProgramName);
    }
    // Only a missing child reaches this point; a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
