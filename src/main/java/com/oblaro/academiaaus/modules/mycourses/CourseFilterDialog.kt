/*
 * Lets the user pick a program, then a batch, then a period from three spinners, starting from the
 * ProgramBatchPeriodDto passed in the "myCourses" extra, and hands the edited object back to the
 * caller. Each choice drives the next request: the program response fills the program spinner,
 * whose selection stores the choice in programBatchPeriodDto and loads batches, whose selection in
 * turn loads periods. The saved ids in programId1, batchId1 and periodId1 decide which row each
 * list starts on and which row is greyed in the dropdown. Apply returns the object with RESULT_OK,
 * and Reset reloads the chain from the saved ids.
 */
package com.oblaro.academiaaus.modules.mycourses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.AdapterView
import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.MycoursesFilterLayoutBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.exam.adapters.BatchAdapter
import com.oblaro.academiaaus.modules.exam.adapters.PeriodAdapter
import com.oblaro.academiaaus.modules.exam.adapters.ProgramAdapter
import com.oblaro.academiaaus.modules.exam.models.BatchDto
import com.oblaro.academiaaus.modules.exam.models.PeriodDto
import com.oblaro.academiaaus.modules.exam.models.ProgramDto
import com.oblaro.academiaaus.modules.mycourses.models.ProgramBatchPeriodDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import org.json.JSONObject

/**
 * All filter state lives in mutable fields that the response callbacks, the spinner listeners and
 * the click handler share.
 */
class CourseFilterDialog : Activity(), View.OnClickListener {

