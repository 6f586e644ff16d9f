/*
 * Collects a student's leave request (dates, times, leave type, remark and attached documents) and
 * posts it as one JSON body. Startup runs three GET requests in a fixed chain: requester details,
 * request-type settings, then leave types. Each request starts from the previous one's callback,
 * and every path through the chain ends in populateData, which fills the screen from whatever JSON
 * was stored. The date and time pickers write the mYear/mYear1 field families and dateFrom/dateTo,
 * which both bound the other picker and feed the request body. Two activity-result launchers
 * gather mandatory and voluntary document paths, and tempList records which mandatory rows have an
 * upload so that submit can require all of them.
 */
package com.oblaro.academiaaus.modules.myrequest.others.leaverequest

import android.app.Activity
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.Dialog
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.LeaveRequestActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.others.adapters.LVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.others.adapters.MandatoryDocumentsAddAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.MandatoryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.ProjectUtils.convertTimestampToDate2
import com.oblaro.academiaaus.utils.ProjectUtils.disableSpinner2
import com.oblaro.academiaaus.utils.ProjectUtils.getAcademiaFormatLongDate
import com.oblaro.academiaaus.utils.ProjectUtils.getCorrectedString
import com.oblaro.academiaaus.utils.ProjectUtils.getLongDateFormat
import com.oblaro.academiaaus.utils.ProjectUtils.hideKeyboard
import com.oblaro.academiaaus.utils.ProjectUtils.showLog
import com.oblaro.academiaaus.utils.ProjectUtils.showLong

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements RemoveItem so the mandatory-documents adapter can hand a removed row back through
 * onClickRemove.
 */
class AddLeaveRequestActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {
    /**
     * Response of the leave-type lookup; populateData reads its "whatever" array, and it stays
     * null when that lookup fails.
     */
    var jsonObjLeaveType: JSONObject? = null
    /**
     * Spinner rows: index 0 is a "Select" placeholder with id 0, and the same list backs the
     * adapter, so spinner position i maps directly to leaveTypeList[i].
     */
    var leaveTypeList: ArrayList<ParentDto>? = null
    var leaveTypeAdapter: ParentAdapter? = null
    /**
     * Id of the selected leave type; 0 means the placeholder, which is sent as a null
     * studentLeaveType.
     */
    var leaveTypeId = 0
    /**
     * Set in onCreate before any network call, dialog or adapter reads it.
     */
    private var mContext: Context? = null
    var binding: LeaveRequestActivityBinding? = null
    /**
     * Built in populateData and read only by the requester-details dialog; while it is null, that
     * dialog shows its labels but no values.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Requester response from the first request; null if that request failed or its body did not
     * parse.
     */
    var jsonRequesterDetails: JSONObject? = null
    /**
     * Request-type settings from the second request; supplies the default assignee and document
     * rules, and is the source of the submitted serviceRequestSetting.
     */
    var jsonBasicDetails: JSONObject? = null
    /**
     * One entry per document rule, created in populateData; it stays null until then, and submit
     * refuses to proceed while it is null.
     */
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * Grows by one entry per confirmed voluntary-document dialog; updateIcon disables further adds
     * once it holds 5.
     */
    var documentVoluntaryList = ArrayList<VoluntaryDocumentDto>()
    /**
     * From-date picker state, seeded with the current date and time in initialize; the time picker
     * reads mHour/mMinute but never writes them back.
     */
    var mDay = 0
    var mHour = 0
    var mMinute = 0
    var mYear = 0
    var mMonth = 0
    /**
     * Today's date as a value accepted by DatePicker.minDate; it is the lower bound of the
     * from-date picker and, as a fallback, of the to-date picker.
     */
    var dateCurrent: Long? = null
    /**
     * Selected start date; it is the lower bound of the to-date picker and is converted to the
     * submitted fromDate.
     */
    var dateFrom: Long? = null

    /**
     * Index and entry of the mandatory row clicked last; myMandatoryLauncher writes its result
     * into them, so both must be set before that launcher is started.
     */
    var position = 0
    var list: MandatoryDocumentDto? = null

    /**
     * Timestamps set by the time pickers; the request body uses the label text instead.
     */
    var timeFrom: Long? = null
    var timeTo: Long? = null

    /**
     * Formatted date strings shown in the date labels.
     */
    var fromDate = ""
    var toDate = ""
    /**
     * Request type id from the launching intent, passed on as requestTypeId to the settings
     * lookup.
     */
    var requestId = ""

    var calendarDefault: Calendar? = null

    /**
     * AM/PM suffix shared by both time pickers and overwritten on every pick.
     */
    var format: String? = null
    /**
     * To-date picker state, a second copy seeded from the same Calendar as the from-date fields so
     * that both pickers open on today.
     */
    var mDay1 = 0
    var mHour1 = 0
    var mMinute1 = 0
    var mYear1 = 0
    var mMonth1 = 0
    /**
     * Selected end date; it is the upper bound of the from-date picker and is converted to the
     * submitted toDate.
     */
    var dateTo: Long? = null

