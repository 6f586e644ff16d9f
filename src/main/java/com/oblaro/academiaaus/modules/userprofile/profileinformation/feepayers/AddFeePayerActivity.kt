/*
 * Collects a fee payer's details on one form and creates the payer on the server with a JSON post.
 * Setup chains two look-ups: titles load first, and their callback starts the country load, whose
 * callback closes the progress dialog opened in onCreate. Regions, cities, debit-order dates,
 * banks and branch codes load later, on demand, through populateParentList. Spinner choices reach
 * the public fields and populate methods through listener objects built with this activity, and
 * submitForm reads those fields as they stand. On submit the form is checked field by field. If a
 * document was picked, it is uploaded first and the returned paths go into the payload; otherwise
 * the payload carries empty paths.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import androidx.activity.result.contract.ActivityResultContracts

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.CountryCodeAdapter
import com.oblaro.academiaaus.commonclass.CountryCodeDto
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.Consts
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.adapters.CountryAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import org.json.JSONArray
import org.json.JSONObject

import java.io.File
import java.util.Locale

/**
 * Adds a fee payer (a person or a company) for the signed-in person. It uses the re-registration
 * fee-payer form (RegistrationAddFeePayerActivityBinding) with the look-ups of that screen; the
 * spinners report to the listener classes of this package, and the payer is created on the server.
 */
