/*
 * Gives typed access to the views of the incident_positive_details layout: an app bar, an included
 * toolbar binding, a card, a documents container and list, and a set of text views that mostly
 * come in X and X1 pairs. Both inflate overloads end in bind, which looks up each required view in
 * a fixed order beneath the root. When all are present they are passed to the private constructor
 * in that same order; the first one missing ends the search and an exception names it. Every field
 * is final, so a binding keeps the views it was built with for its lifetime.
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

public final class IncidentPositiveDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * The included toolbar is held as its own binding, built in bind from the include's root view.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llDocuments;

  /**
   * Resolved separately from llDocuments; both are required, so a layout that drops either one
   * fails in bind.
   */
  @NonNull
  public final ExpandedListView lvDocument;

  /**
   * The text views below come in pairs, X and X1, each looked up by its own id; tvDocument1 has no
   * partner field.
   */
  @NonNull
  public final TextView tvCategoryIncident;

  @NonNull
  public final TextView tvCategoryIncident1;

  @NonNull
  public final TextView tvDOI;

  @NonNull
  public final TextView tvDOI1;

  @NonNull
  public final TextView tvDocument1;

  @NonNull
  public final TextView tvHonour;

  @NonNull
  public final TextView tvHonour1;

  @NonNull
  public final TextView tvIncidentDetail;

  @NonNull
  public final TextView tvIncidentDetail1;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRating1;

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
   * Private, so bind is the only way to get an instance; twenty-one of the parameters are
   * TextViews, so a swapped pair in the call at the end of bind would still type-check and tie the
   * wrong view to a field.
   */
  private IncidentPositiveDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPersonalDetails,
      @NonNull ToolbarBinding includeTB, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llDocuments, @NonNull ExpandedListView lvDocument,
      @NonNull TextView tvCategoryIncident, @NonNull TextView tvCategoryIncident1,
      @NonNull TextView tvDOI, @NonNull TextView tvDOI1, @NonNull TextView tvDocument1,
      @NonNull TextView tvHonour, @NonNull TextView tvHonour1, @NonNull TextView tvIncidentDetail,
      @NonNull TextView tvIncidentDetail1, @NonNull TextView tvRating, @NonNull TextView tvRating1,
      @NonNull TextView tvRemark, @NonNull TextView tvRemark1, @NonNull TextView tvReportedBy,
      @NonNull TextView tvReportedBy1, @NonNull TextView tvReporterName,
      @NonNull TextView tvReporterName1, @NonNull TextView tvStudentInvolve,
      @NonNull TextView tvStudentInvolve1, @NonNull TextView tvTypeIncident,
      @NonNull TextView tvTypeIncident1) {
    // Only stores references; no lookup or null check happens here, as bind has already checked
    // each view.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardPersonalDetails = cardPersonalDetails;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.llDocuments = llDocuments;
    this.lvDocument = lvDocument;
    this.tvCategoryIncident = tvCategoryIncident;
    this.tvCategoryIncident1 = tvCategoryIncident1;
    this.tvDOI = tvDOI;
    this.tvDOI1 = tvDOI1;
    this.tvDocument1 = tvDocument1;
    this.tvHonour = tvHonour;
    this.tvHonour1 = tvHonour1;
    this.tvIncidentDetail = tvIncidentDetail;
    this.tvIncidentDetail1 = tvIncidentDetail1;
    this.tvRating = tvRating;
    this.tvRating1 = tvRating1;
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
    return rootView;
  }

  @NonNull
  public static IncidentPositiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncidentPositiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null, since
    // the view is added to it directly below.
    View root = inflater.inflate(R.layout.incident_positive_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncidentPositiveDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Views are checked in this order and the first missing one is reported; if tvHonour and
      // tvRemark were both absent, only tvHonour would appear in the message.
      id = R.id.cardPersonalDetails;
      CardView cardPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalDetails == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Wraps the include's root in ToolbarBinding so the toolbar's children are reached through
      // that binding.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // The root itself, not a child: findChildViewById searches only beneath the root, and a root
      // that is not a RelativeLayout fails this cast.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      // The generic lookup result is cast to this declared type, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      id = R.id.lvDocument;
      ExpandedListView lvDocument = ViewBindings.findChildViewById(rootView, id);
      if (lvDocument == null) {
        break missingId;
      }

      // Each pair member has its own id and check, so a layout keeping tvCategoryIncident but
      // dropping tvCategoryIncident1 still fails here.
      id = R.id.tvCategoryIncident;
      TextView tvCategoryIncident = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryIncident == null) {
        break missingId;
      }

      id = R.id.tvCategoryIncident1;
      TextView tvCategoryIncident1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryIncident1 == null) {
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

      id = R.id.tvHonour;
      TextView tvHonour = ViewBindings.findChildViewById(rootView, id);
      if (tvHonour == null) {
        break missingId;
      }

      id = R.id.tvHonour1;
      TextView tvHonour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHonour1 == null) {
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

      // tvRating and tvRating1 are checked one after another, so a message for tvRating1 means
      // tvRating was already found.
      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRating1;
      TextView tvRating1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating1 == null) {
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

      // Last lookup; reaching the return below means all required views were found.
      id = R.id.tvTypeIncident1;
      TextView tvTypeIncident1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident1 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the constructor the same object
      // twice, once as rootView and once as linearLayout.
      return new IncidentPositiveDetailsBinding((RelativeLayout) rootView, appBarLayout,
          cardPersonalDetails, binding_includeTB, linearLayout, llDocuments, lvDocument,
          tvCategoryIncident, tvCategoryIncident1, tvDOI, tvDOI1, tvDocument1, tvHonour, tvHonour1,
          tvIncidentDetail, tvIncidentDetail1, tvRating, tvRating1, tvRemark, tvRemark1,
          tvReportedBy, tvReportedBy1, tvReporterName, tvReporterName1, tvStudentInvolve,
          tvStudentInvolve1, tvTypeIncident, tvTypeIncident1);
    }
    // Only reached by a break, so id names the missing view; getResourceName gives a
    // package:type/name string, e.g. one ending in id/tvRating1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