    /**
     * Set to true in initialize, so the from-date picker gets an upper bound from its first use.
     */
    var isToDateSet = false
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    var lVoluntaryDocumentsAdapter: LVoluntaryDocumentsAdapter? = null
    /**
     * Mandatory entries that currently have an uploaded path; submit compares its size with
     * documentMandatoryList to require every document.
     */
    var tempList = ArrayList<MandatoryDocumentDto>()
    /**
     * Log tag passed to every showLog call in this class.
     */
    private val TAG = "AddLeaveRequestActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initialize, because every later step reaches views through
        // binding!!.
        binding = LeaveRequestActivityBinding.inflate(
            layoutInflater
        )
        val view: View = binding!!.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        // Runs before the intent is read, so the toolbar, listeners and default dates are in place
        // even though the data arrives later.
        initialize()
        // Throws if the launching intent lacks a "requestId" extra, which stops the activity
        // before any request is sent.
        requestId = intent.getStringExtra("requestId")!!
        // Starts the three-request chain that ends in populateData.
        populateRequesterContent()
    }

    private fun initialize() {
        // Uppercasing with Locale.ROOT keeps the title independent of the device locale's case
        // rules.
        val title = getString(R.string.leave_request).uppercase(Locale.ROOT)
        binding!!.includeTB.groupToolbar.title = title
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // The toolbar is recoloured only when the global colour flag is on.
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        // All of these views route their clicks to onClick, which dispatches on the view id.
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.tvFromDate.setOnClickListener(this)
        binding!!.tvToDate.setOnClickListener(this)
        binding!!.tvFromTime.setOnClickListener(this)
        binding!!.tvToTime.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        // A single Calendar snapshot seeds both date families, so the from and to dates start
        // equal and the pickers open on today.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!![Calendar.YEAR]
        mMonth = calendarDefault!![Calendar.MONTH]
        mDay = calendarDefault!![Calendar.DAY_OF_MONTH]
        mHour = calendarDefault!![Calendar.HOUR_OF_DAY]
        mMinute = calendarDefault!![Calendar.MINUTE]
        // dateCurrent and dateFrom begin with the same value; only dateFrom changes when the user
        // picks a date.
        dateCurrent = getLongDateFormat(mYear, mMonth, mDay)
        dateFrom = getLongDateFormat(mYear, mMonth, mDay)
        fromDate = getAcademiaFormatLongDate(dateFrom!!, mContext)
        binding!!.tvFromDate.text = fromDate
        mYear1 = calendarDefault!![Calendar.YEAR]
        mMonth1 = calendarDefault!![Calendar.MONTH]
        mDay1 = calendarDefault!![Calendar.DAY_OF_MONTH]
        mHour1 = calendarDefault!![Calendar.HOUR_OF_DAY]
        mMinute1 = calendarDefault!![Calendar.MINUTE]
        dateTo = getLongDateFormat(mYear1, mMonth1, mDay1)
        toDate = getAcademiaFormatLongDate(dateTo!!, mContext)
        binding!!.tvToDate.text = toDate
        isToDateSet = true
        // Section labels come from translationManager rather than from string resources.
        binding!!.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding!!.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding!!.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding!!.tvFromDate1.text = translationManager.leaveRequestFromDateKey
        binding!!.tvToDate1.text = translationManager.leaveRequestToDateKey
        binding!!.tvFromTime1.text = translationManager.leaveRequestFromTimeKey
        binding!!.tvToTime1.text = translationManager.leaveRequestToTimeKey
        binding!!.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding!!.tvVoluntory.text = translationManager.voluntaryDocumentKey
        // Records that the leave-request screen was opened.
        firebaseEventLog("LEAVE_REQUEST")
    }

    /**
     * First link of the chain. It shows the progress dialog, which a later link or a failure
     * branch hides. On success it stores the body and moves on; on failure it skips straight to
     * populateData with the later JSON fields still null.
     */
    private fun populateRequesterContent() {
        // show dialog
        val networkCalls = NetworkCalls(mContext)
        val requestParams = HashMap<String, String>()
        // The student id from NetworkCalls is the only parameter of this lookup.
        requestParams["id"] = networkCalls.studentId.toString()
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://academia.example/rest/serviceRequest/findStudentRequesterDetails",
            false,
            requestParams
        ) { status, message, responseBody ->
            if (status) {
                try {
                    jsonRequesterDetails = JSONObject(responseBody.toString())
                    // The second request starts only after the requester body has parsed, so the
                    // requests never overlap.
                    populateLRBasicDetails(requestId)
                } catch (e: Exception) {
                    e.printStackTrace()

                    // populateData runs even on failure, so every view it reaches before the first
                    // missing field is still filled.
                    populateData()
                    hideProgressDialog()
                    showLog(TAG, e.message + "")
                }
            } else {
                populateData()
                hideProgressDialog()
                showLog(TAG, message)
            }
        }
    }

    /**
     * Second link: fetches the settings for this request type, scoped to the student's location,
     * program and student id.
     */
    private fun populateLRBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val requestParams = HashMap<String, String>()
        requestParams["requestTypeId"] = requestId
        requestParams["academyLocationId"] = networkCalls.academyLocationId.toString()
        // Fixed category string sent with every lookup from this screen.
        requestParams["serviceRequestCategory"] = "STUDENT_REQUEST"
        requestParams["programId"] = networkCalls.programId.toString()
        requestParams["studentId"] = networkCalls.studentId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://academia.example/rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            requestParams
        ) { status, message, responseBody ->
            if (status) {
                try {
                    jsonBasicDetails = JSONObject(responseBody.toString())
                    // Moves on to the leave-type lookup; the progress dialog stays open until that
                    // callback runs.
                    populateLeaveType()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    showLog(TAG, e.message + "")
                }
            } else {
                populateData()
                hideProgressDialog()
                showLog(TAG, message)
            }
        }
    }

    /**
     * Last link: fetches the leave types with fixed paging parameters and always ends in
     * populateData.
     */
    private fun populateLeaveType() {
        val networkCalls = NetworkCalls(mContext)
        val requestParams = HashMap<String, String>()
        requestParams["isEmergency"] = "true"
        requestParams["page"] = "1"
        requestParams["start"] = "0"
        requestParams["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://academia.example/rest/studentLeaveType/findByLeaveType",
            false,
            requestParams
        ) { status, message, responseBody ->
            hideProgressDialog()
            if (status) {
                try {
                    jsonObjLeaveType = JSONObject(responseBody.toString())
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()

                    populateData()
                    showLog(TAG, e.message + "")
                    // After a parse failure, the leave-type spinner is passed to disableSpinner2
                    // with false.
                    disableSpinner2(binding!!.spnLeaveType, false)
                }
            } else {
                populateData()
                showLog(TAG, message)
            }
        }
    }

    /**
     * Fills the requester DTO, the assignee label, the mandatory document list and the leave-type
     * spinner, in that order. Every field is read through !!, so a null JSON field from a failed
     * request throws into the catch at the end. The steps after that point are skipped: for
     * example, with no settings body, the assignee label, the documents and the spinner all stay
     * unset.
     */
    private fun populateData() {
        try {
            requesterDetailsDto = RequesterDetailsDto()
            val getRequesterName = jsonRequesterDetails!!.optString("printName")
            val getMobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
            val getEmailId = jsonRequesterDetails!!.optString("emailId")
            // The on-screen name is the plain printName; only the DTO gets the admission code
            // appended below.
            binding!!.tvRequesterName.text = getCorrectedString(getRequesterName)
            requesterDetailsDto!!.setRequeserName(getCorrectedString(getRequesterName))
            requesterDetailsDto!!.setMobileNumber(getCorrectedString(getMobileNumber))
            requesterDetailsDto!!.setEmailId(getCorrectedString(getEmailId))
            val getAdmissionCodes = jsonRequesterDetails!!.optJSONArray("admissionCodes")

            // check if list contain any data or not
            if (getAdmissionCodes != null && !getAdmissionCodes.isNull(0)) {
                for (i in 0 until getAdmissionCodes.length()) {
                    val getAdmissionCodeCheck = getAdmissionCodes.get(0)
                    // The cast to String throws for a non-string element, which aborts the rest of
                    // populateData.
                    val getAdmissionCode = getAdmissionCodeCheck as String
                    requesterDetailsDto!!.setRequeserName(
                        getCorrectedString(
                            "$getRequesterName($getAdmissionCode)"
                        )
                    )
                }
            }
            // The DTO's program ends up as the element at index 0 of the array; an empty or
            // missing array leaves it unset.
            val getPrograms = jsonRequesterDetails!!.optJSONArray("programs")
            if (getPrograms != null && getPrograms.length() > 0) {
                for (i in 0 until getPrograms.length()) {
                    val getProgramNameCheck = getPrograms.get(0)
                    val getProgramName = getProgramNameCheck as String
                    requesterDetailsDto!!.setProgram(getCorrectedString(getProgramName))
                }
            }
            // The batch is taken the same way: the element at index 0, or left unset when the
            // array is empty or missing.
            val getBatches = jsonRequesterDetails!!.optJSONArray("batches")
            if (getBatches != null && getBatches.length() > 0) {
                for (i in 0 until getBatches.length()) {
                    val getBatchNameCheck = getBatches.get(0)
                    val getBatchName = getBatchNameCheck as String
                    requesterDetailsDto!!.setBatch(getCorrectedString(getBatchName))
                }
            }
            // The assignee label shows "-" both when defaultAssignee is absent and when its
            // corrected value is blank.
            val getDefaultAssignee = jsonBasicDetails!!.optJSONObject("defaultAssignee")
            if (getDefaultAssignee != null) {
                if (!getCorrectedString(getDefaultAssignee.optString("value"))
                        .equals("", ignoreCase = true)
                ) {
                    binding!!.tvRequestAssignedTo.text =
                        getCorrectedString(getDefaultAssignee.optString("value"))
                } else {
                    binding!!.tvRequestAssignedTo.text = "-"
                }
            } else {
                binding!!.tvRequestAssignedTo.text = "-"
            }
            // A missing documentRules array makes the !! below throw, so the document section and
            // the leave-type spinner are then never populated.
            val getDocumentRules = jsonBasicDetails!!.optJSONArray("documentRules")
            documentMandatoryList = ArrayList()
            for (i in 0 until getDocumentRules!!.length()) {
                val documentsObj = getDocumentRules.optJSONObject(i)
                val documentTypesObj = documentsObj.optJSONObject("documentType")
                // Each rule becomes an entry with an empty path, which is sent as it is unless a
                // dialog later fills it.
                val documentTypeId = documentTypesObj.optInt("id")
                val documentTypeName = documentTypesObj.optString("value")
                documentMandatoryList!!.add(
                    MandatoryDocumentDto(
                        documentTypeId,
                        documentTypeName,
                        ""
                    )
                )
            }
            // The mandatory section is shown only when at least one rule exists; with zero rules,
            // submit's count check passes trivially (0 == 0).
            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    binding!!.llMandatoryDoc.visibility = View.VISIBLE
                    mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(
                        mContext, documentMandatoryList, this
                    )
                    binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                    binding!!.lvMandatory.onItemClickListener =
                        OnItemClickListener { parent, view, position, id ->
                            this.position = position
                            list = documentMandatoryList!![this.position]
                            val documentName = list!!.getValue()
                            val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                            intent.putExtra("title", documentName)
                            // The dialog's result arrives in myMandatoryLauncher, which fills this
                            // entry's path.
                            myMandatoryLauncher.launch(intent)
                        }
                } else {
                    binding!!.llMandatoryDoc.visibility = View.GONE
                }
            } else {
                binding!!.llMandatoryDoc.visibility = View.GONE
            }
            // getJSONArray throws when the key is missing, and so does the !! when the leave-type
            // request failed; either way the spinner keeps whatever adapter it had.
            val whateverlist = jsonObjLeaveType!!.getJSONArray("whatever")

            disableSpinner2(binding!!.spnLeaveType, true)
            leaveTypeList = ArrayList()
            // The placeholder at index 0 keeps leaveTypeId at 0 until a real type is picked.
            leaveTypeList!!.add(ParentDto(0, "Select"))
            for (i in 0 until whateverlist.length()) {

                // Get current json object
                val leaveType = whateverlist.optJSONObject(i)

                // Get values based on key
                val id = leaveType.optInt("id")
                val getLeaveTypeName = leaveType.optString("value")
                leaveTypeList!!.add(ParentDto(id, getLeaveTypeName))
            }
            leaveTypeAdapter = ParentAdapter(mContext, leaveTypeList)
            binding!!.spnLeaveType.adapter = leaveTypeAdapter
            leaveTypeAdapter!!.notifyDataSetChanged()
            // Selecting a row copies its id into leaveTypeId, which submitRequestDetails reads;
            // choosing "Select" resets it to 0.
            binding!!.spnLeaveType.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        hideKeyboard(this@AddLeaveRequestActivity)
                        val dto = leaveTypeList!![position]
                        leaveTypeId = dto.getId()
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
        } catch (e: Exception) {
            e.printStackTrace()
            showLog(TAG, e.message + "")
        }
    }

    /**
     * Dispatches clicks from every view registered in initialize; unknown ids do nothing.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.tvFromDate -> {
                hideKeyboard(this)
                // The picker opens on the stored from-date. The lambda parameters shadow the
                // fields, so the fields are assigned through this.
                val dpd = DatePickerDialog(this, R.style.DatePickerTheme,
                    OnDateSetListener { view, mYear, mMonth, mDay ->
                        this.mYear = mYear
                        this.mMonth = mMonth
                        this.mDay = mDay
                        dateFrom = getLongDateFormat(this.mYear, this.mMonth, this.mDay)
                        fromDate = getAcademiaFormatLongDate(dateFrom!!, mContext)
                        binding!!.tvFromDate.text = fromDate
                    }, mYear, mMonth, mDay
                )
                // The from-date range runs from today to the current to-date, so a from-date after
                // the to-date cannot be chosen.
                dpd.datePicker.minDate = dateCurrent!!
                if (isToDateSet) {
                    dpd.datePicker.maxDate = dateTo!!
                }
                dpd.setTitle("")
                dpd.show()
            }
            R.id.tvToDate -> {
                hideKeyboard(this)
                // The to-date picker opens on the stored to-date and writes only the mYear1 family
                // and dateTo.
                val dpd = DatePickerDialog(this, R.style.DatePickerTheme,
                    OnDateSetListener { view, mYear, mMonth, mDay ->
                        mYear1 = mYear
                        mMonth1 = mMonth
                        mDay1 = mDay
                        dateTo = getLongDateFormat(mYear1, mMonth1, mDay1)
                        toDate = getAcademiaFormatLongDate(dateTo!!, mContext)
                        binding!!.tvToDate.text = toDate
                        isToDateSet = true
                    }, mYear1, mMonth1, mDay1
                )
                // The lower bound is dateFrom whenever the from-date label has text, so the end
                // date cannot precede the start; today is used only for an empty label.
                if (binding!!.tvFromDate.text.length == 0) {
                    dpd.datePicker.minDate = dateCurrent!!
                } else {
                    dpd.datePicker.minDate = dateFrom!!
                }
                dpd.setTitle("")
                dpd.show()
            }
            R.id.tvFromTime -> {
                hideKeyboard(this)
                // The final false opens the picker in 12-hour mode, and the callback below builds
                // the 12-hour label itself.
                val mTimePicker = TimePickerDialog(this, R.style.DatePickerTheme,
                    OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                        var hour = selectedHour
                        // Converts 0 to 23 into a 12-hour label: 0 gives 12 AM, 9 gives 9 AM, 12
                        // gives 12 PM, 13 gives 1 PM, so 13:05 shows as "01:05 PM".
                        if (hour == 0) {
                            hour += 12
                            format = "AM"
                        } else if (hour == 12) {
                            format = "PM"
                        } else if (hour > 12) {
                            hour -= 12
                            format = "PM"
                        } else {
                            format = "AM"
                        }
                        // The "00" pattern pads single digits, so hour 1 and minute 5 print as 01
                        // and 05.
                        val f: NumberFormat = DecimalFormat("00")
                        // The timestamp keeps today's date with only the hour and minute replaced.
                        val cal = Calendar.getInstance()
                        cal[Calendar.HOUR_OF_DAY] = hour
                        cal[Calendar.MINUTE] = selectedMinute
                        timeFrom = cal.timeInMillis
                        binding!!.tvFromTime.text =
                            f.format(hour.toLong()) + ":" + f.format(selectedMinute.toLong()) + " " + format
                    }, mHour, mMinute, false
                )
                mTimePicker.setTitle("")
                mTimePicker.show()
            }
            R.id.tvToTime -> {
                hideKeyboard(this)
                // Same conversion as the from-time picker; it opens on mHour1/mMinute1 and writes
                // timeTo and the to-time label.
                val mTimePicker = TimePickerDialog(this, R.style.DatePickerTheme,
                    OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                        var hour = selectedHour
                        if (hour == 0) {
                            hour += 12
                            format = "AM"
                        } else if (hour == 12) {
                            format = "PM"
                        } else if (hour > 12) {
                            hour -= 12
                            format = "PM"
                        } else {
                            format = "AM"
                        }
                        val f: NumberFormat = DecimalFormat("00")
                        val cal = Calendar.getInstance()
                        cal[Calendar.HOUR_OF_DAY] = hour
                        cal[Calendar.MINUTE] = selectedMinute
                        timeTo = cal.timeInMillis
                        binding!!.tvToTime.text =
                            f.format(hour.toLong()) + ":" + f.format(selectedMinute.toLong()) + " " + format
                    }, mHour1, mMinute1, false
                )
                mTimePicker.setTitle("")
                mTimePicker.show()
            }
            // Opens the voluntary-document dialog; its result is added by myVoluntaryLauncher, and
            // updateIcon disables this button once 5 documents are held.
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }
            // Checks run in this order: non-blank remark, document list loaded, every mandatory
            // row uploaded. The first failing check shows a message and returns.
            R.id.btnSubmit -> {
                if (binding!!.etRemark.text.toString().trim().isEmpty()) {
                    showLong(mContext, "Please enter remark")
                    binding!!.etRemark.requestFocus()
                    return
                }
                // Null here means populateData never reached the document rules, so there is
                // nothing valid to submit.
                if (documentMandatoryList == null) {
                    showLong(mContext, getString(R.string.something_went_wrong))
                    return
                }
                // Compares counts rather than rows: with 3 rules and 2 uploads, 3 != 2 blocks the
                // submit.
                if (documentMandatoryList!!.size != tempList.size) {
                    showLong(mContext, "Please upload all mandatory documents")
                    return
                }
                firebaseEventLog("LEAVE_REQUEST_APPLY")
                // jsonBasicDetails is non-null here, because documentMandatoryList is assigned
                // only after populateData has read jsonBasicDetails through !!.
                submitRequestDetails(jsonBasicDetails!!)
            }
            else -> {}
        }
    }

    /**
     * Builds the whole request body from the settings JSON, the form fields and both document
     * lists, then posts it. Exceptions while building the body are caught at the end and reported
     * as a generic error.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        var fromDateDetails = ""
        var toDateDetails = ""

        val networkCalls = NetworkCalls(mContext)
        val mJsonObjectLeaveRequest = JSONObject()
        try {
            // A null id with version 0 marks the body as a new request.
            mJsonObjectLeaveRequest.put("id", JSONObject.NULL)
            mJsonObjectLeaveRequest.put("version", 0)
            val mJsonObjectEnteredBy = JSONObject()
            // enteredBy and requester both carry the stored user id; the requester also carries
            // the user code.
            mJsonObjectEnteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            mJsonObjectLeaveRequest.put("enteredBy", mJsonObjectEnteredBy)
            mJsonObjectLeaveRequest.put("requesterType", "STUDENT")
            val mJsonObjectRequester = JSONObject()
            mJsonObjectRequester.put("id", sharedPrefrenceManager.userIDFromKey)
            mJsonObjectRequester.put("code", sharedPrefrenceManager.userCodeFromKey)
            mJsonObjectLeaveRequest.put("requester", mJsonObjectRequester)
            // One timestamp conversion serves as the requestDate and as every mandatory document's
            // submissionDate.
            val getCurrentDate = convertTimestampToDate2(System.currentTimeMillis())
            mJsonObjectLeaveRequest.put("requestDate", getCurrentDate)
            mJsonObjectLeaveRequest.put("remarks", binding!!.etRemark.text.toString().trim())
            mJsonObjectLeaveRequest.put("comment", "")
            mJsonObjectLeaveRequest.put("isWithdrawn", false)
            // The loop keeps only the last config's values: with two configs, the second one's
            // assignee and approver are sent, even if they are null.
            val getServiceGroup = getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            var mJsonObjectDefaultAssignee: JSONObject? = null
            var mJsonObjectDefaultApprover: JSONObject? = null
            if (getServiceGroup != null) {
                for (i in 0 until getServiceGroup.length()) {
                    val programGroupConfigObj = getServiceGroup.optJSONObject(i)
                    mJsonObjectDefaultAssignee =
                        programGroupConfigObj.optJSONObject("defaultAssignee")
                    mJsonObjectDefaultApprover =
                        programGroupConfigObj.optJSONObject("defaultApprover")
                }
            }
            val eligibleStudentsObj = JSONObject()
            // The settings id is sent as a string taken from the settings body.
            eligibleStudentsObj.put("id", getJsonData.optString("id"))
            if (mJsonObjectDefaultAssignee != null) {
                eligibleStudentsObj.put("defaultAssignee", mJsonObjectDefaultAssignee)
            } else {
                eligibleStudentsObj.put("defaultAssignee", JSONObject.NULL)
            }
            if (mJsonObjectDefaultApprover != null) {
                eligibleStudentsObj.put("defaultApprover", mJsonObjectDefaultApprover)
            } else {
                eligibleStudentsObj.put("defaultApprover", JSONObject.NULL)
            }
            mJsonObjectLeaveRequest.put("serviceRequestSetting", eligibleStudentsObj)
            // One document object is sent per mandatory entry, carrying its current path and its
            // rule's document-type id.
            val jsonArrayMandatoryDoc = JSONArray()
            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    for (i in documentMandatoryList!!.indices) {
                        val mandatoryDocumentObj = JSONObject()
                        mandatoryDocumentObj.put("isElectronic", true)
                        mandatoryDocumentObj.put("isInspectionRequired", false)
                        mandatoryDocumentObj.put("path", documentMandatoryList!![i].getPath())
                        mandatoryDocumentObj.put("submissionDate", getCurrentDate)
                        mandatoryDocumentObj.put("type", "EXT_DOCUMENT")
                        val targetObj = JSONObject()
                        targetObj.put("id", documentMandatoryList!![i].getId())
                        mandatoryDocumentObj.put("documentType", targetObj)
                        mandatoryDocumentObj.put("validTillDate", "")
                        jsonArrayMandatoryDoc.put(mandatoryDocumentObj)
                    }
                }
            }
            mJsonObjectLeaveRequest.put("documents", jsonArrayMandatoryDoc)
            // Voluntary documents carry their name and path under the fixed type "DOCUMENT".
            val jsonArrayVoluntoryDoc = JSONArray()
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val voluntoryDocsObj = JSONObject()
                    voluntoryDocsObj.put("name", documentVoluntaryList[i].getValue())
                    voluntoryDocsObj.put("path", documentVoluntaryList[i].getPath())
                    voluntoryDocsObj.put("type", "DOCUMENT")
                    jsonArrayVoluntoryDoc.put(voluntoryDocsObj)
                }
            }
            mJsonObjectLeaveRequest.put("voluntaryDocuments", jsonArrayVoluntoryDoc)

            mJsonObjectLeaveRequest.put("followupDetails", JSONObject.NULL)
            mJsonObjectLeaveRequest.put("approvalDetails", JSONObject.NULL)

            // Leave Details Details
            val leaveDetails = JSONObject()
            // The detail object is new, so its id and version are sent as empty strings.
            leaveDetails.put("id", "")
            leaveDetails.put("version", "")
            leaveDetails.put("assignee", JSONObject.NULL)
            // dateFrom is set in initialize, so it has a value here; when it is 0, fromDate is
            // omitted and fromDateDetails stays empty.
            if (dateFrom == null || dateFrom != 0L) {
                fromDateDetails = convertTimestampToDate2(dateFrom!!)
                leaveDetails.put("fromDate", fromDateDetails)
            }
            if (dateTo == null || dateTo != 0L) {
                toDateDetails = convertTimestampToDate2(dateTo!!)
                leaveDetails.put("toDate", toDateDetails)
            }
            // An untouched time label is sent as the date followed by " undefined", for example
            // "<fromDate> undefined"; otherwise the date is followed by the label text, such as
            // "01:05 PM".
            if (binding!!.tvFromTime.text.toString().trim().length == 0) {
                leaveDetails.put("fromTime", "$fromDateDetails undefined")
            } else {
                leaveDetails.put(
                    "fromTime",
                    fromDateDetails + " " + binding!!.tvFromTime.text.toString().trim()
                )
            }
            if (binding!!.tvToTime.text.toString().trim().length == 0) {
                leaveDetails.put("toTime", "$toDateDetails undefined")
            } else {
                leaveDetails.put(
                    "toTime",
                    toDateDetails + " " + binding!!.tvToTime.text.toString().trim()
                )
            }
            // A leaveTypeId of 0 means the placeholder and is sent as a null studentLeaveType.
            if (leaveTypeId != 0) {
                val mJsonObjectLeaveType = JSONObject()
                mJsonObjectLeaveType.put("id", leaveTypeId)
                leaveDetails.put("studentLeaveType", mJsonObjectLeaveType)
            } else {
                leaveDetails.put("studentLeaveType", JSONObject.NULL)
            }
            mJsonObjectLeaveRequest.put("detail", leaveDetails)
            // Sent as a JSON POST; the callback decides between success and error from the status
            // and the body's "response" field.
            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "https://academia.example/rest/leaveServiceRequest",
                true,
                mJsonObjectLeaveRequest
            ) { status, message, responseBody ->
                if (status) {
                    val responseJson = JSONObject(responseBody.toString())
                    val responseCode = responseJson.optInt("response")
                    // Only a positive "response" value counts as success; 0 or a missing field
                    // shows the generic error and keeps the form open.
                    if (responseCode > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            getString(R.string.leave_request_submitted_successfully)
                        )
                        // The global update flag is set before finish, so whichever screen checks
                        // it sees it after this one closes.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // Underscores in the server message become spaces, so "A_B" is shown as "A B".
                    if (message.contains("_")) {
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            message.replace("_", " ")
                        )
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), message)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows the requester details in a modal that only the close icon can dismiss. Any blank field
     * shows "-", and nothing but the labels is filled when requesterDetailsDto is null.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext!!)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        // Back presses and outside touches are ignored, so ivClose is the only way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val tvTitle = dialogView.findViewById<TextView>(R.id.titleTextView)
        val ivClose = dialogView.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvReqName = dialogView.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch = dialogView.findViewById<TextView>(R.id.tvBatch1)
        val tvProgName = dialogView.findViewById<TextView>(R.id.tvProgram1)
        val tvEmail = dialogView.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNo = dialogView.findViewById<TextView>(R.id.tvMobileNumber1)

        // set translations
        tvTitle.text = translationManager.requesterDetailsKey.uppercase(Locale.ROOT)
        tvReqName.text = translationManager.requesterNameKey
        tvBatch.text = translationManager.batchKey
        tvProgName.text = translationManager.programKey
        tvEmail.text = translationManager.emailIdKey
        tvMobileNo.text = translationManager.mobileNumberKey
        val dialogRequesterName = dialogView.findViewById<TextView>(R.id.tvRequesterName)
        val dialogBatch = dialogView.findViewById<TextView>(R.id.tvBatch)
        val dialogProgName = dialogView.findViewById<TextView>(R.id.tvProgram)
        val dialogEmailId = dialogView.findViewById<TextView>(R.id.tvEmailId)
        val dialogMobileNo = dialogView.findViewById<TextView>(R.id.tvMobileNumber)
        if (requesterDetailsDto != null) {
            val getReqName = getCorrectedString(
                requesterDetailsDto!!.getRequeserName()
            )
            val getBatch = getCorrectedString(requesterDetailsDto!!.getBatch())
            val getProgramName = getCorrectedString(requesterDetailsDto!!.getProgram())
            val getEmailId = getCorrectedString(requesterDetailsDto!!.getEmailId())
            val getMobileNo = getCorrectedString(requesterDetailsDto!!.getMobileNumber())
            // A blank corrected string means no value was received, so "-" is shown instead of an
            // empty line.
            if (!getReqName.equals("", ignoreCase = true)) {
                dialogRequesterName.text = getReqName
            } else {
                dialogRequesterName.text = "-"
            }
            if (!getBatch.equals("", ignoreCase = true)) {
                dialogBatch.text = getBatch
            } else {
                dialogBatch.text = "-"
            }
            if (!getProgramName.equals("", ignoreCase = true)) {
                dialogProgName.text = getProgramName
            } else {
                dialogProgName.text = "-"
            }
            if (!getEmailId.equals("", ignoreCase = true)) {
                dialogEmailId.text = getEmailId
            } else {
                dialogEmailId.text = "-"
            }
            if (!getMobileNo.equals("", ignoreCase = true)) {
                dialogMobileNo.text = getMobileNo
            } else {
                dialogMobileNo.text = "-"
            }
        }
        ivClose.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        // Copies the window attributes and applies them after show(), widening the dialog to full
        // width while its height follows the content.
        val lp = WindowManager.LayoutParams()
        val window = dialog.window
        lp.copyFrom(window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    // Toolbar Menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Hides the refresh entry for this screen and returns true so that the menu is displayed.
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    /**
     * Registered as a property initializer so that registration happens while the activity is
     * being constructed, before it is started.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result == null || result.resultCode != Activity.RESULT_OK) {
            } else {
                val data = result.data
                // Reads the path and document name returned by the dialog; a null result intent
                // makes the !! throw.
                val path = data!!.getStringExtra("path")
                val docName = data.getStringExtra("docName")
                documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
                // The add button state is refreshed before the list adapter is rebuilt with the
                // grown list.
                updateIcon(documentVoluntaryList)
                // A fresh adapter is created on every add instead of notifying the existing one.
                lVoluntaryDocumentsAdapter =
                    LVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                binding!!.lvVoluntary.adapter = lVoluntaryDocumentsAdapter
                lVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
            }
        }

    /**
     * Enables adding while fewer than 5 voluntary documents are held: at 4 the button stays
     * active, and at 5 it is disabled with the inactive icon.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.isEnabled = true
        } else {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.isEnabled = false
        }
    }

    /**
     * Writes the returned path into the entry saved by the row click, through the list and
     * position fields set before launch.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
            if (result == null || result.resultCode != Activity.RESULT_OK) {
            } else {
                val data = result.data
                val path = data!!.getStringExtra("path")
                // Marks the row as uploaded so the adapter shows the document name for it.
                list!!.setShowDocName(true)
                list!!.setPath(path)
                documentMandatoryList!![position] = list!!
                // The identity check keeps tempList free of duplicates: uploading the same row
                // twice leaves its count at 1, so the submit comparison stays correct.
                if (tempList.none { it === list }) {
                    tempList.add(list!!)
                }
                // The adapter is rebuilt so the row's uploaded state is drawn again.
                mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(
                    mContext,
                    documentMandatoryList,
                    this
                )
                binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
            }
        }

    /**
     * Handles the toolbar buttons and then always calls super with the same item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            // The up arrow goes through the confirmation popup in onBackPressed, not a direct
            // finish.
            android.R.id.home -> this.onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task makes the dashboard the only activity left, and finish closes
                // this screen as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back never closes the screen directly; it asks for confirmation first.
     */
    override fun onBackPressed() {
        showPopup()
    }

    private fun showPopup() {
        ProjectUtils.showDialog(
            mContext,
            "",
            getString(R.string.confirmation_message),
            { dialog, which ->
                dialog.dismiss()
                // Confirming plays the slide-out animation and then closes the screen, discarding
                // any unsaved form data.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()
            }, { dialog, which -> dialog.dismiss() }, false
        )
    }

    /**
     * Clears a row's upload when the adapter reports a removal: it hides the name, empties the
     * path, and removes the entry from tempList so that submit again requires this document.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.setShowDocName(false)
        dto.setPath("")
        documentMandatoryList!![pos] = dto
        tempList.remove(dto)
        mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(
            mContext,
            documentMandatoryList,
            this
        )
        binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        // The rebuilt adapter redraws the row without its document name.
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
