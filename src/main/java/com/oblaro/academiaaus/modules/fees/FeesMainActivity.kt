/*
 * Shows a student's fee summary: billed and received totals, plus a pay button that depends on
 * module permissions and on the configured payment gateway. On create, permission ids decide which
 * controls appear, and then asynchronous GET calls run one after another: pending invoices, then
 * received payments, then totals and currency, then a check of the active gateway's settings. That
 * check writes per-gateway flags, which the pay button reads later to choose between opening a
 * payment screen and showing an alert. Pull-to-refresh reruns the same chain without the progress
 * dialog. With the right permission, the pay path runs a second chain of bill and fee-head calls
 * and then opens the payment screen on a chosen tab.
 */
package com.oblaro.academiaaus.modules.fees

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FeesMainBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.enums.ClientType
import com.oblaro.academiaaus.helpers.enums.PaymentGateway
import com.oblaro.academiaaus.managers.FeeManager
import com.oblaro.academiaaus.modules.dashboard.models.CurrencyDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

/**
 * Passes itself as the click listener for the billed row, the receipt row and the pay button, so
 * every tap on them arrives in onClick.
 */
class FeesMainActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any helper runs; every network call, dialog and colour lookup
     * below uses it.
     */
    private lateinit var mContext: Context
    /**
     * Nullable, but it is inflated first thing in onCreate, which is why all later code
     * dereferences it with !!.
     */
    var binding: FeesMainBinding? = null
    /**
     * Pending invoices from the last successful invoice call. Each success replaces the list, and
     * it is handed to setInvoiceAndReceipt only after the receipt call returns.
     */
    private var invoiceList: ArrayList<JSONObject>? = null
    private var receiptList: ArrayList<JSONObject>? = null
    /**
     * Filled only on the pay path, when MAKE_PAYMENT_VIEW is 1. Both lists are read together by
     * redirectMakePayment.
     */
    private var billFeeList: ArrayList<JSONObject>? = null
    private var feeHeadList: ArrayList<JSONObject>? = null
    /**
     * Running sums built in setInvoiceAndReceipt and reset to zero at the start of each call, so a
     * refresh never adds to old sums.
     */
    private var totalFeeAmount: Double = 0.toDouble()
    private var totalReceipt: Double = 0.toDouble()
    /**
     * Symbol placed in front of both totals; it comes from the local currency table or from shared
     * preferences.
     */
    var currencySymbol: String = ""
    private var feeManager: FeeManager? = null
    private val TAG = "FeesMainActivity"

    /**
     * Each holds 0 or 1 as set by permissionSetup. PAY_NOW_VIEW shows or hides the pay button, and
     * MAKE_PAYMENT_VIEW chooses which payment screen redirectPayment opens.
     */
    var PAY_NOW_VIEW = 0
    var MAKE_PAYMENT_VIEW = 0
    /**
     * Module permission ids loaded from shared preferences and scanned once by permissionSetup.
     */
    var list = ArrayList<Int?>()

    /**
     * True when the matching gateway's settings came back missing, inactive or unreadable. The
     * configuration callbacks write these flags and onClick reads them when the pay button is
     * tapped.
     */
    private var isPaytmEmpty: Boolean = false
    private var isTechProcessEmpty: Boolean = false
    private var isTapEmpty: Boolean = false
    private var isDokuEmpty: Boolean = false
    /**
     * Holds "LIVE" or "STAGING" after a Paytm check and is sent as the type parameter.
     */
    var env = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeesMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this

        // Must run before initialize, because initialize reads PAY_NOW_VIEW to show or hide the
        // pay button.
        permissionSetup()
        initialize()

        // Both summary rows stay hidden until updateUI makes them visible once the invoice and
        // receipt calls have finished.
        binding!!.llBilled.visibility = View.GONE
        binding!!.llReceipt.visibility = View.GONE
        // Passing true shows the progress dialog for the first load. Refresh passes false because
        // the swipe indicator already shows progress.
        populateInvoiceContents(true)
    }

    private fun initialize() {

        // Reads amounts and currency ids out of each invoice and receipt JSON row in
        // setInvoiceAndReceipt.
        feeManager = FeeManager(mContext)

        binding!!.includeTB.groupToolbar.title = translationManager.feesKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorFees, binding!!.includeTB.groupToolbar)
        }

        binding!!.tvBilled.text = translationManager.billedKey
        binding!!.tvReceipt.text = translationManager.receiptKey

        binding!!.tvPaynow.text = translationManager.payKey
        // All three views go to onClick. The row listeners are set again in setInvoiceAndReceipt
        // when their lists are non-null.
        binding!!.tvPaynow.setOnClickListener(this)
        binding!!.llBilled.setOnClickListener(this)
        binding!!.llReceipt.setOnClickListener(this)

        // Reads the permission flag that permissionSetup set just before this call.
        if (PAY_NOW_VIEW == 0) {
            binding!!.tvPaynow.visibility = View.GONE
        } else {
            binding!!.tvPaynow.visibility = View.VISIBLE
        }

        firebaseEventLog("FEES")

        binding!!.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))  // Set the colors for the loader indicator
        // A refresh logs the event, re-fetches notifications and reruns the invoice chain. The
        // indicator is cleared by the callbacks further down the chain.
        binding!!.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            populateInvoiceContents(false)
        }
    }


    //==============================================================================================
    // Populate the Invoice content
    //==============================================================================================
    private fun populateInvoiceContents(isLoading: Boolean) {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String?> = HashMap()
        // The student id comes from NetworkCalls and is turned into a string by concatenating it
        // with an empty string. The paging values are sent as fixed strings.
        params["id"] = "" + networkCalls.studentId
        params["billedUserType"] = "STUDENT"
        params["raiseBillCategory"] = "BILL_RECEIVABLE"
        params["whetherDeleted"] = "false"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        // With isLoading false, nothing is shown here. The later hideProgressDialog calls run in
        // either case.
        if(isLoading)
            showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/billFeePlanRuleStage/findAllStudentPendingBillDetails",
            false,
            params
        ) { status, message, response ->
            if (status) {
                // A fresh list on each success means a refresh replaces the old rows instead of
                // appending to them.
                invoiceList = ArrayList()
                var jsonArray: JSONArray? = null
                try {
                    val jsonObject = JSONObject(response.toString())
                    // Reads the row array from "whatever" when that key exists and from "rows"
                    // otherwise. getJSONArray throws if neither key is there, which lands in the
                    // catch below.
                    if (jsonObject.has("whatever")) {
                        jsonArray = jsonObject.getJSONArray("whatever")
                    } else {
                        jsonArray = jsonObject.getJSONArray("rows")
                    }
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            invoiceList!!.add(jsonArray.getJSONObject(i))
                        }
                    }

                    // The receipt call starts only once the invoice list is built, so
                    // setInvoiceAndReceipt receives both lists. The dialog and the swipe indicator
                    // stay up until that call returns.
                    populateReceiptContent()


                } catch (e: Exception) {
                    e.printStackTrace()
                    // A parse failure ends the chain here, so the indicator and dialog are cleared
                    // now and the summary rows keep their earlier state.
                    binding!!.swipeContainer.isRefreshing = false
                    hideProgressDialog()
                }

            } else {
                // On a failed request the chain also stops, so the loading UI is cleared before
                // the message is logged.
                binding!!.swipeContainer.isRefreshing = false
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }

        }
    }

    //==============================================================================================
    // Populate the Receipt content
    //==============================================================================================
    private fun populateReceiptContent() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String?> = HashMap()
        // Unlike the invoice call, this endpoint takes the student id under the key "studentId".
        params["studentId"] = "" + networkCalls.studentId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/feeAdjustmentMaster/findAllPaymentReceivedFromStudent", false, params
        ) { status, message, response ->
            binding!!.swipeContainer.isRefreshing = false
            // The loading UI is cleared at the top of this callback, whatever the outcome, because
            // this call ends the load chain.
            hideProgressDialog()
            if (status) {
                // Replaced on each success, for the same reason as the invoice list.
                receiptList = ArrayList()
                var jsonArray: JSONArray? = null
                try {
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.has("whatever")) {
                        jsonArray = jsonObject.getJSONArray("whatever")
                    } else {
                        jsonArray = jsonObject.getJSONArray("rows")
                    }
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            receiptList!!.add(jsonArray.getJSONObject(i))
                        }
                    }
                    // Receives the invoiceList field filled by the earlier callback together with
                    // the receipts just parsed.
                    setInvoiceAndReceipt(invoiceList, receiptList)


                } catch (e: Exception) {
                    // On failure the totals and row visibility stay as they were before this
                    // refresh.
                    e.printStackTrace()
                }

            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Sums invoice and receipt amounts and decides whether the totals can be shown under one
     * currency. For example, invoices in currency 3 and 3 plus a receipt in currency 3 give the
     * set {3}, so the totals are shown with currency 3's symbol. Ids 3 and 5 give two currencies,
     * so the totals are hidden. Both lists empty shows zero totals with the stored symbol.
     */
    private fun setInvoiceAndReceipt(
        invoiceList: java.util.ArrayList<JSONObject>?,
        receiptList: java.util.ArrayList<JSONObject>?
    ) {
        // Reset before summing so that repeated refreshes start from zero.
        totalFeeAmount = 0.0
        totalReceipt = 0.0

        // Collects one currency id per invoice and per receipt. Duplicates are kept here, and the
        // set built below counts the distinct currencies.
        val currencyIdList = ArrayList<Int>()

        if (invoiceList != null) {
            for (i in invoiceList.indices) {
                totalFeeAmount += feeManager!!.getFeeAmount(invoiceList[i])
                currencyIdList.add(feeManager!!.getCurrencyId(invoiceList[i]))
            }
            // Re-registers the row listener now that invoice data is present.
            binding!!.llBilled.setOnClickListener(this)
        }

        if (receiptList != null) {
            for (i in receiptList.indices) {
                totalReceipt += feeManager!!.getReceiptAmount(receiptList[i])
                currencyIdList.add(feeManager!!.getCurrencyId(receiptList[i]))
            }
            binding!!.llReceipt.setOnClickListener(this)
        }

        // For SIS clients the rows are shown with totals hidden, and no currency work is done.
        if (Flags.clientType == ClientType.SIS) {
            updateUI(true)
        } else {

            if ((invoiceList != null && invoiceList.isNotEmpty()) || (receiptList != null && receiptList.isNotEmpty())) {
                if (currencyIdList.isNotEmpty()) {
                    // Duplicates collapse here, so the set's size is the number of distinct
                    // currencies across both lists.
                    val hs = currencyIdList.toHashSet()

                    // A single currency across all entries: show totals in that currency
                    if (hs.size == 1) {
                        updateUI(false)
                        var selectedKey = ""
                        // Iterating a set of size one yields its only id, which is then used as a
                        // string key.
                        for (key in hs) {
                            selectedKey = "$key"
                        }

                        var allCurrency: ArrayList<CurrencyDto>? = null
                        // Looks the symbol up in the local currency table by id. It falls back to
                        // the symbol stored in shared preferences when the table is null or empty.
                        allCurrency = dbHelper.getAllCurrency()
                        if (allCurrency != null && allCurrency!!.size > 0) {
                            currencySymbol =
                                ProjectUtils.getCurrencySymbol(selectedKey, allCurrency)
                        } else {
                            currencySymbol = sharedPrefrenceManager.currencySymbolFromKey
                        }
                        // A non-zero total is shown as the symbol, a space and a comma-formatted
                        // amount. A zero total is shown as the symbol followed directly by the
                        // Double's text, for example the symbol then "0.0".
                        if (totalFeeAmount != 0.0) {
                            binding!!.tvInvoiceTotal.text =
                                currencySymbol + " " + ProjectUtils.getAmountWithComma(totalFeeAmount)
                        } else if (totalFeeAmount == 0.0) {
                            binding!!.tvInvoiceTotal.text =
                                currencySymbol + totalFeeAmount
                        }

                        if (totalReceipt != 0.0) {
                            binding!!.tvReceiptTotal.text =
                                currencySymbol + " " + ProjectUtils.getAmountWithComma(
                                    totalReceipt
                                )
                        } else if (totalReceipt == 0.0) {
                            binding!!.tvReceiptTotal.text = currencySymbol + totalReceipt
                        }
                    } else {
                        // Several currencies appear, so no single symbol fits and updateUI hides
                        // both totals.
                        updateUI(true)
                    }
                } else {
                    updateUI(false)
                }
            } else {
                // No invoice or receipt rows: both totals show the stored symbol and a
                // comma-formatted zero.
                updateUI(false)
                currencySymbol = sharedPrefrenceManager.currencySymbolFromKey
                binding!!.tvInvoiceTotal.text =
                    currencySymbol + " " + ProjectUtils.getAmountWithComma(totalFeeAmount)
                binding!!.tvReceiptTotal.text =
                    currencySymbol + " " + ProjectUtils.getAmountWithComma(totalReceipt)
            }
        }


    }

    /**
     * Shows both summary rows, and hides or shows the two totals according to isCurrencyNull.
     * Every path through setInvoiceAndReceipt ends here.
     */
    private fun updateUI(isCurrencyNull: Boolean) {
        // Runs on each load and refresh, so the gateway flags are fetched again every time the
        // summary updates.
        populatePaymentGatewayDetails()
        binding!!.llBilled.visibility = View.VISIBLE
        binding!!.llReceipt.visibility = View.VISIBLE
        if (isCurrencyNull) {
            binding!!.tvInvoiceTotal.visibility = View.GONE
            binding!!.tvReceiptTotal.visibility = View.GONE
        } else {
            binding!!.tvInvoiceTotal.visibility = View.VISIBLE
            binding!!.tvReceiptTotal.visibility = View.VISIBLE
        }
    }

    //==============================================================================================
    // Populate the Payment Gateway Configuration content
    //==============================================================================================
    private fun populatePaymentGatewayDetails() {
        // Only the gateway selected in Flags is checked, and the other flags keep their values.
        // For any other gateway no call is made, and onClick shows the alert.
        if (Flags.paymentGateway == PaymentGateway.PAYTM) {
            // The production flag decides whether the LIVE or the STAGING configuration is
            // requested.
            if (Flags.ENABLE_PAYTM_PRODUCTION) {
                env = "LIVE"
                populatePaytmConfiguration(env)
            } else {
                env = "STAGING"
                populatePaytmConfiguration(env)
            }
        } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS) {
            populateTechProcessConfiguration()
        }
        else if (Flags.paymentGateway == PaymentGateway.DOKU) {
            populateDokuConfiguration()
        }else if (Flags.paymentGateway == PaymentGateway.TAP) {
            populateTapConfiguration()
        }

    }

    //==============================================================================================
    // Populate the  Payment Gateway Configuration content for PAYTM
    //==============================================================================================
    private fun populatePaytmConfiguration(env: String) {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String?> = HashMap()
        params["type"] = env
        // Configuration is looked up by academy location rather than by student.
        params["academyLocationIds"] = "" + networkCalls.academyLocationId
        params["isActive"] = "true"
        networkCalls.getResponseWithGetMethod(
            mContext, "https://portal.example/rest/paymentGatewayMobileApplication/findByEnvironmentAndAcedemyLocationId",
            false, params
        ) { status, message, response ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // The flag changes only when the response contains "environment"; otherwise it
                    // keeps its previous value. optBoolean returns false when "isActive" is
                    // missing or not a boolean, which marks Paytm as unconfigured.
                    if (jsonObject.has("environment")) {
                        isPaytmEmpty = !jsonObject.optBoolean("isActive")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unreadable JSON counts as not configured, so the pay button shows the alert.
                    isPaytmEmpty = true
                }
            } else {
                // A failed request also counts as not configured.
                isPaytmEmpty = true
                ProjectUtils.showLog(TAG, message)
            }

        }
    }

    //==============================================================================================
    // Populate the  Payment Gateway Configuration content for Tech Process
    //==============================================================================================
    private fun populateTechProcessConfiguration() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String?> = HashMap()
        // Asks the drop-down endpoint for entries of type "Techprocess". Returning any row at all
        // counts as configured.
        params["type"] = "Techprocess"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, "https://portal.example/rest/dropDown/findAll",
            false, params
        ) { status, message, response ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray: JSONArray
                    // Uses the same key choice as the other list calls. When neither key is
                    // present, the exception below marks the gateway as unconfigured.
                    jsonArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }
                    // An empty array means no entries exist for this gateway. One row or more
                    // clears the flag.
                    if (jsonArray.length() <= 0) {
                        isTechProcessEmpty = true
                    } else {
                        isTechProcessEmpty = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isTechProcessEmpty = true
                }
            } else {
                isTechProcessEmpty = true
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    //==============================================================================================
    // Populate the  Payment Gateway Configuration content for Doku
    //==============================================================================================
    private fun populateDokuConfiguration() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String?> = HashMap()
        // Same check as TechProcess, with type "Doku", and the result goes into isDokuEmpty.
        params["type"] = "Doku"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, "https://portal.example/rest/dropDown/findAll",
            false, params
        ) { status, message, response ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray: JSONArray
                    jsonArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }
                    // An empty array marks Doku as unconfigured, and any row clears the flag.
                    if (jsonArray.length() <= 0) {
                        isDokuEmpty = true
                    } else {
                        isDokuEmpty = false
                    }
                } catch (e: Exception) {
                    // A missing array key or bad JSON also marks Doku as unconfigured.
                    e.printStackTrace()
                    isDokuEmpty = true
                }
            } else {
                isDokuEmpty = true
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    //==============================================================================================
    // Populate the  Payment Gateway Configuration content for Tap
    //==============================================================================================
    private fun populateTapConfiguration() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String?> = HashMap()
        // Same check as TechProcess, with type "Tap", and the result goes into isTapEmpty.
        params["type"] = "Tap"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, "https://portal.example/rest/dropDown/findAll",
            false, params
        ) { status, message, response ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray: JSONArray
                    jsonArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }
                    // An empty array marks Tap as unconfigured, and any row clears the flag.
                    if (jsonArray.length() <= 0) {
                        isTapEmpty = true
                    } else {
                        isTapEmpty = false
                    }
                } catch (e: Exception) {
                    // A missing array key or bad JSON also marks Tap as unconfigured.
                    e.printStackTrace()
                    isTapEmpty = true
                }
            } else {
                isTapEmpty = true
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    override fun onClick(v: View?) {
        // The base class handles the tap first, and then this screen routes it by view id.
        super.onClick(v)
        when (v!!.id) {
            // Both rows open their detail screens with the same forward slide animation.
            R.id.llBilled -> {
                val intent = Intent(this, InvoiceActivity::class.java)
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left
                )
            }
            R.id.llReceipt -> {
                val intent = Intent(this, ReceiptActivity::class.java)
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left
                )
            }
            // Checks the flag for the selected gateway. If it is configured the tap continues to
            // redirectPayment; otherwise an alert is shown. Paytm has its own message text, and
            // the other gateways share the drop-down message.
            R.id.tvPaynow -> {
                    if (Flags.paymentGateway == PaymentGateway.PAYTM
                    ) {
                        if (!isPaytmEmpty) {
                            redirectPayment()
                        } else {
                            showAlertDialog(
                                mContext,
                                getString(R.string.oops),
                                getString(R.string.payment_settings_not_configured_kindly_contact_the_admin)
                            )
                        }
                    } else if (Flags.paymentGateway == PaymentGateway.TECHPROCESS
                    ) {
                        if (!isTechProcessEmpty) {
                            redirectPayment()
                        } else {
                            showAlertDialog(
                                mContext,
                                getString(R.string.oops),
                                getString(R.string.payment_settings_not_configured_dropdown_kindly_contact_the_admin)
                            )
                        }
                    }
                    else if (Flags.paymentGateway == PaymentGateway.DOKU
                    ) {
                        if (!isDokuEmpty) {
                            redirectPayment()
                        } else {
                            showAlertDialog(
                                mContext,
                                getString(R.string.oops),
                                getString(R.string.payment_settings_not_configured_dropdown_kindly_contact_the_admin)
                            )
                        }
                    }
                    else if (Flags.paymentGateway == PaymentGateway.TAP
                    ) {
                        if (!isTapEmpty) {
                            redirectPayment()
                        } else {
                            showAlertDialog(
                                mContext,
                                getString(R.string.oops),
                                getString(R.string.payment_settings_not_configured_dropdown_kindly_contact_the_admin)
                            )
                        }
                    } else {
                        // Reached for any gateway other than these four, for which no
                        // configuration was ever fetched.
                        showAlertDialog(
                            mContext,
                            getString(R.string.oops),
                            getString(R.string.payment_settings_not_configured_dropdown_kindly_contact_the_admin)
                        )
                    }
                // Logged on every pay tap, whether or not a payment screen opened.
                firebaseEventLog("PMNT_FROM_MAIN_SCREEN")
            }
        }
    }

    /**
     * Opens one of two payment screens, depending on the permission flag set in permissionSetup.
     */
    private fun redirectPayment() {
        if (MAKE_PAYMENT_VIEW == 1) {
            // With the permission, bills and fee heads are fetched first so that a tab can be
            // chosen. Without it, MakePaymentActivity2 opens straight away with no extras.
            populateBillContents()
        } else {
            val intent = Intent(mContext, MakePaymentActivity2::class.java)
            startActivity(intent)
            overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_left
            )
        }
    }

    //==============================================================================================
    // Populate the Pending Bill content
    //==============================================================================================
    private fun populateBillContents() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String?> = HashMap()
        params["id"] = "" + networkCalls.studentId
        params["billedUserType"] = "STUDENT"
        params["raiseBillCategory"] = "BILL_RECEIVABLE"
        // Unlike the summary's invoice call, this one asks for bills that are pending for online
        // payment and marks the request as coming from mobile.
        params["isRequestFromMobile"] = "true"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // Always shown on this path. It is hidden on failure here or at the start of the fee-head
        // callback.
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/billFeePlanRuleStage/findPendindBillDetailsForOnlinePayment",
            false,
            params
        ) { status, message, response ->
            if (status) {
                // Rebuilt on each success, so repeated pay taps never mix old and new bills.
                billFeeList = java.util.ArrayList()
                var jsonArray: JSONArray? = null
                try {
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.has("whatever")) {
                        jsonArray = jsonObject.getJSONArray("whatever")
                    } else {
                        jsonArray = jsonObject.getJSONArray("rows")
                    }
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            billFeeList!!.add(jsonArray.getJSONObject(i))
                        }
                    }
                    // The fee-head call starts only after the bill list is built, because
                    // redirectMakePayment needs both lists.
                    populateFeeHeadContents()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On a parse failure the chain stops here, so only the dialog needs clearing
                    // and no screen opens.
                    hideProgressDialog()
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }

        }
    }

    //==============================================================================================
    // Populate the FeeHead Details content
    //==============================================================================================
    private fun populateFeeHeadContents() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String?> = HashMap()
        params["id"] = "" + networkCalls.studentId
        params["billedUserType"] = "STUDENT"
        params["showAllSettlement"] = "Pending"
        // Sent already percent-encoded, with "%20" standing for the space.
        params["adjustmentType"] = "Bill%20Receivable"
        params["isRequestFromMobile"] = "true"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/billHeader/gridDataBillAdjustmentForOnlinePayment",
            false,
            params
        ) { status, message, response ->
            hideProgressDialog()
            // The dialog from populateBillContents was already hidden at the top of this callback,
            // before status is checked, ending the pay-path chain.
            if (status) {
                feeHeadList = java.util.ArrayList()
                var jsonArray: JSONArray? = null
                try {
                    val jsonObject = JSONObject(response.toString())
                    jsonArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            feeHeadList!!.add(jsonArray.getJSONObject(i))
                        }
                    }
                    // Opens the payment screen or shows the no-invoices alert, depending on which
                    // lists have rows.
                    redirectMakePayment(billFeeList, feeHeadList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    //==============================================================================================
    // Redirect Make payment activity
    //==============================================================================================
    private fun redirectMakePayment(
        billFeeList: java.util.ArrayList<JSONObject>?,
        feeHeadList: java.util.ArrayList<JSONObject>?
    ) {
        // Chooses the tab from which lists have rows: both give 0, bills only give 1, fee heads
        // only give 2, and neither gives 3. For example, 2 bills and 0 fee heads select tab 1.
        val tabSelected: Int?
        tabSelected =
            if (billFeeList!!.size > 0 && feeHeadList!!.size > 0) {
                0
            } else if (billFeeList.size > 0) {
                1
            } else if (feeHeadList!!.size > 0) {
                2
            } else {
                3
            }

        // With nothing due, the user sees an information alert and no screen opens.
        if (tabSelected == 3) {
            showAlertDialog(mContext, translationManager.informationTitleKey, getString(R.string.no_invoices_due))
            return
        }
        val intent = Intent(mContext, MakePaymentActivity::class.java)
        // Passes the chosen tab as the "SelectedTab" extra.
        intent.putExtra("SelectedTab", tabSelected)
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_right, R.anim.slide_out_left
        )
    }

    //==============================================================================================
    // Permission setup
    //==============================================================================================
    private fun permissionSetup() {
        // Loads the permission ids stored under "module_permission". The !! requires that stored
        // list to be non-null.
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")!!
        // Resets the flags before scanning, so a list without the matching ids leaves the pay
        // controls off and selectAll false.
        PAY_NOW_VIEW = 0
        MAKE_PAYMENT_VIEW = 0
        AcademiaApp.selectAll = false
        for (i in list.indices) {
            // Each pair of ids switches on one flag, and any other id is ignored. Repeated ids
            // only set the same flag again.
            when (list[i]) {
                9988, 9989 -> {
                    MAKE_PAYMENT_VIEW = 1
                }
                9028, 9045 -> {
                    PAY_NOW_VIEW = 1
                }
                10306, 10307 -> {
                    // AcademiaApp.selectAll is app-wide state, so this value is visible outside
                    // this screen.
                    AcademiaApp.selectAll = true
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The inherited refresh item is hidden; on this screen refreshing is done by the swipe
        // gesture.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow and the dashboard item both go back through onBackPressed. super is
            // still called afterwards with the same item.
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reverse slide mirrors the forward transition used when this screen opens other
        // screens, and finish then closes it.
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        finish()
    }
}
