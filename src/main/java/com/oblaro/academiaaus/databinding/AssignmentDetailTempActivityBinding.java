/*
 * Binds the views of layout assignment_detail_temp_activity to typed final fields, so callers
 * reach them without findViewById. A caller either uses inflate, which builds the view tree from
 * the layout and hands its root to bind, or calls bind on a tree it already has. bind finds every
 * required view under the root and wraps the include with id includeTB in its own ToolbarBinding.
 * If any required view is absent, bind throws instead of returning a partly filled object, so
 * every field of a returned instance is non-null.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AssignmentDetailTempActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own views are reached through
   * includeTB's fields.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final TextView tvAssignmentName;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvAttachment1;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvCourseStatus1;

  @NonNull
  public final TextView tvCourseVariant;

  @NonNull
  public final TextView tvCourseVariant1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDueOn;

  @NonNull
  public final TextView tvDueOn1;

  @NonNull
  public final TextView tvFacultyName;

  @NonNull
  public final TextView tvFacultyName1;

  @NonNull
  public final TextView tvPublishedDate;

  @NonNull
  public final TextView tvPublishedDate1;

  @NonNull
  public final TextView tvSubmitMsg;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private AssignmentDetailTempActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull ToolbarBinding includeTB,
      @NonNull AppCompatImageView ivAttachment, @NonNull LinearLayout llAttachment,
      @NonNull LinearLayout llDescription, @NonNull TextView tvAssignmentName,
      @NonNull TextView tvAttachment, @NonNull TextView tvAttachment1,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseStatus,
      @NonNull TextView tvCourseStatus1, @NonNull TextView tvCourseVariant,
      @NonNull TextView tvCourseVariant1, @NonNull TextView tvDescription,
      @NonNull TextView tvDueOn, @NonNull TextView tvDueOn1, @NonNull TextView tvFacultyName,
      @NonNull TextView tvFacultyName1, @NonNull TextView tvPublishedDate,
      @NonNull TextView tvPublishedDate1, @NonNull TextView tvSubmitMsg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.includeTB = includeTB;
    this.ivAttachment = ivAttachment;
    this.llAttachment = llAttachment;
    this.llDescription = llDescription;
    this.tvAssignmentName = tvAssignmentName;
    this.tvAttachment = tvAttachment;
    this.tvAttachment1 = tvAttachment1;
    this.tvCourseName = tvCourseName;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseStatus1 = tvCourseStatus1;
    this.tvCourseVariant = tvCourseVariant;
    this.tvCourseVariant1 = tvCourseVariant1;
    this.tvDescription = tvDescription;
    this.tvDueOn = tvDueOn;
    this.tvDueOn1 = tvDueOn1;
    this.tvFacultyName = tvFacultyName;
    this.tvFacultyName1 = tvFacultyName1;
    this.tvPublishedDate = tvPublishedDate;
    this.tvPublishedDate1 = tvPublishedDate1;
    this.tvSubmitMsg = tvSubmitMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AssignmentDetailTempActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentDetailTempActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand. Passing parent still
    // lets the inflater build layout params that fit that parent, while bind always receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.assignment_detail_temp_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentDetailTempActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that could not be found.
    int id;
    missingId: {
      // Each id is stored before its lookup, which is what lets the error message name the exact
      // missing view.
      id = R.id.btnSubmit;
      // Searches the views under rootView by id and returns null when none matches, which is what
      // sends control to the throw below.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Reached only once the include's root has been found; the nested bind then resolves the
      // toolbar's own views under it.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivAttachment;
      AppCompatImageView ivAttachment = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.tvAssignmentName;
      TextView tvAssignmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentName == null) {
        break missingId;
      }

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

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseStatus;
      TextView tvCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tvCourseStatus1;
      TextView tvCourseStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatus1 == null) {
        break missingId;
      }

      id = R.id.tvCourseVariant;
      TextView tvCourseVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVariant == null) {
        break missingId;
      }

      id = R.id.tvCourseVariant1;
      TextView tvCourseVariant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseVariant1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDueOn;
      TextView tvDueOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDueOn == null) {
        break missingId;
      }

      id = R.id.tvDueOn1;
      TextView tvDueOn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDueOn1 == null) {
        break missingId;
      }

      id = R.id.tvFacultyName;
      TextView tvFacultyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFacultyName == null) {
        break missingId;
      }

      id = R.id.tvFacultyName1;
      TextView tvFacultyName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFacultyName1 == null) {
        break missingId;
      }

      id = R.id.tvPublishedDate;
      TextView tvPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedDate == null) {
        break missingId;
      }

      id = R.id.tvPublishedDate1;
      TextView tvPublishedDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishedDate1 == null) {
        break missingId;
      }

      id = R.id.tvSubmitMsg;
      TextView tvSubmitMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitMsg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new AssignmentDetailTempActivityBinding((RelativeLayout) rootView, btnSubmit,
          binding_includeTB, ivAttachment, llAttachment, llDescription, tvAssignmentName,
          tvAttachment, tvAttachment1, tvCourseName, tvCourseStatus, tvCourseStatus1,
          tvCourseVariant, tvCourseVariant1, tvDescription, tvDueOn, tvDueOn1, tvFacultyName,
          tvFacultyName1, tvPublishedDate, tvPublishedDate1, tvSubmitMsg);
    }
    // Example: if ivAttachment is absent, id still holds R.id.ivAttachment at the break, so the
    // message names that id and the views after it, from llAttachment on, are never looked up.
    // Only the first missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

