/*
 * Shows one disciplinary incident read from the "selected_data" extra. onCreate binds the layout,
 * initialize sets the toolbar and the translated labels, and setData fills each value, writing "-"
 * for empty text. Attached documents appear in a list. A tap stores that document's id and file
 * name in fields and starts a download, either straight away or after the storage permission
 * result arrives in onRequestPermissionsResult. The download runs in DownloadFileFromURLTask
 * behind a progress dialog, then opens the saved file or shows an error.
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
import com.oblaro.academiaaus.databinding.IncidentNegativeDetailsBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.adapters.DisciplinaryDocumentAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.NegativeIncidentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.File
import java.util.ArrayList

class NegativeIncidentDetailsActivity : BaseActivity() {
    private val TAG = "NegativeIncidentDetailsActivity"
    /**
     * docFileName and documentId are fields rather than arguments because callAPIWithPermission
     * can also run later from the permission callback, which has no document to pass.
     */
    var docFileName:String =""
    var documentId:String =""
    var binding: IncidentNegativeDetailsBinding? = null
    private var mContext: Context? = null
    var negativeIncidentDto: NegativeIncidentDto? = null
    var disciplinaryDocumentList: ArrayList<DisciplinaryDocumentDto>? = null
    var disciplinaryDocumentAdapter: DisciplinaryDocumentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncidentNegativeDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // The extra is required. On Android 13 and up the typed call throws at !! when it is
        // missing, and on older versions null reaches setData, where the !! throws.
        negativeIncidentDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "selected_data",
                NegativeIncidentDto::class.java
            )!!
        } else {
            intent.getSerializableExtra("selected_data") as NegativeIncidentDto?
        }
        setData(negativeIncidentDto!!)
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.incidentDetailsKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)

        binding!!.tvTypeIncident1.text = translationManager.typeOfIncidentKey
        binding!!.tvDOI1.text = translationManager.dateOfIncidentKey
        binding!!.tvReportedBy1.text = translationManager.reportedByKey
        binding!!.tvStudentInvolve1.text =translationManager.studentsInvolvedKey
        binding!!.tvRemark1.text = translationManager.remarksKey
        binding!!.tvReporterName1.text = translationManager.reporterNameKey
        binding!!.tvRating1.text = translationManager.ratingKey
        binding!!.tvDocument1.text = translationManager.documentUploadedKey
        binding!!.tvDateofAction1.text = translationManager.dateOfActionKey
        binding!!.tvActionTaken1.text = translationManager.actionTakenKey
        binding!!.tvIncidentDetail1.text = translationManager.incidentDetailsKey
    }

    private fun setData(item: NegativeIncidentDto) {
        // Each text value follows the same rule: the corrected string if it is not empty,
        // otherwise "-", so no value row is left blank.
        val typeofincident = ProjectUtils.getCorrectedString(item.incidentType)
        if (!typeofincident.equals("", ignoreCase = true))
            binding!!.tvTypeIncident.text = typeofincident
        else
            binding!!.tvTypeIncident.text = "-"

        val doi = item.incidentDate
        // Dates go through getAcademiaFormatLongDate with no "-" fallback, so an absent date shows
        // whatever that helper returns.
        val incidentdate = ProjectUtils.getAcademiaFormatLongDate(doi,mContext)
        binding!!.tvDOI.text = incidentdate

        val doa = item.dateOfAction
        binding!!.tvDateofAction.text = ProjectUtils.getAcademiaFormatLongDate(doa, mContext)

        val actionTaken = ProjectUtils.getCorrectedString(item.actionTaken)
        if (!actionTaken.equals("", ignoreCase = true))
            binding!!.tvActionTaken.text = actionTaken
        else
            binding!!.tvActionTaken.text = "-"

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

        // reportby is the reporter id in text form. A non-empty form labels the reporter "User",
        // otherwise "Others", and the reporter name is shown either way.
        val reportby = item.reporterUserId.toString()
        val reporter_name = ProjectUtils.getCorrectedString(item.reporterUserName)
        if(!reportby.equals("",ignoreCase = true)){
            binding!!.tvReportedBy.text = "User"
            binding!!.tvReporterName.text = reporter_name
        }else{
            binding!!.tvReportedBy.text = "Others"
            binding!!.tvReporterName.text = reporter_name
        }

        // The cast requires the document list to be an ArrayList or null; any other list type
        // throws ClassCastException here.
        disciplinaryDocumentList = item.incidentDocumentDtos as ArrayList<DisciplinaryDocumentDto>?
        if (disciplinaryDocumentList != null && disciplinaryDocumentList!!.size > 0) {
            binding!!.llDocuments.visibility = View.VISIBLE
            disciplinaryDocumentAdapter =
                DisciplinaryDocumentAdapter(mContext, disciplinaryDocumentList)
            binding!!.lvDocument.adapter = disciplinaryDocumentAdapter
            // The clicked position indexes the same list the adapter shows, so the row and the
            // document line up.
            binding!!.lvDocument.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    downloadDocument(
                        disciplinaryDocumentList!![position]
                    )
                }
        } else binding!!.llDocuments.visibility = View.GONE
    }

    private fun downloadDocument(disciplinaryDocumentDto: DisciplinaryDocumentDto) {
        documentId = disciplinaryDocumentDto.id.toString()
        val docName = ProjectUtils.getCorrectedString(disciplinaryDocumentDto.path)
        // The file name is the path's text after its last slash, e.g. docs/report.pdf gives
        // report.pdf, and a path with no slash is used whole. An empty path leaves docFileName as
        // it was: empty on the first tap, otherwise the previous document's name.
        if (!docName.equals(
                "",
                ignoreCase = true
            )
        ) docFileName = docName.substring(docName.lastIndexOf("/") + 1)

        // When ProjectUtils.hasAndroid10() is true, the download starts without a storage
        // permission check. Otherwise it starts only if hasPermissionInManifest returns true, and
        // 100 is the request code that onRequestPermissionsResult matches when the answer comes
        // back.
        if (ProjectUtils.hasAndroid10())
            callAPIWithPermission()
        else if (ProjectUtils.hasPermissionInManifest(this,
                100, ScopedStorageHelper.permissionReadAndWrite))
            callAPIWithPermission()
    }
    private fun callAPIWithPermission() {
        // Without a connection, only an error toast is shown; no request starts and no progress
        // dialog opens.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            // The document id is appended to the download path, so downloadDocument must set
            // documentId first.
            var url =
                "https://school.example/rest/documents/downloadFile/" + documentId
            // The progress dialog opened here is closed in both listener callbacks, so every way
            // out of the task hides it.
            showProgressDialog(mContext)
            DownloadFileFromURLTask(mContext!!, url, "Discipinary Action", docFileName, object :
                DownloadListener {
                override fun onSuccess(path: String) {

                    hideProgressDialog()
                    ToastHelper.showSuccess(
                        mContext,
                        getString(R.string.text_success),
                        getString(R.string.file_downloaded_successfully) + path
                    )
                    openFile(File(path), mContext)
                }
                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), error)
                    // A failed download is also logged as NOT_FOUND_DOCUMENT_ATTACHMENT, whatever
                    // the error text.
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


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu built by super must contain R.id.refresh; otherwise findItem returns null and
        // setting isVisible throws.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home goes through onBackPressed, so it plays the same slide-out animation as the
                // back key.
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the task, so the dashboard becomes the only
                // screen and back leaves the app.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            var granted = false
            // Only the first permission's result decides; a grant triggers the download through
            // the check at the end.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                granted = true
            } else {
                // On denial, a dialog shows permission_msg. Its positive button checks again and
                // downloads only if the permission is now held, and the negative button just
                // closes it.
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

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the reverse slide when this screen closes, whether by the back key or by home.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
