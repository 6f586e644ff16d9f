/*
 * Fetches every payment received from the student into receiptList and shows it unfiltered, so
 * adapter positions index straight into that list. Tapping a row stores it in selectedReceipt and
 * downloads it as a zip, first checking the storage permission before Android 10; a grant for
 * request code 100 resumes the download in onRequestPermissionsResult. Pull to refresh repeats the
 * fetch.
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
import com.oblaro.academiaaus.databinding.FeesReceiptListActivityBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.fees.adapters.ReceiptAdapter
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import org.json.JSONArray
import org.json.JSONObject

import java.io.File

/**
 * Lists the payments received from the student. Tapping a receipt's icon downloads it.
 */
class ReceiptActivity : BaseActivity() {
    /**
     * Set in onCreate before any other use; later reads force it with !!.
     */
    var binding: FeesReceiptListActivityBinding? = null
    private var mContext: Context? = null
    private val TAG = "ReceiptActivity"
    /**
     * Replaced, not cleared, on each answer, so the adapter built earlier keeps its old rows until
     * showReceipts builds a new one.
     */
    private var receiptList: ArrayList<JSONObject> = ArrayList()
    /**
     * Kept so the download can resume after the permission is granted.
     */
    private var selectedReceipt: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeesReceiptListActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // Must run after initialize, because the callback's showReceipts relies on the recycler
        // view's layout manager being set.
        populateReceiptContents()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.receiptKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        binding!!.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            populateReceiptContents()
        }
        firebaseEventLog("RECEIPTS")
    }

    private fun populateReceiptContents() {
        // Touch stays off and the shimmer runs until the callback ends, on success and on failure
        // alike.
        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // Stops the pull spinner at once; the shimmer shows progress from here on.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["studentId"] = "" + networkCalls.studentId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/feeAdjustmentMaster/findAllPaymentReceivedFromStudent",
            false,
            params
        ) { status, message, response ->
            receiptList = ArrayList()
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // Rows come from "whatever" when that key is present, otherwise from "rows".
                    // If neither is present, getJSONArray throws and the catch leaves the list as
                    // it stands.
                    val jsonArray: JSONArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }
                    for (i in 0 until jsonArray.length()) {
                        receiptList.add(jsonArray.getJSONObject(i))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            // Runs after success and failure alike.
            showReceipts()
            touchEnable(window)
            hideShimmerEffect(binding!!.shimmerViewContainer)
        }
    }

    private fun showReceipts() {
        // With no receipts the list is hidden and the empty state message is shown; the adapter is
        // still set, with no rows.
        if (receiptList.isEmpty()) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.receipt_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
        val receiptAdapter = ReceiptAdapter(mContext, receiptList, sharedPrefrenceManager.currencySymbolFromKey)
        receiptAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                firebaseEventLog("RECEIPT_VIEW")
                // Position indexes receiptList directly, since nothing is filtered out.
                selectedReceipt = receiptList[position]
                // On Android 10 and later the download starts at once; before that it waits for
                // hasPermissionInManifest or a grant for request code 100.
                if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                        this@ReceiptActivity, 100, ScopedStorageHelper.permissionReadAndWrite
                    )
                ) {
                    downloadReceipt()
                }
            }
        })
        binding!!.includeRV.recyclerView.adapter = receiptAdapter
    }

    private fun downloadReceipt() {
        // Returns quietly if nothing has been tapped.
        val receipt = selectedReceipt ?: return
        showProgressDialog(mContext)
        DownloadFileFromURLTask(
            mContext!!,
            "https://portal.example/rest/ReportDocumentResource/exportReceiptInZip?id=" + receipt.optInt("id"),
            "Receipt",
            "Receipt_" + ProjectUtils.getCorrectedString(receipt.optString("receiptNumber")) + ".zip",
            object : DownloadListener {
                override fun onSuccess(path: String) {
                    hideProgressDialog()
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
        // Resumes only for request code 100 when the first permission was granted; a denial does
        // nothing.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadReceipt()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu's refresh item is hidden; swiping down reloads instead.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clears the task so the dashboard is the only screen left.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide runs the way back, left to right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
