/*
 * Wraps the inflated session diary detail screen in an object whose final fields give typed access
 * to its views. The inflate overloads build the view tree from the layout resource and hand its
 * root to bind. Bind finds each required view by ID in a fixed order and wraps the included
 * toolbar in its own ToolbarBinding. If any required view is missing, bind fails before any
 * binding object exists, so a constructed instance always has every field set.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

/**
 * Instances come only from inflate or bind, because the constructor is private; every field is
 * final and assigned once.
 */
public final class SessionDiaryDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ExpandedListView attachmentsListView;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llCourseCode;

  @NonNull
  public final LinearLayout llCourseVariant;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llFacultyName;

  @NonNull
  public final LinearLayout llSessionDate;

  @NonNull
  public final LinearLayout llTimeSlot;

  @NonNull
  public final LinearLayout llTopics;

  @NonNull
  public final TextView tvAttachment1;

  @NonNull
  public final TextView tvCourseCode;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseVariant;

  @NonNull
  public final TextView tvCourseVariant1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFacultyName;

  @NonNull
  public final TextView tvFacultyName1;

  @NonNull
  public final TextView tvSessionDate;

  @NonNull
  public final TextView tvSessionDate1;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvTopics;

  @NonNull
  public final TextView tvTopics1;

  /**
   * Stores each argument unchecked; bind is the only caller and passes a non-null value for every
   * parameter.
   */
  private SessionDiaryDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ExpandedListView attachmentsListView,
      @NonNull ToolbarBinding includeTB, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llCourseCode,
      @NonNull LinearLayout llCourseVariant, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llFacultyName, @NonNull LinearLayout llSessionDate,
      @NonNull LinearLayout llTimeSlot, @NonNull LinearLayout llTopics,
      @NonNull TextView tvAttachment1, @NonNull TextView tvCourseCode,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseVariant,
      @NonNull TextView tvCourseVariant1, @NonNull TextView tvDescription,
      @NonNull TextView tvFacultyName, @NonNull TextView tvFacultyName1,
      @NonNull TextView tvSessionDate, @NonNull TextView tvSessionDate1,
      @NonNull TextView tvTimeSlot, @NonNull TextView tvTopics, @NonNull TextView tvTopics1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.attachmentsListView = attachmentsListView;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
    this.llAttachment = llAttachment;
    this.llCourseCode = llCourseCode;
    this.llCourseVariant = llCourseVariant;
    this.llDescription = llDescription;
    this.llFacultyName = llFacultyName;
    this.llSessionDate = llSessionDate;
    this.llTimeSlot = llTimeSlot;
    this.llTopics = llTopics;
    this.tvAttachment1 = tvAttachment1;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvCourseVariant = tvCourseVariant;
    this.tvCourseVariant1 = tvCourseVariant1;
    this.tvDescription = tvDescription;
    this.tvFacultyName = tvFacultyName;
    this.tvFacultyName1 = tvFacultyName1;
    this.tvSessionDate = tvSessionDate;
    this.tvSessionDate1 = tvSessionDate1;
    this.tvTimeSlot = tvTimeSlot;
    this.tvTopics = tvTopics;
    this.tvTopics1 = tvTopics1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDiaryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout's root gets no LayoutParams generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies LayoutParams here;
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.session_diary_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object wraps the same root whether or not
    // it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static SessionDiaryDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root view itself, which is why
      // the root is cast instead of looked up.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attachmentsListView;
      ExpandedListView attachmentsListView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsListView == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Found as a plain View because its fields belong to the included layout, which
      // ToolbarBinding maps on the next step.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      // No lookup is made for this field; if the inflated root is not a RelativeLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      // Each step sets id before its lookup, so after a break id names the first view that was
      // missing. For example, if only tvCourseName is absent, the eleven lookups before it
      // succeed, id is set to R.id.tvCourseName, and the later lookups never run.
      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.llCourseCode;
      LinearLayout llCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (llCourseCode == null) {
        break missingId;
      }

      id = R.id.llCourseVariant;
      LinearLayout llCourseVariant = ViewBindings.findChildViewById(rootView, id);
      if (llCourseVariant == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llFacultyName;
      LinearLayout llFacultyName = ViewBindings.findChildViewById(rootView, id);
      if (llFacultyName == null) {
        break missingId;
      }

      id = R.id.llSessionDate;
      LinearLayout llSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (llSessionDate == null) {
        break missingId;
      }

      id = R.id.llTimeSlot;
      LinearLayout llTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSlot == null) {
        break missingId;
      }

      id = R.id.llTopics;
      LinearLayout llTopics = ViewBindings.findChildViewById(rootView, id);
      if (llTopics == null) {
        break missingId;
      }

      id = R.id.tvAttachment1;
      TextView tvAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment1 == null) {
        break missingId;
      }

      id = R.id.tvCourseCode;
      TextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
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

      id = R.id.tvSessionDate;
      TextView tvSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDate == null) {
        break missingId;
      }

      id = R.id.tvSessionDate1;
      TextView tvSessionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionDate1 == null) {
        break missingId;
      }

      id = R.id.tvTimeSlot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvTopics;
      TextView tvTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvTopics == null) {
        break missingId;
      }

      id = R.id.tvTopics1;
      TextView tvTopics1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopics1 == null) {
        break missingId;
      }

      // Reached only after all 24 lookups return non-null; the root is cast again for the private
      // root field, so both that field and linearLayout point to the same view.
      return new SessionDiaryDetailActivityBinding((RelativeLayout) rootView, appBarLayout,
          attachmentsListView, binding_includeTB, linearLayout, llAttachment, llCourseCode,
          llCourseVariant, llDescription, llFacultyName, llSessionDate, llTimeSlot, llTopics,
          tvAttachment1, tvCourseCode, tvCourseName, tvCourseVariant, tvCourseVariant1,
          tvDescription, tvFacultyName, tvFacultyName1, tvSessionDate, tvSessionDate1, tvTimeSlot,
          tvTopics, tvTopics1);
    }
    // Reached only by a break from the block above; getResourceName turns the numeric ID into its
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so a layout that lacks a required ID fails here, with the view's name,
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
