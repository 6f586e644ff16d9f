/*
 * Runs a form screen for raising a change-of-exam-center request, chaining network calls and then
 * cascading spinner choices into further lookups. onCreate fetches the requester's details, then
 * the request-type settings, then the student's current-period and current-section flags, then the
 * assessment schemes. populateData fills the requester and mandatory-document views and closes the
 * progress dialog. Choosing a scheme loads assessment types. Choosing a type loads subjects,
 * expected dates and expected centers, and choosing a subject loads current intakes and current
 * centers. The selected ids, the two current flags and the fetched JSON live in fields shared by
 * these callbacks. On submit, every field is validated, a JSON body is built from the fetched
 * settings and the document lists, and it is posted.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ChangeExamCenterAddActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter.adapter.CECVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter.adapter.ChangeExamCenterAdapter
import com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter.adapter.ExpectedExamCenterAdapter
import com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter.models.ChangeExamCenterDto
import com.oblaro.academiaaus.modules.myrequest.others.adapters.MandatoryDocumentsAddAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.MandatoryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements MandatoryDocumentsAddAdapter.RemoveItem so the mandatory-document adapter can call
 * onClickRemove when a row's uploaded file is cleared.
 */
class AddChangeExamCenterActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {
    /**
     * Set by populateData: admissionString joins the admission codes with ")(", and programString
     * and batchString come from ProjectUtils.getStringWithComma.
     */
    var admissionString: String? = null
    var batchString: String? = null
    var programString: String? = null
    /**
     * Assigned in onCreate before anything else runs; every later access uses !!, so no method
     * here may run before setContentView.
     */
    var binding: ChangeExamCenterAddActivityBinding? = null
    private var mContext: Context? = null
    /**
     * Read from the "requestId" intent extra, which must be present or the !! in onCreate throws.
     * It is sent to the settings lookup as the requestTypeId header.
     */
    var requestId = ""
    /**
     * Request-type settings JSON. It stays null if that lookup fails, and populateData then shows
     * "-" for the assignee and no mandatory documents.
     */
    var jsonBasicDetails: JSONObject? = null
    var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Requester JSON set by the first call. populateData dereferences it with !!, which holds
     * because every populateData call comes after this field is assigned.
     */
    var jsonRequesterDetails: JSONObject? = null
    /**
     * The row last tapped in the mandatory list and its index. The upload result callback writes
     * the returned path into this object and stores it back at this index, so a row tap must come
     * before each result.
     */
    var list: MandatoryDocumentDto? = null
    var position = 0
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    /**
     * One entry per rule in the settings' "documentRules" array, with path "" until a file is
     * uploaded for that row.
     */
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    var admissionList: ArrayList<String>? = null
    var intakeList: ArrayList<String>? = null
    var gradeList: ArrayList<String>? = null
    /**
     * Mandatory documents with an upload, added in upload order by myMandatoryLauncher and removed
     * by onClickRemove. Submit requires its size to equal documentMandatoryList's size.
     */
    var tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    /**
     * Voluntary uploads in the order they were added. updateIcon disables the add button once this
     * reaches five entries.
     */
    var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()

    //Change Exam Center
    var examCenterAdapter: ChangeExamCenterAdapter? = null
    /**
     * Fixed three entries built in populateRequesterContent: a "Select" placeholder with id 0,
     * then ids 1 and 2. Submit rejects the placeholder position.
     */
    var examCenterList: ArrayList<ChangeExamCenterDto>? = null
    /**
     * Each id field below starts at 0, which is the id of every list's "Select" placeholder row,
     * so 0 means nothing has been chosen yet.
     */
    var examCenterId = 0

    //Assessment Scheme
    var assessmentSchemeAdapter: ChangeExamCenterAdapter? = null
    var assessmentSchemeList: ArrayList<ChangeExamCenterDto>? = null
    /**
     * Written by the scheme spinner listener. Besides seeding populateAssessmentType, it is read
     * directly as the evaluationPlanId header in populateCurrentExamIntake and
     * populateCurrentExamCenter.
     */
    var assessmentSchemeTypeId = 0

    //Assessment Type
    var assessmentTypeAdapter: ChangeExamCenterAdapter? = null
    var assessmentTypeList: ArrayList<ChangeExamCenterDto>? = null
    /**
     * Written by the assessment-type listener and passed on to the subject, expected-date and
     * expected-center lookups.
     */
    var assessmentTypeId = 0

    //Subject
    var subjectAdapter: ChangeExamCenterAdapter? = null
    var subjectList: ArrayList<ChangeExamCenterDto>? = null
    /**
     * Written by the subject listener and passed with assessmentTypeId to both current-exam
     * lookups.
     */
    var subjectId = 0

    //Current Exam Intake
    var currentExamIntakeAdapter: ChangeExamCenterAdapter? = null
    var currentExamIntakeList: ArrayList<ChangeExamCenterDto>? = null
    /**
     * The listeners for this spinner and the three after it have no position guard, so choosing
     * the placeholder resets the id to 0.
     */
    var currentExamIntakeId = 0

    //Current Exam Center
    var currentExamCenterAdapter: ChangeExamCenterAdapter? = null
    var currentExamCenterList: ArrayList<ChangeExamCenterDto>? = null
    var currentExamCenterId = 0

    //Expected Exam Date
    var expectedExamDateAdapter: ChangeExamCenterAdapter? = null
    var expectedExamDateList: ArrayList<ChangeExamCenterDto>? = null
    var expectedExamDateId = 0

