/*
 * Lists a student's unpaid bills, lets the user choose which to pay and how much of each, and pays
 * the total through the gateway named by Flags.paymentGateway: Paytm, TechProcess checkout, Doku
 * or the Tap SDK. setAdapter resets the selection, and row clicks, the part-amount dialog and
 * updateGrandTotal then keep it in step with totalPayableAmount. Accepting the terms creates a
 * backend payment record whose id fills paymentID, and every gateway step depends on that id. Each
 * gateway's success joins one chain, populateTransactionIdUpdate then populateTransactionUpdate
 * then a gateway update, which ends on the dashboard or on a Tap receipt dialog.
 */
package com.oblaro.academiaaus.modules.fees

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.paynimo.android.payment.PaymentModesActivity
import com.paynimo.android.payment.model.Checkout
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPGService
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FeesMakePayment2Binding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.Logger
import com.oblaro.academiaaus.helpers.enums.ClientType
import com.oblaro.academiaaus.helpers.enums.PaymentCurrencyType
import com.oblaro.academiaaus.helpers.enums.PaymentGateway
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.interfaces.OnItemClickListener2
import com.oblaro.academiaaus.managers.FeeManager
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.dashboard.NewDashboardActivity
import com.oblaro.academiaaus.modules.fees.adapters.BillAdapter
import com.oblaro.academiaaus.modules.fees.models.TechProcessDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import company.tap.gosellapi.GoSellSDK
import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.PhoneNumber
import company.tap.gosellapi.internal.api.models.SaveCard
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.controllers.SDKSession
import company.tap.gosellapi.open.controllers.ThemeObject
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.enums.AppearanceMode
import company.tap.gosellapi.open.enums.TransactionMode
import company.tap.gosellapi.open.models.CardsList
import company.tap.gosellapi.open.models.Customer
import company.tap.gosellapi.open.models.Reference
import company.tap.gosellapi.open.models.TapCurrency

import java.io.Serializable
import java.math.BigDecimal
import java.math.MathContext
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the Paytm transaction callback and the Tap SessionDelegate, so both SDKs report
 * results straight to this activity. TechProcess results come back through onActivityResult, and
 * Doku continues in DokuViewActivity.
 */
class MakePaymentActivity2 : BaseActivity(), PaytmPaymentTransactionCallback, SessionDelegate {

    var position: Int = 0
    lateinit var binding: FeesMakePayment2Binding
    lateinit var mContext: Context
    /**
     * Sum of FeeManager balance amounts over every loaded bill, whatever its currency; it is read
     * only to set allDuesCleared.
     */
    private var totalFeeAmount: Double = 0.0
    /**
     * Amount the user has chosen to pay. callEvents and setDueInvoicesInAdapter zero it and
     * updateGrandTotal rebuilds it. It is read for the receipt amount, the Paytm and TechProcess
     * transaction amount string and the Tap session amount.
     */
    private var totalPayableAmount: Double = 0.0
    /**
     * True when the summed balances are zero or below; the select-all row and the pay bar then
     * stay hidden.
     */
    private var allDuesCleared: Boolean = false
    /**
     * Bill rows from the last load, in server order. A new list is assigned before each request,
     * and adapter row positions index into it.
     */
    private var dueFeeList: ArrayList<JSONObject>? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var billAdapter: BillAdapter
    /**
     * Positions in dueFeeList that the adapter shows as ticked. The same list instance is handed
     * to BillAdapter, so adding or removing a position in the click listener changes the list the
     * adapter holds.
     */
    private var indicesOfDueInvoicesSelectedForPayments = ArrayList<Int>()
    /**
     * Bills to be paid, holding the very JSONObject instances from dueFeeList. Because of this,
     * partAmount and remainBalance written by the part-amount dialog reach callAPIWithPermission
     * without any copying.
     */
    private var selectedFeeList = ArrayList<JSONObject>()
    private lateinit var feeManager: FeeManager

    //Paytm
    private lateinit var checksumHash: String
    /**
     * Id of the online payment record returned by createAtBillLevel. It stays 0 until then and
     * feeds the order id, the callback URL and every later backend call.
     */
    private var paymentID: Int = 0
    /**
     * Gateway transaction id set by the Paytm and Tap success callbacks, sent as txnId when the
     * backend payment data is updated.
     */
    private var paymentTransactionId: String? = null

    /**
     * Log labels shared by several log lines in the Tap callbacks below.
     */
    private var authorizeFailed = "Authorize Failed : "
    private var cardSavedSucceeded = "Card Saved Succeeded : "
    private var cardSavedFailed = "Card Saved Failed : "
    private var tokenCard = "Token card : "
    private var star4 = " **** "
    private var star6 = " ****** "

    //Tap
    private var sdkSession: SDKSession? = null
    /**
     * Taken from the first lookup row whose code is "Secret Key". It both initialises GoSellSDK
     * and is sent to the backend in addTapPayment.
     */
    private var tapSecretKey: String = ""
    /**
     * Both ids are built from one millisecond timestamp in populateTapConfiguration and go into
     * the Tap Reference, so the order id and transaction id of one attempt always carry the same
     * number.
     */
    private var tapOrderId: String = ""
    private var tapTxnId: String = ""
    /**
     * Id returned by the backend when the Tap payment row is added; it is sent back as paymentId
     * in every Tap update.
     */
    private var tapPaymentId: String = ""
    /**
     * Receipt fields for customAlertDialog: status, reference, date, method and amount.
     * paymentSucceed and paymentFailed each build a fresh map before any update call reads it.
     */
    private var tapHashMap: HashMap<String, String>? = null
    /**
     * Charge reference and charge id from the last Tap result, sent as refPaymentId and tapId.
     */
    private var tapReferenceId: String = ""
    private var tapChargeId: String = ""

    private val classTag = "MakePaymentActivity2"

    /**
     * Symbol and fee status of the most recently clicked bill row, recomputed on each click before
     * the edit views are shown.
     */
    var currencySymbol: String = ""
    var statusPayment: String = ""

    /**
     * "LIVE" or "STAGING", chosen by Flags.ENABLE_PAYTM_PRODUCTION. The same value selects the
     * merchant config and is passed to checksum generation.
     */
    private var env = ""
    /**
     * Paytm merchant settings loaded by populatePaymentGatewayDetails. They stay empty strings
     * until that response arrives, and a later response without them leaves the old values in
     * place.
     */
    private var mid = ""
    private var channelID = ""
    private var website = ""
    private var industryType = ""
    private var callbackURL = ""
    /**
     * Bills whose currency matches Flags.paymentCurrencyType, rebuilt in setAdapter.
     * updateGrandTotal ticks select-all only when selectedFeeList has exactly this many entries.
     */
    private lateinit var inrFeeList: ArrayList<JSONObject>


    /**
     * Callback that hands an edited or toggled bill object back to the caller, which then
     * recalculates the total.
     */
    interface NewJSon {
        fun getNewJSON(jsonObject: JSONObject)
    }

    /**
     * The binding must be inflated before initialize touches its views. initialize must also
     * create feeManager before populateBillsContents reaches setAdapter, which uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeesMakePayment2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(classTag, "onCreate Start")
        mContext = this
        initialize()
        populateBillsContents()
    }

    private fun initialize() {
        feeManager = FeeManager(mContext)

        // The title comes from a string resource shown in upper case. The home arrow is enabled
        // only when an action bar exists after setSupportActionBar.
        binding.includeTB.groupToolbar.title = getString(R.string.make_payment).uppercase()
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorFees, binding.includeTB.groupToolbar)
        }
        // Sets up the bill list with a linear layout, default item animations and nested scrolling
        // switched off.
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false

        binding.tvForPayableAmount.text = "0"
        // The select-all row and the pay bar stay hidden until callEvents knows whether anything
        // is due.
        binding.linearLayoutCheckbox.visibility = View.GONE
        binding.rlBottom.visibility = View.GONE
        binding.tvAmountToPay.text = translationManager.amountToPayKey
        binding.btnPayNow.text = translationManager.payNowKey

        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))

        // Pull Refresh
        binding.includeRV.swipeContainer.setOnRefreshListener {
            // Pull to refresh empties the current list, calls getNotifications, then reloads the
            // bills; populateBillsContents then assigns a new list.
            firebaseEventLog("REFRESH")

            if (dueFeeList!!.isNotEmpty()) dueFeeList!!.clear()
            getNotifications()
            populateBillsContents()
        }
    }

    /**
     * Fetches the student's pending bills and hands them to setAdapter. The shimmer and the touch
     * block stay on until the response. Every branch (success, parse error or request failure)
     * calls setAdapter and re-enables touch, so the screen never stays frozen.
     */
    private fun populateBillsContents() {
        showShimmerEffect(binding.shimmerViewContainer)
        touchDisable(window)
        // Ends the swipe spinner at once; the shimmer serves as the loading indicator.
        binding.includeRV.swipeContainer.isRefreshing = false

        val calls = NetworkCalls(mContext)
        val url = "https://erp.example/rest/billFeePlanRuleStage/findPendindBillDetailsForOnlinePayment"
        val params = HashMap<String, String>()
        // The query names the student by NetworkCalls.studentId and asks for bill-receivable rows
        // flagged as a mobile request; the paging values are sent as written.
        params["id"] = calls.studentId.toString()
        params["billedUserType"] = "STUDENT"
        params["raiseBillCategory"] = "BILL_RECEIVABLE"
        params["isRequestFromMobile"] = "true"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        // A new empty list is assigned before the request, so after a failed call setAdapter sees
        // an empty list and shows the no-bill state.
        dueFeeList = ArrayList()
        calls.getResponseWithGetMethod(mContext, url, false, params) { flag, msg, response ->
            if (flag) {
                try {
                    val obj = JSONObject(response.toString())
                    // Rows are read from "whatever" when present, otherwise from "rows". If
                    // neither key exists, getJSONArray throws and the catch below still shows
                    // whatever was collected.
                    val jsonArray: JSONArray = if (obj.has("whatever")) obj.getJSONArray("whatever")
                    else obj.getJSONArray("rows")
                    if (jsonArray.length() > 0) {
                        for (i: Int in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            dueFeeList?.add(jsonObject)
                        }
                    }
                    setAdapter()
                    hideShimmerEffect(binding.shimmerViewContainer)
                    touchEnable(window)
                } catch (e: Exception) {
                    e.printStackTrace()
                    setAdapter()
                    hideShimmerEffect(binding.shimmerViewContainer)
                    touchEnable(window)
                }
            } else {
                setAdapter()
                ProjectUtils.showLog(classTag, msg)
                hideShimmerEffect(binding.shimmerViewContainer)
                touchEnable(window)
            }
        }
    }

    /**
     * Shows the no-bill state when there is nothing to list. Otherwise it clears the selection,
     * works out allDuesCleared, builds the adapter through callEvents and gathers the bills in the
     * configured currency. For Paytm it also starts fetching the merchant settings.
     */
    private fun setAdapter() {
        if (dueFeeList == null || dueFeeList!!.size == 0) {
            hideProgressDialog()
            binding.rlFeeGroup.visibility = View.GONE
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.setTitleText(getString(R.string.no_bill_found))
            return
        }
        binding.rlFeeGroup.visibility = View.VISIBLE
        binding.includeRV.superStateView.visibility = View.GONE

        // Fresh lists rather than clear(), so no earlier adapter shares these instances.
        indicesOfDueInvoicesSelectedForPayments = ArrayList()
        selectedFeeList = ArrayList()
        inrFeeList = ArrayList()

        // Must run before callEvents, which reads allDuesCleared to decide whether to show the pay
        // bar.
        populateAllDuesCleared()
        callEvents()

        // Collects the bills whose currency matches. Example: with KWD configured and bills in
        // KWD, INR and KWD, inrFeeList holds the first and third.
        for (i: Int in dueFeeList!!.indices) {
            if (checkCurrencyId(i, dueFeeList!!)) {
                val obj = dueFeeList!![i]
                inrFeeList.add(obj)
            }
        }

        // Only Paytm needs its merchant settings fetched up front; the other gateways load their
        // configuration after the payment record is created.
        if (Flags.paymentGateway == PaymentGateway.PAYTM) {
            populatePaymentGatewayDetails()
        }
    }

