/*
 * Wraps the leave_request_bottom layout in final fields: a LinearLayout root with two dividers,
 * three LinearLayout sections and three TextViews. inflate builds the tree from the resource and
 * passes the root to bind. bind looks up each of the eight children in a fixed order and either
 * constructs the binding or throws, naming the first absent id.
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

/**
 * Built only through bind, so each field refers to a view that was present when the binding was
 * made.
 */
public final class LeaveRequestBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type at R.id.divider1 or R.id.divider2 satisfies the
   * lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llExecution;

  @NonNull
  public final LinearLayout llFollowup;

  @NonNull
  public final TextView tvApproval;

  @NonNull
  public final TextView tvExecution;

  @NonNull
  public final TextView tvFollowUp;

  private LeaveRequestBottomBinding(@NonNull LinearLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull LinearLayout llApproval, @NonNull LinearLayout llExecution,
      @NonNull LinearLayout llFollowup, @NonNull TextView tvApproval, @NonNull TextView tvExecution,
      @NonNull TextView tvFollowUp) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.llApproval = llApproval;
    this.llExecution = llExecution;
    this.llFollowup = llFollowup;
    this.tvApproval = tvApproval;
    this.tvExecution = tvExecution;
    this.tvFollowUp = tvFollowUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveRequestBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added with
   * parent.addView after inflating with attachToRoot false.
   */
  @NonNull
  public static LeaveRequestBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leave_request_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Records each id before its lookup, so a null result leaves id naming that view; with several
   * missing, only the first in this order is reported. The root must be a LinearLayout, or the
   * cast in the return throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static LeaveRequestBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.llApproval;
      LinearLayout llApproval = ViewBindings.findChildViewById(rootView, id);
      if (llApproval == null) {
        break missingId;
      }

      id = R.id.llExecution;
      LinearLayout llExecution = ViewBindings.findChildViewById(rootView, id);
      if (llExecution == null) {
        break missingId;
      }

      id = R.id.llFollowup;
      LinearLayout llFollowup = ViewBindings.findChildViewById(rootView, id);
      if (llFollowup == null) {
        break missingId;
      }

      id = R.id.tvApproval;
      TextView tvApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvApproval == null) {
        break missingId;
      }

      id = R.id.tvExecution;
      TextView tvExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvExecution == null) {
        break missingId;
      }

      id = R.id.tvFollowUp;
      TextView tvFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUp == null) {
        break missingId;
      }

      return new LeaveRequestBottomBinding((LinearLayout) rootView, divider1, divider2, llApproval,
          llExecution, llFollowup, tvApproval, tvExecution, tvFollowUp);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
