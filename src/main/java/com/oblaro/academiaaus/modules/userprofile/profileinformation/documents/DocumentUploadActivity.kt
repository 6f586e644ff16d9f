/*
 * Lets a student attach a document to their profile, either under a document type chosen from a
 * server-loaded spinner or under a typed-in name, and then uploads it. onCreate wires the views,
 * applies the module permission list to the two radio options, shows today's date and requests the
 * document types. Browse opens a system file picker, and the result callback compresses or zips
 * the chosen file into filePath and reveals the attachment row. Submit validates the inputs and
 * then runs three requests in a chain: uploadTemp, uploadFileOnServer1 and uploadFileOnServer2,
 * each started from the previous one's success callback. The fields docOption, documentTypeId,
 * filePath and path carry state from the UI into that chain, and a single progress dialog stays
 * open until the chain stops.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.documents

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DocumentUploadActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.FileCompressHelper
import com.oblaro.academiaaus.helpers.objects.Consts
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper.showError
import com.oblaro.academiaaus.helpers.objects.ToastHelper.showWarning
import com.oblaro.academiaaus.managers.ZipManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.adapters.DocumentTypeAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.models.DocumentTypeDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.ProjectUtils.showLog
import com.oblaro.academiaaus.utils.ProjectUtils.showLong
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.Locale

/**
 * Header close, Browse, Submit and the attachment cancel icon are all registered with
 * setOnClickListener(this), so their clicks arrive in the onClick override below.
 */
class DocumentUploadActivity : BaseActivity() {
    lateinit var binding: DocumentUploadActivityBinding
    private lateinit var mContext: Context

    /**
     * Module permission ids read from shared preferences in setModuleWithPermission and scanned
     * there for the ids that enable each radio option.
     */
    var list = ArrayList<Int>()
    /**
     * Set to 0 or 1 by setModuleWithPermission; a value of 1 means the typed-name option may be
     * shown.
     */
    var OTHERS_VIEW = 0
    /**
     * Set to 0 or 1 by setModuleWithPermission; a value of 1 means the spinner option may be
     * shown.
     */
    var PREDEFINED_VIEW = 0
    /**
     * True while the spinner mode is active and false in typed-name mode. Both create requests
     * send it, and it decides whether a documentType object is added to them.
     */
    var docOption = true
    lateinit var radioGroup: RadioGroup
    /**
     * Assigned only when populateDocumentType receives a non-empty array. Index 0 is always the
     * placeholder entry with id 0, and server entries follow in response order.
     */
    lateinit var documentTypeList: ArrayList<DocumentTypeDto>
    lateinit var documentTypedapter: DocumentTypeAdapter
    /**
     * Id of the spinner's current item. It is 0 while the placeholder is selected.
     */
    var documentTypeId = 0
    private var docFileName = ""
    /**
     * Server-side path returned by uploadTemp. The cancel icon clears it.
     */
    private var path = ""
    /**
     * Assigned in the picker callback, before the attachment row is made visible, so Submit only
     * reads it after it has been set.
     */
    private lateinit var filePath: File
    private var fileSize: String? = null
    private var uri: Uri? = null

    /**
     * initialize must run before setModuleWithPermission. The latter may check radioOthers, and
     * only the listener registered in initialize switches the views to typed-name mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DocumentUploadActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLog(TAG, "onCreateView Start")
        mContext = this
        initialize()
        // Starts in spinner mode; setModuleWithPermission may switch it right after.
        viewEnableDisable(true)
        setModuleWithPermission()
        // uploadFileOnServer1 reads this text back and converts it from dd/MM/yyyy to yyyy-MM-dd,
        // so the shown text is the source of the submitted date.
        val date: String = ProjectUtils.getAcademiaFormatLongDate(System.currentTimeMillis(), mContext)
        binding.tvSubmissionDate.setText(date)
        populateDocumentType()
    }

    private fun initialize() {
        radioGroup = findViewById(R.id.radio_group)
        binding.header.tvTitle.text = "ADD NEW DOCUMENT"
        binding.radioPredefined.setText(getTranslationManager().predefinedDocKey)
        binding.radioOthers.setText(getTranslationManager().othersKey)
        binding.tvSubmissionDate1.setText(getTranslationManager().submissionDateKey)
        binding.tvRemark1.setText(getTranslationManager().remarkKey)
        binding.header.ivClose.setOnClickListener(this)
        binding.btnBrowse.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)

        // Switching radios only swaps the spinner and the text field and updates docOption. The
        // values already entered in either view are kept.
        radioGroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.radioOthers -> {
                    viewEnableDisable(false)
                }

                R.id.radioPredefined -> {
                    viewEnableDisable(true)
                }
            }
        }

    }

    /**
     * true shows the spinner and hides the text field; false does the reverse. docOption always
     * mirrors the mode that is visible.
     */
    private fun viewEnableDisable(b: Boolean) {
        if (b) {
            binding.spnDocumentType.visibility = View.VISIBLE
            binding.etDocumentType.visibility = View.GONE
            docOption = true
        } else {
            binding.spnDocumentType.visibility = View.GONE
            binding.etDocumentType.visibility = View.VISIBLE
            docOption = false
        }
    }

