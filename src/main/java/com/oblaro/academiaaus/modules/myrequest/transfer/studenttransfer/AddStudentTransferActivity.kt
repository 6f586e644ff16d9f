/*
 * Drives a student's transfer request from loading the form to posting it. On start, a chain of
 * GET requests runs one after another: requester details, request settings, leaving reasons,
 * current programs, academy locations. Each success stores its JSON and calls the next step, and
 * any failure skips ahead to populateData, which draws whatever JSON it has. The target spinners
 * cascade: choosing a location loads its programs, a program loads its batches, and a batch loads
 * its seat types. The chosen ids are kept in fields. Mandatory and voluntary documents come back
 * from child dialog activities through result launchers. Submit checks every selection and the
 * upload count, then builds one JSON body from the fields, stored JSON and shared preferences.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.studenttransfer

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.StudentTransferAddActivityBinding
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
import com.oblaro.academiaaus.modules.myrequest.transfer.studenttransfer.adapters.STTVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Also implements MandatoryDocumentsAddAdapter.RemoveItem, so each mandatory-documents adapter
 * built here gets this activity and calls onClickRemove when a row's file is cleared.
 */
class AddStudentTransferActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {
    /**
     * Set to this activity in onCreate before any other method uses it. It is the context for
     * every NetworkCalls instance, adapter, dialog and Intent.
     */
    private lateinit var mContext: Context
    lateinit var binding: StudentTransferAddActivityBinding
    /**
     * Read from the "requestId" extra in onCreate and sent as requestTypeId for the settings
     * lookup. If the extra is missing, the `!!` in populateRequesterContent throws inside its try,
     * so the chain skips straight to populateData.
     */
    var requestId: String? = ""
    /**
     * Index of the mandatory-document row last tapped. myMandatoryLauncher writes the returned
     * file back into documentMandatoryList at this index.
     */
    var position = 0
    /**
     * Starts as an empty object, so populateData's opt reads give empty values and nulls rather
     * than throwing when the requester lookup failed.
     */
    var jsonRequesterDetails: JSONObject = JSONObject()
    /**
     * Request-setting JSON. It supplies defaultAssignee and documentRules to populateData, and id
     * and serviceRequestProgramGroupConfig to submitRequestDetails. It starts empty, so a failed
     * lookup leaves no document rules and "-" as the assignee.
     */
    var jsonBasicDetails: JSONObject = JSONObject()
    /**
     * This and the next two are assigned only when their lookup succeeds. If the chain stopped
     * earlier, reading them in populateData throws inside its try, and the spinners from that
     * point on are not built.
     */
    lateinit var jsonReasonForLeaving: JSONObject
    lateinit var jsonFrom: JSONObject
    lateinit var jsonAcademyLocation: JSONObject
    /**
     * Rebuilt on every populateData call and read only by showRequesterDetailsDialog.
     */
    var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Each of these spinner lists holds a placeholder at index 0 with id 0, followed by the server
     * rows, so spinner position i maps straight to list index i.
     */
    var reasonList: ArrayList<ParentDto>? = null
    var fromProgramList: ArrayList<FromToProgramDto>? = null
    var academyLocationList: ArrayList<ParentDto>? = null
    var toProgramList: ArrayList<FromToProgramDto>? = null
    var batchList: ArrayList<ParentDto>? = null
    var seatTypeList: ArrayList<ParentDto>? = null
    /**
     * Ids chosen in the spinners. Each stays 0 while its placeholder is selected or its spinner
     * was never filled, and all of them go into the "detail" object on submit.
     */
    var reasonId = 0
    var fromProgramId = 0
    var toProgramId = 0
    var academyLocationId = 0
    var batchId = 0
    var seatTypeId = 0
    /**
     * Assigned together with their lists. The clearing branches in populateToProgram and
     * populateBatch only touch an adapter after checking that its list is non-null, which means
     * the adapter was set as well.
     */
    lateinit var reasonAdapter: ParentAdapter
    lateinit var fromProgramAdapter: FromToProgramAdapter
    lateinit var academyLocationAdapter: ParentAdapter
    lateinit var toProgramAdapter: FromToProgramAdapter
    lateinit var batchAdapter: ParentAdapter
    lateinit var seatTypeAdapter: ParentAdapter
    /**
     * Taken from the requester details in populateData and sent as the batch end date filter in
     * populateBatch.
     */
    var batchEndDate: String = ""
    /**
     * One entry per document rule, in rule order. An entry's path stays empty until a file comes
     * back from MandatoryDocumentDialog, and the submit body sends one document per entry.
     */
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>?=null
    /**
     * Entry of the tapped mandatory row. It is held until myMandatoryLauncher returns, and that
     * launcher mutates this same object.
     */
    var list : MandatoryDocumentDto ?= null
    /**
     * Replaced with a new adapter each time a mandatory entry changes, rather than updated in
     * place.
     */
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter?=null
    /**
     * Entries that currently hold an uploaded file. The submit check compares its size with
     * documentMandatoryList.
     */
    var tempList:ArrayList<MandatoryDocumentDto> = ArrayList<MandatoryDocumentDto>()
    /**
     * Files added through ivAdd. updateIcon disables adding once this holds five.
     */
    var documentVoluntaryList:ArrayList<VoluntaryDocumentDto> = ArrayList<VoluntaryDocumentDto>()
    lateinit var sttVoluntaryDocumentsAdapter: STTVoluntaryDocumentsAdapter
    private val TAG: String = "AddStudentTransferActivity"

