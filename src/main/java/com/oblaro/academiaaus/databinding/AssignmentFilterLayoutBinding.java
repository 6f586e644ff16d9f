/*
 * Binds the views of layout assignment_filter_layout to typed final fields: a text field, two
 * buttons, an image, a spinner and three text views. inflate builds the tree and passes its root
 * to bind; bind may also be called on a tree that is already built. bind either returns an
 * instance whose every field is non-null or throws NullPointerException naming the first view it
 * could not find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AssignmentFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvAssignmentName;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as Spinner only; what adapter it holds and how selections are read is up to the screen
   * using this binding.
   */
  @NonNull
  public final Spinner spnAssignmentType;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDate;

  /**
   * Private: the only way to get an instance is bind, after all nine views have been found.
   */
  private AssignmentFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvAssignmentName, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull AppCompatImageView ivClose,
      @NonNull Spinner spnAssignmentType, @NonNull TextView tvFromDate, @NonNull TextView tvTitle,
      @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.atvAssignmentName = atvAssignmentName;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.spnAssignmentType = spnAssignmentType;
    this.tvFromDate = tvFromDate;
    this.tvTitle = tvTitle;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, which leaves the root without
   * container layout params.
   */
  @NonNull
  public static AssignmentFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true; the root is added below with
    // addView, so bind always works on the layout's own root.
    View root = inflater.inflate(R.layout.assignment_filter_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentFilterLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the view that was absent.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, and the first null ends the search.
      id = R.id.atvAssignmentName;
      AutoCompleteTextView atvAssignmentName = ViewBindings.findChildViewById(rootView, id);
      if (atvAssignmentName == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spnAssignmentType;
      Spinner spnAssignmentType = ViewBindings.findChildViewById(rootView, id);
      if (spnAssignmentType == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new AssignmentFilterLayoutBinding((LinearLayout) rootView, atvAssignmentName, btnApply,
          btnReset, ivClose, spnAssignmentType, tvFromDate, tvTitle, tvToDate);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // spnAssignmentType is reported by that name, and tvFromDate, tvTitle and tvToDate are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

