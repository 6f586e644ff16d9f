/*
 * Fetches the student's bills once, keeps them in invoiceList, and refilters that cached list into
 * shownList whenever the Due/All/Paid radio changes, so switching filters sends no new request.
 * Every load also asks for the configured payment gateway's settings, and the answer sets
 * isGatewayEmpty, which the pay button checks before opening MakePaymentActivity2. Pay shows only
 * when some invoice is unpaid and the user holds one of the pay permissions. Tapping a row stores
 * it in selectedInvoice, so a download that waits on the storage permission can resume in
 * onRequestPermissionsResult. Pull to refresh repeats both requests.
 */
package com.oblaro.academiaaus.modules.fees

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FeesInvoiceListActivityBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.enums.PaymentGateway
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.FeeManager
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.fees.adapters.InvoiceAdapter
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import org.json.JSONArray
import org.json.JSONObject

import java.io.File

/**
 * Lists the student's invoices, due, all or paid. Tapping an invoice downloads its PDF; the pay
 * button opens the bill payment screen while invoices are due, under Pay Now's rules on
 * FeesMainActivity: it shows with the pay permission (9028 or 9045) and refuses while the
 * configured gateway's settings are not set up.
 */
class InvoiceActivity : BaseActivity() {
    /**
     * Nullable but set in onCreate before anything else reads it; every later use forces it with
     * !!.
     */
    var binding: FeesInvoiceListActivityBinding? = null
    private var mContext: Context? = null
    private val TAG = "InvoiceActivity"
    private var feeManager: FeeManager? = null
    /**
     * Every bill from the last answer, whatever its status. It is replaced, not cleared, on each
     * answer, so an adapter built from an older list keeps its own rows.
     */
    private var invoiceList: ArrayList<JSONObject> = ArrayList()
    /**
     * The rows that pass the current filter. Adapter positions index into this list, not
     * invoiceList.
     */
    private var shownList: ArrayList<JSONObject> = ArrayList()
    /**
     * Kept in a field so downloadInvoice can run again once the permission is granted.
     */
    private var selectedInvoice: JSONObject? = null
    /**
     * Stays false until the gateway lookup answers, so a tap on Pay before that answer is let
     * through. A failed call, a parse error, an empty drop-down or an inactive configuration sets
     * it true.
     */
    private var isGatewayEmpty: Boolean = false

