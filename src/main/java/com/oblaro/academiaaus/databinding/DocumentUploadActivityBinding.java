/*
 * Gives typed access to the document_upload_activity layout: buttons, edit texts, a header
 * include, image views, linear layouts, a radio group with two radio buttons, a spinner and text
 * views. inflate builds the tree and hands the root to bind. bind looks up twenty-one child IDs
 * one after another, wraps the header include in its own binding and reuses the root as
 * relativeLayout. Any missing child aborts the whole binding with an exception naming that ID.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

/**
 * Instances are immutable holders, and a new one is created on each inflate or bind call, so
 * keeping an old instance keeps its whole view tree referenced.
 */
public final class DocumentUploadActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatEditText etDocumentType;

  @NonNull
  public final AppCompatEditText etRemark;

  /**
   * A nested binding for the included header layout rather than a plain View; the header's
   * children are reached through this object.
   */
  @NonNull
  public final HeaderViewBinding header;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectFile;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOthers;

  @NonNull
  public final RadioButton radioPredefined;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spnDocumentType;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvDocumentType1;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvSelectFile1;

  @NonNull
  public final TextView tvSize;

  /**
   * Typed as AppCompatTextView while tvSubmissionDate1 is a plain TextView, so the layout must use
   * a view of that class for this ID.
   */
  @NonNull
  public final AppCompatTextView tvSubmissionDate;

  @NonNull
  public final TextView tvSubmissionDate1;

  /**
   * bind passes every argument only after its lookup succeeded, so none of these references is
   * null once constructed.
   */
  private DocumentUploadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBrowse, @NonNull Button btnSubmit, @NonNull AppCompatEditText etDocumentType,
      @NonNull AppCompatEditText etRemark, @NonNull HeaderViewBinding header,
      @NonNull AppCompatImageView ivAttachment, @NonNull AppCompatImageView ivCancel,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelectFile, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioOthers, @NonNull RadioButton radioPredefined,
      @NonNull RelativeLayout relativeLayout, @NonNull Spinner spnDocumentType,
      @NonNull TextView tvAttachment, @NonNull TextView tvDocumentType1,
      @NonNull TextView tvRemark1, @NonNull TextView tvSelectFile1, @NonNull TextView tvSize,
      @NonNull AppCompatTextView tvSubmissionDate, @NonNull TextView tvSubmissionDate1) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnSubmit = btnSubmit;
    this.etDocumentType = etDocumentType;
    this.etRemark = etRemark;
    this.header = header;
    this.ivAttachment = ivAttachment;
    this.ivCancel = ivCancel;
    this.llAttachment = llAttachment;
    this.llBottom = llBottom;
    this.llSelectFile = llSelectFile;
    this.radioGroup = radioGroup;
    this.radioOthers = radioOthers;
    this.radioPredefined = radioPredefined;
    this.relativeLayout = relativeLayout;
    this.spnDocumentType = spnDocumentType;
    this.tvAttachment = tvAttachment;
    this.tvDocumentType1 = tvDocumentType1;
    this.tvRemark1 = tvRemark1;
    this.tvSelectFile1 = tvSelectFile1;
    this.tvSize = tvSize;
    this.tvSubmissionDate = tvSubmissionDate;
    this.tvSubmissionDate1 = tvSubmissionDate1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so bind
    // always receives the layout root. A true value with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.document_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentUploadActivityBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. If btnSubmit and tvSize were both
      // absent, only btnSubmit would be reported.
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

      id = R.id.etDocumentType;
      AppCompatEditText etDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (etDocumentType == null) {
        break missingId;
      }

      id = R.id.etRemark;
      AppCompatEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View and then given to HeaderViewBinding.bind, whose result is stored
      // in the header field.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderViewBinding binding_header = HeaderViewBinding.bind(header);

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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSelectFile;
      LinearLayout llSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFile == null) {
        break missingId;
      }

      // The resource ID is radio_group while the field is radioGroup, so renaming the ID in the
      // layout means changing this reference too.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioOthers;
      RadioButton radioOthers = ViewBindings.findChildViewById(rootView, id);
      if (radioOthers == null) {
        break missingId;
      }

      id = R.id.radioPredefined;
      RadioButton radioPredefined = ViewBindings.findChildViewById(rootView, id);
      if (radioPredefined == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById searches only the root's descendants, so
      // the root itself is taken by casting.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.spnDocumentType;
      Spinner spnDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (spnDocumentType == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvDocumentType1;
      TextView tvDocumentType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType1 == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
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

      // findChildViewById returns its generic type through an unchecked cast. A view of an
      // unrelated class at this ID therefore surfaces as ClassCastException on this assignment
      // rather than as the missing-ID error.
      id = R.id.tvSubmissionDate;
      AppCompatTextView tvSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate == null) {
        break missingId;
      }

      id = R.id.tvSubmissionDate1;
      TextView tvSubmissionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionDate1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, so a swap would still compile and bind the wrong views.
      return new DocumentUploadActivityBinding((RelativeLayout) rootView, btnBrowse, btnSubmit,
          etDocumentType, etRemark, binding_header, ivAttachment, ivCancel, llAttachment, llBottom,
          llSelectFile, radioGroup, radioOthers, radioPredefined, relativeLayout, spnDocumentType,
          tvAttachment, tvDocumentType1, tvRemark1, tvSelectFile1, tvSize, tvSubmissionDate,
          tvSubmissionDate1);
    }
    // Converts the failed id to its full resource name; the exception is NullPointerException even
    // though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
