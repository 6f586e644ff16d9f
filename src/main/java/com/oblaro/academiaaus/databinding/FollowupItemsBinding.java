/*
 * Binds the followup_items layout into typed fields: a LinearLayout root with a CardView and
 * twelve TextViews. The TextViews come in pairs, each name plus the same name ending in 1, for
 * academy location, actual date, name, next date, planned date and remark. The inflate methods
 * inflate the layout and hand the root to bind. bind finds all thirteen children by ID in
 * declaration order and throws on the first missing one, so a constructed binding never holds a
 * null field.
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

public final class FollowupItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPersonalDetails;

  @NonNull
  public final TextView tvAcademyLocation;

  @NonNull
  public final TextView tvAcademyLocation1;

  @NonNull
  public final TextView tvActualDate;

  @NonNull
  public final TextView tvActualDate1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNextDate;

  @NonNull
  public final TextView tvNextDate1;

  @NonNull
  public final TextView tvPlannedDate;

  @NonNull
  public final TextView tvPlannedDate1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  /**
   * Private so that instances come only from bind, after every field has been checked for null.
   * The argument order must match the call in bind, because all children except the CardView are
   * TextViews and a swapped pair would still compile.
   */
  private FollowupItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPersonalDetails, @NonNull TextView tvAcademyLocation,
      @NonNull TextView tvAcademyLocation1, @NonNull TextView tvActualDate,
      @NonNull TextView tvActualDate1, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvNextDate, @NonNull TextView tvNextDate1, @NonNull TextView tvPlannedDate,
      @NonNull TextView tvPlannedDate1, @NonNull TextView tvRemark, @NonNull TextView tvRemark1) {
    this.rootView = rootView;
    this.cardPersonalDetails = cardPersonalDetails;
    this.tvAcademyLocation = tvAcademyLocation;
    this.tvAcademyLocation1 = tvAcademyLocation1;
    this.tvActualDate = tvActualDate;
    this.tvActualDate1 = tvActualDate1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNextDate = tvNextDate;
    this.tvNextDate1 = tvNextDate1;
    this.tvPlannedDate = tvPlannedDate;
    this.tvPlannedDate1 = tvPlannedDate1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowupItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowupItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the root is added with addView
    // afterwards, which needs a non-null parent, and bind still receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.followup_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowupItemsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it holds the ID that failed. For
    // example, if tvNextDate1 is absent, the eight lookups before it succeed and the message names
    // tvNextDate1.
    int id;
    missingId: {
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvAcademyLocation;
      TextView tvAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademyLocation == null) {
        break missingId;
      }

      id = R.id.tvAcademyLocation1;
      TextView tvAcademyLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademyLocation1 == null) {
        break missingId;
      }

      id = R.id.tvActualDate;
      TextView tvActualDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDate == null) {
        break missingId;
      }

      id = R.id.tvActualDate1;
      TextView tvActualDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDate1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvNextDate;
      TextView tvNextDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDate == null) {
        break missingId;
      }

      id = R.id.tvNextDate1;
      TextView tvNextDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDate1 == null) {
        break missingId;
      }

      id = R.id.tvPlannedDate;
      TextView tvPlannedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedDate == null) {
        break missingId;
      }

      id = R.id.tvPlannedDate1;
      TextView tvPlannedDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedDate1 == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException after all lookups have succeeded.
      return new FollowupItemsBinding((LinearLayout) rootView, cardPersonalDetails, tvAcademyLocation,
          tvAcademyLocation1, tvActualDate, tvActualDate1, tvName, tvName1, tvNextDate, tvNextDate1,
          tvPlannedDate, tvPlannedDate1, tvRemark, tvRemark1);
    }
    // Reached only by a break; getResourceName turns the numeric ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
