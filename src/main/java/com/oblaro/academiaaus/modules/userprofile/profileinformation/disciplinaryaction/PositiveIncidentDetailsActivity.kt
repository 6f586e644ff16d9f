/*
 * Shows the details of one positive incident passed in through the launching intent, and lets the
 * user download its attached documents. onCreate inflates the view binding, sets the translated
 * captions through initialize, reads the PositiveIncidentDto extra and hands it to setData, which
 * fills the value fields and wires up the document list. Tapping a document stores its id and file
 * name in the shared fields documentId and docFileName. downloadDocument then gates on Android
 * version or storage permission before callAPIWithPermission builds the download URL from those
 * fields. Permission request code 100 links downloadDocument to onRequestPermissionsResult, which
 * resumes the download.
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
import com.oblaro.academiaaus.databinding.IncidentPositiveDetailsBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.adapters.DisciplinaryDocumentAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.PositiveIncidentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.File
import java.util.ArrayList

class PositiveIncidentDetailsActivity : BaseActivity() {
    private val TAG = "PositiveIncidentDetailsActivity"
    /**
     * Hold the most recently tapped document: written by downloadDocument and read by
     * callAPIWithPermission, including when it is re-run from the permission callback. docFileName
     * keeps its previous value when the tapped document has a blank path.
     */
    var docFileName:String =""
    var documentId:String =""
    /**
     * Assigned first thing in onCreate; every later use dereferences it with !!, so nothing may
     * touch it before onCreate runs.
     */
    var binding: IncidentPositiveDetailsBinding? = null
    private var mContext: Context? = null
    var positiveIncidentDto: PositiveIncidentDto? = null
    var disciplinaryDocumentList: ArrayList<DisciplinaryDocumentDto>? = null
    var disciplinaryDocumentAdapter: DisciplinaryDocumentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncidentPositiveDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // API 33 and above use the typed getSerializableExtra overload, while older versions cast
        // the untyped result. In both cases the activity needs a "selected_data" extra, or a null
        // reaches a !! and throws.
        positiveIncidentDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "selected_data",
                PositiveIncidentDto::class.java
            )!!
        } else {
            intent.getSerializableExtra("selected_data") as PositiveIncidentDto?
        }
        setData(positiveIncidentDto!!)
    }

    private fun initialize() {
        // The title is set before setSupportActionBar installs the toolbar; the Up arrow is
        // enabled only when an action bar exists.
        binding!!.includeTB.groupToolbar.title = translationManager.incidentDetailsKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)

        // Caption views (suffix 1) get translated labels here, and their matching value views are
        // filled in setData.
        binding!!.tvTypeIncident1.text = translationManager.typeOfIncidentKey
        binding!!.tvDOI1.text = translationManager.dateOfIncidentKey
        binding!!.tvReportedBy1.text = translationManager.reportedByKey
        binding!!.tvStudentInvolve1.text =translationManager.studentsInvolvedKey
        binding!!.tvRemark1.text = translationManager.remarksKey
        binding!!.tvReporterName1.text = translationManager.reporterNameKey
        binding!!.tvRating1.text = translationManager.ratingKey
        binding!!.tvDocument1.text = translationManager.documentUploadedKey
        binding!!.tvCategoryIncident1.text = translationManager.categoryOfIncidentKey
        binding!!.tvHonour1.text = translationManager.awardNameKey
        binding!!.tvIncidentDetail1.text = translationManager.incidentDetailsKey
    }

    private fun setData(item: PositiveIncidentDto) {
        // Each text value below follows one pattern: it is passed through getCorrectedString, and
        // "-" is shown when the result is empty. For example, an empty incidentType leaves
        // tvTypeIncident showing "-".
        val typeofincident = ProjectUtils.getCorrectedString(item.incidentType)
        if (!typeofincident.equals("", ignoreCase = true))
            binding!!.tvTypeIncident.text = typeofincident
        else
            binding!!.tvTypeIncident.text = "-"

        val doi = item.incidentDate
        // Unlike the other fields, the date has no "-" fallback and shows whatever the formatter
        // returns.
        val incidentdate = ProjectUtils.getAcademiaFormatLongDate(doi,mContext)
        binding!!.tvDOI.text = incidentdate

        val categoryofincident = ProjectUtils.getCorrectedString(item.categoryIncident)
        if (!categoryofincident.equals("", ignoreCase = true))
            binding!!.tvCategoryIncident.text = categoryofincident
        else
            binding!!.tvCategoryIncident.text = "-"

        val details = ProjectUtils.getCorrectedString(item.incidentDetails)
        if (!details.equals("", ignoreCase = true))
            binding!!.tvIncidentDetail.text = details
        else
            binding!!.tvIncidentDetail.text = "-"

        val remark = ProjectUtils.getCorrectedString(item.remarks)
        if (!remark.equals("", ignoreCase = true))
            binding!!.tvRemark.text = remark
        else
            binding!!.tvRemark.text = "-"

        val rating = ProjectUtils.getCorrectedString(item.rating)
        if (!rating.equals("", ignoreCase = true))
            binding!!.tvRating.text = rating
        else
            binding!!.tvRating.text = "-"

        val studentinvolved = ProjectUtils.getCorrectedString(item.studentInvolve)
        if (!studentinvolved.equals("", ignoreCase = true))
            binding!!.tvStudentInvolve.text = studentinvolved
        else
            binding!!.tvStudentInvolve.text = "-"

        val honourName = ProjectUtils.getCorrectedString(item.honourName)
        if (!honourName.equals("", ignoreCase = true))
            binding!!.tvHonour.text = honourName
        else
            binding!!.tvHonour.text = "-"

        // The "User"/"Others" label depends only on whether the string form of reporterUserId is
        // empty. The reporter name is shown the same way in both branches.
        val reportby = item.reporterUserId.toString()
        val reporter_name = ProjectUtils.getCorrectedString(item.reporterUserName)
        if(!reportby.equals("",ignoreCase = true)){
            binding!!.tvReportedBy.text = "User"
            binding!!.tvReporterName.text = reporter_name
        }else{
            binding!!.tvReportedBy.text = "Others"
            binding!!.tvReporterName.text = reporter_name
        }

        // The same list instance backs the adapter and the click listener, so a ListView position
        // indexes the matching document. A null or empty list hides the whole documents section.
        disciplinaryDocumentList = item.incidentDocumentDtos as ArrayList<DisciplinaryDocumentDto>?
        if (disciplinaryDocumentList != null && disciplinaryDocumentList!!.size > 0) {
            binding!!.llDocuments.visibility = View.VISIBLE
            disciplinaryDocumentAdapter =
                DisciplinaryDocumentAdapter(mContext, disciplinaryDocumentList)
            binding!!.lvDocument.adapter = disciplinaryDocumentAdapter
            binding!!.lvDocument.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    downloadDocument(
                        disciplinaryDocumentList!![position]
                    )
                }
        } else binding!!.llDocuments.visibility = View.GONE
    }

    /**
     * Records the tapped document, then starts the download directly or behind a permission check.
     */
    private fun downloadDocument(disciplinaryDocumentDto: DisciplinaryDocumentDto) {
        documentId = disciplinaryDocumentDto.id.toString()
        val docName = ProjectUtils.getCorrectedString(disciplinaryDocumentDto.path)
        if (!docName.equals(
                "",
                ignoreCase = true
            )
        ) docFileName = docName.substring(docName.lastIndexOf("/") + 1)

        // On Android 10 and later no storage permission is checked. Earlier versions download only
        // when hasPermissionInManifest returns true for request code 100, the same code
        // onRequestPermissionsResult listens for.
        if (ProjectUtils.hasAndroid10())
            callAPIWithPermission()
        else if (ProjectUtils.hasPermissionInManifest(this,
                100, ScopedStorageHelper.permissionReadAndWrite))
            callAPIWithPermission()
    }
    private fun callAPIWithPermission() {
        // Without a connection only an error toast appears and nothing is downloaded.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            // The document id from the last tap is appended to a fixed endpoint path.
            var url =
                "https://school.example/rest/documents/downloadFile/" + documentId
            // The progress dialog opened here is closed in both the success and failure callbacks.
            showProgressDialog(mContext)
            DownloadFileFromURLTask(mContext!!, url, "Discipinary Action", docFileName, object :
                DownloadListener {
                // Reports the saved path in the success toast, then opens the downloaded file.
                override fun onSuccess(path: String) {

                    hideProgressDialog()
                    ToastHelper.showSuccess(
                        mContext,
                        getString(R.string.text_success),
                        getString(R.string.file_downloaded_successfully) + path
                    )
                    openFile(File(path), mContext)
                }
                // On failure the error text from the task is shown and a Firebase event is logged.
                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), error)
                    firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                }
            }).execute()
        } else
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.please_check_your_network_connection)
            )
    }


    /**
     * Hides the refresh entry in the menu built by the superclass call; returning true keeps the
     * menu displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            // Clearing the task makes the dashboard the root of a fresh task, and finish closes
            // this screen as well.
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // The superclass handler runs after either case, and also for any other item.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100, the code used by downloadDocument, is handled. A grant in the
        // first result starts the download straight away.
        if (requestCode == 100) {
            var granted = false
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                granted = true
            } else {
                // On denial, a dialog explains the need for the permission. Its positive button
                // checks the permission again and downloads only if that check passes. The
                // negative button just dismisses the dialog.
                ProjectUtils.showDialog(
                    mContext,
                    getString(R.string.app_name),
                    getString(R.string.permission_msg),
                    { dialog, which ->
                        dialog.dismiss()
                        if (ProjectUtils.hasPermissionInManifest(
                                this,
                                100,
                                ScopedStorageHelper.permissionReadAndWrite
                            )
                        )
                            callAPIWithPermission()
                    },
                    { dialog, which -> dialog.dismiss() },
                    false
                )
            }
            if (granted) callAPIWithPermission()
        }
    }

    /**
     * Applies the slide transition for leaving this screen and finishes the activity after the
     * default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
