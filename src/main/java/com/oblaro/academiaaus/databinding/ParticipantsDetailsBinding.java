/*
 * Binds the participants_details layout, whose LinearLayout root holds a close icon, a title and
 * pairs of TextViews such as tvDesignation and tvDesignation1. Each inflate overload builds the
 * tree and calls bind. bind resolves every child by id in declaration order and builds the binding
 * only when none is null. A missing id ends bind with a NullPointerException whose message carries
 * that id's resource name. Because of the fixed lookup order, a layout change that drops several
 * views reports only the first.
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

public final class ParticipantsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatImageView rather than a plain ImageView, and the lookup in bind is typed the same
   * way, so the layout element must be compatible with that class.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvDesignation1;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDate1;

  @NonNull
  public final TextView tvResponsibilities;

  @NonNull
  public final TextView tvResponsibilities1;

  @NonNull
  public final TextView tvTillDate;

  @NonNull
  public final TextView tvTillDate1;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvUserType1;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ParticipantsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView titleTextView,
      @NonNull TextView tvDesignation, @NonNull TextView tvDesignation1,
      @NonNull TextView tvFromDate, @NonNull TextView tvFromDate1,
      @NonNull TextView tvResponsibilities, @NonNull TextView tvResponsibilities1,
      @NonNull TextView tvTillDate, @NonNull TextView tvTillDate1, @NonNull TextView tvUserType,
      @NonNull TextView tvUserType1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.titleTextView = titleTextView;
    this.tvDesignation = tvDesignation;
    this.tvDesignation1 = tvDesignation1;
    this.tvFromDate = tvFromDate;
    this.tvFromDate1 = tvFromDate1;
    this.tvResponsibilities = tvResponsibilities;
    this.tvResponsibilities1 = tvResponsibilities1;
    this.tvTillDate = tvTillDate;
    this.tvTillDate1 = tvTillDate1;
    this.tvUserType = tvUserType;
    this.tvUserType1 = tvUserType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which leaves the root's layout params unresolved until it is placed
   * in a container.
   */
  @NonNull
  public static ParticipantsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it directly
   * otherwise.
   */
  @NonNull
  public static ParticipantsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attachment happens through addView below, so the
    // returned root is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.participants_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twelve children, each against rootView, and breaks out of the block at the first null
   * one.
   */
  @NonNull
  public static ParticipantsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. For
    // example, if tvFromDate1 is the first absent view, the message ends with id/tvFromDate1.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvDesignation1;
      TextView tvDesignation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation1 == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvFromDate1;
      TextView tvFromDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate1 == null) {
        break missingId;
      }

      id = R.id.tvResponsibilities;
      TextView tvResponsibilities = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibilities == null) {
        break missingId;
      }

      id = R.id.tvResponsibilities1;
      TextView tvResponsibilities1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsibilities1 == null) {
        break missingId;
      }

      id = R.id.tvTillDate;
      TextView tvTillDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTillDate == null) {
        break missingId;
      }

      id = R.id.tvTillDate1;
      TextView tvTillDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTillDate1 == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tvUserType1;
      TextView tvUserType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType1 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children are found, so a root of another
      // type fails here with ClassCastException and not with the missing-view message.
      return new ParticipantsDetailsBinding((LinearLayout) rootView, ivClose, titleTextView,
          tvDesignation, tvDesignation1, tvFromDate, tvFromDate1, tvResponsibilities,
          tvResponsibilities1, tvTillDate, tvTillDate1, tvUserType, tvUserType1);
    }
    // getResourceName gives a name of the form package:id/entry, which is readable where the raw
    // integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
