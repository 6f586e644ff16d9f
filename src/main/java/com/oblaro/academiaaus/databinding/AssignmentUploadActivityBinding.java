/*
 * Binds the views of layout assignment_upload_activity, three buttons, a ListView, a text view and
 * a toolbar include, to typed final fields. Callers get an instance from inflate, which builds the
 * tree and calls bind, or from bind on an existing tree. bind returns only when every view is
 * present and otherwise throws NullPointerException with the name of the first absent one.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class AssignmentUploadActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnSaveDraft;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Only the ListView itself is bound; its adapter and rows belong to the screen using this
   * binding.
   */
  @NonNull
  public final ListView lvDocument;

  @NonNull
  public final TextView tvAttachment1;

  private AssignmentUploadActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnBrowse,
      @NonNull Button btnSaveDraft, @NonNull Button btnSubmit, @NonNull ToolbarBinding includeTB,
      @NonNull ListView lvDocument, @NonNull TextView tvAttachment1) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnSaveDraft = btnSaveDraft;
    this.btnSubmit = btnSubmit;
    this.includeTB = includeTB;
    this.lvDocument = lvDocument;
    this.tvAttachment1 = tvAttachment1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached and added with addView only when attachToParent is true; that
    // path needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.assignment_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignmentUploadActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBrowse;
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnSaveDraft;
      Button btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The include is first looked up as a bare View so its absence is caught here like any other
      // view, before the nested binding is made.
      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // Runs only after the include's root has been found, so the nested bind always receives a
      // non-null view.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.lvDocument;
      ListView lvDocument = ViewBindings.findChildViewById(rootView, id);
      if (lvDocument == null) {
        break missingId;
      }

      id = R.id.tvAttachment1;
      TextView tvAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment1 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root is of
      // another type.
      return new AssignmentUploadActivityBinding((LinearLayout) rootView, btnBrowse, btnSaveDraft,
          btnSubmit, binding_includeTB, lvDocument, tvAttachment1);
    }
    // Example: with lvDocument missing, id still holds R.id.lvDocument after the break, so the
    // message names that view and tvAttachment1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

