/*
 * Binds the general_request_add_activity layout to typed fields: an app bar with an included
 * toolbar, request type and category spinners, a remark field, mandatory and voluntary document
 * lists, several labels and a submit button. inflate builds the tree and passes it to bind. bind
 * walks 27 required ids in a fixed order, takes the RelativeLayout root as linearLayout, and turns
 * the included toolbar into its own nested binding. Any missing id stops binding with a
 * NullPointerException carrying that id's resource name. The finished object only stores
 * references; it sets no listeners, adapters or text.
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

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

public final class GeneralRequestAddActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cardBasicDetails;

  @NonNull
  public final CardView cardDocDetails;

  @NonNull
  public final EditText etRemark;

  /**
   * A nested binding for the included toolbar layout rather than a raw view; the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * Despite the name, this is the RelativeLayout root, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llMandatoryDoc;

  @NonNull
  public final LinearLayout llVoluntary;

  @NonNull
  public final LinearLayout llVoluntoryDoc;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  /**
   * Both spinners are only referenced here; this class sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner spnRequestCategory;

  @NonNull
  public final Spinner spnRequestType;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestCategory1;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequestType1;

  @NonNull
  public final TextView tvRequesterDetails1;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Private, so each instance is built by bind with every argument already checked for null.
   */
  private GeneralRequestAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivHeaderIndicator,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llMandatoryDoc,
      @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnRequestCategory, @NonNull Spinner spnRequestType, @NonNull TextView tvArrow,
      @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestCategory1,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequestType1,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvVoluntory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardBasicDetails = cardBasicDetails;
    this.cardDocDetails = cardDocDetails;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.linearLayout = linearLayout;
    this.llMandatoryDoc = llMandatoryDoc;
    this.llVoluntary = llVoluntary;
    this.llVoluntoryDoc = llVoluntoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.nestedScroll = nestedScroll;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnRequestCategory = spnRequestCategory;
    this.spnRequestType = spnRequestType;
    this.tvArrow = tvArrow;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestCategory1 = tvRequestCategory1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequestType1 = tvRequestType1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvVoluntory = tvVoluntory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralRequestAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied; the caller must
    // attach it and supply sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralRequestAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound. When
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.general_request_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralRequestAddActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each branch stores the id before searching. When a lookup returns null, the break leaves the
    // block with id still holding that id, and the code after the block reports it.
    missingId: {
      // findChildViewById searches the descendants of the root, so views nested inside the cards
      // or the scroll view are found directly without walking their parents. The root itself is
      // never matched by this search.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.cardDocDetails;
      CardView cardDocDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDocDetails == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its id is known at this level; its
      // type depends on the toolbar layout's root.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives the include's root, so the toolbar's inner views are checked
      // there, not in this method. Any failure it raises happens before the lookups below run.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById never returns the root. The cast sits between
      // lookups, so a root that is not a RelativeLayout throws ClassCastException after the first
      // eight lookups succeed, even if a later view is also missing.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      // Lookups resume here in alphabetical order of id. The first missing one decides the
      // message, so a layout missing both llVoluntary and tvArrow reports llVoluntary.
      id = R.id.llMandatoryDoc;
      LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryDoc == null) {
        break missingId;
      }

      id = R.id.llVoluntary;
      LinearLayout llVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (llVoluntary == null) {
        break missingId;
      }

      id = R.id.llVoluntoryDoc;
      LinearLayout llVoluntoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llVoluntoryDoc == null) {
        break missingId;
      }

      id = R.id.lvMandatory;
      ExpandedListView lvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (lvMandatory == null) {
        break missingId;
      }

      id = R.id.lvVoluntary;
      ExpandedListView lvVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (lvVoluntary == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnRequestCategory;
      Spinner spnRequestCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnRequestCategory == null) {
        break missingId;
      }

      id = R.id.spnRequestType;
      Spinner spnRequestType = ViewBindings.findChildViewById(rootView, id);
      if (spnRequestType == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvRequestAssignedTo;
      TextView tvRequestAssignedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAssignedTo == null) {
        break missingId;
      }

      // A separate id from tvRequestAssignedTo; both must exist, and either missing aborts
      // binding.
      id = R.id.tvRequestAssignedTo1;
      TextView tvRequestAssignedTo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAssignedTo1 == null) {
        break missingId;
      }

      id = R.id.tvRequestCategory1;
      TextView tvRequestCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCategory1 == null) {
        break missingId;
      }

      id = R.id.tvRequestReason1;
      TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason1 == null) {
        break missingId;
      }

      id = R.id.tvRequestType1;
      TextView tvRequestType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterDetails1;
      TextView tvRequesterDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterDetails1 == null) {
        break missingId;
      }

      id = R.id.tvRequesterName;
      TextView tvRequesterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterName == null) {
        break missingId;
      }

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share the type
      // TextView or LinearLayout, so a swap would still compile but would bind the wrong view to a
      // field.
      return new GeneralRequestAddActivityBinding((RelativeLayout) rootView, appBarLayout, btnSubmit,
          cardBasicDetails, cardDocDetails, etRemark, binding_includeTB, ivAdd, ivHeaderIndicator,
          linearLayout, llMandatoryDoc, llVoluntary, llVoluntoryDoc, lvMandatory, lvVoluntary,
          nestedScroll, rlRequesterDetails, spnRequestCategory, spnRequestType, tvArrow,
          tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestCategory1,
          tvRequestReason1, tvRequestType1, tvRequesterDetails1, tvRequesterName, tvVoluntory);
    }
    // getResourceName turns the saved id into package:id/name form, so the message names the
    // missing view, for example ending in id/tvVoluntory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
