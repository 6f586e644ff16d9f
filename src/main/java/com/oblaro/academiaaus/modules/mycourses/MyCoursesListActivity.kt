/*
 * Shows the signed-in student's enrolled courses for one program, batch and period, and lets the
 * student change that choice or download a proof of registration. Loading runs as a chain.
 * populateProgramContent fetches programs and picks one, then calls populateBatchContent, which
 * picks a batch and calls populatePeriodContent, which picks a period and passes the result to
 * setData. setData then fetches the course rows. Each step writes its choice into the shared
 * programBatchPeriodDto, and the saved exam result supplies the ids each step prefers. The filter
 * dialog returns an edited copy of that object through myLauncher, and only the final course fetch
 * runs again.
 */
package com.oblaro.academiaaus.modules.mycourses

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.MycoursesListBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask2
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.exam.models.BatchDto
import com.oblaro.academiaaus.modules.exam.models.ExamResultDto
import com.oblaro.academiaaus.modules.exam.models.PeriodDto
import com.oblaro.academiaaus.modules.exam.models.ProgramDto
import com.oblaro.academiaaus.modules.mycourses.adapters.MyCoursesListAdapter
import com.oblaro.academiaaus.modules.mycourses.models.MyCourseDto
import com.oblaro.academiaaus.modules.mycourses.models.ProgramBatchPeriodDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject

class MyCoursesListActivity : BaseActivity() {
    lateinit var binding: MycoursesListBinding
    var myCoursesListAdapter: MyCoursesListAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Set to 1 by permissionSetup when the stored module permission list holds either of the two
     * ids checked there. initialize reads it to choose between the floating menu and the plain
     * filter icon, so permissionSetup must run first.
     */
    var PROOF_OF_REGISTRATION_VIEW = 0
    var academyType = ""
    /**
     * Holds the string "true" or "false", set once in initialize from the academy type and sent
     * unchanged with the course request.
     */
    private var isSchool = ""
    var myCourseList: ArrayList<MyCourseDto>? = ArrayList<MyCourseDto>()
    /**
     * Filled by the program, batch and period steps. Each list keeps every entry of its latest
     * reply, while only the chosen entry goes into programBatchPeriodDto.
     */
    var batchList: ArrayList<BatchDto>? = null
    var periodList: ArrayList<PeriodDto>? = null
    var programList: ArrayList<ProgramDto>? = null
    var examResultDto: ExamResultDto? = null
    /**
     * Ids chosen by the program, batch and period steps. They are strings because they go straight
     * into request parameters, and they stay "0" until a reply is handled.
     */
    var periodId = "0"
    var batchId = "0"
    var programId = "0"
    /**
     * Preferred ids read from the saved exam result in onCreate. They stay 0 when no result is
     * stored, and each selection loop then keeps the last entry of its list.
     */
    var batchId1 = 0
    var periodId1 = 0
    var programId1 = 0
    /**
     * The shared selection. Each loading step fills its name and id, the filter dialog receives it
     * and returns a replacement, and setData reads all three ids from it.
     */
    var programBatchPeriodDto = ProgramBatchPeriodDto()
    var list: ArrayList<Int> = ArrayList<Int>()
    private val TAG = "MyCoursesListActivity"

    private var mContext: Context? = null

