/*
 * Collects and submits a program transfer request for the signed-in student. On create, four GET
 * calls run as a chain: requester details, the request setting for the request type from the
 * intent, the student's current programs, and then all programs at the academy location. Each call
 * stores its JSON in a field before it starts the next one, and populateData then builds the form
 * from those fields. Choosing a target program loads its batches, and choosing a batch loads its
 * seat types. Documents come back from dialog activities through result launchers, and submit
 * validates the form before posting one JSON body built from the stored state.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.ProgramTransferAddActivityBinding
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
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.adapters.PTVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements RemoveItem so that MandatoryDocumentsAddAdapter can call onClickRemove on this
 * activity when a row's uploaded file is cleared.
 */
class AddProgramTransferActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {

    private val TAG = "AddProgramTransferActivity"

    private lateinit var mContext: Context
    var binding: ProgramTransferAddActivityBinding? = null

    /**
     * Set by the spinner listeners from the selected row's id. A value of 0 comes from the
     * "Select" row at index 0, or means nothing has been chosen yet. All three are sent as-is in
     * the "detail" object on submit.
     */
    var fromProgramId = 0
    var toProgramId = 0
    var batchId = 0

    /**
     * Read from the "requestId" intent extra in onCreate and sent as requestTypeId when the
     * request setting is looked up.
     */
    var requestId: String? = ""
    /**
     * The four JSON fields hold the raw responses from the startup chain. populateData does
     * nothing until both jsonBasicDetails and jsonRequesterDetails are set, and the program
     * spinners need jsonFrom and jsonTo as well.
     */
    var jsonBasicDetails: JSONObject? = null
    var jsonRequesterDetails: JSONObject? = null
    var jsonFrom: JSONObject? = null
    var jsonTo: JSONObject? = null
    /**
     * Taken from the requester details in populateData and passed to the batch lookup each time a
     * target program is chosen.
     */
    var batchEndDate: String = ""
    var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Rebuilt from the setting's documentRules in populateData, with one row per rule. Submit
     * sends every row, whether or not it has a file.
     */
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    var fromProgramList: ArrayList<FromToProgramDto>? = null
    var toProgramList: ArrayList<FromToProgramDto>? = null
    var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = arrayListOf()
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    var fromProgramAdapter: FromToProgramAdapter? = null
    var toProgramAdapter: FromToProgramAdapter? = null
    var batchAdapter: ParentAdapter? = null
    var batchList: java.util.ArrayList<ParentDto>? = null
    /**
     * position and list record the mandatory row that was last clicked. myMandatoryLauncher reads
     * them back when the dialog returns, so they must be set before the dialog is launched.
     */
    var position = 0
    var list: MandatoryDocumentDto? = null
    /**
     * Holds each mandatory document that currently has an upload. Submit requires its size to
     * equal documentMandatoryList's size, and onClickRemove takes a document out again.
     */
    var tempList = ArrayList<MandatoryDocumentDto>()
    var ptVoluntaryDocumentsAdapter: PTVoluntaryDocumentsAdapter? = null

