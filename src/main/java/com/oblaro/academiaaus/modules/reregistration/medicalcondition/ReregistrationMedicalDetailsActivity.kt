/*
 * Collects a person's medical-aid details during re-registration and returns them to the calling
 * screen as a JSON string in the "Medical_Details" result extra. On start, the form is filled
 * either from a JSON string passed in under that same extra or from a server lookup by person id.
 * Two picklist requests then run one after the other, blood groups first and country codes second,
 * so each spinner can preselect the loaded value. Next checks the form, uploads a newly picked
 * document when there is one, and passes the resulting path to submitForm, while both skip
 * controls return the loaded data without reading the form. The loaded JSON, the picked file and
 * the valid-till date stored in shared preferences are shared across these steps.
 */
package com.oblaro.academiaaus.modules.reregistration.medicalcondition

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.CountryCodeAdapter
import com.oblaro.academiaaus.commonclass.CountryCodeDto
import com.oblaro.academiaaus.databinding.ReregistrationMedicalDetailsBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.FileCompressHelper
import com.oblaro.academiaaus.helpers.objects.Consts
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.managers.ZipManager
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import org.apache.commons.io.FilenameUtils
import org.json.JSONException
import org.json.JSONObject

class ReregistrationMedicalDetailsActivity : BaseActivity() {
    var binding: ReregistrationMedicalDetailsBinding?=null
    private var mContext: Context? = null
    /**
     * The date the picker opens on: today at start, then the last picked date. The month is
     * zero-based, as both Calendar.MONTH and DatePickerDialog use it, so March is 2.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    /**
     * Set only by the server lookup. The intent-prefill path in initialize parses into a local of
     * the same name, so on that path this stays null and the click handlers parse
     * getMedicalDetailsJson again instead.
     */
    var jsonMedicalDetails : JSONObject?=null
    var startDate: String? = ""
    var docFileName: String? = ""
    /**
     * A scratch spinner index reused for both the blood-type and the country-code preselection.
     * The country search resets it to 0 first, while the blood-type search keeps any earlier value
     * when no entry matches.
     */
    private var isWeatherDefault =0
    /**
     * Blood groups from the server, with "Select" placed at index 0, which Next treats as no
     * choice made.
     */
    var bloodTypeList: java.util.ArrayList<String>?=null
    /**
     * The blood type read from the loaded details, compared exactly against the list entries to
     * preselect the spinner.
     */
    var bloodType = ""
    var calendarDefault: Calendar? = null
    var dateStart: Long?= null
    private var fileSize: String? = null
    /**
     * The JSON string passed in under "Medical_Details". When it is empty, the details are fetched
     * from the server instead. It is also what the close confirmation returns unchanged.
     */
    var getMedicalDetailsJson=""
    /**
     * The server path of a document already attached to the details. While it is non-empty, Next
     * submits it directly. ivCancel clears it, so a new file must then be picked and uploaded.
     */
    var getDocumentName=""
    /**
     * The local file picked for upload, possibly replaced by its compressed or zipped copy. It is
     * only used when getDocumentName is empty.
     */
    private var filePath: File? = null
    private val TAG="ReregistrationMedicalDetailsActivity"
    /**
     * The content URI of the last picked file, cleared along with the attachment on ivCancel.
     */
    var uri: Uri?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is kept for the activity's lifetime, and every method and network callback
        // reaches the views through binding!!.
        binding = ReregistrationMedicalDetailsBinding.inflate(layoutInflater)
        val view: View = binding!!.getRoot()
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize();
    }

    private fun initialize() {
        //setup header title
        binding!!.header.tvTitle.setText(translationManager.medicalDetailsKey)
        window.setStatusBarColor(ContextCompat.getColor(mContext!!, R.color.colorReregistration))

        //calendar
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!!.get(Calendar.YEAR)
        mMonth = calendarDefault!!.get(Calendar.MONTH)
        mDay = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        binding!!.tvScheme1.setText(translationManager.schemeKey)
        binding!!.tvOption1.setText(translationManager.optionKey)
        binding!!.tvPrincipleMember.setText(translationManager.principleMemberKey)
        binding!!.tvMembershipNumber.setText(translationManager.membershipNumberKey)
        binding!!.tvValidTill1.setText(translationManager.validTillKey)
        binding!!.tvBloodType1.setText(translationManager.bloodTypeKey)
        binding!!.tvChildDependentCode1.setText(translationManager.childDependencyCodeKey)
        binding!!.tvFamilyDetails1.setText(translationManager.familyPractitionerDetailsKey)
        binding!!.tvSelectFile1.setText(translationManager.medicalAidDocumentKey)
        binding!!.btnNext.setText(translationManager.nextKey)


        // Every listener registered here is this activity, so all clicks arrive in onClick, which
        // switches on the view id.
        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.header.tvSkip.setVisibility(View.VISIBLE)
        binding!!.header.tvSkip.setOnClickListener(this)
        binding!!.tvValidTill.setOnClickListener(this)
        binding!!.btnBrowse.setOnClickListener(this)
        binding!!.ivCancel.setOnClickListener(this)
        binding!!.btnNext.setOnClickListener(this)
        binding!!.btnSkip.setOnClickListener(this)


        var intent = getIntent()
        // This is the same key this screen uses for its result, so a caller can pass back an
        // earlier result to reopen the form with those values. The extra is read as a serializable
        // and cast, so it must have been put as a String.
        if (intent.hasExtra("Medical_Details")){
            getMedicalDetailsJson = intent!!.getSerializableExtra("Medical_Details") as String
        }
        // With no prefill string, the details are loaded from the server. That call shows the
        // progress dialog and starts the picklist chain itself.
        if (getMedicalDetailsJson.equals("")){
            getMedicalDetailsContent()
        }else{

            try {
                var jsonMedicalDetails = JSONObject(getMedicalDetailsJson)

                // Only a payload containing a scheme key fills the fields; otherwise the form
                // stays blank, but the picklists still load below.
                if (jsonMedicalDetails.has("scheme")) {
                    binding!!.etScheme.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails.optString("scheme")))
                    binding!!.etOption.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails.optString("option")))
                    binding!!.etPrincipleMember.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails.optString("principleMember")))

                    // The date shown comes from shared preferences rather than from this JSON.
                    // That long is saved by the server lookup or the date picker, and a value of 0
                    // or less leaves the field empty.
                    var timeLong = sharedPrefrenceManager.getTimeInLong("time_in_long")
                    if (timeLong>0){
                        var modifyDate = ProjectUtils.getAcademiaFormatLongDate(timeLong, mContext)
                        binding!!.tvValidTill.setText(modifyDate)
                    }
                    bloodType = jsonMedicalDetails.optString("bloodType")
                    binding!!.etChildDependentCode.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails.optString("childDependentCode")))
                    binding!!.etMembershipNumber.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails.optString("membershipNumber")))
                    binding!!.etName.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails.optString("familyPractionerName")))
                    // Stored rather than shown, so that populateCountryCodeContent can preselect
                    // the entry with the matching ISD code.
                    mobileCountryCode = ProjectUtils.getCorrectedString(jsonMedicalDetails.optString("familyPractionerCountryCode"))
                    binding!!.etContactNumber.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails.optString("familyPractionerContactNumber")))
                    val jsonObject = jsonMedicalDetails.optJSONObject("medicalAidDocument")

                    if (jsonObject!=null){
                        getDocumentName = jsonObject.optString("path")
                        binding!!.llAttachment.visibility = View.VISIBLE
                        binding!!.llSelectFile.visibility = View.GONE
                        // The displayed name is the part after the last slash. With no slash,
                        // lastIndexOf gives -1 and the whole path is kept; for example,
                        // "docs/aid.pdf" shows "aid.pdf".
                        var index = (getDocumentName.lastIndexOf("/"))
                        docFileName = (getDocumentName.substring(index + 1))
                        binding!!.tvAttachment.text = docFileName
                        binding!!.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
                    }
                }
                // The picklists load after the fields are set, so bloodType and mobileCountryCode
                // are ready for preselection. The catch block starts them too, so malformed
                // prefill JSON still leaves the spinners loading.
                populateBloodGroupContent()
            }catch (e: Exception) {
                e.printStackTrace()
                populateBloodGroupContent()
                ProjectUtils.showLog(TAG, "" + e.message)
            }
        }

    }

    /**
     * Fetches the saved medical details for the current person with a GET request and fills the
     * form from them. The progress dialog opened here is hidden only in the country-code callback
     * at the end of the chain. Every outcome, whether success, parse failure or request failure,
     * continues to populateBloodGroupContent, so both spinners are always requested.
     */
    private fun getMedicalDetailsContent() {
        val requestCallBack = NetworkCalls(mContext)
        val param1 = HashMap<String, String>()
        param1["personId"] = (requestCallBack!!.personId).toString()

        showProgressDialog(mContext)
        val url = "https://portal.example/rest/medicalDetail/person/findByPersonId"
        requestCallBack.getResponseWithGetMethod(mContext, url, false, param1,
                { success, message, response ->
                    if (success) {
                        try {
                            // Stored in the field, so the skip controls and submitForm later reuse
                            // this response instead of parsing getMedicalDetailsJson.
                            jsonMedicalDetails = JSONObject(response.toString())
                            if (jsonMedicalDetails!!.has("scheme")) {
                                binding!!.etScheme.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails!!.optString("scheme")))
                                binding!!.etOption.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails!!.optString("option")))
                                binding!!.etPrincipleMember.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails!!.optString("principleMember")))
                                val timeLong = jsonMedicalDetails!!.optLong("validTill")
                                // The long is saved even when it is 0, so a later skip fallback or
                                // prefill reads this lookup's value rather than a date kept from
                                // before.
                                sharedPrefrenceManager.setTimeInLong("time_in_long",timeLong)
                                if (timeLong>0){
                                    var  modifyDate = ProjectUtils.getAcademiaFormatLongDate(timeLong,mContext)
                                    binding!!.tvValidTill.setText(modifyDate)
                                }

                                bloodType = jsonMedicalDetails!!.optString("bloodType")
                                binding!!.etChildDependentCode.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails!!.optString("childDependentCode")))
                                binding!!.etMembershipNumber.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails!!.optString("membershipNumber")))
                                binding!!.etName.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails!!.optString("familyPractionerName")))
                                mobileCountryCode = ProjectUtils.getCorrectedString(jsonMedicalDetails!!.optString("familyPractionerCountryCode"))
                                binding!!.etContactNumber.setText(ProjectUtils.getCorrectedString(jsonMedicalDetails!!.optString("familyPractionerContactNumber")))
                                val jsonObject = jsonMedicalDetails!!.optJSONObject("medicalAidDocument")
                                if (jsonObject!=null){
                                    getDocumentName = jsonObject.optString("path")
                                    binding!!.llAttachment.visibility = View.VISIBLE
                                    binding!!.llSelectFile.visibility = View.GONE
                                    var index = (getDocumentName.lastIndexOf("/"))
                                    docFileName = (getDocumentName.substring(index + 1))
                                    binding!!.tvAttachment.text = docFileName
                                    binding!!.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
                                }

                            }

                            populateBloodGroupContent()

                        } catch (e: Exception) {
                            e.printStackTrace()
                            populateBloodGroupContent()
                            ProjectUtils.showLog(TAG, "" + e.message)
                        }

                    } else {
                        populateBloodGroupContent()
                        ProjectUtils.showLog(TAG, message)
                    }


                }
                )


    }

    /**
     * Loads blood groups, fills the blood-type spinner, then starts the country-code request. On a
     * failed request or a parse failure, the spinner is disabled, but the chain still continues to
     * the country codes.
     */
    private fun populateBloodGroupContent() {

        val requestCallBack = NetworkCalls(mContext)
        val param1 = HashMap<String, String>()
        param1["page"] = "1"
        param1["start"] = "0"
        param1["limit"] = "-1"
        val url = "https://portal.example/rest/pickListItem/findAllBloodGroups"
        requestCallBack.getResponseWithGetMethod(mContext, url, false, param1,
            { success, message, response ->
                if (success) {
                    try {

                        val jsonObject = JSONObject(response.toString())
                        // Each array element is used as a label through toString, exactly as the
                        // server sent it.
                        val jsonArray = jsonObject.getJSONArray("whatever")

                        bloodTypeList= ArrayList()
                        bloodTypeList!!.add("Select")
                        for (i in 0 until jsonArray.length()) {
                            val blood = jsonArray[i].toString()
                            bloodTypeList!!.add(blood)

                        }


                        // The list always holds at least "Select", so this check passes whenever
                        // parsing succeeds. For a response of ["A+","B+"] and a bloodType of "B+",
                        // the list is ["Select","A+","B+"] and the search stops at index 2.
                        if (bloodTypeList != null && bloodTypeList!!.size > 0) {

                            for (i in bloodTypeList!!.indices) {
                                if (bloodTypeList!![i] == bloodType) {
                                    isWeatherDefault = i
                                    break
                                }
                            }

                            val spinnerAdapter = ArrayAdapter(mContext!!,
                                android.R.layout.simple_dropdown_item_1line,
                                bloodTypeList!!)
                            binding!!.spnBloodType.adapter = spinnerAdapter
                            binding!!.spnBloodType.setSelection(isWeatherDefault)

                            populateCountryCodeContent()

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        populateCountryCodeContent()
                        ProjectUtils.showLog(TAG, "" + e.message)
                        ProjectUtils.disableSpinner(binding!!.spnBloodType)


                    }

                } else {
                    populateCountryCodeContent()
                    ProjectUtils.disableSpinner(binding!!.spnBloodType)



                }

            }
        )
    }
    /**
     * Digit bounds for the contact number, used by Next's check. The values 15 and 7 apply until a
     * country with a non-empty maximumDigit is selected.
     */
    var lengthMax = 15
    var lengthMini = 7

    var countryCodeList: ArrayList<CountryCodeDto>? = null
    private var countryCodeAdapter: CountryCodeAdapter? = null
    /**
     * The ISD code from the loaded details. When it is empty, the country marked whetherDefault is
     * preselected instead.
     */
    var mobileCountryCode = ""



    /**
     * The last request of the chain. It hides the progress dialog before looking at the result, so
     * the dialog closes whether or not this call succeeds.
     */
    private fun populateCountryCodeContent() {

        val requestCallBack = NetworkCalls(mContext)
        val param1 = HashMap<String, String>()
        param1["page"] = "1"
        param1["start"] = "0"
        param1["limit"] = "-1"
        val url = "https://portal.example/rest/countryResource/findAll"
        requestCallBack.getResponseWithGetMethod(mContext, url, false, param1,
                { success, message, response ->
                    hideProgressDialog()
                    if (success) {
                        try {

                            // Only the array under this key is read; each element becomes a
                            // CountryCodeDto with its digit bounds kept as strings.
                            val jsonObject = JSONObject(response.toString())
                            val jsonArray = jsonObject.getJSONArray("whatever")

                            countryCodeList = java.util.ArrayList()

                            for (i in 0 until jsonArray.length()) {
                                val jsonInnerObject = jsonArray.optJSONObject(i)
                                countryCodeList!!.add(CountryCodeDto(
                                        jsonInnerObject.optInt("id"),
                                        jsonInnerObject.optString("isdCode"),
                                        jsonInnerObject.optString("maximumDigit"),
                                        jsonInnerObject.optString("minimumDigit"),
                                        jsonInnerObject.optString("countryName"),
                                        jsonInnerObject.optBoolean("whetherDefault"),
                                ))
                            }


                            if (countryCodeList != null && countryCodeList!!.size > 0) {
                                // Reset because the blood-type search used the same variable. With
                                // no ISD match and no default country, index 0 is selected.
                                isWeatherDefault = 0
                                for (i in countryCodeList!!.indices) {

                                    val dto = countryCodeList!![i]
                                    // For example, a mobileCountryCode of "91" selects the first
                                    // entry whose isdCode equals "91", ignoring case. When it is
                                    // empty, the first entry with whetherDefault set to true is
                                    // selected instead.
                                    if (!mobileCountryCode.equals("", ignoreCase = true)) {
                                        if (dto.isdCode.equals(mobileCountryCode, ignoreCase = true)) {
                                            isWeatherDefault = i
                                            break
                                        }

                                    } else {
                                        if (dto.isWhetherDefault) {
                                            isWeatherDefault = i
                                            break
                                        }
                                    }
                                }
                                countryCodeAdapter = CountryCodeAdapter(mContext, countryCodeList)
                                binding!!.spnCountryCode.adapter = countryCodeAdapter
                                binding!!.spnCountryCode.setSelection(isWeatherDefault)
                                // mobileCountryCode is never updated in this listener. Picking any
                                // country other than the loaded one clears the typed number, and
                                // picking the loaded one keeps it.
                                binding!!.spnCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

                                        if (countryCodeList!![position].isdCode != mobileCountryCode) {
                                            binding!!.etContactNumber.setText("")
                                        }

                                        val maxLength1 = countryCodeList!![position].maximumDigit
                                        val minLength1 = countryCodeList!![position].minimumDigit
                                        // An empty maximumDigit falls back to 15 and 7. Otherwise
                                        // both strings are parsed; for example, a maximumDigit of
                                        // "10" and a minimumDigit of "9" cap typing at 10
                                        // characters and give Next the bounds 9 and 10.
                                        if (!maxLength1.equals("", ignoreCase = true)) {
                                            lengthMax = 0
                                            lengthMini = 0
                                            lengthMax = maxLength1.toInt()
                                            lengthMini = minLength1.toInt()
                                            // The array assignment replaces any filters set on the
                                            // field before, so only this length cap applies.
                                            binding!!.etContactNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(lengthMax))

                                        } else {
                                            lengthMax = 15
                                            lengthMini = 7

                                            binding!!.etContactNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(lengthMax))
                                        }

                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProjectUtils.showLog(TAG, "" + e.message)
                            ProjectUtils.disableSpinner(binding!!.spnCountryCode)


                        }

                    } else {
                        ProjectUtils.disableSpinner(binding!!.spnCountryCode)



                    }

                }
        )
    }

    /**
     * Handles every click registered in initialize by view id. v is asserted non-null.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.getId()) {
            // The header skip returns the loaded details without reading the form, so edits made
            // on screen are not returned. btnSkip below builds the same payload.
            R.id.tvSkip -> {


                // Prefers the server response. Otherwise it parses the prefill string again, using
                // "{}" when none was passed, in which case every copied field is empty.
                val jsonData = if (jsonMedicalDetails==null){
                   JSONObject(getMedicalDetailsJson.ifEmpty { "{}" })
                }else{
                    jsonMedicalDetails
                }

                val jsonParams = JSONObject()
                try {

                    jsonParams.put("module", "MedicalDetail")
                    // Empty id, documentId and upload path are sent here, unlike submitForm, which
                    // copies documentId and id from the loaded data.
                    jsonParams.put("medicalAidDocumentUploadPath", "")
                    jsonParams.put("documentId", "")
                    jsonParams.put("id", "")
                    jsonParams.put("scheme",   ProjectUtils.getCorrectedString(jsonData!!.optString("scheme")))
                    jsonParams.put("option",   ProjectUtils.getCorrectedString(jsonData.optString("option")))
                    jsonParams.put("principleMember",  ProjectUtils.getCorrectedString(jsonData.optString("principleMember")))
                    jsonParams.put("membershipNumber",  ProjectUtils.getCorrectedString(jsonData.optString("membershipNumber")))
                    // optLong gives 0 for a missing value or a string that does not parse as a
                    // number. When the stored value is such a String, the long saved in shared
                    // preferences is used instead.
                    var timeLong = jsonData.optLong("validTill")
                    if (timeLong == 0L && jsonData.opt("validTill") is String) {
                        timeLong = sharedPrefrenceManager.getTimeInLong("time_in_long")
                    }

                    jsonParams.put("validTill",timeLong)
                    jsonParams.put("bloodType",   ProjectUtils.getCorrectedString(jsonData.optString("bloodType")))
                    jsonParams.put("childDependentCode",  ProjectUtils.getCorrectedString(jsonData.optString("childDependentCode")))
                    jsonParams.put("familyPractionerName",  ProjectUtils.getCorrectedString(jsonData.optString("familyPractionerName")))
                    jsonParams.put("familyPractionerCountryCode",  ProjectUtils.getCorrectedString(jsonData.optString("familyPractionerCountryCode")))
                    jsonParams.put("familyPractionerContactNumber",  ProjectUtils.getCorrectedString(jsonData.optString("familyPractionerContactNumber")))

                    var jsonObject = jsonData.optJSONObject("medicalAidDocument")
                    // The loaded document object is passed through as it is, so an existing
                    // attachment is kept in the returned payload.
                    jsonParams.put("medicalAidDocument",jsonObject)

                    val jsonObject1 = JSONObject()
                    // The person id comes from shared preferences, not from the loaded JSON.
                    jsonObject1.put("id",sharedPrefrenceManager.personIDFromKey)
                    jsonParams.put("person",jsonObject1)


                    ProjectUtils.showLog(TAG, "" + jsonParams)
                    // The flag is set before finishing, marking this step as done in the shared
                    // AcademiaApp state.
                    AcademiaApp.isMedicalDetailsDone = true

                    val returnIntent = Intent()
                    // The result carries the JSON as a string under the same key that initialize
                    // reads.
                    returnIntent.putExtra("Medical_Details",""+jsonParams.toString())
                    setResult(Activity.RESULT_OK,returnIntent)
                    overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                    finish()

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ToastHelper.showError(mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong))

                }


            }
            // Builds the same payload and exits the same way as the header skip above.
            R.id.btnSkip -> {


                val jsonData = if (jsonMedicalDetails==null){
                    JSONObject(getMedicalDetailsJson.ifEmpty { "{}" })
                }else{
                    jsonMedicalDetails
                }

                val jsonParams = JSONObject()
                try {

                    jsonParams.put("module", "MedicalDetail")
                    jsonParams.put("medicalAidDocumentUploadPath", "")
                    jsonParams.put("documentId", "")
                    jsonParams.put("id", "")
                    jsonParams.put("scheme",   ProjectUtils.getCorrectedString(jsonData!!.optString("scheme")))
                    jsonParams.put("option",   ProjectUtils.getCorrectedString(jsonData.optString("option")))
                    jsonParams.put("principleMember",  ProjectUtils.getCorrectedString(jsonData.optString("principleMember")))
                    jsonParams.put("membershipNumber",  ProjectUtils.getCorrectedString(jsonData.optString("membershipNumber")))
                    var timeLong = jsonData.optLong("validTill")
                    if (timeLong == 0L && jsonData.opt("validTill") is String) {
                        timeLong = sharedPrefrenceManager.getTimeInLong("time_in_long")
                    }

                    jsonParams.put("validTill",timeLong)
                    jsonParams.put("bloodType",   ProjectUtils.getCorrectedString(jsonData.optString("bloodType")))
                    jsonParams.put("childDependentCode",  ProjectUtils.getCorrectedString(jsonData.optString("childDependentCode")))
                    jsonParams.put("familyPractionerName",  ProjectUtils.getCorrectedString(jsonData.optString("familyPractionerName")))
                    jsonParams.put("familyPractionerCountryCode",  ProjectUtils.getCorrectedString(jsonData.optString("familyPractionerCountryCode")))
                    jsonParams.put("familyPractionerContactNumber",  ProjectUtils.getCorrectedString(jsonData.optString("familyPractionerContactNumber")))

                    var jsonObject = jsonData.optJSONObject("medicalAidDocument")
                    jsonParams.put("medicalAidDocument",jsonObject)

                    val jsonObject1 = JSONObject()
                    jsonObject1.put("id",sharedPrefrenceManager.personIDFromKey)
                    jsonParams.put("person",jsonObject1)


                    ProjectUtils.showLog(TAG, "" + jsonParams)
                    AcademiaApp.isMedicalDetailsDone = true

                    val returnIntent = Intent()
                    returnIntent.putExtra("Medical_Details",""+jsonParams.toString())
                    setResult(Activity.RESULT_OK,returnIntent)
                    overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                    finish()

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ToastHelper.showError(mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong))

                }


            }
            R.id.btnNext -> {
                ProjectUtils.preventTwoClick(binding!!.btnNext)
                // The checks run in screen order and stop at the first failure, showing one
                // message and, for text fields, focusing that field.
                if (binding!!.etScheme.getText().toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter scheme")
                    binding!!.etScheme.requestFocus()
                    return
                }
                if (binding!!.etOption.getText().toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter option")
                    binding!!.etOption.requestFocus()
                    return
                }
                if (binding!!.etPrincipleMember.getText().toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter principle member")
                    binding!!.etPrincipleMember.requestFocus()
                    return
                }
                if (binding!!.etMembershipNumber.getText().toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter membership number")
                    binding!!.etMembershipNumber.requestFocus()
                    return
                }
                if (binding!!.tvValidTill.getText().toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter valid date")
                    binding!!.tvValidTill.requestFocus()
                    return
                }
                // Position 0 is the "Select" placeholder added in populateBloodGroupContent.
                if (binding!!.spnBloodType.selectedItemPosition==0) {
                    ProjectUtils.showLong(mContext, "Please select blood type")
                    return
                }

                if (binding!!.etChildDependentCode.getText().toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter child's dependent code")
                    binding!!.etChildDependentCode.requestFocus()
                    return
                }
                if (binding!!.etName.getText().toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter name")
                    binding!!.etName.requestFocus()
                    return
                }

                // The bounds come from the country spinner's last selection, or 15 and 7 by
                // default, and the same numbers appear in the message.
                if (!ProjectUtils.isPhoneNumberValid(lengthMini, lengthMax, binding!!.etContactNumber.getText().toString())) {
                    ProjectUtils.showLong(mContext, "Please enter contact number between "+lengthMini+" to "+lengthMax)
                    binding!!.etContactNumber.requestFocus()
                    return
                }
                // An existing server document is submitted directly. Otherwise a newly picked file
                // is uploaded first, and submitForm runs from the upload callback with the
                // returned path.
                if (getDocumentName.equals("")){
                    if (filePath==null){
                        ProjectUtils.showLong(mContext, "Please choose document")
                        return
                    }else{
                        tempDocumentUpload(filePath!!)
                    }
                }else{
                    submitForm(getDocumentName)
                }


            }

            R.id.tvValidTill -> {

                ProjectUtils.hideKeyboard(this)
                // The picked date is turned into a long and saved under "time_in_long", the key
                // read by the prefill path and the skip fallback. The field shows it through
                // getAcademiaFormatLongDate, and submitForm later converts that text with
                // getDateFormat4.
                val datePickerDialog = DatePickerDialog(this,R.style.DatePickerTheme3, { view, year, monthOfYear, dayOfMonth ->
                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth
                    dateStart = ProjectUtils.getLongDateFormat(mYear, mMonth, mDay)
                    sharedPrefrenceManager.setTimeInLong("time_in_long",dateStart)
                    startDate =  ProjectUtils.getAcademiaFormatLongDate(dateStart!!,mContext)
                    binding!!.tvValidTill.setText(startDate)
                }, mYear, mMonth, mDay)
                datePickerDialog.setTitle("")
                datePickerDialog.show()

            }
            R.id.ivClose -> {
                showPopup()
            }
            R.id.btnBrowse ->{
                //select attachment

                if (ProjectUtils.hasAndroid13()) {
                    pickFileFromStorage()
                } else {
                    if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.getPermissionReadOnly())) {
                        pickFileFromStorage()
                    }
                }

            }
            // Clears both the server path and the picked file, so Next will ask for a document
            // again.
            R.id.ivCancel ->{
                binding!!.llAttachment.visibility = View.GONE
                binding!!.llSelectFile.visibility = View.VISIBLE
                binding!!.tvAttachment.text = ""
                filePath = null
                getDocumentName = ""
                uri = null

            }
        }
    }

    /**
     * Uploads the picked file as a multipart request carrying the access token, with the student
     * as entity, and passes the "path" from the JSON reply to submitForm, which finishes the
     * screen. A failed request shows the returned message and leaves the form open. A reply that
     * cannot be parsed only hides the dialog and logs the error.
     */
    private fun tempDocumentUpload(filePath: File) {
        val requestCallBack = NetworkCalls(mContext)
        var  accessToken = sharedPrefrenceManager.accessTokenFromKey


        val params = java.util.HashMap<String, String>()
        params["access_token"] = accessToken
        params["id"] = ""
        params["module"] = "student"
        // The entity is the student id from NetworkCalls, while the details payload itself names
        // the person id.
        params["entityId"] = requestCallBack.studentId.toString()+""
        params["entityType"] = "student"
        params["doctype"] = "EXT_DOCUMENT"
        val fileParams: HashMap<String, File>? = HashMap<String, File>()
        fileParams!!["file"] = filePath!!


        val url = "https://portal.example/rest/file/uploadTemp"
        requestCallBack.getResponseWithMultiPartMethod(mContext, url, true, params, fileParams, { success, message, response ->
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    var path  = jsonObject.optString("path")
                    submitForm(path)
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLong(mContext, message)
            }
        })
    }

    /**
     * Builds the payload from the on-screen values, takes documentId and id from the loaded
     * details so they carry through, and returns it as the result. path is the server path of the
     * document; an empty path sends an empty medicalAidDocument object. Although declared to throw
     * JSONException, every exception is caught here and shown as a generic error.
     */
    @Throws(JSONException::class)
    private fun submitForm(path:String) {

        val jsonData = if (jsonMedicalDetails==null){
            JSONObject(getMedicalDetailsJson.ifEmpty { "{}" })
        }else{
            jsonMedicalDetails
        }

        val jsonParams = JSONObject()
        try {

            jsonParams.put("module", "MedicalDetail")
            jsonParams.put("medicalAidDocumentUploadPath", "")

            jsonParams.put("documentId", ProjectUtils.getCorrectedString(jsonData!!.optString("documentId")))
            jsonParams.put("id", ProjectUtils.getCorrectedString(jsonData.optString("id")))

            jsonParams.put("scheme", binding!!.etScheme.getText().toString().trim())
            jsonParams.put("option", binding!!.etOption.getText().toString().trim())
            jsonParams.put("principleMember", binding!!.etPrincipleMember.getText().toString().trim())
            jsonParams.put("membershipNumber", binding!!.etMembershipNumber.getText().toString().trim())

            val formDate = binding!!.tvValidTill.getText().toString().trim()
            // The displayed date text is converted with getDateFormat4 before sending; an empty
            // field sends an empty string.
            val outputDate =  if (!formDate.equals("",true)){
                ProjectUtils.getDateFormat4(formDate)
            }else{
                ""
            }
            jsonParams.put("validTill", outputDate)
            jsonParams.put("bloodType", binding!!.spnBloodType.selectedItem.toString().trim())
            jsonParams.put("childDependentCode", binding!!.etChildDependentCode.getText().toString().trim())
            jsonParams.put("familyPractionerName", binding!!.etName.getText().toString().trim())
            jsonParams.put("familyPractionerCountryCode", binding!!.spnCountryCode.selectedItem.toString().trim())
            jsonParams.put("familyPractionerContactNumber", binding!!.etContactNumber.getText().toString().trim())

            val jsonObject = JSONObject()
            if (!path.equals("",true)) {
                // The name is the part after the last slash; for example, a path of
                // "tmp/123/report.zip" gives "report.zip".
                val getName = path!!.substring(path!!.lastIndexOf("/") + 1)

                jsonObject.put("path", path)
                jsonObject.put("name", getName)
                jsonObject.put("type", "DOCUMENT")
                val jsonObject2 = JSONObject()
                // createdBy uses the user id, while person below uses the person id; both come
                // from shared preferences.
                jsonObject2.put("id", sharedPrefrenceManager.getUserIDFromKey())
                jsonObject.put("createdBy", jsonObject2)
            }
            jsonParams.put("medicalAidDocument", jsonObject)

            val jsonObject1 = JSONObject()
            jsonObject1.put("id",sharedPrefrenceManager.personIDFromKey)
            jsonParams.put("person",jsonObject1)

            ProjectUtils.showLog(TAG, "" + jsonParams)
            AcademiaApp.isMedicalDetailsDone = true

            val returnIntent = Intent()
            returnIntent.putExtra("Medical_Details",""+jsonParams.toString())
            setResult(Activity.RESULT_OK,returnIntent)
            overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
            finish()

        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
            ToastHelper.showError(mContext,
                getString(R.string.text_error),
                getString(R.string.something_went_wrong))

        }
    }

    private fun pickFileFromStorage() {
        try {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            val mimetypes = arrayOf(
                    "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/pdf", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                    "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "image/jpeg",
                    "image/png", "text/plain")
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
            myLauncher.launch(intent)
        } catch (e: Exception) {
            ProjectUtils.showLong(mContext, getString(R.string.please_give_permission))
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", this.getPackageName(), null)
            startActivity(intent)
        }
    }

    /**
     * Only request code 100, used by the Browse button, is handled. A granted first permission
     * opens the picker; otherwise a dialog explains, and its confirm button checks again with
     * request code 1.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 100) {
            var allGranted = false
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                allGranted = true
            } else {
                ProjectUtils.showDialog(mContext, getString(R.string.app_name), getString(R.string.allow_all_permissions), { dialog, _ ->
                    dialog.dismiss()
                    if (ProjectUtils.hasPermissionInManifest(this, 1, ScopedStorageHelper.getPermissionReadOnly())) {
                        pickFileFromStorage()
                    }
                }, { dialog, _ ->
                    dialog.dismiss()
                }, false)
            }
            if (allGranted) {
                pickFileFromStorage()
            }
        }
    }

    /**
     * Handles the picked file: it resolves the URI to a path, rejects files above Consts.FILE_SIZE
     * in kilobytes, and prepares the attachment, replacing filePath with a compressed image or a
     * zip. It is registered as a property initializer because registerForActivityResult must be
     * called before the activity is started.
     */
    private val myLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
        if (result != null) {
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    val intent = result.data
                    uri = intent!!.data
                    if (uri != null) {
                        try {
                            // This local path string shadows the field; this.filePath refers to
                            // the File field.
                            val filePath = ScopedStorageHelper.getFilePath(mContext!!, uri!!)
                            if (filePath != null && !filePath.equals("", ignoreCase = true)) {
                                this.filePath = File(filePath)

                                // A missing file is created empty, which then gives it a length of
                                // 0 for the size check.
                                if (!this.filePath!!.exists()) {
                                    try {
                                        this.filePath!!.createNewFile()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                // The size is in whole kilobytes by integer division; for example,
                                // 2,500,000 bytes gives 2441. Above Consts.FILE_SIZE, the select
                                // row is shown again with a message.
                                var fileSize = (this.filePath!!.length() / 1024).toString().toInt()
                                if (fileSize > Consts.FILE_SIZE) {
                                    binding!!.llAttachment.visibility = View.GONE
                                    binding!!.llSelectFile.visibility = View.VISIBLE
                                    ProjectUtils.showLong(mContext, getString(R.string.can_not_upload_document))
                                } else {

                                    //Image type 1
                                    //Zip Type 2
                                    val mFileType = FilenameUtils.getExtension(filePath)
                                    // As the comments above say, 1 means an image and 2 a file to
                                    // zip.
                                    val typePosition = ProjectUtils.getExtensionType(mFileType.lowercase(Locale.ROOT))
                                    when (typePosition) {
                                        1 -> {

                                            // The file returned by compressMediaFile becomes the
                                            // one to upload. The shown size is that file's size,
                                            // while the shown name comes from the original path.
                                            this.filePath = compressMediaFile(mContext, this.filePath)
                                            val fileSize = this.filePath!!.length()
                                            this.fileSize = FileCompressHelper.getReadableFileSize(fileSize)
                                            binding!!.tvSize.text ="(${this.fileSize})"

                                            binding!!.llAttachment.visibility = View.VISIBLE
                                            binding!!.llSelectFile.visibility = View.GONE
                                            docFileName = filePath.substring(filePath.lastIndexOf("/") + 1)

                                            binding!!.tvAttachment.text = docFileName
                                            binding!!.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))

                                        }
                                        2 -> {
                                            val fileName = FilenameUtils.getBaseName(filePath)
                                            // The zip goes into the app-specific Academia/Zip
                                            // directory, named after the original base name; for
                                            // example, report.docx becomes report.zip there.
                                            var filePath2 = ScopedStorageHelper.getAppSpecificAlbumStorageDir(mContext!!, "Academia" + File.separator + "Zip")
                                            var outputPath = "$filePath2/$fileName.zip"
                                            ZipManager.zip(arrayOf(this.filePath!!.absolutePath), outputPath)
                                            this.filePath = File(outputPath)
                                            val fileSize = this.filePath!!.length()
                                            this.fileSize = FileCompressHelper.getReadableFileSize(fileSize)
                                            binding!!.tvSize.text ="(${this.fileSize})"
                                            binding!!.llAttachment.visibility = View.VISIBLE
                                            binding!!.llSelectFile.visibility = View.GONE
                                            docFileName =  outputPath.substring(outputPath.lastIndexOf("/") + 1)
                                            binding!!.tvAttachment.text = docFileName
                                            binding!!.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))

                                        }
                                    }
                                }
                            } else {
                                binding!!.llAttachment.visibility = View.GONE
                                binding!!.llSelectFile.visibility = View.VISIBLE
                                ToastHelper.showError(
                                    mContext,
                                    getString(R.string.text_error),
                                    getString(R.string.something_went_wrong)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProjectUtils.showLog(TAG, "" + e.message)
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

    /**
     * Confirming returns RESULT_OK with the original prefill string, which is empty when the
     * details came from the server, so edits on the form are not returned. Cancelling only
     * dismisses the dialog.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(mContext, "", getString(R.string.confirmation_message), { dialog, _ ->
            dialog.dismiss()
            val returnIntent = Intent()
            returnIntent.putExtra("Medical_Details",""+getMedicalDetailsJson)
            setResult(Activity.RESULT_OK,returnIntent)
            overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
            finish()
        }, { dialog, _ ->
            dialog.dismiss()

        }, false)
    }

    /**
     * super is not called, so back does nothing, and the screen is left only through ivClose,
     * either skip control or a completed Next.
     */
    override fun onBackPressed() {
        //disable default onBack pressed.
    }
}
