/*
 * Runs a screen where a student or parent raises a request to change an exam date. On start it
 * chains network calls: requester details, then the service request setting, then the student's
 * current section and period flags, then the list of assessment schemes. Each step starts the next
 * only on success, and populateData ends the chain by filling the requester, assignee and
 * mandatory document views and hiding the progress dialog. Seven spinners cascade: a scheme loads
 * types, a type loads subjects and expected dates and intakes, and a subject loads current dates
 * and intakes. Uploads are tracked in shared lists, and submit checks every field before posting
 * one JSON request.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changedate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.oblaro.academiaaus.databinding.ChangeExamDateAddActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.adapter.CEDVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.adapter.ChangeExamDateAdapter
import com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.models.ChangeExamDateDto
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
 * Implements MandatoryDocumentsAddAdapter.RemoveItem so clearing an uploaded mandatory document
 * comes back through onClickRemove. onClick, overridden from BaseActivity, receives the clicks of
 * the three views wired in initialize.
 */
class AddChangeExamDateActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {
    private var mContext: Context? = null
    /**
     * Assigned in onCreate before any other method of this class runs. Every later access uses !!,
     * so nothing may touch it before onCreate.
     */
    var binding: ChangeExamDateAddActivityBinding? = null
    /**
     * Read from the "requestId" intent extra and sent as requestTypeId when populateBasicDetails
     * looks up the service request setting.
     */
    var requestId: String = ""
    /**
     * Parsed service request setting. It supplies defaultAssignee and documentRules to
     * populateData and id to submitRequestDetails. It stays null when that lookup fails, and
     * populateData then shows "-" as assignee and no mandatory documents.
     */
    var jsonBasicDetails: JSONObject? = null
    /**
     * Parsed requester details from populateRequesterContent. populateData dereferences it with
     * !!, so populateData may only run after that first call has succeeded.
     */
    var jsonRequesterDetails: JSONObject? = null
    /**
     * Built by populateData and read only by showRequesterDetailsDialog. Its name field carries
     * the admission codes appended to the printed name.
     */
    var requesterDetailsDto: RequesterDetailsDto? = null
    var admissionString: String? = null
    var programString: String? = null
    var batchString: String? = null
    var admissionList: ArrayList<String>? = null
    var intakeList: ArrayList<String>? = null
    var gradeList: ArrayList<String>? = null
    /**
     * One entry per document rule. An entry receives a path and showDocName = true once its
     * document is uploaded, and loses both again in onClickRemove.
     */
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * The mandatory entry tapped most recently. myMandatoryLauncher writes the picked path into
     * this object when the dialog returns.
     */
    var list: MandatoryDocumentDto? = null
    /**
     * Holds the mandatory entries that have an upload. The submit check compares its size with
     * documentMandatoryList's size, and onClickRemove takes entries out again.
     */
    var tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    /**
     * Index of the mandatory row tapped most recently. The launcher result writes the updated
     * entry back to documentMandatoryList at this index.
     */
    var position = 0
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    var cedVoluntaryDocumentsAdapter: CEDVoluntaryDocumentsAdapter? = null
    /**
     * Voluntary documents added through VoluntaryDocumentDialog. updateIcon disables further
     * adding once this list holds five entries.
     */
    var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    private val TAG = AddChangeExamDateActivity::class.java.simpleName
    /**
     * Each spinner has a list, adapter and id triple. Index 0 of every list is a "Select"
     * placeholder with id 0, and each id field keeps the id of the last real choice, staying 0
     * until one is made.
     */
    var assessmentSchemeList: ArrayList<ChangeExamDateDto>? = null
    var assessmentSchemeAdapter: ChangeExamDateAdapter? = null
    /**
     * Read as a field, not passed as a parameter, when the current exam date and intake lookups
     * send it as evaluationPlanId.
     */
    var assessmentSchemeTypeId = 0
    var assessmentTypeList: ArrayList<ChangeExamDateDto>? = null
    var assessmentTypeAdapter: ChangeExamDateAdapter? = null
    var assessmentTypeId = 0
    var subjectList: ArrayList<ChangeExamDateDto>? = null
    var subjectAdapter: ChangeExamDateAdapter? = null
    var subjectId = 0
    var currentExamDateList: ArrayList<ChangeExamDateDto>? = null
    var currentExamDateAdapter: ChangeExamDateAdapter? = null
    var currentExamDateId = 0
    var currentExamIntakeList: ArrayList<ChangeExamDateDto>? = null
    var currentExamIntakeAdapter: ChangeExamDateAdapter? = null
    var currentExamIntakeId = 0
    var expectedExamDateList: ArrayList<ChangeExamDateDto>? = null
    var expectedExamDateAdapter: ChangeExamDateAdapter? = null
    var expectedExamDateId = 0
    var expectedExamIntakeList: ArrayList<ChangeExamDateDto>? = null
    var expectedExamIntakeAdapter: ChangeExamDateAdapter? = null
    var expectedExamIntakeId = 0
    /**
     * Both flags come from the first program returned by populateDataForCurrentExam and stay false
     * if none is returned. They are sent as "true" or "false" strings to both current exam
     * lookups.
     */
    var isCurrentSection = false
    var isCurrentPeriod = false

