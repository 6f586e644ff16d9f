/*
 * Lets a student or parent fill in and submit a course transfer service request. On creation,
 * three chained GET calls fetch the requester details, the settings for the request type and the
 * student's programs, and populateData then fills the requester summary, the assignee label, the
 * mandatory document rows and the from-program spinner. Choosing a program loads the from-course
 * spinner, and choosing a from-course loads the to-course spinner, with each change clearing the
 * lists below it. Mandatory and voluntary files come back from dialog activities through two
 * result launchers, and tempList records which mandatory rows hold a file. Submit checks the
 * remark, the three spinners and the mandatory count before posting a JSON body built from
 * jsonBasicDetails and the chosen ids.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.coursetransfer

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.CourseTransferAddActivityBinding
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
import com.oblaro.academiaaus.modules.myrequest.transfer.coursetransfer.adapters.CTVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.coursetransfer.adapters.FromToCourseAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.coursetransfer.models.FromToCourseDto
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.adapters.FromToProgramAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

/**
 * Implements RemoveItem so that MandatoryDocumentsAddAdapter can call onClickRemove when a row's
 * file is cleared, and acts as the click listener that initialize attaches to three views.
 */
class AddCourseTransferActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {

    /**
     * Set to this in onCreate before initialize runs, and passed to every network call, adapter
     * and dialog in the class.
     */
    private var mContext: Context? = null
    var binding: CourseTransferAddActivityBinding? = null
    /**
     * Read from the "requestId" intent extra in onCreate, where the !! throws if the extra is
     * absent, and later sent as requestTypeId to the settings call.
     */
    var requestId = ""
    /**
     * Built by populateData and read only by showRequesterDetailsDialog, so it stays null until
     * the request chain reaches populateData.
     */
    var requesterDetailsDto : RequesterDetailsDto? = null
    /**
     * Holds the raw response of the first chain step; populateData replaces a null value with an
     * empty object before reading from it.
     */
    var jsonRequesterDetails : JSONObject? = null
    /**
     * Holds the settings response, which supplies defaultAssignee and documentRules to
     * populateData and becomes the base of the submit body.
     */
    var jsonBasicDetails : JSONObject? = null
    /**
     * Holds the programs response, whose "whatever" array fills the from-program spinner; it is
     * reset to null when parsing fails.
     */
    var jsonFromProgram : JSONObject? = null
    /**
     * Holds one row per documentRules entry and is rebuilt on every populateData run. Rows gain a
     * path through myMandatoryLauncher and lose it through onClickRemove.
     */
    var documentMandatoryList : ArrayList<MandatoryDocumentDto>? = null
    /**
     * Holds the mandatory rows that currently carry a file. Submit compares its size with
     * documentMandatoryList, so with three rules all three rows must be uploaded.
     */
    var tempList = ArrayList<MandatoryDocumentDto>()
    var mandatoryDocumentsAddAdapter : MandatoryDocumentsAddAdapter? = null
    /**
     * Grows by one entry for each voluntary dialog result; updateIcon disables the add icon once
     * it holds five.
     */
    var documentVoluntaryList : ArrayList<VoluntaryDocumentDto> = ArrayList()
    var ctVoluntaryDocumentsAdapter : CTVoluntaryDocumentsAdapter? = null
    /**
     * Together with list, this records the mandatory row tapped last, so that myMandatoryLauncher
     * knows which row to update when the dialog returns.
     */
    var position = 0
    var list: MandatoryDocumentDto? = null
    /**
     * Index 0 is always the "Select" placeholder with id 0, so a spinner position maps straight to
     * a list index.
     */
    var fromProgramList : ArrayList<FromToProgramDto>? = null
    var fromProgramAdapter : FromToProgramAdapter? = null
    /**
     * Id of the current spinner choice, or 0 for the placeholder; submitRequestDetails sends it as
     * programId.
     */
    var fromProgramId = 0
    /**
     * Null until the first from-course response arrives; the program listener clears it only once
     * it exists.
     */
    var fromCourseList : ArrayList<FromToCourseDto>? = null
    var fromCourseAdapter : FromToCourseAdapter? = null
    /**
     * Id of the chosen from-course, 0 for the placeholder; it is passed to populateToCourse and
     * sent as fromCourseId.
     */
    var fromCourseId = 0
    var toCourseList : ArrayList<FromToCourseDto>? = null
    var toCourseAdapter : FromToCourseAdapter? = null
    /**
     * Id of the chosen to-course, 0 for the placeholder; it is sent as toCourseId.
     */
    var toCourseId = 0
    private val TAG: String = "AddCourseTransferActivity"

