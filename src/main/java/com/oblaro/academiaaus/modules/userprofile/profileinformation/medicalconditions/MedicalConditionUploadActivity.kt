/*
 * Collects a new medical condition and posts it to the server. onCreate sets labels and click
 * handlers, then loads the condition types and, only once that request returns, the dialling codes
 * for the doctor's phone. A picked document waits in filePath until submit. Submit then either
 * uploads the file and passes the returned path to createMedicalCondition, or calls it at once
 * with an empty path. On success the screen raises AcademiaApp.isUpdate and closes.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.medicalconditions

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker

import androidx.activity.result.contract.ActivityResultContracts

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.CountryCodeAdapter
import com.oblaro.academiaaus.commonclass.CountryCodeDto
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.MedicalConditionUploadActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.Consts
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils

import org.json.JSONObject

import java.io.File
import java.util.Calendar

/**
 * Adds a medical condition: its type, what it is, since when, the consulting doctor and the
 * doctor's phone, a remark and an optional document. The document is uploaded first, then the
 * condition is created with its path.
 */
class MedicalConditionUploadActivity : BaseActivity() {
    var binding: MedicalConditionUploadActivityBinding? = null
    private var mContext: Context? = null
    private val TAG = "MedicalConditionUploadActivity"
    private var conditionTypeList: ArrayList<ParentDto>? = null
    private var countryCodeList: ArrayList<CountryCodeDto>? = null
    /**
     * The document to upload, or null when none is attached. The picker result sets it, the cancel
     * icon clears it, and submit reads it.
     */
    private var filePath: File? = null

