/*
 * Shows the signed-in user's documents from the last month and downloads the one the user taps.
 * onCreate sets up the toolbar, list and swipe-to-refresh, then populateGradeBookContents posts a
 * date-range query and fills the list with the rows it keeps. While a load runs, a shimmer is
 * shown and touch is disabled; every outcome of the load undoes both. A tap stores the document's
 * path and file name in fields. callAPIWithPermission reads those fields later, either at once or
 * after the permission reply with request code 100, so downloadGradeBook must set them first.
 */
package com.oblaro.academiaaus.modules.exam

import android.content.Context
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
import com.oblaro.academiaaus.databinding.ExamGradebookListBinding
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
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class GradebookActivity : BaseActivity() {

    lateinit var binding: ExamGradebookListBinding
    /**
     * Holds only the rows that passed the report-type filter, so adapter positions and click
     * positions index the same list.
     */
    private var marksheetList: ArrayList<MarksheetDto>? = null

    var marksheetAdapter: MarksheetAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * docFileName and filePath are fields, not parameters, because the permission callback starts
     * the download without access to the tapped item.
     */
    var docFileName = ""
    var filePath = ""

    private val TAG = "GradebookActivity"
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExamGradebookListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // Must be set before initialize, which passes mContext!! to ContextCompat.
        mContext = this@GradebookActivity
        initialize()
        populateGradeBookContents()
    }

    private fun initialize() {
        //Toolbar
        binding.includeTB.groupToolbar.title = translationManager.gradeBookKey.uppercase()
        setSupportActionBar(binding.includeTB.groupToolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorExamMark, binding.includeTB.groupToolbar)
        }

        //RecyclerView
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false

        //SwipeRefreshLayout
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        // A swipe clears the current rows, reloads notifications and repeats the full load;
        // populateGradeBookContents then assigns a fresh list anyway.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (!marksheetList!!.isEmpty()) marksheetList!!.clear()
            getNotifications()
            populateGradeBookContents()
        }
        firebaseEventLog("GRADEBOOK")
    }

    private fun populateGradeBookContents() {

        showShimmerEffect(binding.shimmerViewContainer)
        touchDisable(window)

        // The swipe spinner is stopped at once because the shimmer serves as the loading
        // indicator.
        binding.includeRV.swipeContainer.isRefreshing = false

        val networkCalls = NetworkCalls(mContext)
        // An explicit locale keeps the digits ASCII whatever the device's default locale is.
        val mFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val d: Date = Date()
        val endDate: String = mFormat.format(d)

        // Documents of the last month
        val cal: Calendar = Calendar.getInstance()
        cal.time = d
        // Calendar clamps the day when the earlier month is shorter, so the 31st going back into a
        // 30-day month becomes the 30th.
        cal.add(Calendar.MONTH, -1)
        val startDate: String = mFormat.format(cal.time)

        try {

            val jsonObject = JSONObject()
            jsonObject.put("userId", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("startDate", startDate)
            jsonObject.put("endDate", endDate)
            jsonObject.put("page", "1")
            jsonObject.put("start", "0")
            jsonObject.put("limit", "-1")

            // A new list is made on each load so rows from an earlier load never mix with the new
            // ones.
            marksheetList = ArrayList()

            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "https://portal.example/rest/evaluationGroupHallTicket/getStudentMyDocumentsDashlet",
                false, jsonObject
            ) { booleanResult: Boolean?, string: String?, stringResult: String ->

                if (booleanResult!!) {

                    try {
                        val response = JSONObject(stringResult.toString())

                        // The rows come from "whatever" when that key exists, else from "rows"; if
                        // both are missing, getJSONArray throws and the catch below shows the
                        // empty state.
                        var array = if (response.has("whatever")) {
                            response.getJSONArray("whatever")
                        } else {
                            response.getJSONArray("rows")
                        }

                        if (array.length() > 0) {

                            // This marks the list as non-empty before filtering; if the filter
                            // removes every row, the size check below switches to the empty state.
                            checkEmpty(false)

                            for (loop in 0 until array.length()) {

                                // The opt getters give 0 or an empty string for a missing key
                                // instead of throwing, so a partial row still builds a
                                // MarksheetDto.
                                val info = array.optJSONObject(loop)
                                val admissionId = info.optInt("admissionId")
                                val programName = info.optString("programName")
                                val batchName = info.optString("batchName")
                                val periodName = info.optString("periodName")
                                val documentName = info.optString("documentName")
                                val documentPath = info.optString("documentPath")

                                val marksheetDto = MarksheetDto(admissionId, programName, batchName, periodName, documentPath, documentName)
                                val reportType = info.optString("reportType")

                                // Mark sheets and hall tickets are not gradebook entries
                                if (!reportType.equals("MARKSHEET", ignoreCase = true) && !reportType.equals("HALL_TICKET", ignoreCase = true)) {
                                    marksheetList!!.add(marksheetDto)
                                }
                            }

                            if (marksheetList != null && marksheetList!!.size > 0) {
                                checkEmpty(false)
                                // The adapter and its click listener are rebuilt on every load;
                                // the listener reads marksheetList by position, which matches
                                // because the adapter was built from that same list.
                                marksheetAdapter = MarksheetAdapter(mContext, marksheetList)
                                binding.includeRV.recyclerView.adapter = marksheetAdapter
                                marksheetAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                                    override fun onItemClick(view: View, position: Int) {
                                        ProjectUtils.preventTwoClick(view)
                                        val marksheetDto = marksheetList!![position]
                                        downloadGradeBook(marksheetDto)
                                    }
                                })

                            } else {
                                checkEmpty(true)
                            }

                        } else {
                            checkEmpty(true)
                        }

                        // Each branch ends by re-enabling touch and hiding the shimmer; leaving
                        // either out would keep the screen blocked after a load.
                        touchEnable(window)
                        hideShimmerEffect(binding.shimmerViewContainer)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        checkEmpty(true)
                        touchEnable(window)
                        hideShimmerEffect(binding.shimmerViewContainer)
                    }

                } else {
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + string)
                    touchEnable(window)
                    hideShimmerEffect(binding.shimmerViewContainer)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            ProjectUtils.showLog(TAG, "" + ex.message)
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
        }
    }

    fun downloadGradeBook(marksheetDto: MarksheetDto) {
        filePath = marksheetDto.documentPath
        // For "docs/term1/report.pdf" the last slash gives the name "report.pdf"; with no slash,
        // lastIndexOf returns -1 and the whole path becomes the name.
        val lastindex = filePath.lastIndexOf("/")
        docFileName = filePath.substring(lastindex + 1)
        // On Android 10 and later no storage permission is checked. Below that, the download
        // starts only when hasPermissionInManifest returns true, and request code 100 is handled
        // again in onRequestPermissionsResult.
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else {
            if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) {
                callAPIWithPermission()
            }
        }
    }

    private fun callAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(this@GradebookActivity)) {
            firebaseEventLog("GRADEBOOK_ATTACHMENT")
            // The server path is sent Base64-encoded after "filePath="; Base64.DEFAULT wraps long
            // output and ends it with a newline, and that text goes into the request as is.
            val encoded = "filePath=" + Base64.encode(
                filePath.toByteArray(),
                Base64.DEFAULT
            ).toString(charset("UTF-8"))
            // The progress dialog is shown before the task runs; both listener callbacks hide it,
            // so success and failure each end it.
            showProgressDialog(mContext)

            DownloadFileFromURLTask2(
                mContext!!,
                "https://portal.example/rest/markSheet/download",
                "Result",
                docFileName,
                encoded,
                "text/plain",
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success), "${translationManager.gradeBookKey} is downloaded successfully at $path")
                        // The path given to onSuccess is where the file was saved; the same path
                        // appears in the toast and is opened right away.
                        openFile(File(path), mContext)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), error)
                        // Failures are logged as a separate event so missing documents can be told
                        // apart from successful downloads.
                        firebaseEventLog("NOT_FOUND_GRADEBOOK")
                    }
                }).execute()

        } else {
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.please_check_your_network_connection))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // Only the first result is checked; an empty array, as when the request is
                // cancelled, counts as denied.
                val permission = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                when {
                    permission -> callAPIWithPermission()
                    else -> ProjectUtils.showDialog(mContext, getString(R.string.app_name), getString(R.string.permission_msg),
                        { dialog, _ ->
                            dialog.dismiss()
                            // The same request code 100 is reused, so a second grant comes back
                            // through this branch.
                            if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite))
                                callAPIWithPermission()
                        },
                        { dialog, _ -> dialog.dismiss() }, false)
                }
            }
        }
    }

    /**
     * Switches between the list and the empty-state view; INVISIBLE keeps each view's layout space
     * while hiding it.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding.includeRV.recyclerView.visibility = View.INVISIBLE
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.gradeBookNotFoundKey)
        } else {
            binding.includeRV.recyclerView.visibility = View.VISIBLE
            binding.includeRV.superStateView.visibility = View.INVISIBLE
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The refresh menu item is hidden, so reloading happens only through the swipe gesture.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so the dashboard
                // becomes the only screen, and this one finishes too.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Both handled ids still reach the superclass, because the result is returned from super
        // for every item.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right transition is applied after super.onBackPressed, and finish() then
        // closes the screen for good.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
