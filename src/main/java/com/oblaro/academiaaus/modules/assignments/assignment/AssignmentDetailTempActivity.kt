/*
 * Shows one homework assignment's details, loaded by two chained GET requests, and decides whether
 * the student may open the upload screen. Each time the screen resumes, showAssignmentData reads
 * the assignment id from the launching intent, fills the detail views and then calls
 * populateSavedDocument. That second call loads the student's submission record, replaces the
 * shown status, and sets up the submit button from the publish, due and resubmission times. The
 * progress dialog from the first request stays up until the second request answers, unless the
 * first one fails. Tapping the attachment downloads it through callAPIWithPermission; below
 * Android 10 a storage permission check comes first, and its result returns through
 * onRequestPermissionsResult.
 */
package com.oblaro.academiaaus.modules.assignments.assignment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AssignmentDetailTempActivityBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

/**
 * Screen state lives in the mutable fields below. The first request fills them, the second request
 * partly overwrites them, and the click listeners read them later. A listener therefore sees
 * whatever values the latest response left, not the values from when it was attached.
 */
class AssignmentDetailTempActivity : BaseActivity() {
    /**
     * Log tag, taken from the class's simple name, for every ProjectUtils.showLog call in this
     * screen.
     */
    private val TAG: String? = AssignmentDetailTempActivity::class.java.simpleName

    /**
     * Set to this activity in onCreate, before any request or view update reads it. That ordering
     * is why the later mContext!! dereferences do not meet null.
     */
    private var mContext: Context? = null
    /**
     * Assigned in onCreate before setContentView; any access before then throws, because the
     * property is lateinit.
     */
    lateinit var binding: AssignmentDetailTempActivityBinding

