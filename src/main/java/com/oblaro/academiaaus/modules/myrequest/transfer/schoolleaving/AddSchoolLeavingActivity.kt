/*
 * Builds and submits a school leaving request screen. On create it chains four GET calls:
 * requester details, the service request setting, leaving reasons and the student's programs. Each
 * step starts the next on success, and populateData builds the form from whatever JSON has
 * arrived. Choosing a program fetches notice terms, and NoticeTermSelectedListener turns a chosen
 * term into the term end date. Mandatory and voluntary documents come back from dialog activities
 * through result launchers and are kept in lists that the submit check and the request body both
 * read. Submit validates the fields in screen order, then posts one JSON body assembled from the
 * activity's fields.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving

import android.app.Activity
import android.app.DatePickerDialog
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
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.SchoolLeavingAddActivityBinding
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
import com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.adapters.NoticeTermAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.adapters.SLVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.models.NoticeTermDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements MandatoryDocumentsAddAdapter.RemoveItem so the mandatory documents adapter can call
 * onClickRemove back on this activity; clicks on the form views arrive through onClick.
 */
class AddSchoolLeavingActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {
    /**
     * Public together with mContext, noticeTermList, noticeTermId and longTED because
     * NoticeTermSelectedListener reads and writes them from outside the activity.
     */
    var binding: SchoolLeavingAddActivityBinding? = null
    /**
     * Set to this in onCreate before anything else uses it; the network calls, adapters and
     * dialogs all take it as their context.
     */
    @JvmField
    var mContext: Context? = null
    var reasonAdapter: ParentAdapter? = null
    var fromProgramAdapter: FromToProgramAdapter? = null
    var noticeTermAdapter: NoticeTermAdapter? = null
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    var reasonList: ArrayList<ParentDto>? = null
    var fromProgramList: ArrayList<FromToProgramDto>? = null
    var noticeTermList: ArrayList<NoticeTermDto>? = null
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * Raw responses of the four load steps; each stays null when its step fails or is never
     * reached, and populateData substitutes empty objects or catches the failure.
     */
    var jsonRequesterDetails: JSONObject? = null
    var jsonBasicDetails: JSONObject? = null
    var jsonReasonForLeaving: JSONObject? = null
    var jsonFrom: JSONObject? = null
    var radioGroup: RadioGroup? = null
    var slVoluntaryDocumentsAdapter: SLVoluntaryDocumentsAdapter? = null
    /**
     * Ids of the current spinner choices; each Select placeholder carries id 0, so 0 means nothing
     * chosen.
     */
    var reasonId: Int = 0
    var fromProgramId: Int = 0
    var noticeTermId: Int = 0
    /**
     * Request type id from the launching intent, passed as requestTypeId when loading the service
     * request setting.
     */
    var requestId: String = ""
    var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Index and item of the mandatory document last tapped; the click listener sets both before
     * launching the upload dialog, and myMandatoryLauncher writes the result into that item.
     */
    var position: Int = 0
    var list: MandatoryDocumentDto? = null
    /**
     * Sent as leavingTo; starts as the uppercased unknown string and then follows the radio
     * group's checked button.
     */
    var leavingToValue: String = ""

    /**
     * Date of transfer picker state: the picker opens on mYear, mMonth and mDay, with the month
     * zero based as in Calendar, and longDOT stays null until a date is picked.
     */
    var mDay = 0
    var mMonth = 0
    var mYear = 0
    var stringDOT: String = ""
    var longDOT: Long? = null

    /**
     * Term end date state; NoticeTermSelectedListener also sets longTED from the chosen term (0L
     * for the placeholder), while mYear1, mMonth1 and mDay1 change only through the picker.
     */
    var mDay1 = 0
    var mMonth1 = 0
    var mYear1 = 0
    var stringTED: String = ""
    var longTED: Long? = null

    var calendarDefault: Calendar? = null

    /**
     * Mandatory documents that have a file uploaded, each held once; submit requires its size to
     * equal the size of documentMandatoryList.
     */
    var tempList = ArrayList<MandatoryDocumentDto>()
    /**
     * Voluntary documents in upload order; updateIcon disables adding once the list holds 5.
     */
    var documentVoluntaryList = ArrayList<VoluntaryDocumentDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initialize, which wires listeners on its views.
        binding = SchoolLeavingAddActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()

