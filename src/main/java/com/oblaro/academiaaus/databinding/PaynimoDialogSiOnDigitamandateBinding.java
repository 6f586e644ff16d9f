/*
 * Gives typed, non-null references to the views of the paynimo_dialog_si_on_digitamandate layout,
 * so callers need no findViewById calls or casts. Either inflate overload creates the view tree
 * and passes its root to bind. bind looks up each required child by ID in a fixed order and calls
 * the private constructor only when every lookup succeeds. At the first missing view, bind stops
 * looking and throws a NullPointerException that names that view's resource. Every field is final
 * and set once, so a binding stays tied to the one tree it was built from.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paynimo.android.payment.CustomButton;
import com.paynimo.android.payment.CustomEditText;
import com.paynimo.android.payment.CustomTextView;
import com.oblaro.academiaaus.R;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. The class implements ViewBinding so generic code can reach the root through getRoot.
 */
public final class PaynimoDialogSiOnDigitamandateBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. It is the same object as
     * paynimoCardMainContainer.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public view is held by reference, so a binding kept after its tree is discarded keeps
     * that whole tree reachable.
     */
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
     * bind does not look this up as a child. It fills this field with the root view itself, so
     * this field and getRoot return the same ScrollView.
     */
    @NonNull
    public final ScrollView paynimoCardMainContainer;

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

    @NonNull
    public final Spinner paynimoCardSpinnerAmountType;

    @NonNull
    public final Spinner paynimoCardSpinnerFrequency;

    @NonNull
    public final CustomTextView paynimoCardTvAccountNumber;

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
     * Found through a framework ID from android.R rather than the app's R, as are tabhost and tabs
     * below.
     */
    @NonNull
    public final FrameLayout tabcontent;

    @NonNull
    public final TabHost tabhost;

    @NonNull
    public final TabWidget tabs;

    private PaynimoDialogSiOnDigitamandateBinding(@NonNull ScrollView rootView,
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
            @NonNull CustomTextView paynimoTextViewFrequency,
            @NonNull CheckBox paynimoVaultCardCheckboxSi,
            @NonNull ImageButton paynimoVaultCardEbEndDate,
            @NonNull ImageButton paynimoVaultCardEbStartDate,
            @NonNull CustomTextView paynimoVaultCardSiInfo, @NonNull FrameLayout tabcontent,
            @NonNull TabHost tabhost, @NonNull TabWidget tabs) {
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
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView. This holds because bind casts the root
     * to ScrollView before it builds the binding.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater has no parent to build LayoutParams from, so the root's
     * layout_ attributes are not applied. Whatever container later receives the root decides its
     * size.
     */
    @NonNull
    public static PaynimoDialogSiOnDigitamandateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToParent false, the only combination a null parent allows
        // without throwing.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, or the addView call
     * below throws a NullPointerException.
     */
    @NonNull
    public static PaynimoDialogSiOnDigitamandateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false, even when attaching is wanted. With true, inflate
        // would return parent instead of the layout root, and bind needs the root. Passing parent
        // still lets the inflater build LayoutParams from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.paynimo_dialog_si_on_digitamandate, parent, false);
        if (attachToParent) {
            // addView uses the LayoutParams made during inflation. This runs before bind, so if a
            // required view is missing, the exception comes after the root is already attached to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree matches the layout, not only one made by inflate. It throws
     * NullPointerException when a required child is missing and ClassCastException when the root
     * is not a ScrollView.
     */
    @NonNull
    public static PaynimoDialogSiOnDigitamandateBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break. On the failure
        // path it holds the ID of the lookup that just returned null.
        int id;
        // The labeled block works as a forward jump. Every failed lookup breaks out to the error
        // code after the block, and success returns from inside it. Code after the block therefore
        // runs only on failure.
        missingId: {
            // Lookups follow the alphabetical order of the field names, not the layout's order.
            // When several views are missing, the message names the first in this order. For
            // example, if both paynimo_si_divider and tabs are absent, it reports
            // paynimo_si_divider.
            id = R.id.lyt_paynimo_si;
            // Returns null when no view below rootView has this ID. The target type comes from the
            // generic return type, so the cast happens at this assignment. A view of the wrong
            // class with this ID therefore throws ClassCastException here, not the missing-view
            // message.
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

            // The root itself is the main container, so it is cast rather than searched for. A
            // root that is not a ScrollView throws ClassCastException here, but only once the five
            // lookups above have passed.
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

            // The three tab views use framework IDs because TabHost's setup finds its tab strip
            // and content frame by android.R.id.tabs and android.R.id.tabcontent. They go through
            // the same missing-view path as the app's own IDs.
            id = android.R.id.tabcontent;
            FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
            if (tabcontent == null) {
                break missingId;
            }

            id = android.R.id.tabhost;
            TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
            if (tabhost == null) {
                break missingId;
            }

            id = android.R.id.tabs;
            TabWidget tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // Reached only after all 29 lookups returned non-null. rootView is cast again and
            // passed twice, once as the private root and once as paynimoCardMainContainer, so both
            // refer to one object.
            return new PaynimoDialogSiOnDigitamandateBinding((ScrollView) rootView, lytPaynimoSi,
                    paynimoCardEtAccountNumber, paynimoCardEtAmountDebit, paynimoCardEtDebitEndDate,
                    paynimoCardEtDebitStartDate, paynimoCardMainContainer, paynimoCardNEtAccountNumber,
                    paynimoCardNEtAmountDebit, paynimoCardNEtAmountType, paynimoCardNEtDebitEndDate,
                    paynimoCardNEtDebitStartDate, paynimoCardNEtFrequency, paynimoCardNTvAccountNumber,
                    paynimoCardSiContainer, paynimoCardSiNonEditContainer, paynimoCardSpinnerAmountType,
                    paynimoCardSpinnerFrequency, paynimoCardTvAccountNumber, paynimoSiDivider,
                    paynimoSiNDivider, paynimoSiOnNetbankingCancelBtn, paynimoSiOnNetbankingSubmitBtn,
                    paynimoTextViewFrequency, paynimoVaultCardCheckboxSi, paynimoVaultCardEbEndDate,
                    paynimoVaultCardEbStartDate, paynimoVaultCardSiInfo, tabcontent, tabhost, tabs);
        }
        // id always comes from an R constant, so getResourceName resolves it. The name has the
        // form "package:type/entry", for example "com.oblaro.academiaaus:id/lyt_paynimo_si" when
        // that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers of bind and inflate never get a
        // partly filled binding. A missing tab strip, for instance, gives "Missing required view
        // with ID: android:id/tabs".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
