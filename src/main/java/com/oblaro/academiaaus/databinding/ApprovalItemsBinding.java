/*
 * Binds the approval_items layout to a LinearLayout root plus one CardView and six TextViews.
 * inflate creates the tree and passes it to bind, which looks up each child by ID and returns an
 * instance only when all of them are found. The numbered IDs such as tvAssignedUser1 and tvRemark1
 * are separate views from the unnumbered ones, and each is required.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class ApprovalItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvActionType;

  @NonNull
  public final TextView tvAssignedUser;

  @NonNull
  public final TextView tvAssignedUser1;

  @NonNull
  public final TextView tvDOA;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  /**
   * Private, so bind is the only route to an instance. The six TextView parameters share one type,
   * so the order of arguments in bind must match this list exactly.
   */
  private ApprovalItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvActionType,
      @NonNull TextView tvAssignedUser, @NonNull TextView tvAssignedUser1,
      @NonNull TextView tvDOA, @NonNull TextView tvRemark, @NonNull TextView tvRemark1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvActionType = tvActionType;
    this.tvAssignedUser = tvAssignedUser;
    this.tvAssignedUser1 = tvAssignedUser1;
    this.tvDOA = tvDOA;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The explicit addView call does it, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.approval_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed search breaks out with id still set to that search's ID. If both tvDOA and
    // tvRemark were absent, the report would name tvDOA, because it is checked first.
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvActionType;
      TextView tvActionType = ViewBindings.findChildViewById(rootView, id);
      if (tvActionType == null) {
        break missingId;
      }

      id = R.id.tvAssignedUser;
      TextView tvAssignedUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedUser == null) {
        break missingId;
      }

      id = R.id.tvAssignedUser1;
      TextView tvAssignedUser1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedUser1 == null) {
        break missingId;
      }

      id = R.id.tvDOA;
      TextView tvDOA = ViewBindings.findChildViewById(rootView, id);
      if (tvDOA == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new ApprovalItemsBinding((LinearLayout) rootView, cardPersonalDetails, tvActionType,
          tvAssignedUser, tvAssignedUser1, tvDOA, tvRemark, tvRemark1);
    }
    // The message carries the full resource name, in the form package:id/entry, of the first view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
