/*
 * Lets the person stored in shared preferences join a community. It fills a spinner with
 * communities fetched from the server, takes a joining date from a date picker, and posts a
 * personCommunity record. onCreate calls initialize before populateCommunityNameContents, so the
 * IDs of already joined communities are read from the intent before the adapter is built. The
 * spinner listener, the date callback and the submit branch of onClick share communityId,
 * preSelectedPos and the mYear/mMonth/mDay/dateFrom fields. A successful post sets
 * AcademiaApp.isUpdate and closes the screen.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.CommunityAddActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.adapters.CommunityNameAdapter
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.models.CommunityNameDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

class AddCommunityActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate; every later use forces it with !!, so nothing may touch it
     * before inflation.
     */
    var binding: CommunityAddActivityBinding? = null
    private lateinit var mContext: Context
    private val TAG = AddCommunityActivity::class.java.simpleName
    var mYear = 0
    var mMonth = 0
    var mDay = 0
    /**
     * Id of the spinner row last reported by the listener, as text. The placeholder row gives "0".
     * Submit parses it back with toInt.
     */
    var communityId = ""
    var dateFrom: Long? = null
    var calendarDefault: Calendar? = null
    var jsonObject: JSONObject? = null
    var joiningDate = ""
    var communityNameList: ArrayList<CommunityNameDto>? = null
    var communityNameAdapter: CommunityNameAdapter? = null
    /**
     * Last spinner position that was accepted; a pick of an already joined community jumps back
     * here.
     */
    var preSelectedPos = 0
    /**
     * Community IDs passed in under "community_list". They go to the adapter and block picking
     * those rows again.
     */
    var tempCommunityNameIdList: ArrayList<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommunityAddActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this@AddCommunityActivity
        initialize()
        populateCommunityNameContents()
        firebaseEventLog("MY_COMMUNITIES_ADD")
    }

    private fun populateCommunityNameContents(){
        // Fetches the community list with a GET. The page, start and limit values are sent exactly
        // as written.
        val calls = NetworkCalls(mContext)
        val params = HashMap<String?, String>()
        params["pbsIds"] = calls.programBatchSeatTypeId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/community/findAll",
            true,
            params
        ) { result: Boolean, message: String?, `object`: Any? ->
            if (result) {
                try {
                    val jsonObject = JSONObject(`object`.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    // Called with true only here, after the list arrives. initialize and both
                    // failure paths pass false.
                    ProjectUtils.disableSpinner2(binding!!.spnCommunityName, true)
                    communityNameList = ArrayList()
                    // Position 0 is a "Select" placeholder with id 0, so real communities start at
                    // position 1. Example: a three-element array yields a four-row list. Submit
                    // treats position 0 as no choice.
                    var communityNameDto = CommunityNameDto(0, "Select")
                    communityNameList!!.add(communityNameDto)

                    for (i in 0 until jsonArray.length()) {
                        val object1 = jsonArray.optJSONObject(i)
                        // Standard org.json opt getters: a missing "id" becomes 0 and a missing
                        // "value" becomes an empty string, instead of throwing.
                        val vId = object1.optInt("id")
                        val vName = object1.optString("value")
                        communityNameDto = CommunityNameDto(vId, vName)
                        communityNameList!!.add(communityNameDto)
                    }
                    communityNameAdapter = CommunityNameAdapter(
                        mContext,
                        communityNameList,
                        tempCommunityNameIdList
                    )
                    binding!!.spnCommunityName.setAdapter(communityNameAdapter)
                    binding!!.spnCommunityName.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Also fires for the placeholder and after a programmatic
                            // setSelection. communityId is written before the joined check, so it
                            // follows whichever row was last reported.
                            val communityNameDto = communityNameList!![position]
                            communityId = communityNameDto.id.toString()
                            // With no joined list every position is accepted. Example: the list is
                            // [5] and preSelectedPos is 1. If the user picks id 5 at position 3,
                            // setSelection(1) puts the spinner back.
                            if (tempCommunityNameIdList == null || tempCommunityNameIdList!!.size <= 0){
                                preSelectedPos = position
                            }else{
                                // Communities already joined can't be picked; revert to the previous selection
                                if (tempCommunityNameIdList!!.contains(communityNameDto.id)){
                                    binding!!.spnCommunityName.setSelection(preSelectedPos)
                                }else{
                                    preSelectedPos = position
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                    })
                } catch (e: Exception) {
                    // A missing "whatever" array or malformed JSON lands here. The error is only
                    // logged, with no toast, and the spinner is set back to the false state.
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnCommunityName, false)
                }
            } else {
                // The call failed: log the message, reset the spinner and show the message to the
                // user.
                ProjectUtils.showLog(TAG, "" + message)
                ProjectUtils.disableSpinner2(binding!!.spnCommunityName, false)
                ProjectUtils.showLong(mContext, message)
            }
        }
    }

    private fun initialize() {
        // On API 33 and later the typed overload is used and the !! requires the caller to supply
        // "community_list". The older untyped call just yields null when the extra is absent.
        tempCommunityNameIdList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "community_list",
                ArrayList::class.java
            )!! as ArrayList<Int>?
        } else {
            intent.getSerializableExtra("community_list") as ArrayList<Int>?
        }
        binding!!.header.tvTitle.text = "ADD COMMUNITY"
        ProjectUtils.changeStatusBarColorNew(
            this@AddCommunityActivity,
            com.oblaro.academiaaus.R.color.colorGroups
        )
        binding!!.tvCommunityName1.text = translationManager.communityNameKey
        binding!!.tvDOJ1.text = translationManager.dateOfJoiningKey
        binding!!.tvRemark1.text = translationManager.remarksKey

        // The date fields start at today, so the picker first opens on the current date. tvDOJ
        // stays empty until a date is picked, and submit requires that text.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!!.get(Calendar.YEAR)
        mMonth = calendarDefault!!.get(Calendar.MONTH)
        mDay = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        dateFrom = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
        // The activity itself is the click listener, and onClick tells the views apart by id.
        binding!!.header.ivClose.setOnClickListener(this@AddCommunityActivity)
        binding!!.tvDOJ.setOnClickListener(this@AddCommunityActivity)
        binding!!.btnSubmit.setOnClickListener(this@AddCommunityActivity)
        ProjectUtils.disableSpinner2(binding!!.spnCommunityName, false)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            com.oblaro.academiaaus.R.id.ivClose -> {
                // Confirmation dialog: the positive action finishes the screen and the negative
                // one only dismisses the dialog.
                ProjectUtils.showDialog2(mContext,
                    "",
                    getString(com.oblaro.academiaaus.R.string.confirmation_message),
                    { dialog: DialogInterface?, which: Int -> finish() },
                    { dialog: DialogInterface, which: Int -> dialog.dismiss() },
                    false)
            }

            com.oblaro.academiaaus.R.id.tvDOJ -> {
                ProjectUtils.hideKeyboard(this@AddCommunityActivity)
                // Months are zero-based here, as in Calendar; picking 15 March gives monthOfYear
                // 2. The picked values are stored back, so reopening the picker starts on the last
                // choice.
                val datePickerDialog = DatePickerDialog(
                    this@AddCommunityActivity,
                    com.oblaro.academiaaus.R.style.DatePickerTheme2,
                    { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                        mYear = year
                        mMonth = monthOfYear
                        mDay = dayOfMonth
                        dateFrom = ProjectUtils.getLongDateFormat(
                            year,
                            monthOfYear,
                            dayOfMonth
                        )
                        // The display text set here is the source for the date that submit sends.
                        // Submit parses it with the pattern from getAcademiaFormatDate, so both
                        // must agree on the format.
                        joiningDate = ProjectUtils.getAcademiaFormatLongDate(
                            dateFrom!!, mContext
                        )
                        binding!!.tvDOJ.text = joiningDate
                    }, mYear, mMonth, mDay
                )
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }
            com.oblaro.academiaaus.R.id.btnSubmit -> {
                // Checked in order: community first, then date. Only the first missing field is
                // reported.
                if (binding!!.spnCommunityName.selectedItemPosition == 0){
                    ProjectUtils.showLong(
                        mContext,
                        getString(com.oblaro.academiaaus.R.string.please_select) + translationManager.communityNameKey
                    )
                } else if(binding!!.tvDOJ.text.toString().equals("", true)){
                    ProjectUtils.showLong(
                        mContext,
                        getString(com.oblaro.academiaaus.R.string.please_select) + translationManager.dateOfJoiningKey
                    )
                }else{
                    val calls = NetworkCalls(mContext)
                    jsonObject = JSONObject()
                    try {
                        // New record, so id and version are sent as empty strings. isOpted is
                        // always true.
                        jsonObject!!.put("id", "")
                        jsonObject!!.put("version", "")
                        // Any non-zero position was set by the listener to a real row's id, so the
                        // text parses as a number.
                        val id: Int = communityId.toInt()
                        val jsonObjectCommunity = JSONObject()
                        jsonObjectCommunity.put("id", id)
                        jsonObject!!.put("community", jsonObjectCommunity)
                        val mFormat = ProjectUtils.getAcademiaFormatDate(mContext)
                        // Converts the displayed joining date back into the format the server
                        // expects.
                        val mSendingDate = ProjectUtils.getDateFormat(
                            mFormat,
                            binding!!.tvDOJ.text.toString().trim()
                        )
                        jsonObject!!.put("joiningDate", mSendingDate)
                        jsonObject!!.put("isOpted", true)
                        jsonObject!!.put("remark", binding!!.etRemark.text.toString().trim())
                        val jsonObjectPerson = JSONObject()
                        // The person is taken from shared preferences, not chosen on this screen.
                        jsonObjectPerson.put("id", sharedPrefrenceManager.personIDFromKey)
                        jsonObject!!.put("person", jsonObjectPerson)
                        calls.getResponseWithPostJSONObjectMethod(
                            mContext,
                            "https://erp.example/rest/personCommunity/create",
                            true,
                            jsonObject
                        ) { result: Boolean, message: String?, `object`: Any? ->
                            if (result) {
                                try {
                                    val jsonObjectResponse = JSONObject(`object`.toString())
                                    // A reply counts as success only if it has a "response" key.
                                    // Anything else, or a parse error, shows the server error
                                    // dialog and keeps the form open.
                                    if (jsonObjectResponse.has("response")) {
                                        ToastHelper.showSuccess(
                                            mContext,
                                            getString(R.string.text_success),
                                            getString(R.string.community_added_successfully)
                                        )
                                        // Raises the app-wide update flag before leaving through
                                        // onBackPressed.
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
                                // Network failure: the message is logged and shown, and the
                                // entered data stays on screen.
                                ProjectUtils.showLog(TAG, "" + message)
                                ProjectUtils.showLong(mContext, message)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, e.message)
                    }
                }
            }
        }
    }

    /**
     * Every exit goes through here, so the close button, back and a successful submit all get the
     * slide animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.oblaro.academiaaus.R.anim.slide_in_top,
            com.oblaro.academiaaus.R.anim.slide_out_top
        )
    }

    override fun onBackPressed() {
        // A successful submit also leaves through this method, calling finish after the default
        // back handling.
        super.onBackPressed()
        finish()
    }
}
