/*
 * Holds typed references to the views of the documents_item layout: an image view, a nested
 * RelativeLayout and three TextViews. inflate creates the tree and passes its root to bind, which
 * resolves each child by id and either builds the object or throws with the missing view's name.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class DocumentsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDocument;

  /**
   * Unlike rootView, this view is found as a descendant by id, so it is a nested view distinct
   * from the root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvStatus;

  private DocumentsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDocument, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvDate, @NonNull TextView tvDocumentName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.relativeLayout = relativeLayout;
    this.tvDate = tvDate;
    this.tvDocumentName = tvDocumentName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root for bind; a non-null parent still
    // shapes its layout params, and addView below is the only attach step, needing a non-null
    // parent.
    View root = inflater.inflate(R.layout.documents_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first absent view, which the
    // code after the block reports.
    missingId: {
      id = R.id.ivDocument;
      AppCompatImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new DocumentsItemBinding((RelativeLayout) rootView, ivDocument, relativeLayout, tvDate,
          tvDocumentName, tvStatus);
    }
    // Reached only after a break; the numeric id becomes its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
