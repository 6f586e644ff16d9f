/*
 * Binds the item_custom_response_attendance layout, whose root is a LinearLayout. The root holds
 * thirteen required children: session, program and course sections, each with a LinearLayout, an
 * ExpandedListView and a TextView, plus a response LinearLayout, two Space views and an
 * incoming-time TextView. inflate() builds the view tree and hands it to bind(). bind() looks up
 * the children in a fixed order and stores them in public final fields. It throws as soon as one
 * is not found, so callers never see a partly filled binding.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

public final class ItemCustomResponseAttendanceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final ExpandedListView lvAttendanceCourse;

  @NonNull
  public final ExpandedListView lvAttendanceProgram;

  @NonNull
  public final ExpandedListView lvAttendanceSession;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvAttendanceCourse;

  @NonNull
  public final TextView tvAttendanceProgram;

  @NonNull
  public final TextView tvAttendanceSession;

  @NonNull
  public final TextView tvIncomingTime;

  /**
   * Private, so every instance comes from bind() after all thirteen lookups have returned a view.
   */
  private ItemCustomResponseAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCourse, @NonNull LinearLayout llProgram,
      @NonNull LinearLayout llResponse, @NonNull LinearLayout llSession,
      @NonNull ExpandedListView lvAttendanceCourse,
      @NonNull ExpandedListView lvAttendanceProgram,
      @NonNull ExpandedListView lvAttendanceSession, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tvAttendanceCourse, @NonNull TextView tvAttendanceProgram,
      @NonNull TextView tvAttendanceSession, @NonNull TextView tvIncomingTime) {
    this.rootView = rootView;
    this.llCourse = llCourse;
    this.llProgram = llProgram;
    this.llResponse = llResponse;
    this.llSession = llSession;
    this.lvAttendanceCourse = lvAttendanceCourse;
    this.lvAttendanceProgram = lvAttendanceProgram;
    this.lvAttendanceSession = lvAttendanceSession;
    this.space1 = space1;
    this.space2 = space2;
    this.tvAttendanceCourse = tvAttendanceCourse;
    this.tvAttendanceProgram = tvAttendanceProgram;
    this.tvAttendanceSession = tvAttendanceSession;
    this.tvIncomingTime = tvIncomingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomResponseAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomResponseAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attach is always false at this point. The
    // view is added below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_response_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomResponseAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception code below it, while a
    // full success returns from inside. The code after the block therefore runs only when a view
    // is missing.
    missingId: {
      id = R.id.llCourse;
      // findChildViewById searches the descendants of the root, not the root itself, and yields
      // null when none has this id. A view of the wrong type fails the generic cast with
      // ClassCastException.
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.llProgram;
      LinearLayout llProgram = ViewBindings.findChildViewById(rootView, id);
      // Order matters only for the error. If llCourse is found but llProgram is not, id still
      // holds R.id.llProgram when the block exits, so the message names llProgram and the later
      // ids are never tried.
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.llResponse;
      LinearLayout llResponse = ViewBindings.findChildViewById(rootView, id);
      if (llResponse == null) {
        break missingId;
      }

      id = R.id.llSession;
      LinearLayout llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }

      id = R.id.lvAttendanceCourse;
      ExpandedListView lvAttendanceCourse = ViewBindings.findChildViewById(rootView, id);
      if (lvAttendanceCourse == null) {
        break missingId;
      }

      id = R.id.lvAttendanceProgram;
      ExpandedListView lvAttendanceProgram = ViewBindings.findChildViewById(rootView, id);
      if (lvAttendanceProgram == null) {
        break missingId;
      }

      id = R.id.lvAttendanceSession;
      ExpandedListView lvAttendanceSession = ViewBindings.findChildViewById(rootView, id);
      if (lvAttendanceSession == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      // The Space views are required like the others, so a layout without space1 or space2 fails
      // binding too.
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tvAttendanceCourse;
      TextView tvAttendanceCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceCourse == null) {
        break missingId;
      }

      id = R.id.tvAttendanceProgram;
      TextView tvAttendanceProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceProgram == null) {
        break missingId;
      }

      id = R.id.tvAttendanceSession;
      TextView tvAttendanceSession = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendanceSession == null) {
        break missingId;
      }

      id = R.id.tvIncomingTime;
      TextView tvIncomingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingTime == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemCustomResponseAttendanceBinding((LinearLayout) rootView, llCourse, llProgram,
          llResponse, llSession, lvAttendanceCourse, lvAttendanceProgram, lvAttendanceSession,
          space1, space2, tvAttendanceCourse, tvAttendanceProgram, tvAttendanceSession,
          tvIncomingTime);
    }
    // getResourceName turns the id left by the failed lookup into a name of the form
    // package:id/entry, so the message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException from bind() and from both inflate overloads,
    // which call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