    /**
     * The binding must be inflated before initialize touches any views, and requestId must be read
     * before populateRequesterContent starts the chain, because the second step reads that field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CourseTransferAddActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()
        requestId = intent.getStringExtra("requestId")!!
        populateRequesterContent()
    } // onCreate end

    /**
     * Sets up the toolbar, makes this the click listener for three views and fills the static
     * labels from translationManager; it makes no network call.
     */
    private fun initialize(){
        binding!!.includeTB.groupToolbar.title = "COURSE TRANSFER"
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        // All three listeners lead to onClick, which dispatches on the view id.
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.tvRequesterDetails1.text = translationManager!!.requesterDetailsKey
        binding!!.tvRequestAssignedTo1.text = translationManager!!.assignedToKey
        binding!!.tvRequestReason1.text = translationManager!!.requestReasonRemarkKey
        binding!!.tvFromProgram1.text = translationManager!!.fromProgramKey
        binding!!.tvFromCourse1.text = translationManager!!.fromCourseKey
        binding!!.tvToCourse1.text = translationManager!!.toCourseKey
        binding!!.tvMandatory.text = translationManager!!.mandatoryDocumentsKey
        binding!!.tvVoluntory.text = translationManager!!.voluntaryDocumentKey
        firebaseEventLog("COURSE_TRANSFER_REQUEST")
    } // initialize end