    /**
     * Loads the document types for the spinner with a GET request. On success with a non-empty
     * array it builds the list and the adapter. On an empty array, a failed call or a parse error
     * it calls disableSpinner2 with false instead of true.
     */
    private fun populateDocumentType() {
        val networkCalls = NetworkCalls(mContext)
        val param: HashMap<String, String> = HashMap()
        param["isApplicableForStudent"] = "true"
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, "https://erp.example/rest/documentType/findAll", true, param
        ) { isSuccess: Boolean, message: String?, response: String? ->
            try {
                if (isSuccess) {
                    val jObj = JSONObject(response.toString())
                    // getJSONArray throws when the key is missing. The catch below then runs and
                    // the spinner gets the false treatment, the same as for an empty array.
                    val jArray = jObj.getJSONArray("whatever")
                    if (jArray != null && jArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnDocumentType, true)
                        documentTypeList = ArrayList()
                        // The submit check compares the selected item's text with "Select" to
                        // reject this placeholder, so it must stay at index 0.
                        documentTypeList.add(DocumentTypeDto(0, "Select"))
                        for (i in 0 until jArray.length()) {
                            val obj = jArray.optJSONObject(i)
                            // optInt gives 0 and optString gives an empty string when a key is
                            // absent, so malformed entries still become rows.
                            val id = obj.optInt("id")
                            val docType = obj.optString("value")
                            documentTypeList.add(DocumentTypeDto(id, docType))
                        }
                        documentTypedapter = DocumentTypeAdapter(mContext, documentTypeList)
                        binding.spnDocumentType.adapter = documentTypedapter
                        // Fires on every selection, including the placeholder, which resets
                        // documentTypeId to 0. For example, choosing row 2 stores the id of the
                        // second server entry.
                        binding.spnDocumentType.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View,
                                    position: Int,
                                    id: Long
                                ) {
                                    val dto: DocumentTypeDto = (binding.spnDocumentType.selectedItem) as DocumentTypeDto
                                    documentTypeId = dto.id
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                }
                            }
                    } else {
                        ProjectUtils.disableSpinner2(binding.spnDocumentType, false)
                    }
                } else {
                    ProjectUtils.showLog(TAG, message)
                    ProjectUtils.disableSpinner2(binding.spnDocumentType, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.disableSpinner2(binding.spnDocumentType, false)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.ivClose -> {
                onBackPressed()
            }

            R.id.btnBrowse -> {
                // On Android 13 and above the picker opens directly. Older versions go through
                // hasPermissionInManifest with request code 100, the same code that
                // onRequestPermissionsResult handles.
                if (ProjectUtils.hasAndroid13()) {
                    pickFileFromStorage()
                } else {
                    if (ProjectUtils.hasPermissionInManifest(
                            this,
                            100,
                            ScopedStorageHelper.getPermissionReadOnly()
                        )
                    ) pickFileFromStorage()
                }
            }

            R.id.btnSubmit -> {
                // Called before validation, so it also runs when validation returns early.
                ProjectUtils.preventTwoClick(binding.btnSubmit)
                if (binding.radioPredefined.isChecked) {
                    if (binding.spnDocumentType.selectedItem.toString().trim().equals("Select", true)) {
                        showLong(mContext, "Please Select Document Type")
                        return
                    }
                }
                if (binding.radioOthers.isChecked) {
                    if (binding.etDocumentType.text.toString().equals("", true)) {
                        showLong(mContext, "Please Enter Document Type")
                        binding.etDocumentType.requestFocus()
                        return
                    }
                }
                // The attachment row's visibility acts as the "file ready" flag. It becomes
                // visible only after the picker callback sets filePath, and it is hidden by the
                // cancel icon, by an oversize file or by a bad path.
                if (binding.llAttachment.visibility == View.VISIBLE) {
                    uploadTemp(filePath)
                } else {
                    showLong(mContext, "Please Select a Document")
                }
            }

            // Clears the display, path and uri. filePath keeps its value, but Submit will not use
            // it while the row is hidden.
            R.id.ivCancel -> {
                binding.llAttachment.visibility = View.GONE
                binding.tvAttachment.text = ""
                path = ""
                uri = null
            }
        }
    }

    private fun pickFileFromStorage() {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "image/jpeg",
                "image/png",
                "text/plain"
            )
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            myLauncher.launch(intent)
        } catch (e: Exception) {
            showLong(mContext, getString(R.string.please_give_permission))
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    private val myLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result != null && result.resultCode == RESULT_OK) {
                // A successful result that carries no intent is ignored without any message.
                val i = result.data ?: return@ActivityResultCallback
                uri = i.data
                if (uri != null) {
                    try {
                        // Resolves the content Uri to a file path. A null or empty result takes
                        // the else branch, which hides the row and shows a generic error.
                        val pathString: String? = ScopedStorageHelper.getFilePath(mContext, uri!!)
                        if (pathString != null && !pathString.equals("", ignoreCase = true)) {
                            filePath = File(pathString)
                            if (!filePath.exists()) try {
                                filePath.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }

                            // size limit in KB
                            if (((filePath.length() / 1024).toString().toInt() > Consts.FILE_SIZE)) {
                                binding.llAttachment.visibility = View.GONE
                                showWarning(
                                    mContext,
                                    getString(R.string.text_warning),
                                    getString(R.string.can_not_upload_document)
                                )
                            } else {
                                // Lower-casing the extension makes "PDF" and "pdf" map to the same
                                // type.
                                val fileExtension: String =
                                    FilenameUtils.getExtension(pathString).lowercase(Locale.ROOT)
                                val extensionType: Int =
                                    ProjectUtils.getExtensionType(fileExtension)
                                // 1: media file, 2: file that gets zipped
                                if (extensionType == 1) {
                                    // The !! throws if compression returns null. The outer catch
                                    // turns that into the generic error toast.
                                    filePath =
                                        compressMediaFile(mContext, filePath)!!
                                    fileSize = FileCompressHelper.getReadableFileSize(
                                        filePath.length()
                                    )
                                    binding.tvSize.text = "($fileSize)"
                                    binding.llAttachment.visibility = View.VISIBLE
                                    // The shown name comes from the picked path, not from the
                                    // compressed file. For example, "/storage/x/photo.jpg" shows
                                    // as "photo.jpg".
                                    docFileName =
                                        pathString.substring(pathString.lastIndexOf("/") + 1)
                                    binding.tvAttachment.text = docFileName
                                    binding.ivAttachment.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName
                                        )
                                    )
                                } else if (extensionType == 2) {
                                    // For example, "/sdcard/Docs/report.pdf" gives the base name
                                    // "report" and the zip path "<zipLocation>/report.zip". That
                                    // zip replaces filePath and is what gets uploaded, shown as
                                    // "report.zip".
                                    val fileName: String =
                                        FilenameUtils.getBaseName(pathString) //pull out the name
                                    val zipLocation: File =
                                        ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                            mContext,
                                            "Academia" + File.separator + "Zip"
                                        )
                                    val zipPath = "$zipLocation/$fileName.zip"
                                    ZipManager.zip(
                                        arrayOf(filePath.absolutePath),
                                        zipPath
                                    )
                                    filePath = File(zipPath)
                                    fileSize =
                                        FileCompressHelper.getReadableFileSize(filePath.length())
                                    binding.tvSize.text = "($fileSize)"
                                    binding.llAttachment.visibility = View.VISIBLE
                                    docFileName =
                                        zipPath.substring(zipPath.lastIndexOf("/") + 1)
                                    binding.tvAttachment.text = docFileName
                                    binding.ivAttachment.setImageResource(
                                        ProjectUtils.showDocIcon(
                                            docFileName
                                        )
                                    )
                                }
                            }
                        } else {
                            binding.llAttachment.visibility = View.GONE
                            showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showLog(TAG, "" + e.message)
                        showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    showError(
                        mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        })

    /**
     * Step one of the upload chain: a multipart POST of the file with the access token and fixed
     * student entity fields. The progress dialog opened here stays up on success and is handed on
     * to uploadFileOnServer1; failure or a parse error hides it.
     */
    private fun uploadTemp(filePath: File) {
        val networkCalls = NetworkCalls(mContext)
        val auth_token = getSharedPrefrenceManager().getAccessTokenFromKey()
        val param: HashMap<String, String> = HashMap()
        param["access_token"] = auth_token
        param["id"] = ""
        param["module"] = "student"
        param["entityId"] = networkCalls.studentId.toString()
        param["entityType"] = "student"
        param["doctype"] = "EXT_DOCUMENT"
        val fileParam = HashMap<String, File>()
        fileParam["file"] = filePath
        showProgressDialog(mContext)
        networkCalls.getResponseWithMultiPartMethod(
            mContext, "https://erp.example/rest/file/uploadTemp", false, param, fileParam
        ) { isSuccess: Boolean, message: String?, response: String? ->
            try {
                if (isSuccess) {
                    val obj = JSONObject(response.toString())
                    // optString yields an empty string when "path" is missing, and the chain still
                    // continues with that value.
                    path = obj.optString("path")
                    uploadFileOnServer1(path)
                } else {
                    hideProgressDialog()
                    showAlertDialog(mContext, getString(R.string.app_name), message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideProgressDialog()
                showLog(TAG, "" + e.message)
            }
        }
    }

    /**
     * Step two: creates the document record that refers to the temporary upload path. isPreDefined
     * and the optional documentType come from docOption and documentTypeId. On success, the id
     * found under the "response" key is passed to step three.
     */
    private fun uploadFileOnServer1(path: String) {
        val networkCalls = NetworkCalls(mContext)
        val submissionDate: String = ProjectUtils.getDateFormatFromString(
            "dd/MM/yyyy",
            "yyyy-MM-dd",
            binding.tvSubmissionDate.text.toString()
        )
        val jObj: JSONObject = JSONObject()
        try {
            jObj.put("id", "")
            jObj.put("isPreDefined", docOption)
            jObj.put("submissionDate", submissionDate)
            jObj.put("remark", binding.etRemark.text.toString().trim())
            jObj.put("isInspectionDone", false)
            jObj.put("status", "SUBMITTED")
            jObj.put("path", path)
            jObj.put("type", "EXT_DOCUMENT")
            jObj.put("name", binding.etDocumentType.text.toString().trim())
            jObj.put("modeOfSubmission", "ONLINE")
            jObj.put("isElectronic", true)
            if (docOption) {
                val dt = JSONObject()
                dt.put("id", documentTypeId)
                jObj.put("documentType", dt)
            }

            // createdBy is built from the stored user id, "first last" name and user code.
            val objCreatedBy = JSONObject()
            objCreatedBy.put("id", getSharedPrefrenceManager().getUserIDFromKey())
            objCreatedBy.put(
                "value",
                "" + getSharedPrefrenceManager().getUserFirstNameFromKey() + " " + getSharedPrefrenceManager().getUserLastNameFromKey()
            )
            objCreatedBy.put("code", getSharedPrefrenceManager().getUserCodeFromKey())
            jObj.put("createdBy", objCreatedBy)
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressDialog()
        }
        networkCalls.getResponseWithPostJSONObjectMethod(
            mContext, "https://erp.example/rest/documents/create", false, jObj
        ) { isSuccess: Boolean, message: String?, response: String? ->
            if (isSuccess) {
                showLog("Upload File OnServer1 : ", response)
                val fileId: String =
                    JSONObject(response).optString("response")
                uploadFileOnServer2(fileId)
            } else {
                hideProgressDialog()
                showAlertDialog(mContext, getString(R.string.app_name), message)
            }
        }
    }

    /**
     * Step three: links the created document to the stored user id as student and to the stored
     * admission id. documentType is added again when spinner mode is active.
     */
    private fun uploadFileOnServer2(fileId: String) {
        val networkCalls = NetworkCalls(mContext)
        val jObjLead = JSONObject()
        try {
            jObjLead.put("status", "SUBMITTED")
            jObjLead.put("isElectronic", true)

            val objStudent = JSONObject()
            objStudent.put("id", getSharedPrefrenceManager().getUserIDFromKey())
            jObjLead.put("student", objStudent)

            val docObj = JSONObject()
            docObj.put("id", fileId)
            jObjLead.put("document", docObj)

            val admObj = JSONObject()
            admObj.put("id", getSharedPrefrenceManager().getAdmissionIDFromKey())
            jObjLead.put("admission", admObj)

            if (docOption) {
                val dt = JSONObject()
                dt.put("id", documentTypeId)
                jObjLead.put("documentType", dt)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        networkCalls.getResponseWithPostJSONObjectMethod(
            mContext,
            "https://erp.example/rest/studentDocument/create",
            false,
            jObjLead
        ) { isSuccess: Boolean, message: String?, response: String? ->
            hideProgressDialog()
            if (isSuccess) {
                val flag = JSONObject(response).optString("response")
                // A value of "0" shows the already-exists warning and keeps the screen open. Any
                // other value counts as success, including the empty string optString returns when
                // "response" is missing.
                if (!flag.equals("0", ignoreCase = true)) {
                    ToastHelper.showSuccess(
                        mContext,
                        getString(R.string.text_success),
                        getString(R.string.document_uploaded_successfully)
                    )
                    // The shared update flag is set before the screen closes.
                    AcademiaApp.isUpdate = true
                    onBackPressed()
                } else {
                    showWarning(
                        mContext,
                        getString(R.string.text_warning),
                        getString(R.string.document_already_exists_for_this_document_type)
                    )
                }
            } else {
                showError(mContext, getTranslationManager().warningTitleKey, message)
            }
        }
    }

    /**
     * Only request code 100, from the Browse path, is handled. A grant opens the picker. A denial
     * shows a dialog whose positive button re-runs the permission check and opens the picker if
     * that check passes; its negative button only dismisses it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            var flag = false
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                flag = true
            } else {
                ProjectUtils.showDialog(mContext,
                    getString(R.string.app_name),
                    getString(R.string.allow_all_permissions),
                    { dialog, which ->
                        dialog.dismiss()
                        if (ProjectUtils.hasPermissionInManifest(
                                this@DocumentUploadActivity,
                                100,
                                ScopedStorageHelper.getPermissionReadOnly()
                            )
                        ) pickFileFromStorage()
                    },
                    { dialog, which -> dialog.dismiss() },
                    false)
            }
            if (flag) {
                pickFileFromStorage()
            }
        }
    }

    /**
     * Resets both flags, then marks each option whose id pair appears in the list. For example,
     * [9394, 9388] sets both flags and shows both radios. With only the typed-name flag, it hides
     * the spinner option and checks radioOthers, which switches to text mode through the listener.
     * With neither flag, only radioOthers is hidden.
     */
    private fun setModuleWithPermission() {
        list =
            getSharedPrefrenceManager().getModulePermissionList("module_permission")
        PREDEFINED_VIEW = 0
        OTHERS_VIEW = 0

        // permission ids granting the predefined / others document options
        for (i in 0 until list.size) {
            val id = list[i]
            if (id == 9387 || id == 9394) {
                PREDEFINED_VIEW = 1
            } else if (id == 9388 || id == 9395) {
                OTHERS_VIEW = 1
            }
        }
        if (PREDEFINED_VIEW != 0 && OTHERS_VIEW != 0) {
            binding.radioPredefined.visibility = View.VISIBLE
            binding.radioOthers.visibility = View.VISIBLE
        } else if (PREDEFINED_VIEW != 0) {
            binding.radioPredefined.visibility = View.VISIBLE
            binding.radioOthers.visibility = View.GONE
        } else if (OTHERS_VIEW != 0) {
            binding.radioPredefined.visibility = View.GONE
            binding.radioOthers.visibility = View.VISIBLE
            binding.radioOthers.isChecked = true
        } else {
            binding.radioOthers.visibility = View.GONE
        }
    }

    /**
     * The slide transition is applied after super.onBackPressed and before finish. The close
     * button and a successful upload both leave the screen this way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
        finish()
    }

    companion object {
        private const val TAG = "DocumentUploadActivity"
    }
}
