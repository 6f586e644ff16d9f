/*
 * Runs a filter screen, shown as a dialog-sized activity, that lets the user narrow their request
 * list by request id, status, type and a from/to date range. It returns the choice to the caller
 * as a list of RequestFilterDto. onCreate wires the views and resets every field through
 * setupData, then restores any filter passed in under "request_filter_list" through setFilterData.
 * The status list is fetched first, and the type list is fetched from inside the status callback;
 * each list gets a "Select" entry and preselects the row whose id matches the restored id. Spinner
 * listeners and date pickers write into shared fields (requestStatusId, requestTypeId, dateFrom,
 * dateTo and the year/month/day triples), and onClick reads them when Apply builds the result
 * under "requestFilter".
 */
package com.oblaro.academiaaus.modules.myrequest.filter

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
import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.MyrequestFilterLayoutBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.myrequest.filter.adapters.RequestIdAdapter
import com.oblaro.academiaaus.modules.myrequest.filter.adapters.RequestStatusAdapter
import com.oblaro.academiaaus.modules.myrequest.filter.adapters.RequestTypeAdapter
import com.oblaro.academiaaus.modules.myrequest.filter.models.RequestStatusDto
import com.oblaro.academiaaus.modules.myrequest.filter.models.RequestTypeDto
import com.oblaro.academiaaus.modules.myrequest.main.models.RequestFilterDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.util.Calendar

/**
 * Touches outside are ignored and back presses are swallowed, so the screen closes only through
 * the close icon or an Apply that finishes it.
 */
class MyRequestFilterDialog : Activity(), View.OnClickListener {
    var binding: MyrequestFilterLayoutBinding? = null
    var baseActivity: BaseActivity? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    var calendarDefault: Calendar? = null
    /**
     * Formatted text of the last date picked in the from picker; onClick declares its own local
     * fromDate from the on-screen text instead of reading this field.
     */
    var fromDate = ""
    /**
     * Year, zero-based month and day that the from picker opens on: today after setupData, then
     * replaced by a restored date or by the last pick.
     */
    private var mYear: Int = 0
    private var mMonth: Int = 0
    private var mDay: Int = 0
    var toDate = ""
    /**
     * Same triple for the to picker.
     */
    private var mYear1: Int = 0
    private var mMonth1: Int = 0
    private var mDay1: Int = 0
    /**
     * Long values from ProjectUtils.getLongDateFormat, passed directly to DatePicker maxDate and
     * minDate, which take epoch milliseconds.
     */
    var dateFrom: Long? = null
    var dateTo: Long? = null
    /**
     * Set to true only by the to picker's callback; while true, the from picker cannot go past
     * dateTo. setupData clears it.
     */
    var isToDateSet: Boolean? = false

    /**
     * Request-id suggestions for the auto-complete field, read from shared preferences under
     * "request_id_list".
     */
    var requestIdList: ArrayList<String>? = null
    var requestIdAdapter: RequestIdAdapter? = null

    var requestStatusList: ArrayList<RequestStatusDto>? = null
    var requestStatusAdapter: RequestStatusAdapter? = null
    /**
     * Status id chosen in the spinner and sent on Apply; 0 means no status filter, and the
     * "Select" row maps to 0.
     */
    var requestStatusId: Int? = 0
    var requestTypeList: ArrayList<RequestTypeDto>? = null
    var requestTypeAdapter: RequestTypeAdapter? = null
    var requestTypeId: Int? = 0
    var translationManager: TranslationManager? = null

    /**
     * Filter list built on Apply and returned to the caller; it is cleared at the start of every
     * Apply.
     */
    var requestFilterList: ArrayList<RequestFilterDto>? = null
    /**
     * Filter received from the caller, or null when the extra is absent.
     */
    var newRequestFilterList: ArrayList<RequestFilterDto>? = null
    /**
     * Status id restored from the incoming filter (-1 after setupData) and the spinner position
     * whose id matches it, used for preselection and the grey highlight.
     */
    var requestStatusId1: Int? = 0
    var requestStatusId2: Int? = 0
    /**
     * Same pair for the request type spinner.
     */
    var requestTypeId1: Int? = 0
    var requestTypeId2: Int? = 0
    /**
     * Restored date text of the form "from, to" once brackets are stripped.
     */
    var filterDate = ""