    /**
     * Runs the first step, sending the logged-in student id as "id". On a failed call or an
     * unreadable body it skips the later steps and still renders the form through populateData,
     * using whatever data has arrived.
     */
    private fun populateRequesterContent(){
        val networkCall = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["id"] = networkCall.studentId.toString()
        showProgressDialog(mContext)
        // Start of a chain of four steps: requester details, then request settings, then the
        // student's programs, then populateData. The progress dialog opened just above is closed
        // in whichever step stops the chain or by the last one. populateData reads
        // jsonRequesterDetails, jsonBasicDetails and jsonFromProgram, each of which may be null.
        networkCall.getResponseWithGetMethod(mContext, "https://portal.example/rest/serviceRequest/findStudentRequesterDetails", false, params) { success, message, response ->
            if (success) {
                try {
                    // A body that is not a JSON object throws here, so the catch below renders the
                    // form with jsonRequesterDetails left null.
                    jsonRequesterDetails = JSONObject(response.toString())
                    populateCTBasicDetails(requestId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    } // populateRequesterContent end

    /**
     * Runs the second step, fetching the settings for this request type at the student's location
     * and program, with the category fixed to STUDENT_REQUEST.
     */
    private fun populateCTBasicDetails(requestId: String){
        val networkCall = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = networkCall.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = networkCall.programId.toString()
        params["studentId"] = networkCall.studentId.toString()
        networkCall.getResponseWithGetMethod(mContext, "https://portal.example/rest/serviceRequestSettingResource/findIdByRequestTypeId", false, params) { success, message, response ->
            if (success) {
                try {
                    // On success the chain continues to the third step; the progress dialog stays
                    // open until that step's callback.
                    jsonBasicDetails = JSONObject(response.toString())
                    populateFromProgram()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    } // populateCTBasicDetails end

    /**
     * Runs the third and last step. The progress dialog is hidden first in the callback, so every
     * path below runs after the dialog is gone.
     */
    private fun populateFromProgram(){
        val networkCall = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = networkCall.academyLocationId.toString()
        params["studentId"] = networkCall.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCall.getResponseWithGetMethod(mContext, "https://portal.example/rest/programBatchStudent/findProgramsByStudentId", false, params) { success, message, response ->
            hideProgressDialog()
            if (success) {
                try {
                    // populateData runs inside this try, so an exception it throws, such as a
                    // response without the "whatever" key, also lands in the catch below.
                    jsonFromProgram = JSONObject(response.toString())
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Resetting to null lets the repeated populateData call build a spinner that
                    // holds only the "Select" placeholder.
                    jsonFromProgram = null
                    populateData()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnFromProgram, false)
                }
            } else {
                populateData()
                ProjectUtils.showLog(TAG, message)
            }
        }
    } // populateFromProgram[1] end

    /**
     * Turns the three stored responses into screen state. Any of them may be null, in which case
     * the requester values become empty, the assignee shows "-", there are no mandatory rows and
     * the program spinner holds only the placeholder.
     */
    private fun populateData(){
        requesterDetailsDto = RequesterDetailsDto()
        // An empty object makes the optString and optJSONArray calls below return "" and null
        // instead of throwing.
        if (jsonRequesterDetails == null) jsonRequesterDetails = JSONObject()
        val requesterNameCode = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")
        // The toolbar row shows the plain printName, while the DTO used by the details dialog may
        // receive the admission code appended below.
        binding!!.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterNameCode)
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(requesterNameCode)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(emailId)
        val admissionCodes = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // Each pass reads element 0, so the stored name always uses the first code; with printName
        // "N" and first code "C1" it becomes "N(C1)".
        if (admissionCodes != null && admissionCodes.length() > 0) {
            if (!admissionCodes.isNull(0)) {
                var i = 0
                while (i < admissionCodes.length()) {
                    val code = admissionCodes[0] as String
                    requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString("$requesterNameCode($code)")
                    i++
                }
            }
        }
        // As with admissionCodes, each pass reads element 0, so the DTO gets the first program,
        // and the batches block below gets the first batch.
        val programs = jsonRequesterDetails!!.optJSONArray("programs")
        if (programs != null && programs.length() > 0) {
            var i = 0
            while (i < programs.length()) {
                val program = programs[0] as String
                requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(program)
                i++
            }
        }
        val batches = jsonRequesterDetails!!.optJSONArray("batches")
        if (batches != null && batches.length() > 0) {
            var i = 0
            while (i < batches.length()) {
                val batch = batches[0] as String
                requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batch)
                i++
            }
        }
        // The label shows "-" when the settings response is missing, has no defaultAssignee, or
        // that object has an empty "value".
        val DEFAULT_ASSIGNEE = jsonBasicDetails?.optJSONObject("defaultAssignee")
        if (DEFAULT_ASSIGNEE != null) {
            val assigneeName = ProjectUtils.getCorrectedString(DEFAULT_ASSIGNEE.optString("value"))
            if (!assigneeName.equals("", ignoreCase = true)) {
                binding!!.tvRequestAssignedTo.text = assigneeName
            } else {
                binding!!.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding!!.tvRequestAssignedTo.text = "-"
        }
        val documentRules = jsonBasicDetails?.optJSONArray("documentRules")
        // A fresh list means that every row starts with an empty path, even if populateData runs a
        // second time.
        documentMandatoryList = ArrayList()
        if (documentRules != null && documentRules.length() > 0) {
            for (i in 0 until documentRules.length()) {
                val jsonObject1 = documentRules.optJSONObject(i)
                val documentType = jsonObject1.optJSONObject("documentType")!!
                val id = documentType.optInt("id")
                val value = documentType.optString("value")
                // Each row takes its id and label from the rule's documentType; the id is later
                // sent back as documentType.id on submit.
                documentMandatoryList!!.add(MandatoryDocumentDto(id, value, ""))
            }
        }
        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                binding!!.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // The tapped index and row are stored in fields before the dialog opens, because
                // the launcher callback runs later and has no other way to find the row.
                binding!!.lvMandatory.onItemClickListener = AdapterView.OnItemClickListener { _, _, pos, _ ->
                    position = pos
                    this.list = documentMandatoryList!![position]
                    val title = list!!.value
                    val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                    intent.putExtra("title", title)
                    myMandatoryLauncher.launch(intent)
                } // setOnItemClickListener end
            } else {
                binding!!.llMandatoryDoc.visibility = View.GONE
            }
        } else {
            binding!!.llMandatoryDoc.visibility = View.GONE
        }

        // start populate from program
        val whatever = jsonFromProgram?.getJSONArray("whatever") ?: JSONArray()
        // The flag passed is whether any program data arrived.
        ProjectUtils.disableSpinner2(binding!!.spnFromProgram, jsonFromProgram != null)
        fromProgramList = ArrayList()
        fromProgramList!!.add(FromToProgramDto("Select", "", 0))
        for (i in 0 until whatever.length()) {
            val jsonObject = whatever.optJSONObject(i)
            val value = jsonObject.optString("value")
            val code = jsonObject.optString("code")
            val idProgram = jsonObject.optInt("id")
            fromProgramList!!.add(FromToProgramDto(value, code, idProgram))
        }
        fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
        binding!!.spnFromProgram.adapter = fromProgramAdapter
        fromProgramAdapter!!.notifyDataSetChanged()
        // A spinner reports its initial selection once an adapter is set, so this listener also
        // runs for position 0 without any user action.
        binding!!.spnFromProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                ProjectUtils.hideKeyboard(this@AddCourseTransferActivity)
                val fromProgramListDto = fromProgramList!![position]
                fromProgramId = fromProgramListDto.id
                // The placeholder triggers no fetch, but it still clears the course lists below.
                if (position != 0) {
                    populateFromCourse("$fromProgramId")
                }
                // Clears courses left over from the previous program and resets the spinner to the
                // placeholder. The lists stay null until their first response, which is why they
                // are checked first.
                if (fromCourseList != null) {
                    fromCourseList!!.clear()
                    binding!!.spnFromCourse.setSelection(0)
                    fromCourseAdapter!!.notifyDataSetChanged()
                }
                if (toCourseList != null) {
                    toCourseList!!.clear()
                    binding!!.spnToCourse.setSelection(0)
                    toCourseAdapter!!.notifyDataSetChanged()
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        } // setOnItemSelectedListener end
    } // populateData end

    /**
     * Loads the optional courses the student has opted for in the chosen program into the
     * from-course spinner, and wires that spinner to load the to-course list.
     */
    private fun populateFromCourse(fromProgramId: String){
        val networkCall = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = networkCall.academyLocationId.toString()
        params["studentId"] = networkCall.studentId.toString()
        params["programId"] = fromProgramId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCall.getResponseWithGetMethod(mContext, "https://portal.example/rest/studentCourseEnrollment/findAllOptionalCourseOptedByStudent", true, params) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // A response without the "whatever" key throws here, and the catch then passes
                    // false to disableSpinner2 for this spinner.
                    val whatever = jsonObject.getJSONArray("whatever")
                    // The list and adapter are replaced on every call, so courses from an earlier
                    // program never remain.
                    ProjectUtils.disableSpinner2(binding!!.spnFromCourse, true)
                    fromCourseList = ArrayList()
                    fromCourseList!!.add(FromToCourseDto("Select", "", 0))
                    for (i in 0 until whatever.length()) {
                        val jsonObject1 = whatever.optJSONObject(i)
                        val value = jsonObject1.optString("value")
                        val code = jsonObject1.optString("code")
                        val idCourse = jsonObject1.optInt("id")
                        fromCourseList!!.add(FromToCourseDto(value, code, idCourse))
                    }
                    fromCourseAdapter = FromToCourseAdapter(mContext, fromCourseList)
                    binding!!.spnFromCourse.adapter = fromCourseAdapter
                    fromCourseAdapter!!.notifyDataSetChanged()
                    binding!!.spnFromCourse.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            ProjectUtils.hideKeyboard(this@AddCourseTransferActivity)
                            val fromCourseListDto = fromCourseList!![position]
                            fromCourseId = fromCourseListDto.id
                            // Position 0 is the placeholder, so the to-course request runs only
                            // after a real course has been chosen.
                            if (position != 0) {
                                populateToCourse("$fromProgramId", "$fromCourseId")
                            }
                            // Switching the from-course clears the to-course choices, since they
                            // depend on the course chosen.
                            if (toCourseList != null) {
                                toCourseList!!.clear()
                                binding!!.spnToCourse.setSelection(0)
                                toCourseAdapter!!.notifyDataSetChanged()
                            }
                        }
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnFromCourse, false)
                }
            } else {
                // A failed call only hides the progress dialog and logs; the from-course spinner
                // keeps whatever it showed before.
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    } // populateFromCourse[1] end

