/*
 * Lets a student attach files to one homework assignment and send them in two stages. Each file
 * picked through the system picker is first uploaded on its own to a temporary store. The server's
 * answer, a path, is added to documentList and shown through DocumentAdapter. Save draft and
 * Submit then send all collected paths in one JSON body to one of two endpoints, and the screen
 * closes on success. The ids read from the intent in onCreate feed both stages.
 */
package com.oblaro.academiaaus.modules.assignments.assignment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AssignmentUploadActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.assignments.assignment.adapters.DocumentAdapter
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentDocumentDto
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Uploads the student's files for one homework assignment, opened from AssignmentDetailTempActivity
 * with "groupAssignmentId" (Int), "assignmentId" (String) and "reSubmitStatus" (Int, 1 when a
 * resubmission is allowed). Each picked file goes to rest/file/uploadTemp; the uploaded files are
 * then saved as a draft or submitted. The detail screen reloads itself on return.
 */
class AssignmentUploadActivity : BaseActivity() {
    private val TAG = "AssignmentUploadActivity"
    var binding: AssignmentUploadActivityBinding? = null
    private var mContext: Context? = null

    var groupAssignmentId = 0
    var assignmentId = ""
    var reSubmitStatus = 0
    var documentList: ArrayList<AssignmentDocumentDto> = ArrayList()
    var documentAdapter: DocumentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AssignmentUploadActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this

