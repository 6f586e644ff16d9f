/*
 * Binds the address_details_activity layout, whose root is a RelativeLayout, to one public final
 * field per required view. inflate turns the layout into a view tree and passes its root to bind.
 * bind searches for each child by ID in a fixed order and builds the object only when every search
 * succeeds. Otherwise it reports the first missing ID through a NullPointerException. The private
 * constructor is reached only from bind, so any instance comes from a complete, fully found view
 * tree.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AddressDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot(). It is the same View that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so if this view is absent the exception names Complete no matter
   * which other views are also missing.
   */
  @NonNull
  public final LinearLayout Complete;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardBasicDetails;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLatitude;

  @NonNull
  public final EditText etLongitude;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPhone1;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final EditText etPrimaryMail;

  @NonNull
  public final EditText etSecondaryMail;

  /**
   * findChildViewById returns a generic type, so the view stored under R.id.ivClose must be an
   * AppCompatImageView or a subclass; otherwise the assignment in bind throws ClassCastException
   * rather than breaking to the missing-ID path.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds the root view itself rather than a searched child, so this field and getRoot() always
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final Spinner spnAddressType;

  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnCountry;

  @NonNull
  public final Spinner spnMobileNumber;

  @NonNull
  public final Spinner spnPhoneNumber;

  @NonNull
  public final Spinner spnProvince;

  @NonNull
  public final TextView titleTextView;

  /**
   * Found under R.id.toolbar and typed as a RelativeLayout, so code using it gets only
   * RelativeLayout and View methods.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvGeographicalArea;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * A separate required ID from tvPhoneNumber; both are searched for in bind, and either one being
   * absent makes bind fail.
   */
  @NonNull
  public final TextView tvPhoneNumber2;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvPrimaryMail;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSecondarymail;

  /**
   * Arguments are positional and many share a type. For example, swapping etMobile and etPhone1 in
   * the call from bind would still compile but would wire each field to the wrong view, so the
   * order must match the parameter list exactly.
   */
  private AddressDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Complete, @NonNull Button btnSubmit, @NonNull CardView cardBasicDetails,
      @NonNull EditText etAddress, @NonNull EditText etLatitude, @NonNull EditText etLongitude,
      @NonNull EditText etMobile, @NonNull EditText etPhone1, @NonNull EditText etPostalCode,
      @NonNull EditText etPrimaryMail, @NonNull EditText etSecondaryMail,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout linearLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull Spinner spnAddressType,
      @NonNull Spinner spnCity, @NonNull Spinner spnCountry, @NonNull Spinner spnMobileNumber,
      @NonNull Spinner spnPhoneNumber, @NonNull Spinner spnProvince,
      @NonNull TextView titleTextView, @NonNull RelativeLayout toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressType, @NonNull TextView tvCancel, @NonNull TextView tvCity,
      @NonNull TextView tvCountry, @NonNull TextView tvGeographicalArea,
      @NonNull TextView tvLongitude, @NonNull TextView tvMobile, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumber2,
      @NonNull TextView tvPostalCode, @NonNull TextView tvPrimaryMail, @NonNull TextView tvProvince,
      @NonNull TextView tvSecondarymail) {
    this.rootView = rootView;
    this.Complete = Complete;
    this.btnSubmit = btnSubmit;
    this.cardBasicDetails = cardBasicDetails;
    this.etAddress = etAddress;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.etMobile = etMobile;
    this.etPhone1 = etPhone1;
    this.etPostalCode = etPostalCode;
    this.etPrimaryMail = etPrimaryMail;
    this.etSecondaryMail = etSecondaryMail;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.nestedScroll = nestedScroll;
    this.spnAddressType = spnAddressType;
    this.spnCity = spnCity;
    this.spnCountry = spnCountry;
    this.spnMobileNumber = spnMobileNumber;
    this.spnPhoneNumber = spnPhoneNumber;
    this.spnProvince = spnProvince;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvCancel = tvCancel;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvGeographicalArea = tvGeographicalArea;
    this.tvLongitude = tvLongitude;
    this.tvMobile = tvMobile;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumber2 = tvPhoneNumber2;
    this.tvPostalCode = tvPostalCode;
    this.tvPrimaryMail = tvPrimaryMail;
    this.tvProvince = tvProvince;
    this.tvSecondarymail = tvSecondarymail;
  }

  /**
   * The covariant return type lets callers use the root as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is left detached, and the caller must add getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by the explicit addView
    // below. When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.address_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout's tree. findChildViewById searches only its children,
   * and the root is cast to RelativeLayout at the end.
   */
  @NonNull
  public static AddressDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Every failed search breaks here with id still
    // holding the ID that was just looked up, and reaching the return statement means all searches
    // succeeded.
    missingId: {
      id = R.id.Complete;
      LinearLayout Complete = ViewBindings.findChildViewById(rootView, id);
      if (Complete == null) {
        break missingId;
      }

      // Searches run in the order written, one after another. If both etMobile and tvCity were
      // missing, the loop would stop at etMobile, and that is the ID the exception reports.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardBasicDetails;
      CardView cardBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardBasicDetails == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etLatitude;
      EditText etLatitude = ViewBindings.findChildViewById(rootView, id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.etLongitude;
      EditText etLongitude = ViewBindings.findChildViewById(rootView, id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPhone1;
      EditText etPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (etPhone1 == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etPrimaryMail;
      EditText etPrimaryMail = ViewBindings.findChildViewById(rootView, id);
      if (etPrimaryMail == null) {
        break missingId;
      }

      id = R.id.etSecondaryMail;
      EditText etSecondaryMail = ViewBindings.findChildViewById(rootView, id);
      if (etSecondaryMail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No search and no id update here. The root is reused as linearLayout, so a failure at the
      // next step still names nestedScroll, not this field.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.spnAddressType;
      Spinner spnAddressType = ViewBindings.findChildViewById(rootView, id);
      if (spnAddressType == null) {
        break missingId;
      }

      id = R.id.spnCity;
      Spinner spnCity = ViewBindings.findChildViewById(rootView, id);
      if (spnCity == null) {
        break missingId;
      }

      id = R.id.spnCountry;
      Spinner spnCountry = ViewBindings.findChildViewById(rootView, id);
      if (spnCountry == null) {
        break missingId;
      }

      id = R.id.spnMobileNumber;
      Spinner spnMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (spnMobileNumber == null) {
        break missingId;
      }

      id = R.id.spnPhoneNumber;
      Spinner spnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (spnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.spnProvince;
      Spinner spnProvince = ViewBindings.findChildViewById(rootView, id);
      if (spnProvince == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this ID that is not a RelativeLayout fails with ClassCastException at this
      // assignment, not with the missing-view message.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvGeographicalArea;
      TextView tvGeographicalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvGeographicalArea == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber2;
      TextView tvPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.tvPostalCode;
      TextView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.tvPrimaryMail;
      TextView tvPrimaryMail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMail == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvSecondarymail;
      TextView tvSecondarymail = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondarymail == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as linearLayout, so both
      // constructor slots receive the same RelativeLayout.
      return new AddressDetailsActivityBinding((RelativeLayout) rootView, Complete, btnSubmit,
          cardBasicDetails, etAddress, etLatitude, etLongitude, etMobile, etPhone1, etPostalCode,
          etPrimaryMail, etSecondaryMail, ivClose, linearLayout, nestedScroll, spnAddressType,
          spnCity, spnCountry, spnMobileNumber, spnPhoneNumber, spnProvince, titleTextView, toolbar,
          tvAddress, tvAddressType, tvCancel, tvCity, tvCountry, tvGeographicalArea, tvLongitude,
          tvMobile, tvMobileNumber, tvPhoneNumber, tvPhoneNumber2, tvPostalCode, tvPrimaryMail,
          tvProvince, tvSecondarymail);
    }
    // getResourceName returns the full package:type/entry form, so a missing submit button yields
    // a name like com.oblaro.academiaaus:id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception, whenever the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
