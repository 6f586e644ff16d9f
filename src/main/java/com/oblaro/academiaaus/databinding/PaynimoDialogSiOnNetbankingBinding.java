/*
 * Binds the views of the paynimo_dialog_si_on_netbanking layout to typed final fields, so callers
 * can reach each widget without their own findViewById calls. Either inflate overload builds the
 * view tree from that layout and hands its root to bind. bind looks up every required child by
 * resource ID in a fixed order, stops at the first one that is absent and reports it by name, and
 * otherwise builds one immutable instance. The root must be a ScrollView; it is returned by
 * getRoot and exposed again as paynimoCardMainContainer. An instance holds only references into
 * the tree it was bound from.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paynimo.android.payment.CustomButton;
import com.paynimo.android.payment.CustomEditText;
import com.paynimo.android.payment.CustomTextView;
import com.oblaro.academiaaus.R;

/**
 * Every field is set once in the private constructor and none is ever null, because bind calls the
 * constructor only after all lookups have succeeded.
 */
public final class PaynimoDialogSiOnNetbankingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; bind casts it to
   * ScrollView before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout lytPaynimoSi;

  @NonNull
  public final CustomEditText paynimoCardEtAccountNumber;

  @NonNull
  public final CustomEditText paynimoCardEtAmountDebit;

  @NonNull
  public final CustomEditText paynimoCardEtDebitEndDate;

  @NonNull
  public final CustomEditText paynimoCardEtDebitStartDate;

  /**
   * Same object as the root: bind casts the root instead of searching for it, since the child
   * lookup searches below the root and would not match the root's own ID.
   */
  @NonNull
  public final ScrollView paynimoCardMainContainer;

  /**
   * Unlike the other paynimoCardN fields, which are CustomTextView, this one is a CustomEditText,
   * so the view at this ID must be of that type or assigning it throws ClassCastException.
   */
  @NonNull
  public final CustomEditText paynimoCardNEtAccountNumber;

  @NonNull
  public final CustomTextView paynimoCardNEtAmountDebit;

  @NonNull
  public final CustomTextView paynimoCardNEtAmountType;

  @NonNull
  public final CustomTextView paynimoCardNEtDebitEndDate;

  @NonNull
  public final CustomTextView paynimoCardNEtDebitStartDate;

  @NonNull
  public final CustomTextView paynimoCardNEtFrequency;

  @NonNull
  public final CustomTextView paynimoCardNTvAccountNumber;

  @NonNull
  public final LinearLayout paynimoCardSiContainer;

  @NonNull
  public final LinearLayout paynimoCardSiNonEditContainer;

  /**
   * bind sets no adapter or selection on either spinner; it only finds and stores them.
   */
  @NonNull
  public final Spinner paynimoCardSpinnerAmountType;

  @NonNull
  public final Spinner paynimoCardSpinnerFrequency;

  @NonNull
  public final CustomTextView paynimoCardTvAccountNumber;

  /**
   * Declared as a plain View, so any widget type at this ID satisfies the binding.
   */
  @NonNull
  public final View paynimoSiDivider;

  @NonNull
  public final View paynimoSiNDivider;

  @NonNull
  public final CustomButton paynimoSiOnNetbankingCancelBtn;

  @NonNull
  public final CustomButton paynimoSiOnNetbankingSubmitBtn;

  @NonNull
  public final CustomTextView paynimoTextViewFrequency;

  @NonNull
  public final CheckBox paynimoVaultCardCheckboxSi;

  @NonNull
  public final ImageButton paynimoVaultCardEbEndDate;

  @NonNull
  public final ImageButton paynimoVaultCardEbStartDate;

  @NonNull
  public final CustomTextView paynimoVaultCardSiInfo;

  /**
   * Private so instances come only from bind, which guarantees every argument was found; it just
   * stores the references.
   */
  private PaynimoDialogSiOnNetbankingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout lytPaynimoSi, @NonNull CustomEditText paynimoCardEtAccountNumber,
      @NonNull CustomEditText paynimoCardEtAmountDebit,
      @NonNull CustomEditText paynimoCardEtDebitEndDate,
      @NonNull CustomEditText paynimoCardEtDebitStartDate,
      @NonNull ScrollView paynimoCardMainContainer,
      @NonNull CustomEditText paynimoCardNEtAccountNumber,
      @NonNull CustomTextView paynimoCardNEtAmountDebit,
      @NonNull CustomTextView paynimoCardNEtAmountType,
      @NonNull CustomTextView paynimoCardNEtDebitEndDate,
      @NonNull CustomTextView paynimoCardNEtDebitStartDate,
      @NonNull CustomTextView paynimoCardNEtFrequency,
      @NonNull CustomTextView paynimoCardNTvAccountNumber,
      @NonNull LinearLayout paynimoCardSiContainer,
      @NonNull LinearLayout paynimoCardSiNonEditContainer,
      @NonNull Spinner paynimoCardSpinnerAmountType, @NonNull Spinner paynimoCardSpinnerFrequency,
      @NonNull CustomTextView paynimoCardTvAccountNumber, @NonNull View paynimoSiDivider,
      @NonNull View paynimoSiNDivider, @NonNull CustomButton paynimoSiOnNetbankingCancelBtn,
      @NonNull CustomButton paynimoSiOnNetbankingSubmitBtn,
      @NonNull CustomTextView paynimoTextViewFrequency, @NonNull CheckBox paynimoVaultCardCheckboxSi,
      @NonNull ImageButton paynimoVaultCardEbEndDate,
      @NonNull ImageButton paynimoVaultCardEbStartDate,
      @NonNull CustomTextView paynimoVaultCardSiInfo) {
    this.rootView = rootView;
    this.lytPaynimoSi = lytPaynimoSi;
    this.paynimoCardEtAccountNumber = paynimoCardEtAccountNumber;
    this.paynimoCardEtAmountDebit = paynimoCardEtAmountDebit;
    this.paynimoCardEtDebitEndDate = paynimoCardEtDebitEndDate;
    this.paynimoCardEtDebitStartDate = paynimoCardEtDebitStartDate;
    this.paynimoCardMainContainer = paynimoCardMainContainer;
    this.paynimoCardNEtAccountNumber = paynimoCardNEtAccountNumber;
    this.paynimoCardNEtAmountDebit = paynimoCardNEtAmountDebit;
    this.paynimoCardNEtAmountType = paynimoCardNEtAmountType;
    this.paynimoCardNEtDebitEndDate = paynimoCardNEtDebitEndDate;
    this.paynimoCardNEtDebitStartDate = paynimoCardNEtDebitStartDate;
    this.paynimoCardNEtFrequency = paynimoCardNEtFrequency;
    this.paynimoCardNTvAccountNumber = paynimoCardNTvAccountNumber;
    this.paynimoCardSiContainer = paynimoCardSiContainer;
    this.paynimoCardSiNonEditContainer = paynimoCardSiNonEditContainer;
    this.paynimoCardSpinnerAmountType = paynimoCardSpinnerAmountType;
    this.paynimoCardSpinnerFrequency = paynimoCardSpinnerFrequency;
    this.paynimoCardTvAccountNumber = paynimoCardTvAccountNumber;
    this.paynimoSiDivider = paynimoSiDivider;
    this.paynimoSiNDivider = paynimoSiNDivider;
    this.paynimoSiOnNetbankingCancelBtn = paynimoSiOnNetbankingCancelBtn;
    this.paynimoSiOnNetbankingSubmitBtn = paynimoSiOnNetbankingSubmitBtn;
    this.paynimoTextViewFrequency = paynimoTextViewFrequency;
    this.paynimoVaultCardCheckboxSi = paynimoVaultCardCheckboxSi;
    this.paynimoVaultCardEbEndDate = paynimoVaultCardEbEndDate;
    this.paynimoVaultCardEbStartDate = paynimoVaultCardEbStartDate;
    this.paynimoVaultCardSiInfo = paynimoVaultCardSiInfo;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, giving the same reference as
   * paynimoCardMainContainer.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root receives no layout params from a parent and is attached nowhere, so
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PaynimoDialogSiOnNetbankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaynimoDialogSiOnNetbankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot forced to false so the call returns the layout root rather than
    // the parent; a non-null parent still supplies layout params built from the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.paynimo_dialog_si_on_netbanking, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent, because
    // parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one from inflate, as long as its root is a ScrollView and
   * it holds every ID below with a compatible view type. Lookups run in a fixed order, so when
   * several views are missing the exception names only the first one in this order.
   */
  @NonNull
  public static PaynimoDialogSiOnNetbankingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    // Labelled block used as a forward jump: falling off the end is impossible because it ends in
    // a return, so leaving it always means a lookup failed.
    missingId: {
      // Each lookup follows the same steps: store the ID in id, search, then break on null.
      // Setting id before the search is what lets the error after the block name the view that was
      // not found.
      id = R.id.lyt_paynimo_si;
      LinearLayout lytPaynimoSi = ViewBindings.findChildViewById(rootView, id);
      if (lytPaynimoSi == null) {
        break missingId;
      }

      id = R.id.paynimo_card_et_account_number;
      CustomEditText paynimoCardEtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardEtAccountNumber == null) {
        break missingId;
      }

      id = R.id.paynimo_card_et_amount_debit;
      CustomEditText paynimoCardEtAmountDebit = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardEtAmountDebit == null) {
        break missingId;
      }

      id = R.id.paynimo_card_et_debit_end_date;
      CustomEditText paynimoCardEtDebitEndDate = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardEtDebitEndDate == null) {
        break missingId;
      }

      id = R.id.paynimo_card_et_debit_start_date;
      CustomEditText paynimoCardEtDebitStartDate = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardEtDebitStartDate == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so no id assignment or null check
      // precedes it; a root of another type throws ClassCastException here, not the missing-view
      // exception.
      ScrollView paynimoCardMainContainer = (ScrollView) rootView;

      id = R.id.paynimo_card_n_et_account_number;
      CustomEditText paynimoCardNEtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardNEtAccountNumber == null) {
        break missingId;
      }

      id = R.id.paynimo_card_n_et_amount_debit;
      CustomTextView paynimoCardNEtAmountDebit = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardNEtAmountDebit == null) {
        break missingId;
      }

      id = R.id.paynimo_card_n_et_amountType;
      CustomTextView paynimoCardNEtAmountType = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardNEtAmountType == null) {
        break missingId;
      }

      id = R.id.paynimo_card_n_et_debit_end_date;
      CustomTextView paynimoCardNEtDebitEndDate = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardNEtDebitEndDate == null) {
        break missingId;
      }

      id = R.id.paynimo_card_n_et_debit_start_date;
      CustomTextView paynimoCardNEtDebitStartDate = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardNEtDebitStartDate == null) {
        break missingId;
      }

      id = R.id.paynimo_card_n_et_frequency;
      CustomTextView paynimoCardNEtFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardNEtFrequency == null) {
        break missingId;
      }

      id = R.id.paynimo_card_n_tv_account_number;
      CustomTextView paynimoCardNTvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardNTvAccountNumber == null) {
        break missingId;
      }

      id = R.id.paynimo_card_si_container;
      LinearLayout paynimoCardSiContainer = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardSiContainer == null) {
        break missingId;
      }

      id = R.id.paynimo_card_si_non_edit_container;
      LinearLayout paynimoCardSiNonEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardSiNonEditContainer == null) {
        break missingId;
      }

      id = R.id.paynimo_card_spinner_amountType;
      Spinner paynimoCardSpinnerAmountType = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardSpinnerAmountType == null) {
        break missingId;
      }

      id = R.id.paynimo_card_spinner_frequency;
      Spinner paynimoCardSpinnerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardSpinnerFrequency == null) {
        break missingId;
      }

      id = R.id.paynimo_card_tv_account_number;
      CustomTextView paynimoCardTvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardTvAccountNumber == null) {
        break missingId;
      }

      id = R.id.paynimo_si_divider;
      View paynimoSiDivider = ViewBindings.findChildViewById(rootView, id);
      if (paynimoSiDivider == null) {
        break missingId;
      }

      id = R.id.paynimo_si_n_divider;
      View paynimoSiNDivider = ViewBindings.findChildViewById(rootView, id);
      if (paynimoSiNDivider == null) {
        break missingId;
      }

      id = R.id.paynimo_si_on_netbanking_cancel_btn;
      CustomButton paynimoSiOnNetbankingCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (paynimoSiOnNetbankingCancelBtn == null) {
        break missingId;
      }

      id = R.id.paynimo_si_on_netbanking_submit_btn;
      CustomButton paynimoSiOnNetbankingSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (paynimoSiOnNetbankingSubmitBtn == null) {
        break missingId;
      }

      id = R.id.paynimo_text_view_frequency;
      CustomTextView paynimoTextViewFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paynimoTextViewFrequency == null) {
        break missingId;
      }

      id = R.id.paynimo_vault_card_checkbox_si;
      CheckBox paynimoVaultCardCheckboxSi = ViewBindings.findChildViewById(rootView, id);
      if (paynimoVaultCardCheckboxSi == null) {
        break missingId;
      }

      id = R.id.paynimo_vault_card_eb_end_date;
      ImageButton paynimoVaultCardEbEndDate = ViewBindings.findChildViewById(rootView, id);
      if (paynimoVaultCardEbEndDate == null) {
        break missingId;
      }

      id = R.id.paynimo_vault_card_eb_start_date;
      ImageButton paynimoVaultCardEbStartDate = ViewBindings.findChildViewById(rootView, id);
      if (paynimoVaultCardEbStartDate == null) {
        break missingId;
      }

      id = R.id.paynimo_vault_card_si_info;
      CustomTextView paynimoVaultCardSiInfo = ViewBindings.findChildViewById(rootView, id);
      if (paynimoVaultCardSiInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the private
      // rootView field, giving the same reference as paynimoCardMainContainer.
      return new PaynimoDialogSiOnNetbankingBinding((ScrollView) rootView, lytPaynimoSi,
          paynimoCardEtAccountNumber, paynimoCardEtAmountDebit, paynimoCardEtDebitEndDate,
          paynimoCardEtDebitStartDate, paynimoCardMainContainer, paynimoCardNEtAccountNumber,
          paynimoCardNEtAmountDebit, paynimoCardNEtAmountType, paynimoCardNEtDebitEndDate,
          paynimoCardNEtDebitStartDate, paynimoCardNEtFrequency, paynimoCardNTvAccountNumber,
          paynimoCardSiContainer, paynimoCardSiNonEditContainer, paynimoCardSpinnerAmountType,
          paynimoCardSpinnerFrequency, paynimoCardTvAccountNumber, paynimoSiDivider,
          paynimoSiNDivider, paynimoSiOnNetbankingCancelBtn, paynimoSiOnNetbankingSubmitBtn,
          paynimoTextViewFrequency, paynimoVaultCardCheckboxSi, paynimoVaultCardEbEndDate,
          paynimoVaultCardEbStartDate, paynimoVaultCardSiInfo);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing cancel button yields a name ending in
    // id/paynimo_si_on_netbanking_cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
