/*
 * Binds the fragment_scan_barcode_from_camera layout: a RelativeLayout root holding a
 * CodeScannerView, flash and scan-from-file icons with their labels and containers, and a footer.
 * inflate builds the view tree and hands it to bind. bind requires all eight children to be
 * present under the root before it builds the instance, and the first one not found aborts binding
 * with a NullPointerException naming it. Callers reach the views through the public final fields
 * and the root through getRoot.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.oblaro.academiaaus.R;

public final class FragmentScanBarcodeFromCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivScanFromFile;

  @NonNull
  public final LinearLayout layoutFlashContainer;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutScanFromFileContainer;

  /**
   * This class only holds the scanner view reference; nothing here starts, stops or configures
   * scanning.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvScanFromFile;

  /**
   * Private, so instances only come from bind after every child has been found.
   */
  private FragmentScanBarcodeFromCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFlash, @NonNull ImageView ivScanFromFile,
      @NonNull LinearLayout layoutFlashContainer, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutScanFromFileContainer, @NonNull CodeScannerView scannerView,
      @NonNull TextView tvFlash, @NonNull TextView tvScanFromFile) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.ivScanFromFile = ivScanFromFile;
    this.layoutFlashContainer = layoutFlashContainer;
    this.layoutFooter = layoutFooter;
    this.layoutScanFromFileContainer = layoutScanFromFileContainer;
    this.scannerView = scannerView;
    this.tvFlash = tvFlash;
    this.tvScanFromFile = tvScanFromFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBarcodeFromCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are dropped; the caller attaches and
    // sizes the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBarcodeFromCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. Attachment is done by hand, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_scan_barcode_from_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBarcodeFromCameraBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both ivFlash and
    // tvFlash are absent, the exception names ivFlash only, and tvFlash is never checked.
    missingId: {
      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivScanFromFile;
      ImageView ivScanFromFile = ViewBindings.findChildViewById(rootView, id);
      if (ivScanFromFile == null) {
        break missingId;
      }

      id = R.id.layoutFlashContainer;
      LinearLayout layoutFlashContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashContainer == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      // This id uses underscores unlike its neighbours, so renaming it in the layout must be
      // matched here or binding fails at this step.
      id = R.id.layout_scan_from_file_container;
      LinearLayout layoutScanFromFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanFromFileContainer == null) {
        break missingId;
      }

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tvScanFromFile;
      TextView tvScanFromFile = ViewBindings.findChildViewById(rootView, id);
      if (tvScanFromFile == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view message.
      return new FragmentScanBarcodeFromCameraBinding((RelativeLayout) rootView, ivFlash,
          ivScanFromFile, layoutFlashContainer, layoutFooter, layoutScanFromFileContainer,
          scannerView, tvFlash, tvScanFromFile);
    }
    // Converts the saved id into its full resource name, so the message shows something like
    // package:id/tvScanFromFile instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
