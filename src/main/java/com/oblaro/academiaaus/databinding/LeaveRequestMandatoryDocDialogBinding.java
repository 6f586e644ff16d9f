/*
 * Binds the leave_request_mandatory_doc_dialog layout: a LinearLayout root holding two Buttons,
 * three AppCompatImageViews, a nested LinearLayout and three TextViews. inflate creates the tree
 * and hands it to bind, which finds the nine children in a fixed order. bind either returns a
 * holder with final references or throws a NullPointerException naming the first missing ID. This
 * class only looks views up and stores them; it sets no text, listeners or visibility.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class LeaveRequestMandatoryDocDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatImageView ivAttachment;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three parameters share the AppCompatImageView type and three the TextView type, so their order
   * in bind's final call must match exactly; a swap compiles but crosses the fields.
   */
  private LeaveRequestMandatoryDocDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBrowse, @NonNull Button btnOk, @NonNull AppCompatImageView ivAttachment,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llAttachment, @NonNull TextView tvAttachment, @NonNull TextView tvSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnOk = btnOk;
    this.ivAttachment = ivAttachment;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.llAttachment = llAttachment;
    this.tvAttachment = tvAttachment;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveRequestMandatoryDocDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-derived layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveRequestMandatoryDocDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the return value is the dialog's own root; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.leave_request_mandatory_doc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveRequestMandatoryDocDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any null lookup control jumps past the block with id still holding the ID just tried; for
    // example, if ivAttachment and ivCancel exist but ivClose does not, the exception names
    // ivClose.
    missingId: {
      id = R.id.btnBrowse;
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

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

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // tvTitle is the final check; getting past it means all nine children exist.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LeaveRequestMandatoryDocDialogBinding((LinearLayout) rootView, btnBrowse, btnOk,
          ivAttachment, ivCancel, ivClose, llAttachment, tvAttachment, tvSize, tvTitle);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
