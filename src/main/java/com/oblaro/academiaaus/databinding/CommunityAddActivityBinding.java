/*
 * Gives typed access to the community_add_activity form: an included header, a spinner for the
 * community name, a remark edit box inside its own LinearLayout, several text views and a submit
 * button, all under a RelativeLayout root. inflate builds the tree and passes its root to bind.
 * bind makes nine id lookups, binds the header through its own binding class and reuses the root
 * for relativeLayout. Any missing view aborts the whole bind with a NullPointerException naming
 * it, so every public field of a returned binding is non-null.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class CommunityAddActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRemark;

  /**
   * Holds the binding of the included header layout, not a plain view; the header's own children
   * are reached through this object.
   */
  @NonNull
  public final HeaderView3Binding header;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * This is the same object as the root view, taken by a cast instead of an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spnCommunityName;

  @NonNull
  public final TextView tvCommunityName1;

  @NonNull
  public final TextView tvDOJ;

  @NonNull
  public final TextView tvDOJ1;

  @NonNull
  public final TextView tvRemark1;

  private CommunityAddActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etRemark, @NonNull HeaderView3Binding header,
      @NonNull LinearLayout llRemark, @NonNull RelativeLayout relativeLayout,
      @NonNull Spinner spnCommunityName, @NonNull TextView tvCommunityName1,
      @NonNull TextView tvDOJ, @NonNull TextView tvDOJ1, @NonNull TextView tvRemark1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.header = header;
    this.llRemark = llRemark;
    this.relativeLayout = relativeLayout;
    this.spnCommunityName = spnCommunityName;
    this.tvCommunityName1 = tvCommunityName1;
    this.tvDOJ = tvDOJ;
    this.tvDOJ1 = tvDOJ1;
    this.tvRemark1 = tvRemark1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the form is inflated detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches the root itself only when attachToParent is true; a
    // null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.community_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityAddActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnSubmit, etRemark, header, llRemark, spnCommunityName,
    // tvCommunityName1, tvDOJ, tvDOJ1, tvRemark1. A break leaves id at the first view that failed,
    // and no later lookups run.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is found as a generic View because it is handed on to
      // HeaderView3Binding.bind rather than stored directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderView3Binding.bind runs its own lookups on the header subtree, so a view missing
      // inside the header surfaces from that call, not from this method's message.
      HeaderView3Binding binding_header = HeaderView3Binding.bind(header);

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.spnCommunityName;
      Spinner spnCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (spnCommunityName == null) {
        break missingId;
      }

      id = R.id.tvCommunityName1;
      TextView tvCommunityName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName1 == null) {
        break missingId;
      }

      id = R.id.tvDOJ;
      TextView tvDOJ = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ == null) {
        break missingId;
      }

      id = R.id.tvDOJ1;
      TextView tvDOJ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOJ1 == null) {
        break missingId;
      }

      id = R.id.tvRemark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through the earlier cast, as relativeLayout, so
      // the two fields refer to the same view.
      return new CommunityAddActivityBinding((RelativeLayout) rootView, btnSubmit, etRemark,
          binding_header, llRemark, relativeLayout, spnCommunityName, tvCommunityName1, tvDOJ,
          tvDOJ1, tvRemark1);
    }
    // Reached only through a break; the id that was not found is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
