/*
 * Wraps the views of the misconduct_details layout so callers reach each one through a typed final
 * field instead of repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind, which resolves each required child by id in a fixed order and builds the binding
 * only if all are found. The first absent id stops the lookups and surfaces as a
 * NullPointerException naming that id's resource. The toolbar section is held as its own
 * ToolbarBinding, and rootView and linearLayout both end up referring to the same root
 * RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

/**
 * Holds no state beyond the view references captured at bind time; instances come only from bind,
 * since the constructor is private.
 */
public final class MisconductDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * Nested binding for the included toolbar layout, built from the view found under the includeTB
   * id rather than the raw view itself.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Not a separate child: bind fills it by casting the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final ExpandedListView lvDocument;

  @NonNull
  public final TextView tvActionTaken;

  @NonNull
  public final TextView tvActionTaken1;

  @NonNull
  public final TextView tvDOA;

  @NonNull
  public final TextView tvDOA1;

  @NonNull
  public final TextView tvDOI;

  @NonNull
  public final TextView tvDOI1;

  @NonNull
  public final TextView tvDocument1;

  @NonNull
  public final TextView tvIncidentDetail;

  @NonNull
  public final TextView tvIncidentDetail1;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvReportedBy;

  @NonNull
  public final TextView tvReportedBy1;

  @NonNull
  public final TextView tvReporterName;

  @NonNull
  public final TextView tvReporterName1;

  @NonNull
  public final TextView tvStudentInvolve;

  @NonNull
  public final TextView tvStudentInvolve1;

  @NonNull
  public final TextView tvTypeIncident;

  @NonNull
  public final TextView tvTypeIncident1;

  /**
   * Only stores the references it is given; every lookup and null check has already happened in
   * bind before this runs.
   */
  private MisconductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPersonalDetails,
      @NonNull ToolbarBinding includeTB, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llDocuments, @NonNull ExpandedListView lvDocument,
      @NonNull TextView tvActionTaken, @NonNull TextView tvActionTaken1, @NonNull TextView tvDOA,
      @NonNull TextView tvDOA1, @NonNull TextView tvDOI, @NonNull TextView tvDOI1,
      @NonNull TextView tvDocument1, @NonNull TextView tvIncidentDetail,
      @NonNull TextView tvIncidentDetail1, @NonNull TextView tvRemark, @NonNull TextView tvRemark1,
      @NonNull TextView tvReportedBy, @NonNull TextView tvReportedBy1,
      @NonNull TextView tvReporterName, @NonNull TextView tvReporterName1,
      @NonNull TextView tvStudentInvolve, @NonNull TextView tvStudentInvolve1,
      @NonNull TextView tvTypeIncident, @NonNull TextView tvTypeIncident1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardPersonalDetails = cardPersonalDetails;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.llDocuments = llDocuments;
    this.lvDocument = lvDocument;
    this.tvActionTaken = tvActionTaken;
    this.tvActionTaken1 = tvActionTaken1;
    this.tvDOA = tvDOA;
    this.tvDOA1 = tvDOA1;
    this.tvDOI = tvDOI;
    this.tvDOI1 = tvDOI1;
    this.tvDocument1 = tvDocument1;
    this.tvIncidentDetail = tvIncidentDetail;
    this.tvIncidentDetail1 = tvIncidentDetail1;
    this.tvRemark = tvRemark;
    this.tvRemark1 = tvRemark1;
    this.tvReportedBy = tvReportedBy;
    this.tvReportedBy1 = tvReportedBy1;
    this.tvReporterName = tvReporterName;
    this.tvReporterName1 = tvReporterName1;
    this.tvStudentInvolve = tvStudentInvolve;
    this.tvStudentInvolve1 = tvStudentInvolve1;
    this.tvTypeIncident = tvTypeIncident;
    this.tvTypeIncident1 = tvTypeIncident1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured in bind; when inflated with attachToParent true, this is also the
    // view that was added to the parent.
    return rootView;
  }

  @NonNull
  public static MisconductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisconductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params suited to that
    // parent without attaching; attaching happens on the next line instead, so bind always
    // receives the layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.misconduct_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as a root inflated elsewhere; the
   * root must be a RelativeLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static MisconductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed. Example: if tvDOA1 is absent, every lookup before it
    // succeeds, id holds R.id.tvDOA1, and the exception names that id.
    missingId: {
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
      // Fetched as a plain View because only its subtree matters here; typed access to the
      // toolbar's children comes from the ToolbarBinding built next.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, which is what gets stored in the includeTB
      // field.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // No lookup or null check: the root itself is reused, so this and the root passed to the
      // constructor refer to the same object.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.lvDocument;
      ExpandedListView lvDocument = ViewBindings.findChildViewById(rootView, id);
      if (lvDocument == null) {
        break missingId;
      }

      id = R.id.tvActionTaken;
      TextView tvActionTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTaken == null) {
        break missingId;
      }

      id = R.id.tvActionTaken1;
      TextView tvActionTaken1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTaken1 == null) {
        break missingId;
      }

      id = R.id.tvDOA;
      TextView tvDOA = ViewBindings.findChildViewById(rootView, id);
      if (tvDOA == null) {
        break missingId;
      }

      id = R.id.tvDOA1;
      TextView tvDOA1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOA1 == null) {
        break missingId;
      }

      id = R.id.tvDOI;
      TextView tvDOI = ViewBindings.findChildViewById(rootView, id);
      if (tvDOI == null) {
        break missingId;
      }

      id = R.id.tvDOI1;
      TextView tvDOI1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOI1 == null) {
        break missingId;
      }

      id = R.id.tvDocument1;
      TextView tvDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument1 == null) {
        break missingId;
      }

      id = R.id.tvIncidentDetail;
      TextView tvIncidentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentDetail == null) {
        break missingId;
      }

      id = R.id.tvIncidentDetail1;
      TextView tvIncidentDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentDetail1 == null) {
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

      id = R.id.tvReportedBy;
      TextView tvReportedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedBy == null) {
        break missingId;
      }

      id = R.id.tvReportedBy1;
      TextView tvReportedBy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedBy1 == null) {
        break missingId;
      }

      id = R.id.tvReporterName;
      TextView tvReporterName = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName == null) {
        break missingId;
      }

      id = R.id.tvReporterName1;
      TextView tvReporterName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReporterName1 == null) {
        break missingId;
      }

      id = R.id.tvStudentInvolve;
      TextView tvStudentInvolve = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentInvolve == null) {
        break missingId;
      }

      id = R.id.tvStudentInvolve1;
      TextView tvStudentInvolve1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentInvolve1 == null) {
        break missingId;
      }

      id = R.id.tvTypeIncident;
      TextView tvTypeIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident == null) {
        break missingId;
      }

      id = R.id.tvTypeIncident1;
      TextView tvTypeIncident1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident1 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups above returned non-null views.
      return new MisconductDetailsBinding((RelativeLayout) rootView, appBarLayout,
          cardPersonalDetails, binding_includeTB, linearLayout, llDocuments, lvDocument,
          tvActionTaken, tvActionTaken1, tvDOA, tvDOA1, tvDOI, tvDOI1, tvDocument1,
          tvIncidentDetail, tvIncidentDetail1, tvRemark, tvRemark1, tvReportedBy, tvReportedBy1,
          tvReporterName, tvReporterName1, tvStudentInvolve, tvStudentInvolve1, tvTypeIncident,
          tvTypeIncident1);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form
    // Resources.getResourceName returns, so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a partial binding, so every
    // public field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
