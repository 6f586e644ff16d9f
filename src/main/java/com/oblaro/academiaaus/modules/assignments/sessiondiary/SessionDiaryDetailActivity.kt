/*
 * Shows one diary entry taken from the Intent and hides each labelled row whose value is empty. It
 * then asks the server, by the entry's id, for the description and course code, which fill in when
 * the reply arrives. Attachments are listed through a DocumentAdapter. A tap stores the document
 * in selectedDocument and then either downloads it at once or waits for the storage permission,
 * whose grant resumes the same download. A finished download is shown in a toast and the saved
 * file is opened.
 */
package com.oblaro.academiaaus.modules.assignments.sessiondiary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.SessionDiaryDetailActivityBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.assignments.sessiondiary.adapters.DocumentAdapter
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDiaryDto
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDocumentDto
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.util.Locale
import org.json.JSONObject

/**
 * One session diary entry (extra "session_diary", a SessionDiaryDto): course, variant, faculty,
 * date, time slot and topics from the entry, the description and course code from
 * courseSessionDiary/findById, and the attachments, which download and open on tap.
 */
class SessionDiaryDetailActivity : BaseActivity() {
    private val TAG = "SessionDiaryDetailActivity"
    var binding: SessionDiaryDetailActivityBinding? = null
    private var mContext: Context? = null
    /**
     * Null if the extra is missing; then only the labels and toolbar show and no request is made.
     */
    var sessionDiaryDto: SessionDiaryDto? = null
    /**
     * Links the tap to the permission callback: a grant downloads whatever is stored here, which
     * is the last document tapped.
     */
    var selectedDocument: SessionDocumentDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SessionDiaryDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this

        binding!!.includeTB.groupToolbar.title = translationManager.courseSessionDiaryKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorAssignment, binding!!.includeTB.groupToolbar)
        }
        // Labels come from the translation manager; values are filled in by showEntry and
        // populateDescription.
        binding!!.tvCourseVariant1.text = translationManager.courseVariantKey
        binding!!.tvFacultyName1.text = translationManager.facultyKey
        binding!!.tvSessionDate1.text = translationManager.sessionDateKey
        binding!!.tvTopics1.text = translationManager.topicKey
        binding!!.tvAttachment1.text = translationManager.attachmentsKey

        sessionDiaryDto = intent.getSerializableExtra("session_diary") as SessionDiaryDto?
        if (sessionDiaryDto != null) {
            // showEntry hides the course code and description rows, and populateDescription may
            // show them later, so this order must stay or the reply's rows could be hidden again.
            showEntry(sessionDiaryDto!!)
            populateDescription(sessionDiaryDto!!.id)
        }
        firebaseEventLog("COURSE_SESSION_DIARY_DETAIL")
    }

    /**
     * Hides the whole row when the corrected value is empty and shows it otherwise, so an entry
     * without a topic leaves no blank "Topics" line.
     */
    private fun showText(layout: View, view: android.widget.TextView, value: String?) {
        val text = ProjectUtils.getCorrectedString(value)
        if (text.equals("", true)) {
            layout.visibility = View.GONE
        } else {
            layout.visibility = View.VISIBLE
            view.text = text
        }
    }

    private fun showEntry(dto: SessionDiaryDto) {
        binding!!.tvCourseName.text = ProjectUtils.getCorrectedString(dto.course)
        showText(binding!!.llCourseVariant, binding!!.tvCourseVariant, dto.courseVariant)
        showText(binding!!.llFacultyName, binding!!.tvFacultyName, dto.facultyName)
        showText(binding!!.llSessionDate, binding!!.tvSessionDate, ProjectUtils.getAcademiaFormatLongDate(dto.dateLong, mContext))
        showText(
            binding!!.llTimeSlot, binding!!.tvTimeSlot,
            ProjectUtils.getAcademiaFormatLongTime(dto.fromSlotLong, mContext) + " - " +
                    ProjectUtils.getAcademiaFormatLongTime(dto.toSlotLong, mContext)
        )
        showText(binding!!.llTopics, binding!!.tvTopics, dto.topic)
        // Both rows start hidden, and they stay hidden if findById fails or returns no value for
        // them.
        binding!!.llCourseCode.visibility = View.GONE
        binding!!.llDescription.visibility = View.GONE

        val documents = dto.documents
        if (documents != null && documents.size > 0) {
            binding!!.llAttachment.visibility = View.VISIBLE
            binding!!.attachmentsListView.adapter = DocumentAdapter(this, documents)
            // position indexes documents directly, which matches because the adapter is built from
            // the same list.
            binding!!.attachmentsListView.setOnItemClickListener { _, _, position, _ ->
                selectedDocument = documents[position]
                // From Android 10 on no storage permission is checked. Below that, the download
                // runs now only when hasPermissionInManifest returns true. Its request code 100
                // must match the check in onRequestPermissionsResult, which resumes the download
                // on a grant.
                if (ProjectUtils.hasAndroid10()) {
                    downloadAttachment()
                } else if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) {
                    downloadAttachment()
                }
            }
        } else {
            binding!!.llAttachment.visibility = View.GONE
        }
    }

    /**
     * Fetches the full record by id and reads only description and courseCode. An absent key
     * reaches showText as an empty string. A failed call or a malformed body leaves both rows
     * hidden and is only logged.
     */
    private fun populateDescription(id: Int) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["id"] = id.toString()
        networkCalls.getResponseWithGetMethod(
            mContext, "https://erp.example/rest/courseSessionDiary/findById", true, params
        ) { status, message, response ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    showText(binding!!.llDescription, binding!!.tvDescription, jsonObject.optString("description"))
                    showText(binding!!.llCourseCode, binding!!.tvCourseCode, jsonObject.optString("courseCode"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun downloadAttachment() {
        // With nothing selected it returns at once, which also covers a permission grant when no
        // document was tapped.
        val document = selectedDocument ?: return
        // Without a connection no progress dialog opens; only an error toast shows.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            val path = ProjectUtils.getCorrectedString(document.secondValue)
            // The file name is the text after the last slash: "docs/2/notes.pdf" gives
            // "notes.pdf". A path with no slash is used whole, because lastIndexOf returns -1 and
            // substring then starts at 0.
            val fileName = path.substring(path.lastIndexOf("/") + 1)
            showProgressDialog(mContext)
            // The download address is built from the document's id, not its path; the path only
            // names the saved file.
            DownloadFileFromURLTask(
                mContext!!, "https://erp.example/rest/documents/downloadFile/" + document.id,
                "SessionDiary", fileName,
                object : DownloadListener {
                    // Both callbacks close the progress dialog opened above, so each outcome must
                    // call hideProgressDialog.
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        firebaseEventLog("COURSE_SESSION_DIARY_ATTACHMENT")
                        ToastHelper.showSuccess(
                            mContext, getString(R.string.text_success),
                            getString(R.string.file_downloaded_successfully) + path
                        )
                        // The path reported by the task, not fileName, is shown in the toast and
                        // opened.
                        openFile(File(path), mContext)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), error)
                    }
                }
            ).execute()
        } else {
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.please_check_your_network_connection))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 with a granted first result resumes the download; a denial or an
        // empty result array does nothing more.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            downloadAttachment()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Refresh is hidden; the description request runs once, from onCreate.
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
