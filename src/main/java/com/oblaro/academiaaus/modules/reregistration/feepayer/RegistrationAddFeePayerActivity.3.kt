package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

class RegistrationAddFeePayerActivity : BaseActivity(), View.OnClickListener {

    var binding: RegistrationAddFeePayerActivityBinding? = null
    private var getBankId = 0
    private var getBranchCode = 0
    private var getDebitOrderId = 0
    var mContext: Context? = null
    private var parentCityId = 0
    private var parentCountryId = 0
    private var parentCountryRegionId = 0
    private var radioGroup: RadioGroup? = null

    /**
     * -1 means no salutation came from the JSON. It stays -1 when the "salutation" object is
     * absent.
     */
    private var salutationId = -1
    private var currentCountry = ""
    private var homeTelephoneCountryCode = ""
    private var workTelephoneCountryCode = ""
    private var mobileCountryCode = ""
    private var currentCountryRegion = ""
    private var currentCity = ""
    /**
     * These are the length bounds passed to ProjectUtils.isPhoneNumberValid by the phone field
     * watchers. For example, 7 to 15 characters.
     */
    var lengthMaxTH = 15
    var lengthMiniTH = 7
    private var docFileName1 = ""
    private var docFileName2 = ""
    private var getFeePayerJson = ""
    private var getDocumentName1 = ""
    private var getDocumentName2 = ""
    val TAG: String = RegistrationAddFeePayerActivity::class.java.simpleName