    var seatTypeAdapter: ParentAdapter? = null
    var seatTypeList: java.util.ArrayList<ParentDto>? = null
    /**
     * Stays an empty string until a seat type row is selected. After that it holds the row id as
     * text, and "0" if the "Select" row is chosen.
     */
    var seatTypeId: String = ""

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity is started. On RESULT_OK it writes the returned "path" into the row stored in
     * list and position, and marks that row to show its document name.
     */
    private val myMandatoryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val path = result.data!!.getStringExtra("path")
            list!!.isShowDocName = true
            list!!.path = path
            documentMandatoryList!![position] = list!!
            // The identity check stops a row that is uploaded twice from being counted twice. For
            // example, if row 0 is uploaded, and then replaced, tempList still has size 1.
            if (tempList.none { it === list }) tempList.add(list!!)
            // A fresh adapter is set over the same list, so the row shows its new path and name
            // flag.
            mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this@AddProgramTransferActivity)
            binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Each OK result adds a new voluntary document with the returned name and path. updateIcon
     * then greys out the add button once the list holds five documents, and the list view gets a
     * new adapter.
     */
    private val myVoluntaryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val path = result.data!!.getStringExtra("path")
            val docName = result.data!!.getStringExtra("docName")
            val voluntaryDocumentDto = VoluntaryDocumentDto(docName, path)
            documentVoluntaryList.add(voluntaryDocumentDto)
            updateIcon(documentVoluntaryList)
            ptVoluntaryDocumentsAdapter = PTVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this@AddProgramTransferActivity)
            binding!!.lvVoluntary.adapter = ptVoluntaryDocumentsAdapter
            ptVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * initialize has to run before the network chain so that the labels and click listeners are in
     * place. requestId is read before populateRequesterContent because populatePTBasicDetails is
     * called with requestId!! from inside its callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgramTransferAddActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()
        requestId = intent.getStringExtra("requestId")
        populateRequesterContent()
    }

    /**
     * Sets up the toolbar and the labels taken from translationManager. It registers this activity
     * as the click listener for the requester row, the add-document icon and the submit button,
     * and onClick tells them apart by view id.
     */
    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = "PROGRAM TRANSFER"
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding!!.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding!!.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding!!.tvFromProgram1.text = translationManager.fromProgramKey
        binding!!.tvToProgram1.text = translationManager.toProgramKey
        binding!!.tvBatch1.text = translationManager.batchKey
        binding!!.tvSeatType1.text = translationManager.seatTypeKey
        binding!!.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding!!.tvVoluntory.text = translationManager.voluntaryDocumentKey
        firebaseEventLog("PROGRAM_TRANSFER_REQUEST")
    }

    /**
     * First link of the startup chain. The progress dialog opened here stays up through the
     * following calls. It is closed either on the first failure or in populateToProgram's
     * callback.
     */
    private fun populateRequesterContent() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // The student id comes from NetworkCalls, not from the intent.
        params["id"] = networkCalls.studentId.toString()
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/serviceRequest/findStudentRequesterDetails", false, params) { isSuccess, message, jsonResponse ->
            if (isSuccess) {
                try {
                    jsonRequesterDetails = JSONObject(jsonResponse.toString())
                    // If the intent carried no "requestId", the !! throws inside this try. The
                    // catch then runs, and populateData returns at once because jsonBasicDetails
                    // is still null.
                    populatePTBasicDetails(requestId!!)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // A failure ends the chain here, and the progress dialog is closed. populateData
                    // fills the form only once the requester details and the settings are stored.
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            }
            else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Second link of the chain. Its response supplies the defaultAssignee and documentRules that
     * populateData reads, and the "id" that submit sends as the serviceRequestSetting id.
     */
    private fun populatePTBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = networkCalls.programId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/serviceRequestSettingResource/findIdByRequestTypeId", false, params) { isSuccess, message, jsonResponse ->
            if (isSuccess) {
                try {
                    jsonBasicDetails = JSONObject(jsonResponse.toString())
                    populateFromProgram()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            }
            else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Third link of the chain. It loads the programs the student is currently in, which fill the
     * From spinner. If parsing fails, the From spinner is also passed false through
     * disableSpinner2.
     */
    private fun populateFromProgram() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/programBatchStudent/findProgramsByStudentId", false, params) { isSuccess, message, jsonResponse ->
            if (isSuccess) {
                try {
                    jsonFrom = JSONObject(jsonResponse.toString())
                    populateToProgram()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnFromProgram, false)
                }
            }
            else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Last link of the chain. The progress dialog is closed first, on every path, because no
     * further call follows. populateData always runs afterwards, so the requester details and
     * documents appear even when this lookup fails.
     */
    private fun populateToProgram() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/program/findAllProgramsByAcademyLocationId", false, params) { isSuccess, message, jsonResponse ->
            hideProgressDialog()
            if (isSuccess) {
                try {
                    jsonTo = JSONObject(jsonResponse.toString())
                    populateData()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnToProgram, false)
                }
            }
            else {
                populateData()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Builds the form from the stored responses. It runs at the end of the chain and also from
     * every failure branch, so whatever data has arrived is still shown. The guard means nothing
     * is filled in unless both the requester details and the request setting are present.
     */
    private fun populateData() {
        if (jsonRequesterDetails == null || jsonBasicDetails == null) return
        requesterDetailsDto = RequesterDetailsDto()
        val name = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")
        // optString gives an empty string when the key is missing, so the batch lookup still gets
        // a value.
        batchEndDate = jsonRequesterDetails!!.optString("batchEndDate")

        binding!!.tvRequesterName.text = ProjectUtils.getCorrectedString(name)

        // requesterDetailsDto only feeds the requester details dialog. The main screen shows just
        // the plain name.
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(name)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(emailId)

        val jsonArrayAdmissionCodes = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // An absent array, an empty array, or an array whose first entry is null leaves the name
        // without a code. Otherwise a name "Sam" with code "A12" becomes "Sam(A12)".
        if (jsonArrayAdmissionCodes != null && !jsonArrayAdmissionCodes.isNull(0)) {
            for (i in 0 until jsonArrayAdmissionCodes.length()) {
                val admissionCodes = jsonArrayAdmissionCodes[0] as String
                requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString("$name($admissionCodes)")
            }
        }

        val jsonArrayPrograms = jsonRequesterDetails!!.optJSONArray("programs")
        if (jsonArrayPrograms != null && jsonArrayPrograms.length() > 0) {
            for (i in 0 until jsonArrayPrograms.length()) {
                val programs = jsonArrayPrograms[0] as String
                requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programs)
            }
        }

        val jsonArrayBatches = jsonRequesterDetails!!.optJSONArray("batches")
        if (jsonArrayBatches != null && jsonArrayBatches.length() > 0) {
            for (i in 0 until jsonArrayBatches.length()) {
                val batches = jsonArrayBatches[0] as String
                requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batches)
            }
        }

        // Populate Request Assigned To
        val jsonAssignTo = jsonBasicDetails!!.optJSONObject("defaultAssignee")
        if (jsonAssignTo != null) {
            // A blank or missing assignee value shows "-", the same as when there is no
            // defaultAssignee object at all.
            val assignTo = ProjectUtils.getCorrectedString(jsonAssignTo.optString("value"))
            if (!assignTo.equals("", true)) {
                binding!!.tvRequestAssignedTo.text = assignTo
            }
            else {
                binding!!.tvRequestAssignedTo.text = "-"
            }
        }
        else {
            binding!!.tvRequestAssignedTo.text = "-"
        }

        // Populate Mandatory Documents
        val jsonDocumentRules = jsonBasicDetails!!.optJSONArray("documentRules") ?: JSONArray()
        // Replaced on every call, so running populateData again starts the mandatory rows over
        // without their uploaded paths.
        documentMandatoryList = ArrayList()
        val size = jsonDocumentRules.length()
        for (i in 0 until size) {
            val object1 = jsonDocumentRules.optJSONObject(i)
            val jsonDocumentType = object1.optJSONObject("documentType")
            val id = jsonDocumentType!!.optInt("id")
            val value = jsonDocumentType.optString("value")
            val dto = MandatoryDocumentDto(id, value, "")
            documentMandatoryList!!.add(dto)
        }

        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                // The section is shown only when the setting has at least one document rule. With
                // zero rules, the size check on submit compares 0 with 0 and passes.
                binding!!.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this@AddProgramTransferActivity)
                binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // The clicked row and its index are saved before MandatoryDocumentDialog opens,
                // with the document name as its title. The result then goes back to that same row
                // through myMandatoryLauncher.
                binding!!.lvMandatory.onItemClickListener = AdapterView.OnItemClickListener { arg0, arg1, _position, arg3 ->
                    position = _position
                    list = documentMandatoryList!![position]
                    val documentText = list!!.value
                    val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                    intent.putExtra("title", documentText)
                    myMandatoryLauncher.launch(intent)
                }
            } else {
                binding!!.llMandatoryDoc.visibility = View.GONE
            }
        }
        else {
            binding!!.llMandatoryDoc.visibility = View.GONE
        }

        // If either program lookup failed, jsonFrom!! or jsonTo!! throws here and the catch only
        // logs it. A failure in the From part also skips the To part, so both spinners keep their
        // earlier state.
        try {
            // Populate From Program
            val jsonArray = jsonFrom!!.getJSONArray("whatever")
            ProjectUtils.disableSpinner2(binding!!.spnFromProgram, true)
            fromProgramList = ArrayList()
            // Index 0 is a "Select" row with id 0. Picking it sets fromProgramId back to 0, and
            // submit rejects selected position 0.
            fromProgramList!!.add(FromToProgramDto("Select", "", 0))
            for (i in 0 until jsonArray.length()) {
                val json = jsonArray.optJSONObject(i)
                val value = json.optString("value")
                val code = json.optString("code")
                val id = json.optInt("id")
                fromProgramList!!.add(FromToProgramDto(value, code, id))
            }
            fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
            binding!!.spnFromProgram.adapter = fromProgramAdapter
            fromProgramAdapter!!.notifyDataSetChanged()
            // Each selection copies the row's id into fromProgramId. Nothing else depends on the
            // From program.
            binding!!.spnFromProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    ProjectUtils.hideKeyboard(this@AddProgramTransferActivity)
                    val programDto = fromProgramList!![position]
                    fromProgramId = programDto.id
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            // Populate To Program
            val jsonArray1 = jsonTo!!.getJSONArray("whatever")
            ProjectUtils.disableSpinner2(binding!!.spnToProgram, true)
            toProgramList = ArrayList()
            toProgramList!!.add(FromToProgramDto("Select", "", 0))
            for (i in 0 until jsonArray1.length()) {
                val json = jsonArray1.optJSONObject(i)
                val value = json.optString("value")
                val code = json.optString("code")
                val id = json.optInt("id")
                toProgramList!!.add(FromToProgramDto(value, code, id))
            }
            toProgramAdapter = FromToProgramAdapter(mContext, toProgramList)
            binding!!.spnToProgram.adapter = toProgramAdapter
            toProgramAdapter!!.notifyDataSetChanged()
            // Choosing a real target program, at any index other than 0, loads that program's
            // batches. Whatever is chosen, any loaded seat types are cleared and their spinner is
            // reset, since they belong to the batch of the earlier program.
            binding!!.spnToProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    ProjectUtils.hideKeyboard(this@AddProgramTransferActivity)
                    val programDto = toProgramList!![position]
                    toProgramId = programDto.id
                    if (position != 0) {
                        populateBatch(toProgramId.toString() + "", batchEndDate)
                    }
                    // seatTypeList stays null until the first seat type lookup succeeds, so this
                    // block is skipped before then.
                    if (seatTypeList != null) {
                        seatTypeList!!.clear()
                        binding!!.spnSeatType.setSelection(0)
                        seatTypeAdapter!!.notifyDataSetChanged()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
        }
    }

    /**
     * Loads the batches of the chosen target program, limited by the student's batch end date.
     * Each success replaces batchList, the adapter and the listener. If the call or the parsing
     * fails, the batch spinner is passed false through disableSpinner2.
     */
    private fun populateBatch(id: String, batchEndDate: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["id"] = id
        params["batchendDate"] = batchEndDate
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/batch/findAllBatchByProgramId", true, params) { isSuccess, message, jsonResponse ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(jsonResponse.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnBatch, true)
                    batchList = java.util.ArrayList()
                    // Index 0 is again a "Select" row with id 0, which submit rejects.
                    batchList!!.add(ParentDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.optJSONObject(i)
                        val id = jsonObject1.optInt("id")
                        val value = jsonObject1.optString("value")
                        batchList!!.add(ParentDto(id, value))
                    }
                    batchAdapter = ParentAdapter(mContext, batchList)
                    binding!!.spnBatch.adapter = batchAdapter
                    batchAdapter!!.notifyDataSetChanged()
                    binding!!.spnBatch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            ProjectUtils.hideKeyboard(this@AddProgramTransferActivity)
                            val programDto = batchList!![position]
                            batchId = programDto.id
                            // Only a real batch triggers the seat type lookup. Choosing "Select"
                            // just resets batchId to 0.
                            if (position != 0) {
                                populateSeatType(batchId.toString() + "")
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnBatch, false)
                }
            }
            else {
                ProjectUtils.disableSpinner2(binding!!.spnBatch, false)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads the seat types of the chosen batch into the last spinner. It follows the same pattern
     * as populateBatch: a "Select" row at index 0, a new list and adapter on each success, and the
     * spinner passed false through disableSpinner2 on failure.
     */
    fun populateSeatType(batchId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["batchId"] = batchId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/programBatchSeatConfiguration/findAllSeatTypeByBatchId", true, params) { isSuccess, message, jsonResponse ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(jsonResponse.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnSeatType, true)
                    seatTypeList = java.util.ArrayList()
                    seatTypeList!!.add(ParentDto(0, "Select"))
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.optJSONObject(i)
                        val id = jsonObject1.optInt("id")
                        val value = jsonObject1.optString("value")
                        seatTypeList!!.add(ParentDto(id, value))
                    }
                    seatTypeAdapter = ParentAdapter(mContext, seatTypeList)
                    binding!!.spnSeatType.adapter = seatTypeAdapter
                    seatTypeAdapter!!.notifyDataSetChanged()
                    binding!!.spnSeatType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            ProjectUtils.hideKeyboard(this@AddProgramTransferActivity)
                            val programDto = seatTypeList!![position]
                            // Stored as text because it is put straight into the submit body as
                            // "toSeatTypeId".
                            seatTypeId = programDto.id.toString()
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner2(binding!!.spnSeatType, false)
                }
            }
            else {
                ProjectUtils.disableSpinner2(binding!!.spnSeatType, false)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Handles the three views registered in initialize. The super call runs first, for any
     * handling done by the base class.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }
            // The checks run in a fixed order: remark, From program, To program, batch, seat type,
            // and then the uploads. Only the first one that fails shows a message, and the request
            // is posted only when all of them pass.
            R.id.btnSubmit -> {
                if (binding!!.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter ${translationManager.requestReasonRemarkKey}")
                    binding!!.etRemark.requestFocus()
                }
                else if (binding!!.spnFromProgram.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.fromProgramKey}")
                }
                else if (binding!!.spnToProgram.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.toProgramKey}")
                }
                else if (binding!!.spnBatch.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.batchKey}")
                }
                else if (binding!!.spnSeatType.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.seatTypeKey}")
                }
                else if (documentMandatoryList?.size != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                }
                else {
                    firebaseEventLog("PROGRAM_TRANSFER_REQUEST_APPLY")
                    // jsonBasicDetails is non-null here whenever populateData got past its guard,
                    // since that is what filled the spinners the checks above needed.
                    submitRequestDetails(jsonBasicDetails!!)
                }
            }
        }
    }

    /**
     * Builds the program transfer request body from the form, the stored setting and the user's
     * saved preferences, and posts it. On success, meaning a "response" value above 0, it shows a
     * toast, sets AcademiaApp.isUpdate and closes the activity.
     */
    private fun submitRequestDetails(jsonData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        val rootObject = JSONObject()
        try {
            rootObject.put("id", JSONObject.NULL)
            rootObject.put("version", 0)
            val objectEnteredBy = JSONObject()
            objectEnteredBy.put("id", sharedPrefrenceManager.getUserIDFromKey())

            // Add "enteredBy" Object to Root Object
            rootObject.put("enteredBy", objectEnteredBy)
            // The requester type comes from the parent flag in saved preferences. The user id is
            // used as both enteredBy and requester.
            if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
                rootObject.put("requesterType", "PARENTS")
            } else {
                rootObject.put("requesterType", "STUDENT")
            }
            val objectRequestor = JSONObject()
            objectRequestor.put("id", sharedPrefrenceManager.getUserIDFromKey())

            // Add "requester" Object to Root Object
            rootObject.put("requester", objectRequestor)
            // One timestamp is taken once and used as both the request date and every document's
            // submissionDate.
            val date = ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            rootObject.put("requestDate", date)
            rootObject.put("remarks", binding!!.etRemark.text.toString().trim())
            rootObject.put("comment", "")
            rootObject.put("isWithdrawn", false)
            val objectSettings = JSONObject()
            objectSettings.put("id", jsonData.optString("id"))

            // Add "serviceRequestSetting" Object to Root Object
            rootObject.put("serviceRequestSetting", objectSettings)

            // Adding Documents Array to RootObject
            val arrayDocument = JSONArray()
            // Every mandatory row is sent, each with its current path. The upload count check in
            // onClick is what makes sure each row has a file.
            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    for (i in documentMandatoryList!!.indices) {
                        val object1 = JSONObject()
                        object1.put("isElectronic", true)
                        object1.put("isInspectionRequired", false)
                        object1.put("path", documentMandatoryList!![i].path)
                        object1.put("submissionDate", date)
                        object1.put("type", "EXT_DOCUMENT")

                        val docTypeObject = JSONObject()
                        docTypeObject.put("id", documentMandatoryList!![i].id)
                        object1.put("documentType", docTypeObject)
                        object1.put("validTillDate", "")
                        arrayDocument.put(object1)
                    }
                }
            }
            rootObject.put("documents", arrayDocument)
            val arrayVoluntaryDocument = JSONArray()
            // Voluntary documents go in a separate array tagged "DOCUMENT", each with the name
            // entered in its dialog.
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val voluntaryDocumentDto = documentVoluntaryList[i]
                    val json = JSONObject()
                    json.put("name", voluntaryDocumentDto.value)
                    json.put("path", voluntaryDocumentDto.path)
                    json.put("type", "DOCUMENT")
                    arrayVoluntaryDocument.put(json)
                }
            }
            rootObject.put("voluntaryDocuments", arrayVoluntaryDocument)
            rootObject.put("followupDetails", JSONObject.NULL)
            rootObject.put("approvalDetails", JSONObject.NULL)
            rootObject.put("dueDate", JSONObject.NULL)

            // Read the default assignee id
            var assignedId = 0
            val jsonAssignTo = jsonData.optJSONObject("defaultAssignee")
            if (jsonAssignTo != null) {
                assignedId = jsonAssignTo.optInt("id")
            }

            // Build "detail" Object
            val objectDetails = JSONObject()
            objectDetails.put("id", "")
            objectDetails.put("version", "")
            objectDetails.put("assignee", JSONObject.NULL)
            val objectAssignTo = JSONObject()
            objectAssignTo.put("id", assignedId)
            objectDetails.put("assignee", objectAssignTo)
            // The source batch and admission come from saved preferences. The source program,
            // target program, batch and seat type come from the spinner selections.
            objectDetails.put("fromBatchId", sharedPrefrenceManager.getBatchIDFromKey().toString() + "")
            objectDetails.put("admissionId", sharedPrefrenceManager.getAdmissionIDFromKey().toString() + "")
            objectDetails.put("fromProgramId", fromProgramId)
            objectDetails.put("toProgramId", toProgramId)
            objectDetails.put("toBatchId", batchId)
            objectDetails.put("toSeatTypeId", seatTypeId)
            objectDetails.put("serviceRequest", JSONObject.NULL)

            //Adding "detail" Object to RootObject
            rootObject.put("detail", objectDetails)
            networkCalls.getResponseWithPostJSONObjectMethod2(mContext, "https://erp.example/rest/programTransferServiceRequest", true, rootObject) { isSuccess, message, jsonResponse ->
                if (isSuccess) {
                    val jsonObject = JSONObject(jsonResponse.toString())
                    if (jsonObject.optInt("response") > 0) {
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.program_transfer_request_submitted_successfully))
                        AcademiaApp.isUpdate = true
                        finish()
                    }
                    else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                }
                else {
                    // Underscores in a server error become spaces before the error is shown, so
                    // "INVALID_BATCH" is displayed as "INVALID BATCH".
                    if (message.contains("_")) {
                        val messageStr = message.replace("_", " ")
                        ToastHelper.showError(mContext, getString(R.string.text_error), messageStr)
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), message)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows the requester details kept by populateData, with "-" for any blank field. If
     * requesterDetailsDto is still null, the value views keep whatever the layout holds.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val mInflater = layoutInflater
        @SuppressLint("InflateParams") val mLayout = mInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(mLayout)
        // The dialog can only be closed with the close icon. Back presses and taps outside it are
        // ignored.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val tvTitle = mLayout.findViewById<TextView>(R.id.titleTextView)
        val ivClose = mLayout.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = mLayout.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = mLayout.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = mLayout.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = mLayout.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = mLayout.findViewById<TextView>(R.id.tvMobileNumber1)
        tvTitle.text = translationManager.requesterDetailsKey.uppercase(Locale.ROOT)
        tvRequesterName1.text = translationManager.requesterNameKey
        tvBatch1.text = translationManager.batchKey
        tvProgram1.text = translationManager.programKey
        tvEmailId1.text = translationManager.emailIdKey
        tvMobileNumber1.text = translationManager.mobileNumberKey
        val tvRequesterName = mLayout.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = mLayout.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = mLayout.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = mLayout.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = mLayout.findViewById<TextView>(R.id.tvMobileNumber)
        if (requesterDetailsDto != null) {
            val requesterName: String = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch: String = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program: String = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId: String = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber: String = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)
            if (!requesterName.equals("", true)) {
                tvRequesterName.text = requesterName
            }
            else {
                tvRequesterName.text = "-"
            }
            if (!batch.equals("", true)) {
                tvBatch.text = batch
            }
            else {
                tvBatch.text = "-"
            }
            if (!program.equals("", true)) {
                tvProgram.text = program
            }
            else {
                tvProgram.text = "-"
            }
            if (!emailId.equals("", true)) {
                tvEmailId.text = emailId
            }
            else {
                tvEmailId.text = "-"
            }
            if (!mobileNumber.equals("", true)) {
                tvMobileNumber.text = mobileNumber
            }
            else {
                tvMobileNumber.text = "-"
            }
        }
        ivClose.setOnClickListener { dialog.dismiss() }
        val window = dialog.window
        // The window's current attributes are copied, the width is set to full screen and the
        // height to wrap content. The result is applied after show.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Hides the refresh item in the menu that the super call sets up. Returning true keeps the
     * menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the dashboard as a new task, which clears this task's back stack, and then
            // finishes this screen.
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
            // The toolbar's up arrow goes through onBackPressed, so it shows the same confirmation
            // popup.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the keyboard each time the window gains or loses focus, for example when a dialog
     * activity returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this@AddProgramTransferActivity)
    }

    /**
     * Enables the add button while fewer than five voluntary documents are attached. After the
     * fifth is added, the size is 5, so the icon turns inactive and clicks are ignored.
     */
    fun updateIcon(voluntaryDocuments: ArrayList<VoluntaryDocumentDto>) {
        if (voluntaryDocuments.size < 5) {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.isEnabled = true
        } else {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.isEnabled = false
        }
    }

    /**
     * Does not call super, so back never closes the screen directly. It closes only through the
     * confirmation popup.
     */
    override fun onBackPressed() {
        showPopup()
    }

    /**
     * The confirm button dismisses the dialog, sets the slide-out transition and finishes the
     * activity. The other button only dismisses the dialog.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(mContext, "", getString(R.string.confirmation_message), { dialog, which ->
            dialog.dismiss()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
        }, { dialog, which -> dialog.dismiss() }, false)
    }

    /**
     * Called by the mandatory adapter. It clears the row's path and document name flag, then sets
     * a new adapter so the row shows as empty again. dto must not be null, or the !! throws.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.isShowDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        // tempList is in upload order, so remove the document itself rather than by list position
        tempList.remove(dto)
        mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this@AddProgramTransferActivity)
        binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
