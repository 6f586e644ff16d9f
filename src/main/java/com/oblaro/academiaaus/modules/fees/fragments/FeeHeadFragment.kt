/*
 * Shows a student's pending fee bills as a selectable list, lets the user pay whole balances or
 * edited partial amounts, and takes the selected total through one of four payment gateways chosen
 * by Flags.paymentGateway. Loading runs populateFeeHeadContents, then setAdapter, callEvents and
 * setDueInvoicesInAdapter, which rebuild the shared selection state (selectedFeeList,
 * indicesOfDueInvoicesSelectedForPayments, totalPayableAmount). Row clicks, the part-amount dialog
 * and updateGrandTotal then change that state. Paying runs displayTAndCPopUp and then
 * callAPIWithPermission, whose server-issued paymentID keys every later order id and record. Paytm
 * and TechProcess report back through their callbacks and Tap through the SessionDelegate methods;
 * Doku hands off to DokuViewActivity. A successful result goes through
 * populateTransactionIdUpdate, populateTransactionUpdate and a gateway-specific update before the
 * dashboard or a confirmation dialog appears.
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
import com.oblaro.academiaaus.interfaces.OnItemClickListener2
import com.oblaro.academiaaus.managers.FeeManager
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.dashboard.NewDashboardActivity
import com.oblaro.academiaaus.modules.fees.DokuViewActivity
import com.oblaro.academiaaus.modules.fees.adapters.FeeHeadAdapter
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
import company.tap.gosellapi.internal.api.models.SavedCard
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
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is itself the Paytm transaction callback and the Tap SessionDelegate, so both SDKs
 * report back into its fields. All network work goes through NetworkCalls with asynchronous
 * callbacks. Each step reads state that an earlier step wrote, so the methods below must keep
 * running in the chained order in which they call each other.
 */
class FeeHeadFragment : Fragment(), PaytmPaymentTransactionCallback, SessionDelegate {

    /**
     * Supplies the translated labels for the pay bar and the part-amount dialog. It is created in
     * initialize, so it is null until onViewCreated has run.
     */
    var translationManager: TranslationManager? = null
    /**
     * Bills currently chosen for payment. callAPIWithPermission turns exactly this list into the
     * onlinePayments array, and updateGrandTotal sums it. setAdapter and setDueInvoicesInAdapter
     * rebuild it empty, and row clicks then grow or shrink it. Its entries are the same JSONObject
     * instances held in dueFeeList, so a partAmount written by the edit dialog is visible here
     * without copying.
     */
    internal var selectedFeeList: ArrayList<JSONObject>? = null
    /**
     * Every bill row returned by the grid request, in server order. Adapter positions are indices
     * into this list. populateFeeHeadContents assigns a fresh list before each load, so the list
     * is non-null by the time pull-to-refresh can fire.
     */
    private var dueFeeList: ArrayList<JSONObject>? = null
    var mContext: Context? = null
    var feeManager: FeeManager? = null
    var dbHelper: DbHelper? = null
    var baseActivity2: BaseActivity? = null
    var feeHeadAdapter: FeeHeadAdapter? = null
    /**
     * Sum the user is about to pay, in the configured currency. It is reset to 0 on every rebuild
     * and set by setDueInvoicesInAdapter and updateGrandTotal. It is read by the pay button (which
     * needs it above 0), by the receipt amount sent to the server, by getTxnAmount and by the Tap
     * session amount.
     */
    private var totalPayableAmount = 0.0
    /**
     * Adapter positions drawn as ticked. The same list instance is handed to FeeHeadAdapter, so
     * adding a value here or removing one changes which rows the adapter shows as selected.
     */
    internal var indicesOfDueInvoicesSelectedForPayments: MutableList<Int>? = null


    //Paytm Gateway
    private var mid: String = ""
    /**
     * Source of the student's id, names, email, phone, code and location, used in every request
     * body. It is created in initialize.
     */
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    /**
     * Holds LIVE or STAGING, chosen in populatePaymentGatewayDetails from
     * Flags.ENABLE_PAYTM_PRODUCTION and forwarded to the checksum request.
     */
    private var env: String = ""
    /**
     * channelID, website, industryType and callbackURL are filled from the gateway settings
     * response. They are read back through their getters when the Paytm order and checksum request
     * are built.
     */
    private var channelID: String = ""
    private var website: String = ""
    /**
     * Hash returned by the checksum service. It is assigned just before initiatePayTMTransaction,
     * which dereferences it with !!, so that call must stay after the assignment.
     */
    private var checksumHash: String? = null
    /**
     * Subset of dueFeeList whose currency matches the configured payment currency, as decided by
     * checkCurrencyId. updateGrandTotal ticks the select-all box only when the selection count
     * equals this list's size.
     */
    private var inrFeeList: ArrayList<JSONObject>? = null
    /**
     * Server id of the online payment record created by callAPIWithPermission, and 0 until that
     * call succeeds. It forms the order id and is sent with every gateway record and status update
     * that follows.
     */
    private var paymentID: Int = 0
    private var industryType: String = ""
    private var callbackURL: String = ""
    /**
     * Gateway transaction id from a successful Paytm response, TechProcess sale or Tap charge. It
     * is passed to populateTransactionIdUpdate and echoed in the Paytm and TechProcess final
     * update records.
     */
    private var paymentTransactionId: String? = null
    /**
     * Total outstanding balance over all rows. When it is 0 or less, allDuesCleared hides the pay
     * bar and the select-all box.
     */
    private var totalFeeAmount:Double=0.0
    private var allDuesCleared:Boolean=false
    /**
     * currencySymbol and status are overwritten on each row click with that row's values before
     * the edit flow runs.
     */
    var currencySymbol: String = ""
    var status=""

    var position: Int = 0

    //Firebase
    var firebaseAnalytics: FirebaseAnalytics? = null
    var linearLayoutManager: LinearLayoutManager? = null

    //Tap
    private var tapHashMap: HashMap<String, String>? = null
    /**
     * Key read from the Tap dropdown settings. It is used to initialise GoSellSDK and is stored
     * with the pending Tap payment record.
     */
    private var tapSecretKey: String = ""
    /**
     * tapOrderId and tapTxnId share one millisecond suffix per payment attempt and are passed to
     * the Tap session as its payment reference.
     */
    private var tapOrderId: String = ""
    private var tapTxnId = ""
    /**
     * Payment record id returned by addTapPayment. It is sent as paymentId in the Tap update
     * records for both successful and failed charges.
     */
    private var tapPaymentId: String = ""
    /**
     * Kept across callbacks so that configureSDKSession reuses one SDKSession instead of building
     * a new one each time.
     */
    private var sdkSession: SDKSession? = null
    /**
     * tapReferenceId and tapChargeId are taken from the Charge in paymentSucceed or paymentFailed
     * and sent as refPaymentId and tapId in the Tap update record.
     */
    private var tapReferenceId: String = ""
    private var tapChargeId: String = ""
    private val classTag = "FeeHeadFragment"

