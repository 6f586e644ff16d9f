/*
 * Binds the myrequest_shimmer layout: a card, a header image, three LinearLayouts and a status
 * view typed only as View. Inflation goes through bind, which resolves these six children one at a
 * time. On the first id it cannot find, bind throws a NullPointerException naming that id, and
 * nothing after it is looked up. The finished object only holds the references and the root.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
public final class MyrequestShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardShimmer;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * Unlike the same-named field in MyrequestMainListBinding, this one is a child found by lookup,
   * not the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Typed as plain View, so bind accepts a widget of any class under this id. Callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View status;

  private MyrequestShimmerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardShimmer,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull View status) {
    this.rootView = rootView;
    this.cardShimmer = cardShimmer;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyrequestShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params, because attachToRoot is false. Attaching happens
   * afterwards through addView when requested.
   */
  @NonNull
  public static MyrequestShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myrequest_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the six ids in declaration order. Each null result leaves the labeled block with id
   * still set to the failing lookup.
   */
  @NonNull
  public static MyrequestShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardShimmer;
      CardView cardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after every child was found. A root
      // of another type therefore fails only once all lookups have passed.
      return new MyrequestShimmerBinding((LinearLayout) rootView, cardShimmer, ivHeaderIndicator,
          linearLayout, linearLayout1, linearLayout2, status);
    }
    // Builds the message from the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
