/*
 * Shows one leave request to its requester. Three chained GET calls fetch the requester profile,
 * the leave request details and the mandatory documents, and one populateData pass fills the
 * screen from the three JSON objects they leave in fields. The progress dialog opens before the
 * first call, and whichever step ends the chain closes it. Footer tiles open the follow-up,
 * approval and execution screens using ids and values captured during populateData, so those taps
 * rely on that pass having run. Withdrawal goes through a confirmation dialog and an async server
 * task whose result comes back through onTaskComplete, which closes the screen on success.
 */
package com.oblaro.academiaaus.modules.myrequest.others.leaverequest

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.LeaveRequestDetailsActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.StatusClass
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.others.ApprovalActivity
import com.oblaro.academiaaus.modules.myrequest.others.ExecutionActivity
import com.oblaro.academiaaus.modules.myrequest.others.FollowupActivity
import com.oblaro.academiaaus.modules.myrequest.others.adapters.ViewMandatoryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.others.adapters.ViewVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.ExecutionCertificateDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequestDocumentsDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiaaus.networking.OptimizedServerCallAsyncTask
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Activity that holds the request identity from the launching intent plus the parsed server
 * responses, and reacts to clicks through the BaseActivity onClick and onTaskComplete hooks.
 */
class LeaveRequestDetailsActivity : BaseActivity() {
    lateinit var binding: LeaveRequestDetailsActivityBinding
    /**
     * Set from the intent in onCreate and reused as the lookup key for the detail and document
     * calls, the withdraw task and every footer intent.
     */
    var requestId = ""
    var requestCode = ""
    var status = ""
    /**
     * Starts as the intent value and is replaced by the default assignee from the server when the
     * response carries one.
     */
    var assignedTo = ""
    /**
     * Filled from the first approval entry and then overwritten by the execution user if an
     * execution detail exists; sent to the execution screen.
     */
    var approverName = ""
    /**
     * Taken from the detail response in populateData and sent to the follow-up screen; stays 0 if
     * that pass never reaches it.
     */
    var requestStatusId = 0
    private val TAG = "LeaveRequestDetailsActivity"
    /**
     * Reused for both lists: it holds voluntary documents first and is then replaced by a new list
     * for mandatory documents, so after populateData it holds the mandatory ones.
     */
    var documentList: ArrayList<RequestDocumentsDto>? = null
    var viewVoluntaryDocumentsAdapter: ViewVoluntaryDocumentsAdapter? = null
    var viewMandatoryDocumentsAdapter: ViewMandatoryDocumentsAdapter? = null
    var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Stays null unless the detail response has an executionDetail object; passed as a
     * Serializable extra to the execution screen either way.
     */
    var executionCertificateDto: ExecutionCertificateDto? = null
    /**
     * These three lateinit objects are assigned one per network step, and populateData reads all
     * of them. Reading one that was never assigned throws, and populateData's catch then stops the
     * rest of that pass.
     */
    lateinit var jsonRequesterDetails: JSONObject
    lateinit var jsonReqBasicDetails: JSONObject
    lateinit var jsonMandatoryDoc: JSONObject

    private lateinit var mContext: Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LeaveRequestDetailsActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate start")

        //  Initialize variable
        mContext = this@LeaveRequestDetailsActivity

        //  Getting data From Intent
        val i = intent
        // All four string extras are required: a missing one makes the !! throw here and the
        // activity fails to start.
        requestId = i.getStringExtra("requestId")!!
        requestCode = i.getStringExtra("requestCode")!!
        status = i.getStringExtra("status")!!
        assignedTo = i.getStringExtra("assignedTo")!!

        //  Initialize All View
        initialize()
        // Starts the network chain. The status check below runs right away, before any response
        // arrives.
        populateRequesterContent()

        // For finished requests (closed, withdrawn or rejected) the pending-days counter is
        // hidden, although populateData still writes its text.
        if (status.equals("Closed", ignoreCase = true) ||
            status.equals("Withdrawn", ignoreCase = true) ||
            status.equals("Rejected", ignoreCase = true)) {
            binding.tvCount.visibility = View.INVISIBLE
        }

