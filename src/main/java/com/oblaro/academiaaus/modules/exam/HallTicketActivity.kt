/*
 * Shows the student's published hall tickets in a pull-to-refresh list and downloads the ticket
 * file when a row is tapped. onCreate inflates the binding, initialize sets up the toolbar and
 * list, and populateHallTicketContents fetches tickets for the student and period, parses the JSON
 * into HallTicketDto objects and binds them to a new HallTicketAdapter. A tap passes through
 * downloadHallTicket, which stores filePath and docFileName, and then callAPIWithPermission, which
 * reads those two fields, so they must be set before it runs. On devices below Android 10 the
 * download may instead resume from onRequestPermissionsResult, which handles request code 100, the
 * code passed to hasPermissionInManifest.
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
import com.oblaro.academiaaus.databinding.ExamHallTicketListBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask2
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.exam.adapters.HallTicketAdapter
import com.oblaro.academiaaus.modules.exam.models.HallTicketDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class HallTicketActivity : BaseActivity() {

    /**
     * Set in onCreate and dereferenced with !! throughout, so any use before onCreate throws.
     */
    var binding: ExamHallTicketListBinding? = null

    private var mContext: Context? = null
    /**
     * Replaced by a fresh list on every fetch; the click listener indexes this same list, so it
     * must stay the one handed to the adapter.
     */
    var hallTicketList: ArrayList<HallTicketDto>? = null

    var linearLayoutManager: LinearLayoutManager? = null
    var hallTicketAdapter: HallTicketAdapter? = null

    /**
     * Both fields are written by downloadHallTicket and read later by callAPIWithPermission,
     * including the retry after a permission grant.
     */
    var docFileName = ""
    var filePath = ""
    private val TAG = "HallTicketActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExamHallTicketListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        ProjectUtils.showLog(TAG, "onCreate")

        mContext = this
        initialize()
        populateHallTicketContents()
    }

    private fun initialize() {

        //region TOOLBAR TITLE SET
        binding!!.includeTB.groupToolbar.title = translationManager.hallTicketKey.uppercase()

        //region TOOLBAR
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(
                R.color.colorExamMark,
                binding?.includeTB?.groupToolbar!!
            )
        }
        //endregion

        //region RECYCLER VIEW
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager

        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(mContext!!, R.color.colorPrimary)
        )
        // A pull reloads notifications and then the full ticket list; the spinner is stopped
        // inside populateHallTicketContents.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (hallTicketList?.isNotEmpty()!!){
                hallTicketList?.clear()
            }
            getNotifications()
            populateHallTicketContents()
        }
        //endregion

        firebaseEventLog("HALL_TICKET")
    }

    /**
     * Every branch of the response callback ends with touchEnable and hideShimmerEffect, undoing
     * the loading state set at the top.
     */
    private fun populateHallTicketContents() {

        //region SHIMMER
        showShimmerEffect(binding?.shimmerViewContainer!!)
        // Input stays blocked until the request answers, so no row can be tapped while the list is
        // being rebuilt.
        touchDisable(window)

        // The shimmer shows progress during the load, so the swipe spinner is turned off at once.
        binding!!.includeRV.swipeContainer.setRefreshing(false)
        //endregion

        //region PARAMETERS
        val networkService = NetworkCalls(mContext)
        // These are the query parameters of the GET request; studentId and periodId come from the
        // NetworkCalls instance.
        val parameters: HashMap<String, String> = HashMap()
        parameters["studentId"] = networkService.studentId.toString()
        parameters["periodId"] = networkService.periodId.toString()
        parameters["reportEnum"] = "HALL_TICKET"
        parameters["page"] = "1"
        parameters["start"] = "0"
        parameters["limit"] = "-1"
        //endregion

        hallTicketList = ArrayList()

        //region API CALL
        networkService.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/evaluationGroupHallTicket/getAllPublishedHallTicketByAdmissionId",
            false,
            parameters
        ) { status, message, response ->
            if (status) {
                try {
                    val mainObject = JSONObject(response.toString())
                    // The ticket array sits under this key; a response without it falls through to
                    // the empty state instead of throwing.
                    if(mainObject.has("whatever")) {
                        val hallTicketArray: JSONArray = mainObject.getJSONArray("whatever")
                        if (hallTicketArray.length() > 0) {
                            checkEmpty(false)
                            for (i in 0 until hallTicketArray.length()) {
                                // optJSONObject yields null for a non-object element, and
                                // assigning it to this non-null type throws, which the catch below
                                // turns into the empty state for the whole list.
                                val jsonObject: JSONObject = hallTicketArray.optJSONObject(i)
                                // Missing keys give defaults rather than errors: optDouble gives
                                // NaN, optString gives an empty string and optBoolean gives false.
                                val totalOutstanding = jsonObject.optDouble("totalOutstanding")
                                val programName = jsonObject.optString("programName")
                                val batchName = jsonObject.optString("batchName")
                                val periodName = jsonObject.optString("periodName")
                                val evaluationGroupCode = jsonObject.optString("evaluationGroupCode")
                                val hallticket = jsonObject.optString("hallticket")
                                val hallTicketPath = jsonObject.optString("hallTicketPath")
                                val currencyCode = jsonObject.optString("currencyCode")
                                val showAmount = jsonObject.optBoolean("showAmount")

                                val hallTicketDto = HallTicketDto(
                                    totalOutstanding,
                                    showAmount,
                                    programName,
                                    batchName,
                                    periodName,
                                    evaluationGroupCode,
                                    hallticket,
                                    hallTicketPath,
                                    currencyCode
                                )
                                hallTicketList!!.add(hallTicketDto)
                            }
                            //region CALL ADAPTER
                            hallTicketAdapter = HallTicketAdapter(mContext, hallTicketList)
                            binding!!.includeRV.recyclerView.adapter = hallTicketAdapter

                            hallTicketAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                                override fun onItemClick(view: View?, position: Int) {
                                    // Guards against a double tap starting two downloads of the
                                    // same ticket.
                                    ProjectUtils.preventTwoClick(view)
                                    val filterDto: HallTicketDto = hallTicketList!![position]
                                    downloadHallTicket(filterDto)
                                }
                            })
                            //endregion
                        } else {
                            checkEmpty(true)
                        }
                        touchEnable(window)
                        hideShimmerEffect(binding?.shimmerViewContainer!!)
                    } else {
                        checkEmpty(true)
                    }
                    touchEnable(window)
                    hideShimmerEffect(binding?.shimmerViewContainer!!)
                } catch (e: Exception) {
                    // Any parsing failure discards partial results from view by showing the empty
                    // state.
                    e.printStackTrace()
                    checkEmpty(true)
                    touchEnable(window)
                    hideShimmerEffect(binding?.shimmerViewContainer!!)
                }
            } else {
                // A failed request only logs the message; the user sees the empty state, not an
                // error toast.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                touchEnable(window)
                hideShimmerEffect(binding?.shimmerViewContainer!!)
            }
        }
        //endregion
    }

    fun downloadHallTicket(hallTicketDto: HallTicketDto) {

        // A null hallTicketPath throws here before any download starts.
        this.filePath = hallTicketDto.hallTicketPath!!
        // The file name is the text after the last slash: "docs/2/ticket.pdf" gives "ticket.pdf";
        // with no slash lastIndexOf returns -1, so the whole path is kept.
        this.docFileName = filePath.substring(filePath.lastIndexOf("/") + 1)

        // Android 10 and later skip the storage permission check; on older devices the download
        // only starts here when the check returns true.
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else if (ProjectUtils.hasPermissionInManifest(this, 100,
                        ScopedStorageHelper.permissionReadAndWrite
                )) {
            callAPIWithPermission()
        }
    }

    private fun callAPIWithPermission() {
        // Without a connection no download or progress dialog starts; only an error toast is
        // shown.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            firebaseEventLog("GRADEBOOK_ATTACHMENT")
            // The path is sent as UTF-8 Base64 in a single filePath parameter; the DEFAULT flag
            // wraps long output and ends it with a newline, which stays in the value.
            val encodedParam = "filePath=${Base64.encode(this.filePath.toByteArray(Charsets.UTF_8), Base64.DEFAULT).toString(
                Charsets.UTF_8
            )}"

            showProgressDialog(mContext)

            // The progress dialog opened above is closed in both listener callbacks, so each
            // outcome must call one of them.
            DownloadFileFromURLTask2(
                    mContext!!,
                    "https://campus.example/rest/markSheet/download",
                    "Result",
                    docFileName,
                    encodedParam,
                    "text/plain",
                    object : DownloadListener {
                        override fun onSuccess(path: String) {
                            hideProgressDialog()
                            ToastHelper.showSuccess(
                                mContext, getString(R.string.text_success),
                                "${translationManager.hallTicketKey} is downloaded successfully at $path"
                            )
                            // On success the saved file is opened straight away from the path the
                            // task reports.
                            openFile(File(path), mContext)
                        }

                        override fun onFailure(error: String) {
                            hideProgressDialog()
                            ToastHelper.showError(mContext, getString(R.string.text_error), error)
                            firebaseEventLog("NOT_FOUND_GRADEBOOK")
                        }
                    }).execute()
        } else {
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.please_check_your_network_connection))
        }
    }

    //region OVERRIDE FUNCTIONS
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if(requestCode == 100) {
            // An empty grantResults, as when the request is cancelled, counts as a denial; only
            // the first permission's result is checked.
            val check = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (check) {
                callAPIWithPermission()
            } else {
                // After a denial the dialog's positive button runs the permission check again and
                // downloads if it now passes; the negative button just closes it.
                ProjectUtils.showDialog(mContext, getString(R.string.app_name), getString(R.string.permission_msg),
                    { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        if (ProjectUtils.hasPermissionInManifest(this, 100,
                                ScopedStorageHelper.permissionReadAndWrite)) {
                            callAPIWithPermission()
                        }
                    },
                    { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }, false)
            }
        }
    }

    /**
     * true shows the not-found message in place of the list; false shows the list and hides the
     * message.
     */
    private fun checkEmpty(flag: Boolean) {
        if (flag) {
            // INVISIBLE rather than GONE keeps the list's layout space while the message is shown.
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE

            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.hallTicketsNotFoundKey)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE

            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }
    //endregion

    //region TOOLBAR SETUP
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The toolbar refresh item is hidden because reloading is done by swiping the list.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task makes the dashboard the only activity left, and finish closes
                // this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Handled items still fall through to the superclass, whose result is returned for every
        // item.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-back transition after the default back handling, then finishes
        // explicitly.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
    //endregion
}
