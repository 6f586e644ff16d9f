/*
 * An activity styled as a dialog that lets the user name a document, pick one file from device
 * storage and upload it, then returns the server's path to the caller. Browse opens a system file
 * picker, after a storage permission check below Android 13. The picker result is resolved to a
 * local file and size-checked, then zipped or compressed according to its extension type, and the
 * attachment row is shown. OK requires a name and a visible attachment row, then uploadTemp sends
 * fileUpload as multipart and, on success, finishes with RESULT_OK carrying "path" and "docName".
 */
package com.oblaro.academiaaus.modules.myrequest.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.LeaveRequestVoluntoryDocDialogBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.FileCompressHelper
import com.oblaro.academiaaus.helpers.objects.Consts
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.managers.ZipManager
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.util.Locale
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject

class VoluntaryDocumentDialog : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate; every later binding!! assumes onCreate has already run.
     */
    var binding: LeaveRequestVoluntoryDocDialogBinding? = null
    private var mContext: Context? = null
    /**
     * Last Uri returned by the picker; Cancel resets it to null.
     */
    var uri: Uri? = null
    /**
     * Human-readable size of the file that will be uploaded, shown in tvSize wrapped in
     * parentheses.
     */
    private var fileSize: String? = null
    var translationManager: TranslationManager? = null
    /**
     * Used only to call compressMediaFile on picks whose extension type is 1.
     */
    var baseActivity: BaseActivity? = null

    /**
     * File that OK uploads; the picker callback replaces it with the zipped or compressed copy
     * before the row is shown.
     */
    var fileUpload: File? = null
    /**
     * Name shown in the attachment row and passed to showDocIcon to choose the icon.
     */
    var docFileName: String = ""
    /**
     * Server path parsed from the upload response and returned to the caller; Cancel clears it.
     */
    var path: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate")
        // requestWindowFeature has to run before setContentView, or the window rejects the feature
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = this@VoluntaryDocumentDialog
        translationManager = TranslationManager(mContext)
        baseActivity = BaseActivity()
        // Touching outside does not close the dialog, and back is ignored too, so only ivClose or
        // a successful upload ends it.
        this.setFinishOnTouchOutside(false)
        binding = LeaveRequestVoluntoryDocDialogBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Portrait is forced only when SDK_INT is below 26; on newer versions this code leaves the
        // orientation unchanged.
        @SuppressLint("SourceLockedOrientationActivity")
        if (Build.VERSION.SDK_INT < 26) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // initialize uses binding, so it must come after the layout is inflated and set.
        initialize()
    }

    private fun initialize() {
        // Full screen width and a height that wraps the content give the dialog-like layout.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        binding!!.tvTitle.text = translationManager!!.voluntaryDocumentKey
        binding!!.ivClose.setOnClickListener(this)
        binding!!.ivCancel.setOnClickListener(this)
        binding!!.btnBrowse.setOnClickListener(this)
        binding!!.btnOk.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> {
                finish()
            }

            // Hiding the row is what resets the state, because OK checks the row's visibility;
            // after Cancel, OK reports "Please choose file" until a new pick succeeds.
            R.id.ivCancel -> {
                binding!!.llAttachment.visibility = View.GONE
                binding!!.tvAttachment.text = ""
                path =""
                uri = null
            }

            R.id.btnBrowse -> {

                // On Android 13 and above the picker opens directly. Below that, it opens at once
                // only when hasPermissionInManifest returns true; request code 100 is the value
                // onRequestPermissionsResult matches.
                if (ProjectUtils.hasAndroid13()) {
                    pickFileFromStorage()
                } else {
                    if (ProjectUtils.hasPermissionInManifest(
                            this@VoluntaryDocumentDialog,
                            100,
                            ScopedStorageHelper.getPermissionReadOnly()
                        )
                    ) {
                        pickFileFromStorage()
                    }
                }
            }

            R.id.btnOk -> {
                ProjectUtils.hideKeyboard(this@VoluntaryDocumentDialog)
                // Name is checked before attachment, so with both missing only the name message
                // appears.
                if (binding!!.etDocName.text.toString().isEmpty()){
                    ProjectUtils.showLong(mContext, "Please enter name")
                }else if (binding!!.llAttachment.visibility != View.VISIBLE){
                    ProjectUtils.showLong(mContext, "Please choose file")
                }else {
                    // A visible row implies a successful pick assigned fileUpload, so the non-null
                    // assertion holds on this path.
                    uploadTemp(fileUpload!!)
                }
            }
        }
    }

    private fun pickFileFromStorage() {
        try {
            // CATEGORY_OPENABLE restricts results to content that can be opened as a stream, which
            // getFilePath later needs.
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",  // .ppt & .pptx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
                "image/jpeg",
                "image/png",
                "text/plain",
            )
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // The result arrives asynchronously in myLauncher, not here.
            myLauncher.launch(intent)
        } catch (e: java.lang.Exception) {
            // Any failure to launch the picker, such as no app handling the intent, shows a
            // warning and opens this app's system settings page.
            ToastHelper.showWarning(
                mContext,
                getString(R.string.text_warning),
                getString(R.string.please_give_permission)
            )
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the activity result API requires.
     */
    private val myLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null) {
            // A cancelled pick or a result without data is ignored silently, leaving the previous
            // attachment as it was.
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    uri = result.data!!.data
                    // Get the Uri of the selected file
                    if (uri != null) {
                        try {
                            // Turns the content Uri into a filesystem path so the file can be
                            // sized, zipped or compressed.
                            val filePath = ScopedStorageHelper.getFilePath(
                                mContext!!,
                                uri!!
                            )
                            // A null or empty path, or one that does not exist as a file, means the
                            // content could not be resolved to a file, so an error is shown and the
                            // attachment stays hidden.
                            if (filePath != null && !filePath.equals("", ignoreCase = true) && File(filePath).exists()) {
                                fileUpload = File(filePath)
                                // Size in KB
                                val size: Int = (fileUpload!!.length() / 1024).toString().toInt()
                                if (size < Consts.FILE_SIZE) {
                                    val extension = FilenameUtils.getExtension(filePath)
                                    // Lowercasing with Locale.ROOT makes "PDF" and "pdf" map to
                                    // the same type whatever the device locale is.
                                    val exetensiontype = ProjectUtils.getExtensionType(
                                        extension.lowercase(
                                            Locale.ROOT
                                        )
                                    )
                                    // Only types 1 and 2 are handled; for any other value the
                                    // attachment row is hidden.
                                    when (exetensiontype) {
                                        // Type 2 files are zipped into the app-specific
                                        // Academia/Zip folder under their base name, so
                                        // /x/report.pdf becomes .../Academia/Zip/report.zip, and
                                        // the zip is what gets uploaded.
                                        2 -> {
                                            val filenameWithoutExtension: String =
                                                FilenameUtils.getBaseName(filePath)
                                            val storageDirectory =
                                                ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                                    mContext!!,
                                                    "Academia" + File.separator + "Zip"
                                                )

                                            // ZipManager.zip takes an array of source paths; here
                                            // it holds the single picked file.
                                            val files = arrayOfNulls<String>(1)
                                            files[0] =
                                                fileUpload!!.absolutePath
                                            val des =
                                                storageDirectory.toString() + "/" + filenameWithoutExtension + ".zip"
                                            ZipManager.zip(files, des)
                                            fileUpload = File(des)

                                            //  ------------- file size  ---------------
                                            val file_size: Long =
                                                fileUpload!!.length()
                                            val formattedSize =
                                                FileCompressHelper.getReadableFileSize(file_size)
                                            fileSize = formattedSize
                                            binding!!.tvSize.text = "($fileSize)"
                                            binding!!.llAttachment.visibility = View.VISIBLE

                                            // The displayed name is the zip's file name, text
                                            // after the last "/", e.g. report.zip.
                                            docFileName =
                                                des.substring(des.lastIndexOf("/") + 1)
                                            binding!!.tvAttachment.text = docFileName

                                            binding!!.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))

                                        }

                                        1 -> {

                                            //  ------------- file size  ---------------
                                            fileUpload = baseActivity!!.compressMediaFile(
                                                mContext,
                                                fileUpload
                                            )
                                            val file_size: Long =
                                                fileUpload!!.length()
                                            val formattedSize =
                                                FileCompressHelper.getReadableFileSize(file_size)
                                            fileSize = formattedSize
                                            binding!!.tvSize.text = "($fileSize)"
                                            binding!!.llAttachment.visibility = View.VISIBLE
                                            // Unlike type 2, the displayed name comes from the
                                            // original path, not from the compressed file.
                                            docFileName =
                                                filePath.substring(filePath.lastIndexOf("/") + 1)

                                            binding!!.tvAttachment.text = docFileName

                                            binding!!.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
                                        }

                                        else -> {
                                            // Other types hide the row without a message;
                                            // fileUpload still holds the new file, but OK refuses
                                            // because the row is hidden.
                                            binding!!.llAttachment.visibility = View.GONE
                                        }
                                    }


                                } else {
                                    // Files at or over the size limit are rejected with a warning,
                                    // and the row is hidden.
                                    binding!!.llAttachment.visibility = View.GONE
                                    ToastHelper.showWarning(
                                        mContext,
                                        getString(R.string.text_warning),
                                        getString(R.string.can_not_upload_document)
                                    )
                                }

                            } else {
                                // Reached when the Uri could not be resolved to an existing file.
                                binding!!.llAttachment.visibility = View.GONE
                                ToastHelper.showError(
                                    mContext,
                                    getString(R.string.text_error),
                                    getString(R.string.something_went_wrong)
                                )
                            }
                        } catch (e: Exception) {
                            // Any failure while resolving, zipping or compressing is logged and
                            // reported as a generic error; the row keeps whatever state it had
                            // before.
                            e.printStackTrace()
                            ProjectUtils.showLog(TAG, e.message.toString())
                            ToastHelper.showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled, and only the first grant result is inspected.
        if (requestCode == 100) {
            var permissionFlag = true
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                permissionFlag = false
                // On denial a dialog explains why; its positive button re-checks through
                // hasPermissionInManifest and opens the picker only if that returns true, while
                // its negative button just dismisses it.
                ProjectUtils.showDialog(mContext,
                    getString(R.string.app_name),
                    getString(R.string.allow_all_permissions),
                    { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        if (ProjectUtils.hasPermissionInManifest(
                                this@VoluntaryDocumentDialog,
                                100,
                                ScopedStorageHelper.getPermissionReadOnly()
                            )
                        ) {
                            pickFileFromStorage()
                        }
                    }, { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }, false
                )
            }
            // On a grant the picker opens straight away, continuing the Browse action that asked
            // for permission.
            if (permissionFlag) pickFileFromStorage()
        }
    }

    /**
     * Sends fileUpload as a multipart part named "file", with the access token and the
     * service_request module and entity fields as headers, then returns the parsed path to the
     * caller.
     */
    private fun uploadTemp(fileUpload: File) {
        val sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        val access_token = sharedPrefrenceManager.accessTokenFromKey
        val networkCalls = NetworkCalls(mContext)
        val headers = java.util.HashMap<String, String>()
        headers["access_token"] = access_token
        headers["moduleName"] = "service_request"
        // entityId is the student id held by NetworkCalls, turned into a string.
        headers["entityId"] = networkCalls.studentId.toString()
        headers["entityType"] = "service_request"

        val mFileHashMap = HashMap<String, File>()
        mFileHashMap["file"] = fileUpload

        networkCalls.getResponseWithMultiPartMethod(mContext, "https://portal.example/rest/file/uploadTemp", true, headers, mFileHashMap) { success, message, object1 ->
            if (success) {
                try {
                    // optString returns an empty string when "path" is missing, so a success
                    // response without it still finishes with an empty path.
                    val jsonObject = JSONObject(object1.toString())
                    path = jsonObject.optString("path")
                    val returnIntent = Intent()
                    returnIntent.putExtra("path", path)
                    // The name is trimmed here, while the emptiness check in onClick tests the
                    // untrimmed text.
                    returnIntent.putExtra("docName", binding!!.etDocName.text.toString().trim())
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } catch (e: java.lang.Exception) {
                    // A response that cannot be parsed is only logged; the dialog stays open and
                    // no result is set.
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString())
                }
            } else {
                // On failure the message from the network call is shown and the user can retry
                // with OK.
                ToastHelper.showError(mContext, getString(R.string.text_error), message)
            }
        }
    }

    /**
     * Back is ignored, so the dialog can only be left through ivClose or a successful upload.
     */
    override fun onBackPressed() {
        // Do nothing
    }

    companion object {
        /**
         * Log tag used by ProjectUtils.showLog throughout this class.
         */
        private val TAG = VoluntaryDocumentDialog::class.java.simpleName
    }
}