    private val TAG: String = MyRequestFilterDialog::class.java.simpleName
    internal var mContext: Context? = null

    /**
     * setupData has to run before setFilterData. It blanks the request id and date texts and sets
     * the restored ids to -1, so running it afterwards would erase the restored filter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this
        baseActivity = BaseActivity()
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        setFinishOnTouchOutside(false)
        binding = MyrequestFilterLayoutBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)

        // Portrait is locked only on API levels below 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        initialize()
        // Unchecked cast of the serializable extra; when the extra is missing this is null and
        // setFilterData does nothing.
        newRequestFilterList = intent.getSerializableExtra("request_filter_list") as ArrayList<RequestFilterDto>?
        setupData()
        setFilterData(newRequestFilterList)
    }

    /**
     * Each entry's value list is turned into text with toString, then brackets and braces are
     * stripped; a STATUS entry with values [7] prints "[7]", becomes "7" and parses to 7. Names
     * other than the four handled here are ignored. A status or type value that is not a single
     * integer makes parseInt throw, and nothing here catches it.
     */
    private fun setFilterData(newRequestFilterList: ArrayList<RequestFilterDto>?) {
        if (newRequestFilterList != null && newRequestFilterList.size > 0) {
            for (requestFilterDtoObject in newRequestFilterList) {
                when {
                    requestFilterDtoObject.name.equals("REQUEST_ID", ignoreCase = true) -> {
                        // With several values the text keeps the separator, so [12, 13] would fill
                        // the field with "12, 13".
                        val requestIdValue = requestFilterDtoObject.values.toString()
                        val requestId = requestIdValue.replace("[\\[\\](){}]".toRegex(), "")
                        binding!!.atvRequestId.setText(requestId)
                    }
                    requestFilterDtoObject.name.equals("STATUS", ignoreCase = true) -> {
                        val requestStatusValue = requestFilterDtoObject.values.toString()
                        val requestStatus1 = requestStatusValue.replace("[\\[\\](){}]".toRegex(), "")
                        // Only the id is stored here; the matching spinner row is chosen later,
                        // when the status list arrives in populateRequestStatus.
                        requestStatusId1 = Integer.parseInt(requestStatus1)
                    }
                    requestFilterDtoObject.name.equals("REQUEST_TYPE_ID", ignoreCase = true) -> {
                        val requestTypeValue = requestFilterDtoObject.values.toString()
                        val requestType1 = requestTypeValue.replace("[\\[\\](){}]".toRegex(), "")
                        requestTypeId1 = Integer.parseInt(requestType1)
                    }
                    // A two-value date entry prints as "[a, b]" and becomes "a, b", which
                    // getFilterDates splits on the comma.
                    requestFilterDtoObject.name.equals("REQUEST_DATE", ignoreCase = true) -> {
                        filterDate = requestFilterDtoObject.values.toString()
                        filterDate = filterDate.replace("[\\[\\](){}]".toRegex(), "")
                        getFilterDates(filterDate)
                    }
                }
            }
        }
    }

