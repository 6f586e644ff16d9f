/*
 * Shows one circular passed in through the launching Intent: its subject, date and time, HTML
 * body, and any attachments, which can be downloaded and opened. onCreate inflates the binding,
 * sets up the toolbar and WebView in initialize, and then populateDetails reads the serialized
 * CircularDto and passes it to setViewData. Tapping an attachment stores its id and name in
 * idForDocument and fileName. callDownloadAPIWithPermission reads those fields, either right away
 * or after onRequestPermissionsResult answers request code 100. A storage permission check happens
 * only below Android 10.
 */
package com.oblaro.academiaaus.modules.circular

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.widget.AdapterView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.CircularDetailBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper.permissionReadAndWrite
import com.oblaro.academiaaus.helpers.objects.ToastHelper.showError
import com.oblaro.academiaaus.helpers.objects.ToastHelper.showSuccess
import com.oblaro.academiaaus.modules.circular.adapters.CircularDocumentAdapter
import com.oblaro.academiaaus.modules.circular.models.CircularDto
import com.oblaro.academiaaus.modules.circular.models.MessageContentDto1
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector.isConnectingToInternet
import com.oblaro.academiaaus.utils.Flags.COLOR_FLAG
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.ProjectUtils.hasAndroid10
import com.oblaro.academiaaus.utils.ProjectUtils.hasPermissionInManifest
import com.oblaro.academiaaus.utils.ProjectUtils.showDialog
import com.oblaro.academiaaus.utils.ProjectUtils.showLog
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import java.io.File

class CircularDetailActivity : BaseActivity() {
    /**
     * Assigned in onCreate, and every later access uses !!, so no other method may run before
     * inflation.
     */
    var binding: CircularDetailBinding? = null
    /**
     * Id and name of the attachment tapped last; both stay empty until a tap and are read again
     * when a download is retried after a permission prompt.
     */
    private var idForDocument = ""
    private var fileName = ""

