/*
 * Resolves the views of the leave_request_details_activity layout into typed, final fields, so
 * callers can reach each widget without looking it up again. The two static inflate overloads
 * build the view tree and pass it to bind. bind finds each required child by id and wraps the two
 * included sub-layouts in their own binding classes, then hands everything to the private
 * constructor. If a child is missing, bind stops with a NullPointerException that names that
 * resource. The root must be a RelativeLayout, because it is cast to that type and stored as both
 * rootView and linearLayout.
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
import com.oblaro.academiaaus.widgets.ExpandedListView;

/**
 * Instances can only come from bind, because the constructor is private, and every field is final
 * and set once. A binding therefore keeps pointing at the same view objects for its whole life.
 */
public final class LeaveRequestDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardComment;

  @NonNull
  public final CardView cardMandatory;

  @NonNull
  public final CardView cardVoluntary;

  /**
   * bind does not store the included view here; it wraps it with LeaveRequestBottomBinding.bind,
   * so views inside that sub-layout are reached through this object's own fields.
   */
  @NonNull
  public final LeaveRequestBottomBinding includeBottom;

  /**
   * Built like includeBottom: the view found under R.id.includeTB is wrapped by
   * ToolbarBinding.bind, and the wrapper is stored instead of the raw view.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * bind does not look this up by id; it assigns the root view itself, cast to RelativeLayout, so
   * this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEnteredBy;

  @NonNull
  public final TextView tvEnteredBy1;

  @NonNull
  public final TextView tvFromDateTime;

  @NonNull
  public final TextView tvFromDateTime1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvRequestDate1;

  @NonNull
  public final TextView tvRequestReason;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequestStatus;

  @NonNull
  public final TextView tvRequesterDetails1;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvToDateTime;

  @NonNull
  public final TextView tvToDateTime1;

  @NonNull
  public final TextView tvVoluntary;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The constructor copies its arguments into fields and does no checks of its own; bind has
   * already rejected null lookups. The order of its parameters must match the argument list in
   * bind's return statement, because many share the type TextView and a swap would still compile.
   */
  private LeaveRequestDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardComment,
      @NonNull CardView cardMandatory, @NonNull CardView cardVoluntary,
      @NonNull LeaveRequestBottomBinding includeBottom, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llBottom, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull TextView tvArrow, @NonNull TextView tvComment, @NonNull TextView tvComment1,
      @NonNull TextView tvCount, @NonNull TextView tvEnteredBy, @NonNull TextView tvEnteredBy1,
      @NonNull TextView tvFromDateTime, @NonNull TextView tvFromDateTime1,
      @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestDate,
      @NonNull TextView tvRequestDate1, @NonNull TextView tvRequestReason,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequestStatus,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvToDateTime, @NonNull TextView tvToDateTime1,
      @NonNull TextView tvVoluntary, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardComment = cardComment;
    this.cardMandatory = cardMandatory;
    this.cardVoluntary = cardVoluntary;
    this.includeBottom = includeBottom;
    this.includeTB = includeTB;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.linearLayout = linearLayout;
    this.llBottom = llBottom;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.rlRequesterDetails = rlRequesterDetails;
    this.tvArrow = tvArrow;
    this.tvComment = tvComment;
    this.tvComment1 = tvComment1;
    this.tvCount = tvCount;
    this.tvEnteredBy = tvEnteredBy;
    this.tvEnteredBy1 = tvEnteredBy1;
    this.tvFromDateTime = tvFromDateTime;
    this.tvFromDateTime1 = tvFromDateTime1;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestDate1 = tvRequestDate1;
    this.tvRequestReason = tvRequestReason;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequestStatus = tvRequestStatus;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvToDateTime = tvToDateTime;
    this.tvToDateTime1 = tvToDateTime1;
    this.tvVoluntary = tvVoluntary;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This satisfies ViewBinding.getRoot with the narrower RelativeLayout type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static LeaveRequestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout attributes from the XML are not applied until some later parent assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. Passing parent still lets the inflater create LayoutParams that match the parent's
    // type.
    View root = inflater.inflate(R.layout.leave_request_details_activity, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws. The
    // root is added only after inflation succeeds and before bind runs, so a missing view in bind
    // throws after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not the parent, so getRoot() on the result is this
    // layout's own RelativeLayout.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains a descendant for every required id.
   * ViewBindings.findChildViewById searches below rootView, so it never matches rootView itself.
   * On success, every field of the returned binding is non-null; otherwise nothing is returned and
   * an exception is thrown.
   */
  @NonNull
  public static LeaveRequestDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path, with id still holding the id that failed. For example, if the first four
    // lookups succeed and R.id.includeBottom is absent, id equals R.id.includeBottom when control
    // reaches the error message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardComment;
      CardView cardComment = ViewBindings.findChildViewById(rootView, id);
      if (cardComment == null) {
        break missingId;
      }

      id = R.id.cardMandatory;
      CardView cardMandatory = ViewBindings.findChildViewById(rootView, id);
      if (cardMandatory == null) {
        break missingId;
      }

      id = R.id.cardVoluntary;
      CardView cardVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (cardVoluntary == null) {
        break missingId;
      }

      id = R.id.includeBottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // The included view is bound right after its own null check, so ToolbarBinding and the later
      // lookups run only once this step has finished.
      LeaveRequestBottomBinding binding_includeBottom = LeaveRequestBottomBinding.bind(includeBottom);

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivHeaderIndicator;
      AppCompatImageView ivHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderIndicator == null) {
        break missingId;
      }

      // This cast is the only check that the root's type is right; a root of any other type throws
      // ClassCastException here instead of the NullPointerException used for missing children.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvComment1;
      TextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEnteredBy;
      TextView tvEnteredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredBy == null) {
        break missingId;
      }

      id = R.id.tvEnteredBy1;
      TextView tvEnteredBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnteredBy1 == null) {
        break missingId;
      }

      id = R.id.tvFromDateTime;
      TextView tvFromDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateTime == null) {
        break missingId;
      }

      id = R.id.tvFromDateTime1;
      TextView tvFromDateTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateTime1 == null) {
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

      id = R.id.tvRequestAssignedTo1;
      TextView tvRequestAssignedTo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAssignedTo1 == null) {
        break missingId;
      }

      id = R.id.tvRequestDate;
      TextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvRequestDate1;
      TextView tvRequestDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate1 == null) {
        break missingId;
      }

      id = R.id.tvRequestReason;
      TextView tvRequestReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason == null) {
        break missingId;
      }

      id = R.id.tvRequestReason1;
      TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason1 == null) {
        break missingId;
      }

      id = R.id.tvRequestStatus;
      TextView tvRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus == null) {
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

      id = R.id.tvToDateTime;
      TextView tvToDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateTime == null) {
        break missingId;
      }

      id = R.id.tvToDateTime1;
      TextView tvToDateTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateTime1 == null) {
        break missingId;
      }

      id = R.id.tvVoluntary;
      TextView tvVoluntary = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntary == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // This point is reached only after all the null checks have passed, so the constructor
      // receives only non-null views. The second cast of rootView is the same one already done for
      // linearLayout, so it cannot fail here.
      return new LeaveRequestDetailsActivityBinding((RelativeLayout) rootView, appBarLayout,
          cardComment, cardMandatory, cardVoluntary, binding_includeBottom, binding_includeTB,
          ivHeaderIndicator, linearLayout, llBottom, lvMandatory, lvVoluntary, rlRequesterDetails,
          tvArrow, tvComment, tvComment1, tvCount, tvEnteredBy, tvEnteredBy1, tvFromDateTime,
          tvFromDateTime1, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestDate,
          tvRequestDate1, tvRequestReason, tvRequestReason1, tvRequestStatus, tvRequesterDetails1,
          tvRequesterName, tvToDateTime, tvToDateTime1, tvVoluntary, tvWithdraw);
    }
    // id holds the R.id value whose lookup failed, and getResourceName turns it into its full
    // package:type/name string. That gives a readable view name in the message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is therefore reported as one NullPointerException naming the first absent id
    // in lookup order; later ids are not checked, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
