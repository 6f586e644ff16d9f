/*
 * Drives the screen where a student or parent raises a personal data change request; for now this
 * covers only an address change. onCreate sets up the views. It then makes two GET calls in a
 * chain: the requester's details first, then the request types for the PERSONAL_DATA_CHANGE group.
 * populateData fills the requester row and the spinner from those two responses. Choosing the
 * "Address Detail" entry opens AddressDetailsActivity, and its result fills addressDetails and
 * addressBasicDetails. On submit, the activity checks the remark and the spinner, then posts a
 * JSON body built from those two fields plus any voluntary documents added through
 * VoluntaryDocumentDialog.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.PersonalDataChangeActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.others.adapters.MandatoryDocumentsAddAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.MandatoryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.adapters.DataChangedAdapter
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.adapters.PDCVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.AddressDetailsActivity
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Models.AddressDetails_Dto
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.models.DataChangedDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Registered as the click listener for three views in initialize, and passed as the RemoveItem
 * callback to MandatoryDocumentsAddAdapter so that row removals come back to onClickRemove.
 */
class PersonalDataChangeActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {

    lateinit var binding: PersonalDataChangeActivityBinding
    private lateinit var mContext: Context
    /**
     * Holds the first GET response. populateData dereferences it with !!, which works only because
     * populateData is reached solely through the chain started after this field is parsed.
     */
    var jsonRequesterDetails: JSONObject? = null
    /**
     * Holds the second GET response. It stays null if that call or its parsing fails, and
     * populateData then falls back to an empty request-type array.
     */
    var jsonDataChangedDetails: JSONObject? = null
    /**
     * Rebuilt on each populateData run. Until then it is null, and the requester dialog shows its
     * labels with no values.
     */
    var requesterDetailsDto: RequesterDetailsDto? = null
    var list: MandatoryDocumentDto? = null
    var position = 0
    var pdcVoluntaryDocumentsAdapter: PDCVoluntaryDocumentsAdapter? = null
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    var dataChangedAdapter: DataChangedAdapter? = null
    var admissionString: String? = null
    var programString: String? = null
    var batchString: String? = null
    var admissionList: ArrayList<String>? = null
    var intakeList: ArrayList<String>? = null
    var gradeList: ArrayList<String>? = null
    /**
     * Index 0 is always the "Select" placeholder, so position 0 means nothing has been chosen;
     * btnSubmit checks for exactly that.
     */
    var dataChangedList: ArrayList<DataChangedDto>? = null
    /**
     * Set, together with dataChangedName and dataChangedCode, by the spinner's selection listener.
     * The id is forwarded to AddressDetailsActivity as the "requestId" extra.
     */
    var dataChangedId = 0
    /**
     * Expected to stay index-aligned with documentMandatoryList, because onClickRemove removes the
     * same position from both.
     */
    var tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * Grows by one entry for each OK result from the voluntary document dialog. Its size controls
     * whether ivAdd stays enabled, and every entry is sent as voluntaryDocuments on submit.
     */
    var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    /**
     * Filled only by an OK result from AddressDetailsActivity. submitRequestDetails reads it with
     * !!, so submitting before an address comes back throws inside that method's try and shows the
     * generic error toast.
     */
    var addressDetails: AddressDetails_Dto? = null
    var dataChangedName: String = ""
    var dataChangedCode: String = ""
    /**
     * The request-setting JSON returned by AddressDetailsActivity. Its fields are copied into
     * serviceRequestSetting on submit, which uses the same !! reads as addressDetails.
     */
    var addressBasicDetails: JSONObject? = null
    private val TAG = "PersonalDataChangeActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initialize runs, and mContext must be set before the
        // network chain starts, because both methods use them.
        binding = PersonalDataChangeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this@PersonalDataChangeActivity

