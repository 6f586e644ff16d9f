/*
 * Runs the re-registration question screen, where the parent answers Yes, No or Transfer about the
 * child's next academic year. On start, initialize wires the toolbar and listeners and fires three
 * GET requests: academy locations and withdrawal reasons fill two spinners, and the student's fee
 * plans fill feePlanNameList. The radio buttons set flagPage and switch which section is visible,
 * and the Next button reads flagPage to choose its action. For No and Transfer, a confirmation
 * dialog leads to a POST with one record per loaded fee plan. On success the task is cleared and
 * the dashboard opens.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.RegistrationMainActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.reregistration.mainscreen.Adapters.AcademyLocationAdapter
import com.oblaro.academiaaus.modules.reregistration.mainscreen.Adapters.FeedbackAdapter
import com.oblaro.academiaaus.modules.reregistration.mainscreen.Models.AcademyLocationDto
import com.oblaro.academiaaus.modules.reregistration.mainscreen.Models.FeedbackDto
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Models.FeePlanRuleDto
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Models.PaymentPlanDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity is its own click listener, so the three radio buttons and Next share one onClick
 * that branches on the view id.
 */
class RegistrationMainActivity : BaseActivity(), View.OnClickListener {

    private val TAG = "RegistrationMainActivity"

    /**
     * Set in onCreate before initialize runs; every later access uses !!, so no view may be
     * touched before the binding is inflated.
     */
    var binding : RegistrationMainActivityBinding? = null
    /**
     * Holds the activity itself; it is handed to NetworkCalls, the adapters and dialogs, and is
     * dereferenced with !! when dropdown rows are coloured.
     */
    var mContext: Context? = null

    /**
     * Which answer is active: 0 for Yes (the default, matching the initial layout), 1 for No, 2
     * for Transfer; only the radio button branches of onClick change it.
     */
    var flagPage = 0
    /**
     * Id of the school picked in spnSchool; while the placeholder row is selected it keeps its
     * previous value (0 at start).
     */
    var academyId = 0
    /**
     * Id of the reason picked in spnFeedback, updated the same way as academyId.
     */
    var feedbackId : Int = 0

    var academyLocationId = ""
    /**
     * academyLocationId1 is the location id to preselect and academyLocationId2 is the list index
     * where it was found; that index drives both setSelection and the highlighted dropdown row.
     * Example: for the list [Select(0), A(5), B(9)] with academyLocationId1 = 9,
     * academyLocationId2 becomes 2.
     */
    var academyLocationId1 = 0
    var academyLocationId2 = 0

    /**
     * Same id-to-index pairing as academyLocationId1 and academyLocationId2, used for the feedback
     * spinner.
     */
    var feedbackId1 : Int = 0
    var feedbackId2 : Int = 0

    /**
     * Filled by populatePaymentPlan and read by both submit methods, which send one record per
     * entry; it stays null until a response with at least one plan arrives.
     */
    var feePlanNameList : ArrayList<PaymentPlanDto>? = null
    /**
     * A new list is made for each plan that has rules; a plan with an empty rules array is given
     * whichever list the previous plan left, or null if there was none.
     */
    var feePlanRuleList : ArrayList<FeePlanRuleDto>? = null
    var getJsonData : JSONObject? = null

    /**
     * Index 0 is a "Select" placeholder followed by the server rows, so spinner positions and list
     * indexes are the same.
     */
    var academyLocationList : ArrayList<AcademyLocationDto>? = null
    var academyLocationAdapter : AcademyLocationAdapter? = null

    var feedbackList: java.util.ArrayList<FeedbackDto>? = null
    var feedbackAdapter: FeedbackAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ProjectUtils.showLog(TAG, "OnCreate start")

        mContext = this@RegistrationMainActivity

        // The binding must exist before initialize, because initialize and every request callback
        // reach the views through binding!!.
        binding = RegistrationMainActivityBinding.inflate(layoutInflater)
        //root view
        val view = binding!!.root
        setContentView(view)

