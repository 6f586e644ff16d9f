/*
 * Holds typed references to the views of the circular_detail layout. inflate creates the tree,
 * then bind finds each required child by ID in a fixed order and only then calls the private
 * constructor. All fields are final, so one instance always describes one view tree. Alongside
 * plain TextViews, the views include an HtmlTextView, a WebView and a nested ToolbarBinding for
 * the included toolbar.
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

public final class CircularDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attachmentTV;

  @NonNull
  public final ExpandedListView attachmentsListView;

  @NonNull
  public final TextView circularDate;

  /**
   * Typed as the htmltextview library's HtmlTextView. bind must find a view of that class under
   * circularDetail, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView circularDetail;

  @NonNull
  public final WebView circularWebDetail;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final LinearLayout docll;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * The field name differs from its ID, sub_info_layout, so searching the layout for subInfoLayout
   * will not find this view.
   */
  @NonNull
  public final AppBarLayout subInfoLayout;

  @NonNull
  public final TextView titleTV;

  private CircularDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView attachmentTV,
      @NonNull ExpandedListView attachmentsListView, @NonNull TextView circularDate,
      @NonNull HtmlTextView circularDetail, @NonNull WebView circularWebDetail,
      @NonNull TextView descriptionTV, @NonNull LinearLayout docll, @NonNull ToolbarBinding includeTB,
      @NonNull AppBarLayout subInfoLayout, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.attachmentTV = attachmentTV;
    this.attachmentsListView = attachmentsListView;
    this.circularDate = circularDate;
    this.circularDetail = circularDetail;
    this.circularWebDetail = circularWebDetail;
    this.descriptionTV = descriptionTV;
    this.docll = docll;
    this.includeTB = includeTB;
    this.subInfoLayout = subInfoLayout;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind casts. A non-null
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.circular_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Any failed lookup breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.attachmentTV;
      TextView attachmentTV = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTV == null) {
        break missingId;
      }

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

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.docll;
      LinearLayout docll = ViewBindings.findChildViewById(rootView, id);
      if (docll == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Built after the null check, so ToolbarBinding.bind always receives the included view.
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

      // Reached only when all ten lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new CircularDetailBinding((RelativeLayout) rootView, attachmentTV, attachmentsListView,
          circularDate, circularDetail, circularWebDetail, descriptionTV, docll, binding_includeTB,
          subInfoLayout, titleTV);
    }
    // If the WebView is absent, for example, id still holds R.id.circularWebDetail and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