      /**
       * Order matters here: the binding must exist before initialize uses it, and requestId must
       * be read before populateRequesterContent starts, because that chain later passes requestId
       * on.
       */
      override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangeExamDateAddActivityBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate start")

        // Set before initialize and the first network call, since every NetworkCalls, adapter and
        // toast below receives this context.
        mContext = this@AddChangeExamDateActivity
        initialize()
        // The !! makes a missing "requestId" extra throw here, before any network request is
        // started.
        requestId = intent.getStringExtra("requestId")!!
        populateRequesterContent()
    }

    /**
     * Sets up the toolbar, routes the three clickable views to onClick, and fills the static
     * labels from the translation manager.
     */
    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = "CHANGE OF DATE"
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // The primary theme colour is applied to the toolbar only while Flags.COLOR_FLAG is set.
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        // The requester row, the add icon and the submit button all pass this activity as their
        // listener, so their clicks reach onClick, which switches on the view id.
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.tvRequesterDetails1.text = getTranslationManager().requesterDetailsKey
        binding!!.tvRequestAssignedTo1.text = getTranslationManager().assignedToKey
        binding!!.tvRequestReason1.text = getTranslationManager().requestReasonRemarkKey
        binding!!.tvMandatory.text = getTranslationManager().mandatoryDocumentsKey
        binding!!.tvVoluntory.text = getTranslationManager().voluntaryDocumentKey
    }

    /**
     * First step of the loading chain, called once from onCreate. It shows the progress dialog,
     * which stays up until populateData or an error branch hides it. The only parameter is the
     * student id held by NetworkCalls.
     */
    private fun populateRequesterContent() {
        val networkCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["id"] = networkCalls.studentId.toString()
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/serviceRequest/findStudentRequesterDetails",
            false,
            params
        ) { status: Boolean, message: String, response: String? ->
            if (status) {
                // On success the parsed object is stored and the chain moves on. A parse failure
                // hides the progress dialog and stops the chain, so no requester data or spinners
                // are shown.
                try {
                    jsonRequesterDetails = JSONObject(response.toString())
                    populateBasicDetails(requestId)
                } catch (e: Exception) {
                    e.printStackTrace()
                   hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Second step. It looks up the setting for this request type at the student's academy location
     * and program, with studentId sent as an empty string. Success moves on to
     * populateDataForCurrentExam. Any failure skips the remaining steps and calls populateData
     * with jsonBasicDetails still null.
     */
    private fun populateBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = sharedPrefrenceManager.programIDFromKey.toString()
        params["studentId"] = ""
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            params
        ) { status: Boolean, message: String, response: String? ->
            if (status) {
                try {
                    jsonBasicDetails = JSONObject(response.toString())

                    populateDataForCurrentExam()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // populateData can still run here because jsonRequesterDetails was already set
                    // by the previous step. Only the assignee and document parts fall back to
                    // empty.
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
    }

    /**
     * Third step. Only the first element of the "whatever" array is read, so with several programs
     * the flags of the first one win. An empty array leaves both flags false and still continues
     * to populateAssessmentSchemeType.
     */
    private fun populateDataForCurrentExam() {
        val networkCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["studentId"] = networkCalls.studentId.toString()

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/programBatchStudent/findAllProgramsByStudentId",
            false,
            params
        ) { status: Boolean, message: String, response: String? ->
            if (status) {
                try {
                    val parser = JSONObject(response.toString())
                    val whatever = parser.getJSONArray("whatever")
                    if (whatever.length() > 0) {
                        val jsonObject3 = whatever.optJSONObject(0)
                        // optBoolean returns false when the key is missing, so absent flags are
                        // sent as "false".
                        isCurrentSection = jsonObject3.optBoolean("isCurrentSection")
                        isCurrentPeriod = jsonObject3.optBoolean("isCurrentPeriod")
                    }
                    populateAssessmentSchemeType()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    // Failures fall back to populateData, so the requester details still appear
                    // even though no scheme spinner is filled.
                    populateData()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                populateData()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Fourth step of the loading chain. It requests the evaluation plans with paging parameters
     * page 1, start 0 and limit -1. populateData runs after the response is handled, whatever the
     * response holds.
     */
    private fun populateAssessmentSchemeType() {
        val networkCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["query"] = ""
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/evaluationPlanResource/getAllEvalPlanWhichStatusNotCompleted",
            false,
            params
        ) { status: Boolean, message: String, response: String? ->
            if (status) {
                try {
                    val parser = JSONObject(response.toString())
                    val whatever = parser.getJSONArray("whatever")
                    if (whatever.length() > 0) {

                        // The scheme spinner gets true and all six dependent spinners get false.
                        // Each dependent spinner is switched back to true only by its own loader,
                        // once that loader receives at least one row.
                        ProjectUtils.disableSpinner2(binding!!.spnAssessmentScheme, true)
                        ProjectUtils.disableSpinner2(binding!!.spnAssessmentType, false)
                        ProjectUtils.disableSpinner2(binding!!.spnSubject, false)
                        ProjectUtils.disableSpinner2(binding!!.spnCurrentExamIntake, false)
                        ProjectUtils.disableSpinner2(binding!!.spnCurrentExamDate, false)
                        ProjectUtils.disableSpinner2(binding!!.spnExpectedExamDate, false)
                        ProjectUtils.disableSpinner2(binding!!.spnExpectedExamIntake, false)
                        // Example: if two plans come back, the list holds three entries. Choosing
                        // position 2 takes the id of the second plan, while position 0 keeps the
                        // placeholder id 0 that onClick rejects.
                        assessmentSchemeList = ArrayList()
                        assessmentSchemeList!!.add(ChangeExamDateDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject3 = whatever.optJSONObject(i)
                            val year = jsonObject3.optString("value")
                            val code = jsonObject3.optString("code")
                            // optInt and optString give 0 and "" for a missing key, so a malformed
                            // row still becomes a selectable entry.
                            val id = jsonObject3.optInt("id")
                            assessmentSchemeList!!.add(ChangeExamDateDto(id, year, code))
                        }
                        assessmentSchemeAdapter =
                            ChangeExamDateAdapter(mContext, assessmentSchemeList)
                        binding!!.spnAssessmentScheme.adapter = assessmentSchemeAdapter
                        // A Spinner reports its initial selection of position 0 through this
                        // listener too. The pos > 0 guard ignores that call and any later return
                        // to the placeholder.
                        binding!!.spnAssessmentScheme.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    pos: Int,
                                    id: Long
                                ) {
                                    if (pos > 0) {
                                        // Returning to the placeholder does not reset this id or
                                        // clear the spinners that were already filled further
                                        // down.
                                        assessmentSchemeTypeId = assessmentSchemeList!![pos].id
                                        populateAssessmentType(assessmentSchemeTypeId)
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                    }
                    // requester details are shown even when no scheme is available
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // populateData can itself throw, for example on the !! of
                    // jsonRequesterDetails. Catching that separately lets hideProgressDialog below
                    // still run.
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
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Called from the scheme listener each time a real scheme is chosen. A non-empty reply
     * rebuilds the type list and adapter. An empty reply changes nothing, so the spinner keeps any
     * list loaded for an earlier scheme.
     */
    fun populateAssessmentType(assessmentSchemeTypeId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["evalPlanId"] = assessmentSchemeTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/evaluationSequenceDetailResource/getAllEvaluationSeqDetailByEvalPlanId",
            false,
            params
        ) { status: Boolean, message: String, response: String? ->
            if (status) {
                try {
                    val parser = JSONObject(response.toString())
                    val whatever = parser.getJSONArray("whatever")
                    if (whatever.length() > 0) {

                        ProjectUtils.disableSpinner2(binding!!.spnAssessmentType, true)
                        assessmentTypeList = ArrayList()
                        assessmentTypeList!!.add(ChangeExamDateDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject3 = whatever.optJSONObject(i)
                            val year = jsonObject3.optString("value")
                            val code = jsonObject3.optString("code")
                            val id = jsonObject3.optInt("id")
                            assessmentTypeList!!.add(ChangeExamDateDto(id, year, code))
                        }
                        assessmentTypeAdapter = ChangeExamDateAdapter(mContext, assessmentTypeList)
                        binding!!.spnAssessmentType.adapter = assessmentTypeAdapter
                        binding!!.spnAssessmentType.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    pos: Int,
                                    id: Long
                                ) {
                                    // One type choice starts three independent requests. Each
                                    // callback writes only its own spinner, list and id, so none
                                    // of the three depends on the others' results.
                                    if (pos > 0) {
                                        assessmentTypeId = assessmentTypeList!![pos].id
                                        populateSubject(assessmentTypeId)
                                        populateExpectedExamDate(assessmentTypeId)
                                        populateExpectedExamIntake(assessmentTypeId)
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                      }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads the subjects for the chosen type, sent as evalSeqDetailId. A non-empty reply replaces
     * the subject list and installs a new selection listener.
     */
    fun populateSubject(assessmentTypeId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["evalSeqDetailId"] = assessmentTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/evaluationPlanResource/findCourseByEvalSeqDetailId",
            false,
            params
        ) { status: Boolean, message: String, response: String? ->
            if (status) {
                try {
                    val parser = JSONObject(response.toString())
                    val whatever = parser.getJSONArray("whatever")
                    if (whatever.length() > 0) {

                        ProjectUtils.disableSpinner2(binding!!.spnSubject, true)
                        subjectList = ArrayList()
                        subjectList!!.add(ChangeExamDateDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject3 = whatever.optJSONObject(i)
                            val year = jsonObject3.optString("value")
                            val code = jsonObject3.optString("code")
                            val id = jsonObject3.optInt("id")
                            subjectList!!.add(ChangeExamDateDto(id, year, code))
                        }
                        subjectAdapter = ChangeExamDateAdapter(mContext, subjectList)
                        binding!!.spnSubject.adapter = subjectAdapter
                        binding!!.spnSubject.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    pos: Int,
                                    id: Long
                                ) {
                                    // The listener passes on assessmentTypeId as captured from
                                    // this call's parameter. The scheme id is read from the field
                                    // when each lookup builds its parameters.
                                    if (pos > 0) {
                                        subjectId = subjectList!![pos].id
                                        populateCurrentExamDate(assessmentTypeId, subjectId)
                                        populateCurrentExamIntake(assessmentTypeId, subjectId)
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                     }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Builds its query from the type, scheme and subject ids, the admission ids, batch id and
     * programBatchSeatConfigId held in shared preferences, and the two flags from the third step.
     * A choice here only stores currentExamDateId and loads nothing further.
     */
    fun populateCurrentExamDate(assessmentTypeId: Int, subjectId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["detailSequenceId"] = assessmentTypeId.toString()
        params["evaluationPlanId"] = assessmentSchemeTypeId.toString()
        params["courseId"] = subjectId.toString()
        val admissionCodes = sharedPrefrenceManager.admissionIDsFromKey
        // The admission ids are used as returned, while the other preference values go through
        // toString.
        params["admissionId"] = admissionCodes
        params["programBatchId"] = sharedPrefrenceManager.batchIDFromKey.toString()
        params["isCurrentPeriod"] = isCurrentPeriod.toString()
        params["progBatchPeriodConfigId"] =
            sharedPrefrenceManager.programBatchSeatConfigId.toString()
        params["isCurrentSection"] = isCurrentSection.toString()
        // Unlike the scheme, type and subject lookups, the four exam date and intake lookups use
        // the NetworkCalls variant without a content type.
        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "https://campus.example/rest/evaluationGroupScheduleDate/findAllCurrentExamDateByProgramsAndEvalPlan",
            false,
            params
        ) { status: Boolean, message: String, response: String? ->
            if (status) {
                try {
                    val parser = JSONObject(response.toString())
                    val whatever = parser.getJSONArray("whatever")
                    if (whatever.length() > 0) {

                        ProjectUtils.disableSpinner2(binding!!.spnCurrentExamDate, true)
                        currentExamDateList = ArrayList()
                        currentExamDateList!!.add(ChangeExamDateDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject3 = whatever.optJSONObject(i)
                            val year = jsonObject3.optString("value")
                            val code = jsonObject3.optString("code")
                            val id = jsonObject3.optInt("id")
                            currentExamDateList!!.add(ChangeExamDateDto(id, year, code))
                        }
                        currentExamDateAdapter = ChangeExamDateAdapter(mContext, currentExamDateList)
                        binding!!.spnCurrentExamDate.adapter = currentExamDateAdapter
                        binding!!.spnCurrentExamDate.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    pos: Int,
                                    id: Long
                                ) {
                                    if (pos > 0) {
                                        currentExamDateId = currentExamDateList!![pos].id
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Sends exactly the same parameter set as populateCurrentExamDate to a different endpoint. Any
     * change to the parameters should be made in both methods together.
     */
    fun populateCurrentExamIntake(assessmentTypeId: Int, subjectId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["detailSequenceId"] = assessmentTypeId.toString()
        params["evaluationPlanId"] = assessmentSchemeTypeId.toString()
        params["courseId"] = subjectId.toString()
        val admissionCodes = sharedPrefrenceManager.admissionIDsFromKey
        params["admissionId"] = admissionCodes
        params["programBatchId"] = sharedPrefrenceManager.batchIDFromKey.toString()
        params["isCurrentPeriod"] = isCurrentPeriod.toString()
        params["progBatchPeriodConfigId"] =
            sharedPrefrenceManager.programBatchSeatConfigId.toString()
        params["isCurrentSection"] = isCurrentSection.toString()
        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "https://campus.example/rest/groupScheduleBatch/findAllCurentEvalGroupBatches",
            false,
            params
        ) { status: Boolean, message: String, response: String? ->
            if (status) {
                try {
                    val parser = JSONObject(response.toString())
                    val whatever = parser.getJSONArray("whatever")
                    if (whatever.length() > 0) {

                        ProjectUtils.disableSpinner2(binding!!.spnCurrentExamIntake, true)
                        currentExamIntakeList = ArrayList()
                        currentExamIntakeList!!.add(ChangeExamDateDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject3 = whatever.optJSONObject(i)
                            val year = jsonObject3.optString("value")
                            val code = jsonObject3.optString("code")
                            val id = jsonObject3.optInt("id")
                            currentExamIntakeList!!.add(ChangeExamDateDto(id, year, code))
                        }
                        currentExamIntakeAdapter =
                            ChangeExamDateAdapter(mContext, currentExamIntakeList)
                        binding!!.spnCurrentExamIntake.adapter = currentExamIntakeAdapter
                        binding!!.spnCurrentExamIntake.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    pos: Int,
                                    id: Long
                                ) {
                                    if (pos > 0) {
                                        currentExamIntakeId = currentExamIntakeList!![pos].id
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                     }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }


    /**
     * Needs only the detail sequence id plus the same paging values as the scheme and type
     * lookups, so it runs as soon as a type is chosen, before any subject is picked.
     */
    fun populateExpectedExamDate(assessmentTypeId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["detailSequenceId"] = assessmentTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "https://campus.example/rest/evaluationGroupScheduleDate/findAllExamDateForDetailSequence",
            false,
            params
        ) { status: Boolean, message: String, response: String? ->
            if (status) {
                try {
                    val parser = JSONObject(response.toString())
                    val whatever = parser.getJSONArray("whatever")
                    if (whatever.length() > 0) {

                        ProjectUtils.disableSpinner2(binding!!.spnExpectedExamDate, true)
                        expectedExamDateList = ArrayList()
                        expectedExamDateList!!.add(ChangeExamDateDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject3 = whatever.optJSONObject(i)
                            val year = jsonObject3.optString("value")
                            val code = jsonObject3.optString("code")
                            val id = jsonObject3.optInt("id")
                            expectedExamDateList!!.add(ChangeExamDateDto(id, year, code))
                        }
                        expectedExamDateAdapter =
                            ChangeExamDateAdapter(mContext, expectedExamDateList)
                        binding!!.spnExpectedExamDate.adapter = expectedExamDateAdapter
                        binding!!.spnExpectedExamDate.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    pos: Int,
                                    id: Long
                                ) {
                                    if (pos > 0) {
                                        expectedExamDateId = expectedExamDateList!![pos].id
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                     }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Mirrors populateExpectedExamDate against the batch endpoint. The stored expectedExamIntakeId
     * is the only result of a choice here.
     */
    fun populateExpectedExamIntake(assessmentTypeId: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["detailSequenceId"] = assessmentTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethodWithoutContentType(
            mContext,
            "https://campus.example/rest/groupScheduleBatch/findAllBatchByDetailSequenceId",
            false,
            params
        ) { status: Boolean, message: String, response: String? ->
            if (status) {
                try {
                    val parser = JSONObject(response.toString())
                    val whatever = parser.getJSONArray("whatever")
                    if (whatever.length() > 0) {

                        ProjectUtils.disableSpinner2(binding!!.spnExpectedExamIntake, true)
                        expectedExamIntakeList = ArrayList()
                        expectedExamIntakeList!!.add(ChangeExamDateDto(0, "Select", ""))
                        for (i in 0 until whatever.length()) {
                            val jsonObject3 = whatever.optJSONObject(i)
                            val year = jsonObject3.optString("value")
                            val code = jsonObject3.optString("code")
                            val id = jsonObject3.optInt("id")
                            expectedExamIntakeList!!.add(ChangeExamDateDto(id, year, code))
                        }
                        expectedExamIntakeAdapter =
                            ChangeExamDateAdapter(mContext, expectedExamIntakeList)
                        binding!!.spnExpectedExamIntake.adapter = expectedExamIntakeAdapter
                        binding!!.spnExpectedExamIntake.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    pos: Int,
                                    id: Long
                                ) {
                                    if (pos > 0) {
                                        expectedExamIntakeId = expectedExamIntakeList!![pos].id
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                     }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Final step of loading, and also the fallback of most error paths above. It therefore accepts
     * a null jsonBasicDetails through ?., but requires jsonRequesterDetails. It always ends by
     * hiding the progress dialog, unless something before that throws.
     */
    private fun populateData() {
        var value = ""
        var value1 = ""
        var value2 = ""
        requesterDetailsDto = RequesterDetailsDto()

        value = jsonRequesterDetails!!.optString("printName")
        value1 = jsonRequesterDetails!!.optString("mobileNumber")
        value2 = jsonRequesterDetails!!.optString("emailId")

        // The on-screen name is set before the admission codes are appended, so only the dialog's
        // copy in requesterDetailsDto carries the codes.
        binding!!.tvRequesterName.text = ProjectUtils.getCorrectedString(value)
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(value)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(value1)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(value2)

        admissionList = ArrayList()
        val admissionArray = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // org.json's isNull(0) is also true for an empty array, so both an empty array and a
        // leading JSON null skip the whole block.
        if (admissionArray != null && !admissionArray.isNull(0) && admissionArray.length() > 0) {
            for (i in 0 until admissionArray.length()) {
                // The cast throws for a non-string entry. Nothing catches it here, so the
                // exception goes to the caller's catch block.
                admissionList!!.add(admissionArray[i] as String)
            }
            // Example: codes ["A1","B2"] join to "A1)(B2". Wrapping that in parentheses and
            // appending it gives "Name(A1)(B2)" as the dialog's requester name.
            admissionString = TextUtils.join(")(", admissionList!!)

            value += "(" + admissionString + ")"
            requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(value)
        }

        intakeList = ArrayList()
        val programs = jsonRequesterDetails!!.optJSONArray("programs")
        if (programs != null && programs.length() > 0) {
            for (i in 0 until programs.length()) {
                intakeList!!.add(programs[i] as String)
            }
            // Programs and batches are joined by ProjectUtils.getStringWithComma and are only used
            // by the requester details dialog.
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programString)
        }

        gradeList = ArrayList()
        val batches = jsonRequesterDetails!!.optJSONArray("batches")
        if (batches != null && batches.length() > 0) {
            for (i in 0 until batches.length()) {
                gradeList!!.add(batches[i] as String)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)
        }

        // This is null when the setting lookup failed. That case, a missing assignee and a name
        // that getCorrectedString turns blank all display "-".
        val defaultAssigneeObj = jsonBasicDetails?.optJSONObject("defaultAssignee")
        if (defaultAssigneeObj != null) {
            val assigneeName = ProjectUtils.getCorrectedString(defaultAssigneeObj.optString("value"))
            if (!assigneeName.equals("", ignoreCase = true)) {
                binding!!.tvRequestAssignedTo.text = assigneeName
            } else {
                binding!!.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding!!.tvRequestAssignedTo.text = "-"
        }


        //mandatory documents
        val arrDocumentRules = jsonBasicDetails?.optJSONArray("documentRules")
        // Each rule's nested documentType supplies the id and title, and the extension starts
        // empty. A rule without documentType throws on the !! below.
        documentMandatoryList = ArrayList()
        // A missing documentRules array gives a count of 0, so the list stays empty and the
        // section is hidden.
        for (i in 0 until (arrDocumentRules?.length() ?: 0)) {
            val objFDocumentRules = arrDocumentRules!!.optJSONObject(i)
            val objDocumentRules = objFDocumentRules.optJSONObject("documentType")
            val mandatoryDocumentId = objDocumentRules!!.optInt("id")
            val mandatoryDocumentTitle = objDocumentRules.optString("value")
            val documentExtension = ""
            documentMandatoryList!!.add(
                MandatoryDocumentDto(
                    mandatoryDocumentId,
                    mandatoryDocumentTitle,
                    documentExtension
                )
            )
        }

        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                // The mandatory section is shown only when at least one rule came back.
                binding!!.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter =
                    MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // The tapped index and entry are stored in fields before launching, because the
                // launcher callback has no other way to know which row the chosen file belongs to.
                binding!!.lvMandatory.onItemClickListener =
                    AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                        this.position = position
                        list = documentMandatoryList!![this.position]
                        val title = list!!.value
                        val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                        intent.putExtra("title", title)
                        myMandatoryLauncher.launch(intent)
                    }


             } else {
                binding!!.llMandatoryDoc.visibility = View.GONE
            }
        } else {
            binding!!.llMandatoryDoc.visibility = View.GONE
        }

        hideProgressDialog()
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires. On RESULT_OK the
     * returned "path" is stored on the remembered entry and tempList grows by one. A new adapter
     * is then installed so the row shows the document name.
     */
    private val myMandatoryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode== Activity.RESULT_OK) {
                val intent = result.data
                    // A RESULT_OK without data makes this !! throw.
                    val pdfFilePath = intent!!.getStringExtra("path")
                    list!!.showDocName = true
                    list!!.path = pdfFilePath
                    documentMandatoryList!![position] = list!!
                    tempList.add(list!!)
                    mandatoryDocumentsAddAdapter =
                        MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                    binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                    mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
                }
        }

    /**
     * Submit checks run in a fixed order, and only the first failure is shown. The order is the
     * remark, then each of the seven spinners still at placeholder position 0, then the change
     * reason, then the mandatory upload count. Focus moves only for the two text fields.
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

            R.id.btnSubmit -> {
                if (binding!!.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + getTranslationManager().requestReasonRemarkKey
                    )
                    binding!!.etRemark.requestFocus()
                } else if (binding!!.spnAssessmentScheme.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select Assessment Scheme Type"
                    )
                } else if (binding!!.spnAssessmentType.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select Assessment Type"
                    )
                } else if (binding!!.spnSubject.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select Subject")
                } else if (binding!!.spnCurrentExamDate.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select Current Exam Date"
                    )
                } else if (binding!!.spnCurrentExamIntake.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select Current Exam Intake"
                    )
                } else if (binding!!.spnExpectedExamDate.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select Expected Exam Date"
                    )
                } else if (binding!!.spnExpectedExamIntake.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select Expected Exam Intake"
                    )
                } else if (binding!!.etChangeDateReason.text.toString().trim()
                        .isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter Why change of date is required"
                    )
                    binding!!.etChangeDateReason.requestFocus()
                } else if ((documentMandatoryList?.size ?: 0) != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                } else {
                    submitRequestDetails(jsonBasicDetails)
                }
            }


        }
    }

    /**
     * Builds the request body: a null id, version 0, the current user as both entering user and
     * requester, a requester type from the parent flag, the current time as request date and the
     * trimmed remark. It adds the setting id and default assignee, every mandatory and voluntary
     * document, and explicit nulls for follow-up, approval and due date, then posts it.
     */
    private fun submitRequestDetails(jsonBasicDetails: JSONObject?) {
        val networkCalls = NetworkCalls(mContext)
        val jsonObject = JSONObject()
        try {
            // The id is sent explicitly as JSON null rather than left out of the object.
            jsonObject.put("id", JSONObject.NULL)

            jsonObject.put("version", 0)


            val jsonEnter = JSONObject()
            jsonEnter.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("enteredBy", jsonEnter)
            // The parent status saved in shared preferences decides whether the request is filed
            // as PARENTS or STUDENT.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                jsonObject.put("requesterType", "PARENTS")
            } else {
                jsonObject.put("requesterType", "STUDENT")
            }
            val jsonRequester = JSONObject()
            jsonRequester.put(
                "id",
                sharedPrefrenceManager.userIDFromKey
            )
            jsonObject.put("requester", jsonRequester)
            // The same date string is reused as each mandatory document's submissionDate below.
            val requestDate =
                ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            jsonObject.put("requestDate", requestDate)
            jsonObject.put("remarks", binding!!.etRemark.text.toString().trim())
            jsonObject.put("comment", "")
            jsonObject.put("isWithdrawn", false)


            val jsonSetting = JSONObject()
            // If the setting lookup failed, this !! throws. The outer catch then shows the generic
            // error toast and logs RAISE_REQUEST_FAIL.
            jsonSetting.put("id", jsonBasicDetails!!.optInt("id"))
            jsonSetting.put("defaultAssignee", jsonBasicDetails.optJSONObject("defaultAssignee"))
            jsonSetting.put("defaultApprover", JSONObject.NULL)
            jsonObject.put("serviceRequestSetting", jsonSetting)


            val jDocumentArray = JSONArray()
            // One entry per mandatory rule, each with the path its upload returned.
            for (document in documentMandatoryList.orEmpty()) {
                val jDocumentObj = JSONObject()
                jDocumentObj.put("isElectronic", true)
                jDocumentObj.put("isInspectionRequired", false)
                // The path is whatever the mandatory launcher stored, or the empty string set by
                // onClickRemove.
                jDocumentObj.put("path", document.path)
                jDocumentObj.put("submissionDate", requestDate)
                jDocumentObj.put("type", "EXT_DOCUMENT")
                jDocumentObj.put("documentType", JSONObject().put("id", document.id))
                jDocumentObj.put("validTillDate", "")
                jDocumentArray.put(jDocumentObj)
            }
            jsonObject.put("documents", jDocumentArray)

            // Each voluntary document is sent with its name, path and the fixed type "DOCUMENT".
            // An empty list still sends an empty array.
            val jVoluntaryDocArray = JSONArray()
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val jLeaveDocObj = JSONObject()
                    jLeaveDocObj.put("name", documentVoluntaryList[i].value)
                    jLeaveDocObj.put("path", documentVoluntaryList[i].path)
                    jLeaveDocObj.put("type", "DOCUMENT")
                    jVoluntaryDocArray.put(jLeaveDocObj)
                }
            }
            jsonObject.put("voluntaryDocuments", jVoluntaryDocArray)

            jsonObject.put("followupDetails", JSONObject.NULL)
            jsonObject.put("approvalDetails", JSONObject.NULL)
            jsonObject.put("dueDate", JSONObject.NULL)

            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "https://campus.example/rest/changeExamDateServiceRequestResource",
                true,
                jsonObject
            ) { status: Boolean, message: String, response: String? ->
                if (status) {
                    val parser = JSONObject(response.toString())
                    // Only a positive "response" number counts as success. Zero, a negative value
                    // or a missing key all show the generic error.
                    val output = parser.optInt("response")
                    if (output > 0) {
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.exam_date_change_request_submitted_successfully))
                        // Sets the app-wide AcademiaApp.isUpdate flag before this screen finishes.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    // Example: a failure message "INVALID_REQUEST" is shown as "INVALID REQUEST".
                    if (message.contains("_")) {
                        val msg = message.replace("_", " ")
                        ToastHelper.showError(mContext, getString(R.string.text_error), msg)
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), message)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            // The failure event is logged only for exceptions thrown while building the body or
            // starting the post, not for error replies.
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows the data collected in requesterDetailsDto in a full-width dialog. The dialog cannot be
     * cancelled by back or outside taps, so only ivClose dismisses it.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext!!)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)
        val ivClose: AppCompatImageView = dialogView.findViewById(R.id.ivClose)

        val tvRequesterName1 = dialogView.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = dialogView.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = dialogView.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = dialogView.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = dialogView.findViewById<TextView>(R.id.tvMobileNumber1)

        titleTextView.text = getTranslationManager().requesterDetailsKey.uppercase(
            Locale.ROOT
        )
        tvRequesterName1.text = getTranslationManager().requesterNameKey
        tvBatch1.text = getTranslationManager().batchKey
        tvProgram1.text = getTranslationManager().programKey
        tvEmailId1.text = getTranslationManager().emailIdKey
        tvMobileNumber1.text = getTranslationManager().mobileNumberKey

        val tvRequesterName = dialogView.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = dialogView.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = dialogView.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = dialogView.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = dialogView.findViewById<TextView>(R.id.tvMobileNumber)

        // Before the first populateData, requesterDetailsDto is null and the value views keep
        // whatever the layout defines. Afterwards any blank value shows "-".
        if (requesterDetailsDto != null) {
            val requesterName =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)
            if (!requesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = requesterName
            } else {
                tvRequesterName.text = "-"
            }
            if (!batch.equals("", ignoreCase = true)) {
                tvBatch.text = batch
            } else {
                tvBatch.text = "-"
            }
            if (!program.equals("", ignoreCase = true)) {
                tvProgram.text = program
            } else {
                tvProgram.text = "-"
            }
            if (!emailId.equals("", ignoreCase = true)) {
                tvEmailId.text = emailId
            } else {
                tvEmailId.text = "-"
            }
            if (!mobileNumber.equals("", ignoreCase = true)) {
                tvMobileNumber.text = mobileNumber
            } else {
                tvMobileNumber.text = "-"
            }
        }
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // The width and height are applied after show() by copying the window's current attributes
        // and overriding those two values.
        val wmlp = WindowManager.LayoutParams()

        wmlp.copyFrom(dialog.window!!.attributes)

        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = wmlp
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The refresh item must exist in the menu built by the superclass, since its visibility is
        // set without a null check.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow goes through onBackPressed, so it asks for confirmation
                // instead of closing directly.
                onBackPressed()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task makes the dashboard the only remaining screen, so back from
                // there cannot return to this form.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

        }
        // The superclass handler runs for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the keyboard on every focus change, whether focus was gained or lost.
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Example: with four voluntary documents the add icon stays active. The fifth addition
     * switches it to the inactive image and disables it.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>){
        if (documentVoluntaryList.size < 5) {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.isEnabled = true
        } else {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.isEnabled = false
        }
    }


    override fun onBackPressed() {
        // The back press is replaced by a confirmation popup, so the activity closes only when the
        // user confirms.
        showPopup()
    }

    private fun showPopup() {
        // The title is empty. The positive action dismisses the popup, sets the slide animation
        // and finishes, and the negative action only dismisses.
        ProjectUtils.showDialog(
            mContext,
            "",
            getString(R.string.confirmation_message),
            { di: DialogInterface, _: Int ->
                di.dismiss()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()
            },
            { di: DialogInterface, _: Int -> di.dismiss() },
            false
        )
    }

    /**
     * Called by MandatoryDocumentsAddAdapter when an uploaded document is removed. It clears the
     * path and the name flag, drops the first tempList element equal to dto, and installs a fresh
     * adapter so the row returns to its empty state.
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

    /**
     * Registered like myMandatoryLauncher. Each RESULT_OK appends one document built from the
     * returned "docName" and "path", re-checks the five-document limit and rebuilds the voluntary
     * list adapter.
     */
    private val myVoluntaryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK without a data intent makes this !! throw.
                val intent = result.data!!
                val imgPath = intent.getStringExtra("path")
                val docName = intent.getStringExtra("docName")
                documentVoluntaryList.add(
                    VoluntaryDocumentDto(
                        docName,
                        imgPath
                    )
                )
                updateIcon(documentVoluntaryList)
                cedVoluntaryDocumentsAdapter =
                    CEDVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                binding!!.lvVoluntary.adapter = cedVoluntaryDocumentsAdapter
                cedVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
            }
        }
}
