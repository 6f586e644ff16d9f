/*
 * Gives typed access to the views of community_edit_activity, whose root is a RelativeLayout. The
 * inflate methods inflate that layout and hand the root to bind. bind resolves each required id in
 * turn and returns the binding only when all of them are present. The header include is wrapped as
 * a HeaderView3Binding, and a missing id ends binding with a NullPointerException naming it.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Fixed once built: the constructor is private and the fields are final, so bind is the only way
 * to obtain an instance.
 */
public final class CommunityEditActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbOptOut;

  @NonNull
  public final EditText etRemark;

  /**
   * Binding for the included header, built by HeaderView3Binding.bind on the view with id
   * R.id.header rather than stored as that view.
   */
  @NonNull
  public final HeaderView3Binding header;

  @NonNull
  public final LinearLayout llDOE;

  @NonNull
  public final Spinner spnCommunityName;

  @NonNull
  public final TextView tvCommunityName1;

  @NonNull
  public final TextView tvDOE;

  @NonNull
  public final TextView tvDOE1;

  @NonNull
  public final TextView tvDOJ;

  @NonNull
  public final TextView tvDOJ1;

  @NonNull
  public final TextView tvRemark1;

  /**
   * The six TextView parameters are matched to fields by position alone, so the call in bind must
   * keep exactly this order.
   */
  private CommunityEditActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbOptOut, @NonNull EditText etRemark, @NonNull HeaderView3Binding header,
      @NonNull LinearLayout llDOE, @NonNull Spinner spnCommunityName,
      @NonNull TextView tvCommunityName1, @NonNull TextView tvDOE, @NonNull TextView tvDOE1,
      @NonNull TextView tvDOJ, @NonNull TextView tvDOJ1, @NonNull TextView tvRemark1) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbOptOut = cbOptOut;
    this.etRemark = etRemark;
    this.header = header;
    this.llDOE = llDOE;
    this.spnCommunityName = spnCommunityName;
    this.tvCommunityName1 = tvCommunityName1;
    this.tvDOE = tvDOE;
    this.tvDOE1 = tvDOE1;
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
  public static CommunityEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root's layout params are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params, with attachToRoot false, so the returned
    // view is the layout root. Attachment follows by addView when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.community_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here with id still holding the id being looked up. For example,
    // a layout without cbOptOut leaves id at R.id.cbOptOut, and the exception message names that
    // entry.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbOptOut;
      CheckBox cbOptOut = ViewBindings.findChildViewById(rootView, id);
      if (cbOptOut == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Exceptions thrown by HeaderView3Binding.bind are not caught here and reach bind's caller
      // unchanged.
      HeaderView3Binding binding_header = HeaderView3Binding.bind(header);

      id = R.id.llDOE;
      LinearLayout llDOE = ViewBindings.findChildViewById(rootView, id);
      if (llDOE == null) {
        break missingId;
      }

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

      id = R.id.tvDOE;
      TextView tvDOE = ViewBindings.findChildViewById(rootView, id);
      if (tvDOE == null) {
        break missingId;
      }

      id = R.id.tvDOE1;
      TextView tvDOE1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOE1 == null) {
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

      // The cast requires the inflated root to be a RelativeLayout; otherwise it throws a
      // ClassCastException.
      return new CommunityEditActivityBinding((RelativeLayout) rootView, btnSubmit, cbOptOut,
          etRemark, binding_header, llDOE, spnCommunityName, tvCommunityName1, tvDOE, tvDOE1, tvDOJ,
          tvDOJ1, tvRemark1);
    }
    // getResourceName maps the id to its "package:type/entry" name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
