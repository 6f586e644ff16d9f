/*
 * Lets the user narrow a list of assignments by type, name and a from/to date range, then hands
 * the choices back to the caller as an activity result. onCreate reads the current filter and the
 * full assignment list from the launching intent, fetches the assignment types from the server,
 * and fills the spinner, autocomplete field and date fields. Choosing a type rebuilds the name
 * suggestions from the intent's list, and the two date pickers bound each other through dateFrom
 * and dateTo. Apply returns the filter with RESULT_OK, Reset clears it, and only the close or
 * apply buttons end the screen.
 */
package com.oblaro.academiaaus.modules.assignments.assignment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AssignmentFilterLayoutBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.assignments.assignment.adapters.AssignmentNameAdapter
import com.oblaro.academiaaus.modules.assignments.assignment.adapters.AssignmentTypeAdapter
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentTypeDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Calendar
import org.json.JSONObject

/**
 * Shown as a full-width, untitled window; it implements View.OnClickListener so that one onClick
 * handles all five tappable views registered in initialize.
 */
class AssignmentFilterDialog : Activity(), View.OnClickListener {
    var binding: AssignmentFilterLayoutBinding? = null
    var mContext: Context? = null
    var translationManager: TranslationManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null

    /**
     * Server id of the chosen type: -1 after picking the placeholder, and 0 after reset or when
     * the intent omits it.
     */
    var assignmentTypeId = 0
    /**
     * Spinner position, not an id, matched to assignmentTypeId when the types load; it is also the
     * row highlighted in the drop-down.
     */
    var assignmentTypeId1 = 0
    /**
     * Text of the chosen type, used for the substring filter over assignmentList and returned on
     * apply; empty means no type.
     */
    var assignmentType = ""
    var assignmentName = ""
    /**
     * Hold the incoming day-month-year text until onCreate parses it, then the formatted text
     * shown in the date fields, which is what apply returns.
     */
    var fromDate = ""
    var toDate = ""

