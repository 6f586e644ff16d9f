/*
 * Lets a student opt into a service by working through four dependent dropdowns, two dates and a
 * fetched amount, then posting the choice. onCreate sets the labels and default dates and loads
 * only the first list. Each list's selection handler stores the chosen id, requests the next list
 * and resets the spinners below it; the last selection fetches the amount. Submit checks the
 * fields in a fixed order and builds a JSON payload from the stored ids and reformatted dates. It
 * asks the server whether the person is already covered and posts the create request only on a -1
 * reply.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.ServiceAddActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen state lives in plain fields written by network and picker callbacks, so submit reads
 * whatever the latest callback stored. Clicks from the header close icon, both date labels and the
 * submit button all arrive in the onClick override, keyed by view id.
 */
class AddServiceActivity : BaseActivity() {
    private val TAG = "AddServiceActivity"

    /**
     * Inflated in onCreate before anything touches it; every access uses !!, so code reaching it
     * before onCreate would throw.
     */
    var binding: ServiceAddActivityBinding? = null
    private lateinit var mContext: Context

    /**
     * Read only in initialize, to seed both the start and end date fields with today's date.
     */
    var calendarDefault: Calendar? = null
    /**
     * Start-date picker state. The month is zero-based, because both Calendar.MONTH and the
     * DatePickerDialog callback count from 0 (March is 2), so the values pass straight through
     * unchanged.
     */
    var mYear = 0
    var mMonth = 0
    var mDay = 0
    /**
     * End-date picker state, kept apart from the start fields so each picker reopens on its own
     * last choice.
     */
    var mYear1 = 0
    var mMonth1 = 0
    var mDay1 = 0
    var dateCurrent: Long? = null
    /**
     * Millisecond dates from getLongDateFormat; each one is used as the min or max bound of the
     * other picker.
     */
    var dateFrom: Long? = null
    var dateTo: Long? = null

    /**
     * One adapter and list pair per spinner. Each list is rebuilt with a placeholder at index 0
     * every time its request succeeds.
     */
    var serviceNameAdapter: ParentAdapter? = null
    var serviceNameList: ArrayList<ParentDto>? = null
    var feePlanAdapter: ParentAdapter? = null
    var feePlanList: ArrayList<ParentDto>? = null
    var feePlanRuleAdapter: ParentAdapter? = null
    var feePlanRuleList: ArrayList<ParentDto>? = null
    var feePlanStageAdapter: ParentAdapter? = null
    var feePlanStageList: ArrayList<ParentDto>? = null

    /**
     * Becomes true only in the end-date callback and is never reset; until then the start picker
     * has no upper bound.
     */
    var isToDateSet = false
    /**
     * Formatted display strings, seeded with today in initialize; the date labels themselves are
     * written only in the picker callbacks.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Ids kept as strings from ParentDto.id; each stays empty until a non-placeholder item is
     * chosen, and is parsed with toInt at submit.
     */
    var serviceNameId: String = ""
    var feePlanId: String = ""
    var feePlanRuleId: String = ""
    var feePlanStageId: String = ""

    /**
     * Holds the payload built by the latest valid submit; it is replaced on each one.
     */
    var jsonObject: JSONObject? = null
    /**
     * The label texts converted by getDateFormat from the app display format; these are the values
     * sent in the payload.
     */
    var fromDate: String = ""
    var tillDate: String = ""