        //  Firebase event log
        firebaseEventLog("MY_REQUEST_VIEW")
    }



    /**
     * Sets up the toolbar and translated labels and routes the clickable views to this activity's
     * onClick. It must run before populateData touches these views.
     */
    private fun initialize() {
        //Set the Toolbar
        val toolbar = binding.includeTB.groupToolbar
        // The toolbar title is the request code in upper case, so "lr-12" shows as "LR-12".
        toolbar.title = requestCode.uppercase()
        setSupportActionBar(binding.includeTB.groupToolbar)
        val actionbar = supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)

        // The module colour is only applied when the global colour flag is on.
        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorMyRequest, toolbar)

        //Topic Label
        binding.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding.tvEnteredBy1.text = translationManager.enteredByKey
        binding.tvRequestAssignedTo1.text = translationManager.requestAssignedToKey
        binding.tvRequestDate1.text = translationManager.requestDateKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvFromDateTime1.text = translationManager.leaveRequestFromKey
        binding.tvToDateTime1.text = translationManager.leaveRequestToKey
        binding.includeBottom.tvFollowUp.text = translationManager.followUpDetailsKey
        binding.includeBottom.tvApproval.text = translationManager.approvalDetailsKey
        binding.includeBottom.tvExecution.text = translationManager.executionDetailsKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntary.text = translationManager.voluntaryDocumentKey
        binding.tvComment1.text = translationManager.commentsKey

        //Click Listener
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.includeBottom.llFollowup.setOnClickListener(this)
        binding.includeBottom.llApproval.setOnClickListener(this)
        binding.includeBottom.llExecution.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
    }

    /**
     * First step of the chain: it fetches the logged-in student's requester profile and, on
     * success, moves on to the leave details. The progress dialog shown here is hidden only by a
     * later step or by a failure branch.
     */
    private fun populateRequesterContent() {
        //net work call to find name,email,mobile additional details
        val apiCalls = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        // The query id is the current student's id from NetworkCalls, not the request id.
        params["id"] = apiCalls.studentId.toString()
        showProgressDialog(mContext)
        apiCalls.getResponseWithGetMethod(mContext, "https://portal.example/rest/serviceRequest/findStudentRequesterDetails", false, params) { status, message, returnResponse ->
            if (status) {
                try {
                    jsonRequesterDetails = JSONObject(returnResponse.toString())
                    // The next call is made only after this response has parsed, so the three
                    // requests always run one after another.
                    populateLRBasicDetails(requestId)
                } catch (jex: Exception) {
                    jex.printStackTrace()
                    // The parse failed, so jsonRequesterDetails may be unassigned; populateData
                    // will then stop at its first read, leaving the views as they are in the
                    // layout.
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + jex.message)
                }
            } else {
                // When the first call fails, populateData is not called, so the screen keeps its
                // layout defaults.
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Second step: it fetches the leave request by id and, if that parses, requests the mandatory
     * documents. On any failure it renders what it has and ends the chain by hiding the dialog.
     */
    private fun populateLRBasicDetails(requestId: String) {
        var params: MutableMap<String, String> = HashMap()
        val apiCall2 = NetworkCalls(mContext)
        params["requestId"] = requestId
        apiCall2.getResponseWithGetMethod(mContext, "https://portal.example/rest/leaveServiceRequest/findByRequestId", false, params) { status, message, returnResponse ->
            if (status) {
                try {
                    jsonReqBasicDetails = JSONObject(returnResponse.toString())
                    populateMandatoryDocuments(requestId)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // The requester details are already set here, but jsonReqBasicDetails is not, so
                // populateData fills in the requester name and then stops at the first detail
                // read.
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Last step: it fetches the request's mandatory documents and always calls populateData,
     * whether or not the call or the parse succeeds.
     */
    private fun populateMandatoryDocuments(requestId: String) {
        var params: MutableMap<String, String> = HashMap()
        //net work call to find the mandatory documents of the request
        val apiCalls = NetworkCalls(mContext)
        params["serviceRequestId"] = requestId
        // Paging parameters: page 1 from offset 0 with a limit of -1.
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        apiCalls.getResponseWithGetMethod(mContext, "https://portal.example/rest/serviceRequest/findMandatoryDocuments", false, params) { status, message, returnResponse ->
            hideProgressDialog()
            if (status) {
                try {
                    jsonMandatoryDoc = JSONObject(returnResponse.toString())
                    populateData()
                } catch (jex: Exception) {
                    // Even without the document list, populateData still fills everything up to
                    // the mandatory document section, where its read of jsonMandatoryDoc fails and
                    // the catch ends the pass.
                    populateData()
                    jex.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + jex.message)
                }
            } else {
                populateData()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Dispatches clicks by view id. The view must be non-null, because the !! throws otherwise.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        val id = view!!.id
        when (id) {
            R.id.llApproval -> {
                val approvalIntent = Intent(mContext, ApprovalActivity::class.java)
                // The approval screen gets only the request id and loads its own data.
                approvalIntent.putExtra("requestId", requestId)
                startActivity(approvalIntent)
            }
            R.id.llExecution -> {
                val executionIntent = Intent(mContext, ExecutionActivity::class.java)
                executionIntent.putExtra("approverName", approverName)
                executionIntent.putExtra("status", status)
                // The literal "LEAVE" tells the shared execution screen the request type. The
                // certificate DTO may be null when there was no execution detail.
                executionIntent.putExtra("leave_type", "LEAVE")
                executionIntent.putExtra("requestId", requestId)
                executionIntent.putExtra("executionCertificate_dto", executionCertificateDto as Serializable?)
                startActivity(executionIntent)
            }
            R.id.llFollowup -> {
                val followupIntent = Intent(mContext, FollowupActivity::class.java)
                followupIntent.putExtra("requestCode", requestCode)
                followupIntent.putExtra("requestId", requestId)
                // This sends the numeric status id from populateData under the key "status", not
                // the status string from the intent.
                followupIntent.putExtra("status", requestStatusId)
                startActivity(followupIntent)
            }
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.tvWithdraw -> {
                firebaseEventLog("MY_REQUEST_WITHDRAW")
                // Withdrawal needs confirmation: the positive button runs withdrawRequest, the
                // negative one only dismisses, and the last argument is passed as false.
                ProjectUtils.showDialog2(mContext, getString(R.string.withdraw),
                    "Are you sure you want to withdraw your request?",
                    { dialogInterface: DialogInterface, i: Int -> withdrawRequest() },
                    { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() },
                    false
                )
            }
        }
    }

    /**
     * It checks connectivity first and, if online, shows the progress dialog and starts the async
     * task tagged "withdrawRequest" with the request id. The reply arrives in onTaskComplete,
     * which hides the dialog.
     */
    private fun withdrawRequest() {
        // check internet connection
        val isInternetPresent = ConnectionDetector.isConnectingToInternet(mContext)
        if (isInternetPresent) {
            //sever call here
            showProgressDialog(this@LeaveRequestDetailsActivity)
            OptimizedServerCallAsyncTask(
                this@LeaveRequestDetailsActivity,
                this,
                "withdrawRequest"
            )
                .execute(requestId)
        } else {
            // Internet connection is not present
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    /**
     * Receives async task results as a map. The map must be non-null. A missing "callFor" is
     * treated as a server error, and only the withdraw tag is handled.
     */
    override fun onTaskComplete(result: HashMap<String, String>?) {
        val callFor = result!!["callFor"]
        val returnResponse = result["returnResponse"]
        if (callFor == null) {
            hideProgressDialog()
            showServerErrorDialog()
            return
        }
        if (callFor == "withdrawRequest") {
            hideProgressDialog()
            try {
                val jSONObject = JSONObject(returnResponse.toString())
                // Success is judged only by a "message" key in the reply. Any other JSON body
                // shows the generic error dialog.
                if (jSONObject.has("message")) {
                    //show toast
                    ToastHelper.showSuccess(mContext, getString(R.string.text_success), "Request Withdrawn Successfully")
                    // A shared app flag is set before leaving, so the screen that opened this one
                    // can see that a request changed.
                    AcademiaApp.isUpdate = true
                    onBackPressed()
                }else
                    showAlertDialog(this@LeaveRequestDetailsActivity, getString(R.string.oops), getString(R.string.something_went_wrong))
            } catch (e: Exception) {
                // A reply that isn't JSON is only logged here. The progress dialog has already
                // been hidden above.
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the whole screen from the three JSON fields in one try block. Any exception,
     * including a read of an unassigned lateinit or a failed !!, stops the rest of the method, so
     * sections later in the method stay unfilled.
     */
    private fun populateData() {
        try {
            //Creating object for RequesterDetailsDTO class
            requesterDetailsDto = RequesterDetailsDto()
            //getting property from JSON Object
            val fullName = jsonRequesterDetails.optString("printName")
            val mobileNumber = jsonRequesterDetails.optString("mobileNumber")
            val emailId = jsonRequesterDetails.optString("emailId")

            //Setting property to RequesterDetailsDTO Bean Class
            binding.tvRequesterName.text = ProjectUtils.getCorrectedString(fullName)
            // The plain name is stored first; it is replaced below by "name(code)" when there is
            // an admission code, e.g. "Asha" with code "A12" becomes "Asha(A12)".
            requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(fullName))
            requesterDetailsDto!!.setMobileNumber(ProjectUtils.getCorrectedString(mobileNumber))
            requesterDetailsDto!!.setEmailId(ProjectUtils.getCorrectedString(emailId))

            //Getting property from JSON Array
            val admissionCodeArray = jsonRequesterDetails.optJSONArray("admissionCodes")!!
            if (!admissionCodeArray.isNull(0)) {
                for (i in 0 until admissionCodeArray.length()) {
                    val code = admissionCodeArray[0] as String
                    //Setting property to RequesterDetailsDTO Bean Class
                    requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString("$fullName($code)"))
                }
            }

            //Getting property from JSON Array
            val programsArray = jsonRequesterDetails.optJSONArray("programs")!!
            for (i in 0 until programsArray.length()) {
                val programName = programsArray[0] as String
                //Setting property to RequesterDetailsDTO Bean Class
                requesterDetailsDto!!.setProgram(ProjectUtils.getCorrectedString(programName))
            }

            //Getting property from JSON Array
            val batchArray = jsonRequesterDetails.optJSONArray("batches")!!
            for (i in 0 until batchArray.length()) {
                val batchName = batchArray[0] as String
                //Setting property to RequesterDetailsDTO Bean Class
                requesterDetailsDto!!.setBatch(ProjectUtils.getCorrectedString(batchName))
            }

            //Get response from Service Request jsonObject
            val jSOSR = jsonReqBasicDetails.optJSONObject("serviceRequestSetting")
            if (jSOSR != null) {
                //Get response from Default jsonObject
                val jsonDefaultAssignTo = jSOSR.optJSONObject("defaultAssignee")
                if (jsonDefaultAssignTo != null) {
                    assignedTo = jsonDefaultAssignTo.optString("value")
                    binding.tvRequestAssignedTo.text = ProjectUtils.getCorrectedString(assignedTo)
                } else {
                    if (assignedTo.isNotEmpty()) {
                        binding.tvRequestAssignedTo.text = assignedTo
                    } else {
                        binding.tvRequestAssignedTo.text = "-"
                    }
                }
            } else {
                binding.tvRequestAssignedTo.text = "-"
            }

            //Get response from entry type from jsonObject
            val entryType = jsonReqBasicDetails.optString("requesterType")
            // The capitalised requester type is shown after the entered-by name and later decides
            // whether withdrawal is offered.
            val requesterType = ProjectUtils.capitalize(entryType)

            //Get values from entry by object
            val enteredByObj = jsonReqBasicDetails.optJSONObject("enteredBy")
            if (enteredByObj != null) {
                val enteredByValue = enteredByObj.optString("value")
                binding.tvEnteredBy.text = ProjectUtils.getCorrectedString(enteredByValue) + " ($requesterType)"
            } else {
                binding.tvEnteredBy.text = "-"
            }

            //Format the request date and count the days pending since then
            val reqDateInLong = jsonReqBasicDetails.optLong("requestDate")
            val reqDate = ProjectUtils.getAcademiaFormatLongDate(reqDateInLong, mContext)
            binding.tvRequestDate.text = reqDate

            val changedCurrentDateInLong = System.currentTimeMillis()
            val currentDate = ProjectUtils.getAcademiaFormatLongDate(changedCurrentDateInLong, mContext)
            // Both dates go through the same display formatter before counting, so the count is in
            // whole calendar days between the two formatted dates.
            val countOfDays = ProjectUtils.getCountOfDays(mContext, reqDate, currentDate)
            binding.tvCount.text = "Pending since - $countOfDays day(s)"

            //Get string format
            val requestRemark = jsonReqBasicDetails.optString("remarks")
            // Whitespace and control characters at both ends are stripped before display.
            binding.tvRequestReason.text = ProjectUtils.getCorrectedString(requestRemark.trim { it <= ' ' })

            val comment = ProjectUtils.getCorrectedString(jsonReqBasicDetails.optString("comment"))
            // The comment card appears only when the corrected comment is non-empty.
            if (!comment.equals("", ignoreCase = true)) {
                binding.cardComment.visibility = View.VISIBLE
                binding.tvComment.text = comment.trim { it <= ' ' }
            } else {
                binding.cardComment.visibility = View.GONE
            }

            // From Date and To Date
            val requestDetails = jsonReqBasicDetails.optJSONObject("detail")!!
            //From Date
            val fromDate = requestDetails.optLong("fromDate")
            val toDate = requestDetails.optLong("toDate")

            val fromTimeInLong = requestDetails.optLong("fromTime")
            val toTimeInLong = requestDetails.optLong("toTime")
            val formattedFromDate = ProjectUtils.getAcademiaFormatLongDate(fromDate, mContext)

            // A time of 0 means no time part, so the label becomes the date followed by a space.
            val fromTime = if (fromTimeInLong != 0L) {
                ProjectUtils.getAcademiaFormatLongTime(fromTimeInLong, mContext)
            } else {
                ""
            }
            binding.tvFromDateTime.text = "$formattedFromDate $fromTime"

            //To Date
            val formattedToDate = ProjectUtils.getAcademiaFormatLongDate(toDate, mContext)

            val toTime = if (toTimeInLong != 0L) {
                ProjectUtils.getAcademiaFormatLongTime(toTimeInLong, mContext)
            } else {
                ""
            }
            binding.tvToDateTime.text = "$formattedToDate $toTime"

            requestStatusId = jsonReqBasicDetails.optInt("requestStatusId")
            // StatusClass renders the numeric status into the status view itself.
            StatusClass.getRequestStatus(mContext, binding.tvRequestStatus, requestStatusId)

            //Get is Withdrawn data from json
            val isWithdrawn = jsonReqBasicDetails.optBoolean("isWithdrawn")
            // Withdraw is offered only when the status id is 2, the requester type is Student or
            // Parents, and the request isn't already withdrawn; every other case hides it.
            if (jsonReqBasicDetails.optInt("requestStatusId") == 2) {
                if (requesterType.equals("Student", ignoreCase = true) || requesterType.equals("Parents", ignoreCase = true)) {
                    if (!isWithdrawn) {
                        binding.tvWithdraw.visibility = View.VISIBLE
                    } else {
                        binding.tvWithdraw.visibility = View.GONE
                    }
                } else {
                    binding.tvWithdraw.visibility = View.GONE
                }
            } else {
                binding.tvWithdraw.visibility = View.GONE
            }

            //Get Voluntary Documents from json array
            var jsOb: JSONObject
            val voluntaryDocuments = jsonReqBasicDetails.optJSONArray("voluntaryDocuments")
            documentList = ArrayList()
            // voluntaryDocuments must be present, but an empty array just hides the voluntary
            // card.
            for (i in 0 until voluntaryDocuments!!.length()) {
                jsOb = voluntaryDocuments.getJSONObject(i)
                val voluntaryDocId = jsOb.optInt("id")
                val voluntaryDocName = jsOb.optString("name")
                val voluntaryDto = RequestDocumentsDto(voluntaryDocId, voluntaryDocName)
                documentList?.add(voluntaryDto)
            }

            if (documentList!!.size > 0) {
                binding.cardVoluntary.visibility = View.VISIBLE
                viewVoluntaryDocumentsAdapter = ViewVoluntaryDocumentsAdapter(mContext, documentList!!)
                binding.lvVoluntary.adapter = viewVoluntaryDocumentsAdapter
            } else {
                binding.cardVoluntary.visibility = View.GONE
            }

            val followUp = jsonReqBasicDetails.optJSONArray("followupDetails")
            // The follow-up tile is only ever switched on here, never hidden, so its default comes
            // from the layout.
            if (followUp != null) {
                if (followUp.length() > 0) {
                    binding.includeBottom.llFollowup.visibility = View.VISIBLE
                }
            }

            val approvalDetails = jsonReqBasicDetails.optJSONArray("approvalDetails")
            if (approvalDetails != null) {
                if (approvalDetails.length() > 0) {
                    // Only the first approval entry is read; its user object is required, and its
                    // value becomes the approver name.
                    val jsonOb = approvalDetails.getJSONObject(0)
                    val user = jsonOb.optJSONObject("user")!!
                    val name = user.optString("value")
                    approverName = name
                    binding.includeBottom.llApproval.visibility = View.VISIBLE
                    // A request with approvals shows the execution tile unless its intent status
                    // is Rejected.
                    if (status.equals("Rejected", ignoreCase = true)) {
                        binding.includeBottom.llExecution.visibility = View.GONE
                    } else {
                        binding.includeBottom.llExecution.visibility = View.VISIBLE
                    }
                }
            }

            val executionDetail = jsonReqBasicDetails.optJSONObject("executionDetail")
            if (executionDetail != null) {
                // An execution detail applies the same rejected rule to the execution tile; the
                // certificate DTO below is still built.
                if (status.equals("Rejected", ignoreCase = true)) {
                    binding.includeBottom.llExecution.visibility = View.GONE
                } else {
                    binding.includeBottom.llExecution.visibility = View.VISIBLE
                }

                val jsOb = executionDetail.optJSONObject("user")
                if (jsOb != null) {
                    approverName = jsOb.optString("value")
                }
                val closureReasonId = executionDetail.optInt("closureReasonId")
                val refUrl = executionDetail.optString("remark")
                // The handoverMode object is required here; without it the pass ends before the
                // DTO and the mandatory documents are set.
                val handoverModeObj = executionDetail.optJSONObject("handoverMode")!!
                val handoverModeId = handoverModeObj.optInt("id")
                val handoverDate = executionDetail.optLong("handoverDate")

                executionCertificateDto = ExecutionCertificateDto()
                executionCertificateDto!!.setClosureReasonId(closureReasonId)
                executionCertificateDto!!.setRemark(refUrl)
                executionCertificateDto!!.setModeId(handoverModeId)
                executionCertificateDto!!.setHandoverDate(handoverDate)
            }

            // The dividers follow the visible tiles: divider1 goes after follow-up and divider2
            // between approval and execution. Only dividers are switched on here, since the tiles
            // are already visible. For example, follow-up plus execution with no approval shows
            // only divider1.
            if (binding.includeBottom.llFollowup.visibility == View.VISIBLE &&
                binding.includeBottom.llApproval.visibility == View.VISIBLE &&
                binding.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            } else if (binding.includeBottom.llFollowup.visibility == View.VISIBLE &&
                binding.includeBottom.llApproval.visibility == View.VISIBLE) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
            } else if (binding.includeBottom.llApproval.visibility == View.VISIBLE &&
                binding.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            } else if (binding.includeBottom.llFollowup.visibility == View.VISIBLE &&
                binding.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            }

            //Get Mandatory Documents from json array
            val mandatoryArray = jsonMandatoryDoc.optJSONArray("whatever")
            // Replaces the voluntary list; the voluntary adapter already holds its own reference
            // to that list.
            documentList = ArrayList()
            for (i in 0 until mandatoryArray!!.length()) {
                jsOb = mandatoryArray.getJSONObject(i)
                val mandatoryDocId = jsOb.optInt("id")
                val mandatoryDocName = jsOb.optString("name")
                val mandatoryDto = RequestDocumentsDto(mandatoryDocId, mandatoryDocName)
                documentList!!.add(mandatoryDto)
            }

            if (documentList!!.size > 0) {
                binding.cardMandatory.visibility = View.VISIBLE
                viewMandatoryDocumentsAdapter = ViewMandatoryDocumentsAdapter(mContext, documentList!!)
                binding.lvMandatory.adapter = viewMandatoryDocumentsAdapter
            } else {
                binding.cardMandatory.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
        }
    }

    //This is for ActionBar/Toolbar Item Click
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation uses the overridden onBackPressed, so the slide animation applies.
            android.R.id.home -> this.onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this@LeaveRequestDetailsActivity, DashboardActivity::class.java)
                // Opening the dashboard clears the task, so it becomes the only screen and this
                // one finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows a full-width modal with the requester's name, batch, program, email and phone from
     * requesterDetailsDto. It can only be closed with its close icon, because back and outside
     * touches are disabled.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // B I N D I N G    V I E W S
        val text = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)

        //Label
        val requesterText = view.findViewById<TextView>(R.id.tvRequesterName1)
        val batchText = view.findViewById<TextView>(R.id.tvBatch1)
        val programText = view.findViewById<TextView>(R.id.tvProgram1)
        val emailText = view.findViewById<TextView>(R.id.tvEmailId1)
        val mobileText = view.findViewById<TextView>(R.id.tvMobileNumber1)
        text.text = translationManager.requesterDetailsKey.uppercase()
        requesterText.text = translationManager.requesterNameKey
        batchText.text = translationManager.batchKey
        programText.text = translationManager.programKey
        emailText.text = translationManager.emailIdKey
        mobileText.text = translationManager.mobileNumberKey

        //Value
        val tvRequesterName = view.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = view.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = view.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = view.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = view.findViewById<TextView>(R.id.tvMobileNumber)

        //show data in dialog from the requester details
        if (requesterDetailsDto != null) {
            val requesterName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getRequeserName())
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getBatch())
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getProgram())
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getEmailId())
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getMobileNumber())

            //set text to view
            if (!requesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = requesterName
            } else {
                tvRequesterName.text = "-"
            }

            //set text to view
            if (!batch.equals("", ignoreCase = true)) {
                tvBatch.text = batch
            } else {
                tvBatch.text = "-"
            }

            //set text to view
            if (!program.equals("", ignoreCase = true)) {
                tvProgram.text = program
            } else {
                tvProgram.text = "-"
            }

            //set text to view
            if (!emailId.equals("", ignoreCase = true)) {
                tvEmailId.text = emailId
            } else {
                tvEmailId.text = "-"
            }

            //set text to view
            if (!mobileNumber.equals("", ignoreCase = true)) {
                tvMobileNumber.text = mobileNumber
            } else {
                tvMobileNumber.text = "-"
            }
        }

        //Here we are handling clicks for Views
        ivClose.setOnClickListener { dialog.dismiss() }

        // Showing the alert dialog
        val layoutParams = WindowManager.LayoutParams()
        // The window attributes are copied, widened to full width and applied after show() so that
        // the dialog spans the screen width.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Every back path, including the home button and a successful withdraw, leaves with the
     * slide-out animation and finishes this activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