    /**
     * Expects two comma-separated parts, each written as year-month-day with '-' between fields;
     * input without a comma fails at dateArray[1]. An empty side is skipped and keeps the today
     * default set by setupData.
     */
    private fun getFilterDates(date: String) {
        val dateArray = date.split(",").toTypedArray()
        val fromDate = dateArray[0].trim { it <= ' ' }
        val toDate = dateArray[1].trim { it <= ' ' }
        if (!fromDate.equals("", ignoreCase = true)) {
            val dateFromArray = fromDate.split("-").toTypedArray()
            mYear = Integer.parseInt(dateFromArray[0])
            // One is subtracted because Calendar and DatePicker months are zero-based, so a month
            // field of 03 gives mMonth 2.
            mMonth = Integer.parseInt(dateFromArray[1]) - 1
            mDay = Integer.parseInt(dateFromArray[2])
            val longDateFormat = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)!!
            // Kept so the to picker can use it as its minDate; the same value is formatted for
            // display just below.
            dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
            val convertedDateFrom = ProjectUtils.getAcademiaFormatLongDate(longDateFormat, mContext)
            binding!!.tvFromDate.text = convertedDateFrom
        }
        if (!toDate.equals("", ignoreCase = true)) {
            val dateToArray = toDate.split("-").toTypedArray()
            mYear1 = Integer.parseInt(dateToArray[0])
            mMonth1 = Integer.parseInt(dateToArray[1]) - 1
            mDay1 = Integer.parseInt(dateToArray[2])
            val longDateFormat = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)!!
            // Kept so the from picker can use it as its maxDate once isToDateSet is true.
            dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
            val convertedDateTo = ProjectUtils.getAcademiaFormatLongDate(longDateFormat, mContext)
            binding!!.tvToDate.text = convertedDateTo
        }
    }

    private fun initialize() {
        // Full width and content height give the activity a dialog-like panel across the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        translationManager = TranslationManager(this)
        binding!!.btnApply.setOnClickListener(this)
        binding!!.btnReset.setOnClickListener(this)
        binding!!.ivClose.setOnClickListener(this)
        binding!!.tvFromDate.setOnClickListener(this)
        binding!!.tvToDate.setOnClickListener(this)
        // Field labels and the title come from TranslationManager rather than fixed strings.
        binding!!.tvRequestId1.text = translationManager!!.requestIdKey
        binding!!.tvRequestStatus1.text = translationManager!!.serviceRequestStatusKey
        binding!!.tvRequestCategory1.text = translationManager!!.requestCategoryKey
        binding!!.tvRequestType1.text = translationManager!!.requestTypeKey
        binding!!.tvTitle.text = translationManager!!.filterByKey
        // Logs an analytics event each time the screen opens.
        firebaseEventLog("MY_REQUEST_FILTER")
    }

    /**
     * Shared by onCreate and the Reset button. It clears the result list and sets the restored ids
     * to -1; since the "Select" row has id -1, a later spinner load with no restored filter
     * matches index 0. It also clears the field texts and sets both picker defaults to today.
     */
    private fun setupData() {
        requestFilterList = ArrayList()
        requestStatusId1 = -1
        requestTypeId1 = -1
        // Starts the request-id adapter and the network loads for both spinners.
        populateContents()
        binding!!.atvRequestId.setText("")
        // Suggestions appear only after three characters are typed.
        binding!!.atvRequestId.threshold = 3
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!![Calendar.YEAR]
        mMonth = calendarDefault!![Calendar.MONTH]
        mDay = calendarDefault!![Calendar.DAY_OF_MONTH]
        // dateFrom and dateTo get today's value, but the date texts are blanked below, so Apply
        // sees no date range until one is picked or restored.
        dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
        mYear1 = calendarDefault!![Calendar.YEAR]
        mMonth1 = calendarDefault!![Calendar.MONTH]
        mDay1 = calendarDefault!![Calendar.DAY_OF_MONTH]
        dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
        binding!!.tvFromDate.text = ""
        binding!!.tvToDate.text = ""
        isToDateSet = false
    }

    /**
     * Binds the saved request ids as suggestions and hides the keyboard when one is picked. It
     * then starts the status load, which in turn starts the type load.
     */
    private fun populateContents() {
        requestIdList = sharedPrefrenceManager!!.getRequestIdList("request_id_list")
        requestIdAdapter = RequestIdAdapter(mContext, R.layout.document_type_item, requestIdList)
        binding!!.atvRequestId.setAdapter(requestIdAdapter)
        requestIdAdapter!!.notifyDataSetChanged()
        binding!!.atvRequestId.onItemClickListener = AdapterView.OnItemClickListener { parent, arg1, pos, id ->
            ProjectUtils.hideKeyboard2(mContext, binding!!.atvRequestId)
        }
        populateRequestStatus()
    }

    /**
     * Loads every request status and fills the status spinner, preselecting the row that matches
     * requestStatusId1.
     */
    private fun populateRequestStatus() {
        val networkRequest = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        val requestStatusUrl = "https://erp.example/rest/requestStatusResource/findAll"
        networkRequest.getResponseWithGetMethod(mContext, requestStatusUrl, true, params) { isResponse, message, response ->
            if (isResponse) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // If the response has no such array, jsonArray is null and the !! below
                    // throws. The catch then disables the spinner.
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    // The spinner is enabled before parsing; the catch block disables it again if
                    // parsing fails.
                    ProjectUtils.disableSpinner2(binding!!.spnRequestStatus, true)
                    requestStatusList = ArrayList()
                    // Placeholder row at index 0 with id -1. The selection listener turns it into
                    // 0, meaning "no filter".
                    requestStatusList!!.add(RequestStatusDto(-1, "Select", ""))
                    for (i in 0 until jsonArray!!.length()) {
                        val dataJsonObject = jsonArray.optJSONObject(i)
                        val id = dataJsonObject.optInt("id")
                        val code = dataJsonObject.optString("code")
                        val value = dataJsonObject.optString("value")
                        requestStatusList!!.add(RequestStatusDto(id, value, code))
                    }

                    //************* modify spinner *****************
                    val size = requestStatusList!!.size
                    // The size includes the placeholder, so a response with no entries gives size
                    // 1 and disables the spinner.
                    spinnerModified(size, binding!!.spnRequestStatus)
                    if (requestStatusList != null) {
                        if (requestStatusList!!.size > 0) {
                            // Keeps the last index whose id equals requestStatusId1; with no
                            // match, requestStatusId2 keeps its earlier value. Example: rows
                            // Select(-1), A(4), B(7) with requestStatusId1 = 7 give
                            // requestStatusId2 = 2.
                            for (i1 in requestStatusList!!.indices) {
                                val requestStatusDto = requestStatusList!![i1]
                                val id = requestStatusDto.id
                                if (requestStatusId1 != null) {
                                    if (id == requestStatusId1) {
                                        requestStatusId2 = i1
                                    }
                                }
                            }
                            requestStatusAdapter = object : RequestStatusAdapter(mContext, requestStatusList) {
                                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                                    // Passes null instead of convertView, so the super call is not
                                    // handed a recycled row, and then sets the background for this
                                    // position explicitly.
                                    val view = super.getDropDownView(position, null, parent)
                                    if (requestStatusId2 != null && position == requestStatusId2) {
                                        view.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.colorGreylight))
                                    } else {
                                        view.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.colorWhite))
                                    }
                                    return view
                                }
                            }
                            binding!!.spnRequestStatus.adapter = requestStatusAdapter
                            // Selects the matched position, which is index 0 ("Select") when
                            // requestStatusId1 is -1.
                            binding!!.spnRequestStatus.setSelection(requestStatusId2!!)
                        }
                    }

                    // A Spinner reports its initial selection after layout as well, so
                    // requestStatusId picks up the preselected row's id without any user action.
                    binding!!.spnRequestStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            ProjectUtils.hideKeyboard2(mContext, binding!!.spnRequestStatus)
                            val dto = binding!!.spnRequestStatus.selectedItem as RequestStatusDto
                            // The placeholder is matched by its "Select" text and mapped to 0,
                            // which onClick treats as no status filter.
                            requestStatusId = if (dto.value.equals("Select", ignoreCase = true)) 0 else dto.id
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner2(binding!!.spnRequestStatus, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding!!.spnRequestStatus, false)
            }
            // Runs after success, after a parse failure and after a failed request, so the type
            // spinner always loads once the status call returns.
            populateRequestType()
        }
    }

    /**
     * Loads the request types for the "OTHER" group and "STUDENT_REQUEST" category at the academy
     * location held by NetworkCalls. It fills the type spinner the same way the status spinner is
     * filled.
     */
    private fun populateRequestType() {
        val networkRequest = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["serviceRequestGroup"] = "OTHER"
        params["academyLocationId"] = networkRequest.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        val requestTypeUrl = "https://erp.example/rest/requestTypeResource/requestTypeByGroup"
        networkRequest.getResponseWithGetMethod(mContext, requestTypeUrl, false, params) { isResponse, message, response ->
            if (isResponse) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnRequestType, true)
                    requestTypeList = ArrayList()
                    // Placeholder row at index 0 with id -1, matched by its "Select" text in the
                    // listener below.
                    requestTypeList!!.add(RequestTypeDto(-1, "Select"))
                    for (i in 0 until jsonArray!!.length()) {
                        val dataJsonObject = jsonArray.optJSONObject(i)
                        val id = dataJsonObject.optInt("id")
                        val value = dataJsonObject.optString("value")
                        requestTypeList!!.add(RequestTypeDto(id, value))
                    }

                    //************* modify spinner *****************
                    val size = requestTypeList!!.size
                    spinnerModified(size, binding!!.spnRequestType)
                    if (requestTypeList != null) {
                        if (requestTypeList!!.size > 0) {
                            // Last row whose id equals requestTypeId1 becomes the preselected and
                            // highlighted position; with no match, requestTypeId2 keeps its
                            // earlier value.
                            for (i1 in requestTypeList!!.indices) {
                                val requestTypeDto = requestTypeList!![i1]
                                val id = requestTypeDto.id
                                if (requestTypeId1 != null) {
                                    if (id == requestTypeId1) {
                                        requestTypeId2 = i1
                                    }
                                }
                            }
                            requestTypeAdapter = object : RequestTypeAdapter(mContext, requestTypeList) {
                                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                                    val view = super.getDropDownView(position, null, parent)
                                    if (requestTypeId2 != null && position == requestTypeId2) {
                                        view.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.colorGreylight))
                                    } else {
                                        view.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.colorWhite))
                                    }
                                    return view
                                }
                            }
                            binding!!.spnRequestType.adapter = requestTypeAdapter
                            // Index 0 is selected when requestTypeId1 is -1.
                            binding!!.spnRequestType.setSelection(requestTypeId2!!)
                        }
                    }

                    binding!!.spnRequestType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            ProjectUtils.hideKeyboard2(mContext, binding!!.spnRequestType)
                            val dto = binding!!.spnRequestType.selectedItem as RequestTypeDto
                            // The placeholder maps to 0, so Apply leaves out REQUEST_TYPE_ID.
                            requestTypeId = if (dto.value.equals("Select", ignoreCase = true)) 0 else dto.id
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnRequestType, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding!!.spnRequestType, false)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnApply -> {
                // Cleared first so that pressing Apply again after a date warning does not
                // duplicate entries.
                requestFilterList!!.clear()
                // The typed text is sent as a string inside a one-element list, whether or not it
                // came from the suggestions.
                if (binding!!.atvRequestId.text.isNotEmpty()) {
                    val arr1: MutableList<Any> = ArrayList()
                    arr1.add(binding!!.atvRequestId.text.toString())
                    requestFilterList!!.add(RequestFilterDto("REQUEST_ID", arr1, 1))
                }
                if (requestStatusId != 0) {
                    val arr1: MutableList<Any> = ArrayList()
                    arr1.add(requestStatusId!!)
                    requestFilterList!!.add(RequestFilterDto("STATUS", arr1, 2))
                }
                if (requestTypeId != 0) {
                    val arr1: MutableList<Any> = ArrayList()
                    arr1.add(requestTypeId!!)
                    requestFilterList!!.add(RequestFilterDto("REQUEST_TYPE_ID", arr1, 2))
                }
                // The on-screen texts decide the branch: both dates set returns with a
                // REQUEST_DATE entry, only one set shows a warning and keeps the screen open, and
                // neither set returns without a date entry.
                val fromDate = binding!!.tvFromDate.text.toString()
                val toDate = binding!!.tvToDate.text.toString()
                if (!fromDate.equals("", ignoreCase = true) && !toDate.equals("", ignoreCase = true)) {
                    // Each displayed date is converted back through ProjectUtils.getDateFormat4
                    // before it is returned.
                    val fromDate1 = ProjectUtils.getDateFormat4(fromDate)
                    val toDate1 = ProjectUtils.getDateFormat4(toDate)
                    val arr1: MutableList<Any> = ArrayList()
                    arr1.add(fromDate1)
                    arr1.add(toDate1)
                    requestFilterList!!.add(RequestFilterDto("REQUEST_DATE", arr1, 1))
                    val intent = Intent()
                    intent.putExtra("requestFilter", requestFilterList)
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (!fromDate.equals("", ignoreCase = true)) {
                    ProjectUtils.showLong(mContext, "Please enter till date")
                } else if (!toDate.equals("", ignoreCase = true)) {
                    ProjectUtils.showLong(mContext, "Please enter from date")
                } else if (fromDate.equals("", ignoreCase = true) && toDate.equals(
                    "",
                    ignoreCase = true
                )
                ) {
                    val intent = Intent()
                    intent.putExtra("requestFilter", requestFilterList)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                // Logged on every Apply, including the branches that only show a warning.
                firebaseEventLog("MY_REQUEST_FILTER_APPLY")
            }
            // Reset clears the fields and reloads both spinners from the network.
            R.id.btnReset -> setupData()
            // Closes without setResult, so the caller gets the default RESULT_CANCELED.
            R.id.ivClose -> finish()
            R.id.tvFromDate -> {
                ProjectUtils.hideKeyboard(this)
                // Opens at mYear/mMonth/mDay, so the picker reopens on the last date picked or
                // restored, or on today.
                val fromDatePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme,
                    { view, year, month, dayOfMonth ->
                        mYear = year
                        mMonth = month
                        mDay = dayOfMonth
                        dateFrom = ProjectUtils.getLongDateFormat(year, month, dayOfMonth)
                        fromDate = ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)
                        binding!!.tvFromDate.text = fromDate
                    }, mYear, mMonth, mDay)
                if (isToDateSet!!) {
                    // Once a to-date has been picked, the from picker cannot go past it.
                    fromDatePickerDialog.datePicker.maxDate = dateTo!!
                }
                fromDatePickerDialog.setTitle("")
                fromDatePickerDialog.show()
            }
            R.id.tvToDate -> {
                ProjectUtils.hideKeyboard(this)
                val toDatePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme,
                    { view, year, month, dayOfMonth ->
                        mYear1 = year
                        mMonth1 = month
                        mDay1 = dayOfMonth
                        dateTo = ProjectUtils.getLongDateFormat(year, month, dayOfMonth)
                        toDate = ProjectUtils.getAcademiaFormatLongDate(dateTo!!, mContext)
                        binding!!.tvToDate.text = toDate
                        isToDateSet = true
                    }, mYear1, mMonth1, mDay1)
                if (binding!!.tvFromDate.text.trim().isNotEmpty()) {
                    // The to picker cannot go before dateFrom, but only while a from-date is
                    // shown.
                    toDatePickerDialog.datePicker.minDate = dateFrom!!
                }
                toDatePickerDialog.setTitle("")
                toDatePickerDialog.show()
            }
        }
    }

    /**
     * A size above 1 means at least one real entry beyond "Select". Otherwise the spinner is
     * disabled and gets the plain background; the error paths use ProjectUtils.disableSpinner2
     * instead.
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
     * Sends the event with the student id from shared preferences as "StudentId"; a null key
     * throws at key!!.
     */
    private fun firebaseEventLog(key: String?) {
        val firebaseAnalyticsBundle = Bundle()
        firebaseAnalyticsBundle.putInt("StudentId", sharedPrefrenceManager!!.getUserIDFromKey())
        firebaseAnalytics!!.logEvent(key!!, firebaseAnalyticsBundle)
    }

    /**
     * Empty on purpose in effect: the back button does nothing, so the screen stays open until it
     * is closed or applied.
     */
    override fun onBackPressed() {
    }
}
