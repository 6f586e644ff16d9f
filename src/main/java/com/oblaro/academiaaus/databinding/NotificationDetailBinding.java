/*
 * Holds typed references to the views of the notification_detail layout so callers can use them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id, wraps the included toolbar in its own binding,
 * and returns a fully populated instance. If any child is absent, bind throws an exception that
 * names the first id it could not find. Every field is final and is set once, in the private
 * constructor.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class NotificationDetailBinding implements ViewBinding {
  /**
   * The layout root passed to bind, returned by getRoot; callers attach this view to a window or
   * container, not one of the child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandedListView attachmentsListView;

  @NonNull
  public final TextView circularDate;

  @NonNull
  public final HtmlTextView circularDetail;

  @NonNull
  public final WebView circularWebDetail;

  @NonNull
  public final LinearLayout docll;

  /**
   * Nested binding for the included toolbar rather than the raw included view, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final AppBarLayout subInfoLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NotificationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandedListView attachmentsListView, @NonNull TextView circularDate,
      @NonNull HtmlTextView circularDetail, @NonNull WebView circularWebDetail,
      @NonNull LinearLayout docll, @NonNull ToolbarBinding includeTB,
      @NonNull AppBarLayout subInfoLayout, @NonNull TextView titleTV, @NonNull TextView tvAttachment,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.attachmentsListView = attachmentsListView;
    this.circularDate = circularDate;
    this.circularDetail = circularDetail;
    this.circularWebDetail = circularWebDetail;
    this.docll = docll;
    this.includeTB = includeTB;
    this.subInfoLayout = subInfoLayout;
    this.titleTV = titleTV;
    this.tvAttachment = tvAttachment;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against, so the caller must set layout parameters before adding the view anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so inflate returns the
    // layout's own root rather than the parent while the parent still supplies layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id holds the failing view's id; lookups
    // run in this fixed order, so with both circularDate and docll absent the error names
    // circularDate.
    missingId: {
      id = R.id.attachmentsListView;
      ExpandedListView attachmentsListView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsListView == null) {
        break missingId;
      }

      id = R.id.circularDate;
      TextView circularDate = ViewBindings.findChildViewById(rootView, id);
      if (circularDate == null) {
        break missingId;
      }

      id = R.id.circularDetail;
      HtmlTextView circularDetail = ViewBindings.findChildViewById(rootView, id);
      if (circularDetail == null) {
        break missingId;
      }

      id = R.id.circularWebDetail;
      WebView circularWebDetail = ViewBindings.findChildViewById(rootView, id);
      if (circularWebDetail == null) {
        break missingId;
      }

      id = R.id.docll;
      LinearLayout docll = ViewBindings.findChildViewById(rootView, id);
      if (docll == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Found as a plain View because only the include's id is known here; ToolbarBinding.bind
      // then resolves the toolbar's own children.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.sub_info_layout;
      AppBarLayout subInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subInfoLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new NotificationDetailBinding((RelativeLayout) rootView, attachmentsListView,
          circularDate, circularDetail, circularWebDetail, docll, binding_includeTB, subInfoLayout,
          titleTV, tvAttachment, tvDescription);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form, so the
    // message ends with something like id/titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
