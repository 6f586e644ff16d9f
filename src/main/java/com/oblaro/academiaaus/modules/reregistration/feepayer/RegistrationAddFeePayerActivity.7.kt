package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.content.Context
import android.net.Uri
import android.view.View
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File

class RegistrationAddFeePayerActivity : BaseActivity() {
    /**
     * Accessed with !! throughout this handler, so it must be set before any click arrives.
     */
    private var binding: RegistrationAddFeePayerActivityBinding? = null
    var mContext: Context? = null
    /**
     * These bounds are passed to isPhoneNumberValid and also shown in the error message, so
     * changing them updates both.
     */
    private var lengthMiniMN = 7
    private var lengthMaxMN = 15
    /**
     * Each attachment slot keeps a File, a Uri and a display name. The cancel handlers clear all
     * three together, and the upload reads only the File.
     */
    private var filePath1: File?=null
    private var filePath2: File?=null
    private var uri1: Uri? = null
    private var uri2: Uri? = null
    private var getDocumentName1 = ""
    private var getDocumentName2 = ""

    // Handles file picking, attachment removal, closing, and validation of the form before upload
    override fun onClick(v: View?) {
        // The base class handles the click before the screen-specific cases below.
        super.onClick(v)
        // A null view throws here instead of being ignored.
        when (v!!.id) {

            R.id.btnBrowse1-> {
                // On Android 13 and later the file is picked without the read-permission check. On
                // older versions the picker opens only when hasPermissionInManifest returns true.
                // The code 1 or 2 matches the attachment slot.
                if (ProjectUtils.hasAndroid13()) {
                    pickFileFromStorage1()
                } else {
                    if (ProjectUtils.hasPermissionInManifest(
                            this,
                            1,
                            ScopedStorageHelper.getPermissionReadOnly()
                        )
                    ) {
                        pickFileFromStorage1()
                    }
                }
            }

            R.id.btnBrowse2-> {
                if (ProjectUtils.hasAndroid13()) {
                    pickFileFromStorage2()
                } else {
                    if (ProjectUtils.hasPermissionInManifest(
                            this,
                            2,
                            ScopedStorageHelper.getPermissionReadOnly()
                        )
                    ) {
                        pickFileFromStorage2()
                    }
                }
            }

            R.id.ivClose -> {
                showPopup()
            }
            R.id.btnNext -> {

                // This runs before any validation, so it applies even when a check below fails and
                // returns early.
                ProjectUtils.preventTwoClick(binding!!.btnNext)
                // The payer type is decided by the spinner's display text, compared without case.
                // Any value other than "Person" takes the company branch below.
                if (binding!!.spnPayerType.selectedItem.toString()
                        .equals("Person", ignoreCase = true)
                ) {
                    // Checks run in a fixed order and stop at the first failure, so the user sees
                    // only one message per tap. Spinner position 0 counts as nothing selected.
                    if (binding!!.spnTitle.selectedItemPosition == 0) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please select " + translationManager.titleKey
                        )
                        return
                    } else if (binding!!.etFname.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.firstNameKey
                        )
                        // Text fields get focus on failure; spinner failures above and below only
                        // show the message.
                        binding!!.etFname.requestFocus()
                        return
                    } else if (binding!!.etLname.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.lastNameKey
                        )
                        binding!!.etLname.requestFocus()
                        return
                    } else if (binding!!.etAddress.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.addressKey
                        )
                        binding!!.etAddress.requestFocus()
                        return
                    } else if (binding!!.spnCountry.selectedItemPosition == 0) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please select " + translationManager.countryKey
                        )
                        return
                    } else if (binding!!.spnRegion.selectedItemPosition == 0) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please select " + translationManager.countryRegionKey
                        )
                        return
                    } else if (binding!!.spnCity.selectedItemPosition == 0) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please select " + translationManager.cityKey
                        )
                        return
                    } else if (binding!!.etPincode.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.pinCodeKey
                        )
                        binding!!.etPincode.requestFocus()
                        return
                    } else if (binding!!.etMobileNumber.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.mobileNumberKey
                        )
                        binding!!.etMobileNumber.requestFocus()
                        return
                    } else if (!ProjectUtils.isPhoneNumberValid(
                            lengthMiniMN,
                            lengthMaxMN,
                            binding!!.etMobileNumber.text.toString()
                        )
                    ) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN
                        )
                        binding!!.etMobileNumber.requestFocus()
                        return
                    } else if (binding!!.etNationalId.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.nationalIdAlternateIdKey
                        )
                        binding!!.etNationalId.requestFocus()
                        return
                    } else if (binding!!.etHomeEmail.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.emailHomeKey
                        )
                        binding!!.etHomeEmail.requestFocus()
                        return
                    } else if (!ProjectUtils.isEmailValid(binding!!.etHomeEmail.text.toString())) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter valid " + translationManager.emailHomeKey
                        )
                        binding!!.etHomeEmail.requestFocus()
                        return
                    } else if (!binding!!.spnPaymentMode.selectedItem.toString()
                            .equals("EFT", ignoreCase = true)
                    ) {
                        // Banking details are required only when the payment mode is not "EFT".
                        // With "EFT" the chain falls through to the else branch and uploads
                        // without checking them.
                        if (binding!!.spnDebitOrderDate.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please select " + translationManager.debitOrderDateKey
                            )
                            return
                        } else if (binding!!.spnAccountType.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please select " + translationManager.accountTypeKey
                            )
                            return
                        } else if (binding!!.etAccountNumber.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.accountNumberKey
                            )
                            binding!!.etAccountNumber.requestFocus()
                            return
                        } else if (binding!!.etAccountName.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.accountNameKey
                            )
                            binding!!.etAccountName.requestFocus()
                            return
                        } else if (binding!!.spnBankName.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please select " + translationManager.bankNameKey
                            )
                            return
                        }

                        // Reached only when every earlier check in this chain passed, because each
                        // failing check returns. Attachments are not checked here, so filePath1 or
                        // filePath2 may still be null when the upload starts.
                        showProgressDialog(mContext)
                        feePayerDocumentUpload(filePath1, filePath2)
                    } else {
                        showProgressDialog(mContext)
                        feePayerDocumentUpload(filePath1, filePath2)
                    }
                } else {
                    // The company branch checks a different set of fields from the person branch.
                    // It requires the company name and the contact first name, but not a last
                    // name, title, pin code or national ID, and it checks the work email instead
                    // of the home email.
                    if (binding!!.etCompanyName.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.nameOfCompanyKey
                        )
                        binding!!.etCompanyName.requestFocus()
                        return
                    }
                    if (binding!!.etCPFirstName.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.firstNameKey
                        )
                        binding!!.etCPFirstName.requestFocus()
                        return
                    } else if (binding!!.etAddress.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.addressKey
                        )
                        binding!!.etAddress.requestFocus()
                        return
                    } else if (binding!!.spnCountry.selectedItemPosition == 0) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please select " + translationManager.countryKey
                        )
                        return
                    } else if (binding!!.spnRegion.selectedItemPosition == 0) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please select " + translationManager.countryRegionKey
                        )
                        return
                    } else if (binding!!.spnCity.selectedItemPosition == 0) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please select " + translationManager.cityKey
                        )
                        return
                    } else if (binding!!.etMobileNumber.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.mobileNumberKey
                        )
                        binding!!.etMobileNumber.requestFocus()
                        return
                    } else if (!ProjectUtils.isPhoneNumberValid(
                            lengthMiniMN,
                            lengthMaxMN,
                            binding!!.etMobileNumber.text.toString()
                        )
                    ) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.mobileNumberKey + " between " + lengthMiniMN + " to " + lengthMaxMN
                        )
                        binding!!.etMobileNumber.requestFocus()
                        return
                    } else if (binding!!.etWorkEmail.text.toString().trim().isEmpty()) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter " + translationManager.emailWorkKey
                        )
                        binding!!.etWorkEmail.requestFocus()
                        return
                    } else if (!ProjectUtils.isEmailValid(binding!!.etWorkEmail.text.toString())) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please enter valid " + translationManager.emailWorkKey
                        )
                        binding!!.etWorkEmail.requestFocus()
                        return
                    } else if (!binding!!.spnPaymentMode.selectedItem.toString()
                            .equals("EFT", ignoreCase = true)
                    ) {
                        if (binding!!.spnDebitOrderDate.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please select " + translationManager.debitOrderDateKey
                            )
                            return
                        } else if (binding!!.spnAccountType.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please select " + translationManager.accountTypeKey
                            )
                            return
                        } else if (binding!!.etAccountNumber.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.accountNumberKey
                            )
                            binding!!.etAccountNumber.requestFocus()
                            return
                        } else if (binding!!.etAccountName.text.toString().trim().isEmpty()) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please enter " + translationManager.accountNameKey
                            )
                            binding!!.etAccountName.requestFocus()
                            return
                        } else if (binding!!.spnBankName.selectedItemPosition == 0) {
                            ProjectUtils.showLong(
                                mContext,
                                "Please select " + translationManager.bankNameKey
                            )
                            return
                        }

                        showProgressDialog(mContext)
                        feePayerDocumentUpload(filePath1, filePath2)
                    } else {
                        showProgressDialog(mContext)
                        feePayerDocumentUpload(filePath1, filePath2)
                    }
                }
            }

            // All four pieces of slot 1 state are reset together: view, file, name and uri. A
            // later Next then passes null for this slot.
            R.id.ivCancel1 -> {
                binding!!.llAttachment1.visibility = View.GONE
                binding!!.llSelectFile1.visibility = View.VISIBLE
                binding!!.tvAttachment1.text = ""
                filePath1=null
                getDocumentName1 = ""
                uri1 = null
            }

            // Same reset as slot 1, applied to the second attachment's view, file, name and uri.
            R.id.ivCancel2 -> {
                binding!!.llAttachment2.visibility = View.GONE
                binding!!.llSelectFile2.visibility = View.VISIBLE
                binding!!.tvAttachment2.text = ""
                filePath2=null
                getDocumentName2 = ""
                uri2 = null
            }
        }
    }
}
