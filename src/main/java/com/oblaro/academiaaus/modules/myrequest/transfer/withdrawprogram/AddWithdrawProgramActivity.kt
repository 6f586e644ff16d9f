/*
 * Builds the withdraw-from-program request form: it loads the requester's details, the request
 * settings and the student's programs, then fills the form and posts the request. The three GET
 * calls run one after another, each started from the previous call's success callback, and
 * populateData fills the screen only when all three JSON fields are set. Mandatory documents are
 * attached through MandatoryDocumentDialog and tracked in tempList, and voluntary ones through
 * VoluntaryDocumentDialog in documentVoluntaryList. On submit, onClick checks the remark, the
 * program choice and the mandatory uploads before submitRequestDetails builds the JSON body from
 * the loaded settings and the form state.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.withdrawprogram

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

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.WithdrawProgramAddActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.others.adapters.MandatoryDocumentsAddAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.MandatoryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.adapters.FromToProgramAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiaaus.modules.myrequest.transfer.withdrawprogram.adapters.WPVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * Also acts as the removal callback of MandatoryDocumentsAddAdapter, so clearing an attached
 * mandatory document lands in onClickRemove.
 */
class AddWithdrawProgramActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {

    /**
     * Set in onCreate before any network call, so every method below can use it as the context for
     * calls, adapters and intents.
     */
    private lateinit var mContext: Context
    lateinit var binding: WithdrawProgramAddActivityBinding
    /**
     * The three responses below stay null until their call parses successfully; populateData
     * treats any null one as "not ready".
     */
    var jsonFrom: JSONObject? = null
    var jsonRequesterDetails: JSONObject? = null
    var jsonBasicDetails: JSONObject? = null

