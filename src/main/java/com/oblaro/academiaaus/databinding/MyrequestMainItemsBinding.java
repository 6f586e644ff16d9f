/*
 * Wraps one inflated myrequest_main_items layout so callers reach its card, its header image and
 * ten text views through typed final fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind can also be called directly on a view inflated
 * elsewhere. It resolves each child id once, in a fixed order, and stops at the first one that is
 * absent. The finished object only holds references and does no further work, so the fields stay
 * valid for as long as the views themselves.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * A view binding class that implements {@link androidx.viewbinding.ViewBinding}. It binds the xml to a java class.
 */
public final class MyrequestMainItemsBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the object getRoot returns. bind requires the root to be a
   * LinearLayout, or its cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardRequestDetails;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final TextView tvAssignedTo;

  @NonNull
  public final TextView tvAssignedTo1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRequestBy;

  @NonNull
  public final TextView tvRequestBy1;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvRequestId1;

  @NonNull
  public final TextView tvRequestType;

  @NonNull
  public final TextView tvRequestType1;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private MyrequestMainItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardRequestDetails, @NonNull AppCompatImageView ivHeaderIndicator,
      @NonNull TextView tvAssignedTo, @NonNull TextView tvAssignedTo1, @NonNull TextView tvDate,
      @NonNull TextView tvRequestBy, @NonNull TextView tvRequestBy1, @NonNull TextView tvRequestId,
      @NonNull TextView tvRequestId1, @NonNull TextView tvRequestType,
      @NonNull TextView tvRequestType1, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cardRequestDetails = cardRequestDetails;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.tvAssignedTo = tvAssignedTo;
    this.tvAssignedTo1 = tvAssignedTo1;
    this.tvDate = tvDate;
    this.tvRequestBy = tvRequestBy;
    this.tvRequestBy1 = tvRequestBy1;
    this.tvRequestId = tvRequestId;
    this.tvRequestId1 = tvRequestId1;
    this.tvRequestType = tvRequestType;
    this.tvRequestType1 = tvRequestType1;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static MyrequestMainItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attachToParent is true. The parent then only
   * supplies layout params during inflation, and attaching is done afterwards by addView. This is
   * why the returned binding's root is always the new item and never the parent.
   */
  @NonNull
  public static MyrequestMainItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myrequest_main_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order and keeps the id being tried in id, so a
   * null result can leave the labeled block with exactly that id. Views after the first missing
   * one are never looked up. For example, if tvDate is absent, id still holds R.id.tvDate when the
   * block is left, and the exception names that resource.
   */
  @NonNull
  public static MyrequestMainItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardRequestDetails;
      CardView cardRequestDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardRequestDetails == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.tvAssignedTo;
      TextView tvAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedTo == null) {
        break missingId;
      }

      id = R.id.tvAssignedTo1;
      TextView tvAssignedTo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedTo1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRequestBy;
      TextView tvRequestBy = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestBy == null) {
        break missingId;
      }

      id = R.id.tvRequestBy1;
      TextView tvRequestBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestBy1 == null) {
        break missingId;
      }

      id = R.id.tvRequestId;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tvRequestId1;
      TextView tvRequestId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId1 == null) {
        break missingId;
      }

      id = R.id.tvRequestType;
      TextView tvRequestType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType == null) {
        break missingId;
      }

      id = R.id.tvRequestType1;
      TextView tvRequestType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType1 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups after the card and image also succeeded. The root cast
      // here is where a root of another layout type fails.
      return new MyrequestMainItemsBinding((LinearLayout) rootView, cardRequestDetails,
          ivHeaderIndicator, tvAssignedTo, tvAssignedTo1, tvDate, tvRequestBy, tvRequestBy1,
          tvRequestId, tvRequestId1, tvRequestType, tvRequestType1, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking one of these ids fails at bind time
    // rather than later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
