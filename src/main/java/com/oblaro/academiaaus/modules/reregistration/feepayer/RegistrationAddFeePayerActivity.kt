package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.CountryCodeAdapter
import com.oblaro.academiaaus.commonclass.CountryCodeDto
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiaaus.helpers.FileCompressHelper
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.managers.ZipManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.adapters.CountryAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.io.IOException
import java.util.Locale
import org.apache.commons.io.FilenameUtils
import org.json.JSONObject

@Suppress("DEPRECATION")
class RegistrationAddFeePayerActivity : BaseActivity() {
    /*region Variable*/
    internal var mContext: Context? = null
    internal val TAG: String = "AddFeePayerActivity"
    var binding: RegistrationAddFeePayerActivityBinding? = null
    private var salutationAdapter: SalutationAdapter? = null
    private var salutationList: ArrayList<ProfileDto>? = null
    private var radioGroup: RadioGroup? = null
    private var countryAdapter: CountryAdapter? = null
    private var countryList: ArrayList<CountryDto>? = null
    private var cityAdapter: ParentAdapter? = null
    private var cityList: ArrayList<ParentDto>? = null
    private var countryRegionAdapter: ParentAdapter? = null
    private var countryRegionList: ArrayList<ParentDto>? = null

    private var bankNameAdapter: ParentAdapter? = null
    private var bankNameList: ArrayList<ParentDto>? = null

    private var branchCodeAdapter: ParentAdapter? = null
    private var branchCodeList: ArrayList<ParentDto>? = null

    private var debitOrderDateAdapter: ParentAdapter? = null
    private var debitOrderDateList: ArrayList<ParentDto>? = null

    private var countryCodeList: ArrayList<CountryCodeDto>? = null
    private var countryCodeAdapter: CountryCodeAdapter? = null
    /**
     * This starts at -1, while salutationId1 and titleId start at 0.
     */
    private var salutationId: Int = -1
    private var currentCountry: String = ""
    private var currentCountryId: Int = 0
    private var parentCountryId: Int = 0
    private var parentCountryRegionId: Int = 0
    private var parentCityId: Int = 0
    private var titleId: Int = 0
    private var salutationId1: Int = 0
    private var cId: String = ""
    private var homeTelephoneCountryCode: String = ""
    private var workTelephoneCountryCode: String = ""
    private var mobileCountryCode: String = ""
    private var currentCountryRegion: String = ""
    private var currentCityId: Int = 0
    private var debitOrderId: Int = 0
    private var currentCountryRegionId: Int = 0
    var currentCity: String = ""
    private var cRegionId: String = ""
    private var cityId: String = ""
    private var bankId: String = ""
    private var branchCode: String = ""
    /**
     * The TH, TW and MN length bounds start at 7 and 15.
     */
    private var lengthMaxTH: Int = 15
    private var lengthMiniTH: Int = 7
    private var lengthMaxTW: Int = 15
    private var lengthMiniTW: Int = 7
    private var lengthMaxMN: Int = 15
    private var lengthMiniMN: Int = 7
    private var getDebitOrderId: Int = 0
    private var getDebitOrderId1: Int = 0
    private var getBankId: Int = 0
    private var getBankId1: Int = 0
    private var getBranchCode: Int = 0
    private var getBranchCode1: Int = 0
    private var isWeatherDefault: Int = 0
    private var docFileName1: String = ""
    private var filePath1: File? = null
    private var fileSize1: String? = null
    private var uri1: Uri? = null
    private var docFileName2: String = ""
    private var filePath2: File? = null
    private var fileSize2: String? = null
    private var uri2: Uri? = null
    private var jsonFeePayer: JSONObject? = null
    private var getFeePayerJson: String = ""
    private var getDocumentName1: String = ""
    private var getDocumentName2: String = ""
    /*endregion*/

    /*region Getter Setter*/
    fun getSalutationId1(): Int {
        return salutationId1
    }

    fun setSalutationId1(salutationId1: Int) {
        this.salutationId1 = salutationId1
    }



