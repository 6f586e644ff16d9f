/*
 * An activity shown as a dialog lets the user pick one document, prepares it for upload, sends it
 * to a temporary-upload endpoint and hands the server path back to its caller. Browse opens the
 * system picker through pickFileFromStorage, after a permission step below Android 13. The picker
 * result arrives in myLauncher, which checks size and type, compresses or zips the file into
 * fileUpload and shows the attachment row. OK uploads only while that row is visible, so the row's
 * visibility is the shared "file ready" flag between the picker callback, cancel and OK. A
 * successful upload returns the path with RESULT_OK and finishes.
 */
package com.oblaro.academiaaus.modules.myrequest.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.LeaveRequestMandatoryDocDialogBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.FileCompressHelper
import com.oblaro.academiaaus.helpers.objects.Consts
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.ZipManager
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.util.HashMap
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject

/**
 * With outside touches disabled and back presses ignored, the dialog closes through the close icon
 * or after a successful upload.
 */
class MandatoryDocumentDialog : AppCompatActivity(), View.OnClickListener {
    /**
     * Set in onCreate before initialize or any click handler uses it.
     */
    var binding: LeaveRequestMandatoryDocDialogBinding? = null
    /**
     * Created directly in onCreate and used only to call compressMediaFile.
     */
    var baseActivity: BaseActivity? = null
    var title: String? = ""
    var uri: Uri? = null
    /**
     * Holds the file that OK will send; the picker callback may replace it with a compressed copy
     * or a zip archive.
     */
    var fileUpload: File? = null
    private var fileSize: String? = null
    private var mContext: Context? = null
    var docFileName: String = ""
    /**
     * Server path from the upload response; cancel resets it to empty.
     */
    var path: String = ""