    var fromProgramList: ArrayList<FromToProgramDto>? = null
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    var fromProgramAdapter: FromToProgramAdapter? = null
    var wpVoluntaryDocumentsAdapter: WPVoluntaryDocumentsAdapter? = null
    /**
     * Read from the launching intent and sent as requestTypeId; it stays empty until onCreate
     * reads the extra.
     */
    var requestId: String? = ""
    var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Id of the program picked in the spinner. It stays 0 while the "Select" placeholder is chosen
     * and is sent as the detail's program id.
     */
    var fromProgramId: Int = 0
    /**
     * Together with position, this is the mandatory row whose upload dialog is open; the result
     * callback writes the returned path into it.
     */
    var list: MandatoryDocumentDto? = null
    var position = 0
    /**
     * Mandatory documents that currently have an upload. Its size is compared with
     * documentMandatoryList in onClick to decide whether every document is attached.
     */
    var tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    /**
     * Voluntary documents added through the dialog, in the order they were added; updateIcon uses
     * its size to cap how many can be added.
     */
    var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    private val TAG = AddWithdrawProgramActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WithdrawProgramAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()
        // The extra is read after initialize() but before the first call, which needs it in the
        // chained second request.
        requestId = intent.getStringExtra("requestId");
        populateRequesterContent();
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = "WITHDRAW FROM PROGRAM "
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // The toolbar is tinted only when the global colour flag is on; otherwise it keeps its
        // layout colours.
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar)
        }
        // All three views route to this activity's onClick, which tells them apart by view id.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.tvRequesterDetails1.text = getTranslationManager().requesterDetailsKey
        binding.tvRequestAssignedTo1.text = getTranslationManager().assignedToKey
        binding.tvRequestReason1.text = getTranslationManager().requestReasonRemarkKey
        binding.tvProgramEnrolledFor1.text = getTranslationManager().programEnrolledForKey
        binding.tvMandatory.text = getTranslationManager().mandatoryDocumentsKey
        binding.tvVoluntory.text = getTranslationManager().voluntaryDocumentKey
        firebaseEventLog("WITHDRAW_FROM_PROGRAM_REQUEST")
    }

    /**
     * First step of the load chain: the progress dialog is shown here and is hidden either in a
     * failure branch of one of the three callbacks or when the last call returns.
     */
    private fun populateRequesterContent() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["id"] = networkCalls.studentId.toString()
        showProgressDialog(mContext)

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/serviceRequest/findStudentRequesterDetails",
            false,
            params
        ) { calledSuccessfully, returnedMessage, response ->
            if (calledSuccessfully) {
                try {
                    jsonRequesterDetails = JSONObject(response.toString())
                    // A missing "requestId" extra makes requestId null; the !! then throws inside
                    // this try, so the catch below hides the dialog and the form stays unfilled.
                    populateWPBasicDetails(requestId!!)
                } catch (ee: Exception) {
                    ee.printStackTrace()
                    // On failure populateData() fills the form only once every response has
                    // arrived.
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + ee.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, returnedMessage)
            }
        }
    }

    /**
     * Second step: it fetches the request settings for this request type, location, program and
     * student. Its response supplies the default assignee, the document rules and the setting id
     * used on submit.
     */
    private fun populateWPBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = networkCalls.programId.toString()
        params["studentId"] = networkCalls.studentId.toString()

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            params
        ) { calledSuccessfully, returnedMessage, response ->
            if (calledSuccessfully) {
                try {
                    // Only a parsed settings response starts the third call; any parse failure
                    // ends the chain in the catch.
                    jsonBasicDetails = JSONObject(response.toString())
                    populateFromProgram()

                } catch (ee: Exception) {
                    ee.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + ee.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, returnedMessage)
            }
        }
    }

    /**
     * Third and last step of the load chain, fetching the student's programs for the spinner.
     */
    private fun populateFromProgram() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/programBatchStudent/findProgramsByStudentId",
            false,
            params
        ) { calledSuccessfully, returnedMessage, response ->

            hideProgressDialog()

            // The dialog is hidden before the result is checked, so it closes on success and on
            // failure alike.
            if (calledSuccessfully) {
                try {
                    jsonFrom = JSONObject(response.toString())
                    populateData()

                } catch (ee: Exception) {
                    ee.printStackTrace()
                    // Clearing jsonFrom makes populateData return without filling anything, and
                    // the spinner is then disabled so no program can be chosen.
                    jsonFrom = null
                    populateData()
                    ProjectUtils.showLog(TAG, "" + ee.message)
                    ProjectUtils.disableSpinner2(binding.spnProgramEnrolledFor, false)
                }
            } else {
                populateData()
                ProjectUtils.showLog(TAG, returnedMessage)
            }
        }
    }

    /**
     * Fills the requester details, the assignee label, the mandatory document list and the program
     * spinner. It returns without filling anything unless jsonRequesterDetails, jsonBasicDetails
     * and jsonFrom are all set.
     */
    private fun populateData() {
        if (jsonRequesterDetails == null || jsonBasicDetails == null || jsonFrom == null) return
        // A fresh DTO is built on every fill; showRequesterDetailsDialog reads it later and shows
        // "-" for each empty field.
        requesterDetailsDto = RequesterDetailsDto()
        val requester_name = jsonRequesterDetails!!.optString("printName")
        val mobile_no = jsonRequesterDetails!!.optString("mobileNumber")
        val email_id = jsonRequesterDetails!!.optString("emailId")
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requester_name)
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(requester_name)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobile_no)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(email_id)
        // When the first admission code is present and not null, the name kept in the DTO becomes
        // "name(code)". The main screen keeps the plain name set above, so the code shows only in
        // the details dialog.
        val admission_code = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        if (admission_code != null && !admission_code.isNull(0)) {
            if (admission_code.length() > 0) {
                for (i in 0 until admission_code.length()) {
                    val batch = admission_code[0] as String
                    requesterDetailsDto!!.requeserName =
                        ProjectUtils.getCorrectedString("$requester_name($batch)")
                }
            }
        }
        val program = jsonRequesterDetails!!.optJSONArray("programs")
        if (program != null && program.length() > 0) {
            for (i in 0 until program.length()) {
                val program_name = program[0] as String
                requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(program_name)
            }
        }
        val batch = jsonRequesterDetails!!.optJSONArray("batches")
        if (batch != null && batch.length() > 0) {
            for (i in 0 until batch.length()) {
                val batch_name = batch[0] as String
                requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batch_name)
            }
        }
        // A missing assignee object and an empty assignee value both show "-".
        val assignedTo = jsonBasicDetails!!.optJSONObject("defaultAssignee")
        if (assignedTo != null) {
            val assignedToValue = ProjectUtils.getCorrectedString(assignedTo.optString("value"))
            if (!assignedToValue.equals("", ignoreCase = true)) {
                binding.tvRequestAssignedTo.text = assignedToValue
            } else {
                binding.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding.tvRequestAssignedTo.text = "-"
        }

        // A missing documentRules array is treated as empty. For example, no rules gives an empty
        // list, the section is hidden, and the upload check in onClick passes because both sizes
        // are 0.
        val documentRules = jsonBasicDetails!!.optJSONArray("documentRules") ?: JSONArray()
        documentMandatoryList = ArrayList()
        for (i in 0 until documentRules.length()) {
            val obj = documentRules.optJSONObject(i)
            val `object` = obj.optJSONObject("documentType")
            val id = `object`!!.optInt("id")
            val value = `object`.optString("value")
            // Each rule becomes a row with an empty path; the path is filled only when an upload
            // result comes back.
            documentMandatoryList!!.add(MandatoryDocumentDto(id, value, ""))
        }

        if (documentMandatoryList != null && documentMandatoryList!!.size > 0) {
            binding.llMandatoryDoc.visibility = View.VISIBLE
            mandatoryDocumentsAddAdapter =
                MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
            binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            binding.lvMandatory.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, view, i, l ->
                    position = i
                    list = documentMandatoryList!![position]
                    val title = list!!.getValue()
                    val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                    intent.putExtra("title", title)
                    myMandatoryLauncher.launch(intent)
                }
        } else {
            binding.llMandatoryDoc.visibility = View.GONE
        }

        val jsonArray = jsonFrom!!.getJSONArray("whatever")
        // Re-enables the spinner, which the failure path in populateFromProgram disables.
        ProjectUtils.disableSpinner2(binding.spnProgramEnrolledFor, true)
        fromProgramList = ArrayList()
        // Index 0 is a placeholder with id 0, so spinner position i maps to program i - 1 of the
        // response; onClick rejects position 0.
        fromProgramList!!.add(FromToProgramDto("Select", "", 0))
        for (i in 0 until jsonArray.length()) {
            val jsonObject1 = jsonArray.optJSONObject(i)
            val name = jsonObject1.optString("value")
            val code = jsonObject1.optString("code")
            val id = jsonObject1.optInt("id")
            fromProgramList!!.add(FromToProgramDto(name, code, id))
        }

        fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
        binding.spnProgramEnrolledFor.adapter = fromProgramAdapter
        fromProgramAdapter!!.notifyDataSetChanged()
        // Every selection, including the placeholder, overwrites fromProgramId. For example, with
        // [Select, A(id 12), B(id 15)] picking position 2 sets it to 15.
        binding.spnProgramEnrolledFor.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    ProjectUtils.hideKeyboard(this@AddWithdrawProgramActivity)
                    val model = fromProgramList!![position]
                    fromProgramId = model.id
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            // The checks run in order and stop at the first failure: remark, then program, then
            // mandatory uploads. If populateData never ran, the list is null and null differs from
            // tempList.size, so the request is not sent.
            R.id.btnSubmit -> {
                if (binding.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + getTranslationManager().requestReasonRemarkKey
                    )
                    binding.etRemark.requestFocus()
                } else if (binding.spnProgramEnrolledFor.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + getTranslationManager().programEnrolledForKey
                    )
                } else if (documentMandatoryList?.size != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                } else {
                    firebaseEventLog("WITHDRAW_FROM_PROGRAM_REQUEST_APPLY")
                    // jsonBasicDetails is non-null here because the list check passes only after
                    // populateData has run, and populateData requires all three responses.
                    submitRequestDetails(jsonBasicDetails!!)
                }
            }
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }
        }
    }

    /**
     * Builds the request body from the settings response passed in, the form fields and the stored
     * ids, then posts it. The body holds the mandatory and voluntary document arrays and a detail
     * object with assignee, program and admission ids.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", JSONObject.NULL)
            jsonObject.put("version", 0)
            val jsonObject2 = JSONObject()
            // The same stored user id is sent as both enteredBy and requester.
            jsonObject2.put("id", getSharedPrefrenceManager().userIDFromKey)
            jsonObject.put("enteredBy", jsonObject2)
            // The saved parent flag picks the requester type: PARENTS when set, STUDENT otherwise.
            if (getSharedPrefrenceManager().isParentStatusFromKey) {
                jsonObject.put("requesterType", "PARENTS")
            } else {
                jsonObject.put("requesterType", "STUDENT")
            }
            val jsonObject3 = JSONObject()
            jsonObject3.put("id", getSharedPrefrenceManager().userIDFromKey)
            jsonObject.put("requester", jsonObject3)
            // One timestamp is used for the request date and for every mandatory document's
            // submission date.
            val date = ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            jsonObject.put("requestDate", date)
            jsonObject.put(
                "remarks",
                binding.etRemark.text.toString().trim()
            )
            jsonObject.put("comment", "")
            jsonObject.put("isWithdrawn", false)
            val jsonObject4 = JSONObject()
            // Links the request to the service-request setting loaded in populateWPBasicDetails.
            jsonObject4.put("id", getJsonData.optString("id"))
            jsonObject.put("serviceRequestSetting", jsonObject4)
            val jsonArray = JSONArray()
            // Every mandatory row is sent with its stored path; the check in onClick has already
            // required each one to be uploaded.
            if (documentMandatoryList != null && documentMandatoryList!!.size > 0) {
                for (k in documentMandatoryList!!.indices) {
                    val temp = JSONObject()
                    temp.put("isElectronic", true)
                    temp.put("isInspectionRequired", false)
                    temp.put("path", documentMandatoryList!![k].getPath())
                    temp.put("submissionDate", date)
                    temp.put("type", "EXT_DOCUMENT")
                    val jsonDocumentType = JSONObject()
                    jsonDocumentType.put("id", documentMandatoryList!![k].getId())
                    temp.put("documentType", jsonDocumentType)
                    temp.put("validTillDate", "")
                    jsonArray.put(temp)
                }
            }
            jsonObject.put("documents", jsonArray)
            val jsonArray2 = JSONArray()
            // Voluntary documents are sent with the name from the dialog and the uploaded path, at
            // most as many as updateIcon allows to be added.
            if (documentVoluntaryList.size > 0) {
                for (y in documentVoluntaryList.indices) {
                    val jsonObj = JSONObject()
                    jsonObj.put("name", documentVoluntaryList.get(y).value)
                    jsonObj.put("path", documentVoluntaryList.get(y).path)
                    jsonObj.put("type", "DOCUMENT")
                    jsonArray2.put(jsonObj)
                }
            }
            jsonObject.put("voluntaryDocuments", jsonArray2)
            jsonObject.put("followupDetails", JSONObject.NULL)
            jsonObject.put("approvalDetails", JSONObject.NULL)
            jsonObject.put("dueDate", JSONObject.NULL)
            // The assignee id defaults to 0 when the settings carry no default assignee.
            val defaultAssignee = getJsonData.optJSONObject("defaultAssignee")
            var defult_assignee_id = 0
            if (defaultAssignee != null) {
                defult_assignee_id = defaultAssignee.optInt("id")
            }
            val jsonObject5 = JSONObject()
            jsonObject5.put("id", "")
            jsonObject5.put("version", "")
            val jsonObject6 = JSONObject()
            jsonObject6.put("id", defult_assignee_id)
            jsonObject5.put("assignee", jsonObject6)
            val jsonObject7 = JSONObject()
            // The program id comes from the spinner selection, which onClick guarantees is not the
            // placeholder.
            jsonObject7.put("id", fromProgramId)
            jsonObject5.put("program", jsonObject7)
            jsonObject5.put("serviceRequest", JSONObject.NULL)
            jsonObject5.put("admissionId", "" + getSharedPrefrenceManager().admissionIDFromKey)
            jsonObject.put("detail", jsonObject5)
            // The body is posted as JSON; the callback receives a success flag, a message and the
            // response.
            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "https://portal.example/rest/programWithdrawalServiceRequest",
                true,
                jsonObject
            ) { calledSuccessfully, message, response ->
                if (calledSuccessfully) {
                    val myResponse = JSONObject(response.toString())
                    val retrunValue = myResponse.optInt("response")
                    // Success is decided by the "response" field, which must be a positive
                    // integer; a missing or non-numeric field gives 0 and shows the generic error.
                    if (retrunValue > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            getString(R.string.withdraw_from_program_request_submitted_successfully)
                        )
                        // Sets the app-wide update flag before closing this screen.
                        AcademiaApp.isUpdate = true
                        this@AddWithdrawProgramActivity.finish()
                    } else ToastHelper.showError(
                        mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                } else {
                    // Underscores in the failure message are shown as spaces, so
                    // "REQUEST_ALREADY_EXISTS" is shown as "REQUEST ALREADY EXISTS"; other
                    // messages are shown as they are.
                    if (message.contains("_")) {
                        var message = message
                        message = message.replace("_", " ")
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            message
                        )
                    } else {
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            message
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Handles exceptions raised while the body is built: it hides the dialog, shows a
            // generic error and logs a failure event.
            e.printStackTrace()
            hideProgressDialog()
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows the requester details from requesterDetailsDto in a dialog that only the close icon
     * dismisses, with translated labels.
     */
    private fun showRequesterDetailsDialog() {
        val myDialog = Dialog(mContext)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setContentView(dialogView)
        myDialog.setCancelable(false)
        myDialog.setCanceledOnTouchOutside(false)
        val tvTitle = dialogView.findViewById<TextView>(R.id.titleTextView)
        val ivClose = dialogView.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = dialogView.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = dialogView.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = dialogView.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = dialogView.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = dialogView.findViewById<TextView>(R.id.tvMobileNumber1)
        tvTitle.text = getTranslationManager().requesterDetailsKey.uppercase()
        tvRequesterName1.text = getTranslationManager().requesterNameKey
        tvBatch1.text = getTranslationManager().batchKey
        tvProgram1.text = getTranslationManager().programKey
        tvEmailId1.text = getTranslationManager().emailIdKey
        tvMobileNumber1.text = getTranslationManager().mobileNumberKey
        val tvRequesterName = dialogView.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = dialogView.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = dialogView.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = dialogView.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = dialogView.findViewById<TextView>(R.id.tvMobileNumber)
        // Without a DTO, the value views keep whatever the layout defines; with one, every empty
        // value is shown as "-".
        if (requesterDetailsDto != null) {
            val requeserName =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            if (!requeserName.equals("", ignoreCase = true)) {
                tvRequesterName.text = requeserName
            } else {
                tvRequesterName.text = "-"
            }

            if (!batch.equals("", ignoreCase = true)) {
                tvBatch.text = batch
            } else {
                tvBatch.text = "-"
            }

            if (!program.equals("", ignoreCase = true)) {
                tvProgram.text = program
            } else {
                tvProgram.text = "-"
            }

            if (!emailId.equals("", ignoreCase = true)) {
                tvEmailId.text = emailId
            } else {
                tvEmailId.text = "-"
            }

            if (!mobileNumber.equals("", ignoreCase = true)) {
                tvMobileNumber.text = mobileNumber
            } else {
                tvMobileNumber.text = "-"
            }
        }
        ivClose.setOnClickListener { myDialog.dismiss() }
        // The window attributes are copied, widened to full width with height wrapping the
        // content, and applied once the dialog is showing.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(myDialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        myDialog.show()
        myDialog.window!!.attributes = layoutParams
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Assumes the menu built by the superclass contains a refresh item; it is hidden on this
        // screen.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // Opens the dashboard as the root of a new task, clearing the activity stack, and
            // closes this screen.
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The keyboard is hidden on every window focus change, including when the screen first gains
     * focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this@AddWithdrawProgramActivity)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts; it is launched
     * from the mandatory row click handler.
     */
    private val myMandatoryLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result != null) {
            // A cancelled dialog leaves the row, tempList and adapter unchanged.
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val myPath = intent!!.getStringExtra("path")
                // Relies on list and position set by the row click that opened the dialog; the
                // returned path and the name flag are written into that row.
                list!!.setShowDocName(true)
                list!!.setPath(myPath)
                documentMandatoryList!![position] = list!!
                // Counts toward the upload check in onClick, once per row.
                if (!tempList.contains(list!!)) tempList.add(list!!)
                // A new adapter is built over the same list so the row shows its document name.
                mandatoryDocumentsAddAdapter =
                    MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                binding.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
                mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears the document attached to row pos. The row stays in the mandatory list with an empty
     * path, so onClick blocks submission until it is uploaded again.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.setShowDocName(false)
        dto.setPath("")
        documentMandatoryList!![pos] = dto
        // tempList holds uploaded documents only, so its indices differ from pos
        tempList.remove(dto)
        // The list is rebound through a new adapter, as in the upload callback, so the cleared row
        // no longer shows a document name.
        mandatoryDocumentsAddAdapter =
            MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }

    /**
     * Handles the voluntary document dialog: each OK result adds one document, refreshes the add
     * icon and rebinds the voluntary list.
     */
    private val myVoluntaryLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result != null) {
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val myPath = intent!!.getStringExtra("path")
                val myDocName = intent.getStringExtra("docName")
                // Both extras are stored as returned, with no check for null or empty values.
                documentVoluntaryList.add(VoluntaryDocumentDto(myDocName, myPath))
                // Called after the add, so the icon reflects the new count.
                updateIcon(documentVoluntaryList)

                wpVoluntaryDocumentsAdapter =
                    WPVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                binding!!.lvVoluntary.setAdapter(wpVoluntaryDocumentsAdapter)
                wpVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Enables the add icon below 5 voluntary documents and disables it from 5 up. For example, the
     * fourth add leaves it active and the fifth add disables it.
     */
    fun updateIcon(documentVoluntaryList: java.util.ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.isEnabled = true
        } else {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.isEnabled = false
        }
    }

    /**
     * Back, and the toolbar home button that calls this, always asks for confirmation instead of
     * closing at once.
     */
    override fun onBackPressed() {
        showPopup()
    }

    /**
     * The positive action dismisses the dialog, sets the slide transition and finishes the
     * activity; the negative action only dismisses the dialog.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(mContext, "", getString(R.string.confirmation_message), { dialog, which ->
            dialog.dismiss()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
        }, { dialog, which -> dialog.dismiss() }, false)
    }
}