    /**
     * Registered as a property so the launcher exists before the activity starts, as the result
     * API requires. A cancelled pick, or a result with no URI, is ignored without a message.
     */
    private val myLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == RESULT_OK && uri != null) {
            val pathString = ScopedStorageHelper.getFilePath(mContext!!, uri)
            // A null or empty path means the URI could not be mapped to a file, which gets an
            // error toast instead of an attachment.
            if (pathString != null && pathString != "") {
                val file = File(pathString)
                // Size is counted in whole kilobytes by integer division, so a 1,500-byte file
                // counts as 1. A file is rejected only when its kilobytes exceed Consts.FILE_SIZE,
                // and any earlier attachment is then kept.
                if (file.length() / 1024 > Consts.FILE_SIZE) {
                    ProjectUtils.showLong(mContext, getString(R.string.can_not_upload_document))
                } else {
                    filePath = file
                    binding!!.tvAttachment.text = file.name
                    binding!!.llAttachment.visibility = View.VISIBLE
                }
            } else {
                ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MedicalConditionUploadActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateConditionTypes()
    }

    private fun initialize() {
        binding!!.header.tvTitle.text = translationManager.medicalConditionsKey.uppercase()
        binding!!.tvConditionType1.text = translationManager.conditionTypeKey
        binding!!.tvMedicalCondition1.text = translationManager.medicalConditionKey
        binding!!.tvSince1.text = translationManager.sinceKey
        binding!!.tvConsultingDoctor1.text = translationManager.consultingDoctorKey
        binding!!.tvContactNumber1.text = translationManager.contactNumberKey
        binding!!.tvRemark1.text = translationManager.remarksKey
        binding!!.tvDocument1.text = translationManager.uploadDocumentKey
        binding!!.btnSubmit.text = translationManager.submitKey
        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.tvSince.setOnClickListener(this)
        binding!!.btnBrowse.setOnClickListener(this)
        binding!!.ivCancel.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        firebaseEventLog("MEDICAL_CONDITION_ADD")
    }

    private fun populateConditionTypes() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, "https://erp.example/rest/medicalHistory/findAllConditionTypes", true, params
        ) { status, message, response ->
            conditionTypeList = ArrayList()
            // Index 0 is a placeholder with id 0, added whatever the outcome. The spinner is
            // therefore never empty, and submit treats position 0 as no choice made.
            conditionTypeList!!.add(ParentDto(0, "Select"))
            if (status) {
                try {
                    // If parsing fails, the types read so far stay after the placeholder, and the
                    // spinner is still filled.
                    val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.optJSONObject(i)
                        conditionTypeList!!.add(ParentDto(obj.optInt("id"), obj.optString("value")))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            binding!!.spnConditionType.adapter = ParentAdapter(mContext, conditionTypeList)
            // Runs on success and on failure alike, so the country codes load even when the
            // condition types did not.
            populateCountryCodes()
        }
    }

    private fun populateCountryCodes() {
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, "https://erp.example/rest/countryResource/findAll", false, params
        ) { status, message, response ->
            countryCodeList = ArrayList()
            // Stays 0 until a country flagged whetherDefault turns up. The check on 0 then keeps
            // the first flagged entry past index 0: with flagged countries at 1 and 2, the spinner
            // starts on 1.
            var defaultPosition = 0
            if (status) {
                try {
                    val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        if (data.optBoolean("whetherDefault") && defaultPosition == 0) {
                            defaultPosition = i
                        }
                        countryCodeList!!.add(
                            CountryCodeDto(
                                data.optInt("id"),
                                data.optString("isdCode"),
                                data.optString("maximumDigit"),
                                data.optString("minimumDigit"),
                                data.optString("countryName"),
                                data.optBoolean("whetherDefault")
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            binding!!.spnCountryCode.adapter = CountryCodeAdapter(mContext, countryCodeList)
            // The selection is set only for a non-empty list. With no countries the spinner has no
            // selected item, and the phone code is later sent empty.
            if (countryCodeList!!.isNotEmpty()) {
                binding!!.spnCountryCode.setSelection(defaultPosition)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.ivClose -> onBackPressed()

            R.id.tvSince -> {
                ProjectUtils.hideKeyboard(this)
                // The picker opens on today's date, and maxDate blocks future days, so the since
                // date can never be later than the day it is entered.
                val calendar = Calendar.getInstance()
                // The chosen day is kept only as display text in the academia date format.
                // createMedicalCondition parses that text back with the same format, so the two
                // must stay in step.
                val datePickerDialog = DatePickerDialog(
                    this,
                    R.style.DatePickerTheme2,
                    { _: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                        binding!!.tvSince.text = ProjectUtils.getAcademiaFormatLongDate(
                            ProjectUtils.getLongDateFormat(year, monthOfYear, dayOfMonth), mContext
                        )
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
                datePickerDialog.show()
            }

            R.id.btnBrowse -> {
                // On Android 13 and later the picker opens without a check. On older versions it
                // opens only when the permission helper returns true, using request code 100.
                if (ProjectUtils.hasAndroid13() || ProjectUtils.hasPermissionInManifest(
                        this, 100, ScopedStorageHelper.getPermissionReadOnly()
                    )
                ) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    myLauncher.launch(intent)
                }
            }

            R.id.ivCancel -> {
                filePath = null
                binding!!.tvAttachment.text = ""
                binding!!.llAttachment.visibility = View.GONE
            }

            R.id.btnSubmit -> {
                // Runs before validation, so it takes effect even when the form is rejected.
                ProjectUtils.preventTwoClick(binding!!.btnSubmit)
                // Only the condition type, the condition text and the since date are required.
                // Doctor, phone and remark may be left blank.
                if (binding!!.spnConditionType.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.conditionTypeKey)
                } else if (binding!!.etMedicalCondition.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter " + translationManager.medicalConditionKey)
                    binding!!.etMedicalCondition.requestFocus()
                } else if (binding!!.tvSince.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.sinceKey)
                } else if (filePath != null) {
                    uploadTemp(filePath!!)
                } else {
                    createMedicalCondition("")
                }
            }
        }
    }

    private fun uploadTemp(file: File) {
        val networkCalls = NetworkCalls(mContext)
        val param: HashMap<String, String> = HashMap()
        param["module"] = "MedicalHistory"
        // The upload is tagged with the person id held by NetworkCalls, while the condition itself
        // takes the id from shared preferences.
        param["entityId"] = networkCalls.personId.toString()
        param["entityType"] = "DOCUMENT"
        val fileParam = HashMap<String, File>()
        fileParam["file"] = file
        // On success this dialog stays up, because createMedicalCondition shows it again and hides
        // it when the create call answers. On failure it is hidden here, and the server message is
        // shown in an alert.
        showProgressDialog(mContext)
        networkCalls.getResponseWithMultiPartMethod(
            mContext, "https://erp.example/rest/file/uploadTemp", false, param, fileParam
        ) { isSuccess, message, response ->
            if (isSuccess) {
                createMedicalCondition(JSONObject(response.toString()).optString("path"))
            } else {
                hideProgressDialog()
                showAlertDialog(mContext, getString(R.string.app_name), message)
            }
        }
    }

    private fun createMedicalCondition(documentPath: String) {
        val jsonObject = JSONObject()
        // The body follows the server's record shape: the id goes as an empty string, and the
        // condition type and the person are nested objects holding only their ids.
        jsonObject.put("id", "")
        val conditionType = JSONObject()
        // The cast holds because this spinner only ever contains ParentDto items, and validation
        // has already ruled out the placeholder at position 0.
        conditionType.put("id", (binding!!.spnConditionType.selectedItem as ParentDto).id)
        jsonObject.put("conditionType", conditionType)
        jsonObject.put("medicalCondition", binding!!.etMedicalCondition.text.toString().trim())
        // Turns the since date from display text back into the server's form, using the same
        // academia format that filled the field.
        jsonObject.put(
            "dateSince",
            ProjectUtils.getDateFormat(ProjectUtils.getAcademiaFormatDate(mContext), binding!!.tvSince.text.toString().trim())
        )
        jsonObject.put("consultingDoctor", binding!!.etConsultingDoctor.text.toString().trim())
        // Sends the selected item's string form, or an empty string when the spinner has nothing
        // selected.
        jsonObject.put(
            "doctorTelephoneCountryCode",
            if (binding!!.spnCountryCode.selectedItem != null) binding!!.spnCountryCode.selectedItem.toString().trim() else ""
        )
        jsonObject.put("doctorTelephoneNo", binding!!.etContactNumber.text.toString().trim())
        jsonObject.put("remarks", binding!!.etRemark.text.toString().trim())
        jsonObject.put("documentPath", documentPath)
        val person = JSONObject()
        person.put("id", sharedPrefrenceManager.personIDFromKey)
        jsonObject.put("person", person)

        showProgressDialog(mContext)
        NetworkCalls(mContext).getResponseWithPostJSONObjectMethod(
            mContext, "https://erp.example/rest/medicalHistory/create", false, jsonObject
        ) { isSuccess, message, response ->
            hideProgressDialog()
            if (isSuccess) {
                ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.medical_condition_added_successfully))
                AcademiaApp.isUpdate = true
                onBackPressed()
            } else {
                // A failed create shows a generic error toast; the server message goes only to the
                // log.
                ProjectUtils.showLog(TAG, "" + message)
                ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * The close icon, back and a successful save all leave through here: the slide-out animation
     * plays and the activity finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
        finish()
    }
}