    /**
     * Inflates the binding and sets up the toolbar and listeners before starting the load chain.
     * Every later step writes into these views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StudentTransferAddActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate start")

        mContext = this@AddStudentTransferActivity
        initialize()

        // Read before populateRequesterContent because the second request in the chain sends this
        // value.
        requestId = intent.getStringExtra("requestId")
        populateRequesterContent()
    }

    /**
     * One-time view setup: toolbar with an up arrow, click routing to onClick, translated field
     * labels and an analytics event.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = "STUDENT TRANSFER"
        setSupportActionBar(binding.includeTB.groupToolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // The toolbar gets the primary theme colour only when this global flag is set.
        if(Flags.COLOR_FLAG){
            setScreenThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar)
        }
        // These three views pass this activity as their click listener, so every tap lands in
        // onClick and is dispatched by view id.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        binding.tvReasonLeaving1.text = translationManager.reasonForLeavingKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvFromProgram1.text = translationManager.fromProgramKey
        binding.tvToAcademyLocation1.text = translationManager.toAcademyLocationKey
        binding.tvToProgram1.text = translationManager.toProgramKey
        binding.tvBatch1.text = translationManager.toBatchKey
        binding.tvSeatType1.text = translationManager.toSeatTypeKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntory.text = translationManager.voluntaryDocumentKey

        firebaseEventLog("STUDENT_TRANSFER_REQUEST")
    }

    /**
     * First step of the load chain. It shows the progress dialog once. Each failure path hides it,
     * and on success it stays up until the last step, populateToAcademyLocation, hides it.
     */
    private fun populateRequesterContent() {
        val networkCalls = NetworkCalls(mContext)
        val data = HashMap<String, String>()
        // The student id from NetworkCalls is turned into a string by concatenating it with an
        // empty string, as for every query value here.
        data["id"] = "" + networkCalls.studentId
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/serviceRequest/findStudentRequesterDetails", false, data) { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    jsonRequesterDetails = JSONObject(response.toString())
                    // Only a parsed requester response moves on to the settings lookup. Any
                    // failure calls populateData with the JSON gathered so far.
                    populateSTTBasicDetails(requestId!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Second step. It asks for the request setting that matches this request type, the student's
     * academy location, program and id, and the STUDENT_REQUEST category.
     */
    private fun populateSTTBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val data = HashMap<String, String>()
        data["requestTypeId"] = "" + requestId
        data["academyLocationId"] = "" + networkCalls.academyLocationId
        data["serviceRequestCategory"] = "" + "STUDENT_REQUEST"
        data["programId"] = "" + networkCalls.programId
        data["studentId"] = "" + networkCalls.studentId
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/serviceRequestSettingResource/findIdByRequestTypeId", false, data) { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    jsonBasicDetails = JSONObject(response.toString())
                    populateReasonForLeaving()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Third step. It loads the ReasonForLeaving drop-down values with page 1, start 0 and limit
     * -1, the same paging values every list lookup in this file sends.
     */
    private fun populateReasonForLeaving() {
        val networkCalls = NetworkCalls(mContext)
        val data = HashMap<String, String>()
        data["type"] = "ReasonForLeaving"
        data["page"] = "1"
        data["start"] = "0"
        data["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/dropDown/findAll", false, data) { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    jsonReasonForLeaving = JSONObject(response.toString())
                    populateFromProgram()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    // This failure path also calls disableSpinner2 with false for the reason
                    // spinner. populateData calls it with true only once that spinner's list is
                    // built.
                    ProjectUtils.disableSpinner2(binding.spnReasonLeaving, false)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
                ProjectUtils.disableSpinner2(binding.spnReasonLeaving, false)
            }
        }
    }

    /**
     * Fourth step. It loads the programs the student is in at the current academy location, which
     * feed the from-program spinner.
     */
    private fun populateFromProgram() {
        val networkCalls = NetworkCalls(mContext)
        val data = HashMap<String, String>()
        data["academyLocationId"] = "" + networkCalls.academyLocationId
        data["studentId"] = "" + networkCalls.studentId
        data["page"] = "1"
        data["start"] = "0"
        data["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/programBatchStudent/findProgramsByStudentId", false, data) { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    jsonFrom = JSONObject(response.toString())
                    populateToAcademyLocation()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnFromProgram, false)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
                ProjectUtils.disableSpinner2(binding.spnFromProgram, false)
            }
        }
    }

    /**
     * Last step of the chain. It hides the progress dialog before checking the result, so every
     * outcome clears it, and then always ends in populateData.
     */
    private fun populateToAcademyLocation() {
        val networkCalls = NetworkCalls(mContext)
        val data = HashMap<String, String>()
        data["page"] = "1"
        data["start"] = "0"
        data["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/academyLocation/findAll", false, data) { isSuccess, error, response ->
            hideProgressDialog()
            if (isSuccess) {
                try {
                    jsonAcademyLocation = JSONObject(response.toString())
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnToAcademyLocation, false)
                }
            } else {
                populateData()
                ProjectUtils.showLog(TAG, error)
                ProjectUtils.disableSpinner2(binding.spnToAcademyLocation, false)
            }
        }
    }

    /**
     * Point where the load chain joins, whether it finished or failed partway. It first fills the
     * requester details, the assignee label and the mandatory-document list, which use opt reads
     * and a starting empty JSON. Then, inside one try, it builds the reason, from-program and
     * to-location spinners in that order. A missing key or an unset lateinit JSON stops at that
     * spinner, and the ones after it are left unbuilt. populateToProgram's failure path calls it
     * again, which rebuilds all of this.
     */
    private fun populateData() {
        requesterDetailsDto = RequesterDetailsDto()
        val requesterName = jsonRequesterDetails.optString("printName")
        val mobileNumber = jsonRequesterDetails.optString("mobileNumber")
        val emailId = jsonRequesterDetails.optString("emailId")

        // Kept in a field because populateBatch needs it later, when the user picks a target
        // program.
        val endDate = jsonRequesterDetails.optString("batchEndDate");
        batchEndDate = endDate

        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto?.requeserName = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto?.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto?.emailId = ProjectUtils.getCorrectedString(emailId)

        // When the first admission code is present, the name in the dialog becomes the print name
        // with that code in parentheses. For example, print name X and code C1 give "X(C1)". The
        // toolbar-area label at 267 keeps the plain name.
        val admissionCodes = jsonRequesterDetails.optJSONArray("admissionCodes")
        if (admissionCodes != null && !admissionCodes.isNull(0)) {
            for (i in 0 until admissionCodes.length()) {
                val admissionCode = admissionCodes[0] as String
                requesterDetailsDto?.requeserName = ProjectUtils.getCorrectedString("$requesterName($admissionCode)")
            }
        }

        // The dialog's program and batch show the first string of their arrays. An absent or empty
        // array leaves the field unset, and the dialog then shows "-".
        val programs = jsonRequesterDetails.optJSONArray("programs")
        if (programs != null && programs.length() > 0) {
            for (i in 0 until programs.length()) {
                val program = programs[0] as String
                requesterDetailsDto?.program = ProjectUtils.getCorrectedString(program)
            }
        }

        val batches = jsonRequesterDetails.optJSONArray("batches")
        if (batches != null && batches.length() > 0) {
            for (i in 0 until batches.length()) {
                val batch = batches[0] as String
                requesterDetailsDto?.batch = ProjectUtils.getCorrectedString(batch)
            }
        }

        // The assignee label shows "-" both when defaultAssignee is absent and when its value is
        // blank.
        val defaultAssignee = jsonBasicDetails.optJSONObject("defaultAssignee")
        if (null != defaultAssignee) {
            val requestAssignedTo = ProjectUtils.getCorrectedString(defaultAssignee.optString("value"))
            if (!requestAssignedTo.equals("", ignoreCase = true)) {
                binding.tvRequestAssignedTo.text = requestAssignedTo
            } else {
                binding.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding.tvRequestAssignedTo.text = "-"
        }

        // A missing documentRules array counts as empty. That produces no mandatory rows and hides
        // the mandatory section.
        val documentRules = jsonBasicDetails.optJSONArray("documentRules") ?: JSONArray()

        // A new list on every call, so earlier paths are not carried into the rebuilt rows.
        documentMandatoryList = ArrayList()

        for (i in 0 until documentRules.length()) {
            val jsonObject = documentRules.optJSONObject(i)
            val documentMandatoryObj = jsonObject.optJSONObject("documentType")

            // Each rule's documentType id and value become one row with an empty path. The value
            // is used as the dialog title when the row is tapped.
            val id = documentMandatoryObj.optInt("id")
            val value = documentMandatoryObj.optString("value")

            documentMandatoryList!!.add(MandatoryDocumentDto(id, value, ""))
        }


        // The mandatory section is shown only when at least one rule produced a row.
        if(documentMandatoryList!=null){
            if(documentMandatoryList!!.size>0){
                binding.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(
                    mContext,
                    documentMandatoryList,
                    this
                )
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter

                // A tap stores the row index and entry in fields, because the launcher callback
                // has no other way to know which slot the result belongs to. It then opens
                // MandatoryDocumentDialog titled with the document name.
                binding.lvMandatory.setOnItemClickListener { parent, view, position, id ->
                    this.position = position
                    list = documentMandatoryList!![this.position]
                    val docName = list!!.value

                    val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                    intent.putExtra("title", docName)
                    myMandatoryLauncher.launch(intent)
                }

            }
            else{
                binding.llMandatoryDoc.visibility = View.GONE
            }
        }else{
            binding.llMandatoryDoc.visibility = View.GONE
        }

        // Everything from here on needs the lateinit JSON fields, so an unset field or a missing
        // array key throws and is only logged.
        try {
            var reasonJsonArray: JSONArray? = null
            // The reason rows are read from the "whatever" array if the response has one, and from
            // "rows" otherwise.
            if (jsonReasonForLeaving.has("whatever")) {
                reasonJsonArray = jsonReasonForLeaving.getJSONArray("whatever")
            } else {
                reasonJsonArray = jsonReasonForLeaving.getJSONArray("rows")
            }

            ProjectUtils.disableSpinner2(binding.spnReasonLeaving, true)
            reasonList = ArrayList()
            // Placeholder at position 0. Selecting it sets reasonId to 0, which
            // submitRequestDetails sends as a null reasonForLeaving.
            reasonList!!.add(ParentDto(0, "Select"))
            for (i in 0 until reasonJsonArray.length()) {
                val jsonObject = reasonJsonArray.getJSONObject(i)
                val id = jsonObject.optInt("id")
                val value = jsonObject.optString("value")
                reasonList!!.add(ParentDto(id, value))
            }
            reasonAdapter = ParentAdapter(mContext, reasonList)
            binding.spnReasonLeaving.adapter = reasonAdapter
            reasonAdapter.notifyDataSetChanged()
            binding.spnReasonLeaving.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                    val dto: ParentDto = reasonList!![i]
                    reasonId = dto.id
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }


            // Unlike the reason and location lists, the from-program rows are read only from
            // "whatever". There is no "rows" fallback, so a response without it ends the try here.
            val fromJsonArray: JSONArray = jsonFrom.getJSONArray("whatever")
            ProjectUtils.disableSpinner2(binding.spnFromProgram, true)
            fromProgramList = ArrayList()

            // Program placeholder with an empty code and id 0. The submit check rejects position
            // 0.
            fromProgramList!!.add(FromToProgramDto("Select", "", 0))
            for (i in 0 until fromJsonArray.length()) {
                val jsonObject = fromJsonArray.optJSONObject(i)
                val value = jsonObject.optString("value")
                val programCode = jsonObject.optString("code")
                val id = jsonObject.optInt("id")

                fromProgramList!!.add(FromToProgramDto(value, programCode, id))
            }
            fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
            binding.spnFromProgram.adapter = fromProgramAdapter
            fromProgramAdapter.notifyDataSetChanged()
            binding.spnFromProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                    val dto: FromToProgramDto = fromProgramList!![i]
                    fromProgramId = dto.id
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }


            // The local reasonJsonArray is reused to hold the location rows, again preferring
            // "whatever" over "rows".
            if (jsonAcademyLocation.has("whatever")) {
                reasonJsonArray = jsonAcademyLocation.getJSONArray("whatever")
            } else {
                reasonJsonArray = jsonAcademyLocation.getJSONArray("rows")
            }

            // Only the location spinner is passed true. The three target spinners below it are
            // passed false until the cascade fills each one.
            ProjectUtils.disableSpinner2(binding.spnToAcademyLocation, true)
            ProjectUtils.disableSpinner2(binding.spnToProgram, false)
            ProjectUtils.disableSpinner2(binding.spnToBatch, false)
            ProjectUtils.disableSpinner2(binding.spnToSeatType, false)

            academyLocationList = ArrayList()
            academyLocationList!!.add(ParentDto(0, "Select"))
            for (i in 0 until reasonJsonArray.length()) {
                val jsonObject = reasonJsonArray.getJSONObject(i)
                val id = jsonObject.optInt("id")
                val value = jsonObject.optString("value")
                academyLocationList!!.add(ParentDto(id, value))
            }
            academyLocationAdapter = ParentAdapter(mContext, academyLocationList)
            binding.spnToAcademyLocation.adapter = academyLocationAdapter
            academyLocationAdapter.notifyDataSetChanged()
            // Choosing a real location, at position 1 or above, loads its programs. Going back to
            // the placeholder only sets academyLocationId to 0 and leaves the lower spinners as
            // they were.
            binding.spnToAcademyLocation.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                    val dto: ParentDto = academyLocationList!![i]
                    academyLocationId = dto.id
                    if (i != 0) {
                        populateToProgram("" + academyLocationId)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
        }
    }

    /**
     * First link of the target cascade, run for each non-placeholder location choice. Rows found
     * rebuild the to-program spinner. An empty array clears any to-program, batch and seat-type
     * lists already built and passes each of those spinners to disableSpinner2 with false, so
     * stale choices from an earlier location cannot stay selected.
     */
    private fun populateToProgram(academyId: String) {
        val networkCalls = NetworkCalls(mContext)
        val data = HashMap<String, String>()
        data["academyLocationId"] = "" + academyId
        data["studentId"] = "" + networkCalls.studentId
        data["page"] = "1"
        data["start"] = "0"
        data["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/program/findAllProgramsByAcademyLocationId", true, data) { isSuccess, error, response ->
            hideProgressDialog()
            if (isSuccess) {
                try {
                    val json = JSONObject(response.toString())
                    val jsonArray = json.getJSONArray("whatever")

                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnToProgram, true)
                        toProgramList = ArrayList()
                        // A new list is built with a placeholder on every successful response, and
                        // the listener is attached again to the new adapter.
                        toProgramList!!.add(FromToProgramDto("Select", "", 0))
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(i)
                            val value = jsonObject.optString("value")
                            val programCode = jsonObject.optString("code")
                            val id = jsonObject.optInt("id")

                            toProgramList!!.add(FromToProgramDto(value, programCode, id))
                        }
                        toProgramAdapter = FromToProgramAdapter(mContext, toProgramList)
                        binding.spnToProgram.adapter = toProgramAdapter
                        toProgramAdapter.notifyDataSetChanged()
                        binding.spnToProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                                ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                                val dto: FromToProgramDto = toProgramList!![i]
                                toProgramId = dto.id
                                // A real program choice loads its batches, filtered by the
                                // requester's batchEndDate.
                                if (i != 0) {
                                    populateBatch("" + toProgramId, batchEndDate)
                                }
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                            }
                        }
                    } else {
                        // Each list is cleared only if an earlier pass built it. A null list means
                        // its adapter was never assigned either.
                        if (toProgramList != null) {
                            toProgramList!!.clear()
                            binding.spnToProgram.setSelection(0)
                            toProgramAdapter.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToProgram, false)
                        }

                        if (batchList != null) {
                            batchList!!.clear()
                            binding.spnToBatch.setSelection(0)
                            batchAdapter.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToBatch, false)
                        }

                        if (seatTypeList != null) {
                            seatTypeList!!.clear()
                            binding.spnToSeatType.setSelection(0)
                            seatTypeAdapter.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
                }
            } else {
                // A failed request calls populateData, which rebuilds the requester details, the
                // mandatory list and the first three spinners.
                populateData()
                ProjectUtils.showLog(TAG, error)
                ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
            }
        }
    }

    /**
     * Second link of the cascade. It sends the program id and batch end date and rebuilds the
     * batch spinner, or clears the batch and seat-type lists when nothing matches.
     */
    fun populateBatch(programId: String?, batchEndDate: String) {
        val networkCalls = NetworkCalls(mContext)
        val data = HashMap<String, String>()
        data["id"] = "" + programId
        // The key is spelled "batchendDate" and holds the end date read from the requester
        // details, which may be empty.
        data["batchendDate"] = "" + batchEndDate
        data["page"] = "1"
        data["start"] = "0"
        data["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/batch/findAllBatchByProgramId", true, data) { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val json = JSONObject(response.toString())
                    val jsonArray = json.getJSONArray("whatever")
                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnToBatch, true)
                        batchList = ArrayList()
                        batchList!!.add(ParentDto(0, "Select"))
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(i)
                            val id = jsonObject.optInt("id")
                            val value = jsonObject.optString("value")

                            batchList!!.add(ParentDto(id, value))
                        }
                        batchAdapter = ParentAdapter(mContext, batchList)
                        binding.spnToBatch.adapter = batchAdapter
                        batchAdapter.notifyDataSetChanged()
                        binding.spnToBatch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                                ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                                val dto: ParentDto = batchList!![i]
                                batchId = dto.id
                                // A real batch choice loads that batch's seat types.
                                if (i != 0) {
                                    populateSeatType("" + batchId)
                                }
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                            }
                        }
                    } else {
                        if (batchList != null) {
                            batchList!!.clear()
                            binding.spnToBatch.setSelection(0)
                            batchAdapter.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToBatch, false)
                        }

                        if (seatTypeList != null) {
                            seatTypeList!!.clear()
                            binding.spnToSeatType.setSelection(0)
                            seatTypeAdapter.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnToBatch, false)
                }
            } else {
                ProjectUtils.showLog(TAG, error)
                ProjectUtils.disableSpinner2(binding.spnToBatch, false)
            }
        }
    }

    /**
     * End of the cascade. It sends the single chosen batch id under "batchIds" and fills the
     * seat-type spinner, or clears it when the array is empty.
     */
    fun populateSeatType(batchId: String) {
        val networkCalls = NetworkCalls(mContext)
        val data = HashMap<String, String>()
        data["batchIds"] = "" + batchId
        data["page"] = "1"
        data["start"] = "0"
        data["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/seatType/findSeatTypeByBatchIds", true, data) { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val json = JSONObject(response.toString())
                    val jsonArray = json.getJSONArray("whatever")

                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnToSeatType, true)
                        seatTypeList = ArrayList()
                        seatTypeList!!.add(ParentDto(0, "Select"))
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(i)
                            val id = jsonObject.optInt("id")
                            val value = jsonObject.optString("value")

                            seatTypeList!!.add(ParentDto(id, value))
                        }
                        seatTypeAdapter = ParentAdapter(mContext, seatTypeList)
                        binding.spnToSeatType.adapter = seatTypeAdapter
                        seatTypeAdapter.notifyDataSetChanged()
                        binding.spnToSeatType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                                ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                                val dto: ParentDto = seatTypeList!![i]
                                // Nothing further cascades from seat type. It only stores
                                // seatTypeId for the detail object.
                                seatTypeId = dto.id
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                            }
                        }
                    } else {
                        if (seatTypeList != null) {
                            seatTypeList!!.clear()
                            binding.spnToSeatType.setSelection(0)
                            seatTypeAdapter.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
                }
            } else {
                ProjectUtils.showLog(TAG, error)
                ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
            }
        }
    }

    /**
     * Handles the three views registered in initialize. Submit checks fields in a fixed order and
     * reports only the first one that fails, then the mandatory upload count. The reason spinner
     * is not checked.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // The `!!` assumes the framework always passes the clicked view.
        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }
            R.id.btnSubmit -> {
                // The remark is trimmed first, so a remark of only spaces counts as empty.
                if (binding.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter " + translationManager.requestReasonRemarkKey)
                    binding.etRemark.requestFocus()
                } else if (binding.spnFromProgram.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager.fromProgramKey)
                } else if (binding.spnToAcademyLocation.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager.toAcademyLocationKey)
                } else if (binding.spnToProgram.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager.toProgramKey)
                } else if (binding.spnToBatch.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager.toBatchKey)
                } else if (binding.spnToSeatType.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager.toSeatTypeKey)
                } else {

                    // Every mandatory document must be uploaded before submitting. The first upload
                    // into a slot adds an entry to tempList and each removal takes one out, so equal sizes
                    // mean every slot has a file. For example, with 3 rules and 2 uploads the
                    // sizes are 3 and 2, and the request is blocked.
                    if(documentMandatoryList!!.size!=tempList.size){
                        ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                    }else{
                        firebaseEventLog("STUDENT_TRANSFER_REQUEST_APPLY")
                        // A parent session already has its parent id in preferences and submits
                        // straight away with the progress dialog shown. Otherwise, the father's id
                        // is looked up first and then used for the submission.
                        if (sharedPrefrenceManager.isParentStatusFromKey) {
                            showProgressDialog(mContext)
                            submitRequestDetails(jsonBasicDetails, sharedPrefrenceManager.parentUserIDFromKey)
                        } else {
                            populateFindFather()
                        }
                    }

                }
            }

            // Opens VoluntaryDocumentDialog. Its result is handled in myVoluntaryLauncher.
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }
        }
    }

    /**
     * Looks up the father record for the student's user id and passes its integer
     * "whetherCheckedIn" field on as the parent id.
     */
    private fun populateFindFather() {
        val networkCalls = NetworkCalls(mContext)
        val data = HashMap<String, String>()
        data["userId"] = "" + networkCalls.studentId
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/parent/findFatherByUserId", true, data) { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val json = JSONObject(response.toString())
                    // optInt gives 0 when the key is absent, and submitRequestDetails then leaves
                    // out parentsId altogether.
                    val finalParentId = json.optInt("whetherCheckedIn")
                    submitRequestDetails(jsonBasicDetails, finalParentId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            } else {
                // On a failed lookup the error is only logged. Nothing is submitted and no message
                // is shown.
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Builds the whole request body from the form fields, the stored setting JSON and shared
     * preferences, then POSTs it. Any exception while building it is caught below, which hides the
     * progress dialog, shows a generic error and logs an analytics event.
     */
    private fun submitRequestDetails(getJsonData: JSONObject, parentId: Int) {
        val networkCalls = NetworkCalls(mContext)
        try {
            val data = JSONObject()
            data.put("id", JSONObject.NULL)
            data.put("version", 0)

            // add Entered By
            val enteredBy = JSONObject()
            // Both enteredBy and requester carry the logged-in user id from preferences.
            // requesterType tells the two session kinds apart.
            enteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            data.put("enteredBy", enteredBy)

            // add Requester Type
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                data.put("requesterType", "PARENTS")
            } else {
                data.put("requesterType", "STUDENT")
            }

            // add Requester Details
            val requester = JSONObject()
            requester.put("id", sharedPrefrenceManager.userIDFromKey)
            data.put("requester", requester)

            // add Parent ID
            if (parentId > 0) {
                val parents = JSONObject()
                parents.put("id", parentId)
                data.put("parentsId", parents)
            }

            // add Request Date
            val requestDate = ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            data.put("requestDate", requestDate)

            // add Remark
            data.put("remarks", binding.etRemark.text.toString().trim())
            data.put("comment", "")

            // add Withdrawn flag
            data.put("isWithdrawn", false)

            var defaultAssigneeObj: JSONObject? = null
            var defaultApproverObj: JSONObject? = null
            // The loop overwrites both objects on every element, so the last config entry wins.
            // For three entries, the assignee and approver come from the third entry, and an entry
            // without them sets them back to null.
            val serviceRequestProgramGroupConfig = getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            if (serviceRequestProgramGroupConfig != null) {
                for (i in 0 until serviceRequestProgramGroupConfig.length()) {
                    val jsonObject = serviceRequestProgramGroupConfig.optJSONObject(i)
                    defaultAssigneeObj = jsonObject.optJSONObject("defaultAssignee")
                    defaultApproverObj = jsonObject.optJSONObject("defaultApprover")
                }
            }

            // add Service Request Setting
            val serviceRequestSetting = JSONObject()
            // The setting id is sent as a string from optString, or as an empty string if absent.
            serviceRequestSetting.put("id", getJsonData.optString("id"))
            if (defaultAssigneeObj != null) {
                serviceRequestSetting.put("defaultAssignee", defaultAssigneeObj)
            } else {
                serviceRequestSetting.put("defaultAssignee", JSONObject.NULL)
            }
            if (defaultApproverObj != null) {
                serviceRequestSetting.put("defaultApprover", defaultApproverObj)
            } else {
                serviceRequestSetting.put("defaultApprover", JSONObject.NULL)
            }
            data.put("serviceRequestSetting", serviceRequestSetting)


            // add Mandatory Documents
            val documents = JSONArray()
            if(documentMandatoryList!=null){
                if(documentMandatoryList!!.size>0) {
                    for (i in 0 until documentMandatoryList!!.size) {
                        val documentObj = JSONObject()
                        documentObj.put("isElectronic", true)
                        documentObj.put("isInspectionRequired", false)
                        documentObj.put("path", documentMandatoryList!![i].path)
                        documentObj.put("submissionDate", requestDate)
                        documentObj.put("type", "EXT_DOCUMENT")

                        val documentTypeObj = JSONObject()
                        documentTypeObj.put("id", documentMandatoryList!![i].id)
                        documentObj.put("documentType", documentTypeObj)
                        documentObj.put("validTillDate", "")
                        documents.put(documentObj)
                    }
                }
            }
            data.put("documents", documents)




            // add Voluntary Documents
            val voluntaryDocuments = JSONArray()

            if (documentVoluntaryList != null) {
                if (documentVoluntaryList.size > 0) {
                    for (i in 0 until documentVoluntaryList.size) {
                        val voluntaryDocumentObj = JSONObject()
                        voluntaryDocumentObj.put("name", documentVoluntaryList!![i].value)
                        voluntaryDocumentObj.put("path", documentVoluntaryList!![i].path)
                        voluntaryDocumentObj.put("type", "DOCUMENT")

                        voluntaryDocuments.put(voluntaryDocumentObj)
                    }
                }
            }

            data.put("voluntaryDocuments", voluntaryDocuments)

            data.put("followupDetails", JSONObject.NULL)
            data.put("approvalDetails", JSONObject.NULL)
            data.put("dueDate", JSONObject.NULL)

            // Stays 0 when no config entry gave a default assignee, so the detail still carries an
            // assignee object with id 0.
            var assigneeId = 0
            if (defaultAssigneeObj != null) {
                assigneeId = defaultAssigneeObj.optInt("id")
            }


            // add Detail JSONObject
            val detail = JSONObject()
            detail.put("id", "")
            detail.put("version", "")
            // The from side comes from preferences (location, admission, batch), and the to side
            // from the spinner ids chosen in the cascade.
            detail.put("fromALId", sharedPrefrenceManager.academyLocationIDFromKey)
            val assignee = JSONObject()
            assignee.put("id", assigneeId)
            detail.put("assignee", assignee)
            if (reasonId != 0) {
                val reasonJsonObject = JSONObject()
                reasonJsonObject.put("id", reasonId)
                detail.put("reasonForLeaving", reasonJsonObject)
            } else {
                detail.put("reasonForLeaving", JSONObject.NULL)
            }
            detail.put("fromProgramId", fromProgramId)
            detail.put("toALId", academyLocationId)
            detail.put("toProgramId", toProgramId)
            detail.put("toBatchId", batchId)
            detail.put("toSeatType", seatTypeId)
            detail.put("serviceRequest", JSONObject.NULL)
            detail.put("fromAdmissionId", sharedPrefrenceManager.admissionIDFromKey)
            detail.put("fromBatchId", sharedPrefrenceManager.batchIDFromKey)

            data.put("detail", detail)
            data.put("portalId", "" + sharedPrefrenceManager.portalIDFromKey)

            // The response's "response" integer is treated as the new request id. A positive id
            // means success: it sets AcademiaApp.isUpdate and closes the screen.
            networkCalls.getResponseWithPostJSONObjectMethod2(mContext, "https://erp.example/rest/studentTransferServiceRequest", true, data) { isSuccess, error, response ->
                hideProgressDialog()

                if (isSuccess) {
                    val jsonObject = JSONObject(response.toString())
                    val id = jsonObject.optInt("response")
                    if (id > 0) {
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.student_transfer_request_submitted_successfully))
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    val message = error
                    // Underscores in the error text become spaces before display, so "NOT_ALLOWED"
                    // is shown as "NOT ALLOWED".
                    if(message.contains("_")){
                        val msg = message.replace("_", " ")
                        ToastHelper.showError(mContext, getString(R.string.text_error), msg)
                    }else{
                        ToastHelper.showError(mContext, getString(R.string.text_error), message)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressDialog()
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))

            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows the requester details gathered by populateData in a modal dialog. Only the close icon
     * dismisses it, because back and outside taps are disabled.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val dialogView = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleDialogTxt = dialogView.findViewById<TextView>(R.id.titleTextView)
        val titleCloseIV = dialogView.findViewById<AppCompatImageView>(R.id.ivClose)

        val tvRequesterNameLabel = dialogView.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatchLabel = dialogView.findViewById<TextView>(R.id.tvBatch1)
        val tvProgramLabel = dialogView.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailIdLabel = dialogView.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumberLabel = dialogView.findViewById<TextView>(R.id.tvMobileNumber1)

        titleDialogTxt.text = translationManager.requesterDetailsKey.uppercase()
        tvRequesterNameLabel.text = translationManager.requesterNameKey
        tvBatchLabel.text = translationManager.batchKey
        tvProgramLabel.text = translationManager.programKey
        tvEmailIdLabel.text = translationManager.emailIdKey
        tvMobileNumberLabel.text = translationManager.mobileNumberKey

        val tvRequesterName = dialogView.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = dialogView.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = dialogView.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = dialogView.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = dialogView.findViewById<TextView>(R.id.tvMobileNumber)

        // Each field shows "-" when its corrected value is empty. If populateData never ran, the
        // dto is null and the value views keep their layout text.
        if (requesterDetailsDto != null) {
            val requesterNameStr = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batchStr = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val programStr = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailIdStr = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumberStr = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            if (!requesterNameStr.equals("", ignoreCase = true)) {
                tvRequesterName.text = requesterNameStr
            } else {
                tvRequesterName.text = "-"
            }
            if (!batchStr.equals("", ignoreCase = true)) {
                tvBatch.text = batchStr
            } else {
                tvBatch.text = "-"
            }
            if (!programStr.equals("", ignoreCase = true)) {
                tvProgram.text = programStr
            } else {
                tvProgram.text = "-"
            }
            if (!emailIdStr.equals("", ignoreCase = true)) {
                tvEmailId.text = emailIdStr
            } else {
                tvEmailId.text = "-"
            }
            if (!mobileNumberStr.equals("", ignoreCase = true)) {
                tvMobileNumber.text = mobileNumberStr
            } else {
                tvMobileNumber.text = "-"
            }
        }
        titleCloseIV.setOnClickListener {
            dialog.dismiss()
        }
        // The window's attributes are copied, widened to full width with content height, and
        // applied to the window after show().
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Hides the refresh entry, which the menu from the base class must contain, or findItem
     * returns null and this line throws.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.dashboardMenu -> {
                val dashboardIntent = Intent(this@AddStudentTransferActivity, DashboardActivity::class.java)
                // Clearing the task with a new task makes the dashboard the only screen left, and
                // this activity finishes as well.
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashboardIntent)
                finish()
            }
            // The toolbar up arrow goes through onBackPressed, so it also asks for confirmation.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the soft keyboard on every window focus change, whether focus is gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
    }

    /**
     * Registered as a field initialiser so it exists before the activity starts, as the result API
     * requires. On an OK result, it fills the tapped entry with the returned path, counts it once
     * in tempList, and rebuilds the adapter so the row shows the file.
     */
    private val myMandatoryLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if(null != result) {
            if(result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val path = data!!.getStringExtra("path")

                list!!.showDocName = true
                list!!.path = path
                documentMandatoryList!![position] = list!!
                // The contains check keeps a second upload into a slot that is already counted
                // from adding it again. Without it, tempList could reach the rule count while some
                // slots still had no file.
                if (!tempList.contains(list!!)) tempList.add(list!!)
                mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext,
                    documentMandatoryList,
                    this@AddStudentTransferActivity)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adds each returned voluntary file with its name and path to the list, refreshes the add
     * icon, and replaces the list adapter, passing this activity as its third argument.
     */
    private val myVoluntaryLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (null != result) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val path = data!!.getStringExtra("path")
                val docName = data.getStringExtra("docName")
                documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
                updateIcon(documentVoluntaryList)
                sttVoluntaryDocumentsAdapter = STTVoluntaryDocumentsAdapter(mContext,
                    documentVoluntaryList,
                    this@AddStudentTransferActivity)
                binding.lvVoluntary.adapter = sttVoluntaryDocumentsAdapter
                sttVoluntaryDocumentsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The add button stays active below five files. For example, after the fifth file is added,
     * the size is 5, so the button gets the inactive icon and stops taking taps.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.isEnabled = false
        }
    }

    /**
     * Back never closes the screen directly. It always goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        showPopup()
    }

    /**
     * Confirming dismisses the dialog, sets the slide transition and finishes without saving.
     * Cancelling only dismisses the dialog.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(mContext,
            "",
            getString(R.string.confirmation_message),
            {dia,_->
                dia.dismiss()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()
        }
            , {dia,_->
                dia.dismiss()
        }, false)
    }

    /**
     * Called by the mandatory adapter when a row's file is removed. The entry goes back to an
     * empty path and is dropped from tempList, so the submit check counts that slot as missing
     * again. Then the adapter is rebuilt.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        tempList.remove(dto)
        mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext,
            documentMandatoryList,
            this@AddStudentTransferActivity)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
