/*
 * Gives typed access to the views of the parents_detail_item layout, so callers don't repeat id
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * required child by id in a fixed order and passes them all to the private constructor, so a
 * binding exists only when every view was found. The root RelativeLayout is stored twice, as
 * rootView and as rlFDetails, so both fields refer to one object. If a child is absent, bind
 * throws a NullPointerException that names the first missing id.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CircularImage;

public final class ParentsDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final CircularImage ivParent;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserCode;

  /**
   * Never looked up by id, because bind assigns the root itself here, so styling rlFDetails
   * changes the whole item.
   */
  @NonNull
  public final RelativeLayout rlFDetails;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvParentEmail;

  @NonNull
  public final TextView tvParentMobile;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserCode1;

  @NonNull
  public final TextView tvVisitorDetails;

  /**
   * Private, so bind is the only way to get an instance and every argument has already been
   * checked for null; the constructor only stores references.
   */
  private ParentsDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHelp,
      @NonNull CircularImage ivParent, @NonNull LinearLayout ll1, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llMobile, @NonNull LinearLayout llTop, @NonNull LinearLayout llUserCode,
      @NonNull RelativeLayout rlFDetails, @NonNull TextView tvAddNew,
      @NonNull TextView tvParentEmail, @NonNull TextView tvParentMobile,
      @NonNull TextView tvParentName, @NonNull TextView tvRelationship, @NonNull TextView tvUserCode,
      @NonNull TextView tvUserCode1, @NonNull TextView tvVisitorDetails) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.ivParent = ivParent;
    this.ll1 = ll1;
    this.llEmail = llEmail;
    this.llMobile = llMobile;
    this.llTop = llTop;
    this.llUserCode = llUserCode;
    this.rlFDetails = rlFDetails;
    this.tvAddNew = tvAddNew;
    this.tvParentEmail = tvParentEmail;
    this.tvParentMobile = tvParentMobile;
    this.tvParentName = tvParentName;
    this.tvRelationship = tvRelationship;
    this.tvUserCode = tvUserCode;
    this.tvUserCode1 = tvUserCode1;
    this.tvVisitorDetails = tvVisitorDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ParentsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout attributes are resolved against it,
   * while attachment happens separately through addView. When attachToParent is true, parent must
   * be non-null because addView is called on it directly.
   */
  @NonNull
  public static ParentsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parents_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree after any addView, so if a required id is absent the exception
    // comes after the root has already been attached.
    return bind(root);
  }

  /**
   * Looks up the ids below rootView in declaration order and stops at the first null. For example,
   * if tvParentEmail and tvUserCode are both absent, the message names tvParentEmail.
   */
  @NonNull
  public static ParentsDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every break follows an assignment to id, so the code after the block always reports the
    // lookup that failed; the block ends in a return, so control reaches that code only through a
    // break.
    missingId: {
      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivParent;
      CircularImage ivParent = ViewBindings.findChildViewById(rootView, id);
      if (ivParent == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = ViewBindings.findChildViewById(rootView, id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llUserCode;
      LinearLayout llUserCode = ViewBindings.findChildViewById(rootView, id);
      if (llUserCode == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and can never match the root itself, so the
      // root is cast instead. A root that is not a RelativeLayout throws ClassCastException here,
      // before the later views are checked.
      RelativeLayout rlFDetails = (RelativeLayout) rootView;

      id = R.id.tvAddNew;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tvParentEmail;
      TextView tvParentEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvParentEmail == null) {
        break missingId;
      }

      id = R.id.tvParentMobile;
      TextView tvParentMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvParentMobile == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tvUserCode1;
      TextView tvUserCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode1 == null) {
        break missingId;
      }

      id = R.id.tvVisitorDetails;
      TextView tvVisitorDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorDetails == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so it and rlFDetails receive the same
      // object.
      return new ParentsDetailItemBinding((RelativeLayout) rootView, ivHelp, ivParent, ll1, llEmail,
          llMobile, llTop, llUserCode, rlFDetails, tvAddNew, tvParentEmail, tvParentMobile,
          tvParentName, tvRelationship, tvUserCode, tvUserCode1, tvVisitorDetails);
    }
    // getResourceName turns the integer id into its full resource name, of the form
    // package:id/entry, so the message names the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