    /**
     * set up the screen and start loading the program list
     *
     * @param savedInstanceState previous bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MycoursesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        // permissionSetup must come before initialize, because initialize shows either the
        // floating menu or the filter icon depending on PROOF_OF_REGISTRATION_VIEW.
        permissionSetup()
        initialize()
        populateProgramContent()
        // The preferred ids are filled here, after the program request has been issued, and the
        // selection loops read them only inside the response handlers. Each stored id must parse
        // as an Int, since toInt() throws otherwise.
        examResultDto = sharedPrefrenceManager.getExamResultDto("exam_result")
        if (examResultDto != null) {
            programId1 = examResultDto!!.programId.toInt()
            periodId1 = examResultDto!!.periodId.toInt()
            batchId1 = examResultDto!!.batchId.toInt()
        }
    }

    /**
     * init all the variables
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.myCourseKey.uppercase()
        setSupportActionBar(binding.includeTB.groupToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorMyCourse, binding.includeTB.groupToolbar)
        }
        // Lets a touch outside the expanded floating menu collapse it.
        binding.fabMenu.setClosedOnTouchOutside(true)
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        academyType = sharedPrefrenceManager.academyTypeFromKey
        // The academy type decides whether the period row is shown and which isSchool value the
        // course request carries. setData repeats the visibility check on every load.
        if (academyType.equals("School", ignoreCase = true)) {
            binding.llPeriod.visibility = View.GONE
            isSchool = "true"
        } else {
            binding.llPeriod.visibility = View.VISIBLE
            isSchool = "false"
        }
        binding.ivFilter.setOnClickListener(this)
        binding.fabProofOfRegistration.setOnClickListener(this)
        binding.fabFilterBy.setOnClickListener(this)
        binding.tvBatch1.text = translationManager.batchKey
        binding.tvPeriod1.text = translationManager.periodKey
        binding.fabProofOfRegistration.labelText = translationManager.proofOfRegistrationKey
        binding.fabFilterBy.labelText = translationManager.filterByKey
        // Only one of the two filter entry points is visible. showHideFloating is given the list
        // together with whichever one is shown.
        if (PROOF_OF_REGISTRATION_VIEW == 1) {
            binding.fabMenu.visibility = View.VISIBLE
            binding.ivFilter.visibility = View.GONE
            ProjectUtils.showHideFloating(binding.includeRV.recyclerView, binding.fabMenu)
        } else {
            binding.fabMenu.visibility = View.GONE
            binding.ivFilter.visibility = View.VISIBLE
            ProjectUtils.showHideFloating(binding.includeRV.recyclerView, binding.ivFilter)
        }

        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        // Pull to refresh stops the spinner at once, since the shimmer stands in for progress. It
        // then empties the course list and restarts the whole program, batch and period chain from
        // the server.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            binding.includeRV.swipeContainer.isRefreshing = false
            firebaseEventLog("REFRESH")
            getNotifications()
            if (myCourseList!!.isNotEmpty()) {
                myCourseList!!.clear()
            }
            // Shows the list area rather than the empty state while the chain reloads. Any failing
            // step switches back with checkEmpty(true).
            checkEmpty(false)
            populateProgramContent()
        }
        firebaseEventLog("COURSES")
    }

    /**
     * populate program list data from server
     */
    private fun populateProgramContent() {
        // Blocks touches for the whole chain. Each later step re-enables them on failure or empty
        // data, and the final course fetch re-enables them when it answers.
        touchDisable(window)
        val networkCalls = NetworkCalls(mContext)
        val mParams = HashMap<String, String>()
        mParams["academyLocationId"] = networkCalls.academyLocationId.toString()
        mParams["studentId"] = networkCalls.studentId.toString()
        // The same onlyCurrentRecord, page, start and limit values are sent by the program, batch
        // and period requests. The course request sends the same page, start and limit.
        mParams["onlyCurrentRecord"] = "false"
        mParams["page"] = "1"
        mParams["start"] = "0"
        mParams["limit"] = "-1"
        showShimmerEffect(binding.shimmerViewContainer)
        networkCalls.getResponseWithGetMethod(mContext, "https://portal.example/rest/programBatchStudent/getStudentProgramBatchPeriodSection", false, mParams) { statusBoolean, status, message ->
            if (statusBoolean) {
                try {
                    val response = JSONObject(message.toString())
                    val dataArray = response.optJSONArray("whatever")
                    // A missing or empty array counts as no data: touches come back, the shimmer
                    // hides and the empty state shows.
                    if (dataArray != null && dataArray.length() > 0) {
                        programList = ArrayList<ProgramDto>()
                        // Each entry gives a display name and an integer id. optInt yields 0 when
                        // the id is absent.
                        for (i in 0..<dataArray.length()) {
                            val dataObj = dataArray.optJSONObject(i)
                            val programName = dataObj.optString("value")
                            val programId = dataObj.optInt("id")
                            val programDto = ProgramDto(programName, "", programId)
                            programList!!.add(programDto)
                        }
                        if (programList != null && programList!!.size > 0) {
                            // Picks the program whose id equals programId1, otherwise the last one
                            // in the list. With ids 5, 7, 9 and programId1 = 7, the loop stores 5,
                            // then 7, and stops. With programId1 = 0, it stores 5, 7 and 9 and
                            // keeps 9.
                            for (i in 0..<programList!!.size) {
                                val programDto = programList!![i]
                                if (programDto.programId == programId1) {
                                    programId = programDto.programId.toString()
                                    programBatchPeriodDto.programName = programDto.programName
                                    programBatchPeriodDto.programId = programId
                                    break
                                }
                                programId = programDto.programId.toString()
                                programBatchPeriodDto.programName = programDto.programName
                                programBatchPeriodDto.programId = programId
                            }
                            // Only the chosen program moves on to the batch request; programList
                            // still holds every entry.
                            populateBatchContent(programId)
                        }
                    } else {
                        touchEnable(window)
                        hideShimmerEffect(binding.shimmerViewContainer)
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    // A parse failure ends the chain the same way as an empty reply.
                    e.printStackTrace()
                    touchEnable(window)
                    hideShimmerEffect(binding.shimmerViewContainer)
                    checkEmpty(true)
                }
            } else {
                // An unsuccessful call also ends the chain, and its status text is only logged.
                touchEnable(window)
                hideShimmerEffect(binding.shimmerViewContainer)
                checkEmpty(true)
                ProjectUtils.showLog(TAG, status)
            }
        }
    }

    /**
     * populate program batch list data from server
     *
     * @param programListId current program id
     */
    private fun populateBatchContent(programListId: String) {
        // Same pattern as the program step, but keyed by the chosen program id instead of the
        // academy location. It runs only after a program has been picked, and it passes the chosen
        // batch on.
        val networkCalls = NetworkCalls(mContext)
        val mParams = HashMap<String, String>()
        mParams["programId"] = programListId
        mParams["studentId"] = networkCalls.studentId.toString()
        mParams["onlyCurrentRecord"] = "false"
        mParams["page"] = "1"
        mParams["start"] = "0"
        mParams["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://portal.example/rest/programBatchStudent/getStudentProgramBatchPeriodSection", false, mParams) { statusBoolean, status, message ->
            if (statusBoolean) {
                try {
                    val response = JSONObject(message.toString())
                    val dataArray = response.optJSONArray("whatever")
                    if (dataArray != null && dataArray.length() > 0) {
                        batchList = ArrayList<BatchDto>()
                        for (i in 0..<dataArray.length()) {
                            val dataObj = dataArray.optJSONObject(i)
                            val batchName = dataObj.optString("value")
                            val batchId = dataObj.optInt("id")
                            val batchDto = BatchDto(batchName, batchId)
                            batchList!!.add(batchDto)
                        }
                        if (batchList != null && batchList!!.size > 0) {
                            for (i in 0..<batchList!!.size) {
                                val batchDto = batchList!![i]
                                // Prefers batchId1 from the saved exam result and otherwise keeps
                                // the last batch, just as the program step does.
                                if (batchDto.batchId == batchId1) {
                                    batchId = batchDto.batchId.toString()
                                    programBatchPeriodDto.batchName = batchDto.batchName
                                    programBatchPeriodDto.batchId = batchId
                                    break
                                }
                                batchId = batchDto.batchId.toString()
                                programBatchPeriodDto.batchName = batchDto.batchName
                                programBatchPeriodDto.batchId = batchId
                            }
                            populatePeriodContent(batchId)
                        }
                    } else {
                        touchEnable(window)
                        hideShimmerEffect(binding.shimmerViewContainer)
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    touchEnable(window)
                    hideShimmerEffect(binding.shimmerViewContainer)
                    checkEmpty(true)
                }
            } else {
                touchEnable(window)
                hideShimmerEffect(binding.shimmerViewContainer)
                checkEmpty(true)
                ProjectUtils.showLog(TAG, status)
            }
        }
    }

    /**
     * populate period list data from server
     *
     * @param batchListId current batch id
     */
    private fun populatePeriodContent(batchListId: String) {
        // Third step of the chain, keyed by the chosen batch. It loads periods even for schools,
        // where the period row is hidden.
        val networkCalls = NetworkCalls(mContext)
        val mParams = HashMap<String, String>()
        mParams["batchId"] = batchListId
        mParams["studentId"] = networkCalls.studentId.toString()
        mParams["onlyCurrentRecord"] = "false"
        mParams["page"] = "1"
        mParams["start"] = "0"
        mParams["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://portal.example/rest/programBatchStudent/getStudentProgramBatchPeriodSection", false, mParams) { statusBoolean, status, message ->
            if (statusBoolean) {
                try {
                    val response = JSONObject(message.toString())
                    val dataArray = response.optJSONArray("whatever")
                    if (dataArray != null && dataArray.length() > 0) {
                        periodList = ArrayList<PeriodDto>()
                        for (i in 0..<dataArray.length()) {
                            val dataObj = dataArray.optJSONObject(i)
                            val periodName = dataObj.optString("value")
                            val periodId = dataObj.optInt("id")
                            val periodDto = PeriodDto(periodName, periodId)
                            periodList!!.add(periodDto)
                        }
                        if (periodList != null && periodList!!.size > 0) {
                            for (i in 0..<periodList!!.size) {
                                val periodDto = periodList!![i]
                                // Same rule: the period matching periodId1, otherwise the last
                                // one.
                                if (periodDto.periodId == periodId1) {
                                    periodId = periodDto.periodId.toString()
                                    programBatchPeriodDto.periodName = periodDto.periodName
                                    programBatchPeriodDto.periodId = periodId
                                    break
                                }
                                periodId = periodDto.periodId.toString()
                                programBatchPeriodDto.periodName = periodDto.periodName
                                programBatchPeriodDto.periodId = periodId
                            }
                            // Hands the full selection to setData, which starts the course request
                            // that closes the chain.
                            setData(programBatchPeriodDto)
                        }
                    } else {
                        touchEnable(window)
                        hideShimmerEffect(binding.shimmerViewContainer)
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    touchEnable(window)
                    hideShimmerEffect(binding.shimmerViewContainer)
                    checkEmpty(true)
                }
            } else {
                touchEnable(window)
                hideShimmerEffect(binding.shimmerViewContainer)
                checkEmpty(true)
                ProjectUtils.showLog(TAG, status)
            }
        }
    }

    /**
     * onclick listener for all ui
     *
     * @param v current clicked view
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        // v must not be null, since the !! throws otherwise.
        when (v!!.id) {
            R.id.ivFilter -> {
                firebaseEventLog("COURSES_FILTER")
                ProjectUtils.preventTwoClick(binding.ivFilter)
                val intent = Intent(mContext, CourseFilterDialog::class.java)
                // The current selection goes to the filter dialog as a Serializable extra under
                // myCourses, the same key myLauncher reads back.
                intent.putExtra("myCourses", programBatchPeriodDto as Serializable)
                // The course list is emptied before the dialog opens; a new list is built when a
                // selection comes back.
                if (myCourseList!!.isNotEmpty()) {
                    myCourseList!!.clear()
                }
                myLauncher.launch(intent)
            }

            R.id.fabProofOfRegistration -> {
                // From Android 10 on, no storage permission is checked before the download. On
                // older versions, request code 100 ties the check to onRequestPermissionsResult,
                // which retries once permission arrives.
                if (ProjectUtils.hasAndroid10()) {
                    callAPIWithPermission()
                } else {
                    if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) {
                        callAPIWithPermission()
                    }
                }
            }

            R.id.fabFilterBy -> {
                // Same as the filter icon path, except that the floating menu is collapsed first.
                binding.fabMenu.close(true)
                ProjectUtils.preventTwoClick(binding.ivFilter)
                val intent = Intent(mContext, CourseFilterDialog::class.java)
                intent.putExtra("myCourses", programBatchPeriodDto as Serializable)
                if (myCourseList!!.isNotEmpty()) {
                    myCourseList!!.clear()
                }
                myLauncher.launch(intent)
            }
        }
    }

    /**
     * Builds the report request from ids stored in preferences, not from programBatchPeriodDto, so
     * a changed filter does not alter the report. The JSON travels as one form field,
     * exportDocumentData. The download task gets a target folder and file name, and both listener
     * callbacks hide the progress dialog shown here. Without a connection, only an error toast
     * appears.
     */
    private fun callAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(this)) {
            try {
                val objectRequest = JSONObject()
                objectRequest.put("code", "PROOF_OF_REGISTRATION")
                objectRequest.put("userId", "sysadmin")
                val reportParamsObject = JSONObject()
                reportParamsObject.put("STUDENT_ID", sharedPrefrenceManager.getUserIDFromKey())
                reportParamsObject.put("BATCH_ID", sharedPrefrenceManager.getBatchIDFromKey())
                reportParamsObject.put("PROGRAM_ID", sharedPrefrenceManager.getProgramIDFromKey())
                reportParamsObject.put("PERIOD_ID", sharedPrefrenceManager.getPeriodIDFromKey())
                objectRequest.put("reportParams", reportParamsObject)
                objectRequest.put("academyLocationId", "" + sharedPrefrenceManager.getAcademyLocationIDFromKey())
                objectRequest.put("reportTitle", "PROOF OF REGISTRATION")
                val request = objectRequest.toString()
                val params = "exportDocumentData=$request"
                showProgressDialog(mContext)
                DownloadFileFromURLTask2(
                    mContext!!,
                    "https://portal.example/rest/studentCourseEnrollment/generateProofOfRegistrationReports",
                    "myCourses",
                    "proof_of_registration.pdf",
                    params,
                    "application/x-www-form-urlencoded",
                    object : DownloadListener {
                        override fun onSuccess(filePath: String) {
                            hideProgressDialog()
                            ToastHelper.showSuccess(mContext, getString(R.string.text_success), translationManager.proofOfRegistrationKey + " is downloaded successfully at " + filePath)
                            // After a successful download, the saved file is opened using the path
                            // the task reported.
                            openFile(File(filePath), mContext)
                        }

                        override fun onFailure(error: String) {
                            hideProgressDialog()
                            ToastHelper.showError(mContext, getString(R.string.text_error), error)
                            firebaseEventLog("NOT_FOUND_PROOF_OF_REGISTRATION")
                        }
                    }
                ).execute()
                // Logged as soon as the download task starts, before its outcome is known.
                firebaseEventLog("COURSES_PROOF_OF_REGISTRATION")
            } catch (e: JSONException) {
                e.printStackTrace()
                ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            }
        } else {
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.please_check_your_network_connection))
        }
    }

    /**
     * Handles only request code 100 from the proof of registration button. A grant on the first
     * result entry starts the download. Anything else shows a dialog: its positive button checks
     * the permission again and starts the download if it now holds, and its negative button just
     * closes the dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isGranted = false
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isGranted = true
            } else {
                ProjectUtils.showDialog(mContext, getString(R.string.app_name), getString(R.string.allow_all_permissions), { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) {
                        callAPIWithPermission()
                    }
                }, { dialog: DialogInterface, _: Int -> dialog.dismiss() }, false)
            }
            if (isGranted) {
                callAPIWithPermission()
            }
        }
    }

    /**
     * set data
     *
     * @param programBatchPeriodDto current program batch period object
     */
    private fun setData(programBatchPeriodDto: ProgramBatchPeriodDto) {
        var data: String
        // Each label is replaced only when the corrected text is not blank, so a missing name
        // leaves the previous text on screen.
        data = ProjectUtils.getCorrectedString(programBatchPeriodDto.programName)
        if (!data.equals("", ignoreCase = true)) {
            binding.tvProgramName.text = data
        }
        data = ProjectUtils.getCorrectedString(programBatchPeriodDto.batchName)
        if (!data.equals("", ignoreCase = true)) {
            binding.tvBatch.text = data
        }
        // Reads the academy type from preferences again rather than using the academyType field.
        if (sharedPrefrenceManager.getAcademyTypeFromKey().equals("School", ignoreCase = true)) {
            binding.llPeriod.visibility = View.GONE
        } else {
            binding.llPeriod.visibility = View.VISIBLE
            data = ProjectUtils.getCorrectedString(programBatchPeriodDto.periodName)
            if (!data.equals("", ignoreCase = true)) {
                binding.tvPeriod.text = data
            }
        }
        // The ids come from the passed object, which is either the selection built by the loading
        // chain or the one returned by the filter dialog.
        val programId = programBatchPeriodDto.programId
        val batchId = programBatchPeriodDto.batchId
        val periodId = programBatchPeriodDto.periodId
        populateMyCoursesListContent(programId, batchId, periodId, isSchool)
    }

    /**
     * populate course list data from server
     */
    private fun populateMyCoursesListContent(programId: String, batchId: String, periodId: String, isSchool: String) {
        val networkCalls = NetworkCalls(mContext)
        val mParams = HashMap<String, String>()
        mParams["studentId"] = networkCalls.studentId.toString()
        mParams["programId"] = programId
        mParams["batchId"] = batchId
        mParams["periodId"] = periodId
        // Carries the isSchool string, "true" or "false".
        mParams["wheatherSchool"] = isSchool
        mParams["portalId"] = networkCalls.portalId.toString()
        mParams["page"] = "1"
        mParams["start"] = "0"
        mParams["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://portal.example/rest/studentCourseEnrollment/findStudentCourseReport", false, mParams) { statusBoolean, status, message ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            if (statusBoolean) {
                try {
                    val response = JSONObject(message.toString())
                    // Course rows are read from the rows key, unlike the earlier steps.
                    val dataArray = response.optJSONArray("rows")
                    if (dataArray != null && dataArray.length() > 0) {
                        checkEmpty(false)
                        // A fresh list replaces the old one, and a new adapter is built on it
                        // below.
                        myCourseList = ArrayList<MyCourseDto>()
                        for (i in 0..<dataArray.length()) {
                            // getJSONObject throws when an entry is not an object, and the catch
                            // below then shows the empty state.
                            val dataObj = dataArray.getJSONObject(i)
                            val courseName = dataObj.optString("courseName")
                            val courseCode = dataObj.optString("courseCode")
                            val courseVariantCode = dataObj.optString("courseVariantCode")
                            val faculty = dataObj.optString("faculty")
                            val courseId = dataObj.optInt("courseId")
                            val credits = dataObj.optInt("credits")
                            val isWithDrawn = dataObj.optBoolean("withDrawl")
                            // Withdrawn courses are dropped. With three rows and one marked
                            // withdrawn, the adapter gets two; if every row is withdrawn, the
                            // empty state shows instead.
                            if (!isWithDrawn) {
                                val myCourseDto = MyCourseDto(courseName, courseCode, faculty, courseVariantCode, courseId, credits)
                                myCourseList!!.add(myCourseDto)
                            }
                        }
                        if (myCourseList != null && myCourseList!!.size > 0) {
                            myCoursesListAdapter = MyCoursesListAdapter(mContext, myCourseList)
                            binding.includeRV.recyclerView.adapter = myCoursesListAdapter
                        } else {
                            checkEmpty(true)
                        }
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, status)
            }
        }
    }

    /**
     * OnCreate OptionMenu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // super must already have added an item with the refresh id; findItem returns null
        // otherwise, and this property access would throw.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    /**
     * Called whenever user click on OptionMenu
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the home arrow and the dashboard item leave the screen through onBackPressed, and
        // the return value still comes from super.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.dashboardMenu -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * check for data get from server
     *
     * @param isEmpty true no data found
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // The list is made invisible rather than gone while the state view shows the
            // translated no-courses message.
            binding.includeRV.recyclerView.visibility = View.INVISIBLE
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.coursesInfoErrorKey)
        } else {
            binding.includeRV.recyclerView.visibility = View.VISIBLE
            binding.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    private fun permissionSetup() {
        // Rebuilds the flag from the stored module permission list. Any entry equal to either of
        // the two ids checked sets it to 1, and duplicates make no difference.
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        PROOF_OF_REGISTRATION_VIEW = 0
        for (i in list.indices) {
            if (list[i] == 10639 || list[i] == 10640) {
                PROOF_OF_REGISTRATION_VIEW = 1
            }
        }
    }

    /**
     * Called whenever activity resume
     */
    override fun onResume() {
        super.onResume()
        // Restarts the shimmer animation whenever the screen resumes.
        binding.shimmerViewContainer.startShimmerAnimation()
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK is handled, and the returned extra must
     * be present because each branch ends in !!. The returned object replaces the shared
     * selection, and only the course fetch runs again.
     */
    private val myLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        if (result != null && result.resultCode == RESULT_OK) {
            val data = result.data
            // From Android 13, the typed getSerializableExtra overload is used; older versions use
            // the untyped one with a cast.
            programBatchPeriodDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data!!.getSerializableExtra("myCourses", ProgramBatchPeriodDto::class.java)!!
            } else {
                data!!.getSerializableExtra("myCourses") as ProgramBatchPeriodDto?
            }!!
            showShimmerEffect(binding.shimmerViewContainer)
            setData(programBatchPeriodDto)
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, then the left-to-right slide is set and the screen is
        // finished.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
