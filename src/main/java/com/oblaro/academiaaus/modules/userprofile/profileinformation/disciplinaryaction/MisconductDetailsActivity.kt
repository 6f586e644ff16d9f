/*
 * Shows one disciplinary incident passed in through the launching Intent under "selected_data",
 * together with any documents attached to it. onCreate inflates the binding, runs initialize for
 * the toolbar and captions, then reads the extra and hands it to setData. Tapping a document
 * stores its id and file name in documentId and docFileName, which callAPIWithPermission then
 * reads to build and run the download. When ProjectUtils.hasAndroid10() is true the download
 * starts at once; otherwise it waits on the storage permission check with request code 100, which
 * onRequestPermissionsResult also handles. A finished download shows a toast and opens the file.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.MisconductDetailsBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.adapters.DisciplinaryDocumentAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryActionDto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.util.ArrayList
import java.util.Locale

class MisconductDetailsActivity : BaseActivity() {

    /**
     * Set to this in onCreate before initialize runs, and used for every toast, dialog, date
     * format and download call below.
     */
    private var mContext: Context? = null
    /**
     * Stays null until onCreate inflates it, and every method dereferences it with !!, so none may
     * run before that point.
     */
    var binding: MisconductDetailsBinding? = null

    var disciplinaryActionDto: DisciplinaryActionDto? = null
    /**
     * Kept as a field so the item click listener can map a tapped position back to the same list
     * the adapter shows.
     */
    var disciplinaryDocumentList: ArrayList<DisciplinaryDocumentDto>? = null
    var disciplinaryDocumentAdapter: DisciplinaryDocumentAdapter? = null

    private val TAG: String = "MisconductDetailsActivity"

    /**
     * Last path segment of the tapped document, for example "uploads/x/report.pdf" gives
     * "report.pdf". It keeps the previous document's name when the new path is empty.
     */
    var docFileName: String = ""
    /**
     * Appended to the download URL in callAPIWithPermission.
     */
    var documentId: String = ""

    /************************************************************
     * -- On Create --
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MisconductDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        ProjectUtils.showLog(TAG, "onCreate")

        mContext = this
        initialize()
        val intent = intent
        // On API 33 and up, the typed overload with !! throws if the extra is missing. Below 33,
        // the cast yields null instead, and setData then throws at item!!.
        disciplinaryActionDto = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                "selected_data", DisciplinaryActionDto::class.java
            )!!
        } else {
            intent.getSerializableExtra("selected_data") as DisciplinaryActionDto?
        }

        setData(disciplinaryActionDto)
    }

    private fun initialize() {

        binding!!.includeTB.groupToolbar.title = getTranslationManager().incidentDetailsKey.uppercase(Locale.ROOT)

        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }

        binding!!.tvTypeIncident1.text = getTranslationManager().typeOfIncidentKey
        binding!!.tvDOI1.text = getTranslationManager().dateOfIncidentKey
        binding!!.tvDOA1.text = getTranslationManager().dateOfActionKey
        binding!!.tvRemark1.text = getTranslationManager().remarksKey
        binding!!.tvReporterName1.text = getTranslationManager().reporterNameKey
        binding!!.tvReportedBy1.text = getTranslationManager().reportedByKey
        binding!!.tvStudentInvolve1.text = getTranslationManager().studentsInvolvedKey
        binding!!.tvDocument1.text = getTranslationManager().documentUploadedKey
        binding!!.tvIncidentDetail1.text = getTranslationManager().incidentDetailsKey
        binding!!.tvActionTaken1.text = getTranslationManager().actionTakenByKey
    }

    private fun setData(item: DisciplinaryActionDto?) {
        // A null item fails here. Each text field below falls back to "-" when the corrected
        // string is empty.
        var typeIncident = ProjectUtils.getCorrectedString(item!!.incidentType)
        if (!typeIncident.equals("", ignoreCase = true)) {
            binding!!.tvTypeIncident.text = typeIncident
        } else {
            binding!!.tvTypeIncident.text = "-"
        }
        var actionTaken = ProjectUtils.getCorrectedString(item.actionTaken)
        if (!actionTaken.equals("", ignoreCase = true)) {
            binding!!.tvActionTaken.text = actionTaken
        } else {
            binding!!.tvActionTaken.text = "-"
        }

        // Both dates arrive as Long values and are formatted with the activity context.
        val dateIncident: Long = item.incidentDate
        val formattedIncidentDate = ProjectUtils.getAcademiaFormatLongDate(dateIncident, mContext)
        binding!!.tvDOI.text = formattedIncidentDate

        val dateAction: Long = item.dateOfAction
        val formattedActionDate = ProjectUtils.getAcademiaFormatLongDate(dateAction, mContext)
        binding!!.tvDOA.text = formattedActionDate
        val reporterCode = ProjectUtils.getCorrectedString(item.code)
        val code = ProjectUtils.getCorrectedString(item.value)
        // A reporter code means the incident was reported by a system user
        if (!reporterCode.equals("", ignoreCase = true)) {
            binding!!.tvReportedBy.text = "User"
            // Shows code and value joined by a slash, so code "T01" and value "X" display as
            // "T01/X".
            binding!!.tvReporterName.text = "$reporterCode/$code"
        } else {
            binding!!.tvReportedBy.text = "Others"
            // Unlike the other fields, the reporter name has no "-" fallback, so it may display
            // empty.
            var reporterName = ProjectUtils.getCorrectedString(item.reporterName)
            binding!!.tvReporterName.text = reporterName
        }

        var incidentDetail = ProjectUtils.getCorrectedString(item.incidentDetails)
        if (!incidentDetail.equals("", ignoreCase = true)) {
            binding!!.tvIncidentDetail.text = incidentDetail
        } else {
            binding!!.tvIncidentDetail.text = "-"
        }

        var remarks = ProjectUtils.getCorrectedString(item.remarks)
        if (!remarks.equals("", ignoreCase = true)) {
            binding!!.tvRemark.text = remarks
        } else {
            binding!!.tvRemark.text = "-"
        }

        var students = ProjectUtils.getCorrectedString(item.studentInvolve)
        if (!students.equals("", ignoreCase = true)) {
            binding!!.tvStudentInvolve.text = students
        } else {
            binding!!.tvStudentInvolve.text = "-"
        }

        disciplinaryDocumentList = item.disciplinaryDocumentDtos as ArrayList<DisciplinaryDocumentDto>?
        if (disciplinaryDocumentList != null && (disciplinaryDocumentList?.size ?: 0) > 0) {
            binding!!.llDocuments.visibility = View.VISIBLE

            disciplinaryDocumentAdapter = DisciplinaryDocumentAdapter(mContext, disciplinaryDocumentList)
            binding!!.lvDocument.setAdapter(disciplinaryDocumentAdapter)
            binding!!.lvDocument.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
                val disciplinaryDocumentDto = disciplinaryDocumentList!![position]
                downloadDocument(disciplinaryDocumentDto!!)
            })
        } else {
            binding!!.llDocuments.visibility = View.GONE
        }
    }

    private fun downloadDocument(disciplinaryDocumentDto: DisciplinaryDocumentDto) {
        documentId = disciplinaryDocumentDto.getId().toString()
        val filepath: String = ProjectUtils.getCorrectedString(disciplinaryDocumentDto.getPath())
        if (!filepath.equals("", ignoreCase = true)) {
            // With no slash, lastIndexOf returns -1, so the whole path becomes the file name.
            docFileName = filepath.substring(filepath.lastIndexOf("/") + 1)
        }
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else {
            // The download starts here only when this check returns true; the request code 100
            // matches the one handled in onRequestPermissionsResult.
            if (ProjectUtils.hasPermissionInManifest(
                    this@MisconductDetailsActivity, 100,
                    ScopedStorageHelper.permissionReadAndWrite
                )
            ) {
                callAPIWithPermission()
            }
        }
    }

    private fun callAPIWithPermission() {
        // When offline, only an error toast is shown and no progress dialog is opened.
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            val fileUrl = "https://portal.example/rest/documents/downloadFile/" + documentId
            // Shown before the task starts; both listener callbacks hide it, so every outcome
            // closes it.
            showProgressDialog(mContext)
            val md5 = DownloadFileFromURLTask(
                mContext!!,
                fileUrl,
                "Discipinary Action",
                docFileName,
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            getString(R.string.file_downloaded_successfully) + path
                        )
                        // The downloaded file is opened from the path reported back by the task.
                        openFile(File(path), mContext)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            error
                        )
                        // Failed downloads are logged as an analytics event after the error toast.
                        firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                    }
                })
            // The task does nothing until execute is called; the listener above receives the
            // result.
            md5.execute()
        } else {
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    /************************************************************
     * On Create Option Menu
     * @param menu
     * @return
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu);
        // Relies on the menu built by super containing an item with id refresh; this screen has
        // nothing to refresh.
        menu.findItem(R.id.refresh).setVisible(false)
        return true
    }

    /************************************************************
     * On Action Bar Selection
     * @param item
     * @return
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back key, including its slide animation.
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                val intent = Intent(this@MisconductDetailsActivity, DashboardActivity::class.java)
                // These flags clear the task, so the dashboard becomes the only activity and this
                // screen finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Handled items still fall through to the base class, whose return value is passed back.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, as when the request is interrupted, counts as denied.
        if (requestCode == 100) {
            val isAllowPermission: Boolean =
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (isAllowPermission) {
                callAPIWithPermission()
            } else {
                // On denial, the dialog's first button re-runs the permission check and downloads
                // if it passes, while the second button only dismisses.
                ProjectUtils.showDialog(
                    mContext, getString(R.string.app_name), getString(R.string.permission_msg),
                    { dialog, which ->
                        dialog.dismiss()
                        if (ProjectUtils.hasPermissionInManifest(
                                this@MisconductDetailsActivity,
                                100,
                                ScopedStorageHelper.permissionReadAndWrite
                            )
                        ) {
                            callAPIWithPermission()
                        }
                    },
                    { dialog, which ->
                        dialog.dismiss()

                    },
                    false
                )
            }
        }
    }

    /************************************************************
     * On Back Pressed
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-left and slide-right transition is applied after the default back handling.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