    /**
     * Adds FeeManager's balance for every bill. Example: balances 500, 0 and -20 total 480, so
     * allDuesCleared is false; balances 0 and -20 total -20, so it is true.
     */
    private fun populateAllDuesCleared() {
        totalFeeAmount = 0.0
        for (i in 0 until dueFeeList!!.size) {
            totalFeeAmount += feeManager.getBalanceAmount(dueFeeList!![i])
        }
        allDuesCleared = totalFeeAmount <= 0.0
    }

    /**
     * Shows or hides the pay bar, resets the total and builds the adapter with a starting
     * selection. SIS clients start with nothing selected and a free checkbox. Other clients start
     * with everything selected, and their checkbox is locked unless AcademiaApp.selectAll is set.
     */
    private fun callEvents() {
        if (!allDuesCleared) {
            binding.rlBottom.visibility = View.VISIBLE
            binding.linearLayoutCheckbox.visibility = View.VISIBLE
            binding.cbForSelectAll.isChecked = false
        } else {
            binding.rlBottom.visibility = View.GONE
            binding.linearLayoutCheckbox.visibility = View.GONE
        }
        // The total is reset before setDueInvoicesInAdapter recomputes it; the button call here
        // always disables the button, because the amount is zero at this point.
        totalPayableAmount = 0.0
        binding.tvForPayableAmount.text = totalPayableAmount.toString()
        btnPayClick(totalPayableAmount > 0.0)

        if (Flags.clientType == ClientType.SIS) {
            binding.cbForSelectAll.isChecked = false
            binding.cbForSelectAll.isEnabled = true
            setDueInvoicesInAdapter(dueFeeList!!, false)
            // Ticking or unticking select-all rebuilds the whole selection and a new adapter
            // through setDueInvoicesInAdapter, discarding single-row choices.
            binding.cbForSelectAll.setOnClickListener { v ->
                val cbCheckAll = v as CheckBox
                setDueInvoicesInAdapter(dueFeeList!!, cbCheckAll.isChecked)
            }
        } else {
            binding.cbForSelectAll.isChecked = true
            setDueInvoicesInAdapter(dueFeeList!!, true)
            // Without AcademiaApp.selectAll the checkbox stays ticked and disabled, so the user
            // pays every matching bill.
            if (!AcademiaApp.selectAll) {
                binding.cbForSelectAll.isClickable = false
                binding.cbForSelectAll.isEnabled = false
            } else {
                binding.cbForSelectAll.isClickable = true
                binding.cbForSelectAll.isEnabled = true
                binding.cbForSelectAll.setOnClickListener { v ->
                    val cbCheckAll = v as CheckBox
                    setDueInvoicesInAdapter(dueFeeList!!, cbCheckAll.isChecked)
                }
            }
        }
        // Payment proceeds only with a positive total; otherwise a message asks for at least one
        // invoice.
        binding.btnPayNow.setOnClickListener {
            if (totalPayableAmount > 0.0) {
                ProjectUtils.preventTwoClick(binding.btnPayNow)
                displayTAndCPopUp()

            } else {
                ProjectUtils.showLong(mContext, getString(R.string.please_select_at_least_one_invoice))
            }
        }
    }

