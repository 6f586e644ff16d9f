/*
 * Binds the bedaya_payment_confirmation_layout tree to typed fields: a button, the RelativeLayout
 * root under two names, and eleven TextViews. inflate creates the tree detached, attaches it when
 * asked, and hands it to bind. bind searches the root's descendants for each id in a fixed order
 * and constructs the binding only when all twelve are found. Otherwise it throws
 * NullPointerException with the resource name of the first missing id. Callers therefore get
 * either a fully populated binding or an exception.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class BedayaPaymentConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Refers to the same object as rootView; it is assigned from the root in bind, not found by
   * search.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentAmount1;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentDate1;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethod1;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentStatus1;

  @NonNull
  public final TextView tvReferenceId;

  @NonNull
  public final TextView tvReferenceId1;

  @NonNull
  public final TextView tvTransactionDetails;

  /**
   * Ten TextView parameters sit next to each other, so a swapped argument still compiles. The
   * order here must match the call at the end of bind.
   */
  private BedayaPaymentConfirmationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOk, @NonNull RelativeLayout rl1, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentAmount1, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentDate1, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentMethod1, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvPaymentStatus1, @NonNull TextView tvReferenceId,
      @NonNull TextView tvReferenceId1, @NonNull TextView tvTransactionDetails) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rl1 = rl1;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentAmount1 = tvPaymentAmount1;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDate1 = tvPaymentDate1;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethod1 = tvPaymentMethod1;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentStatus1 = tvPaymentStatus1;
    this.tvReferenceId = tvReferenceId;
    this.tvReferenceId1 = tvReferenceId1;
    this.tvTransactionDetails = tvTransactionDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BedayaPaymentConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BedayaPaymentConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take the parent's layout
    // parameters while still being the returned view.
    View root = inflater.inflate(R.layout.bedaya_payment_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BedayaPaymentConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each search, id is set to the view being looked for, so a break leaves the failing id
    // for the message after the block.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root carries the rl1 id itself, and findChildViewById looks only below the root. A
      // search would fail, so the root is cast directly.
      RelativeLayout rl1 = (RelativeLayout) rootView;

      // The views with and without the 1 suffix are separate ids; both of each pair must be
      // present.
      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount1;
      TextView tvPaymentAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount1 == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate1;
      TextView tvPaymentDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate1 == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod1;
      TextView tvPaymentMethod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod1 == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus1;
      TextView tvPaymentStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus1 == null) {
        break missingId;
      }

      id = R.id.tvReferenceId;
      TextView tvReferenceId = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceId == null) {
        break missingId;
      }

      id = R.id.tvReferenceId1;
      TextView tvReferenceId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceId1 == null) {
        break missingId;
      }

      id = R.id.tvTransactionDetails;
      TextView tvTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetails == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter list one for one; any reordering
      // must change both places together.
      return new BedayaPaymentConfirmationLayoutBinding((RelativeLayout) rootView, btnOk, rl1,
          tvPaymentAmount, tvPaymentAmount1, tvPaymentDate, tvPaymentDate1, tvPaymentMethod,
          tvPaymentMethod1, tvPaymentStatus, tvPaymentStatus1, tvReferenceId, tvReferenceId1,
          tvTransactionDetails);
    }
    // Runs only after a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