    //Expected Exam Center
    var expectedExamCenterAdapter: ExpectedExamCenterAdapter? = null
    /**
     * Unlike the other lists, its placeholder passes "Select" as the third constructor argument,
     * and it is shown by ExpectedExamCenterAdapter rather than ChangeExamCenterAdapter.
     */
    var expectedExamCenterList: ArrayList<ChangeExamCenterDto>? = null
    var expectedExamCenterId = 0

    var cecVoluntaryDocumentsAdapter: CECVoluntaryDocumentsAdapter? = null

    /**
     * Taken from the first entry of the student's programs in populateDataForCurrentExam. Both
     * stay false if that list is empty or the call fails, and both are sent as "true"/"false"
     * headers to the two current-exam lookups.
     */
    var isCurrentSection = false
    var isCurrentPeriod = false

    private val TAG = "AddChangeExamCenterActivity"

    /**
     * Order matters: the binding must exist before initialize wires the views, and requestId must
     * be read before populateRequesterContent, whose callback passes it on to the settings lookup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeExamCenterAddActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate start")

        mContext = this

        initialize()

        // Throws if the extra is missing, before any network call starts.
        requestId = intent.getStringExtra("requestId")!!

        // Starts the whole load chain; the screen shows a progress dialog until populateData or an
        // error branch hides it.
        populateRequesterContent()
    }


    /**
     * Sets up the toolbar, the theme color when Flags.COLOR_FLAG is on, the click listeners and
     * the translated section labels. It does no network work.
     */
    private fun initialize() {
        binding!!.includeTB.groupToolbar.setTitle("CHANGE OF CENTER")
        setSupportActionBar(binding!!.includeTB.groupToolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        //Theme Color
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }

        // All three views send clicks to this activity's onClick override, which switches on the
        // view id.
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)

        //Custom Translations
        binding!!.tvRequesterDetails1.text = translationManager.requesterDetailsKey

        binding!!.tvRequestAssignedTo1.text = translationManager.assignedToKey

        binding!!.tvRequestReason1.text = translationManager.requestReasonRemarkKey

        binding!!.tvMandatory.text = translationManager.mandatoryDocumentsKey