    /**
     * View binding, set in onCreateView. Every UI method dereferences it with !!, so none of them
     * may run before the view exists.
     */
    var binding: FeesListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without being attached to the container; the fragment framework
        // attaches the returned root itself.
        binding = FeesListBinding.inflate(layoutInflater)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity is kept as the context for managers, dialogs and requests. It is set
        // before initialize because every helper built there is constructed from it.
        mContext = activity
        // initialize must run first, because populateFeeHeadContents relies on baseActivity2 and
        // on the list setup that initialize performs.
        initialize()
        populateFeeHeadContents()
    }

    private fun initialize() {
        // A directly constructed instance, used here only for its touch-lock, shimmer and
        // progress-dialog helpers.
        baseActivity2 = BaseActivity()
        dbHelper = DbHelper(mContext)
        feeManager = FeeManager(mContext)
        translationManager = TranslationManager(mContext)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        // The total starts at 0, and the select-all row and pay bar start hidden; setAdapter and
        // callEvents reveal them once data arrives and dues are outstanding.
        binding!!.tvForPayableAmount.text = "0"
        binding!!.linearLayoutCheckbox.visibility = View.GONE
        binding!!.rlBottom.visibility = View.GONE
        binding!!.tvAmountToPay.text = translationManager!!.amountToPayKey
        binding!!.btnPayNow.text = translationManager!!.payNowKey

        //Pull to Refresh
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        // Pull to refresh logs an analytics event, empties the current rows and reloads.
        // populateFeeHeadContents also assigns a fresh list, so stale rows cannot survive either
        // way.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            //clean previous data
            if (dueFeeList!!.isNotEmpty()) {
                dueFeeList!!.clear()
            }
            populateFeeHeadContents()
        }
    }

    private fun populateFeeHeadContents() {
        //show shimmer effect
        val activityWindow = requireActivity().window
        // Touch is disabled and a shimmer is shown while loading. Each branch of the callback
        // below re-enables touch, including the early return for a detached fragment.
        baseActivity2!!.touchDisable(activityWindow)
        baseActivity2!!.showShimmerEffect(binding!!.shimmerViewContainer)
        // The refresh spinner is stopped at once because the shimmer already shows that a load is
        // in progress.
        binding!!.includeRV.swipeContainer.isRefreshing = false

        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        // The query identifies the student and filters to pending Bill Receivable adjustments
        // requested from mobile. The response is read as one array, and no further pages are
        // requested.
        map["id"] = "" + networkCalls.studentId
        map["billedUserType"] = "STUDENT"
        map["showAllSettlement"] = "Pending"
        map["adjustmentType"] = "Bill%20Receivable"
        map["isRequestFromMobile"] = "true"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        dueFeeList = ArrayList()
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/billHeader/gridDataBillAdjustmentForOnlinePayment", false, map) { success, response, responseString ->
            if (!isAdded) {
                // If the fragment was detached while waiting, touch is restored through the window
                // captured before the call, because requireActivity() would throw once the
                // fragment is no longer added. The binding is not touched on this path.
                baseActivity2!!.touchEnable(activityWindow)
                return@getResponseWithGetMethod
            }
            if (success) {
                try {
                    val jsonObject = JSONObject(responseString!!.toString())
                    // Rows come from a whatever array when the response has one, otherwise from
                    // rows. A response with neither throws and lands in the catch, which still
                    // calls setAdapter with any rows added so far.
                    val array: JSONArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }
                    if (array.length() > 0) {
                        for (i in 0 until array.length()) {
                            val obj = array.getJSONObject(i)
                            dueFeeList!!.add(obj)
                        }
                    }
                    // setAdapter runs on success, on parse failure and on request failure alike,
                    // so an empty dueFeeList ends in the empty-state view rather than a stuck
                    // shimmer.
                    setAdapter()
                    baseActivity2!!.touchEnable(requireActivity().window)
                    baseActivity2!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    setAdapter()
                    baseActivity2!!.touchEnable(requireActivity().window)
                    baseActivity2!!.hideShimmerEffect(binding!!.shimmerViewContainer)

                }
            } else {
                setAdapter()
                ProjectUtils.showLog(classTag, response)
                baseActivity2!!.touchEnable(requireActivity().window)
                baseActivity2!!.hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    private fun setAdapter() {
        // A null or empty list shows the no-fee-head message and hides the fee group. Otherwise
        // the selection state is rebuilt from scratch.
        if (dueFeeList != null && dueFeeList!!.size != 0) {
            binding!!.rlFeeGroup.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.GONE
            // Fresh lists ensure nothing selected in a previous load survives a refresh.
            indicesOfDueInvoicesSelectedForPayments = ArrayList()
            selectedFeeList = ArrayList()
            inrFeeList = ArrayList()
            // Order matters here: allDuesCleared must be computed before callEvents decides
            // whether to show the pay bar.
            populateAllDuesCleared()
            callEvents()

            // inrFeeList is filled after callEvents. That is enough because updateGrandTotal,
            // which reads it, only runs from later row clicks and dialogs.
            for (i in dueFeeList!!.indices) {
                if (checkCurrencyId(i, dueFeeList!!)) {
                    inrFeeList!!.add(dueFeeList!![i])
                }
            }
            // Only Paytm needs merchant settings fetched up front. The other gateways load their
            // settings after the payment record has been created.
            if (Flags.paymentGateway === PaymentGateway.PAYTM) {
                populatePaymentGatewayDetails()
            }
        } else {
            baseActivity2!!.hideProgressDialog()
            binding!!.rlFeeGroup.visibility = View.GONE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.no_fee_head_found))
        }
    }

    /**
     * Adds up FeeManager's total balance for every row. For example, balances of 500 and 0 give
     * 500, so dues are not cleared, while all zero (or credits summing below zero) mark them
     * cleared. It is only called with a non-empty list.
     */
    private fun populateAllDuesCleared() {
        totalFeeAmount=0.0
        for (i in dueFeeList!!.indices){
            totalFeeAmount += feeManager!!.getTotalBalanceAmount(dueFeeList!![i])
        }
        allDuesCleared=totalFeeAmount <= 0.0

    }

    /**
     * Configures the pay bar and the select-all checkbox for the current load, builds the adapter
     * through setDueInvoicesInAdapter and wires the pay button. It first resets the total to 0 and
     * disables paying, so the button becomes active only when setDueInvoicesInAdapter or a later
     * click produces a positive amount.
     */
    private fun callEvents() {

        if(!allDuesCleared) {
            binding!!.rlBottom.visibility = View.VISIBLE
            binding!!.linearLayoutCheckbox.visibility = View.VISIBLE
            binding!!.cbForSelectAll.isChecked = false
        }else{
            binding!!.rlBottom.visibility = View.GONE
            binding!!.linearLayoutCheckbox.visibility = View.GONE
        }
        totalPayableAmount = 0.0
        binding!!.tvForPayableAmount.text = ProjectUtils.getAmountWithComma(totalPayableAmount)
        //Pay Button Disable
        btnPayClick(totalPayableAmount > 0.0)
        // SIS clients start with nothing selected and a select-all box they can toggle freely.
        // Other clients start with everything payable selected, and their box is locked unless
        // AcademiaApp.selectAll allows changing the selection.
        if (Flags.clientType === ClientType.SIS) {
            binding!!.cbForSelectAll.isChecked = false
            binding!!.cbForSelectAll.isEnabled = true
            setDueInvoicesInAdapter(dueFeeList!!, false)
            // Toggling select-all rebuilds the whole selection and adapter from dueFeeList,
            // discarding any individual choices and edited part amounts from the selection lists.
            binding!!.cbForSelectAll.setOnClickListener { v -> setDueInvoicesInAdapter(dueFeeList!!, (v as CheckBox).isChecked) }
        } else {
            binding!!.cbForSelectAll.isChecked = true
            setDueInvoicesInAdapter(dueFeeList!!, true)
            if (!AcademiaApp.selectAll) {
                binding!!.cbForSelectAll.isClickable = false
                binding!!.cbForSelectAll.isEnabled = false
            } else {
                binding!!.cbForSelectAll.isClickable = true
                binding!!.cbForSelectAll.isEnabled = true
                binding!!.cbForSelectAll.setOnClickListener { v -> setDueInvoicesInAdapter(dueFeeList!!, (v as CheckBox).isChecked) }
            }
        }

        binding!!.btnPayNow.setOnClickListener {
            // A zero total only shows a hint. A positive total goes through the terms dialog,
            // whose Agree button starts the payment.
            if (totalPayableAmount > 0) {
                ProjectUtils.preventTwoClick(binding!!.btnPayNow)
                displayTAndCPopUp()
            } else {
                ProjectUtils.showLong(mContext, getString(R.string.please_select_at_least_one_invoice))
            }
        }
    }

    /**
     * Fetches Paytm merchant settings for this academy location and environment. The five fields
     * are overwritten only when the response has an environment key; otherwise they keep their
     * earlier values. The values are read later through getMid, getChannelId and the other getters
     * when populatePaytmChecksum builds the order.
     */
    private fun populatePaymentGatewayDetails() {

        env = if (Flags.ENABLE_PAYTM_PRODUCTION) "LIVE" else "STAGING"
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["type"] = env
        map["academyLocationIds"] = "" + networkCalls.academyLocationId
        map["isActive"] = "true"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/paymentGatewayMobileApplication/findByEnvironmentAndAcedemyLocationId", false, map) { success, response, responseString ->
            if (success) {
                try {
                    val jsonObject = JSONObject(responseString!!.toString())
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
                ProjectUtils.showLog(classTag, response)
            }
        }
    }

    /**
     * Switches the pay button between the active and inactive drawable, text colour and enabled
     * state. A disabled button also does not deliver clicks to its listener.
     */
    private fun btnPayClick(isEnable: Boolean) {
        if (isEnable) {
            binding!!.btnPayNow.background = ContextCompat.getDrawable(mContext!!, R.drawable.rounded_corner_pay_button_active)
            binding!!.btnPayNow.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorWhite))
            binding!!.btnPayNow.isEnabled = true
        } else {
            binding!!.btnPayNow.background = ContextCompat.getDrawable(mContext!!, R.drawable.rounded_corner_pay_button_inactive)
            binding!!.btnPayNow.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorBlack))
            binding!!.btnPayNow.isEnabled = false
        }
    }


    /**
     * Shows the terms dialog. Only Agree continues to callAPIWithPermission; Cancel just logs a
     * decline event for Paytm or TechProcess.
     */
    private fun displayTAndCPopUp() {
        val dialog = AlertDialog.Builder(ContextThemeWrapper(mContext, R.style.AlertDialogForPayTMTermsAndConditions))
                .setTitle(R.string.payTM_terms_and_conditions_title)
                .setMessage(resources.getString(R.string.payTM_terms_and_conditions_contents))
                .setPositiveButton("Agree") { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // The payment record request starts before the analytics calls below, which
                    // run whatever its outcome. The select-all state is logged as it stands when
                    // Agree is tapped.
                    callAPIWithPermission()
                    if (Flags.paymentGateway === PaymentGateway.PAYTM) {
                        firebaseEventLog("PMNT_BILL_PAYTM_ACCEPT_TERMS")
                        firebaseEventLog("PMNT_BILL_PAYTM_PAY_NOW")
                    } else if (Flags.paymentGateway === PaymentGateway.TECHPROCESS) {
                        firebaseEventLog("PMNT_BILL_TP_ACCEPT_TERMS")
                        firebaseEventLog("PMNT_BILL_TP_PAY_NOW")
                    }
                    if (binding!!.cbForSelectAll.isChecked) {
                        allSelected()
                    } else {
                        allNotSelected()
                    }
                }
                .setNegativeButton("Cancel") { _, _ ->
                    if (Flags.paymentGateway === PaymentGateway.PAYTM) {
                        firebaseEventLog("PMNT_BILL_PAYTM_DECLINE_TERMS")
                    } else if (Flags.paymentGateway === PaymentGateway.TECHPROCESS) {
                        firebaseEventLog("PMNT_BILL_TP_DECLINE_TERMS")
                    }
                }.show()
        // The message view is looked up after show(), because AlertDialog creates its views when
        // it is shown. The text is shrunk to 12sp to fit the long terms.
        val textView = dialog.findViewById<TextView>(android.R.id.message)
        textView!!.textSize = 12f
        // justificationMode exists from API 26, the level after N_MR1, so older devices fall back
        // to start alignment.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            textView.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        } else {
            textView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
    }

    /**
     * Creates the server-side online payment record for the selected bills, then hands off to the
     * configured gateway. Its success path is the only place paymentID is set, and every gateway
     * flow depends on it. The progress dialog shown here is closed by whichever later step ends
     * the flow.
     */
    private fun callAPIWithPermission() {
        // The selected list's toString is reparsed as a JSONArray. ArrayList.toString of
        // JSONObjects produces a bracketed, comma-separated JSON array, so this yields a copy of
        // the selected rows.
        val orderedIdsJSON: String = selectedFeeList.toString()
        // The receipt amount is the running total converted to a String and back to a double, so
        // it carries totalPayableAmount unchanged.
        val receiptAmount: String = totalPayableAmount.toString()
        val networkCalls = NetworkCalls(mContext)
        try {
            val rowData = JSONObject()
            val amount = receiptAmount.toDouble()
            rowData.put("receiptAmount", amount.toDouble())
            val orderBillIds = JSONArray(orderedIdsJSON)
            val array = JSONArray()
            val bundle = Bundle()
            bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
            // One entry is built per selected bill. Example: a bill with totalBalanceAmount 1000
            // and partAmount 400 (remainBalance 600) sends adjustedAmount 400 and balanceAmount
            // 600 and logs a partial-payment event. Without partAmount, the same bill sends
            // adjustedAmount 1000 and balanceAmount 0.
            for (j in 0 until orderBillIds.length()) {
                val rowDataObj = orderBillIds.optJSONObject(j)
                val objData = JSONObject()
                objData.put("billId", rowDataObj.optInt("billHeaderId"))
                if (rowDataObj.has("partAmount")) {

                    // Any gateway other than Paytm logs the TechProcess partial-payment event
                    // name.
                    if (Flags.paymentGateway === PaymentGateway.PAYTM) {
                        firebaseAnalytics!!.logEvent("PMNT_FEE_HEAD_PAYTM_PARTIAL", bundle)
                    } else {
                        firebaseAnalytics!!.logEvent("PMNT_FEE_HEAD_TP_PARTIAL", bundle)
                    }

                    objData.put("adjustedAmount", rowDataObj.optDouble("partAmount"))
                    objData.put("balanceAmount", rowDataObj.optDouble("remainBalance"))
                } else {
                    objData.put("adjustedAmount", rowDataObj.optDouble("totalBalanceAmount"))
                    objData.put("balanceAmount", 0)
                }
                objData.put("billFeePlanRuleStageId", rowDataObj.optInt("billFeePlanRuleStageId"))
                array.put(objData)
            }
            // The body is receiptAmount plus the onlinePayments array. The progress dialog opens
            // only after the body is complete.
            rowData.put("onlinePayments", array)
            baseActivity2!!.showProgressDialog(mContext)
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://erp.example/rest/onlinePaymentMaster/create", false, rowData) { success, response, responseString ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(responseString!!.toString())
                        if (jsonObject.has("response")) {
                            // The created record's id. From here on, getOrderId and every record
                            // sent to the payment-data service derive from it.
                            paymentID = jsonObject.optInt("response")
                            // Each branch continues the flow for one gateway. Paytm first needs a
                            // checksum, while the others fetch or post their own configuration.
                            if (Flags.paymentGateway === PaymentGateway.PAYTM) {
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
                            } else if (Flags.paymentGateway === PaymentGateway.TECHPROCESS) {
                                populateTechProcessConfiguration()
                            } else if (Flags.paymentGateway === PaymentGateway.DOKU) {
                                populateDokuConfiguration()
                            } else if (Flags.paymentGateway === PaymentGateway.TAP) {
                                populateTapConfiguration()
                            }
                        } else {
                            // A reply without response means no record was created, so the flow
                            // stops here with the progress dialog closed.
                            baseActivity2!!.hideProgressDialog()
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ProjectUtils.showLog(classTag, "" + response)
                }
            }
        } catch (e: JSONException) {
            // A JSONException while building the body only logs. No request is sent, and the
            // progress dialog has not been opened yet.
            Logger.e(classTag, e.message)
        }
    }


    /**
     * Asks the checksum service to hash the order fields; the same getters later fill the
     * PaytmOrder, so both carry identical values. On a CHECKSUMHASH reply it starts the Paytm
     * transaction and also posts the pending payment record. The progress dialog closes as soon as
     * any reply arrives.
     */
    private fun populatePaytmChecksum(

        mid: String,
        orderId: String,
        custId: String,
        industryTypeId: String,
        channelId: String,
        txnAmount: String,
        website: String,
        callbackUrl: String,
        env: String
    ) {
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["MID"] = mid
        map["ORDER_ID"] = orderId
        map["CUST_ID"] = custId
        map["INDUSTRY_TYPE_ID"] = industryTypeId
        map["CHANNEL_ID"] = channelId
        map["TXN_AMOUNT"] = txnAmount
        map["WEBSITE"] = website
        map["CALLBACK_URL"] = callbackUrl
        map["academyLocationIds"] = "" + networkCalls.academyLocationId
        map["env"] = env
        map["isActive"] = "true"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/Paytm_App/generateChecksum.php", false, map) { success, response, responseString ->
            baseActivity2!!.hideProgressDialog()
            if (success) {
                try {
                    val jsonObject = JSONObject(responseString!!.toString())
                    if (jsonObject.has("CHECKSUMHASH")) {
                        checksumHash = jsonObject.optString("CHECKSUMHASH")
                        // The Paytm screen is launched before the pending record is posted. The
                        // two proceed independently, and addPaytmPayment only logs its reply.
                        initiatePayTMTransaction()
                        try {
                            val rowData = JSONObject()
                            rowData.put("orderId", getOrderId())
                            rowData.put("onlinePaymentId", "" + paymentID)
                            rowData.put("academyLocationIds", "" + sharedPrefrenceManager!!.academyLocationIDFromKey)
                            rowData.put("amount", getTxnAmount())
                            rowData.put("name", "${sharedPrefrenceManager!!.userFirstNameFromKey} ${sharedPrefrenceManager!!.userLastNameFromKey}")
                            rowData.put("email", sharedPrefrenceManager!!.userEmailFromKey)
                            rowData.put("phoneNo", sharedPrefrenceManager!!.contact1FromKey)
                            rowData.put("applicantId", "")
                            rowData.put("studentId", "${sharedPrefrenceManager!!.userIDFromKey}")
                            rowData.put("code", sharedPrefrenceManager!!.userCodeFromKey)
                            addPaytmPayment(rowData)
                        } catch (e: JSONException) {
                            Logger.e(classTag, e.message)
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                        }
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                    }
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            } else {
                ProjectUtils.showLog(classTag, response)
            }
        }
    }

    /**
     * Posts the pending Paytm payment details to the payment-data service. The reply is only
     * logged, so a failure here does not interrupt the payment already on screen.
     */
    private fun addPaytmPayment(rowData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        try {
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://erp.example/paymentprocess/addMobilePaymentData.php", false, rowData) { success, response, responseString ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(responseString!!.toString())
                        ProjectUtils.showLog(classTag, "Add Payment = $jsonObject")
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                    }
                } else {
                    ProjectUtils.showLog(classTag, response)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
        }
    }

    private fun getMid(): String {
        return this.mid
    }

    /**
     * The order id is a fixed prefix plus paymentID; for example, paymentID 123 gives
     * ExampleOrder123. The same id is used for the checksum, the PaytmOrder, the callback URL and
     * every record, so it must be computed only after paymentID is set.
     */
    private fun getOrderId(): String {
        return "ExampleOrder$paymentID"
    }

    /**
     * Builds the Paytm customer id from the corrected user code, first name, last name and email,
     * joined with underscores, with an android suffix and spaces replaced by underscores. Ids
     * longer than 64 characters are cut to their first 60, while ids of 61 to 64 characters pass
     * unchanged. Example: a 70-character id becomes 60 characters.
     */
    private fun getCustomerId(): String {
        val modifiedCode = ProjectUtils.getCorrectedString(sharedPrefrenceManager!!.userCodeFromKey)
        val modifiedFirstName = ProjectUtils.getCorrectedString(sharedPrefrenceManager!!.userFirstNameFromKey)
        val modifiedLastName = ProjectUtils.getCorrectedString(sharedPrefrenceManager!!.userLastNameFromKey)
        val nameEmail = modifiedFirstName + "_" + modifiedLastName

        val modifiedEmailId = ProjectUtils.getCorrectedString(sharedPrefrenceManager!!.userEmailFromKey)
        val rawCustID = "${modifiedCode}_${nameEmail}_${modifiedEmailId}_android".replace(" ", "_")
        var customerId = ""
        customerId = if (rawCustID.length > 64) {
            rawCustID.substring(0, 60)
        } else {
            rawCustID
        }
        return customerId
    }

    /**
     * Consumer id for TechProcess: a fixed prefix followed by the user id, so user 42 gives
     * ExampleConsumer42.
     */
    private fun getConsumerId(): String {
        return "ExampleConsumer${sharedPrefrenceManager!!.userIDFromKey}"
    }

    private fun getChannelId(): String {
        return this.channelID
    }

    /**
     * Formats totalPayableAmount as a gateway amount string. BigDecimal.valueOf takes the double's
     * shortest decimal form, rounding to 15 significant digits drops binary noise, and
     * stripTrailingZeros with toPlainString avoids exponent notation. Example: 1500.0 gives 1500,
     * and 0.1 + 0.2 (0.30000000000000004) rounds to 0.3.
     */
    private fun getTxnAmount(): String {
        return BigDecimal.valueOf(totalPayableAmount).round(MathContext(15))
            .stripTrailingZeros().toPlainString()
    }

    private fun getWebsite(): String {
        return this.website
    }

    private fun getIndustryTypeId(): String {
        return this.industryType
    }

    /**
     * The callback URL is the configured base with the order id appended, so paymentID 123 gives
     * the base followed by ExampleOrder123.
     */
    private fun getCallbackURL(): String {
        return this.callbackURL + getOrderId()
    }


    /**
     * Builds the PaytmOrder from the same getters used for the checksum request, plus the stored
     * hash. It picks the production or staging service from the same flag that chose env and
     * starts the transaction with this fragment as the callback. checksumHash must already be set,
     * because it is dereferenced with !!.
     */
    private fun initiatePayTMTransaction() {
        val paramMap = HashMap<String, String>()
        val Service = if (Flags.ENABLE_PAYTM_PRODUCTION) {
            //Production
            PaytmPGService.getProductionService()
        } else {
            //Staging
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
        paramMap["CHECKSUMHASH"] = this.checksumHash!!
        val Order = PaytmOrder(paramMap)
        Service.initialize(Order, null)
        Service.startPaymentTransaction(mContext, true, false, this)
    }

    /**
     * Paytm result handler. Only RESPCODE 01 is treated as success: it records TXNID and starts
     * the server update chain. Any other code logs a failure event and shows RESPMSG.
     */
    override fun onTransactionResponse(inResponse: Bundle) {
        val RESPCODE = inResponse.getString("RESPCODE")
        val RESPMSG = inResponse.getString("RESPMSG")
        if (RESPCODE == "01") {
            firebaseEventLog("PMNT_FEE_HEAD_PAYTM_SUCCESS_AT_PG")
            paymentTransactionId = inResponse.getString("TXNID")
            populateTransactionIdUpdate(paymentTransactionId)
        } else {
            firebaseEventLog("PMNT_FEE_HEAD_PAYTM_FAIL_AT_PG")
            ToastHelper.showError(mContext, getString(R.string.text_error), RESPMSG)
        }
    }

    /**
     * The remaining Paytm callbacks only report the problem to the user; none of them sends a
     * status update for the payment record.
     */
    override fun someUIErrorOccurred(inErrorMessage: String) {
        ToastHelper.showError(mContext, getString(R.string.text_error), "UI Error $inErrorMessage")
    }

    override fun networkNotAvailable() {
        ToastHelper.showError(mContext, getString(R.string.text_error), "Network connection error: Check your internet connectivity")
    }

    override fun clientAuthenticationFailed(inErrorMessage: String) {
        ToastHelper.showError(mContext, getString(R.string.text_error), "Authentication failed: Server error $inErrorMessage")
    }

    override fun onErrorLoadingWebPage(iniErrorCode: Int, inErrorMessage: String, inFailingUrl: String) {
        ToastHelper.showError(mContext, getString(R.string.text_error), "Unable to load webpage $inErrorMessage")
    }

    /**
     * Backing out of the Paytm screen and an explicit cancellation both log the same cancel event
     * and show the same message.
     */
    override fun onBackPressedCancelTransaction() {
        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.transaction_cancelled))
        firebaseEventLog("PMNT_FEE_HEAD_PAYTM_CANCEL_AT_PG")
    }

    override fun onTransactionCancel(inErrorMessage: String, inResponse: Bundle) {
        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.transaction_cancelled))
        firebaseEventLog("PMNT_FEE_HEAD_PAYTM_CANCEL_AT_PG")
    }

    /*===========================TECHPROCESS PAYMENT GATEWAY========================================*/

    private fun populateTechProcessConfiguration() {
        // Loads TechProcess settings from the dropdown service, posts the pending payment record,
        // then builds and launches the Paynimo checkout. The progress dialog closes as soon as the
        // settings reply arrives, before the checkout screen opens.
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["type"] = "Techprocess"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/dropDown/findAll", false, map) { success, response, responseString ->
            baseActivity2!!.hideProgressDialog()
            if (success) {
                try {
                    val jsonObject = JSONObject(responseString!!.toString())
                    val array: JSONArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }

                    // Collects the gateway settings. A field with no matching row keeps whatever
                    // TechProcessDto starts with.
                    val techProcessDto = TechProcessDto()
                    val academyLocationId = sharedPrefrenceManager!!.academyLocationIDFromKey.toString()
                    val programGroupId = sharedPrefrenceManager!!.programGroupIdInSP.toString()
                    // Each setting row is matched by code, ignoring case. Codes that match nothing
                    // are skipped, and a later row with the same code overwrites an earlier one.
                    for (i in 0 until array.length()) {
                        val jsonObject1 = array.optJSONObject(i)
                        val strCode: String = jsonObject1.optString("code")
                        val strValue: String = jsonObject1.optString("value")
                        if (strCode.equals("TECHPROCESS_ENCRYPTION_KEY", ignoreCase = true)) {
                            techProcessDto.setPublicKey(strValue)
                        } else if (strCode.equals("TECHPROCESS_TRANSACTION_TYPE", ignoreCase = true)) {
                            techProcessDto.setTransactionType(strValue)
                        } else if (strCode.equals("TECHPROCESS_TRANSACTION_SUBTYPE", ignoreCase = true)) {
                            techProcessDto.setTransactionSubType(strValue)
                        } else if (strCode.equals("TECHPROCESS_MERCHANT_CODE", ignoreCase = true)) {
                            techProcessDto.setMerchantIdentifier(strValue)
                        } else if (strCode.equals("TECHPROCESS_PAYMENT_TYPE", ignoreCase = true)) {
                            techProcessDto.setPaymentType(strValue)
                        }
                        // TECHPROCESS_JSON holds an object keyed by academy location id, then by
                        // program group id, with 0 as the fallback key at both levels. Example
                        // with location 5 and group 12: {"5":{"12":"P1","0":"P0"}} gives P1. If
                        // group 12 is absent it gives P0, and if location 5 is absent the 0
                        // location's 0 entry is read.
                        if (strCode.equals("TECHPROCESS_JSON", ignoreCase = true)) {
                            // An unparsable value throws JSONException, which the outer handler
                            // catches; it shows an error and stops before the checkout.
                            val subObj = JSONObject(strValue)
                            if (subObj.has(academyLocationId)) {
                                val jsonObject2 = subObj.optJSONObject(academyLocationId)
                                if (jsonObject2 != null) {
                                    if (jsonObject2.has(programGroupId)) {
                                        techProcessDto.setProductId(jsonObject2.optString(programGroupId))
                                    } else {
                                        techProcessDto.setProductId(jsonObject2.optString("0"))
                                    }
                                }
                            } else {
                                val jsonObject2 = subObj.optJSONObject("0")
                                if (jsonObject2 != null) {
                                    techProcessDto.setProductId(jsonObject2.optString("0"))
                                }
                            }
                        }
                    }

                    // The pending record is posted asynchronously, and the checkout continues
                    // without waiting for its reply. merchantCode is read from the DTO, so this
                    // block must come after the settings loop.
                    try {
                        val rowData = JSONObject()
                        rowData.put("onlinePaymentId", paymentID)
                        rowData.put("orderId", getOrderId())
                        rowData.put("amount", getTxnAmount())
                        rowData.put("currency", "INR")
                        rowData.put("name", "${sharedPrefrenceManager!!.userFirstNameFromKey} ${sharedPrefrenceManager!!.userLastNameFromKey}")
                        rowData.put("email", sharedPrefrenceManager!!.userEmailFromKey)
                        rowData.put("academyLocationId", "" + sharedPrefrenceManager!!.academyLocationIDFromKey)
                        rowData.put("phoneNo", sharedPrefrenceManager!!.contact1FromKey)
                        rowData.put("applicantId", "")
                        rowData.put("studentId", sharedPrefrenceManager!!.userIDFromKey)
                        rowData.put("code", sharedPrefrenceManager!!.userCodeFromKey)
                        rowData.put("txnId", "")
                        rowData.put("merchantCode", techProcessDto.getMerchantIdentifier())
                        addTechProcessPayment(rowData)
                    } catch (e: JSONException) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }

                    // Consumer, amount, currency and order id are filled last.
                    // creatingCheckOutObjects reads all of them along with the settings fields set
                    // above.
                    techProcessDto.setConsumerId(getConsumerId())
                    techProcessDto.setConsumerEmailid(sharedPrefrenceManager!!.userEmailFromKey)
                    techProcessDto.setConsumerMobileNumber(sharedPrefrenceManager!!.contact1FromKey)
                    techProcessDto.setAmount(getTxnAmount())
                    techProcessDto.setCurrencyType("INR")
                    techProcessDto.setOrderId(getOrderId())
                    creatingCheckOutObjects(techProcessDto)
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            } else {
                ProjectUtils.showLog(classTag, response)
            }
        }
    }

    /**
     * Posts the pending TechProcess record to the payment-data service. A failed request or an
     * unparsable reply closes the progress dialog, and parse errors also show an error message.
     */
    private fun addTechProcessPayment(rowData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        try {
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://erp.example/paymentprocess/addMobilePaymentData.php", false, rowData) { success, response, responseString ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(responseString!!.toString())
                        jsonObject.optBoolean("success")
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ProjectUtils.showLog(classTag, response)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Maps the DTO onto a Paynimo Checkout. The order id serves as both the transaction identifier
     * and the reference, and a single cart item carries the product id and the full amount. The
     * transaction is stamped with the current date, and the consumer mobile and account numbers
     * are sent empty.
     */
    private fun creatingCheckOutObjects(techProcessDto: TechProcessDto) {
        val checkOutObj = Checkout()
        checkOutObj.setMerchantIdentifier(techProcessDto.getMerchantIdentifier())
        checkOutObj.setTransactionIdentifier(techProcessDto.getOrderId())
        checkOutObj.setTransactionReference(techProcessDto.getOrderId())
        checkOutObj.setTransactionType(techProcessDto.getTransactionType())
        checkOutObj.setTransactionSubType(techProcessDto.getTransactionSubType())
        checkOutObj.setTransactionCurrency(techProcessDto.getCurrencyType())

        checkOutObj.addCartItem(techProcessDto.getProductId()
                , techProcessDto.getAmount()
                , "0.0", "0.0", "", "", "", "https://www.erp.example/")
        checkOutObj.setTransactionAmount(techProcessDto.getAmount())
        checkOutObj.setTransactionDateTime(ProjectUtils.getCurrentDate())

        checkOutObj.setConsumerIdentifier(techProcessDto.getConsumerId())
        checkOutObj.setConsumerEmailID(techProcessDto.getConsumerEmailid())
        checkOutObj.setConsumerMobileNumber("")
        checkOutObj.setConsumerAccountNo("")
        callingPaymentActivity(checkOutObj, techProcessDto)
    }

    /**
     * Starts Paynimo's payment-mode screen with the checkout, the public key and the single
     * payment mode from the settings. 7281 is the request code that onActivityResult checks for,
     * so both must change together.
     */
    private fun callingPaymentActivity(checkOutObj: Checkout, techProcessDto: TechProcessDto) {
        val intent = PaymentModesActivity.Factory.getAuthorizationIntent(activity, true)
        intent.putExtra("checkoutData", checkOutObj as Serializable?)
        intent.putExtra("paynimo.payment.publicKey", techProcessDto.getPublicKey())

        // Single directed payment mode
        intent.putExtra("paynimo.payment.requestedPaymentMode", techProcessDto.getPaymentType())

        intent.putExtra("settingData", PaymentModesActivity.Settings() as Parcelable)
        startActivityForResult(intent, 7281)
    }

    /**
     * Handles the Paynimo result for request 7281 only. RESULT_OK parses the returned Checkout,
     * while RESULT_CANCELED and -2 are reported as an abort and a failure. Only a sale with status
     * code 0300 continues to the server update chain.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7281) {
            when (resultCode) {
                Activity.RESULT_OK -> if (data != null) {
                    try {
                        // The transaction result comes back as a Checkout under "checkoutData"
                        val checkOutObj = data.getSerializableExtra("checkoutData") as Checkout
                        ProjectUtils.showLog(classTag, checkOutObj.getMerchantResponsePayload().toString())
                        // The transaction type from the request payload selects the branch.
                        // PREAUTH with subtype RESERVE only shows a status toast (success on
                        // 0200); any other type is handled as a sale.
                        val transactionType = checkOutObj.getMerchantRequestPayload().getTransaction().getType()
                        val transactionSubType = checkOutObj.getMerchantRequestPayload().getTransaction().getSubType()
                        if (transactionType != null && transactionType.equals("PREAUTH", ignoreCase = true) && transactionSubType != null && transactionSubType.equals("RESERVE", ignoreCase = true)) {
                            //Pre-Auth
                            if (checkOutObj.getMerchantResponsePayload().getPaymentMethod()
                                            .getPaymentTransaction().getStatusCode().equals("0200", ignoreCase = true)) {
                                ToastHelper.showSuccess(mContext, getString(R.string.text_success), "Transaction Status - Success")
                                // An empty instruction status code is only logged; it does not
                                // change the outcome shown to the user.
                                if (checkOutObj.getMerchantResponsePayload().getPaymentMethod()
                                                .getPaymentTransaction().getInstruction().getStatusCode().equals("", ignoreCase = true)) {
                                    Log.v("TRANSACTION SI STATUS=>", "SI Transaction Not Initiated")
                                }
                            } else {
                                Log.v("TRANSACTION STATUS=>", "FAILURE")
                                ToastHelper.showError(mContext, getString(R.string.text_error), "Transaction Status - Failure")
                            }
                        } else {
                            //Sale
                            if (checkOutObj.getMerchantResponsePayload().getPaymentMethod()
                                            .getPaymentTransaction().getStatusCode().equals("0300", ignoreCase = true)) {
                                // On sale success, the gateway identifier becomes
                                // paymentTransactionId and starts the same server update chain
                                // that Paytm and Tap use.
                                paymentTransactionId = checkOutObj.getMerchantResponsePayload().getPaymentMethod()
                                        .getPaymentTransaction().getIdentifier()
                                firebaseEventLog("PMNT_FEE_HEAD_TP_SUCCESS_AT_PG")
                                populateTransactionIdUpdate(paymentTransactionId)
                            } else {
                                firebaseEventLog("PMNT_FEE_HEAD_TP_FAIL_AT_PG")
                                ToastHelper.showError(mContext, getString(R.string.text_error), "Transaction Status - Failure")
                            }
                        }
                    } catch (e: Exception) {
                        // Any parse failure, such as a missing payload part, only logs. No message
                        // is shown and no update is sent.
                        Logger.e(classTag, e.message)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    firebaseEventLog("PMNT_FEE_HEAD_TP_CANCEL_AT_PG")
                    ToastHelper.showError(mContext, getString(R.string.text_error), "Transaction Aborted by User")
                }
                // Error result; the error and its description come as intent extras
                -2 -> {
                    firebaseEventLog("PMNT_FEE_HEAD_TP_FAIL_AT_PG")
                    // The failure message is shown only when both error extras are present;
                    // otherwise only the analytics event records the failure.
                    if (data!!.hasExtra("error_code") && data.hasExtra("error_description")) {
                        ToastHelper.showError(mContext, getString(R.string.text_error), "Your transaction failed! " + data.getStringExtra("error_description"))
                    }
                }
            }
        }
    }


    /*==========================DOKU PAYMENT GATEWAY================================*/
    private fun populateDokuConfiguration() {

        // Posts the payment id and the student, program and batch names to the Doku request
        // service, then opens DokuViewActivity with the id from the reply's response field. The
        // rest of the Doku flow happens in that activity.
        val networkCalls = NetworkCalls(mContext)
        val finalStudentName = "${sharedPrefrenceManager!!.userFirstNameFromKey} ${sharedPrefrenceManager!!.userLastNameFromKey}"
        try {
            val jsonObject = JSONObject()
            jsonObject.put("onlinePaymentId", paymentID)
            jsonObject.put("studentName", finalStudentName)
            jsonObject.put("programName", sharedPrefrenceManager!!.programNameInSP)
            jsonObject.put("batchName", sharedPrefrenceManager!!.batchNameInSP)
            jsonObject.put("paymentType", "mobile")

            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://erp.example/paymentprocess/getPostRequest.php", false, jsonObject) { success, response, responseString ->
                baseActivity2!!.hideProgressDialog()
                if (success) {
                    try {
                        val jsonObject1: JSONObject = JSONObject(responseString!!.toString())
                        val intent = Intent(mContext, DokuViewActivity::class.java)
                        // optInt gives 0 when response is missing or not a number, and the
                        // activity is still opened in that case.
                        intent.putExtra("paymentId", jsonObject1.optInt("response"))
                        startActivity(intent)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ProjectUtils.showLog(classTag, "" + response)
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }

    }


    /**
     * Returns true only when the bill's currency id is found in the local currency table and its
     * code equals the configured payment currency: INR by default, or IDR or KWD when Flags says
     * so. An empty or null table gives false for every bill. Example: with KWD configured, a bill
     * whose currency id maps to INR returns false and cannot be selected.
     */
    private fun checkCurrencyId(i: Int, feeList: List<JSONObject>): Boolean {
        var currencySymbol = "INR"
        if (Flags.paymentCurrencyType !== PaymentCurrencyType.INR) {
            if (Flags.paymentCurrencyType === PaymentCurrencyType.IDR) {
                currencySymbol = "IDR"
            } else if (Flags.paymentCurrencyType === PaymentCurrencyType.KWD) {
                currencySymbol = "KWD"
            }
        }
        val currencyId = feeManager!!.getCurrencyId(feeList[i]).toString()
        val arrayList = dbHelper!!.allCurrency
        var value = false
        if (arrayList != null && arrayList.size > 0) {
            // If the same id appears more than once in the table, the last matching entry decides
            // the result.
            for (dto in arrayList) {
                if (dto.id.equals(currencyId, ignoreCase = true)) {
                    value = dto.currencyCode.equals(currencySymbol, ignoreCase = true)
                }
            }
        }
        return value
    }

    /**
     * Symbol shown in a row's part-amount text and in the dialog. It is resolved from the local
     * currency table, or from the stored preference symbol when the table is empty.
     */
    private fun getCurrencySymbol(i: Int, feeList: List<JSONObject>): String {
        val currencyId = feeManager!!.getCurrencyId(feeList[i]).toString()
        val arrayList = dbHelper!!.allCurrency
        val currencySymbol: String
        currencySymbol = if (arrayList != null && arrayList.size > 0) {
            ProjectUtils.getCurrencySymbol(currencyId, arrayList)
        } else {
            val currencySymbol1 = SharedPrefrenceManager(mContext)
            currencySymbol1.currencySymbolFromKey
        }
        return currencySymbol
    }

    /**
     * Rebuilds the selection, total and adapter. With selectAll, every position is marked, but
     * only rows passing checkCurrencyId join selectedFeeList and the total, using partAmount when
     * present. Example: A at 1000, B with partAmount 300 of 800, and C at 500 in another currency
     * give a total of 1300, selected [A, B] and indices [0, 1, 2]. Without selectAll, nothing is
     * selected and paying is disabled.
     */
    private fun setDueInvoicesInAdapter(dueFeeList: List<JSONObject>, selectAll: Boolean) {
        indicesOfDueInvoicesSelectedForPayments = ArrayList()
        selectedFeeList = ArrayList()
        totalPayableAmount = 0.0
        if (selectAll) {
            for (i in dueFeeList.indices) {
                indicesOfDueInvoicesSelectedForPayments!!.add(i)
                if (checkCurrencyId(i, dueFeeList)) {
                    val jsonObject = dueFeeList[i]
                    val balanceAmount = if (jsonObject.has("partAmount")) jsonObject.optDouble("partAmount") else jsonObject.optDouble("totalBalanceAmount")
                    totalPayableAmount += balanceAmount
                    selectedFeeList!!.add(jsonObject)
                }
            }
            // When no row is payable, the select-all box is shown unticked even though positions
            // were marked.
            if (selectedFeeList!!.size == 0){
                binding!!.cbForSelectAll.isChecked = false
            }
            btnPayClick(totalPayableAmount > 0.0)
            feeHeadAdapter = FeeHeadAdapter(mContext, dueFeeList, indicesOfDueInvoicesSelectedForPayments)
            feeHeadAdapter!!.indicesOfSelectedItems = indicesOfDueInvoicesSelectedForPayments
            if (AcademiaApp.selectAll) {
                feeHeadAdapter!!.setOnItemClickListener(object : OnItemClickListener2 {
                    override fun onItemClick(view: View?, pos: Int, isEdit: Boolean) {
                        status = feeManager!!.getFeesStatus(dueFeeList[pos])
                        currencySymbol = getCurrencySymbol(pos, dueFeeList)
                        val jsonObject = dueFeeList[pos]
                        showEditOption2(view!!, currencySymbol, status, true, jsonObject, object : NewJSon {
                            override fun getNewJSON(jsonObject: JSONObject) {
                                updateGrandTotal(selectedFeeList!!)
                            }
                        })
                    }
                })
            }
        } else {
            btnPayClick(false)
            feeHeadAdapter = FeeHeadAdapter(mContext, dueFeeList, indicesOfDueInvoicesSelectedForPayments)
        }

        binding!!.tvForPayableAmount.text = ProjectUtils.getAmountWithComma(totalPayableAmount)

        // Assigning the adapter replaces any earlier one, so each rebuild redraws the whole list
        // from dueFeeList.
        binding!!.includeRV.recyclerView.adapter = feeHeadAdapter

        // Row clicks are handled only when AcademiaApp.selectAll is on. Otherwise the list keeps
        // the preset selection made above.
        if (AcademiaApp.selectAll) {
            feeHeadAdapter!!.setOnItemClickListener(object : OnItemClickListener2 {
                override fun onItemClick(view: View?, pos: Int, isEdit: Boolean) {
                    // The status and currency symbol fields are refreshed from the clicked row
                    // before any dialog opens.
                    status = feeManager!!.getFeesStatus(dueFeeList[pos])
                    currencySymbol = getCurrencySymbol(pos, dueFeeList)
                    val jsonObject: JSONObject
                    // Rows in another currency are never added to selectedFeeList; a click on one
                    // only raises a warning that depends on the gateway.
                    if (checkCurrencyId(pos, dueFeeList)) {
                        // isEdit comes from the adapter for the edit action. It opens the
                        // part-amount flow and leaves the selection unchanged.
                        if (isEdit) {
                            jsonObject = dueFeeList[pos]
                            showEditOption2(view!!, currencySymbol, status, true, jsonObject, object : NewJSon {
                                override fun getNewJSON(jsonObject: JSONObject) {
                                    updateGrandTotal(selectedFeeList!!)
                                }
                            })
                        } else if (indicesOfDueInvoicesSelectedForPayments!!.contains(pos)) {
                            // remove on a MutableList<Int> with an Int argument removes that
                            // value, not the element at that index, so this drops position pos
                            // from the list.
                            indicesOfDueInvoicesSelectedForPayments!!.remove(pos)
                            view!!.findViewById<ImageView>(R.id.ivCheckBox).setImageResource(R.drawable.ic_unchecked_rounded)
                            jsonObject = dueFeeList[pos]
                            // Deselect: showEditOption with isShow false hides the part-amount
                            // views and then calls back once. That callback removes the row from
                            // selectedFeeList and recomputes the total.
                            showEditOption(view, currencySymbol, status, false, jsonObject, object : NewJSon {
                                override fun getNewJSON(jsonObject: JSONObject) {
                                    selectedFeeList!!.remove(jsonObject)
                                    updateGrandTotal(selectedFeeList!!)
                                }
                            })
                        } else {
                            indicesOfDueInvoicesSelectedForPayments!!.add(pos)
                            view!!.findViewById<ImageView>(R.id.ivCheckBox).setImageResource(R.drawable.ic_checked_rounded)
                            jsonObject = dueFeeList[pos]
                            // Select: the row is added before showEditOption, so the recompute in
                            // its callback already counts it.
                            selectedFeeList!!.add(jsonObject)
                            showEditOption(view, currencySymbol, status, true, jsonObject, object : NewJSon {
                                override fun getNewJSON(jsonObject: JSONObject) {
                                    updateGrandTotal(selectedFeeList!!)
                                }
                            })
                        }
                    } else {
                        if (Flags.paymentGateway === PaymentGateway.DOKU) {
                            ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.you_cannot_payment_doku))
                        } else if (Flags.paymentGateway === PaymentGateway.TAP) {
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
     * Updates a row's part-amount views and edit icon for the selection state isShow, then always
     * calls newJSon once with the row so the caller can recompute totals. When selected, an
     * existing partAmount is shown. The edit icon is offered only for Fully Pending or Partially
     * Settled rows whose allowPartialPaymentThroughMobileApp flag is true. Deselected rows hide
     * all three views.
     */
    private fun showEditOption(
        view: View,
        currencySymbol: String,
        status: String?,
        isShow: Boolean,
        jsonObject: JSONObject,
        newJSon: NewJSon
    ) {
        val ivEdit = view.findViewById<ImageView>(R.id.ivEdit)
        val tvDivider = view.findViewById<TextView>(R.id.tvDivider)
        val tvPartAmount = view.findViewById<TextView>(R.id.tvPartAmount)
        if (isShow) {

            //For Part Amount
            if (jsonObject.has("partAmount")) {
                val remainBalance = jsonObject.optDouble("partAmount")
                tvDivider.visibility = View.VISIBLE
                tvPartAmount.visibility = View.VISIBLE
                tvPartAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(remainBalance)}"
                ivEdit.visibility = View.VISIBLE
            }
            //For Edit Option
            if (status.equals("Fully Pending", ignoreCase = true)
                            || status.equals("Partially Settled", ignoreCase = true)) {
                if (jsonObject.optBoolean("allowPartialPaymentThroughMobileApp")) {
                    ivEdit.visibility = View.VISIBLE
                    // The icon opens the part-amount dialog. Its callback refreshes this row's
                    // views from the edited object and then forwards to the caller's callback, so
                    // a dialog edit triggers a second recompute after the one at the end of this
                    // method.
                    ivEdit.setOnClickListener { v: View? ->
                        showPartAmountDialog(currencySymbol, jsonObject, object : NewJSon {
                            // Refreshes the part amount shown on the row, then passes the result on
                            override fun getNewJSON(jsonObject: JSONObject) {
                                if (jsonObject.has("partAmount")) {
                                    tvDivider.visibility = View.VISIBLE
                                    tvPartAmount.visibility = View.VISIBLE
                                    tvPartAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(jsonObject.optDouble("partAmount"))}"
                                    ivEdit.visibility = View.VISIBLE
                                } else {
                                    tvDivider.visibility = View.GONE
                                    tvPartAmount.visibility = View.GONE
                                }
                                newJSon.getNewJSON(jsonObject)
                            }
                        })
                    }
                } else {
                    ivEdit.visibility = View.GONE
                }
            }
        } else {
            tvDivider.visibility = View.GONE
            tvPartAmount.visibility = View.GONE
            ivEdit.visibility = View.GONE
        }
        newJSon.getNewJSON(jsonObject)
    }

    /**
     * Does the same view updates as showEditOption, but for Fully Pending or Partially Settled
     * rows it opens the part-amount dialog at once instead of wiring the edit icon, and it does
     * not check allowPartialPaymentThroughMobileApp. Like showEditOption, it calls newJSon once at
     * the end, before the dialog has been answered.
     */
    private fun showEditOption2(
        view: View,
        currencySymbol: String,
        status: String?,
        isShow: Boolean,
        jsonObject: JSONObject,
        newJSon: NewJSon
    ) {
        val ivEdit = view.findViewById<ImageView>(R.id.ivEdit)
        val tvDivider = view.findViewById<TextView>(R.id.tvDivider)
        val tvPartAmount = view.findViewById<TextView>(R.id.tvPartAmount)
        if (isShow) {

            //For Part Amount
            if (jsonObject.has("partAmount")) {
                val remainBalance = jsonObject.optDouble("partAmount")
                tvDivider.visibility = View.VISIBLE
                tvPartAmount.visibility = View.VISIBLE
                tvPartAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(remainBalance)}"
                ivEdit.visibility = View.VISIBLE
            }
            //For Edit Option
            if (status.equals("Fully Pending", ignoreCase = true)
                    || status.equals("Partially Settled", ignoreCase = true)) {
                // The dialog opens immediately for eligible statuses. Rows in any other status
                // only have their part-amount views updated.
                showPartAmountDialog(currencySymbol, jsonObject, object : NewJSon {
                    // Refreshes the part amount shown on the row, then passes the result on
                    override fun getNewJSON(jsonObject: JSONObject) {
                        if (jsonObject.has("partAmount")) {
                            tvDivider.visibility = View.VISIBLE
                            tvPartAmount.visibility = View.VISIBLE
                            tvPartAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(jsonObject.optDouble("partAmount"))}"
                            ivEdit.visibility = View.VISIBLE
                        } else {
                            tvDivider.visibility = View.GONE
                            tvPartAmount.visibility = View.GONE
                        }
                        newJSon.getNewJSON(jsonObject)
                    }
                })
            }
        } else {
            tvDivider.visibility = View.GONE
            tvPartAmount.visibility = View.GONE
            ivEdit.visibility = View.GONE
        }
        newJSon.getNewJSON(jsonObject)
    }

    /**
     * Modal dialog that edits a row's partial amount in place on the given JSONObject, so the
     * change is visible through both dueFeeList and selectedFeeList, then reports through
     * newJson1. The row's totalBalanceAmount is the upper limit. The close button dismisses the
     * dialog without touching the row or calling back.
     */
    private fun showPartAmountDialog(currencySymbol: String, jsonObject: JSONObject, newJson1: NewJSon) {
        val dialog = Dialog(mContext!!)
        val view = layoutInflater.inflate(R.layout.fees_part_amount_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvTotalAmount1 = view.findViewById<TextView>(R.id.tvTotalAmount1)
        val tvBalanceAmount1 = view.findViewById<TextView>(R.id.tvBalanceAmount1)
        val tvEnterAmount1 = view.findViewById<TextView>(R.id.tvEnterAmount1)
        val tvTotalAmount = view.findViewById<TextView>(R.id.tvTotalAmount)
        val tvBalanceAmount = view.findViewById<TextView>(R.id.tvBalanceAmount)
        val edtAmount = view.findViewById<EditText>(R.id.etAmount)
        val btnDone = view.findViewById<Button>(R.id.btnDone)

        titleTextView.text = "EDIT AMOUNT"
        tvTotalAmount1.text = translationManager!!.totalAmountKey
        tvBalanceAmount1.text = translationManager!!.balanceAmountKey

        // A previously chosen partial amount is pre-filled, so reopening the dialog edits it.
        if (jsonObject.has("partAmount")) {
            edtAmount.setText(jsonObject.optDouble("partAmount").toString())
        }

        val finalRemainBalance = jsonObject.optDouble("totalBalanceAmount")
        tvTotalAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(jsonObject.optDouble("totalAmount"))}"
        tvBalanceAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(finalRemainBalance)}"
        ivClose.setOnClickListener { dialog.dismiss() }
        btnDone.setOnClickListener {
            ProjectUtils.hideKeyboard2(mContext, btnDone)
            // Done with an empty field clears partAmount and remainBalance, returning the row to
            // full-balance payment. A lone dot is rejected and the field is cleared.
            if (edtAmount.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (edtAmount.text.toString().trim { it <= ' ' } == ".") {
                    ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.please_enter_a_valid_amount))
                    edtAmount.setText("")
                } else {
                    val enteredAmount = edtAmount.text.toString().trim { it <= ' ' }.toDouble()
                    // An amount above the balance shows a message and keeps the dialog open; an
                    // amount equal to it is accepted. Example: with a balance of 800, entering 300
                    // stores partAmount 300 and remainBalance 500. An entry of 0 is accepted and
                    // makes the row contribute 0 to the total.
                    if (enteredAmount > finalRemainBalance) {
                        ProjectUtils.showDialog(mContext, "", getString(R.string.amount_entered_cannot_be_greater_than_the_balance_amount), { dialogInterface: DialogInterface, _: Int -> dialogInterface.dismiss() }, false)
                    } else {
                        dialog.dismiss()
                        val balanceAmount = finalRemainBalance - enteredAmount
                        try {
                            jsonObject.put("partAmount", enteredAmount)
                            jsonObject.put("remainBalance", balanceAmount)
                            newJson1.getNewJSON(jsonObject)
                        } catch (e: JSONException) {
                            Logger.e(classTag, e.message)
                        }
                    }
                }
            } else {
                dialog.dismiss()
                jsonObject.remove("partAmount")
                jsonObject.remove("remainBalance")
                newJson1.getNewJSON(jsonObject)
            }
        }
        // Width and height are applied after show(), so the dialog spans the screen width instead
        // of the default dialog width.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Recomputes the total from the given list, using partAmount when present and
     * totalBalanceAmount otherwise, and stores it in totalPayableAmount, which the pay button and
     * every gateway read. Example: a row of 1000 and a row with part 300 give 1300. The select-all
     * box is ticked when the selection count equals inrFeeList's size. Any exception only logs and
     * leaves the previous total in place.
     */
    internal fun updateGrandTotal(selectedFeeList: List<JSONObject>) {
        try {
            var finalPayableAmount = 0.0
            for (i in selectedFeeList.indices) {
                val jsonObject = selectedFeeList[i]
                val partAmount = if (jsonObject.has("partAmount")) jsonObject.optDouble("partAmount") else jsonObject.optDouble("totalBalanceAmount")
                val balanceAmount = jsonObject.optDouble("totalBalanceAmount")
                finalPayableAmount += partAmount
            }
            binding!!.tvForPayableAmount.text = ProjectUtils.getAmountWithComma(finalPayableAmount)
            btnPayClick(finalPayableAmount > 0.0)
            totalPayableAmount = finalPayableAmount
            binding!!.cbForSelectAll.isChecked = selectedFeeList.size == inrFeeList!!.size

        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ProjectUtils.showLog(classTag, "" + e.message)
        }
    }


    /**
     * Marks the online payment record Paid with the gateway transaction id. On a reply containing
     * response, it asks the server to create the receipt and settlement. The progress dialog
     * opened here stays up through populateTransactionUpdate and is closed by the gateway update
     * call or by any failure along the way.
     */
    private fun populateTransactionIdUpdate(transactionID: String?) {
        val networkCalls = NetworkCalls(mContext)
        try {
            val rowData = JSONObject()
            rowData.put("status", "Paid")
            rowData.put("id", paymentID)
            rowData.put("txnid", transactionID)
            baseActivity2!!.showProgressDialog(mContext)
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://erp.example/rest/onlinePaymentMaster/updateOnlinePaymentMasterTransactionStatus", false, rowData) { success, response, responseString ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(responseString!!.toString())
                        if (jsonObject.has("response")) {
                            populateTransactionUpdate(paymentID.toString())
                        } else {
                            baseActivity2!!.hideProgressDialog()
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            baseActivity2!!.hideProgressDialog()
        }
    }

    /**
     * Creates the receipt and settlement for the record, then posts the final status to the
     * payment-data service for Paytm, TechProcess or Tap. The String parameter shadows the
     * paymentID field, so the ids sent below are that string.
     */
    private fun populateTransactionUpdate(paymentID: String) {
        val networkCalls = NetworkCalls(mContext)
        try {
            val rowData = JSONObject()
            rowData.put("id", paymentID)
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://erp.example/rest/onlinePaymentMaster/createReceiptAndSettlementForOnlinePaymentByOnlinePaymentMasterId", false, rowData) { success, response, responseString ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(responseString!!.toString())
                        if (jsonObject.has("response")) {
                            if (Flags.paymentGateway === PaymentGateway.PAYTM) {
                                firebaseEventLog("PMNT_BILL_PAYTM_SUCCESS_AT_ERP")
                                try {
                                    val rowData1 = JSONObject()
                                    rowData1.put("orderId", getOrderId())
                                    rowData1.put("onlinePaymentId", "" + paymentID)
                                    rowData1.put("txnId", paymentTransactionId)
                                    rowData1.put("paymentStatus", "Success")
                                    rowData1.put("receiptStatus", "Success")
                                    populatePaytmUpdatePayment(rowData1)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    baseActivity2!!.hideProgressDialog()
                                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                                }
                            } else if (Flags.paymentGateway === PaymentGateway.TECHPROCESS) {
                                firebaseEventLog("PMNT_BILL_TP_SUCCESS_AT_ERP")
                                try {
                                    val rowData1 = JSONObject()
                                    rowData1.put("onlinePaymentId", paymentID)
                                    rowData1.put("orderId", getOrderId())
                                    rowData1.put("txnId", paymentTransactionId)
                                    rowData1.put("paymentStatus", "Success")
                                    rowData1.put("receiptStatus", "Success")
                                    populateTechProcessUpdatePayment(rowData1)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    baseActivity2!!.hideProgressDialog()
                                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                                }
                            } else if (Flags.paymentGateway === PaymentGateway.TAP) {
                                // Tap sends its own payment id, the charge reference and the
                                // charge id instead of the order id, and no analytics event is
                                // logged for it.
                                try {
                                    val rowData1 = JSONObject()
                                    rowData1.put("paymentId", tapPaymentId)
                                    rowData1.put("paymentStatus", "SUCCESS")
                                    rowData1.put("receiptStatus", "SUCCESS")
                                    rowData1.put("refPaymentId", tapReferenceId)
                                    rowData1.put("tapId", tapChargeId)
                                    populateTapUpdatePayment(rowData1)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    baseActivity2!!.hideProgressDialog()
                                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                                }
                            }
                        } else {
                            // This path runs after the gateway has reported success. It ends the
                            // flow with an error, and only Paytm and TechProcess log the ERP
                            // failure event.
                            baseActivity2!!.hideProgressDialog()
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                            if (Flags.paymentGateway === PaymentGateway.PAYTM) {
                                firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_ERP")
                            } else if (Flags.paymentGateway === PaymentGateway.TECHPROCESS) {
                                firebaseEventLog("PMNT_BILL_TP_FAIL_AT_ERP")
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                        if (Flags.paymentGateway === PaymentGateway.PAYTM) {
                            firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_ERP")
                        } else if (Flags.paymentGateway === PaymentGateway.TECHPROCESS) {
                            firebaseEventLog("PMNT_BILL_TP_FAIL_AT_ERP")
                        }
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    if (Flags.paymentGateway === PaymentGateway.PAYTM) {
                        firebaseEventLog("PMNT_BILL_PAYTM_FAIL_AT_ERP")
                    } else if (Flags.paymentGateway === PaymentGateway.TECHPROCESS) {
                        firebaseEventLog("PMNT_BILL_TP_FAIL_AT_ERP")
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Posts the final Paytm status. It goes to the dashboard on success, on an unparsable reply
     * and on a failed request; only a reply whose success is false keeps the user here with an
     * error.
     */
    private fun populatePaytmUpdatePayment(rowData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        try {
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://erp.example/paymentprocess/updateMobilePaymentData.php", false, rowData) { success, response, responseString ->
                baseActivity2!!.hideProgressDialog()
                if (success) {
                    try {
                        val jsonObject = JSONObject(responseString!!.toString())
                        ProjectUtils.showLog(classTag, "$jsonObject")
                        if (jsonObject.optBoolean("success")) {
                            gotoDashboard()
                        } else {
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        gotoDashboard()
                    }
                } else {
                    gotoDashboard()
                    ProjectUtils.showLog(classTag, response)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Handles the TechProcess final record the same way populatePaytmUpdatePayment handles the
     * Paytm one.
     */
    private fun populateTechProcessUpdatePayment(rowData1: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        try {
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://erp.example/paymentprocess/updateMobilePaymentData.php", false, rowData1) { success, response, responseString ->
                baseActivity2!!.hideProgressDialog()
                if (success) {
                    try {
                        val jsonObject = JSONObject(responseString!!.toString())
                        ProjectUtils.showLog(classTag, "$jsonObject")
                        if (jsonObject.optBoolean("success")) {
                            gotoDashboard()
                        } else {
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        gotoDashboard()
                    }
                } else {
                    gotoDashboard()
                    ProjectUtils.showLog(classTag, response)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Posts the Tap status record, used for both successful and failed charges. It shows the
     * confirmation dialog from tapHashMap whatever the reply, so tapHashMap must be built before
     * this is called.
     */
    private fun populateTapUpdatePayment(rowData1: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        try {
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://erp.example/paymentprocess/updateMobilePaymentData.php", false, rowData1) { success, response, responseString ->
                baseActivity2!!.hideProgressDialog()
                if (success) {
                    try {
                        val jsonObject = JSONObject(responseString!!.toString())
                        ProjectUtils.showLog(classTag, "" + jsonObject)
                        customAlertDialog(mContext!!, tapHashMap)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        customAlertDialog(mContext!!, tapHashMap)
                    }
                } else {
                    customAlertDialog(mContext!!, tapHashMap)
                    ProjectUtils.showLog(classTag, response)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Shows the Tap receipt with the reference, date, card method, amount in KD and upper-cased
     * status; OK restarts the dashboard as a new task. The map must be non-null, and paymentDate
     * must be a numeric timestamp string because it is parsed with toLong.
     */
    private fun customAlertDialog(context: Context, tapHashMap: HashMap<String, String>?) {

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


        val paymentDate = (tapHashMap!!["paymentDate"] as String).toLong()
        val paymentStatus = (tapHashMap["paymentStatus"] as String).uppercase(Locale.ROOT)

        tvReferenceId.text = tapHashMap["referenceId"]
        tvPaymentDate.text = ProjectUtils.convertTimestampToDate4(paymentDate)
        tvPaymentMethod.text = "${ProjectUtils.capitalize(tapHashMap["paymentMethod"])}-Card"
        tvPaymentAmount.text = "KD ${tapHashMap["paymentAmount"]}"
        tvPaymentStatus.text = paymentStatus

        btnOk.setOnClickListener {

            dialog.dismiss()
            if (Flags.NEW_DASHBOARD) {
                val intent = Intent(mContext, NewDashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes this screen and everything below it, so Back
                // cannot return to the paid bills.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                requireActivity().finish()
            } else {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                requireActivity().finish()
            }
        }


        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams

    }


    /**
     * Final step for Paytm and TechProcess. It shows the success message, restarts the dashboard
     * chosen by Flags.NEW_DASHBOARD as a fresh task and finishes the host activity.
     */
    private fun gotoDashboard() {
        ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.transaction_successful))
        if (Flags.NEW_DASHBOARD) {
            val intent = Intent(mContext, NewDashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            requireActivity().finish()
        } else {
            val intent = Intent(mContext, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Callback that passes an edited or re-shown row back to the code that owns the selection,
     * which then recomputes the total.
     */
    interface NewJSon {
        fun getNewJSON(jsonObject: JSONObject)
    }

    /**
     * Every analytics event carries the student id from preferences.
     */
    private fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics!!.logEvent(key, bundle)
    }

    /**
     * allSelected and allNotSelected only log the select-all state at payment time, and only for
     * Paytm and TechProcess.
     */
    private fun allSelected() {
        if (Flags.paymentGateway === PaymentGateway.PAYTM) {
            firebaseEventLog("PMNT_FEE_HEAD_PAYTM_ALL_SELECTED")
        } else if (Flags.paymentGateway === PaymentGateway.TECHPROCESS) {
            firebaseEventLog("PMNT_FEE_HEAD_TP_ALL_SELECTED")
        }
    }

    private fun allNotSelected() {
        if (Flags.paymentGateway === PaymentGateway.PAYTM) {
            firebaseEventLog("PMNT_FEE_HEAD_PAYTM_ALL_NOT_SELECTED")
        } else if (Flags.paymentGateway === PaymentGateway.TECHPROCESS) {
            firebaseEventLog("PMNT_FEE_HEAD_TP_ALL_NOT_SELECTED")
        }
    }


    /**
     * Reads the Tap secret key from the dropdown service, generates the order and transaction ids
     * and posts the pending record; once that succeeds, it starts the Tap SDK. Failures here close
     * the progress dialog opened in callAPIWithPermission.
     */
    private fun populateTapConfiguration() {
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["type"] = "Tap"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/dropDown/findAll", false, map) { success, response, responseString ->
            if (success) {
                try {
                    val jsonObject = JSONObject(responseString!!.toString())
                    val jsonArray: JSONArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }
                    val count = jsonArray.length()
                    for (i in 0 until count) {
                        val jsonObject1 = jsonArray.optJSONObject(i)
                        val code = jsonObject1.optString("code")
                        val value = jsonObject1.optString("value")
                        // The first row whose code is Secret Key, ignoring case, wins, and the
                        // loop stops there.
                        if (code.equals("Secret Key", ignoreCase = true)) {
                            tapSecretKey = value
                            break
                        }
                    }

                    //Tap Secret Key Get Success then Start Payment TAP
                    val timeForSuffix = System.currentTimeMillis()
                    // Both ids use the same millisecond suffix; for example, a suffix of 123456
                    // gives order_123456 and txn_123456.
                    tapOrderId = "order_$timeForSuffix"
                    tapTxnId = "txn_$timeForSuffix"
                    try {
                        val rowData1 = JSONObject()
                        rowData1.put("onlinePaymentId", "" + paymentID)
                        rowData1.put("orderId", tapOrderId)
                        // The amount is sent as the getTxnAmount string with currency KWD, the
                        // same currency the Tap session uses.
                        rowData1.put("amount", getTxnAmount())
                        rowData1.put("currency", "KWD")
                        rowData1.put("name", "${sharedPrefrenceManager!!.userFirstNameFromKey} ${sharedPrefrenceManager!!.userLastNameFromKey}")
                        rowData1.put("email", sharedPrefrenceManager!!.userEmailFromKey)
                        rowData1.put("userId", "" + sharedPrefrenceManager!!.userIDFromKey)
                        rowData1.put("academyLocationId", "" + sharedPrefrenceManager!!.academyLocationIDFromKey)
                        rowData1.put("secretKey", tapSecretKey)
                        addTapPayment(rowData1)
                    } catch (e: JSONException) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    baseActivity2!!.hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            } else {
                baseActivity2!!.hideProgressDialog()
                ProjectUtils.showLog(classTag, response)
            }
        }
    }

    /**
     * Posts the pending Tap record. Only a reply with success true stores its paymentId and starts
     * the SDK with the key already fetched; any other outcome closes the progress dialog.
     */
    private fun addTapPayment(rowData1: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        try {
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://erp.example/paymentprocess/addMobilePaymentData.php", false, rowData1) { success, response, responseString ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(responseString!!.toString())
                        if (jsonObject.optBoolean("success")) {
                            tapPaymentId = jsonObject.optString("paymentId")
                            startTapSDK(tapSecretKey)
                        } else {
                            baseActivity2!!.hideProgressDialog()
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.unexpected_error))
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        baseActivity2!!.hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    baseActivity2!!.hideProgressDialog()
                    ProjectUtils.showLog(classTag, response)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
        }

    }

    /**
     * The SDK must be initialised before the theme and session are configured, and the session
     * must exist before configureSDKMode starts the UI.
     */
    private fun startTapSDK(secretKey: String) {
        configureApp(secretKey)
        configureSDKThemeObject()
        configureSDKSession()
        configureSDKMode()
    }

    private fun configureApp(secretKey: String) {
        // Initialises GoSellSDK with the fetched key and English locale. This runs again for every
        // Tap payment.
        GoSellSDK.init(mContext, secretKey, "TAP_PACKAGE_NAME_PLACEHOLDER")
        GoSellSDK.setLocale("en")
    }

    private fun configureSDKThemeObject() {
        // Styles the SDK's windowed payment sheet with app colours; only appearance is set here.
        ThemeObject.getInstance().setAppearanceMode(AppearanceMode.WINDOWED_MODE)
                .setSdkLanguage("en")
                .setHeaderTextColor(ContextCompat.getColor(mContext!!, R.color.black1))
                .setHeaderTextSize(17)
                .setHeaderBackgroundColor(ContextCompat.getColor(mContext!!, R.color.french_gray_new))
                .setCardInputTextColor(ContextCompat.getColor(mContext!!, R.color.black))
                .setCardInputInvalidTextColor(ContextCompat.getColor(mContext!!, R.color.red))
                .setCardInputPlaceholderTextColor(ContextCompat.getColor(mContext!!, R.color.gray))
                .setSaveCardSwitchOffThumbTint(ContextCompat.getColor(mContext!!, R.color.french_gray_new))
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
     * Creates the session once and refills it on each call with the delegate, payment data source,
     * KWD currency, customer and amount. It also sets payment type ALL, turns on card saving and
     * 3-D Secure, and adds a reference built from tapTxnId and tapOrderId. BigDecimal(Double)
     * keeps the double's exact binary value; for example, 0.1 becomes
     * 0.1000000000000000055511151231257827021181583404541015625, unlike BigDecimal.valueOf in
     * getTxnAmount. It is called again after each successful charge or authorization.
     */
    private fun configureSDKSession() {

        // Init SdkSession Instance
        if(sdkSession == null) { sdkSession = SDKSession() }
        // pass this fragment as a session delegate to listen to events from sdk
        sdkSession!!.addSessionDelegate(this)
        // initiate PaymentDataSource
        sdkSession!!.instantiatePaymentDataSource()
        // set transaction currency
        sdkSession!!.setTransactionCurrency(TapCurrency("KWD"))

        // Using Customer Builder to set customer data
        sdkSession!!.setCustomer(getCustomer())
        // set total amount
        sdkSession!!.setAmount(BigDecimal(totalPayableAmount))
        // to select payment type
        sdkSession!!.setPaymentType("ALL")
        // to enable or disable saving card
        sdkSession!!.isUserAllowedToSaveCard(true)
        // to enable or disable 3Dsecure
        sdkSession!!.isRequires3DSecure(true)

        //Payment Transaction Number Reference
        sdkSession!!.setPaymentReference(Reference("", "", "", "", tapTxnId, tapOrderId))
    }

    private fun configureSDKMode() {
        // Makes no mode choice of its own; it only starts the UI.
        startSDKUI()
    }

    private fun startSDKUI() {
        // Starts a PURCHASE transaction on the host activity. Without a session, nothing happens.
        if (sdkSession != null) {
            sdkSession!!.setTransactionMode(TransactionMode.PURCHASE)
            sdkSession!!.start(requireActivity())
        }
    }

    /**
     * Builds the Tap customer from preferences with an empty id and empty metadata; the phone
     * number carries an empty country code.
     */
    private fun getCustomer(): Customer {
        val phoneNumber = PhoneNumber("", sharedPrefrenceManager!!.contact1FromKey)
        val customer:Customer = Customer.CustomerBuilder("").
            email(sharedPrefrenceManager!!.userEmailFromKey).
            firstName(sharedPrefrenceManager!!.userFirstNameFromKey).
            lastName(sharedPrefrenceManager!!.userLastNameFromKey).
            metadata("").
            phone(PhoneNumber(phoneNumber.countryCode, phoneNumber.number)).
            middleName(sharedPrefrenceManager!!.userMiddleNameFromKey).
            build()
        return customer
    }

    //SDK session delegates
    override fun paymentSucceed(charge: Charge) {
        // Tap success handler. It logs the charge details, keeps the reference payment and charge
        // id, builds tapHashMap for the receipt dialog, refills the session and starts the server
        // update chain with the reference payment as the transaction id. The reference,
        // transaction and source are dereferenced with !!, so the charge must carry all three.
        ProjectUtils.showLog("Payment Succeeded : Payment Id : ", "" + charge.status)
        ProjectUtils.showLog("Payment Succeeded : charge status : ", "" + charge.status)
        ProjectUtils.showLog("Payment Succeeded : message : ", "" + charge.response.message)
        if (charge.card != null) {
            ProjectUtils.showLog("Payment Succeeded : first six : ", "" + charge.card!!.firstSix)
            ProjectUtils.showLog("Payment Succeeded : last four: ", "" + charge.card!!.lastFour)
            ProjectUtils.showLog("Payment Succeeded : card object : ", "" + charge.card!!.`object`)
            ProjectUtils.showLog("Payment Succeeded : brand : ", "" + charge.card!!.brand)
        }
        if (charge.acquirer != null) {
            ProjectUtils.showLog("Payment Succeeded : acquirer id : ", "" + charge.acquirer!!.id)
            ProjectUtils.showLog("Payment Succeeded : acquirer response code : ", "" + charge.acquirer!!.response.code)
            ProjectUtils.showLog("Payment Succeeded : acquirer response message: ", "" + charge.acquirer!!.response.message)
        }
        if (charge.source != null) {
            ProjectUtils.showLog("Payment Succeeded : charge id: ", "" + charge.id)
            ProjectUtils.showLog("Payment Succeeded : source id: ", "" + charge.source!!.id)
            ProjectUtils.showLog("Payment Succeeded : source channel: ", "" + charge.source!!.channel)
            ProjectUtils.showLog("Payment Succeeded : source object: ", "" + charge.source!!.`object`)
            ProjectUtils.showLog("Payment Succeeded : source payment method: ", "" + charge.source!!.getPaymentMethodStringValue())
            ProjectUtils.showLog("Payment Succeeded : source payment type: ", "" + charge.source!!.paymentType)
            ProjectUtils.showLog("Payment Succeeded : source type: ", "" + charge.source!!.type)
            ProjectUtils.showLog("Payment Succeeded : reference payment: ", "" + charge.reference!!.payment)
            ProjectUtils.showLog("Payment Succeeded : reference order payment: ", "" + charge.reference!!.order)
            ProjectUtils.showLog("Payment Succeeded : transaction created: ", "" + charge.transaction!!.created)
            ProjectUtils.showLog("Payment Succeeded : transaction created: ", "" + charge.amount)
        }
        tapReferenceId = "" + charge.reference!!.payment
        tapChargeId = "" + charge.id
        tapHashMap = HashMap()
        tapHashMap!!["paymentStatus"] = "Success"
        tapHashMap!!["referenceId"] = "" + charge.reference!!.payment
        tapHashMap!!["paymentDate"] = "" + charge.transaction!!.created
        tapHashMap!!["paymentMethod"] = "" + charge.source!!.paymentType
        tapHashMap!!["paymentAmount"] = "" + charge.amount
        configureSDKSession()

        //Payment Done
        paymentTransactionId = charge.reference!!.payment
        // This starts populateTransactionIdUpdate, then populateTransactionUpdate, then
        // populateTapUpdatePayment, which ends in the confirmation dialog.
        populateTransactionIdUpdate(paymentTransactionId)
    }

    /**
     * Tap failure handler. It builds tapHashMap with the response message as the status and posts
     * a Tap update with an empty receipt status right away, skipping the Paid marking and receipt
     * creation. The receipt dialog then shows that message upper-cased.
     */
    override fun paymentFailed(charge: Charge) {
        ProjectUtils.showLog("Payment Failed : ", "" + charge.status)
        ProjectUtils.showLog("Payment Failed : ", "" + charge.response.message)
        ProjectUtils.showLog("Payment Failed : reference payment: ", "" + charge.reference!!.payment)
        ProjectUtils.showLog("Payment Failed : reference order payment: ", "" + charge.reference!!.order)
        ProjectUtils.showLog("Payment Failed : source payment type: ", "" + charge.source!!.paymentType)
        ProjectUtils.showLog("Payment Failed : transaction created: ", "" + charge.transaction!!.created)
        ProjectUtils.showLog("Payment Failed : transaction amount: ", "" + charge.amount)
        tapReferenceId = "" + charge.reference!!.payment
        tapChargeId = "" + charge.id
        tapHashMap = HashMap()
        tapHashMap!!["paymentStatus"] = "" + charge.response.message
        tapHashMap!!["referenceId"] = "" + charge.reference!!.payment
        tapHashMap!!["paymentDate"] = "" + charge.transaction!!.created
        tapHashMap!!["paymentMethod"] = "" + charge.source!!.paymentType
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
     * Authorization success is only logged, and the session is refilled; no record is updated.
     */
    override fun authorizationSucceed(authorize: Authorize) {
        ProjectUtils.showLog("Authorize Succeeded : ", "" + authorize.status)
        ProjectUtils.showLog("Authorize Succeeded : ", "" + authorize.response.message)
        if (authorize.card != null) {
            ProjectUtils.showLog("Payment Authorized Succeeded : first six : ", "" + authorize.card!!.firstSix)
            ProjectUtils.showLog("Payment Authorized Succeeded : last four: ", "" + authorize.card!!.last4)
            ProjectUtils.showLog("Payment Authorized Succeeded : card object : ", "" + authorize.card!!.`object`)
        }
        if (authorize.acquirer != null) {
            ProjectUtils.showLog("Payment Authorized Succeeded : acquirer id : ", "" + authorize.acquirer!!.id)
            ProjectUtils.showLog("Payment Authorized Succeeded : acquirer response code : ", "" + authorize.acquirer!!.response.code)
            ProjectUtils.showLog("Payment Authorized Succeeded : acquirer response message: ", "" + authorize.acquirer!!.response.message)
        }
        if (authorize.source != null) {
            ProjectUtils.showLog("Payment Authorized Succeeded : source id: ", "" + authorize.source!!.id)
            ProjectUtils.showLog("Payment Authorized Succeeded : source channel: ", "" + authorize.source!!.channel)
            ProjectUtils.showLog("Payment Authorized Succeeded : source object: ", "" + authorize.source!!.`object`)
            ProjectUtils.showLog("Payment Authorized Succeeded : source payment method: ", "" + authorize.source!!.getPaymentMethodStringValue())
            ProjectUtils.showLog("Payment Authorized Succeeded : source payment type: ", "" + authorize.source!!.paymentType)
            ProjectUtils.showLog("Payment Authorized Succeeded : source type: ", "" + authorize.source!!.type)
        }
        configureSDKSession()
    }

    /**
     * Authorization failure shows an error, and no record is updated.
     */
    override fun authorizationFailed(authorize: Authorize) {
        ProjectUtils.showLog("Authorize Failed : ", "" + authorize.status)
        ProjectUtils.showLog("Authorize Failed : ", "" + authorize.description)
        ProjectUtils.showLog("Authorize Failed : ", "" + authorize.response.message)
        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.authorization_failed))
    }

    /**
     * The card-saving callbacks only log card and issuer details; they do not affect the fee
     * payment.
     */
    override fun cardSaved(charge: Charge) {
        if (charge is SaveCard) {
            charge as SaveCard
            ProjectUtils.showLog("Card Saved Succeeded : first six digits : ", charge.card!!.firstSix + "  last four :" + charge.card!!.last4)
        }
        ProjectUtils.showLog("Card Saved Succeeded : ", "" + charge.status)
        ProjectUtils.showLog("Card Saved Succeeded : ", "" + charge.card!!.brand)
        ProjectUtils.showLog("Card Saved Succeeded : ", "" + charge.description)
        ProjectUtils.showLog("Card Saved Succeeded : ", "" + charge.response.message)
        ProjectUtils.showLog("Card Saved Succeeded : ", "" + (charge as SaveCard).cardIssuer!!.name)
        ProjectUtils.showLog("Card Saved Succeeded : ", "" + charge.cardIssuer!!.id)
    }

    override fun cardSavingFailed(charge: Charge) {
        ProjectUtils.showLog("Card Saved Failed : ", "" + charge.status)
        ProjectUtils.showLog("Card Saved Failed : ", "" + charge.description)
        ProjectUtils.showLog("Card Saved Failed : ", "" + charge.response.message)
    }

    /**
     * The tokenization callbacks only log the token's card details.
     */
    override fun cardTokenizedSuccessfully(token: Token) {
        ProjectUtils.showLog("Card Tokenized Succeeded : ", "")
        ProjectUtils.showLog("Token card : ", token.card.firstSix + " **** " + token.card.lastFour)
        ProjectUtils.showLog("Token card : ", token.card.fingerprint + " **** " + token.card.funding)
        ProjectUtils.showLog("Token card : ", token.card.id + " ****** " + token.card.name)
        ProjectUtils.showLog("Token card : ", token.card.address + " ****** " + token.card.`object`)
        ProjectUtils.showLog("Token card : ", token.card.expirationMonth.toString() + " ****** " + token.card.expirationYear)
    }

    override fun cardTokenizedSuccessfully(token: Token, saveCardEnabled: Boolean) {
        ProjectUtils.showLog("userEnabledSaveCardOption :  " + saveCardEnabled, "")
        ProjectUtils.showLog("cardTokenizedSuccessfully Succeeded : ", "")
        ProjectUtils.showLog("Token card : ", token.card.firstSix + " **** " + token.card.lastFour)
        ProjectUtils.showLog("Token card : ", token.card.fingerprint + " **** " + token.card.funding)
        ProjectUtils.showLog("Token card : ", token.card.id + " ****** " + token.card.name)
        ProjectUtils.showLog("Token card : ", token.card.address + " ****** " + token.card.`object`)
        ProjectUtils.showLog("Token card : ", token.card.expirationMonth.toString() + " ****** " + token.card.expirationYear)
    }

    /**
     * Logs the saved cards' count, the has-more flag and each card's brand name when a list is
     * returned.
     */
    override fun savedCardsList(cardsList: CardsList) {
        if (cardsList.cards != null) {
            ProjectUtils.showLog(" Card List Response Code : ", "" + cardsList.responseCode)
            ProjectUtils.showLog(" Card List Top 10 : ", "" + cardsList.cards.size)
            ProjectUtils.showLog(" Card List Has More : ", "" + cardsList.isHas_more)
            ProjectUtils.showLog(classTag, "----------------------------------------------")
            for (i in cardsList.cards.indices) {
                val savedCard = cardsList.cards[i] as SavedCard
                ProjectUtils.showLog(savedCard.brandName, "")
            }
            ProjectUtils.showLog(classTag, "----------------------------------------------")
        }
    }

    /**
     * An SDK error closes the progress dialog and shows the SDK's message when one is given.
     */
    override fun sdkError(goSellError: GoSellError?) {
        baseActivity2!!.hideProgressDialog()
        if (goSellError != null) {
            ProjectUtils.showLog("SDK Process Error : ", "" + goSellError.errorBody)
            ProjectUtils.showLog("SDK Process Error : ", "" + goSellError.errorCode)
            ToastHelper.showError(mContext, getString(R.string.text_error), "" + goSellError.errorMessage)
        }
    }

    /**
     * The session lifecycle callbacks mostly close the progress dialog still open from
     * callAPIWithPermission and log the event; only cancellation tells the user.
     */
    override fun sessionIsStarting() {
        ProjectUtils.showLog(classTag, "Session Is Starting.....")
    }

    override fun sessionHasStarted() {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, "Session Has Started .......")
    }

    /**
     * Cancelling the Tap sheet sends no status update for the created record and shows a cancelled
     * message.
     */
    override fun sessionCancelled() {
        baseActivity2!!.hideProgressDialog()
        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.transaction_cancelled))
    }

    override fun sessionFailedToStart() {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, "Session Failed to start.........")
    }

    override fun invalidCardDetails() {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, " Card details are invalid....")
    }

    override fun backendUnknownError(message: String) {
        ProjectUtils.showLog(classTag, "Backend Un-Known error.... : $message")
    }

    override fun invalidTransactionMode() {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, "Invalid Transaction Mode  ......")
    }

    override fun invalidCustomerID() {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, "Invalid Customer ID .......")
    }

    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) {
        baseActivity2!!.hideProgressDialog()
        ProjectUtils.showLog(classTag, "userEnabledSaveCardOption :  $saveCardEnabled")
    }

    /**
     * Asynchronous payments are only logged. The transaction and its order are dereferenced with
     * !!.
     */
    override fun asyncPaymentStarted(charge: Charge) {
        ProjectUtils.showLog("asyncPaymentStarted :  ", "")
        ProjectUtils.showLog("Charge id:", "" + charge.id)
        ProjectUtils.showLog("Fawry reference:", "" + charge.transaction!!.order!!.reference)
    }
}
