/*
 * Binds an inflated dashboard_toolbar layout, with a LinearLayout root, to typed final fields for
 * its menu icon, a ProfileCircularImage, nested layouts and three text views. inflate creates the
 * tree and optionally attaches it, then calls bind. bind resolves ten child ids in a fixed order,
 * stopping at the first missing one and reporting it by resource name. The linearLayout field is
 * the root itself rather than a looked-up child.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ProfileCircularImage;

public final class DashboardToolbarBinding implements ViewBinding {
  /**
   * Same object as linearLayout: both come from casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final ProfileCircularImage ivStudent;

  /**
   * Not found by id. bind fills it with the root view, so getRoot and this field always refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Declared as FrameLayout. The lookup in bind must yield a FrameLayout-compatible view, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llNotification;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvAcademyLocation;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvUnreadCount;

  private DashboardToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMenu, @NonNull ProfileCircularImage ivStudent,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull FrameLayout llNotification, @NonNull RelativeLayout rl1,
      @NonNull TextView tvAcademyLocation, @NonNull TextView tvStudentName,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivStudent = ivStudent;
    this.linearLayout = linearLayout;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llNotification = llNotification;
    this.rl1 = rl1;
    this.tvAcademyLocation = tvAcademyLocation;
    this.tvStudentName = tvStudentName;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the toolbar layout's own top view. The
    // manual addView below attaches it only on request, and a null parent there throws.
    View root = inflater.inflate(R.layout.dashboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the constructor with id holding the failed lookup. For example, if ll2 is
    // missing, ivMenu, ivStudent and ll1 have already been found, but the exception names ll2.
    missingId: {
      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      ProfileCircularImage ivStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStudent == null) {
        break missingId;
      }

      // The root is cast here without any lookup, so this step cannot trigger the missing-id path.
      // It fails only if the root is not a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      // Looked up as FrameLayout, matching the field type.
      id = R.id.llNotification;
      FrameLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvAcademyLocation;
      TextView tvAcademyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademyLocation == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same instance as linearLayout.
      return new DashboardToolbarBinding((LinearLayout) rootView, ivMenu, ivStudent, linearLayout,
          ll1, ll2, ll3, llNotification, rl1, tvAcademyLocation, tvStudentName, tvUnreadCount);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