        binding!!.tvVoluntory.text = translationManager.voluntaryDocumentKey
    }

    /**
     * First link of the load chain. It fetches the requester details for the student id that
     * NetworkCalls holds, keeps the JSON for populateData, fills the exam-center-type spinner and
     * then calls populateBasicDetails. On any failure it only hides the dialog and logs, so the
     * requester views are never filled.
     */
    private fun populateRequesterContent() {
        val calls = NetworkCalls(mContext)
        val headersMap = HashMap<String, String>()
        headersMap["id"] = calls.studentId.toString()

        // Shown once here. Each later link either hides it in its own error branch or leaves it
        // for populateData to hide.
        showProgressDialog(mContext)
        calls.getResponseWithGetMethod(mContext,
            "https://portal.example/rest/serviceRequest/findStudentRequesterDetails",
            false, headersMap)
        { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    jsonRequesterDetails = JSONObject(response.toString())

                    // The exam-center-type spinner gets its fixed list only after this call
                    // succeeds, so the spinner stays empty when the requester lookup fails.
                    examCenterList = ArrayList()
                    examCenterList!!.add(ChangeExamCenterDto(0, "Select", ""))
                    examCenterList!!.add(ChangeExamCenterDto(1, "External", ""))
                    examCenterList!!.add(ChangeExamCenterDto(2, "Internal", ""))

                    examCenterAdapter =
                        ChangeExamCenterAdapter(mContext, examCenterList)
                    binding!!.spnExamCenterType.adapter = examCenterAdapter

                    // Chained inside the success branch so that jsonRequesterDetails is already
                    // set when any later step calls populateData.
                    populateBasicDetails(this.requestId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }


    /**
     * Fetches the service-request setting for this request type, the academy location and the
     * stored program, and keeps it in jsonBasicDetails. On success it moves on to the current-exam
     * flags; on failure it goes straight to populateData, so the form still fills from the
     * requester JSON alone.
     */
    private fun populateBasicDetails(mRequestTypeId: String) {
        val calls = NetworkCalls(mContext)
        val headersMap = HashMap<String, String>()
        headersMap["requestTypeId"] = mRequestTypeId
        headersMap["academyLocationId"] = calls.academyLocationId.toString()
        headersMap["serviceRequestCategory"] = "STUDENT_REQUEST"
        // The program id comes from the shared preferences manager that BaseActivity exposes, not
        // from the requester JSON.
        headersMap["programId"] = sharedPrefrenceManager.programIDFromKey.toString()
        headersMap["studentId"] = ""

        calls.getResponseWithGetMethod(mContext,
            "https://portal.example/rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false, headersMap)
        { isSuccess, error, response ->
            if (isSuccess) {

                try {
                    jsonBasicDetails = JSONObject(response.toString())

                    // Only parsing is inside this try, so a JSONException thrown further down the
                    // chain is handled by that step's own catch, not here.
                    populateDataForCurrentExam()
                } catch (e: JSONException) {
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
     * Reads the student's programs and keeps isCurrentSection and isCurrentPeriod from the first
     * entry only, then loads the assessment schemes. Any failure skips the schemes and calls
     * populateData directly.
     */
    private fun populateDataForCurrentExam() {
        val calls = NetworkCalls(mContext)
        val headersMap = HashMap<String, String>()
        headersMap["studentId"] = calls.studentId.toString()

        calls.getResponseWithGetMethod(mContext,
            "https://portal.example/rest/programBatchStudent/findAllProgramsByStudentId",
            false, headersMap)
        { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // getJSONArray throws when the key is missing, which sends control to the
                    // catch and so to populateData.
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    // With an empty array both flags keep their current values, false on first
                    // load.
                    if (jsonArray.length() > 0) {
                        val primaryObject = jsonArray.optJSONObject(0)

                        isCurrentSection = primaryObject.optBoolean("isCurrentSection")
                        isCurrentPeriod = primaryObject.optBoolean("isCurrentPeriod")
                    }

                    populateAssessmentSchemeType()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    populateData()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                populateData()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Last link of the load chain. It fills the scheme spinner with a placeholder row plus one row
     * per returned plan, attaches the listener that starts the selection cascade and then calls
     * populateData. Every path, whether success, empty list, parse error or network error, ends in
     * populateData.
     */
    private fun populateAssessmentSchemeType() {
        val calls = NetworkCalls(mContext)
        val headersMap = HashMap<String, String>()
        headersMap["query"] = ""
        headersMap["page"] = "1"
        headersMap["start"] = "0"
        headersMap["limit"] = "-1"

        calls.getResponseWithGetMethod(mContext,
            "https://portal.example/rest/evaluationPlanResource/getAllEvalPlanWhichStatusNotCompleted",
            false, headersMap)
        { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    if (jsonArray.length() > 0) {
                        // Called with true for the scheme spinner and false for the six spinners
                        // below it. Each later lookup calls it again with true for its own spinner
                        // once its list arrives.
                        ProjectUtils.disableSpinner2(binding!!.spnAssessmentScheme, true)
                        ProjectUtils.disableSpinner2(binding!!.spnAssessmentType, false)
                        ProjectUtils.disableSpinner2(binding!!.spnSubject, false)
                        ProjectUtils.disableSpinner2(binding!!.spnCurrentExamIntake, false)
                        ProjectUtils.disableSpinner2(binding!!.spnCurrentExamCenter, false)
                        ProjectUtils.disableSpinner2(binding!!.spnExpectedExamDate, false)
                        ProjectUtils.disableSpinner2(binding!!.spnExpectedExamCenter, false)

                        // Row 0 is the "Select" placeholder, so the server entry at array index i
                        // lands at spinner position i + 1.
                        assessmentSchemeList = ArrayList()
                        assessmentSchemeList!!.add(ChangeExamCenterDto(0, "Select", ""))

                        // Missing "value", "code" or "id" keys become "", "" and 0 through the opt
                        // getters, so a bad entry still adds a row instead of throwing.
                        for (i in 0 until jsonArray.length()) {
                            val primaryObject = jsonArray.optJSONObject(i)

                            val value = primaryObject.optString("value")
                            val code = primaryObject.optString("code")
                            val id = primaryObject.optInt("id")

                            assessmentSchemeList!!.add(ChangeExamCenterDto(id, value, code))
                        }

                        assessmentSchemeAdapter =
                            ChangeExamCenterAdapter(mContext, assessmentSchemeList)
                        binding!!.spnAssessmentScheme.adapter = assessmentSchemeAdapter

                        // The listener is attached after the adapter, and it ignores position 0,
                        // so the spinner's initial selection of the placeholder triggers no
                        // lookup.
                        binding!!.spnAssessmentScheme.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?, view: View?, selectedPosition: Int, rowId: Long
                                ) {
                                    // Example: with plans [A(id 7), B(id 9)], position 2 selects
                                    // B, sets assessmentSchemeTypeId to 9 and requests the
                                    // assessment types for plan 9.
                                    if (selectedPosition > 0) {
                                        assessmentSchemeTypeId = assessmentSchemeList!![selectedPosition].id
                                        populateAssessmentType(assessmentSchemeTypeId)
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }

                        // populateData runs whether or not any scheme came back, and it closes
                        // the progress dialog.
                        populateData()
                    } else {
                        populateData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Wrapped separately so that a second failure inside populateData is only
                    // printed and the dialog is still hidden below.
                    try {
                        populateData()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                populateData()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Loads the assessment types for the chosen plan and fills its spinner. An empty result leaves
     * the spinner as it was and no later lookup runs.
     */
    fun populateAssessmentType(assessmentSchemeTypeId: Int) {
        val calls = NetworkCalls(mContext)
        val headersMap = HashMap<String, String>()
        headersMap["evalPlanId"] = assessmentSchemeTypeId.toString()
        headersMap["page"] = "1"
        headersMap["start"] = "0"
        headersMap["limit"] = "-1"

        calls.getResponseWithGetMethod(mContext,
            "https://portal.example/rest/evaluationSequenceDetailResource/getAllEvaluationSeqDetailByEvalPlanId",
            false, headersMap)
        { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    // Each lookup in the cascade replaces its list and adapter only when rows come
                    // back, so an empty reply keeps the previous choices on screen.
                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding!!.spnAssessmentType, true)

                        assessmentTypeList = ArrayList()
                        assessmentTypeList!!.add(ChangeExamCenterDto(0, "Select", ""))

                        for (i in 0 until jsonArray.length()) {
                            val primaryObject = jsonArray.optJSONObject(i)

                            val value = primaryObject.optString("value")
                            val code = primaryObject.optString("code")
                            val id = primaryObject.optInt("id")

                            assessmentTypeList!!.add(ChangeExamCenterDto(id, value, code))
                        }

                        assessmentTypeAdapter =
                            ChangeExamCenterAdapter(mContext, assessmentTypeList)
                        binding!!.spnAssessmentType.adapter = assessmentTypeAdapter


                        // Choosing a type fans out into three independent lookups whose replies
                        // may arrive in any order; each one touches only its own spinner and list.
                        binding!!.spnAssessmentType.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?, view: View?, selectedPosition: Int, rowId: Long
                                ) {
                                    // The same id goes out as evalSeqDetailId for subjects and as
                                    // detailSequenceId for dates and centers.
                                    if (selectedPosition > 0) {
                                        assessmentTypeId = assessmentTypeList!![selectedPosition].id
                                        populateSubject(assessmentTypeId)
                                        populateExpectedExamDate(assessmentTypeId)
                                        populateExpectedExamCenter(assessmentTypeId)
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Loads the subjects for the chosen assessment type. Choosing a subject starts both
     * current-exam lookups with that subject and the type id.
     */
    fun populateSubject(assessmentTypeId: Int) {
        val calls = NetworkCalls(mContext)
        val headersMap = HashMap<String, String>()
        headersMap["evalSeqDetailId"] = assessmentTypeId.toString()
        headersMap["page"] = "1"
        headersMap["start"] = "0"
        headersMap["limit"] = "-1"

        calls.getResponseWithGetMethod(mContext,
            "https://portal.example/rest/evaluationPlanResource/findCourseByEvalSeqDetailId",
            false, headersMap)
        { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding!!.spnSubject, true)

                        subjectList = ArrayList()
                        subjectList!!.add(ChangeExamCenterDto(0, "Select", ""))

                        for (i in 0 until jsonArray.length()) {
                            val primaryObject = jsonArray.optJSONObject(i)

                            val value = primaryObject.optString("value")
                            val code = primaryObject.optString("code")
                            val id = primaryObject.optInt("id")

                            subjectList!!.add(ChangeExamCenterDto(id, value, code))
                        }

                        subjectAdapter = ChangeExamCenterAdapter(mContext, subjectList)
                        binding!!.spnSubject.adapter = subjectAdapter

                        binding!!.spnSubject.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?, view: View?, selectedPosition: Int, rowId: Long
                                ) {
                                    // The captured assessmentTypeId is this method's parameter,
                                    // the value chosen when the subject list was loaded.
                                    if (selectedPosition > 0) {
                                        subjectId = subjectList!![selectedPosition].id
                                        populateCurrentExamIntake(assessmentTypeId, subjectId)
                                        populateCurrentExamCenter(assessmentTypeId, subjectId)
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Loads the current exam intakes from the type, plan, subject, stored admission, batch and
     * period-config ids, and the two flags set during the initial load.
     */
    fun populateCurrentExamIntake(assessmentTypeId: Int, subjectId: Int) {
        val calls = NetworkCalls(mContext)
        val headersMap = HashMap<String, String>()
        headersMap["detailSequenceId"] = assessmentTypeId.toString()
        // Read from the field rather than a parameter, so it holds whatever scheme is selected at
        // the moment this runs.
        headersMap["evaluationPlanId"] = assessmentSchemeTypeId.toString()
        headersMap["courseId"] = subjectId.toString()
        headersMap["admissionId"] = sharedPrefrenceManager.admissionIDsFromKey
        headersMap["programBatchId"] = sharedPrefrenceManager.batchIDFromKey.toString()
        // Only meaningful once populateDataForCurrentExam has run; before that both flags are sent
        // as "false".
        headersMap["isCurrentPeriod"] = isCurrentPeriod.toString()
        headersMap["progBatchPeriodConfigId"] =
            sharedPrefrenceManager.programBatchSeatConfigId.toString()
        headersMap["isCurrentSection"] = isCurrentSection.toString()

        // Uses the request variant without a content type, as do the later lookups in the cascade.
        calls.getResponseWithGetMethodWithoutContentType(mContext,
            "https://portal.example/rest/groupScheduleBatch/findAllCurentEvalGroupBatches",
            false,
            headersMap)
        { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding!!.spnCurrentExamIntake, true)

                        currentExamIntakeList = ArrayList()
                        currentExamIntakeList!!.add(ChangeExamCenterDto(0, "Select", ""))

                        for (i in 0 until jsonArray.length()) {
                            val primaryObject = jsonArray.optJSONObject(i)

                            val value = primaryObject.optString("value")
                            val code = primaryObject.optString("code")
                            val id = primaryObject.optInt("id")

                            currentExamIntakeList!!.add(ChangeExamCenterDto(id, value, code))
                        }

                        currentExamIntakeAdapter =
                            ChangeExamCenterAdapter(mContext, currentExamIntakeList)
                        binding!!.spnCurrentExamIntake.adapter = currentExamIntakeAdapter

                        binding!!.spnCurrentExamIntake.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?, view: View?, selectedPosition: Int, rowId: Long
                                ) {
                                    // Stores the id on every selection, including the placeholder,
                                    // which gives 0.
                                    currentExamIntakeId = currentExamIntakeList!![selectedPosition].id
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Same headers as populateCurrentExamIntake plus a center type, sent to a different lookup
     * that fills the current-center spinner.
     */
    fun populateCurrentExamCenter(assessmentTypeId: Int, subjectId: Int) {
        val calls = NetworkCalls(mContext)
        val headersMap = HashMap<String, String>()
        headersMap["detailSequenceId"] = assessmentTypeId.toString()
        headersMap["evaluationPlanId"] = assessmentSchemeTypeId.toString()
        headersMap["courseId"] = subjectId.toString()
        headersMap["admissionId"] = sharedPrefrenceManager.admissionIDsFromKey
        headersMap["programBatchId"] = sharedPrefrenceManager.batchIDFromKey.toString()
        headersMap["isCurrentPeriod"] = isCurrentPeriod.toString()
        headersMap["progBatchPeriodConfigId"] =
            sharedPrefrenceManager.programBatchSeatConfigId.toString()
        headersMap["isCurrentSection"] = isCurrentSection.toString()
        // Fixed at "EXTERNAL"; the choice in spnExamCenterType does not change it.
        headersMap["centerType"] = "EXTERNAL"

        calls.getResponseWithGetMethodWithoutContentType(mContext,
            "https://portal.example/rest/evaluationGroupCenter/findAllCurentEvalGroupCenters",
            false,
            headersMap)
        { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding!!.spnCurrentExamCenter, true)

                        currentExamCenterList = ArrayList()
                        currentExamCenterList!!.add(ChangeExamCenterDto(0, "Select", ""))

                        for (i in 0 until jsonArray.length()) {
                            val primaryObject = jsonArray.optJSONObject(i)

                            val value = primaryObject.optString("value")
                            val code = primaryObject.optString("code")
                            val id = primaryObject.optInt("id")

                            currentExamCenterList!!.add(ChangeExamCenterDto(id, value, code))
                        }

                        currentExamCenterAdapter =
                            ChangeExamCenterAdapter(mContext, currentExamCenterList)
                        binding!!.spnCurrentExamCenter.adapter = currentExamCenterAdapter

                        binding!!.spnCurrentExamCenter.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?, view: View?, selectedPosition: Int, rowId: Long
                                ) {
                                    currentExamCenterId = currentExamCenterList!![selectedPosition].id
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Loads the exam dates for the chosen assessment type, paged with the same fixed page, start
     * and limit values as the scheme lookup.
     */
    fun populateExpectedExamDate(assessmentTypeId: Int) {
        val calls = NetworkCalls(mContext)
        val headersMap = HashMap<String, String>()
        headersMap["detailSequenceId"] = assessmentTypeId.toString()
        headersMap["page"] = "1"
        headersMap["start"] = "0"
        headersMap["limit"] = "-1"

        calls.getResponseWithGetMethodWithoutContentType(mContext,
            "https://portal.example/rest/evaluationGroupScheduleDate/findAllExamDateForDetailSequence",
            false,
            headersMap)
        { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding!!.spnExpectedExamDate, true)

                        expectedExamDateList = ArrayList()
                        expectedExamDateList!!.add(ChangeExamCenterDto(0, "Select", ""))

                        for (i in 0 until jsonArray.length()) {
                            val primaryObject = jsonArray.optJSONObject(i)

                            val value = primaryObject.optString("value")
                            val code = primaryObject.optString("code")
                            val id = primaryObject.optInt("id")

                            expectedExamDateList!!.add(ChangeExamCenterDto(id, value, code))
                        }

                        expectedExamDateAdapter =
                            ChangeExamCenterAdapter(mContext, expectedExamDateList)
                        binding!!.spnExpectedExamDate.adapter = expectedExamDateAdapter

                        binding!!.spnExpectedExamDate.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?, view: View?, selectedPosition: Int, rowId: Long
                                ) {
                                    // Position 0 sets the id to 0; submit separately rejects
                                    // position 0 on this spinner.
                                    expectedExamDateId = expectedExamDateList!![selectedPosition].id
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Loads the candidate exam centers for the chosen assessment type into the expected-center
     * spinner.
     */
    fun populateExpectedExamCenter(assessmentTypeId: Int) {
        val calls = NetworkCalls(mContext)
        val headersMap = HashMap<String, String>()
        headersMap["detailSequenceId"] = assessmentTypeId.toString()
        headersMap["page"] = "1"
        headersMap["start"] = "0"
        headersMap["limit"] = "-1"

        calls.getResponseWithGetMethodWithoutContentType(mContext,
            "https://portal.example/rest/evaluationGroupCenter/findAllExamCentersForDetailSequence",
            false, headersMap)
        { isSuccess, error, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")

                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding!!.spnExpectedExamCenter, true)

                        expectedExamCenterList = ArrayList()
                        // Position 0 still carries id 0 like the other placeholders, so choosing
                        // it resets expectedExamCenterId to 0.
                        expectedExamCenterList!!.add(ChangeExamCenterDto(0, "", "Select"))

                        for (i in 0 until jsonArray.length()) {
                            val primaryObject = jsonArray.optJSONObject(i)

                            val value = primaryObject.optString("value")
                            val code = primaryObject.optString("code")
                            val id = primaryObject.optInt("id")

                            expectedExamCenterList!!.add(ChangeExamCenterDto(id, value, code))
                        }

                        // A new adapter is built on each reply, discarding any earlier selection
                        // on this spinner.
                        expectedExamCenterAdapter =
                            ExpectedExamCenterAdapter(mContext, expectedExamCenterList)
                        binding!!.spnExpectedExamCenter.adapter = expectedExamCenterAdapter

                        binding!!.spnExpectedExamCenter.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?, view: View?, selectedPosition: Int, rowId: Long
                                ) {
                                    expectedExamCenterId = expectedExamCenterList!![selectedPosition].id
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }


    /**
     * Fills the requester summary and the mandatory-document list, then hides the progress dialog.
     * It needs jsonRequesterDetails set; jsonBasicDetails may be null, and then the assignee shows
     * "-" and the mandatory section is hidden.
     */
    private fun populateData() {
        requesterDetailsDto = RequesterDetailsDto()

        val printName = jsonRequesterDetails!!.optString("printName")
        val mobilenumber = jsonRequesterDetails!!.optString("mobileNumber")
        val email = jsonRequesterDetails!!.optString("emailId")

        // The visible name is the print name alone; only the dialog's copy in requesterDetailsDto
        // gets the admission codes appended below.
        binding!!.tvRequesterName.text = ProjectUtils.getCorrectedString(printName)
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(printName)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobilenumber)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(email)

        admissionList = ArrayList()
        val jsonArray = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // On an empty JSONArray, isNull(0) is also true, so both an empty list and a null first
        // code skip the block, and so does a missing "admissionCodes".
        if (jsonArray != null && !jsonArray.isNull(0) && jsonArray.length() > 0) {
            for (i in 0 until jsonArray.length()) {
                // The cast expects every element to be a string; any other element throws, and the
                // caller's catch handles it.
                val value = jsonArray[i] as String
                admissionList!!.add(value)
            }
            // Example: codes ["A1", "B2"] join to "A1)(B2", and with print name "Sam" the stored
            // name becomes "Sam(A1)(B2)".
            val join: CharSequence = ")("
            admissionString = TextUtils.join(join, admissionList!!)
            requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(
                printName + "(" + admissionString + ")"
            )
        }

        intakeList = ArrayList()
        val intakeJsonArray = jsonRequesterDetails!!.optJSONArray("programs")
        if (intakeJsonArray != null) {
            if (intakeJsonArray.length() > 0) {
                for (i in 0 until intakeJsonArray.length()) {
                    val value = intakeJsonArray[i] as String
                    intakeList!!.add(value)
                }
                // Program and batch are set only when their arrays are present and non-empty;
                // otherwise the dialog shows "-" for them.
                programString = ProjectUtils.getStringWithComma(intakeList)
                requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programString)
            }
        }

        gradeList = ArrayList()
        val gradeJSONArray = jsonRequesterDetails!!.optJSONArray("batches")
        if (gradeJSONArray != null) {
            if (gradeJSONArray.length() > 0) {
                for (i in 0 until gradeJSONArray.length()) {
                    val value = gradeJSONArray[i] as String
                    gradeList!!.add(value)
                }
                batchString = ProjectUtils.getStringWithComma(gradeList)
                requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)
            }
        }

        // Safe-call because jsonBasicDetails is null whenever the settings lookup failed or could
        // not be parsed.
        val defaultAssignedTo = jsonBasicDetails?.optJSONObject("defaultAssignee")
        if (defaultAssignedTo != null) {
            val value = defaultAssignedTo.optString("value")
            val assignedTO = ProjectUtils.getCorrectedString(value)
            // An empty assignee value and a missing defaultAssignee object both show "-".
            if (!assignedTO.equals("", ignoreCase = true)) {
                binding!!.tvRequestAssignedTo.text = assignedTO
            } else {
                binding!!.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding!!.tvRequestAssignedTo.text = "-"
        }

        // Falls back to an empty array, which leaves documentMandatoryList empty and hides the
        // mandatory section below.
        val mandatoryJsonArray = jsonBasicDetails?.optJSONArray("documentRules") ?: JSONArray()

        documentMandatoryList = ArrayList()
        for (i in 0 until mandatoryJsonArray.length()) {
            val primaryJsonObject = mandatoryJsonArray.optJSONObject(i)
            val documentTypeJSONObject =
                primaryJsonObject.optJSONObject("documentType")
            // Each rule must carry a documentType object; a rule without one throws here.
            val id = documentTypeJSONObject!!.optInt("id")
            val value = documentTypeJSONObject.optString("value")

            documentMandatoryList!!.add(MandatoryDocumentDto(id, value, ""))
        }

        // The list was just created, so in practice only the size check decides between showing
        // and hiding the section.
        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                binding!!.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter =
                    MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // Tapping a row remembers the row and its index before launching the upload
                // dialog, and myMandatoryLauncher relies on both when the result comes back.
                binding!!.lvMandatory.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, pos, _ ->
                        position = pos

                        val dtoMandatory = documentMandatoryList!![position]
                        list = dtoMandatory
                        val documentTitle = dtoMandatory!!.value

                        val titleIntent = Intent(mContext, MandatoryDocumentDialog::class.java)
                        titleIntent.putExtra("title", documentTitle)
                        myMandatoryLauncher.launch(titleIntent)
                    }
            } else {
                binding!!.llMandatoryDoc.visibility = View.GONE
            }
        } else {
            binding!!.llMandatoryDoc.visibility = View.GONE
        }

        // The end of the initial load: the progress dialog opened in populateRequesterContent is
        // closed here on the normal path.
        hideProgressDialog()
    }


    /**
     * The base class sees every click first, then this switch handles the requester panel, the
     * voluntary add button and submit.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        // Every listener registered in initialize passes a real view, so the !! holds for those
        // callers.
        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            R.id.ivAdd -> {
                val dialogIntent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(dialogIntent)
            }

            R.id.btnSubmit -> {

                // Checks run in screen order and stop at the first failure, so the user sees one
                // message at a time.
                val remarksEditTextLength = binding!!.etRemark.text.toString().trim().length
                if (remarksEditTextLength == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.requestReasonRemarkKey
                    )
                    binding!!.etRemark.requestFocus()
                    return
                }

                // Position 0 is the "Select" row in every list built here, so 0 means nothing has
                // been chosen.
                if (binding!!.spnAssessmentScheme.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Assessment Scheme Type")
                    return
                }

                if (binding!!.spnAssessmentType.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Assessment Type")
                    return
                }

                if (binding!!.spnSubject.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Subject")
                    return
                }

                if (binding!!.spnCurrentExamIntake.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Current Exam Intake")
                    return
                }

                if (binding!!.spnCurrentExamCenter.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Current Exam Center")
                    return
                }

                if (binding!!.spnExpectedExamDate.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Expected Exam Date")
                    return
                }

                if (binding!!.spnExpectedExamCenter.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Expected Exam Center")
                    return
                }

                // The exam-center-type check comes after all the cascade spinners, even though
                // that spinner is filled first.
                if (binding!!.spnExamCenterType.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Exam Center Type")
                    return
                }

                val changeCenterReasonEditTextLength =
                    binding!!.etChangeCenterReason.text.toString().trim().length
                if (changeCenterReasonEditTextLength == 0) {
                    ProjectUtils.showLong(mContext, "Please enter Why change of center is required")
                    binding!!.etChangeCenterReason.requestFocus()
                    return
                }

                // Compares counts, not contents. Example: with three rules and two uploads, 3 != 2
                // and submit stops here; with no rules and no uploads, 0 == 0 passes.
                if ((documentMandatoryList?.size ?: 0) != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                    return
                }

                // Sends the JSON captured at load time; it may be null if the settings lookup
                // failed.
                submitRequestDetails(jsonBasicDetails)

            }

        }

    }

    /**
     * Builds a new request: id null and version 0, the current user as both enteredBy and
     * requester, the typed remarks, the setting's id and default assignee, and the two document
     * arrays. It posts the body and finishes the screen when the reply carries a positive id.
     */
    private fun submitRequestDetails(jsonBasicDetails: JSONObject?) {

        val calls = NetworkCalls(mContext)
        val jsonSubmit = JSONObject()
        try {
            // A JSON null id together with version 0 describes a record that does not exist yet.
            jsonSubmit.put("id", JSONObject.NULL)
            jsonSubmit.put("version", 0)

            val enteredBy = JSONObject()
            enteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonSubmit.put("enteredBy", enteredBy)
            // The requester type follows the stored parent flag: "PARENTS" when it is set,
            // "STUDENT" otherwise.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                jsonSubmit.put("requesterType", "PARENTS")
            } else {
                jsonSubmit.put("requesterType", "STUDENT")
            }

            val requester = JSONObject()
            requester.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonSubmit.put("requester", requester)
            // The formatted request date is read back below as each mandatory document's
            // submission date, so both carry the same string.
            jsonSubmit.put("requestDate",
                ProjectUtils.convertTimestampToDate2(System.currentTimeMillis()))
            jsonSubmit.put("remarks", binding!!.etRemark.text.toString().trim())
            jsonSubmit.put("comment", "")
            jsonSubmit.put("isWithdrawn", false)

            val obj = JSONObject()
            // Throws when jsonBasicDetails is null; the outer catch then shows the generic error
            // and logs the failure event.
            obj.put("id", jsonBasicDetails!!.optInt("id"))
            obj.put("defaultAssignee", jsonBasicDetails.optJSONObject("defaultAssignee"))
            obj.put("defaultApprover", JSONObject.NULL)

            jsonSubmit.put("serviceRequestSetting", obj)
            // Each mandatory upload goes out with the path its upload returned. Each voluntary
            // file goes out with a name, a path and type "DOCUMENT". An empty list is sent as an
            // empty array rather than as null.
            val documentArray = JSONArray()
            // orEmpty turns a null list into no entries. Rows are sent in list order with whatever
            // path they hold.
            for (document in documentMandatoryList.orEmpty()) {
                val item = JSONObject()
                item.put("isElectronic", true)
                item.put("isInspectionRequired", false)
                item.put("path", document.path)
                item.put("submissionDate", jsonSubmit.optString("requestDate"))
                item.put("type", "EXT_DOCUMENT")
                item.put("documentType", JSONObject().put("id", document.id))
                item.put("validTillDate", "")
                documentArray.put(item)
            }
            jsonSubmit.put("documents", documentArray)

            val voluntaryDocArray = JSONArray()
            if (documentVoluntaryList.size > 0) {
                for (i in 0 until documentVoluntaryList.size) {
                    val item = JSONObject()
                    item.put("name", documentVoluntaryList[i].value)
                    item.put("path", documentVoluntaryList[i].path)
                    item.put("type", "DOCUMENT")
                    voluntaryDocArray.put(item)
                }
            }

            jsonSubmit.put("voluntaryDocuments", voluntaryDocArray)
            jsonSubmit.put("followupDetails", JSONObject.NULL)
            jsonSubmit.put("approvalDetails", JSONObject.NULL)
            jsonSubmit.put("dueDate", JSONObject.NULL)

            // Only the body building is inside the try; the reply is handled later in this
            // callback, outside the catch below.
            calls.getResponseWithPostJSONObjectMethod2(mContext,
                "https://portal.example/rest/changeExamDateServiceRequestResource",
                true,
                jsonSubmit) { isSuccess, error, response ->
                if (isSuccess) {
                    // optInt gives 0 when "response" is missing or not a number, which falls into
                    // the error branch.
                    val responseId = JSONObject(response.toString()).optInt("response")
                    if (responseId > 0) {
                        ToastHelper.showSuccess(mContext,
                            getString(R.string.text_success),
                            getString(R.string.exam_center_change_request_submitted_successfully))

                        // Sets a shared app flag before finishing, which other screens can read to
                        // refresh.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {

                        ToastHelper.showError(mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong))
                    }
                } else {

                    // Server error codes are shown with underscores turned into spaces, for
                    // example "NOT_ALLOWED" becomes "NOT ALLOWED".
                    if (error.contains("_")) {
                        ToastHelper.showError(mContext,
                            getString(R.string.text_error),
                            error.replace("_", " "))
                    } else {

                        ToastHelper.showError(mContext,
                            getString(R.string.text_error),
                            error)
                    }
                }
            }
        } catch (e: Exception) {
            // Reached when building the body fails, including when the settings JSON is null.
            e.printStackTrace()
            ToastHelper.showError(mContext,
                getString(R.string.text_error),
                getString(R.string.something_went_wrong))

            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }


    /**
     * Shows the requester summary from requesterDetailsDto in a full-width dialog that can be
     * closed only with its close icon. Empty fields show "-".
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext!!)
        val inflater = this.layoutInflater
        val view = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // Both cancel paths are off, so back and outside taps leave the dialog open and only
        // ivClose dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val title = view.findViewById<View>(R.id.titleTextView) as TextView
        val iv = view.findViewById<View>(R.id.ivClose) as AppCompatImageView

        val tvReq1 = view.findViewById<View>(R.id.tvRequesterName1) as TextView
        val batch1 = view.findViewById<View>(R.id.tvBatch1) as TextView
        val program1 = view.findViewById<View>(R.id.tvProgram1) as TextView
        val email1 = view.findViewById<View>(R.id.tvEmailId1) as TextView
        val mobile1 = view.findViewById<View>(R.id.tvMobileNumber1) as TextView

        title.text = translationManager.requesterDetailsKey.uppercase(Locale.ROOT)
        tvReq1.text = translationManager.requesterNameKey

        batch1.text = translationManager.batchKey

        program1.text = translationManager.programKey

        email1.text = translationManager.emailIdKey

        mobile1.text = translationManager.mobileNumberKey

        val tvRequesterName = view.findViewById<View>(R.id.tvRequesterName) as TextView
        val batch = view.findViewById<View>(R.id.tvBatch) as TextView
        val program = view.findViewById<View>(R.id.tvProgram) as TextView
        val email = view.findViewById<View>(R.id.tvEmailId) as TextView
        val mobile = view.findViewById<View>(R.id.tvMobileNumber) as TextView

        // Before populateData has run the DTO is null, and the value views keep their layout
        // defaults.
        if (requesterDetailsDto != null) {
            val reqiesterName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batchName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val programName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            if (!reqiesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = reqiesterName
            } else {
                tvRequesterName.text = "-"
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

            if (!emailId.equals("", ignoreCase = true)) {
                email.text = emailId
            } else {
                email.text = "-"
            }

            if (!mobileNumber.equals("", ignoreCase = true)) {
                mobile.text = mobileNumber
            } else {
                mobile.text = "-"
            }
        }

        iv.setOnClickListener { dialog.dismiss() }

        // Copies the window's current attributes so that only the width and height change.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        // The resized attributes are applied to the window just after it is shown.
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Expects the menu inflated by the base class to contain a refresh item; findItem returns null
     * otherwise and setting its visibility would throw.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        val refresh = menu.findItem(R.id.refresh)
        refresh.isVisible = false

        return true
    }

    /**
     * Home runs the same confirmation as back, and the dashboard item clears the task stack before
     * opening the dashboard; the super call still runs for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Goes through the onBackPressed override, so the screen closes only if the user
                // confirms.
                onBackPressed()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(this@AddChangeExamCenterActivity, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back
                // from the dashboard does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Hides the soft keyboard on every window focus change, gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }


    /**
     * Handles the mandatory upload dialog's result. On success it writes the returned path into
     * the tapped row, marks the name as shown, records the row in tempList and rebuilds the
     * adapter. Cancelled results change nothing.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    // The dialog must return a "path" extra with its data; a missing data intent
                    // would throw here.
                    val path = result.data!!.getStringExtra("path")

                    list!!.isShowDocName = true
                    list!!.path = path

                    // Writes back at the index stored by the row tap, which is the same object as
                    // list unless the list was rebuilt in between.
                    documentMandatoryList!![position] = list!!
                    tempList.add(list!!)

                    // A fresh adapter is set rather than only notifying the old one, so the rows
                    // are rebuilt from the updated list.
                    mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                    binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                    mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
                }
            }
        }


    /**
     * Handles the voluntary document dialog's result by adding the returned name and path,
     * updating the add button and rebuilding the voluntary list adapter.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    val path = result.data!!.getStringExtra("path")
                    val name = result.data!!.getStringExtra("docName")

                    // The name comes from the "docName" extra and may be null if the dialog does
                    // not set it.
                    documentVoluntaryList.add(VoluntaryDocumentDto(name, path))

                    // Run after the add, so the fifth document disables the button immediately.
                    updateIcon(documentVoluntaryList)

                    cecVoluntaryDocumentsAdapter = CECVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                    binding!!.lvVoluntary.adapter = cecVoluntaryDocumentsAdapter
                    cecVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
                }
            }
        }

    /**
     * Public so other code holding the list, such as the voluntary adapter, can refresh the add
     * button after a change.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        // Example: four documents keep the active icon and a clickable button; the fifth gives
        // size 5, which fails the test, so the button is disabled.
        if (documentVoluntaryList.size < 5) {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.isEnabled = true
        } else {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.isEnabled = false
        }
    }


    /**
     * super is not called, so back never closes the screen directly; only the positive button in
     * showPopup finishes it.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        showPopup()
    }

    /**
     * Asks for confirmation before leaving. Positive closes the dialog and finishes with a slide
     * animation; negative only closes the dialog. The last argument is passed to
     * ProjectUtils.showDialog as false.
     */
    private fun showPopup() {

        ProjectUtils.showDialog(mContext,
            "",
            getString(R.string.confirmation_message),
            { dialog, _ ->
                dialog.dismiss()

                // Set just before finish so the exit uses these slide animations.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()
            },
            { dialog, _ ->

                dialog.dismiss()

            },
            false)
    }


    /**
     * Called by the mandatory adapter when a row's file is removed. It clears the row's path and
     * name flag, drops the row from tempList so the submit count falls by one, and rebuilds the
     * adapter.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {

        dto!!.isShowDocName = false
        // An empty path marks the row as not uploaded; submit still sends the row with this empty
        // path.
        dto.path = ""

        documentMandatoryList!![pos] = dto
        // pos is the row index in documentMandatoryList. The row's dto is removed from tempList,
        // which grows in upload order.
        tempList.remove(dto)

        // Rebuilt the same way as after an upload, so both paths leave the list view bound to a
        // fresh adapter.
        mandatoryDocumentsAddAdapter =
            MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
        binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
