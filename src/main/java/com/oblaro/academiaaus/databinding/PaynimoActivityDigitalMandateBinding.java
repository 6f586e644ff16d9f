/*
 * Gives typed references to 47 views of the digital mandate layout, two nested bindings for its
 * header and loader views, and its RelativeLayout root, so callers need no repeated findViewById
 * calls or casts. Both inflate overloads build the view tree from
 * R.layout.paynimo_activity_digital_mandate and hand its root to bind. bind looks up each required
 * ID in a fixed order, wraps the header and loader views in their own binding classes, and only
 * then calls the private constructor. If any ID is absent, bind throws rather than returning a
 * partial object, so every field of a returned instance is set. All fields are final and set once,
 * so an instance never changes after construction.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.paynimo.android.payment.CustomButton;
import com.paynimo.android.payment.CustomEditText;
import com.paynimo.android.payment.CustomPager;
import com.paynimo.android.payment.CustomTextView;
import com.oblaro.academiaaus.R;

/**
 * A class used to access the layout elements using ViewBinding.
 * Exports static methods (`inflate` and `bind(View)`) to get the `ViewBinding` instance for the digital mandate activity.
 */

public final class PaynimoActivityDigitalMandateBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its type is RelativeLayout because bind casts the root it is given, so
     * the layout's top-level element must stay a RelativeLayout or bind fails with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomButton paynimoBtnPay;

    @NonNull
    public final CustomEditText paynimoCardCardNumber;

    @NonNull
    public final CheckBox paynimoCardCheckboxVaultCard;

    /**
     * Containers such as this one are held with their concrete LinearLayout type, so callers can
     * use LinearLayout methods on them without a cast.
     */
    @NonNull
    public final LinearLayout paynimoCardContainerFreshCard;

    @NonNull
    public final CustomEditText paynimoCardDateText;

    @NonNull
    public final CustomEditText paynimoCardEtAmountDebit;

    @NonNull
    public final CustomEditText paynimoCardEtDebitEndDate;

    @NonNull
    public final CustomEditText paynimoCardEtDebitStartDate;

    @NonNull
    public final ImageView paynimoCardImageview;

    /**
     * This spinner and paynimoCardSpinnerDebitDay are separate views with separate IDs, each found
     * independently in bind. Changing one through this binding does not touch the other.
     */
    @NonNull
    public final Spinner paynimoCardNSpinnerDebitDay;

    @NonNull
    public final CustomTextView paynimoCardNTvAmountDebit;

    @NonNull
    public final CustomTextView paynimoCardNTvAmountType;

    @NonNull
    public final CustomTextView paynimoCardNTvDebitEndDate;

    @NonNull
    public final CustomTextView paynimoCardNTvDebitStartDate;

    @NonNull
    public final CustomTextView paynimoCardNTvFrequency;

    @NonNull
    public final CustomEditText paynimoCardNameText;

    @NonNull
    public final LinearLayout paynimoCardSiContainer;

    @NonNull
    public final CustomTextView paynimoCardSiErrorMessageBlock;

    @NonNull
    public final LinearLayout paynimoCardSiNonEditContainer;

    @NonNull
    public final Spinner paynimoCardSpinnerAmountType;

    @NonNull
    public final Spinner paynimoCardSpinnerDebitDay;

    @NonNull
    public final Spinner paynimoCardSpinnerFrequency;

    @NonNull
    public final CustomEditText paynimoCardVerificationText;

    /**
     * Typed as the library's CustomPager. Changing the layout to another pager class means
     * changing this field, the constructor parameter and the local in bind together.
     */
    @NonNull
    public final CustomPager paynimoDigitalMandateViewPager;

    @NonNull
    public final ImageButton paynimoDmIbEndDate;

    @NonNull
    public final ImageButton paynimoDmIbStartDate;

    /**
     * Unlike the other fields, this is a binding rather than a view. It is built in bind over the
     * view found under R.id.paynimo_header, and the views inside that header are reached through
     * it.
     */
    @NonNull
    public final PaynimoApplicationHeaderBinding paynimoHeader;

    /**
     * A nested binding like paynimoHeader, built in bind over the view found under
     * R.id.paynimo_loader.
     */
    @NonNull
    public final PaynimoLoaderBinding paynimoLoader;

    @NonNull
    public final LinearLayout paynimoLytBankList;

    @NonNull
    public final LinearLayout paynimoLytCard;

    @NonNull
    public final LinearLayout paynimoLytDebitDay;

    @NonNull
    public final LinearLayout paynimoLytDmTab;

    @NonNull
    public final LinearLayout paynimoLytEnach;

    @NonNull
    public final LinearLayout paynimoNLytDebitDay;

    @NonNull
    public final LinearLayout paynimoNLytEnach;

    @NonNull
    public final CustomTextView paynimoNTvMandatePurpose;

    @NonNull
    public final CustomTextView paynimoNTvUtilityNo;

    /**
     * Each radio button and paynimoRgMode are found separately by ID. This class never checks that
     * the buttons actually sit inside that group.
     */
    @NonNull
    public final RadioButton paynimoRdoAccount;

    @NonNull
    public final RadioButton paynimoRdoCard;

    @NonNull
    public final CustomTextView paynimoRegisterMandate;

    @NonNull
    public final RadioGroup paynimoRgMode;

    /**
     * Held so callers can scroll the main content directly; bind only requires that a ScrollView
     * exists under this ID.
     */
    @NonNull
    public final ScrollView paynimoScrollMain;

    @NonNull
    public final CustomTextView paynimoSelectBank;

    /**
     * A Material Components TabLayout, so its tab API is available here without a cast.
     */
    @NonNull
    public final TabLayout paynimoTab;

    @NonNull
    public final CustomTextView paynimoTextViewFrequency;

    @NonNull
    public final Spinner paynimoTopBanksSpinner;

    @NonNull
    public final CustomTextView paynimoTvMandatePurpose;

    @NonNull
    public final CustomTextView paynimoTvUtilityNo;

    /**
     * Declared as plain View, so only generic View operations are available on it unless a caller
     * casts it.
     */
    @NonNull
    public final View paynimoViewDivider;

    /**
     * Private, so bind is the only way to get an instance. Its parameter order must match the
     * argument order in bind's return statement exactly. Many parameters share a type
     * (CustomTextView, LinearLayout, Spinner), so swapping two of the same type still compiles but
     * wires each field to the wrong view.
     */
    private PaynimoActivityDigitalMandateBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomButton paynimoBtnPay, @NonNull CustomEditText paynimoCardCardNumber,
            @NonNull CheckBox paynimoCardCheckboxVaultCard,
            @NonNull LinearLayout paynimoCardContainerFreshCard, @NonNull CustomEditText paynimoCardDateText,
            @NonNull CustomEditText paynimoCardEtAmountDebit,
            @NonNull CustomEditText paynimoCardEtDebitEndDate,
            @NonNull CustomEditText paynimoCardEtDebitStartDate, @NonNull ImageView paynimoCardImageview,
            @NonNull Spinner paynimoCardNSpinnerDebitDay, @NonNull CustomTextView paynimoCardNTvAmountDebit,
            @NonNull CustomTextView paynimoCardNTvAmountType,
            @NonNull CustomTextView paynimoCardNTvDebitEndDate,
            @NonNull CustomTextView paynimoCardNTvDebitStartDate,
            @NonNull CustomTextView paynimoCardNTvFrequency, @NonNull CustomEditText paynimoCardNameText,
            @NonNull LinearLayout paynimoCardSiContainer,
            @NonNull CustomTextView paynimoCardSiErrorMessageBlock,
            @NonNull LinearLayout paynimoCardSiNonEditContainer,
            @NonNull Spinner paynimoCardSpinnerAmountType, @NonNull Spinner paynimoCardSpinnerDebitDay,
            @NonNull Spinner paynimoCardSpinnerFrequency,
            @NonNull CustomEditText paynimoCardVerificationText,
            @NonNull CustomPager paynimoDigitalMandateViewPager,
            @NonNull ImageButton paynimoDmIbEndDate, @NonNull ImageButton paynimoDmIbStartDate,
            @NonNull PaynimoApplicationHeaderBinding paynimoHeader,
            @NonNull PaynimoLoaderBinding paynimoLoader, @NonNull LinearLayout paynimoLytBankList,
            @NonNull LinearLayout paynimoLytCard, @NonNull LinearLayout paynimoLytDebitDay,
            @NonNull LinearLayout paynimoLytDmTab, @NonNull LinearLayout paynimoLytEnach,
            @NonNull LinearLayout paynimoNLytDebitDay, @NonNull LinearLayout paynimoNLytEnach,
            @NonNull CustomTextView paynimoNTvMandatePurpose,
            @NonNull CustomTextView paynimoNTvUtilityNo, @NonNull RadioButton paynimoRdoAccount,
            @NonNull RadioButton paynimoRdoCard, @NonNull CustomTextView paynimoRegisterMandate,
            @NonNull RadioGroup paynimoRgMode, @NonNull ScrollView paynimoScrollMain,
            @NonNull CustomTextView paynimoSelectBank, @NonNull TabLayout paynimoTab,
            @NonNull CustomTextView paynimoTextViewFrequency,
            @NonNull Spinner paynimoTopBanksSpinner, @NonNull CustomTextView paynimoTvMandatePurpose,
            @NonNull CustomTextView paynimoTvUtilityNo, @NonNull View paynimoViewDivider) {
        // No null checks are done here; the constructor relies on bind having already rejected
        // every missing view.
        this.rootView = rootView;
        this.paynimoBtnPay = paynimoBtnPay;
        this.paynimoCardCardNumber = paynimoCardCardNumber;
        this.paynimoCardCheckboxVaultCard = paynimoCardCheckboxVaultCard;
        this.paynimoCardContainerFreshCard = paynimoCardContainerFreshCard;
        this.paynimoCardDateText = paynimoCardDateText;
        this.paynimoCardEtAmountDebit = paynimoCardEtAmountDebit;
        this.paynimoCardEtDebitEndDate = paynimoCardEtDebitEndDate;
        this.paynimoCardEtDebitStartDate = paynimoCardEtDebitStartDate;
        this.paynimoCardImageview = paynimoCardImageview;
        this.paynimoCardNSpinnerDebitDay = paynimoCardNSpinnerDebitDay;
        this.paynimoCardNTvAmountDebit = paynimoCardNTvAmountDebit;
        this.paynimoCardNTvAmountType = paynimoCardNTvAmountType;
        this.paynimoCardNTvDebitEndDate = paynimoCardNTvDebitEndDate;
        this.paynimoCardNTvDebitStartDate = paynimoCardNTvDebitStartDate;
        this.paynimoCardNTvFrequency = paynimoCardNTvFrequency;
        this.paynimoCardNameText = paynimoCardNameText;
        this.paynimoCardSiContainer = paynimoCardSiContainer;
        this.paynimoCardSiErrorMessageBlock = paynimoCardSiErrorMessageBlock;
        this.paynimoCardSiNonEditContainer = paynimoCardSiNonEditContainer;
        this.paynimoCardSpinnerAmountType = paynimoCardSpinnerAmountType;
        this.paynimoCardSpinnerDebitDay = paynimoCardSpinnerDebitDay;
        this.paynimoCardSpinnerFrequency = paynimoCardSpinnerFrequency;
        this.paynimoCardVerificationText = paynimoCardVerificationText;
        this.paynimoDigitalMandateViewPager = paynimoDigitalMandateViewPager;
        this.paynimoDmIbEndDate = paynimoDmIbEndDate;
        this.paynimoDmIbStartDate = paynimoDmIbStartDate;
        this.paynimoHeader = paynimoHeader;
        this.paynimoLoader = paynimoLoader;
        this.paynimoLytBankList = paynimoLytBankList;
        this.paynimoLytCard = paynimoLytCard;
        this.paynimoLytDebitDay = paynimoLytDebitDay;
        this.paynimoLytDmTab = paynimoLytDmTab;
        this.paynimoLytEnach = paynimoLytEnach;
        this.paynimoNLytDebitDay = paynimoNLytDebitDay;
        this.paynimoNLytEnach = paynimoNLytEnach;
        this.paynimoNTvMandatePurpose = paynimoNTvMandatePurpose;
        this.paynimoNTvUtilityNo = paynimoNTvUtilityNo;
        this.paynimoRdoAccount = paynimoRdoAccount;
        this.paynimoRdoCard = paynimoRdoCard;
        this.paynimoRegisterMandate = paynimoRegisterMandate;
        this.paynimoRgMode = paynimoRgMode;
        this.paynimoScrollMain = paynimoScrollMain;
        this.paynimoSelectBank = paynimoSelectBank;
        this.paynimoTab = paynimoTab;
        this.paynimoTextViewFrequency = paynimoTextViewFrequency;
        this.paynimoTopBanksSpinner = paynimoTopBanksSpinner;
        this.paynimoTvMandatePurpose = paynimoTvMandatePurpose;
        this.paynimoTvUtilityNo = paynimoTvUtilityNo;
        this.paynimoViewDivider = paynimoViewDivider;
    }

    /**
     * Returns the same root instance on every call. The return type is narrowed from the View
     * declared by ViewBinding to RelativeLayout, so callers get layout-specific methods without a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. Without a parent, LayoutInflater does not create
     * LayoutParams for the root from its layout attributes, so the root gets them from whatever
     * container it is later added to.
     */
    @NonNull
    public static PaynimoActivityDigitalMandateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When a parent is given, it supplies
     * the LayoutParams for the inflated root even if the root is not attached.
     */
    @NonNull
    public static PaynimoActivityDigitalMandateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater would return the
        // parent rather than the layout's own root, and bind would then search from the wrong view
        // and could fail the RelativeLayout cast.
        View root = inflater.inflate(R.layout.paynimo_activity_digital_mandate, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here, before
            // any binding is made.
            parent.addView(root);
        }
        // The root is attached before bind runs. If bind then throws for a missing view, the
        // inflated tree stays in the parent and the caller must handle the exception.
        return bind(root);
    }

    /**
     * rootView should be the root of this layout. Any view under which all required IDs can be
     * found will bind, but the final cast still requires the view itself to be a RelativeLayout.
     */
    @NonNull
    public static PaynimoActivityDigitalMandateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // break missingId skips the return and jumps straight to the throw below, with id still
        // holding the ID that failed. Checks run in a fixed order, so only the first missing view
        // is reported. For example, if both paynimo_btn_pay and paynimo_view_divider are missing,
        // the message names paynimo_btn_pay and the rest of the list is never searched.
        missingId: {
            // id is reassigned before each lookup, so at any break it names the view that was just
            // tried. A new lookup must follow the same assign, find, check pattern or the error
            // would report the wrong name.
            id = R.id.paynimo_btn_pay;
            // findChildViewById is generic and infers its return type from the declared local
            // type. A view of a different class under this ID fails with a ClassCastException at
            // this assignment, not with the missing-view message.
            CustomButton paynimoBtnPay = ViewBindings.findChildViewById(rootView, id);
            if (paynimoBtnPay == null) {
                break missingId;
            }

            id = R.id.paynimo_card_cardNumber;
            CustomEditText paynimoCardCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardCardNumber == null) {
                break missingId;
            }

            id = R.id.paynimo_card_checkbox_vault_card;
            CheckBox paynimoCardCheckboxVaultCard = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardCheckboxVaultCard == null) {
                break missingId;
            }

            id = R.id.paynimo_card_container_fresh_card;
            LinearLayout paynimoCardContainerFreshCard = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardContainerFreshCard == null) {
                break missingId;
            }

            id = R.id.paynimo_card_dateText;
            CustomEditText paynimoCardDateText = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardDateText == null) {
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

            id = R.id.paynimo_card_imageview;
            ImageView paynimoCardImageview = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardImageview == null) {
                break missingId;
            }

            id = R.id.paynimo_card_n_spinner_debitDay;
            Spinner paynimoCardNSpinnerDebitDay = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardNSpinnerDebitDay == null) {
                break missingId;
            }

            id = R.id.paynimo_card_n_tv_amount_debit;
            CustomTextView paynimoCardNTvAmountDebit = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardNTvAmountDebit == null) {
                break missingId;
            }

            id = R.id.paynimo_card_n_tv_amountType;
            CustomTextView paynimoCardNTvAmountType = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardNTvAmountType == null) {
                break missingId;
            }

            id = R.id.paynimo_card_n_tv_debit_end_date;
            CustomTextView paynimoCardNTvDebitEndDate = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardNTvDebitEndDate == null) {
                break missingId;
            }

            id = R.id.paynimo_card_n_tv_debit_start_date;
            CustomTextView paynimoCardNTvDebitStartDate = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardNTvDebitStartDate == null) {
                break missingId;
            }

            id = R.id.paynimo_card_n_tv_frequency;
            CustomTextView paynimoCardNTvFrequency = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardNTvFrequency == null) {
                break missingId;
            }

            id = R.id.paynimo_card_nameText;
            CustomEditText paynimoCardNameText = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardNameText == null) {
                break missingId;
            }

            id = R.id.paynimo_card_si_container;
            LinearLayout paynimoCardSiContainer = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardSiContainer == null) {
                break missingId;
            }

            id = R.id.paynimo_card_si_error_message_block;
            CustomTextView paynimoCardSiErrorMessageBlock = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardSiErrorMessageBlock == null) {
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

            id = R.id.paynimo_card_spinner_debitDay;
            Spinner paynimoCardSpinnerDebitDay = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardSpinnerDebitDay == null) {
                break missingId;
            }

            id = R.id.paynimo_card_spinner_frequency;
            Spinner paynimoCardSpinnerFrequency = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardSpinnerFrequency == null) {
                break missingId;
            }

            id = R.id.paynimo_card_verificationText;
            CustomEditText paynimoCardVerificationText = ViewBindings.findChildViewById(rootView, id);
            if (paynimoCardVerificationText == null) {
                break missingId;
            }

            id = R.id.paynimo_digital_mandate_view_pager;
            CustomPager paynimoDigitalMandateViewPager = ViewBindings.findChildViewById(rootView, id);
            if (paynimoDigitalMandateViewPager == null) {
                break missingId;
            }

            id = R.id.paynimo_dm_ib_end_date;
            ImageButton paynimoDmIbEndDate = ViewBindings.findChildViewById(rootView, id);
            if (paynimoDmIbEndDate == null) {
                break missingId;
            }

            id = R.id.paynimo_dm_ib_start_date;
            ImageButton paynimoDmIbStartDate = ViewBindings.findChildViewById(rootView, id);
            if (paynimoDmIbStartDate == null) {
                break missingId;
            }

            // The header is first found as a plain View, so only its presence is checked here. Its
            // inner views are looked up by PaynimoApplicationHeaderBinding.bind on the next step.
            id = R.id.paynimo_header;
            View paynimoHeader = ViewBindings.findChildViewById(rootView, id);
            if (paynimoHeader == null) {
                break missingId;
            }
            // Any exception from the nested bind is not caught here, so it propagates directly
            // instead of through the missing-ID message. If a later lookup breaks out, this nested
            // binding is simply discarded.
            PaynimoApplicationHeaderBinding binding_paynimoHeader = PaynimoApplicationHeaderBinding.bind(paynimoHeader);

            id = R.id.paynimo_loader;
            View paynimoLoader = ViewBindings.findChildViewById(rootView, id);
            if (paynimoLoader == null) {
                break missingId;
            }
            // Same pattern as the header: presence is checked first, then the loader's own binding
            // resolves its inner views. Any exception from that call escapes this method
            // unchanged.
            PaynimoLoaderBinding binding_paynimoLoader = PaynimoLoaderBinding.bind(paynimoLoader);

            id = R.id.paynimo_lyt_bank_list;
            LinearLayout paynimoLytBankList = ViewBindings.findChildViewById(rootView, id);
            if (paynimoLytBankList == null) {
                break missingId;
            }

            id = R.id.paynimo_lyt_card;
            LinearLayout paynimoLytCard = ViewBindings.findChildViewById(rootView, id);
            if (paynimoLytCard == null) {
                break missingId;
            }

            id = R.id.paynimo_lyt_debit_day;
            LinearLayout paynimoLytDebitDay = ViewBindings.findChildViewById(rootView, id);
            if (paynimoLytDebitDay == null) {
                break missingId;
            }

            id = R.id.paynimo_lyt_dm_tab;
            LinearLayout paynimoLytDmTab = ViewBindings.findChildViewById(rootView, id);
            if (paynimoLytDmTab == null) {
                break missingId;
            }

            id = R.id.paynimo_lyt_enach;
            LinearLayout paynimoLytEnach = ViewBindings.findChildViewById(rootView, id);
            if (paynimoLytEnach == null) {
                break missingId;
            }

            id = R.id.paynimo_n_lyt_debit_day;
            LinearLayout paynimoNLytDebitDay = ViewBindings.findChildViewById(rootView, id);
            if (paynimoNLytDebitDay == null) {
                break missingId;
            }

            id = R.id.paynimo_n_lyt_enach;
            LinearLayout paynimoNLytEnach = ViewBindings.findChildViewById(rootView, id);
            if (paynimoNLytEnach == null) {
                break missingId;
            }

            id = R.id.paynimo_n_tv_mandate_purpose;
            CustomTextView paynimoNTvMandatePurpose = ViewBindings.findChildViewById(rootView, id);
            if (paynimoNTvMandatePurpose == null) {
                break missingId;
            }

            id = R.id.paynimo_n_tv_utility_no;
            CustomTextView paynimoNTvUtilityNo = ViewBindings.findChildViewById(rootView, id);
            if (paynimoNTvUtilityNo == null) {
                break missingId;
            }

            id = R.id.paynimo_rdo_account;
            RadioButton paynimoRdoAccount = ViewBindings.findChildViewById(rootView, id);
            if (paynimoRdoAccount == null) {
                break missingId;
            }

            id = R.id.paynimo_rdo_card;
            RadioButton paynimoRdoCard = ViewBindings.findChildViewById(rootView, id);
            if (paynimoRdoCard == null) {
                break missingId;
            }

            id = R.id.paynimo_register_mandate;
            CustomTextView paynimoRegisterMandate = ViewBindings.findChildViewById(rootView, id);
            if (paynimoRegisterMandate == null) {
                break missingId;
            }

            id = R.id.paynimo_rg_mode;
            RadioGroup paynimoRgMode = ViewBindings.findChildViewById(rootView, id);
            if (paynimoRgMode == null) {
                break missingId;
            }

            id = R.id.paynimo_scroll_main;
            ScrollView paynimoScrollMain = ViewBindings.findChildViewById(rootView, id);
            if (paynimoScrollMain == null) {
                break missingId;
            }

            id = R.id.paynimo_select_bank;
            CustomTextView paynimoSelectBank = ViewBindings.findChildViewById(rootView, id);
            if (paynimoSelectBank == null) {
                break missingId;
            }

            id = R.id.paynimo_tab;
            TabLayout paynimoTab = ViewBindings.findChildViewById(rootView, id);
            if (paynimoTab == null) {
                break missingId;
            }

            id = R.id.paynimo_text_view_frequency;
            CustomTextView paynimoTextViewFrequency = ViewBindings.findChildViewById(rootView, id);
            if (paynimoTextViewFrequency == null) {
                break missingId;
            }

            id = R.id.paynimo_top_banks_spinner;
            Spinner paynimoTopBanksSpinner = ViewBindings.findChildViewById(rootView, id);
            if (paynimoTopBanksSpinner == null) {
                break missingId;
            }

            id = R.id.paynimo_tv_mandate_purpose;
            CustomTextView paynimoTvMandatePurpose = ViewBindings.findChildViewById(rootView, id);
            if (paynimoTvMandatePurpose == null) {
                break missingId;
            }

            id = R.id.paynimo_tv_utility_no;
            CustomTextView paynimoTvUtilityNo = ViewBindings.findChildViewById(rootView, id);
            if (paynimoTvUtilityNo == null) {
                break missingId;
            }

            // The last required lookup. Reaching the return below means all 49 values, 47 views
            // and 2 nested bindings, were found.
            id = R.id.paynimo_view_divider;
            View paynimoViewDivider = ViewBindings.findChildViewById(rootView, id);
            if (paynimoViewDivider == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after every lookup has passed, so a root of
            // another type fails here with a ClassCastException rather than a missing-view error.
            // The header and loader are passed as their binding objects, not as the raw views
            // found above.
            return new PaynimoActivityDigitalMandateBinding((RelativeLayout) rootView, paynimoBtnPay, paynimoCardCardNumber,
                    paynimoCardCheckboxVaultCard, paynimoCardContainerFreshCard, paynimoCardDateText,
                    paynimoCardEtAmountDebit, paynimoCardEtDebitEndDate, paynimoCardEtDebitStartDate,
                    paynimoCardImageview, paynimoCardNSpinnerDebitDay, paynimoCardNTvAmountDebit,
                    paynimoCardNTvAmountType, paynimoCardNTvDebitEndDate, paynimoCardNTvDebitStartDate,
                    paynimoCardNTvFrequency, paynimoCardNameText, paynimoCardSiContainer,
                    paynimoCardSiErrorMessageBlock, paynimoCardSiNonEditContainer, paynimoCardSpinnerAmountType,
                    paynimoCardSpinnerDebitDay, paynimoCardSpinnerFrequency, paynimoCardVerificationText,
                    paynimoDigitalMandateViewPager, paynimoDmIbEndDate, paynimoDmIbStartDate,
                    binding_paynimoHeader, binding_paynimoLoader, paynimoLytBankList, paynimoLytCard,
                    paynimoLytDebitDay, paynimoLytDmTab, paynimoLytEnach, paynimoNLytDebitDay, paynimoNLytEnach,
                    paynimoNTvMandatePurpose, paynimoNTvUtilityNo, paynimoRdoAccount, paynimoRdoCard,
                    paynimoRegisterMandate, paynimoRgMode, paynimoScrollMain, paynimoSelectBank, paynimoTab,
                    paynimoTextViewFrequency, paynimoTopBanksSpinner, paynimoTvMandatePurpose, paynimoTvUtilityNo,
                    paynimoViewDivider);
        }
        // getResourceName gives the package-qualified entry name. For example, a missing
        // paynimo_btn_pay yields "com.oblaro.academiaaus:id/paynimo_btn_pay", so the message
        // names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for a missing view, the same type a caller would get
        // from dereferencing a null view. The message holds the resource name, so the failing view
        // can be found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
