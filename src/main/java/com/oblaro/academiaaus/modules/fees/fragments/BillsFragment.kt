/*
 * Lists a student's unpaid bills, lets the user choose which to pay and how much, and pays the
 * total through the gateway in Flags.paymentGateway. Row clicks, the select-all box and the
 * part-amount dialog keep the selected indices, selectedFeeList and totalPayableAmount in step
 * with dueFeeList. Pay Now shows a terms dialog, then creates a server-side online payment whose
 * id, paymentID, keys every later step. Each gateway branch loads its configuration and launches
 * its SDK or activity. A success marks the payment paid, creates the receipt, records the gateway
 * result and returns to the dashboard.
 */
package com.oblaro.academiaaus.modules.fees.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.paynimo.android.payment.PaymentModesActivity
import com.paynimo.android.payment.model.Checkout
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPGService
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FeesListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.Logger
import com.oblaro.academiaaus.helpers.enums.ClientType
import com.oblaro.academiaaus.helpers.enums.PaymentCurrencyType
import com.oblaro.academiaaus.helpers.enums.PaymentGateway
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.managers.FeeManager
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.dashboard.NewDashboardActivity
import com.oblaro.academiaaus.modules.fees.DokuViewActivity
import com.oblaro.academiaaus.modules.fees.adapters.BillAdapter
import com.oblaro.academiaaus.modules.fees.models.TechProcessDto
import com.oblaro.academiaaus.sqlitedb.DbHelper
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
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is both the Paytm transaction callback and the goSell SessionDelegate, so both SDKs
 * report their outcome straight back here. For the Paytm and Tap branches, a successful outcome
 * then feeds the same server update chain, populateTransactionIdUpdate followed by
 * populateTransactionUpdate, that the TechProcess result handler also uses.
 */
class BillsFragment : Fragment(), PaytmPaymentTransactionCallback, SessionDelegate {
    /**
     * Callback fired after a bill's JSON may have gained or lost its partAmount and remainBalance
     * keys. The callers use it to recompute the payable total from selectedFeeList, and
     * PartAmountEdit1 and PartAmountEdit2 wrap one so that the row views are refreshed as well.
     */
    interface NewJSon {
        fun getNewJSON(jsonObject: JSONObject?)
    }

