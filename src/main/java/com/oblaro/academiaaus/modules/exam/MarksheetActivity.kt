/*
 * Lists the signed-in user's marksheets from the past month and downloads the one the user taps.
 * onCreate inflates the layout, then initialize sets up the toolbar, list and pull-to-refresh
 * before populateMarksheetContents posts the date-range request. In that request's callback, rows
 * are filtered to the MARKSHEET report type and handed to the adapter together with a click
 * listener. A tap runs downloadMarksheet, which stores the document path and file name in fields
 * that callAPIWithPermission later reads, so the download can resume from
 * onRequestPermissionsResult after a storage permission prompt.
 */
package com.oblaro.academiaaus.modules.exam

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ExamMarksheetListBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask2
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.exam.adapters.MarksheetAdapter
import com.oblaro.academiaaus.modules.exam.models.MarksheetDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class MarksheetActivity : BaseActivity() {
    /**
     * Inflated in onCreate; every other method dereferences it with !!, so none of them may run
     * before onCreate.
     */
    var binding: ExamMarksheetListBinding? = null
    /**
     * Replaced with a fresh list on each load; the adapter and the click listener both index into
     * it.
     */
    var marksheetList: ArrayList<MarksheetDto>? = null
    var marksheetAdapter: MarksheetAdapter? = null
    /**
     * docFileName and filePath are set by downloadMarksheet and read by callAPIWithPermission, so
     * a download resumed after a permission prompt uses the most recently tapped marksheet.
     */
    var docFileName = ""
    var filePath = ""
    var linearLayoutManager: LinearLayoutManager? = null
    private val TAG = MarksheetActivity::class.java.simpleName
    private var mContext: Context? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExamMarksheetListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateMarksheetContents()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title =
            translationManager.markSheetKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorExamMark, binding!!.includeTB.groupToolbar)
        }
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        // adding color to the progress bar
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        // Pull-to-refresh empties the current list and reloads it through
        // populateMarksheetContents.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (!marksheetList!!.isEmpty()) {
                marksheetList!!.clear()
            }
            getNotifications()
            populateMarksheetContents()
        }
        firebaseEventLog("MARKSHEET")
    }

    private fun populateMarksheetContents() {
        val shimmerViewContainer = binding!!.shimmerViewContainer
        showShimmerEffect(shimmerViewContainer)
        touchDisable(window)
        // The swipe spinner is stopped at once, so only the shimmer shows while the request runs.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        var networkCall = NetworkCalls(mContext)
        var sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var currentDateTime = Date()
        // Since you just want the date, not down to the ms, use sdfDate
        var currentDate = sdfDate.format(currentDateTime)
        val cal = Calendar.getInstance()
        cal.time = currentDateTime
        // The range starts one calendar month before today. If today is the 31st and the previous
        // month has 30 days, Calendar clamps the start to the 30th.
        cal.add(Calendar.MONTH, -1)
        var previousMonth = sdfDate.format(cal.time)
        try {
            var jsonObject = JSONObject()
            jsonObject.put("userId", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("startDate", previousMonth)
            jsonObject.put("endDate", currentDate)
            jsonObject.put("page", "1")
            jsonObject.put("start", "0")
            jsonObject.put("limit", "-1")
            // A new list is assigned before the request starts, and the callback fills it.
            marksheetList = ArrayList()
            networkCall.getResponseWithPostJSONObjectMethod(
                mContext,
                "https://academia.example/rest/evaluationGroupHallTicket/getStudentMyDocumentsDashlet",
                false,
                jsonObject
            ) { error, errorMsg, result ->
                if (error) {
                    try {
                        val resultObject = JSONObject(result.toString())
                        var jsonArray = JSONArray()
                        // Rows are read from "whatever" if that key exists, else from "rows". If
                        // neither exists, getJSONArray throws, and the catch below shows the empty
                        // state.
                        if (resultObject.has("whatever")) {
                            jsonArray = resultObject.getJSONArray("whatever")
                        } else {
                            jsonArray = resultObject.getJSONArray("rows")
                        }
                        if (jsonArray.length() > 0) {
                            // This runs whenever the response has any rows, even if none of them
                            // is a marksheet. The size check after the loop switches back to the
                            // empty state in that case.
                            checkEmpty(false)
                            for (i in 0 until jsonArray.length()) {
                                val jobject = jsonArray.optJSONObject(i)
                                val admId = jobject.optInt("admissionId")
                                val programName = jobject.optString("programName")
                                val batchName = jobject.optString("batchName")
                                val periodName = jobject.optString("periodName")
                                val documentName = jobject.optString("documentName")
                                val documentPath = jobject.optString("documentPath")
                                val obj = MarksheetDto(
                                    admId,
                                    programName,
                                    batchName,
                                    periodName,
                                    documentPath,
                                    documentName
                                )
                                val reportType = jobject.optString("reportType")
                                // Only rows whose reportType equals MARKSHEET, ignoring case, are
                                // kept. Every other row is dropped.
                                when (reportType.equals(
                                    "MARKSHEET",
                                    ignoreCase = true
                                )) {
                                    true -> {
                                        marksheetList!!.add(obj)
                                    }
                                    else -> {}
                                }
                            }
                            if (marksheetList != null) {
                                if (marksheetList!!.size > 0) {
                                    checkEmpty(false)
                                    marksheetAdapter = MarksheetAdapter(mContext, marksheetList)
                                    binding!!.includeRV.recyclerView.adapter = marksheetAdapter
                                    marksheetAdapter!!.setOnItemClickListener(object :
                                        OnItemClickListener {
                                        // Position indexes marksheetList, the same list the
                                        // adapter was built with.
                                        override fun onItemClick(view: View?, position: Int) {
                                            ProjectUtils.preventTwoClick(view)
                                            val obj = marksheetList!![position]
                                            downloadMarksheet(obj)
                                        }
                                    })
                                } else {
                                    checkEmpty(true)
                                }
                            } else {
                                checkEmpty(true)
                            }
                        } else {
                            checkEmpty(true)
                        }
                        // Touch is re-enabled and the shimmer hidden on every completion path: a
                        // parsed response, a parse exception, the error flag and the outer catch.
                        // Dropping any of these would leave the screen locked.
                        touchEnable(window)
                        val shimmerViewContainer = binding!!.shimmerViewContainer
                        hideShimmerEffect(shimmerViewContainer)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        checkEmpty(true)
                        touchEnable(window)
                        val shimmerViewContainer = binding!!.shimmerViewContainer
                        hideShimmerEffect(shimmerViewContainer)
                    }
                } else {
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + errorMsg)
                    touchEnable(window)
                    val shimmerViewContainer = binding!!.shimmerViewContainer
                    hideShimmerEffect(shimmerViewContainer)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
            touchEnable(window)
            val shimmerViewContainer = binding!!.shimmerViewContainer
            hideShimmerEffect(shimmerViewContainer)
        }
    }

    fun downloadMarksheet(obj: MarksheetDto) {
        filePath = obj.documentPath
        // The file name is the text after the last slash, so "a/b/ms.pdf" gives index 3 and
        // "ms.pdf". A path with no slash gives -1, which keeps the whole path.
        var pos = filePath.lastIndexOf("/")
        docFileName = filePath.substring(pos + 1)
        // On Android 10 and later, the storage permission check is skipped. Earlier versions
        // download only when hasPermissionInManifest returns true. Request code 100 matches the
        // case handled in onRequestPermissionsResult.
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else {
            if (ProjectUtils.hasPermissionInManifest(
                    this,
                    100,
                    ScopedStorageHelper.permissionReadAndWrite
                )
            ) {
                callAPIWithPermission()
            }
        }
    }

    private fun callAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(this)) {
            firebaseEventLog("GRADEBOOK_ATTACHMENT")
            // Base64.DEFAULT appends a newline and wraps long output, so "a/b" is sent as
            // "YS9i\n". The value goes into the form body without further encoding.
            val postDataParams = "filePath=" + Base64.encodeToString(
                filePath.toByteArray(),
                Base64.DEFAULT
            )
            // The progress dialog shown here is hidden in both onSuccess and onFailure.
            showProgressDialog(mContext)
            DownloadFileFromURLTask2(
                mContext!!,
                "https://academia.example/rest/markSheet/download",
                "Result",
                docFileName,
                postDataParams,
                "text/plain",
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            translationManager.markSheetKey + " is downloaded successfully at $path"
                        )
                        // Opens the saved file at the path the download task reports.
                        openFile(File(path), mContext!!)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            error
                        )
                        firebaseEventLog("NOT_FOUND_GRADEBOOK")
                    }

                }).execute()
        } else {
            // With no connection, an error toast is shown and no progress dialog is opened.
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {

                // If request is cancelled, the result arrays are empty.
                var allPermissionsGranted = true
                // A cancelled request gives empty results. Only the first result is checked. On
                // denial, the dialog's positive button checks the permission again and starts the
                // download if it now passes, while the negative button only dismisses. Setting the
                // flag to false stops the direct call below.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ProjectUtils.showDialog(
                        mContext, getString(R.string.app_name),
                        getString(R.string.permission_msg),
                        DialogInterface.OnClickListener { dialog, id ->
                            dialog.dismiss()
                            if (ProjectUtils.hasPermissionInManifest(
                                    this,
                                    100,
                                    ScopedStorageHelper.permissionReadAndWrite
                                )
                            ) {
                                callAPIWithPermission()
                            }
                        }, DialogInterface.OnClickListener { dialog, id ->
                            dialog.dismiss()
                        },
                        false
                    )
                    allPermissionsGranted = false
                }

                if (allPermissionsGranted) {
                    callAPIWithPermission()
                }
            }
        }
    }

    /**
     * Swaps between the list and the state view. INVISIBLE keeps each view's layout space, and the
     * not-found title is set only in the empty case.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.setVisibility(View.INVISIBLE)
            binding!!.includeRV.superStateView.setVisibility(View.VISIBLE)
            binding!!.includeRV.superStateView.setTitleText(translationManager.markSheetsNotFoundKey)
        } else {
            binding!!.includeRV.recyclerView.setVisibility(View.VISIBLE)
            binding!!.includeRV.superStateView.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Relies on the menu from super containing R.id.refresh. If it does not, findItem returns null
     * and setting isVisible throws.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val menuItem = menu.findItem(R.id.refresh)
        menuItem.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> onBackPressed()
            // Starts the dashboard as the root of a new task, clearing this activity's task, then
            // finishes. Control still falls through to the super call.
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The home button also comes here. The slide animation is applied after super handles the back
     * press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