    /**
     * Loads the Paytm merchant settings for the current environment and academy location. The
     * fields are filled only when the response has an "environment" key. Failures are only logged,
     * leaving the previous values in place.
     */
    private fun populatePaymentGatewayDetails() {
        env = if (Flags.ENABLE_PAYTM_PRODUCTION) "LIVE" else "STAGING"
        val calls = NetworkCalls(mContext)
        val url = "https://erp.example/rest/paymentGatewayMobileApplication/findByEnvironmentAndAcedemyLocationId"
        val params = HashMap<String, String>()
        params["type"] = env
        params["academyLocationIds"] = calls.academyLocationId.toString()
        params["isActive"] = "true"
        calls.getResponseWithGetMethod(mContext, url, false, params) { flag, response, responseJson ->
            if (flag) {
                try {
                    val obj = JSONObject(responseJson.toString())
                    if (obj.has("environment")) {
                        mid = obj.optString("mid")
                        channelID = obj.optString("channelID")
                        website = obj.optString("website")
                        industryType = obj.optString("industryType")
                        callbackURL = obj.optString("callbackURL")
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(classTag, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(classTag, response)
            }
        }
    }

    /**
     * Switches the pay button between the active and inactive drawable, text colour and enabled
     * state; callers pass whether the total is above zero.
     */
    private fun btnPayClick(isEnable: Boolean) {
        if (isEnable) {
            binding.btnPayNow.background = ContextCompat.getDrawable(mContext, R.drawable.rounded_corner_pay_button_active)
            binding.btnPayNow.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
            binding.btnPayNow.isEnabled = true
        } else {
            binding.btnPayNow.background = ContextCompat.getDrawable(mContext, R.drawable.rounded_corner_pay_button_inactive)
            binding.btnPayNow.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack))
            binding.btnPayNow.isEnabled = false
        }
    }

    /**
     * Shows the terms dialog. Agree dismisses it, calls callAPIWithPermission and then logs
     * analytics for the terms, pay-now and selection state. Cancel only logs that the terms were
     * declined.
     */
    private fun displayTAndCPopUp() {
        val dialog = AlertDialog.Builder(ContextThemeWrapper(mContext, R.style.AlertDialogForPayTMTermsAndConditions))
            .setTitle(R.string.payTM_terms_and_conditions_title)
            .setMessage(resources.getString(R.string.payTM_terms_and_conditions_contents))
            .setPositiveButton("Agree") { p0, _ ->
                p0.dismiss()
                // proceed with logic to call API
                callAPIWithPermission()
                // Analytics names exist only for Paytm and TechProcess; Doku and Tap log nothing
                // here.
                if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                    firebaseEventLog("PMNT_BILL_PAYTM_ACCEPT_TERMS")
                    firebaseEventLog("PMNT_BILL_PAYTM_PAY_NOW")
                } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                    firebaseEventLog("PMNT_BILL_TP_ACCEPT_TERMS")
                    firebaseEventLog("PMNT_BILL_TP_PAY_NOW")
                }
                // Logged after the API call has started; the checkbox state only chooses which
                // analytics event is sent.
                if (binding.cbForSelectAll.isChecked) {
                    allSelected()
                } else {
                    allNotSelected()
                }
            }
            .setNegativeButton("Cancel") { _, _ ->
                if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                    firebaseEventLog("PMNT_BILL_PAYTM_DECLINE_TERMS")
                } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                    firebaseEventLog("PMNT_BILL_TP_DECLINE_TERMS")
                }
            }.show()
        // The message TextView exists only after show() has built the dialog, so it is looked up
        // afterwards; the !! throws if there is no such view.
        val textView = dialog.findViewById<TextView>(android.R.id.message)!!
        textView.textSize = 12F
        // justificationMode is available from API level 26, which is what SDK_INT above 25 checks.
        // The value 1 is inter-word justification; older versions fall back to start alignment.
        if (Build.VERSION.SDK_INT > 25) {
            textView.justificationMode = 1
        } else {
            textView.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
        }
    }

    /**
     * Turns the selection into an onlinePayments request and creates the payment record. The
     * returned "response" id becomes paymentID, and only then does the gateway-specific step
     * start, which is why every gateway method can rely on paymentID and getOrderId.
     */
    private fun callAPIWithPermission() {
        // selectedFeeList.toString() prints the list as "[{...}, {...}]" using each JSONObject's
        // JSON text. JSONArray parses that back, giving a snapshot of the selection.
        val sl = selectedFeeList.toString()
        val pa = totalPayableAmount.toString()
        val calls = NetworkCalls(mContext)

        try {
            val json = JSONObject()
            // receiptAmount is totalPayableAmount after a round trip through String, so it equals
            // the total shown on screen.
            json.put("receiptAmount", pa.toDouble())

            val arrBillId = JSONArray(sl)
            val arr = JSONArray()
            val eventV = Bundle()
            eventV.putInt("StudentId", sharedPrefrenceManager.userIDFromKey)
            // Each bill maps to billId, adjustedAmount and balanceAmount. Example: balance 1000
            // with partAmount 400 and remainBalance 600 gives adjusted 400 and balance 600. A bill
            // without partAmount gives adjusted 1000 and balance 0.
            for (i in 0 until arrBillId.length()) {
                val billObj = arrBillId.optJSONObject(i)
                val obj = JSONObject()
                obj.put("billId", billObj.optInt("billId"))
                // A part payment is logged per bill. Paytm gets the Paytm event name, and every
                // other gateway gets the TechProcess one.
                if (billObj.has("partAmount")) {
                    if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                        firebaseAnalytics.logEvent("PMNT_BILL_PAYTM_PARTIAL", eventV)
                    } else {
                        firebaseAnalytics.logEvent("PMNT_BILL_TP_PARTIAL", eventV)
                    }
                    obj.put("adjustedAmount", billObj.optDouble("partAmount"))
                    obj.put("balanceAmount", billObj.optDouble("remainBalance"))
                } else {
                    obj.put("adjustedAmount", billObj.optDouble("balanceAmount"))
                    obj.put("balanceAmount", 0)
                }
                // Sent as an empty string for every bill.
                obj.put("billFeePlanRuleStageId", "")
                arr.put(obj)
            }
            json.put("onlinePayments", arr)
            // Each failure branch below hides the progress dialog shown here. Otherwise the
            // gateway step takes it over and keeps it up through its own requests.
            showProgressDialog(mContext)
            val url = "https://erp.example/rest/onlinePaymentMaster/createAtBillLevel"
            calls.getResponseWithPostJSONObjectMethod(mContext, url, false, json) { flag, msg, response ->
                if (flag) {
                    try {
                        val responseJson = JSONObject(response.toString())
                        if (responseJson.has("response")) {
                            paymentID = responseJson.optInt("response")
                            if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                                // Paytm relies on mid, channelID, website, industryType and
                                // callbackURL, which populatePaymentGatewayDetails already loaded
                                // during setAdapter.
                                populatePaytmChecksum(mid, getOrderId(), getCustomerId(), getIndustryTypeId(), getChannelId(), getTxnAmount(), getWebsite(), getCallbackURL(), env)
                            } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                                populateTechProcessConfiguration()
                            } else if (Flags.paymentGateway == PaymentGateway.DOKU) {
                                populateDokuConfiguration()
                            } else if (Flags.paymentGateway == PaymentGateway.TAP) {
                                populateTapConfiguration()
                            }
                        } else {
                            hideProgressDialog()
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    hideProgressDialog()
                    ProjectUtils.showLog(classTag, "" + msg)
                }
            }
        } catch (e: JSONException) {
            // Only a failure while building the JSON lands here, before any dialog is shown, so
            // there is nothing to hide.
            e.printStackTrace()
        }
    }

    /**
     * Asks the backend for a CHECKSUMHASH over the Paytm parameters. On success it stores the
     * hash, opens the Paytm screen and records the attempt through addPaytmPayment. The progress
     * dialog is hidden as soon as any response arrives.
     */
    private fun populatePaytmChecksum(mid: String, orderId: String, custId: String, industryTypeId: String, channelId: String, txnAmount: String, website: String, callbackUrl: String, env: String) {
        val calls = NetworkCalls(mContext)
        val url = "https://erp.example/Paytm_App/generateChecksum.php"
        val params = HashMap<String, String>()
        params["MID"] = mid
        params["ORDER_ID"] = orderId
        params["CUST_ID"] = custId
        params["INDUSTRY_TYPE_ID"] = industryTypeId
        params["CHANNEL_ID"] = channelId
        params["TXN_AMOUNT"] = txnAmount
        params["WEBSITE"] = website
        params["CALLBACK_URL"] = callbackUrl
        params["academyLocationIds"] = calls.academyLocationId.toString()
        params["env"] = env
        params["isActive"] = "true"
        calls.getResponseWithGetMethod(mContext, url, false, params) { flag, msg, response ->
            hideProgressDialog()
            if (flag) {
                try {
                    val obj = JSONObject(response.toString())
                    if (obj.has("CHECKSUMHASH")) {
                        checksumHash = obj.optString("CHECKSUMHASH")
                        // The Paytm screen opens before the attempt is recorded; addPaytmPayment
                        // runs alongside it, and its result is only logged.
                        initiatePayTMTransaction()
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("orderId", getOrderId())
                            jsonObject.put("onlinePaymentId", "" + paymentID)
                            jsonObject.put("academyLocationIds", "" + sharedPrefrenceManager.academyLocationIDFromKey)
                            jsonObject.put("amount", getTxnAmount())
                            // The name is first and last name joined by a space; applicantId is
                            // always sent empty.
                            jsonObject.put("name", "${sharedPrefrenceManager.userFirstNameFromKey} ${sharedPrefrenceManager.userLastNameFromKey}")
                            jsonObject.put("email", sharedPrefrenceManager.userEmailFromKey)
                            jsonObject.put("phoneNo", sharedPrefrenceManager.contact1FromKey)
                            jsonObject.put("applicantId", "")
                            jsonObject.put("studentId", "" + sharedPrefrenceManager.userIDFromKey)
                            jsonObject.put("code", sharedPrefrenceManager.userCodeFromKey)
                            addPaytmPayment(jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                        }
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            } else {
                ToastHelper.showError(mContext, getString(R.string.text_error), msg)
            }
        }
    }

    /**
     * Posts the attempt record built by populatePaytmChecksum. Success and failure are only
     * logged, so the Paytm flow continues either way.
     */
    private fun addPaytmPayment(obj: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            val url = "https://erp.example/paymentprocess/addMobilePaymentData.php"
            calls.getResponseWithPostJSONObjectMethod(mContext, url, false, obj) { flag, msg, response ->
                if (flag) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        ProjectUtils.showLog(classTag, "Add Payment = $jsonObject")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ProjectUtils.showLog(classTag, msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
        }
    }

    private fun getMid(): String {
        return mid
    }

    /**
     * Example: with paymentID 57 the id is the fixed prefix followed by 57. The same id goes into
     * the checksum request, the Paytm order, the callback URL and the backend records, so they all
     * match.
     */
    private fun getOrderId(): String {
        return "AcmeOrder${paymentID}"
    }

    // Customer id for Paytm: code_first_last_email_android, spaces replaced, shortened when too long
    private fun getCustomerId(): String {
        // Example: code "S 1" becomes "S_1", because spaces turn into underscores after joining.
        // The result is cut to its first 60 characters only when it exceeds 64, so a 64-character
        // id is kept whole and a 70-character one is cut to 60.
        return "${ProjectUtils.getCorrectedString(sharedPrefrenceManager.userCodeFromKey)}_${ProjectUtils.getCorrectedString(sharedPrefrenceManager.userFirstNameFromKey)}_${ProjectUtils.getCorrectedString(sharedPrefrenceManager.userLastNameFromKey)}_${ProjectUtils.getCorrectedString(sharedPrefrenceManager.userEmailFromKey)}_android".replace(" ", "_").let {
            if (it.length > 64) {
                it.substring(0, 60)
            } else it
        }
    }

    /**
     * TechProcess consumer identifier: a fixed prefix followed by the user id from preferences.
     */
    private fun getConsumerId(): String {
        return "AcmeConsumer" + sharedPrefrenceManager.userIDFromKey
    }

    private fun getChannelId(): String {
        return channelID
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, rounding to 15 significant digits removes
     * binary noise, and toPlainString avoids exponent form. Example: 1500.0 gives "1500", and 0.1
     * + 0.2 (0.30000000000000004) gives "0.3".
     */
    private fun getTxnAmount(): String {
        return BigDecimal.valueOf(totalPayableAmount).round(MathContext(15))
            .stripTrailingZeros().toPlainString()
    }

    private fun getWebsite(): String {
        return website
    }

    private fun getIndustryTypeId(): String {
        return industryType
    }

    /**
     * The configured base with the order id appended, so each payment gets its own callback URL.
     */
    private fun getCallbackURL(): String {
        return callbackURL + getOrderId()
    }

    /**
     * Builds the Paytm order from the same getters used for the checksum request, so its values
     * match the hash, and adds CHECKSUMHASH itself. The production or staging service follows
     * Flags.ENABLE_PAYTM_PRODUCTION, and this activity receives the result callbacks.
     */
    private fun initiatePayTMTransaction() {

        var service: PaytmPGService? = null
        if (Flags.ENABLE_PAYTM_PRODUCTION) {
            service = PaytmPGService.getProductionService()
        } else {
            service = PaytmPGService.getStagingService()
        }

        val paramMap = HashMap<String, String?>()
        paramMap["MID"] = getMid()
        paramMap["ORDER_ID"] = getOrderId()
        paramMap["CUST_ID"] = getCustomerId()
        paramMap["INDUSTRY_TYPE_ID"] = getIndustryTypeId()
        paramMap["CHANNEL_ID"] = getChannelId()
        paramMap["TXN_AMOUNT"] = getTxnAmount()
        paramMap["WEBSITE"] = getWebsite()
        paramMap["CALLBACK_URL"] = getCallbackURL()
        paramMap["CHECKSUMHASH"] = checksumHash
        val order = PaytmOrder(paramMap)

        service.initialize(order, null)

        service.startPaymentTransaction(mContext, true, false, this)
    }

    /**
     * Treats RESPCODE "01" as success: the TXNID is saved and the backend is told the payment is
     * paid. Any other code shows RESPMSG and leaves the payment record as created.
     */
    override fun onTransactionResponse(inResponse: Bundle) {
        val responseCode = inResponse.getString("RESPCODE")
        val responseMsg = inResponse.getString("RESPMSG")
        if (responseCode == "01") {
            firebaseEventLog("PMNT_BILL_PAYTM_SUCCESS_AT_PG")
            paymentTransactionId = inResponse.getString("TXNID")
            // The !! throws if a success bundle carries no TXNID.
            populateTransactionIdUpdate(paymentTransactionId!!)
        } else {
            firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_PG")
            ToastHelper.showError(mContext, getString(R.string.text_error), responseMsg)
        }
    }

    /**
     * These Paytm error callbacks only show a message; none of them updates the backend payment
     * record.
     */
    override fun networkNotAvailable() {
        ToastHelper.showError(mContext, getString(R.string.text_error), "Network connection error: Check your internet connectivity")
    }

    override fun onErrorLoadingWebPage(iniErrorCode: Int, inErrorMessage: String, inFailingUrl: String?) {
        ToastHelper.showError(mContext, getString(R.string.text_error), "Unable to load webpage $inErrorMessage")
    }

    /**
     * A back press and onTransactionCancel show the same cancel message and log the same event.
     */
    override fun onBackPressedCancelTransaction() {
        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.transaction_cancelled))
        firebaseEventLog("PMNT_BILL_PAYTM_CANCEL_AT_PG")
    }

    override fun clientAuthenticationFailed(inErrorMessage: String) {
        ToastHelper.showError(mContext, getString(R.string.text_error), "Authentication failed: Server error $inErrorMessage")
    }

    override fun someUIErrorOccurred(inErrorMessage: String) {
        ToastHelper.showError(mContext, getString(R.string.text_error), "UI Error $inErrorMessage")
    }

    override fun onTransactionCancel(inErrorMessage: String?, inResponse: Bundle?) {
        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.transaction_cancelled))
        firebaseEventLog("PMNT_BILL_PAYTM_CANCEL_AT_PG")
    }

    /**
     * Loads the TechProcess lookup rows, maps them into a TechProcessDto, records the attempt with
     * the backend and opens the checkout screen. The progress dialog is hidden as soon as the
     * lookup response arrives.
     */
    private fun populateTechProcessConfiguration() {
        val calls = NetworkCalls(mContext)
        val url = "https://erp.example/rest/dropDown/findAll"
        val params = HashMap<String, String>()
        params["type"] = "Techprocess"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(mContext, url, false, params) { flag, msg, response ->
            hideProgressDialog()
            if (flag) {
                try {
                    val arr: JSONArray
                    val jsonObject = JSONObject(response.toString())
                    arr = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }

                    val techProcessDto = TechProcessDto()
                    // Both ids are turned into strings because they serve as keys of the
                    // TECHPROCESS_JSON object.
                    val academyLocationId = sharedPrefrenceManager.academyLocationIDFromKey.toString()
                    val programGroupId = sharedPrefrenceManager.programGroupIdInSP.toString()

                    for (i in 0 until arr.length()) {
                        val obj = arr.optJSONObject(i)
                        val code: String = obj.optString("code")
                        val value: String = obj.optString("value")
                        // Codes are compared without regard to case; a later row with the same
                        // code overwrites the earlier value.
                        if (code.equals("TECHPROCESS_ENCRYPTION_KEY", true)) {
                            techProcessDto.publicKey = value
                        } else if (code.equals("TECHPROCESS_TRANSACTION_TYPE", true)) {
                            techProcessDto.transactionType = value
                        } else if (code.equals("TECHPROCESS_TRANSACTION_SUBTYPE", true)) {
                            techProcessDto.transactionSubType = value
                        } else if (code.equals("TECHPROCESS_MERCHANT_CODE", true)) {
                            techProcessDto.merchantIdentifier = value
                        } else if (code.equals("TECHPROCESS_PAYMENT_TYPE", true)) {
                            techProcessDto.paymentType = value
                        }

                        // TECHPROCESS_JSON maps academy location id, then program group id, to a
                        // product id, with "0" as the fallback at both levels. Example:
                        // {"12":{"5":"A","0":"B"},"0":{"0":"C"}} gives A for location 12 group 5,
                        // B for location 12 group 7 and C for location 9.
                        if (code.equals("TECHPROCESS_JSON", true)) {
                            val techProcessJson = JSONObject(value)
                            if (techProcessJson.has(academyLocationId)) {
                                val locProdJson = techProcessJson.optJSONObject(academyLocationId)
                                // If the location key exists but its value is not an object,
                                // productId is left unset.
                                if (locProdJson != null) {
                                    if (locProdJson.has(programGroupId)) {
                                        techProcessDto.productId = locProdJson.optString(programGroupId)
                                    } else {
                                        techProcessDto.productId = locProdJson.optString("0")
                                    }
                                }
                            } else {
                                val prodJson = techProcessJson.optJSONObject("0")
                                if (prodJson != null) {
                                    techProcessDto.productId = prodJson.optString("0")
                                }
                            }
                        }
                    }
                    // The attempt record is posted first, but the checkout below does not wait for
                    // it; creatingCheckOutObjects is called right after the request is sent.
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("onlinePaymentId", paymentID)
                        jsonObject.put("orderId", getOrderId())
                        jsonObject.put("amount", getTxnAmount())
                        jsonObject.put("currency", "INR")
                        jsonObject.put("name", "${sharedPrefrenceManager.userFirstNameFromKey} ${sharedPrefrenceManager.userLastNameFromKey}")
                        jsonObject.put("email", sharedPrefrenceManager.userEmailFromKey)
                        jsonObject.put("academyLocationId", "" + sharedPrefrenceManager.academyLocationIDFromKey)
                        jsonObject.put("phoneNo", sharedPrefrenceManager.contact1FromKey)
                        jsonObject.put("applicantId", "")
                        jsonObject.put("studentId", sharedPrefrenceManager.userIDFromKey)
                        jsonObject.put("code", sharedPrefrenceManager.userCodeFromKey)
                        jsonObject.put("txnId", "")
                        jsonObject.put("merchantCode", techProcessDto.merchantIdentifier)
                        addTechProcessPayment(jsonObject)
                    } catch (e: JSONException) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                    // These dto fields come from this activity rather than the lookup; the amount
                    // and order id use the same getters as the backend record above.
                    techProcessDto.consumerId = getConsumerId()
                    techProcessDto.consumerEmailid = sharedPrefrenceManager.userEmailFromKey
                    techProcessDto.consumerMobileNumber = sharedPrefrenceManager.contact1FromKey
                    techProcessDto.amount = getTxnAmount()        // TXN_AMOUNT
                    techProcessDto.currencyType = "INR"
                    techProcessDto.orderId = getOrderId()
                    creatingCheckOutObjects(techProcessDto)
                } catch (e: java.lang.Exception) {
                    // Any parse failure, including an invalid TECHPROCESS_JSON value, ends here
                    // with a generic error and no checkout.
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            } else {
                ProjectUtils.showLog(classTag, msg)
            }
        }
    }

    /**
     * Posts the TechProcess attempt record. Only failures produce visible output, and checkout
     * goes ahead whatever the outcome.
     */
    private fun addTechProcessPayment(obj: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            val url = "https://erp.example/paymentprocess/addMobilePaymentData.php"
            calls.getResponseWithPostJSONObjectMethod(mContext, url, false, obj) { flag, response, responseJson ->
                if (flag) {
                    try {
                        JSONObject(responseJson.toString()).optBoolean("success")
                    } catch (e: java.lang.Exception) {
                        Logger.e(classTag, e.message)
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    hideProgressDialog()
                    ProjectUtils.showLog(classTag, response)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Fills a Paynimo Checkout from the dto. The order id serves as both transaction identifier
     * and reference, and the whole amount becomes one cart item under productId. The consumer's
     * mobile number and account number are sent blank.
     */
    private fun creatingCheckOutObjects(techProcessDto: TechProcessDto) {
        val checkout = Checkout()
        checkout.setMerchantIdentifier(techProcessDto.merchantIdentifier)
        checkout.setTransactionIdentifier(techProcessDto.orderId)

        checkout.setTransactionReference(techProcessDto.orderId)
        checkout.setTransactionType(techProcessDto.transactionType)
        checkout.setTransactionSubType(techProcessDto.transactionSubType)
        checkout.setTransactionCurrency(techProcessDto.currencyType)
        checkout.addCartItem(techProcessDto.productId, techProcessDto.amount, "0.0", "0.0", "", "", "", "https://www.erp.example/")
        checkout.setTransactionAmount(techProcessDto.amount)
        // The transaction time comes from ProjectUtils.getCurrentDate at the moment the checkout
        // is built.
        val date2 = ProjectUtils.getCurrentDate()
        checkout.setTransactionDateTime(date2)
        checkout.setConsumerIdentifier(techProcessDto.consumerId)
        checkout.setConsumerEmailID(techProcessDto.consumerEmailid)
        checkout.setConsumerMobileNumber("")
        checkout.setConsumerAccountNo("")
        callingPaymentActivity(checkout, techProcessDto)
    }

    /* Payment Details */
    private fun callingPaymentActivity(checkout: Checkout, techProcessDto: TechProcessDto) {
        // Launches the Paynimo payment modes screen with the checkout, the public key and the
        // requested payment mode. onActivityResult matches request code 7281 to read the result.
        val intent2 = PaymentModesActivity.Factory.getAuthorizationIntent(mContext, true)
        intent2.putExtra("checkoutData", checkout as Serializable)
        intent2.putExtra("paynimo.payment.publicKey", techProcessDto.publicKey)
        intent2.putExtra("paynimo.payment.requestedPaymentMode", techProcessDto.paymentType)
        val settings = PaymentModesActivity.Settings()
        intent2.putExtra("settingData", settings as Parcelable)
        startActivityForResult(intent2, 7281)
    }

    /**
     * Handles only request code 7281. On RESULT_OK it reads the returned Checkout. For PREAUTH
     * with RESERVE it shows success or failure on status "0200" without touching the backend. For
     * other types, status "0300" passes the transaction identifier to populateTransactionIdUpdate
     * and anything else shows failure. Canceled and -2 only show messages.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7281) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (data != null) {
                        try {
                            // A missing or differently typed extra throws here and is swallowed by
                            // the catch below, so no message appears.
                            val checkout = data.getSerializableExtra("checkoutData") as Checkout
                            ProjectUtils.showLog(classTag, checkout.merchantResponsePayload.toString())
                            val tranType = checkout.merchantRequestPayload.transaction.type
                            val tranSubType = checkout.merchantRequestPayload.transaction.subType
                            if (tranType != null && tranType.equals("PREAUTH", ignoreCase = true) && tranSubType != null && tranSubType.equals("RESERVE", ignoreCase = true)) {
                                if (checkout.merchantResponsePayload.paymentMethod.paymentTransaction.statusCode.equals("0200", ignoreCase = true)) {
                                    ToastHelper.showSuccess(mContext, getString(R.string.text_success), "Transaction Status - Success")
                                    // An empty instruction status code only produces a verbose log
                                    // entry.
                                    if (checkout.merchantResponsePayload.paymentMethod.paymentTransaction.instruction.statusCode.equals("", ignoreCase = true)) {
                                        Log.v("TRANSACTION SI STATUS=>", "SI Transaction Not Initiated")
                                    }
                                } else {
                                    Log.v("TRANSACTION STATUS=>", "FAILURE")
                                    ToastHelper.showError(mContext, getString(R.string.text_error), "Transaction Status - Failure")
                                }
                            } else {
                                if (checkout.merchantResponsePayload.paymentMethod.paymentTransaction.statusCode.equals("0300", ignoreCase = true)) {
                                    val transactionID = checkout.merchantResponsePayload.paymentMethod.paymentTransaction.identifier
                                    firebaseEventLog("PMNT_BILL_TP_SUCCESS_AT_PG")
                                    populateTransactionIdUpdate(transactionID)
                                } else {
                                    firebaseEventLog("PMNT_BILL_TP_FAIL_AT_PG")
                                    ProjectUtils.showLog(classTag, "TRANSACTION STATUS=> FAILURE")
                                    ToastHelper.showError(mContext, getString(R.string.text_error), "Transaction Status - Failure")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    firebaseEventLog("PMNT_BILL_TP_CANCEL_AT_PG")
                    ToastHelper.showError(mContext, getString(R.string.text_error), "Transaction Aborted by User")
                }
                -2 -> {
                    firebaseEventLog("PMNT_BILL_TP_FAIL_AT_PG")
                    // The !! throws if this result arrives without data; the message appears only
                    // when both error extras are present.
                    if (data!!.hasExtra("error_code") && data.hasExtra("error_description")) {
                        ToastHelper.showError(mContext, getString(R.string.text_error), "Your transaction failed! ${data.getStringExtra("error_description")}")
                    }
                }
            }
        }
    }

    /**
     * Posts the payment id with the student's name, program and batch, then opens DokuViewActivity
     * with the id from the "response" field. optInt gives 0 when that field is missing. This
     * activity stays in the back stack.
     */
    private fun populateDokuConfiguration() {
        val calls = NetworkCalls(mContext)
        val name = "${sharedPrefrenceManager.userFirstNameFromKey} ${sharedPrefrenceManager.userLastNameFromKey}"
        try {
            val json = JSONObject()
            json.put("onlinePaymentId", paymentID)
            json.put("studentName", name)
            json.put("programName", sharedPrefrenceManager.programNameInSP)
            json.put("batchName", sharedPrefrenceManager.batchNameInSP)
            json.put("paymentType", "mobile")
            val url = "https://erp.example/paymentprocess/getPostRequest.php"
            calls.getResponseWithPostJSONObjectMethod(mContext, url, false, json) { flag, response, responseJson ->
                hideProgressDialog()
                if (flag) {
                    try {
                        val jsonObject = JSONObject(responseJson.toString())
                        val id = jsonObject.optInt("response")
                        val intent = Intent(mContext, DokuViewActivity::class.java)
                        intent.putExtra("paymentId", id)
                        startActivity(intent)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    hideProgressDialog()
                    ProjectUtils.showLog(classTag, "" + response)
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Maps Flags.paymentCurrencyType to a code string, defaulting to "INR" for any other type. It
     * then reports whether the bill's currency id names an entry in dbHelper.allCurrency with that
     * code. Example: bill currency id 3, table entry 3 coded KWD and KWD configured gives true; an
     * empty table or an unknown id gives false.
     */
    private fun checkCurrencyId(i: Int, feeList: List<JSONObject>): Boolean {
        var id = "INR"
        if (Flags.paymentCurrencyType != PaymentCurrencyType.INR) {
            if (Flags.paymentCurrencyType == PaymentCurrencyType.IDR) {
                id = "IDR"
            } else if (Flags.paymentCurrencyType == PaymentCurrencyType.KWD) {
                id = "KWD"
            }
        }
        val currencyId = feeManager.getCurrencyId(feeList[i]).toString()
        val currencyList = dbHelper.allCurrency
        var flag = false
        if (currencyList != null && currencyList.size > 0) {
            // This loop's i shadows the parameter, which was already used to pick the bill; if
            // several entries share the id, the last one decides.
            for (i in currencyList.indices) {
                if (currencyList[i].id.equals(currencyId, true)) {
                    flag = currencyList[i].currencyCode.equals(id, true)
                }
            }
        }
        return flag
    }

    /**
     * Uses the currency table when it has rows, otherwise falls back to the symbol stored in
     * preferences.
     */
    private fun getCurrencySymbol(i: Int, feeList: List<JSONObject>): String {
        val currencyId = feeManager.getCurrencyId(feeList[i]).toString()
        val currencyList = dbHelper.allCurrency
        return if (currencyList != null && currencyList.size > 0) {
            ProjectUtils.getCurrencySymbol(currencyId, currencyList)
        } else {
            sharedPrefrenceManager.currencySymbolFromKey
        }
    }

    /**
     * Rebuilds the selection and the adapter; selectAll decides whether every bill starts ticked
     * or none does.
     */
    private fun setDueInvoicesInAdapter(dueFeeList: ArrayList<JSONObject>, selectAll: Boolean) {
        indicesOfDueInvoicesSelectedForPayments = ArrayList()
        selectedFeeList = ArrayList()
        totalPayableAmount = 0.0
        if (selectAll) {
            // Every position is marked ticked, but only bills in the configured currency enter
            // selectedFeeList and the total. Example: balances 100 INR, 50 USD and 200 INR with
            // INR configured give indices [0, 1, 2], two selected bills and a total of 300.0.
            for (i in dueFeeList.indices) {
                indicesOfDueInvoicesSelectedForPayments.add(i)
                val feeObj: JSONObject
                val amount: Double
                if (checkCurrencyId(i, dueFeeList)) {
                    feeObj = dueFeeList[i]
                    amount = feeObj.optDouble("balanceAmount")
                    totalPayableAmount += amount
                    selectedFeeList.add(feeObj)
                }
            }
            // When no bill matches the currency, the checkbox is unticked again, so it never shows
            // ticked over an empty selection.
            if (selectedFeeList.size == 0) {
                binding.cbForSelectAll.isChecked = false
            }
            btnPayClick(totalPayableAmount > 0)
            // The adapter and the field share one indices list, so later toggles act on what the
            // adapter draws.
            billAdapter = BillAdapter(mContext, dueFeeList, indicesOfDueInvoicesSelectedForPayments)
            billAdapter.indicesOfSelectedItems = indicesOfDueInvoicesSelectedForPayments
            if (AcademiaApp.selectAll) {
                billAdapter.setOnItemClickListener(object : OnItemClickListener2 {
                    override fun onItemClick(view: View?, pos: Int, isEdit: Boolean) {
                        statusPayment = feeManager.getFeesStatus(dueFeeList[pos])
                        currencySymbol = getCurrencySymbol(pos, dueFeeList)
                        // On any row click this opens the part-amount edit for pending bills, then
                        // recalculates the total from selectedFeeList.
                        showEditOption2(view!!, currencySymbol, statusPayment, true, dueFeeList[pos], object : NewJSon {
                            override fun getNewJSON(jsonObject: JSONObject) {
                                updateGrandTotal(selectedFeeList)
                            }
                        })
                    }
                })
            }
        } else {
            btnPayClick(false)
            billAdapter = BillAdapter(mContext, dueFeeList, indicesOfDueInvoicesSelectedForPayments)
        }
        // Shows the raw Double text, for example 300.0.
        binding.tvForPayableAmount.text = totalPayableAmount.toString()
        binding.includeRV.recyclerView.adapter = billAdapter
        // Registered in both branches when AcademiaApp.selectAll is set. An edit click opens the
        // part-amount dialog and a plain click toggles the row. Rows in another currency only show
        // a gateway-specific warning.
        if (AcademiaApp.selectAll) {
            billAdapter.setOnItemClickListener(object : OnItemClickListener2 {
                override fun onItemClick(view: View?, pos: Int, isEdit: Boolean) {
                    statusPayment = feeManager.getFeesStatus(dueFeeList[pos])
                    currencySymbol = getCurrencySymbol(pos, dueFeeList)
                    if (checkCurrencyId(pos, dueFeeList)) {
                        if (isEdit) {
                            showEditOption2(view!!, currencySymbol, statusPayment, true, dueFeeList[pos], object : NewJSon {
                                override fun getNewJSON(jsonObject: JSONObject) {
                                    updateGrandTotal(selectedFeeList)
                                }
                            })
                        } else {
                            if (indicesOfDueInvoicesSelectedForPayments.contains(pos)) {
                                // Boxing with Integer.valueOf makes this remove the entry equal to
                                // pos rather than the entry at index pos.
                                indicesOfDueInvoicesSelectedForPayments.remove(Integer.valueOf(pos))
                                view!!.findViewById<ImageView>(R.id.ivCheckBox).setImageResource(R.drawable.ic_unchecked_rounded)
                                // With isShow false the part-amount views are hidden, and the
                                // callback drops this exact bill object from selectedFeeList
                                // before recalculating; any partAmount stays on the object.
                                showEditOption(view, currencySymbol, statusPayment, false, dueFeeList[pos], object : NewJSon {
                                    override fun getNewJSON(jsonObject: JSONObject) {
                                        selectedFeeList.remove(jsonObject)
                                        updateGrandTotal(selectedFeeList)
                                    }
                                })
                            } else {
                                indicesOfDueInvoicesSelectedForPayments.add(pos)
                                view!!.findViewById<ImageView>(R.id.ivCheckBox).setImageResource(R.drawable.ic_checked_rounded)
                                // The bill is added before showEditOption, whose final callback
                                // recalculates a total that includes it.
                                selectedFeeList.add(dueFeeList[pos])
                                showEditOption(view, currencySymbol, statusPayment, true, dueFeeList[pos], object : NewJSon {
                                    override fun getNewJSON(jsonObject: JSONObject) {
                                        updateGrandTotal(selectedFeeList)
                                    }
                                })
                            }
                        }
                    } else {
                        if (Flags.paymentGateway == PaymentGateway.DOKU) {
                            ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.you_cannot_payment_doku))
                        } else if (Flags.paymentGateway == PaymentGateway.TAP) {
                            ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.you_cannot_payment_tap))
                        } else {
                            ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.you_cannot_payment))
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows or hides the part-amount views inside a bill row. When showing, it displays any
     * existing partAmount. For "Fully Pending" or "Partially Settled" bills the edit icon appears
     * only if allowPartialPaymentThroughMobileApp is true, and tapping it opens the dialog. It
     * always calls newJSon once at the end, so the caller's total updates immediately.
     */
    private fun showEditOption(view: View, currencySymbol: String, status: String, isShow: Boolean, jsonObject: JSONObject, newJSon: NewJSon) {
        val imageView = view.findViewById<ImageView>(R.id.ivEdit)
        val view1 = view.findViewById<TextView>(R.id.tvDivider)
        val textView = view.findViewById<TextView>(R.id.tvPartAmount)
        if (isShow) {
            if (jsonObject.has("partAmount")) {
                val amount = jsonObject.optDouble("partAmount")
                view1.visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
                textView.text = "$currencySymbol$amount"
                imageView.visibility = View.VISIBLE
            }
            if (status.equals("Fully Pending", ignoreCase = true) || status.equals("Partially Settled", ignoreCase = true)) {
                if (jsonObject.optBoolean("allowPartialPaymentThroughMobileApp")) {
                    imageView.visibility = View.VISIBLE
                    imageView.setOnClickListener {
                        // After the dialog returns, the row shows the new part amount before the
                        // caller is told.
                        showPartAmountDialog(currencySymbol, jsonObject, object : NewJSon {
                            override fun getNewJSON(jsonObject: JSONObject) {
                                if (jsonObject.has("partAmount")) {
                                    val amount = jsonObject.optDouble("partAmount")
                                    view1.visibility = View.VISIBLE
                                    textView.visibility = View.VISIBLE
                                    textView.text = "$currencySymbol$amount"
                                    imageView.visibility = View.VISIBLE
                                }
                                newJSon.getNewJSON(jsonObject)
                            }
                        })
                    }
                } else {
                    imageView.visibility = View.GONE
                }
            }
        } else {
            view1.visibility = View.GONE
            textView.visibility = View.GONE
            imageView.visibility = View.GONE
        }
        newJSon.getNewJSON(jsonObject)
    }

    /**
     * Like showEditOption, but for pending bills it opens the part-amount dialog straight away and
     * ignores allowPartialPaymentThroughMobileApp. newJSon runs once now and again when the dialog
     * is confirmed.
     */
    private fun showEditOption2(view: View, currencySymbol: String, status: String, isShow: Boolean, jsonObject: JSONObject, newJSon: NewJSon) {
        val imageView = view.findViewById<ImageView>(R.id.ivEdit)
        val view1 = view.findViewById<TextView>(R.id.tvDivider)
        val textView = view.findViewById<TextView>(R.id.tvPartAmount)
        if (isShow) {
            if (jsonObject.has("partAmount")) {
                val amount = jsonObject.optDouble("partAmount")
                view1.visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
                textView.text = "$currencySymbol$amount"
                imageView.visibility = View.VISIBLE
            }
            if (status.equals("Fully Pending", ignoreCase = true) || status.equals("Partially Settled", ignoreCase = true)) {
                showPartAmountDialog(currencySymbol, jsonObject, object : NewJSon {
                    override fun getNewJSON(jsonObject: JSONObject) {
                        if (jsonObject.has("partAmount")) {
                            val amount = jsonObject.optDouble("partAmount")
                            view1.visibility = View.VISIBLE
                            textView.visibility = View.VISIBLE
                            textView.text = "$currencySymbol$amount"
                            imageView.visibility = View.VISIBLE
                        }
                        newJSon.getNewJSON(jsonObject)
                    }
                })
            }
        } else {
            view1.visibility = View.GONE
            textView.visibility = View.GONE
            imageView.visibility = View.GONE
        }
        newJSon.getNewJSON(jsonObject)
    }

    /**
     * Non-cancelable dialog for a part amount on one bill. Done with an empty field removes
     * partAmount and remainBalance, so the full balance applies again, and "." warns and clears
     * the field. Otherwise the amount must not exceed balanceAmount; it is stored with
     * remainBalance = balance − amount before newJson is called. The close icon dismisses without
     * a callback.
     */
    private fun showPartAmountDialog(currencySymbol: String, jsonObject: JSONObject, newJson: NewJSon) {
        val dialog = Dialog(mContext)
        val inflater: LayoutInflater = layoutInflater
        val view: View = inflater.inflate(R.layout.fees_part_amount_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // set values for custom dialog components - text, image and button
        val title: TextView = view.findViewById(R.id.titleTextView)
        val closeDialog: AppCompatImageView = view.findViewById(R.id.ivClose)
        val tvTotalAmountStatic: TextView = view.findViewById(R.id.tvTotalAmount1)
        val tvBalanceAmountStatic: TextView = view.findViewById(R.id.tvBalanceAmount1)
        val tvEnterAmountStatic: TextView = view.findViewById(R.id.tvEnterAmount1)
        val tvTotalAmount: TextView = view.findViewById(R.id.tvTotalAmount)
        val tvBalanceAmount: TextView = view.findViewById(R.id.tvBalanceAmount)
        val etAmount: EditText = view.findViewById(R.id.etAmount)
        val btnDone: Button = view.findViewById(R.id.btnDone)

        title.text = "EDIT AMOUNT"
        tvTotalAmountStatic.text = translationManager.totalAmountKey
        tvBalanceAmountStatic.text = translationManager.balanceAmountKey

        // An earlier part amount is shown for editing; otherwise the field starts empty.
        if (jsonObject.has("partAmount")) {
            val amount = jsonObject.optDouble("partAmount")
            etAmount.setText(amount.toString())
        }

        val balanceAmount = jsonObject.optDouble("balanceAmount")
        tvTotalAmount.text = currencySymbol + jsonObject.optDouble("totalAmount")
        tvBalanceAmount.text = currencySymbol + balanceAmount

        closeDialog.setOnClickListener {
            dialog.dismiss()
        }

        btnDone.setOnClickListener {
            ProjectUtils.hideKeyboard2(mContext, btnDone)
            // trim with the <= ' ' predicate removes spaces and control characters from both ends.
            val text = etAmount.text.toString().trim { it <= ' ' }
            val enterAmount = text
            if (enterAmount.isNotEmpty()) {
                if (enterAmount != ".") {
                    val amount = etAmount.text.toString().trim { it <= ' ' }.toDouble()
                    // Equal amounts pass. Example: balance 1000 and entry 250 store partAmount
                    // 250.0 and remainBalance 750.0, while entry 1000 leaves remainBalance 0.0.
                    if (amount <= balanceAmount) {
                        dialog.dismiss()
                        val remainAmount = balanceAmount - amount
                        try {
                            jsonObject.put("partAmount", amount)
                            jsonObject.put("remainBalance", remainAmount)
                            newJson.getNewJSON(jsonObject)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        // An amount above the balance keeps the dialog open and shows a message
                        // dialog instead.
                        ProjectUtils.showDialog(mContext, "", getString(R.string.amount_entered_cannot_be_greater_than_the_balance_amount), { dialogInterface, _ ->
                            dialogInterface!!.dismiss()
                        }, false)
                    }
                } else {
                    ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.please_enter_a_valid_amount))
                    etAmount.setText("")
                }
            } else {
                dialog.dismiss()
                jsonObject.remove("partAmount")
                jsonObject.remove("remainBalance")
                newJson.getNewJSON(jsonObject)
            }
        }
        // Width and height are applied after show(), copying the current window attributes first,
        // so the dialog spans the screen width.
        val lp = WindowManager.LayoutParams()
        val windowManager = dialog.window
        lp.copyFrom(windowManager?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        windowManager?.attributes = lp
    }

    /**
     * Sums partAmount when a bill has one and balanceAmount otherwise. Example: bills with balance
     * 1000 (partAmount 250) and 500 give 750.0. It then updates the label, the pay button,
     * totalPayableAmount and the select-all tick.
     */
    private fun updateGrandTotal(feeList: ArrayList<JSONObject>) {
        try {
            var amount = 0.0
            var remainBalance: Double
            for (i in 0 until feeList.size) {
                val obj = feeList[i]
                if (obj.has("partAmount")) {
                    remainBalance = obj.optDouble("partAmount")
                    amount += remainBalance
                } else {
                    remainBalance = obj.optDouble("balanceAmount")
                    amount += remainBalance
                }
            }
            binding.tvForPayableAmount.text = amount.toString()
            if (amount > 0.0) {
                btnPayClick(true)
            } else {
                btnPayClick(false)
            }
            totalPayableAmount = amount
            // The select-all box is ticked only when the selection count equals the number of
            // bills in the configured currency. Example: with 2 of 3 matching bills selected it
            // stays unticked.
            binding.cbForSelectAll.isChecked = selectedFeeList.size == inrFeeList.size
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(classTag, "" + e.message)
        }
    }

    /**
     * Marks the payment record as Paid with the gateway transaction id, and when the reply carries
     * "response" moves on to creating the receipt. The progress dialog shown here stays up on
     * success and is hidden on each failure.
     */
    private fun populateTransactionIdUpdate(transactionID: String) {
        val calls = NetworkCalls(mContext)
        try {
            val json = JSONObject()
            json.put("status", "Paid")
            json.put("id", paymentID)
            json.put("txnid", transactionID)
            showProgressDialog(mContext)
            val url = "https://erp.example/rest/onlinePaymentMaster/updateOnlinePaymentMasterTransactionStatus"
            calls.getResponseWithPostJSONObjectMethod(mContext, url, false, json) { flag, _, response ->
                if (flag) {
                    try {
                        val obj = JSONObject(response.toString())
                        if (obj.has("response")) {
                            // Passes paymentID as a String; the next method's parameter of the
                            // same name shadows the field.
                            populateTransactionUpdate(paymentID.toString())
                        } else {
                            hideProgressDialog()
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressDialog()
        }
    }

    /**
     * Asks the backend to create the receipt and settlement for the payment, then posts a
     * gateway-specific success update. Paytm and TechProcess send the order id and txnId; Tap
     * sends its own payment, reference and charge ids. Failures hide the dialog, show an error and
     * log an ERP failure event for Paytm or TechProcess.
     */
    private fun populateTransactionUpdate(paymentID: String) {
        val calls = NetworkCalls(mContext)
        try {
            val json = JSONObject()
            json.put("id", paymentID)
            val url = "https://erp.example/rest/onlinePaymentMaster/createReceiptAndSettlementForOnlinePaymentByOnlinePaymentMasterId"
            calls.getResponseWithPostJSONObjectMethod(mContext, url, false, json) { flag, _, response ->
                if (flag) {
                    try {
                        val obj = JSONObject(response.toString())
                        if (obj.has("response")) {
                            if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                                firebaseEventLog("PMNT_BILL_PAYTM_SUCCESS_AT_ERP")
                                try {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("orderId", getOrderId())
                                    jsonObject.put("onlinePaymentId", "" + paymentID)
                                    // paymentTransactionId holds whatever the latest Paytm or Tap
                                    // success callback stored.
                                    jsonObject.put("txnId", paymentTransactionId)
                                    jsonObject.put("paymentStatus", "Success")
                                    jsonObject.put("receiptStatus", "Success")
                                    populatePaytmUpdatePayment(jsonObject)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    hideProgressDialog()
                                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                                }
                            } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                                firebaseEventLog("PMNT_BILL_TP_SUCCESS_AT_ERP")
                                try {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("orderId", getOrderId())
                                    jsonObject.put("onlinePaymentId", "" + paymentID)
                                    jsonObject.put("txnId", paymentTransactionId)
                                    jsonObject.put("paymentStatus", "Success")         // 0300
                                    jsonObject.put("receiptStatus", "Success")
                                    populateTechProcessUpdatePayment(jsonObject)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    hideProgressDialog()
                                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                                }
                            } else if (Flags.paymentGateway == PaymentGateway.TAP) {
                                try {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("paymentId", tapPaymentId)
                                    jsonObject.put("paymentStatus", "SUCCESS")
                                    jsonObject.put("receiptStatus", "SUCCESS")
                                    jsonObject.put("refPaymentId", tapReferenceId)
                                    jsonObject.put("tapId", tapChargeId)
                                    populateTapUpdatePayment(jsonObject)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    hideProgressDialog()
                                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                                }
                            }
                        } else {
                            hideProgressDialog()
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                            if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                                firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_ERP")
                            } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                                firebaseEventLog("PMNT_BILL_TP_FAIL_AT_ERP")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                        if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                            firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_ERP")
                        } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                            firebaseEventLog("PMNT_BILL_TP_FAIL_AT_ERP")
                        }
                    }
                } else {
                    hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                        firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_ERP")
                    } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                        firebaseEventLog("PMNT_BILL_TP_FAIL_AT_ERP")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the final Paytm update. An explicit success of false shows an error and keeps the user
     * here. A true flag, an unparseable reply or a failed request all lead to gotoDashboard.
     */
    private fun populatePaytmUpdatePayment(obj: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            val url = "https://erp.example/paymentprocess/updateMobilePaymentData.php"
            calls.getResponseWithPostJSONObjectMethod(mContext, url, false, obj) { flag, msg, response ->
                hideProgressDialog()
                if (flag) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        ProjectUtils.showLog(classTag, "" + jsonObject)
                        val success = jsonObject.optBoolean("success")
                        if (success) {
                            gotoDashboard()
                        } else {
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        gotoDashboard()
                    }
                } else {
                    gotoDashboard()
                    ProjectUtils.showLog(classTag, msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same rules as populatePaytmUpdatePayment, for TechProcess.
     */
    private fun populateTechProcessUpdatePayment(obj: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            val url = "https://erp.example/paymentprocess/updateMobilePaymentData.php"
            calls.getResponseWithPostJSONObjectMethod(mContext, url, false, obj) { flag, msg, response ->
                hideProgressDialog()
                if (flag) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        ProjectUtils.showLog(classTag, "" + jsonObject)
                        val success = jsonObject.optBoolean("success")
                        if (success) {
                            gotoDashboard()
                        } else {
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.e(classTag, e.message)
                        gotoDashboard()
                    }
                } else {
                    gotoDashboard()
                    ProjectUtils.showLog(classTag, msg)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Posts the Tap update and, whatever the reply, shows the receipt dialog built from
     * tapHashMap. The !! relies on paymentSucceed or paymentFailed having set the map first.
     */
    private fun populateTapUpdatePayment(obj: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            val url = "https://erp.example/paymentprocess/updateMobilePaymentData.php"
            calls.getResponseWithPostJSONObjectMethod(mContext, url, false, obj) { flag, msg, response ->
                hideProgressDialog()
                if (flag) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        ProjectUtils.showLog(classTag, "" + jsonObject)
                        customAlertDialog(mContext, tapHashMap!!)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        customAlertDialog(mContext, tapHashMap!!)
                    }
                } else {
                    customAlertDialog(mContext, tapHashMap!!)
                    ProjectUtils.showLog(classTag, msg)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Non-cancelable receipt dialog for Tap. paymentDate must parse as a Long timestamp, the
     * status is upper-cased, the method is capitalised with "-Card" appended and the amount is
     * prefixed "KD ". OK clears the task and opens the dashboard.
     */
    private fun customAlertDialog(context: Context, tapHashMap: HashMap<String, String>) {
        var dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bedaya_payment_confirmation_layout)

        val tkDetails: TextView = dialog.findViewById(R.id.tvTransactionDetails)
        val refId: TextView = dialog.findViewById(R.id.tvReferenceId1)
        val payDate: TextView = dialog.findViewById(R.id.tvPaymentDate1)
        val payMethod: TextView = dialog.findViewById(R.id.tvPaymentMethod1)
        val payAmount: TextView = dialog.findViewById(R.id.tvPaymentAmount1)
        val payStatus: TextView = dialog.findViewById(R.id.tvPaymentStatus1)
        val refId1: TextView = dialog.findViewById(R.id.tvReferenceId)
        val payDate1: TextView = dialog.findViewById(R.id.tvPaymentDate)
        val payMethod1: TextView = dialog.findViewById(R.id.tvPaymentMethod)
        val payAmount1: TextView = dialog.findViewById(R.id.tvPaymentAmount)
        val payStatus1: TextView = dialog.findViewById(R.id.tvPaymentStatus)
        val btnOK: Button = dialog.findViewById(R.id.btnOk)

        // The !! throws if a key is missing; both Tap result callbacks set all five keys.
        val longDate = tapHashMap["paymentDate"]!!.toLong()
        val status = tapHashMap["paymentStatus"]!!.uppercase()

        refId1.text = tapHashMap["referenceId"]
        payDate1.text = ProjectUtils.convertTimestampToDate4(longDate)
        payMethod1.text = "${ProjectUtils.capitalize(tapHashMap["paymentMethod"])}-Card"
        payAmount1.text = "KD ${tapHashMap["paymentAmount"]}"
        payStatus1.text = status

        btnOK.setOnClickListener {
            dialog.dismiss()
            if (Flags.NEW_DASHBOARD) {
                val i = Intent(this@MakePaymentActivity2, NewDashboardActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            } else {
                val i = Intent(this@MakePaymentActivity2, DashboardActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            }
        }
        val lp = WindowManager.LayoutParams()
        val windowManager: Window? = dialog.window
        lp.copyFrom(windowManager?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        windowManager?.attributes = lp
    }

    /**
     * Shows the success message and restarts on the dashboard chosen by Flags.NEW_DASHBOARD.
     * CLEAR_TASK with NEW_TASK removes this and every other activity in the task, so back cannot
     * return to the payment screen.
     */
    private fun gotoDashboard() {
        ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.transaction_successful))
        if (Flags.NEW_DASHBOARD) {
            val i = Intent(this@MakePaymentActivity2, NewDashboardActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        } else {
            val i = Intent(this@MakePaymentActivity2, DashboardActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }
    }

    /**
     * Runs the slide-out animation after the default back handling and finishes explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /**
     * Calls super first, then hides the refresh item; returning true keeps the menu displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // Hide refresh button
        val myItem = menu.findItem(R.id.refresh)
        myItem.isVisible = false
        return true
    }

    /**
     * Home acts as back. The dashboard item clears the task the same way gotoDashboard does, but
     * shows no message.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                if (Flags.NEW_DASHBOARD) {
                    val i = Intent(this@MakePaymentActivity2, NewDashboardActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                    finish()
                } else {
                    val i = Intent(this@MakePaymentActivity2, DashboardActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(i)
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Analytics only: logs whether select-all was ticked when the terms were accepted, with event
     * names for Paytm and TechProcess only.
     */
    private fun allSelected() {
        if (Flags.paymentGateway == PaymentGateway.PAYTM) {
            firebaseEventLog("PMNT_BILL_PAYTM_ALL_SELECTED")
        } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
            firebaseEventLog("PMNT_BILL_TP_ALL_SELECTED")
        }
    }

    private fun allNotSelected() {
        if (Flags.paymentGateway == PaymentGateway.PAYTM) {
            firebaseEventLog("PMNT_BILL_PAYTM_ALL_NOT_SELECTED")
        } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
            firebaseEventLog("PMNT_BILL_TP_ALL_NOT_SELECTED")
        }
    }

    /* Tap SDK */
    override fun paymentSucceed(charge: Charge) {
        // Tap success. Logs card, acquirer and source details, saves the reference and charge id,
        // fills tapHashMap for the receipt and reapplies the session settings. It then starts the
        // backend chain through populateTransactionIdUpdate, which ends in
        // populateTapUpdatePayment and the receipt dialog.
        ProjectUtils.showLog("Payment Succeeded : Payment Id : ", charge.status.toString())
        ProjectUtils.showLog("Payment Succeeded : charge status : ", charge.status.toString())
        ProjectUtils.showLog("Payment Succeeded : message : ", charge.response.message.toString())
        if (charge.card != null) {
            ProjectUtils.showLog("Payment Succeeded : first six : ", charge.card.firstSix.toString())
            ProjectUtils.showLog("Payment Succeeded : last four: ", charge.card.lastFour.toString())
            ProjectUtils.showLog("Payment Succeeded : card object : ", charge.card.`object`.toString())
            ProjectUtils.showLog("Payment Succeeded : brand : ", charge.card.brand.toString())
        }
        if (charge.acquirer != null) {
            ProjectUtils.showLog("Payment Succeeded : acquirer id : ", charge.acquirer.id.toString())
            ProjectUtils.showLog("Payment Succeeded : acquirer response code : ", charge.acquirer.response.code.toString())
            ProjectUtils.showLog("Payment Succeeded : acquirer response message: ", charge.acquirer.response.message.toString())
        }
        if (charge.source != null) {

            ProjectUtils.showLog("Payment Succeeded : charge id: ", charge.id.toString())
            ProjectUtils.showLog("Payment Succeeded : source id: ", charge.source.id.toString())
            ProjectUtils.showLog("Payment Succeeded : source channel: ", charge.source.channel.toString())
            ProjectUtils.showLog("Payment Succeeded : source object: ", charge.source.`object`.toString())
            ProjectUtils.showLog("Payment Succeeded : source payment method: ", charge.source.paymentMethodStringValue.toString())
            ProjectUtils.showLog("Payment Succeeded : source payment type: ", charge.source.paymentType.toString())
            ProjectUtils.showLog("Payment Succeeded : source type: ", charge.source.type.toString())

            ProjectUtils.showLog("Payment Succeeded : reference payment: ", charge.reference.payment.toString())
            ProjectUtils.showLog("Payment Succeeded : reference order payment: ", charge.reference.order.toString())
            ProjectUtils.showLog("Payment Succeeded : transaction created: ", charge.transaction.created.toString())
            ProjectUtils.showLog("Payment Succeeded : transaction created: ", charge.amount.toString())
        }
        // Saved before the backend chain starts, because populateTransactionUpdate reads both when
        // it builds the Tap update.
        tapReferenceId = charge.reference.payment.toString()
        tapChargeId = charge.id.toString()

        tapHashMap = HashMap()
        // The status is fixed to "Success" here; paymentFailed puts the gateway's message in the
        // same slot.
        tapHashMap!!["paymentStatus"] = "Success"
        tapHashMap!!["referenceId"] = charge.reference.payment.toString()
        tapHashMap!!["paymentDate"] = charge.transaction.created.toString()
        tapHashMap!!["paymentMethod"] = charge.source.paymentType.toString()
        tapHashMap!!["paymentAmount"] = charge.amount.toString()

        configureSDKSession()

        // The charge's payment reference doubles as the transaction id sent with status Paid.
        paymentTransactionId = charge.reference.payment
        populateTransactionIdUpdate(paymentTransactionId!!)
    }

    /**
     * Tap failure. Fills tapHashMap with the response message as status and goes straight to
     * populateTapUpdatePayment with an empty receiptStatus, skipping the Paid and receipt steps,
     * so the receipt dialog shows the failure message.
     */
    override fun paymentFailed(charge: Charge) {
        ProjectUtils.showLog("Payment Failed : ", charge.status.toString())
        ProjectUtils.showLog("Payment Failed : ", charge.response.message.toString())
        ProjectUtils.showLog("Payment Failed : reference payment: ", charge.reference.payment.toString())
        ProjectUtils.showLog("Payment Failed : reference order payment: ", charge.reference.order.toString())
        ProjectUtils.showLog("Payment Failed : source payment type: ", charge.source.paymentType.toString())
        ProjectUtils.showLog("Payment Failed : transaction created: ", charge.transaction.created.toString())
        ProjectUtils.showLog("Payment Failed : transaction amount: ", charge.amount.toString())

        tapReferenceId = charge.reference.payment.toString()
        tapChargeId = charge.id.toString()

        tapHashMap = HashMap()
        tapHashMap!!["paymentStatus"] = charge.response.message.toString()
        tapHashMap!!["referenceId"] = charge.reference.payment.toString()
        tapHashMap!!["paymentDate"] = charge.transaction.created.toString()
        tapHashMap!!["paymentMethod"] = charge.source.paymentType.toString()
        tapHashMap!!["paymentAmount"] = charge.amount.toString()

        try {
            val jsonObject = JSONObject()
            jsonObject.put("paymentId", tapPaymentId)
            jsonObject.put("paymentStatus", charge.response.message.toString())
            jsonObject.put("receiptStatus", "")
            jsonObject.put("refPaymentId", tapReferenceId)
            jsonObject.put("tapId", tapChargeId)
            populateTapUpdatePayment(jsonObject)
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Authorization success only logs details and reapplies the session settings; no backend
     * record changes.
     */
    override fun authorizationSucceed(authorize: Authorize) {
        ProjectUtils.showLog("Authorize Succeeded : ", authorize.status.toString())
        ProjectUtils.showLog("Authorize Succeeded : ", authorize.response.message.toString())
        if (authorize.card != null) {
            ProjectUtils.showLog("Payment Authorized Succeeded : first six : ", authorize.card.firstSix.toString())
            ProjectUtils.showLog("Payment Authorized Succeeded : last four: ", authorize.card.last4.toString())
            ProjectUtils.showLog("Payment Authorized Succeeded : card object : ", authorize.card.`object`.toString())
        }
        if (authorize.acquirer != null) {
            ProjectUtils.showLog("Payment Authorized Succeeded : acquirer id : ", authorize.acquirer.id.toString())
            ProjectUtils.showLog("Payment Authorized Succeeded : acquirer response code : ", authorize.acquirer.response.code.toString())
            ProjectUtils.showLog("Payment Authorized Succeeded : acquirer response message: ", authorize.acquirer.response.message.toString())
        }
        if (authorize.source != null) {
            ProjectUtils.showLog("Payment Authorized Succeeded : source id: ", authorize.source.id.toString())
            ProjectUtils.showLog("Payment Authorized Succeeded : source channel: ", authorize.source.channel.toString())
            ProjectUtils.showLog("Payment Authorized Succeeded : source object: ", authorize.source.`object`.toString())
            ProjectUtils.showLog("Payment Authorized Succeeded : source payment method: ", authorize.source.paymentMethodStringValue.toString())
            ProjectUtils.showLog("Payment Authorized Succeeded : source payment type: ", authorize.source.paymentType.toString())
            ProjectUtils.showLog("Payment Authorized Succeeded : source type: ", authorize.source.type.toString())
        }

        configureSDKSession()
    }

    /**
     * Logs the failure fields and shows an authorization-failed message.
     */
    override fun authorizationFailed(authorize: Authorize) {
        ProjectUtils.showLog(authorizeFailed, authorize.status.toString())
        ProjectUtils.showLog(authorizeFailed, authorize.description.toString())
        ProjectUtils.showLog(authorizeFailed, authorize.response.message.toString())
        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.authorization_failed))
    }

    /**
     * Card-saving callbacks only write log entries and change no state.
     */
    override fun cardSaved(charge: Charge) {
        if (charge is SaveCard) {
            val saveCard = charge as SaveCard
            ProjectUtils.showLog("Card Saved Succeeded : first six digits : ", saveCard.card.firstSix.toString() + "  last four :" + saveCard.card.last4.toString())
        }
        ProjectUtils.showLog(cardSavedSucceeded, charge.status.toString())
        ProjectUtils.showLog(cardSavedSucceeded, charge.card.brand.toString())
        ProjectUtils.showLog(cardSavedSucceeded, charge.description.toString())
        ProjectUtils.showLog(cardSavedSucceeded, charge.response.message.toString())
        ProjectUtils.showLog(cardSavedSucceeded, (charge as SaveCard).cardIssuer.name.toString())
        ProjectUtils.showLog(cardSavedSucceeded, (charge as SaveCard).cardIssuer.id.toString())
    }

    override fun cardSavingFailed(charge: Charge) {
        ProjectUtils.showLog(cardSavedFailed, charge.status.toString())
        ProjectUtils.showLog(cardSavedFailed, charge.description.toString())
        ProjectUtils.showLog(cardSavedFailed, charge.response.message.toString())
    }

    /**
     * Tokenization callbacks only log card fields joined with the star separators; nothing is
     * stored.
     */
    override fun cardTokenizedSuccessfully(token: Token) {
        ProjectUtils.showLog("Card Tokenized Succeeded : ", "")
        ProjectUtils.showLog(tokenCard, token.card.firstSix.toString() + star4 + token.card.lastFour.toString())
        ProjectUtils.showLog(tokenCard, token.card.fingerprint.toString() + star4 + token.card.funding.toString())
        ProjectUtils.showLog(tokenCard, token.card.id.toString() + star6 + token.card.name.toString())
        ProjectUtils.showLog(tokenCard, token.card.address.toString() + star6 + token.card.`object`.toString())
        ProjectUtils.showLog(tokenCard, token.card.expirationMonth.toString() + star6 + token.card.expirationYear.toString())
    }

    override fun cardTokenizedSuccessfully(token: Token, saveCardEnabled: Boolean) {
        ProjectUtils.showLog("userEnabledSaveCardOption :  $saveCardEnabled", "")
        ProjectUtils.showLog("cardTokenizedSuccessfully Succeeded : ", "")
        ProjectUtils.showLog(tokenCard, token.card.firstSix.toString() + star4 + token.card.lastFour.toString())
        ProjectUtils.showLog(tokenCard, token.card.fingerprint.toString() + star4 + token.card.funding.toString())
        ProjectUtils.showLog(tokenCard, token.card.id.toString() + star6 + token.card.name.toString())
        ProjectUtils.showLog(tokenCard, token.card.address.toString() + star6 + token.card.`object`.toString())
        ProjectUtils.showLog(tokenCard, token.card.expirationMonth.toString() + star6 + token.card.expirationYear.toString())
    }

    /**
     * Logs the response code, the card count, the has-more flag and each brand name when a list is
     * present.
     */
    override fun savedCardsList(cardsList: CardsList) {
        if (cardsList.cards != null) {
            ProjectUtils.showLog(" Card List Response Code : ", cardsList.responseCode.toString())
            ProjectUtils.showLog(" Card List Top 10 : ", cardsList.cards.size.toString())
            ProjectUtils.showLog(" Card List Has More : ", cardsList.isHas_more.toString())

            ProjectUtils.showLog(classTag, "----------------------------------------------")
            for (card in cardsList.cards) {
                ProjectUtils.showLog(card.brandName, "")
            }
            ProjectUtils.showLog(classTag, "----------------------------------------------")
        }
    }

    /**
     * Hides the progress dialog; an error message is shown only when an error object arrives.
     */
    override fun sdkError(goSellError: GoSellError?) {
        hideProgressDialog()
        if (goSellError != null) {
            ProjectUtils.showLog("SDK Process Error : ", goSellError.errorBody.toString())
            ProjectUtils.showLog("SDK Process Error : ", goSellError.errorCode.toString())
            ToastHelper.showError(mContext, getString(R.string.text_error), goSellError.errorMessage.toString())
        }
    }

    /**
     * Session lifecycle callbacks. Most hide the progress dialog left from callAPIWithPermission,
     * and cancellation also shows a message; sessionIsStarting only logs.
     */
    override fun sessionIsStarting() {
        ProjectUtils.showLog(classTag, "Session Is Starting.....")
    }

    override fun sessionHasStarted() {
        hideProgressDialog()
        ProjectUtils.showLog(classTag, "Session Has Started .......")
    }

    override fun sessionCancelled() {
        hideProgressDialog()
        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.transaction_cancelled))
    }

    override fun sessionFailedToStart() {
        hideProgressDialog()
        ProjectUtils.showLog(classTag, "Session Failed to start.........")
    }

    override fun invalidCardDetails() {
        hideProgressDialog()
        ProjectUtils.showLog(classTag, " Card details are invalid....")
    }

    /**
     * Only logs; the progress dialog is not hidden here.
     */
    override fun backendUnknownError(message: String) {
        ProjectUtils.showLog(classTag, "Backend Un-Known error.... : $message")
    }

    override fun invalidTransactionMode() {
        hideProgressDialog()
        ProjectUtils.showLog(classTag, "Invalid Transaction Mode  ......")
    }

    override fun invalidCustomerID() {
        hideProgressDialog()
        ProjectUtils.showLog(classTag, "Invalid Customer ID .......")
    }

    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) {
        hideProgressDialog()
        ProjectUtils.showLog(classTag, "userEnabledSaveCardOption :  $saveCardEnabled")
    }

    /**
     * Logs the charge id and the order reference of an asynchronous payment; the !! throws if the
     * transaction has no order.
     */
    override fun asyncPaymentStarted(charge: Charge) {
        ProjectUtils.showLog("asyncPaymentStarted :  ", "")
        ProjectUtils.showLog("Charge id:", charge.id.toString())
        ProjectUtils.showLog("Fawry reference:", charge.transaction.order!!.reference.toString())
    }

    /**
     * Loads the Tap lookup rows, takes the secret key, derives the order and transaction ids and
     * records the attempt through addTapPayment, which starts the SDK. On success the progress
     * dialog stays up until a session callback hides it.
     */
    private fun populateTapConfiguration() {
        val calls = NetworkCalls(mContext)
        val url = "https://erp.example/rest/dropDown/findAll"
        val params = HashMap<String, String>()
        params["type"] = "Tap"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(mContext, url, false, params) { flag, response, responseJSON ->
            if (flag) {
                try {
                    val jsonObject = JSONObject(responseJSON.toString())
                    val arr: JSONArray = if (jsonObject.has("whatever")) jsonObject.getJSONArray("whatever")
                    else jsonObject.getJSONArray("rows")
                    for (i in 0 until arr.length()) {
                        val obj = arr.optJSONObject(i)
                        val code: String = obj.optString("code")
                        val value: String = obj.optString("value")
                        // Stops at the first row coded "Secret Key", compared without case; if
                        // there is none, the key keeps its previous value.
                        if (code.equals("Secret Key", true)) {
                            tapSecretKey = value
                            break
                        }
                    }
                    // One timestamp feeds both ids. Example: 123 gives "order_123" and "txn_123".
                    val currentTimeStamp = System.currentTimeMillis()
                    tapOrderId = "order_$currentTimeStamp"
                    tapTxnId = "txn_$currentTimeStamp"
                    try {
                        val obj = JSONObject()
                        obj.put("onlinePaymentId", "" + paymentID)
                        obj.put("orderId", tapOrderId)
                        obj.put("amount", getTxnAmount())
                        // The currency is fixed to KWD, matching the Tap session currency.
                        obj.put("currency", "KWD")
                        obj.put("name", "${sharedPrefrenceManager.userFirstNameFromKey} ${sharedPrefrenceManager.userLastNameFromKey}")
                        obj.put("email", sharedPrefrenceManager.userEmailFromKey)
                        obj.put("userId", "" + sharedPrefrenceManager.userIDFromKey)
                        obj.put("academyLocationId", "" + sharedPrefrenceManager.academyLocationIDFromKey)
                        obj.put("secretKey", tapSecretKey)
                        addTapPayment(obj)
                    } catch (e: JSONException) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(classTag, response)
            }
        }
    }

    /**
     * Records the Tap attempt. Only a reply with success true stores the returned paymentId and
     * starts the SDK with the secret key.
     */
    private fun addTapPayment(obj: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            val url = "https://erp.example/paymentprocess/addMobilePaymentData.php"
            calls.getResponseWithPostJSONObjectMethod(mContext, url, false, obj) { flag, response, responseJson ->
                if (flag) {
                    try {
                        val jsonObject = JSONObject(responseJson.toString())
                        val success = jsonObject.optBoolean("success")
                        if (success) {
                            tapPaymentId = jsonObject.optString("paymentId")
                            startTapSDK(tapSecretKey)
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.e(classTag, e.message)
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    hideProgressDialog()
                    ProjectUtils.showLog(classTag, response)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Order matters: the SDK is initialised with the key and the theme before the session is
     * configured, and configureSDKMode starts the UI only once sdkSession exists.
     */
    private fun startTapSDK(secretKey: String) {
        configureApp(secretKey)
        configureSDKThemeObject()
        configureSDKSession()
        configureSDKMode()
    }

    /**
     * Initialises goSell with the secret key and a fixed app id string, and sets English as the
     * SDK locale.
     */
    private fun configureApp(secretKey: String) {
        GoSellSDK.init(mContext, secretKey, "YOUR_APP_PACKAGE_ID")
        GoSellSDK.setLocale("en")
    }

    /**
     * Sets the windowed SDK look from app colour resources: header, card input, save-card switch
     * and pay button colours and sizes, and the "PAY " label.
     */
    private fun configureSDKThemeObject() {
        ThemeObject.getInstance()
            .setAppearanceMode(AppearanceMode.WINDOWED_MODE)
            .setSdkLanguage("en")
            .setHeaderTextColor(ContextCompat.getColor(mContext, R.color.black1))
            .setHeaderTextSize(17)
            .setHeaderBackgroundColor(ContextCompat.getColor(mContext, R.color.french_gray_new))
            .setCardInputTextColor(ContextCompat.getColor(mContext, R.color.black))
            .setCardInputInvalidTextColor(ContextCompat.getColor(mContext, R.color.red))
            .setCardInputPlaceholderTextColor(ContextCompat.getColor(mContext, R.color.gray))
            .setSaveCardSwitchOffThumbTint(ContextCompat.getColor(mContext, R.color.french_gray_new))
            .setSaveCardSwitchOnThumbTint(ContextCompat.getColor(mContext, R.color.vibrant_green))
            .setSaveCardSwitchOffTrackTint(ContextCompat.getColor(mContext, R.color.french_gray))
            .setSaveCardSwitchOnTrackTint(ContextCompat.getColor(mContext, R.color.vibrant_green_pressed))
            .setPayButtonResourceId(R.drawable.btn_pay_selector)

            .setPayButtonDisabledTitleColor(ContextCompat.getColor(mContext, R.color.white))
            .setPayButtonEnabledTitleColor(ContextCompat.getColor(mContext, R.color.white))
            .setPayButtonTextSize(14)
            .setPayButtonLoaderVisible(true)
            .setPayButtonSecurityIconVisible(true)
            .setPayButtonText("PAY ")
            .setDialogTextColor(ContextCompat.getColor(mContext, R.color.black1))
            .setDialogTextSize(17)
    }

    /**
     * Creates the session once and reuses it. Each call re-adds this delegate, reinstantiates the
     * payment data source and reapplies the KWD currency, the customer and totalPayableAmount. It
     * also reapplies payment type "ALL", card saving, 3-D Secure and a reference carrying tapTxnId
     * and tapOrderId.
     */
    private fun configureSDKSession() {
        if (sdkSession == null) {
            sdkSession = SDKSession()
        }
        sdkSession!!.addSessionDelegate(this)
        sdkSession!!.instantiatePaymentDataSource()
        sdkSession!!.setTransactionCurrency(TapCurrency("KWD"))
        sdkSession!!.setCustomer(getCustomer())
        sdkSession!!.setAmount(BigDecimal(totalPayableAmount))        // total
        sdkSession!!.setPaymentType("ALL")
        sdkSession!!.isUserAllowedToSaveCard(true)
        sdkSession!!.isRequires3DSecure(true)
        // The Reference gets four empty values followed by the transaction id and then the order
        // id.
        sdkSession!!.setPaymentReference(Reference("", "", "", "", tapTxnId, tapOrderId))
    }

    private fun configureSDKMode() {
        startSDKUI()
    }

    /**
     * Starts the SDK in PURCHASE mode with this activity as host; nothing happens if the session
     * was never created.
     */
    private fun startSDKUI() {
        if (sdkSession != null) {
            sdkSession!!.setTransactionMode(TransactionMode.PURCHASE)
            sdkSession!!.start(this)
        }
    }

    /**
     * Builds the Tap customer from preferences: an empty customer id and metadata, a phone from
     * contact1 with an empty country code, and the email plus first, middle and last names.
     */
    private fun getCustomer(): Customer {
        val phoneNumber = PhoneNumber("", sharedPrefrenceManager.contact1FromKey)
        return Customer.CustomerBuilder("")
            .email(sharedPrefrenceManager.userEmailFromKey)
            .firstName(sharedPrefrenceManager.userFirstNameFromKey)
            .lastName(sharedPrefrenceManager.userLastNameFromKey)
            .metadata("")
            .phone(PhoneNumber(phoneNumber.countryCode, phoneNumber.number))
            .middleName(sharedPrefrenceManager.userMiddleNameFromKey)
            .build()
    }
}
