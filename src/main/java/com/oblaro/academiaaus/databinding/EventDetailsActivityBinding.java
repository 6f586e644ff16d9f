/*
 * Binds the event_details_activity layout: a RelativeLayout root, an ExpandedListView, two
 * RelativeLayout sections, an ImageView, an AppBarLayout, a set of TextViews, and two included
 * layouts wrapped in SubInfoLayoutEventBinding and ToolbarBinding. The inflate overloads pass the
 * new root to bind, which resolves every child in a fixed order, binds each include as soon as it
 * is found, and throws for the first absent id. Only after all lookups succeed does it call the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * A view binding that holds the {@link com.oblaro.academiaaus.R.layout#event_details_activity}
 * view and provides access to all of its views.
 */
public final class EventDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandedListView attachmentsListView;

  /**
   * Same object as rootView: bind assigns the root, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final RelativeLayout eventAttachmentsRL;

  @NonNull
  public final RelativeLayout eventDetailRL;

  /**
   * Nested binding produced by SubInfoLayoutEventBinding.bind from the included view.
   */
  @NonNull
  public final SubInfoLayoutEventBinding includeHeader;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final ImageView ivEvent;

  /**
   * Backed by the id sub_info_layout; the field name is that id in camel case.
   */
  @NonNull
  public final AppBarLayout subInfoLayout;

  /**
   * Each of the following TextViews, with or without the 1 suffix, is a separate view with its own
   * id, and each must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAdmin1;

  @NonNull
  public final TextView tvAttachments1;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDate1;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventDescription1;

  @NonNull
  public final TextView tvEventVenue;

  @NonNull
  public final TextView tvEventVenue1;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDate1;

  /**
   * Called only from bind, after every lookup has returned a view; the arguments are stored as
   * given.
   */
  private EventDetailsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandedListView attachmentsListView, @NonNull RelativeLayout drawerLayout,
      @NonNull RelativeLayout eventAttachmentsRL, @NonNull RelativeLayout eventDetailRL,
      @NonNull SubInfoLayoutEventBinding includeHeader, @NonNull ToolbarBinding includeTB,
      @NonNull ImageView ivEvent, @NonNull AppBarLayout subInfoLayout, @NonNull TextView tvAdmin,
      @NonNull TextView tvAdmin1, @NonNull TextView tvAttachments1, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDate1, @NonNull TextView tvEventDescription,
      @NonNull TextView tvEventDescription1, @NonNull TextView tvEventVenue,
      @NonNull TextView tvEventVenue1, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDate1) {
    this.rootView = rootView;
    this.attachmentsListView = attachmentsListView;
    this.drawerLayout = drawerLayout;
    this.eventAttachmentsRL = eventAttachmentsRL;
    this.eventDetailRL = eventDetailRL;
    this.includeHeader = includeHeader;
    this.includeTB = includeTB;
    this.ivEvent = ivEvent;
    this.subInfoLayout = subInfoLayout;
    this.tvAdmin = tvAdmin;
    this.tvAdmin1 = tvAdmin1;
    this.tvAttachments1 = tvAttachments1;
    this.tvEndDate = tvEndDate;
    this.tvEndDate1 = tvEndDate1;
    this.tvEventDescription = tvEventDescription;
    this.tvEventDescription1 = tvEventDescription1;
    this.tvEventVenue = tvEventVenue;
    this.tvEventVenue1 = tvEventVenue1;
    this.tvStartDate = tvStartDate;
    this.tvStartDate1 = tvStartDate1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a null parent is fine unless attachToParent is true, in
    // which case addView below fails.
    View root = inflater.inflate(R.layout.event_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.attachmentsListView;
      // The lookup is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment rather than the missing-view exception.
      ExpandedListView attachmentsListView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsListView == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so the cast is this step's only way to fail.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.eventAttachmentsRL;
      RelativeLayout eventAttachmentsRL = ViewBindings.findChildViewById(rootView, id);
      if (eventAttachmentsRL == null) {
        break missingId;
      }

      id = R.id.eventDetailRL;
      RelativeLayout eventDetailRL = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailRL == null) {
        break missingId;
      }

      id = R.id.includeHeader;
      // Found as a plain View so that a missing include is reported by its own id before
      // SubInfoLayoutEventBinding.bind is reached.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      SubInfoLayoutEventBinding binding_includeHeader = SubInfoLayoutEventBinding.bind(includeHeader);

      id = R.id.includeTB;
      // Same pattern as the header include: find the view, then wrap it in ToolbarBinding.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      // The resource id is sub_info_layout, not subInfoLayout; the message for a miss names
      // sub_info_layout.
      id = R.id.sub_info_layout;
      AppBarLayout subInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subInfoLayout == null) {
        break missingId;
      }

      // From here the TextViews are checked in the order listed, each plain name just before its
      // 1-suffixed counterpart where one exists.
      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvAdmin1;
      TextView tvAdmin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin1 == null) {
        break missingId;
      }

      id = R.id.tvAttachments1;
      TextView tvAttachments1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachments1 == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate1;
      TextView tvEndDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate1 == null) {
        break missingId;
      }

      id = R.id.tvEventDescription;
      TextView tvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tvEventDescription1;
      TextView tvEventDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDescription1 == null) {
        break missingId;
      }

      id = R.id.tvEventVenue;
      TextView tvEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvEventVenue == null) {
        break missingId;
      }

      id = R.id.tvEventVenue1;
      TextView tvEventVenue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventVenue1 == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate1;
      TextView tvStartDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate1 == null) {
        break missingId;
      }

      // Many parameters share the TextView type, so the argument order must match the
      // constructor's exactly; a swapped pair would compile and bind the wrong views to fields.
      return new EventDetailsActivityBinding((RelativeLayout) rootView, attachmentsListView,
          drawerLayout, eventAttachmentsRL, eventDetailRL, binding_includeHeader, binding_includeTB,
          ivEvent, subInfoLayout, tvAdmin, tvAdmin1, tvAttachments1, tvEndDate, tvEndDate1,
          tvEventDescription, tvEventDescription1, tvEventVenue, tvEventVenue1, tvStartDate,
          tvStartDate1);
    }
    // Example: if eventDetailRL is absent, the list view and attachments section pass, id holds
    // R.id.eventDetailRL, and the message ends with its :id/eventDetailRL resource name; no later
    // lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