        initialize()
    }

    /**
     * Sets the toolbar, listeners and texts, then starts the two spinner loads through setValues
     * and finally the fee plan load; the visible sections start in the Yes state to match flagPage
     * 0.
     */
    private fun initialize() {
        //set Title
        binding!!.includeTB.groupToolbar.title = translationManager.reRegistrationKey
        //Toolbar
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        //to add back button on action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        //Theme Color
        if (Flags.COLOR_FLAG) {
            binding!!.includeTB.groupToolbar.let {
                setScreenThemeColor(R.color.colorReregistration, it)
            }
        }

        // All four views route to onClick; without these calls the answers would not switch
        // sections and Next would do nothing.
        binding!!.rbYes.setOnClickListener(this)
        binding!!.rbNo.setOnClickListener(this)
        binding!!.rbTransfer.setOnClickListener(this)
        binding!!.btnNext.setOnClickListener(this)

        setValues()
        // School section (linearLayout1) and feedback section (linearLayout) start hidden and
        // linearLayout2 is shown, the same layout the Yes branch of onClick sets.
        binding!!.linearLayout1.visibility= View.GONE
        binding!!.linearLayout.visibility= View.GONE
        binding!!.linearLayout2.visibility= View.VISIBLE
        // This label is replaced by translationManager.nextKey a few lines below.
        binding!!.btnNext.text=getString(R.string.next)

        var firstNameUser = sharedPrefrenceManager.userFirstNameFromKey

        var academic_year=sharedPrefrenceManager.academyLocationNameInSP

        // replaceFirst puts the first name into the first #, then replace puts the location name
        // into every remaining #. Example: "Will # return to # next year?" with Ana and North
        // gives "Will Ana return to North next year?"; a # inside the name would also be replaced
        // by the second call.
        var mess1=translationManager.willBeReturningToForTheNextAcademicYearKey
        var mess2= mess1.replaceFirst("#", firstNameUser,
            ignoreCase = false
        )
        var mess3= mess2.replace("#", academic_year,
            ignoreCase = false
        )
        // Every # in the transfer label is filled with a fixed group name, not a value from
        // preferences.
        var mess4=translationManager.transferringToAnotherSchoolKey
        var mess5=mess4.replace("#",  "Example Group",
            ignoreCase = false
        )

        // Because setValues ran earlier, this translated text replaces the English sentence it
        // wrote.
        binding!!.tvQuestion.text= mess3
        binding!!.rbTransfer.text= mess5
        binding!!.btnNext.text=translationManager.nextKey
        binding!!.rbYes.text=translationManager.yesKey
        binding!!.rbNo.text=translationManager.noKey
        binding!!.tvSorry.text=translationManager.weAreSorryThatYourChildWillNotBeContinuingKey
        binding!!.tvProvideFeedback.text=translationManager.provideFeedBackKey
        binding!!.tvSelectSchool.text=translationManager.selectTheSchoolKey

        // The fee plans are needed only once a No or Transfer submission is confirmed, so they are
        // requested last.
        populatePaymentPlan()

    }

    /**
     * Starts both spinner requests, then writes an English question that initialize later
     * overwrites with the translated one.
     */
    private fun setValues() {
        populateAcademyLocation()
        populateFeedback()


        var firstNameUser = sharedPrefrenceManager.userFirstNameFromKey

        var academic_year=sharedPrefrenceManager.academyLocationNameInSP
        binding!!.tvQuestion.text= "Will $firstNameUser be returning to "+academic_year+" for the next Academic Year?"

    }

    //payment plan list
    private fun populatePaymentPlan() {
        // Requests the fee rules for this student and the succeeding batch seat config, saves
        // feePlanIdOfProgramType in preferences under feePlanId, and rebuilds feePlanNameList from
        // parentFeePlanSelectionModels.
        val networkCalls = NetworkCalls(mContext)

        val succeedingPBSTId = sharedPrefrenceManager.succeedingProgramBatchSeatTypeConfigId
        val params = HashMap<String, String>()
        params["studentId"] = networkCalls.studentId.toString()
        params["succeedingPBSTId"] = succeedingPBSTId.toString()

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://aus.academia.example/rest/gradePaymentTermsResource/findSpecificPersonTypeFeeRulesForStudent",
            true,
            params
        ) { isResponse: Boolean, errorMessage: String?, jsonObject: Any? ->
            if (isResponse){
                try {
                    val jsonObjectResult = jsonObject.toString()
                    val obj = JSONObject(jsonObjectResult)
                    val feePlanIdOfProgramType = obj.optString("feePlanIdOfProgramType")

                    // The plan id is saved before the array is read, so it is kept even when the
                    // plan list is empty or missing.
                    sharedPrefrenceManager.setStringValue("feePlanId", feePlanIdOfProgramType)

                    val array = obj.optJSONArray("parentFeePlanSelectionModels")

                    // A missing parentFeePlanSelectionModels makes optJSONArray return null, and
                    // the !! throws into the catch, leaving feePlanNameList as it was; an empty
                    // array only logs errorMessage.
                    if (array!!.length() > 0){
                        feePlanNameList = ArrayList()
                        //keeps its value from the previous plan when the type is empty
                        var programPlan = false

                        for (i in 0 until array.length()){

                            val objList: JSONObject = array.optJSONObject(i)
                            val feePlanId = objList.optInt("feePlanId")
                            val feePlanName = objList.optString("feePlanName")
                            val feePlanType = objList.optString("feePlanType")

                            // Example: the types Program, empty and Term give programPlan true,
                            // true and false.
                            if (!feePlanType.equals("")) {
                                programPlan = feePlanType.equals("Program", ignoreCase = true)
                            }

                            val array1 = objList.optJSONArray("feePlanRules")

                            // Same !! pattern: a plan without a feePlanRules key throws into the
                            // catch, so plans added so far stay in the list and the later ones are
                            // dropped.
                            if (array1!!.length() > 0){
                                feePlanRuleList = ArrayList()
                                for (j in 0 until array1.length()){
                                    val objList1: JSONObject = array1.optJSONObject(j)
                                    val feePlanRuleId = objList1.optInt("feePlanRuleId")
                                    val feePlanRuleName = objList1.optString("feePlanRuleName")
                                    // A missing or non-numeric totalAmount becomes 0.0.
                                    val totalAmount = objList1.optDouble("totalAmount", 0.0)

                                    val feePlanRuleDto = FeePlanRuleDto(feePlanRuleName, feePlanRuleId, totalAmount)

                                    feePlanRuleList!!.add(feePlanRuleDto)
                                }
                            }

                            val paymentPlanDto = PaymentPlanDto(feePlanId, feePlanName, programPlan, feePlanRuleList)

                            feePlanNameList!!.add(paymentPlanDto)
                        }

                    } else {
                        ProjectUtils.showLog(TAG, errorMessage)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, errorMessage)
            }
        }

    }


    //academy location list
    private fun populateAcademyLocation() {
        // Loads academy locations with page 1, start 0 and limit -1 and builds spnSchool with a
        // placeholder first row; a failed request or an empty array disables the spinner.
        val networkCalls = NetworkCalls(mContext)

        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(mContext, "https://aus.academia.example/rest/debitOrderDate/findAllAcademyLocation", true, params)
        { isResponse, errorMessage, jsonObject ->
            if (isResponse) {
                try {
                    val jsonObjectResult = jsonObject.toString()
                    val obj = JSONObject(jsonObjectResult)
                    // getJSONArray throws when the key is absent; the catch then only prints the
                    // trace, leaving the spinner with no adapter and still enabled.
                    val jsonArray = obj.getJSONArray("whatever")

                    if (jsonArray.length() > 0) {
                        academyLocationList = ArrayList()
                        // The placeholder has id 0, so it can also match academyLocationId1 below.
                        academyLocationList!!.add(AcademyLocationDto("Select", 0))

                        for (i in 0 until jsonArray.length()) {
                            val objList = jsonArray.optJSONObject(i)
                            val id = objList.optInt("id")
                            val value = objList.optString("value")

                            val dto = AcademyLocationDto(value, id)
                            academyLocationList!!.add(dto)

                        }

                        ProjectUtils.spinnerModified(academyLocationList!!.size, binding!!.spnSchool)

                        if (academyLocationList != null) {
                            if (academyLocationList!!.size > 0) {
                                // Takes the first row whose id equals academyLocationId1; if none
                                // matches, academyLocationId2 keeps its earlier value (0 at start,
                                // the placeholder). While academyLocationId1 is 0, the placeholder
                                // itself matches.
                                for (i in academyLocationList!!.indices) {
                                    val programBatchSeatTypeConfigDto = academyLocationList!![i]
                                    if (programBatchSeatTypeConfigDto.academyLocationId == academyLocationId1) {
                                        academyLocationId2 = i
                                        break
                                    }
                                }

                                academyLocationAdapter = object : AcademyLocationAdapter(mContext, academyLocationList) {
                                    override fun getDropDownView(
                                        position: Int,
                                        convertView: View?,
                                        parent: ViewGroup
                                    ): View {
                                        // Passing null instead of convertView builds a fresh row
                                        // for each position, so a background set on one row is
                                        // never carried over to another; only the preselected row
                                        // is grey.
                                        val view: View = super.getDropDownView(position, null, parent)
                                        if (position == academyLocationId2) {
                                                view.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        mContext!!,
                                                        R.color.colorGreylight
                                                    )
                                                )
                                        } else {
                                            view.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    mContext!!,
                                                    R.color.colorWhite
                                                )
                                            )
                                        }
                                        return view
                                    }
                                }

                                binding!!.spnSchool.adapter = academyLocationAdapter
                                binding!!.spnSchool.setSelection(academyLocationId2)

                                binding!!.spnSchool.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        adapterView: AdapterView<*>?,
                                        view: View,
                                        position: Int,
                                        id: Long
                                    ) {
                                        val dto = binding!!.spnSchool.selectedItem as AcademyLocationDto
                                        // Position 0 is the placeholder, so academyId changes only
                                        // for a real school; onClick separately blocks submission
                                        // while position 0 is selected.
                                        if (position > 0){
                                            academyId = dto.academyLocationId
                                        }

                                    }

                                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                                }
                            }
                        }

                    } else {
                        // An empty list leaves nothing to choose, so the spinner is disabled.
                        binding!!.spnSchool.isEnabled = false
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                binding!!.spnSchool.isEnabled = false
                ProjectUtils.showLog(TAG, errorMessage)
            }

        }

    }


    //feedback list
    private fun populateFeedback() {
        // Mirrors populateAcademyLocation for the no-registration reasons, filling spnFeedback,
        // feedbackList and feedbackId instead.
        val networkCalls = NetworkCalls(mContext)

        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(mContext, "https://aus.academia.example/rest/NORegistrationReason/findAll", false, params)
        { isResponse, errorMessage, jsonObject ->
            if (isResponse) {
                try {
                    val jsonObjectResult = jsonObject.toString()
                    val obj = JSONObject(jsonObjectResult)
                    // As in populateAcademyLocation, a missing key throws into the catch and the
                    // spinner stays empty but enabled.
                    val jsonArray = obj.getJSONArray("whatever")

                    if (jsonArray.length() > 0) {
                        feedbackList = ArrayList()
                        feedbackList!!.add(FeedbackDto("Select", 0))

                        for (i in 0 until jsonArray.length()) {
                            val objList = jsonArray.optJSONObject(i)
                            val id = objList.optInt("id")
                            val value = objList.optString("value")

                            val dto = FeedbackDto(value, id)
                            feedbackList!!.add(dto)

                        }

                        ProjectUtils.spinnerModified(feedbackList!!.size, binding!!.spnFeedback)

                        if (feedbackList != null) {
                            if (feedbackList!!.size > 0) {
                                // Finds the index of feedbackId1; with no match feedbackId2 keeps
                                // its earlier value.
                                for (i in feedbackList!!.indices) {
                                    val feedbackDto = feedbackList!![i]
                                    if (feedbackDto.feedbackId == feedbackId1) {
                                        feedbackId2 = i
                                        break
                                    }
                                }


                                feedbackAdapter = object : FeedbackAdapter(mContext, feedbackList) {
                                    override fun getDropDownView(
                                        position: Int,
                                        convertView: View?,
                                        parent: ViewGroup
                                    ): View {
                                        // A fresh row per position, so only the preselected reason
                                        // row is grey.
                                        val view: View = super.getDropDownView(position, null, parent)
                                        if (position == feedbackId2) {
                                            view.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    mContext!!,
                                                    R.color.colorGreylight
                                                )
                                            )
                                        } else {
                                            view.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    mContext!!,
                                                    R.color.colorWhite
                                                )
                                            )
                                        }
                                        return view
                                    }
                                }

                                binding!!.spnFeedback.adapter = feedbackAdapter
                                binding!!.spnFeedback.setSelection(feedbackId2)

                                binding!!.spnFeedback.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        adapterView: AdapterView<*>?,
                                        view: View,
                                        position: Int,
                                        id: Long
                                    ) {
                                        val dto = binding!!.spnFeedback.selectedItem as FeedbackDto
                                        // The placeholder at position 0 never overwrites
                                        // feedbackId.
                                        if (position > 0){
                                            feedbackId = dto.feedbackId
                                        }

                                    }

                                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                                }
                            }
                        }

                    } else {
                        binding!!.spnFeedback.isEnabled = false
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                binding!!.spnFeedback.isEnabled = false
                ProjectUtils.showLog(TAG, errorMessage)
            }

        }

    }


    /**
     * Next acts on flagPage; the radio buttons set flagPage and show the matching section.
     */
    override fun onClick(v: View?) {
        when (v!!.getId()) {
            R.id.btnNext -> {

                //for find in which page we are : 0 continuing, 1 feedback, 2 school transfer
                if (flagPage == 0){
                    // Yes submits nothing here; it only opens the registration steps screen.
                    startActivity(Intent(mContext, RegistrationStepsActivity::class.java))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                }else if (flagPage == 1){

                    // Index 0 is the Select placeholder, so a real reason must be picked before
                    // the confirmation dialog appears.
                    if (binding!!.spnFeedback.selectedItemPosition == 0){
                        ProjectUtils.showLong(mContext, "Please select feedback")

                    }else {

                        ProjectUtils.showDialog(mContext, "", getString(R.string.registration_confirmation_message), { dialog, id ->
                                    dialog.dismiss()
                                    // feedbackId is read when the dialog is confirmed, so it
                                    // reflects the selection at that moment.
                                    submitFeedbackRegistration(feePlanNameList, feedbackId)

                                }, { dialog, id -> dialog.dismiss()
                           }, false) //set true if you want cancellable dialog

                    }

                }else if (flagPage == 2){

                    // Same placeholder check for the school spinner before confirming a transfer.
                    if (binding!!.spnSchool.selectedItemPosition == 0){
                        ProjectUtils.showLong(mContext, "Please select school")
                    }else {

                        ProjectUtils.showDialog(mContext, "", getString(R.string.registration_confirmation_message), { dialog, id ->
                            dialog.dismiss()
                            submitSchoolTransferRegistration(feePlanNameList, academyId)

                        }, { dialog, id -> dialog.dismiss()
                        }, false) //set true if you want cancellable dialog

                    }

                }

            }

            // Yes hides the feedback and school sections and restores the Next label.
            R.id.rbYes -> {

                binding!!.linearLayout1.visibility= View.GONE
                binding!!.linearLayout.visibility= View.GONE
                binding!!.linearLayout2.visibility= View.VISIBLE
                binding!!.btnNext.text= translationManager.nextKey
                flagPage = 0

            }

            // No shows the feedback section (linearLayout) and turns the button into Submit.
            R.id.rbNo -> {

                binding!!.linearLayout1.visibility= View.GONE
                binding!!.linearLayout.visibility= View.VISIBLE
                binding!!.linearLayout2.visibility= View.VISIBLE
                binding!!.btnNext.text= translationManager.submitKey
                flagPage = 1

            }

            // Transfer shows the school section (linearLayout1) instead of the feedback one.
            R.id.rbTransfer -> {

                binding!!.linearLayout.visibility= View.GONE
                binding!!.linearLayout1.visibility= View.VISIBLE
                binding!!.linearLayout2.visibility= View.VISIBLE
                binding!!.btnNext.text= translationManager.submitKey
                flagPage =2

            }

        }
    }

    //school transfer
    private fun submitSchoolTransferRegistration(feePlanNameList: ArrayList<PaymentPlanDto>?, academyId: Int) {
        // Builds one JSON object per loaded fee plan that marks the student as not continuing with
        // the chosen academy location, then posts the array to the create endpoint. A null
        // feePlanNameList throws inside the try and is only logged, so nothing is posted.
        val networkCalls = NetworkCalls(mContext)

        val jsonArray = JSONArray()
        try {

            // Example: two loaded plans with ids 3 and 7 produce two objects that differ only in
            // feePlanId.
            for (i in feePlanNameList!!.indices) {
                val jsonObject = JSONObject()
                jsonObject.put("feePlanId", feePlanNameList[i].feePlanId)
                // In this request feeRuleId is always 0 and both photo consent flags are always
                // true.
                jsonObject.put("feeRuleId", 0)
                jsonObject.put("studentId", networkCalls.studentId.toInt())
                jsonObject.put("nextPBSId", sharedPrefrenceManager.nextProgramBatchSeatTypeConfigId)
                jsonObject.put("whetherStudentContinueInNAY", false)
                jsonObject.put("academyLocation", academyId)
                jsonObject.put("whetherAllowedPhotoForYearBookAndNewsletter", true)
                jsonObject.put("whetherAllowedPhotoForSocialMedia", true)

                jsonArray.put(jsonObject)
            }
            ProjectUtils.showLog(TAG, jsonArray.toString())

            networkCalls.getResponseWithPostJSONArrayMethod(
                mContext,
                "https://aus.academia.example/rest/gradePaymentTermsResource/create",
                true,
                jsonArray
            ) { isResponse, errorMessage, jsonObject ->

                if (isResponse) {

                    val `object` = JSONObject(jsonObject)
                    val response = `object`.optString("response")
                    // Only a response of "0" counts as failure; any other value, including the
                    // empty string optString returns for a missing key, is treated as success.
                    if (response.equals("0", ignoreCase = true)) {
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))

                    } else {

                        ProjectUtils.showLong(mContext, getString(R.string.re_registration_done_successfully))
                        val intent = Intent(mContext, DashboardActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) //It will clear all older task

                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        // Closes this screen as well, so back navigation cannot return to it.
                        finish()

                    }

                } else {

                    // On a failed request the message is shown and the screen stays open, so the
                    // user can submit again.
                    ProjectUtils.showLong(mContext, errorMessage)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)

        }

    }


    //parent-feedback
    private fun submitFeedbackRegistration(feePlanNameList: ArrayList<PaymentPlanDto>?, feedbackId: Int) {
        // Same flow as submitSchoolTransferRegistration, but each record carries parentFeedback
        // with the chosen reason id and an empty parentReason in place of academyLocation.
        val networkCalls = NetworkCalls(mContext)

        val jsonArray = JSONArray()
        try {

            for (i in feePlanNameList!!.indices) {
                val jsonObject = JSONObject()
                jsonObject.put("feePlanId", feePlanNameList[i].feePlanId)
                jsonObject.put("feeRuleId", 0)
                jsonObject.put("studentId", networkCalls.studentId.toInt())
                jsonObject.put("nextPBSId", sharedPrefrenceManager.nextProgramBatchSeatTypeConfigId)
                jsonObject.put("whetherStudentContinueInNAY", false)
                jsonObject.put("parentFeedback", feedbackId)
                jsonObject.put("parentReason", "")
                jsonObject.put("whetherAllowedPhotoForYearBookAndNewsletter", true)
                jsonObject.put("whetherAllowedPhotoForSocialMedia", true)

                jsonArray.put(jsonObject)
            }
            ProjectUtils.showLog(TAG, jsonArray.toString())

            networkCalls.getResponseWithPostJSONArrayMethod(
                mContext,
                "https://aus.academia.example/rest/gradePaymentTermsResource/create",
                true,
                jsonArray
            ) { isResponse, errorMessage, jsonObject ->

                if (isResponse) {

                        val `object` = JSONObject(jsonObject)
                        val response = `object`.optString("response")
                        // Same success rule as the transfer submit: only "0" is an error.
                        if (response.equals("0", ignoreCase = true)) {
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))

                        } else {

                            ProjectUtils.showLong(mContext, getString(R.string.re_registration_done_successfully))
                            val intent = Intent(mContext, DashboardActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) //It will clear all older task

                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            finish()

                        }

                } else {

                    ProjectUtils.showLong(mContext, errorMessage)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)

        }

    }


    /**
     * Home goes through onBackPressed to get the reverse slide animation; the event is still
     * passed on to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //When home button in actionbar is clicked
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the refresh, dashboard and notification items; returning true keeps the menu
     * displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        //To hide dashboard, notification and refresh button
        menu.findItem(R.id.refresh).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        menu.findItem(R.id.notificationRL).isVisible = false

        return true
    }

    /**
     * Plays the reverse of the forward slide this screen uses when opening others, then finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
