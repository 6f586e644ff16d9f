package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.util.Locale
import org.json.JSONObject

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class RegistrationAddFeePayerActivity : BaseActivity() {
    private var mContext: Context? = null
    lateinit var TAG: String
    private var binding: RegistrationAddFeePayerActivityBinding? = null
    private var cId = ""
    private var cRegionId = ""
    private var cityId = ""
    private var bankId = ""
    private var branchCode = ""
    /**
     * This is the payer JSON given to the screen. submitForm parses it when jsonFeePayer is null,
     * and showPopup returns it unchanged.
     */
    private var getFeePayerJson = ""
    /**
     * This is the salutation id, sent only when the payer type is Person.
     */
    private var titleId = 0
    private var debitOrderId = 0
    private var jsonFeePayer: JSONObject? = null

    /**
     * Either file may be null; only non-null files are attached, so one document can be sent
     * alone.
     */
    private fun feePayerDocumentUpload(fileFeePayerId: File?, fileFeePayerLatestPayslip: File?) {
        val access_token = sharedPrefrenceManager.getAccessTokenFromKey()
        val token_type = sharedPrefrenceManager.getTokenTypeFromKey()
        val personID =
            sharedPrefrenceManager.getPersonIDFromKey().toString()
        // The header value is the token type, a space, then the token, for example "Bearer
        // abc123".
        val authToken = "$token_type $access_token"
        val multiPartBuilder = ProjectUtils.androidNetworkingUploadMultiPart("https://portal.example/rest/file/uploadFeePayerDocumentsTemp")
            .setOkHttpClient(ProjectUtils.getOkHttpClient())
            .addHeaders("Authorization", authToken)
            .addHeaders("Content-Type", "application/json")
            .addMultipartParameter("module", "FeePayerDetail")
            .addMultipartParameter("entityId", personID)
            .addMultipartParameter("entityType", "DOCUMENT")
        if (fileFeePayerId != null) {
            multiPartBuilder.addMultipartFile("feePayerID", fileFeePayerId)
        }
        if (fileFeePayerLatestPayslip != null) {
            multiPartBuilder.addMultipartFile("feePayerLatestPayslip", fileFeePayerLatestPayslip)
        }
        multiPartBuilder.setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                // A success response always leads to submitForm, which closes the screen with a
                // result.
                override fun onResponse(response: JSONObject) {
                    var filePathForFirstFile: String = ProjectUtils.getCorrectedString(response.optString("path"))
                    var filePathForSecondFile: String = ProjectUtils.getCorrectedString(response.optString("pathForSecondFile"))
                    // Fall back to the already known document names when nothing new was uploaded
                    if(filePathForFirstFile == ""){
                        filePathForFirstFile = getDocumentName1
                    }
                    if(filePathForSecondFile == ""){
                        filePathForSecondFile = getDocumentName2
                    }
                    submitForm(
                        filePathForFirstFile,
                        filePathForSecondFile
                    )
                }

                // On failure submitForm is not called, so the screen stays open and the form is
                // kept.
                override fun onError(error: ANError) {
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + error.message)
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun submitForm(file1: String?, file2: String?) {
        // The in-memory payer object wins; the saved JSON string is parsed only when it is null.
        // Upload paths, ids, occupation and employer fields come from this source, not from the
        // form.
        val jsonFeePayer = this.jsonFeePayer ?: JSONObject(getFeePayerJson)
        val obj = JSONObject()
        try {
            obj.put("module", "FeePayerDetail")
            obj.put("feePayerIdUploadPath", ProjectUtils.getCorrectedString(jsonFeePayer.optString("feePayerIdUploadPath")))
            obj.put("feePayerLatestPayslipUploadPath", ProjectUtils.getCorrectedString(jsonFeePayer.optString("feePayerLatestPayslipUploadPath")))
            obj.put("id", ProjectUtils.getCorrectedString(jsonFeePayer.optString("id")))
            obj.put("documentId", ProjectUtils.getCorrectedString(jsonFeePayer.optString("documentId")))
            val title = binding!!.spnPayerType.selectedItem.toString()
            // Only a "Person" selection (any case) is a person payer; anything else is CORPORATE
            // and gets a null salutation.
            if (title.equals("Person", ignoreCase = true)) {
                obj.put("payerType", "PERSON")
                // feePayerId and feePayerLatestPayslip are sent as JSON null for both payer types.
                obj.put("feePayerId", JSONObject.NULL)
                obj.put("feePayerLatestPayslip", JSONObject.NULL)
                val salutation = JSONObject()
                salutation.put("id", titleId)
                obj.put("salutation", salutation)
            } else {
                obj.put("payerType", "CORPORATE")
                obj.put("feePayerId", JSONObject.NULL)
                obj.put("feePayerLatestPayslip", JSONObject.NULL)
                obj.put("salutation", JSONObject.NULL)
            }
            // Every form field is read, including those hidden by uiUpdate, so hidden sections
            // still send their empty or earlier text.
            obj.put("employeeOfOrganization", binding!!.switchEmployeeOrganization.isOn)
            obj.put("employeeId", binding!!.etEmployeeId.text.toString().trim())
            obj.put("isPrimaryFeePayer", true)
            obj.put("firstName", binding!!.etFname.text.toString().trim())
            obj.put("middleName", binding!!.etMname.text.toString().trim())
            obj.put("lastName", binding!!.etLname.text.toString().trim())

            obj.put("occupation", ProjectUtils.getCorrectedString(jsonFeePayer.optString("occupation")))
            obj.put("employerCompanyName", ProjectUtils.getCorrectedString(jsonFeePayer.optString("employerCompanyName")))
            obj.put("employerEmail", ProjectUtils.getCorrectedString(jsonFeePayer.optString("employerEmail")))

            obj.put("companyName", binding!!.etCompanyName.text.toString().trim())
            obj.put("contactPerson", binding!!.etCPFirstName.text.toString().trim())
            obj.put("surname", binding!!.etCPLastName.text.toString().trim())
            obj.put("doesFeePayerConsentToCreditCheck", true)
            obj.put("isSameAsCurrentAddress", binding!!.switchSameCurrentAddress.isOn)
            obj.put("addressTextArea", binding!!.etAddress.text.toString().trim())
            obj.put("countryId", cId)
            obj.put("parentCountryRegionId", cRegionId)
            obj.put("cityId", cityId)
            obj.put("pincode", binding!!.etPincode.text.toString().trim())
            obj.put("corporateId", ProjectUtils.getCorrectedString(jsonFeePayer.optString("corporateId")))
            obj.put("homeTelephoneCountryCode", binding!!.spnHTCountryCode.selectedItem.toString().trim())
            obj.put("homeTelephone", binding!!.etHomeTelephone.text.toString().trim())
            obj.put("workTelephoneCountryCode", binding!!.spnWTCountryCode.selectedItem.toString().trim())
            obj.put("workTelephone", binding!!.etWorkTelephone.text.toString().trim())
            obj.put("countryCode", binding!!.spnMNCountryCode.selectedItem.toString().trim())
            obj.put("mobileNumber", binding!!.etMobileNumber.text.toString().trim())
            obj.put("nationalAlternateId", binding!!.etNationalId.text.toString().trim())
            obj.put("emailHome", binding!!.etHomeEmail.text.toString().trim())
            obj.put("emailHomeUseForCommunication", binding!!.switchUseHomeEmail.isOn)
            obj.put("emailWork", binding!!.etWorkEmail.text.toString().trim())
            obj.put("emailWorkUseForCommunication", binding!!.switchUseWorkEmail.isOn)
            obj.put("companyAddress", binding!!.etCompanyAddress.text.toString().trim())
            val payment = binding!!.spnPaymentMode.selectedItem.toString().trim()
            // Only "EFT" (any case) counts as EFT. Every other payment selection is sent as
            // DEBIT_ORDER with bank account fields.
            if (!payment.equals("EFT", ignoreCase = true)) {
                obj.put("paymentMode", "DEBIT_ORDER")
                // Locale.ROOT keeps the uppercase mapping the same on every device locale; a
                // Turkish locale, for example, would turn "i" into a dotted capital I.
                obj.put("accountType", binding!!.spnAccountType.selectedItem.toString().trim().uppercase(Locale.ROOT))
                obj.put("accountNumber", binding!!.etAccountNumber.text.toString().trim())
                obj.put("accountName", binding!!.etAccountName.text.toString().trim())
                val bank = JSONObject()
                // bankId and branchCode must hold plain integers here; an empty or non-numeric
                // value throws NumberFormatException, which the catch below turns into an error
                // toast, and no result is returned.
                bank.put("id", bankId.toInt())
                obj.put("bank", bank)
                obj.put("branchCode", branchCode.toInt())
            } else {
                obj.put("paymentMode", "EFT")
            }
            // This mirrors the "IsCurrentTerm" preference; a missing key gives whatever default
            // getBooleanValue returns.
            if (sharedPrefrenceManager.getBooleanValue("IsCurrentTerm")) {
                obj.put("applicableForCurrentYear", true)
            } else {
                obj.put("applicableForCurrentYear", false)
            }
            // Start and end dates are always sent as empty strings.
            obj.put("debitOrderStartDate", "")
            obj.put("debitOrderEndDate", "")
            val person = JSONObject()
            person.put("id", sharedPrefrenceManager.getPersonIDFromKey())
            obj.put("person", person)
            // A debitOrderId of 0 means no debit order date is chosen, and it is sent as JSON
            // null.
            if (debitOrderId != 0) {
                val debitOrderDateCSM = JSONObject()
                debitOrderDateCSM.put("id", debitOrderId)
                obj.put("debitOrderDateCSM", debitOrderDateCSM)
            } else {
                obj.put("debitOrderDateCSM", JSONObject.NULL)
            }
            // Nothing is posted to the server here. The built object goes back to the caller as a
            // string extra under "Fee_Payer".
            ProjectUtils.showLog(TAG, "$obj")
            hideProgressDialog()
            // The flag is set before finish() so it is already true when the caller resumes.
            AcademiaApp.isFeePayerDone = true
            val result = Intent()
            result.putExtra("Fee_Payer", obj.toString())
            setResult(RESULT_OK, result)
            overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
            finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
            hideProgressDialog()
            ProjectUtils.showLog(TAG, "" + ex.message)
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
        }
    }

    /**
     * One launcher per picker, so each result can be tied to its own document. Both must be
     * registered before the activity is started.
     */
    private lateinit var myLauncher1: ActivityResultLauncher<Intent>
    private lateinit var myLauncher2: ActivityResultLauncher<Intent>
    private fun pickFileFromStorage1() {
        try {
            val mIntent = Intent(Intent.ACTION_GET_CONTENT)
            mIntent.addCategory(Intent.CATEGORY_OPENABLE)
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
            mIntent.type = "*/*"
            mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            myLauncher1.launch(mIntent)
        } catch (ex: Exception) {
            ProjectUtils.showLong(mContext, getString(R.string.please_give_permission))
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    private fun pickFileFromStorage2() {
        try {
            val mIntent = Intent(Intent.ACTION_GET_CONTENT)
            mIntent.addCategory(Intent.CATEGORY_OPENABLE)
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
            mIntent.type = "*/*"
            mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            myLauncher2.launch(mIntent)
        } catch (ex: Exception) {
            ProjectUtils.showLong(mContext, getString(R.string.please_give_permission))
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 opens the first picker and code 2 the second; the codes must match those
        // passed to hasPermissionInManifest.
        when (requestCode) {
            1 -> {
                var permissionFlag = true
                // An empty grantResults array, as on a cancelled request, counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    permissionFlag = false
                }
                if (!permissionFlag) {
                    ProjectUtils.showDialog(mContext, getString(R.string.app_name),
                        getString(R.string.allow_all_permissions),
                        { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            // The picker opens only if this re-check returns true. Otherwise the
                            // dialog just closes.
                            if (ProjectUtils.hasPermissionInManifest(
                                    this@RegistrationAddFeePayerActivity,
                                    1,
                                    ScopedStorageHelper.getPermissionReadOnly()
                                )
                            ) {
                                pickFileFromStorage1()
                            }
                        },
                        { dialog: DialogInterface, _: Int -> dialog.dismiss() }, false
                    )
                }
                if (permissionFlag) {
                    pickFileFromStorage1()
                }
            }

            2 -> {
                var permissionFlag = true
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    permissionFlag = false
                }
                if (!permissionFlag) {
                    ProjectUtils.showDialog(mContext, getString(R.string.app_name),
                        getString(R.string.allow_all_permissions),
                        { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                            if (ProjectUtils.hasPermissionInManifest(
                                    this@RegistrationAddFeePayerActivity,
                                    2,
                                    ScopedStorageHelper.getPermissionReadOnly()
                                )
                            ) {
                                pickFileFromStorage2()
                            }
                        },
                        { dialog: DialogInterface, _: Int -> dialog.dismiss() }, false
                    )
                }
                if (permissionFlag) {
                    pickFileFromStorage2()
                }
            }
        }
    }

    /**
     * This shows either the person sections or the company sections and hides the other set.
     */
    private fun uiUpdate(isPersonSelected: Boolean) {
        if (isPersonSelected) {
            binding!!.llPersonName.visibility = View.VISIBLE
            binding!!.llPincode.visibility = View.VISIBLE
            binding!!.llEmailPerson.visibility = View.VISIBLE
            binding!!.llCompanyName.visibility = View.GONE
            binding!!.llCompanyAddress.visibility = View.GONE
        } else {
            binding!!.llCompanyName.visibility = View.VISIBLE
            binding!!.llCompanyAddress.visibility = View.VISIBLE
            binding!!.llPersonName.visibility = View.GONE
            binding!!.llPincode.visibility = View.GONE
            binding!!.llEmailPerson.visibility = View.GONE
        }
    }

    /**
     * On confirm, the unchanged payer JSON goes back with RESULT_OK, so the caller cannot tell it
     * apart from a saved edit by result code. On cancel, the screen stays open.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(mContext, "", getString(R.string.confirmation_message),
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                val result = Intent()
                result.putExtra("Fee_Payer", getFeePayerJson)
                setResult(RESULT_OK, result)
                overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                finish()
            },
            { dialog: DialogInterface, _: Int -> dialog.dismiss()}, false)

    }


    // Back navigation is disabled on this screen
    override fun onBackPressed() {}
}