        groupAssignmentId = intent.getIntExtra("groupAssignmentId", 0)
        assignmentId = ProjectUtils.getCorrectedString(intent.getStringExtra("assignmentId"))
        reSubmitStatus = intent.getIntExtra("reSubmitStatus", 0)
        initialize()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.uploadDocumentKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorAssignment, binding!!.includeTB.groupToolbar)
        }
        binding!!.tvAttachment1.text = translationManager.attachmentsKey

        // The adapter holds documentList itself, so uploadTemp can add to the list and only call
        // notifyDataSetChanged.
        documentAdapter = DocumentAdapter(mContext, documentList)
        binding!!.lvDocument.adapter = documentAdapter

        binding!!.btnBrowse.setOnClickListener {
            ProjectUtils.preventTwoClick(binding!!.btnBrowse)
            // From Android 13 the picker opens without a storage permission. Below that, it opens
            // only when hasPermissionInManifest returns true for the read permission, with request
            // code 100.
            if (ProjectUtils.hasAndroid13()) {
                pickFileFromStorage()
            } else if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.getPermissionReadOnly())) {
                pickFileFromStorage()
            }
        }
        binding!!.btnSaveDraft.setOnClickListener {
            ProjectUtils.preventTwoClick(binding!!.btnSaveDraft)
            saveDocuments(false)
        }
        binding!!.btnSubmit.setOnClickListener {
            ProjectUtils.preventTwoClick(binding!!.btnSubmit)
            saveDocuments(true)
        }
    }

    private fun pickFileFromStorage() {
        // GET_CONTENT with the openable category and any type lets the user pick any file that can
        // be opened as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        fileLauncher.launch(intent)
    }

    /**
     * Registered as a property so it exists before the activity starts; registerForActivityResult
     * may not be called once the activity is started.
     */
    private val fileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result != null && result.resultCode == RESULT_OK) {
                // No result URI ends the callback quietly. A URI that getFilePath cannot turn into
                // a path shows the generic error, and nothing is uploaded.
                val uri: Uri = result.data?.data ?: return@ActivityResultCallback
                val pathString: String? = ScopedStorageHelper.getFilePath(mContext!!, uri)
                if (pathString != null && !pathString.equals("", ignoreCase = true)) {
                    uploadTemp(File(pathString))
                } else {
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            }
        })

    /**
     * Sends one file to the temporary store; the path it answers is listed for saving.
     */
    private fun uploadTemp(file: File) {
        val networkCalls = NetworkCalls(mContext)
        val param: HashMap<String, String> = HashMap()
        param["access_token"] = sharedPrefrenceManager.getAccessTokenFromKey()
        // entityId ties the temporary file to this assignment; doctype carries the same value that
        // is later sent as docType on save.
        param["id"] = ""
        param["module"] = "homework"
        param["entityId"] = assignmentId
        param["entityType"] = "homework"
        param["doctype"] = "SUBMITED_DOC"
        val fileParam = HashMap<String, File>()
        fileParam["file"] = file
        showProgressDialog(mContext)
        networkCalls.getResponseWithMultiPartMethod(
            mContext, "https://school.example/rest/file/uploadTemp", false, param, fileParam
        ) { isSuccess: Boolean, message: String?, response: String? ->
            hideProgressDialog()
            // The progress dialog is hidden before this on every outcome; a failed call shows the
            // server message in an alert.
            try {
                if (isSuccess) {
                    // optString gives "" when the answer has no path field. An answer that is not
                    // JSON throws and is only logged, leaving the list unchanged.
                    val path = JSONObject(response.toString()).optString("path")
                    // Each upload appends, so picking the same file twice uploads it twice and
                    // lists two entries.
                    documentList.add(AssignmentDocumentDto(path))
                    documentAdapter!!.notifyDataSetChanged()
                } else {
                    showAlertDialog(mContext, getString(R.string.app_name), message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
            }
        }
    }

    /**
     * Saves the uploaded files as a draft, or submits them. At least one file is required.
     */
    private fun saveDocuments(submit: Boolean) {
        // No server call is made with an empty list; at least one upload must have succeeded.
        if (documentList.isEmpty()) {
            ProjectUtils.showLong(mContext, "Please Select a Document")
            return
        }
        val networkCalls = NetworkCalls(mContext)
        val body = JSONObject()
        body.put("groupHomeWorkAssignmentId", groupAssignmentId)
        body.put("homeWorkAssignmentId", assignmentId)
        body.put("studentId", networkCalls.studentId)
        body.put("docType", "SUBMITED_DOC")
        // Only 1 means a resubmission; any other value, including a missing extra, sends false.
        body.put("reSubmit", reSubmitStatus == 1)
        val documents = JSONArray()
        for (dto in documentList) {
            val document = JSONObject()
            document.put("path", dto.path)
            // The name is the text after the last slash: a path ending in /report.pdf gives
            // report.pdf. A path with no slash gives the whole path, since lastIndexOf returns -1.
            document.put("name", dto.path.substring(dto.path.lastIndexOf("/") + 1))
            documents.put(document)
        }
        body.put("documents", documents)

        // Submit and draft share the same body and differ only in endpoint, logged event and
        // success message.
        val url = if (submit) "https://school.example/rest/groupHomeworkAssignmentDocument/submitForm"
        else "https://school.example/rest/groupHomeworkAssignmentDocument/saveMultipleDocument"
        showProgressDialog(mContext)
        networkCalls.getResponseWithPostJSONObjectMethod(mContext, url, false, body) { isSuccess: Boolean, message: String?, response: String? ->
            hideProgressDialog()
            if (isSuccess) {
                firebaseEventLog(if (submit) "HOMEWORK_ASSIGNMENT_SUBMIT" else "HOMEWORK_ASSIGNMENT_SAVE_AS_DRAFT")
                ToastHelper.showSuccess(
                    mContext, getString(R.string.text_success),
                    getString(if (submit) R.string.submitted else R.string.saved)
                )
                // Closing returns to the detail screen. On failure the screen and its list stay,
                // so the user can try again without uploading anew.
                finish()
            } else {
                firebaseEventLog(if (submit) "HOMEWORK_ASSIGNMENT_SUBMIT_FAIL" else "HOMEWORK_ASSIGNMENT_SAVE_AS_DRAFT_FAIL")
                ToastHelper.showError(mContext, getString(R.string.text_error), "" + message)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
