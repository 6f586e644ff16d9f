/*
 * Holds typed references to the views of the certificate_request_add_activity layout, so screen
 * code can use fields instead of repeated id lookups. Both inflate methods inflate the layout
 * without attaching it, add it to the parent if asked, and then hand the root to bind. bind finds
 * each required child by id and wraps the included toolbar in its own ToolbarBinding. It then
 * passes everything to the private constructor, so a holder only exists when every field is
 * non-null. If any child is absent, bind throws a NullPointerException naming that id instead of
 * returning a partial holder.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

/**
 * Instances come only from bind, because the constructor is private and both inflate methods end
 * in bind. The holder stores references and sets no listeners, text or adapters on any view.
 */
public final class CertificateRequestAddActivityBinding implements ViewBinding {
  /**
   * The top RelativeLayout of the layout. The same object is also exposed publicly as
   * linearLayout.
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
   * This is a nested binding, not a view. Views inside the included toolbar layout are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivHeaderIndicator;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  /**
   * Despite its name, this is the root RelativeLayout itself, not a separate child. It is always
   * identical to rootView, as bind shows.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llCommunityCertificate;

  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llCourseCertificate;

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

  /**
   * radioDuplicate and radioOriginal are looked up on their own, separately from radioGroup. The
   * holder does not check which container they sit in.
   */
  @NonNull
  public final RadioButton radioDuplicate;

  /**
   * Filled from the id radio_group. This is the one field whose id spelling differs from the field
   * name, so renaming the field does not change which view it gets.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOriginal;

  /**
   * A RelativeLayout found by id beneath the root. It is distinct from the root RelativeLayout
   * held in rootView and linearLayout.
   */
  @NonNull
  public final RelativeLayout rlRequesterDetails;

  @NonNull
  public final Spinner spnCertificateCategory;

  @NonNull
  public final Spinner spnCertificateType;

  @NonNull
  public final Spinner spnCommunityCertificate;

  @NonNull
  public final Spinner spnCourseCertificate;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCertificateCategory1;

  @NonNull
  public final TextView tvCertificateType1;

  @NonNull
  public final TextView tvCommunityCertificate1;

  @NonNull
  public final TextView tvCopies;

  @NonNull
  public final TextView tvCourseCertificate1;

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
  public final TextView tvValue;

  @NonNull
  public final TextView tvVoluntory;