    private val TAG = "CircularDetailActivity"
    private var mContext: Context? = null
    /**
     * Attachments of the shown circular; the click listener indexes it by list position, so it
     * must be the same list the adapter displays.
     */
    private var documentList:ArrayList<MessageContentDto1>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CircularDetailBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)
        showLog(TAG, "onCreate Start")
        mContext = this
        // initialize must run before populateDetails so the WebView settings are in place before
        // content is loaded into it.
        initialize()
        populateDetails()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.circularDetailsKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // The toolbar gets the circular colour only when COLOR_FLAG is set; otherwise it keeps the
        // base activity's styling.
        if (COLOR_FLAG) {
            setScreenThemeColor(R.color.colorCircular,binding!!.includeTB.groupToolbar)
        }
        // The WebView has scripts and file or content access turned off, and with LOAD_NO_CACHE it
        // loads resources from the network rather than the cache.
        binding!!.circularWebDetail.settings.javaScriptEnabled = false;
        binding!!.circularWebDetail.settings.loadWithOverviewMode = true;
        binding!!.circularWebDetail.settings.setSupportMultipleWindows(true)
        binding!!.circularWebDetail.settings.javaScriptCanOpenWindowsAutomatically = false
        binding!!.circularWebDetail.settings.allowFileAccess = false
        binding!!.circularWebDetail.settings.allowContentAccess = false
        binding!!.circularWebDetail.settings.databaseEnabled = true
        binding!!.circularWebDetail.settings.domStorageEnabled = true
        binding!!.circularWebDetail.settings.loadsImagesAutomatically = true
        binding!!.circularWebDetail.settings.cacheMode = WebSettings.LOAD_NO_CACHE;
        binding!!.circularWebDetail.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // Records a view event under CIRCULAR_VIEW each time the screen is created.
        firebaseEventLog("CIRCULAR_VIEW")
    }

    private fun populateDetails() {
        binding!!.descriptionTV.setText(translationManager.circularDetailsKey)
        // The typed getSerializableExtra overload exists only from API 33; older versions use the
        // untyped call and a cast.
        val dto: CircularDto? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selected_data", CircularDto::class.java)
        } else {
            intent.getSerializableExtra("selected_data") as CircularDto?
        }
        // The Intent must carry a CircularDto under selected_data; if it is missing, dto is null
        // and the !! throws.
        setViewData(dto!!)
    }

    private fun setViewData(dto: CircularDto) {
        binding!!.titleTV.setText(ProjectUtils.getCorrectedString(dto.subject))
        // Date and time both come from the same dateLong value and are shown joined by one space.
        val calDateService = ProjectUtils.getAcademiaFormatLongDate(dto.dateLong, this)
        val calTimeService = ProjectUtils.getAcademiaFormatLongTime(dto.dateLong, this)
        binding!!.circularDate.setText("$calDateService $calTimeService")
        val desc = ProjectUtils.getCorrectedString(dto.msgContent)
        // An empty body falls through to the else branch, which shows "-" in the text view and
        // hides the WebView.
        if (!desc.equals("", ignoreCase = true)) {
            // Content with tables is shown in the WebView, other HTML in the text view
            if (desc.contains("</table>")) {
                binding!!.circularDetail.visibility=View.GONE
                binding!!.circularWebDetail.visibility=View.VISIBLE
                // Empty base and history URLs are passed, and the body is loaded as UTF-8 HTML.
                binding!!.circularWebDetail.loadDataWithBaseURL("",desc,"text/html","UTF-8","");
            }else{
                binding!!.circularDetail.visibility=View.VISIBLE
                binding!!.circularWebDetail.visibility=View.GONE
                // HtmlHttpImageGetter loads the images referenced in the HTML over the network
                // into this text view.
                binding!!.circularDetail.setHtml(desc, HtmlHttpImageGetter(binding!!.circularDetail))
                // Only this branch disables the text view; the "-" placeholder branch leaves it
                // enabled.
                binding!!.circularDetail.setEnabled(false)
            }
        } else {
            binding!!.circularDetail.visibility=View.VISIBLE
            binding!!.circularWebDetail.visibility=View.GONE
            binding!!.circularDetail.setHtml("-", HtmlHttpImageGetter(binding!!.circularDetail))
        }

        documentList = dto.msgDocuments
        // A null or empty attachment list hides the attachment block, so the label and the list
        // below are never shown.
        if(documentList == null || documentList!!.size == 0){
            binding!!.docll.visibility = View.GONE
        }else{
            binding!!.docll.visibility = View.VISIBLE
        }
        if (documentList != null && documentList!!.size > 0) {
            // With exactly one document the singular label is used; with three, for example,
            // attachmentsKey is used.
            if (documentList!!.size == 1) {
                binding!!.attachmentTV.setText(translationManager.attachmentKey)
            } else {
                binding!!.attachmentTV.setText(translationManager.attachmentsKey)
            }
            val circularDocumentAdapter = CircularDocumentAdapter(mContext, documentList)
            binding!!.attachmentsListView.setAdapter(circularDocumentAdapter)
            binding!!.attachmentsListView.onItemClickListener =
                AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                    val dto = documentList!![position]
                    idForDocument = dto.id.toString()
                    fileName = dto.name
                    // On Android 10 and later the download starts without a storage check. On
                    // lower versions, if hasPermissionInManifest returns false, the download waits
                    // for onRequestPermissionsResult with code 100.
                    if (hasAndroid10()) {
                        callDownloadAPIWithPermission()
                    } else {
                        if (hasPermissionInManifest(this, 100, permissionReadAndWrite)) {
                            callDownloadAPIWithPermission()
                        }
                    }
                }
        } else {
            binding!!.docll.visibility = View.GONE
        }
    }

    private fun callDownloadAPIWithPermission() {
        // Without a connection only an error toast is shown, and no event or download is started.
        if (isConnectingToInternet(mContext)) {
            firebaseEventLog("CIRCULAR_ATTACHMENT")
            // The stored attachment id is appended as the last path segment of the download
            // address.
            val fileUrl = "https://erp.example/rest/systemInternalMessagesResource/downloadAttachment/$idForDocument"
            // The progress dialog is shown before the task starts, and both listener callbacks
            // hide it.
            showProgressDialog(mContext)
            // The file is saved under the "Circulars" folder using the tapped attachment's name.
            DownloadFileFromURLTask(mContext!!, fileUrl, "Circulars", fileName, object :
                DownloadListener {
                override fun onSuccess(path: String) {
                    hideProgressDialog()
                    showSuccess(mContext, getString(R.string.text_success), getString(R.string.file_downloaded_successfully) + path)
                    // On success the saved path is added to the toast text and the same file is
                    // then opened.
                    openFile(File(path),mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    showError(mContext, getString(R.string.text_error), error)
                    // A failure logs NOT_FOUND_CIRCULAR_ATTACHMENT after the error toast is shown.
                    firebaseEventLog("NOT_FOUND_CIRCULAR_ATTACHMENT")
                }
            }).execute()
        } else {
            showError(mContext, getString(R.string.text_error), getString(R.string.please_check_your_network_connection))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled. Only the first grant result is checked, and an empty
        // result array, as when the prompt is cancelled, counts as denied.
        if (requestCode == 100) {
            var hasAllPermissions = true
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false
            }
            if (!hasAllPermissions) {
                // On denial the dialog's first button checks the permission again and retries the
                // download if it is held. The second button only dismisses the dialog.
                showDialog(mContext, getString(R.string.app_name), getString(R.string.allow_all_permissions), DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    if (hasPermissionInManifest(this@CircularDetailActivity, 100, permissionReadAndWrite)) {
                        callDownloadAPIWithPermission()
                    }
                }, DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> dialog.dismiss() }, false)
            } else {
                callDownloadAPIWithPermission()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // findItem must locate refresh in the menu set up by the superclass call; the item is
        // hidden on this screen.
        menu.findItem(R.id.refresh).setVisible(false)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow goes through onBackPressed so it gets the same exit
                // animation.
                onBackPressed()
                return true
            }
            R.id.dashboardMenu -> {
                val dashboardIntent = Intent(this, DashboardActivity::class.java)
                // CLEAR_TASK with NEW_TASK removes the current back stack so the dashboard becomes
                // the only activity, and finish closes this screen.
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashboardIntent)
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-in-left/slide-out-right pair animates the exit after the default back handling
        // runs.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
