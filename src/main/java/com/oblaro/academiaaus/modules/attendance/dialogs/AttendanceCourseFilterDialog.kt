/*
 * Runs a cascading filter form as a floating Activity. onCreate reads any earlier
 * AttendanceFilterDto, works out the ids to preselect (the fields ending in 1) and starts the
 * chain with populateProgramContents. Each populate method requests its list, records in the field
 * ending in 2 the row whose id matches, selects that row and installs a selection listener that
 * holds this activity. The batch, period and course methods are public and take the ids of the
 * levels above them. Apply hands back attendance_dto as it stands, and Reset rebuilds it and
 * restarts from the program list.
 */
package com.oblaro.academiaaus.modules.attendance.dialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AttendanceCourseFilterBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.attendance.models.AttendanceCourseVariantDto
import com.oblaro.academiaaus.modules.attendance.models.AttendanceFilterDto
import com.oblaro.academiaaus.modules.exam.models.BatchDto
import com.oblaro.academiaaus.modules.exam.models.PeriodDto
import com.oblaro.academiaaus.modules.exam.models.ProgramDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import org.json.JSONObject

/**
 * Floating filter screen of the attendance summary: program, then batch, then period, then course
 * variant, each list loaded from the choice before it (see the drop-down adapters and selection
 * listeners beside this class). Apply returns attendance_dto as "attendance_result".
 */
class AttendanceCourseFilterDialog : Activity(), View.OnClickListener {
    private val TAG = "AttendanceCourseFilterDialog"

    var binding: AttendanceCourseFilterBinding? = null
    var mContext: Context? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var translationManager: TranslationManager? = null

    /**
     * This is the filter returned on Apply. It is replaced by the incoming extra when one is
     * passed, and by a fresh AttendanceFilterDto on Reset.
     */
    var attendance_dto = AttendanceFilterDto()

    var programId = ""
    var batchId = ""
    var periodId = ""
    var courseVariantId = ""

    // Row positions of the previously chosen values, highlighted in each drop-down
    var programId2 = 0
    var batchId2 = 0
    var periodId2 = 0
    var courseVariantId2 = 0

    // Previously chosen ids, as passed in
    private var programId1 = 0
    private var batchId1 = 0
    private var periodId1 = 0
    private var courseVariantId1 = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        translationManager = TranslationManager(mContext)
        // Touches outside the window do not close it, and onBackPressed is empty, so only ivClose
        // and Apply end the screen.
        setFinishOnTouchOutside(false)
        binding = AttendanceCourseFilterBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // initialize runs first, so the labels, click handlers and llPeriod visibility are in
        // place; populatePeriodContents later reads that visibility.
        initialize()

