/*
 * Binds the new_dashboard_item layout: a module card with an icon, a RelativeLayout named rl1, and
 * two text views, under a LinearLayout root. The sequence matches the other bindings here. inflate
 * creates the tree and hands it to bind. bind resolves the five children in order, and a missing
 * one stops the process with an exception naming it. Afterwards the object only exposes the fields
 * and getRoot.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * A view binding class that implements {@link androidx.viewbinding.ViewBinding}. It binds the xml to a java class.
 */
public final class NewDashboardItemBinding implements ViewBinding {
  /**
   * Root of the item, the object getRoot returns. The cast in bind makes a LinearLayout root a
   * precondition.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivModuleIcon;

  @NonNull
  public final CardView moduleCard;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvModuleName;

  @NonNull
  public final TextView tvStatus;

  private NewDashboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivModuleIcon, @NonNull CardView moduleCard,
      @NonNull RelativeLayout rl1, @NonNull TextView tvModuleName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivModuleIcon = ivModuleIcon;
    this.moduleCard = moduleCard;
    this.rl1 = rl1;
    this.tvModuleName = tvModuleName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the parent is used only for layout params. Attaching is deferred to
   * addView when attachToParent is true.
   */
  @NonNull
  public static NewDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each id in declaration order, keeping it in id so that a null result can leave the
   * labeled block and report exactly that view. Later ids are not tried.
   */
  @NonNull
  public static NewDashboardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivModuleIcon;
      // The generic lookup is cast by this assignment, so a view of another class under this id
      // throws ClassCastException rather than returning null.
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
      TextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root cast happens here.
      return new NewDashboardItemBinding((LinearLayout) rootView, ivModuleIcon, moduleCard, rl1,
          tvModuleName, tvStatus);
    }
    // Turns the failing numeric id into its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking one of these ids fails when bound rather
    // than on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
