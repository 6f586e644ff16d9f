/*
 * Binds the my_committee_details_dialog layout, whose root is a LinearLayout, to fourteen typed
 * fields: a close icon, a title view, and six pairs of text views whose names differ only by a
 * trailing 1. inflate loads the layout and hands its root to bind. bind looks up each child by id
 * in declaration order and passes them all to the private constructor. If any lookup returns null,
 * bind throws a NullPointerException that carries that child's resource name, so a returned
 * binding never holds a null field.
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

public final class MyCommitteeDetailsDialogBinding implements ViewBinding {
  /**
   * Holds the view that bind received. The cast in bind throws ClassCastException if the layout's
   * root is any type other than LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvCommitteeCode;

  @NonNull
  public final TextView tvCommitteeCode1;

  @NonNull
  public final TextView tvCommitteeCoordinator;

  @NonNull
  public final TextView tvCommitteeCoordinator1;

  @NonNull
  public final TextView tvCommitteeName;

  @NonNull
  public final TextView tvCommitteeName1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDate1;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDate1;

  private MyCommitteeDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView titleTextView,
      @NonNull TextView tvCommitteeCode, @NonNull TextView tvCommitteeCode1,
      @NonNull TextView tvCommitteeCoordinator, @NonNull TextView tvCommitteeCoordinator1,
      @NonNull TextView tvCommitteeName, @NonNull TextView tvCommitteeName1,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription1,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDate1, @NonNull TextView tvToDate,
      @NonNull TextView tvToDate1) {
    // Reached only from bind after all fourteen lookups have succeeded. The fields hold references
    // to the live views, so text set through them shows in the inflated dialog.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleTextView = titleTextView;
    this.tvCommitteeCode = tvCommitteeCode;
    this.tvCommitteeCode1 = tvCommitteeCode1;
    this.tvCommitteeCoordinator = tvCommitteeCoordinator;
    this.tvCommitteeCoordinator1 = tvCommitteeCoordinator1;
    this.tvCommitteeName = tvCommitteeName;
    this.tvCommitteeName1 = tvCommitteeName1;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvStartDate = tvStartDate;
    this.tvStartDate1 = tvStartDate1;
    this.tvToDate = tvToDate;
    this.tvToDate1 = tvToDate1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommitteeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommitteeDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent, which is the view bind needs. When a parent is given, it only supplies
    // layout params.
    View root = inflater.inflate(R.layout.my_committee_details_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommitteeDetailsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // id is updated before each lookup, so when a break leaves this labelled block, id names the
    // first view that was missing. Views are checked in the order written: if ivClose is absent,
    // the search stops there and no later view is checked.
    missingId: {
      id = R.id.ivClose;
      // ViewBindings.findChildViewById is generic, so a view with this id but an incompatible type
      // fails with ClassCastException here rather than returning null.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCode;
      TextView tvCommitteeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCode == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCode1;
      TextView tvCommitteeCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCode1 == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCoordinator;
      TextView tvCommitteeCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCoordinator == null) {
        break missingId;
      }

      id = R.id.tvCommitteeCoordinator1;
      TextView tvCommitteeCoordinator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeCoordinator1 == null) {
        break missingId;
      }

      id = R.id.tvCommitteeName;
      TextView tvCommitteeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeName == null) {
        break missingId;
      }

      id = R.id.tvCommitteeName1;
      TextView tvCommitteeName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeName1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate1;
      TextView tvStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate1 == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvToDate1;
      TextView tvToDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate1 == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a LinearLayout.
      return new MyCommitteeDetailsDialogBinding((LinearLayout) rootView, ivClose, titleTextView,
          tvCommitteeCode, tvCommitteeCode1, tvCommitteeCoordinator, tvCommitteeCoordinator1,
          tvCommitteeName, tvCommitteeName1, tvDescription, tvDescription1, tvStartDate,
          tvStartDate1, tvToDate, tvToDate1);
    }
    // Resolves the id recorded at the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
