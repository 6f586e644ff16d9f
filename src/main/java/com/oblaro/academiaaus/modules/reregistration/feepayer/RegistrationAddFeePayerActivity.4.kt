package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.content.Context
import android.view.View
import com.oblaro.academiaaus.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

class RegistrationAddFeePayerActivity : BaseActivity() {

    lateinit var mContext: Context
    private var binding: RegistrationAddFeePayerActivityBinding? = null

    private var docFileName1 = ""
    private var docFileName2 = ""

    private var getDocumentName1 = ""
    private var getDocumentName2 = ""
    val TAG = ""

    private var jsonFeePayer: JSONObject? = null
    /**
     * -1 stays in place when the response has no salutation object, so it marks "nothing
     * preselected". The location ids default to 0, the same value optInt returns for a missing
     * key.
     */
    private var salutationId = -1
    private var parentCountryId = 0
    private var parentCountryRegionId = 0
    private var parentCityId = 0
    private var homeTelephoneCountryCode = ""
    private var workTelephoneCountryCode = ""
    private var mobileCountryCode = ""
    private var getDebitOrderId = 0
    private var getBankId = 0
    private var getBranchCode = 0

    // Loads the saved fee payer record from the server and fills the form fields from it.
    private fun getFeePayerDetails() {
        val serviceHandler = NetworkCalls(mContext)

        val params = HashMap<String, String>()
        // The lookup is keyed only by the person id held in NetworkCalls.
        params["personId"] = serviceHandler.personId.toString()

        showProgressDialog(mContext)

        serviceHandler.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/feePayerDetail/findFirstFeePayerPerson",
            false,
            params
        ) { status, msg, jsonObject ->
            if (status) {
                try {
                    jsonFeePayer = JSONObject(jsonObject.toString())

                    // The presence of a "salutation" key is the only test for a saved record. When
                    // it is absent, the form stays blank and the update flag is cleared, even if
                    // other fields came back.
                    if (jsonFeePayer!!.has("salutation")) {
                        sharedPrefrenceManager!!.setBooleanValue("isFeePayerUpdate", true)

                        var jsonSalutation = jsonFeePayer!!.optJSONObject("salutation")
                        if (jsonSalutation != null) {
                            salutationId = jsonSalutation.optInt("id")
                        }

                        binding!!.etFname.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("firstName")))
                        binding!!.etMname.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("middleName")))
                        binding!!.etLname.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("lastName")))

                        binding!!.etCompanyName.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("companyName")))
                        binding!!.etCPFirstName.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("contactPerson")))
                        binding!!.etCPLastName.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("surname")))

                        binding!!.etAddress.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("addressTextArea")))
                        parentCountryId = jsonFeePayer!!.optInt("countryId")
                        parentCountryRegionId = jsonFeePayer!!.optInt("parentCountryRegionId")
                        parentCityId = jsonFeePayer!!.optInt("cityId")
                        binding!!.etPincode.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("pincode")))

                        // The match ignores case. Any other value, including a missing one,
                        // selects position 1 and the non-person layout.
                        if (ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("payerType")).equals("Person", true)) {
                            binding!!.spnPayerType.setSelection(0)
                            uiUpdate(true)
                        } else {
                            binding!!.spnPayerType.setSelection(1)
                            uiUpdate(false)
                        }
                        // optBoolean yields false for a missing key, so switches without server
                        // data are turned off.
                        val isEmployee: Boolean = jsonFeePayer!!.optBoolean("employeeOfOrganization")
                        binding!!.switchEmployeeOrganization.isOn = isEmployee

                        binding!!.etHomeEmail.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("emailHome")))
                        val isHomeChecked: Boolean = jsonFeePayer!!.optBoolean("emailHomeUseForCommunication")
                        binding!!.switchUseHomeEmail.isOn = isHomeChecked

                        binding!!.etWorkEmail.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("emailWork")))
                        val isWorkChecked: Boolean = jsonFeePayer!!.optBoolean("emailWorkUseForCommunication")
                        binding!!.switchUseWorkEmail.isOn = isWorkChecked

                        binding!!.etNationalId.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("nationalAlternateId")))
                        binding!!.etCompanyAddress.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("companyAddress")))

                        homeTelephoneCountryCode = ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("homeTelephoneCountryCode"))
                        binding!!.etHomeTelephone.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("homeTelephone")))

                        workTelephoneCountryCode = ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("workTelephoneCountryCode"))
                        binding!!.etWorkTelephone.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("workTelephone")))

                        mobileCountryCode = ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("countryCode"))
                        binding!!.etMobileNumber.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("mobileNumber")))

                        val getAccountType = ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("accountType"))
                        // These positions must match the order of the account type spinner
                        // entries. Any other value, including an empty string, selects position 0.
                        when (getAccountType) {
                            "CHEQUE" -> {
                                binding!!.spnAccountType.setSelection(1)
                            }
                            "SAVINGS" -> {
                                binding!!.spnAccountType.setSelection(2)
                            }
                            "TRANSMISSION" -> {
                                binding!!.spnAccountType.setSelection(3)
                            }
                            else -> {
                                binding!!.spnAccountType.setSelection(0)
                            }
                        }
                        binding!!.etAccountNumber.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("accountNumber")))
                        binding!!.etAccountName.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("accountName")))

                        // The first attachment row is shown only when the response carries this
                        // object. Otherwise the file picker row is shown instead.
                        val id = jsonFeePayer!!.optJSONObject("feePayerId")
                        if (id != null) {
                            getDocumentName1 = id.optString("path")
                            binding!!.llAttachment1.visibility = View.VISIBLE
                            binding!!.llSelectFile1.visibility = View.GONE
                            // lastIndexOf returns -1 when the path has no "/", so substring(0)
                            // keeps the whole string. For example, "uploads/fp/id.pdf" gives
                            // "id.pdf" and "id.pdf" stays "id.pdf".
                            var lastIndex = getDocumentName1.lastIndexOf("/")
                            docFileName1 = getDocumentName1.substring(lastIndex + 1)
                            binding!!.tvAttachment1.text = docFileName1
                            binding!!.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))
                        } else {
                            binding!!.llAttachment1.visibility = View.GONE
                            binding!!.llSelectFile1.visibility = View.VISIBLE
                        }

                        // The same show-or-pick rule applies to the second attachment, using its
                        // own path and views.
                        val latestPayslip = jsonFeePayer!!.optJSONObject("feePayerLatestPayslip")
                        if (latestPayslip != null) {
                            getDocumentName2 = latestPayslip.optString("path")
                            binding!!.llAttachment2.visibility = View.VISIBLE
                            binding!!.llSelectFile2.visibility = View.GONE
                            var lastIndex = getDocumentName2.lastIndexOf("/")
                            docFileName2 = getDocumentName2.substring(lastIndex + 1)
                            binding!!.tvAttachment2.text = docFileName2
                            binding!!.ivAttachment2.setImageResource(ProjectUtils.showDocIcon(docFileName2))
                        } else {
                            binding!!.llAttachment2.visibility = View.GONE
                            binding!!.llSelectFile2.visibility = View.VISIBLE
                        }

                        // getDebitOrderId and getBankId keep their previous value when the nested
                        // object is absent, rather than being reset to 0.
                        val debitObj = jsonFeePayer!!.optJSONObject("debitOrderDateCSM")
                        if (debitObj != null) {
                            getDebitOrderId = debitObj.optInt("id")
                        }

                        val obj = jsonFeePayer!!.optJSONObject("bank")
                        if (obj != null) {
                            getBankId = obj.optInt("id")
                        }

                        // optInt turns a numeric string into an int, so leading zeros are lost:
                        // "012" becomes 12. A missing or non-numeric value gives 0.
                        getBranchCode = jsonFeePayer!!.optInt("branchCode")

                        // The match ignores case. Only DEBIT_ORDER selects position 1, and every
                        // other mode falls back to position 0.
                        if (ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("paymentMode")).equals("DEBIT_ORDER", true)) {
                            binding!!.spnPaymentMode.setSelection(1)
                        } else {
                            binding!!.spnPaymentMode.setSelection(0)
                        }

                    } else {
                        sharedPrefrenceManager!!.setBooleanValue("isFeePayerUpdate", false)
                    }

                    // Every path (record found, no record, parse exception, failed call) ends in
                    // populateSalutationContent, so the form's lists load even when nothing could
                    // be prefilled.
                    populateSalutationContent()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateSalutationContent()
                    // An exception part-way through leaves any fields already filled in place but
                    // resets the flag. This overrides a true value set earlier in the same
                    // response.
                    sharedPrefrenceManager!!.setBooleanValue("isFeePayerUpdate", false)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                populateSalutationContent()
                sharedPrefrenceManager!!.setBooleanValue("isFeePayerUpdate", false)
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

}