    fun getRadioGroup(): RadioGroup? {
        return radioGroup
    }


    fun setRadioGroup(radioGroup: RadioGroup?) {
        this.radioGroup = radioGroup
    }

    fun getSalutationList(): ArrayList<ProfileDto>? {
        return salutationList
    }

    fun setSalutationList(salutationList: ArrayList<ProfileDto>?) {
        this.salutationList = salutationList
    }

    fun getSalutationAdapter(): SalutationAdapter? {
        return salutationAdapter
    }

    fun setSalutationAdapter(salutationAdapter: SalutationAdapter?) {
        this.salutationAdapter = salutationAdapter
    }


    fun getTitleId(): Int {
        return titleId
    }

    fun setTitleId(titleId: Int) {
        this.titleId = titleId
    }

    fun getSalutationId(): Int {
        return salutationId
    }

    fun setSalutationId(salutationId: Int) {
        this.salutationId = salutationId
    }


    fun getCountryList(): ArrayList<CountryDto>? {
        return countryList
    }

    fun setCountryList(countryList: ArrayList<CountryDto>?) {
        this.countryList = countryList
    }

    fun getCountryAdapter(): CountryAdapter? {
        return countryAdapter
    }

    fun setCountryAdapter(countryAdapter: CountryAdapter?) {
        this.countryAdapter = countryAdapter
    }

    fun getCurrentCountry(): String {
        return currentCountry
    }

    fun setCurrentCountry(currentCountry: String) {
        this.currentCountry = currentCountry
    }



    fun getCId(): String {
        return cId
    }

    fun setCId(cId: String) {
        this.cId = cId
    }

    fun getParentCountryId(): Int {
        return parentCountryId
    }

    fun setParentCountryId(parentCountryId: Int) {
        this.parentCountryId = parentCountryId
    }


    fun getParentCountryRegionId(): Int {
        return parentCountryRegionId
    }

    fun setParentCountryRegionId(parentCountryRegionId: Int) {
        this.parentCountryRegionId = parentCountryRegionId
    }

    /*endregion*/


