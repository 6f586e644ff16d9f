/*
 * Holds typed references to the views of the documents_detail_activity layout: an app bar, an
 * included layout, an image view, six LinearLayouts, a SwipeRefreshLayout and sixteen TextViews.
 * inflate builds the tree and passes its root to bind. bind looks up every view in a fixed order
 * and stops at the first one missing, throwing with that view's resource name. Only a complete set
 * reaches the private constructor, so all twenty-seven public fields are non-null for the life of
 * the object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class DocumentsDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the included layout's binding object, not the raw included view.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAttachment;

  /**
   * This is the root view itself, cast in bind, so it and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llInspectionDate;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSeatType;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * The view found for R.id.swipeContainer must really be a SwipeRefreshLayout: the assignment in
   * bind casts it, and a view of another class with that id fails with ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvAttachment1;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvDocumentName1;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvInspectionDate1;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvProgram1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvSeatType;

  @NonNull
  public final TextView tvSeatType1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvSubmissionDate;

  @NonNull
  public final TextView tvSubmissionDate1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call at the end of bind, and because sixteen parameters
   * share the TextView type, swapping two of them would still compile while wiring the wrong
   * views.
   */
  private DocumentsDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAttachment, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llInspectionDate,
      @NonNull LinearLayout llProgram, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llSeatType, @NonNull LinearLayout llStatus,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvAttachment,
      @NonNull TextView tvAttachment1, @NonNull TextView tvDocumentName,
      @NonNull TextView tvDocumentName1, @NonNull TextView tvInspectionDate,
      @NonNull TextView tvInspectionDate1, @NonNull TextView tvProgram,
      @NonNull TextView tvProgram1, @NonNull TextView tvRemark, @NonNull TextView tvRemark1,
      @NonNull TextView tvSeatType, @NonNull TextView tvSeatType1, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus1, @NonNull TextView tvSubmissionDate,
      @NonNull TextView tvSubmissionDate1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeTB = includeTB;
    this.ivAttachment = ivAttachment;
    this.linearLayout = linearLayout;
    this.llAttachment = llAttachment;
    this.llInspectionDate = llInspectionDate;
    this.llProgram = llProgram;
    this.llRemark = llRemark;
    this.llSeatType = llSeatType;
    this.llStatus = llStatus;
    this.swipeContainer = swipeContainer;
    this.tvAttachment = tvAttachment;
    this.tvAttachment1 = tvAttachment1;
    this.tvDocumentName = tvDocumentName;
    this.tvDocumentName1 = tvDocumentName1;
    this.tvInspectionDate = tvInspectionDate;
    this.tvInspectionDate1 = tvInspectionDate1;
    this.tvProgram = tvProgram;
    this.tvProgram1 = tvProgram1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvSeatType = tvSeatType;
    this.tvSeatType1 = tvSeatType1;
    this.tvStatus = tvStatus;
    this.tvStatus1 = tvStatus1;
    this.tvSubmissionDate = tvSubmissionDate;
    this.tvSubmissionDate1 = tvSubmissionDate1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind, while a non-null
    // parent still provides the layout params; attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.documents_detail_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so after a break, id identifies the view that was
    // not found; the code after this block relies on that to build its message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The included view's own children are resolved inside ToolbarBinding.bind, not here.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      // The root is not searched for because the child lookup scans only descendants; this cast
      // fails with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llAttachment;
      // The six LinearLayout lookups that follow are each required; the generic return of
      // findChildViewById is cast to LinearLayout by this assignment.
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llInspectionDate;
      LinearLayout llInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (llInspectionDate == null) {
        break missingId;
      }

      id = R.id.llProgram;
      LinearLayout llProgram = ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llSeatType;
      LinearLayout llSeatType = ViewBindings.findChildViewById(rootView, id);
      if (llSeatType == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The sixteen TextView lookups from here on run in this fixed order, and only the first one
      // missing is reported; for example, if both tvRemark and tvStatus are absent, the message
      // names tvRemark, because the break happens before tvStatus is looked up.
      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvAttachment1;
      TextView tvAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment1 == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvDocumentName1;
      TextView tvDocumentName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName1 == null) {
        break missingId;
      }

      id = R.id.tvInspectionDate;
      TextView tvInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDate == null) {
        break missingId;
      }

      id = R.id.tvInspectionDate1;
      TextView tvInspectionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectionDate1 == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvProgram1;
      TextView tvProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram1 == null) {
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

      id = R.id.tvSeatType;
      TextView tvSeatType = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType == null) {
        break missingId;
      }

      id = R.id.tvSeatType1;
      TextView tvSeatType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatType1 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate;
      TextView tvSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate1;
      TextView tvSubmissionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate1 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearLayout, so both fields point
      // to the same view.
      return new DocumentsDetailActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeTB, ivAttachment, linearLayout, llAttachment, llInspectionDate, llProgram,
          llRemark, llSeatType, llStatus, swipeContainer, tvAttachment, tvAttachment1,
          tvDocumentName, tvDocumentName1, tvInspectionDate, tvInspectionDate1, tvProgram,
          tvProgram1, tvRemark, tvRemark1, tvSeatType, tvSeatType1, tvStatus, tvStatus1,
          tvSubmissionDate, tvSubmissionDate1);
    }
    // Reached only through a break out of the labeled block; getResourceName gives the full name
    // of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
