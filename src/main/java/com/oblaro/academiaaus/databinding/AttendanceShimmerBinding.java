/*
 * Binds the attendance_shimmer layout's five required child views to typed fields over a
 * RelativeLayout root. inflate creates the tree without attaching it, attaches it only on request,
 * and then calls bind. bind checks each id in turn and throws NullPointerException naming the
 * first missing one. Fields are set once in the constructor and never change.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AttendanceShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Declared as plain View, as is tvFacultyName, so text methods need a cast; the lookup accepts
   * any view type under this id.
   */
  @NonNull
  public final View tvCount;

  @NonNull
  public final View tvFacultyName;

  private AttendanceShimmerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearLayout1, @NonNull RelativeLayout rl1, @NonNull View tvCount,
      @NonNull View tvFacultyName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linearLayout1 = linearLayout1;
    this.rl1 = rl1;
    this.tvCount = tvCount;
    this.tvFacultyName = tvFacultyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it gives correct layout parameters while
    // still returning the layout's root. The addView call then does the attaching when asked.
    View root = inflater.inflate(R.layout.attendance_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being looked up, so the code after the block can name which child was
    // missing.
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
      View tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFacultyName;
      View tvFacultyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacultyName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the lookups above never examine
      // the root itself.
      return new AttendanceShimmerBinding((RelativeLayout) rootView, ivIcon, linearLayout1, rl1,
          tvCount, tvFacultyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