    // Handles the first picked document: images are compressed, other documents are zipped
    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables", "ClickableViewAccessibility", "SetTextI18n")
    private val myLauncher1: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result != null && result.resultCode == RESULT_OK) {
                // A cancelled pick, or any result other than RESULT_OK, does nothing. A result
                // without data is also ignored with no message.
                if (result.data != null) {
                    // uri1 is stored before any checks, so it keeps the latest pick even when that
                    // pick is later rejected.
                    uri1 = result.data!!.data
                    if (uri1 != null) {
                        try {
                            // mContext must be set before a result arrives. Otherwise the !!
                            // throws and the catch below shows the generic error. A null or empty
                            // path is handled in the else branch.
                            val filePath: String? = ScopedStorageHelper.getFilePath(mContext!!, uri1!!)
                            if (filePath != null && !filePath.equals("", ignoreCase = true)) {
                                filePath1 = File(filePath)
                                // If the resolved path does not exist, an empty file is created
                                // there. Its length is then 0, so it passes the size check. A
                                // failed createNewFile is only printed, and processing goes on.
                                if (!filePath1!!.exists()) {
                                    try {
                                        filePath1!!.createNewFile()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                // Integer division rounds down, so 1,023 bytes counts as 0 KB.
                                // Only whole kilobytes count toward the limit below.
                                val fileSizeInKB = filePath1!!.length() / 1024
                                // The Long goes through a String to become an Int. A value beyond
                                // Int range would throw NumberFormatException, which the outer
                                // catch turns into the generic error toast.
                                val fileSize = fileSizeInKB.toString().toInt()
                                // The limit is 25,000 KB, which is 25,600,000 bytes. A file of
                                // 25,601,024 bytes gives 25,001 and is rejected.
                                if (fileSize <= 25000) {
                                    val ext = FilenameUtils.getExtension(filePath)
                                    // Type 1 goes through compressMediaFile and type 2 is zipped.
                                    // Any other type changes nothing on screen, but uri1 and
                                    // filePath1 already hold the new pick.
                                    when (ProjectUtils.getExtensionType(ext.lowercase(Locale.ROOT))) {
                                        1 -> {
                                            // From here on filePath1 is whatever compressMediaFile
                                            // returns, and the size shown is the size of that
                                            // returned file.
                                            filePath1 = compressMediaFile(mContext, filePath1)
                                            fileSize1 = FileCompressHelper.getReadableFileSize(filePath1!!.length())
                                            binding!!.tvSize1.text = "($fileSize1)"
                                            binding!!.llAttachment1.visibility = View.VISIBLE
                                            binding!!.llSelectFile1.visibility = View.GONE
                                            // The name shown comes from the picked path, not the
                                            // compressed file. For example, "/storage/x/photo.jpg"
                                            // shows as "photo.jpg".
                                            docFileName1 = filePath.substring(filePath.lastIndexOf("/") + 1)
                                            binding!!.tvAttachment1.text = docFileName1
                                            binding!!.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))

                                        }

                                        2 -> {
                                            val name = FilenameUtils.getBaseName(filePath)

                                            // The zip goes into the app-specific "Academia/Zip"
                                            // folder and is named after the picked file's base
                                            // name. For example, report.pdf becomes report.zip
                                            // there.
                                            val outputCompressFilePath =
                                                ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                                    mContext!!,
                                                    "Academia" + File.separator + "Zip"
                                                ).toString()
                                            val zipPath = "$outputCompressFilePath/$name.zip"
                                            val path: Array<String> = arrayOf(
                                                filePath1!!.absolutePath
                                            )
                                            ZipManager.zip(path, zipPath)
                                            // After zipping, filePath1 points at the zip rather
                                            // than the picked file, so the size and name below
                                            // describe the zip.
                                            filePath1 = File(zipPath)
                                            fileSize1 = FileCompressHelper.getReadableFileSize(filePath1!!.length())
                                            binding!!.tvSize1.text = "($fileSize1)"
                                            binding!!.llAttachment1.visibility = View.VISIBLE
                                            binding!!.llSelectFile1.visibility = View.GONE
                                            // The displayed name is the last segment of the zip
                                            // path. For example, ".../Zip/report.zip" shows as
                                            // "report.zip".
                                            docFileName1 = zipPath.substring(zipPath.lastIndexOf("/") + 1)
                                            binding!!.tvAttachment1.text = docFileName1
                                            binding!!.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))

                                        }

                                        else -> {
                                        }
                                    }
                                } else {
                                    // An oversized file puts the picker back on screen, but uri1
                                    // and filePath1 still hold the rejected file.
                                    binding!!.llAttachment1.visibility = View.GONE
                                    binding!!.llSelectFile1.visibility = View.VISIBLE
                                    ProjectUtils.showLong(
                                        mContext,
                                        getString(R.string.can_not_upload_document)
                                    )
                                }
                            } else {
                                // The path could not be resolved, so the picker row is restored
                                // and the generic error is shown.
                                binding!!.llAttachment1.visibility = View.GONE
                                binding!!.llSelectFile1.visibility = View.VISIBLE
                                ToastHelper.showError(
                                    mContext,
                                    getString(R.string.text_error),
                                    getString(R.string.something_went_wrong)
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception in path lookup, compression or zipping ends here. The
                            // attachment rows are left as they were, and the generic error is
                            // shown.
                            e.printStackTrace()
                            ProjectUtils.showLog(TAG,""+e.message)
                            ToastHelper.showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        // The result carried no Uri, so nothing is attached and only the error
                        // toast is shown.
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        }

    // Handles the second picked document: images are compressed, other documents are zipped
    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables", "ClickableViewAccessibility", "SetTextI18n")
    private val myLauncher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result != null && result.resultCode == RESULT_OK) {
                // This mirrors the first launcher step for step, but writes only the slot-2 fields
                // and views. Changes to one launcher need the same change in the other.
                if (result.data != null) {
                    uri2 = result.data!!.data
                    if (uri2 != null) {
                        try {
                            val filePath: String? = ScopedStorageHelper.getFilePath(mContext!!, uri2!!)
                            if (filePath != null && !filePath.equals("", ignoreCase = true)) {
                                filePath2 = File(filePath)
                                // A missing file is created empty here too, so it reaches the type
                                // handling with length 0.
                                if (!filePath2!!.exists()) {
                                    try {
                                        filePath2!!.createNewFile()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                // As in slot 1, sizes are whole kilobytes rounded down. A file of
                                // 25,600,000 bytes gives 25,000 and is accepted.
                                val fileSizeInKB = filePath2!!.length() / 1024
                                val fileSize = fileSizeInKB.toString().toInt()
                                if (fileSize <= 25000) {
                                    val ext = FilenameUtils.getExtension(filePath)
                                    // Only types 1 and 2 update the slot-2 views. Other types
                                    // leave the screen unchanged, but uri2 and filePath2 are
                                    // already replaced.
                                    when (ProjectUtils.getExtensionType(ext.lowercase(Locale.ROOT))) {
                                        1 -> {
                                            // filePath2 becomes the compressed result, while
                                            // docFileName2 below still comes from the picked path.
                                            filePath2 = compressMediaFile(mContext, filePath2)
                                            fileSize2 = FileCompressHelper.getReadableFileSize(filePath2!!.length())
                                            binding!!.tvSize2.text = "($fileSize2)"
                                            binding!!.llAttachment2.visibility = View.VISIBLE
                                            binding!!.llSelectFile2.visibility = View.GONE
                                            docFileName2 = filePath.substring(filePath.lastIndexOf("/") + 1)
                                            binding!!.tvAttachment2.text = docFileName2
                                            binding!!.ivAttachment2.setImageResource(ProjectUtils.showDocIcon(docFileName2))

                                        }

                                        2 -> {
                                            val name = FilenameUtils.getBaseName(filePath)

                                            // This uses the same Zip folder as slot 1. Two picks
                                            // with the same base name, one per slot, resolve to
                                            // the same zip path.
                                            val outputCompressFilePath =
                                                ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                                    mContext!!,
                                                    "Academia" + File.separator + "Zip"
                                                ).toString()
                                            val zipPath = "$outputCompressFilePath/$name.zip"
                                            val path: Array<String> = arrayOf(
                                                filePath2!!.absolutePath
                                            )
                                            ZipManager.zip(path, zipPath)
                                            // filePath2 is repointed to the zip, so later uses of
                                            // it see the archive and not the picked file.
                                            filePath2 = File(zipPath)
                                            fileSize2 = FileCompressHelper.getReadableFileSize(filePath2!!.length())
                                            binding!!.tvSize2.text = "($fileSize2)"
                                            binding!!.llAttachment2.visibility = View.VISIBLE
                                            binding!!.llSelectFile2.visibility = View.GONE
                                            docFileName2 = zipPath.substring(zipPath.lastIndexOf("/") + 1)
                                            binding!!.tvAttachment2.text = docFileName2
                                            binding!!.ivAttachment2.setImageResource(ProjectUtils.showDocIcon(docFileName2))

                                        }

                                        else -> {
                                        }
                                    }
                                } else {
                                    // A rejected size restores the picker, but uri2 and filePath2
                                    // keep the rejected file.
                                    binding!!.llAttachment2.visibility = View.GONE
                                    binding!!.llSelectFile2.visibility = View.VISIBLE
                                    ProjectUtils.showLong(
                                        mContext,
                                        getString(R.string.can_not_upload_document),
                                    )
                                }
                            } else {
                                binding!!.llAttachment2.visibility = View.GONE
                                binding!!.llSelectFile2.visibility = View.VISIBLE
                                ToastHelper.showError(
                                    mContext,
                                    getString(R.string.text_error),
                                    getString(R.string.something_went_wrong)
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            // All failures in this slot share one generic error message, and the
                            // views are not reset.
                            e.printStackTrace()
                            ProjectUtils.showLog(TAG,""+e.message)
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
