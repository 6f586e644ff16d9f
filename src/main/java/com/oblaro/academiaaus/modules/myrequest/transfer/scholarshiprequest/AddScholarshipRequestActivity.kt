/*
 * Runs the screen where a student or parent raises a scholarship request. onCreate starts three
 * chained GET calls: requester details, then request settings, then the scholarship pick list.
 * Each call starts only when the one before it succeeds, and populateData binds the stored JSON to
 * the views. A failure anywhere jumps straight to populateData, which closes the screen if the
 * requester or settings JSON is still null. After loading, the user fills mandatory and voluntary
 * document rows through two result launchers, picks a scholarship and enters a remark. onClick
 * checks these inputs before submitRequestDetails posts one JSON body.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ScholarshipRequestAddActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.others.adapters.MandatoryDocumentsAddAdapter
import com.oblaro.academiaaus.modules.myrequest.others.adapters.MandatoryDocumentsAddAdapter.RemoveItem
import com.oblaro.academiaaus.modules.myrequest.others.models.MandatoryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest.adapters.SRVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest.adapters.ScholarshipNameAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest.models.ScholarshipNameDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Implements RemoveItem so that MandatoryDocumentsAddAdapter can call onClickRemove when a row's
 * uploaded file is cleared.
 */
class AddScholarshipRequestActivity : BaseActivity(), RemoveItem {

    private val TAG = "AddScholarshipRequestActivity"

    private lateinit var mContext: Context

    /**
     * Inflated in onCreate; every later access uses !!, so no method here may run before onCreate
     * has set it.
     */
    var binding: ScholarshipRequestAddActivityBinding? = null

    /**
     * Filled by the first GET call; populateData treats null as a fatal load failure.
     */
    var jsonRequesterDetails: JSONObject? = null
    var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Read from the launching intent; populateSRBasicDetails sends it as requestTypeId.
     */
    var requestId: String = ""

    var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    var srVoluntaryDocumentsAdapter: SRVoluntaryDocumentsAdapter? = null

    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    /**
     * Stays null until populateData builds one row per document rule, each with an empty path.
     */
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * Holds the row the user tapped last. myMandatoryLauncher writes the returned path into it.
     */
    var list: MandatoryDocumentDto? = null
    /**
     * Index of that tapped row, used to put the updated row back into documentMandatoryList.
     */
    var position: Int = 0
    /**
     * Rows that have a file attached. At submit its size must equal documentMandatoryList's size.
     */
    var tempList = ArrayList<MandatoryDocumentDto>()

    var scholarshipNameAdapter: ScholarshipNameAdapter? = null
    var scholarshipNameList: ArrayList<ScholarshipNameDto>? = null
    var jsonBasicDetails: JSONObject? = null
    var jsonScholarShip: JSONObject? = null
    /**
     * Id of the spinner entry picked last. The "Select" placeholder at index 0 has id 0.
     */
    var scholarshipNameId = 0