    /**
     * Loads the optional courses offered by the program for the chosen from-course into the
     * to-course spinner. Choosing an entry only stores its id; nothing further is fetched.
     */
    private fun populateToCourse(fromProgramId: String, fromCourseId: String){
        val networkCall = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["courseId"] = fromCourseId
        params["programId"] = fromProgramId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCall.getResponseWithGetMethod(mContext, "https://portal.example/rest/programCourse/findOptionalCourseByProgram", true, params) { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // As in populateFromCourse, a missing "whatever" key leads to the catch, which
                    // passes false to disableSpinner2 for this spinner.
                    val whatever = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnToCourse, true)
                    toCourseList = ArrayList()
                    toCourseList!!.add(FromToCourseDto("Select", "", 0))
                    for (i in 0 until whatever.length()) {
                        val jsonObject1 = whatever.optJSONObject(i)
                        val value = jsonObject1.optString("value")
                        val code = jsonObject1.optString("code")
                        val idCourse = jsonObject1.optInt("id")
                        toCourseList!!.add(FromToCourseDto(value, code, idCourse))
                    }
                    toCourseAdapter = FromToCourseAdapter(mContext, toCourseList)
                    binding!!.spnToCourse.adapter = toCourseAdapter
                    toCourseAdapter!!.notifyDataSetChanged()
                    binding!!.spnToCourse.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            ProjectUtils.hideKeyboard(this@AddCourseTransferActivity)
                            val toCourseListDto = toCourseList!![position]
                            // The placeholder stores 0, which submit never sends, because it
                            // rejects position 0 first.
                            toCourseId = toCourseListDto.id
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnToCourse, false)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    } // populateToCourse[1] end

    /**
     * Submit checks run in a fixed order: remark, program, from-course, to-course, then mandatory
     * uploads. The first failing check shows a message and stops, so only one problem is reported
     * per tap.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }
            R.id.btnSubmit -> {
                if (binding!!.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter " + translationManager!!.requestReasonRemarkKey)
                    binding!!.etRemark.requestFocus()
                } else if (binding!!.spnFromProgram.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager!!.fromProgramKey)
                } else if (binding!!.spnFromCourse.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager!!.fromCourseKey)
                } else if (binding!!.spnToCourse.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager!!.toCourseKey)
                } else if (documentMandatoryList!!.size != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                } else {
                    firebaseEventLog("COURSE_TRANSFER_REQUEST_APPLY")
                    // Needs jsonBasicDetails from the second chain step, since its id and program
                    // group configuration form part of the body.
                    submitRequestDetails(jsonBasicDetails!!)
                }
            }
        }
    } // onClick end

    /**
     * Builds the service request body from the stored user, the remark, the settings id with its
     * default assignee and approver, both document lists and a detail object holding the three
     * chosen ids, then posts it. A numeric "response" above 0 counts as success and closes the
     * screen.
     */
    private fun submitRequestDetails(getJsonData : JSONObject){
        val networkCall = NetworkCalls(mContext)
        val object1 = JSONObject()
        try {
            object1.put("id", JSONObject.NULL)
            object1.put("version", 0)

            val ENTERED_BY = JSONObject()
            ENTERED_BY.put("id", sharedPrefrenceManager!!.userIDFromKey)
            object1.put("enteredBy", ENTERED_BY)

            // The requester type follows the stored parent status flag, while enteredBy and
            // requester both use the same stored user id.
            if(sharedPrefrenceManager!!.isParentStatusFromKey){
                object1.put("requesterType", "PARENTS")
            }else{
                object1.put("requesterType", "STUDENT")
            }

            val REQUESTER = JSONObject()
            REQUESTER.put("id", sharedPrefrenceManager!!.userIDFromKey)
            object1.put("requester", REQUESTER)

            // One timestamp serves as both requestDate and the submissionDate of every mandatory
            // document, so they always match.
            val requestDate = ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            object1.put("requestDate", requestDate)
            object1.put("remarks", binding!!.etRemark.text.toString().trim())
            object1.put("comment", "")
            object1.put("isWithdrawn", false)

            var defaultAssignee: JSONObject? = null
            var defaultApprover: JSONObject? = null
            // Each pass overwrites both values, so the last configuration entry wins; with two
            // entries the second one's assignee and approver are used.
            val config = getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            if (config != null) {
                for (i in 0 until config.length()) {
                    val jsonObject3 = config.optJSONObject(i)
                    defaultAssignee = jsonObject3.optJSONObject("defaultAssignee")
                    defaultApprover = jsonObject3.optJSONObject("defaultApprover")
                }
            }
            val SERVICE_REQUEST_SETTING = JSONObject()
            SERVICE_REQUEST_SETTING.put("id", getJsonData.optString("id"))
            // Missing values are sent as explicit JSON null rather than left out of the object.
            if (defaultAssignee != null) {
                SERVICE_REQUEST_SETTING.put("defaultAssignee", defaultAssignee)
            } else {
                SERVICE_REQUEST_SETTING.put("defaultAssignee", JSONObject.NULL)
            }

            if (defaultApprover != null) {
                SERVICE_REQUEST_SETTING.put("defaultApprover", defaultApprover)
            } else {
                SERVICE_REQUEST_SETTING.put("defaultApprover", JSONObject.NULL)
            }

            object1.put("serviceRequestSetting", SERVICE_REQUEST_SETTING)

            val DOCUMENT_ARRAY = JSONArray()
            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    // Every mandatory row becomes an EXT_DOCUMENT entry carrying its stored path
                    // and its documentType id.
                    for (i in documentMandatoryList!!.indices) {
                        val obj = JSONObject()
                        obj.put("isElectronic", true)
                        obj.put("isInspectionRequired", false)
                        obj.put("path", documentMandatoryList!![i].path)
                        obj.put("submissionDate", requestDate)
                        obj.put("type", "EXT_DOCUMENT")
                        val DOCUMENT_TYPE = JSONObject()
                        DOCUMENT_TYPE.put("id", documentMandatoryList!![i].id)
                        obj.put("documentType", DOCUMENT_TYPE)
                        obj.put("validTillDate", "")
                        DOCUMENT_ARRAY.put(obj)
                    }
                }
            }
            object1.put("documents", DOCUMENT_ARRAY)

            val VOLUNTARY_DOCUMENT_ARRAY = JSONArray()
            // Each voluntary file is sent with its name and path as type DOCUMENT; an empty list
            // sends an empty array.
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val voluntaryDocuments = JSONObject()
                    voluntaryDocuments.put("name", documentVoluntaryList[i].value)
                    voluntaryDocuments.put("path", documentVoluntaryList[i].path)
                    voluntaryDocuments.put("type", "DOCUMENT")
                    VOLUNTARY_DOCUMENT_ARRAY.put(voluntaryDocuments)
                }
            }
            object1.put("voluntaryDocuments", VOLUNTARY_DOCUMENT_ARRAY)
            object1.put("followupDetails", JSONObject.NULL)
            object1.put("approvalDetails", JSONObject.NULL)
            object1.put("dueDate", JSONObject.NULL)

            // The detail's assignee id comes from the same last configuration entry as above, and
            // is 0 when that entry has no defaultAssignee.
            val id = defaultAssignee?.optInt("id") ?: 0

            val objCourseTransferAdd = JSONObject()
            objCourseTransferAdd.put("id", "")
            objCourseTransferAdd.put("version", "")

            val ASSIGNEE = JSONObject()
            ASSIGNEE.put("id", id)

            objCourseTransferAdd.put("assignee", ASSIGNEE)
            // These are the field values set by the spinner listeners, not the method's own
            // parameters.
            objCourseTransferAdd.put("programId", fromProgramId)
            objCourseTransferAdd.put("fromCourseId", fromCourseId)
            objCourseTransferAdd.put("toCourseId", toCourseId)
            objCourseTransferAdd.put("serviceRequest", JSONObject.NULL)
            object1.put("detail", objCourseTransferAdd)

            networkCall.getResponseWithPostJSONObjectMethod2(mContext, "https://portal.example/rest/courseTransferServiceRequest", true, object1) { success, message, response ->
                if (success) {
                    val jsonObject = JSONObject(response.toString())
                    val jsonResponse = jsonObject.optInt("response")
                    // Only a positive "response" value counts as success; a zero or missing value
                    // shows the generic error and keeps the screen open.
                    if (jsonResponse > 0) {
                        ToastHelper.showSuccess(mContext,
                            getString(R.string.text_success),
                            getString(R.string.course_transfer_request_submitted_successfully))
                        // The flag is set before finish so that it is already set when the
                        // activity closes.
                        AcademiaApp.isUpdate = true
                        finish()

                    } else {
                        ToastHelper.showError(mContext,getString(R.string.text_error),getString(R.string.something_went_wrong))
                    }
                } else {
                    // Underscores are turned into spaces for display, so "REQUEST_ALREADY_EXISTS"
                    // is shown as "REQUEST ALREADY EXISTS".
                    if (message.contains("_")) {
                        val changeMessage = message.replace("_", " ")
                        ToastHelper.showError(mContext,getString(R.string.text_error), changeMessage)
                    } else {
                        ToastHelper.showError(mContext,getString(R.string.text_error), message)
                    }
                }
            } // getResponseWithPostJSONObjectMethod[2] end
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showError(mContext,getString(R.string.text_error), getString(R.string.something_went_wrong))
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    } // submitRequestDetails end

    /**
     * Shows a modal dialog with translated labels and the values in requesterDetailsDto, using "-"
     * for each empty value. Because it cannot be cancelled by back or an outside touch, only the
     * close icon dismisses it.
     */
    private fun showRequesterDetailsDialog(){
        val dialog = Dialog(mContext!!)
        val inflater = layoutInflater
        val inflatedLayout = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(inflatedLayout)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val titleTextView = inflatedLayout.findViewById<TextView>(R.id.titleTextView)
        val ivClose = inflatedLayout.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = inflatedLayout.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = inflatedLayout.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = inflatedLayout.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = inflatedLayout.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = inflatedLayout.findViewById<TextView>(R.id.tvMobileNumber1)
        titleTextView.text = translationManager!!.requesterDetailsKey.uppercase(Locale.ROOT)
        tvRequesterName1.text = translationManager!!.requesterNameKey
        tvBatch1.text = translationManager!!.batchKey
        tvProgram1.text = translationManager!!.programKey
        tvEmailId1.text = translationManager!!.emailIdKey
        tvMobileNumber1.text = translationManager!!.mobileNumberKey

        val tvRequesterName = inflatedLayout.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = inflatedLayout.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = inflatedLayout.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = inflatedLayout.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = inflatedLayout.findViewById<TextView>(R.id.tvMobileNumber)
        // Before the chain reaches populateData the DTO is null, and the value views keep their
        // layout defaults.
        if (requesterDetailsDto != null) {
            val requestName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val tvEmailId1 = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val tvMobileNumber1 = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)
            if (!requestName.equals("",true)) {
                tvRequesterName.text = requestName
            } else {
                tvRequesterName.text = "-"
            }
            if (!batch.equals("",true)) {
                tvBatch.text = batch
            } else {
                tvBatch.text = "-"
            }
            if (!program.equals("",true)) {
                tvProgram.text = program
            } else {
                tvProgram.text = "-"
            }
            if (!tvEmailId1.equals("",true)) {
                tvEmailId.text = tvEmailId1
            } else {
                tvEmailId.text = "-"
            }
            if (!tvMobileNumber1.equals("",true)) {
                tvMobileNumber.text = tvMobileNumber1
            } else {
                tvMobileNumber.text = "-"
            }
        }
        ivClose.setOnClickListener { dialog.dismiss() }
        // The copied attributes keep the window's other settings, and only the width and height
        // change; they are applied after show().
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    } // showRequesterDetailsDialog end

    /**
     * Returns true so the menu is shown, with the refresh item hidden on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val dashboard = menu.findItem(R.id.refresh)
        dashboard.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home goes through onBackPressed, so it shows the same confirmation popup as the back
            // key.
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task makes the dashboard the only activity left, and finish also
                // ends this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The keyboard is hidden on every focus change, including when a document dialog returns.
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. On OK it writes the returned path into the remembered
     * row, marks its name visible and rebuilds the adapter.
     */
    private val myMandatoryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        if (result != null && result.resultCode == RESULT_OK) {
            val data = result.data
            // The !! calls assume an OK result always carries data and a tapped row.
            val myData = data!!.getStringExtra("path")
            list!!.setShowDocName(true)
            list!!.setPath(myData)
            documentMandatoryList!![position] = list!!
            // The contains check keeps a re-upload from counting twice; uploading row 0 twice
            // leaves tempList at size 1.
            if (!tempList.contains(list!!)) tempList.add(list!!)
            // A new adapter is built over the same list, so the row's new name and path are shown.
            mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
            binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
        }
    } // myMandatoryLauncher end

    /**
     * On OK it adds a voluntary entry with the returned docName and path, updates the add icon for
     * the new count and rebuilds the list adapter.
     */
    private val myVoluntaryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        if (result != null && result.resultCode == RESULT_OK) {
            val data = result.data
            val myData = data!!.getStringExtra("path")
            val myData2 = data.getStringExtra("docName")
            val voluntaryDocumentDto = VoluntaryDocumentDto(myData2,myData)
            documentVoluntaryList.add(voluntaryDocumentDto)
            updateIcon(documentVoluntaryList)
            ctVoluntaryDocumentsAdapter = CTVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
            binding!!.lvVoluntary.adapter = ctVoluntaryDocumentsAdapter
            ctVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
        }
    } // myVoluntaryLauncher end

    /**
     * Up to four files the add icon is active and tappable; at five or more it is greyed out and
     * disabled, so the dialog cannot be opened again.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.isEnabled = true
        } else {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.isEnabled = false
        }
    } // updateIcon end

    /**
     * Every back press, including the toolbar home button, goes through the confirmation popup.
     */
    override fun onBackPressed() {
        showPopup()
    } // onBackPressed end

    /**
     * The positive button closes the screen with a slide animation, and the negative button only
     * dismisses the popup.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(
            mContext, "", getString(R.string.confirmation_message),
            { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()
            }, { dialog, _ -> dialog.dismiss() }, false
        )
    } // showPopup end

    /**
     * Clearing the path and hiding the name puts the row back into its not-uploaded state. The
     * same row is then dropped from tempList.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.setShowDocName(false)
        dto.setPath("")
        documentMandatoryList!![pos] = dto
        // Removing the row makes the submit count check fail again until a file is uploaded for it
        // once more.
        tempList.remove(dto)
        // The adapter is rebuilt in the same way as in myMandatoryLauncher, so the row shows as
        // not uploaded.
        mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
        binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
