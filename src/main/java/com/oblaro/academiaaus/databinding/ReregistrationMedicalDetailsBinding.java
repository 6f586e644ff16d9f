/*
 * Gives typed, non-null access to each view with an ID in the reregistration_medical_details
 * layout, so callers use fields instead of repeated findViewById calls. inflate builds the view
 * tree from that layout and hands its root to bind, and bind can also be called directly on a tree
 * that is already inflated. bind looks up each ID under the root in a fixed order. It stops with a
 * NullPointerException naming the first ID it cannot find, so a returned instance never holds a
 * null field. The included header is wrapped in its own HeaderView4Binding, and the root is
 * exposed both through getRoot and through the relativeLayout field.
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

/**
 * The constructor is private, so instances come only from bind; every field is final and assigned
 * exactly once there.
 */
public final class ReregistrationMedicalDetailsBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to RelativeLayout, so a tree whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final EditText etChildDependentCode;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etMembershipNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOption;

  @NonNull
  public final EditText etPrincipleMember;

  @NonNull
  public final EditText etScheme;

  /**
   * A nested binding for the included header layout rather than a raw View; the header's own child
   * views are reached through this object.
   */
  @NonNull
  public final HeaderView4Binding header;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llSelectFile;

  /**
   * The same object as rootView: bind takes it by casting the root rather than by an ID lookup, so
   * no missing-ID check applies to it.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spnBloodType;

  @NonNull
  public final Spinner spnCountryCode;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvBloodType1;

  @NonNull
  public final TextView tvChildDependentCode1;

  @NonNull
  public final TextView tvContactNumber1;

  @NonNull
  public final TextView tvFamilyDetails1;

  @NonNull
  public final TextView tvMembershipNumber;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvPrincipleMember;

  @NonNull
  public final TextView tvScheme1;

  @NonNull
  public final TextView tvSelectFile1;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvValidTill;

  @NonNull
  public final TextView tvValidTill1;

  /**
   * Only stores what bind has already found and checks nothing itself, so the non-null guarantee
   * on every field rests on bind.
   */
  private ReregistrationMedicalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBrowse, @NonNull Button btnNext, @NonNull Button btnSkip,
      @NonNull EditText etChildDependentCode, @NonNull EditText etContactNumber,
      @NonNull EditText etMembershipNumber, @NonNull EditText etName, @NonNull EditText etOption,
      @NonNull EditText etPrincipleMember, @NonNull EditText etScheme,
      @NonNull HeaderView4Binding header, @NonNull AppCompatImageView ivAttachment,
      @NonNull AppCompatImageView ivCancel, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llSelectFile, @NonNull RelativeLayout relativeLayout,
      @NonNull Spinner spnBloodType, @NonNull Spinner spnCountryCode, @NonNull TextView tvAttachment,
      @NonNull TextView tvBloodType1, @NonNull TextView tvChildDependentCode1,
      @NonNull TextView tvContactNumber1, @NonNull TextView tvFamilyDetails1,
      @NonNull TextView tvMembershipNumber, @NonNull TextView tvName1, @NonNull TextView tvOption1,
      @NonNull TextView tvPrincipleMember, @NonNull TextView tvScheme1,
      @NonNull TextView tvSelectFile1, @NonNull TextView tvSize, @NonNull TextView tvValidTill,
      @NonNull TextView tvValidTill1) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.etChildDependentCode = etChildDependentCode;
    this.etContactNumber = etContactNumber;
    this.etMembershipNumber = etMembershipNumber;
    this.etName = etName;
    this.etOption = etOption;
    this.etPrincipleMember = etPrincipleMember;
    this.etScheme = etScheme;
    this.header = header;
    this.ivAttachment = ivAttachment;
    this.ivCancel = ivCancel;
    this.llAttachment = llAttachment;
    this.llSelectFile = llSelectFile;
    this.relativeLayout = relativeLayout;
    this.spnBloodType = spnBloodType;
    this.spnCountryCode = spnCountryCode;
    this.tvAttachment = tvAttachment;
    this.tvBloodType1 = tvBloodType1;
    this.tvChildDependentCode1 = tvChildDependentCode1;
    this.tvContactNumber1 = tvContactNumber1;
    this.tvFamilyDetails1 = tvFamilyDetails1;
    this.tvMembershipNumber = tvMembershipNumber;
    this.tvName1 = tvName1;
    this.tvOption1 = tvOption1;
    this.tvPrincipleMember = tvPrincipleMember;
    this.tvScheme1 = tvScheme1;
    this.tvSelectFile1 = tvSelectFile1;
    this.tvSize = tvSize;
    this.tvValidTill = tvValidTill;
    this.tvValidTill1 = tvValidTill1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and LayoutInflater ignores the root's
   * layout_ attributes because there is no container to build layout parameters for.
   */
  @NonNull
  public static ReregistrationMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so the root's layout parameters are built for that
   * container. Inflation always uses attachToParent false, so the returned View is the layout
   * root, not the parent, and attaching is done separately.
   */
  @NonNull
  public static ReregistrationMedicalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reregistration_medical_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, because parent is
    // dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReregistrationMedicalDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID tried last, so after any break it names the view that was missing.
    // The labelled block lets every failed check jump to the single error path after it instead of
    // repeating the throw.
    missingId: {
      id = R.id.btnBrowse;
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, if btnSkip and tvSize are both absent, the message
      // names btnSkip.
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.etChildDependentCode;
      EditText etChildDependentCode = ViewBindings.findChildViewById(rootView, id);
      if (etChildDependentCode == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etMembershipNumber;
      EditText etMembershipNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMembershipNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOption;
      EditText etOption = ViewBindings.findChildViewById(rootView, id);
      if (etOption == null) {
        break missingId;
      }

      id = R.id.etPrincipleMember;
      EditText etPrincipleMember = ViewBindings.findChildViewById(rootView, id);
      if (etPrincipleMember == null) {
        break missingId;
      }

      id = R.id.etScheme;
      EditText etScheme = ViewBindings.findChildViewById(rootView, id);
      if (etScheme == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is fetched as a plain View, and HeaderView4Binding.bind then resolves the
      // header's own children. Lookups inside the header are therefore handled by that call, not
      // by this method's missingId path.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderView4Binding binding_header = HeaderView4Binding.bind(header);

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llSelectFile;
      LinearLayout llSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFile == null) {
        break missingId;
      }

      // The root is used directly, so this step cannot take the missing-ID path; it can fail only
      // with ClassCastException.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.spnBloodType;
      Spinner spnBloodType = ViewBindings.findChildViewById(rootView, id);
      if (spnBloodType == null) {
        break missingId;
      }

      id = R.id.spnCountryCode;
      Spinner spnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnCountryCode == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvBloodType1;
      TextView tvBloodType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodType1 == null) {
        break missingId;
      }

      id = R.id.tvChildDependentCode1;
      TextView tvChildDependentCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChildDependentCode1 == null) {
        break missingId;
      }

      id = R.id.tvContactNumber1;
      TextView tvContactNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber1 == null) {
        break missingId;
      }

      id = R.id.tvFamilyDetails1;
      TextView tvFamilyDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDetails1 == null) {
        break missingId;
      }

      id = R.id.tvMembershipNumber;
      TextView tvMembershipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipNumber == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvOption1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tvPrincipleMember;
      TextView tvPrincipleMember = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipleMember == null) {
        break missingId;
      }

      id = R.id.tvScheme1;
      TextView tvScheme1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScheme1 == null) {
        break missingId;
      }

      id = R.id.tvSelectFile1;
      TextView tvSelectFile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFile1 == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvValidTill;
      TextView tvValidTill = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTill == null) {
        break missingId;
      }

      id = R.id.tvValidTill1;
      TextView tvValidTill1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTill1 == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded, so each argument passed here is
      // non-null.
      return new ReregistrationMedicalDetailsBinding((RelativeLayout) rootView, btnBrowse, btnNext,
          btnSkip, etChildDependentCode, etContactNumber, etMembershipNumber, etName, etOption,
          etPrincipleMember, etScheme, binding_header, ivAttachment, ivCancel, llAttachment,
          llSelectFile, relativeLayout, spnBloodType, spnCountryCode, tvAttachment, tvBloodType1,
          tvChildDependentCode1, tvContactNumber1, tvFamilyDetails1, tvMembershipNumber, tvName1,
          tvOption1, tvPrincipleMember, tvScheme1, tvSelectFile1, tvSize, tvValidTill, tvValidTill1);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form. For example, if
    // tvSize is missing, the message ends in the resource name of R.id.tvSize.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull contract: a layout that lacks a view fails at bind time,
    // not later when the missing field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