    /**
     * Order matters: the binding must exist before initialize touches views, and mContext must be
     * set before initialize and the first network call use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ServiceAddActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        ProjectUtils.showLog(TAG, "onCreate")

        mContext = this

        initialize()

        // Only the service list is requested up front; the fee plan, rule and stage lists load on
        // demand from the selection handlers.
        populateServiceNameContents()

        firebaseEventLog("MY_SERVICES_ADD")
    }

    private fun initialize() {
        binding!!.header.tvTitle.text = "ADD SERVICE"
        ProjectUtils.changeStatusBarColorNew(this, R.color.colorServices)

        binding!!.tvServiceName1.text = translationManager.serviceNameKey
        binding!!.tvStartDate1.text = translationManager.startDateKey
        binding!!.tvEndDate1.text = translationManager.endDateKey
        binding!!.tvFeePlan1.text = translationManager.feePlanKey
        binding!!.tvFeePlanRule1.text = translationManager.feePlanRuleKey
        binding!!.tvFeePlanStage1.text = translationManager.feePlanStageKey
        binding!!.tvAmountToBePaid1.text = translationManager.amountKey
        binding!!.tvRemark1.text = translationManager.remarkKey

        // Each listener is this activity, so the click handling is the when-block in onClick.
        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.tvStartDate.setOnClickListener(this)
        binding!!.tvEndDate.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)

        // Start and end come from the same Calendar read, so both begin as today. For example, 5
        // March gives mMonth 2 and identical dateFrom and dateTo values.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!!.get(Calendar.YEAR)
        mMonth = calendarDefault!!.get(Calendar.MONTH)
        mDay = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        dateCurrent = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
        dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
        startDate = ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)

        mYear1 = calendarDefault!!.get(Calendar.YEAR)
        mMonth1 = calendarDefault!!.get(Calendar.MONTH)
        mDay1 = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
        endDate = ProjectUtils.getAcademiaFormatLongDate(dateTo!!, mContext)

        // All four spinners get false here; each loading callback passes true for its own spinner
        // once its data arrives, and false again on failure.
        ProjectUtils.disableSpinner2(binding!!.spnServiceName, false)
        ProjectUtils.disableSpinner2(binding!!.spnFeePlan, false)
        ProjectUtils.disableSpinner2(binding!!.spnFeePlanRule, false)
        ProjectUtils.disableSpinner2(binding!!.spnFeePlanStage, false)
    }

    /**
     * Loads the service list for the seat-type id held by NetworkCalls and wires its selection to
     * the fee plan request. The parse pattern here is repeated by the fee plan, rule and stage
     * loaders.
     */
    private fun populateServiceNameContents() {
        var networkCalls = NetworkCalls(mContext)
        var url: String = "https://erp.example/rest/serviceLocation/findByProgramBatchSeatConfig"
        var queryParam: HashMap<String, String> = HashMap()
        queryParam.put("progBatchSeatTypeId", networkCalls.programBatchSeatTypeId.toString())
        queryParam.put("page", "1")
        queryParam.put("start", "0")
        queryParam.put("limit", "-1")

        networkCalls.getResponseWithGetMethod(mContext, url, true, queryParam)
        { status, message, response ->
            if (status) {
                try {
                    var responseObj = JSONObject(response.toString())
                    // getJSONArray throws when the key is missing or not an array; the catch then
                    // logs and passes false for the spinner.
                    var jsonArray = responseObj.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnServiceName, true)

                    // A new list on each success; the placeholder has id 0 and text Select at
                    // index 0, which submit detects by position 0.
                    serviceNameList = ArrayList()
                    serviceNameList!!.add(ParentDto(0, "Select"))
                    for (index in 0 until jsonArray.length()) {
                        // optJSONObject returns null for a non-object entry. The next call then
                        // throws and the catch runs, leaving the adapter unchanged.
                        var jsonObject = jsonArray.optJSONObject(index)
                        // A missing id gives 0 and a missing value gives an empty string, so a
                        // bare entry still shows as a blank row with id 0.
                        var id = jsonObject.optInt("id")
                        var value = jsonObject.optString("value")
                        serviceNameList!!.add(ParentDto(id, value))
                    }

                    serviceNameAdapter = ParentAdapter(mContext, serviceNameList)
                    binding!!.spnServiceName.adapter = serviceNameAdapter
                    serviceNameAdapter!!.notifyDataSetChanged()
                    // Android also reports the spinner's initial selection once the new adapter is
                    // laid out. The placeholder check below keeps that callback from firing a
                    // request.
                    binding!!.spnServiceName.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                var data = binding!!.spnServiceName.selectedItem as ParentDto
                                // The comparison ignores case, so any item whose text reads select
                                // in any case is treated as the placeholder and does nothing.
                                if (!data.value.equals("Select", true)) {
                                    serviceNameId = data.id.toString()
                                    // Launches the fee plan request, then resets the lower
                                    // spinners and clears the amount, since they belonged to the
                                    // previous service. When the reply arrives, a new adapter
                                    // replaces the fee plan list and shows its placeholder.
                                    populateFeePlanContent(serviceNameId)
                                    binding!!.spnFeePlan.setSelection(0)
                                    binding!!.spnFeePlanRule.setSelection(0)
                                    binding!!.spnFeePlanStage.setSelection(0)
                                    binding!!.etAmountToBePaid.setText("")
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    // On a parse failure the spinner keeps its previous adapter and only gets
                    // false, so it may still show an older list.
                    ProjectUtils.disableSpinner2(binding!!.spnServiceName, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding!!.spnServiceName, false)
            }
        }
    }

    /**
     * Loads the fee plans for the chosen service, scoped to the student id and academy location
     * from NetworkCalls with billedUserType STUDENT. It parses the reply like the service list.
     */
    internal fun populateFeePlanContent(serviceNameId: String) {
        var networkCalls = NetworkCalls(mContext)
        var url: String =
            "https://erp.example/rest/feePlan/findAllFeePlanAndFeeAmountDetails"
        var queryParam: HashMap<String, String> = HashMap()
        queryParam.put("serviceId", serviceNameId)
        queryParam.put("id", networkCalls.studentId.toString())
        queryParam.put("billedUserType", "STUDENT")
        queryParam.put("academyLocationId", networkCalls.academyLocationId.toString())
        queryParam.put("page", "1")
        queryParam.put("start", "0")
        queryParam.put("limit", "-1")

        networkCalls.getResponseWithGetMethod(mContext, url, true, queryParam)
        { status, message, response ->
            if (status) {
                try {
                    var responseObj = JSONObject(response.toString())
                    var jsonArray = responseObj.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnFeePlan, true)

                    feePlanList = ArrayList()
                    feePlanList!!.add(ParentDto(0, "Select"))
                    for (index in 0 until jsonArray.length()) {
                        var jsonObject = jsonArray.optJSONObject(index)
                        var id = jsonObject.optInt("id")
                        var value = jsonObject.optString("value")
                        feePlanList!!.add(ParentDto(id, value))
                    }

                    feePlanAdapter = ParentAdapter(mContext, feePlanList)
                    binding!!.spnFeePlan.adapter = feePlanAdapter
                    feePlanAdapter!!.notifyDataSetChanged()
                    binding!!.spnFeePlan.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                var data = binding!!.spnFeePlan.selectedItem as ParentDto
                                if (!data.value.equals("Select", true)) {
                                    feePlanId = data.id.toString()
                                    // Resets only the rule and stage spinners and the amount; the
                                    // fee plan spinner keeps the selection just made.
                                    populateFeePlanRuleContent(feePlanId)
                                    binding!!.spnFeePlanRule.setSelection(0)
                                    binding!!.spnFeePlanStage.setSelection(0)
                                    binding!!.etAmountToBePaid.setText("")
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnFeePlan, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding!!.spnFeePlan, false)
            }
        }
    }

    /**
     * Loads the rules for the chosen fee plan; its handler drives the stage request.
     */
    internal fun populateFeePlanRuleContent(feePlanId: String) {
        var networkCalls = NetworkCalls(mContext)
        var url: String =
            "https://erp.example/rest/feePlanRule/findAllSequenceDetailsByFeePlanId"
        var queryParam: HashMap<String, String> = HashMap()
        queryParam.put("feePlanId", feePlanId)
        queryParam.put("page", "1")
        queryParam.put("start", "0")
        queryParam.put("limit", "-1")

        networkCalls.getResponseWithGetMethod(mContext, url, true, queryParam)
        { status, message, response ->
            if (status) {
                try {
                    var responseObj = JSONObject(response.toString())
                    var jsonArray = responseObj.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnFeePlanRule, true)

                    feePlanRuleList = ArrayList()
                    feePlanRuleList!!.add(ParentDto(0, "Select"))
                    for (index in 0 until jsonArray.length()) {
                        var jsonObject = jsonArray.optJSONObject(index)
                        var id = jsonObject.optInt("id")
                        var value = jsonObject.optString("value")
                        feePlanRuleList!!.add(ParentDto(id, value))
                    }

                    feePlanRuleAdapter = ParentAdapter(mContext, feePlanRuleList)
                    binding!!.spnFeePlanRule.adapter = feePlanRuleAdapter
                    feePlanRuleAdapter!!.notifyDataSetChanged()
                    binding!!.spnFeePlanRule.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                var data = binding!!.spnFeePlanRule.selectedItem as ParentDto
                                if (!data.value.equals("Select", true)) {
                                    feePlanRuleId = data.id.toString()
                                    // A rule change resets only the stage spinner and the amount,
                                    // the two values that depend on it.
                                    populateFeePlanStageContent(feePlanRuleId)
                                    binding!!.spnFeePlanStage.setSelection(0)
                                    binding!!.etAmountToBePaid.setText("")
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnFeePlanRule, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding!!.spnFeePlanRule, false)
            }
        }
    }

    /**
     * Loads the stages for the chosen rule; the stage handler ends the chain.
     */
    internal fun populateFeePlanStageContent(feePlanRuleId: String) {
        var networkCalls = NetworkCalls(mContext)
        var url: String = "https://erp.example/rest/feePlanRuleStage/findById"
        var queryParam: HashMap<String, String> = HashMap()
        queryParam.put("feePlanRuleId", feePlanRuleId)
        queryParam.put("page", "1")
        queryParam.put("start", "0")
        queryParam.put("limit", "-1")

        networkCalls.getResponseWithGetMethod(mContext, url, true, queryParam)
        { status, message, response ->
            if (status) {
                try {
                    var responseObj = JSONObject(response.toString())
                    var jsonArray = responseObj.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnFeePlanStage, true)

                    feePlanStageList = ArrayList()
                    feePlanStageList!!.add(ParentDto(0, "Select"))
                    for (index in 0 until jsonArray.length()) {
                        var jsonObject = jsonArray.optJSONObject(index)
                        var id = jsonObject.optInt("id")
                        var value = jsonObject.optString("value")
                        feePlanStageList!!.add(ParentDto(id, value))
                    }

                    feePlanStageAdapter = ParentAdapter(mContext, feePlanStageList)
                    binding!!.spnFeePlanStage.adapter = feePlanStageAdapter
                    feePlanStageAdapter!!.notifyDataSetChanged()
                    binding!!.spnFeePlanStage.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                var data = binding!!.spnFeePlanStage.selectedItem as ParentDto
                                // The stage is the last spinner, so there is nothing below it to
                                // reset; a real choice only requests the amount.
                                if (!data.value.equals("Select", true)) {
                                    feePlanStageId = data.id.toString()
                                    populateFeePlanAmountContent(feePlanStageId)
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnFeePlanStage, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding!!.spnFeePlanStage, false)
            }
        }
    }

    /**
     * Fetches the payable amount for the chosen stage; unlike the list loaders it sends a fixed
     * bill category and type and no paging parameters.
     */
    internal fun populateFeePlanAmountContent(feePlanStageId: String) {
        var networkCalls = NetworkCalls(mContext)
        var url: String =
            "https://erp.example/rest/feeStageHeadConfig/findAllFeeStagesHeadConfigByFeePlanStageIdForServiceOptInScreen"
        var queryParam: HashMap<String, String> = HashMap()
        queryParam.put("feePlanRuleStageId", feePlanStageId)
        queryParam.put("raiseBillCategory", "BILL_RECEIVABLE")
        queryParam.put("raiseBillType", "P_AND_C_FEE")

        networkCalls.getResponseWithGetMethod(mContext, url, true, queryParam)
        { status, message, response ->
            if (status) {
                try {
                    var responseObj = JSONObject(response.toString())
                    var jsonArray = responseObj.getJSONArray("whatever")
                    // Only the first element is read; an empty array makes getJSONObject throw,
                    // and the catch clears the amount field.
                    var jsonObject = jsonArray.getJSONObject(0)
                    // optDouble returns NaN when the key is missing, so the text would be NaN
                    // before correction. A value of 1500 becomes 1500.0 before getCorrectedString
                    // is applied.
                    var amountToBePaid = jsonObject.optDouble("sumofFeeStageHeadAmount").toString()
                    amountToBePaid = ProjectUtils.getCorrectedString(amountToBePaid)
                    binding!!.etAmountToBePaid.setText(amountToBePaid)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Every failure clears the field, so an amount from an earlier chain never
                    // stays on screen.
                    binding!!.etAmountToBePaid.setText("")
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                binding!!.etAmountToBePaid.setText("")
            }
        }
    }

    /**
     * Only the four listeners registered in initialize call this, so v is never null on those
     * paths.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.ivClose -> {
                // The close icon asks for confirmation: the positive action calls finish, which
                // plays the slide animation below, and the negative action only dismisses the
                // dialog.
                ProjectUtils.showDialog2(mContext, "", getString(R.string.confirmation_message),
                    { dialog, id -> finish() }, { dialog, id ->
                        dialog.dismiss()
                    }, false
                )
            }

            R.id.btnSubmit -> {
                ProjectUtils.preventTwoClick(binding!!.btnSubmit)
                // The checks run in a fixed order, and only the first failure is shown. For
                // example, with a service chosen but no end date and no fee plan, the end-date
                // message appears, because the dates are checked before the fee plan.
                if (binding!!.spnServiceName.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.please_select) + translationManager.serviceNameKey
                    )
                } else if (binding!!.tvStartDate.text.toString().trim().equals("", true)) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.please_select) + translationManager.startDateKey
                    )
                } else if (binding!!.tvEndDate.text.toString().trim().equals("", true)) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.please_select) + translationManager.endDateKey
                    )
                } else if (binding!!.spnFeePlan.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.please_select) + translationManager.feePlanKey
                    )
                } else if (binding!!.spnFeePlanRule.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.please_select) + translationManager.feePlanRuleKey
                    )
                } else if (binding!!.spnFeePlanStage.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.please_select) + translationManager.feePlanStageKey
                    )
                } else {
                    // A new object on each valid submit, so no field from an earlier attempt is
                    // carried over.
                    jsonObject = JSONObject()
                    try {
                        // New records are sent with empty id and version strings.
                        jsonObject!!.put("id", "")
                        jsonObject!!.put("version", "")
                        jsonObject!!.put("billedUserType", "STUDENT")

                        // Position checks above ensure the service, fee plan and stage ids were
                        // written by their handlers. The payload carries only these three; the
                        // rule id is used only to load stages.
                        var service_id: Int = serviceNameId.toInt()
                        var serviceJsonObject = JSONObject()
                        serviceJsonObject.put("id", service_id)
                        jsonObject!!.put("service", serviceJsonObject)

                        // The dates are read back from the labels rather than from the long
                        // fields, so the payload matches what the user sees, converted from the
                        // display format.
                        var dateFormat = ProjectUtils.getAcademiaFormatDate(mContext)
                        fromDate = ProjectUtils.getDateFormat(
                            dateFormat,
                            binding!!.tvStartDate.text.toString().trim()
                        )
                        tillDate = ProjectUtils.getDateFormat(
                            dateFormat,
                            binding!!.tvEndDate.text.toString().trim()
                        )
                        jsonObject!!.put("fromDate", fromDate)
                        jsonObject!!.put("tillDate", tillDate)

                        var fee_plan_id: Int = feePlanId.toInt()
                        var feePlanJsonObject = JSONObject()
                        feePlanJsonObject.put("id", fee_plan_id)
                        jsonObject!!.put("feePlan", feePlanJsonObject)

                        var fee_plan_rule_stage_id: Int = feePlanStageId.toInt()
                        var feePlanRuleStageJsonObject = JSONObject()
                        feePlanRuleStageJsonObject.put("id", fee_plan_rule_stage_id)
                        jsonObject!!.put("feePlanRuleStage", feePlanRuleStageJsonObject)

                        // The amount is sent as the trimmed field text, as displayed.
                        jsonObject!!.put(
                            "amountToBePaid",
                            binding!!.etAmountToBePaid.text.toString().trim()
                        )
                        jsonObject!!.put("isOpted", true)
                        jsonObject!!.put("remarks", binding!!.etRemark.text.toString().trim())

                        // The person comes from the saved preference id, not from the screen.
                        val personObject = JSONObject()
                        personObject.put("id", sharedPrefrenceManager.personIDFromKey)
                        jsonObject!!.put("person", personObject)

                        // The duplicate check runs first; creation happens only from its callback.
                        checkPersonCovered(jsonObject!!)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        hideProgressDialog()
                        ProjectUtils.showLog(TAG, e.message)
                    }
                }
            }

            // The picker opens on the last chosen start date, or today at first.
            R.id.tvStartDate -> {
                ProjectUtils.hideKeyboard(this)
                val datePickerDialog = DatePickerDialog(
                    this, R.style.DatePickerTheme1,
                    { view, year, monthOfYear, dayOfMonth ->
                        mYear = year
                        mMonth = monthOfYear
                        mDay = dayOfMonth
                        dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                        startDate = ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)
                        binding!!.tvStartDate.setText(startDate)

                    },
                    mYear, mMonth,
                    mDay
                )
                // Once an end date is chosen, the start date cannot pass it. For example, with the
                // end set to 10 May, days after 10 May cannot be picked.
                if (isToDateSet) {
                    datePickerDialog.datePicker.maxDate = dateTo!!
                }
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }

            R.id.tvEndDate -> {
                ProjectUtils.hideKeyboard(this)
                val datePickerDialog = DatePickerDialog(
                    this, R.style.DatePickerTheme1,
                    { view, year, monthOfYear, dayOfMonth ->
                        mYear1 = year
                        mMonth1 = monthOfYear
                        mDay1 = dayOfMonth
                        dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
                        endDate = ProjectUtils.getAcademiaFormatLongDate(dateTo!!, mContext)
                        binding!!.tvEndDate.setText(endDate)
                        // This is the only place the flag is set, which switches on the start
                        // picker's upper bound.
                        isToDateSet = true

                    },
                    mYear1,
                    mMonth1,
                    mDay1
                )
                // The lower bound depends on the start label having text, not on dateFrom, which
                // already holds today before any pick.
                if (binding!!.tvStartDate.text.isNotEmpty()) {
                    datePickerDialog.datePicker.minDate = dateFrom!!
                }
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }
        }
    }

    /**
     * Shows the progress dialog and posts the payload to the coverage check. A response string of
     * -1 goes on to createService, which hides the dialog in its own callback. Any other value,
     * for example 12, hides the dialog and shows the duplicate-record warning. Parse errors and
     * failed calls hide the dialog without a message to the user.
     */
    private fun checkPersonCovered(jsonObject: JSONObject) {
        showProgressDialog(mContext)
        var networkCalls = NetworkCalls(mContext)
        var url: String =
            "https://erp.example/rest/personServiceOpted/checkPersonCovered"
        networkCalls.getResponseWithPostJSONObjectMethod(
            mContext, url, false, jsonObject
        ) { status, message, response ->
            if (status) {
                try {
                    var responseObj = JSONObject(response.toString())
                    var response = responseObj.optString("response")
                    if (response == "-1") {
                        createService(jsonObject)
                    } else {
                        hideProgressDialog()
                        ToastHelper.showWarning(
                            mContext,
                            getString(R.string.text_warning),
                            getString(R.string.duplicate_record)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, "" + message)
            }
        }
    }

    /**
     * Posts the payload and hides the progress dialog first, whatever the outcome. A response
     * number above 0 counts as success; 0, a missing key or a negative number shows the generic
     * error.
     */
    private fun createService(jsonObject: JSONObject) {
        var networkCalls = NetworkCalls(mContext)
        var url: String =
            "https://erp.example/rest/personServiceOpted/create"
        networkCalls.getResponseWithPostJSONObjectMethod(
            mContext, url, false, jsonObject
        ) { status, message, response ->
            hideProgressDialog()
            if (status) {
                try {
                    var responseObj = JSONObject(response.toString())
                    if (responseObj.optInt("response") > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            getString(R.string.service_added_successfully)
                        )
                        // The flag is set before leaving, so it is already true when this screen
                        // closes.
                        AcademiaApp.isUpdate = true
                        onBackPressed()
                    } else {
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.showError(
                        mContext,
                        getString(R.string.text_error),
                        translationManager.serverErrorMessageKey
                    )
                }
            } else {
                // A failed call is only logged; no toast is shown here.
                ProjectUtils.showLog(TAG, "" + message)
            }
        }
    }

    /**
     * Every exit path goes through here, including the close dialog and onBackPressed, so each one
     * plays the top slide animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    /**
     * Back presses call finish after the default handling, so the animation override applies to
     * them too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