    /**
     * Read from the "assignmentId" intent extra on every onResume. It defaults to 0 when the extra
     * is absent, and the detail request is still sent with that 0.
     */
    var assignmentId = 0
    /**
     * Taken from the "id" of each submission record returned by populateSavedDocument. It is
     * passed to the upload screen as "groupAssignmentId".
     */
    var groupAssignmentId = 0
    /**
     * Holds the response's integer "id" converted to text; a missing key gives "0". It is sent to
     * the upload screen as the "assignmentId" extra, so the upload screen receives a String there,
     * not the Int this screen read.
     */
    var id: String = ""
    /**
     * The "docId" from the detail response. callAPIWithPermission appends it to the download
     * address.
     */
    var documentId: String? = ""
    /**
     * Stays "" until the attachment is tapped; the click listener then sets it to the file name
     * after the last "/" of the path. callAPIWithPermission dereferences it with !!.
     */
    var documentName: String? = ""
    /**
     * Due time in epoch milliseconds from "dateDueOn", compared against System.currentTimeMillis
     * in getDueStatus. optLong returns 0 when the key is missing, so the due time then counts as
     * already passed.
     */
    var submissionDate: Long = 0
    /**
     * Publish time in epoch milliseconds from "dateAssignment". A missing value gives 0, which
     * getPublishStatus treats as already published.
     */
    var publishDate: Long = 0
    /**
     * Set first from the detail response's "status", then overwritten by each submission record's
     * "submissionStatus". The submit-button rules compare it against the localized pending, saved,
     * completed, submitted and reSubmitted strings.
     */
    var submissionStatus: String? = ""
    /**
     * End of the resubmission window from "resubmissionDueDate". It stays 0 when the key is
     * missing, which makes getReSubmitStatus return 0, so the window is closed.
     */
    var reSubmitDate: Long = 0
    /**
     * Filled from the detail response's "assignmentStatus" key. The submit button is shown only
     * when this equals "Yes", ignoring case.
     */
    var hwOnlineSubmission: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and initialize, because both use
        // binding.root and its child views.
        binding = AssignmentDetailTempActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this@AssignmentDetailTempActivity
        // Only the fixed labels and toolbar are set up here; the data requests wait for onResume.
        // That split lets the data refresh each time the screen comes back to the front.
        initialize()
    }

    /**
     * Reloads the assignment on every resume, including the return from AssignmentUploadActivity.
     * The status and button rules therefore reflect a submission made there.
     */
    override fun onResume() {
        super.onResume()
        assignmentId = intent.getIntExtra("assignmentId", 0)
        // Both requests run again on every resume, and each one shows a fresh progress dialog.
        showAssignmentData(assignmentId)
    }

    /**
     * Builds the parts that do not depend on server data: the toolbar and the fixed field
     * captions, all taken from translationManager, plus one analytics event.
     */
    private fun initialize() {
        // --------------Start Set Toolbar--------------
        binding.includeTB.groupToolbar.title =
            translationManager.homeworkAssignmentKey.uppercase(Locale.ROOT)
        // The toolbar must be installed as the action bar before the home arrow is enabled.
        // Without it, supportActionBar is null and the arrow is skipped.
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Recolors the toolbar with the assignment color only while Flags.COLOR_FLAG is set;
        // otherwise the toolbar keeps its layout color.
        if (Flags.COLOR_FLAG) setScreenThemeColor(
            R.color.colorAssignment,
            binding.includeTB.groupToolbar
        )
        // --------------End Set Toolbar--------------

        // ---------Static Data -----------
        binding.tvCourseVariant1.text = translationManager.courseVariantKey
        // These captions label the value views that showAssignmentData fills later. The status
        // caption gets a trailing " - " so the status text reads right after it.
        binding.tvFacultyName1.text = translationManager.facultyKey
        binding.tvCourseStatus1.text = translationManager.courseStatusKey + " - "
        binding.tvAttachment1.text = translationManager.attachmentKey
        binding.tvPublishedDate1.text = translationManager.publishDateKey
        binding.tvDueOn1.text = translationManager.dueOnKey

        // Logs the event once per onCreate, not on each resume.
        firebaseEventLog("HOMEWORK_ASSIGNMENT_DETAIL")
    }

    /**
     * Sends studentId and the given assignment id as GET parameters. On success it copies the
     * response fields into the screen's fields and views, then chains into populateSavedDocument.
     * The parameter id shadows the id property, so the code writes the property through
     * this@AssignmentDetailTempActivity.
     */
    private fun showAssignmentData(id: Int) {
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["studentId"] = networkCalls.studentId.toString()
        map["id"] = id.toString()

        // Opened here and normally closed only in populateSavedDocument's callback. The failure
        // branch and the catch block below close it themselves, because no second request follows
        // in those cases.
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://school.example/rest/courseHomeWorkAssignment/homeworkAssignmentDetails",
            false,
            map
        ) { status, message, response ->
            if (status) {
                // Any parse or view error is caught here. The catch closes the dialog and leaves
                // the views as they were, and populateSavedDocument is not called.
                try {
                    val jsonObject = JSONObject(response.toString())
                    // optInt yields 0 for a missing or non-numeric "id", so the stored text
                    // becomes "0" rather than the request's id.
                    this@AssignmentDetailTempActivity.id = jsonObject.optInt("id").toString()
                    documentId = jsonObject.optString("docId")
                    submissionDate = jsonObject.optLong("dateDueOn")
                    publishDate = jsonObject.optLong("dateAssignment")
                    val assignmentName = jsonObject.optString("assignmentName")
                    val facultyName = jsonObject.optString("facultyName")
                    val description = jsonObject.optString("description")
                    val data = jsonObject.optString("courseVariantCode")
                    val path = jsonObject.optString("path")
                    submissionStatus = jsonObject.optString("status")
                    val courseName = jsonObject.optString("courseName")

                    // The "assignmentStatus" value is kept for populateSavedDocument, which uses
                    // it to decide whether online submission and the submit button apply.
                    hwOnlineSubmission = jsonObject.optString("assignmentStatus")
                    // Each text value passes through ProjectUtils.getCorrectedString. A view is
                    // updated only when the result is non-empty, so an empty value leaves the
                    // view's current text in place.
                    val courseNameS = ProjectUtils.getCorrectedString(courseName)
                    if (!courseNameS.equals("", ignoreCase = true))
                        binding.tvCourseName.text = courseNameS

                    val assignmentNameS = ProjectUtils.getCorrectedString(assignmentName)
                    if (!assignmentNameS.equals("", ignoreCase = true))
                        binding.tvAssignmentName.text = assignmentNameS

                    val variant = ProjectUtils.getCorrectedString(data)
                    if (!variant.equals("", ignoreCase = true))
                        binding.tvCourseVariant.text = variant

                    val facultyNameS = ProjectUtils.getCorrectedString(facultyName)
                    if (!facultyNameS.equals("", ignoreCase = true))
                        binding.tvFacultyName.text = facultyNameS

                    // The publish time is shown as a formatted date and time joined by a space.
                    // When the date part comes back empty, the field keeps its current text.
                    val date = ProjectUtils.getAcademiaFormatLongDate(publishDate, mContext)
                    val time = ProjectUtils.getAcademiaFormatLongTime(publishDate, mContext)

                    if (!date.equals("", ignoreCase = true))
                        binding.tvPublishedDate.text = "$date $time"

                    // The due date is formatted the same way as the publish date, from
                    // submissionDate.
                    val date1 = ProjectUtils.getAcademiaFormatLongDate(submissionDate, mContext)
                    val time1 = ProjectUtils.getAcademiaFormatLongTime(submissionDate, mContext)
                    if (!date1.equals("", ignoreCase = true))
                        binding.tvDueOn.text = "$date1 $time1"

                    // The description block is hidden entirely when there is no text, instead of
                    // showing an empty row.
                    val descriptionS = ProjectUtils.getCorrectedString(description)
                    if (!descriptionS.equals("", ignoreCase = true)) {
                        binding.llDescription.visibility = View.VISIBLE
                        binding.tvDescription.text = descriptionS
                    } else {
                        binding.llDescription.visibility = View.GONE
                    }

                    // The raw status is shown first. The chain below only picks a color for it,
                    // except the final branch, which also replaces the text.
                    binding.tvCourseStatus.text = submissionStatus
                    // Matching ignores case against localized strings. A server value "PENDING"
                    // matches a pending string "Pending", for example.
                    if (submissionStatus.equals(getString(R.string.pending), ignoreCase = true)) {
                        binding.tvCourseStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.colorPending
                            )
                        )
                    } else if (submissionStatus.equals(getString(R.string.saved), ignoreCase = true)) {
                        binding.tvCourseStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.colorSaved
                            )
                        )
                    } else if (submissionStatus.equals(
                            getString(R.string.completed),
                            ignoreCase = true
                        )
                    ) {
                        binding.tvCourseStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.colorCompleted
                            )
                        )
                    } else if (submissionStatus.equals(
                            getString(R.string.submitted),
                            ignoreCase = true
                        )
                    ) {
                        binding.tvCourseStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.colorSubmitted
                            )
                        )
                    } else if (submissionStatus.equals(getString(R.string.reSubmitted), true)) {
                        // Resubmitted uses the same color as submitted.
                        binding.tvCourseStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.colorSubmitted
                            )
                        )
                    } else {
                        // Any status outside the five known ones, including an empty string, is
                        // displayed as pending in the pending color.
                        binding.tvCourseStatus.text = getString(R.string.pending)
                        binding.tvCourseStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.colorPending
                            )
                        )
                    }

                    // The attachment row is shown only when the response has a non-empty path.
                    val pathS = ProjectUtils.getCorrectedString(path)
                    if (!pathS.equals("", ignoreCase = true)) {
                        binding.llAttachment.visibility = View.VISIBLE
                        // The display name is everything after the last "/". For example,
                        // "docs/hw/report.pdf" gives "report.pdf". A path with no "/" gives
                        // lastIndexOf -1, so substring(0) keeps the whole string.
                        val docName = pathS.substring(pathS.lastIndexOf("/") + 1)
                        binding.tvAttachment.text = docName
                        // The icon is chosen from the file name, presumably by its extension,
                        // through ProjectUtils.showDocIcon.
                        binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docName))
                        // The listener recomputes the file name from the captured path and stores
                        // it in documentName, which callAPIWithPermission needs before the
                        // download starts.
                        binding.tvAttachment.setOnClickListener { view: View? ->
                            val docId = ProjectUtils.getCorrectedString(path)
                            if (!docId.equals("", ignoreCase = true)) {
                                documentName = docId.substring(docId.lastIndexOf("/") + 1)
                            }
                            // From Android 10 the download starts without a storage permission
                            // check. Below that, it starts only if hasPermissionInManifest reports
                            // the permission already held; otherwise request code 100 hands the
                            // outcome to onRequestPermissionsResult.
                            if (ProjectUtils.hasAndroid10()) {
                                callAPIWithPermission()
                            } else {
                                if (ProjectUtils.hasPermissionInManifest(
                                        this@AssignmentDetailTempActivity,
                                        100,
                                        ScopedStorageHelper.permissionReadAndWrite
                                    )
                                ) {
                                    callAPIWithPermission()
                                }
                            }
                        }
                    } else binding.llAttachment.visibility = View.GONE

                    // The intent's assignment id is passed on here, not the parsed id property,
                    // because the parameter shadows the property. This call also closes the
                    // progress dialog opened above.
                    populateSavedDocument(id.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Without this call the dialog would stay open, because populateSavedDocument
                    // is skipped after an exception.
                    hideProgressDialog()
                }
            } else {
                // On a failed request the message is only logged; the user sees no toast, and the
                // views keep their current contents.
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Fetches the student's submission records for the assignment. For each record it rewrites the
     * status display, then works out whether the submit button is enabled and where it leads. The
     * rules combine online submission, the three time windows and the submission status.
     */
    private fun populateSavedDocument(assignmentId: String) {
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["id"] = assignmentId
        // The docType, userId and portalId parameters are sent alongside the assignment id. The
        // first and last are fixed values.
        map["docType"] = "SUBMITED_DOC"
        map["userId"] = networkCalls.studentId.toString()
        map["portalId"] = "3"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://school.example/rest/groupHomeWorkAssignment/getGroupHomeWorkAssignment",
            false,
            map
        ) { status, message, response ->
            hideProgressDialog()
            // Each failure path below, whether request failure, empty list or parse error, ends
            // with the status shown as pending in the pending color.
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // getJSONArray throws when the key is missing or does not hold an array.
                    // Control then goes to the catch block, which shows pending.
                    val jsonObj = jsonObject.getJSONArray("whatever")
                    if (jsonObj != null && jsonObj.length() > 0) {
                        // Every record overwrites the same fields and views, so when several
                        // records come back, the last one decides what is shown and what the
                        // submit button sends.
                        for (i in 0 until jsonObj.length()) {
                            val savedObject = jsonObj.optJSONObject(i)
                            groupAssignmentId = savedObject.optInt("id")
                            // Replaces the status from the detail request. From here on, all
                            // button decisions use the record's status.
                            submissionStatus = savedObject.optString("submissionStatus")

                            reSubmitDate = savedObject.optLong("resubmissionDueDate")
                            // The status color chain below follows the same rules as in
                            // showAssignmentData: unknown values are shown as pending.
                            binding.tvCourseStatus.text = submissionStatus
                            if (submissionStatus.equals(
                                    getString(R.string.pending),
                                    ignoreCase = true
                                )
                            ) {
                                binding.tvCourseStatus.setTextColor(
                                    ContextCompat.getColor(
                                        mContext!!,
                                        R.color.colorPending
                                    )
                                )
                            } else if (submissionStatus.equals(
                                    getString(R.string.saved),
                                    ignoreCase = true
                                )
                            ) {
                                binding.tvCourseStatus.setTextColor(
                                    ContextCompat.getColor(
                                        mContext!!,
                                        R.color.colorSaved
                                    )
                                )
                            } else if (submissionStatus.equals(
                                    getString(R.string.completed),
                                    ignoreCase = true
                                )
                            ) {
                                binding.tvCourseStatus.setTextColor(
                                    ContextCompat.getColor(
                                        mContext!!,
                                        R.color.colorCompleted
                                    )
                                )
                            } else if (submissionStatus.equals(
                                    getString(R.string.submitted),
                                    ignoreCase = true
                                )
                            ) {
                                binding.tvCourseStatus.setTextColor(
                                    ContextCompat.getColor(
                                        mContext!!,
                                        R.color.colorSubmitted
                                    )
                                )
                            } else if (submissionStatus.equals(
                                    getString(R.string.reSubmitted),
                                    ignoreCase = true
                                )
                            ) {
                                binding.tvCourseStatus.setTextColor(
                                    ContextCompat.getColor(
                                        mContext!!,
                                        R.color.colorSubmitted
                                    )
                                )
                            } else {
                                binding.tvCourseStatus.text = getString(R.string.pending)
                                binding.tvCourseStatus.setTextColor(
                                    ContextCompat.getColor(
                                        mContext!!,
                                        R.color.colorPending
                                    )
                                )
                            }
                            // Each helper returns 1 or 0. Example: with publish at 1000 ms, due at
                            // 5000 ms and now at 3000 ms, status is 1 and publishStatus is 1. With
                            // now at 6000 ms and reSubmitDate at 8000 ms, status is 0 and
                            // reSubmitStatus is 1.
                            val status = getDueStatus(submissionDate)
                            val publishStatus = getPublishStatus(publishDate)
                            val reSubmitStatus = getReSubmitStatus(reSubmitDate)

                            // Online submission is on. The branches below, checked in order,
                            // decide whether the visible button opens the upload screen or stays
                            // disabled with a message.
                            if (hwOnlineSubmission.equals("Yes", true)) {
                                binding.btnSubmit.visibility = View.VISIBLE

                                // Between publish date and due date
                                if (status == 1 && publishStatus == 1 && submissionStatus.equals(
                                        getString(R.string.pending),
                                        true
                                    )
                                ) {
                                    // Case: published, not yet due, still pending. The button is
                                    // enabled and the message hidden.
                                    binding.btnSubmit.isEnabled = true
                                    binding.tvSubmitMsg.visibility = View.GONE
                                    binding.btnSubmit.background =
                                        ContextCompat.getDrawable(mContext!!, R.drawable.bg_submit)
                                    // The extras carry the submission record id, the assignment id
                                    // text and the resubmission flag. The upload screen reads them
                                    // under these keys.
                                    binding.btnSubmit.setOnClickListener { view: View? ->
                                        val intent =
                                            Intent(mContext, AssignmentUploadActivity::class.java)

                                        intent.putExtra("groupAssignmentId", groupAssignmentId)
                                        intent.putExtra("assignmentId", id)
                                        intent.putExtra("reSubmitStatus", reSubmitStatus)
                                        startActivity(intent)
                                        overridePendingTransition(
                                            R.anim.slide_in_right,
                                            R.anim.slide_out_left
                                        )
                                    }
                                } else if (status == 0 && publishStatus == 1 && submissionStatus.equals(
                                        getString(R.string.pending),
                                        true
                                    )
                                ) {
                                    // Case: published, past due, still pending. Submission is
                                    // allowed only while the resubmission window is still open.
                                    if (reSubmitStatus == 1) {
                                        binding.btnSubmit.isEnabled = true
                                        binding.tvSubmitMsg.visibility = View.GONE
                                        binding.btnSubmit.background =
                                            ContextCompat.getDrawable(
                                                mContext!!,
                                                R.drawable.bg_submit
                                            )
                                        binding.btnSubmit.setOnClickListener { view: View? ->
                                            val intent = Intent(
                                                mContext,
                                                AssignmentUploadActivity::class.java
                                            )

                                            intent.putExtra(
                                                "groupAssignmentId",
                                                groupAssignmentId
                                            )
                                            intent.putExtra("assignmentId", id)
                                            intent.putExtra("reSubmitStatus", reSubmitStatus)
                                            startActivity(intent)
                                            overridePendingTransition(
                                                R.anim.slide_in_right,
                                                R.anim.slide_out_left
                                            )
                                        }
                                    } else {
                                        // The window is closed, so the button is disabled and the
                                        // cannot-submit message is shown.
                                        binding.btnSubmit.isEnabled = false
                                        binding.tvSubmitMsg.visibility = View.VISIBLE
                                        binding.tvSubmitMsg.text =
                                            getString(R.string.you_cannot_submit_this_assignment)
                                        binding.btnSubmit.background =
                                            ContextCompat.getDrawable(
                                                mContext!!,
                                                R.drawable.bg_submit_disable
                                            )
                                    }
                                } else if (status == 1 && publishStatus == 1 && submissionStatus.equals(
                                        getString(R.string.saved),
                                        ignoreCase = true
                                    )
                                ) {
                                    // Case: published, not yet due, saved. Like the pending case,
                                    // the button is enabled.
                                    binding.tvSubmitMsg.visibility = View.GONE
                                    binding.btnSubmit.isEnabled = true
                                    binding.btnSubmit.background =
                                        ContextCompat.getDrawable(mContext!!, R.drawable.bg_submit)
                                    binding.btnSubmit.setOnClickListener { view: View? ->
                                        val intent =
                                            Intent(mContext, AssignmentUploadActivity::class.java)

                                        intent.putExtra("groupAssignmentId", groupAssignmentId)
                                        intent.putExtra("assignmentId", id)
                                        intent.putExtra("reSubmitStatus", reSubmitStatus)
                                        startActivity(intent)
                                        overridePendingTransition(
                                            R.anim.slide_in_right,
                                            R.anim.slide_out_left
                                        )
                                    }
                                } else if (status == 1 || status == 0) {
                                    if (publishStatus == 1 && submissionStatus.equals(
                                            getString(R.string.submitted),
                                            ignoreCase = true
                                        )
                                    ) {
                                        // A submitted assignment can be sent again only while the
                                        // resubmission window is open.
                                        if (reSubmitStatus == 1) {
                                            binding.btnSubmit.isEnabled = true
                                            binding.tvSubmitMsg.visibility = View.GONE
                                            binding.btnSubmit.background =
                                                ContextCompat.getDrawable(
                                                    mContext!!,
                                                    R.drawable.bg_submit
                                                )
                                            binding.btnSubmit.setOnClickListener { view: View? ->
                                                val intent = Intent(
                                                    mContext,
                                                    AssignmentUploadActivity::class.java
                                                )

                                                intent.putExtra(
                                                    "groupAssignmentId",
                                                    groupAssignmentId
                                                )
                                                intent.putExtra("assignmentId", id)
                                                intent.putExtra("reSubmitStatus", reSubmitStatus)
                                                startActivity(intent)
                                                overridePendingTransition(
                                                    R.anim.slide_in_right,
                                                    R.anim.slide_out_left
                                                )
                                            }
                                        } else {
                                            // The window is closed, so the button is disabled and
                                            // the already-submitted message is shown in the
                                            // completed color.
                                            binding.btnSubmit.isEnabled = false
                                            binding.btnSubmit.background =
                                                ContextCompat.getDrawable(
                                                    mContext!!,
                                                    R.drawable.bg_submit_disable
                                                )
                                            binding.tvSubmitMsg.visibility = View.VISIBLE
                                            binding.tvSubmitMsg.setText(getString(R.string.you_have_already_submitted_this_assignment))
                                            binding.tvSubmitMsg.setTextColor(
                                                ContextCompat.getColor(
                                                    mContext!!,
                                                    R.color.colorCompleted
                                                )
                                            )
                                        }
                                    } else if (publishStatus == 1 && submissionStatus.equals(
                                            getString(R.string.completed),
                                            true
                                        )
                                    ) {
                                        // Case: completed. The button is always disabled here,
                                        // with the already-submitted message.
                                        binding.btnSubmit.isEnabled = false
                                        binding.btnSubmit.background =
                                            ContextCompat.getDrawable(
                                                mContext!!,
                                                R.drawable.bg_submit_disable
                                            )
                                        binding.tvSubmitMsg.visibility = View.VISIBLE
                                        binding.tvSubmitMsg.text =
                                            getString(R.string.you_have_already_submitted_this_assignment)
                                        binding.tvSubmitMsg.setTextColor(
                                            ContextCompat.getColor(
                                                mContext!!,
                                                R.color.colorCompleted
                                            )
                                        )
                                    } else if (publishStatus == 1 && submissionStatus.equals(
                                            getString(R.string.reSubmitted),
                                            true
                                        )
                                    ) {
                                        // A resubmitted assignment follows the same window rule as
                                        // submitted. The closed case shows the cannot-submit
                                        // message instead.
                                        if (reSubmitStatus == 1) {
                                            binding.tvSubmitMsg.visibility = View.GONE
                                            binding.btnSubmit.isEnabled = true
                                            binding.btnSubmit.background =
                                                ContextCompat.getDrawable(
                                                    mContext!!,
                                                    R.drawable.bg_submit
                                                )
                                            binding.btnSubmit.setOnClickListener { view: View? ->
                                                val intent = Intent(
                                                    mContext,
                                                    AssignmentUploadActivity::class.java
                                                )

                                                intent.putExtra(
                                                    "groupAssignmentId",
                                                    groupAssignmentId
                                                )
                                                intent.putExtra("assignmentId", id)
                                                intent.putExtra("reSubmitStatus", reSubmitStatus)
                                                startActivity(intent)
                                                overridePendingTransition(
                                                    R.anim.slide_in_right,
                                                    R.anim.slide_out_left
                                                )
                                            }
                                        } else {
                                            binding.btnSubmit.isEnabled = false
                                            binding.tvSubmitMsg.visibility = View.VISIBLE
                                            binding.tvSubmitMsg.setText(getString(R.string.you_cannot_submit_this_assignment))
                                            binding.btnSubmit.background =
                                                ContextCompat.getDrawable(
                                                    mContext!!,
                                                    R.drawable.bg_submit_disable
                                                )
                                        }
                                    } else {
                                        // Case: unpublished, or a status not handled above. The
                                        // button is disabled and the message view is shown with
                                        // whatever text it already holds.
                                        binding.tvSubmitMsg.visibility = View.VISIBLE
                                        binding.btnSubmit.isEnabled = false
                                        binding.btnSubmit.background =
                                            ContextCompat.getDrawable(
                                                mContext!!,
                                                R.drawable.bg_submit_disable
                                            )
                                    }
                                } else {
                                    binding.tvSubmitMsg.visibility = View.VISIBLE
                                    binding.btnSubmit.isEnabled = false
                                    binding.btnSubmit.background =
                                        ContextCompat.getDrawable(
                                            mContext!!,
                                            R.drawable.bg_submit_disable
                                        )
                                }
                            } else {
                                // Offline-submission assignments never show the button. The
                                // cannot-submit message appears only for a published, overdue,
                                // pending assignment.
                                binding.btnSubmit.visibility = View.GONE
                                if (status == 0 && publishStatus == 1 && submissionStatus.equals(
                                        getString(R.string.pending),
                                        true
                                    )
                                ) {
                                    binding.tvSubmitMsg.visibility = View.VISIBLE
                                    binding.tvSubmitMsg.text =
                                        getString(R.string.you_cannot_submit_this_assignment)
                                }
                            }

                        }
                    } else {
                        // An empty list means there is no submission record, so the status is
                        // shown as pending and the button setup is skipped.
                        binding.tvCourseStatus.text = getString(R.string.pending)
                        binding.tvCourseStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.colorPending
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Reached when the response is not a JSON object or lacks the expected array.
                    // Pending is shown and the error message is logged.
                    e.printStackTrace()
                    binding.tvCourseStatus.text = getString(R.string.pending)
                    binding.tvCourseStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.colorPending
                        )
                    )
                    ProjectUtils.showLog(TAG, "Error = ${e.message}")
                }
            } else {
                binding.tvCourseStatus.text = getString(R.string.pending)
                binding.tvCourseStatus.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorPending))
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Returns 1 while the current time is strictly before the due time, otherwise 0. At exactly
     * the due millisecond, the assignment counts as overdue.
     */
    private fun getDueStatus(dueDate: Long): Int {
        return if (System.currentTimeMillis() < dueDate) 1 else 0
    }

    /**
     * Returns 1 only once the current time is strictly after the publish time. At exactly the
     * publish millisecond, the result is 0.
     */
    private fun getPublishStatus(publishDate: Long): Int {
        return if (System.currentTimeMillis() > publishDate) 1 else 0
    }

    /**
     * Returns 1 while the current time is strictly before the resubmission deadline, otherwise 0.
     * A deadline of 0 always yields 0.
     */
    private fun getReSubmitStatus(reSubmitDate: Long): Int {
        return if (System.currentTimeMillis() < reSubmitDate) 1 else 0
    }

    /**
     * Downloads the attachment named by documentId and documentName when a connection is
     * available, then opens the saved file. Without a connection it only shows an error toast.
     */
    private fun callAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(this@AssignmentDetailTempActivity)) {
            // The download address is built by appending documentId. When docId was missing from
            // the response, that part is whatever optString returned.
            val DOWNLOAD_URL = "https://school.example/rest/documents/downloadFile/" + documentId
            showProgressDialog(mContext)

            // The file is saved under the "Assignment" folder name with documentName. The listener
            // closes the progress dialog on both outcomes.
            DownloadFileFromURLTask(
                mContext!!, DOWNLOAD_URL, "Assignment",
                documentName!!,
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            getString(R.string.file_downloaded_successfully) + path
                        )
                        // The listener's path names the saved file, which is wrapped in a File and
                        // handed to openFile with this activity's context.
                        val file = File(path)
                        openFile(file, mContext)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), error)
                        firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                    }
                }
            ).execute()
        } else {
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.please_check_your_network_connection)
            )
        }
        // Logged on each call, whether or not a connection was found and before any download
        // result arrives.
        firebaseEventLog("HOMEWORK_ASSIGNMENT_ATTACHMENT")
    }

    /**
     * Handles only request code 100, the code passed to hasPermissionInManifest in the attachment
     * listener and in the retry dialog below.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isGranted = false
        if (requestCode == 100) {
            // Only the first result is checked. An empty array, which can happen when the request
            // is interrupted, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isGranted = true
            } else {
                // On denial a dialog explains the need. Its positive button checks again through
                // hasPermissionInManifest, which downloads if the permission is now held or
                // otherwise leads back here. Its negative button just closes the dialog.
                ProjectUtils.showDialog(mContext,
                    getString(R.string.app_name),
                    getString(R.string.allow_all_permissions),
                    { dialog, which ->
                        dialog.dismiss()
                        if (ProjectUtils.hasPermissionInManifest(
                                this@AssignmentDetailTempActivity,
                                100,
                                ScopedStorageHelper.permissionReadAndWrite
                            )
                        ) {
                            callAPIWithPermission()
                        }
                    },
                    { dialog, which -> dialog.dismiss() },
                    false)
            }
            // The download starts only after a grant in this callback. A denial waits for the
            // dialog's positive button.
            if (isGranted) {
                callAPIWithPermission()
            }
        }
    }

    /**
     * super is expected to build the menu containing the refresh item, which this screen hides.
     * Returning true keeps the menu shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    /**
     * Both handled items still fall through to super, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.dashboardMenu -> {
                val intent = Intent(this@AssignmentDetailTempActivity, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK replaces the whole task with the dashboard, so Back
                // cannot return to this screen or any screen under it.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                startActivity(intent)
                finish()
            }

            // The toolbar's up arrow behaves like Back, including the slide-back animation.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Plays the reverse slide animation, which pairs with the forward slide used when opening the
     * upload screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        // finish is called after super has already handled Back; it keeps the screen closed even
        // if super did not finish it.
        finish()
    }
}