  /**
   * Called only by bind after every lookup has succeeded, so every argument is non-null. The
   * constructor just stores references and does no checking of its own.
   */
  private CertificateRequestAddActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSubmit,
      @NonNull CardView cardBasicDetails, @NonNull CardView cardDocDetails,
      @NonNull EditText etRemark, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivHeaderIndicator,
      @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivPlus,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llCommunityCertificate,
      @NonNull LinearLayout llCounter, @NonNull LinearLayout llCourseCertificate,
      @NonNull LinearLayout llMandatoryDoc, @NonNull LinearLayout llVoluntary,
      @NonNull LinearLayout llVoluntoryDoc, @NonNull ExpandedListView lvMandatory,
      @NonNull ExpandedListView lvVoluntary, @NonNull NestedScrollView nestedScroll,
      @NonNull RadioButton radioDuplicate, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioOriginal, @NonNull RelativeLayout rlRequesterDetails,
      @NonNull Spinner spnCertificateCategory, @NonNull Spinner spnCertificateType,
      @NonNull Spinner spnCommunityCertificate, @NonNull Spinner spnCourseCertificate,
      @NonNull TextView tvArrow, @NonNull TextView tvCertificateCategory1,
      @NonNull TextView tvCertificateType1, @NonNull TextView tvCommunityCertificate1,
      @NonNull TextView tvCopies, @NonNull TextView tvCourseCertificate1,
      @NonNull TextView tvMandatory, @NonNull TextView tvRequestAssignedTo,
      @NonNull TextView tvRequestAssignedTo1, @NonNull TextView tvRequestReason1,
      @NonNull TextView tvRequesterDetails1, @NonNull TextView tvRequesterName,
      @NonNull TextView tvValue, @NonNull TextView tvVoluntory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.cardBasicDetails = cardBasicDetails;
    this.cardDocDetails = cardDocDetails;
    this.etRemark = etRemark;
    this.includeTB = includeTB;
    this.ivAdd = ivAdd;
    this.ivHeaderIndicator = ivHeaderIndicator;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.linearLayout = linearLayout;
    this.llCommunityCertificate = llCommunityCertificate;
    this.llCounter = llCounter;
    this.llCourseCertificate = llCourseCertificate;
    this.llMandatoryDoc = llMandatoryDoc;
    this.llVoluntary = llVoluntary;
    this.llVoluntoryDoc = llVoluntoryDoc;
    this.lvMandatory = lvMandatory;
    this.lvVoluntary = lvVoluntary;
    this.nestedScroll = nestedScroll;
    this.radioDuplicate = radioDuplicate;
    this.radioGroup = radioGroup;
    this.radioOriginal = radioOriginal;
    this.rlRequesterDetails = rlRequesterDetails;
    this.spnCertificateCategory = spnCertificateCategory;
    this.spnCertificateType = spnCertificateType;
    this.spnCommunityCertificate = spnCommunityCertificate;
    this.spnCourseCertificate = spnCourseCertificate;
    this.tvArrow = tvArrow;
    this.tvCertificateCategory1 = tvCertificateCategory1;
    this.tvCertificateType1 = tvCertificateType1;
    this.tvCommunityCertificate1 = tvCommunityCertificate1;
    this.tvCopies = tvCopies;
    this.tvCourseCertificate1 = tvCourseCertificate1;
    this.tvMandatory = tvMandatory;
    this.tvRequestAssignedTo = tvRequestAssignedTo;
    this.tvRequestAssignedTo1 = tvRequestAssignedTo1;
    this.tvRequestReason1 = tvRequestReason1;
    this.tvRequesterDetails1 = tvRequesterDetails1;
    this.tvRequesterName = tvRequesterName;
    this.tvValue = tvValue;
    this.tvVoluntory = tvVoluntory;
  }

  /**
   * Returns the top RelativeLayout, the view that goes on screen or into a parent. The child
   * fields all lie beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For use with no parent: the root gets no parent-specific layout params and stays detached.
   */
  @NonNull
  public static CertificateRequestAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateRequestAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets LayoutInflater build layout params of
    // the parent's type for the root. Attaching happens separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.certificate_request_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind. If a required child is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, inflated here or elsewhere. The view must be a RelativeLayout that holds
   * every required id beneath it.
   */
  @NonNull
  public static CertificateRequestAddActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // A break leaves this block with id still holding the id of the failed lookup. The return at
    // the end of the block is reached only when all lookups succeed.
    missingId: {
      // Each step assigns id before its lookup, so id is already correct when the matching break
      // fires.
      id = R.id.appBarLayout;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // no view matches. Its generic result takes the type of the variable it is assigned to, so a
      // view of the wrong type shows up as a ClassCastException at the assignment.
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
      // Kept as a plain View because it is only handed to ToolbarBinding.bind, which maps the
      // children of the included layout.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws surfaces before any
      // later id is checked.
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

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // No lookup happens here; the root itself serves as linearLayout. A root of any type other
      // than RelativeLayout throws ClassCastException at this point, before the remaining ids are
      // checked.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.llCommunityCertificate;
      LinearLayout llCommunityCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityCertificate == null) {
        break missingId;
      }

      id = R.id.llCounter;
      LinearLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.llCourseCertificate;
      LinearLayout llCourseCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCourseCertificate == null) {
        break missingId;
      }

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

      id = R.id.radioDuplicate;
      RadioButton radioDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (radioDuplicate == null) {
        break missingId;
      }

      // The lookup goes by the id constant radio_group, not by the field name radioGroup.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioOriginal;
      RadioButton radioOriginal = ViewBindings.findChildViewById(rootView, id);
      if (radioOriginal == null) {
        break missingId;
      }

      id = R.id.rlRequesterDetails;
      RelativeLayout rlRequesterDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRequesterDetails == null) {
        break missingId;
      }

      id = R.id.spnCertificateCategory;
      Spinner spnCertificateCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCertificateCategory == null) {
        break missingId;
      }

      id = R.id.spnCertificateType;
      Spinner spnCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (spnCertificateType == null) {
        break missingId;
      }

      id = R.id.spnCommunityCertificate;
      Spinner spnCommunityCertificate = ViewBindings.findChildViewById(rootView, id);
      if (spnCommunityCertificate == null) {
        break missingId;
      }

      id = R.id.spnCourseCertificate;
      Spinner spnCourseCertificate = ViewBindings.findChildViewById(rootView, id);
      if (spnCourseCertificate == null) {
        break missingId;
      }

      id = R.id.tvArrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tvCertificateCategory1;
      TextView tvCertificateCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateCategory1 == null) {
        break missingId;
      }

      id = R.id.tvCertificateType1;
      TextView tvCertificateType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType1 == null) {
        break missingId;
      }

      id = R.id.tvCommunityCertificate1;
      TextView tvCommunityCertificate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityCertificate1 == null) {
        break missingId;
      }

      id = R.id.tvCopies;
      TextView tvCopies = ViewBindings.findChildViewById(rootView, id);
      if (tvCopies == null) {
        break missingId;
      }

      id = R.id.tvCourseCertificate1;
      TextView tvCourseCertificate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCertificate1 == null) {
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

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local variable is non-null for the
      // constructor call.
      id = R.id.tvVoluntory;
      TextView tvVoluntory = ViewBindings.findChildViewById(rootView, id);
      if (tvVoluntory == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object already passed as
      // linearLayout.
      return new CertificateRequestAddActivityBinding((RelativeLayout) rootView, appBarLayout,
          btnSubmit, cardBasicDetails, cardDocDetails, etRemark, binding_includeTB, ivAdd,
          ivHeaderIndicator, ivMinus, ivPlus, linearLayout, llCommunityCertificate, llCounter,
          llCourseCertificate, llMandatoryDoc, llVoluntary, llVoluntoryDoc, lvMandatory, lvVoluntary,
          nestedScroll, radioDuplicate, radioGroup, radioOriginal, rlRequesterDetails,
          spnCertificateCategory, spnCertificateType, spnCommunityCertificate, spnCourseCertificate,
          tvArrow, tvCertificateCategory1, tvCertificateType1, tvCommunityCertificate1, tvCopies,
          tvCourseCertificate1, tvMandatory, tvRequestAssignedTo, tvRequestAssignedTo1,
          tvRequestReason1, tvRequesterDetails1, tvRequesterName, tvValue, tvVoluntory);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry; for example, a missing submit button gives package:id/btnSubmit. The call
    // throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // No null was dereferenced here. The exception reports that the layout lacks a view this
    // holder requires, and its message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
