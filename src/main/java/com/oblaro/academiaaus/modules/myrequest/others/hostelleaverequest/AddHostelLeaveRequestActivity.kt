/*
 * Lets a student fill in and submit a hostel leave request, with requester and hostel details, an
 * assignee, a reason, from and to dates and times, a leave type, mandatory documents and voluntary
 * documents. On creation, three GET calls run in a chain: requester details, then request settings
 * for the request type, then leave types. Each call stores its JSON in a field, and every path out
 * of the chain ends in populateData, which fills the screen from whatever JSON has arrived.
 * Documents are picked through two dialog activities whose results return through activity result
 * launchers. On submit, the remark and the uploaded mandatory count are checked, then
 * submitRequestDetails builds one JSON body from the stored fields and posts it, closing the
 * screen when the response is positive.
 */
package com.oblaro.academiaaus.modules.myrequest.others.hostelleaverequest

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.LeaveRequestHostelActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.others.adapters.HLVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.others.adapters.MandatoryDocumentsAddAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.MandatoryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.text.DecimalFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements RemoveItem so the mandatory documents adapter, which receives this activity, can call
 * onClickRemove when a row's uploaded document is cleared.
 */
class AddHostelLeaveRequestActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {

    /**
     * Set in onCreate before anything else runs. Every later access force-unwraps it, so no method
     * here may be called before onCreate.
     */
    var binding: LeaveRequestHostelActivityBinding? = null
    private var mContext: Context? = null
    /**
     * Request type id read from the launching intent and sent as requestTypeId when the request
     * settings are fetched.
     */
    var requestId: String = ""

    /**
     * State for the from side. The date fields seed the from-date picker and are overwritten with
     * each pick, while mHour and mMinute only seed the from-time picker and keep their startup
     * values.
     */
    var mYear = 0;   var mMonth = 0;    var mDay = 0;    var mHour = 0;    var mMinute = 0;
    /**
     * Same role for the to side: the date fields track the last to-date pick, and the hour and
     * minute only seed the to-time picker.
     */
    var mYear1 = 0;    var mMonth1 = 0;    var mDay1 = 0;    var mHour1 = 0;    var mMinute1 = 0;
    /**
     * format is one AM/PM suffix shared by both time pickers and rewritten on every pick.
     * jsonObjLeaveType holds the parsed leave-type response, or null if that call failed.
     */
    var jsonObjLeaveType: JSONObject? = null; var format: String? = null
    /**
     * Parsed request-settings response. populateData reads its assignee and document rules, and
     * submitRequestDetails reads its hostel service settings.
     */
    var jsonBasicDetails: JSONObject? = null;
    var jsonRequesterDetails: JSONObject? = null;

    /**
     * Built in populateData and read only by the requester details dialog, which shows nothing
     * when it is still null.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null

    var fromDate = ""
    var toDate = ""
    /**
     * Today's date as produced by ProjectUtils.getLongDateFormat. It is the lower bound of the
     * from-date picker, and of the to-date picker when the from field is empty.
     */
    var dateCurrent: Long? = null
    var dateFrom: Long? = null
    var dateTo: Long? = null
    var timeFrom: Long? = null
    var timeTo: Long? = null
    /**
     * 0 means the "Select" placeholder is chosen. In that case the payload sends studentLeaveType
     * as JSON null instead of an object.
     */
    var leaveTypeId: Int = 0
    /**
     * Set to true in initialize, so from then on the from-date picker is always capped by dateTo.
     */
    var isToDateSet: Boolean = false
    /**
     * Stays empty when the requester response has no room. Otherwise it is the room's id as text,
     * and "0" when that id is missing.
     */
    var roomId: String = ""

    /**
     * One entry per document rule, in rule order. It is null until populateData reaches the
     * document rules, and submit refuses to proceed while it is null.
     */
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * Mandatory entries that have a file attached. Submit compares its size with
     * documentMandatoryList's size; for example, 3 rules with 2 uploads blocks the request.
     */
    var tempList = ArrayList<MandatoryDocumentDto>()
    /**
     * Voluntary documents in the order they were added, each sent with its name and path.
     */
    var documentVoluntaryList = ArrayList<VoluntaryDocumentDto>()
    /**
     * Index 0 is a "Select" placeholder with id 0, so spinner positions match list indices
     * directly.
     */
    var leaveTypeList: ArrayList<ParentDto>? = null

    var hLVoluntaryDocumentsAdapter: HLVoluntaryDocumentsAdapter? = null
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    var leaveTypeAdapter: ParentAdapter? = null
    /**
     * The mandatory row tapped last and its index. Both are set before the document dialog
     * launches, so myMandatoryLauncher knows which row to fill when the result returns.
     */
    var list: MandatoryDocumentDto? = null
    var position = 0

