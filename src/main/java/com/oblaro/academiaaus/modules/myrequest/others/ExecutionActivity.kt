/*
 * Shows the execution details of one service request and lets the user download a certificate for
 * it as a PDF. onCreate reads the intent extras, and initialize pre-fills the date and remark from
 * the passed certificate DTO. populateHandoverModeContent loads handover modes, and on success
 * chains into populateContentClosure, so the two lookups run one after the other under a single
 * progress dialog. Once mode, date and closure reason are chosen, onClick opens
 * showCertificateDialog, which loads certificate names and then calls populateDownloadCertificate,
 * either directly or after the storage permission check that is answered in
 * onRequestPermissionsResult with request code 100. executionList and executionAdapter are shared
 * by all three loaders, and each load overwrites them.
 */
package com.oblaro.academiaaus.modules.myrequest.others

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.LeaveExecutionActivityBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask2
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.others.adapters.ExecutionAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.ExecutionCertificateDto
import com.oblaro.academiaaus.modules.myrequest.others.models.ExecutionDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.File
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * The views call setOnClickListener(this) and onClick calls super, so BaseActivity supplies both
 * the click-listener type and its base handler.
 */
class ExecutionActivity : BaseActivity() {
    lateinit var binding: LeaveExecutionActivityBinding
    private val TAG = "ExecutionActivity"
    private lateinit var mContext: Context
    /**
     * Start as today in initialize and are overwritten with the last picked day, so the date
     * picker reopens on the previous choice.
     */
    var calendarDefault: Calendar? = null
    var mYear = 0
    var mMonth = 0
    var mDay = 0
    var executionAdapter: ExecutionAdapter? = null
    /**
     * Replaced by each of the three loaders in turn, so after the dialog opens it holds
     * certificate names, which the dialog spinner listener indexes by position.
     */
    var executionList: ArrayList<ExecutionDto>? = null
    var executionCertificateDto: ExecutionCertificateDto? = null
    /**
     * modeId and closureId are server ids taken from the DTO; modeId1 and closureId1 are the
     * matching spinner positions, and the default 0 points at the "Select" placeholder.
     */
    var modeId: Int = 0
    var modeId1: Int = 0
    var closureId: Int = 0
    var closureId1: Int = 0
    /**
     * date1 is the picked day as a long value; date2 is today's value, used as the picker's
     * minimum date.
     */
    var date1: Long? = null
    var date2: Long? = null
    var status:String=""
    var approverName:String=""
    var leaveType:String=""
    var requestId:String=""
    /**
     * Set by the certificate spinner listener and sent in the download parameters and the file
     * name.
     */
    var certificateId:String=""
    var endDate:String=""
    /**
     * Assigned only when showCertificateDialog inflates its layout; the populateCertificateName
     * callback writes to it.
     */
    private lateinit var spnCertificateName: Spinner

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LeaveExecutionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        // Each extra is read only when its key is present; otherwise the field keeps its empty
        // default.
        if (intent.hasExtra("status"))
            status = intent.getStringExtra("status")!!
        if (intent.hasExtra("approverName"))
            approverName = intent.getStringExtra("approverName")!!
        if (intent.hasExtra("leave_type"))
            leaveType = intent.getStringExtra("leave_type")!!
        if (intent.hasExtra("requestId"))
            requestId = intent.getStringExtra("requestId")!!
        // May stay null, and initialize then skips pre-filling; modeId and closureId stay 0, which
        // selects the placeholder.
        if (intent.hasExtra("executionCertificate_dto")) {
            executionCertificateDto = intent.getSerializableExtra("executionCertificate_dto") as ExecutionCertificateDto?
        }
        // initialize must run before the lookups, because they match against modeId and closureId.
        // disableViews here locks the date and remark at once, and each lookup calls it again
        // after binding its spinner.
        initialize()
        populateHandoverModeContent()
        disableViews()
        firebaseEventLog("MY_REQUEST_EXECUTION_DETAILS")
    }
    private fun initialize() {
        binding.tvModeSubmission1.text = translationManager.modeOfSubmissionKey
        binding.tvDate1.text = translationManager.certificateHandoverDateKey
        binding.tvClosureReason1.text = translationManager.closureReasonKey
        binding.tvClosureRemark1.text = translationManager.closureRemarkKey
        binding.btnPrint.text = translationManager.downloadCertificateKey
        binding.tvDate.setOnClickListener(this)
        binding.btnPrint.setOnClickListener(this)
        binding.includeTb.groupToolbar.title=translationManager.executionDetailsKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding.includeTb.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(
                R.color.colorMyRequest,
                binding.includeTb.groupToolbar
            )
        }
        // Today's year, month and day seed the picker and produce date2, the earliest date it will
        // accept.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!!.get(Calendar.YEAR)
        mMonth = calendarDefault!!.get(Calendar.MONTH)
        mDay = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        date2 = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
        binding.tvUserName.text = mContext.getString(R.string.user_name) + " : "+approverName

        // Pre-fills the remark, the formatted handover date and the stored ids, so the later
        // lookups can select the saved entries.
        if (executionCertificateDto != null) {
            binding.etRemark.setText(ProjectUtils.getCorrectedString(executionCertificateDto!!.remark))
            val formattedDate = ProjectUtils.getAcademiaFormatLongDate(executionCertificateDto!!.handoverDate,mContext)
            binding.tvDate.setText(formattedDate)
            modeId=executionCertificateDto!!.modeId
            closureId=executionCertificateDto!!.closureReasonId
        }
    }

    /**
     * Loads the handover modes into spnModeSubmission and selects the saved mode. On success it
     * starts the closure-reason load; on failure it ends the flow and hides the progress dialog.
     */
    private fun populateHandoverModeContent() {
        val calls = NetworkCalls(mContext)
        var params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // The dialog shown here is hidden by populateContentClosure's callback, or by this
        // method's own failure paths when that chained call never happens.
        showProgressDialog(mContext)
        calls.getResponseWithGetMethod(
            mContext,
            "https://academia.example/rest/requestHandoverMode/findAll",
            false,
            params
        ) { isSuccess: Boolean, message: String?, result: Any? ->
            if (isSuccess) {
                try {
                    val json = JSONObject(result.toString())
                    val jsonArray = json.optJSONArray("whatever")
                    executionList = ArrayList()
                    // Index 0 is the placeholder with id 0; onClick treats position 0 as "nothing
                    // chosen".
                    executionList!!.add(ExecutionDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optJSONObject(i)
                        val id = jsonObject.optInt("id")
                        val value = jsonObject.optString("value")
                        executionList!!.add(ExecutionDto(id, value))
                    }
                    if (executionList != null) {
                        if (executionList!!.size > 0) {
                            // Finds the position of the saved id. For [Select(0), A(3), B(7)] with
                            // modeId 7, modeId1 becomes 2. With duplicate ids the last match wins,
                            // and with no match modeId1 keeps its earlier value.
                            for (i in 0 until executionList!!.size) {
                                if (executionList!![i].id == modeId) {
                                    modeId1 = i
                                }
                            }
                            // The anonymous subclass shades the preselected row grey and every
                            // other row white. It passes null instead of convertView, so the super
                            // call builds a fresh row each time.
                            executionAdapter =
                                object : ExecutionAdapter(mContext, executionList!!) {
                                    override fun getDropDownView(
                                        position: Int,
                                        convertView: View?,
                                        parent: ViewGroup
                                    ): View {
                                        val mView = super.getDropDownView(position, null, parent)
                                        if (position == modeId1) {
                                            mView.setBackgroundColor(
                                                ContextCompat.getColor(mContext!!,R.color.colorGreylight)
                                            )
                                        } else {
                                            mView.setBackgroundColor(
                                                ContextCompat.getColor(mContext!!,R.color.colorWhite)
                                            )
                                        }
                                        return mView
                                    }
                                }
                            binding.spnModeSubmission.adapter = executionAdapter
                            binding.spnModeSubmission.setSelection(modeId1)
                        }
                    }
                    // Relocks the newly bound spinner when the request is closed, then chains into
                    // the closure lookup so both lists load in sequence.
                    disableViews()
                    populateContentClosure()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.disableSpinner(binding.spnModeSubmission)
                }
            } else {
                // On request failure the error is only logged, and the closure lookup is not
                // attempted.
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads the closure reasons into spnClosureReason the same way the modes are loaded, matching
     * closureId to get closureId1.
     */
    private fun populateContentClosure() {
        val calls = NetworkCalls(mContext)
        var params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            "https://academia.example/rest/closureReason/findAll",
            false,
            params
        ) { isSuccess: Boolean, message: String?, result: Any? ->
            hideProgressDialog()
            if (isSuccess) {
                try {
                    val json = JSONObject(result.toString())
                    val jsonArray = json.optJSONArray("whatever")
                    // Replaces the shared list and adapter; from here on they refer to closure
                    // reasons, not modes.
                    executionList = ArrayList()
                    executionList!!.add(ExecutionDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optJSONObject(i)
                        val id = jsonObject.optInt("id")
                        val value = jsonObject.optString("value")
                        executionList!!.add(ExecutionDto(id, value))
                    }
                    if (executionList != null) {
                        if (executionList!!.size > 0) {
                            for (i in 0 until executionList!!.size) {
                                if (executionList!![i].id == closureId) {
                                    closureId1 = i
                                }
                            }
                            executionAdapter =
                                object : ExecutionAdapter(mContext, executionList!!) {
                                    override fun getDropDownView(
                                        position: Int,
                                        convertView: View?,
                                        parent: ViewGroup
                                    ): View {
                                        val mView = super.getDropDownView(position, null, parent)
                                        if (position == closureId1) {
                                            mView.setBackgroundColor(
                                                ContextCompat.getColor(mContext!!,R.color.colorGreylight)
                                            )
                                        } else {
                                            mView.setBackgroundColor(
                                                ContextCompat.getColor(mContext!!,R.color.colorWhite)
                                            )
                                        }
                                        return mView
                                    }
                                }
                            binding.spnClosureReason.adapter = executionAdapter
                            binding.spnClosureReason.setSelection(closureId1)
                        }
                    }
                    disableViews()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // The progress dialog is already hidden; only the closure spinner is disabled.
                    ProjectUtils.disableSpinner(binding.spnClosureReason)
                }

            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads the certificate names for leaveType and the academy location into the dialog spinner.
     * Unlike the other two loaders, it does not touch the progress dialog.
     */
    private fun populateCertificateName() {
        firebaseEventLog("MY_REQUEST_PRINT_CERTIFICATE")
        val calls = NetworkCalls(mContext)
        var params = HashMap<String, String>()
        params["certificateCategory"] = leaveType
        params["academyLocationId"] = calls.academyLocationId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            "https://academia.example/rest/certificate/findAlMappedDocs",
            false,
            params
        ) { isSuccess: Boolean, message: String?, result: Any? ->
            if (isSuccess) {
                try {
                    val json = JSONObject(result.toString())
                    val jsonArray = json.optJSONArray("whatever")
                    executionList = ArrayList()
                    // This placeholder uses id -1, not 0; the dialog's OK button checks position
                    // 0, so the id itself is never used for validation.
                    executionList!!.add(ExecutionDto(-1, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optJSONObject(i)
                        val id = jsonObject.optInt("id")
                        val value = jsonObject.optString("value")
                        executionList!!.add(ExecutionDto(id, value))
                    }
                    // Inside the lambda, this still refers to the activity, so the adapter gets
                    // the activity context.
                    executionAdapter = ExecutionAdapter(this, executionList)
                    spnCertificateName.adapter = executionAdapter
                    // The spinner is enabled only after a successful parse; any exception here
                    // disables it.
                    spnCertificateName.isEnabled = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    spnCertificateName.isEnabled = false
                }
            } else {
                // On request failure the spinner stays as inflated, and only a log line is
                // written.
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Downloads the chosen certificate for requestId and reports the result through toasts. It
     * does nothing but show an error toast when there is no connection.
     */
    private fun populateDownloadCertificate() {
       if (ConnectionDetector.isConnectingToInternet(this@ExecutionActivity)) {
            try {

                // With requestId "55" and certificateId "9", the body is
                // "serviceRequestId=55&certificateId=9" and the file is "9_certificate.pdf". The
                // body is form-encoded, matching the content type passed below.
                val strParams = "serviceRequestId=" + requestId+ "&certificateId="+certificateId
                val fileName = certificateId + "_certificate.pdf"
                showProgressDialog(mContext)
                // Both callbacks hide the progress dialog shown just above; on success the saved
                // file at path is opened.
                val listener = object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success),"Certificate is downloaded successfully at $path")
                        openFile(File(path),mContext)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error),error)
                    }
                }
                val downloadDoc2 = DownloadFileFromURLTask2(mContext, "https://academia.example/rest/dynamicDocument/printHostelLeaveCertificate", "My Request"
                    , fileName, strParams, "application/x-www-form-urlencoded",listener)
                downloadDoc2.execute()
            }catch (e: JSONException) {
                e.printStackTrace()
                ToastHelper.showError(mContext, getString(R.string.text_error),getString(R.string.something_went_wrong))
            }
        } else {
            ToastHelper.showError(mContext, getString(R.string.text_error),getString(R.string.please_check_your_network_connection))
        }
    }

    /**
     * Only locks views, and only when status equals "Closed", ignoring case; it never re-enables
     * anything, so it can be called repeatedly.
     */
    private fun disableViews() {
        if(status.equals("Closed", ignoreCase = true)){
            ProjectUtils.disableSpinner(binding.spnModeSubmission)
            ProjectUtils.disableSpinner(binding.spnClosureReason)
            binding.tvDate.isEnabled=false
            binding.etRemark.isEnabled=false
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            // Checks the mode, then the date, then the closure reason; the first missing one shows
            // a message, and the dialog opens only when all three are set.
            R.id.btnPrint -> if (binding.spnModeSubmission.selectedItemPosition==0) {
                ProjectUtils.showLong(
                    mContext,
                    getString(R.string.please_select)+translationManager.modeOfSubmissionKey
                )
            } else if (binding.tvDate.text.toString().trim().isEmpty()) {
                ProjectUtils.showLong(
                    mContext,
                    getString(R.string.please_select)+translationManager.certificateHandoverDateKey
                )
            } else if (binding.spnClosureReason.selectedItemPosition==0) {
                ProjectUtils.showLong(
                    mContext,
                    getString(R.string.please_select)+translationManager.closureReasonKey
                )
            } else {
                showCertificateDialog()
            }

            // The picker opens on mYear, mMonth and mDay; its callback stores the picked day so
            // the next opening starts there, and writes the formatted date into tvDate.
            R.id.tvDate -> {
                val datePickerDialog: DatePickerDialog
                datePickerDialog = DatePickerDialog(
                    this,
                    R.style.DatePickerTheme,
                    { datePicker, year, month, day ->
                        mYear = year
                        mMonth = month
                        mDay = day
                        date1 = ProjectUtils.getLongDateFormat(year, month, day)
                        endDate = ProjectUtils.getAcademiaFormatLongDate(date1!!, mContext)
                        binding.tvDate.setText(endDate)
                    }, mYear, mMonth, mDay
                )
                // Days before date2, today's value from initialize, cannot be picked.
                datePickerDialog.datePicker.minDate = date2!!
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }

        }
    }

    /**
     * Hides the refresh item from the menu built by super; findItem needs that menu to contain
     * R.id.refresh.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // Clears the task and starts the dashboard as a new task, so back does not return
            // here.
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
     * Plays the slide-out animation when leaving this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /**
     * Builds a non-cancelable dialog for choosing a certificate. It starts loading the names,
     * wires up close, selection and download, and shows the dialog at full width.
     */
    private fun showCertificateDialog() {
        val dialog = Dialog(mContext)
       val layoutInflater: LayoutInflater = layoutInflater
        val inflate = layoutInflater.inflate(R.layout.leave_execution_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(inflate)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The load starts before the views below are looked up; its callback writes to
        // spnCertificateName, which is assigned a few lines further down.
        populateCertificateName()
      //getting all ui components
        val tvTitle = inflate.findViewById<TextView>(R.id.titleTextView)
        val crossImage = inflate.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvCertificateName = inflate.findViewById<TextView>(R.id.tvCertificateName1)
        spnCertificateName = inflate.findViewById<Spinner>(R.id.spnCertificateName)
        val btnOk = inflate.findViewById<Button>(R.id.btnDownload)
        //setting value to all ui components
        tvTitle.text=translationManager.downloadCertificateKey
        tvCertificateName.text=translationManager.certificateNameKey
        crossImage.setOnClickListener {
            dialog.dismiss()
        }
        spnCertificateName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Turns the position into a server id through executionList, which at this point
                // holds the certificate list; position 0 gives "-1".
                certificateId = executionList!![position].id.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        btnOk.setOnClickListener {
            // Position 0 is the placeholder, so the download needs a real choice.
            if (spnCertificateName.selectedItemPosition==0) {
                ProjectUtils.showLong(
                    mContext,
                    getString(R.string.please_select)+translationManager.certificateNameKey
                )
            } else {
                dialog.dismiss()
                // When hasAndroid10 is true, the download starts without a permission check.
                // Otherwise it starts only when hasPermissionInManifest returns true, and any
                // later grant arrives in onRequestPermissionsResult with code 100.
                if (ProjectUtils.hasAndroid10()) {
                    populateDownloadCertificate()
                } else {
                    if (ProjectUtils.hasPermissionInManifest(
                            this,
                            100,
                            ScopedStorageHelper.permissionReadAndWrite
                        )
                    ) {
                        populateDownloadCertificate()
                    }
                }
            }
        }
        // Copies the window attributes, widens them to match the parent, and applies them after
        // show().
        val lp = WindowManager.LayoutParams()
        val window = dialog.window
        lp.copyFrom(window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Handles request code 100 by checking only the first grant result. A denial shows an
     * explanation dialog whose positive button checks again and downloads if allowed; a grant
     * downloads straight away.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            var result = true
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                result = false
                ProjectUtils.showDialog(mContext,getString(R.string.app_name), getString(R.string.allow_all_permissions),
                    { dialogInterface: DialogInterface, i: Int ->
                        dialogInterface.dismiss()
                        if (ProjectUtils.hasPermissionInManifest(
                                this,
                                100,
                                ScopedStorageHelper.permissionReadAndWrite
                            )
                        ) {
                            populateDownloadCertificate()
                        }
                    },{ dialogInterface: DialogInterface, _ -> dialogInterface.dismiss()},false)
            }
            if (result) {
                populateDownloadCertificate()
            }
        }
    }

}