class AddFeePayerActivity : BaseActivity() {
    /**
     * Set to this activity in onCreate. Every network call, toast and adapter here uses it, so
     * none of them may run before onCreate.
     */
    private var mContext: Context? = null
    private val TAG = "AddFeePayerActivity"
    var binding: RegistrationAddFeePayerActivityBinding? = null
    var countryCodeList: ArrayList<CountryCodeDto>? = null
    /**
     * Public state shared with the spinner listener objects, which are built with this activity.
     * submitForm sends whatever these fields hold at submit time, so a field that was never
     * changed goes out as 0 or an empty string.
     */
    var titleId = 0
    var cId = ""
    var cRegionId = ""
    var cityId = ""
    var currentCity = ""
    var currentCityId = 0
    var debitOrderId = 0
    var bankId = ""
    var branchCode = ""
    /**
     * Length bounds in pairs. The MN pair is what firstMissingField passes to isPhoneNumberValid,
     * so by default a mobile number is checked against 7 and 15.
     */
    var lengthMaxTH = 15
    var lengthMiniTH = 7
    var lengthMaxTW = 15
    var lengthMiniTW = 7
    var lengthMaxMN = 15
    var lengthMiniMN = 7
    /**
     * The files picked for the two attachment slots; a non-null value in either one makes submit
     * upload the files before posting.
     */
    private var filePath1: File? = null
    private var filePath2: File? = null
    /**
     * Tells which slot the next picked file goes to. It is set on the browse click before the
     * picker opens, because the result callback has no other way to know the slot.
     */
    private var pickingSlot = 1

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * as registerForActivityResult requires.
     */
    private val myLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // A cancelled pick, or a result without a URI, is dropped silently and leaves the slot as
        // it was.
        if (result.resultCode == RESULT_OK && uri != null) {
            val pathString = ScopedStorageHelper.getFilePath(mContext!!, uri)
            if (pathString == null || pathString == "") {
                ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            } else if (File(pathString).length() / 1024 > Consts.FILE_SIZE) {
                ProjectUtils.showLong(mContext, getString(R.string.can_not_upload_document))
            } else {
                showAttachment(pickingSlot, File(pathString))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationAddFeePayerActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // The dialog stays up across both the title and the country requests; only the country
        // callback hides it.
        showProgressDialog(mContext)
        populateSalutationContent()
    }

    private fun initialize() {
        binding!!.header.tvTitle.text = translationManager.addFeePayerKey
        binding!!.tvPayerType1.text = translationManager.feePayerTypeKey
        binding!!.tvTitle1.text = translationManager.titleKey
        binding!!.tvFname1.text = translationManager.firstNameKey
        binding!!.tvLname.text = translationManager.lastNameKey
        binding!!.tvCompanyName1.text = translationManager.nameOfCompanyKey
        binding!!.tvContactPerson1.text = translationManager.contactPersonKey
        binding!!.tvConsentToCredit1.text = translationManager.doesFeePayerConsentToCreditCheckKey
        binding!!.tvAddress1.text = translationManager.addressKey
        binding!!.tvCountry1.text = translationManager.countryKey
        binding!!.tvRegion1.text = translationManager.countryRegionKey
        binding!!.tvCity1.text = translationManager.cityKey
        binding!!.tvMobileNumber1.text = translationManager.mobileNumberKey
        binding!!.tvHomeEmailid1.text = translationManager.emailHomeKey
        binding!!.tvWorkEmail1.text = translationManager.emailWorkKey
        binding!!.tvPaymentMode1.text = translationManager.paymentModeKey
        binding!!.tvFeePayerId1.text = translationManager.feePayerIdKey
        binding!!.tvFPLatestPaySlip1.text = translationManager.feePayerLatestPayslipKey
        binding!!.btnNext.text = translationManager.submitKey
        // The same-as-current-address switch, the primary payer switch and the year choice belong
        // to re-registration only.
        binding!!.switchSameCurrentAddress.visibility = View.GONE
        binding!!.tvSameCurrentAddress1.visibility = View.GONE
        binding!!.llPrimaryFeePayer.visibility = View.GONE
        binding!!.llApplicableFor.visibility = View.GONE
        // The documents area shows only when Flags.ENABLE_PERMISSION is true, and both attachment
        // rows stay hidden until a file is picked.
        binding!!.llDocuments.visibility = if (Flags.ENABLE_PERMISSION) View.VISIBLE else View.GONE
        binding!!.llAttachment1.visibility = View.GONE
        binding!!.llAttachment2.visibility = View.GONE

        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.btnBrowse1.setOnClickListener(this)
        binding!!.btnBrowse2.setOnClickListener(this)
        binding!!.ivCancel1.setOnClickListener(this)
        binding!!.ivCancel2.setOnClickListener(this)
        binding!!.btnNext.setOnClickListener(this)
        // employeeId is still sent on submit when this row is hidden.
        binding!!.switchEmployeeOrganization.setOnToggledListener { _, isOn ->
            binding!!.llEmployeeId.visibility = if (isOn) View.VISIBLE else View.GONE
        }
        // A person choice shows the name, pincode and personal email rows; any other choice shows
        // the company rows instead. Which is which is decided by text in isPerson.
        binding!!.spnPayerType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val isPerson = isPerson()
                binding!!.llPersonName.visibility = if (isPerson) View.VISIBLE else View.GONE
                binding!!.llPincode.visibility = if (isPerson) View.VISIBLE else View.GONE
                binding!!.llEmailPerson.visibility = if (isPerson) View.VISIBLE else View.GONE
                binding!!.llCompanyName.visibility = if (isPerson) View.GONE else View.VISIBLE
                binding!!.llCompanyAddress.visibility = if (isPerson) View.GONE else View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding!!.spnPaymentMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each switch to a non-EFT mode reloads both the debit-order dates and the banks,
                // and gives those spinners freshly loaded adapters.
                if (isEft()) {
                    binding!!.llDebit.visibility = View.GONE
                } else {
                    binding!!.llDebit.visibility = View.VISIBLE
                    populateDebitOrderDateContent()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Runs once per screen creation, after all listeners are attached.
        firebaseEventLog("FEE_PAYER_ADD")
    }

    private fun isPerson(): Boolean {
        // The decision rests on the displayed text. An entry whose toString is "person", in any
        // letter case, counts as a person; everything else counts as a company.
        return binding!!.spnPayerType.selectedItem.toString().equals("Person", ignoreCase = true)
    }

    private fun isEft(): Boolean {
        return binding!!.spnPaymentMode.selectedItem.toString().equals("EFT", ignoreCase = true)
    }

    /**
     * Returns a new map on every call, so callers can add their own keys without changing other
     * requests.
     */
    private fun pagedParams(): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        return params
    }

    private fun populateSalutationContent() {
        NetworkCalls(mContext).getResponseWithGetMethod(
            mContext, "https://erp.example/rest/salutationResource/findAll", false, pagedParams()
        ) { isSuccess, message, response ->
            val salutationList = ArrayList<ProfileDto>()
            // The placeholder has id 0 at position 0. firstMissingField treats it as no title
            // chosen, and idObject turns it into JSON null.
            salutationList.add(ProfileDto(0, "Select"))
            if (isSuccess) {
                try {
                    val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        salutationList.add(ProfileDto(data.optInt("id"), data.optString("salutationName")))
                    }
                } catch (e: Exception) {
                    // A parse error keeps the entries read so far, then still sets up the spinner
                    // and starts the country load.
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            binding!!.spnTitle.adapter = SalutationAdapter(mContext, salutationList)
            binding!!.spnTitle.onItemSelectedListener = SalutationSelectedListener(this)
            // Called whether the title request succeeded or not, so the country load, and with it
            // the closing of the progress dialog, always follows.
            populateCountryCodeContent()
        }
    }

    private fun populateCountryCodeContent() {
        NetworkCalls(mContext).getResponseWithGetMethod(
            mContext, "https://erp.example/rest/countryResource/findAll", false, pagedParams()
        ) { isSuccess, message, response ->
            hideProgressDialog()
            val countryList = ArrayList<CountryDto>()
            // "Select" is added only to the country list, so its indexes run one ahead of
            // countryCodeList, which has no placeholder.
            countryList.add(CountryDto(0, "", "", "", "Select", false))
            countryCodeList = ArrayList()
            var defaultPosition = 0
            if (isSuccess) {
                try {
                    val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        val whetherDefault = data.optBoolean("whetherDefault")
                        // Takes the index of a flagged entry only while defaultPosition is still
                        // 0. With flags at indexes 2 and 5, it becomes 2 and stays there.
                        if (whetherDefault && defaultPosition == 0) {
                            defaultPosition = i
                        }
                        countryList.add(CountryDto(data.optInt("id"), data.optString("isdCode"), data.optString("maximumDigit"),
                            data.optString("minimumDigit"), data.optString("countryName"), whetherDefault))
                        countryCodeList!!.add(CountryCodeDto(data.optInt("id"), data.optString("isdCode"), data.optString("maximumDigit"),
                            data.optString("minimumDigit"), data.optString("countryName"), whetherDefault))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            binding!!.spnCountry.adapter = CountryAdapter(mContext, countryList)
            binding!!.spnCountry.setTitle("Select Country")
            binding!!.spnCountry.onItemSelectedListener = CountryCodeSelectedListener(this)
            binding!!.spnHTCountryCode.adapter = CountryCodeAdapter(mContext, countryCodeList)
            binding!!.spnWTCountryCode.adapter = CountryCodeAdapter(mContext, countryCodeList)
            binding!!.spnMNCountryCode.adapter = CountryCodeAdapter(mContext, countryCodeList)
            // The index is applied only to the three code spinners, whose lists follow the
            // response order; an empty list skips setSelection.
            if (countryCodeList!!.isNotEmpty()) {
                binding!!.spnHTCountryCode.setSelection(defaultPosition)
                binding!!.spnWTCountryCode.setSelection(defaultPosition)
                binding!!.spnMNCountryCode.setSelection(defaultPosition)
            }
            binding!!.spnHTCountryCode.onItemSelectedListener = HomeTelephoneCodeListener(this)
            binding!!.spnWTCountryCode.onItemSelectedListener = WorkTelephoneCodeListener(this)
            binding!!.spnMNCountryCode.onItemSelectedListener = MobileCodeListener(this)
        }
    }

    // Loads a {id, <nameKey>} list into a spinner, behind a "Select" entry when withSelect is set.
    private fun populateParentList(
        url: String,
        params: HashMap<String, String>,
        nameKey: String,
        withSelect: Boolean,
        spinner: Spinner,
        listener: AdapterView.OnItemSelectedListener
    ) {
        // On failure the spinner is disabled but still gets an adapter, holding just the
        // placeholder, or nothing when withSelect is false. A parse error partway through keeps
        // the rows read so far.
        NetworkCalls(mContext).getResponseWithGetMethod(mContext, url, false, params) { isSuccess, message, response ->
            val list = ArrayList<ParentDto>()
            if (withSelect) list.add(ParentDto(0, "Select"))
            if (isSuccess) {
                try {
                    val jsonArray: JSONArray = JSONObject(response.toString()).getJSONArray("whatever")
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        list.add(ParentDto(data.optInt("id"), data.optString(nameKey)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner(spinner)
                }
            } else {
                ProjectUtils.disableSpinner(spinner)
                ProjectUtils.showLog(TAG, message)
            }
            spinner.adapter = ParentAdapter(mContext, list)
            spinner.onItemSelectedListener = listener
        }
    }

    /**
     * Loads the regions for a country id. The request sends the id under "cid", and the same id is
     * handed to the region listener that this method installs.
     */
    fun populateCountryRegion(cId: String) {
        val params = pagedParams()
        params["cid"] = cId
        populateParentList("https://erp.example/rest/countryRegionResource/findAllParentRegions", params,
            "countryRegionName", true, binding!!.spnRegion, CountryRegionSelectedListener(this, cId))
    }

    /**
     * Loads the cities for the given country and region pair; each city name is read from the
     * "value" key.
     */
    fun populateCountryRegionCity(cId: String, cRegionId: String) {
        val params = pagedParams()
        params["countryId"] = cId
        params["countryRegionId"] = cRegionId
        populateParentList("https://campus.example/rest/cityResource/findCitiesByCountryAndCountryRegion", params,
            "value", true, binding!!.spnCity, CountryRegionCitySelectedListener(this))
    }

    /**
     * Sends the debit-order date and bank requests independently, so either spinner may fill
     * before the other.
     */
    private fun populateDebitOrderDateContent() {
        populateParentList("https://campus.example/rest/debitOrderDate/findAll", pagedParams(),
            "value", true, binding!!.spnDebitOrderDate, DebitOrderDateSelectedListener(this))
        populateParentList("https://campus.example/rest/bankDrawOnMaster/findAll", pagedParams(),
            "value", true, binding!!.spnBankName, BankNameSelectedListener(this))
    }

    /**
     * Branch codes load without a placeholder, so the first branch is selected as soon as the list
     * arrives; firstMissingField does not check this spinner.
     */
    fun populateBranchCodeContent(bankId: String) {
        val params = pagedParams()
        params["bankId"] = bankId
        populateParentList("https://campus.example/rest/bankDrawnChildResource/findAllBranchCode", params,
            "value", false, binding!!.spnBranchCode, BranchCodeSelectedListener(this))
    }

    /**
     * Slot 1 uses the first set of attachment views, and any other number uses the second. A null
     * file clears the slot: the name text empties, the attachment row hides and the select row
     * shows again.
     */
    private fun showAttachment(slot: Int, file: File?) {
        if (slot == 1) filePath1 = file else filePath2 = file
        val llAttachment = if (slot == 1) binding!!.llAttachment1 else binding!!.llAttachment2
        val llSelectFile = if (slot == 1) binding!!.llSelectFile1 else binding!!.llSelectFile2
        val tvAttachment = if (slot == 1) binding!!.tvAttachment1 else binding!!.tvAttachment2
        tvAttachment.text = file?.name ?: ""
        llAttachment.visibility = if (file != null) View.VISIBLE else View.GONE
        llSelectFile.visibility = if (file != null) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View?) {
        // BaseActivity's click handling runs before the cases below.
        super.onClick(v)
        when (v!!.id) {
            R.id.ivClose -> onBackPressed()
            R.id.btnBrowse1, R.id.btnBrowse2 -> {
                // Set before the permission check, so the result callback puts the file in the
                // slot that was tapped; the same slot number is passed to hasPermissionInManifest.
                pickingSlot = if (v.id == R.id.btnBrowse1) 1 else 2
                // When hasAndroid13 returns true, the picker opens without calling
                // hasPermissionInManifest; otherwise it opens only if that call returns true.
                if (ProjectUtils.hasAndroid13() || ProjectUtils.hasPermissionInManifest(
                        this, pickingSlot, ScopedStorageHelper.getPermissionReadOnly()
                    )
                ) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    myLauncher.launch(intent)
                }
            }
            R.id.ivCancel1 -> showAttachment(1, null)
            R.id.ivCancel2 -> showAttachment(2, null)
            R.id.btnNext -> {
                // preventTwoClick runs before validation, so it applies even when a field is
                // missing.
                ProjectUtils.preventTwoClick(binding!!.btnNext)
                val missing = firstMissingField()
                if (missing != null) {
                    ProjectUtils.showLong(mContext, missing)
                } else if (filePath1 != null || filePath2 != null) {
                    feePayerDocumentUpload()
                } else {
                    submitForm("", "")
                }
            }
        }
    }

    // The message for the first required field left empty, or null when the form is complete.
    private fun firstMissingField(): String? {
        val b = binding!!
        // Checks run from top to bottom and the first failure wins. For example, a company with an
        // empty name and an empty address gets only the company-name message.
        if (isPerson()) {
            // Position 0 is the placeholder and -1 means nothing is selected, so <= 0 rejects
            // both.
            if (b.spnTitle.selectedItemPosition <= 0) return "Please select " + translationManager.titleKey
            if (b.etFname.text.toString().trim().isEmpty()) return "Please enter " + translationManager.firstNameKey
            if (b.etLname.text.toString().trim().isEmpty()) return "Please enter " + translationManager.lastNameKey
        } else {
            if (b.etCompanyName.text.toString().trim().isEmpty()) return "Please enter " + translationManager.nameOfCompanyKey
            if (b.etCPFirstName.text.toString().trim().isEmpty()) return "Please enter " + translationManager.firstNameKey
        }
        if (b.etAddress.text.toString().trim().isEmpty()) return "Please enter " + translationManager.addressKey
        if (b.spnCountry.selectedItemPosition <= 0) return "Please select " + translationManager.countryKey
        if (b.spnRegion.selectedItemPosition <= 0) return "Please select " + translationManager.countryRegionKey
        if (b.spnCity.selectedItemPosition <= 0) return "Please select " + translationManager.cityKey
        // With the default bounds 7 and 15, the message reads "Please enter <mobile label> between
        // 7 to 15".
        if (!ProjectUtils.isPhoneNumberValid(lengthMiniMN, lengthMaxMN, b.etMobileNumber.text.toString())) {
            return "Please enter " + translationManager.mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN
        }
        // The email checked follows the payer type: the home email for a person, the work email
        // for a company. The other email is not checked.
        val email = if (isPerson()) b.etHomeEmail else b.etWorkEmail
        if (!ProjectUtils.isEmailValid(email.text.toString())) {
            return "Please enter valid " + if (isPerson()) translationManager.emailHomeKey else translationManager.emailWorkKey
        }
        // Bank and account fields are required only for a mode other than EFT.
        if (!isEft()) {
            if (b.spnDebitOrderDate.selectedItemPosition <= 0) return "Please select " + translationManager.debitOrderDateKey
            if (b.spnAccountType.selectedItemPosition <= 0) return "Please select " + translationManager.accountTypeKey
            if (b.etAccountNumber.text.toString().trim().isEmpty()) return "Please enter " + translationManager.accountNumberKey
            if (b.etAccountName.text.toString().trim().isEmpty()) return "Please enter " + translationManager.accountNameKey
            if (b.spnBankName.selectedItemPosition <= 0) return "Please select " + translationManager.bankNameKey
        }
        return null
    }

    private fun feePayerDocumentUpload() {
        val networkCalls = NetworkCalls(mContext)
        val param: HashMap<String, String> = HashMap()
        param["module"] = "FeePayerDetail"
        // entityId is the person id held by NetworkCalls, while submitForm takes the person id
        // from sharedPrefrenceManager.
        param["entityId"] = networkCalls.personId.toString()
        param["entityType"] = "DOCUMENT"
        val fileParam = HashMap<String, File>()
        // Slot 1 uploads under feePayerID and slot 2 under feePayerLatestPayslip; an empty slot
        // adds no part.
        if (filePath1 != null) fileParam["feePayerID"] = filePath1!!
        if (filePath2 != null) fileParam["feePayerLatestPayslip"] = filePath2!!
        // The dialog opened here is closed by submitForm's callback on success, or below on
        // failure.
        showProgressDialog(mContext)
        networkCalls.getResponseWithMultiPartMethod(
            mContext, "https://portal.example/rest/file/uploadFeePayerDocumentsTemp", false, param, fileParam
        ) { isSuccess, message, response ->
            if (isSuccess) {
                val json = JSONObject(response.toString())
                // Both returned paths pass through getCorrectedString before they become
                // feePayerIdUploadPath and feePayerLatestPayslipUploadPath.
                submitForm(ProjectUtils.getCorrectedString(json.optString("path")),
                    ProjectUtils.getCorrectedString(json.optString("pathForSecondFile")))
            } else {
                hideProgressDialog()
                ToastHelper.showError(mContext, getString(R.string.text_error), message)
            }
        }
    }

    private fun idObject(id: Int): Any {
        // An id of 0, the placeholder's id, becomes JSON null, while 5 becomes {"id":5}.
        return if (id == 0) JSONObject.NULL else JSONObject().put("id", id)
    }

    /**
     * Builds the whole payload from the form and the shared fields, then posts it. The person-only
     * and company-only texts are all sent whatever the payer type; only payerType, salutation and
     * the payment fields depend on the choices.
     */
    private fun submitForm(feePayerIdUploadPath: String, feePayerLatestPayslipUploadPath: String) {
        val b = binding!!
        val obj = JSONObject()
        obj.put("module", "FeePayerDetail")
        obj.put("feePayerIdUploadPath", feePayerIdUploadPath)
        obj.put("feePayerLatestPayslipUploadPath", feePayerLatestPayslipUploadPath)
        obj.put("payerType", if (isPerson()) "PERSON" else "CORPORATE")
        obj.put("salutation", if (isPerson()) idObject(titleId) else JSONObject.NULL)
        obj.put("employeeOfOrganization", b.switchEmployeeOrganization.isOn)
        obj.put("employeeId", b.etEmployeeId.text.toString().trim())
        obj.put("firstName", b.etFname.text.toString().trim())
        obj.put("middleName", b.etMname.text.toString().trim())
        obj.put("lastName", b.etLname.text.toString().trim())
        obj.put("companyName", b.etCompanyName.text.toString().trim())
        obj.put("contactPerson", b.etCPFirstName.text.toString().trim())
        obj.put("surname", b.etCPLastName.text.toString().trim())
        obj.put("doesFeePayerConsentToCreditCheck", b.switchConsentToCredit.isOn)
        obj.put("addressTextArea", b.etAddress.text.toString().trim())
        obj.put("countryId", cId)
        obj.put("parentCountryRegionId", cRegionId)
        obj.put("cityId", cityId)
        obj.put("pincode", b.etPincode.text.toString().trim())
        // Country codes are sent as the selected item's text, or as an empty string when a spinner
        // has no selection.
        obj.put("homeTelephoneCountryCode", b.spnHTCountryCode.selectedItem?.toString()?.trim() ?: "")
        obj.put("homeTelephone", b.etHomeTelephone.text.toString().trim())
        obj.put("workTelephoneCountryCode", b.spnWTCountryCode.selectedItem?.toString()?.trim() ?: "")
        obj.put("workTelephone", b.etWorkTelephone.text.toString().trim())
        obj.put("countryCode", b.spnMNCountryCode.selectedItem?.toString()?.trim() ?: "")
        obj.put("mobileNumber", b.etMobileNumber.text.toString().trim())
        obj.put("nationalAlternateId", b.etNationalId.text.toString().trim())
        obj.put("emailHome", b.etHomeEmail.text.toString().trim())
        obj.put("emailHomeUseForCommunication", b.switchUseHomeEmail.isOn)
        obj.put("emailWork", b.etWorkEmail.text.toString().trim())
        obj.put("emailWorkUseForCommunication", b.switchUseWorkEmail.isOn)
        obj.put("companyAddress", b.etCompanyAddress.text.toString().trim())
        if (isEft()) {
            obj.put("paymentMode", "EFT")
            obj.put("debitOrderDateCSM", JSONObject.NULL)
        } else {
            obj.put("paymentMode", "DEBIT_ORDER")
            // Locale.ROOT keeps the upper-casing the same in every device locale, so "Savings" is
            // sent as "SAVINGS".
            obj.put("accountType", b.spnAccountType.selectedItem.toString().trim().uppercase(Locale.ROOT))
            obj.put("accountNumber", b.etAccountNumber.text.toString().trim())
            obj.put("accountName", b.etAccountName.text.toString().trim())
            // A bankId that is empty or not a number parses to 0 and so is sent as JSON null,
            // whereas a branchCode that is not a number goes out as the plain number 0.
            obj.put("bank", idObject(bankId.toIntOrNull() ?: 0))
            obj.put("branchCode", branchCode.toIntOrNull() ?: 0)
            obj.put("debitOrderDateCSM", idObject(debitOrderId))
        }
        // The payer is tied to the person id from sharedPrefrenceManager.
        obj.put("person", JSONObject().put("id", sharedPrefrenceManager.personIDFromKey))

        NetworkCalls(mContext).getResponseWithPostJSONObjectMethod(
            mContext, "https://portal.example/rest/feePayerDetail/person/create", true, obj
        ) { isSuccess, message, _ ->
            hideProgressDialog()
            if (isSuccess) {
                ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.fee_payer_added_successfully))
                // Set only on success, before the screen closes.
                AcademiaApp.isUpdate = true
                onBackPressed()
            } else {
                ProjectUtils.showLog(TAG, "" + message)
                ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Used both by the close button and after a successful save. The slide animation is set after
     * super, and finish is then called explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
        finish()
    }
}