        // A missing extra becomes the text null through the string template, not a Kotlin null.
        requestId = "${intent.getStringExtra("requestId")}"
        // Starts the load chain; the form stays empty until populateData runs, either at the end
        // of the chain or at its first failure.
        populateRequesterContent()

    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = "SCHOOL LEAVING"

        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // Recolours the toolbar only when Flags.COLOR_FLAG is set.
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(
                R.color.colorPrimary,
                binding!!.includeTB.groupToolbar
            )
        }
        radioGroup = findViewById(R.id.radio_group)
        // Clicks on these five views all go to onClick.
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.tvDOT.setOnClickListener(this)
        binding!!.tvTermEndDate.setOnClickListener(this)
        // Both date pickers start on today's date; the two sets of fields then move independently.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!![Calendar.YEAR]
        mMonth = calendarDefault!![Calendar.MONTH]
        mDay = calendarDefault!![Calendar.DAY_OF_MONTH]

        mYear1 = calendarDefault!![Calendar.YEAR]
        mMonth1 = calendarDefault!![Calendar.MONTH]
        mDay1 = calendarDefault!![Calendar.DAY_OF_MONTH]

        // Default used when no radio button has been checked.
        leavingToValue = getString(R.string.unknown).uppercase(Locale.ROOT)

        // Stores the checked button's label trimmed and uppercased, so the request sends the label
        // text itself; for example, a label Public School is sent as PUBLIC SCHOOL.
        binding!!.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioPrivateSchool -> {
                    leavingToValue =
                        binding!!.radioPrivateSchool.text.toString().trim().uppercase(Locale.ROOT)
                }
                R.id.radioPublicSchool -> {
                    leavingToValue =
                        binding!!.radioPublicSchool.text.toString().trim().uppercase(Locale.ROOT)
                }
                R.id.radioUnknown -> {
                    leavingToValue =
                        binding!!.radioUnknown.text.toString().trim().uppercase(Locale.ROOT)
                }
            }
        }

        // Field labels come from translationManager, while the toolbar title is fixed text.
        binding!!.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding!!.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding!!.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding!!.tvSchoolLeavingTo1.text = translationManager.schoolLeavingToKey
        binding!!.tvReasonForLeaving1.text = translationManager.reasonForLeavingKey
        binding!!.tvProgram1.text = translationManager.programKey
        binding!!.tvDOT1.text = translationManager.dateOfTransferKey
        binding!!.tvNoticeTerm1.text = translationManager.noticeTermKey
        binding!!.tvTermEndDate1.text = translationManager.termEndDateKey
        binding!!.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding!!.tvVoluntory.text = translationManager.voluntaryDocumentKey
        firebaseEventLog("SCHOOL_LEAVING_REQUEST")
    }

    // First step of the load chain: requester details, basic details, reasons, programs, then populateData()
    private fun populateRequesterContent() {
        // Each step builds its own NetworkCalls object, and the ids it sends are read from that
        // object.
        val networkCall = NetworkCalls(mContext)
        val params: HashMap<String, String> = hashMapOf()
        params["id"] = "${networkCall.studentId}"

        // Shown once here and hidden either by a failing step or by populateFromProgram's
        // callback, which ends the chain.
        showProgressDialog(mContext)
        networkCall.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/serviceRequest/findStudentRequesterDetails",
            false,
            params
        ) { status, msg, json ->
            if (status) {
                try {
                    // The response is parsed again from its text; a parse error goes to the catch
                    // and ends the chain like a failed call.
                    jsonRequesterDetails = JSONObject(json.toString())
                    // On success the chain moves on without hiding the progress dialog.
                    populateSLBasicDetails(requestId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                // On failure populateData still runs so the screen shows what it can; the later
                // JSON fields stay null.
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    /**
     * Second step: loads the service request setting for this request type, whose documentRules,
     * defaultAssignee and serviceRequestProgramGroupConfig feed the form and the submit body; on
     * success it continues to the reasons list.
     */
    private fun populateSLBasicDetails(requestId: String) {
        val networkCall = NetworkCalls(mContext)
        val params: HashMap<String, String> = hashMapOf()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = "${networkCall.academyLocationId}"
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = "${networkCall.programId}"
        params["studentId"] = "${networkCall.studentId}"
        networkCall.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            params
        ) { status, msg, json ->
            if (status) {
                try {
                    jsonBasicDetails = JSONObject(json.toString())
                    populateReasonForLeaving()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    /**
     * Third step: loads the ReasonForLeaving dropdown entries, then continues to the programs.
     */
    private fun populateReasonForLeaving() {
        val networkCall = NetworkCalls(mContext)
        val params: HashMap<String, String> = hashMapOf()
        params["type"] = "ReasonForLeaving"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCall.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/dropDown/findAll",
            false,
            params
        ) { status, msg, json ->
            if (status) {
                try {
                    jsonReasonForLeaving = JSONObject(json.toString())
                    populateFromProgram()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, e.message.toString())
                    // The spinner is passed false on failure, while populateData passes true once
                    // the reason list loads.
                    ProjectUtils.disableSpinner2(binding!!.spnReasonForLeaving, false)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, msg)
                ProjectUtils.disableSpinner2(binding!!.spnReasonForLeaving, false)
            }
        }
    }

    /**
     * Final step: loads the programs linked to the student, and every path through its callback
     * ends in populateData.
     */
    private fun populateFromProgram() {
        val networkCall = NetworkCalls(mContext)
        val params: HashMap<String, String> = hashMapOf()
        params["academyLocationId"] = "${networkCall.academyLocationId}"
        params["studentId"] = "${networkCall.studentId}"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCall.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/programBatchStudent/findProgramsByStudentId",
            false,
            params
        ) { status, msg, json ->
            hideProgressDialog()
            if (status) {
                try {
                    jsonFrom = JSONObject(json.toString())
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(TAG, e.message.toString())
                    ProjectUtils.disableSpinner2(binding!!.spnProgram, false)
                }
            } else {
                populateData()
                ProjectUtils.showLog(TAG, msg)
                ProjectUtils.disableSpinner2(binding!!.spnProgram, false)
            }
        }
    }

    /**
     * Fills the whole form from the four stored responses and tolerates any of them being null; it
     * runs once per chain, either at the end or after the first failure.
     */
    private fun populateData() {
        // Rebuilt on every call; showRequesterDetailsDialog reads it.
        requesterDetailsDto = RequesterDetailsDto()
        // With an empty object every optString below returns an empty string and every
        // optJSONArray returns null, so the screen still fills after a failed first step.
        if (jsonRequesterDetails == null) jsonRequesterDetails = JSONObject()
        val printName = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")
        binding!!.tvRequesterName.text = ProjectUtils.getCorrectedString(printName).toString()
        requesterDetailsDto!!.requeserName =
            ProjectUtils.getCorrectedString(printName).toString()
        requesterDetailsDto!!.mobileNumber =
            ProjectUtils.getCorrectedString(mobileNumber).toString()
        requesterDetailsDto!!.emailId =
            ProjectUtils.getCorrectedString(emailId).toString()
        val admissionCodes = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // isNull(0) is true for an empty array, so an empty admissionCodes keeps the plain print
        // name. Otherwise the dialog name gets the first code in parentheses, so print name P and
        // code C give P(C). The on-screen label keeps the plain name.
        if (admissionCodes != null && !admissionCodes.isNull(0)) {
            for (i in 0 until admissionCodes.length()) {
                val code = admissionCodes[0] as String
                requesterDetailsDto!!.requeserName =
                    ProjectUtils.getCorrectedString("$printName($code)").toString()
            }
        }

        // The dialog shows the first program name and the first batch name; absent or empty arrays
        // leave those fields unset.
        val program = jsonRequesterDetails!!.optJSONArray("programs")
        if (program != null && program.length() > 0) {
            for (i in 0 until program.length()) {
                val programName = program[0] as String
                requesterDetailsDto!!.program =
                    ProjectUtils.getCorrectedString(programName).toString()
            }
        }

        val batches = jsonRequesterDetails!!.optJSONArray("batches")
        if (batches != null && batches.length() > 0) {
            for (i in 0 until batches.length()) {
                val batchName = batches[0] as String
                requesterDetailsDto!!.batch =
                    ProjectUtils.getCorrectedString(batchName).toString()
            }
        }

        val basicDetails = jsonBasicDetails ?: JSONObject()
        // The assigned-to label shows defaultAssignee.value, or - when the object or its value is
        // missing or empty.
        val defaultAssignees = basicDetails.optJSONObject("defaultAssignee")
        if (defaultAssignees != null) {
            val defaultAssignee =
                ProjectUtils.getCorrectedString(defaultAssignees.optString("value")).toString()
            if (!defaultAssignee.equals("", ignoreCase = true)) {
                binding!!.tvRequestAssignedTo.text = defaultAssignee
            } else {
                binding!!.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding!!.tvRequestAssignedTo.text = "-"
        }

        // Each document rule becomes one mandatory document with no path. Every entry must contain
        // a documentType object, because the !! calls throw otherwise and this code is outside the
        // try below.
        val documentRule = basicDetails.optJSONArray("documentRules")
        documentMandatoryList = ArrayList()
        // A missing documentRules array gives zero iterations and an empty list, which hides the
        // mandatory section.
        for (i in 0 until (documentRule?.length() ?: 0)) {
            val document = documentRule!!.optJSONObject(i)
            val rules = document!!.optJSONObject("documentType")
            val docName = rules!!.optString("value")
            val docId = rules.optInt("id")
            documentMandatoryList!!.add(MandatoryDocumentDto(docId, docName, ""))
        }

        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                binding!!.llMandatoryDoc.visibility = View.VISIBLE
                // The adapter gets this as its RemoveItem callback, which lands in onClickRemove.
                mandatoryDocumentsAddAdapter =
                    MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                binding!!.lvMandatory.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        this.position = position
                        list = documentMandatoryList!![this.position]
                        val title = list!!.value
                        val myIntent =
                            Intent(mContext, MandatoryDocumentDialog::class.java)
                        myIntent.putExtra("title", title)
                        myMandatoryLauncher.launch(myIntent)
                    }
            } else {
                binding!!.llMandatoryDoc.visibility = View.GONE
            }
        } else {
            binding!!.llMandatoryDoc.visibility = View.GONE
        }

        // One try covers both spinners, so a failure in the reason list also leaves the program
        // spinner without an adapter or listener. If an earlier step failed, jsonReasonForLeaving
        // is null and the !! throws straight into the catch.
        try {
            // Reads the whatever array when present, otherwise rows; getJSONArray throws if
            // neither exists.
            val array1: JSONArray = if (jsonReasonForLeaving!!.has("whatever")) {
                jsonReasonForLeaving!!.getJSONArray("whatever")
            } else {
                jsonReasonForLeaving!!.getJSONArray("rows")
            }
            ProjectUtils.disableSpinner2(binding!!.spnReasonForLeaving, true)
            reasonList = ArrayList()
            // Index 0 is a Select placeholder with id 0, so spinner positions equal reasonList
            // indices and submit rejects position 0.
            reasonList!!.add(ParentDto(0, "Select"))
            for (i in 0 until array1.length()) {
                val objData = array1.getJSONObject(i)
                val mainId = objData.optInt("id")
                val value = objData.optString("value")
                reasonList!!.add(ParentDto(mainId, value))
            }
            reasonAdapter = ParentAdapter(mContext, reasonList)
            binding!!.spnReasonForLeaving.adapter = reasonAdapter
            reasonAdapter!!.notifyDataSetChanged()

            binding!!.spnReasonForLeaving.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // mContext is this activity, so the cast holds.
                        ProjectUtils.hideKeyboard(mContext as Activity)
                        val dto = reasonList!![position]
                        reasonId = dto.id
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            // Unlike the reason list, the program list reads only the whatever key and throws into
            // the catch without it.
            val array = jsonFrom!!.getJSONArray("whatever")
            ProjectUtils.disableSpinner2(binding!!.spnProgram, true)
            fromProgramList = ArrayList()
            // Same placeholder scheme: position 0 maps to id 0.
            fromProgramList!!.add(FromToProgramDto("Select", "", 0))
            for (i in 0 until array.length()) {
                val objData = array.optJSONObject(i)
                val value = objData.optString("value")
                val code = objData.optString("code")
                val id = objData.optInt("id")
                fromProgramList!!.add(FromToProgramDto(value, code, id))
            }
            fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
            binding!!.spnProgram.adapter = fromProgramAdapter
            fromProgramAdapter!!.notifyDataSetChanged()

            binding!!.spnProgram.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        ProjectUtils.hideKeyboard(mContext as Activity)
                        val dto = fromProgramList!![position]
                        fromProgramId = dto.id
                        // Choosing the placeholder sets fromProgramId to 0 and skips the fetch;
                        // each real choice reloads the notice terms for that program.
                        if (position != 0) {
                            populateNoticeTerm("$fromProgramId")
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, e.message.toString())

        }
    }

    /**
     * Registered in a property initializer, which runs while the activity is constructed and
     * before it starts, as registerForActivityResult requires.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    val returnData = result.data
                    // An OK result must carry an intent with a path extra, since returnData is
                    // unwrapped with !!.
                    val path = returnData!!.getStringExtra("path")
                    // Writes into the item recorded by the click listener, so position and list
                    // must still refer to the tapped row.
                    list!!.showDocName = true
                    list!!.path = path
                    documentMandatoryList!![position] = list!!
                    // Compared by identity so uploading the same document again does not add it
                    // twice; this keeps tempList's size equal to the count of distinct uploaded
                    // documents.
                    if (tempList.none { it === list }) tempList.add(list!!)

                    // A fresh adapter is attached to redraw the list with the updated item.
                    mandatoryDocumentsAddAdapter =
                        MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                    binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                    mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
                }
            }
        }

    /**
     * Called on each real program choice; every call replaces noticeTermList and the spinner's
     * adapter with the terms of that program.
     */
    private fun populateNoticeTerm(nProgramId: String) {
        val objNetworkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = hashMapOf()
        params["programId"] = nProgramId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        objNetworkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/periodTermDefinition/getPeriodTermDefinationByProgramId",
            true,
            params
        ) { status, msg, json ->
            if (status) {
                try {
                    val jSonObject = JSONObject(json.toString())
                    val array = jSonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnNoticeTerm, true)
                    noticeTermList = ArrayList()
                    // Placeholder at index 0 with id 0 and endDate 0L; NoticeTermSelectedListener
                    // clears the end date when it is chosen.
                    noticeTermList!!.add(NoticeTermDto(0, "Select", 0L))
                    for (i in 0 until array.length()) {
                        val objData = array.optJSONObject(i)
                        val value = objData.optString("printName")
                        val id = objData.optInt("id")
                        // optLong yields 0 when a term has no endDate.
                        val endDate = objData.optLong("endDate")
                        noticeTermList!!.add(NoticeTermDto(id, value, endDate))
                    }
                    noticeTermAdapter = NoticeTermAdapter(mContext, noticeTermList)
                    binding!!.spnNoticeTerm.adapter = noticeTermAdapter
                    noticeTermAdapter!!.notifyDataSetChanged()

                    // Installed only after noticeTermList is filled, because the listener indexes
                    // into that list.
                    binding!!.spnNoticeTerm.onItemSelectedListener = NoticeTermSelectedListener(this)

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString())
                    ProjectUtils.disableSpinner2(binding!!.spnNoticeTerm, false)
                }
            } else {
                ProjectUtils.showLog(TAG, msg)
                ProjectUtils.disableSpinner2(binding!!.spnNoticeTerm, false)
            }
        }
    }

    /**
     * Handles the requester panel, the add button for voluntary documents, submit, and both date
     * fields.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            R.id.ivAdd -> {
                val myIntent =
                    Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(myIntent)
            }

            R.id.btnSubmit -> {
                // Checks run in screen order and stop at the first missing field, so the user sees
                // one message at a time; the request is built only when all of them pass.
                if (binding!!.etSchoolLeavingTo.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.schoolLeavingToKey
                    )
                    binding!!.etSchoolLeavingTo.requestFocus()
                } else if (binding!!.spnReasonForLeaving.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.reasonForLeavingKey
                    )
                } else if (binding!!.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.requestReasonRemarkKey
                    )
                    binding!!.etRemark.requestFocus()
                } else if (binding!!.spnProgram.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager.programKey)
                } else if (binding!!.tvDOT.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.dateOfTransferKey
                    )
                } else if (binding!!.spnNoticeTerm.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.noticeTermKey
                    )
                } else if (binding!!.tvTermEndDate.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.termEndDateKey
                    )
                } else if (documentMandatoryList!!.size != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                } else {
                    firebaseEventLog("SCHOOL_LEAVING_REQUEST_APPLY")
                    // jsonBasicDetails must have loaded; if its step failed it is null and the !!
                    // throws here.
                    submitRequestDetails(jsonBasicDetails!!)
                }

            }

            R.id.tvDOT -> {
                ProjectUtils.hideKeyboard(this)
                var datePickerDialog: DatePickerDialog? = null
                datePickerDialog =
                    DatePickerDialog(this, R.style.DatePickerTheme,
                        { _, year, monthOfYear, dayOfMonth ->
                            mYear = year
                            mMonth = monthOfYear
                            mDay = dayOfMonth //used to get day by selecting date
                            longDOT = ProjectUtils.getLongDateFormat(
                                mYear,
                                mMonth,
                                mDay
                            )
                            // longDOT is the value the request sends; stringDOT is only the
                            // displayed text.
                            stringDOT = ProjectUtils.getAcademiaFormatLongDate(longDOT!!, mContext)
                            binding!!.tvDOT.text = stringDOT
                        }, mYear, mMonth, mDay
                    )
                datePickerDialog.setTitle("")
                datePickerDialog?.show()
            }
            // Picking a date here overrides the end date written by a notice term choice, and a
            // later term choice overrides it again.
            R.id.tvTermEndDate -> {
                ProjectUtils.hideKeyboard(this)
                var datePickerDialog: DatePickerDialog? = null
                datePickerDialog =
                    DatePickerDialog(this, R.style.DatePickerTheme,
                        { _, year, monthOfYear, dayOfMonth ->
                            mYear1 = year
                            mMonth1 = monthOfYear
                            mDay1 = dayOfMonth //used to get day by selecting date
                            longTED = ProjectUtils.getLongDateFormat(
                                mYear1,
                                mMonth1,
                                mDay1
                            )
                            stringTED = ProjectUtils.getAcademiaFormatLongDate(longTED!!, mContext)
                            binding!!.tvTermEndDate.text = stringTED
                        }, mYear1, mMonth1, mDay1
                    )
                datePickerDialog.setTitle("")
                datePickerDialog?.show()
            }
        }
    }

    /**
     * The basic details JSON supplies the setting id, the assignee and the approver; everything
     * else comes from the activity's fields.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val network = NetworkCalls(mContext)
        val jsonBody = JSONObject()
        try {
            // A null id with version 0 marks a new record.
            jsonBody.put("id", JSONObject.NULL)
            jsonBody.put("version", 0)

            val enteredBy = JSONObject()
            // The same user id fills both enteredBy and requester.
            enteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonBody.put("enteredBy", enteredBy)

            if (sharedPrefrenceManager.isParentStatusFromKey) {
                jsonBody.put("requesterType", "PARENTS")
            } else {
                jsonBody.put("requesterType", "STUDENT")
            }

            val requester = JSONObject()
            requester.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonBody.put("requester", requester)

            // The request date is taken once and reused as each document's submissionDate.
            val mRequestDate = ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            jsonBody.put("requestDate", mRequestDate)

            jsonBody.put("remarks", binding!!.etRemark.text.toString().trim())
            jsonBody.put("comment", "")
            jsonBody.put("isWithdrawn", false)


            val serviceRequestProgramGroupConfig =
                getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            var jsonDefaultAssignee: JSONObject? = null
            var jsonApprover: JSONObject? = null
            // With several config entries each iteration overwrites both values, so the last
            // entry's assignee and approver are sent; an empty or missing array leaves both null.
            if (serviceRequestProgramGroupConfig != null) {
                for (i in 0 until serviceRequestProgramGroupConfig.length()) {

                    val defaultAssignee = serviceRequestProgramGroupConfig.optJSONObject(i)
                    // A null entry makes the !! throw, which the outer catch reports as a generic
                    // error.
                    jsonDefaultAssignee = defaultAssignee!!.optJSONObject("defaultAssignee")
                    jsonApprover = defaultAssignee.optJSONObject("defaultApprover")


                }
            }

            val jsonServiceRequestSettings = JSONObject()
            // The setting id is sent as a string, and it is empty when the basic details lack one.
            jsonServiceRequestSettings.put("id", getJsonData.optString("id"))
            if (jsonDefaultAssignee != null) {
                jsonServiceRequestSettings.put("defaultAssignee", jsonDefaultAssignee)
            } else {
                jsonServiceRequestSettings.put("defaultAssignee", JSONObject.NULL)
            }
            if (jsonApprover != null) {
                jsonServiceRequestSettings.put("defaultApprover", jsonApprover)
            } else {
                jsonServiceRequestSettings.put("defaultApprover", JSONObject.NULL)
            }

            jsonBody.put("serviceRequestSetting", jsonServiceRequestSettings)


            val docArray = JSONArray()
            // All mandatory documents are sent with their upload paths; submit reaches here only
            // after each one has been uploaded.
            if (documentMandatoryList != null && documentMandatoryList!!.size > 0) {
                for (i in documentMandatoryList!!.indices) {
                    val jsonObj = JSONObject()
                    jsonObj.put("isElectronic", true)
                    jsonObj.put("isInspectionRequired", false)
                    jsonObj.put("path", documentMandatoryList!![i].path)
                    jsonObj.put("submissionDate", mRequestDate)
                    jsonObj.put("type", "EXT_DOCUMENT")

                    val docType = JSONObject()
                    docType.put("id", documentMandatoryList!![i].id)
                    jsonObj.put("documentType", docType)

                    jsonObj.put("validTillDate", "")
                    docArray.put(jsonObj)
                }
            }
            jsonBody.put("documents", docArray)

            val jsonVoluntaryArray = JSONArray()
            // At most 5 voluntary documents arrive here, since updateIcon disables the add button
            // at that count.
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val jsonObj = JSONObject()
                    jsonObj.put("name", documentVoluntaryList[i].value)
                    jsonObj.put("path", documentVoluntaryList[i].path)
                    jsonObj.put("type", "DOCUMENT")
                    jsonVoluntaryArray.put(jsonObj)
                }
            }
            jsonBody.put("voluntaryDocuments", jsonVoluntaryArray)

            jsonBody.put("followupDetails", JSONObject.NULL)
            jsonBody.put("approvalDetails", JSONObject.NULL)
            jsonBody.put("dueDate", JSONObject.NULL)

            // The assignee id is 0 when no default assignee was configured.
            var assignedAssigneeId = 0
            if (jsonDefaultAssignee != null) {
                assignedAssigneeId = jsonDefaultAssignee.optInt("id")
            }

            val details = JSONObject()
            details.put("id", "")
            details.put("version", "")

            val jsonAssignee = JSONObject()
            jsonAssignee.put("id", assignedAssigneeId)
            details.put("assignee", jsonAssignee)
            // Both the radio choice and the typed school name are sent.
            details.put("leavingTo", leavingToValue)
            details.put("schoolLeavingTo", binding!!.etSchoolLeavingTo.text.toString().trim())

            val jsonReason = JSONObject()
            jsonReason.put("id", reasonId)
            details.put("reasonForLeaving", jsonReason)

            details.put("programId", fromProgramId)
            details.put("noticeTermId", noticeTermId)

            // dateOfTransfer is added only when a date was picked and its value is not 0.
            if (longDOT == null || longDOT != 0L) {
                if (longDOT != null) {
                    val mDOT = ProjectUtils.convertTimestampToDate2(longDOT!!)
                    details.put("dateOfTransfer", mDOT)
                }
            }

            // termEndDate is left out while longTED is null or 0L, the value the notice term
            // placeholder sets.
            if (longTED == null || longTED != 0L) {
                if (longTED != null) {
                    val mTED = ProjectUtils.convertTimestampToDate2(longTED!!)
                    details.put("termEndDate", mTED)
                }
            }
            details.put("serviceRequest", JSONObject.NULL)

            jsonBody.put("detail", details)

            network.getResponseWithPostJSONObjectMethod2(
                mContext,
                "https://portal.example/rest/schoolLeavingServiceRequest",
                true,
                jsonBody
            ) { status, msg, response ->
                if (status) {
                    val jsonObject = JSONObject(response.toString())
                    val mainId = jsonObject.optInt("response")
                    // A positive id in response counts as created; any other value, including a
                    // missing one read as 0, shows the generic error.
                    if (mainId > 0) {

                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            getString(R.string.school_leaving_request_submitted_successfully)
                        )

                        // Sets the app-wide update flag before closing this screen.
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
                    // Underscores in server messages become spaces, so INVALID_DATE shows as
                    // INVALID DATE.
                    if (msg.contains("_")) {
                        val updatedMessage = msg.replace("_", " ")
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            updatedMessage
                        )
                    } else {
                        ToastHelper.showError(
                            mContext, getString(R.string.text_error), msg
                        )
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showError(
                mContext, getString(R.string.text_error),
                getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    private fun showRequesterDetailsDialog() {
        // Builds a new dialog on every tap from the layout, with labels from translationManager
        // and values from requesterDetailsDto.
        val uDialog = Dialog(mContext!!)
        val factory = this.layoutInflater
        val alertLayout: View =
            factory.inflate(R.layout.leave_requester_details_dialog, null)
        uDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        uDialog.setContentView(alertLayout)
        // Neither the back key nor a touch outside closes it; only the close icon does.
        uDialog.setCancelable(false)
        uDialog.setCanceledOnTouchOutside(false)

        val titleTextView: TextView = alertLayout.findViewById(R.id.titleTextView)
        val imageViewClose: AppCompatImageView = alertLayout.findViewById(R.id.ivClose)
        val requesterName1: TextView = alertLayout.findViewById(R.id.tvRequesterName1)
        val batch1: TextView = alertLayout.findViewById(R.id.tvBatch1)
        val program1: TextView = alertLayout.findViewById(R.id.tvProgram1)
        val emailId1: TextView = alertLayout.findViewById(R.id.tvEmailId1)
        val mobile1: TextView = alertLayout.findViewById(R.id.tvMobileNumber1)

        titleTextView.text = translationManager.requesterDetailsKey.uppercase(Locale.ROOT)
        requesterName1.text = translationManager.requesterNameKey
        batch1.text = translationManager.batchKey
        program1.text = translationManager.programKey
        emailId1.text = translationManager.emailIdKey
        mobile1.text = translationManager.mobileNumberKey

        val requesterName: TextView = alertLayout.findViewById(R.id.tvRequesterName)
        val batch: TextView = alertLayout.findViewById(R.id.tvBatch)
        val program: TextView = alertLayout.findViewById(R.id.tvProgram)
        val emailId: TextView = alertLayout.findViewById(R.id.tvEmailId)
        val mobile: TextView = alertLayout.findViewById(R.id.tvMobileNumber)

        // Before populateData has run the DTO is null and the value views keep their layout text;
        // after that, each empty value shows -.
        if (requesterDetailsDto != null) {
            val requestName =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName).toString()
            val batchName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch).toString()
            val programName =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.program).toString()
            val id = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId).toString()
            val mobileNumber =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber).toString()

            if (!requestName.equals("", ignoreCase = true)) {
                requesterName.text = requestName
            } else {
                requesterName.text = "-"
            }
            if (!batchName.equals("", ignoreCase = true)) {
                batch.text = batchName
            } else {
                batch.text = "-"
            }
            if (!programName.equals("", ignoreCase = true)) {
                program.text = programName
            } else {
                program.text = "-"
            }
            if (!id.equals("", ignoreCase = true)) {
                emailId.text = id
            } else {
                emailId.text = "-"
            }
            if (!mobileNumber.equals("", ignoreCase = true)) {
                mobile.text = mobileNumber
            } else {
                mobile.text = "-"
            }
        }

        imageViewClose.setOnClickListener {
            uDialog.dismiss()
        }

        // Copies the window attributes, sets full width and wrapped height, and applies them after
        // show.
        val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lp.copyFrom(uDialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        uDialog.show()
        uDialog.window!!.attributes = lp
    }

    /**
     * Registered the same way as myMandatoryLauncher; each OK result appends one voluntary
     * document built from its docName and path extras.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    val returnData = result.data
                    val path = returnData!!.getStringExtra("path")
                    val docName = returnData.getStringExtra("docName")

                    documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
                    // Checked again after each append so the add button turns off at the limit.
                    updateIcon(documentVoluntaryList)
                    slVoluntaryDocumentsAdapter =
                        SLVoluntaryDocumentsAdapter(
                            mContext,
                            documentVoluntaryList, this
                        )
                    binding!!.lvVoluntary.adapter = slVoluntaryDocumentsAdapter
                    slVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
                }
            }
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hides the refresh item in the menu that the base class builds.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button goes through the same confirmation as the back key.
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // Clears the task so the dashboard becomes the only activity in it.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                startActivity(intent)
                finish()
            }
        }
        // Always returns the base class result, after handling either item.
        return super.onOptionsItemSelected(item)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, so the keyboard is also closed when the window regains
        // focus, for example after a dialog closes.
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Enables the add button below 5 voluntary documents and disables it at 5 or more; 4 documents
     * keep it active, and adding a fifth turns it off.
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
     * The back key never leaves directly; showPopup finishes the activity only on the confirming
     * button.
     */
    override fun onBackPressed() {
        showPopup()
    }

    /**
     * The confirming button closes the screen with a slide animation; the other button only
     * dismisses the popup.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(
            mContext,
            "",
            getString(R.string.confirmation_message),
            { dialog, _ ->
                run {
                    dialog.dismiss()
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    finish()
                }
            },
            { dialog, _ ->
                dialog.dismiss()
            }, false
        )

    }

    private val TAG = "AddSchoolLeavingActivity"

    /**
     * Undoes an upload: clears the item's path and flag and drops it from tempList, so submit is
     * blocked again until that document is uploaded once more.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        tempList.remove(dto)
        mandatoryDocumentsAddAdapter =
            MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
        binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