    /**
     * Handles the result of MandatoryDocumentDialog for the row stored in list and position by the
     * item click listener.
     */
    private val myMandatoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result?.resultCode) {
            // Only RESULT_OK is handled; a cancelled pick leaves the row and tempList unchanged.
            RESULT_OK -> {
                val intent = result.data!!
                val path = intent.getStringExtra("path")
                list!!.showDocName = true
                list!!.path = path
                documentMandatoryList!!.set(position, list!!)
                // Checks by reference, so uploading the same row again replaces its path without
                // adding a second entry. For example, two uploads to row 2 still leave tempList at
                // size 1.
                if (tempList.none { it === list }) tempList.add(list!!)
                // Builds a fresh adapter on every result instead of updating the existing one.
                mandatoryDocumentsAddAdapter =
                    MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Handles the result of VoluntaryDocumentDialog by appending a new entry with the returned
     * docName and path.
     */
    private val myVoluntaryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result?.resultCode) {
            RESULT_OK -> {
                val intent = result.data!!
                val path = intent.getStringExtra("path")
                val docName = intent.getStringExtra("docName")
                documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
                // Runs after the add so the new count decides whether the add icon stays enabled.
                updateIcon(documentVoluntaryList)
                srVoluntaryDocumentsAdapter =
                    SRVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                binding!!.lvVoluntary.adapter = srVoluntaryDocumentsAdapter
                srVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation and mContext must come before initialize and the network chain, because both
        // read binding and mContext.
        binding = ScholarshipRequestAddActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this@AddScholarshipRequestActivity
        initialize()
        // A missing extra becomes the four-letter text "null", because toString is called on a
        // null String.
        requestId = intent.getStringExtra("requestId").toString()
        // Starts the load chain; populateSRBasicDetails then populateScholarShip follow from its
        // success callback.
        populateRequesterContent()
    }

    /**
     * Sets up the toolbar, hooks three views to this activity's onClick, and fills static labels
     * from translationManager.
     */
    private fun initialize() {
        binding!!.let { db ->
            db.includeTB.groupToolbar.title = "SCHOLARSHIP REQUEST"
            setSupportActionBar(db.includeTB.groupToolbar)
            val actionBar: ActionBar? = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
            }
            // The theme colour is applied only when Flags.COLOR_FLAG is set.
            if (Flags.COLOR_FLAG) {
                setScreenThemeColor(R.color.colorPrimary, db.includeTB.groupToolbar)
            }
            db.rlRequesterDetails.setOnClickListener(this)
            db.ivAdd.setOnClickListener(this)
            db.btnSubmit.setOnClickListener(this)

            db.tvRequesterDetails1.text = translationManager.requesterDetailsKey
            db.tvRequestAssignedTo1.text = translationManager.assignedToKey
            db.tvRequestReason1.text = translationManager.requestReasonRemarkKey

            db.tvScholarshipName1.text = translationManager.scholarshipNameKey
            db.tvAmount1.text = translationManager.amountKey

            db.tvMandatory.text = translationManager.mandatoryDocumentsKey
            db.tvVoluntory.text = translationManager.voluntaryDocumentKey
            // Logs an analytics event each time the screen is set up.
            firebaseEventLog("SCHOLARSHIP_REQUEST")
        }
    }

    /**
     * First call of the chain. It sends the student id and opens the progress dialog that the
     * third call's callback closes. On success it keeps the JSON and calls populateSRBasicDetails.
     * On failure or a parse error it calls populateData, which finishes the screen because
     * jsonRequesterDetails is still null.
     */
    private fun populateRequesterContent() {
        var response = ""
        var respJsonObject: JSONObject? = null
        val networkCalls = NetworkCalls(
            mContext
        )
        val param: MutableMap<String, String?> = HashMap()
        param["id"] = networkCalls.studentId.toString()
        // The dialog stays open across the second call. Only the failure branches here and in
        // populateSRBasicDetails, or the third callback, hide it.
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/serviceRequest/findStudentRequesterDetails",
            false,
            param
        ) { status: Boolean, message: Any?, jsonObject: Any? ->
                if (status) {
                    response = jsonObject.toString()
                    try {
                        respJsonObject = JSONObject(response)
                        jsonRequesterDetails = respJsonObject
                        populateSRBasicDetails(requestId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        populateData()
                        hideProgressDialog()
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, message as String?)
                }
            }

    }

    /**
     * Second call. It fetches the request-setting JSON for this request type, location, program
     * and student. That JSON later supplies the assignee, the document rules and the setting id
     * sent at submit. A failure here leads to populateData closing the screen, since
     * jsonBasicDetails is null.
     */
    private fun populateSRBasicDetails(requestId: String) {
        var response = ""
        var respJsonObject: JSONObject? = null
        val networkCalls = NetworkCalls(
            mContext
        )
        val param: MutableMap<String, String?> = HashMap()
        param["requestTypeId"] = requestId
        param["academyLocationId"] = networkCalls.academyLocationId.toString()
        // Fixed category text for the settings lookup.
        param["serviceRequestCategory"] = "STUDENT_REQUEST"
        param["programId"] = networkCalls.programId.toString()
        param["studentId"] = networkCalls.studentId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            param
        ) { status: Boolean, message: Any?, jsonObject: Any? ->
                if (status) {
                    response = jsonObject.toString()
                    try {
                        respJsonObject = JSONObject(response)

                        jsonBasicDetails = respJsonObject
                        populateScholarShip()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        populateData()
                        hideProgressDialog()
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, message as String?)
                }
            }

    }

    /**
     * Third call, which loads the scholarship pick list. Success and failure both end in
     * populateData. The screen therefore opens even without scholarships, with only the
     * placeholder in the spinner.
     */
    private fun populateScholarShip() {
        var response = ""
        var respJsonObject: JSONObject? = null
        val networkCalls = NetworkCalls(
            mContext
        )
        val param: MutableMap<String, String?> = HashMap()
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/scholarship/findAllPickListItems",
            false,
            param
        ) { status: Boolean, message: Any?, jsonObject: Any? ->
                hideProgressDialog()
                if (status) {
                    response = jsonObject.toString()
                    try {
                        respJsonObject = JSONObject(response)
                        jsonScholarShip = respJsonObject
                        populateData()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Clears any earlier list so populateData builds only the placeholder
                        // entry.
                        jsonScholarShip = null
                        populateData()
                        // Runs after populateData because populateData calls disableSpinner2 with
                        // true. This later call with false replaces that setting.
                        ProjectUtils.disableSpinner2(binding!!.spnScholarshipName, false)
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    populateData()
                    ProjectUtils.disableSpinner2(binding!!.spnScholarshipName, false)
                    ProjectUtils.showLog(TAG, message as String?)
                }
            }
    }

    /**
     * Binds all three JSON results to the views and models. It runs at most once per load, either
     * at the end of the chain or from a failure branch.
     */
    private fun populateData() {
        // The scholarship JSON is not checked here; only the requester and settings JSON are
        // required to show the form.
        if (jsonRequesterDetails == null || jsonBasicDetails == null) {
            ToastHelper.showError(mContext, getString(R.string.text_error),
                getString(R.string.something_went_wrong))
            finish()
            return
        }
        // Builds the model read later by showRequesterDetailsDialog.
        requesterDetailsDto = RequesterDetailsDto()

        val requeserName =
            jsonRequesterDetails!!.optString("printName")
        val mobileNumber =
            jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")

        // The header shows the plain name. The model's name may instead get the admission code
        // appended below.
        binding!!.tvRequesterName.text = ProjectUtils.getCorrectedString(requeserName)
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(requeserName)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(emailId)
        // A missing "admissionCodes" key is skipped, and so is an empty array, because isNull(0)
        // is true for an index out of range.
        val jsonAdmissionCodes =
            jsonRequesterDetails!!.optJSONArray("admissionCodes")
        if (jsonAdmissionCodes != null && !jsonAdmissionCodes.isNull(0)) {
            for (i in 0 until jsonAdmissionCodes.length()) {
                val str = jsonAdmissionCodes.get(0) as String
                requesterDetailsDto!!.requeserName =
                    ProjectUtils.getCorrectedString(
                        requeserName
                            .plus("(")
                            .plus(str)
                            .plus(")")
                    )
            }
        }
        val jsonProgram =
            jsonRequesterDetails!!.optJSONArray("programs")
        if (jsonProgram != null) {
            if (jsonProgram.length() > 0) {
                for (j in 0 until jsonProgram.length()) {
                    val str = jsonProgram.get(0) as String
                    requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(str)
                }
            }
        }
        val jsonBatch =
            jsonRequesterDetails!!.optJSONArray("batches")
        if (jsonBatch != null) {
            if (jsonBatch.length() > 0) {
                for (k in 0 until jsonBatch.length()) {
                    val str = jsonBatch.get(0) as String
                    requesterDetailsDto!!.batch =
                        ProjectUtils.getCorrectedString(str)
                }
            }
        }

        // Request Assigned To Section
        val defaultAssignee =
            jsonBasicDetails!!.optJSONObject("defaultAssignee")
        // Shows "-" when there is no assignee object or its value corrects to an empty string.
        if (defaultAssignee != null) {
            val value = defaultAssignee.optString(
                "value"
            )
            if (!ProjectUtils.getCorrectedString(value).equals("", true)) {
                binding!!.tvRequestAssignedTo.text = ProjectUtils.getCorrectedString(value)
            } else {
                binding!!.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding!!.tvRequestAssignedTo.text = "-"
        }

        // Show Mandatory Documents -Start
        val documentRules =
            jsonBasicDetails!!.optJSONArray("documentRules") ?: JSONArray()
        documentMandatoryList = ArrayList()
        // A rule without "documentType" throws here.
        for (i in 0 until documentRules.length()) {
            val jsonObject = documentRules.optJSONObject(i)
            val documentType =
                jsonObject.optJSONObject("documentType")!!
            val id =
                documentType.optInt("id")
            val value =
                documentType.optString("value")
            // Each row starts with an empty path; the launcher result fills it in.
            documentMandatoryList!!.add(MandatoryDocumentDto(id, value, ""))
        }

        // Shows the mandatory section only when at least one rule exists. With zero rules, the
        // submit check compares 0 with 0 and passes.
        if (documentMandatoryList != null && documentMandatoryList!!.size > 0) {
            binding!!.llMandatoryDoc.visibility = View.VISIBLE

            mandatoryDocumentsAddAdapter =
                MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
            binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            // The click stores position and list before launching, because the result callback
            // reads both to know which row to update.
            binding!!.lvMandatory.setOnItemClickListener { parent, view, pos, id ->
                position = pos
                list = documentMandatoryList!!.get(position)
                val title = list!!.value
                val openMandatoryDocumentDialog =
                    Intent(mContext, MandatoryDocumentDialog::class.java)
                // The dialog gets the document name as its title.
                openMandatoryDocumentDialog.putExtra("title", title)
                myMandatoryLauncher.launch(openMandatoryDocumentDialog)
            }
        } else {
            binding!!.llMandatoryDoc.visibility = View.GONE
        }

        // Bind Scholarship Details -Start
        val jsonScholarArray = jsonScholarShip?.getJSONArray("whatever") ?: JSONArray()
        ProjectUtils.disableSpinner2(binding!!.spnScholarshipName, true)
        // The placeholder sits at index 0, so spinner positions match list indices one to one.
        // Real entries start at position 1.
        scholarshipNameList = ArrayList()
        scholarshipNameList!!.add(ScholarshipNameDto(0, "0", "Select", ""))
        for (i in 0 until jsonScholarArray.length()) {
            val jsonObject = jsonScholarArray.optJSONObject(i)
            val id = jsonObject.optInt("id")
            val amount = jsonObject.optString("amount")
            val scholarshipName = jsonObject.optString("scholarshipName")
            val scholarshipAmountType = jsonObject.optString("scholarshipAmountType")
            scholarshipNameList!!.add(
                ScholarshipNameDto(id, amount, scholarshipName, scholarshipAmountType)
            )
        }
        scholarshipNameAdapter = ScholarshipNameAdapter(mContext, scholarshipNameList)
        binding!!.spnScholarshipName.adapter = scholarshipNameAdapter
        scholarshipNameAdapter!!.notifyDataSetChanged()
        binding!!.spnScholarshipName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, v: View?, pos: Int, p3: Long) {
                ProjectUtils.hideKeyboard(this@AddScholarshipRequestActivity)
                // pos indexes scholarshipNameList directly, which works because the adapter was
                // built from that same list.
                val dto = scholarshipNameList!![pos]
                scholarshipNameId = dto.id
                // The amount shown here is what submitRequestDetails sends as scholarshipAmount.
                // The placeholder clears it, so the amount sent is empty.
                if (pos > 0) {
                    val amount = ProjectUtils.getCorrectedString(dto.amount)
                    binding!!.tvAmount.text = amount
                } else {
                    binding!!.tvAmount.text = ""
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    /**
     * Dispatches clicks from the three views wired in initialize after the base class handles the
     * click.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {

            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            R.id.ivAdd -> {
                val openVoluntaryDocumentDialog =
                    Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(openVoluntaryDocumentDialog)
            }

            // Checks the inputs in order and reports only the first that fails: a non-blank
            // remark, a spinner choice other than the placeholder, and a file on every mandatory
            // row.
            R.id.btnSubmit -> {
                binding!!.let { db ->
                    if (db.etRemark.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(mContext,
                            "Please enter " + translationManager.requestReasonRemarkKey)
                        db.etRemark.requestFocus()
                    } else if (db.spnScholarshipName.selectedItemPosition == 0) {
                        ProjectUtils.showLong(this@AddScholarshipRequestActivity,
                            "Please select " + translationManager.scholarshipNameKey)
                    } else if (documentMandatoryList!!.size != tempList.size) {
                        ProjectUtils.showLong(this@AddScholarshipRequestActivity,
                            "Please upload all mandatory documents")
                    } else {
                        firebaseEventLog("SCHOLARSHIP_REQUEST_APPLY")
                        submitRequestDetails(jsonBasicDetails!!)
                    }
                }
            }
        }
    }

    /**
     * Builds the request body from the settings JSON, the two document lists, the chosen
     * scholarship and the stored user data, then posts it. The catch block covers only errors
     * raised while building the body and starting the call.
     */
    private fun submitRequestDetails(jsonResponse: JSONObject) {
        // Init views/var
        var response = ""
        var respJsonObject: JSONObject? = null
        val networkCalls = NetworkCalls(this)

        // Create a JSONObject
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", JSONObject.NULL)
            jsonObject.put("version", 0)

            val enteredBy = JSONObject()
            // The same stored user id is sent as both enteredBy and requester.
            enteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("enteredBy", enteredBy)

            // The requester type follows the parent flag saved in shared preferences.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                jsonObject.put("requesterType", "PARENTS")
            } else {
                jsonObject.put("requesterType", "STUDENT")
            }

            val requester = JSONObject()
            requester.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("requester", requester)

            // The same timestamp text is reused as each mandatory document's submissionDate.
            val requestDate = ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            jsonObject.put("requestDate", requestDate)
            jsonObject.put("remarks", binding!!.etRemark.text.toString().trim())
            jsonObject.put("comment", "")
            jsonObject.put("isWithdrawn", false)

            // The setting id comes from the response of the second GET call.
            val serviceRequestSetting_id =
                jsonResponse.optString("id")
            val serviceRequestSetting = JSONObject()
            serviceRequestSetting.put("id", serviceRequestSetting_id)
            jsonObject.put("serviceRequestSetting", serviceRequestSetting)

            val documentsArray = JSONArray()
            // One entry per mandatory row, carrying its uploaded path and its document type id.
            // Validation in onClick has already required a file on every row.
            if (documentMandatoryList != null) {
                if (documentMandatoryList?.size!! > 0) {
                    for (i in 0 until documentMandatoryList?.size!!) {
                        val document = JSONObject()
                        document.put("isElectronic", true)
                        document.put("isInspectionRequired", false)
                        document.put("path", documentMandatoryList!![i].path)
                        document.put("submissionDate", requestDate)
                        document.put("type", "EXT_DOCUMENT")

                        val documentType_id = documentMandatoryList!![i].id
                        val documentType = JSONObject()
                        documentType.put("id", documentType_id)
                        document.put("documentType", documentType)

                        document.put("validTillDate", "")

                        documentsArray.put(document)
                    }
                }
            }
            jsonObject.put("documents", documentsArray)

            val voluntaryDocumentsArray = JSONArray()
            // One entry per voluntary file. updateIcon caps this at five.
            if (documentVoluntaryList.size > 0) {
                for (i in 0 until documentVoluntaryList.size) {
                    val voluntaryDocument = JSONObject()
                    voluntaryDocument.put("name", documentVoluntaryList[i].value)
                    voluntaryDocument.put("path", documentVoluntaryList[i].path)
                    voluntaryDocument.put("type", "DOCUMENT")

                    voluntaryDocumentsArray.put(voluntaryDocument)
                }
            }
            jsonObject.put("voluntaryDocuments", voluntaryDocumentsArray)

            jsonObject.put("followupDetails", JSONObject.NULL)
            jsonObject.put("approvalDetails", JSONObject.NULL)
            jsonObject.put("feeDetail", JSONObject.NULL)
            jsonObject.put("dueDate", JSONObject.NULL)

            val defaultAssignee =
                jsonResponse.optJSONObject("defaultAssignee")
            // Falls back to assignee id 0 when the settings JSON has no defaultAssignee.
            var defaultAssignee_id = 0
            if (defaultAssignee != null) {
                defaultAssignee_id = defaultAssignee.optInt("id")
            }
            val detailObject = JSONObject()
            detailObject.put("id", "")
            detailObject.put("version", "")

            val assignee = JSONObject()
            assignee.put("id", defaultAssignee_id)
            detailObject.put("assignee", assignee)

            // 0 would mean the placeholder, which onClick has already excluded.
            detailObject.put("scholarshipId", scholarshipNameId)
            detailObject.put("scholarshipAmount", binding!!.tvAmount.text.toString().trim())
            detailObject.put("serviceRequest", JSONObject.NULL)
            jsonObject.put("detail", detailObject)

            jsonObject.put("admissionId", sharedPrefrenceManager.admissionIDFromKey)

            networkCalls.getResponseWithPostJSONObjectMethod2(mContext, "https://campus.example/rest/scholarshipServiceRequest", true, jsonObject) { result: Boolean, info: String, jsonObject1: Any? ->
                if (result) {
                    response = jsonObject1.toString()

                    respJsonObject = JSONObject(response)
                    // optInt gives 0 when "response" is missing, and 0 counts as a failure below.
                    val respResonse = respJsonObject?.optInt("response")

                    if (respResonse!! > 0) {
                        // Request Submitted Successfully
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success),
                            getString(R.string.scholarship_request_submitted_successfully))
                        // Sets this global flag after a successful submit, then closes the form.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error),
                            getString(R.string.something_went_wrong))
                    }
                } else {
                    // Replaces underscores in the error text with spaces before showing it. For
                    // example, "NOT_ALLOWED" is shown as "NOT ALLOWED".
                    if (info.contains("_")) {
                        val data = info.replace("_", " ")
                        ToastHelper.showError(mContext, getString(R.string.text_error), data)
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error), info)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showError(mContext, getString(R.string.text_error),
                getString(R.string.something_went_wrong))
            // Logs a failure event only for errors caught while building the body.
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows a full-width popup with the requester fields from requesterDetailsDto; only the close
     * icon dismisses it.
     */
    private fun showRequesterDetailsDialog() {
        val dialogView: View = layoutInflater
            .inflate(R.layout.leave_requester_details_dialog, null)
        val builder = Dialog(mContext)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(dialogView)
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)

        val textViewTitle = builder.findViewById<TextView>(R.id.titleTextView)
        // The title is uppercased with Locale.ROOT, so the result does not depend on the device
        // language.
        textViewTitle.text = translationManager.requesterDetailsKey.uppercase(Locale.ROOT)

        val ivClose = builder.findViewById<AppCompatImageView>(R.id.ivClose)

        val tvRequesterName1 = builder.findViewById<TextView>(R.id.tvRequesterName1)
        tvRequesterName1.text = translationManager.requesterNameKey

        val tvBatch1 = builder.findViewById<TextView>(R.id.tvBatch1)
        tvBatch1.text = translationManager.batchKey

        val tvProgram1 = builder.findViewById<TextView>(R.id.tvProgram1)
        tvProgram1.text = translationManager.programKey

        val tvEmailId1 = builder.findViewById<TextView>(R.id.tvEmailId1)
        tvEmailId1.text = translationManager.emailIdKey

        val tvMobileNumber1 = builder.findViewById<TextView>(R.id.tvMobileNumber1)
        tvMobileNumber1.text = translationManager.mobileNumberKey

        val tvRequesterName = builder.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = builder.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = builder.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = builder.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = builder.findViewById<TextView>(R.id.tvMobileNumber)

        // If the load never built the model, only the labels are filled.
        requesterDetailsDto?.let { dto ->
            val requesterName = ProjectUtils.getCorrectedString(dto.requeserName)
            val batch = ProjectUtils.getCorrectedString(dto.batch)
            val program = ProjectUtils.getCorrectedString(dto.program)
            val emailId = ProjectUtils.getCorrectedString(dto.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(dto.mobileNumber)

            // Any field that corrects to an empty string is shown as "-".
            if (!requesterName.equals("", true)) tvRequesterName.text = requesterName else tvRequesterName.text = "-"
            if (!batch.equals("", true)) tvBatch.text = batch else tvBatch.text = "-"
            if (!program.equals("", true)) tvProgram.text = program else tvProgram.text = "-"
            if (!emailId.equals("", true)) tvEmailId.text = emailId else tvEmailId.text = "-"
            if (!mobileNumber.equals("", true)) tvMobileNumber.text = mobileNumber else tvMobileNumber.text = "-"
        }

        ivClose.setOnClickListener { builder.dismiss() }
        val lp = WindowManager.LayoutParams()
        val alertWindow = builder.window
        // Copies the current window attributes and sets them back after show(), changing only the
        // width and height.
        lp.copyFrom(alertWindow!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        builder.show()
        builder.window!!.attributes = lp
    }

    /**
     * Hides the refresh item and returns true so the menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through the overridden onBackPressed, so it asks for
            // confirmation too.
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // These flags clear the whole task, so the dashboard starts as a new root and no
                // earlier screen stays behind it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the soft keyboard every time window focus changes, including after a dialog or picker
     * closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Enables the add icon while there are fewer than five voluntary files. At four it stays
     * active; the fifth upload switches it to the inactive image and disables it.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        binding!!.let { db ->
            if (documentVoluntaryList.size < 5) {
                db.ivAdd.setImageResource(R.drawable.ic_plus_active)
                db.ivAdd.isEnabled = true
            } else {
                db.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
                db.ivAdd.isEnabled = false
            }
        }
    }

    /**
     * Does not call super, so back never closes the screen directly; only the dialog's confirm
     * button finishes it.
     */
    override fun onBackPressed() {
        showPopup()
    }

    /**
     * The confirm callback dismisses the dialog, sets the slide animation and finishes. The cancel
     * callback only dismisses the dialog.
     */
    private fun showPopup() {
        val message: String = getString(R.string.confirmation_message)

        ProjectUtils.showDialog(mContext, "",
            message,
            { dialog, _ ->
                dialog.dismiss()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()
            },
            { dialog, _ ->
                dialog.dismiss()
            }, false)
    }
    
    /**
     * Called by the mandatory adapter when a file is removed. It clears the row's path and name
     * flag and drops the row from tempList, so submit is blocked until that row is uploaded again.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!!.set(pos, dto)
        // Uploaded documents are kept in upload order, not by list position
        tempList.remove(dto)
        // Rebuilds the adapter so the cleared row shows its empty state.
        mandatoryDocumentsAddAdapter =
            MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
        binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
