/*
 * Shows one notification passed in through the intent extra selected_data: subject, date and time,
 * message body and attached documents. onCreate sets up the toolbar and WebView in initialize and
 * then fills the views in populateDetails. A body holding a table goes to the WebView, any other
 * body to an HTML text view. Tapping an attachment stores its id and name in fields, checks
 * storage permission before Android 10, then downloads the file with DownloadFileFromURLTask and
 * opens it. The permission callback for request code 100 resumes the same download from the stored
 * fields.
 */
package com.oblaro.academiaaus.modules.notification

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.widget.AdapterView.OnItemClickListener
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.NotificationDetailBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.notification.adapters.NotificationDocumentAdapter
import com.oblaro.academiaaus.modules.notification.models.MessageContentDto1
import com.oblaro.academiaaus.modules.notification.models.NotificationDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.File

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class NotificationDetailActivity : BaseActivity() {

    private val TAG = "NotificationDetailActivity"

    private lateinit var mContext: Context
    /**
     * Set in onCreate; every later access uses !!, so no method that touches it may run before
     * inflation.
     */
    var binding: NotificationDetailBinding? = null

    private var documentList: ArrayList<MessageContentDto1>? = null
    /**
     * Written by the attachment click listener and read by callDownloadAPIWithPermission,
     * including calls from the permission result, so they always hold the last tapped attachment.
     */
    private var idForDocument: String = ""
    private var fileName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateDetails()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title =
            getString(R.string.notification_details).uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)

        // WebView settings for table bodies: scripts and file or content access are off, DOM
        // storage and database are on, images load automatically, and LOAD_NO_CACHE makes loads
        // skip the cache.
        val settings: WebSettings = binding!!.circularWebDetail.settings
        settings.javaScriptEnabled = false
        settings.loadWithOverviewMode = true
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        binding!!.circularWebDetail.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

        firebaseEventLog("NOTIFICATION_VIEW")

    }

    private fun populateDetails() {
        binding!!.tvDescription.text = getString(R.string.notification_details)

        // From API 33 the typed getSerializableExtra overload is used; older versions use the
        // untyped one and cast. In both branches a missing extra throws, so the screen cannot open
        // without selected_data.
        val document: NotificationDto =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("selected_data", NotificationDto::class.java)!!
            } else {
                val o = intent.getSerializableExtra("selected_data")
                        ?: throw NullPointerException("null cannot be cast to non-null type com.oblaro.academiaaus.modules.notification.models.NotificationDto")
                o as NotificationDto
            }

        setViewData(document)
    }

    private fun setViewData(notificationDto: NotificationDto) {

        binding!!.titleTV.text = ProjectUtils.getCorrectedString(notificationDto.subject)

        // The same dateLong is formatted once as a date and once as a time, and the two are joined
        // with a space.
        val getDate: Long = notificationDto.dateLong
        val dateStirng: String =
            ProjectUtils.getAcademiaFormatLongDate(getDate, this)
        val timeString: String =
            ProjectUtils.getAcademiaFormatLongTime(getDate, this)

        binding!!.circularDate.text = "$dateStirng $timeString"
        val getContent: String = ProjectUtils.getCorrectedString(notificationDto.msgContent)
        // When the corrected content is empty, the else branch shows a dash in the text view
        // instead of a blank body.
        if (!getContent.equals("")) {
            // Tables are rendered in the WebView, other content as HTML text
            if (getContent.contains("</table>")) {
                binding!!.circularDetail.visibility = View.GONE
                binding!!.circularWebDetail.visibility = View.VISIBLE
                binding!!.circularWebDetail.loadDataWithBaseURL(
                    "",
                    getContent,
                    "text/html",
                    "UTF-8",
                    ""
                )
            } else {
                binding!!.circularDetail.visibility = View.VISIBLE
                binding!!.circularWebDetail.visibility = View.GONE
                // HtmlHttpImageGetter loads images referenced by the HTML into this text view.
                binding!!.circularDetail.setHtml(getContent, HtmlHttpImageGetter((binding!!.circularDetail) as TextView))
                binding!!.circularDetail.isEnabled = false
            }
        } else {
            binding!!.circularDetail.visibility = View.VISIBLE
            binding!!.circularWebDetail.visibility = View.GONE
            binding!!.circularDetail.setHtml("-", HtmlHttpImageGetter((binding!!.circularDetail) as TextView))
        }

        documentList = notificationDto.msgDocuments
        if (documentList.isNullOrEmpty())
            binding!!.docll.visibility = View.GONE
        else
            binding!!.docll.visibility = View.VISIBLE

        // The label uses the singular translation key for exactly one attachment and the plural
        // key for two or more.
        if (documentList != null && documentList!!.size > 0) {
            if (documentList!!.size == 1)
                binding!!.tvAttachment.text = translationManager.attachmentKey
            else
                binding!!.tvAttachment.text = translationManager.attachmentsKey
            binding!!.attachmentsListView.adapter =
                NotificationDocumentAdapter(mContext, documentList)
            binding!!.attachmentsListView.onItemClickListener =
                OnItemClickListener { _, _, position, _ ->
                    val documentDto = documentList!![position]
                    idForDocument = documentDto.id.toString()
                    fileName = documentDto.name
                    // From Android 10 the download starts at once. Earlier versions first need
                    // hasPermissionInManifest to return true; its request code 100 is the one
                    // handled in onRequestPermissionsResult.
                    if (ProjectUtils.hasAndroid10())
                        callDownloadAPIWithPermission()
                    else {
                        if (ProjectUtils.hasPermissionInManifest(
                                this,
                                100,
                                ScopedStorageHelper.permissionReadAndWrite
                            )
                        )
                            callDownloadAPIWithPermission()
                    }
                }
        } else
            binding!!.docll.visibility = View.GONE
    }

    /**
     * Proceeds only with a network connection and otherwise shows an error toast. The URL is built
     * by appending the stored id. The progress dialog shown here is hidden by the listener on
     * either outcome, and on success the file at the returned path is opened.
     */
    private fun callDownloadAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            firebaseEventLog("NOTIFICATION_ATTACHMENT")
            val downloadPath: String =
                ("https://erp-portal.example/rest/systemInternalMessagesResource/downloadAttachment/"
                        + idForDocument)
            showProgressDialog(mContext)

            DownloadFileFromURLTask(
                mContext,
                downloadPath,
                "Notification",
                fileName,
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            (getString(R.string.file_downloaded_successfully) + path)
                        )
                        openFile(File(path), mContext)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), error)
                    }
                },
            ).execute()

        } else
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.please_check_your_network_connection)
            )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var permissionResult = false

        // Only request code 100 is handled. A granted first result resumes the download. Otherwise
        // a dialog asks for all permissions: its positive action repeats the manifest check and
        // downloads when it passes, and its negative action just dismisses.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionResult = true
            } else {
                ProjectUtils.showDialog(
                    mContext, getString(R.string.app_name),
                    getString(R.string.allow_all_permissions),
                    { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        if (ProjectUtils.hasPermissionInManifest(
                                this,
                                100,
                                ScopedStorageHelper.permissionReadAndWrite
                            )
                        )
                            callDownloadAPIWithPermission()
                    },
                    { dialogInterface, _ -> dialogInterface.dismiss() },
                    false
                )
            }

            if (permissionResult)
                callDownloadAPIWithPermission()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // After the base menu handling, the notification, refresh and dashboard items are hidden
        // on this screen.
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.refresh).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed, so it gets the same slide
            // transition as the back key.
            android.R.id.home -> this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-right transition is set after the normal back handling, and finish follows it.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
