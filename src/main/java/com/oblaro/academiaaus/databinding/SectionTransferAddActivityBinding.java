/*
 * Binds the views of the section_transfer_add_activity layout to typed public fields, so callers
 * can use them without repeated id lookups. Callers get an instance from inflate, which inflates
 * the layout and then hands its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first id it could not find. The toolbar include is wrapped in its own ToolbarBinding,
 * and the layout root must be a RelativeLayout.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
 * Holds one final reference per required view, so a maintainer adding a view to the layout must
 * add a field, a constructor parameter, a lookup in bind and an argument in the final constructor
 * call, all in matching positions.
 */
public final class SectionTransferAddActivityBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind casts the same view into the linearLayout
   * field, so the two fields always refer to one object.
   */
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
   * Holds a nested binding rather than a raw view: bind finds the include's root view and passes
   * it to ToolbarBinding.bind, so toolbar children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  /**
   * Not found by id but taken from the root itself in bind, so it can never be missing; it is the
   * same instance as rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llCS;

  @NonNull
  public final LinearLayout llMandatoryDoc;

  @NonNull
  public final LinearLayout llPBS;

  @NonNull
  public final LinearLayout llVoluntary;

  @NonNull
  public final LinearLayout llVoluntoryDoc;

  /**
   * ExpandedListView is this app's own widget type, so the layout must declare these two ids with
   * that class or the typed lookup result will not match.
   */
  @NonNull
  public final ExpandedListView lvMandatory;

  @NonNull
  public final ExpandedListView lvVoluntary;

  @NonNull
  public final RadioButton radioCourse;

  /**
   * Looked up under the layout id radio_group, which differs from this field's name; renaming
   * either side needs the lookup in bind updated.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioProgramBatch;

  @NonNull
  public final RelativeLayout rlRequesterDetails;

  /**
   * The spnCS spinners and the spnPBS spinners form two parallel sets, each with a program and a
   * to-section spinner; only the CS set also has a course spinner.
   */
  @NonNull
  public final Spinner spnCSCourse;

  @NonNull
  public final Spinner spnCSProgram;

  @NonNull
  public final Spinner spnCSToSection;

  @NonNull
  public final Spinner spnPBSProgram;

  @NonNull
  public final Spinner spnPBSToSection;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCSBatch;

  @NonNull
  public final TextView tvCSBatch1;

  @NonNull
  public final TextView tvCSCourse1;

  @NonNull
  public final TextView tvCSFromSection;

  @NonNull
  public final TextView tvCSFromSection1;

  @NonNull
  public final TextView tvCSProgram1;

  @NonNull
  public final TextView tvCSToSection1;

  @NonNull
  public final TextView tvMandatory;

  @NonNull
  public final TextView tvPBSBatch;

  @NonNull
  public final TextView tvPBSBatch1;

  @NonNull
  public final TextView tvPBSFromSection;

  @NonNull
  public final TextView tvPBSFromSection1;

  @NonNull
  public final TextView tvPBSProgram1;

  @NonNull
  public final TextView tvPBSToSection1;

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
  public final TextView tvVoluntory;

  private SectionTransferAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivHeaderIndicator, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llCS, @NonNull LinearLayout llMandatoryDoc, @NonNull LinearLayout llPBS,
      @NonNull LinearLayout llVoluntary, @NonNull LinearLayout llVoluntoryDoc,
      @NonNull ExpandedListView lvMandatory, @NonNull ExpandedListView lvVoluntary,
      @NonNull RadioButton radioCourse, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioProgramBatch, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnCSCourse, @NonNull Spinner spnCSProgram, @NonNull Spinner spnCSToSection,
      @NonNull Spinner spnPBSProgram, @NonNull Spinner spnPBSToSection, @NonNull TextView tvArrow,
      @NonNull TextView tvCSBatch, @NonNull TextView tvCSBatch1, @NonNull TextView tvCSCourse1,
      @NonNull TextView tvCSFromSection, @NonNull TextView tvCSFromSection1,
      @NonNull TextView tvCSProgram1, @NonNull TextView tvCSToSection1,
      @NonNull TextView tvMandatory, @NonNull TextView tvPBSBatch, @NonNull TextView tvPBSBatch1,
      @NonNull TextView tvPBSFromSection, @NonNull TextView tvPBSFromSection1,
      @NonNull TextView tvPBSProgram1, @NonNull TextView tvPBSToSection1,
      @NonNull TextView tvRequestAssignedTo, @NonNull TextView tvRequestAssignedTo1,
      @NonNull TextView tvRequestReason1, @NonNull TextView tvRequesterDetails1,
      @NonNull TextView tvRequesterName, @NonNull TextView tvVoluntory) {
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
    this.llCS = llCS;
    this.llMandatoryDoc = llMandatoryDoc;
    this.llPBS = llPBS;
    this.llVoluntary = llVoluntary;
    this.llVoluntoryDoc = llVoluntoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.radioCourse = radioCourse;
    this.radioGroup = radioGroup;
    this.radioProgramBatch = radioProgramBatch;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnCSCourse = spnCSCourse;
    this.spnCSProgram = spnCSProgram;
    this.spnCSToSection = spnCSToSection;
    this.spnPBSProgram = spnPBSProgram;
    this.spnPBSToSection = spnPBSToSection;
    this.tvArrow = tvArrow;
    this.tvCSBatch = tvCSBatch;
    this.tvCSBatch1 = tvCSBatch1;
    this.tvCSCourse1 = tvCSCourse1;
    this.tvCSFromSection = tvCSFromSection;
    this.tvCSFromSection1 = tvCSFromSection1;
    this.tvCSProgram1 = tvCSProgram1;
    this.tvCSToSection1 = tvCSToSection1;
    this.tvMandatory = tvMandatory;
    this.tvPBSBatch = tvPBSBatch;
    this.tvPBSBatch1 = tvPBSBatch1;
    this.tvPBSFromSection = tvPBSFromSection;
    this.tvPBSFromSection1 = tvPBSFromSection1;
    this.tvPBSProgram1 = tvPBSProgram1;
    this.tvPBSToSection1 = tvPBSToSection1;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvVoluntory = tvVoluntory;
  }

  /**
   * Returns the same root view that was passed to bind, typed as RelativeLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * against; use the three-argument form when the view will be placed in a known container.
   */
  @NonNull
  public static SectionTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must also supply a non-null parent, because the attach
   * step calls addView on it.
   */
  @NonNull
  public static SectionTransferAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are created for its type, but attaching is always left
    // to the next step, so the returned root is the layout itself rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.section_transfer_add_activity, parent, false);
    if (attachToParent) {
      // Adds the freshly inflated root to the end of the parent's children before the lookups run.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the view is
    // already in the parent.
    return bind(root);
  }

  /**
   * Expects the root of section_transfer_add_activity or an equivalent tree; any other View either
   * fails a lookup with a NullPointerException or fails the RelativeLayout cast with a
   * ClassCastException.
   */
  @NonNull
  public static SectionTransferAddActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break leaves this labeled block with id still holding the lookup that failed; falling
    // through to the end means all lookups passed and the method returns from inside the block.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, which is the only signal used to stop.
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

      id = R.id.includeTB;
      // Found as a plain View because only its id is known here; the typed children are resolved
      // by the nested binding below.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind never receives null from this
      // method.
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

      // No null check is needed because the root itself is used; a root of another type throws
      // ClassCastException here, after the earlier lookups have already succeeded.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llCS;
      LinearLayout llCS = ViewBindings.findChildViewById(rootView, id);
      if (llCS == null) {
        break missingId;
      }

      id = R.id.llMandatoryDoc;
      LinearLayout llMandatoryDoc = ViewBindings.findChildViewById(rootView, id);
      if (llMandatoryDoc == null) {
        break missingId;
      }

      id = R.id.llPBS;
      LinearLayout llPBS = ViewBindings.findChildViewById(rootView, id);
      if (llPBS == null) {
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

      id = R.id.radioCourse;
      RadioButton radioCourse = ViewBindings.findChildViewById(rootView, id);
      if (radioCourse == null) {
        break missingId;
      }

      // The layout id is radio_group, so a missing radio group is reported under that name, not as
      // radioGroup.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioProgramBatch;
      RadioButton radioProgramBatch = ViewBindings.findChildViewById(rootView, id);
      if (radioProgramBatch == null) {
        break missingId;
      }

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnCSCourse;
      Spinner spnCSCourse = ViewBindings.findChildViewById(rootView, id);
      if (spnCSCourse == null) {
        break missingId;
      }

      id = R.id.spnCSProgram;
      Spinner spnCSProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnCSProgram == null) {
        break missingId;
      }

      id = R.id.spnCSToSection;
      Spinner spnCSToSection = ViewBindings.findChildViewById(rootView, id);
      if (spnCSToSection == null) {
        break missingId;
      }

      id = R.id.spnPBSProgram;
      Spinner spnPBSProgram = ViewBindings.findChildViewById(rootView, id);
      if (spnPBSProgram == null) {
        break missingId;
      }

      id = R.id.spnPBSToSection;
      Spinner spnPBSToSection = ViewBindings.findChildViewById(rootView, id);
      if (spnPBSToSection == null) {
        break missingId;
      }

      // Lookups continue in the same order as the constructor parameters; the order only decides
      // which id is reported when several views are missing, since only the first one found
      // missing is named.
      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvCSBatch;
      TextView tvCSBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCSBatch == null) {
        break missingId;
      }

      id = R.id.tvCSBatch1;
      TextView tvCSBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCSBatch1 == null) {
        break missingId;
      }

      id = R.id.tvCSCourse1;
      TextView tvCSCourse1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCSCourse1 == null) {
        break missingId;
      }

      id = R.id.tvCSFromSection;
      TextView tvCSFromSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCSFromSection == null) {
        break missingId;
      }

      id = R.id.tvCSFromSection1;
      TextView tvCSFromSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCSFromSection1 == null) {
        break missingId;
      }

      id = R.id.tvCSProgram1;
      TextView tvCSProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCSProgram1 == null) {
        break missingId;
      }

      id = R.id.tvCSToSection1;
      TextView tvCSToSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCSToSection1 == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      TextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvPBSBatch;
      TextView tvPBSBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSBatch == null) {
        break missingId;
      }

      id = R.id.tvPBSBatch1;
      TextView tvPBSBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSBatch1 == null) {
        break missingId;
      }

      id = R.id.tvPBSFromSection;
      TextView tvPBSFromSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSFromSection == null) {
        break missingId;
      }

      id = R.id.tvPBSFromSection1;
      TextView tvPBSFromSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSFromSection1 == null) {
        break missingId;
      }

      id = R.id.tvPBSProgram1;
      TextView tvPBSProgram1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSProgram1 == null) {
        break missingId;
      }

      id = R.id.tvPBSToSection1;
      TextView tvPBSToSection1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPBSToSection1 == null) {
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

      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument is a live view
      // from this tree; the root is cast a second time for the rootView field.
      return new SectionTransferAddActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnSubmit, cardBasicDetails, cardDocDetails, etRemark, binding_includeTB, ivAdd,
          ivHeaderIndicator, linearLayout, llCS, llMandatoryDoc, llPBS, llVoluntary, llVoluntoryDoc,
          lvMandatory, lvVoluntary, radioCourse, radioGroup, radioProgramBatch, rlRequesterDetails,
          spnCSCourse, spnCSProgram, spnCSToSection, spnPBSProgram, spnPBSToSection, tvArrow,
          tvCSBatch, tvCSBatch1, tvCSCourse1, tvCSFromSection, tvCSFromSection1, tvCSProgram1,
          tvCSToSection1, tvMandatory, tvPBSBatch, tvPBSBatch1, tvPBSFromSection, tvPBSFromSection1,
          tvPBSProgram1, tvPBSToSection1, tvRequestAssignedTo, tvRequestAssignedTo1,
          tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvVoluntory);
    }
    // getResources().getResourceName turns the failed id into its full package:type/entry name; if
    // btnSubmit were absent while appBarLayout existed, the name would end in id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers never see a binding with a null
    // field; the message carries the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