    var binding: MycoursesFilterLayoutBinding? = null
    @JvmField var mContext: Context? = null
    lateinit var baseActivity: BaseActivity
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    /**
     * Read from preferences in initialize. "School" hides the period row and makes the period
     * choice immediate instead of listener-driven.
     */
    var academyType = ""
    var programBatchPeriodDto: ProgramBatchPeriodDto? = null
    /**
     * These hold ids from the incoming filter, or from preferences after Reset. Each response
     * compares its list ids against them.
     */
    var programId1 = 0
    var programId2 = 0
    var batchId1 = 0
    var batchId2 = 0
    /**
     * The *Id2 fields are list positions, not ids: the index of the saved entry in the latest
     * list. They are used both for the initial selection and for the grey dropdown highlight.
     */
    var periodId2 = 0
    var periodId1 = 0
    /**
     * String ids of the current selections. The spinner listeners write them and also copy them
     * into programBatchPeriodDto.
     */
    var periodId = ""
    var batchId = ""
    var programId = ""
    var translationManager: TranslationManager? = null
    private val TAG = "CourseFilterDialog"
    /**
     * Each list is rebuilt from scratch on every successful non-empty response, so it always
     * mirrors the latest request for its level.
     */
    var programList: java.util.ArrayList<ProgramDto>? = null
    var batchList: java.util.ArrayList<BatchDto>? = null
    var periodList : java.util.ArrayList<PeriodDto>? = null
    var programAdapter : ProgramAdapter? = null
    var batchAdapter : BatchAdapter? = null
    var periodAdapter : PeriodAdapter? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Order matters here. The window feature must be requested before setContentView, and the
     * views are bound before initialize touches them. The extra must be read and its ids parsed
     * before the program request is sent, because that response matches rows against programId1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Together with the empty onBackPressed, touching outside the window does not dismiss it.
        setFinishOnTouchOutside(false)
        baseActivity = BaseActivity()
        binding = MycoursesFilterLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Portrait is locked only below API 26. From API 26 on, the orientation is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        initialize()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed overload is used, and older releases use the untyped call with
            // a cast. The extra is required, since the dto is unwrapped with !! right after.
            programBatchPeriodDto = intent.getSerializableExtra("myCourses", ProgramBatchPeriodDto::class.java)!!
        } else {
            programBatchPeriodDto = intent.getSerializableExtra("myCourses") as ProgramBatchPeriodDto?
        }
        // The dto stores its ids as strings. toInt throws NumberFormatException for an empty or
        // non-numeric value, so the extra must carry numeric ids.
        programId1 = programBatchPeriodDto!!.programId.toInt()
        periodId1 = programBatchPeriodDto!!.periodId.toInt()
        batchId1 = programBatchPeriodDto!!.batchId.toInt()

        // Only the program list is requested here. Batches and periods follow from the program
        // spinner's selection callback.
        populateProgramContents()
    }

    /**
     * Needs binding and sharedPrefrenceManager to be set already. The academy type must be present
     * in preferences, because it is unwrapped with !!.
     */
    private fun initialize() {
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        translationManager = TranslationManager(this)
        academyType = sharedPrefrenceManager!!.academyTypeFromKey!!
        if (academyType.equals("School", ignoreCase = true)) {
            binding!!.llPeriod.visibility = View.GONE
        } else {
            binding!!.llPeriod.visibility = View.VISIBLE
        }
        binding!!.ivClose.setOnClickListener(this)
        binding!!.btnApply.setOnClickListener(this)
        binding!!.btnReset.setOnClickListener(this)
        binding!!.tvBatch1.text = translationManager!!.batchKey
        binding!!.tvProgram1.text = translationManager!!.programKey
        binding!!.tvPeriod1.text = translationManager!!.periodKey
        binding!!.tvTitle.text = translationManager!!.filterByKey
    }

    /**
     * Requests every program of the student (limit -1, onlyCurrentRecord false). The callback
     * fills programList, picks the saved row and wires the selection that starts the batch
     * request.
     */
    private fun populateProgramContents() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String?>()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        params["onlyCurrentRecord"] = "false"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/programBatchStudent/getStudentProgramBatchPeriodSection", false,
            params
        ) { isSucess: Boolean, message: String?, result: String? ->
            if (isSucess) {
                // Any JSON or cast error is caught and printed, and the spinner keeps whatever
                // state it had before.
                try {
                    val jsonObject = JSONObject(result.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    // An absent or empty array disables the program spinner and installs no
                    // listener, so no batch or period request follows.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        programList = java.util.ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            val json = jsonArray.optJSONObject(i)
                            // Each program takes its name from "value" and its id from "id", and
                            // the middle constructor argument is left empty.
                            val model = ProgramDto(json.optString("value"), "",json.optInt("id"))
                            programList!!.add(model)
                        }
                        // spinnerModified enables the spinner only when there is more than one
                        // entry. With one entry the spinner is still filled and selected but stays
                        // disabled.
                        val size = programList!!.size
                        spinnerModified(size, binding!!.spnProgram)
                        if (programList != null && programList!!.size > 0) {
                            // There is no break, so if several rows carry programId1 the last one
                            // wins. If none does, programId2 keeps its previous value, which is 0
                            // on the first load. For example, ids [4, 7] with programId1 = 7 give
                            // programId2 = 1.
                            for (i in programList!!.indices) {
                                val program = programList!![i]
                                if (program.programId == programId1) {
                                    programId2 = i
                                }
                            }

                            // Greys the row at the saved index and paints every other row white.
                            // The base adapter gets null instead of convertView, and both branches
                            // set a colour, so no row keeps an old background.
                            programAdapter = object : ProgramAdapter(mContext, programList) {
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    val mView = super.getDropDownView(position, null, parent)
                                    if (position == programId2) {
                                        mView.setBackgroundColor(
                                            ContextCompat.getColor(mContext!!,
                                                R.color.colorGreylight))
                                    } else {
                                        mView.setBackgroundColor(
                                            ContextCompat.getColor(mContext!!,
                                                R.color.colorWhite))
                                    }
                                    return mView
                                }
                            }
                            // setSelection runs before the listener is attached. A spinner still
                            // reports its selection when it lays out, so the listener below also
                            // fires for this initial row and starts the batch request without any
                            // user input.
                            binding!!.spnProgram.adapter = programAdapter
                            binding!!.spnProgram.setSelection(programId2)
                        }
                        binding!!.spnProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View,
                                position: Int,
                                id: Long
                            ) {
                                // Takes the spinner's selected item rather than the position. It
                                // writes the program name and id into the shared dto, so Apply
                                // returns them.
                                val dto = binding!!.spnProgram.selectedItem as ProgramDto?
                                programId = dto!!.programId.toString()
                                programBatchPeriodDto!!.programName = dto.programName
                                programBatchPeriodDto!!.programId = programId

                                // Apply stays disabled while the batch request is pending. The
                                // batch callback turns it back on whether the request succeeds or
                                // fails.
                                ProjectUtils.enableButton(binding!!.btnApply, false)
                                populateBatchContent(programId)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    } else {
                        binding!!.spnProgram.isEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A failed request disables the spinner and only passes the message to
                // ProjectUtils.showLog.
                binding!!.spnProgram.isEnabled = false
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Uses the same request shape as the program list, filtered by the chosen programId. Its
     * callback fills batchList and chains to populatePeriodContent through the batch spinner.
     */
    private fun populateBatchContent(programId: String?) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String?>()
        params["programId"] = programId
        params["studentId"] = networkCalls.studentId.toString()
        params["onlyCurrentRecord"] = "false"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // The callback first turns Apply back on, before checking isSucess, so a failed batch
        // request cannot leave it disabled.
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/programBatchStudent/getStudentProgramBatchPeriodSection", false,
            params
        ) { isSucess: Boolean, message: String?, result: String? ->
            ProjectUtils.enableButton(binding!!.btnApply, true)
            if (isSucess) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray != null && jsonArray.length() > 0) {
                        batchList = java.util.ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            val json = jsonArray.optJSONObject(i)
                            val model = BatchDto(json.optString("value"), json.optInt("id"))
                            batchList!!.add(model)
                        }
                        val size = batchList!!.size
                        spinnerModified(size, binding!!.spnBatch)
                        if (batchList != null && batchList!!.size > 0) {
                            // Breaks on the first match. Until then, each non-matching pass sets
                            // the last index, so a saved batch that is missing selects the final
                            // row. For ids [5, 8, 9] and batchId1 = 8, i = 0 sets 2, then i = 1
                            // sets 1 and breaks. With batchId1 = 7 the result is 2.
                            for (i in batchList!!.indices) {
                                val batch = batchList!![i]
                                if (batch.batchId == batchId1) {
                                    batchId2 = i
                                    break
                                }
                                // Falls back to the last entry when the saved batch is not in the list
                                batchId2 = batchList!!.size - 1
                            }

                            // Same highlighting as the program dropdown, keyed on batchId2.
                            batchAdapter = object : BatchAdapter(mContext, batchList) {
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    val mView = super.getDropDownView(position, null, parent)
                                    if (position == batchId2) {
                                        mView.setBackgroundColor(
                                            ContextCompat.getColor(mContext!!,
                                                R.color.colorGreylight))
                                    } else {
                                        mView.setBackgroundColor(
                                            ContextCompat.getColor(mContext!!,
                                                R.color.colorWhite))
                                    }
                                    return mView
                                }
                            }
                            binding!!.spnBatch.adapter = batchAdapter
                            binding!!.spnBatch.setSelection(batchId2)
                        }
                        // This listener also fires for the initial selection, so loading batches
                        // always triggers a period request for the selected batch.
                        binding!!.spnBatch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View,
                                position: Int,
                                id: Long
                            ) {
                                val dto = binding!!.spnBatch.selectedItem as BatchDto?
                                batchId = dto!!.batchId.toString()
                                programBatchPeriodDto!!.batchName = dto.batchName
                                programBatchPeriodDto!!.batchId = batchId

                                // Apply is disabled again until the period callback turns it back
                                // on.
                                ProjectUtils.enableButton(binding!!.btnApply, false)
                                populatePeriodContent(batchId)
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }

                    } else {
                        binding!!.spnBatch.isEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding!!.spnBatch.isEnabled = false
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Filtered by the chosen batchId. Unlike the other two levels, how the period choice is stored
     * depends on academyType.
     */
    private fun populatePeriodContent(batchId: String?) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String?>()
        params["batchId"] = batchId
        params["studentId"] = networkCalls.studentId.toString()
        params["onlyCurrentRecord"] = "false"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // As with batches, the callback turns Apply back on before looking at the result.
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/programBatchStudent/getStudentProgramBatchPeriodSection", false,
            params
        ) { isSucess: Boolean, message: String?, result: String? ->
            ProjectUtils.enableButton(binding!!.btnApply, true)
            if (isSucess) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray != null && jsonArray.length() > 0) {
                        periodList = java.util.ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            val json = jsonArray.optJSONObject(i)
                            val model = PeriodDto(json.optString("value"), json.optInt("id"))
                            periodList!!.add(model)
                        }
                        val size = periodList!!.size
                        spinnerModified(size, binding!!.spnPeriod)
                        if (periodList != null && periodList!!.size > 0) {
                            // Same search as for batches: the first match wins, and no match
                            // selects the last row. With a single period whose id differs from
                            // periodId1, periodId2 becomes 0.
                            for (i in periodList!!.indices) {
                                val period = periodList!![i]
                                if (period.periodId == periodId1) {
                                    periodId2 = i
                                    break
                                }
                                // Falls back to the last entry when the saved period is not in the list
                                periodId2 = periodList!!.size-1
                            }

                            // Same highlighting as the other dropdowns, keyed on periodId2.
                            periodAdapter = object : PeriodAdapter(mContext, periodList) {
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    val mView = super.getDropDownView(position, null, parent)
                                    if (position == periodId2) {
                                        mView.setBackgroundColor(
                                            ContextCompat.getColor(mContext!!,
                                                R.color.colorGreylight))
                                    } else {
                                        mView.setBackgroundColor(
                                            ContextCompat.getColor(mContext!!,
                                                R.color.colorWhite))
                                    }
                                    return mView
                                }
                            }
                            binding!!.spnPeriod.adapter = periodAdapter
                            binding!!.spnPeriod.setSelection(periodId2)
                        }

                        // For School the period row is hidden, so the period of the selected row
                        // is stored right away and no listener is installed.
                        if (academyType.equals("School", ignoreCase = true)) {
                            val dto = binding!!.spnPeriod.selectedItem as PeriodDto?
                            periodId = dto!!.periodId.toString()
                            programBatchPeriodDto!!.periodName = dto.periodName
                            programBatchPeriodDto!!.periodId = periodId
                        } else {
                            // Otherwise the listener records the period whenever the spinner
                            // reports a selection, including the initial one. It neither touches
                            // Apply nor starts further requests.
                            binding!!.spnPeriod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View,
                                    position: Int,
                                    id: Long
                                ) {
                                    val dto = binding!!.spnPeriod.selectedItem as PeriodDto?
                                    periodId = dto!!.periodId.toString()
                                    programBatchPeriodDto!!.periodName = dto.periodName
                                    programBatchPeriodDto!!.periodId = periodId
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                        }
                    } else {
                        // Here no period is stored, so the dto keeps the period it already held.
                        binding!!.spnPeriod.isEnabled = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding!!.spnPeriod.isEnabled = false
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Close finishes without calling setResult, so the caller gets RESULT_CANCELED and none of the
     * edits.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> finish()
            // Returns the dto as the spinner listeners changed it, including every name and id
            // written since the activity opened.
            R.id.btnApply -> {
                val intent = Intent()
                intent.putExtra("myCourses", programBatchPeriodDto as Serializable?)
                setResult(RESULT_OK, intent)
                // The analytics event is logged only on Apply, not on close or reset.
                firebaseEventLog("COURSES_FILTER_APPLY")
                finish()
            }
            // ProjectUtils.preventTwoClick2 is called on the reset button before the program list
            // is requested again.
            R.id.btnReset -> {
                ProjectUtils.preventTwoClick2(binding!!.btnReset)
                // The program request is sent before the dto and saved ids below are restored. The
                // callbacks it triggers select rows by programId1, batchId1 and periodId1 as they
                // stand when each callback runs.
                populateProgramContents()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    programBatchPeriodDto = intent.getSerializableExtra("myCourses", ProgramBatchPeriodDto::class.java)!!
                } else {
                    programBatchPeriodDto = intent.getSerializableExtra("myCourses") as ProgramBatchPeriodDto?
                }
                // After Reset the saved ids come from preferences, not from the extra as in
                // onCreate.
                programId1 = sharedPrefrenceManager!!.programIDFromKey
                batchId1 = sharedPrefrenceManager!!.batchIDFromKey
                periodId1 = sharedPrefrenceManager!!.periodIDFromKey
            }
        }
    }

    /**
     * Used for all three spinners despite the parameter name. With 0 or 1 entries the spinner is
     * disabled and gets spinner_bg_normal, and from 2 entries on it is enabled with spinner_bg.
     */
    private fun spinnerModified(size: Int, spnPeriod: Spinner) {
        if (size > 1) {
            spnPeriod.isEnabled = true
            spnPeriod.setBackgroundResource(R.drawable.spinner_bg)
        } else {
            spnPeriod.isEnabled = false
            spnPeriod.setBackgroundResource(R.drawable.spinner_bg_normal)
        }
    }

    /**
     * Attaches the user id from preferences as "StudentId" to the named event.
     */
    private fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics.logEvent(key, bundle)
    }

    /**
     * Left empty so the back key does not close the filter, and only ivClose or btnApply finish
     * it.
     */
    override fun onBackPressed() {  }
}