    var calendarDefault: Calendar? = null
    /**
     * Parts of the from date for the picker, with a zero-based month as in Calendar.MONTH; the
     * 1-suffixed fields below hold the to date the same way.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    private var mYear1 = 0
    private var mMonth1 = 0
    private var mDay1 = 0
    /**
     * Values from ProjectUtils.getLongDateFormat that bound the pickers: dateTo is the from
     * picker's maximum and dateFrom the to picker's minimum. setupData sets both to today, so they
     * are non-null by the time a picker opens.
     */
    var dateFrom: Long? = null
    var dateTo: Long? = null
    lateinit var baseActivity: BaseActivity
    var assignmentTypeList: ArrayList<AssignmentTypeDto>? = null
    var assignmentList: ArrayList<AssignmentDto>? = null
    var assignmentNameAdapter: AssignmentNameAdapter? = null
    var assignmentTypeAdapter: AssignmentTypeAdapter? = null
    /**
     * Stays false until the first real type is picked, so that first pick, which may be the one
     * restored from the intent, keeps the incoming name; every later pick clears it. Reset does
     * not set it back to false.
     */
    var isReset = false
    private val TAG = "AssignmentFilterDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate")
        // Must run before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this
        // Together with the empty onBackPressed, this leaves the close and apply buttons as the
        // only ways out.
        setFinishOnTouchOutside(false)
        baseActivity = BaseActivity()
        binding = AssignmentFilterLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        // Portrait is locked only below API 26.
        if (Build.VERSION.SDK_INT < 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        initialize()
        val intent = intent
        // API 33 adds the typed overload, and older versions use the untyped one; in both branches
        // the list feeds the name suggestions.
        assignmentList = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("assignment_list", ArrayList::class.java)!! as ArrayList<AssignmentDto>
        } else {
            intent.getSerializableExtra("assignment_list") as ArrayList<AssignmentDto>?
        }

        // These extras are unwrapped with !!, so the caller must put all three strings, even when
        // they are empty.
        assignmentName = intent.getStringExtra("assignmentName")!!
        assignmentTypeId = intent.getIntExtra("assignmentTypeId", 0)

        fromDate = intent.getStringExtra("fromDate")!!
        toDate = intent.getStringExtra("toDate")!!
        // Runs before the intent values are applied: it resets the date parts to today and clears
        // the fields, and the code below then overwrites them. Reversing the order would lose the
        // incoming filter.
        setupData()
        if (!assignmentName.equals("", ignoreCase = true)) {
            binding?.atvAssignmentName?.setText(assignmentName)
        }

        // Incoming dates are day-month-year
        if (!fromDate.equals("", ignoreCase = true)) {
            // For example, parts of 5, 3 and a year give mDay 5 and mMonth 2, since the month is
            // made zero-based for getLongDateFormat and the picker.
            val s1 = fromDate.split("-")
            mDay = s1[0].toInt()
            mMonth = s1[1].toInt() - 1
            mYear = s1[2].toInt()
            val fromDate1 = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
            dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
            // fromDate is replaced by its formatted form, so apply never returns the incoming
            // day-month-year text unchanged.
            fromDate = ProjectUtils.getAcademiaFormatLongDate(fromDate1, mContext)
            binding?.tvFromDate?.text = fromDate
        }
        // Same parsing for the to date, filling the 1-suffixed parts and dateTo.
        if (!this!!.toDate.equals("", ignoreCase = true)) {
            val s1 = this!!.toDate.split("-")
            mDay1 = s1[0].toInt()
            mMonth1 = s1[1].toInt() - 1
            mYear1 = s1[2].toInt()
            val fromDate1 = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
            dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
            toDate = ProjectUtils.getAcademiaFormatLongDate(fromDate1, mContext)
            binding?.tvToDate?.text = toDate
        }

    }


    private fun initialize() {
        // Stretches the window to full width while its height wraps the layout.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        translationManager = TranslationManager(this)
        binding!!.tvTitle.text = translationManager!!.filterByKey
        binding!!.btnApply.setOnClickListener(this)
        binding!!.btnReset.setOnClickListener(this)
        binding!!.ivClose.setOnClickListener(this)
        binding!!.tvFromDate.setOnClickListener(this)
        binding!!.tvToDate.setOnClickListener(this)
    }

    private fun setupData() {


        populateAssignmentTypeContents()

        binding!!.atvAssignmentName!!.setText("")
        // A threshold of 1 makes suggestions appear after one typed character.
        binding!!.atvAssignmentName!!.threshold = 1

        // Both date ranges start at today, so each picker opens on today and each bound is today
        // until a date is chosen.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!![Calendar.YEAR]
        mMonth = calendarDefault!![Calendar.MONTH]
        mDay = calendarDefault!![Calendar.DATE]
        mYear1 = calendarDefault!![Calendar.YEAR]
        mMonth1 = calendarDefault!![Calendar.MONTH]
        mDay1 = calendarDefault!![Calendar.DATE]
        dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
        dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)

        // Only the text is cleared; dateFrom and dateTo still hold today and keep bounding the
        // pickers.
        binding!!.tvFromDate.setText("")
        binding!!.tvToDate.setText("")
    }

    /**
     * Requests every type with limit -1 and builds the spinner in the callback; on reset it runs
     * again and rebuilds the adapter and the listener.
     */
    private fun populateAssignmentTypeContents() {
        val networkCalls = NetworkCalls(mContext)
        val paramSource = HashMap<String, String>()
        paramSource["type"] = "AssignmentType"
        paramSource["page"] = "1"
        paramSource["start"] = "0"
        paramSource["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://school.example/rest/dropDown/findAll", false, paramSource)
        { isSuccess: Boolean, responseCode: String?, response: Any ->
            try {
                if (isSuccess) {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    // An empty or missing array leaves the spinner disabled in the else branch.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        assignmentTypeList = ArrayList()
                        // Placeholder at position 0 with id -1; the listener recognises it by its
                        // text, not by its id.
                        assignmentTypeList!!.add(AssignmentTypeDto(-1, "Select"))
                        for (i in 0 until jsonArray!!.length()) {
                            val jsonSyllabusPointsObject = jsonArray.optJSONObject(i)
                            val pointTitle = jsonSyllabusPointsObject.optString("value")
                            val id = jsonSyllabusPointsObject.optInt("id")
                            val index = AssignmentTypeDto(id, pointTitle)
                            assignmentTypeList!!.add(index)
                        }
                        if (assignmentTypeList != null) {
                            if (assignmentTypeList!!.size > 0) {
                                // Finds the spinner position of the incoming id. Example: if
                                // assignmentTypeId equals the id of the second server item,
                                // assignmentTypeId1 becomes 2 because of the placeholder; with no
                                // match it keeps its earlier value, 0 at first, which selects the
                                // placeholder.
                                for (position in assignmentTypeList!!.indices) {
                                    val mDocumentDto = assignmentTypeList!![position]
                                    if (mDocumentDto.id == assignmentTypeId) {
                                        assignmentTypeId1 = position
                                    }
                                }
                                assignmentTypeAdapter = object : AssignmentTypeAdapter(mContext, assignmentTypeList) {
                                    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                                        // Passing null instead of convertView makes every row a
                                        // fresh view, so the background set below applies to just
                                        // that row.
                                        var v = super.getDropDownView(position, null, parent)

                                        // If this is the selected item position
                                        if (position == assignmentTypeId1) {
                                            v.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.colorGreylight))
                                        } else {
                                            // for other views
                                            v.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.colorWhite));

                                        }

                                        return v
                                    }
                                }
                                binding!!.spnAssignmentType.adapter = assignmentTypeAdapter
                                binding!!.spnAssignmentType.setSelection(assignmentTypeId1)
                            }
                        }
                        // Each type pick rebuilds the name suggestions from assignmentList, so the
                        // intent must have supplied that list.
                        binding!!.spnAssignmentType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                                val mDocumentDto = binding!!.spnAssignmentType.selectedItem as AssignmentTypeDto
                                if (mDocumentDto.value.equals("Select", ignoreCase = true)) {
                                    // The placeholder means no type: every assignment is offered
                                    // as a suggestion, and no adapter is set when the list is
                                    // empty.
                                    assignmentType = ""
                                    assignmentTypeId = -1
                                    val filteredAssignmentList: ArrayList<AssignmentDto> = ArrayList<AssignmentDto>()
                                    for (assignment in assignmentList!!) {
                                        filteredAssignmentList.add(assignment)
                                    }
                                    if (filteredAssignmentList.size > 0) {
                                        assignmentNameAdapter = AssignmentNameAdapter(mContext, R.layout.document_type_item, filteredAssignmentList)
                                        binding!!.atvAssignmentName.setAdapter(assignmentNameAdapter)
                                        assignmentNameAdapter!!.notifyDataSetChanged()
                                        // Picking a suggestion only hides the keyboard; the chosen
                                        // text is read from the field on apply.
                                        binding!!.atvAssignmentName.setOnItemClickListener { parent, view, position, id ->
                                            ProjectUtils.hideKeyboard2(mContext, binding!!.atvAssignmentName)
                                        }
                                    }
                                } else {
                                    assignmentType = mDocumentDto.value
                                    assignmentTypeId = mDocumentDto.id
                                    if (isReset) {
                                        binding!!.atvAssignmentName.setText("")
                                    }
                                    isReset = true
                                    val filteredAssignmentList: ArrayList<AssignmentDto> = ArrayList<AssignmentDto>()
                                    for (assignment in assignmentList!!) {
                                        // contains is a case-sensitive substring test, so a type
                                        // such as Test also matches an assignment whose type text
                                        // is Unit Test.
                                        if (assignment.assignmentType.contains(assignmentType)) {
                                            filteredAssignmentList.add(assignment)
                                        }
                                    }
                                    assignmentNameAdapter = AssignmentNameAdapter(mContext, R.layout.document_type_item, filteredAssignmentList)
                                    binding!!.atvAssignmentName.setAdapter(assignmentNameAdapter)
                                    assignmentNameAdapter!!.notifyDataSetChanged()
                                    binding!!.atvAssignmentName.setOnItemClickListener { parent, view, position, id ->
                                        ProjectUtils.hideKeyboard2(mContext, binding!!.atvAssignmentName)
                                    }
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}

                        }
                    } else {
                        binding!!.spnAssignmentType.isEnabled = false
                    }
                } else {
                    // A failed request is only logged, leaving the spinner as it was.
                    ProjectUtils.showLog(TAG, responseCode)
                }
            } catch (e: Exception) {
                // Parse errors are logged and swallowed, so the dialog stays open without types.
                e.printStackTrace()
                ProjectUtils.showLog(TAG, e.message.toString())
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> finish()
            R.id.btnApply -> {
                // The result keys differ in case from the incoming extras; the name is read from
                // the field and trimmed rather than taken from assignmentName.
                val b = Intent()
                b.putExtra("AssignmentTypeId", assignmentTypeId)
                b.putExtra("AssignmentType", assignmentType)
                b.putExtra("AssignmentName", binding!!.atvAssignmentName!!.text.toString().trim())
                b.putExtra("FromDate", fromDate)
                b.putExtra("ToDate", toDate)

                setResult(RESULT_OK, b)
                // The event is logged after the result is set and before finish.
                firebaseEventLog("HOMEWORK_ASSIGNMENT_FILTER_APPLY")
                finish()
            }

            R.id.btnReset -> {
                // Only the fields are cleared here; setupData then clears the views, resets the
                // dates to today and refetches the types, and the id of 0 normally leaves position
                // 0, the placeholder, selected.
                assignmentTypeId = 0
                assignmentTypeId1 = 0
                assignmentName = ""
                fromDate = ""
                toDate = ""
                setupData()
            }

            R.id.tvFromDate -> {
                ProjectUtils.hideKeyboard(this)
                // The lambda parameters shadow the fields, hence the qualified this when storing
                // the pick.
                val dpd = DatePickerDialog(this, R.style.DatePickerTheme, { view, mYear, mMonth, mDay ->
                    this@AssignmentFilterDialog.mYear = mYear
                    this@AssignmentFilterDialog.mMonth = mMonth
                    this@AssignmentFilterDialog.mDay = mDay
                    dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                    fromDate = ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)
                    binding!!.tvFromDate.setText(fromDate)
                }, mYear, mMonth, mDay)

                // The from date cannot pass the current to date, which is today until one is
                // picked.
                dpd.datePicker.maxDate = dateTo!!
                dpd.setTitle("")
                dpd.show()
            }

            R.id.tvToDate -> {
                ProjectUtils.hideKeyboard(this)
                val dpd = DatePickerDialog(this, R.style.DatePickerTheme, { view, mYear, mMonth, mDay ->
                    this@AssignmentFilterDialog.mYear1 = mYear
                    this@AssignmentFilterDialog.mMonth1 = mMonth
                    this@AssignmentFilterDialog.mDay1 = mDay
                    dateTo = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                    toDate = ProjectUtils.getAcademiaFormatLongDate(dateTo!!, mContext)
                    binding!!.tvToDate.setText(toDate)
                }, mYear1, mMonth1, mDay1)

                // Mirrors the from picker: the to date cannot precede dateFrom.
                dpd.datePicker.minDate = dateFrom!!
                dpd.setTitle("")
                dpd.show()
            }
        }
    }

    /**
     * Tags the event with the stored user id under the StudentId key.
     */
    private fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics!!.logEvent(key, bundle)
    }

    /**
     * Overridden with an empty body so the system back action does not close the window.
     */
    override fun onBackPressed() {
        // Back press is ignored; the dialog is closed with its own buttons
    }

}
