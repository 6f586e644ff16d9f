/*
 * Binds the views of the leave_execution_dialog layout into typed fields: a spinner, a download
 * button, a close image and two labels under a LinearLayout root. The inflate methods create the
 * view tree and pass it to bind. bind looks up each required child id in order and builds the
 * holder only if every one is present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind, so every field is non-null and fixed for the holder's lifetime.
 */
public final class LeaveExecutionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llCertificateName;

  @NonNull
  public final Spinner spnCertificateName;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvCertificateName1;

  private LeaveExecutionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llCertificateName,
      @NonNull Spinner spnCertificateName, @NonNull TextView titleTextView,
      @NonNull TextView tvCertificateName1) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivClose = ivClose;
    this.llCertificateName = llCertificateName;
    this.spnCertificateName = spnCertificateName;
    this.titleTextView = titleTextView;
    this.tvCertificateName1 = tvCertificateName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveExecutionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveExecutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so the root still gets layout parameters from parent, and
    // it is added manually only when asked. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.leave_execution_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveExecutionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id the error reports. If ivClose and titleTextView are
    // both missing, the block exits at ivClose first and id keeps R.id.ivClose.
    missingId: {
      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCertificateName;
      LinearLayout llCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (llCertificateName == null) {
        break missingId;
      }

      id = R.id.spnCertificateName;
      Spinner spnCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (spnCertificateName == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvCertificateName1;
      TextView tvCertificateName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateName1 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout fails
      // with a ClassCastException instead of the missing-view message.
      return new LeaveExecutionDialogBinding((LinearLayout) rootView, btnDownload, ivClose,
          llCertificateName, spnCertificateName, titleTextView, tvCertificateName1);
    }
    // Reached only via a break; the resource name, e.g. "com.oblaro.academiaaus:id/ivClose",
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
