/*
 * Binds the activity_scan_barcode_from_file layout to typed references for a scan button, a
 * MyCropImageView, a loading progress bar and a toolbar. inflate passes the inflated root to bind,
 * which looks up four views in order and throws a NullPointerException naming the first missing
 * ID. The root ConstraintLayout is stored twice: privately as rootView_, which getRoot returns,
 * and publicly as rootView.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.QRScanner.feature.scan.file.MyCropImageView;
import com.oblaro.academiaaus.R;

public final class ActivityScanBarcodeFromFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final MyCropImageView cropImageView;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * Same instance as rootView_; bind fills it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar scanToolbar;

  /**
   * The first parameter feeds getRoot and the fifth feeds the public rootView field; bind passes
   * the same ConstraintLayout for both.
   */
  private ActivityScanBarcodeFromFileBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Button buttonScan, @NonNull MyCropImageView cropImageView,
      @NonNull ProgressBar progressBarLoading, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar scanToolbar) {
    this.rootView_ = rootView_;
    this.buttonScan = buttonScan;
    this.cropImageView = cropImageView;
    this.progressBarLoading = progressBarLoading;
    this.rootView = rootView;
    this.scanToolbar = scanToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityScanBarcodeFromFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarcodeFromFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_barcode_from_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarcodeFromFileBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first view not found.
    int id;
    missingId: {
      id = R.id.buttonScan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      MyCropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The field name differs from the ID: this lookup uses R.id.progress_bar_loading, and that
      // is the name shown in the message if the view is missing.
      id = R.id.progress_bar_loading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Cast without a null check, so it never triggers the missing-ID path; a root that is not a
      // ConstraintLayout throws ClassCastException here, before scanToolbar is checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.scanToolbar;
      Toolbar scanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scanToolbar == null) {
        break missingId;
      }

      return new ActivityScanBarcodeFromFileBinding((ConstraintLayout) rootView, buttonScan,
          cropImageView, progressBarLoading, rootView_, scanToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
