/*
 * Holds typed references into an inflated dashboard_shimmer layout: a LinearLayout root containing
 * a card, an icon, a RelativeLayout and a view stored under the id tvModuleName. inflate
 * optionally adds the new tree to a parent, then passes it to bind. bind looks up the four ids in
 * order and either builds the binding or throws naming the first absent id.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class DashboardShimmerBinding implements ViewBinding {
  /**
   * Obtained by casting the view given to bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivModuleIcon;

  @NonNull
  public final CardView moduleCard;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Typed as plain View, so callers get only View methods here. Any view type under this id
   * satisfies bind's lookup, whereas the other fields fail with ClassCastException if the layout
   * declares an incompatible type.
   */
  @NonNull
  public final View tvModuleName;

  private DashboardShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivModuleIcon, @NonNull CardView moduleCard,
      @NonNull RelativeLayout rl1, @NonNull View tvModuleName) {
    this.rootView = rootView;
    this.ivModuleIcon = ivModuleIcon;
    this.moduleCard = moduleCard;
    this.rl1 = rl1;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the shimmer layout itself. Adding it to parent happens only
    // when requested, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.dashboard_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break exits with id naming the missing view. For example, a missing rl1 leaves id as
    // R.id.rl1, and the lookups that follow it are skipped.
    missingId: {
      id = R.id.ivModuleIcon;
      AppCompatImageView ivModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModuleIcon == null) {
        break missingId;
      }

      id = R.id.moduleCard;
      CardView moduleCard = ViewBindings.findChildViewById(rootView, id);
      if (moduleCard == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      View tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // Runs only when ivModuleIcon, moduleCard, rl1 and tvModuleName were all found.
      return new DashboardShimmerBinding((LinearLayout) rootView, ivModuleIcon, moduleCard, rl1,
          tvModuleName);
    }
    // The message uses the resource name, not the raw integer, so the failing view can be
    // identified from the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