    /**
     * Requires binding and mContext to be set before this is called, because both are dereferenced
     * with !!.
     */
    private fun initialize() {

        binding!!.header.tvTitle.text = getTranslationManager().addFeePayerKey
        radioGroup = findViewById(R.id.radio_group)

        // The status bar colour is set from mContext, so it must be non-null here.
        this@RegistrationAddFeePayerActivity.window.statusBarColor = ContextCompat.getColor(mContext!!,
            R.color.colorReregistration)
        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.btnBrowse1.setOnClickListener(this)
        binding!!.ivCancel1.setOnClickListener(this)
        binding!!.btnBrowse2.setOnClickListener(this)
        binding!!.ivCancel2.setOnClickListener(this)
        binding!!.btnNext.setOnClickListener(this)

        binding!!.spnPayerType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long,
            ) {
                // The payer type is decided by the displayed text. For a Person the work email
                // label gets an " - Optional" suffix; for any other type it shows the plain key.
                if (binding!!.spnPayerType.getItemAtPosition(position).toString()
                        .equals("Person", true)
                ) {
                    uiUpdate(true)
                    binding!!.tvWorkEmail1.text =
                        getTranslationManager().emailWorkKey + " - Optional"
                } else {
                    uiUpdate(false)
                    binding!!.tvWorkEmail1.text = getTranslationManager().emailWorkKey
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Switching off clears the address text and the stored location names. It also resets the
        // country, region and city spinners to their first entry.
        binding!!.switchSameCurrentAddress.setOnToggledListener { toggleableView, isOn ->
            if (isOn) {
                populateCurrentAddressContent()
            } else {
                binding!!.etAddress.setText("")
                currentCountry = ""
                currentCountryRegion = ""
                currentCity = ""
                binding!!.spnCountry.setSelection(0)
                binding!!.spnRegion.setSelection(0)
                binding!!.spnCity.setSelection(0)
            }
        }

        // The employee ID row is visible only while the switch is on.
        binding!!.switchEmployeeOrganization.setOnToggledListener { toggleableView, isOn ->
            if (isOn) {
                binding!!.llEmployeeId.visibility = View.VISIBLE
            } else {
                binding!!.llEmployeeId.visibility = View.GONE
            }
        }

        binding!!.spnPaymentMode.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long,
            ) {
                // The branch is chosen by the label text, not the position. "EFT" hides the debit
                // fields. Every other label shows them and loads the debit order dates each time
                // it is selected.
                if (binding!!.spnPaymentMode.getItemAtPosition(position).toString()
                        .equals("EFT", true)
                ) {
                    binding!!.llDebit.visibility = View.GONE
                } else {
                    binding!!.llDebit.visibility = View.VISIBLE
                    populateDebitOrderDateContent()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // validation

        binding!!.etHomeTelephone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text is skipped, so clearing the field never raises an error. Invalid
                // input sets the error and moves focus back to this field on every keystroke.
                if (!s.toString().equals("", true)) {
                    val isValid = ProjectUtils.isPhoneNumberValid(lengthMiniTH,
                        lengthMaxTH,
                        binding!!.etHomeTelephone.text.toString())
                    if (!isValid) {
                        binding!!.etHomeTelephone.error = "Please enter Telephone (Home) between " + lengthMiniTH + " to " + lengthMaxTH
                        binding!!.etHomeTelephone.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding!!.etWorkTelephone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!s.toString().equals("", true)) {
                    val isValid = ProjectUtils.isPhoneNumberValid(lengthMiniTH,
                        lengthMaxTH,
                        binding!!.etWorkTelephone.text.toString())
                    if (!isValid) {
                        binding!!.etWorkTelephone.error = "Please enter Telephone (Work) between " + lengthMiniTW + " to " + lengthMaxTW
                        binding!!.etWorkTelephone.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding!!.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!s.toString().equals("", true)) {
                    val isValid = ProjectUtils.isPhoneNumberValid(lengthMiniTH,
                        lengthMaxTH,
                        binding!!.etMobileNumber.text.toString())
                    if (!isValid) {
                        binding!!.etMobileNumber.error = "Please enter Mobile Number between " + lengthMiniMN + " to " + lengthMaxMN
                        binding!!.etMobileNumber.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding!!.tvPayerType1.text = getTranslationManager().feePayerTypeKey
        binding!!.tvEmployeeOrganization1.text = getTranslationManager().employeeOfTheOrganizationKey
        binding!!.tvEmployeeId1.text = getTranslationManager().employeeIdKey
        binding!!.tvTitle1.text = getTranslationManager().titleKey
        binding!!.tvFname1.text = getTranslationManager().firstNameKey
        binding!!.tvMname.text = getTranslationManager().middleNameKey + " - Optional"
        binding!!.tvLname.text = getTranslationManager().lastNameKey
        binding!!.tvCompanyName1.text = getTranslationManager().nameOfCompanyKey
        binding!!.tvContactPerson1.text = getTranslationManager().contactPersonKey
        binding!!.tvCPFirstName1.text = getTranslationManager().firstNameKey
        binding!!.tvCPLastName1.text = getTranslationManager().lastNameKey + " - Optional"
        binding!!.tvConsentToCredit1.text = getTranslationManager().doesFeePayerConsentToCreditCheckKey
        binding!!.tvSameCurrentAddress1.text = getTranslationManager().sameAsStudentCurrentAddressKey
        binding!!.tvAddress1.text = getTranslationManager().addressKey
        binding!!.tvCountry1.text = getTranslationManager().countryKey
        binding!!.tvRegion1.text = getTranslationManager().countryRegionKey
        binding!!.tvCity1.text = getTranslationManager().cityKey
        binding!!.tvPincode1.text = getTranslationManager().pinCodeKey
        binding!!.tvHomeTelephone1.text = getTranslationManager().telephoneHomeKey + " - Optional"
        binding!!.tvWorkTelephone1.text = getTranslationManager().telephoneWorkKey + " - Optional"
        binding!!.tvMobileNumber1.text = getTranslationManager().mobileNumberKey
        binding!!.tvNationalId1.text = getTranslationManager().nationalIdAlternateIdKey
        binding!!.tvHomeEmailid1.text = getTranslationManager().emailHomeKey
        binding!!.tvUseHomeEmail1.text = getTranslationManager().useThisForCommunicationKey
        binding!!.tvUseWorkEmail1.text = getTranslationManager().useThisForCommunicationKey
        binding!!.tvCompanyAddress1.text = getTranslationManager().companyAddressKey + " - Optional"
        binding!!.tvPaymentOptionDetail1.text = getTranslationManager().paymentOptionDetailsKey
        binding!!.tvPaymentMode1.text = getTranslationManager().paymentModeKey
        binding!!.tvDebitOrderDate1.text = getTranslationManager().debitOrderDateKey
        binding!!.tvAccountType1.text = getTranslationManager().accountTypeKey
        binding!!.tvAccountNumber1.text = getTranslationManager().accountNumberKey
        binding!!.tvAccountName1.text = getTranslationManager().accountNameKey
        binding!!.tvBankName1.text = getTranslationManager().bankNameKey
        binding!!.tvBranchCode1.text = getTranslationManager().branchCodeKey
        binding!!.tvFeePayerId1.text = getTranslationManager().feePayerIdKey
        binding!!.tvFPLatestPaySlip1.text = getTranslationManager().feePayerLatestPayslipKey
        binding!!.tvApplicableFor1.text = getTranslationManager().applicableForKey
        binding!!.tvNote.text = getTranslationManager().pleaseNoteThatBySelectingADebitOrderKey
        binding!!.tvPaymentOptionDetail2.text = getTranslationManager().changesWillTakeEffectFromKey
        binding!!.radioCurrentYear.text = getTranslationManager().currentYearAmpNextYearKey
        binding!!.radioNextyear.text = getTranslationManager().nextYearKey
        binding!!.btnNext.text = getTranslationManager().nextKey
        binding!!.tvPrimaryFeePayer1.text = getTranslationManager().primaryFeePayerKey

        firebaseEventLog("FEE_PAYER_ADD")

        // This flag alone decides whether the primary fee payer and document sections are visible.
        if (Flags.ENABLE_PERMISSION) {
            binding!!.llPrimaryFeePayer.visibility = View.VISIBLE
            binding!!.llDocuments.visibility = View.VISIBLE
        } else {
            binding!!.llPrimaryFeePayer.visibility = View.GONE
            binding!!.llDocuments.visibility = View.GONE
        }

        // On API 33 and above the typed getSerializableExtra overload is used. Older releases use
        // the untyped call with a cast. On both paths a missing extra throws instead of yielding
        // an empty string.
        getFeePayerJson = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("Fee_Payer", String::class.java)!!
        } else {
            intent.getSerializableExtra("Fee_Payer") as String
        }

        // An empty "Fee_Payer" extra takes the getFeePayerDetails path. Any other value is parsed
        // as a JSON object and used to prefill the form.
        if (getFeePayerJson == "") {
            getFeePayerDetails()
        } else {
            // If parsing fails part way, the fields already filled keep their values and the rest
            // keep their defaults. The error is only logged, and the progress dialog and
            // salutation load below still run.
            try {
                val object1 = JSONObject(getFeePayerJson.toString())

                val objSalu = object1.optJSONObject("salutation")
                if (objSalu != null) {
                    salutationId = objSalu.optInt("id")
                }
                binding!!.etFname.setText(ProjectUtils.getCorrectedString(object1.optString("firstName")))
                binding!!.etMname.setText(ProjectUtils.getCorrectedString(object1.optString("middleName")))
                binding!!.etLname.setText(ProjectUtils.getCorrectedString(object1.optString("lastName")))
                binding!!.etCompanyName.setText(ProjectUtils.getCorrectedString(object1.optString("companyName")))
                binding!!.etCPFirstName.setText(ProjectUtils.getCorrectedString(object1.optString("contactPerson")))
                binding!!.etCPLastName.setText(ProjectUtils.getCorrectedString(object1.optString("surname")))
                binding!!.etAddress.setText(ProjectUtils.getCorrectedString(object1.optString("addressTextArea")))
                // optInt yields 0 when a key is missing or not numeric, so 0 stands for no
                // country, region or city.
                parentCountryId = object1.optInt("countryId")
                parentCountryRegionId = object1.optInt("parentCountryRegionId")
                parentCityId = object1.optInt("cityId")
                binding!!.etPincode.setText(ProjectUtils.getCorrectedString(object1.optString("pincode")))
                // The payer type is matched to "Person" without regard to case. Only that value
                // maps to position 0, and every other value maps to position 1, so the spinner
                // must list Person first.
                if (ProjectUtils.getCorrectedString(object1.optString("payerType"))
                        .equals("Person", true)
                ) {
                    binding!!.spnPayerType.setSelection(0)
                    uiUpdate(true)
                } else {
                    binding!!.spnPayerType.setSelection(1)
                    uiUpdate(false)
                }
                // optBoolean gives false when a key is missing, so absent flags leave their
                // switches off.
                val isEmployee = object1.optBoolean("employeeOfOrganization")
                binding!!.switchEmployeeOrganization.setOn(isEmployee)
                binding!!.etHomeEmail.setText(ProjectUtils.getCorrectedString(object1.optString("emailHome")))
                val emailHomeUseForCommunication =
                    object1.optBoolean("emailHomeUseForCommunication")
                binding!!.switchUseHomeEmail.setOn(emailHomeUseForCommunication)
                binding!!.etWorkEmail.setText(ProjectUtils.getCorrectedString(object1.optString("emailWork")))
                val emailWorkUseForCommunication =
                    object1.optBoolean("emailWorkUseForCommunication")
                binding!!.switchUseWorkEmail.setOn(emailWorkUseForCommunication)
                binding!!.etCompanyAddress.setText(ProjectUtils.getCorrectedString(object1.optString("companyAddress")))
                binding!!.etNationalId.setText(ProjectUtils.getCorrectedString(object1.optString("nationalAlternateId")))
                homeTelephoneCountryCode =
                    ProjectUtils.getCorrectedString(object1.optString("homeTelephoneCountryCode"))
                binding!!.etHomeTelephone.setText(ProjectUtils.getCorrectedString(object1.optString(
                    "homeTelephone")))
                workTelephoneCountryCode =
                    ProjectUtils.getCorrectedString(object1.optString("workTelephoneCountryCode"))
                binding!!.etWorkTelephone.setText(ProjectUtils.getCorrectedString(object1.optString(
                    "workTelephone")))
                mobileCountryCode = ProjectUtils.getCorrectedString(object1.optString("countryCode"))
                binding!!.etMobileNumber.setText(ProjectUtils.getCorrectedString(object1.optString(
                    "mobileNumber")))
                // A missing flag reads as false, so the next-year option is checked. Exactly one
                // of the two radios is always checked.
                if (object1.optBoolean("applicableForCurrentYear")) {
                    binding!!.radioCurrentYear.isChecked = true
                    binding!!.radioNextyear.isChecked = false
                } else {
                    binding!!.radioCurrentYear.isChecked = false
                    binding!!.radioNextyear.isChecked = true
                }

                // When no document object is present, the file picker row is shown instead of the
                // attachment row. The document name then stays empty.
                val objDocument1 = object1.optJSONObject("feePayerId")
                if (objDocument1 != null) {
                    getDocumentName1 = objDocument1.optString("path")
                    binding!!.llAttachment1.visibility = View.VISIBLE
                    binding!!.llSelectFile1.visibility = View.GONE
                    // Keeps only the file name after the last slash. For example, "docs/a/id.pdf"
                    // has its last "/" at index 6, so the name is "id.pdf". A path with no slash
                    // gives -1 + 1 = 0, which keeps the whole string.
                    val pos = getDocumentName1.lastIndexOf("/")
                    docFileName1 = getDocumentName1.substring(pos + 1)
                    binding!!.tvAttachment1.text = docFileName1
                    binding!!.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))
                } else {
                    binding!!.llAttachment1.visibility = View.GONE
                    binding!!.llSelectFile1.visibility = View.VISIBLE
                }

                val objDocument2 = object1.optJSONObject("feePayerLatestPayslip")
                if (objDocument2 != null) {
                    getDocumentName2 = objDocument2.optString("path")
                    binding!!.llAttachment2.visibility = View.VISIBLE
                    binding!!.llSelectFile2.visibility = View.GONE
                    val pos = getDocumentName2.lastIndexOf("/")
                    docFileName2 = getDocumentName2.substring(pos + 1)
                    binding!!.tvAttachment2.text = docFileName2
                    binding!!.ivAttachment2.setImageResource(ProjectUtils.showDocIcon(docFileName2))
                } else {
                    binding!!.llAttachment2.visibility = View.GONE
                    binding!!.llSelectFile2.visibility = View.VISIBLE
                }

                // getDebitOrderId keeps its default of 0 when the JSON has no debit order object.
                val objDebitOrder = object1.optJSONObject("debitOrderDateCSM")
                if (objDebitOrder != null) {
                    getDebitOrderId = objDebitOrder.optInt("id")
                }

                val acctType = ProjectUtils.getCorrectedString(object1.optString("accountType"))
                // The spinner positions here assume the account type list is ordered with CHEQUE
                // at 1, SAVINGS at 2 and TRANSMISSION at 3. Any other value, including an empty
                // one, selects position 0.
                if (acctType == "CHEQUE") {
                    binding!!.spnAccountType.setSelection(1)
                } else if (acctType == "SAVINGS") {
                    binding!!.spnAccountType.setSelection(2)
                } else if (acctType == "TRANSMISSION") {
                    binding!!.spnAccountType.setSelection(3)
                } else {
                    binding!!.spnAccountType.setSelection(0)
                }
                binding!!.etAccountNumber.setText(ProjectUtils.getCorrectedString(object1.optString("accountNumber")))
                binding!!.etAccountName.setText(ProjectUtils.getCorrectedString(object1.optString("accountName")))
                val objBank = object1.optJSONObject("bank")
                if (objBank != null) {
                    getBankId = objBank.optInt("id")
                }
                // A missing or non-numeric branch code becomes 0.
                getBranchCode = object1.optInt("branchCode")
                // DEBIT_ORDER is matched without regard to case and selects position 1; anything
                // else selects 0. The payment mode listener then decides whether the debit section
                // is shown.
                if (ProjectUtils.getCorrectedString(object1.optString("paymentMode"))
                        .equals("DEBIT_ORDER", true)
                ) {
                    binding!!.spnPaymentMode.setSelection(1)
                } else {
                    binding!!.spnPaymentMode.setSelection(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
            }
            // This runs only when a fee payer JSON was passed. Salutations are loaded after
            // parsing, so salutationId is already set from the JSON by then.
            showProgressDialog(mContext)
            populateSalutationContent()
        }
    }

}
