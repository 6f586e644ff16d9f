/*
 * Binds the transport_detail_activity layout, whose RelativeLayout root is exposed both through
 * getRoot() and as linearLayout, and holds an AppBarLayout, a CardView, an included toolbar and
 * twenty TextViews. The inflate overloads create the tree and pass it to bind, which resolves each
 * required child by id in a fixed order and stops at the first one that is absent. The included
 * toolbar is not stored as a raw view: bind hands it to ToolbarBinding.bind and keeps that nested
 * binding in includeTB. Every field is final and set once in the private constructor, so an
 * instance never points at a partial layout.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class TransportDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * Holds the binding returned by ToolbarBinding.bind for the included view, not the included view
   * itself.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * The same RelativeLayout object as rootView; bind assigns it from the root cast, not from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  /**
   * The fields from here down come in pairs, each name with and without a 1 suffix, and bind
   * requires all twenty to exist under the root.
   */
  @NonNull
  public final TextView tvDistanceCovered;

  @NonNull
  public final TextView tvDistanceCovered1;

  @NonNull
  public final TextView tvEndAt;

  @NonNull
  public final TextView tvEndAt1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTime1;

  @NonNull
  public final TextView tvResponsiblePerson;

  @NonNull
  public final TextView tvResponsiblePerson1;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvRouteName1;

  @NonNull
  public final TextView tvServiceRouteName;

  @NonNull
  public final TextView tvServiceRouteName1;

  @NonNull
  public final TextView tvServiceRouteStop;

  @NonNull
  public final TextView tvServiceRouteStop1;

  @NonNull
  public final TextView tvStartFrom;

  @NonNull
  public final TextView tvStartFrom1;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTime1;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final TextView tvVehicleNumber1;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here.
   */
  private TransportDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPersonalDetails,
      @NonNull ToolbarBinding includeTB, @NonNull RelativeLayout linearLayout,
      @NonNull TextView tvDistanceCovered, @NonNull TextView tvDistanceCovered1,
      @NonNull TextView tvEndAt, @NonNull TextView tvEndAt1, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTime1, @NonNull TextView tvResponsiblePerson,
      @NonNull TextView tvResponsiblePerson1, @NonNull TextView tvRouteName,
      @NonNull TextView tvRouteName1, @NonNull TextView tvServiceRouteName,
      @NonNull TextView tvServiceRouteName1, @NonNull TextView tvServiceRouteStop,
      @NonNull TextView tvServiceRouteStop1, @NonNull TextView tvStartFrom,
      @NonNull TextView tvStartFrom1, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTime1, @NonNull TextView tvVehicleNumber,
      @NonNull TextView tvVehicleNumber1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardPersonalDetails = cardPersonalDetails;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.tvDistanceCovered = tvDistanceCovered;
    this.tvDistanceCovered1 = tvDistanceCovered1;
    this.tvEndAt = tvEndAt;
    this.tvEndAt1 = tvEndAt1;
    this.tvEndTime = tvEndTime;
    this.tvEndTime1 = tvEndTime1;
    this.tvResponsiblePerson = tvResponsiblePerson;
    this.tvResponsiblePerson1 = tvResponsiblePerson1;
    this.tvRouteName = tvRouteName;
    this.tvRouteName1 = tvRouteName1;
    this.tvServiceRouteName = tvServiceRouteName;
    this.tvServiceRouteName1 = tvServiceRouteName1;
    this.tvServiceRouteStop = tvServiceRouteStop;
    this.tvServiceRouteStop1 = tvServiceRouteStop1;
    this.tvStartFrom = tvStartFrom;
    this.tvStartFrom1 = tvStartFrom1;
    this.tvStartTime = tvStartTime;
    this.tvStartTime1 = tvStartTime1;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleNumber1 = tvVehicleNumber1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is never
   * attached.
   */
  @NonNull
  public static TransportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; when attachToParent is true
    // the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.transport_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order sets which id the exception reports: if both tvEndAt and tvVehicleNumber1 are
      // missing, the message names tvEndAt because it is checked first.
      id = R.id.appBarLayout;
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails here
      // as a missing appBarLayout.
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
      // Fetched as a plain View because only the nested binding, not this view, is kept.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Reached only after the included view was found, so ToolbarBinding.bind never receives null
      // from here.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // This cast runs after three successful lookups, so a ViewGroup root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view exception.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.tvDistanceCovered;
      // Each TextView below is looked up and checked the same way; id is reassigned before every
      // lookup so the break always leaves the current one in it.
      TextView tvDistanceCovered = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCovered == null) {
        break missingId;
      }

      id = R.id.tvDistanceCovered1;
      TextView tvDistanceCovered1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCovered1 == null) {
        break missingId;
      }

      id = R.id.tvEndAt;
      TextView tvEndAt = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAt == null) {
        break missingId;
      }

      id = R.id.tvEndAt1;
      TextView tvEndAt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAt1 == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime1;
      TextView tvEndTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime1 == null) {
        break missingId;
      }

      id = R.id.tvResponsiblePerson;
      TextView tvResponsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.tvResponsiblePerson1;
      TextView tvResponsiblePerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsiblePerson1 == null) {
        break missingId;
      }

      id = R.id.tvRouteName;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tvRouteName1;
      TextView tvRouteName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName1 == null) {
        break missingId;
      }

      id = R.id.tvServiceRouteName;
      TextView tvServiceRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRouteName == null) {
        break missingId;
      }

      id = R.id.tvServiceRouteName1;
      TextView tvServiceRouteName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRouteName1 == null) {
        break missingId;
      }

      id = R.id.tvServiceRouteStop;
      TextView tvServiceRouteStop = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRouteStop == null) {
        break missingId;
      }

      id = R.id.tvServiceRouteStop1;
      TextView tvServiceRouteStop1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRouteStop1 == null) {
        break missingId;
      }

      id = R.id.tvStartFrom;
      TextView tvStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFrom == null) {
        break missingId;
      }

      id = R.id.tvStartFrom1;
      TextView tvStartFrom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFrom1 == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime1;
      TextView tvStartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime1 == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber1;
      TextView tvVehicleNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber1 == null) {
        break missingId;
      }

      // Reached only when all twenty-three child lookups succeeded; the root is cast again, which
      // cannot fail after the cast above.
      return new TransportDetailActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardPersonalDetails, binding_includeTB, linearLayout, tvDistanceCovered,
          tvDistanceCovered1, tvEndAt, tvEndAt1, tvEndTime, tvEndTime1, tvResponsiblePerson,
          tvResponsiblePerson1, tvRouteName, tvRouteName1, tvServiceRouteName, tvServiceRouteName1,
          tvServiceRouteStop, tvServiceRouteStop1, tvStartFrom, tvStartFrom1, tvStartTime,
          tvStartTime1, tvVehicleNumber, tvVehicleNumber1);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message reads as the
    // fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before the constructor runs, so no partly filled binding is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
