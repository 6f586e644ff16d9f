/*
 * Gives typed access to the myrequest_filter_layout, whose root is a LinearLayout holding an
 * AutoCompleteTextView, two Buttons, an image view, two Spinners and seven TextViews. inflate
 * builds the tree and calls bind, which checks the thirteen required children in a fixed order.
 * bind then either passes them to the private constructor or throws with the name of the first id
 * it could not find. The layout has no included layout, so bind never creates a nested binding.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class MyrequestFilterLayoutBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot and the cast in bind both use that type rather than
   * RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AutoCompleteTextView rather than a plain EditText; it is looked up and cast like any other
   * child.
   */
  @NonNull
  public final AutoCompleteTextView atvRequestId;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Spinner spnRequestStatus;

  @NonNull
  public final Spinner spnRequestType;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvRequestCategory1;

  @NonNull
  public final TextView tvRequestId1;

  @NonNull
  public final TextView tvRequestStatus1;

  @NonNull
  public final TextView tvRequestType1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDate;

  /**
   * Reached only from bind once all thirteen lookups succeed; it only stores what it is given.
   */
  private MyrequestFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvRequestId, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull AppCompatImageView ivClose,
      @NonNull Spinner spnRequestStatus, @NonNull Spinner spnRequestType,
      @NonNull TextView tvFromDate, @NonNull TextView tvRequestCategory1,
      @NonNull TextView tvRequestId1, @NonNull TextView tvRequestStatus1,
      @NonNull TextView tvRequestType1, @NonNull TextView tvTitle, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.atvRequestId = atvRequestId;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.spnRequestStatus = spnRequestStatus;
    this.spnRequestType = spnRequestType;
    this.tvFromDate = tvFromDate;
    this.tvRequestCategory1 = tvRequestCategory1;
    this.tvRequestId1 = tvRequestId1;
    this.tvRequestStatus1 = tvRequestStatus1;
    this.tvRequestType1 = tvRequestType1;
    this.tvTitle = tvTitle;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root is returned detached, without container layout params.
   */
  @NonNull
  public static MyrequestFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyrequestFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only informs layout params, and must be
    // non-null if attachToParent is true since addView is called on it.
    View root = inflater.inflate(R.layout.myrequest_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. Another type makes the return's cast throw
   * ClassCastException, and a missing child makes the method throw at the end.
   */
  @NonNull
  public static MyrequestFilterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break skips the return and falls to the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.atvRequestId;
      // A null from findChildViewById, meaning no view under rootView has this id, is the only
      // condition that aborts the binding.
      AutoCompleteTextView atvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (atvRequestId == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spnRequestStatus;
      Spinner spnRequestStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnRequestStatus == null) {
        break missingId;
      }

      id = R.id.spnRequestType;
      Spinner spnRequestType = ViewBindings.findChildViewById(rootView, id);
      if (spnRequestType == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvRequestCategory1;
      TextView tvRequestCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCategory1 == null) {
        break missingId;
      }

      id = R.id.tvRequestId1;
      TextView tvRequestId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId1 == null) {
        break missingId;
      }

      id = R.id.tvRequestStatus1;
      TextView tvRequestStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestStatus1 == null) {
        break missingId;
      }

      id = R.id.tvRequestType1;
      TextView tvRequestType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestType1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Argument order must follow the constructor; the seven TextViews, the two Buttons and the
      // two Spinners are same-typed neighbours, so a swap would compile but wire the wrong views.
      return new MyrequestFilterLayoutBinding((LinearLayout) rootView, atvRequestId, btnApply,
          btnReset, ivClose, spnRequestStatus, spnRequestType, tvFromDate, tvRequestCategory1,
          tvRequestId1, tvRequestStatus1, tvRequestType1, tvTitle, tvToDate);
    }
    // Worked case: if only tvTitle is missing, id equals R.id.tvTitle at the break, tvToDate is
    // never checked, and the message ends with tvTitle's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