    companion object {
        private val TAG = "MandatoryDocumentDialog"
    }

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the activity is started; cancelled picks and results without data are ignored
     * silently.
     */
    private val myLauncher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result != null) {
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    val data = result.data!!
                    uri = data.data
                    if (uri != null) {
                        try {
                            // Turns the content Uri into a filesystem path so the file can be
                            // measured, compressed or zipped.
                            val filePath: String? = ScopedStorageHelper.getFilePath(mContext!!, uri!!)
                            // A null, empty or missing resolved path cannot be read, so it is
                            // reported as a generic error instead of creating a File.
                            if (filePath != null && !filePath.equals("", ignoreCase = true) && File(filePath).exists()) {
                                // Kept so that a file of an unsupported type leaves the earlier
                                // selection in place.
                                val previousFile: File? = fileUpload
                                fileUpload = File(filePath)
                                // Size in KB; larger files are rejected
                                val size: Long = fileUpload!!.length() / 1024
                                // Integer division rounds down, so a 3,145,728-byte file counts as
                                // 3072 KB and anything under 1024 bytes as 0; the check is strict,
                                // so a file exactly at Consts.FILE_SIZE is rejected.
                                if (size < Consts.FILE_SIZE) {
                                    // Lowercased so that "PDF" and "pdf" map to the same extension
                                    // type.
                                    val extension: String = FilenameUtils.getExtension(filePath)
                                    val extensionType: Int =
                                        ProjectUtils.getExtensionType(extension.lowercase())
                                    // Type 1 files are compressed, type 2 files are zipped before upload
                                    if (extensionType == 1) {
                                        // The shown size is that of the compressed result, while
                                        // the shown name still comes from the picked path.
                                        fileUpload = baseActivity!!.compressMediaFile(mContext, fileUpload)
                                        fileSize = FileCompressHelper.getReadableFileSize(fileUpload!!.length())
                                        binding!!.tvSize.text = "($fileSize)"
                                        binding!!.llAttachment.visibility = View.VISIBLE
                                        // Keeps the text after the last slash, so
                                        // "/a/b/report.ext" is shown as "report.ext".
                                        docFileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                                        binding!!.tvAttachment.text = docFileName
                                        binding!!.ivAttachment.setImageResource(
                                            ProjectUtils.showDocIcon(
                                                docFileName
                                            )
                                        )
                                    } else if (extensionType == 2) {
                                        val baseName: String = FilenameUtils.getBaseName(filePath)
                                        // Archives go under an app-specific "Academia/Zip" folder;
                                        // "/x/notes.txt" becomes "<folder>/notes.zip", so picks
                                        // with the same base name target the same zip path.
                                        val zipFolderPath: File = ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                            mContext!!,
                                            "Academia" + File.separator + "Zip"
                                        )
                                        val files = arrayOf(fileUpload!!.absolutePath)
                                        val zipFilePathName = "$zipFolderPath/$baseName.zip"
                                        ZipManager.zip(files, zipFilePathName)
                                        // The archive, not the original, is what gets uploaded and
                                        // displayed.
                                        fileUpload = File(zipFilePathName)
                                        fileSize = FileCompressHelper.getReadableFileSize(
                                            fileUpload!!.length()
                                        )
                                        binding!!.tvSize.text = "($fileSize)"
                                        binding!!.llAttachment.visibility = View.VISIBLE
                                        docFileName = zipFilePathName.substring(zipFilePathName.lastIndexOf("/") + 1)
                                        binding!!.tvAttachment.text = docFileName
                                        binding!!.ivAttachment.setImageResource(
                                            ProjectUtils.showDocIcon(
                                                docFileName
                                            )
                                        )
                                    } else {
                                        // Other types change neither the UI nor the message area,
                                        // so the earlier attachment, if any, stays selected.
                                        fileUpload = previousFile
                                    }
                                } else {
                                    // Hiding the row makes OK refuse to upload until a valid file
                                    // is picked.
                                    binding!!.llAttachment.visibility = View.GONE
                                    ToastHelper.showError(
                                        mContext,
                                        getString(R.string.text_error),
                                        getString(R.string.can_not_upload_document)
                                    )
                                }
                            } else {
                                binding!!.llAttachment.visibility = View.GONE
                                ToastHelper.showError(
                                    mContext,
                                    getString(R.string.text_error),
                                    getString(R.string.something_went_wrong)
                                )
                            }
                        } catch (e: Exception) {
                            // Failures while resolving, compressing or zipping end here and leave
                            // the attachment row as it was.
                            e.printStackTrace()
                            ProjectUtils.showLog(TAG, "" + e.message)
                            ToastHelper.showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        // Reached when the picker reports success but returns no Uri.
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate")
        // Must precede setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this
        baseActivity = BaseActivity()
        setFinishOnTouchOutside(false)
        binding = LeaveRequestMandatoryDocDialogBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // On Android O and later the orientation is left unset.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // A missing extra leaves the title blank.
        title = intent.getStringExtra("title")
        initialize()
    }

    private fun initialize() {
        // Called after setContentView so the dialog window spans the full screen width.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding!!.tvTitle.text = title

        binding!!.ivClose.setOnClickListener(this)
        binding!!.ivCancel.setOnClickListener(this)
        binding!!.btnBrowse.setOnClickListener(this)
        binding!!.btnOk.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> finish()
            // Clears the shown attachment, path and uri; fileUpload is kept, but OK stays blocked
            // because the row is hidden.
            R.id.ivCancel -> {
                binding!!.llAttachment.visibility = View.GONE
                binding!!.tvAttachment.text = ""
                path = ""
                uri = null
            }
            R.id.btnBrowse -> {
                // On Android 13 and later the picker opens without a storage permission check.
                if (ProjectUtils.hasAndroid13()) {
                    pickFileFromStorage()
                } else {
                    // Request code 100 is the one onRequestPermissionsResult handles; the picker
                    // opens here only when this call returns true.
                    if (ProjectUtils.hasPermissionInManifest(
                            this@MandatoryDocumentDialog,
                            100,
                            ScopedStorageHelper.getPermissionReadOnly()
                        )
                    ) {
                        pickFileFromStorage()
                    }
                }
            }
            R.id.btnOk -> {
                ProjectUtils.hideKeyboard(this@MandatoryDocumentDialog)
                // The row becomes visible only after a picked file passed the size and type
                // checks.
                if (binding!!.llAttachment.visibility != View.VISIBLE) {
                    ToastHelper.showWarning(
                        mContext,
                        getString(R.string.text_warning),
                        "Please choose file"
                    )
                } else {
                    uploadTemp(fileUpload!!)
                }
            }
        }
    }

    private fun pickFileFromStorage() {
        try {
            // EXTRA_MIME_TYPES narrows the wildcard type set below to these document, image and
            // text formats.
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                "image/jpeg",
                "image/png",
                "text/plain"
            )
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            myLauncher.launch(intent)
        } catch (e: Exception) {
            // If the picker cannot be launched, the user is sent to this app's system settings
            // page.
            ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.please_give_permission))
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", this.packageName, null)
            startActivity(intent)
        }
    }

    /**
     * Only request code 100 is handled; other codes fall through with no action.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var shouldProceed = true
        if (requestCode == 100) {
            // An empty result array, as when the request is interrupted, is treated as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                shouldProceed = false
                // The positive button checks the permission again and opens the picker if the
                // check passes; the negative button just dismisses, and the dialog cannot be
                // cancelled by touching outside.
                ProjectUtils.showDialog(mContext, getString(R.string.app_name), getString(R.string.allow_all_permissions), DialogInterface.OnClickListener { d, _ ->
                    d.dismiss()
                    if (ProjectUtils.hasPermissionInManifest(
                            this@MandatoryDocumentDialog, 100,
                            ScopedStorageHelper.getPermissionReadOnly()
                        )
                    ) {
                        pickFileFromStorage()
                    }
                }, DialogInterface.OnClickListener { d: DialogInterface, _: Int -> d.dismiss() }, false)
            }
            // Reached as true only when the first grant result is PERMISSION_GRANTED.
            if (shouldProceed) {
                pickFileFromStorage()
            }
        }
    }

    /**
     * Sends the file as multipart part "file" with form fields naming the module, entity type and
     * the student as entity id, then reports the result through the callback.
     */
    private fun uploadTemp(fileUpload: File) {
        val accessToken = SharedPrefrenceManager(mContext).accessTokenFromKey
        val calls = NetworkCalls(mContext)

        val inputPart: MutableMap<String, String> = HashMap()
        // The non-null assertion throws if no access token is stored.
        inputPart["access_token"] = accessToken!!
        inputPart["moduleName"] = "service_request"
        inputPart["entityId"] = calls.studentId.toString()
        inputPart["entityType"] = "service_request"

        val filePart: HashMap<String, File?> = HashMap()
        filePart["file"] = fileUpload
        // The callback receives a success flag, a message and the raw result.
        calls.getResponseWithMultiPartMethod(mContext, "https://portal.example/rest/file/uploadTemp", true, inputPart, filePart) { status, message, result ->
            if (status) {
                try {
                    val response = JSONObject(result.toString())
                    // optString yields an empty string when the response has no "path" key, and
                    // that empty path is still returned to the caller.
                    path = response.optString("path")
                    val returnIntent = Intent()
                    returnIntent.putExtra("path", path)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // Shows the message that came back with the failed call.
                ToastHelper.showError(mContext, getString(R.string.text_error), message)
            }
        }
    }

    /**
     * Left empty so the system back button does not close the dialog.
     */
    override fun onBackPressed() {}
}