        val dto = intent.getSerializableExtra("attendance_result") as AttendanceFilterDto?
        if (dto != null) {
            attendance_dto = dto
        }
        // Each id goes through toInt, which throws on non-numeric text, so the DTO's ids must be
        // numeric strings such as "0".
        programId1 = attendance_dto.programId.toInt()
        batchId1 = attendance_dto.batchId.toInt()
        periodId1 = attendance_dto.periodId.toInt()
        courseVariantId1 = attendance_dto.courseVariantId.toInt()
        // Without an earlier choice, the student's current program, batch and period are preselected.
        if (programId1 == 0) {
            // Batch and period are replaced only when the program is 0, so an earlier filter with
            // program 5 keeps its own batch and period ids.
            programId1 = sharedPrefrenceManager!!.programIDFromKey
            batchId1 = sharedPrefrenceManager!!.batchIDFromKey
            periodId1 = sharedPrefrenceManager!!.periodIDFromKey
        }
        populateProgramContents()
    }

    private fun initialize() {
        // The floating window spans the full width and wraps its height.
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding!!.tvTitle.text = translationManager!!.filterByKey
        binding!!.tvProgram1.text = translationManager!!.programKey
        binding!!.tvBatch1.text = translationManager!!.batchKey
        binding!!.tvPeriod1.text = translationManager!!.periodKey
        binding!!.tvCourseVariant1.text = translationManager!!.courseVariantKey
        // For a school the period row is hidden; populatePeriodContents detects this GONE state
        // and loads the course variants itself.
        if (sharedPrefrenceManager!!.academyTypeFromKey.equals("School", ignoreCase = true)) {
            binding!!.llPeriod.visibility = View.GONE
        }
        binding!!.ivClose.setOnClickListener(this)
        binding!!.btnApply.setOnClickListener(this)
        binding!!.btnReset.setOnClickListener(this)
    }

    /**
     * These are the parameters shared by the program, batch and period requests. The map is
     * mutable, so each caller adds its own id (academyLocationId, programId or batchId) before
     * calling the same endpoint.
     */
    private fun programBatchPeriodParams(networkCalls: NetworkCalls): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        params["studentId"] = networkCalls.studentId.toString()
        params["onlyCurrentRecord"] = "false"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        return params
    }

    private fun populateProgramContents() {
        val networkCalls = NetworkCalls(mContext)
        val params = programBatchPeriodParams(networkCalls)
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        // Apply is disabled until the program request answers. The callback enables it again
        // whether the request succeeded or not.
        ProjectUtils.enableButton(binding!!.btnApply, false)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/programBatchStudent/getStudentProgramBatchPeriodSection", false,
            params
        ) { isSuccess: Boolean, message: String?, result: String? ->
            ProjectUtils.enableButton(binding!!.btnApply, true)
            try {
                // A failed request is treated like an empty one: jsonArray stays null and the
                // spinner is disabled.
                val jsonArray = if (isSuccess) JSONObject(result.toString()).optJSONArray("whatever") else null
                if (jsonArray != null && jsonArray.length() > 0) {
                    val programList = ArrayList<ProgramDto?>()
                    for (i in 0 until jsonArray.length()) {
                        val json = jsonArray.optJSONObject(i)
                        val model = ProgramDto(json.optString("value"), "", json.optInt("id"))
                        // For example, with rows of ids 4, 9 and 12 and programId1 9, programId2
                        // becomes 1 and the second row is selected. With no match, programId2
                        // keeps its earlier value, which the initial state and Reset set to 0, the
                        // first row.
                        if (model.programId == programId1) {
                            programId2 = i
                        }
                        programList.add(model)
                    }
                    binding!!.spnProgram.adapter = ProgramDropDownAdapter(this, mContext, programList)
                    binding!!.spnProgram.setSelection(programId2)
                    // The listener is attached after setSelection but still receives the
                    // preselected row once the spinner is laid out. That is how the chain
                    // continues without a tap, and why the hidden period spinner needs the manual
                    // call further down.
                    binding!!.spnProgram.onItemSelectedListener = ProgramSelectionListener(this)
                } else {
                    // With no programs the spinner is disabled and no lower list is requested.
                    binding!!.spnProgram.isEnabled = false
                    ProjectUtils.showLog(TAG, message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun populateBatchContents(programId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = programBatchPeriodParams(networkCalls)
        params["programId"] = programId
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/programBatchStudent/getStudentProgramBatchPeriodSection", false,
            params
        ) { isSuccess: Boolean, message: String?, result: String? ->
            ProjectUtils.enableButton(binding!!.btnApply, true)
            try {
                val jsonArray = if (isSuccess) JSONObject(result.toString()).optJSONArray("whatever") else null
                if (jsonArray != null && jsonArray.length() > 0) {
                    val batchList = ArrayList<BatchDto?>()
                    // The index is reset each time, so a new program with no matching batch
                    // selects the first row. For example, batch ids 3 and 7 with batchId1 7 give
                    // index 1.
                    batchId2 = 0
                    for (i in 0 until jsonArray.length()) {
                        val json = jsonArray.optJSONObject(i)
                        val model = BatchDto(json.optString("value"), json.optInt("id"))
                        if (model.batchId == batchId1) {
                            batchId2 = i
                        }
                        batchList.add(model)
                    }
                    // The spinner is enabled again because an earlier empty answer may have
                    // disabled it.
                    binding!!.spnBatch.isEnabled = true
                    binding!!.spnBatch.adapter = BatchDropDownAdapter(this, mContext, batchList)
                    binding!!.spnBatch.setSelection(batchId2)
                    binding!!.spnBatch.onItemSelectedListener = BatchSelectionListener(this)
                } else {
                    binding!!.spnBatch.isEnabled = false
                    ProjectUtils.showLog(TAG, message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun populatePeriodContents(batchId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = programBatchPeriodParams(networkCalls)
        // batchId is also handed to PeriodSelectionListener below, because the next step,
        // populateCourseListContents, takes program, batch and period together.
        params["batchId"] = batchId
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/programBatchStudent/getStudentProgramBatchPeriodSection", false,
            params
        ) { isSuccess: Boolean, message: String?, result: String? ->
            ProjectUtils.enableButton(binding!!.btnApply, true)
            try {
                val jsonArray = if (isSuccess) JSONObject(result.toString()).optJSONArray("whatever") else null
                if (jsonArray != null && jsonArray.length() > 0) {
                    val periodList = ArrayList<PeriodDto>()
                    // As with batches, a period list without the preselected id falls back to the
                    // first row.
                    periodId2 = 0
                    for (i in 0 until jsonArray.length()) {
                        val json = jsonArray.optJSONObject(i)
                        val model = PeriodDto(json.optString("value"), json.optInt("id"))
                        if (model.periodId == periodId1) {
                            periodId2 = i
                        }
                        periodList.add(model)
                    }
                    binding!!.spnPeriod.isEnabled = true
                    binding!!.spnPeriod.adapter = PeriodDropDownAdapter(this, mContext!!, periodList)
                    binding!!.spnPeriod.setSelection(periodId2)
                    binding!!.spnPeriod.onItemSelectedListener = PeriodSelectionListener(this, batchId)
                    // A school's period row is hidden, so its spinner reports no selection: the
                    // preselected period loads the course variants at once.
                    if (binding!!.llPeriod.visibility == View.GONE) {
                        // The preselected position is passed with a null view and id 0, in place
                        // of the callback that a laid-out, visible spinner would deliver.
                        binding!!.spnPeriod.onItemSelectedListener.onItemSelected(binding!!.spnPeriod, null, periodId2, 0)
                    }
                } else {
                    binding!!.spnPeriod.isEnabled = false
                    ProjectUtils.showLog(TAG, message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This builds its own map rather than using programBatchPeriodParams: it sends all three ids
     * together, calls the course endpoint and omits onlyCurrentRecord.
     */
    fun populateCourseListContents(programId: String, batchId: String, periodId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["studentId"] = networkCalls.studentId.toString()
        params["programId"] = programId
        params["batchId"] = batchId
        params["periodId"] = periodId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/courseVariant/getAttendanceCourses", false,
            params
        ) { isSuccess: Boolean, message: String?, result: String? ->
            ProjectUtils.enableButton(binding!!.btnApply, true)
            // The first row stands for every course variant of the period.
            val courseVariantList = ArrayList<AttendanceCourseVariantDto>()
            // Its id 0 matches the courseVariantId1 that Reset sets, so Reset selects this row; an
            // unmatched variant also falls back to it.
            courseVariantList.add(AttendanceCourseVariantDto(0, translationManager!!.allKey))
            courseVariantId2 = 0
            try {
                val jsonArray = if (isSuccess) JSONObject(result.toString()).optJSONArray("whatever") else null
                // An empty or failed answer still leaves the All row, and the spinner is never
                // disabled at this level.
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        val json = jsonArray.optJSONObject(i)
                        val model = AttendanceCourseVariantDto(json.optInt("id"), json.optString("courseVariantCode"))
                        if (model.id == courseVariantId1) {
                            // The +1 skips the All row at index 0. For example, a match at JSON
                            // index 2 sits at spinner row 3.
                            courseVariantId2 = i + 1
                        }
                        courseVariantList.add(model)
                    }
                } else {
                    ProjectUtils.showLog(TAG, message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This runs after the try/catch, so the spinner is filled even when parsing failed
            // partway, with the rows read up to that point.
            binding!!.spnCourseVariant.adapter = CourseVariantDropDownAdapter(this, mContext!!, courseVariantList)
            binding!!.spnCourseVariant.setSelection(courseVariantId2)
            binding!!.spnCourseVariant.onItemSelectedListener = CourseVariantSelectionListener(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> finish()
            R.id.btnApply -> {
                val intent = Intent()
                // The DTO is cast to Serializable for putExtra under the same key the caller reads
                // in onActivityResult.
                intent.putExtra("attendance_result", attendance_dto as Serializable)
                setResult(RESULT_OK, intent)
                finish()
            }
            R.id.btnReset -> {
                ProjectUtils.preventTwoClick2(binding!!.btnReset)
                attendance_dto = AttendanceFilterDto()
                // Reset goes back to the stored program, batch and period. courseVariantId1 0
                // picks the All row, and programId2 0 makes an unmatched program fall to the first
                // row.
                programId1 = sharedPrefrenceManager!!.programIDFromKey
                batchId1 = sharedPrefrenceManager!!.batchIDFromKey
                periodId1 = sharedPrefrenceManager!!.periodIDFromKey
                courseVariantId1 = 0
                programId2 = 0
                // Only the program list is requested here; the lower lists follow from its
                // selection in turn.
                populateProgramContents()
            }
        }
    }

    /**
     * Back is ignored; the screen closes through ivClose or Apply.
     */
    override fun onBackPressed() {}
}
