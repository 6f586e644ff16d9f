/*
 * Binds one inflated dashboard_fees_view_items row to typed final fields: a LinearLayout root
 * holding an arrow image and two text views. inflate creates the layout, attaches it only on
 * request, and hands off to bind. bind resolves the three ids in order and throws with the
 * resource name of the first one not found.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class DashboardFeesViewItemsBinding implements ViewBinding {
  /**
   * getRoot returns this. It comes from casting the view passed to bind, so the row layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvFeeHead;

  @NonNull
  public final TextView tvFeeHeadAmount;

  private DashboardFeesViewItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull TextView tvFeeHead,
      @NonNull TextView tvFeeHeadAmount) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvFeeHead = tvFeeHead;
    this.tvFeeHeadAmount = tvFeeHeadAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFeesViewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. This suits callers that add the row to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFeesViewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the returned view is the row itself. Attaching happens
    // separately below, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dashboard_fees_view_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFeesViewItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the missing view's id. If tvFeeHead is absent, the message names
    // tvFeeHead and ivArrow is discarded.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvFeeHead;
      TextView tvFeeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeHead == null) {
        break missingId;
      }

      id = R.id.tvFeeHeadAmount;
      TextView tvFeeHeadAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeHeadAmount == null) {
        break missingId;
      }

      return new DashboardFeesViewItemsBinding((LinearLayout) rootView, ivArrow, tvFeeHead,
          tvFeeHeadAmount);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
