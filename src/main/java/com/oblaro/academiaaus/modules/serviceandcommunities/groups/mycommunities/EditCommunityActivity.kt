/*
 * Lets a user edit one of their community memberships. It reads the chosen record and the ids of
 * communities they already belong to from the launching intent, fills the remark and joining date,
 * then loads every community from the server into a spinner. Each date field opens a picker whose
 * year, month and day are stored in fields, and the exit picker cannot go earlier than the joining
 * date. On submit the form is checked, built into a JSON body with the record's id and version,
 * and posted; a reply with a "response" key sets a shared update flag and closes the screen.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.CommunityEditActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.adapters.CommunityNameAdapter
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.models.CommunityNameDto
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.models.MyCommunityDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class EditCommunityActivity : BaseActivity() {
    /**
     * Set once in onCreate and then dereferenced with !! throughout, so no view access may happen
     * before inflation.
     */
    var binding: CommunityEditActivityBinding? = null
    /**
     * Joining date parts, with the month zero-based as Calendar and DatePickerDialog expect; they
     * start as today and are the joining picker's starting date.
     */
    var mYear = 0
    var mMonth = 0
    var mDay = 0
    /**
     * Exit date parts, the exit picker's starting date; initialised to today and changed only by
     * that picker.
     */
    var mYear1 = 0
    var mMonth1 = 0
    var mDay1 = 0
    var calendarDefault: Calendar? = null
    /**
     * Community name id of the record being edited, filled by setDate; stays 0 when no record was
     * passed.
     */
    var communityId1 = 0
    /**
     * Spinner position of communityId1 in communityNameList, found once the list loads; stays 0,
     * the "Select" row, when no row matches.
     */
    var communityId2 = 0
    private var mContext: Context? = null
    var jsonObject: JSONObject? = null
    var communityNameList: ArrayList<CommunityNameDto>? = null
    var communityNameAdapter: CommunityNameAdapter? = null
    var dateCurrent: Long? = null
    /**
     * Epoch-millisecond value of the joining date, also used as the exit picker's minDate.
     */
    var dateFrom: Long? = null
    var dateTo: Long? = null
    /**
     * Id of the currently picked spinner row, kept as a string and parsed back to Int on submit.
     */
    var communityId = ""
    var joiningDate: String? = ""
    var joiningDate1: String? = ""
    var exitDate: String? = ""
    /**
     * Last position the selection listener accepted; picks of already joined communities are
     * rolled back to it.
     */
    var preSelectedPos = 0
    var isOpted = true
    var myCommunityDto: MyCommunityDto? = null
    /**
     * Ids of communities the user already belongs to, read from the "community_list" extra and
     * handed to the adapter and selection listener.
     */
    var tempCommunityNameIdList: ArrayList<Int>? = null
    private val TAG = EditCommunityActivity::class.java.simpleName
    /**
     * Inflation and setContentView come first because initialize writes to views; the community
     * list is requested last so communityId1 and the joined-id list are already set when the reply
     * arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommunityEditActivityBinding.inflate(
            layoutInflater
        )
        val view = binding!!.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateCommunityNameContents()
        firebaseEventLog("MY_COMMUNITIES_EDIT")
    }

    /**
     * Fetches all communities and rebuilds communityNameList with a "Select" placeholder of id 0
     * at index 0, so server rows shift by one: three returned items give a list of four, with the
     * first server item at position 1.
     */
    private fun populateCommunityNameContents() {
        val networkCalls = NetworkCalls(mContext)


        val params = HashMap<String, String>()
        params["pbsIds"] = networkCalls.programBatchSeatTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/community/findAll",
            true,
            params
        ) { status, message, response ->
            if (status) {
                try {
                    val mainObject = JSONObject(response.toString())
                    val array = mainObject.getJSONArray("whatever")
                    // The same helper gets false in initialize and on both failure paths, and true
                    // here only once data has arrived.
                    ProjectUtils.disableSpinner2(binding!!.spnCommunityName, true)
                    communityNameList = ArrayList()
                    communityNameList!!.add(CommunityNameDto(0, "Select"))
                    for (i in 0 until array.length()) {
                        val `object` = array.optJSONObject(i)
                        val id = `object`.optInt("id")
                        val name = `object`.optString("value")
                        communityNameList!!.add(CommunityNameDto(id, name))
                    }
                    // Finds the edited community's row: with communityId1 = 7 and rows [Select(0),
                    // A(3), B(7)], the loop stops at B and communityId2 becomes 2.
                    if (communityNameList != null) {
                        if (communityNameList!!.size > 0) {
                            for (i in communityNameList!!.indices) {
                                val valueIDDto = communityNameList!![i]
                                if (valueIDDto.id == communityId1) {
                                    communityId2 = i
                                    break
                                }
                            }
                        }
                    }
                    // The adapter receives the joined-id list as well as the rows.
                    communityNameAdapter =
                        CommunityNameAdapter(mContext, communityNameList, tempCommunityNameIdList)
                    binding!!.spnCommunityName.adapter = communityNameAdapter
                    binding!!.spnCommunityName.setSelection(communityId2)
                    binding!!.spnCommunityName.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // communityId is written before the joined-id check, so a rejected
                                // pick is briefly stored here until the spinner is moved back.
                                val valueIDDto = communityNameList!![position]
                                communityId = valueIDDto.id.toString()
                                // Communities already joined can't be picked, except the one being edited
                                if (tempCommunityNameIdList!!.contains(valueIDDto.id)) {
                                    // Example with joined ids [3, 7] and communityId2 = 2: picking
                                    // A (id 3) at position 1 reverts to preSelectedPos, picking B
                                    // at 2 is accepted, and any id outside the list is accepted at
                                    // once. When communityId2 is 0 every joined id is rejected.
                                    if (communityId2 != 0) {
                                        if (communityId2 == position) {
                                            binding!!.spnCommunityName.setSelection(communityId2)
                                            preSelectedPos = position
                                        } else {
                                            binding!!.spnCommunityName.setSelection(preSelectedPos)
                                        }
                                    } else {
                                        binding!!.spnCommunityName.setSelection(preSelectedPos)
                                    }
                                } else {
                                    preSelectedPos = position
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)

                    ProjectUtils.disableSpinner2(binding!!.spnCommunityName, false)
                }
            } else {
                ProjectUtils.showLog(TAG, "" + message)

                ProjectUtils.disableSpinner2(binding!!.spnCommunityName, false)
                ToastHelper.showError(mContext, getString(R.string.text_error), message)
            }
        }
    }

    /**
     * Sets the labels, defaults both date sets to today, registers this activity as the click
     * listener for close, both date fields and submit so that onClick dispatches by view id, and
     * then reads the intent extras.
     */
    private fun initialize() {
        binding!!.header.tvTitle.text = "EDIT COMMUNITY"
        ProjectUtils.changeStatusBarColorNew(this, R.color.colorGroups)
        binding!!.tvCommunityName1.text = translationManager.communityNameKey
        binding!!.tvDOJ1.text = translationManager.dateOfJoiningKey
        binding!!.tvDOE1.text = translationManager.dateOfExitKey
        binding!!.tvRemark1.text = translationManager.remarksKey
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!!.get(Calendar.YEAR)
        mMonth = calendarDefault!!.get(Calendar.MONTH)
        mDay = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
        mYear1 = calendarDefault!!.get(Calendar.YEAR)
        mMonth1 = calendarDefault!!.get(Calendar.MONTH)
        mDay1 = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.tvDOJ.setOnClickListener(this)
        binding!!.tvDOE.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        // Ticking opt-out enables the exit-date field at full opacity; unticking disables it and
        // dims it to 0.5.
        binding!!.cbOptOut.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding!!.tvDOE.isEnabled = true
                binding!!.llDOE.alpha = 1f
            } else {
                binding!!.tvDOE.isEnabled = false
                binding!!.llDOE.alpha = 0.5f
            }
        }
        ProjectUtils.disableSpinner2(binding!!.spnCommunityName, false)
        val intent = intent
        // Both extras are cast to nullable types, so a missing extra gives null rather than a cast
        // failure.
        myCommunityDto = intent.getSerializableExtra("selected_data") as MyCommunityDto?
        tempCommunityNameIdList = intent.getSerializableExtra("community_list") as ArrayList<Int>?
        setDate(myCommunityDto)
    }

    /**
     * Does nothing for a null record; otherwise copies the remark and, when present, the joining
     * date into the fields and the view.
     */
    private fun setDate(myCommunityDto: MyCommunityDto?) {
        if (myCommunityDto != null) {
            communityId1 = myCommunityDto.communityNameId
            val remark = ProjectUtils.getCorrectedString(myCommunityDto.remark)
            binding!!.etRemark.setText(remark)
            joiningDate1 = ProjectUtils.convertTimestampToDate3(myCommunityDto.joiningDate)
            // A blank converted date keeps today's defaults from initialize and leaves tvDOJ
            // empty, which the submit check then reports.
            if (!joiningDate1.equals("", ignoreCase = true)) {
                // Date comes as day-month-year; months are zero-based for the picker
                val tempDate = joiningDate1!!.split("-".toRegex()).toTypedArray()
                // For a string such as "05-03-YYYY" this gives mDay 5 and mMonth 2.
                mDay = tempDate[0].toInt()
                mMonth = tempDate[1].toInt() - 1
                mYear = tempDate[2].toInt()
                dateCurrent = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                joiningDate = ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)
                binding!!.tvDOJ.text = joiningDate
            }
        }
    }

    /**
     * super.onClick runs first, then the view id picks the branch; v is asserted non-null.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.ivClose -> {
                // Close asks for confirmation: the positive button finishes the activity and the
                // negative one only dismisses the dialog.
                ProjectUtils.showDialog2(mContext, "", getString(R.string.confirmation_message),
                    { dialogInterface, i -> finish() },
                    { dialogInterface, i -> dialogInterface.dismiss() }, false)
            }
            R.id.btnSubmit -> {
                // Position 0 is the "Select" placeholder. The checks run in order, and each shows
                // "please select" plus the field's label and returns at the first failure.
                if (binding!!.spnCommunityName.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.please_select) + translationManager.communityNameKey
                    )
                    return
                }
                if (binding!!.tvDOJ.text.toString()
                        .equals("", ignoreCase = true)) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.please_select) + translationManager.dateOfJoiningKey
                    )
                    return
                }



                // The exit date is required only when opt-out is ticked.
                if (binding!!.cbOptOut.isChecked) {
                    if (binding!!.tvDOE.text.toString()
                            .equals("", ignoreCase = true)) {
                        ProjectUtils.showLong(
                            mContext,
                            getString(R.string.please_select) + translationManager.dateOfExitKey
                        )
                        return
                    }
                }
                val networkCalls = NetworkCalls(mContext)
                jsonObject = JSONObject()
                try {
                    // id and version are sent as strings by concatenation with an empty string.
                    jsonObject!!.put("id", "" + myCommunityDto!!.id)
                    jsonObject!!.put("version", "" + myCommunityDto!!.version)
                    val communityNameObject = JSONObject()
                    // The selected id is sent as a number nested in a "community" object.
                    val id = communityId.toInt()
                    communityNameObject.put("id", id)
                    jsonObject!!.put("community", communityNameObject)
                    // Dates are parsed back from the displayed text using the app's display
                    // format, so the body holds getDateFormat output rather than the stored
                    // timestamps.
                    val dateFormat = ProjectUtils.getAcademiaFormatDate(mContext)
                    var startDate = ProjectUtils.getDateFormat(
                        dateFormat,
                        binding!!.tvDOJ.text.toString().trim())
                    jsonObject!!.put("joiningDate", startDate)
                    // The exit date is sent whenever tvDOE has text, whether or not opt-out is
                    // ticked; startDate is reused to hold it.
                    val endDate = binding!!.tvDOE.text.toString().trim()
                    if (!endDate.equals("", ignoreCase = true)) {
                        startDate = ProjectUtils.getDateFormat(dateFormat, endDate)
                        jsonObject!!.put("exitDate", startDate)
                    }
                    // isOpted is true when the opt-out box is unticked.
                    isOpted = !binding!!.cbOptOut.isChecked
                    jsonObject!!.put("isOpted", isOpted)
                    jsonObject!!.put("remark", binding!!.etRemark.text.toString().trim())
                    val personObject = JSONObject()
                    // The person id comes from shared preferences rather than from the edited
                    // record.
                    personObject.put("id", sharedPrefrenceManager.personIDFromKey)
                    jsonObject!!.put("person", personObject)
                    networkCalls.getResponseWithPostJSONObjectMethod(
                        mContext,
                        "https://erp.example/rest/personCommunity/update",
                        true,
                        jsonObject
                    ) { status, message, response ->
                        if (status) {
                            try {
                                val objectGet = JSONObject(response.toString())
                                // Success needs a "response" key in the reply; a missing key or a
                                // parse error shows the server error dialog.
                                if (objectGet.has("response")) {
                                    ToastHelper.showSuccess(mContext,getString(R.string.text_success),getString(R.string.community_updated_successfully))

                                    // The shared AcademiaApp.isUpdate flag is set before the
                                    // screen closes.
                                    AcademiaApp.isUpdate = true
                                    onBackPressed()
                                } else {
                                    showServerErrorDialog()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showServerErrorDialog()
                            }
                        } else {
                            ProjectUtils.showLog(TAG, "" + message)

                            ToastHelper.showError(mContext,getString(R.string.text_error),message)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, e.message)
                }
            }
            // Opens on mYear/mMonth/mDay, which is the record's date or today. A choice updates
            // those fields, so the next opening starts there, and also updates dateFrom, which
            // bounds the exit picker.
            R.id.tvDOJ -> {
                ProjectUtils.hideKeyboard(this)
                val datePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme2,
                    { datePicker, year, monthOfYear, dayOfMonth ->
                        mYear = year
                        mMonth = monthOfYear
                        mDay = dayOfMonth
                        dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                        joiningDate =
                            ProjectUtils.getAcademiaFormatLongDate(dateFrom!!, mContext)
                        binding!!.tvDOJ.text = joiningDate
                    }, mYear, mMonth, mDay)
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }
            R.id.tvDOE -> {
                ProjectUtils.hideKeyboard(this)
                // Opens on the exit date fields, which are today until a date is picked.
                val datePickerDialog = DatePickerDialog(this, R.style.DatePickerTheme2,
                    { datePicker, year, monthOfYear, dayOfMonth ->
                        mYear1 = year
                        mMonth1 = monthOfYear
                        mDay1 = dayOfMonth
                        dateTo = ProjectUtils.getLongDateFormat(mYear1, mMonth1, mDay1)
                        exitDate =
                            ProjectUtils.getAcademiaFormatLongDate(dateTo!!, mContext)
                        binding!!.tvDOE.text = exitDate
                    }, mYear1, mMonth1, mDay1)

                datePickerDialog.setTitle("")
                // This local joiningDate hides the field of the same name. minDate is applied only
                // when the joining field shows text, and dateFrom then holds that date from
                // setDate or the joining picker.
                val joiningDate = binding!!.tvDOJ.text.toString().trim()
                if (joiningDate.length != 0) {
                    datePickerDialog.datePicker.minDate = dateFrom!!
                }
                datePickerDialog.show()
            }
        }
    }

    /**
     * The slide transition runs after super.finish, so closing by confirmation, by back or after a
     * successful save all use it.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    /**
     * Back navigation also calls the overridden finish, so it gets the same slide transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