    /**
     * The binding must exist before initialize wires up its views, and feeManager must exist
     * before populateInvoiceContents, because the answer's callback uses it through showInvoices.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeesInvoiceListActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        feeManager = FeeManager(mContext)
        initialize()
        populateInvoiceContents()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.invoiceKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        binding!!.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()

        binding!!.rbDue.text = translationManager.dueKey
        binding!!.rbAll.text = translationManager.allKey
        binding!!.rbPaid.text = translationManager.paidKey
        // Checked before the listener is attached, so this first check logs no event and runs no
        // filter; the first showInvoices comes from the load's callback.
        binding!!.rbDue.isChecked = true
        binding!!.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbDue -> firebaseEventLog("INVOICES_DUE")
                R.id.rbAll -> firebaseEventLog("INVOICES_ALL")
                R.id.rbPaid -> firebaseEventLog("INVOICES_PAID")
            }
            // Refilters the cached invoiceList without a new request.
            showInvoices()
        }

        binding!!.btnForSelectOrCancel.text = translationManager.payKey
        binding!!.btnForSelectOrCancel.setOnClickListener {
            firebaseEventLog("PMNT_FROM_INVOICE_LIST_SCREEN")
            // Refuses to open payment while the gateway lookup has found no usable settings; the
            // message differs for the PAYTM gateway and for drop-down based ones.
            if (isGatewayEmpty) {
                showAlertDialog(mContext, getString(R.string.oops), getString(
                    if (Flags.paymentGateway == PaymentGateway.PAYTM) R.string.payment_settings_not_configured_kindly_contact_the_admin
                    else R.string.payment_settings_not_configured_dropdown_kindly_contact_the_admin))
                return@setOnClickListener
            }
            startActivity(Intent(mContext, MakePaymentActivity2::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        // A refresh repeats the gateway lookup as well as the invoice fetch, because
        // populateInvoiceContents starts both.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            populateInvoiceContents()
        }
        firebaseEventLog("INVOICES")
    }

    private fun populateInvoiceContents() {
        // Starts the gateway lookup first. Its answer comes back through its own callback and sets
        // only isGatewayEmpty, so it does not hold up the invoice list.
        populatePaymentGatewayDetails()
        // Touch stays off until the invoice callback turns it back on, on success and on failure
        // alike.
        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // Stops the pull spinner at once; the shimmer shows progress from here on.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["id"] = "" + networkCalls.studentId
        params["billedUserType"] = "STUDENT"
        params["raiseBillCategory"] = "BILL_RECEIVABLE"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/billHeader/pendingBillForMobileOnlinePayment",
            false,
            params
        ) { status, message, response ->
            invoiceList = ArrayList()
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // The rows sit under "whatever" when that key is present, otherwise under
                    // "rows". An answer with neither makes getJSONArray throw, and the catch below
                    // leaves whatever was added so far.
                    val jsonArray: JSONArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }
                    for (i in 0 until jsonArray.length()) {
                        invoiceList.add(jsonArray.getJSONObject(i))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            // Runs after success and failure, so the filter, the empty state and the pay button
            // always match the latest answer.
            showInvoices()
            touchEnable(window)
            hideShimmerEffect(binding!!.shimmerViewContainer)
        }
    }

    // Looks up the configured gateway's settings as FeesMainActivity does: Paytm's for the
    // environment, the others' drop-down entries.
    private fun populatePaymentGatewayDetails() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String?> = HashMap()
        // Two request shapes: the PAYTM gateway is looked up by environment and academy location,
        // every other gateway by its drop-down type.
        val isPaytm = Flags.paymentGateway == PaymentGateway.PAYTM
        if (isPaytm) {
            // ENABLE_PAYTM_PRODUCTION picks between the LIVE and STAGING settings.
            params["type"] = if (Flags.ENABLE_PAYTM_PRODUCTION) "LIVE" else "STAGING"
            params["academyLocationIds"] = "" + networkCalls.academyLocationId
            params["isActive"] = "true"
        } else {
            // Every gateway that is neither TECHPROCESS nor DOKU is looked up as "Tap".
            params["type"] = when (Flags.paymentGateway) {
                PaymentGateway.TECHPROCESS -> "Techprocess"
                PaymentGateway.DOKU -> "Doku"
                else -> "Tap"
            }
            params["page"] = "1"
            params["start"] = "0"
            params["limit"] = "-1"
        }
        networkCalls.getResponseWithGetMethod(
            mContext,
            if (isPaytm) "https://portal.example/rest/paymentGatewayMobileApplication/findByEnvironmentAndAcedemyLocationId"
            else "https://portal.example/rest/dropDown/findAll",
            false,
            params
        ) { status, message, response ->
            if (!status) {
                // A failed lookup counts as no settings, so Pay shows the not configured alert.
                isGatewayEmpty = true
                ProjectUtils.showLog(TAG, message)
                return@getResponseWithGetMethod
            }
            try {
                val jsonObject = JSONObject(response.toString())
                // As there, a Paytm answer without "environment" leaves the flag as it was.
                if (!isPaytm) {
                    // For drop-down gateways the settings count as empty when the array is empty.
                    // If neither "whatever" nor "rows" is present, getJSONArray throws and the
                    // catch sets the flag true.
                    isGatewayEmpty = (jsonObject.optJSONArray("whatever") ?: jsonObject.getJSONArray("rows")).length() <= 0
                } else if (jsonObject.has("environment")) {
                    // optBoolean gives false when "isActive" is missing, so an answer with
                    // "environment" but no "isActive" counts as empty.
                    isGatewayEmpty = !jsonObject.optBoolean("isActive")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isGatewayEmpty = true
            }
        }
    }

    // Shows the invoices the checked filter asks for: due (anything left to pay), paid, or all.
    private fun showInvoices() {
        shownList = ArrayList()
        for (json in invoiceList) {
            // Only a status equal to "Paid", ignoring case, counts as paid; every other status,
            // such as "Partially Paid", counts as due.
            val isPaid = feeManager!!.getFeesStatus(json).equals("Paid", ignoreCase = true)
            // Exactly one radio is checked, so each invoice passes at most one test: Due keeps the
            // unpaid ones, Paid the paid ones, All every one.
            if (binding!!.rbAll.isChecked || (binding!!.rbPaid.isChecked && isPaid) || (binding!!.rbDue.isChecked && !isPaid)) {
                shownList.add(json)
            }
        }
        // Checks the full list, not shownList, so on the Paid filter the Pay button still shows
        // while any invoice is due.
        val hasDue = invoiceList.any { !feeManager!!.getFeesStatus(it).equals("Paid", ignoreCase = true) }
        // The !! throws if no permission list is stored under "module_permission".
        val canPay = sharedPrefrenceManager.getModulePermissionList("module_permission")!!.any { it == 9028 || it == 9045 }
        binding!!.btnForSelectOrCancel.visibility = if (hasDue && canPay) View.VISIBLE else View.GONE
        if (shownList.isEmpty()) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.invoice_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
        // A new adapter on every filter change, bound to the new shownList.
        val invoiceAdapter = InvoiceAdapter(mContext, shownList, sharedPrefrenceManager.currencySymbolFromKey)
        invoiceAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                firebaseEventLog("INVOICE_VIEW")
                // Position indexes shownList, the list this adapter was built from.
                selectedInvoice = shownList[position]
                // On Android 10 and later the download starts at once. Before that it starts only
                // when hasPermissionInManifest returns true; otherwise an answer to request code
                // 100 resumes it in onRequestPermissionsResult.
                if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                        this@InvoiceActivity, 100, ScopedStorageHelper.permissionReadAndWrite
                    )
                ) {
                    downloadInvoice()
                }
            }
        })
        binding!!.includeRV.recyclerView.adapter = invoiceAdapter
    }

    private fun downloadInvoice() {
        // Returns quietly if no invoice has been tapped.
        val invoice = selectedInvoice ?: return
        firebaseEventLog("INVOICE_ATTACHMENT_VIEW")
        showProgressDialog(mContext)
        DownloadFileFromURLTask(
            mContext!!,
            "https://portal.example/rest/ReportDocumentResource/manageInvoicePdf?billId=" + invoice.optInt("billId"),
            "Invoice",
            "Invoice_" + ProjectUtils.getCorrectedString(invoice.optString("billNumber")) + ".pdf",
            object : DownloadListener {
                override fun onSuccess(path: String) {
                    hideProgressDialog()
                    // The toast appends the saved path to the success message before the file is
                    // opened.
                    ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.file_downloaded_successfully) + path)
                    openFile(File(path), mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), error)
                }
            }).execute()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Resumes only for request code 100, and only when the first permission asked for was
        // granted; a denial leaves selectedInvoice set but starts nothing.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadInvoice()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu's refresh item is hidden here, because pull to refresh reloads the list.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task puts the dashboard alone on the back stack, so back does not
                // return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide runs the opposite way to the one used when opening the payment screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
