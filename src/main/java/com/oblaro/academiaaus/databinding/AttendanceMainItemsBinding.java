/*
 * Binds one attendance_main_items layout: an icon, a LinearLayout, a nested RelativeLayout and
 * four text views under a RelativeLayout root. Callers either inflate the layout, which ends in
 * bind, or pass an existing root to bind, which looks up the seven child ids in order and fails on
 * the first absent one.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * Instances exist only after bind has found all seven children, so callers can use every field
 * without null checks.
 */
public final class AttendanceMainItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * A RelativeLayout inside the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFacultyName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresentPercentage;

  private AttendanceMainItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearLayout1, @NonNull RelativeLayout rl1, @NonNull TextView tvCount,
      @NonNull TextView tvFacultyName, @NonNull TextView tvName,
      @NonNull TextView tvPresentPercentage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linearLayout1 = linearLayout1;
    this.rl1 = rl1;
    this.tvCount = tvCount;
    this.tvFacultyName = tvFacultyName;
    this.tvName = tvName;
    this.tvPresentPercentage = tvPresentPercentage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceMainItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceMainItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the root take layout params from
    // that parent. The returned root is the inflated view itself, ready to be attached later.
    View root = inflater.inflate(R.layout.attendance_main_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceMainItemsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error below.
    int id;
    // Seven lookups in this order. If ivIcon, linearLayout1 and rl1 are found but tvCount is not,
    // id still holds R.id.tvCount when the block is left, and the three text views after it are
    // never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFacultyName;
      TextView tvFacultyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacultyName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPresentPercentage;
      TextView tvPresentPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentPercentage == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a root of another type throws
      // ClassCastException even then.
      return new AttendanceMainItemsBinding((RelativeLayout) rootView, ivIcon, linearLayout1, rl1,
          tvCount, tvFacultyName, tvName, tvPresentPercentage);
    }
    // Converts the kept id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
