/*
 * Binds the personal-details screen layout to typed fields, so callers reach its views without
 * doing their own lookups. The inflate overloads build the view tree from
 * R.layout.my_personal_details_activity and pass it to bind. bind finds each required child by ID
 * and builds an immutable holder; it can also be called directly on a tree that is already
 * inflated. The included header gets its own HeaderViewBinding, built from the view found for it.
 * If any required ID is absent, bind throws a NullPointerException naming that ID rather than
 * returning a partly filled binding.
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
 * Holds one final reference per bound view. All fields are set once in the private constructor and
 * never reassigned, so an instance stays tied to the single tree it was bound from.
 */
public final class MyPersonalDetailsActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns it typed as RelativeLayout, so callers get the concrete
   * layout type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAadhaarNumber;

  @NonNull
  public final EditText etPOB;

  @NonNull
  public final EditText etPOBOL;

  /**
   * A nested binding rather than a raw view: bind builds it from the view under R.id.header, so
   * the header's children are reached through this object's own fields.
   */
  @NonNull
  public final HeaderViewBinding header;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * Points to the same object as rootView. bind casts the root itself instead of searching for a
   * child, so this entry has no lookup that can fail.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llSelectFile;

  @NonNull
  public final Spinner spnContactLanguage;

  @NonNull
  public final Spinner spnCorrespondenceLanguage;

  @NonNull
  public final Spinner spnSalutation;

  @NonNull
  public final TextView tvAadhaarNumber1;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvContactLanguage1;

  @NonNull
  public final TextView tvCorrespondanceLanguage1;

  @NonNull
  public final TextView tvCurrentEducation;

  @NonNull
  public final TextView tvCurrentEducation1;

  @NonNull
  public final TextView tvDisabilities;

  @NonNull
  public final TextView tvDisabilities1;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvPOB1;

  @NonNull
  public final TextView tvPOBOL1;

  @NonNull
  public final TextView tvSalutation1;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSupportDocument;

  @NonNull
  public final TextView tvUploadDocument1;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking
   * that it was found.
   */
  private MyPersonalDetailsActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBrowse,
      @NonNull Button btnSubmit, @NonNull EditText etAadhaarNumber, @NonNull EditText etPOB,
      @NonNull EditText etPOBOL, @NonNull HeaderViewBinding header,
      @NonNull AppCompatImageView ivAttachment, @NonNull AppCompatImageView ivCancel,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llSelectFile, @NonNull Spinner spnContactLanguage,
      @NonNull Spinner spnCorrespondenceLanguage, @NonNull Spinner spnSalutation,
      @NonNull TextView tvAadhaarNumber1, @NonNull TextView tvAttachment,
      @NonNull TextView tvContactLanguage1, @NonNull TextView tvCorrespondanceLanguage1,
      @NonNull TextView tvCurrentEducation, @NonNull TextView tvCurrentEducation1,
      @NonNull TextView tvDisabilities, @NonNull TextView tvDisabilities1,
      @NonNull TextView tvFirstName, @NonNull TextView tvPOB1, @NonNull TextView tvPOBOL1,
      @NonNull TextView tvSalutation1, @NonNull TextView tvSize, @NonNull TextView tvSupportDocument,
      @NonNull TextView tvUploadDocument1) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnSubmit = btnSubmit;
    this.etAadhaarNumber = etAadhaarNumber;
    this.etPOB = etPOB;
    this.etPOBOL = etPOBOL;
    this.header = header;
    this.ivAttachment = ivAttachment;
    this.ivCancel = ivCancel;
    this.linearLayout = linearLayout;
    this.llAttachment = llAttachment;
    this.llSelectFile = llSelectFile;
    this.spnContactLanguage = spnContactLanguage;
    this.spnCorrespondenceLanguage = spnCorrespondenceLanguage;
    this.spnSalutation = spnSalutation;
    this.tvAadhaarNumber1 = tvAadhaarNumber1;
    this.tvAttachment = tvAttachment;
    this.tvContactLanguage1 = tvContactLanguage1;
    this.tvCorrespondanceLanguage1 = tvCorrespondanceLanguage1;
    this.tvCurrentEducation = tvCurrentEducation;
    this.tvCurrentEducation1 = tvCurrentEducation1;
    this.tvDisabilities = tvDisabilities;
    this.tvDisabilities1 = tvDisabilities1;
    this.tvFirstName = tvFirstName;
    this.tvPOB1 = tvPOB1;
    this.tvPOBOL1 = tvPOBOL1;
    this.tvSalutation1 = tvSalutation1;
    this.tvSize = tvSize;
    this.tvSupportDocument = tvSupportDocument;
    this.tvUploadDocument1 = tvUploadDocument1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller must place the returned root itself, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static MyPersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static MyPersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the layout's own root is returned instead of the parent; when
    // attaching is wanted it happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.my_personal_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView in a fixed order, and the first absent ID ends the search. If several
   * views are missing, only the earliest in this order is reported. rootView must be a
   * RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static MyPersonalDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump with break straight past the return to the
    // error path; reaching the return means every lookup succeeded.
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

      id = R.id.etAadhaarNumber;
      EditText etAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.etPOB;
      EditText etPOB = ViewBindings.findChildViewById(rootView, id);
      if (etPOB == null) {
        break missingId;
      }

      id = R.id.etPOBOL;
      EditText etPOBOL = ViewBindings.findChildViewById(rootView, id);
      if (etPOBOL == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because its inner structure is checked by HeaderViewBinding.bind,
      // which can fail on its own if a child of the header is missing.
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

      // Needs no null check, since the root is the argument itself; only its type can fail here.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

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

      id = R.id.spnContactLanguage;
      Spinner spnContactLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnContactLanguage == null) {
        break missingId;
      }

      id = R.id.spnCorrespondenceLanguage;
      Spinner spnCorrespondenceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnCorrespondenceLanguage == null) {
        break missingId;
      }

      id = R.id.spnSalutation;
      Spinner spnSalutation = ViewBindings.findChildViewById(rootView, id);
      if (spnSalutation == null) {
        break missingId;
      }

      id = R.id.tvAadhaarNumber1;
      TextView tvAadhaarNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAadhaarNumber1 == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvContactLanguage1;
      TextView tvContactLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLanguage1 == null) {
        break missingId;
      }

      id = R.id.tvCorrespondanceLanguage1;
      TextView tvCorrespondanceLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrespondanceLanguage1 == null) {
        break missingId;
      }

      id = R.id.tvCurrentEducation;
      TextView tvCurrentEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEducation == null) {
        break missingId;
      }

      id = R.id.tvCurrentEducation1;
      TextView tvCurrentEducation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEducation1 == null) {
        break missingId;
      }

      id = R.id.tvDisabilities;
      TextView tvDisabilities = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabilities == null) {
        break missingId;
      }

      id = R.id.tvDisabilities1;
      TextView tvDisabilities1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabilities1 == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvPOB1;
      TextView tvPOB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOB1 == null) {
        break missingId;
      }

      id = R.id.tvPOBOL1;
      TextView tvPOBOL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPOBOL1 == null) {
        break missingId;
      }

      id = R.id.tvSalutation1;
      TextView tvSalutation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSalutation1 == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSupportDocument;
      TextView tvSupportDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDocument == null) {
        break missingId;
      }

      id = R.id.tvUploadDocument1;
      TextView tvUploadDocument1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocument1 == null) {
        break missingId;
      }

      // Every argument has been checked non-null by this point. The root is cast again here for
      // the rootView field, while linearLayout holds the earlier cast of the same object.
      return new MyPersonalDetailsActivityBinding((RelativeLayout) rootView, btnBrowse, btnSubmit,
          etAadhaarNumber, etPOB, etPOBOL, binding_header, ivAttachment, ivCancel, linearLayout,
          llAttachment, llSelectFile, spnContactLanguage, spnCorrespondenceLanguage, spnSalutation,
          tvAadhaarNumber1, tvAttachment, tvContactLanguage1, tvCorrespondanceLanguage1,
          tvCurrentEducation, tvCurrentEducation1, tvDisabilities, tvDisabilities1, tvFirstName,
          tvPOB1, tvPOBOL1, tvSalutation1, tvSize, tvSupportDocument, tvUploadDocument1);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // getResourceName turns it into a readable name, e.g. a missing btnSubmit yields one ending in
    // id/btnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