    var calendarDefault: Calendar? = null
    private val TAG = "AddHostelLeaveRequestActivity"

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the activity result API requires. It relies on list and position having been set by the row
     * click that launched it.
     */
    private val myMandatoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK result is expected to carry an intent. The returned path may be null if
            // the dialog did not put one.
            val data: Intent = result.data!!
            val path: String? = data.getStringExtra("path")
            list!!.showDocName = true
            list!!.path = path
            // Writes the updated entry back at the tapped index so the submit loop sends this path
            // for that document type.
            documentMandatoryList!![position] = list!!
            // A re-uploaded document is counted only once
            if (!tempList.contains(list!!)) {
                tempList.add(list!!)
            }
            // The adapter is rebuilt and reattached instead of being updated in place, so the rows
            // redraw from the current list.
            mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
            binding!!.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
            mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
        }
    }

    private val myVoluntaryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val data: Intent = result.data!!
            val path: String? = data.getStringExtra("path")
            val docName: String? = data.getStringExtra("docName")
            // Appends without checking for duplicates. docName and path are taken as the dialog
            // returned them, including null.
            documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
            // Called after the add so the count includes the new document. Reaching five disables
            // the add button.
            updateIcon(documentVoluntaryList)
            hLVoluntaryDocumentsAdapter = HLVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
            binding!!.lvVoluntary.setAdapter(hLVoluntaryDocumentsAdapter)
            hLVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Inflates the binding first, because initialize and every network callback depend on it. It
     * then wires the views and starts the data-loading chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LeaveRequestHostelActivityBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // The launching intent must supply requestId, or the force-unwrap throws. It is read
        // before populateRequesterContent because the second call in the chain sends it.
        requestId = intent.getStringExtra("requestId")!!
        populateRequesterContent()
    }

    /**
     * Sets up the toolbar, click routing, default dates and translated labels. It runs no network
     * calls.
     */
    private fun initialize() {
        binding!!.includeTB.groupToolbar.setTitle(getString(R.string.hostel_leave_request).uppercase(Locale.ROOT))
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Recolours the toolbar only when the app-wide COLOR_FLAG is on.
        if (Flags.COLOR_FLAG){
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        // Every listener is this activity, so all these clicks arrive in onClick and are told
        // apart by view id.
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.tvFromDate.setOnClickListener(this)
        binding!!.tvToDate.setOnClickListener(this)
        binding!!.tvFromTime.setOnClickListener(this)
        binding!!.tvToTime.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)

        // Both sides start at the current date. For example, opening the screen on the 10th shows
        // the 10th in both fields, and from then on dateFrom can never be later than dateTo.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!!.get(Calendar.YEAR)
        mMonth = calendarDefault!!.get(Calendar.MONTH)
        mDay = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        mHour = calendarDefault!!.get(Calendar.HOUR_OF_DAY)
        mMinute = calendarDefault!!.get(Calendar.MINUTE)
        dateCurrent = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
        dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
        fromDate = ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)
        binding!!.tvFromDate.setText(fromDate)

        mYear1 = calendarDefault!!.get(Calendar.YEAR)
        mMonth1 = calendarDefault!!.get(Calendar.MONTH)
        mDay1 = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        mHour1 = calendarDefault!!.get(Calendar.HOUR_OF_DAY)
        mMinute1 = calendarDefault!!.get(Calendar.MINUTE)
        dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
        toDate = ProjectUtils.getAcademiaFormatLongDate(dateTo!!, mContext)
        binding!!.tvToDate.setText(toDate)
        isToDateSet = true

        // Label texts come from the translation manager, not from string resources, so they follow
        // whatever language it has loaded.
        binding!!.tvRequesterDetails1.setText(getTranslationManager().requesterDetailsKey)
        binding!!.tvRequestAssignedTo1.setText(getTranslationManager().assignedToKey)
        binding!!.tvRequestReason1.setText(getTranslationManager().requestReasonRemarkKey)
        binding!!.tvFromDate1.setText(getTranslationManager().leaveRequestFromDateKey)
        binding!!.tvToDate1.setText(getTranslationManager().leaveRequestToDateKey)
        binding!!.tvFromTime1.setText(getTranslationManager().leaveRequestFromTimeKey)
        binding!!.tvToTime1.setText(getTranslationManager().leaveRequestToTimeKey)
        binding!!.tvMandatory.setText(getTranslationManager().mandatoryDocumentsKey)
        binding!!.tvVoluntory.setText(getTranslationManager().voluntaryDocumentKey)
        // Records an analytics event each time the form is opened.
        firebaseEventLog("HOSTEL_LEAVE_REQUEST")
    }

    /**
     * First link of the loading chain. It shows the progress dialog, and only a successful parse
     * continues to the request settings call.
     */
    private fun populateRequesterContent() {
        var networkCall = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        // The requester is always the current student, identified by the id that NetworkCalls
        // exposes.
        params["id"] = networkCall.studentId.toString()
        // This dialog stays up across all three calls. It is hidden either on a failure path or in
        // populateLeaveType's callback.
        showProgressDialog(mContext)
        networkCall.getResponseWithGetMethod(mContext, "https://erp.example/rest/serviceRequest/findStudentRequesterDetails", false, params) { status: Boolean, message: String, body: Any ->
            if(status == true){
                // On success the chain moves on without filling the screen, so populateData runs
                // only once at the very end.
                try {
                    jsonRequesterDetails = JSONObject(body.toString())
                    populateHLRBasicDetails(requestId)
                } catch (e: Exception) {
                    // On a parse failure the chain stops here. populateData then fills only what
                    // the already-stored JSON allows, and with jsonRequesterDetails still null it
                    // fills nothing.
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            }else{
                // A failed call ends the chain the same way as a parse failure: the screen is
                // filled from what is stored and the progress dialog is hidden.
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Second link of the chain. It fetches the request settings for this request type, location
     * and student, and then moves on to the leave types.
     */
    private fun populateHLRBasicDetails(requestId: String) {
        var networkCall = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = networkCall.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        // Sent as an empty string, not left out.
        params["programId"] = ""
        params["studentId"] = networkCall.studentId.toString()
        networkCall.getResponseWithGetMethod(mContext, "https://erp.example/rest/serviceRequestSettingResource/findIdByRequestTypeId", false, params) { status: Boolean, message: String, body: Any ->
            if(status == true){
                try {
                    jsonBasicDetails = JSONObject(body.toString())
                    populateLeaveType()
                } catch (e: JSONException) {
                    // Only JSONException is caught here, unlike in populateRequesterContent. On
                    // this path jsonBasicDetails stays null, so populateData stops after the
                    // requester and room fields.
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            }else{
                // The chain ends here with the requester details already stored, so the name,
                // building, hostel and room still appear.
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Last link of the chain. Whatever the outcome, it always ends in populateData, and it hides
     * the progress dialog first in every case.
     */
    private fun populateLeaveType() {
        var networkCall = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["isEmergency"] = "true"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCall.getResponseWithGetMethod(mContext, "https://erp.example/rest/studentLeaveType/findByLeaveType", false, params) { status: Boolean, message: String, body: Any ->
            hideProgressDialog()
            // The dialog has already been hidden above, so no branch below needs to hide it again.
            if(status == true){
                try{
                    jsonObjLeaveType = JSONObject(body.toString())
                    populateData()
                }catch (err: Exception){
                    // On a parse failure the form is still filled, then the leave-type spinner is
                    // switched with false, unlike the true used when the types load.
                    err.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(TAG, ""+err.message)
                    ProjectUtils.disableSpinner2(binding!!.spnLeaveType, false)
                }
            }else{
                // On a failed call jsonObjLeaveType stays null, so populateData fills everything
                // except the leave types.
                populateData()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Fills the screen from the three stored responses, in this order: requester fields, assignee,
     * mandatory documents, leave types. A null source or missing array throws, and the single
     * catch at the end skips every later step. For example, null jsonBasicDetails leaves the
     * assignee, documents and leave types empty.
     */
    private fun populateData() {
        // A fresh DTO is built on every call, replacing any earlier one that the requester details
        // dialog would have shown.
        try {
            requesterDetailsDto = RequesterDetailsDto()
            val printName = jsonRequesterDetails!!.optString("printName")
            val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
            val emailId = jsonRequesterDetails!!.optString("emailId")
            val building = jsonRequesterDetails!!.optString("building")
            binding!!.tvRequesterName.setText(ProjectUtils.getCorrectedString(printName))
            binding!!.tvBuildingName.setText(ProjectUtils.getCorrectedString(building))
            requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(printName))
            requesterDetailsDto!!.setMobileNumber(ProjectUtils.getCorrectedString(mobileNumber))
            requesterDetailsDto!!.setEmailId(ProjectUtils.getCorrectedString(emailId))

            val optJSONArray = jsonRequesterDetails!!.optJSONArray("admissionCodes")
            // The display name shown in the dialog becomes printName followed by the first
            // admission code in brackets; for example, name X with code A12 gives "X(A12)". The
            // label on the screen keeps the plain printName.
            if (optJSONArray != null && optJSONArray.isNull(0) == false) {
                for (i in 0 until optJSONArray.length()) {
                    val admissionCode = optJSONArray[0] as String
                    requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString("$printName($admissionCode)"))
                }
            }

            val programsJSONArray = jsonRequesterDetails!!.optJSONArray("programs")
            if (programsJSONArray != null && programsJSONArray.length() > 0) {
                for (i in 0 until programsJSONArray.length()) {
                    // The program stored is taken from the first element of the array.
                    val programName = programsJSONArray[0] as String
                    requesterDetailsDto!!.setProgram(ProjectUtils.getCorrectedString(programName))
                }
            }

            val batchesJSONArray = jsonRequesterDetails!!.optJSONArray("batches")
            if (batchesJSONArray != null && batchesJSONArray.length() > 0) {
                for (i in 0 until batchesJSONArray.length()) {
                    // The batch stored is taken from the first element of the array, in the same
                    // way as the program.
                    val batchName = batchesJSONArray[0] as String
                    requesterDetailsDto!!.setBatch(ProjectUtils.getCorrectedString(batchName))
                }
            }

            val hostel = jsonRequesterDetails!!.optJSONObject("hostel")
            if (hostel != null) {
                // The hostel and room labels fall back to "-" when the response has no such
                // object.
                val hostelName = hostel.optString("value")
                binding!!.tvHostelName.setText(ProjectUtils.getCorrectedString(hostelName))
            }else{
                binding!!.tvHostelName.setText("-")
            }

            val room = jsonRequesterDetails!!.optJSONObject("room")
            if (room != null) {
                // roomId is set only when a room object exists, and is later sent as
                // hostelRoomAllotmentId.
                roomId = room.optInt("id").toString()
                val roomName = room.optString("value")
                binding!!.tvRoomNumber.setText(ProjectUtils.getCorrectedString(roomName))
            }else{
                binding!!.tvRoomNumber.setText("-")
            }

            // The assignee label shows defaultAssignee's value, and "-" when the object is absent
            // or its corrected value is empty.
            val jsonObjAssignedToName = jsonBasicDetails!!.optJSONObject("defaultAssignee")
            if (jsonObjAssignedToName != null) {
                val assignedToValue = ProjectUtils.getCorrectedString(jsonObjAssignedToName.optString("value"))
                if (!assignedToValue.equals("", ignoreCase = true)) {
                    binding!!.tvRequestAssignedTo.setText(assignedToValue)
                }else{
                    binding!!.tvRequestAssignedTo.setText("-")
                }
            }else{
                binding!!.tvRequestAssignedTo.setText("-")
            }

            // Each document rule becomes one mandatory entry with the rule's document type id and
            // name and an empty path. A missing documentRules array throws, which also skips the
            // leave types.
            var documentRulesArray = jsonBasicDetails!!.optJSONArray("documentRules")
            documentMandatoryList = ArrayList()
            for (i in 0 until documentRulesArray!!.length()) {
                var documentTypeObject = documentRulesArray!!.optJSONObject(i)
                // A rule without a documentType object throws here and aborts the rest of
                // populateData.
                var documentType = documentTypeObject.optJSONObject("documentType")!!
                var id = documentType.optInt("id")
                var value = documentType.optString("value")
                documentMandatoryList!!.add(MandatoryDocumentDto(id, value, ""))
            }

            if(documentMandatoryList != null){
                if(documentMandatoryList!!.size > 0){
                    // The mandatory section shows only when at least one rule exists. With zero
                    // rules, submit's check of 0 against 0 passes.
                    binding!!.llMandatoryDoc.setVisibility(View.VISIBLE)
                    mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                    binding!!.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
                    binding!!.lvMandatory.setOnItemClickListener{
                            parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                        this.position = position
                        // The tapped row is stored before launching the dialog, because the result
                        // callback writes back into documentMandatoryList at this position.
                        list = documentMandatoryList!![position]
                        var title: String? = list!!.value
                        var intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                        intent.putExtra("title", title)
                        myMandatoryLauncher.launch(intent)
                    }
                }else{
                    binding!!.llMandatoryDoc.setVisibility(View.GONE)
                }
            }else{
                binding!!.llMandatoryDoc.setVisibility(View.GONE)
            }

            // A missing key makes getJSONArray throw, so the catch below leaves the leave-type
            // spinner without an adapter.
            val leaveTypeArray = jsonObjLeaveType!!.getJSONArray("whatever")
            ProjectUtils.disableSpinner2(binding!!.spnLeaveType, true)
            var optLeaveTypeObject: JSONObject
            leaveTypeList = ArrayList()
            // The placeholder comes first with id 0, so choosing it leaves leaveTypeId at 0 and
            // sends a null leave type.
            leaveTypeList!!.add(ParentDto(0, "Select"))
            for (i in 0 until leaveTypeArray.length()) {
                optLeaveTypeObject = leaveTypeArray.optJSONObject(i)
                var id = optLeaveTypeObject.optInt("id")
                var value = optLeaveTypeObject.optString("value")
                leaveTypeList!!.add(ParentDto(id, value))
            }
            leaveTypeAdapter = ParentAdapter(mContext,leaveTypeList)
            binding!!.spnLeaveType.setAdapter(leaveTypeAdapter)
            leaveTypeAdapter!!.notifyDataSetChanged()

            binding!!.spnLeaveType.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Closes the keyboard so it does not stay open over the form once a leave type
                    // is picked.
                    ProjectUtils.hideKeyboard(this@AddHostelLeaveRequestActivity)
                    val dto = leaveTypeList!![position]
                    // Position maps straight into leaveTypeList because the adapter was built from
                    // that same list.
                    leaveTypeId = dto.id
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            })
        } catch (e: Exception) {
            // Errors are only logged. The fields set before the failure stay on screen, and the
            // rest stay at their layout defaults.
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
        }
    }

    /**
     * Routes the clicks wired in initialize, plus the BaseActivity handling run first through
     * super.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }
            R.id.tvFromDate -> {
                ProjectUtils.hideKeyboard(this)
                val datePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme, { view, year, monthOfYear, dayOfMonth ->
                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth

                    dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                    fromDate = ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)
                    binding!!.tvFromDate.setText(fromDate)
                }, mYear, mMonth, mDay)
                // The from date can be no earlier than today and no later than the current to
                // date. For example, with today the 10th and the to date the 15th, only the 10th
                // to the 15th can be picked.
                datePickerDialog.datePicker.minDate = dateCurrent!!
                if(isToDateSet){
                    datePickerDialog.datePicker.maxDate = dateTo!!
                }
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }
            R.id.tvToDate -> {
                ProjectUtils.hideKeyboard(this)
                val datePickerDialog1 = DatePickerDialog(this, R.style.DatePickerTheme, { view, year, monthOfYear, dayOfMonth ->
                    mYear1 = year
                    mMonth1 = monthOfYear
                    mDay1 = dayOfMonth

                    dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
                    toDate = ProjectUtils.getAcademiaFormatLongDate(dateTo!!, mContext)
                    binding!!.tvToDate.setText(toDate)
                    isToDateSet = true
                }, mYear1, mMonth1, mDay1)
                // The to date's lower bound is the chosen from date, or today if the from label is
                // empty. Because initialize always fills the from label, dateFrom is the bound in
                // practice.
                if (binding!!.tvFromDate.getText().length == 0) {
                    datePickerDialog1.datePicker.minDate = dateCurrent!!
                } else {
                    datePickerDialog1.datePicker.minDate = dateFrom!!
                }
                datePickerDialog1.setTitle("")
                datePickerDialog1.show()
            }
            R.id.tvFromTime -> {
                ProjectUtils.hideKeyboard(this)
                val timePickerDialog =
                        TimePickerDialog(this, R.style.DatePickerTheme, { timePicker, hourOfDay, minute ->
                            var hour = hourOfDay
                            // Converts the 24-hour pick to a 12-hour label. Hour 0 becomes 12 AM,
                            // 12 stays 12 PM, 15 becomes 3 PM, and 9 stays 9 AM.
                            if (hourOfDay == 0) {
                                hour += 12
                                format = "AM"
                            } else if (hourOfDay == 12) {
                                format = "PM"
                            } else if (hourOfDay > 12) {
                                hour -= 12
                                format = "PM"
                            } else {
                                format = "AM"
                            }

                            // Pads hours and minutes to two digits; for example, 15:05 becomes
                            // "03:05 PM". This label text, not a timestamp, is what the payload
                            // sends as the time.
                            val textHourSelected = DecimalFormat("00")

                            val date = Calendar.getInstance()
                            date.set(Calendar.HOUR_OF_DAY, hour)
                            date.set(Calendar.MINUTE, minute)
                            timeFrom = date.getTimeInMillis()

                            binding!!.tvFromTime.setText(textHourSelected.format(hour.toLong()) + ":" + textHourSelected.format(minute.toLong()) + " " + format)
                        }, mHour, mMinute, false)
                timePickerDialog.setTitle("")
                timePickerDialog.show()
            }
            R.id.tvToTime -> {
                ProjectUtils.hideKeyboard(this)
                val timePickerDialog1 =
                        TimePickerDialog(this, R.style.DatePickerTheme, { timePicker, hourOfDay, minute ->
                            var hour = hourOfDay
                            // Same 12-hour conversion as the from-time picker, writing the shared
                            // format field and the to-time label.
                            if (hourOfDay == 0) {
                                hour += 12
                                format = "AM"
                            } else if (hourOfDay == 12) {
                                format = "PM"
                            } else if (hourOfDay > 12) {
                                hour -= 12
                                format = "PM"
                            } else {
                                format = "AM"
                            }

                            val textHourSelected = DecimalFormat("00")

                            val date = Calendar.getInstance()
                            date.set(Calendar.HOUR_OF_DAY, hour)
                            date.set(Calendar.MINUTE, minute)
                            timeTo = date.getTimeInMillis()

                            // Written as text such as "07:30 AM". submitRequestDetails later joins
                            // it to the to date.
                            binding!!.tvToTime.setText(textHourSelected.format(hour.toLong()) + ":" + textHourSelected.format(minute.toLong()) + " " + format)
                        }, mHour1, mMinute1, false)
                timePickerDialog1.setTitle("")
                timePickerDialog1.show()
            }
            R.id.ivAdd -> {
                // Launches the voluntary document dialog. The result is added by
                // myVoluntaryLauncher.
                var intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }
            R.id.btnSubmit -> {
                // The checks run in order and each returns early, so only one message shows at a
                // time. Only a completely empty remark is rejected here.
                if(binding!!.etRemark.text.toString().length == 0){
                    ProjectUtils.showLong(mContext,"Please enter " + getTranslationManager().requestReasonRemarkKey)
                    binding!!.etRemark.requestFocus()
                    return
                }

                // documentMandatoryList is still null when populateData never reached the document
                // rules, so the request is refused with a generic error.
                if(documentMandatoryList == null){
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    return
                }

                // Counts rather than matches entries, which is why the upload callback adds each
                // entry to tempList only once.
                if(documentMandatoryList!!.size != tempList.size){
                    ProjectUtils.showLong(mContext,"Please upload all mandatory documents")
                    return
                }

                firebaseEventLog("HOSTEL_LEAVE_REQUEST_APPLY")
                // The analytics event is logged before the payload is built, so it fires even when
                // building fails.
                submitRequestDetails(jsonBasicDetails!!)
            }
        }
    }

    /**
     * Builds the whole request body from the form and the stored settings, posts it, and handles
     * the reply. Any exception while building is caught and shown as a generic error.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val networkCall = NetworkCalls(mContext)

        var jObj1: JSONObject? = null;
        var jObj2: JSONObject? = null;

        var fromDate = ""
        var toDate = ""
        val parent = JSONObject()
        try {
            // A JSON null id and version 0 describe a new request, not an edit of an existing one.
            parent.put("id", JSONObject.NULL)
            parent.put("version", 0)

            jObj1 = JSONObject()
            // enteredBy and requester both use the signed-in user's id, and the requester also
            // carries the user code.
            jObj1.put("id", sharedPrefrenceManager.userIDFromKey)
            parent.put("enteredBy", jObj1)

            parent.put("requesterType", "STUDENT")

            jObj2 = JSONObject()
            jObj2.put("id", sharedPrefrenceManager.userIDFromKey)
            jObj2.put("code", sharedPrefrenceManager.userCodeFromKey)
            parent.put("requester", jObj2)


            // The current time converted once, used both as requestDate and as every mandatory
            // document's submissionDate.
            var requestDate = ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            parent.put("requestDate", requestDate)

            parent.put("remarks", binding!!.etRemark.text.toString().trim())
            parent.put("comment", "")
            parent.put("isWithdrawn", false)

            var jsonObjHostelServiceRequestSetting = getJsonData.optJSONArray("hostelServiceRequestSetting")
            var JSONObjHostelServiceRequestSetting: JSONObject? = null
            var defaultAssignee: JSONObject? = null
            var defaultApprover: JSONObject? = null
            var hsrsId: Int = 0

            // Each pass overwrites the three values, so the last element of
            // hostelServiceRequestSetting wins. With an empty array the id stays 0 and both
            // objects stay null.
            for (i in 0 until jsonObjHostelServiceRequestSetting!!.length()) {
                JSONObjHostelServiceRequestSetting = jsonObjHostelServiceRequestSetting!!.optJSONObject(i)
                defaultAssignee = JSONObjHostelServiceRequestSetting.optJSONObject("defaultAssignee")
                defaultApprover = JSONObjHostelServiceRequestSetting.optJSONObject("defaultApprover")

                val objrequestTypeSetting = JSONObjHostelServiceRequestSetting.optJSONObject("serviceRequestSetting")
                hsrsId = objrequestTypeSetting!!.optInt("id")
            }

            val serviceRequestSettingObj = JSONObject()
            serviceRequestSettingObj.put("id", hsrsId)
            // org.json drops a key whose value is put as null, so a missing assignee or approver
            // is left out of serviceRequestSetting.
            serviceRequestSettingObj.put("defaultAssignee", defaultAssignee)
            serviceRequestSettingObj.put("defaultApprover", defaultApprover)
            parent.put("serviceRequestSetting", serviceRequestSettingObj)


            val documentArray = JSONArray()
            if(documentMandatoryList != null){
                if(documentMandatoryList!!.size > 0){
                    for (i in documentMandatoryList!!.indices) {
                        val obj = JSONObject()
                        obj.put("isElectronic", true)
                        obj.put("isInspectionRequired", false)
                        // Every mandatory entry is sent, with its path from the upload callback.
                        // Submit has already checked that the uploaded count matches the number of
                        // rules.
                        obj.put("path", documentMandatoryList!![i].path)
                        obj.put("submissionDate", requestDate)
                        obj.put("type", "EXT_DOCUMENT")

                        jObj1 = JSONObject()
                        jObj1.put("id", documentMandatoryList!![i].id)
                        obj.put("documentType", jObj1)

                        obj.put("validTillDate", "")
                        documentArray.put(obj)
                    }
                }
            }
            parent.put("documents", documentArray)

            val voluntaryDocArray = JSONArray()
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val obj = JSONObject()
                    // Voluntary documents carry the name typed in their dialog plus the returned
                    // path, all with type DOCUMENT.
                    obj.put("name", documentVoluntaryList[i].value)
                    obj.put("path",documentVoluntaryList[i].path)
                    obj.put("type", "DOCUMENT")
                    voluntaryDocArray.put(obj)
                }
            }
            parent.put("voluntaryDocuments", voluntaryDocArray)

            parent.put("followupDetails", JSONObject.NULL)
            parent.put("approvalDetails", JSONObject.NULL)
            parent.put("executionDetail", JSONObject.NULL)

            // The detail object carries the leave-specific fields: room, dates, times and leave
            // type.
            jObj1 = JSONObject()
            jObj1.put("id", "")
            jObj1.put("version", "")
            jObj1.put("assignee", JSONObject.NULL)
            jObj1.put("hostelRoomAllotmentId", roomId)


            // dateFrom and dateTo are set in initialize, so both dates are normally present. The
            // local fromDate and toDate strings then prefix the time fields below.
            if (dateFrom != 0L) {
                fromDate = ProjectUtils.convertTimestampToDate2(dateFrom!!)
                jObj1.put("fromDate", fromDate)
            }

            if (dateTo != 0L) {
                toDate = ProjectUtils.convertTimestampToDate2(dateTo!!)
                jObj1.put("toDate", toDate)
            }

            // Each time is sent as the converted date plus the 12-hour label. An empty label sends
            // the literal text "undefined" after the date.
            if (binding!!.tvFromTime.getText().toString().trim().length == 0) {
                jObj1.put("fromTime", fromDate + " " + "undefined")
            }else{
                jObj1.put("fromTime", fromDate + " " + binding!!.tvFromTime.getText().toString().trim())
            }

            if (binding!!.tvToTime.getText().toString().trim().length == 0) {
                jObj1.put("toTime", toDate + " " + "undefined")
            }else{
                jObj1.put("toTime", toDate + " " + binding!!.tvToTime.getText().toString().trim())
            }

            // A chosen leave type is sent as an object holding only its id. The placeholder is
            // sent as JSON null.
            if (leaveTypeId != 0) {
                jObj1.put("studentLeaveType", JSONObject().apply{
                    put("id", leaveTypeId)
                })
            }else{
                jObj1.put("studentLeaveType", JSONObject.NULL)
            }

            parent.put("detail", jObj1)

            // The reply is parsed without a try inside the callback. A positive "response" value
            // counts as success and anything else shows the generic error.
            networkCall.getResponseWithPostJSONObjectMethod2(mContext, "https://erp.example/rest/hostelLeaveRequest", true, parent) { status: Boolean, message: String, body: Any ->
                if (status == true) {
                    val json = JSONObject(body.toString())
                    var responseValue = json.optInt("response")
                    if (responseValue > 0) {
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.hostel_leave_request_submitted_successfully))
                        // Sets the app-wide update flag, then closes this screen after the success
                        // toast.
                        AcademiaApp.isUpdate = true
                        finish()
                    }else{
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                }else {
                    // Underscores in the failure message are shown as spaces; for example,
                    // "LEAVE_ALREADY_EXISTS" is shown as "LEAVE ALREADY EXISTS".
                    if (message.contains("_")) {
                        val finalErrorMessage: String = message.replace("_", " ")
                        ToastHelper.showError(mContext, getString(R.string.text_error), finalErrorMessage)
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), message)
                    }
                }
            }
        } catch (e: Exception) {
            // Logs a failure event separate from the apply event already logged in onClick.
            e.printStackTrace()
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows a modal, non-cancellable dialog with the stored requester details. Only the close icon
     * dismisses it.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext!!)
        val inflater: LayoutInflater = layoutInflater
        val convertView: View = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(convertView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val titleTextView = convertView.findViewById<TextView>(R.id.titleTextView)
        val ivClose = convertView.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = convertView.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = convertView.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = convertView.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = convertView.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = convertView.findViewById<TextView>(R.id.tvMobileNumber1)
        titleTextView.text = getTranslationManager().requesterDetailsKey.uppercase(Locale.ROOT)
        tvRequesterName1.text = getTranslationManager().requesterNameKey
        tvBatch1.text = getTranslationManager().batchKey
        tvProgram1.text = getTranslationManager().programKey
        tvEmailId1.text = getTranslationManager().emailIdKey
        tvMobileNumber1.text = getTranslationManager().mobileNumberKey

        val tvRequesterName = convertView.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = convertView.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = convertView.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = convertView.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = convertView.findViewById<TextView>(R.id.tvMobileNumber)

        // When populateData never created the DTO, the value views keep whatever their layout
        // defines.
        if (requesterDetailsDto != null) {
            val requesterName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getRequeserName())
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getBatch())
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getProgram())
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getEmailId())
            val mobileNo = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getMobileNumber())

            // Each empty corrected value is shown as "-", matching the fallbacks used on the main
            // form.
            if (!requesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = requesterName
            }else{
                tvRequesterName.text = "-"
            }
            if (!batch.equals("", ignoreCase = true)) {
                tvBatch.text = batch
            }else{
                tvBatch.text = "-"
            }
            if (!program.equals("", ignoreCase = true)) {
                tvProgram.text = program
            }else{
                tvProgram.text = "-"
            }
            if (!emailId.equals("", ignoreCase = true)) {
                tvEmailId.text = emailId
            }else{
                tvEmailId.text = "-"
            }
            if (!mobileNo.equals("", ignoreCase = true)) {
                tvMobileNumber.text = mobileNo
            }else{
                tvMobileNumber.text = "-"
            }
        }
        ivClose.setOnClickListener { dialog.dismiss() }
        // The window attributes are copied with the width set to match the parent, then applied
        // after show() so the dialog spans the full screen width.
        val lp = WindowManager.LayoutParams()
        val window: Window = dialog.window!!
        lp.copyFrom(window.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.show()
        val window2: Window = dialog.window!!
        window2.attributes = lp
    }

    /**
     * Hides the refresh item so this form offers no refresh action; all data loads once, in
     * onCreate.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val refresh = menu.findItem(R.id.refresh)
        refresh.isVisible = false
        return true
    }

    /**
     * Home goes through onBackPressed, so the discard confirmation also guards the toolbar's up
     * arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task makes the dashboard the only activity left, discarding this
                // form along with every screen behind it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Enables the add button below five voluntary documents and disables it at five or more.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if(documentVoluntaryList.size < 5){
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.setEnabled(true)
        }else{
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.setEnabled(false)
        }
    }

    /**
     * Back never leaves directly. It asks for confirmation through showPopup first.
     */
    override fun onBackPressed() {
        showPopup()
    }

    /**
     * The positive button closes the screen with a slide animation, and the negative one only
     * closes the prompt.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(mContext, "", getString(R.string.confirmation_message),
                { di, which ->
                    di.dismiss()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    finish()
                }
                , { di, which -> di.dismiss() },
                false
        )
    }

    /**
     * Clears the path of the row at pos and removes that row's entry from the uploaded list, so
     * submit asks for it again.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        // tempList holds uploaded documents in upload order, not by list position
        val removedDto = documentMandatoryList!![pos]
        // The passed dto is cleared and stored back at pos, so the submit payload sends an empty
        // path for that type until a new upload.
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        // Removes by equality, not by index. Removing an entry that was never uploaded leaves
        // tempList unchanged.
        tempList.remove(removedDto)
        mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
        binding!!.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
        // The adapter is rebuilt from the updated list, the same way the upload callback does it.
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
