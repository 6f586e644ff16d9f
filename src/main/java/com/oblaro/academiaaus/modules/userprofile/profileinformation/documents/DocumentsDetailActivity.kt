/*
 * Shows the details of one document passed in through the launching intent and lets the user
 * download and open its attachment. onCreate sets up the toolbar, labels and pull-to-refresh,
 * reads the DocumentDto extra and hands it to setData, which fills each row or hides it when the
 * value is empty. Tapping the attachment row leads to callAPIWithPermission, which downloads the
 * file by the document's documentId and opens it. On Android versions below 10 the download first
 * goes through a storage permission check, with request code 100 tying the check to
 * onRequestPermissionsResult.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.documents

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DocumentsDetailActivityBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.models.DocumentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.File

class DocumentsDetailActivity : BaseActivity() {
    /**
     * Inflated in onCreate before any other method touches a view, so every later binding access
     * depends on onCreate having run first.
     */
    lateinit var binding: DocumentsDetailActivityBinding
    var id = 0
    /**
     * Assigned in onCreate from the intent extra and read again in callAPIWithPermission to get
     * the documentId.
     */
    lateinit var documentDto: DocumentDto
    private var mContext: Context? = null
    /**
     * File name taken from the end of docPath in setData and reused as the local file name for the
     * download.
     */
    var docFileName = ""
    var documentId = ""
    private val TAG = DocumentsDetailActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DocumentsDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // Set before initialize, so the mContext!! there and in callAPIWithPermission does not see
        // null.
        mContext = this@DocumentsDetailActivity
        initialize()

        // From API 33 the typed getSerializableExtra overload is used. On either branch a missing
        // extra throws, through !! or through the cast to non-null DocumentDto.
        documentDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("document_list", DocumentDto::class.java)!!
        } else {
            intent.getSerializableExtra("document_list") as DocumentDto
        }
        setData(documentDto)
        firebaseEventLog("DOCUMENT_VIEW")
    }

    private fun initialize() {
        // Labels come from translationManager, not from string resources, so they follow whatever
        // language that manager holds.
        binding.includeTB.groupToolbar.title = "DOCUMENT DETAILS"
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar)

        binding.tvDocumentName1.text = translationManager.documentNameKey
        binding.tvSubmissionDate1.text = translationManager.submissionDateKey
        binding.tvInspectionDate1.text = translationManager.inspectionDateKey
        binding.tvStatus1.text = translationManager.statusKey
        binding.tvProgram1.text = translationManager.programKey
        binding.tvSeatType1.text = translationManager.seatTypeKey
        binding.tvRemark1.text = translationManager.remarkKey
        binding.tvAttachment1.text = translationManager.attachmentKey

        binding.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!, R.color.colorPrimary
            )
        )
        // The spinner is switched off after a fixed 500 ms, whatever getNotifications does or how
        // long it takes.
        binding.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            handler.postDelayed(
                {
                    binding.swipeContainer.isRefreshing = false
                }, 500
            )
        }
    }

    private fun setData(documentDto: DocumentDto) {
        id = documentDto.id
        // Predefined documents show value as their name; others show documentName. Either way an
        // empty corrected string becomes " - ".
        if (documentDto.isPreDefined)
            ProjectUtils.getCorrectedString(documentDto.value).let {
                if (!it.equals("", ignoreCase = true))
                    binding.tvDocumentName.text = it
                else
                    binding.tvDocumentName.text = " - "
            }
        else
            ProjectUtils.getCorrectedString(documentDto.documentName).let {
                if (!it.equals("", ignoreCase = true))
                    binding.tvDocumentName.text = it
                else
                    binding.tvDocumentName.text = " - "
            }
        ProjectUtils.getAcademiaFormatLongDate(documentDto.submissionDate, mContext).let {
            if (!it.equals("", ignoreCase = true))
                binding.tvSubmissionDate.text = it
            else
                binding.tvSubmissionDate.text = " - "
        }
        // An inspectionDate of 0 means no inspection, so the row is hidden.
        if (documentDto.inspectionDate != 0L) {
            ProjectUtils.getAcademiaFormatLongDate(documentDto.inspectionDate, mContext).let {
                if (!it.equals("", ignoreCase = true)) {
                    binding.llInspectionDate.visibility = View.VISIBLE
                    binding.tvInspectionDate.text = it
                }
            }
        } else {
            binding.llInspectionDate.visibility = View.GONE
            binding.tvInspectionDate.text = " - "
        }
        // The status row is shown only for a non-empty status, passed through
        // ProjectUtils.capitalize.
        ProjectUtils.getCorrectedString(documentDto.status).let {
            if (!it.equals("", ignoreCase = true)) {
                binding.llStatus.visibility = View.VISIBLE
                binding.tvStatus.text = ProjectUtils.capitalize(it)
            } else {
                binding.llStatus.visibility = View.GONE
                binding.tvStatus.text = " - "
            }
        }
        ProjectUtils.getCorrectedString(documentDto.programName).let {
            if (!it.equals("", ignoreCase = true)) {
                binding.llProgram.visibility = View.VISIBLE
                binding.tvProgram.text = it
            } else {
                binding.llProgram.visibility = View.GONE
                binding.tvProgram.text = " - "
            }
        }
        ProjectUtils.getCorrectedString(documentDto.seatType).let {
            if (!it.equals("", ignoreCase = true)) {
                binding.llSeatType.visibility = View.VISIBLE
                binding.tvSeatType.text = it
            } else {
                binding.llSeatType.visibility = View.GONE
                binding.tvSeatType.text = " - "
            }
        }
        ProjectUtils.getCorrectedString(documentDto.remark).let {
            if (!it.equals("", ignoreCase = true)) {
                binding.llRemark.visibility = View.VISIBLE
                binding.tvRemark.text = it
            } else {
                binding.llRemark.visibility = View.GONE
                binding.tvRemark.text = " - "
            }
        }
        // Without a docPath the attachment row is hidden and no click listener is set, so no
        // download can start.
        ProjectUtils.getCorrectedString(documentDto.docPath).let {
            if (!it.equals("", ignoreCase = true)) {
                // Keeps only the part after the last slash. For "files/2/report.pdf", lastIndexOf
                // gives 7 and the name is "report.pdf". With no slash, lastIndexOf is -1, so
                // substring(0) keeps the whole path.
                docFileName = it.substring(it.lastIndexOf("/") + 1)
                binding.llAttachment.visibility = View.VISIBLE
                binding.tvAttachment.text = docFileName
                binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
                binding.llAttachment.setOnClickListener {
                    // From Android 10 the download starts with no permission check. Below that, it
                    // starts at once only when hasPermissionInManifest returns true for request
                    // code 100.
                    if (ProjectUtils.hasAndroid10()) {
                        callAPIWithPermission()
                    } else if (ProjectUtils.hasPermissionInManifest(
                            this,
                            100,
                            ScopedStorageHelper.permissionReadAndWrite
                        )
                    ) {
                        callAPIWithPermission()
                    }
                }
            } else binding.llAttachment.visibility = View.GONE
        }
    }

    /**
     * Does nothing but show an error toast when there is no connection. Otherwise it builds the
     * download URL from documentId and shows a progress dialog until either listener callback
     * hides it.
     */
    private fun callAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(this@DocumentsDetailActivity)) {
            documentId = documentDto.documentId
            val url =
                "https://school-portal.example/rest/documents/downloadFile/$documentId"
            showProgressDialog(mContext)
            // Saves under the "Documents" folder with docFileName. The task only starts when
            // execute() is called.
            DownloadFileFromURLTask(
                mContext!!,
                url,
                "Documents",
                docFileName,
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            getString(R.string.file_downloaded_successfully) + path
                        )
                        // Opens the file at the path the task reports, not at a path built here.
                        openFile(File(path), mContext)
                    }

                    // The error text from the task is shown as it is, and a separate event name is
                    // logged so failed attachment loads can be told apart from successful views.
                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            error
                        )
                        firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                    }
                }).execute()
        } else {
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starts as true, so a granted result goes straight on to the download below.
        var status = true
        when (requestCode) {
            100 -> {
                run {
                    // Only the first result is checked. An empty array, which a cancelled request
                    // gives, counts as a denial.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    } else {
                        status = false
                        // Default Alert
                        ProjectUtils.showDialog(
                            mContext, getString(R.string.app_name),
                            getString(R.string.allow_all_permissions),
                            { dialogInterface: DialogInterface, i: Int ->
                                dialogInterface.dismiss()
                                // The positive button checks the permission again and downloads
                                // only if it now passes. The negative button just closes the
                                // dialog.
                                if (ProjectUtils.hasPermissionInManifest(
                                        this,
                                        100,
                                        ScopedStorageHelper.permissionReadAndWrite
                                    )
                                ) {
                                    callAPIWithPermission()
                                }
                            },
                            { dialog: DialogInterface, i: Int -> dialog.dismiss() }, false
                        )
                    }
                    if (status) {
                        callAPIWithPermission()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Relies on the superclass having put an item with id refresh into the menu, since
        // findItem's result is used without a null check.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the toolbar up arrow and the dashboard item go through onBackPressed, so they
            // get the same exit animation.
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed so the slide-out transition applies to this activity as
        // it closes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
