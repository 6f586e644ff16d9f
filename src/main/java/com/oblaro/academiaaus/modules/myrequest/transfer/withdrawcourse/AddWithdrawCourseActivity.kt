/*
 * Collects and submits a student's request to withdraw from one or more courses. On start it
 * chains three GET calls (requester details, then request settings, then the student's programs),
 * and each success starts the next call. The last call, or any failure after the first, ends in
 * populateDate, which fills the screen from whichever JSON objects were loaded. Choosing a program
 * loads that program's courses into a multi-select dialog. Mandatory and voluntary documents come
 * back from dialog activities through result launchers. On submit, a validation chain gates one
 * POST that carries the remark, program, course ids and document paths.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.withdrawcourse

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.WithdrawCourseAddActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.others.adapters.MandatoryDocumentsAddAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.MandatoryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.adapters.FromToProgramAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiaaus.modules.myrequest.transfer.withdrawcourse.adapters.MultiCourseAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.withdrawcourse.adapters.WCVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.withdrawcourse.models.MultiCourseDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.ProjectUtils.convertTimestampToDate2
import com.oblaro.academiaaus.utils.ProjectUtils.getCorrectedString
import com.oblaro.academiaaus.utils.ProjectUtils.hideKeyboard
import com.oblaro.academiaaus.utils.ProjectUtils.showLog
import com.oblaro.academiaaus.utils.ProjectUtils.showLong

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements MandatoryDocumentsAddAdapter.RemoveItem and passes itself to that adapter, so
 * removing a document row calls back into onClickRemove here.
 */
class AddWithdrawCourseActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {
    /**
     * Nullable but assigned first thing in onCreate; every later use dereferences it with !!, so
     * no view work may run before onCreate.
     */
    var binding: WithdrawCourseAddActivityBinding? = null
    private lateinit var mContext: Context
    /**
     * Built in populateDate from jsonRequesterDetails and read only by showRequesterDetailsDialog;
     * it stays null until the load chain reaches populateDate.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Raw response of the first GET; populateDate dereferences it with !!, which holds because
     * populateDate is only reached after that call succeeded.
     */
    private var jsonRequesterDetails: JSONObject? = null
    /**
     * Settings response; stays null if the second GET fails, in which case populateDate shows "-"
     * for the assignee and no mandatory documents.
     */
    private var jsonBasicDetails: JSONObject? = null

    /**
     * One row per document rule from the settings response, each starting with an empty path that
     * the upload launcher later fills.
     */
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    /**
     * Row index and row object of the mandatory document whose upload dialog is open; the result
     * callback writes the returned path into this row.
     */
    var position = 0
    var list: MandatoryDocumentDto? = null

    /**
     * Voluntary attachments in the order they were added; updateIcon uses its size to cap
     * additions.
     */
    var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    var wcVoluntaryDocumentsAdapter: WCVoluntaryDocumentsAdapter? = null

    var fromProgramAdapter: FromToProgramAdapter? = null
    /**
     * Id of the program chosen in the spinner; stays 0 while the "Select" placeholder is chosen,
     * and is sent as detail.programId on submit.
     */
    var programId = 0
    /**
     * Programs response; stays null when that call fails, which leaves the spinner with only the
     * placeholder.
     */
    var jsonFrom: JSONObject? = null
    var fromProgramList: ArrayList<FromToProgramDto>? = null

    var multiCourseAdapter: MultiCourseAdapter? = null
    /**
     * Every course returned for the chosen program, each starting unselected; rebuilt on every
     * program change.
     */
    var courseList: java.util.ArrayList<MultiCourseDto>? = null
    /**
     * Courses confirmed in the selection dialog; their ids become detail.coursesId on submit.
     */
    var courseSelectedList: java.util.ArrayList<MultiCourseDto>? = null
    /**
     * Request type id taken from the launching Intent and sent as requestTypeId when loading the
     * request settings.
     */
    var requestId: String? = ""

