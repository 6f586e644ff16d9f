/*
 * Edits one service record received through the launching intent. It prefills the dates and remark
 * from that record, then loads four dependent dropdowns through a chain of GET requests (service
 * name, fee plan, fee plan rule, fee plan stage), followed by the amount for the chosen stage.
 * Each fetch pre-selects the entry whose id matches the id saved on the record, and the fetches
 * after the fee plan are started by spinner selection callbacks. On submit the form becomes one
 * JSON object that is first posted to a coverage check and posted again as an update only when
 * that check answers "-1".
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import androidx.core.content.ContextCompat
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.ServiceEditActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.models.MyServiceDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds all form state in mutable fields shared by the network callbacks, the date dialogs and the
 * submit handler, so a value such as feePlanId reflects whichever spinner callback ran last.
 * onClick overrides the base handler, and the views registered with setOnClickListener(this) in
 * initialize are routed there.
 */
class EditServiceActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initialize runs. Because it is lateinit, reading it before that
     * assignment throws UninitializedPropertyAccessException, which is one reason the order in
     * onCreate matters.
     */
    lateinit var mContext: Context
    /**
     * Nullable, but set in onCreate before any other method runs; all uses dereference it with !!,
     * so every callback depends on that assignment having happened.
     */
    var binding: ServiceEditActivityBinding? = null
    var serviceNameAdapter: ParentAdapter? = null
    /**
     * Rebuilt from scratch on each successful service-name response; the adapter is created over
     * this list, and getSelectedItem hands back its ParentDto entries, which the code casts when
     * it reads the selection.
     */
    var serviceNameList: ArrayList<ParentDto>? = null
    var feePlanAdapter: ParentAdapter? = null
    var feePlanList: ArrayList<ParentDto>? = null

    var feePlanRuleAdapter: ParentAdapter? = null
    var feePlanRuleList: ArrayList<ParentDto>? = null

    var feePlanStageAdapter: ParentAdapter? = null
    var feePlanStageList: ArrayList<ParentDto>? = null

    /**
     * The record being edited, read from the "selected_data" extra. Its id and version go into the
     * submit payload, and its saved ids seed the spinner pre-selection.
     */
    var myServiceDto: MyServiceDto? = null
    /**
     * Year, zero-based month and day of the start date. They open the start-date picker and are
     * overwritten by the record's start date and by each pick made in that dialog.
     */
    var mYear: Int = 0
    var mMonth: Int = 0
    var mDay: Int = 0

    /**
     * The same three parts for the end date, used to open the end-date picker.
     */
    var mYear1: Int = 0
    var mMonth1: Int = 0
    var mDay1: Int = 0

    var calendarDefault: Calendar? = null

    var dateCurrent: Long? = null
    /**
     * Start and end dates as the Long returned by ProjectUtils.getLongDateFormat. The pickers
     * receive these values as min and max bounds, which take epoch milliseconds.
     */
    var dateFrom: Long? = null
    var dateTo: Long? = null

    /**
     * Display strings written into the two date text views; startDate1 and endDate1 hold the
     * intermediate day-month-year strings that setData splits.
     */
    var startDate: String? = ""
    var startDate1: String? = ""
    var endDate: String? = ""
    var endDate1: String? = ""

    /**
     * Becomes true only after a date is picked in the end-date dialog; until then the start-date
     * dialog gets no upper bound.
     */
    var isToDateSet: Boolean? = false

    /**
     * Each selection uses three fields: the String holds the id currently chosen in the spinner,
     * serviceNameId1 holds the id saved on the record, and serviceNameId2 holds the list index
     * where that saved id was found, which drives both the pre-selection and the grey dropdown
     * highlight.
     */
    var serviceNameId: String? = ""
    var serviceNameId1: Int? = 0
    var serviceNameId2: Int? = 0

    var feePlanId: String? = ""
    var feePlanId1: Int? = 0
    var feePlanId2: Int? = 0

    var feePlanRuleId: String? = ""
    var feePlanRuleId1: Int? = 0
    var feePlanRuleId2: Int? = 0

    var feePlanStageId: String? = ""
    var feePlanStageId1: Int? = 0
    var feePlanStageId2: Int? = 0

    /**
     * Start and end dates re-read from the text views at submit time through
     * ProjectUtils.getDateFormat and placed in the payload.
     */
    var fromDate: String? = ""
    var tillDate: String? = ""

    /**
     * Built anew on each submit press and handed to checkPersonCovered, which passes the same
     * object on to updateService.
     */
    var jsonObject: JSONObject? = null

    /**
     * Set at submit from the opt-out checkbox, then read again in updateService after a successful
     * update to choose the dataUpdate value.
     */
    var isOpted: Boolean? = true

    private val TAG = "EditServiceActivity"

    /**
     * Order matters here: the binding must exist before initialize writes to views, mContext must
     * be set before initialize formats dates with it, and setData (called from initialize) must
     * fill the saved ids before the service-name response arrives and searches for them.
     */
    @SuppressLint("DefaultLocale")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ServiceEditActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateServiceNameContents()
        firebaseEventLog("MY_SERVICES_EDIT")
    }

    /**
     * Labels the fields from translationManager, registers the click targets, and defaults both
     * dates to today. It also leaves the three fee plan spinners in the disableSpinner2(false)
     * state until their lists arrive, then lets setData overwrite the defaults from the record.
     */
    @SuppressLint("SetTextI18n")
    private fun initialize() {
        binding!!.header.tvTitle.text = "EDIT SERVICE"
        ProjectUtils.changeStatusBarColorNew(this@EditServiceActivity, R.color.colorServices)
        binding!!.tvServiceName1.text = translationManager.serviceNameKey
        binding!!.tvStartDate1.text = translationManager.startDateKey
        binding!!.tvEndDate1.text = translationManager.endDateKey
        binding!!.tvFeePlan1.text = translationManager.feePlanKey
        binding!!.tvFeePlanRule1.text = translationManager.feePlanRuleKey
        binding!!.tvFeePlanStage1.text = translationManager.feePlanStageKey
        binding!!.tvAmountToBePaid1.text = translationManager.amountKey
        binding!!.tvRemark1.text = translationManager.remarkKey
        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.tvStartDate.setOnClickListener(this)
        binding!!.tvEndDate.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)

        // Start and end both default to today's date taken from one Calendar instance; setData
        // replaces either one only when the record supplies a non-empty date for it.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!!.get(Calendar.YEAR)
        mMonth = calendarDefault!!.get(Calendar.MONTH)
        mDay = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        dateCurrent = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)

        //Date From
        dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
        startDate = ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)
        binding!!.tvStartDate.text = startDate

        mYear1 = calendarDefault!!.get(Calendar.YEAR)
        mMonth1 = calendarDefault!!.get(Calendar.MONTH)
        mDay1 = calendarDefault!!.get(Calendar.DAY_OF_MONTH)

        //Date To
        dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
        endDate = ProjectUtils.getAcademiaFormatLongDate(dateTo!!, mContext)
        binding!!.tvEndDate.text = endDate

        // These stay in the disableSpinner2(false) state until their own fetch succeeds, and each
        // success switches its spinner with disableSpinner2(true).
        ProjectUtils.disableSpinner2(binding!!.spnFeePlan, false)
        ProjectUtils.disableSpinner2(binding!!.spnFeePlanRule, false)
        ProjectUtils.disableSpinner2(binding!!.spnFeePlanStage, false)

        // The launching intent must carry a MyServiceDto under "selected_data", because the
        // non-null cast throws if the extra is absent. API 33 and above use the typed
        // getSerializableExtra overload, and older versions use the deprecated untyped one.
        val intent = intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myServiceDto =
                intent.getSerializableExtra(
                    "selected_data",
                    MyServiceDto::class.java
                ) as MyServiceDto
        } else {
            @Suppress("DEPRECATION")
            myServiceDto = intent.getSerializableExtra("selected_data") as MyServiceDto
        }

        setData(myServiceDto)
    }

    /**
     * Copies the record's saved ids into the serviceNameId1-style fields for the later spinner
     * lookups, fills the remark, and replaces the default dates with the record's own. With a null
     * record, today's dates stay and the saved ids remain 0.
     */
    private fun setData(myServiceDto: MyServiceDto?) {

        if (myServiceDto != null) {
            serviceNameId1 = myServiceDto.serviceNameId
            feePlanId1 = myServiceDto.feePlanId
            feePlanRuleId1 = myServiceDto.feePlanRuleId
            // The stage spinner is later matched against the record's feePlanRuleStageId, copied
            // here into feePlanStageId1.
            feePlanStageId1 = myServiceDto.feePlanRuleStageId

            binding!!.etRemark.setText(ProjectUtils.getCorrectedString(myServiceDto.remark))

            // The converted string is split on "-" and read as day, month, year. For example,
            // "05-03-2024" gives mDay 5, mMonth 2 (Calendar months start at 0) and mYear 2024. An
            // empty string skips the block and keeps today.
            startDate1 = ProjectUtils.convertTimestampToDate3(myServiceDto.startDate)
            if (!startDate1.equals("", ignoreCase = true)) {
                val date = startDate1!!
                val dateSplit: Array<String> = date.split("-", limit = 0).toTypedArray()
                val day: String = dateSplit.get(0)
                val month: String = dateSplit.get(1)
                val year: String = dateSplit.get(2)

                mDay = day.toInt()
                mMonth = month.toInt() - 1
                mYear = year.toInt()

                //Date From
                dateCurrent = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                // dateFrom is rebuilt from the parsed parts, so the end-date dialog's minimum
                // follows the record's start date rather than today.
                dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                startDate = ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)
                binding!!.tvStartDate.text = startDate
            }

            // The end date is parsed the same way but only updates the mYear1 parts and dateTo. It
            // leaves isToDateSet false, so the start picker stays unbounded until the user picks
            // an end date.
            endDate1 = ProjectUtils.convertTimestampToDate3(myServiceDto.endDate)
            if (!endDate1.equals("", ignoreCase = true)) {
                val date1 = endDate1!!
                val dateSplit1: Array<String> = date1.split("-", limit = 0).toTypedArray()
                val day1: String = dateSplit1.get(0)
                val month1: String = dateSplit1.get(1)
                val year1: String = dateSplit1.get(2)

                mDay1 = day1.toInt()
                mMonth1 = month1.toInt() - 1
                mYear1 = year1.toInt()

                dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
                endDate = ProjectUtils.getAcademiaFormatLongDate(dateTo!!, mContext)
                binding!!.tvEndDate.text = endDate
            }
        }
    }

    /**
     * Loads the service names for the current programBatchSeatTypeId, selects the record's
     * service, and starts the fee plan fetch with the selected id. A failed request or any parsing
     * exception sets disableSpinner2(false) on the service spinner, and the chain stops there.
     */
    private fun populateServiceNameContents() {
        val call: NetworkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["progBatchSeatTypeId"] = "" + call.programBatchSeatTypeId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        call.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/serviceLocation/findByProgramBatchSeatConfig",
            false,
            map
        ) { isSucess, message, response ->
            if (isSucess) {
                try {
                    // Entries are read as objects holding "id" and "value"; optInt and optString
                    // return 0 and an empty string for missing fields instead of throwing.
                    val mainJsonObject: JSONObject = JSONObject(response.toString())
                    val jsonArray: JSONArray =
                        JSONArray(mainJsonObject.getJSONArray("whatever").toString())

                    serviceNameList = ArrayList<ParentDto>()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject: JSONObject = jsonArray.optJSONObject(i)
                        val id: Int = jsonObject.optInt("id")
                        val value: String = jsonObject.optString("value")
                        serviceNameList!!.add(ParentDto(id, value))
                    }
                    ProjectUtils.spinnerModified(serviceNameList!!.size, binding!!.spnServiceName)

                    if (serviceNameList != null) {
                        if (serviceNameList!!.size > 0) {
                            // Linear search for the record's saved service id: for list ids [11,
                            // 17, 23] and serviceNameId1 17, index 1 is stored. Without a match,
                            // serviceNameId2 keeps its earlier value (initially 0), so the first
                            // entry is selected.
                            for (i in serviceNameList!!.indices) {
                                val service: ParentDto? = serviceNameList!![i]
                                val id1: Int = service!!.id!!
                                if (serviceNameId1 != null && id1 == serviceNameId1) {
                                    serviceNameId2 = i
                                    break
                                }
                            }

                            // Overrides only the dropdown rows. super receives null instead of
                            // convertView, so no recycled row is passed in, and the row at index
                            // serviceNameId2 is shaded colorGreylight while every other row is set
                            // to colorWhite.
                            serviceNameAdapter = object : ParentAdapter(
                                mContext,
                                serviceNameList
                            ) {
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    val rowItem: View = super.getDropDownView(position, null, parent)
                                    if (serviceNameId2 == null || position != serviceNameId2) {
                                        rowItem.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.colorWhite
                                            )
                                        )
                                    } else {
                                        rowItem.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.colorGreylight
                                            )
                                        )
                                    }
                                    return rowItem
                                }
                            }
                            ProjectUtils.disableSpinner3(binding!!.spnServiceName)
                            binding!!.spnServiceName.setAdapter(serviceNameAdapter)
                            serviceNameAdapter!!.notifyDataSetChanged()

                            // serviceNameId2 is never null here, because it starts at 0 and is
                            // only ever assigned loop indices.
                            binding!!.spnServiceName.setSelection(serviceNameId2!!)
                        }
                    }

                    // Reads back what the spinner shows. With an empty list, getSelectedItem
                    // returns null, the cast throws, and the catch ends the chain. No selection
                    // listener is set on this spinner, so fee plans are fetched only for the
                    // service chosen at load.
                    val dto: ParentDto = binding!!.spnServiceName.getSelectedItem() as ParentDto
                    serviceNameId = dto.id.toString()
                    populateFeePlanContent(serviceNameId!!)

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnServiceName, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding!!.spnServiceName, false)
            }

        }
    }

    /**
     * Fetches the fee plans for the given service, scoped to the studentId and academyLocationId
     * held by NetworkCalls. After filling the spinner it attaches a selection listener, and that
     * listener, not this method, starts the rule fetch; each successful fetch replaces both the
     * adapter and the listener.
     */
    private fun populateFeePlanContent(serviceNameId: String) {
        val call: NetworkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()

        map["serviceId"] = serviceNameId
        map["id"] = "" + call.studentId
        map["billedUserType"] = "STUDENT"
        map["academyLocationId"] = "" + call.academyLocationId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        call.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/feePlan/findAllFeePlanAndFeeAmountDetails",
            false,
            map
        ) { isSucess, message, response ->
            if (isSucess) {
                try {
                    val mainJsonObject: JSONObject = JSONObject(response.toString())
                    val jsonArray: JSONArray =
                        JSONArray(mainJsonObject.getJSONArray("whatever").toString())

                    // The spinner is switched with disableSpinner2(true) before the list is
                    // parsed, so a failure inside the loop still reaches the catch, which switches
                    // it back with false.
                    ProjectUtils.disableSpinner2(binding!!.spnFeePlan, true)

                    feePlanList = ArrayList<ParentDto>()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject: JSONObject = jsonArray.optJSONObject(i)
                        val id: Int = jsonObject.optInt("id")
                        val value: String = jsonObject.optString("value")
                        feePlanList!!.add(ParentDto(id, value))
                    }
                    ProjectUtils.spinnerModified(feePlanList!!.size, binding!!.spnFeePlan)

                    if (feePlanList != null) {
                        if (feePlanList!!.size > 0) {
                            // Same lookup as for services: the index of the entry whose id equals
                            // feePlanId1 becomes feePlanId2, and the previous value stays if
                            // nothing matches.
                            for (i in feePlanList!!.indices) {
                                val plan: ParentDto? = feePlanList!![i]
                                val id1: Int = plan!!.id!!
                                if (feePlanId1 != null && id1 == feePlanId1) {
                                    feePlanId2 = i
                                    break
                                }
                            }

                            feePlanAdapter = object : ParentAdapter(
                                mContext,
                                feePlanList
                            ) {
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    val rowItem: View = super.getDropDownView(position, null, parent)
                                    if (feePlanId2 == null || position != feePlanId2) {
                                        rowItem.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.colorWhite
                                            )
                                        )
                                    } else {
                                        rowItem.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.colorGreylight
                                            )
                                        )
                                    }
                                    return rowItem
                                }
                            }
                            binding!!.spnFeePlan.setAdapter(feePlanAdapter)
                            feePlanAdapter!!.notifyDataSetChanged()
                            // Android's Spinner reports its selection to the listener after
                            // layout, so the listener attached just below also receives this
                            // initial selection, which starts the rule fetch for the pre-selected
                            // plan.
                            binding!!.spnFeePlan.setSelection(feePlanId2!!)
                        }
                    }
                    binding!!.spnFeePlan.setOnItemSelectedListener(object :
                        OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Uses the selected item rather than the position argument. feePlanId
                            // keeps the id as a String, and submit converts it back with toInt.
                            val dto: ParentDto =
                                binding!!.spnFeePlan.getSelectedItem() as ParentDto
                            feePlanId = dto.id.toString()
                            populateFeePlanRuleContent(feePlanId!!)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    })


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
     * Fetches the rules for one fee plan and repeats the same pattern: fill the list, pre-select
     * the record's rule by id, then attach a listener that starts the stage fetch. Choosing
     * another fee plan reruns this and replaces the rule list and its listener.
     */
    private fun populateFeePlanRuleContent(feePlanId: String) {
        val call: NetworkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()

        map["feePlanId"] = feePlanId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        call.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/feePlanRule/findAllSequenceDetailsByFeePlanId",
            false,
            map
        ) { isSucess, message, response ->
            if (isSucess) {
                try {
                    val mainJsonObject: JSONObject = JSONObject(response.toString())
                    val jsonArray: JSONArray =
                        JSONArray(mainJsonObject.getJSONArray("whatever").toString())

                    ProjectUtils.disableSpinner2(binding!!.spnFeePlanRule, true)

                    feePlanRuleList = ArrayList<ParentDto>()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject: JSONObject = jsonArray.optJSONObject(i)
                        val id: Int = jsonObject.optInt("id")
                        val value: String = jsonObject.optString("value")
                        feePlanRuleList!!.add(ParentDto(id, value))
                    }
                    ProjectUtils.spinnerModified(feePlanRuleList!!.size, binding!!.spnFeePlanRule)

                    if (feePlanRuleList != null) {
                        if (feePlanRuleList!!.size > 0) {
                            // The record's rule is located by comparing each entry's id with
                            // feePlanRuleId1; the first match sets feePlanRuleId2.
                            for (i in feePlanRuleList!!.indices) {
                                val planRule: ParentDto? = feePlanRuleList!![i]
                                val id1: Int = planRule!!.id!!
                                if (feePlanRuleId1 != null && id1 == feePlanRuleId1) {
                                    feePlanRuleId2 = i
                                    break
                                }
                            }

                            feePlanRuleAdapter = object : ParentAdapter(
                                mContext,
                                feePlanRuleList
                            ) {
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    val rowItem: View = super.getDropDownView(position, null, parent)
                                    if (feePlanRuleId2 == null || position != feePlanRuleId2) {
                                        rowItem.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.colorWhite
                                            )
                                        )
                                    } else {
                                        rowItem.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.colorGreylight
                                            )
                                        )
                                    }
                                    return rowItem
                                }
                            }
                            binding!!.spnFeePlanRule.setAdapter(feePlanRuleAdapter)
                            feePlanRuleAdapter!!.notifyDataSetChanged()
                            binding!!.spnFeePlanRule.setSelection(feePlanRuleId2!!)
                        }
                    }
                    binding!!.spnFeePlanRule.setOnItemSelectedListener(object :
                        OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val dto: ParentDto =
                                binding!!.spnFeePlanRule.getSelectedItem() as ParentDto
                            // feePlanRuleId only feeds the stage fetch; the submit payload carries
                            // the service, fee plan and stage ids.
                            feePlanRuleId = dto.id.toString()
                            populateFeePlanStageContent(feePlanRuleId!!)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    })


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
     * Fetches the stages for one rule. The listener attached at the end passes the chosen stage id
     * to populateFeePlanAmountContent, so the amount field follows the currently selected stage.
     */
    private fun populateFeePlanStageContent(feePlanRuleId: String) {
        val call: NetworkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()

        map["feePlanRuleId"] = feePlanRuleId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        call.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/feePlanRuleStage/findById",
            false,
            map
        ) { isSucess, message, response ->
            if (isSucess) {
                try {
                    val mainJsonObject: JSONObject = JSONObject(response.toString())
                    val jsonArray: JSONArray =
                        JSONArray(mainJsonObject.getJSONArray("whatever").toString())

                    ProjectUtils.disableSpinner2(binding!!.spnFeePlanStage, true)

                    feePlanStageList = ArrayList<ParentDto>()
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject: JSONObject = jsonArray.optJSONObject(i)
                        val id: Int = jsonObject.optInt("id")
                        val value: String = jsonObject.optString("value")
                        feePlanStageList!!.add(ParentDto(id, value))
                    }
                    ProjectUtils.spinnerModified(feePlanStageList!!.size, binding!!.spnFeePlanStage)

                    if (feePlanStageList != null) {
                        if (feePlanStageList!!.size > 0) {
                            for (i in feePlanStageList!!.indices) {
                                val planStage: ParentDto? = feePlanStageList!![i]
                                val id1: Int = planStage!!.id!!
                                // Matched against feePlanStageId1, which setData copied from the
                                // record's feePlanRuleStageId.
                                if (feePlanStageId1 != null && id1 == feePlanStageId1) {
                                    feePlanStageId2 = i
                                    break
                                }
                            }

                            feePlanStageAdapter = object : ParentAdapter(
                                mContext,
                                feePlanStageList
                            ) {
                                override fun getDropDownView(
                                    position: Int,
                                    convertView: View?,
                                    parent: ViewGroup
                                ): View {
                                    val rowItem: View = super.getDropDownView(position, null, parent)
                                    if (feePlanStageId2 == null || position != feePlanStageId2) {
                                        rowItem.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.colorWhite
                                            )
                                        )
                                    } else {
                                        rowItem.setBackgroundColor(
                                            ContextCompat.getColor(
                                                mContext,
                                                R.color.colorGreylight
                                            )
                                        )
                                    }
                                    return rowItem
                                }
                            }
                            binding!!.spnFeePlanStage.setAdapter(feePlanStageAdapter)
                            binding!!.spnFeePlanStage.setSelection(feePlanStageId2!!)
                        }
                    }
                    binding!!.spnFeePlanStage.setOnItemSelectedListener(object :
                        OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val dto: ParentDto =
                                binding!!.spnFeePlanStage.getSelectedItem() as ParentDto
                            feePlanStageId = dto.id.toString()
                            populateFeePlanAmountContent(feePlanStageId!!)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    })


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
     * Requests the stage head configuration for the chosen stage and shows the sum of its amounts.
     * Any failure, including an empty result array, clears the amount field instead of keeping the
     * previous stage's amount.
     */
    private fun populateFeePlanAmountContent(feePlanStageId: String) {
        val call: NetworkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()

        map["feePlanRuleStageId"] = feePlanStageId
        map["raiseBillCategory"] = "BILL_RECEIVABLE"
        map["raiseBillType"] = "P_AND_C_FEE"

        call.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/feeStageHeadConfig/findAllFeeStagesHeadConfigByFeePlanStageIdForServiceOptInScreen",
            false,
            map
        ) { isSucess, message, response ->
            if (isSucess) {
                try {
                    val mainJsonObject: JSONObject = JSONObject(response.toString())
                    val jsonArray: JSONArray =
                        JSONArray(mainJsonObject.getJSONArray("whatever").toString())
                    // Only the first entry is read, and getJSONObject(0) throws on an empty array,
                    // which lands in the catch. optDouble(...).toString() renders a value such as
                    // 1500 as "1500.0" before getCorrectedString.
                    val jsonObject: JSONObject = jsonArray.getJSONObject(0)
                    val amount: String =
                        ProjectUtils.getCorrectedString(
                            jsonObject.optDouble("sumofFeeStageHeadAmount").toString()
                        )
                    binding!!.etAmountToBePaid.setText(amount)
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding!!.etAmountToBePaid.setText("")
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                binding!!.etAmountToBePaid.setText("")
            }

        }
    }

    /**
     * Dispatches by view id. v is force-unwrapped, so this handler expects to be called with the
     * clicked view.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.getId()) {
            R.id.ivClose -> {
                // Closing asks for confirmation first. The positive button calls finish, which
                // plays the transition from the finish override, and the negative button only
                // dismisses the dialog.
                ProjectUtils.showDialog2(
                    mContext,
                    "",
                    getString(R.string.confirmation_message),
                    { dialogInterface, i ->
                        finish()
                    },
                    { dialogInterface, i -> dialogInterface.dismiss() },
                    false
                )
            }

            R.id.tvStartDate -> {
                ProjectUtils.hideKeyboard(this)
                // The start dialog opens on mYear/mMonth/mDay, which hold the record's start date
                // or the last pick. A pick updates those parts, dateFrom and the displayed text.
                val dialog: DatePickerDialog = DatePickerDialog(
                    this, R.style.DatePickerTheme1,
                    { view, year, monthOfYear, dayOfMonth ->
                        mYear = year
                        mMonth = monthOfYear
                        mDay = dayOfMonth

                        dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                        startDate = ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)
                        binding!!.tvStartDate.setText(startDate)
                    },
                    mYear,
                    mMonth,
                    mDay
                )


                // The upper bound applies only once an end date was picked in its dialog, so the
                // start cannot go past a user-chosen end. An end date that came only from the
                // record sets no bound.
                if (isToDateSet!!) {
                    //Date To
                    dialog.getDatePicker().setMaxDate(dateTo!!)
                }
                dialog.setTitle("")
                dialog.show()
            }

            R.id.tvEndDate -> {
                ProjectUtils.hideKeyboard(this)
                // Opens on the current end date. A pick sets isToDateSet, so later start picks are
                // capped at dateTo.
                val dialog1: DatePickerDialog = DatePickerDialog(
                    this, R.style.DatePickerTheme1,
                    { view, year, monthOfYear, dayOfMonth ->
                        mYear1 = year
                        mMonth1 = monthOfYear
                        mDay1 = dayOfMonth

                        dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
                        endDate = ProjectUtils.getAcademiaFormatLongDate(dateTo!!, mContext)
                        binding!!.tvEndDate.setText(endDate)
                        isToDateSet = true
                    },
                    mYear1,
                    mMonth1,
                    mDay1
                )
                // When the start field has text, the end date cannot be picked earlier than
                // dateFrom.
                if (binding!!.tvStartDate.getText().length != 0) {
                    //Date From
                    dialog1.getDatePicker().setMinDate(dateFrom!!)
                }
                dialog1.setTitle("")
                dialog1.show()
            }

            // Builds the update payload from the current form state. Any exception while building
            // it, such as toInt on an id no spinner callback has set yet, is logged and hides the
            // progress dialog, and nothing is posted.
            R.id.btnSubmit -> {
                jsonObject = JSONObject()
                try {
                    // id and version are sent as strings through the "" + concatenation, while the
                    // nested service, feePlan and stage ids are sent as Ints.
                    jsonObject!!.put("id", "" + myServiceDto!!.id)
                    jsonObject!!.put("version", "" + myServiceDto!!.version)

                    jsonObject!!.put("billedUserType", "STUDENT")

                    val json: JSONObject = JSONObject()
                    // Submit expects serviceNameId, feePlanId and feePlanStageId to hold numeric
                    // ids from their spinners. toInt() on the initial "" throws
                    // NumberFormatException.
                    json.put("id", serviceNameId!!.toInt())
                    jsonObject!!.put("service", json)

                    // Dates are read back from the displayed text rather than from dateFrom and
                    // dateTo, and the app's date pattern is passed along with that text to
                    // getDateFormat, so what is posted follows what the user sees.
                    val dateFormatAcademia: String = ProjectUtils.getAcademiaFormatDate(mContext)
                    fromDate = ProjectUtils.getDateFormat(
                        dateFormatAcademia,
                        binding!!.tvStartDate.getText().toString().trim()
                    )
                    tillDate = ProjectUtils.getDateFormat(
                        dateFormatAcademia,
                        binding!!.tvEndDate.getText().toString().trim()
                    )
                    jsonObject!!.put("fromDate", fromDate)
                    jsonObject!!.put("tillDate", tillDate)


                    val json1: JSONObject = JSONObject()
                    json1.put("id", feePlanId!!.toInt())
                    jsonObject!!.put("feePlan", json1)

                    val json2: JSONObject = JSONObject()
                    // The "feePlanRuleStage" object carries feePlanStageId, the selected stage.
                    json2.put("id", feePlanStageId!!.toInt())
                    jsonObject!!.put("feePlanRuleStage", json2)

                    // The amount is sent as the field's trimmed text, so after a failed amount
                    // fetch has cleared the field, an empty string is posted.
                    jsonObject!!.put(
                        "amountToBePaid",
                        binding!!.etAmountToBePaid.getText().toString().trim()
                    )

                    // The checkbox records opting out, so isOpted is its negation: a checked box
                    // sends false.
                    isOpted = !binding!!.cbOptOut.isChecked()
                    jsonObject!!.put("isOpted", isOpted!!)

                    jsonObject!!.put("remarks", binding!!.etRemark.getText().toString().trim())

                    val jsonPerson: JSONObject = JSONObject()
                    // The person is identified by the id stored in shared preferences, not by a
                    // field of the edited record.
                    jsonPerson.put("id", sharedPrefrenceManager.personIDFromKey)
                    jsonObject!!.put("person", jsonPerson)

                    // Submission is two steps: the coverage check runs first and posts the update
                    // only when it gives the go-ahead.
                    checkPersonCovered(jsonObject!!)

                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, e.message)
                }
            }
        }
    }

    /**
     * Opens the progress dialog and posts the payload to the coverage check. A "response" of "-1"
     * sends the same object to updateService with the dialog still open; any other value hides it
     * and shows a duplicate-record warning, and failures hide it and log.
     */
    private fun checkPersonCovered(jsonObject: JSONObject) {
        showProgressDialog(mContext)
        val call: NetworkCalls = NetworkCalls(mContext)
        call.getResponseWithPostJSONObjectMethod(
            mContext,
            "https://erp.example/rest/personServiceOpted/checkPersonCovered",
            false,
            jsonObject
        ) { isSucess, message, response ->
            if (isSucess) {
                try {
                    val mainJsonObject: JSONObject = JSONObject(response.toString())
                    val optString: String = mainJsonObject.optString("response")

                    // optString returns the value as text, so both a numeric -1 and the string
                    // "-1" match this comparison.
                    if (optString == "-1") {
                        updateService(jsonObject)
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
     * Posts the payload to the update endpoint and hides the progress dialog as soon as an answer
     * arrives. A "response" greater than 0 counts as success: it shows a toast, sets dataUpdate
     * from isOpted and leaves the screen, while 0, negative or missing values show a generic
     * error.
     */
    private fun updateService(jsonObject: JSONObject) {
        val call: NetworkCalls = NetworkCalls(mContext)
        call.getResponseWithPostJSONObjectMethod(
            mContext,
            "https://erp.example/rest/personServiceOpted/update",
            false,
            jsonObject
        ) { isSucess, message, response ->
            hideProgressDialog()
            if (isSucess) {
                try {
                    val mainJsonObject: JSONObject = JSONObject(response.toString())
                    val optInt: Int = mainJsonObject.optInt("response")
                    if (optInt > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            getString(R.string.service_updated_successfully)
                        )

                        // Record whether the service stayed opted in (0) or was opted out (1)
                        if (isOpted!!) {
                            AcademiaApp.dataUpdate = 0
                        } else {
                            AcademiaApp.dataUpdate = 1
                        }
                        // Leaving through onBackPressed ends in the finish override, so the slide
                        // transition plays on this path as well.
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
                        getTranslationManager().serverErrorMessageKey
                    )
                }
            } else {
                ProjectUtils.showLog(TAG, "" + message)
            }
        }
    }

    /**
     * Any call to finish here gets the slide_in_top/slide_out_top transition, applied right after
     * super.finish.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    /**
     * Calls finish after the default back handling, so pressing back also runs the finish override
     * and its transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
