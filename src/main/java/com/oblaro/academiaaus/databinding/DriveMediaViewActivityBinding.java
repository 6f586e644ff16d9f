/*
 * Binds the drive_media_view_activity layout: a LinearLayout root with a ViewPager, an
 * InkPageIndicator, and close and download image views. Calls flow from inflate into bind, which
 * resolves indicator, ivClose, ivDownload and viewPager in that order. The first missing id ends
 * bind with a NullPointerException naming it. linearLayout is the root itself rather than a
 * looked-up child.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.oblaro.academiaaus.R;

public final class DriveMediaViewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Page indicator from the inkpageindicator library; this class only holds it and does not
   * connect it to viewPager.
   */
  @NonNull
  public final InkPageIndicator indicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ViewPager viewPager;

  private DriveMediaViewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull InkPageIndicator indicator, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDownload, @NonNull LinearLayout linearLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveMediaViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriveMediaViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drive_media_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriveMediaViewActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    missingId: {
      id = R.id.indicator;
      InkPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // Reuses the root as linearLayout; it has no id lookup, so it cannot cause the missing-id
      // error even though it sits between lookups.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Checked last, so when both ivDownload and viewPager are absent the error names ivDownload.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once above and once here; both casts need the
      // layout root to be a LinearLayout.
      return new DriveMediaViewActivityBinding((LinearLayout) rootView, indicator, ivClose,
          ivDownload, linearLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
