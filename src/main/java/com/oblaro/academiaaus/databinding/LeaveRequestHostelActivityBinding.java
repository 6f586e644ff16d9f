/*
 * Binds the leave_request_hostel_activity layout: a RelativeLayout root holding a Button, an
 * EditText, a Spinner, two ExpandedListViews, an included toolbar wrapped in ToolbarBinding, and a
 * long run of TextViews. inflate creates the view tree and always delegates to bind. bind resolves
 * every one of the 27 children in a fixed order before any object exists. A caller therefore gets
 * either a complete holder or a NullPointerException naming the first missing ID. The resulting
 * fields are public and final, while the root is reached through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

import com.oblaro.academiaaus.widgets.ExpandedListView;

public final class LeaveRequestHostelActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; callers reach it through getRoot, which returns this
   * exact instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds a nested binding rather than a View: the include's root is found by ID and then its own
   * children are resolved by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final LinearLayout llMandatoryDoc;

  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnLeaveType;

  @NonNull
  public final TextView tvBuildingName;

  /**
   * tvFromDate and tvFromDate1 are distinct views with distinct IDs, and the same holds for the
   * other pairs ending in 1; each member of a pair is looked up and required separately.
   */
  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDate1;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvFromTime1;

  @NonNull
  public final TextView tvHostelName;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvRequestAssignedTo;

  @NonNull
  public final TextView tvRequestAssignedTo1;

  @NonNull
  public final TextView tvRequestReason1;

  @NonNull
  public final TextView tvRequesterDetails1;

  @NonNull
  public final TextView tvRequesterName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvToDate1;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final TextView tvToTime1;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Private constructor with 28 parameters whose order must match the call at the end of bind.
   * Eighteen of them are TextViews, so a swapped pair there would still compile yet point fields
   * at the wrong views.
   */
  private LeaveRequestHostelActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAdd, @NonNull LinearLayout llMandatoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RelativeLayout rlRequesterDetails, @NonNull Spinner spnLeaveType,
      @NonNull TextView tvBuildingName, @NonNull TextView tvFromDate, @NonNull TextView tvFromDate1,
      @NonNull TextView tvFromTime, @NonNull TextView tvFromTime1, @NonNull TextView tvHostelName,
      @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvToDate, @NonNull TextView tvToDate1,
      @NonNull TextView tvToTime, @NonNull TextView tvToTime1, @NonNull TextView tvVoluntory) {
    // Plain assignments in declaration order; no view is touched or configured here, so the holder
    // reflects the tree exactly as bind found it.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.llMandatoryDoc = llMandatoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnLeaveType = spnLeaveType;
    this.tvBuildingName = tvBuildingName;
    this.tvFromDate = tvFromDate;
    this.tvFromDate1 = tvFromDate1;
    this.tvFromTime = tvFromTime;
    this.tvFromTime1 = tvFromTime1;
    this.tvHostelName = tvHostelName;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvToDate = tvToDate;
    this.tvToDate1 = tvToDate1;
    this.tvToTime = tvToTime;
    this.tvToTime1 = tvToTime1;
    this.tvVoluntory = tvVoluntory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveRequestHostelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attachment, so the root receives no layout
    // parameters from a parent and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestHostelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when parent is given, so it returns the inflated
    // RelativeLayout rather than the parent, and the manual addView below then attaches it. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.leave_request_hostel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestHostelActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in constructor-parameter order and stop at the first absence, so when several
    // views are missing only the earliest is reported; for example, with both tvRoomNumber and
    // tvToDate absent the message names tvRoomNumber.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Looked up as a plain View because the include is passed straight to ToolbarBinding.bind;
      // any failure inside that call surfaces before ivAdd is searched for.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llMandatoryDoc;
      LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryDoc == null) {
        break missingId;
      }

      id = R.id.lvMandatory;
      // Both list views are of the app's own ExpandedListView type; if the view found under this
      // ID has another type, the assignment throws ClassCastException rather than breaking out.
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

      id = R.id.spnLeaveType;
      Spinner spnLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (spnLeaveType == null) {
        break missingId;
      }

      // From here on every lookup is a TextView; each still sets id first so the failure message
      // names the right view.
      id = R.id.tvBuildingName;
      TextView tvBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingName == null) {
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

      id = R.id.tvFromTime;
      TextView tvFromTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tvFromTime1;
      TextView tvFromTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTime1 == null) {
        break missingId;
      }

      id = R.id.tvHostelName;
      TextView tvHostelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostelName == null) {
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

      id = R.id.tvRequestReason1;
      TextView tvRequestReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason1 == null) {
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

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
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

      id = R.id.tvToTime;
      TextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      id = R.id.tvToTime1;
      TextView tvToTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime1 == null) {
        break missingId;
      }

      // tvVoluntory is the last check; reaching the return means all 27 lookups, plus the nested
      // toolbar bind, succeeded.
      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout, otherwise
      // ClassCastException.
      return new LeaveRequestHostelActivityBinding((RelativeLayout) rootView, btnSubmit, etRemark,
          binding_includeTB, ivAdd, llMandatoryDoc, lvMandatory, lvVoluntary, rlRequesterDetails,
          spnLeaveType, tvBuildingName, tvFromDate, tvFromDate1, tvFromTime, tvFromTime1,
          tvHostelName, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1, tvRequestReason1,
          tvRequesterDetails1, tvRequesterName, tvRoomNumber, tvToDate, tvToDate1, tvToTime,
          tvToTime1, tvVoluntory);
    }
    // Resources.getResourceName converts the failed numeric ID into its package:type/entry form,
    // so the message ends in id/tvRoomNumber, for instance, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