        initialize()
        populateRequesterContent()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = "PERSONAL DATA CHANGE"
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar colour is applied only when the global colour flag is on.
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar)
        }

        // All three views go to this activity's onClick, which dispatches by view id.
        binding.rlRequesterDetails.setOnClickListener(this@PersonalDataChangeActivity)
        binding.ivAdd.setOnClickListener(this@PersonalDataChangeActivity)
        binding.btnSubmit.setOnClickListener(this@PersonalDataChangeActivity)


        // translated labels
        binding.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntory.text = translationManager.voluntaryDocumentKey

    }


    /**
     * Starts the loading chain. The progress dialog shown here stays up through the second request
     * and is hidden in populateData or in one of the failure branches. On any failure at this
     * first step the chain stops, populateData never runs, and the screen keeps its empty
     * requester fields and spinner.
     */
    private fun populateRequesterContent() {

        val connector = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["id"] = connector.studentId.toString()
        showProgressDialog(mContext)
        // The student id from NetworkCalls is the only query parameter.
        connector.getResponseWithGetMethod(mContext, "https://erp.example/rest/serviceRequest/findStudentRequesterDetails", false, map) { isSuccess, errorMsg, response ->
            if (isSuccess) {
                try {
                    jsonRequesterDetails = JSONObject(response.toString())
                    // Chaining here guarantees jsonRequesterDetails is set before populateData
                    // reads it.
                    populateDataChangedDetails()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, errorMsg)

            }
        }
    }

    /**
     * Fetches the request types configured for this location, program and portal. Unlike the first
     * call, populateData still runs on a parse error or a failed request, so requester details
     * appear even when the spinner can offer only the placeholder.
     */
    private fun populateDataChangedDetails() {
        val connector = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["academyLocationId"] = connector.academyLocationId.toString()
        map["serviceRequestCategory"] = "STUDENT_REQUEST"
        map["serviceRequestGroup"] = "PERSONAL_DATA_CHANGE"
        map["programId"] = connector.programId.toString()
        map["portalId"] = connector.portalId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        connector.getResponseWithGetMethod(mContext, "https://erp.example/rest/serviceRequestSettingResource/findRequestTypesByGroup", false, map) { isSuccess, errorMsg, response ->
            if (isSuccess) {
                try {
                    jsonDataChangedDetails = JSONObject(response.toString())
                    populateData()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, errorMsg)
            }
        }
    }

    /**
     * Copies requester fields into both the screen and a fresh RequesterDetailsDto, then rebuilds
     * the spinner. optString returns an empty string for a missing key, so absent fields arrive as
     * empty text rather than null.
     */
    private fun populateData() {
        requesterDetailsDto = RequesterDetailsDto()
        // code for requester details
        val requesterName = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")

        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(requesterName))
        requesterDetailsDto!!.setMobileNumber(ProjectUtils.getCorrectedString(mobileNumber))
        requesterDetailsDto!!.setEmailId(ProjectUtils.getCorrectedString(emailId))

        // admission string
        admissionList = ArrayList()
        val jsonAdmissionArray = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        // isNull(0) is also true for an empty array, so an empty "admissionCodes" list is rejected
        // before the length test, and so is one whose first element is JSON null.
        if (jsonAdmissionArray != null && !jsonAdmissionArray.isNull(0) && jsonAdmissionArray.length() > 0) {
            for (i in 0 until jsonAdmissionArray.length()) {
                // Each element must be a JSON string for this cast to succeed; the same holds for
                // the programs and batches loops below.
                val admissionName = jsonAdmissionArray.get(i) as String
                admissionList!!.add(admissionName)
            }
            // The codes are wrapped in brackets after the name. For example, codes ["A1","B2"]
            // join to "A1)(B2", and the DTO name becomes "Name(A1)(B2)". The on-screen
            // tvRequesterName keeps the plain name set above.
            admissionString = TextUtils.join(")(", admissionList!!)
            requesterDetailsDto!!.setRequeserName(
                ProjectUtils.getCorrectedString(requesterName + "(" + admissionString + ")")
            )
        }

        // intake string
        intakeList = ArrayList()
        val jsonIntakeArray = jsonRequesterDetails!!.optJSONArray("programs")
        if (jsonIntakeArray != null && jsonIntakeArray.length() > 0) {
            for (i in 0 until jsonIntakeArray.length()) {
                val intakeName = jsonIntakeArray.get(i) as String
                intakeList!!.add(intakeName)
            }
            // Programs and batches are stored on the DTO only when their arrays are non-empty;
            // otherwise the DTO keeps whatever values it was created with.
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.setProgram(ProjectUtils.getCorrectedString(programString))
        }

        // grade string
        gradeList = ArrayList()
        val jsonGradeArray = jsonRequesterDetails!!.optJSONArray("batches")
        if (jsonGradeArray != null && jsonGradeArray.length() > 0) {
            for (i in 0 until jsonGradeArray.length()) {
                val gradeName = jsonGradeArray.get(i) as String
                gradeList!!.add(gradeName)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.setBatch(ProjectUtils.getCorrectedString(batchString))
        }

        // No assignee comes from either response, so this field is fixed to "-".
        binding.tvRequestAssignedTo.text = "-"


        // code to add whatever in spinner
        val whateverArray = jsonDataChangedDetails?.optJSONArray("whatever") ?: JSONArray()
        ProjectUtils.disableSpinner2(binding.spnDataChanged, true)
        dataChangedList = ArrayList()
        // The placeholder has an empty code and id 0, and it is what the spinner shows first.
        dataChangedList!!.add(DataChangedDto("Select", "", 0))
        for (i in 0 until whateverArray.length()) {
            val jsonObject = whateverArray.optJSONObject(i)
            val value = jsonObject.optString("value")
            val code = jsonObject.optString("code")
            val id = jsonObject.optInt("id")
            // Only entries whose value is exactly "Address Detail" are kept; the spinner drops
            // every other request type the server returns.
            if (value == "Address Detail") {
                dataChangedList!!.add(DataChangedDto(value, code, id))
            }
        }
        dataChangedAdapter = DataChangedAdapter(mContext, dataChangedList!!)
        binding.spnDataChanged.adapter = dataChangedAdapter
        dataChangedAdapter!!.notifyDataSetChanged()

        // A Spinner reports its initial selection through this listener too. For the placeholder
        // this just sets the id to 0 and the name to "Select", without launching anything.
        binding.spnDataChanged.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                ProjectUtils.hideKeyboard(this@PersonalDataChangeActivity)
                val dataChangedDto = binding.spnDataChanged.selectedItem as DataChangedDto
                dataChangedId = dataChangedDto.getId()
                dataChangedName = dataChangedDto.getValue()
                dataChangedCode = dataChangedDto.getCode()
                // Choosing the address entry opens AddressDetailsActivity, passing the
                // request-type id as a string. The result is handled by myAddressDetailsLauncher.
                if (dataChangedDto.getValue() == "Address Detail") {
                    val intent = Intent(mContext, AddressDetailsActivity::class.java)
                    intent.putExtra("requestId", dataChangedId.toString())
                    myAddressDetailsLauncher.launch(intent)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Closes the progress dialog opened in populateRequesterContent, at the end of the
        // successful path.
        hideProgressDialog()
    }

    /**
     * The super call runs first, then the click is handled by view id. view is assumed non-null.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view!!.id) {
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            R.id.btnSubmit -> {
                // The remark is checked before the spinner, so an empty remark is reported first.
                // An address that never came back is not checked here; it fails inside
                // submitRequestDetails instead.
                if (binding.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter ${translationManager.requestReasonRemarkKey}")
                    binding.etRemark.requestFocus()
                } else if (binding.spnDataChanged.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select which data you want to change")
                } else {
                    submitRequestDetails(addressDetails)
                }
            }
        }
    }

    /**
     * Builds the full request body. It has top-level metadata, a serviceRequestSetting copied from
     * addressBasicDetails, a detail.dataToBeChanged block taken from the address DTO, and the
     * voluntary documents. The body is then posted, and the outcome is shown as a toast.
     */
    private fun submitRequestDetails(details: AddressDetails_Dto?) {
        val connector = NetworkCalls(mContext)
        val finalJsonObject = JSONObject()
        try {
            // Empty id and version with stage INITIATED describe a new, not-yet-stored request.
            finalJsonObject.put("id", "")
            finalJsonObject.put("version", "")
            finalJsonObject.put("requestId", JSONObject.NULL)
            finalJsonObject.put("serviceRequestStage", "INITIATED")
            finalJsonObject.put("isWithdrawn", false)

            val enteredByObj = JSONObject()
            enteredByObj.put("id", sharedPrefrenceManager.getUserIDFromKey())

            finalJsonObject.put("enteredBy", enteredByObj)
            // The parent flag decides requesterType, while enteredBy and requester both carry the
            // same stored user id.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                finalJsonObject.put("requesterType", "PARENTS")
            } else {
                finalJsonObject.put("requesterType", "STUDENT")
            }
            val requesterObj = JSONObject()
            requesterObj.put("id", sharedPrefrenceManager.getUserIDFromKey())
            finalJsonObject.put("requester", requesterObj)
            finalJsonObject.put("requestDate", ProjectUtils.convertTimestampToDate2(System.currentTimeMillis()))
            finalJsonObject.put("remarks", binding.etRemark.text.toString().trim());

            // service request setting
            val srsObj = JSONObject()
            // optInt gives 0 and optBoolean gives false for missing keys. optJSONObject and
            // optJSONArray give null, and Android's JSONObject.put with a null value removes the
            // key instead of writing it.
            srsObj.put("id", addressBasicDetails!!.optInt("id"))
            srsObj.put("version", addressBasicDetails!!.optInt("version"))
            srsObj.put("academyLocation", addressBasicDetails!!.optJSONObject("academyLocation"))
            srsObj.put("requestType", addressBasicDetails!!.optJSONObject("requestType"))
            srsObj.put("serviceRequestCategory", addressBasicDetails!!.optString("serviceRequestCategory"))
            srsObj.put("sla", addressBasicDetails!!.optInt("sla"))
            srsObj.put("isAutoApprove", addressBasicDetails!!.optBoolean("isAutoApprove"))
            // Fields written as JSONObject.NULL appear in the body as explicit JSON nulls, unlike
            // the opt-derived nulls above, which leave the key out entirely.
            srsObj.put("defaultAssignee", JSONObject.NULL)
            srsObj.put("defaultApprover", JSONObject.NULL)
            srsObj.put("isFeeApplicable", addressBasicDetails!!.optBoolean("isFeeApplicable"))
            srsObj.put("billingPreference", JSONObject.NULL)
            srsObj.put("whetherDocumentRequired", addressBasicDetails!!.optBoolean("whetherDocumentRequired"))
            srsObj.put("documentRules", addressBasicDetails!!.optJSONArray("documentRules"))
            srsObj.put("requestStatusIds", JSONObject.NULL)
            srsObj.put("feeHead", JSONObject.NULL)
            srsObj.put("feePlanType", JSONObject.NULL)
            srsObj.put("feeStageMaster", JSONObject.NULL)
            srsObj.put("feePlan", JSONObject.NULL)
            srsObj.put("feePlanRule", JSONObject.NULL)
            srsObj.put("feePlanRuleStage", JSONObject.NULL)
            srsObj.put("serviceRequestGroup", addressBasicDetails!!.optString("serviceRequestGroup"))
            srsObj.put("requestRaisedFromPortal", addressBasicDetails!!.optInt("requestRaisedFromPortal"))
            srsObj.put("serviceRequestProgramGroupConfig", JSONObject.NULL)
            srsObj.put("hostelServiceRequestSetting", JSONObject.NULL)
            srsObj.put("isProgramLevel", false)
            srsObj.put("isStudentAdivsor", addressBasicDetails!!.optBoolean("isStudentAdivsor"))
            srsObj.put("instructions", JSONObject.NULL)

            finalJsonObject.put("serviceRequestSetting", srsObj)
            // Only voluntary documents are sent; the documents slot is always null and the
            // mandatory document list is not serialized.
            finalJsonObject.put("documents", JSONObject.NULL)
            finalJsonObject.put("followupDetails", JSONObject.NULL)
            finalJsonObject.put("approvalDetails", JSONObject.NULL)

            // code for detail
            val detailJsonObject = JSONObject()
            detailJsonObject.put("id", JSONObject.NULL)
            detailJsonObject.put("version", 0)

            // code for dataToBeChanged
            val dataChangedJsonObject = JSONObject()
            // details!! throws when no address has been returned yet, and the catch at the end of
            // this method turns that into the error toast.
            dataChangedJsonObject.put("addressText", details!!.getAddress())
            dataChangedJsonObject.put("pincode", details.getPostalCode())
            dataChangedJsonObject.put("phoneCountryCode", details.getPhoneCode())
            dataChangedJsonObject.put("phoneAreaCode", "")
            dataChangedJsonObject.put("phoneNo", details.getPhoneNumber())
            dataChangedJsonObject.put("cellCountryCode", details.getMobileCode())
            dataChangedJsonObject.put("cellNo", details.getMobileNumber())
            dataChangedJsonObject.put("primaryeEmailId", details.getPrimaryMail())
            dataChangedJsonObject.put("alternateEmailId", details.getSecondaryMail())
            dataChangedJsonObject.put("websiteURL", "")
            dataChangedJsonObject.put("addressId", details.getAddressId())
            dataChangedJsonObject.put("addressTypeId", details.getAddressTypeId())
            dataChangedJsonObject.put("countryId", details.getCountryId())
            dataChangedJsonObject.put("cityId", details.getCityId())
            dataChangedJsonObject.put("countryRegionByParentRegionId", details.getCountryRegionId())
            dataChangedJsonObject.put("countryRegionByCountryRegionId", JSONObject.NULL)
            // Fixed type tag sent with the address fields inside dataToBeChanged.
            dataChangedJsonObject.put("dataToBeChangedType", "ADDRESSDETAILTOBECHANGED")
            detailJsonObject.put("dataToBeChanged", dataChangedJsonObject)

            finalJsonObject.put("detail", detailJsonObject)
            finalJsonObject.put("comment", "")
            // voluntary documents
            val jsonArray = JSONArray()
            // Each attached document becomes one entry with name, path and type DOCUMENT. With two
            // documents attached, the array holds two objects in the order they were added.
            if (documentVoluntaryList.size > 0) {
                for (i in 0 until documentVoluntaryList.size) {
                    val jsonObject = JSONObject()
                    jsonObject.put("name", documentVoluntaryList[i].getValue())
                    jsonObject.put("path", documentVoluntaryList[i].getPath())
                    jsonObject.put("type", "DOCUMENT")
                    jsonArray.put(jsonObject)
                }
            }

            finalJsonObject.put("voluntaryDocuments", jsonArray)
            ProjectUtils.showLog(TAG, finalJsonObject.toString())
            connector.getResponseWithPostJSONObjectMethod2(mContext, "https://erp.example/rest/personalDataChangeServiceRequest", true, finalJsonObject) { isSuccess, message, response ->
                if (isSuccess) {

                    val jsonObject = JSONObject(response.toString())
                    // optInt returns 0 when "response" is missing or not numeric, so only a
                    // positive value counts as success. For example, {"response": 12} closes the
                    // screen, while {"response": 0} shows the generic error.
                    if (jsonObject.optInt("response") > 0) {
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.personal_data_change_request_submitted_successfully))
                        // Sets the app-wide update flag before the screen closes.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                    }
                } else {
                    // Underscores in the server message become spaces before display, so
                    // "INVALID_REQUEST" is shown as "INVALID REQUEST".
                    val msg = if (message.contains("_")) {
                        message.replace("_", " ")
                    } else {
                        message
                    }
                    ToastHelper.showError(mContext, getString(R.string.text_error), msg)
                }
            }

        } catch (e: Exception) {
            // Any exception thrown while building the body, including the !! reads of the address
            // fields, ends here. It produces an error toast and logs the RAISE_REQUEST_FAIL event,
            // and nothing is posted.
            e.printStackTrace()
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))

            firebaseEventLog("RAISE_REQUEST_FAIL")

        }
    }

    /**
     * Opens a modal dialog listing the requester details. Its labels come from translationManager
     * and its values from requesterDetailsDto. The dialog ignores back presses and outside taps,
     * so it closes only through ivClose.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val layoutInflater = this.layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)
        val ivClose: AppCompatImageView = dialogView.findViewById(R.id.ivClose)
        val tvRequesterDetails = dialogView.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch = dialogView.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram = dialogView.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId = dialogView.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNo = dialogView.findViewById<TextView>(R.id.tvMobileNumber1)

        titleTextView.text = translationManager.requesterDetailsKey.uppercase(Locale.ROOT)
        tvRequesterDetails.text = translationManager.requesterNameKey
        tvBatch.text = translationManager.batchKey
        tvProgram.text = translationManager.programKey
        tvEmailId.text = translationManager.emailIdKey
        tvMobileNo.text = translationManager.mobileNumberKey


        val tvRequesterName = dialogView.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatchData = dialogView.findViewById<TextView>(R.id.tvBatch)
        val tvProgramData = dialogView.findViewById<TextView>(R.id.tvProgram)
        val tvEmailIdData = dialogView.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNoData = dialogView.findViewById<TextView>(R.id.tvMobileNumber)

        // With no DTO yet, only the labels are filled and the value views keep their layout
        // defaults.
        if (requesterDetailsDto != null) {
            val requesterName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getRequeserName())
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getBatch())
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getProgram())
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getEmailId())
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getMobileNumber())
            // An empty value is shown as "-" so that no row appears blank.
            if (!requesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = requesterName
            } else {
                tvRequesterName.text = "-"
            }
            if (!batch.equals("", ignoreCase = true)) {
                tvBatchData.text = batch
            } else {
                tvBatchData.text = "-"
            }
            if (!program.equals("", ignoreCase = true)) {
                tvProgramData.text = program
            } else {
                tvProgramData.text = "-"
            }
            if (!emailId.equals("", ignoreCase = true)) {
                tvEmailIdData.text = emailId
            } else {
                tvEmailIdData.text = "-"
            }
            if (!mobileNumber.equals("", ignoreCase = true)) {
                tvMobileNoData.text = mobileNumber
            } else {
                tvMobileNoData.text = "-"
            }
        }

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog is widened to full width at wrap-content height, and these attributes are
        // applied to its window only after show().
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window!!.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = params
    }

    /**
     * Relies on the super call having added an item with id refresh; findItem returns null
     * otherwise, and this line would throw.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Goes to the dashboard with a cleared task stack, so this screen and everything under
            // it are removed.
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

            // The toolbar's up arrow follows the same confirmation path as the hardware back
            // button.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the keyboard every time window focus changes, whether focus is gained or lost.
        ProjectUtils.hideKeyboard(this)
    }


    /**
     * Registered as a property initializer, which satisfies the rule that activity result
     * launchers must be registered before the activity is started. An OK result must carry "path"
     * and "docName" extras. Each result appends one document, refreshes the add icon and builds a
     * new adapter over the same list.
     */
    private val myVoluntaryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val filePath = data!!.getStringExtra("path")
            val docName = data.getStringExtra("docName")
            documentVoluntaryList.add(
                VoluntaryDocumentDto(
                    docName, filePath
                )
            )
            updateIcon(documentVoluntaryList)
            pdcVoluntaryDocumentsAdapter =
                PDCVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
            binding.lvVoluntary.adapter = pdcVoluntaryDocumentsAdapter
            pdcVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Allows at most five voluntary documents. With four attached, ivAdd stays active; the fifth
     * addition brings the size to 5, which switches to the inactive icon and disables the button.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.isEnabled = false
        }
    }

    /**
     * Back presses always ask for confirmation instead of closing the screen directly.
     */
    override fun onBackPressed() {
        showPopup()
    }

    private fun showPopup() {
        ProjectUtils.showDialog(
            mContext,
            "", getString(R.string.confirmation_message),
            { dialogInterface, _ ->
                dialogInterface.dismiss()
                // The slide animation is set before finish so that the exit uses it.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()
            },
            { dialogInterface, _ ->
                dialogInterface.dismiss()
            },
            false
        )
    }

    /**
     * Clears the document's shown name and path, writes it back at the same position in
     * documentMandatoryList, and removes that position from tempList. The adapter is then rebuilt.
     * pos must be valid in both lists, and documentMandatoryList must already be set.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {

        dto!!.setShowDocName(false)
        dto.setPath("")
        documentMandatoryList!![pos] = dto
        tempList.removeAt(pos)
        mandatoryDocumentsAddAdapter =
            MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }

    /**
     * On an OK result, stores the returned address DTO and the parsed request-setting JSON that
     * submitRequestDetails needs. A cancelled result changes nothing, so earlier values, or null,
     * remain and the spinner keeps its selection.
     */
    private val myAddressDetailsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                // Android 13 (TIRAMISU) and later use the typed getSerializableExtra; older
                // versions fall back to the untyped call with a cast.
                addressDetails = if (Build.VERSION.SDK_INT
                    >= Build.VERSION_CODES.TIRAMISU
                ) data.getSerializableExtra(
                    "addressDetails",
                    AddressDetails_Dto::class.java
                )!! else data.getSerializableExtra("addressDetails") as AddressDetails_Dto?
                val jsonString = data.getStringExtra("jsonBasicDetails")
                ProjectUtils.showLog(TAG, "$addressDetails")
                // The "jsonBasicDetails" extra must be present and valid JSON; otherwise the !! or
                // the parse throws here.
                addressBasicDetails = JSONObject(jsonString!!)
                ProjectUtils.showLog(TAG, "Checking  $addressBasicDetails")
            }
        }
    }

}
