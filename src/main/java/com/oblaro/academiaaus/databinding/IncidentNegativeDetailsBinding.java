/*
 * Binds the incident_negative_details layout: an app bar with an included toolbar, a card, a
 * documents section holding an ExpandedListView, and twenty-one text views. The inflate methods
 * build the view tree and hand its root to bind, which looks each required view up in a fixed
 * order and stops at the first missing one. Only when every lookup succeeds does bind call the
 * private constructor, which stores the views in public final fields. The included toolbar is
 * exposed as a nested ToolbarBinding, and the root is exposed twice, through getRoot and through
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

public final class IncidentNegativeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardPersonalDetails;

  /**
   * A nested binding rather than a view, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * This is the root view itself, not a child; bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  /**
   * Looked up as a LinearLayout, so the element with this id in the layout must be one for the
   * generic lookup's result to fit this type.
   */
  @NonNull
  public final LinearLayout llDocuments;

  /**
   * Typed as the app's ExpandedListView widget from com.oblaro.academiaaus.widgets, so the layout
   * element with this id must be of that class.
   */
  @NonNull
  public final ExpandedListView lvDocument;

  @NonNull
  public final TextView tvActionTaken;

  @NonNull
  public final TextView tvActionTaken1;

  @NonNull
  public final TextView tvDOI;

  @NonNull
  public final TextView tvDOI1;

  @NonNull
  public final TextView tvDateofAction;

  @NonNull
  public final TextView tvDateofAction1;

  /**
   * Unlike the other text fields, this one has no unsuffixed partner bound in this class.
   */
  @NonNull
  public final TextView tvDocument1;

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
   * Receives views that bind has already checked for null and stores them without further checks;
   * the constructor is private, so within this class only bind calls it.
   */
  private IncidentNegativeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardPersonalDetails,
      @NonNull ToolbarBinding includeTB, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llDocuments, @NonNull ExpandedListView lvDocument,
      @NonNull TextView tvActionTaken, @NonNull TextView tvActionTaken1, @NonNull TextView tvDOI,
      @NonNull TextView tvDOI1, @NonNull TextView tvDateofAction, @NonNull TextView tvDateofAction1,
      @NonNull TextView tvDocument1, @NonNull TextView tvIncidentDetail,
      @NonNull TextView tvIncidentDetail1, @NonNull TextView tvRating, @NonNull TextView tvRating1,
      @NonNull TextView tvRemark, @NonNull TextView tvRemark1, @NonNull TextView tvReportedBy,
      @NonNull TextView tvReportedBy1, @NonNull TextView tvReporterName,
      @NonNull TextView tvReporterName1, @NonNull TextView tvStudentInvolve,
      @NonNull TextView tvStudentInvolve1, @NonNull TextView tvTypeIncident,
      @NonNull TextView tvTypeIncident1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardPersonalDetails = cardPersonalDetails;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.llDocuments = llDocuments;
    this.lvDocument = lvDocument;
    this.tvActionTaken = tvActionTaken;
    this.tvActionTaken1 = tvActionTaken1;
    this.tvDOI = tvDOI;
    this.tvDOI1 = tvDOI1;
    this.tvDateofAction = tvDateofAction;
    this.tvDateofAction1 = tvDateofAction1;
    this.tvDocument1 = tvDocument1;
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
  public static IncidentNegativeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container layout parameters
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncidentNegativeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. Attaching
    // is done by addView below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.incident_negative_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in the order of their field names' characters, with uppercase before
   * lowercase. tvDOI is therefore checked before tvDateofAction, and the first failure in that
   * order decides which id the error reports.
   */
  @NonNull
  public static IncidentNegativeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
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

      // The include is found as a plain View and then bound by ToolbarBinding.bind, which checks
      // the toolbar's own children. A failure there escapes from that call before llDocuments is
      // looked up.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // No lookup takes place, so id still holds the includeTB value and this step cannot reach
      // the error path.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      // From here the lookups cover the documents section and then all twenty-one text views. A
      // layout missing both tvRemark and tvRating reports tvRating, since it comes first.
      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.lvDocument;
      // A view with this id but of a different class is not filtered out by the null check; the
      // generic lookup's result must fit ExpandedListView.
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

      id = R.id.tvDateofAction;
      TextView tvDateofAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDateofAction == null) {
        break missingId;
      }

      id = R.id.tvDateofAction1;
      TextView tvDateofAction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateofAction1 == null) {
        break missingId;
      }

      // There is no tvDocument lookup, so a layout without an unsuffixed document text view still
      // binds as long as this one exists.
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

      // This is the last lookup. Passing it means every required view was found, and only the root
      // cast below can still fail.
      id = R.id.tvTypeIncident1;
      TextView tvTypeIncident1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeIncident1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The same cast already fed
      // linearLayout, so a wrong root type throws ClassCastException earlier, at that assignment.
      return new IncidentNegativeDetailsBinding((RelativeLayout) rootView, appBarLayout,
          cardPersonalDetails, binding_includeTB, linearLayout, llDocuments, lvDocument,
          tvActionTaken, tvActionTaken1, tvDOI, tvDOI1, tvDateofAction, tvDateofAction1,
          tvDocument1, tvIncidentDetail, tvIncidentDetail1, tvRating, tvRating1, tvRemark,
          tvRemark1, tvReportedBy, tvReportedBy1, tvReporterName, tvReporterName1, tvStudentInvolve,
          tvStudentInvolve1, tvTypeIncident, tvTypeIncident1);
    }
    // Reached only through a break. getResourceName turns the numeric id into the package:id/entry
    // name, so a missing tvTypeIncident1 yields a message ending in id/tvTypeIncident1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
