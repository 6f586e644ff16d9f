/*
 * Gives typed, non-null access to every view in the medical_condition_upload_activity layout,
 * whose root is a RelativeLayout. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id in a fixed order, wraps the included header in
 * a HeaderViewBinding, and hands all references to the private constructor. A missing child makes
 * bind throw rather than return, so a binding that exists always has every field set, and the
 * fields never change after construction.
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

public final class MedicalConditionUploadActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object with its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etConsultingDoctor;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final EditText etMedicalCondition;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds a nested binding rather than a View, so the header's own children are reached through
   * this object's fields instead of by another id lookup.
   */
  @NonNull
  public final HeaderViewBinding header;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final Spinner spnConditionType;

  @NonNull
  public final Spinner spnCountryCode;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvConditionType1;

  @NonNull
  public final TextView tvConsultingDoctor1;

  @NonNull
  public final TextView tvContactNumber1;

  @NonNull
  public final TextView tvDocument1;

  @NonNull
  public final TextView tvMedicalCondition1;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvSince;

  @NonNull
  public final TextView tvSince1;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it just
   * stores the references and does no checking of its own.
   */
  private MedicalConditionUploadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBrowse, @NonNull Button btnSubmit, @NonNull EditText etConsultingDoctor,
      @NonNull EditText etContactNumber, @NonNull EditText etMedicalCondition,
      @NonNull EditText etRemark, @NonNull HeaderViewBinding header,
      @NonNull AppCompatImageView ivCancel, @NonNull LinearLayout llAttachment,
      @NonNull Spinner spnConditionType, @NonNull Spinner spnCountryCode,
      @NonNull TextView tvAttachment, @NonNull TextView tvConditionType1,
      @NonNull TextView tvConsultingDoctor1, @NonNull TextView tvContactNumber1,
      @NonNull TextView tvDocument1, @NonNull TextView tvMedicalCondition1,
      @NonNull TextView tvRemark1, @NonNull TextView tvSince, @NonNull TextView tvSince1) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnSubmit = btnSubmit;
    this.etConsultingDoctor = etConsultingDoctor;
    this.etContactNumber = etContactNumber;
    this.etMedicalCondition = etMedicalCondition;
    this.etRemark = etRemark;
    this.header = header;
    this.ivCancel = ivCancel;
    this.llAttachment = llAttachment;
    this.spnConditionType = spnConditionType;
    this.spnCountryCode = spnCountryCode;
    this.tvAttachment = tvAttachment;
    this.tvConditionType1 = tvConditionType1;
    this.tvConsultingDoctor1 = tvConsultingDoctor1;
    this.tvContactNumber1 = tvContactNumber1;
    this.tvDocument1 = tvDocument1;
    this.tvMedicalCondition1 = tvMedicalCondition1;
    this.tvRemark1 = tvRemark1;
    this.tvSince = tvSince;
    this.tvSince1 = tvSince1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * not attached anywhere, so the caller must attach getRoot itself.
   */
  @NonNull
  public static MedicalConditionUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalConditionUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent only supplies layout params
    // here. Attaching happens on the next lines, which is why parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.medical_condition_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. The cast in the return throws ClassCastException if rootView
   * is not a RelativeLayout, and any required child it lacks triggers the exception at the end.
   */
  @NonNull
  public static MedicalConditionUploadActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // identifies the view that was not found.
    int id;
    // Each break leaves this block and skips the return, landing on the throw below; running
    // through to the end always returns a complete binding.
    missingId: {
      id = R.id.btnBrowse;
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etConsultingDoctor;
      EditText etConsultingDoctor = ViewBindings.findChildViewById(rootView, id);
      if (etConsultingDoctor == null) {
        break missingId;
      }

      id = R.id.etContactNumber;
      EditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.etMedicalCondition;
      EditText etMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (etMedicalCondition == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is an included layout, so it is first found as a plain View and then turned
      // into a HeaderViewBinding by that class's own bind; the nested binding is what gets stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderViewBinding binding_header = HeaderViewBinding.bind(header);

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

      id = R.id.spnConditionType;
      Spinner spnConditionType = ViewBindings.findChildViewById(rootView, id);
      if (spnConditionType == null) {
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

      id = R.id.tvConditionType1;
      TextView tvConditionType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionType1 == null) {
        break missingId;
      }

      id = R.id.tvConsultingDoctor1;
      TextView tvConsultingDoctor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultingDoctor1 == null) {
        break missingId;
      }

      id = R.id.tvContactNumber1;
      TextView tvContactNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber1 == null) {
        break missingId;
      }

      id = R.id.tvDocument1;
      TextView tvDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument1 == null) {
        break missingId;
      }

      id = R.id.tvMedicalCondition1;
      TextView tvMedicalCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalCondition1 == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tvSince;
      TextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      id = R.id.tvSince1;
      TextView tvSince1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSince1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the four EditTexts and the nine trailing TextViews, so a swap would still compile
      // but wire the wrong views.
      return new MedicalConditionUploadActivityBinding((RelativeLayout) rootView, btnBrowse,
          btnSubmit, etConsultingDoctor, etContactNumber, etMedicalCondition, etRemark,
          binding_header, ivCancel, llAttachment, spnConditionType, spnCountryCode, tvAttachment,
          tvConditionType1, tvConsultingDoctor1, tvContactNumber1, tvDocument1, tvMedicalCondition1,
          tvRemark1, tvSince, tvSince1);
    }
    // Worked case: suppose every view up to tvMedicalCondition1 was found but tvRemark1 is absent.
    // Then id still equals R.id.tvRemark1 and the message ends with that id's full resource name.
    // tvSince and tvSince1 are never checked, so only the first missing view in lookup order is
    // reported. The local name missingId does not clash with the label, since Java keeps labels in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