    /**
     * Tag passed to Logger and ProjectUtils.showLog for every log line written by this fragment.
     */
    private val classTag = "BillsFragment"
    /**
     * Set in onCreateView and read everywhere through !!, so every method that touches views must
     * run while the view exists, including the network callbacks that arrive later.
     */
    var binding: FeesListBinding? = null
    /**
     * A BaseActivity built directly in initialize, not the hosting activity. It is used only for
     * its helpers: touch locking, the shimmer effect and the progress dialog.
     */
    var baseActivity2: BaseActivity? = null
    var dbHelper: DbHelper? = null
    var feeManager: FeeManager? = null
    var translationManager: TranslationManager? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var mContext: Context? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var billAdapter: BillAdapter? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * All bills from the latest fetch. Adapter positions, the selection indices and
     * checkCurrencyId all index into this list, so it must not be reordered while a selection is
     * active.
     */
    private var dueFeeList: ArrayList<JSONObject>? = null
    /**
     * The bills from dueFeeList that pass checkCurrencyId, rebuilt in setAdapter. updateGrandTotal
     * ticks the select-all box only when selectedFeeList has exactly this many entries.
     */
    private var inrFeeList: ArrayList<JSONObject>? = null
    var position = 0
    /**
     * Sum of every bill's balance from FeeManager. It is only used to decide allDuesCleared.
     */
    private var totalFeeAmount = 0.0
    private var allDuesCleared = false
    /**
     * The amount the user will be charged. setDueInvoicesInAdapter and updateGrandTotal write it;
     * the Pay Now guard, getTxnAmount and the Tap session read it.
     */
    private var totalPayableAmount = 0.0
    /**
     * Positions of the selected rows. The same list object is handed to BillAdapter, so adding or
     * removing an index here changes what the adapter sees without copying.
     */
    var indicesOfDueInvoicesSelectedForPayments: MutableList<Int>? = null
    /**
     * The JSONObject instances chosen for payment, taken from dueFeeList itself. A partAmount
     * written by the dialog therefore shows up in both lists, and remove() finds the very object
     * that was added.
     */
    var selectedFeeList: ArrayList<JSONObject>? = null
    /**
     * Id returned by the bill-level create call. The order id, the gateway records, the
     * paid-status update and the receipt all derive from it, so it must be set before any gateway
     * branch runs and stay unchanged until the chain ends.
     */
    private var paymentID = 0
    /**
     * Filled from the checksum response just before initiatePayTMTransaction, whose !! depends on
     * that order.
     */
    private var checksumHash: String? = null
    /**
     * Gateway transaction id: TXNID from a Paytm response or charge.reference.payment from Tap. It
     * is sent as txnid in the paid-status update and as txnId in the final record update.
     */
    private var paymentTransactionId: String? = null
    /**
     * Fixed prefixes and masks used only to build log lines in the goSell callbacks.
     */
    private var authorizeFailed = "Authorize Failed : "
    private var cardSavedSucceeded = "Card Saved Succeeded : "
    private var cardSavedFailed = "Card Saved Failed : "
    private var tokenCard = "Token card : "
    private var star4 = " **** "
    private var star6 = " ****** "
    /**
     * Created once by configureSDKSession and reused on every later call, so the values set on it
     * are overwritten, not recreated, for each payment.
     */
    private var sdkSession: SDKSession? = null
    /**
     * Either LIVE or STAGING, chosen in populatePaymentGatewayDetails. It is sent both as the type
     * filter and as env to the checksum call.
     */
    private var env = ""
    /**
     * mid, channelID, website, industryType and callbackURL are filled only when the gateway
     * details response has an environment key; otherwise they stay empty strings and are sent that
     * way.
     */
    private var mid = ""
    private var channelID = ""
    private var website = ""
    private var industryType = ""
    private var callbackURL = ""
    /**
     * Symbol and fee status of the row clicked last, overwritten on every row click before the
     * edit helpers run.
     */
    var currencySymbol = ""
    var status = ""
    /**
     * Read from the Tap configuration list in populateTapConfiguration and passed to
     * GoSellSDK.init as well as to the server record.
     */
    private var tapSecretKey = ""
    /**
     * tapOrderId and tapTxnId are both built from one clock reading, so they share the same
     * numeric suffix.
     */
    private var tapOrderId = ""
    private var tapTxnId = ""
    /**
     * paymentId returned by the server when the Tap payment is recorded; it keys the final Tap
     * update.
     */
    private var tapPaymentId = ""
    /**
     * tapReferenceId and tapChargeId are copied from the charge in paymentSucceed or paymentFailed
     * and sent as refPaymentId and tapId.
     */
    private var tapReferenceId = ""
    private var tapChargeId = ""
    /**
     * Details shown by customAlertDialog. paymentSucceed and paymentFailed fill it before the Tap
     * update runs; the dialog dereferences it with !!, so it must be filled first.
     */
    private var tapHashMap: HashMap<String, String>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and no parent; the binding is kept so
        // later methods can reach the views.
        binding = FeesListBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity becomes the context for every helper, so initialize must run first:
        // populateBillContents needs baseActivity2, the managers and the RecyclerView setup.
        mContext = activity
        initialize()
        populateBillContents()
    }

    private fun initialize() {
        // Helper objects are created once per view, all from the same context.
        baseActivity2 = BaseActivity()
        dbHelper = DbHelper(mContext)
        feeManager = FeeManager(mContext)
        translationManager = TranslationManager(mContext)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        linearLayoutManager = LinearLayoutManager(mContext)
        // Nested scrolling is turned off, and the row animator is the default one.
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        // Starting state: payable shows 0, and the select-all row and bottom bar stay hidden until
        // callEvents finds an unpaid balance.
        binding!!.tvForPayableAmount.text = "0"
        binding!!.linearLayoutCheckbox.visibility = View.GONE
        binding!!.rlBottom.visibility = View.GONE
        binding!!.tvAmountToPay.text = translationManager!!.amountToPayKey
        binding!!.btnPayNow.text = translationManager!!.payNowKey
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        // Pull-to-refresh logs an event, empties the old list and fetches again. dueFeeList is
        // already non-null here because populateBillContents assigns it before its request goes
        // out.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (!dueFeeList!!.isEmpty()) {
                dueFeeList!!.clear()
            }
            populateBillContents()
        }
    }

    private fun populateBillContents() {
        // Touch is locked and the shimmer shown until the response arrives. Each of the three
        // callback branches below unlocks and hides again, so a new branch must do the same or the
        // screen stays frozen.
        baseActivity2!!.touchDisable(requireActivity().window)
        baseActivity2!!.showShimmerEffect(binding!!.shimmerViewContainer)
        // The swipe spinner is stopped at once because the shimmer now shows progress.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val calls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        // The student id comes from NetworkCalls; the bill type, user type and paging values are
        // fixed.
        map["id"] = calls.studentId.toString()
        map["billedUserType"] = "STUDENT"
        map["raiseBillCategory"] = "BILL_RECEIVABLE"
        map["isRequestFromMobile"] = "true"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        // A fresh list is assigned before the request, so setAdapter and the refresh handler see a
        // non-null list even when the request fails.
        dueFeeList = ArrayList()
        calls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/billFeePlanRuleStage/findPendindBillDetailsForOnlinePayment",
            false, map
        ) { isSuccess, result, responseObject ->
            if (isSuccess!!) {
                try {
                    // Bills are read from the whatever array if the key exists, otherwise from
                    // rows. If neither exists, getJSONArray throws, the catch below runs, and the
                    // screen shows the no-bill state.
                    val jsonObject = JSONObject(responseObject.toString())
                    var jsonArray: JSONArray?
                    if (jsonObject.has("whatever")) {
                        jsonArray = jsonObject.getJSONArray("whatever")
                    } else {
                        jsonArray = jsonObject.getJSONArray("rows")
                    }
                    // An empty array leaves dueFeeList empty, which setAdapter turns into the
                    // no-bill message.
                    if (jsonArray!!.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            val dueObject = jsonArray.getJSONObject(i)
                            dueFeeList!!.add(dueObject)
                        }
                    }
                    // setAdapter runs on the success, parse-failure and request-failure paths
                    // alike, so the screen always reflects whatever dueFeeList holds.
                    setAdapter()
                    baseActivity2!!.touchEnable(requireActivity().window)
                    baseActivity2!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                } catch (e: Exception) {
                    // A failure partway through parsing keeps the bills already added, and those
                    // are still shown.
                    Logger.e(classTag, e.message)
                    setAdapter()
                    baseActivity2!!.touchEnable(requireActivity().window)
                    baseActivity2!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                setAdapter()
                ProjectUtils.showLog(classTag, result)
                baseActivity2!!.touchEnable(requireActivity().window)
                baseActivity2!!.hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    private fun setAdapter() {
        // Only a non-empty list reaches the selection logic; callEvents and inrFeeList both depend
        // on at least one bill.
        if (dueFeeList != null && dueFeeList!!.size != 0) {
            binding!!.rlFeeGroup.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.GONE
            // Selection state is reset, then populateAllDuesCleared and callEvents run. callEvents
            // calls setDueInvoicesInAdapter, which rebuilds both lists again with the initial
            // selection.
            indicesOfDueInvoicesSelectedForPayments = ArrayList()
            selectedFeeList = ArrayList()
            inrFeeList = ArrayList()
            populateAllDuesCleared()
            callEvents()
            // inrFeeList is filled after callEvents, so the initial selection does not depend on
            // it; it is first read when a row click calls updateGrandTotal.
            for (index in dueFeeList!!.indices) {
                if (checkCurrencyId(index, dueFeeList)) {
                    val json = dueFeeList!![index]
                    inrFeeList!!.add(json)
                }
            }
            // Merchant details are fetched ahead of time only for Paytm; the other gateways load
            // their configuration during the pay flow itself.
            if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                populatePaymentGatewayDetails()
            }
        } else {
            // Empty result: the progress dialog is hidden, the fee group is hidden and the
            // empty-state view shows the no-bill title.
            baseActivity2!!.hideProgressDialog()
            binding!!.rlFeeGroup.visibility = View.GONE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.no_bill_found))
        }
    }

    /**
     * The balances are summed, so credits offset debts. For example, balances 1200 and -200 give
     * 1000, so dues are not cleared; balances 0 and 0 give 0, so they are cleared.
     */
    private fun populateAllDuesCleared() {
        totalFeeAmount = 0.0
        for (index in dueFeeList!!.indices) {
            totalFeeAmount += feeManager!!.getBalanceAmount(dueFeeList!![index])
        }

        // Uses <= 0, so an overall credit counts as cleared as well.
        allDuesCleared = totalFeeAmount <= 0.0
    }

    /**
     * Sets the bottom bar by allDuesCleared, resets the payable amount, applies the initial
     * selection for the client type and wires Pay Now.
     */
    private fun callEvents() {
        if (!allDuesCleared) {
            binding!!.rlBottom.visibility = View.VISIBLE
            binding!!.linearLayoutCheckbox.visibility = View.VISIBLE
            binding!!.cbForSelectAll.isChecked = false
        } else {
            binding!!.rlBottom.visibility = View.GONE
            binding!!.linearLayoutCheckbox.visibility = View.GONE
        }
        // The total is reset and the button disabled first; setDueInvoicesInAdapter then
        // recomputes both for the initial selection.
        totalPayableAmount = 0.0
        binding!!.tvForPayableAmount.text = ProjectUtils.getAmountWithComma(totalPayableAmount)
        btnPayClick(totalPayableAmount > 0.0)
        // SIS clients start with nothing selected and an always-usable select-all box. Other
        // clients start with every bill selected, and the box is locked unless
        // AcademiaApp.selectAll is set.
        if (Flags.clientType == ClientType.SIS) {
            binding!!.cbForSelectAll.isChecked = false
            binding!!.cbForSelectAll.isEnabled = true
            setDueInvoicesInAdapter(dueFeeList, false)
            binding!!.cbForSelectAll.setOnClickListener { v: View ->
                val cb = v as CheckBox
                // isChecked already holds the state after the click, so one tap rebuilds the
                // adapter with everything selected or with nothing selected.
                setDueInvoicesInAdapter(dueFeeList, cb.isChecked)
            }
        } else {
            binding!!.cbForSelectAll.isChecked = true
            setDueInvoicesInAdapter(dueFeeList, true)
            if (!AcademiaApp.selectAll) {
                binding!!.cbForSelectAll.isClickable = false
                binding!!.cbForSelectAll.isEnabled = false
            } else {
                binding!!.cbForSelectAll.isClickable = true
                binding!!.cbForSelectAll.isEnabled = true
                binding!!.cbForSelectAll.setOnClickListener { v: View ->
                    val cb = v as CheckBox
                    setDueInvoicesInAdapter(dueFeeList, cb.isChecked)
                }
            }
        }
        // The click is rejected with a prompt when nothing payable is selected. Otherwise
        // preventTwoClick guards the button and the terms dialog decides whether to continue.
        binding!!.btnPayNow.setOnClickListener {
            if (totalPayableAmount > 0.0) {
                ProjectUtils.preventTwoClick((binding!!.btnPayNow))
                displayTAndCPopUp()
            } else {
                ProjectUtils.showLong(
                    mContext,
                    getString(R.string.please_select_at_least_one_invoice)
                )
            }
        }
    }

    private fun populatePaymentGatewayDetails() {
        // The same ENABLE_PAYTM_PRODUCTION flag also picks the production or staging Paytm service
        // in initiatePayTMTransaction, so env and the SDK service always agree.
        env = if (Flags.ENABLE_PAYTM_PRODUCTION) {
            "LIVE"
        } else {
            "STAGING"
        }
        val calls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["type"] = env
        map["academyLocationIds"] = calls.academyLocationId.toString()
        map["isActive"] = "true"
        calls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/paymentGatewayMobileApplication/findByEnvironmentAndAcedemyLocationId",
            false, map
        ) { isSuccess, result, responseObject ->
            if (isSuccess!!) {
                try {
                    val jsonObject = JSONObject(responseObject.toString())
                    // The merchant fields are copied only from a response that has environment;
                    // missing fields become empty strings through optString.
                    if (jsonObject.has("environment")) {
                        mid = jsonObject.optString("mid")
                        channelID = jsonObject.optString("channelID")
                        website = jsonObject.optString("website")
                        industryType = jsonObject.optString("industryType")
                        callbackURL = jsonObject.optString("callbackURL")
                    }
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    ProjectUtils.showLog(classTag, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(classTag, result)
            }
        }
    }

    /**
     * Switches the Pay Now background, text colour and enabled state together; every total change
     * routes through here with total > 0 as the flag.
     */
    private fun btnPayClick(isEnable: Boolean) {
        if (isEnable) {
            binding!!.btnPayNow.background =
                ContextCompat.getDrawable(mContext!!, R.drawable.rounded_corner_pay_button_active)
            binding!!.btnPayNow.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorWhite))
            binding!!.btnPayNow.isEnabled = true
        } else {
            binding!!.btnPayNow.background =
                ContextCompat.getDrawable(mContext!!, R.drawable.rounded_corner_pay_button_inactive)
            binding!!.btnPayNow.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorBlack))
            binding!!.btnPayNow.isEnabled = false
        }
    }

    /**
     * On Agree, the payment is created first and analytics are logged while that request is still
     * running. Only PAYTM and TECHPROCESS log accept and decline events; other gateways log none.
     */
    private fun displayTAndCPopUp() {
        val alertDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                mContext,
                R.style.AlertDialogForPayTMTermsAndConditions
            )
        )
                .setTitle(R.string.payTM_terms_and_conditions_title)
                .setMessage(resources.getString(R.string.payTM_terms_and_conditions_contents))
                .setPositiveButton("Agree") { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    callAPIWithPermission()
                    if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                        firebaseEventLog("PMNT_BILL_PAYTM_ACCEPT_TERMS")
                        firebaseEventLog("PMNT_BILL_PAYTM_PAY_NOW")
                    } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                        firebaseEventLog("PMNT_BILL_TP_ACCEPT_TERMS")
                        firebaseEventLog("PMNT_BILL_TP_PAY_NOW")
                    }
                    // Logs whether the select-all box was ticked at the moment the user agreed.
                    if (binding!!.cbForSelectAll.isChecked) {
                        allSelected()
                    } else {
                        allNotSelected()
                    }
                }
                .setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
                    if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                        firebaseEventLog("PMNT_BILL_PAYTM_DECLINE_TERMS")
                    } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                        firebaseEventLog("PMNT_BILL_TP_DECLINE_TERMS")
                    }
                }
                .show()
        // The message view exists only after show(), hence the lookup afterwards. Justification
        // mode needs API 26, so older devices fall back to start alignment.
        val textView = alertDialog.findViewById<TextView>(android.R.id.message)
        textView!!.textSize = 12f
        if (Build.VERSION.SDK_INT > 25) {
            textView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        } else {
            textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
    }

    /**
     * Builds the payment from selectedFeeList by rendering the list as text and parsing it back as
     * a JSONArray, which relies on each element's toString giving JSON, then posts it to the
     * bill-level create endpoint.
     */
    private fun callAPIWithPermission() {
        val billIdStr = selectedFeeList.toString()
        val totalPayableAmountStr = totalPayableAmount.toString()
        val calls = NetworkCalls(mContext)
        try {
            val payloadObj1 = JSONObject()
            // The receipt amount is totalPayableAmount as a double, which for any selection is the
            // sum of the per-bill adjusted amounts built below.
            val receiptAmount = totalPayableAmountStr.toDouble()
            payloadObj1.put("receiptAmount", receiptAmount)
            val billArray = JSONArray(billIdStr)
            val onlinePayments = JSONArray()
            val bundle = Bundle()
            bundle.putInt("StudentId", sharedPrefrenceManager!!.getUserIDFromKey())
            // One entry per bill. A bill with balanceAmount 500 and partAmount 200 becomes
            // adjusted 200, balance 300 (its remainBalance). Without partAmount it becomes
            // adjusted 500, balance 0.
            for (index in 0 until billArray.length()) {
                val jsonObject = billArray.optJSONObject(index)
                val tmpObj = JSONObject()
                tmpObj.put("billId", jsonObject.optInt("billId"))
                if (jsonObject.has("partAmount")) {
                    // Partial payments are logged under the PAYTM name only for Paytm; every other
                    // gateway is logged with the TP name.
                    if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                        firebaseAnalytics!!.logEvent("PMNT_BILL_PAYTM_PARTIAL", bundle)
                    } else {
                        firebaseAnalytics!!.logEvent("PMNT_BILL_TP_PARTIAL", bundle)
                    }
                    tmpObj.put("adjustedAmount", jsonObject.optDouble("partAmount"))
                    tmpObj.put("balanceAmount", jsonObject.optDouble("remainBalance"))
                } else {
                    tmpObj.put("adjustedAmount", jsonObject.optDouble("balanceAmount"))
                    tmpObj.put("balanceAmount", 0)
                }
                // billFeePlanRuleStageId is always sent as an empty string.
                tmpObj.put("billFeePlanRuleStageId", "")
                onlinePayments.put(tmpObj)
            }
            payloadObj1.put("onlinePayments", onlinePayments)
            // The progress dialog shown here stays up through the gateway branch. Each branch, or
            // one of the SDK callbacks it triggers, is what hides it.
            baseActivity2!!.showProgressDialog(mContext)
            calls.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://erp.example/rest/onlinePaymentMaster/createAtBillLevel",
                false, payloadObj1
            ) { isSuccess, result, responseObject ->
                if (isSuccess!!) {
                    try {
                        val jsonObject = JSONObject(responseObject.toString())
                        // The new online payment id arrives as response. Without it the flow stops
                        // with an error and no gateway is contacted.
                        if (jsonObject.has("response")) {
                            paymentID = jsonObject.optInt("response")
                            // Exactly one gateway branch runs. Paytm needs a checksum first,
                            // TechProcess and Tap load configuration, and DOKU posts directly.
                            if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                                populatePaytmChecksum(
                                    getMid(),
                                    getOrderId(),
                                    getCustomerId(),
                                    getIndustryTypeId(),
                                    getChannelId(),
                                    getTxnAmount(),
                                    getWebsite(),
                                    getCallbackURL(),
                                    env
                                )
                            } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                                populateTechProcessConfiguration()
                            } else if (Flags.paymentGateway == PaymentGateway.DOKU) {
                                populateDokuConfiguration()
                            } else if (Flags.paymentGateway == PaymentGateway.TAP) {
                                populateTapConfiguration()
                            }
                        } else {
                            baseActivity2!!.hideProgressDialog()
                            ToastHelper.showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.unexpected_error)
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ProjectUtils.showLog(classTag, "" + result)
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Sends the same fields the Paytm order will carry, plus location, env and the active flag,
     * and expects CHECKSUMHASH back. initiatePayTMTransaction rebuilds those fields from the same
     * getters, so the state they read must not change in between.
     */
    private fun populatePaytmChecksum(
        mid: String, orderId: String, customerId: String,
        industryTypeId: String, channelId: String,
        txnAmount: String, website: String, callBackUrl: String, env: String
    ) {
        val calls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["MID"] = mid
        map["ORDER_ID"] = orderId
        map["CUST_ID"] = customerId
        map["INDUSTRY_TYPE_ID"] = industryTypeId
        map["CHANNEL_ID"] = channelId
        map["TXN_AMOUNT"] = txnAmount
        map["WEBSITE"] = website
        map["CALLBACK_URL"] = callBackUrl
        map["academyLocationIds"] = calls.academyLocationId.toString()
        map["env"] = env
        map["isActive"] = "true"
        calls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/Paytm_App/generateChecksum.php",
            false, map
        ) { isSuccess, result, responseObject ->
            baseActivity2!!.hideProgressDialog()
            if (isSuccess!!) {
                try {
                    val resultObject = JSONObject(responseObject.toString())
                    if (resultObject.has("CHECKSUMHASH")) {
                        // The SDK is launched first, and only then is the payment recorded with
                        // the server through addPaytmPayment. A failure to record does not stop
                        // the SDK screen.
                        checksumHash = resultObject.optString("CHECKSUMHASH")
                        initiatePayTMTransaction()
                        try {
                            // Record for the mobile payment store. onlinePaymentId and studentId
                            // are sent as strings, and the amount uses the same formatted text as
                            // TXN_AMOUNT.
                            val jsonObject = JSONObject()
                            jsonObject.put("orderId", getOrderId())
                            jsonObject.put("onlinePaymentId", "" + paymentID)
                            jsonObject.put(
                                "academyLocationIds",
                                "" + sharedPrefrenceManager!!.academyLocationIDFromKey
                            )
                            jsonObject.put("amount", getTxnAmount())
                            jsonObject.put(
                                "name",
                                sharedPrefrenceManager!!.userFirstNameFromKey + " " + sharedPrefrenceManager!!.userLastNameFromKey
                            )
                            jsonObject.put("email", sharedPrefrenceManager!!.userEmailFromKey)
                            jsonObject.put("phoneNo", sharedPrefrenceManager!!.contact1FromKey)
                            jsonObject.put("applicantId", "")
                            jsonObject.put("studentId", "" + sharedPrefrenceManager!!.userIDFromKey)
                            jsonObject.put("code", sharedPrefrenceManager!!.userCodeFromKey)
                            addPaytmPayment(jsonObject)
                        } catch (e: JSONException) {
                            Logger.e(classTag, e.message)
                            ToastHelper.showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.unexpected_error)
                        )
                    }
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    ToastHelper.showError(
                        mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                }
            } else {
                ProjectUtils.showLong(mContext, result)
            }
        }
    }

    /**
     * Posts the payment record and only logs the reply. Neither failure nor success changes the
     * payment flow.
     */
    private fun addPaytmPayment(jsonObject: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            calls.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://erp.example/paymentprocess/addMobilePaymentData.php",
                false, jsonObject
            ) { isSuccess, result, responseObject ->
                if (isSuccess!!) {
                    try {
                        val response = JSONObject(responseObject.toString())
                        ProjectUtils.showLog(classTag, "Add Payment = $response")
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                    }
                } else {
                    ProjectUtils.showLog(classTag, result)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.something_went_wrong)
            )
        }
    }

    private fun getMid(): String {
        return mid
    }

    /**
     * For example, paymentID 4521 gives AcmeOrder4521. The same text is used in the checksum, the
     * order, the callback URL and the server records, so they all match while paymentID is
     * unchanged.
     */
    private fun getOrderId(): String {
        return "AcmeOrder$paymentID"
    }

    /**
     * Each part is passed through ProjectUtils.getCorrectedString before joining. The trim call
     * binds only to the literal suffix, so inner spaces are handled by the replace.
     */
    private fun getCustomerId(): String {
        val code = ProjectUtils.getCorrectedString(sharedPrefrenceManager!!.userCodeFromKey)
        val fName = ProjectUtils.getCorrectedString(sharedPrefrenceManager!!.userFirstNameFromKey)
        val lName = ProjectUtils.getCorrectedString(sharedPrefrenceManager!!.userLastNameFromKey)
        val email = ProjectUtils.getCorrectedString(sharedPrefrenceManager!!.userEmailFromKey)
        var customerId = (code + "_" + fName + "_" + lName + "_" + email
                + "_android".trim { it <= ' ' }).replace(" ", "_")
        // ids longer than 64 characters are cut down to 60
        if (customerId.length > 64) {
            // A 65-character id becomes 60 characters, while ids of 61 to 64 characters pass
            // through unchanged.
            customerId = customerId.substring(0, 60)
        }
        return customerId
    }

    /**
     * Used only as the TechProcess consumer identifier. Its suffix is the stored user id.
     */
    private fun getConsumerId(): String {
        return "AcmeConsumer" + sharedPrefrenceManager!!.userIDFromKey
    }

    private fun getChannelId(): String {
        return channelID
    }

    /**
     * BigDecimal.valueOf uses the double's shortest text form, rounds to 15 significant digits and
     * drops trailing zeros. So 1500.0 gives 1500, 1234.5 stays 1234.5, and 0.1+0.2
     * (0.30000000000000004) gives 0.3.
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
     * The order id is appended to the configured callback URL, giving one URL per payment.
     */
    private fun getCallbackURL(): String {
        return callbackURL + getOrderId()
    }

    /**
     * Builds the order from the same getters and the stored checksum, then hands control to the
     * Paytm SDK with this fragment as callback. The outcome arrives in onTransactionResponse or
     * one of the error callbacks below.
     */
    private fun initiatePayTMTransaction() {
        val paramMap = HashMap<String, String>()
        val service: PaytmPGService
        service = if (Flags.ENABLE_PAYTM_PRODUCTION) {
            PaytmPGService.getProductionService()
        } else {
            PaytmPGService.getStagingService()
        }
        paramMap["MID"] = getMid()
        paramMap["ORDER_ID"] = getOrderId()
        paramMap["CUST_ID"] = getCustomerId()
        paramMap["INDUSTRY_TYPE_ID"] = getIndustryTypeId()
        paramMap["CHANNEL_ID"] = getChannelId()
        paramMap["TXN_AMOUNT"] = getTxnAmount()
        paramMap["WEBSITE"] = getWebsite()
        paramMap["CALLBACK_URL"] = getCallbackURL()
        paramMap["CHECKSUMHASH"] = checksumHash!!
        val order = PaytmOrder(paramMap)
        service.initialize(order, null)
        service.startPaymentTransaction(mContext, true, false, this)
    }

    /**
     * Only a RESPCODE of exactly 01 counts as success. Its TXNID is stored and the server chain
     * starts; any other code shows RESPMSG and sends nothing to the server.
     */
    override fun onTransactionResponse(inResponse: Bundle) {
        val responseStatusCode = inResponse.getString("RESPCODE")
        val responseMessage = inResponse.getString("RESPMSG")
        if (responseStatusCode == "01") {
            firebaseEventLog("PMNT_BILL_PAYTM_SUCCESS_AT_PG")
            paymentTransactionId = inResponse.getString("TXNID")
            populateTransactionIdUpdate(paymentTransactionId)
        } else {
            firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_PG")
            ToastHelper.showError(mContext, getString(R.string.text_error), responseMessage)
        }
    }

    /**
     * This and the following Paytm callbacks only inform the user; the cancel callbacks also log
     * an event. None of them sends anything to the server.
     */
    override fun someUIErrorOccurred(inErrorMessage: String) {
        ToastHelper.showError(mContext, getString(R.string.text_error), "UI Error $inErrorMessage")
    }

    override fun networkNotAvailable() {
        ToastHelper.showError(
            mContext,
            getString(R.string.text_error),
            "Network connection error: Check your internet connectivity"
        )
    }

    override fun clientAuthenticationFailed(inErrorMessage: String) {
        ToastHelper.showError(
            mContext,
            getString(R.string.text_error),
            "Authentication failed: Server error $inErrorMessage"
        )
    }

    override fun onErrorLoadingWebPage(iniErrorCode: Int, inErrorMessage: String, inFailingUrl: String) {
        ToastHelper.showError(mContext, getString(R.string.text_error), "Unable to load webpage $inErrorMessage")
    }

    override fun onBackPressedCancelTransaction() {
        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.transaction_cancelled))
        firebaseEventLog("PMNT_BILL_PAYTM_CANCEL_AT_PG")
    }

    override fun onTransactionCancel(inErrorMessage: String, inResponse: Bundle) {
        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.transaction_cancelled))
        firebaseEventLog("PMNT_BILL_PAYTM_CANCEL_AT_PG")
    }

    /**
     * Loads the TechProcess settings as code/value pairs, fills a TechProcessDto, records the
     * payment with the server and opens the checkout. The settings are matched by code, ignoring
     * case; unknown codes are ignored, and a later duplicate overwrites an earlier one.
     */
    private fun populateTechProcessConfiguration() {
        val calls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["type"] = "Techprocess"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/dropDown/findAll", false, map
        ) { isSuccess, result, responseObject ->
            baseActivity2!!.hideProgressDialog()
            if (isSuccess!!) {
                try {
                    val jsonObject = JSONObject(responseObject.toString())
                    val jsonArray: JSONArray?
                    if (jsonObject.has("whatever")) {
                        jsonArray = jsonObject.getJSONArray("whatever")
                    } else {
                        jsonArray = jsonObject.getJSONArray("rows")
                    }
                    val techProcessDto = TechProcessDto()
                    // The location and program group ids are turned into strings because the
                    // TECHPROCESS_JSON keys are strings.
                    val academyLocationId = sharedPrefrenceManager!!.academyLocationIDFromKey.toString()
                    val sProgramGroupId = sharedPrefrenceManager!!.programGroupIdInSP.toString()
                    for (i in 0 until jsonArray!!.length()) {
                        val techprocess = jsonArray.optJSONObject(i)
                        val keyName = techprocess.optString("code")
                        val value = techprocess.optString("value")
                        if (keyName.equals("TECHPROCESS_ENCRYPTION_KEY", ignoreCase = true)) {
                            techProcessDto.setPublicKey(value)
                        } else if (keyName.equals("TECHPROCESS_TRANSACTION_TYPE", ignoreCase = true)) {
                            techProcessDto.setTransactionType(value)
                        } else if (keyName.equals("TECHPROCESS_TRANSACTION_SUBTYPE", ignoreCase = true)) {
                            techProcessDto.setTransactionSubType(value)
                        } else if (keyName.equals("TECHPROCESS_MERCHANT_CODE", ignoreCase = true)) {
                            techProcessDto.setMerchantIdentifier(value)
                        } else if (keyName.equals("TECHPROCESS_PAYMENT_TYPE", ignoreCase = true)) {
                            techProcessDto.setPaymentType(value)
                        }
                        // Checked separately from the chain above. Its value is JSON keyed by
                        // location id, then by program group id. With
                        // {"12":{"3":"P1","0":"P0"},"0":{"0":"PD"}}: location 12 and group 3 give
                        // P1, location 12 and group 7 give P0, and location 99 gives PD.
                        if (keyName.equals("TECHPROCESS_JSON", ignoreCase = true)) {
                            val techProcessJsonObject = JSONObject(value)
                            if (techProcessJsonObject.has(academyLocationId)) {
                                val productObject = techProcessJsonObject.optJSONObject(academyLocationId)
                                if (productObject != null) {
                                    if (productObject.has(sProgramGroupId)) {
                                        techProcessDto.setProductId(productObject.optString(sProgramGroupId))
                                    } else {
                                        techProcessDto.setProductId(productObject.optString("0"))
                                    }
                                }
                            } else {
                                val programGroupIdObject = techProcessJsonObject.optJSONObject("0")
                                if (programGroupIdObject != null) {
                                    techProcessDto.setProductId(programGroupIdObject.optString("0"))
                                }
                            }
                        }
                    }
                    // This inner try means a failure to build the record only shows a toast; the
                    // code still goes on to fill the DTO and open the checkout.
                    try {
                        val jsonObject1 = JSONObject()
                        jsonObject1.put("onlinePaymentId", paymentID)
                        jsonObject1.put("orderId", getOrderId())
                        jsonObject1.put("amount", getTxnAmount())
                        jsonObject1.put("currency", "INR")
                        jsonObject1.put(
                            "name",
                            sharedPrefrenceManager!!.userFirstNameFromKey + " " + sharedPrefrenceManager!!.userLastNameFromKey
                        )
                        jsonObject1.put("email", sharedPrefrenceManager!!.userEmailFromKey)
                        jsonObject1.put(
                            "academyLocationId",
                            "" + sharedPrefrenceManager!!.academyLocationIDFromKey
                        )
                        jsonObject1.put("phoneNo", sharedPrefrenceManager!!.contact1FromKey)
                        jsonObject1.put("applicantId", "")
                        jsonObject1.put("studentId", sharedPrefrenceManager!!.userIDFromKey)
                        jsonObject1.put("code", sharedPrefrenceManager!!.userCodeFromKey)
                        // txnId is sent empty, and the merchant code comes from the configuration
                        // just read.
                        jsonObject1.put("txnId", "")
                        jsonObject1.put("merchantCode", techProcessDto.getMerchantIdentifier())
                        addTechProcessPayment(jsonObject1)
                    } catch (e: JSONException) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                    // The rest of the checkout data is filled here; the currency is fixed to INR
                    // and the amount is the same text as in the record.
                    techProcessDto.setConsumerId(getConsumerId())
                    techProcessDto.setConsumerEmailid(sharedPrefrenceManager!!.userEmailFromKey)
                    techProcessDto.setConsumerMobileNumber(sharedPrefrenceManager!!.contact1FromKey)
                    techProcessDto.setAmount(getTxnAmount())
                    techProcessDto.setCurrencyType("INR")
                    techProcessDto.setOrderId(getOrderId())
                    creatingCheckOutObjects(techProcessDto)
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    ToastHelper.showError(
                        mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                }
            } else {
                ProjectUtils.showLog(classTag, result)
            }
        }
    }

    /**
     * Posts the TechProcess record. A success reply leads to no further step here; a failure hides
     * the progress dialog and logs the result, and a parse error also shows a toast.
     */
    private fun addTechProcessPayment(jsonObject: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            calls.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://erp.example/paymentprocess/addMobilePaymentData.php",
                false, jsonObject
            ) { isSuccess, result, responseObject ->
                if (isSuccess!!) {
                    try {
                        val response = JSONObject(responseObject.toString())
                        response.optBoolean("success")
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ProjectUtils.showLog(classTag, result)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * The order id is used as both the transaction identifier and the transaction reference. The
     * cart holds a single item carrying the product id and the full amount, and the consumer
     * mobile number and account number are sent blank.
     */
    private fun creatingCheckOutObjects(techProcessDto: TechProcessDto) {
        val checkout = Checkout()
        checkout.setMerchantIdentifier(techProcessDto.getMerchantIdentifier())
        checkout.setTransactionIdentifier(techProcessDto.getOrderId())
        checkout.setTransactionReference(techProcessDto.getOrderId())
        checkout.setTransactionType(techProcessDto.getTransactionType())
        checkout.setTransactionSubType(techProcessDto.getTransactionSubType())
        checkout.setTransactionCurrency(techProcessDto.getCurrencyType())
        checkout.addCartItem(
            techProcessDto.getProductId(), techProcessDto.getAmount(),
            "0.0", "0.0", "",
            "", "", "https://www.vendor.example/"
        )
        checkout.setTransactionAmount(techProcessDto.getAmount())
        checkout.setTransactionDateTime(ProjectUtils.getCurrentDate())
        checkout.setConsumerIdentifier(techProcessDto.getConsumerId())
        checkout.setConsumerEmailID(techProcessDto.getConsumerEmailid())
        checkout.setConsumerMobileNumber("")
        checkout.setConsumerAccountNo("")
        callingPaymentActivity(checkout, techProcessDto)
    }

    /**
     * Opens the checkout screen with the serialized Checkout, public key and payment mode. The
     * result comes back to onActivityResult under AUTHORIZATION_INTENT_REQUEST.
     */
    private fun callingPaymentActivity(checkout: Checkout, techProcessDto: TechProcessDto) {
        val intent = PaymentModesActivity.Factory.getAuthorizationIntent(activity, true)
        intent.putExtra("checkoutData", checkout as Serializable)
        intent.putExtra("paynimo.payment.publicKey", techProcessDto.getPublicKey())
        intent.putExtra("paynimo.payment.requestedPaymentMode", techProcessDto.getPaymentType())
        intent.putExtra("settingData", PaymentModesActivity.Settings() as Parcelable)
        startActivityForResult(intent, AUTHORIZATION_INTENT_REQUEST)
    }

    /**
     * Only results for AUTHORIZATION_INTENT_REQUEST are handled. Cancel shows a toast. OK inspects
     * the returned Checkout. Result code -2 is treated as a failure with an error description.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AUTHORIZATION_INTENT_REQUEST) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    firebaseEventLog("PMNT_BILL_TP_CANCEL_AT_PG")
                    ToastHelper.showError(
                        mContext,
                        getString(R.string.text_error),
                        "Transaction Aborted by User"
                    )
                }
                // A RESULT_OK with no data does nothing.
                Activity.RESULT_OK -> if (data != null) {
                    try {
                        // The returned Checkout carries both the request payload (type and
                        // subtype) and the response payload (status code and transaction
                        // identifier).
                        val authTransactionResult = data.getSerializableExtra("checkoutData") as Checkout?
                        ProjectUtils.showLog(
                            classTag,
                            authTransactionResult!!.getMerchantResponsePayload().toString()
                        )
                        val transactionType =
                            authTransactionResult.getMerchantRequestPayload().getTransaction().getType()
                        val transactionSubType =
                            authTransactionResult.getMerchantRequestPayload().getTransaction().getSubType()
                        // The PREAUTH/RESERVE pair is recognised only when both values match,
                        // ignoring case; every other pair takes the second branch.
                        if (transactionType != null && transactionType
                                .equals("PREAUTH", ignoreCase = true) && transactionSubType != null
                            && transactionSubType.equals("RESERVE", ignoreCase = true)
                        ) {
                            // For this pair, status 0200 only shows a success toast and logs an
                            // empty instruction status. No server update is made on this path.
                            if (authTransactionResult.getMerchantResponsePayload().getPaymentMethod()
                                    .getPaymentTransaction().getStatusCode()
                                    .equals("0200", ignoreCase = true)
                            ) {
                                ToastHelper.showSuccess(
                                    mContext,
                                    getString(R.string.text_success),
                                    "Transaction Status - Success"
                                )
                                if (authTransactionResult.getMerchantResponsePayload().getPaymentMethod().getPaymentTransaction()
                                        .getInstruction().getStatusCode().equals("", ignoreCase = true)
                                ) {
                                    Log.v(
                                        "TRANSACTION SI STATUS=>",
                                        "SI Transaction Not Initiated"
                                    )
                                }
                            } else {
                                ToastHelper.showError(
                                    mContext,
                                    getString(R.string.text_error), "Transaction Status - Failure"
                                )
                            }
                        } else {
                            // Only status 0300 on this branch starts the server chain, using the
                            // payment transaction identifier as the transaction id. Any other
                            // status logs a failure event and shows a toast.
                            if (authTransactionResult.getMerchantResponsePayload().getPaymentMethod()
                                    .getPaymentTransaction().getStatusCode()
                                    .equals("0300", ignoreCase = true)
                            ) {
                                val txnId = authTransactionResult.getMerchantResponsePayload()
                                    .getPaymentMethod().getPaymentTransaction()
                                    .getIdentifier()
                                firebaseEventLog("PMNT_BILL_TP_SUCCESS_AT_PG")
                                populateTransactionIdUpdate(txnId)
                            } else {
                                firebaseEventLog("PMNT_BILL_TP_FAIL_AT_PG")
                                ToastHelper.showError(
                                    mContext,
                                    getString(R.string.text_error),
                                    "Transaction Status - Failure"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                    }
                }
                // payment finished with an error
                -2 -> {
                    // The data is dereferenced with !!, and the toast is shown only when both
                    // error_code and error_description are present.
                    firebaseEventLog("PMNT_BILL_TP_FAIL_AT_PG")
                    if (data!!.hasExtra("error_code") && data.hasExtra("error_description")) {
                        ToastHelper.showError(mContext, getString(R.string.text_error), "Your transaction failed! " + data.getStringExtra("error_description"))
                    }
                }
            }
        }
    }

    /**
     * Posts the payment details for DOKU and opens DokuViewActivity with the int from response;
     * optInt gives 0 when the key is missing. The rest of the payment happens in that activity,
     * not in this fragment.
     */
    private fun populateDokuConfiguration() {
        val calls = NetworkCalls(mContext)
        val fullName = sharedPrefrenceManager!!.userFirstNameFromKey + " " + sharedPrefrenceManager!!.userLastNameFromKey
        try {
            val jsonObject = JSONObject()
            jsonObject.put("onlinePaymentId", paymentID)
            jsonObject.put("studentName", fullName)
            jsonObject.put("programName", sharedPrefrenceManager!!.programNameInSP)
            jsonObject.put("batchName", sharedPrefrenceManager!!.batchNameInSP)
            jsonObject.put("paymentType", "mobile")
            calls.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://erp.example/paymentprocess/getPostRequest.php",
                false, jsonObject
            ) { isSuccess, result, responseObject ->
                baseActivity2!!.hideProgressDialog()
                if (isSuccess!!) {
                    try {
                        val resultObject = JSONObject(responseObject.toString())
                        val paymentId1 = resultObject.optInt("response")
                        val intent1 = Intent(mContext, DokuViewActivity::class.java)
                        intent1.putExtra("paymentId", paymentId1)
                        startActivity(intent1)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ProjectUtils.showLog(classTag, "" + result)
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Works out the expected currency code from Flags: INR by default, IDR or KWD when configured,
     * and INR for any other value. It then finds the bill's currency id in the stored currency
     * table and compares that row's code, ignoring case.
     */
    private fun checkCurrencyId(position: Int, feeList: List<JSONObject>?): Boolean {
        var isValidCurrency = false
        var idPaymentCurrency: String
        idPaymentCurrency = "INR"
        if (Flags.paymentCurrencyType !== PaymentCurrencyType.INR) {
            if (Flags.paymentCurrencyType === PaymentCurrencyType.IDR) {
                idPaymentCurrency = "IDR"
            } else if (Flags.paymentCurrencyType === PaymentCurrencyType.KWD) {
                idPaymentCurrency = "KWD"
            }
        }
        val currencyId = feeManager!!.getCurrencyId(feeList!![position]).toString()
        val currencyList = dbHelper!!.allCurrency
        // An empty or null currency table makes every bill invalid. If several rows share the id,
        // the last one decides.
        if (currencyList != null && currencyList.size > 0) {
            for (dto in currencyList) {
                if (dto.getId().equals(currencyId, ignoreCase = true)) {
                    isValidCurrency = dto.getCurrencyCode().equals(idPaymentCurrency, ignoreCase = true)
                }
            }
        }
        return isValidCurrency
    }

    /**
     * Prefers the symbol resolved from the stored currency table and falls back to the symbol kept
     * in preferences. The local variables hide the fields of the same name.
     */
    private fun getCurrencySymbol(position: Int, feeList: List<JSONObject>?): String {
        val currencyId = feeManager!!.getCurrencyId(feeList!![position]).toString()
        var currencySymbol: String
        val dtoList = dbHelper!!.allCurrency
        currencySymbol = if (dtoList != null && dtoList.size > 0) {
            ProjectUtils.getCurrencySymbol(currencyId, dtoList)
        } else {
            val sharedPrefrenceManager = SharedPrefrenceManager(
                mContext
            )
            sharedPrefrenceManager.currencySymbolFromKey
        }
        return currencySymbol
    }

    /**
     * Rebuilds the selection from scratch. With selectAll, every index is marked, but only bills
     * in the payment currency are added to selectedFeeList and to the total at full balanceAmount.
     * For example, INR 1000, INR 500 and USD 200 under INR give indices 0 to 2 and a total of
     * 1500.
     */
    private fun setDueInvoicesInAdapter(dueFeeList: List<JSONObject>?, selectAll: Boolean) {
        indicesOfDueInvoicesSelectedForPayments = ArrayList()
        selectedFeeList = ArrayList()
        totalPayableAmount = 0.0
        if (selectAll) {
            for (index in dueFeeList!!.indices) {
                indicesOfDueInvoicesSelectedForPayments!!.add(index)
                if (checkCurrencyId(index, dueFeeList)) {
                    val json = dueFeeList[index]
                    val txnAmount = json.optDouble("balanceAmount")
                    totalPayableAmount += txnAmount
                    selectedFeeList!!.add(json)
                }
            }
            // When no bill is in the payment currency, the select-all box is unticked and the
            // button stays disabled, since the total is 0.
            if (selectedFeeList!!.size == 0) {
                binding!!.cbForSelectAll.isChecked = false
            }
            btnPayClick(totalPayableAmount > 0.0)
            // The adapter receives the index list both in its constructor and through
            // indicesOfSelectedItems; either way it is the same list object.
            billAdapter = BillAdapter(
                mContext, dueFeeList,
                indicesOfDueInvoicesSelectedForPayments
            )
            billAdapter!!.indicesOfSelectedItems = indicesOfDueInvoicesSelectedForPayments
            // With AcademiaApp.selectAll, a row click opens the part-amount editor straight away
            // and recomputes the total from selectedFeeList once the bill may have changed.
            if (AcademiaApp.selectAll) {
                billAdapter!!.setOnItemClickListener { v, position, isEdit ->
                    status = feeManager!!.getFeesStatus(dueFeeList[position])
                    currencySymbol = getCurrencySymbol(position, dueFeeList)
                    val jsonObj = dueFeeList[position]
                    showEditOption2(v!!, currencySymbol, status, true, jsonObj, object : NewJSon {
                        override fun getNewJSON(jsonObject: JSONObject?) {
                            updateGrandTotal(selectedFeeList!!)
                        }
                    })
                }
            }
        } else {
            // The cleared state: nothing selected, so the total stays 0 and the button is
            // disabled.
            btnPayClick(false)
            billAdapter = BillAdapter(
                mContext, dueFeeList,
                indicesOfDueInvoicesSelectedForPayments
            )
        }
        // The total is shown and the adapter attached for both states, so the list always matches
        // the fresh selection.
        binding!!.tvForPayableAmount.text = ProjectUtils.getAmountWithComma(totalPayableAmount)
        binding!!.includeRV.recyclerView.adapter = billAdapter
        if (AcademiaApp.selectAll) {
            // Row handling under AcademiaApp.selectAll. Bills in another currency only show a
            // warning chosen by gateway. Edit taps open the editor. Plain taps toggle the
            // selection and swap the check icon on the clicked row.
            billAdapter!!.setOnItemClickListener { v, position, isEdit ->
                status = feeManager!!.getFeesStatus(dueFeeList!![position])
                currencySymbol = getCurrencySymbol(position, dueFeeList)
                if (checkCurrencyId(position, dueFeeList)) {
                    if (isEdit) {
                        val jsonObj = dueFeeList[position]
                        showEditOption2(v!!, currencySymbol, status, true, jsonObj, object : NewJSon {
                            override fun getNewJSON(jsonObject: JSONObject?) {
                                updateGrandTotal(selectedFeeList!!)
                            }
                        })
                    } else {
                        // The index is removed by value, because Kotlin's remove on a
                        // MutableList<Int> removes the element, not the position.
                        if (indicesOfDueInvoicesSelectedForPayments!!.contains(position)) {
                            indicesOfDueInvoicesSelectedForPayments!!.remove(position)
                            val ivCheckBox = v!!.findViewById<ImageView>(R.id.ivCheckBox)
                            ivCheckBox.setImageResource(R.drawable.ic_unchecked_rounded)
                            val jsonObj = dueFeeList[position]
                            // With isShow false the part views are hidden, and the callback drops
                            // this exact JSONObject from selectedFeeList before recomputing the
                            // total.
                            showEditOption(
                                v,
                                currencySymbol,
                                status,
                                false,
                                jsonObj,
                                object : NewJSon {
                                    override fun getNewJSON(jsonObject: JSONObject?) {
                                        selectedFeeList!!.remove(jsonObject)
                                        updateGrandTotal(selectedFeeList!!)
                                    }
                                })
                        } else {
                            // The index and the bill are added before showEditOption runs, so the
                            // total recomputed in its callback already includes this bill.
                            indicesOfDueInvoicesSelectedForPayments!!.add(position)
                            val ivCheckBox = v!!.findViewById<ImageView>(R.id.ivCheckBox)
                            ivCheckBox.setImageResource(R.drawable.ic_checked_rounded)
                            val jsonObj = dueFeeList[position]
                            selectedFeeList!!.add(jsonObj)
                            showEditOption(v, currencySymbol, status, true, jsonObj, object : NewJSon {
                                override fun getNewJSON(jsonObject: JSONObject?) {
                                    updateGrandTotal(selectedFeeList!!)
                                }
                            })
                        }
                    }
                } else {
                    when (Flags.paymentGateway) {
                        PaymentGateway.DOKU -> ToastHelper.showWarning(
                            mContext,
                            getString(R.string.text_warning),
                            getString(R.string.you_cannot_payment_doku)
                        )
                        PaymentGateway.TAP -> ToastHelper.showWarning(
                            mContext,
                            getString(R.string.text_warning),
                            getString(R.string.you_cannot_payment_tap)
                        )
                        else -> ToastHelper.showWarning(
                            mContext,
                            getString(R.string.text_warning),
                            getString(R.string.you_cannot_payment)
                        )
                    }
                }
            }
        }
    }

    /**
     * With isShow set, an existing partAmount is shown on the row. For Fully Pending or Partially
     * Settled bills, the edit icon appears only when allowPartialPaymentThroughMobileApp is true
     * and opens the dialog on tap. newJson always fires at the end, so the total updates
     * immediately.
     */
    private fun showEditOption(
        view: View,
        currencySymbol: String,
        status: String,
        isShow: Boolean,
        jsonObject: JSONObject,
        newJson: NewJSon
    ) {
        val ivEdit = view.findViewById<ImageView>(R.id.ivEdit)
        val tvDivider = view.findViewById<TextView>(R.id.tvDivider)
        val tvPartAmount = view.findViewById<TextView>(R.id.tvPartAmount)
        if (isShow) {
            if (jsonObject.has("partAmount")) {
                val amount = jsonObject.optDouble("partAmount")
                tvDivider.visibility = View.VISIBLE
                tvPartAmount.visibility = View.VISIBLE
                tvPartAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(amount)
                ivEdit.visibility = View.VISIBLE
            }
            if (status.equals("Fully Pending", ignoreCase = true) || status.equals("Partially Settled", ignoreCase = true)) {
                if (jsonObject.optBoolean("allowPartialPaymentThroughMobileApp")) {
                    ivEdit.visibility = View.VISIBLE
                    ivEdit.setOnClickListener { showPartAmountDialog(currencySymbol, jsonObject, PartAmountEdit1(newJson, tvDivider, tvPartAmount, currencySymbol, ivEdit)) }
                } else {
                    ivEdit.visibility = View.GONE
                }
            }
        } else {
            tvDivider.visibility = View.GONE
            tvPartAmount.visibility = View.GONE
            ivEdit.visibility = View.GONE
        }
        newJson.getNewJSON(jsonObject)
    }

    /**
     * Same display rules as showEditOption, except that for Fully Pending or Partially Settled
     * bills the dialog opens at once, without checking allowPartialPaymentThroughMobileApp.
     */
    private fun showEditOption2(
        view: View,
        currencySymbol: String,
        status: String,
        isShow: Boolean,
        jsonObject: JSONObject,
        newJson: NewJSon
    ) {
        val ivEdit = view.findViewById<ImageView>(R.id.ivEdit)
        val tvDivider = view.findViewById<TextView>(R.id.tvDivider)
        val tvPartAmount = view.findViewById<TextView>(R.id.tvPartAmount)
        if (isShow) {
            if (jsonObject.has("partAmount")) {
                val amount = jsonObject.optDouble("partAmount")
                tvDivider.visibility = View.VISIBLE
                tvPartAmount.visibility = View.VISIBLE
                tvPartAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(amount)
                ivEdit.visibility = View.VISIBLE
            }
            if (status.equals("Fully Pending", ignoreCase = true) || status.equals("Partially Settled", ignoreCase = true)) {
                showPartAmountDialog(currencySymbol, jsonObject, PartAmountEdit2(newJson, tvDivider, tvPartAmount, currencySymbol, ivEdit))
            }
        } else {
            tvDivider.visibility = View.GONE
            tvPartAmount.visibility = View.GONE
            ivEdit.visibility = View.GONE
        }
        newJson.getNewJSON(jsonObject)
    }

    /**
     * Edits a bill's partAmount in place. Done validates the input; only valid amounts close the
     * dialog and call newJson, while an invalid one leaves it open.
     */
    private fun showPartAmountDialog(currencySymbol: String, jsonObject: JSONObject, newJson: NewJSon) {
        val dialog = Dialog(mContext!!)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.fees_part_amount_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        // The dialog cannot be cancelled by back or an outside tap; only the close icon or a valid
        // Done closes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)
        val ivClose = dialogView.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvTotalAmount1 = dialogView.findViewById<TextView>(R.id.tvTotalAmount1)
        val tvBalanceAmount1 = dialogView.findViewById<TextView>(R.id.tvBalanceAmount1)
        val tvEnterAmount1 = dialogView.findViewById<TextView>(R.id.tvEnterAmount1)
        val tvTotalAmount = dialogView.findViewById<TextView>(R.id.tvTotalAmount)
        val tvBalanceAmount = dialogView.findViewById<TextView>(R.id.tvBalanceAmount)
        val etAmount = dialogView.findViewById<EditText>(R.id.etAmount)
        val btnDone = dialogView.findViewById<Button>(R.id.btnDone)
        titleTextView.text = "EDIT AMOUNT"
        tvTotalAmount1.text = translationManager!!.totalAmountKey
        tvBalanceAmount1.text = translationManager!!.balanceAmountKey
        if (jsonObject.has("partAmount")) {
            // An existing part amount is shown as the double's text, for example 200.0.
            etAmount.setText(jsonObject.optDouble("partAmount").toString())
        }
        val balanceAmount = jsonObject.optDouble("balanceAmount")
        val totalAmount = jsonObject.optDouble("totalAmount")
        tvTotalAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(totalAmount)
        tvBalanceAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(balanceAmount)
        ivClose.setOnClickListener { dialog.dismiss() }
        btnDone.setOnClickListener {
            ProjectUtils.hideKeyboard2(mContext, btnDone)
            val enteredAmountString = etAmount.text.toString().trim()
            // Empty input clears the part payment; a lone dot is rejected and the field is cleared
            // so the user can type again.
            if (enteredAmountString.isEmpty() || enteredAmountString == ".") {
                if (enteredAmountString == ".") {
                    ToastHelper.showWarning(
                        mContext,
                        getString(R.string.text_warning),
                        getString(R.string.please_enter_a_valid_amount)
                    )
                    etAmount.setText("")
                } else {
                    // an empty amount clears the part payment
                    dialog.dismiss()
                    // Once both keys are removed, updateGrandTotal and callAPIWithPermission treat
                    // the bill as a full-balance payment again.
                    jsonObject.remove("partAmount")
                    jsonObject.remove("remainBalance")
                    newJson.getNewJSON(jsonObject)
                }
            } else {
                val enteredAmount = etAmount.text.toString().trim { it <= ' ' }.toDouble()
                // With balance 800: entering 300 stores remainBalance 500, entering 800 stores 0,
                // and entering 900 shows the error dialog and keeps the editor open.
                if (enteredAmount <= balanceAmount) {
                    dialog.dismiss()
                    val remainBalance = balanceAmount - enteredAmount
                    try {
                        jsonObject.put("partAmount", enteredAmount)
                        jsonObject.put("remainBalance", remainBalance)
                        newJson.getNewJSON(jsonObject)
                    } catch (e: JSONException) {
                        Logger.e(classTag, e.message)
                    }
                } else {
                    ProjectUtils.showDialog(
                        mContext,
                        "",
                        getString(R.string.amount_entered_cannot_be_greater_than_the_balance_amount),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialogInterface: DialogInterface, i: Int) {
                                dialogInterface.dismiss()
                            }
                        },
                        false
                    )
                }
            }
        }
        // The window attributes are copied, widened to full width and applied after show(), so the
        // dialog fills the screen width.
        val params =
            WindowManager.LayoutParams()
        val window = dialog.window
        params.copyFrom(window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = params
    }

    /**
     * Wraps another callback. It forwards first, which recomputes the total, then shows the new
     * part amount on the row. When partAmount was cleared, getDouble throws, the catch runs, and
     * the row views keep their previous state.
     */
    class PartAmountEdit1(
        var newJson: NewJSon?,
        var tvDivider: TextView,
        var tvPartAmount: TextView,
        var currencySymbol: String,
        var ivEdit: ImageView,
    ) : NewJSon {
        override fun getNewJSON(jsonObject: JSONObject?) {
            newJson?.getNewJSON(jsonObject)
            try {
                val amount = jsonObject!!.getDouble("partAmount")
                tvDivider.visibility = View.VISIBLE
                tvPartAmount.visibility = View.VISIBLE
                val currency = currencySymbol + " " + ProjectUtils.getAmountWithComma(amount)
                tvPartAmount.text = currency
                ivEdit.visibility = View.VISIBLE
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Behaves like PartAmountEdit1; being an inner class, it keeps a reference to this fragment.
     */
    inner class PartAmountEdit2(
        private val newJson: NewJSon,
        private val tvDivider: TextView,
        private val tvPartAmount: TextView,
        private val currencySymbol: String,
        private val ivEdit: ImageView,
    ) : NewJSon {
        override fun getNewJSON(jsonObject: JSONObject?) {
            newJson.getNewJSON(jsonObject)
            try {
                val amount = jsonObject!!.getDouble("partAmount")
                tvDivider.visibility = View.VISIBLE
                tvPartAmount.visibility = View.VISIBLE
                val currency = currencySymbol + " " + ProjectUtils.getAmountWithComma(amount)
                tvPartAmount.text = currency
                ivEdit.visibility = View.VISIBLE
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sums partAmount where set and balanceAmount otherwise. For example, bills of 1000, and 500
     * with a part of 200, give 1200. It then updates the label, the button and totalPayableAmount,
     * and ticks select-all only when selectedFeeList has as many entries as inrFeeList.
     */
    fun updateGrandTotal(feeList: List<JSONObject>) {
        try {
            var grandTotal = 0.0
            for (i in feeList.indices) {
                val jsonObject = feeList[i]
                grandTotal += if (jsonObject.has("partAmount")) {
                   jsonObject.optDouble("partAmount")
                } else {
                   jsonObject.optDouble("balanceAmount")
                }
            }
            binding!!.tvForPayableAmount.text = ProjectUtils.getAmountWithComma(grandTotal)
            btnPayClick(grandTotal > 0.0)
            totalPayableAmount = grandTotal
            binding!!.cbForSelectAll.isChecked = selectedFeeList!!.size == inrFeeList!!.size
        } catch (e: Exception) {
            // Any failure here, such as inrFeeList not yet built, is only logged, and the earlier
            // total stays in place.
            Logger.e(classTag, e.message)
            ProjectUtils.showLog(classTag, "" + e.message)
        }
    }

    /**
     * First server step after a gateway success: marks the online payment Paid with the gateway
     * transaction id. Only a reply containing response moves on to receipt creation; every other
     * outcome hides the progress dialog and shows an error.
     */
    private fun populateTransactionIdUpdate(transactionID: String?) {
        val calls = NetworkCalls(mContext)
        try {
            val jsonObject = JSONObject()
            jsonObject.put("status", "Paid")
            jsonObject.put("id", paymentID)
            jsonObject.put("txnid", transactionID)
            // The progress dialog stays up across the whole chain and is hidden by the last update
            // call or by any failure along the way.
            baseActivity2!!.showProgressDialog(mContext!!)
            calls.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://erp.example/rest/onlinePaymentMaster/updateOnlinePaymentMasterTransactionStatus",
                false, jsonObject
            ) { isSuccess, result, responseObject ->
                if (isSuccess!!) {
                    try {
                        val response = JSONObject(responseObject.toString())
                        if (response.has("response")) {
                            populateTransactionUpdate(paymentID.toString())
                        } else {
                            baseActivity2!!.hideProgressDialog()
                            ToastHelper.showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.unexpected_error)
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ToastHelper.showError(
                        mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            baseActivity2!!.hideProgressDialog()
        }
    }

    /**
     * Creates the receipt and settlement for the payment. The parameter is the id as text and
     * hides the paymentID field. On success, the gateway-specific record update is sent.
     */
    private fun populateTransactionUpdate(paymentID: String) {
        val calls = NetworkCalls(mContext)
        try {
            val jsonObject = JSONObject()
            jsonObject.put("id", paymentID)
            calls.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://erp.example/rest/onlinePaymentMaster/createReceiptAndSettlementForOnlinePaymentByOnlinePaymentMasterId",
                false, jsonObject
            ) { isSuccess, result, responseObject ->
                if (isSuccess!!) {
                    try {
                        val response = JSONObject(responseObject.toString())
                        if (response.has("response")) {
                            // Paytm and TechProcess send the same payload shape, built from the
                            // order id, the payment id and paymentTransactionId. Tap sends its own
                            // payment id and charge references instead.
                            if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                                firebaseEventLog("PMNT_BILL_PAYTM_SUCCESS_AT_ERP")
                                try {
                                    val requestObj = JSONObject()
                                    requestObj.put("orderId", getOrderId())
                                    requestObj.put("onlinePaymentId", "" + paymentID)
                                    requestObj.put("txnId", paymentTransactionId)
                                    requestObj.put("paymentStatus", "Success")
                                    requestObj.put("receiptStatus", "Success")
                                    populatePaytmUpdatePayment(requestObj)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    baseActivity2!!.hideProgressDialog()
                                    ToastHelper.showError(
                                        mContext,
                                        getString(R.string.text_error),
                                        getString(R.string.something_went_wrong)
                                    )
                                }
                            } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                                firebaseEventLog("PMNT_BILL_TP_SUCCESS_AT_ERP")
                                try {
                                    val requestObj = JSONObject()
                                    requestObj.put("orderId", getOrderId())
                                    requestObj.put("onlinePaymentId", "" + paymentID)
                                    requestObj.put("txnId", paymentTransactionId)
                                    requestObj.put("paymentStatus", "Success")
                                    requestObj.put("receiptStatus", "Success")
                                    populateTechProcessUpdatePayment(requestObj)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    baseActivity2!!.hideProgressDialog()
                                    ToastHelper.showError(
                                        mContext,
                                        getString(R.string.text_error),
                                        getString(R.string.something_went_wrong)
                                    )
                                }
                            } else if (Flags.paymentGateway == PaymentGateway.TAP) {
                                try {
                                    val requestObj = JSONObject()
                                    requestObj.put("paymentId", tapPaymentId)
                                    requestObj.put("paymentStatus", "SUCCESS")
                                    requestObj.put("receiptStatus", "SUCCESS")
                                    requestObj.put("refPaymentId", tapReferenceId)
                                    requestObj.put("tapId", tapChargeId)
                                    populateTapUpdatePayment(requestObj)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    baseActivity2!!.hideProgressDialog()
                                    ToastHelper.showError(
                                        mContext,
                                        getString(R.string.text_error),
                                        getString(R.string.something_went_wrong)
                                    )
                                }
                            }
                        } else {
                            // A reply without response shows an error and logs an ERP-failure
                            // event for Paytm or TechProcess; other gateways log nothing.
                            baseActivity2!!.hideProgressDialog()
                            ToastHelper.showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.unexpected_error)
                            )
                            if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                                firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_ERP")
                            } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                                firebaseEventLog("PMNT_BILL_TP_FAIL_AT_ERP")
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                        if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                            firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_ERP")
                        } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                            firebaseEventLog("PMNT_BILL_TP_FAIL_AT_ERP")
                        }
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ToastHelper.showError(
                        mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                    if (Flags.paymentGateway == PaymentGateway.PAYTM) {
                        firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_ERP")
                    } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
                        firebaseEventLog("PMNT_BILL_TP_FAIL_AT_ERP")
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Final Paytm step. An explicit success:false keeps the user here with an error. A true
     * result, a request failure or an unreadable reply all go to the dashboard.
     */
    private fun populatePaytmUpdatePayment(requestObj: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            calls.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://erp.example/paymentprocess/updateMobilePaymentData.php", false, requestObj
            ) { isSuccess, result, responseObject ->
                baseActivity2!!.hideProgressDialog()
                if (isSuccess!!) {
                    try {
                        val response = JSONObject(responseObject.toString())
                        ProjectUtils.showLog(classTag, "" + response)
                        val isSuccess1 = response.optBoolean("success")
                        if (isSuccess1) {
                            gotoDashboard()
                        } else {
                            ToastHelper.showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.unexpected_error)
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        gotoDashboard()
                    }
                } else {
                    gotoDashboard()
                    ProjectUtils.showLog(classTag, result)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Final TechProcess step, with the same outcome rules as the Paytm version: only an explicit
     * success:false keeps the user on this screen.
     */
    private fun populateTechProcessUpdatePayment(requestObj: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            calls.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://erp.example/paymentprocess/updateMobilePaymentData.php", false, requestObj
            ) { isSuccess, result, responseObject ->
                baseActivity2!!.hideProgressDialog()
                if (isSuccess!!) {
                    try {
                        val response = JSONObject(responseObject.toString())
                        ProjectUtils.showLog(classTag, "" + response)
                        val isSuccess1 = response.optBoolean("success")
                        if (isSuccess1) {
                            gotoDashboard()
                        } else {
                            ToastHelper.showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.unexpected_error)
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        gotoDashboard()
                    }
                } else {
                    gotoDashboard()
                    ProjectUtils.showLog(classTag, result)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Final Tap step. Whatever the reply, including a failure, the confirmation dialog is shown
     * from tapHashMap.
     */
    private fun populateTapUpdatePayment(requestObj: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            calls.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://erp.example/paymentprocess/updateMobilePaymentData.php", false, requestObj
            ) { isSuccess, result, responseObject ->
                baseActivity2!!.hideProgressDialog()
                if (isSuccess!!) {
                    try {
                        val response = JSONObject(responseObject.toString())
                        ProjectUtils.showLog(classTag, "" + response)
                        customAlertDialog(mContext!!, tapHashMap)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        customAlertDialog(mContext!!, tapHashMap)
                    }
                } else {
                    customAlertDialog(mContext!!, tapHashMap)
                    ProjectUtils.showLog(classTag, result)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Shows the Tap result from the map. paymentDate must parse as a Long, and the status is
     * upper-cased with the root locale. OK clears the task and opens the dashboard chosen by
     * Flags.NEW_DASHBOARD.
     */
    private fun customAlertDialog(context: Context, hashMap: HashMap<String, String>?) {
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bedaya_payment_confirmation_layout)
        val tvTransactionDetails = dialog.findViewById<View>(R.id.tvTransactionDetails) as TextView
        val tvReferenceId1 = dialog.findViewById<View>(R.id.tvReferenceId1) as TextView
        val tvPaymentDate1 = dialog.findViewById<View>(R.id.tvPaymentDate1) as TextView
        val tvPaymentMethod1 = dialog.findViewById<View>(R.id.tvPaymentMethod1) as TextView
        val tvPaymentAmount1 = dialog.findViewById<View>(R.id.tvPaymentAmount1) as TextView
        val tvPaymentStatus1 = dialog.findViewById<View>(R.id.tvPaymentStatus1) as TextView
        val tvReferenceId = dialog.findViewById<View>(R.id.tvReferenceId) as TextView
        val tvPaymentDate = dialog.findViewById<View>(R.id.tvPaymentDate) as TextView
        val tvPaymentMethod = dialog.findViewById<View>(R.id.tvPaymentMethod) as TextView
        val tvPaymentAmount = dialog.findViewById<View>(R.id.tvPaymentAmount) as TextView
        val tvPaymentStatus = dialog.findViewById<View>(R.id.tvPaymentStatus) as TextView
        val btnOk = dialog.findViewById<View>(R.id.btnOk) as Button
        val paymentDateLong = hashMap!!["paymentDate"]!!.toLong()
        val status = hashMap["paymentStatus"]!!.uppercase(Locale.ROOT)
        tvReferenceId.text = hashMap["referenceId"]
        tvPaymentDate.text = ProjectUtils.convertTimestampToDate4(paymentDateLong)
        tvPaymentMethod.text = ProjectUtils.capitalize(hashMap["paymentMethod"]) + "-Card"
        // The amount is always labelled KD, matching the KWD currency used for Tap.
        tvPaymentAmount.text = "KD " + hashMap["paymentAmount"]
        tvPaymentStatus.text = status
        btnOk.setOnClickListener {
            dialog.dismiss()
            if (Flags.NEW_DASHBOARD) {
                val intent1 = Intent(mContext, NewDashboardActivity::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent1)
                requireActivity().finish()
            } else {
                val intent1 = Intent(mContext, DashboardActivity::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent1)
                requireActivity().finish()
            }
        }
        val params =
            WindowManager.LayoutParams()
        val window = dialog.window
        params.copyFrom(window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = params
    }

    /**
     * Shows the success toast and restarts the task at the dashboard chosen by
     * Flags.NEW_DASHBOARD, clearing the back stack and finishing the host activity.
     */
    private fun gotoDashboard() {
        ToastHelper.showSuccess(
            mContext,
            getString(R.string.text_success),
            getString(R.string.transaction_successful)
        )
        if (Flags.NEW_DASHBOARD) {
            val intent1 = Intent(mContext, NewDashboardActivity::class.java)
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent1)
            requireActivity().finish()
        } else {
            val intent1 = Intent(mContext, DashboardActivity::class.java)
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent1)
            requireActivity().finish()
        }
    }

    /**
     * Every analytics event carries the stored user id as StudentId.
     */
    private fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics!!.logEvent(key, bundle)
    }

    /**
     * Logged after Agree when the select-all box was ticked; only the PAYTM and TECHPROCESS
     * gateways log it.
     */
    private fun allSelected() {
        if (Flags.paymentGateway == PaymentGateway.PAYTM) {
            firebaseEventLog("PMNT_BILL_PAYTM_ALL_SELECTED")
        } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
            firebaseEventLog("PMNT_BILL_TP_ALL_SELECTED")
        }
    }

    /**
     * Logged after Agree when the select-all box was not ticked; only the PAYTM and TECHPROCESS
     * gateways log it.
     */
    private fun allNotSelected() {
        if (Flags.paymentGateway == PaymentGateway.PAYTM) {
            firebaseEventLog("PMNT_BILL_PAYTM_ALL_NOT_SELECTED")
        } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
            firebaseEventLog("PMNT_BILL_TP_ALL_NOT_SELECTED")
        }
    }

    /**
     * Loads the Tap settings and takes the first entry whose code is Secret Key, ignoring case. It
     * then builds order and transaction ids from one clock reading and records the payment with
     * the server in KWD.
     */
    private fun populateTapConfiguration() {
        val calls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["type"] = "Tap"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/dropDown/findAll", false, map
        ) { isSuccess, result, responseObject ->
            if (isSuccess!!) {
                try {
                    val jsonObject = JSONObject(responseObject.toString())
                    val jsonArray: JSONArray?
                    if (jsonObject.has("whatever")) {
                        jsonArray = jsonObject.getJSONArray("whatever")
                    } else {
                        jsonArray = jsonObject.getJSONArray("rows")
                    }
                    // When no Secret Key entry exists, tapSecretKey keeps its previous value,
                    // which is empty on a first payment.
                    for (i in 0 until jsonArray!!.length()) {
                        val tapConfig = jsonArray.optJSONObject(i)
                        val keyName = tapConfig.optString("code")
                        val value = tapConfig.optString("value")
                        if (keyName.equals("Secret Key", ignoreCase = true)) {
                            tapSecretKey = value
                            break
                        }
                    }
                    // A reading of 12345 gives order_12345 and txn_12345. Both go into the
                    // session's payment reference, and the order id also goes into the record.
                    val millis = System.currentTimeMillis()
                    tapOrderId = "order_$millis"
                    tapTxnId = "txn_$millis"
                    try {
                        val jsonObject1 = JSONObject()
                        jsonObject1.put("onlinePaymentId", "" + paymentID)
                        jsonObject1.put("orderId", tapOrderId)
                        jsonObject1.put("amount", getTxnAmount())
                        jsonObject1.put("currency", "KWD")
                        jsonObject1.put(
                            "name",
                            sharedPrefrenceManager!!.userFirstNameFromKey + " " + sharedPrefrenceManager!!.userLastNameFromKey
                        )
                        jsonObject1.put("email", sharedPrefrenceManager!!.userEmailFromKey)
                        jsonObject1.put("userId", "" + sharedPrefrenceManager!!.userIDFromKey)
                        jsonObject1.put(
                            "academyLocationId",
                            "" + sharedPrefrenceManager!!.academyLocationIDFromKey
                        )
                        jsonObject1.put("secretKey", tapSecretKey)
                        addTapPayment(jsonObject1)
                    } catch (e: JSONException) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    baseActivity2!!.hideProgressDialog()
                    ToastHelper.showError(
                        mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                }
            } else {
                baseActivity2!!.hideProgressDialog()
                ProjectUtils.showLog(classTag, result)
            }
        }
    }

    /**
     * Posts the Tap record. Only a reply with success true stores paymentId and starts the SDK;
     * otherwise nothing further happens here.
     */
    private fun addTapPayment(jsonObject: JSONObject) {
        val calls = NetworkCalls(mContext)
        try {
            calls.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://erp.example/paymentprocess/addMobilePaymentData.php",
                false, jsonObject
            ) { isSuccess, result, responseObject ->
                if (isSuccess!!) {
                    try {
                        val response = JSONObject(responseObject.toString())
                        val isSuccess1 = response.optBoolean("success")
                        if (isSuccess1) {
                            tapPaymentId = response.optString("paymentId")
                            startTapSDK(tapSecretKey)
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ProjectUtils.showLog(classTag, result)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.something_went_wrong)
            )
        }
    }

    //Configure Tap SDK Launch
    private fun startTapSDK(secretKey: String) {
        // GoSellSDK.init must run before the session is configured, and the theme must be set
        // before the SDK UI starts, hence this order.
        configureApp(secretKey)
        configureSDKThemeObject()
        configureSDKSession()
        configureSDKMode()
    }

    private fun configureApp(secretKey: String) {
        //Set secret key and bundle id.
        //Set locale
        GoSellSDK.init(
            mContext,
            secretKey,
            "YOUR_TAP_BUNDLE_ID"
        )
        GoSellSDK.setLocale("en")
    }

    /**
     * All colours are resolved from the app resources through mContext; the SDK shows in windowed
     * mode with English text.
     */
    private fun configureSDKThemeObject() {
        ThemeObject.getInstance()
                .setAppearanceMode(AppearanceMode.WINDOWED_MODE)
                .setSdkLanguage("en")
                .setHeaderTextColor(ContextCompat.getColor(mContext!!, R.color.black1))
                .setHeaderTextSize(17)
                .setHeaderBackgroundColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.french_gray_new
                    )
                )
                .setCardInputTextColor(ContextCompat.getColor(mContext!!, R.color.black))
                .setCardInputInvalidTextColor(ContextCompat.getColor(mContext!!, R.color.red))
                .setCardInputPlaceholderTextColor(ContextCompat.getColor(mContext!!, R.color.gray))
                .setSaveCardSwitchOffThumbTint(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.french_gray_new
                    )
                )
                .setSaveCardSwitchOnThumbTint(ContextCompat.getColor(mContext!!, R.color.vibrant_green))
                .setSaveCardSwitchOffTrackTint(ContextCompat.getColor(mContext!!, R.color.french_gray))
                .setSaveCardSwitchOnTrackTint(ContextCompat.getColor(mContext!!, R.color.vibrant_green_pressed))
                .setPayButtonResourceId(R.drawable.btn_pay_selector)
                .setPayButtonDisabledTitleColor(ContextCompat.getColor(mContext!!, R.color.white))
                .setPayButtonEnabledTitleColor(ContextCompat.getColor(mContext!!, R.color.white))
                .setPayButtonTextSize(14)
                .setPayButtonLoaderVisible(true)
                .setPayButtonSecurityIconVisible(true)
                .setPayButtonText("PAY ")
                .setDialogTextColor(ContextCompat.getColor(mContext!!, R.color.black1))
                .setDialogTextSize(17)
    }

    /**
     * Reuses the single session. Called again from paymentSucceed and authorizationSucceed, it
     * re-adds this fragment as a delegate and resets the data source and the values below.
     */
    private fun configureSDKSession() {
        // Instantiate SDK Session
        if (sdkSession == null) {
            sdkSession = SDKSession()
        }

        // this fragment listens to the SDK payment process
        sdkSession!!.addSessionDelegate(this)
        // initiate PaymentDataSource
        sdkSession!!.instantiatePaymentDataSource()

        // set transaction currency
        sdkSession!!.setTransactionCurrency(TapCurrency("KWD"))
        // Uses the customer getter, which builds a new Customer from preferences on every read.
        sdkSession!!.setCustomer(customer)

        // Set Total Amount
        sdkSession!!.setAmount(BigDecimal(totalPayableAmount))

        sdkSession!!.setPaymentType("ALL")

        sdkSession!!.isUserAllowedToSaveCard(true)
        sdkSession!!.isRequires3DSecure(true)
        // Only the transaction and order slots are filled; the other reference slots stay empty.
        sdkSession!!.setPaymentReference(Reference("", "", "", "", tapTxnId, tapOrderId))
        // Set Post URL
        sdkSession!!.setPostURL("")
    }

    private fun configureSDKMode() {
        startSDKUI()
    }

    /**
     * Starts a PURCHASE in the hosting activity. If no session exists, nothing happens.
     */
    private fun startSDKUI() {
        if (sdkSession != null) {
            sdkSession!!.setTransactionMode(TransactionMode.PURCHASE)
            sdkSession!!.start(requireActivity() as Activity)
        }
    }

    /**
     * Built afresh on every read. The identifier and the country code are empty, and the phone
     * number comes from the stored contact.
     */
    private val customer: Customer
        private get() {
            val countryCode = ""
            val phoneNumber = sharedPrefrenceManager!!.contact1FromKey
            val phone = PhoneNumber(countryCode, phoneNumber)
            val customerBuilder = Customer.CustomerBuilder("")
                .email(sharedPrefrenceManager!!.userEmailFromKey)
                .firstName(sharedPrefrenceManager!!.userFirstNameFromKey)
                .lastName(sharedPrefrenceManager!!.userLastNameFromKey)
                .metadata("")
                .phone(PhoneNumber(phone.countryCode, phone.number))
                .middleName(sharedPrefrenceManager!!.userMiddleNameFromKey)
            return customerBuilder.build()
        }

    /**
     * Logs the charge details, fills tapHashMap with status Success and the charge fields, then
     * starts the server chain with the charge's payment reference. That chain ends in
     * populateTapUpdatePayment and the confirmation dialog.
     */
    override fun paymentSucceed(charge: Charge) {
        ProjectUtils.showLog("Payment Succeeded : Payment Id : ", "" + charge.status)
        ProjectUtils.showLog("Payment Succeeded : charge status : ", "" + charge.status)
        ProjectUtils.showLog(
            "Payment Succeeded : message : ",
            "" + charge.response.message
        )
        if (charge.card != null) {
            ProjectUtils.showLog(
                "Payment Succeeded : first six : ",
                "" + charge.card.firstSix
            )
            ProjectUtils.showLog(
                "Payment Succeeded : last four: ",
                "" + charge.card.lastFour
            )
            ProjectUtils.showLog(
                "Payment Succeeded : card object : ",
                "" + charge.card.`object`
            )
            ProjectUtils.showLog("Payment Succeeded : brand : ", "" + charge.card.brand)
        }
        if (charge.acquirer != null) {
            ProjectUtils.showLog("Payment Succeeded : acquirer id : ", "" + charge.acquirer.id)
            ProjectUtils.showLog(
                "Payment Succeeded : acquirer response code : ",
                "" + charge.acquirer.response.code
            )
            ProjectUtils.showLog(
                "Payment Succeeded : acquirer response message: ",
                "" + charge.acquirer.response.message
            )
        }
        if (charge.source != null) {
            ProjectUtils.showLog("Payment Succeeded : charge id: ", "" + charge.id)
            ProjectUtils.showLog("Payment Succeeded : source id: ", "" + charge.source.id)
            ProjectUtils.showLog(
                "Payment Succeeded : source channel: ",
                "" + charge.source.channel
            )
            ProjectUtils.showLog(
                "Payment Succeeded : source object: ",
                "" + charge.source.`object`
            )
            ProjectUtils.showLog(
                "Payment Succeeded : source payment method: ",
                "" + charge.source.paymentMethodStringValue
            )
            ProjectUtils.showLog(
                "Payment Succeeded : source payment type: ",
                "" + charge.source.paymentType
            )
            ProjectUtils.showLog(
                "Payment Succeeded : source type: ",
                "" + charge.source.type
            )
            ProjectUtils.showLog(
                "Payment Succeeded : reference payment: ",
                "" + charge.reference.payment
            )
            ProjectUtils.showLog(
                "Payment Succeeded : reference order payment: ",
                "" + charge.reference.order
            )
            ProjectUtils.showLog(
                "Payment Succeeded : transaction created: ",
                "" + charge.transaction.created
            )
            ProjectUtils.showLog("Payment Succeeded : transaction amount: ", "" + charge.amount)
        }
        // The reference and charge id are kept here because populateTransactionUpdate reads them
        // later to build the Tap update.
        tapReferenceId = "" + charge.reference.payment
        tapChargeId = "" + charge.id
        tapHashMap = HashMap()
        tapHashMap!!["paymentStatus"] = "Success"
        tapHashMap!!["referenceId"] = "" + charge.reference.payment
        tapHashMap!!["paymentDate"] = "" + charge.transaction.created
        tapHashMap!!["paymentMethod"] = "" + charge.source.paymentType
        tapHashMap!!["paymentAmount"] = "" + charge.amount
        configureSDKSession()
        paymentTransactionId = charge.reference.payment
        populateTransactionIdUpdate(paymentTransactionId)
    }

    /**
     * Fills tapHashMap with the gateway's message as the status and posts the Tap update directly,
     * with an empty receipt status. It skips the paid-status and receipt calls, and the dialog
     * then shows the message upper-cased.
     */
    override fun paymentFailed(charge: Charge?) {
        ProjectUtils.showLog("Payment Failed : ", "" + charge!!.status)
        ProjectUtils.showLog("Payment Failed : ", "" + charge.response.message)
        ProjectUtils.showLog(
            "Payment Failed : reference payment: ",
            "" + charge.reference.payment
        )
        ProjectUtils.showLog(
            "Payment Failed : reference order payment: ",
            "" + charge.reference.order
        )
        ProjectUtils.showLog(
            "Payment Failed : source payment type: ",
            "" + charge.source.paymentType
        )
        ProjectUtils.showLog(
            "Payment Failed : transaction created: ",
            "" + charge.transaction.created
        )
        ProjectUtils.showLog("Payment Failed : transaction amount: ", "" + charge.amount)
        tapReferenceId = "" + charge.reference.payment
        tapChargeId = "" + charge.id
        tapHashMap = HashMap()
        tapHashMap!!["paymentStatus"] = "" + charge.response.message
        tapHashMap!!["referenceId"] = "" + charge.reference.payment
        tapHashMap!!["paymentDate"] = "" + charge.transaction.created
        tapHashMap!!["paymentMethod"] = "" + charge.source.paymentType
        tapHashMap!!["paymentAmount"] = "" + charge.amount
        try {
            val jsonObject = JSONObject()
            jsonObject.put("paymentId", tapPaymentId)
            jsonObject.put("paymentStatus", "" + charge.response.message)
            jsonObject.put("receiptStatus", "")
            jsonObject.put("refPaymentId", tapReferenceId)
            jsonObject.put("tapId", tapChargeId)
            populateTapUpdatePayment(jsonObject)
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Only logs the authorization details and reconfigures the session; no server call is made.
     */
    override fun authorizationSucceed(authorize: Authorize) {
        ProjectUtils.showLog("Authorize Succeeded : ", "" + authorize.status)
        ProjectUtils.showLog(
            "Authorize Succeeded : ",
            "" + authorize.response.message
        )
        if (authorize.card != null) {
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : first six : ",
                "" + authorize.card.firstSix
            )
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : last four: ",
                "" + authorize.card.last4
            )
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : card object : ",
                "" + authorize.card.`object`
            )
        }
        if (authorize.acquirer != null) {
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : acquirer id : ",
                "" + authorize.acquirer.id
            )
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : acquirer response code : ",
                "" + authorize.acquirer.response.code
            )
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : acquirer response message: ",
                "" + authorize.acquirer.response.message
            )
        }
        if (authorize.source != null) {
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : source id: ",
                "" + authorize.source.id
            )
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : source channel: ",
                "" + authorize.source.channel
            )
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : source object: ",
                "" + authorize.source.`object`
            )
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : source payment method: ",
                "" + authorize.source.paymentMethodStringValue
            )
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : source payment type: ",
                "" + authorize.source.paymentType
            )
            ProjectUtils.showLog(
                "Payment Authorized Succeeded : source type: ",
                "" + authorize.source.type
            )
        }

        configureSDKSession()
    }

    /**
     * Logs the status, description and message, then shows the authorization-failed toast.
     */
    override fun authorizationFailed(authorize: Authorize?) {
        ProjectUtils.showLog(
            authorizeFailed,
            "" + authorize!!.status
        )
        ProjectUtils.showLog(
            authorizeFailed,
            "" + authorize.description
        )
        ProjectUtils.showLog(
            authorizeFailed,
            "" + authorize.response.message
        )
        ToastHelper.showError(
            mContext, getString(R.string.text_error),
            getString(R.string.authorization_failed)
        )
    }

    /**
     * Logs the saved card details; every branch reads the charge as a SaveCard.
     */
    override fun cardSaved(charge: Charge) {
        if (charge is SaveCard) {
            ProjectUtils.showLog(
                "Card Saved Succeeded : first six digits : ",
                (charge as SaveCard).card.firstSix + "  last four :" + (charge as SaveCard).card.last4
            )
        }
        ProjectUtils.showLog(cardSavedSucceeded, "" + charge.status)
        ProjectUtils.showLog(cardSavedSucceeded, "" + charge.card.brand)
        ProjectUtils.showLog(
            cardSavedSucceeded,
            "" + charge.description
        )
        ProjectUtils.showLog(
            cardSavedSucceeded,
            "" + charge.response.message
        )
        ProjectUtils.showLog(
            cardSavedSucceeded,
            "" + (charge as SaveCard).cardIssuer.name
        )
        ProjectUtils.showLog(
            cardSavedSucceeded,
            "" + (charge as SaveCard).cardIssuer.id
        )
    }

    /**
     * Logs the status, description and message only.
     */
    override fun cardSavingFailed(charge: Charge) {
        ProjectUtils.showLog(
            cardSavedFailed,
            "" + charge.status
        )
        ProjectUtils.showLog(
            cardSavedFailed,
            "" + charge.description
        )
        ProjectUtils.showLog(
            cardSavedFailed,
            "" + charge.response.message
        )
    }

    /**
     * Logs the token's card fields with masked separators; nothing is stored.
     */
    override fun cardTokenizedSuccessfully(token: Token) {
        ProjectUtils.showLog("Card Tokenized Succeeded : ", "")
        ProjectUtils.showLog(
            tokenCard,
            token.card.firstSix + star4 + token.card.lastFour
        )
        ProjectUtils.showLog(
            tokenCard,
            token.card.fingerprint + star4 + token.card.funding
        )
        ProjectUtils.showLog(
            tokenCard,
            token.card.id + star6 + token.card.name
        )
        ProjectUtils.showLog(
            tokenCard,
            token.card.address + star6 + token.card.`object`
        )
        ProjectUtils.showLog(
            tokenCard,
            token.card.expirationMonth + star6 + token.card.expirationYear
        )
    }

    /**
     * Same logging as the single-argument version, plus the user's save-card choice.
     */
    override fun cardTokenizedSuccessfully(token: Token, saveCardEnabled: Boolean) {
        ProjectUtils.showLog("userEnabledSaveCardOption :  $saveCardEnabled", "")
        ProjectUtils.showLog("cardTokenizedSuccessfully Succeeded : ", "")
        ProjectUtils.showLog(
            tokenCard,
            token.card.firstSix + star4 + token.card.lastFour
        )
        ProjectUtils.showLog(
            tokenCard,
            token.card.fingerprint + star4 + token.card.funding
        )
        ProjectUtils.showLog(
            tokenCard,
            token.card.id + star6 + token.card.name
        )
        ProjectUtils.showLog(
            tokenCard,
            token.card.address + star6 + token.card.`object`
        )
        ProjectUtils.showLog(
            tokenCard,
            token.card.expirationMonth + star6 + token.card.expirationYear
        )
    }

    /**
     * Logs the response code, card count, has-more flag and card brands when a list is present.
     */
    override fun savedCardsList(cardsList: CardsList) {
        if (cardsList.cards != null) {
            ProjectUtils.showLog(" Card List Response Code : ", "" + cardsList.responseCode)
            ProjectUtils.showLog(" Card List Top 10 : ", "" + cardsList.cards.size)
            ProjectUtils.showLog(" Card List Has More : ", "" + cardsList.isHas_more)
            ProjectUtils.showLog(classTag, "----------------------------------------------")
            for (itemCard in cardsList.cards) {
                ProjectUtils.showLog(itemCard.brandName, "")
            }
            ProjectUtils.showLog(classTag, "----------------------------------------------")
        }
    }

    /**
     * Hides the progress dialog and, for a non-null error, logs it and shows its message.
     */
    override fun sdkError(goSellError: GoSellError?) {
        baseActivity2!!.hideProgressDialog()
        if (goSellError != null) {
            ProjectUtils.showLog("SDK Process Error : ", "" + goSellError.errorBody)
            ProjectUtils.showLog(
                "SDK Process Error : ",
                "" + goSellError.errorCode
            )
            ToastHelper.showError(
                mContext, getString(R.string.text_error), "" + goSellError
                    .errorMessage
            )
        }
    }

    /**
     * Only logs; the progress dialog stays up until the session has started or fails.
     */
    override fun sessionIsStarting() {
        ProjectUtils.showLog(classTag, "Session Is Starting.....")
    }

    /**
     * The SDK screen is now visible, so the progress dialog from callAPIWithPermission is hidden
     * here.
     */
    override fun sessionHasStarted() {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, "Session Has Started .......")
    }

    /**
     * Hides the progress dialog and shows the cancelled toast; nothing is sent to the server.
     */
    override fun sessionCancelled() {
        baseActivity2!!.hideProgressDialog()
        ToastHelper.showError(
            mContext, getString(R.string.text_error),
            getString(R.string.transaction_cancelled)
        )
    }

    /**
     * Hides the progress dialog and logs the failure; the user sees no message.
     */
    override fun sessionFailedToStart() {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, "Session Failed to start.........")
    }

    /**
     * Hides the progress dialog and logs; the SDK screen handles the user side.
     */
    override fun invalidCardDetails() {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, " Card details are invalid....")
    }

    /**
     * Only logs; the progress dialog is left as it is.
     */
    override fun backendUnknownError(message: String) {
        ProjectUtils.showLog(classTag, "Backend Un-Known error.... : $message")
    }

    /**
     * Hides the progress dialog and logs the invalid mode.
     */
    override fun invalidTransactionMode() {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, "Invalid Transaction Mode  ......")
    }

    /**
     * Hides the progress dialog and logs the invalid customer id.
     */
    override fun invalidCustomerID() {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, "Invalid Customer ID .......")
    }

    /**
     * Hides the progress dialog and logs the user's save-card choice.
     */
    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, "userEnabledSaveCardOption :  $saveCardEnabled")
    }

    /**
     * Logs the charge id and the order reference only.
     */
    override fun asyncPaymentStarted(charge: Charge) {
        ProjectUtils.showLog("asyncPaymentStarted :  ", "")
        ProjectUtils.showLog("Charge id:", "" + charge.id)
        ProjectUtils.showLog(
            "Fawry reference:",
            "" + charge.transaction.order.reference
        )
    }

    companion object {
        /**
         * Request code for the checkout activity; onActivityResult ignores results carrying any
         * other code.
         */
        private const val AUTHORIZATION_INTENT_REQUEST = 7281
    }
}
