/*
 * Holds typed references to the views of the paynimo_dialog_vault_card layout: a scroll view
 * holding text fields, labels, spinners, date buttons, a checkbox and a pay button. A caller
 * either inflates the layout through one of the two inflate methods or passes an already inflated
 * root to bind. Both paths end in bind, which looks up each required child by ID and passes the
 * results to the private constructor. An instance is only created when every view is found, so
 * each public field is non-null once a caller has one. A missing view stops binding with an
 * exception that names its resource ID.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * All fields are final and set once by the constructor, which only bind calls, so the view
 * references stay tied to the single root they were found under.
 */
public final class PaynimoDialogVaultCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same ScrollView object that is
   * stored in paynimoCardMainContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout lytPaynimoSi;

  @NonNull
  public final CustomEditText paynimoCardEtAmountDebit;

  @NonNull
  public final CustomEditText paynimoCardEtDebitEndDate;

  @NonNull
  public final CustomEditText paynimoCardEtDebitStartDate;

  /**
   * Refers to the root ScrollView itself rather than to a child. bind fills it by casting the root
   * instead of searching, so this field and getRoot() return the same object.
   */
  @NonNull
  public final ScrollView paynimoCardMainContainer;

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
  public final LinearLayout paynimoCardSiContainer;

  @NonNull
  public final LinearLayout paynimoCardSiNonEditContainer;

  @NonNull
  public final Spinner paynimoCardSpinnerAmountType;

  @NonNull
  public final Spinner paynimoCardSpinnerFrequency;

  @NonNull
  public final CustomEditText paynimoCardVaultEtCvv;

  @NonNull
  public final CustomButton paynimoCardVaultPayBtn;

  @NonNull
  public final CustomTextView paynimoListCardBanknameLabel;

  @NonNull
  public final CustomTextView paynimoListCardCardnoLabel;

  @NonNull
  public final CustomTextView paynimoListCardFieldLabel;

  @NonNull
  public final ImageView paynimoListCardIcon;

  @NonNull
  public final ImageView paynimoListVaultCancel;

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
   * Private so that instances come only from bind, after every argument has been checked for null;
   * each argument is stored as given in its matching field.
   */
  private PaynimoDialogVaultCardBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout lytPaynimoSi, @NonNull CustomEditText paynimoCardEtAmountDebit,
      @NonNull CustomEditText paynimoCardEtDebitEndDate,
      @NonNull CustomEditText paynimoCardEtDebitStartDate,
      @NonNull ScrollView paynimoCardMainContainer,
      @NonNull CustomTextView paynimoCardNEtAmountDebit,
      @NonNull CustomTextView paynimoCardNEtAmountType,
      @NonNull CustomTextView paynimoCardNEtDebitEndDate,
      @NonNull CustomTextView paynimoCardNEtDebitStartDate,
      @NonNull CustomTextView paynimoCardNEtFrequency,
      @NonNull LinearLayout paynimoCardSiContainer,
      @NonNull LinearLayout paynimoCardSiNonEditContainer,
      @NonNull Spinner paynimoCardSpinnerAmountType, @NonNull Spinner paynimoCardSpinnerFrequency,
      @NonNull CustomEditText paynimoCardVaultEtCvv, @NonNull CustomButton paynimoCardVaultPayBtn,
      @NonNull CustomTextView paynimoListCardBanknameLabel,
      @NonNull CustomTextView paynimoListCardCardnoLabel,
      @NonNull CustomTextView paynimoListCardFieldLabel, @NonNull ImageView paynimoListCardIcon,
      @NonNull ImageView paynimoListVaultCancel, @NonNull CustomTextView paynimoTextViewFrequency,
      @NonNull CheckBox paynimoVaultCardCheckboxSi,
      @NonNull ImageButton paynimoVaultCardEbEndDate,
      @NonNull ImageButton paynimoVaultCardEbStartDate,
      @NonNull CustomTextView paynimoVaultCardSiInfo) {
    this.rootView = rootView;
    this.lytPaynimoSi = lytPaynimoSi;
    this.paynimoCardEtAmountDebit = paynimoCardEtAmountDebit;
    this.paynimoCardEtDebitEndDate = paynimoCardEtDebitEndDate;
    this.paynimoCardEtDebitStartDate = paynimoCardEtDebitStartDate;
    this.paynimoCardMainContainer = paynimoCardMainContainer;
    this.paynimoCardNEtAmountDebit = paynimoCardNEtAmountDebit;
    this.paynimoCardNEtAmountType = paynimoCardNEtAmountType;
    this.paynimoCardNEtDebitEndDate = paynimoCardNEtDebitEndDate;
    this.paynimoCardNEtDebitStartDate = paynimoCardNEtDebitStartDate;
    this.paynimoCardNEtFrequency = paynimoCardNEtFrequency;
    this.paynimoCardSiContainer = paynimoCardSiContainer;
    this.paynimoCardSiNonEditContainer = paynimoCardSiNonEditContainer;
    this.paynimoCardSpinnerAmountType = paynimoCardSpinnerAmountType;
    this.paynimoCardSpinnerFrequency = paynimoCardSpinnerFrequency;
    this.paynimoCardVaultEtCvv = paynimoCardVaultEtCvv;
    this.paynimoCardVaultPayBtn = paynimoCardVaultPayBtn;
    this.paynimoListCardBanknameLabel = paynimoListCardBanknameLabel;
    this.paynimoListCardCardnoLabel = paynimoListCardCardnoLabel;
    this.paynimoListCardFieldLabel = paynimoListCardFieldLabel;
    this.paynimoListCardIcon = paynimoListCardIcon;
    this.paynimoListVaultCancel = paynimoListVaultCancel;
    this.paynimoTextViewFrequency = paynimoTextViewFrequency;
    this.paynimoVaultCardCheckboxSi = paynimoVaultCardCheckboxSi;
    this.paynimoVaultCardEbEndDate = paynimoVaultCardEbEndDate;
    this.paynimoVaultCardEbStartDate = paynimoVaultCardEbStartDate;
    this.paynimoVaultCardSiInfo = paynimoVaultCardSiInfo;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView type, so callers can use scroll-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so the caller must place getRoot() in a hierarchy or dialog itself.
   */
  @NonNull
  public static PaynimoDialogVaultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly to add the
   * root; with a null parent and false, this behaves like the one-argument form.
   */
  @NonNull
  public static PaynimoDialogVaultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root, and bind needs the root. The parent is still passed so that the
    // root receives layout params suited to it.
    View root = inflater.inflate(R.layout.paynimo_dialog_vault_card, parent, false);
    // Attaching by hand afterwards gives the same hierarchy as letting the inflater attach, while
    // keeping root as the view that is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. The root must be a ScrollView, or the casts below
   * throw ClassCastException, and each listed child must exist under it.
   */
  @NonNull
  public static PaynimoDialogVaultCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found. Reaching the end of the block means success and returns,
    // so the code after the block runs only on failure.
    missingId: {
      // Each step sets id before searching so the error path can name the exact view. Lookups run
      // in this fixed order, so when several views are missing only the first in this order is
      // reported: if both the CVV field and the pay button are absent, the message names the CVV
      // field.
      id = R.id.lyt_paynimo_si;
      LinearLayout lytPaynimoSi = ViewBindings.findChildViewById(rootView, id);
      if (lytPaynimoSi == null) {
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

      // No lookup and no null check here: the root itself serves as this container, so id is not
      // updated and this step can fail only at the cast.
      ScrollView paynimoCardMainContainer = (ScrollView) rootView;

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

      id = R.id.paynimo_card_vault_et_cvv;
      CustomEditText paynimoCardVaultEtCvv = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardVaultEtCvv == null) {
        break missingId;
      }

      id = R.id.paynimo_card_vault_pay_btn;
      CustomButton paynimoCardVaultPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (paynimoCardVaultPayBtn == null) {
        break missingId;
      }

      id = R.id.paynimo_list_card_bankname_label;
      CustomTextView paynimoListCardBanknameLabel = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListCardBanknameLabel == null) {
        break missingId;
      }

      id = R.id.paynimo_list_card_cardno_label;
      CustomTextView paynimoListCardCardnoLabel = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListCardCardnoLabel == null) {
        break missingId;
      }

      id = R.id.paynimo_list_card_field_label;
      CustomTextView paynimoListCardFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListCardFieldLabel == null) {
        break missingId;
      }

      id = R.id.paynimo_list_card_icon;
      ImageView paynimoListCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListCardIcon == null) {
        break missingId;
      }

      id = R.id.paynimo_list_vault_cancel;
      ImageView paynimoListVaultCancel = ViewBindings.findChildViewById(rootView, id);
      if (paynimoListVaultCancel == null) {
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

      // Reached only when all 25 lookups returned non-null views, which is what lets every field
      // be marked NonNull.
      return new PaynimoDialogVaultCardBinding((ScrollView) rootView, lytPaynimoSi,
          paynimoCardEtAmountDebit, paynimoCardEtDebitEndDate, paynimoCardEtDebitStartDate,
          paynimoCardMainContainer, paynimoCardNEtAmountDebit, paynimoCardNEtAmountType,
          paynimoCardNEtDebitEndDate, paynimoCardNEtDebitStartDate, paynimoCardNEtFrequency,
          paynimoCardSiContainer, paynimoCardSiNonEditContainer, paynimoCardSpinnerAmountType,
          paynimoCardSpinnerFrequency, paynimoCardVaultEtCvv, paynimoCardVaultPayBtn,
          paynimoListCardBanknameLabel, paynimoListCardCardnoLabel, paynimoListCardFieldLabel,
          paynimoListCardIcon, paynimoListVaultCancel, paynimoTextViewFrequency,
          paynimoVaultCardCheckboxSi, paynimoVaultCardEbEndDate, paynimoVaultCardEbStartDate,
          paynimoVaultCardSiInfo);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // layout's ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
