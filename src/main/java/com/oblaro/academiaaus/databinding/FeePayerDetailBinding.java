/*
 * Typed access to the views of fee_payer_detail, whose root is a RelativeLayout. Both inflate
 * methods inflate that layout and pass the root to bind. bind first looks up the included toolbar
 * and wraps it in a ToolbarBinding, then finds an image view, a LinearLayout and a run of
 * TextViews. It builds the binding only if every lookup succeeds. The first id not found ends
 * binding with a NullPointerException carrying that id's resource name, so no instance exists with
 * a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * The constructor is private and the fields are final, so each instance is tied to the one tree
 * that bind received.
 */
public final class FeePayerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the toolbar include's own binding, made from the view found under R.id.includeTB, rather
   * than that view.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Must be an AppCompatImageView or a subclass in the layout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final LinearLayout llDocument;

  /**
   * Most TextViews come in pairs such as tvAddress and tvAddress1. Each one is a separate id, and
   * bind requires both to be present.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvCheckCredit;

  @NonNull
  public final TextView tvCheckCredit1;

  @NonNull
  public final TextView tvDocument1;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvEmailId1;

  @NonNull
  public final TextView tvFeePayerName;

  @NonNull
  public final TextView tvFeePayerName1;

  @NonNull
  public final TextView tvFeePayerType;

  @NonNull
  public final TextView tvFeePayerType1;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileNumber1;

  @NonNull
  public final TextView tvWorkTelephone;

  @NonNull
  public final TextView tvWorkTelephone1;

  /**
   * The sixteen TextView parameters are matched to fields by position alone, so a swap in bind
   * would compile but assign the wrong view.
   */
  private FeePayerDetailBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAttachment, @NonNull LinearLayout llDocument,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress1, @NonNull TextView tvAttachment,
      @NonNull TextView tvCheckCredit, @NonNull TextView tvCheckCredit1,
      @NonNull TextView tvDocument1, @NonNull TextView tvEmailId, @NonNull TextView tvEmailId1,
      @NonNull TextView tvFeePayerName, @NonNull TextView tvFeePayerName1,
      @NonNull TextView tvFeePayerType, @NonNull TextView tvFeePayerType1,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMobileNumber1,
      @NonNull TextView tvWorkTelephone, @NonNull TextView tvWorkTelephone1) {
    this.rootView = rootView;
    this.includeTB = includeTB;
    this.ivAttachment = ivAttachment;
    this.llDocument = llDocument;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAttachment = tvAttachment;
    this.tvCheckCredit = tvCheckCredit;
    this.tvCheckCredit1 = tvCheckCredit1;
    this.tvDocument1 = tvDocument1;
    this.tvEmailId = tvEmailId;
    this.tvEmailId1 = tvEmailId1;
    this.tvFeePayerName = tvFeePayerName;
    this.tvFeePayerName1 = tvFeePayerName1;
    this.tvFeePayerType = tvFeePayerType;
    this.tvFeePayerType1 = tvFeePayerType1;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumber1 = tvMobileNumber1;
    this.tvWorkTelephone = tvWorkTelephone;
    this.tvWorkTelephone1 = tvWorkTelephone1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeePayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeePayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fee_payer_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeePayerDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the view being sought. Example: if tvDocument1
    // is missing, every lookup through tvCheckCredit1 succeeds, then id becomes R.id.tvDocument1
    // and the lookup returns null. The message then ends in ":id/tvDocument1", and tvEmailId and
    // the later ids are never looked up.
    missingId: {
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before any other lookup, and its exceptions are not caught here.
      // A failure inside the toolbar is therefore reported ahead of any view missing from this
      // layout.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.llDocument;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvCheckCredit;
      TextView tvCheckCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCredit == null) {
        break missingId;
      }

      id = R.id.tvCheckCredit1;
      TextView tvCheckCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCredit1 == null) {
        break missingId;
      }

      id = R.id.tvDocument1;
      TextView tvDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument1 == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvEmailId1;
      TextView tvEmailId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId1 == null) {
        break missingId;
      }

      id = R.id.tvFeePayerName;
      TextView tvFeePayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayerName == null) {
        break missingId;
      }

      id = R.id.tvFeePayerName1;
      TextView tvFeePayerName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayerName1 == null) {
        break missingId;
      }

      id = R.id.tvFeePayerType;
      TextView tvFeePayerType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayerType == null) {
        break missingId;
      }

      id = R.id.tvFeePayerType1;
      TextView tvFeePayerType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayerType1 == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber1;
      TextView tvMobileNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber1 == null) {
        break missingId;
      }

      id = R.id.tvWorkTelephone;
      TextView tvWorkTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTelephone == null) {
        break missingId;
      }

      id = R.id.tvWorkTelephone1;
      TextView tvWorkTelephone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTelephone1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new FeePayerDetailBinding((RelativeLayout) rootView, binding_includeTB, ivAttachment,
          llDocument, tvAddress, tvAddress1, tvAttachment, tvCheckCredit, tvCheckCredit1,
          tvDocument1, tvEmailId, tvEmailId1, tvFeePayerName, tvFeePayerName1, tvFeePayerType,
          tvFeePayerType1, tvMobileNumber, tvMobileNumber1, tvWorkTelephone, tvWorkTelephone1);
    }
    // getResourceName gives the "package:type/entry" form for the message. If the id has no
    // resource entry, getResourceName throws Resources.NotFoundException in place of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
