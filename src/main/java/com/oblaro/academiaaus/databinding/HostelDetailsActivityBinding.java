/*
 * Wraps a detail screen layout whose root RelativeLayout holds an app bar, a card, an included
 * toolbar, an attachment area and many text views, exposing each as a typed, non-null field. Both
 * inflate overloads end in bind, which looks up each child under the root in field order, turns
 * the included toolbar into its own nested ToolbarBinding, and passes everything positionally to
 * the private constructor. The first absent view ends the search with an exception naming its
 * resource, so no partly filled binding ever exists. The root appears twice, as rootView and as
 * linearLayout.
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

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class HostelDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * Holds a nested ToolbarBinding rather than a raw view, so the toolbar's own children are
   * reached through this object instead of by new lookups.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAttachment;

  /**
   * Not a searched child: bind sets it to the root itself, so it refers to the same RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llAttachment;

  /**
   * Unlike linearLayout, this RelativeLayout is found by ID under the root.
   */
  @NonNull
  public final RelativeLayout rlAttachment;

  @NonNull
  public final TextView tvAllotedBy;

  @NonNull
  public final TextView tvAllotedBy1;

  @NonNull
  public final TextView tvAllotmentdate;

  @NonNull
  public final TextView tvAllotmentdate1;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvBedNo;

  @NonNull
  public final TextView tvBedNo1;

  @NonNull
  public final TextView tvBuildingCode;

  @NonNull
  public final TextView tvBuildingCode1;

  @NonNull
  public final TextView tvCheckOutDate;

  @NonNull
  public final TextView tvCheckOutDate1;

  @NonNull
  public final TextView tvCheckinDate;

  @NonNull
  public final TextView tvCheckinDate1;

  @NonNull
  public final TextView tvDocument1;

  @NonNull
  public final TextView tvFloorNo;

  @NonNull
  public final TextView tvFloorNo1;

  @NonNull
  public final TextView tvHostelCode;

  @NonNull
  public final TextView tvHostelCode1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomNo1;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRoomType1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  /**
   * Private, so bind is the only caller and runs only after every lookup succeeded; this is what
   * allows every field to be marked NonNull.
   */
  private HostelDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPersonalDetails,
      @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAttachment,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llAttachment,
      @NonNull RelativeLayout rlAttachment, @NonNull TextView tvAllotedBy,
      @NonNull TextView tvAllotedBy1, @NonNull TextView tvAllotmentdate,
      @NonNull TextView tvAllotmentdate1, @NonNull TextView tvAttachment,
      @NonNull TextView tvBedNo, @NonNull TextView tvBedNo1, @NonNull TextView tvBuildingCode,
      @NonNull TextView tvBuildingCode1, @NonNull TextView tvCheckOutDate,
      @NonNull TextView tvCheckOutDate1, @NonNull TextView tvCheckinDate,
      @NonNull TextView tvCheckinDate1, @NonNull TextView tvDocument1, @NonNull TextView tvFloorNo,
      @NonNull TextView tvFloorNo1, @NonNull TextView tvHostelCode,
      @NonNull TextView tvHostelCode1, @NonNull TextView tvRemark, @NonNull TextView tvRemark1,
      @NonNull TextView tvRoomNo, @NonNull TextView tvRoomNo1, @NonNull TextView tvRoomType,
      @NonNull TextView tvRoomType1, @NonNull TextView tvStatus, @NonNull TextView tvStatus1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardPersonalDetails = cardPersonalDetails;
    this.includeTB = includeTB;
    this.ivAttachment = ivAttachment;
    this.linearLayout = linearLayout;
    this.llAttachment = llAttachment;
    this.rlAttachment = rlAttachment;
    this.tvAllotedBy = tvAllotedBy;
    this.tvAllotedBy1 = tvAllotedBy1;
    this.tvAllotmentdate = tvAllotmentdate;
    this.tvAllotmentdate1 = tvAllotmentdate1;
    this.tvAttachment = tvAttachment;
    this.tvBedNo = tvBedNo;
    this.tvBedNo1 = tvBedNo1;
    this.tvBuildingCode = tvBuildingCode;
    this.tvBuildingCode1 = tvBuildingCode1;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvCheckOutDate1 = tvCheckOutDate1;
    this.tvCheckinDate = tvCheckinDate;
    this.tvCheckinDate1 = tvCheckinDate1;
    this.tvDocument1 = tvDocument1;
    this.tvFloorNo = tvFloorNo;
    this.tvFloorNo1 = tvFloorNo1;
    this.tvHostelCode = tvHostelCode;
    this.tvHostelCode1 = tvHostelCode1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomNo1 = tvRoomNo1;
    this.tvRoomType = tvRoomType;
    this.tvRoomType1 = tvRoomType1;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as the linearLayout field.
    return rootView;
  }

  @NonNull
  public static HostelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostelDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated root and not the parent;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.hostel_details_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so this call either returns a full binding or nothing.
    return bind(root);
  }

  @NonNull
  public static HostelDetailsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; a layout lacking both appBarLayout and
      // tvStatus1 reports only appBarLayout, since the search stops at the first miss.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Fetched as a plain View because it is the root of an included layout; typed access to its
      // contents comes from the nested binding below.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Built right after the include is found and before the remaining lookups; if a later view
      // is missing, this nested binding is dropped along with the exception.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      // No lookup or null check: the root is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException here, before llAttachment is searched.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.rlAttachment;
      RelativeLayout rlAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachment == null) {
        break missingId;
      }

      // From here on the text views are checked one by one, each unnumbered ID directly before its
      // numbered counterpart.
      id = R.id.tvAllotedBy;
      TextView tvAllotedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotedBy == null) {
        break missingId;
      }

      id = R.id.tvAllotedBy1;
      TextView tvAllotedBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotedBy1 == null) {
        break missingId;
      }

      id = R.id.tvAllotmentdate;
      TextView tvAllotmentdate = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotmentdate == null) {
        break missingId;
      }

      id = R.id.tvAllotmentdate1;
      TextView tvAllotmentdate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAllotmentdate1 == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvBedNo;
      TextView tvBedNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBedNo == null) {
        break missingId;
      }

      id = R.id.tvBedNo1;
      TextView tvBedNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBedNo1 == null) {
        break missingId;
      }

      id = R.id.tvBuildingCode;
      TextView tvBuildingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingCode == null) {
        break missingId;
      }

      id = R.id.tvBuildingCode1;
      TextView tvBuildingCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingCode1 == null) {
        break missingId;
      }

      id = R.id.tvCheckOutDate;
      TextView tvCheckOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutDate == null) {
        break missingId;
      }

      id = R.id.tvCheckOutDate1;
      TextView tvCheckOutDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutDate1 == null) {
        break missingId;
      }

      id = R.id.tvCheckinDate;
      TextView tvCheckinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinDate == null) {
        break missingId;
      }

      id = R.id.tvCheckinDate1;
      TextView tvCheckinDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinDate1 == null) {
        break missingId;
      }

      // tvDocument1 is checked on its own; no tvDocument lookup precedes it.
      id = R.id.tvDocument1;
      TextView tvDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument1 == null) {
        break missingId;
      }

      id = R.id.tvFloorNo;
      TextView tvFloorNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorNo == null) {
        break missingId;
      }

      id = R.id.tvFloorNo1;
      TextView tvFloorNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorNo1 == null) {
        break missingId;
      }

      id = R.id.tvHostelCode;
      TextView tvHostelCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelCode == null) {
        break missingId;
      }

      id = R.id.tvHostelCode1;
      TextView tvHostelCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelCode1 == null) {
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

      id = R.id.tvRoomNo;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tvRoomNo1;
      TextView tvRoomNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo1 == null) {
        break missingId;
      }

      id = R.id.tvRoomType;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tvRoomType1;
      TextView tvRoomType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType1 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup; only when it succeeds does control reach the return below, leaving the
      // labelled block without a break.
      id = R.id.tvStatus1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      // Arguments are positional and mostly of the same TextView type, so their order must match
      // the constructor's parameters exactly; swapping two would still compile but wire the wrong
      // views to the fields.
      return new HostelDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardPersonalDetails, binding_includeTB, ivAttachment, linearLayout, llAttachment,
          rlAttachment, tvAllotedBy, tvAllotedBy1, tvAllotmentdate, tvAllotmentdate1, tvAttachment,
          tvBedNo, tvBedNo1, tvBuildingCode, tvBuildingCode1, tvCheckOutDate, tvCheckOutDate1,
          tvCheckinDate, tvCheckinDate1, tvDocument1, tvFloorNo, tvFloorNo1, tvHostelCode,
          tvHostelCode1, tvRemark, tvRemark1, tvRoomNo, tvRoomNo1, tvRoomType, tvRoomType1,
          tvStatus, tvStatus1);
    }
    // id holds the ID of the failed search; e.g. a missing tvRemark leaves id equal to
    // R.id.tvRemark, and getResourceName returns a name of the form package:id/tvRemark for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, in keeping with the NonNull return
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