    /**
     * Builds the toolbar and listeners before reading the extra and starting the network chain, so
     * the views exist by the time any callback writes to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawCourseAddActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        showLog(TAG, "onCreate start")
        mContext = this@AddWithdrawCourseActivity
        initialize()
        // The launching Intent must carry a "requestId" extra, because the first GET's success
        // callback passes it on with !!.
        requestId = intent.getStringExtra("requestId")
        populateRequesterContent()
    }

    /**
     * Sets the fixed toolbar title, enables Up navigation, routes three views to onClick, and
     * replaces the static labels with strings from translationManager.
     */
    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = "WITHDRAW FROM COURSE "
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            // Tints the toolbar only when the global color flag is on; otherwise the layout's own
            // styling stays.
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        // Each of these views sends its click to the shared onClick below, which tells them apart
        // by view id.
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)

        binding!!.tvRequesterDetails1.setText(translationManager!!.requesterDetailsKey)
        binding!!.tvRequestAssignedTo1.setText(translationManager!!.assignedToKey)
        binding!!.tvRequestReason1.setText(translationManager!!.requestReasonRemarkKey)
        binding!!.tvProgram1.setText(translationManager!!.programKey)
        binding!!.tvCourse1.text = translationManager!!.courseKey
        binding!!.tvMandatory.setText(translationManager!!.mandatoryDocumentsKey)
        binding!!.tvVoluntory.setText(translationManager!!.voluntaryDocumentKey)
        firebaseEventLog("WITHDRAW_FROM_COURSE_REQUEST")

    }

    /**
     * First step of the load chain. It shows the progress dialog that a later step or failure
     * branch hides, and asks for the current student's requester details.
     */
    private fun populateRequesterContent() {
        val networkCalls = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params["id"] = networkCalls.studentId.toString()
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(mContext,"https://portal.example/rest/serviceRequest/findStudentRequesterDetails", false, params){ isSuccess,error,json ->
            if(isSuccess) {
                jsonRequesterDetails = JSONObject(json.toString())
                populateWCBasicDetails(requestId!!)
            } else {
                ToastHelper.showError(mContext, getString(R.string.text_error), error)
                hideProgressDialog()
                showLog(TAG, error)
            }
        }
    }

    /**
     * Second step. It looks up the request settings for this request type, location, program and
     * student under the fixed STUDENT_REQUEST category.
     */
    private fun populateWCBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        // Fixed category string sent with every settings lookup from this screen.
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = networkCalls.programId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        networkCalls.getResponseWithGetMethod(mContext,"https://portal.example/rest/serviceRequestSettingResource/findIdByRequestTypeId", false, params){ isSuccess,error,json ->
            if(isSuccess) {
                // JSONObject parsing can throw, so a malformed body is caught, and the screen is
                // still drawn from the requester details alone.
                try {
                    jsonBasicDetails = JSONObject(json.toString())
                    populateProgram()
                } catch (e: Exception) {
                    // The progress dialog must be hidden here, because the third call, which would
                    // otherwise hide it, is skipped on this path.
                    e.printStackTrace()
                    populateDate()
                    hideProgressDialog()
                    showLog(TAG, "" + e.message)
                }
            } else {
                populateDate()
                hideProgressDialog()
                showLog(TAG, error)
            }
        }
    }

    /**
     * Third step. It fetches the student's programs with page 1, start 0 and limit -1, and hides
     * the progress dialog as soon as any response arrives.
     */
    private fun populateProgram() {
        val networkCalls = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(mContext,"https://portal.example/rest/programBatchStudent/findProgramsByStudentId", false, params){ isSuccess,error,json ->
            hideProgressDialog()
            if(isSuccess) {
                try {
                    jsonFrom = JSONObject(json.toString())
                    // On success populateDate runs with all three responses loaded.
                    populateDate()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateDate()
                    showLog(TAG, "" + e.message)
                    // Runs after populateDate, which has just enabled the spinner, so this later
                    // call leaves the spinner disabled when the program list could not be read.
                    ProjectUtils.disableSpinner2(binding!!.spnProgram,false)
                }
            } else {
                populateDate()
                showLog(TAG, error)
                ProjectUtils.disableSpinner2(binding!!.spnProgram,false)
            }
        }
    }

    /**
     * Fills the screen from whatever the load chain stored. It builds requesterDetailsDto, sets
     * the assignee text, builds the mandatory document rows and fills the program spinner. Each
     * call replaces the lists and adapters, so any earlier uploads and picks are dropped.
     */
    private fun populateDate() {
        requesterDetailsDto = RequesterDetailsDto()
        val requesterName: String = jsonRequesterDetails!!.optString("printName")
        val mobileNumber: String = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId: String = jsonRequesterDetails!!.optString("emailId")
        // The on-screen name is set before the admission code is appended, so only the details
        // dialog shows the name with the code.
        binding!!.tvRequesterName.text = getCorrectedString(requesterName)
        requesterDetailsDto!!.requeserName = getCorrectedString(requesterName)
        requesterDetailsDto!!.mobileNumber = getCorrectedString(mobileNumber)
        requesterDetailsDto!!.emailId = getCorrectedString(emailId)
        val jsonArrayYears = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        if (jsonArrayYears != null && !jsonArrayYears.isNull(0) && jsonArrayYears.length() > 0) {
            for (i in 0 until jsonArrayYears.length()) {
                val admissionCodes = jsonArrayYears[0] as String
                // The code is added in parentheses: printName "N" with code "C1" is stored as
                // "N(C1)".
                requesterDetailsDto!!.requeserName = getCorrectedString("$requesterName($admissionCodes)")
            }
        }

        val jsonArrayPrograms = jsonRequesterDetails!!.optJSONArray("programs")
        if (jsonArrayPrograms != null && jsonArrayPrograms.length() > 0) {
            for (i in 0 until jsonArrayPrograms.length()) {
                val program = jsonArrayPrograms[0] as String
                requesterDetailsDto!!.program = getCorrectedString(program)
            }
        }

        val jsonArrayBatches = jsonRequesterDetails!!.optJSONArray("batches")
        if (jsonArrayBatches != null && jsonArrayBatches.length() > 0) {
            for (i in 0 until jsonArrayBatches.length()) {
                val batch = jsonArrayBatches[0] as String
                requesterDetailsDto!!.batch = getCorrectedString(batch)
            }
        }
        // Optional chaining lets a missing settings response fall into the same "-" branch as a
        // missing assignee.
        val jsonObjectDefaultAssignee = jsonBasicDetails?.optJSONObject("defaultAssignee")
        if (jsonObjectDefaultAssignee != null) {
            val value = jsonObjectDefaultAssignee.optString("value")
            // The assignee label shows "-" when the value is absent or corrected to an empty
            // string.
            if (!getCorrectedString(value).equals("", ignoreCase = true)) {
                binding!!.tvRequestAssignedTo.text = getCorrectedString(value)
            } else {
                binding!!.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding!!.tvRequestAssignedTo.text = "-"
        }

        val jsonArrayDocumentRules = jsonBasicDetails?.optJSONArray("documentRules")
        documentMandatoryList = ArrayList()
        // A null rules array yields zero iterations, so the list is empty and the mandatory
        // section is hidden below.
        for (i in 0 until (jsonArrayDocumentRules?.length() ?: 0)) {
            val jsonObject = jsonArrayDocumentRules!!.optJSONObject(i)
            val jsonObjectDocumentType = jsonObject.optJSONObject("documentType")
            // Each rule must carry a documentType object; its id and value become a row with an
            // empty path.
            val id = jsonObjectDocumentType!!.optInt("id")
            val documentName = jsonObjectDocumentType.optString("value")
            documentMandatoryList!!.add(MandatoryDocumentDto(id, documentName, ""))
        }

        // The section is shown only when at least one rule exists; with zero rules it stays
        // hidden.
        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                binding!!.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList,this)
                binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // Tapping a row remembers its index and object in position and list before opening
                // the upload dialog, titled with the document name; myMandatoryLauncher's callback
                // depends on both fields.
                binding!!.lvMandatory.setOnItemClickListener { _, _, i, _ ->
                    position = i
                    list = documentMandatoryList!![position]
                    val docName = list!!.value
                    val bundle = Intent(mContext, MandatoryDocumentDialog::class.java)
                    bundle.putExtra("title", docName)
                    myMandatoryLauncher.launch(bundle)
                }
            } else {
                binding!!.llMandatoryDoc.visibility = View.GONE
            }
        } else {
            binding!!.llMandatoryDoc.visibility = View.GONE
        }

        /* Program spinner */
        val jsonArrayPrograms1 = jsonFrom?.optJSONArray("whatever") ?: JSONArray()
        // The spinner is enabled here on every path; populateProgram's failure branches disable it
        // again after this method returns.
        ProjectUtils.disableSpinner2(binding!!.spnProgram,true)
        fromProgramList = ArrayList()
        // Index 0 is a "Select" placeholder with id 0; submit rejects it, and onItemSelected does
        // not fetch courses for it.
        fromProgramList!!.add(FromToProgramDto("Select", "", 0))
        for (i in 0 until jsonArrayPrograms1.length()) {
            val jsonObject = jsonArrayPrograms1.optJSONObject(i)
            val value = jsonObject.optString("value")
            val code = jsonObject.optString("code")
            val id = jsonObject.optInt("id")
            // Each program entry gives its value, code and id to the adapter in server order,
            // after the placeholder.
            fromProgramList!!.add (FromToProgramDto(value, code, id))
        }
        fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
        binding!!.spnProgram.adapter = fromProgramAdapter
        fromProgramAdapter!!.notifyDataSetChanged()
        binding!!.spnProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Hides the keyboard and records the id for every selection, including the
                // placeholder, which sets programId back to 0.
                hideKeyboard(this@AddWithdrawCourseActivity)
                val dto = fromProgramList!![position]
                programId = dto.id
               // The guard also covers the selection callback the spinner fires when its adapter
               // is first set, which lands on index 0 and so fetches nothing.
               if (position != 0) {
                   populateCourse(""+programId)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Loads the courses of the given program and binds the course field's click to a multi-select
     * dialog over them. Each successful load replaces both course lists and clears the field, so
     * changing program discards any earlier course choice.
     */
    private fun populateCourse(programId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        params["programId"] = programId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // This request passes true where the first three calls passed false for the same argument.
        networkCalls.getResponseWithGetMethod(mContext,"https://portal.example/rest/studentCourseEnrollment/findAllCourseOptedByStudent",true,params){ isSuccess,error,json ->
            if(isSuccess) {
                try {
                    // getJSONArray throws when the key is absent; the catch then only logs, and
                    // the course field gets no new click listener.
                    val jsonArray = JSONObject(json.toString()).getJSONArray("whatever")
                    courseList = ArrayList()
                    courseSelectedList = ArrayList()
                    // The field is cleared before the lists are refilled, and submit treats an
                    // empty field as no course chosen.
                    binding!!.tvCourse.text = ""
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.optJSONObject(i)
                        val id = jsonObject.optInt("id")
                        val value = jsonObject.optString("value")

                        val multiCourseDto = MultiCourseDto()
                        multiCourseDto.id = id
                        multiCourseDto.value = value
                        // Every course starts unselected; the dialog's adapter gets
                        // courseSelectedList to show earlier picks.
                        multiCourseDto.isSelected = false

                        courseList!!.add(multiCourseDto)
                    }

                    // Registered anew after each load, so the dialog always reflects the most
                    // recently chosen program.
                    binding!!.tvCourse.setOnClickListener {
                        if (courseList != null && courseList!!.size > 0) {
                            val builder = AlertDialog.Builder(mContext)
                            val inflater = layoutInflater
                            // The shared disabilities_dialog layout supplies the ListView that
                            // hosts the course adapter.
                            val dialogView = inflater.inflate(R.layout.disabilities_dialog, null)
                            val lvDisabilities = dialogView.findViewById<ListView>(R.id.lvDisabilities)
                            multiCourseAdapter = MultiCourseAdapter(mContext, courseList,courseSelectedList)
                            lvDisabilities.adapter = multiCourseAdapter
                            builder.setView(dialogView)

                            builder.setTitle("Select Courses")
                            builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                                dialog.dismiss()
                                // OK replaces the selection with the adapter's current picks;
                                // Cancel only dismisses and keeps the previous selection.
                                courseSelectedList = multiCourseAdapter!!.getSelectedIds()
                                val x =
                                    courseSelectedList.toString().replace("[", "", false).replace("]", "", false).replace(", ", ",", false)
                                binding!!.tvCourse.text = x
                            }
                            builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                            val dialog = builder.create()
                            dialog.show()
                            // Set after show so that only the two buttons close the dialog, not
                            // Back or an outside tap.
                            dialog.setCancelable(false)
                            dialog.setCanceledOnTouchOutside(false)
                        } else {
                            // Shown when the program returned no courses; the field stays empty.
                            ToastHelper.showError(mContext,
                                getString(R.string.text_error), "No records found")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showLog(TAG, "" + e.message)
                }
            }
            else {
                showLog(TAG, error)
            }
        }
    }

    /**
     * Dispatches the three clickable views registered in initialize, after letting the base class
     * handle the click first.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.ivAdd -> {
                // Opens the voluntary document picker; its result comes back through
                // myVoluntaryLauncher.
                val bundle = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(bundle)
            }
            R.id.btnSubmit -> {
                // Checks run in a fixed order and only the first failing one shows a message:
                // remark, then program, then course, then mandatory uploads.
                if (binding!!.etRemark.text.toString().trim().isEmpty()) {
                    showLong(mContext, "Please enter " + translationManager!!.requestReasonRemarkKey)
                    binding!!.etRemark.requestFocus()
                } else if (binding!!.spnProgram.selectedItemPosition == 0) {
                    showLong(mContext, "Please select " + translationManager!!.programKey)
                } else if (binding!!.tvCourse.text.toString().isEmpty()){
                    showLong(mContext, "Please select " + translationManager!!.coursesKey)
                }else if (documentMandatoryList!!.size != tempList.size) {
                    showLong(mContext, "Please upload all mandatory documents")
                } else {
                    firebaseEventLog("WITHDRAW_FROM_COURSE_REQUEST_APPLY")
                    // Submits using the settings response, which must have loaded for this !! to
                    // hold.
                    submitRequestDetails(jsonBasicDetails!!)
                }
            }
        }

    }

    /**
     * Builds the whole request body from the settings JSON, the form fields and both document
     * lists, then POSTs it. A response whose "response" field is above 0 counts as success and
     * closes the screen; any other result leaves the form open for another attempt.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        val jsonObjPd = JSONObject()
        try {
            // A null id with version 0 marks the record as new.
            jsonObjPd.put("id", JSONObject.NULL)
            jsonObjPd.put("version", 0)

            val jsonEnteredBy = JSONObject()
            // The same stored user id fills both enteredBy and requester.
            jsonEnteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObjPd.put("enteredBy", jsonEnteredBy)

            // The requester type follows the stored parent flag: PARENTS for a parent login,
            // STUDENT otherwise.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                jsonObjPd.put("requesterType", "PARENTS")
            } else {
                jsonObjPd.put("requesterType", "STUDENT")
            }
            val jsonRequesterId = JSONObject()
            jsonRequesterId.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObjPd.put("requester", jsonRequesterId)
            // Formatted once and reused as the submissionDate of every mandatory document, so the
            // request and its documents carry the same date.
            val requestDate = convertTimestampToDate2(System.currentTimeMillis())
            jsonObjPd.put("requestDate", requestDate)
            jsonObjPd.put("remarks", binding!!.etRemark.text.toString().trim())
            jsonObjPd.put("comment", "")
            jsonObjPd.put("isWithdrawn", false)

            var jsonDefaultAssignee: JSONObject? = null
            var jsonDefaultApprover: JSONObject? = null
            // When several program group configs exist, each pass overwrites both values, so the
            // last entry's assignee and approver are the ones sent.
            val jsonArrPGC = getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            if (jsonArrPGC != null) {
                for (i in 0 until jsonArrPGC.length()) {
                    val jsonObject = jsonArrPGC.optJSONObject(i)
                    jsonDefaultAssignee = jsonObject.optJSONObject("defaultAssignee")
                    jsonDefaultApprover = jsonObject.optJSONObject("defaultApprover")
                }
            }

            val jsonServiceRequestSetting = JSONObject()
            jsonServiceRequestSetting.put("id", getJsonData.optString("id"))

            // A missing assignee or approver is sent as an explicit JSON null rather than left out
            // of the object.
            if(jsonDefaultAssignee != null) {
                jsonServiceRequestSetting.put("defaultAssignee", jsonDefaultAssignee)
            } else {
                jsonServiceRequestSetting.put("defaultAssignee", JSONObject.NULL)
            }

            if(jsonDefaultApprover != null) {
                jsonServiceRequestSetting.put("defaultApprover", jsonDefaultApprover)
            } else {
                jsonServiceRequestSetting.put("defaultApprover", JSONObject.NULL)
            }
            jsonObjPd.put("serviceRequestSetting", jsonServiceRequestSetting)
            val jsonArrayDocuments = JSONArray()

            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    // Every rule row is sent, each with the path from its upload and its rule's
                    // document type id.
                    for (i in documentMandatoryList!!.indices) {
                        val jsonObjectDocuments = JSONObject()
                        jsonObjectDocuments.put("isElectronic", true)
                        jsonObjectDocuments.put("isInspectionRequired", false)
                        jsonObjectDocuments.put("path", documentMandatoryList!![i].path)
                        jsonObjectDocuments.put("submissionDate", requestDate)
                        jsonObjectDocuments.put("type", "EXT_DOCUMENT")

                        val jsonObjectDocumentType = JSONObject()
                        jsonObjectDocumentType.put("id", documentMandatoryList!![i].id)
                        jsonObjectDocuments.put("documentType", jsonObjectDocumentType)
                        jsonObjectDocuments.put("validTillDate", "")
                        jsonArrayDocuments.put(jsonObjectDocuments)
                    }
                }
            }
            jsonObjPd.put("documents", jsonArrayDocuments)

            val jsonArrayVoDocuments = JSONArray()
            // Each voluntary attachment is sent with its name and path under type DOCUMENT; an
            // empty list sends an empty array.
            if (documentVoluntaryList != null && documentVoluntaryList.size > 0) {
                for (i in 0 until documentVoluntaryList.size) {
                    val jsonObjectDocuments = JSONObject()
                    jsonObjectDocuments.put("name", documentVoluntaryList[i].value)
                    jsonObjectDocuments.put("path", documentVoluntaryList[i].path)
                    jsonObjectDocuments.put("type", "DOCUMENT")
                    jsonArrayVoDocuments.put(jsonObjectDocuments)
                }
            }
            jsonObjPd.put("voluntaryDocuments", jsonArrayVoDocuments)
            jsonObjPd.put("followupDetails", JSONObject.NULL)
            jsonObjPd.put("approvalDetails", JSONObject.NULL)
            jsonObjPd.put("dueDate", JSONObject.NULL)

            val jsonObjectDetails = JSONObject()
            jsonObjectDetails.put("id", "")
            jsonObjectDetails.put("version", "")
            jsonObjectDetails.put("assignee", JSONObject.NULL)
            // Uses the spinner's programId field, which submit validation keeps off the
            // placeholder's 0.
            jsonObjectDetails.put("programId", programId)

            val jsonArCourseId = JSONArray()
            if (courseSelectedList != null) {
                if (courseSelectedList!!.size > 0) {
                    for (i in 0 until courseSelectedList!!.size) {
                        // Only course ids are sent, in the order the adapter returned them.
                        jsonArCourseId.put(courseSelectedList!![i].id)
                    }
                }
            }

            jsonObjectDetails.put("coursesId", jsonArCourseId)
            jsonObjectDetails.put("serviceRequest",JSONObject.NULL)

            jsonObjPd.put("detail", jsonObjectDetails)
            networkCalls.getResponseWithPostJSONObjectMethod2(mContext,"https://portal.example/rest/courseWithdrawalServiceRequest", true, jsonObjPd){ isSucess,error,json ->
                if(isSucess) {
                    val response = JSONObject(json.toString())
                    // The server reports success with a positive number in "response"; zero, a
                    // missing field or a negative number shows the generic error.
                    if (response.optInt("response") > 0) {
                        ToastHelper.showSuccess(mContext,
                            getString(R.string.text_success),
                            getString(R.string.withdraw_from_course_request_submitted_successfully))
                        // Raises the shared AcademiaApp.isUpdate flag before this screen closes.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showError(mContext,
                            getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    // Underscores become spaces for display: an error "REQUEST_NOT_ALLOWED" is
                    // shown as "REQUEST NOT ALLOWED".
                    if (error.contains("_")) {
                        val err = error.replace("_", " ")
                        ToastHelper.showError(mContext,
                            getString(R.string.text_error), err)
                    } else {
                        ToastHelper.showError(mContext,
                            getString(R.string.text_error), error)
                    }
                }
            }

        } catch (e: Exception) {
            // Reached when building the body throws; it hides the progress dialog, shows the
            // generic error and logs RAISE_REQUEST_FAIL.
            e.printStackTrace()
            hideProgressDialog()
            ToastHelper.showError(mContext,
                getString(R.string.text_error), getString(R.string.something_went_wrong))
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, which the
     * Activity Result API needs before the activity starts.
     */
    private val myMandatoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // A RESULT_OK reply must carry a "path" extra; it is written into the row picked in
            // the list click handler.
            val strData = data!!.getStringExtra("path")
            list!!.isShowDocName = true
            list!!.path = strData
            // list is the same object already held at this index, so the assignment stores the row
            // that was just updated.
            documentMandatoryList!![position] = list as MandatoryDocumentDto
            // The identity check stops a re-upload to the same row from adding it twice, which
            // keeps the submit size check accurate.
            if (tempList.none { it === list }) tempList.add(list as MandatoryDocumentDto)
            // The adapter is rebuilt and reattached so the row shows its document name now that
            // isShowDocName is true.
            mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext,documentMandatoryList,this)
            binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Mandatory rows that currently have an uploaded file; filled by the upload callback and
     * emptied by onClickRemove.
     */
    var tempList = ArrayList<MandatoryDocumentDto>()
    private val myVoluntaryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // A RESULT_OK reply carries the file "path" and a "docName"; both are stored as one
            // new voluntary entry.
            val strData = data!!.getStringExtra("path")
            val docName = data.getStringExtra("docName")
            documentVoluntaryList.add(VoluntaryDocumentDto(docName,strData))
            // Re-evaluates the add icon so the fifth attachment disables it.
            updateIcon(documentVoluntaryList)
            // The adapter also gets this activity as an argument, and is rebuilt on each addition
            // to show the grown list.
            wcVoluntaryDocumentsAdapter = WCVoluntaryDocumentsAdapter(mContext,documentVoluntaryList,this)
            binding!!.lvVoluntary.adapter = wcVoluntaryDocumentsAdapter
            wcVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Shows a full-width dialog of the values stored in requesterDetailsDto, with translated
     * labels and "-" for empty fields. It closes only through its close icon.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val inflate = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(inflate)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val titleTextView = inflate.findViewById<TextView>(R.id.titleTextView)
        val ivClose = inflate.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = inflate.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = inflate.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = inflate.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = inflate.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = inflate.findViewById<TextView>(R.id.tvMobileNumber1)

        val titleStr = translationManager!!.requesterDetailsKey
        titleTextView.text = titleStr.uppercase(Locale.ROOT)
        tvRequesterName1.text = translationManager!!.requesterNameKey
        tvBatch1.text = translationManager!!.batchKey
        tvProgram1.text = translationManager!!.programKey
        tvEmailId1.text = translationManager!!.emailIdKey
        tvMobileNumber1.text = translationManager!!.mobileNumberKey

        val tvRequesterName = inflate.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = inflate.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = inflate.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = inflate.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = inflate.findViewById<TextView>(R.id.tvMobileNumber)
        // Before populateDate has run the DTO is null, and the value fields keep whatever the
        // layout gives them.
        if (requesterDetailsDto != null) {
            val requesterName = getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = getCorrectedString(requesterDetailsDto!!.batch)
            val program = getCorrectedString(requesterDetailsDto!!.program)
            val emailId = getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = getCorrectedString(requesterDetailsDto!!.mobileNumber)

            // Each value falls back to "-" when it is empty after correction.
            if (!requesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = getCorrectedString(requesterName)
            } else {
                tvRequesterName.text = "-"
            }
            if (!batch.equals("", ignoreCase = true)) {
                tvBatch.text = getCorrectedString(batch)
            } else {
                tvBatch.text = "-"
            }
            if (!program.equals("", ignoreCase = true)) {
                tvProgram.text = getCorrectedString(program)
            } else {
                tvProgram.text = "-"
            }
            if (!emailId.equals("", ignoreCase = true)) {
                tvEmailId.text = getCorrectedString(emailId)
            } else {
                tvEmailId.text = "-"
            }
            if (!mobileNumber.equals("", ignoreCase = true)) {
                tvMobileNumber.text = getCorrectedString(mobileNumber)
            } else {
                tvMobileNumber.text = "-"
            }
        }

        ivClose.setOnClickListener { dialog.dismiss() }
        val layoutParams = WindowManager.LayoutParams()
        // The window attributes are copied and widened to match the parent, then applied after
        // show so the dialog spans the screen width.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hides the refresh item that the base class's menu provides, since this form has nothing
        // to refresh.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Opens the dashboard as a new task and clears the back stack, so Back cannot
                // return to this form.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
            // Up goes through onBackPressed, so it asks for the same confirmation as Back.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the keyboard each time the window gains or loses focus, such as when a dialog
        // closes.
        hideKeyboard(this)
    }

    // Adding voluntary documents is disabled once five are attached.
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        // Four attachments keep the active icon; the fifth switches it to inactive and disables
        // the button.
        if (documentVoluntaryList.size < 5) {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.setEnabled(true)
        } else {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.setEnabled(false)
        }
    }

    /**
     * Back never closes the screen directly; it asks for confirmation through showPopup.
     */
    override fun onBackPressed() {
        showPopup()
    }

    private fun showPopup() {
        // Confirming dismisses the dialog and finishes with a left-to-right slide; declining only
        // dismisses it and keeps the form.
        ProjectUtils.showDialog(mContext, "",  getString(R.string.confirmation_message),{
                dialog, which -> dialog.dismiss()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
            },{ dialog, which -> dialog.dismiss()
        },false)
    }

    /**
     * Called by the mandatory adapter when a row's file is removed. It clears the path and hides
     * the name, drops the row from tempList so submit again demands an upload, and rebuilds the
     * list.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.isShowDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        tempList.remove(dto)
        mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList,this)
        binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
    
    companion object {
        /**
         * Log tag passed to every showLog call in this class.
         */
        private const val TAG = "AddWithdrawCourseActivity"
    }
}
