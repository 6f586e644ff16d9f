/*
 * Shows a form for adding or editing the fee payer during re-registration. It is prefilled either
 * from a JSON string passed in the "Fee_Payer" extra or, when that string is empty, from a server
 * lookup for the current person. Lookup lists load through chained GET requests: salutations, then
 * countries and dialling codes, and later regions, cities, debit order dates, banks and branch
 * codes. Each list fills a spinner and preselects the row whose id matches an id saved from the
 * record. Two document pickers each keep one compressed or zipped file. On Next the form is
 * validated by payer type, the files are uploaded as multipart, and submitForm returns the built
 * JSON as the "Fee_Payer" result before finishing. Mutable fields carry ids from one callback to
 * the next, so the order in which the loads run decides which rows come up preselected.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.CountryCodeAdapter
import com.oblaro.academiaaus.commonclass.CountryCodeDto
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.RegistrationAddFeePayerActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.FileCompressHelper
import com.oblaro.academiaaus.helpers.objects.Consts
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.managers.ZipManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.adapters.CountryAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.io.IOException
import java.util.Locale
import org.apache.commons.io.FilenameUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * One onClick handles the browse, cancel, close and Next buttons registered in initialize. The
 * suppressions cover concatenated text passed to setText and deprecated platform calls such as the
 * untyped getSerializableExtra, overridePendingTransition and onBackPressed.
 */
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@Suppress("DEPRECATION")
class RegistrationAddFeePayerActivity : BaseActivity(), View.OnClickListener {
    /*region Variable*/
    var mContext: Context? = null
    /**
     * Every showLog call in this class uses this simple class name as its log tag.
     */
    val TAG: String = RegistrationAddFeePayerActivity::class.java.simpleName
    /**
     * Null until onCreate inflates it, so anything reading it must run after that.
     * Accessed with !! throughout this handler, so it must be set before any click arrives.
     */
    var binding: RegistrationAddFeePayerActivityBinding? = null
    /**
     * Built in populateSalutationContent and set on the title spinner; it is replaced each time
     * that method succeeds.
     */
    private var salutationAdapter: SalutationAdapter? = null
    /**
     * Index 0 is a placeholder ProfileDto with id 0 named "Select", and server entries follow it.
     * Validation in onClick rejects title position 0 for that reason.
     */
    private var salutationList: ArrayList<ProfileDto>? = null
    /**
     * Looked up by id in initialize rather than through the binding; within this class it is only
     * stored and exposed through its accessors.
     */
    private var radioGroup: RadioGroup? = null
    /**
     * Recreated on every successful populateCountryCodeContent call, so any reload discards the
     * previous adapter.
     */
    private var countryAdapter: CountryAdapter? = null
    /**
     * Index 0 is a placeholder CountryDto with id 0 and the name "Select"; server countries
     * follow, so each server row sits one index higher here than in the response array.
     */
    private var countryList: ArrayList<CountryDto>? = null
    /**
     * Rebuilt by populateCountryRegionCity for the region and country ids it is given.
     */
    private var cityAdapter: ParentAdapter? = null
    /**
     * Starts with a "Select" entry of id 0. onClick refuses position 0 of the city spinner.
     */
    private var cityList: ArrayList<ParentDto>? = null
    /**
     * Recreated by populateCountryRegion whenever regions are loaded for a country.
     */
    private var countryRegionAdapter: ParentAdapter? = null
    /**
     * Starts with a "Select" entry of id 0, followed by the parent regions of the requested
     * country.
     */
    private var countryRegionList: ArrayList<ParentDto>? = null

    /**
     * Recreated each time populateBankListContent succeeds.
     */
    private var bankNameAdapter: ParentAdapter? = null
    /**
     * Starts with a "Select" entry of id 0. onClick rejects bank position 0 when the payment mode
     * is not EFT.
     */
    private var bankNameList: ArrayList<ParentDto>? = null

    /**
     * Recreated each time populateBranchCodeContent succeeds for a bank.
     */
    private var branchCodeAdapter: ParentAdapter? = null
    /**
     * Unlike the other lists, this one has no "Select" placeholder, so position 0 is a real
     * branch.
     */
    private var branchCodeList: ArrayList<ParentDto>? = null

    /**
     * Recreated on every populateDebitOrderDateContent success, which runs on each non-EFT payment
     * mode selection.
     */
    private var debitOrderDateAdapter: ParentAdapter? = null
    /**
     * Starts with a "Select" entry of id 0. onClick rejects position 0 for debit order payments.
     */
    private var debitOrderDateList: ArrayList<ParentDto>? = null

    /**
     * Holds the same server countries as countryList but without the placeholder. For a response
     * [A, B], countryList is [Select, A, B] and this list is [A, B], so the indexes differ by one.
     */
    var countryCodeList: java.util.ArrayList<CountryCodeDto>? = null
    /**
     * One field is reused for three spinners. Each spinner gets its own new adapter instance, and
     * the field ends up holding the one set on the mobile code spinner.
     */
    private var countryCodeAdapter: CountryCodeAdapter? = null
    /**
     * This starts at -1, while salutationId1 and titleId start at 0.
     * -1 means no salutation came from the JSON. It stays -1 when the "salutation" object is
     * absent.
     * -1 stays in place when the response has no salutation object, so it marks "nothing
     * preselected". The location ids default to 0, the same value optInt returns for a missing
     * key.
     * -1 matches no entry in the salutation list, not even the "Select" entry with id 0. The title
     * spinner therefore opens on index 0 unless this is set to a real id first.
     */
    private var salutationId: Int = -1
    /**
     * Country name text taken from the current-address response. It is cleared to empty when the
     * same-address switch is turned off.
     */
    private var currentCountry: String = ""
    /**
     * A spinner index, not a server id. It is the position in countryList whose id equals
     * parentCountryId. It is not reset before the search, so when no row matches it keeps its
     * previous value, which starts at 0, the "Select" row.
     */
    private var currentCountryId: Int = 0
    /**
     * Server id of the saved country, read with optInt, so a missing key gives 0. Id 0 matches the
     * "Select" placeholder and leaves the country spinner on that row.
     */
    private var parentCountryId: Int = 0
    /**
     * Server id of the saved parent region. It is matched against countryRegionList ids when
     * regions load, and 0 selects the placeholder.
     */
    private var parentCountryRegionId: Int = 0
    /**
     * Server id of the saved city. It is matched against cityList ids in
     * populateCountryRegionCity, and 0 selects the placeholder.
     */
    private var parentCityId: Int = 0
    @JvmField var titleId: Int = 0
    /**
     * Position in salutationList, not a salutation id. populateSalutationContent sets it to the
     * index of the row whose id equals salutationId, and the title spinner is selected to it.
     */
    @JvmField var salutationId1: Int = 0
    /**
     * Country id as text. submitForm sends it as countryId, and populateCountryRegion receives it
     * as the cid parameter. It stays empty until setCId is called.
     */
    @JvmField var cId: String = ""
    /**
     * Dialling code saved with the record. A non-empty value is matched against each isdCode,
     * ignoring case, to preselect the home telephone code spinner. An empty value falls back to
     * the default country.
     */
    var homeTelephoneCountryCode = ""
    /**
     * Preselects the work telephone code spinner with the same rule as the home code: a saved
     * value is matched first, and when it is empty the first default entry is used.
     */
    var workTelephoneCountryCode = ""
    /**
     * Read from the record's "countryCode" key and used to preselect the mobile code spinner with
     * the same matching rule as the other two codes.
     */
    var mobileCountryCode = ""
    private var currentCountryRegion: String = ""
    /**
     * Position in cityList. It is reset to 0 by each country load and each city load before the
     * search for parentCityId.
     */
    var currentCityId = 0
    /**
     * Server id of the chosen debit order date. submitForm sends it as debitOrderDateCSM.id, or
     * sends null when it is 0.
     */
    var debitOrderId = 0
    /**
     * Position in countryRegionList, reset to 0 before each search so that an unmatched parent
     * region leaves the spinner on "Select".
     */
    private var currentCountryRegionId: Int = 0
    /**
     * City name from the current-address response, cleared when the same-address switch goes off.
     */
    var currentCity: String = ""
    /**
     * Region id as text, sent unchanged as parentCountryRegionId by submitForm. It is empty until
     * set from outside this class's methods.
     */
    var cRegionId = "";
    /**
     * City id as text, sent as cityId by submitForm. An empty value is sent as an empty string.
     */
    var cityId = "";
    /**
     * Parsed with toInt in submitForm whenever the payment mode is not EFT. An empty or
     * non-numeric value throws there, which lands in that method's catch: an error toast shows and
     * the activity stays open.
     */
    var bankId = ""
    /**
     * Parsed with toInt for the branchCode key under the same rule as bankId. For example, "405"
     * is sent as the number 405.
     */
    var branchCode = ""
    /**
     * The TH, TW and MN length bounds start at 7 and 15.
     */
    // Allowed phone number lengths for home telephone, work telephone and mobile
    var lengthMaxTH = 15
    var lengthMiniTH = 7
    var lengthMaxTW = 15
    var lengthMiniTW = 7
    var lengthMaxMN = 15
    var lengthMiniMN = 7
    /**
     * Debit order date id saved with the record, matched against debitOrderDateList ids when that
     * list loads.
     */
    private var getDebitOrderId: Int = 0
    /**
     * Position in debitOrderDateList. It is not reset before the search, so with no match it keeps
     * its last value (initially 0, the "Select" row).
     */
    private var getDebitOrderId1: Int = 0
    /**
     * Bank id saved with the record, used only to preselect the bank spinner.
     */
    private var getBankId: Int = 0
    /**
     * Position in bankNameList. It is not reset before the search, so an unmatched bank id keeps
     * the previous index.
     */
    private var getBankId1: Int = 0
    /**
     * Branch code from the record's top-level "branchCode" key, matched against the branch list
     * ids.
     */
    private var getBranchCode: Int = 0
    /**
     * Position in branchCodeList. Because that list has no placeholder, 0 here means the first
     * real branch.
     */
    private var getBranchCode1: Int = 0
    /**
     * Scratch index reused by the three code searches in populateCountryCodeContent. It is reset
     * to 0 before each search, so an unmatched search selects the first country code.
     */
    private var isWeatherDefault: Int = 0
    /**
     * Name shown for slot 1. It comes from the picked path, the zip path, or the saved server
     * path, whichever filled the slot last.
     */
    private var docFileName1: String = ""
    /**
     * File sent as "feePayerID" in the upload. It may point at the raw pick, the compressed file
     * or the zip, and it is null after ivCancel1.
     */
    private var filePath1: File? = null
    /**
     * Readable size text shown next to the first attachment. It is only set by the picker flow,
     * not for documents restored from a saved record.
     */
    private var fileSize1: String? = null
    /**
     * Content Uri of the last pick for slot 1, cleared by ivCancel1.
     */
    private var uri1: Uri? = null
    /**
     * Name shown for slot 2, derived the same way as docFileName1.
     */
    private var docFileName2: String = ""
    /**
     * File sent as "feePayerLatestPayslip" in the upload, or left out of the request when null.
     */
    private var filePath2: File? = null
    /**
     * Readable size text for the second attachment, set only by myLauncher2.
     */
    private var fileSize2: String? = null
    /**
     * Content Uri of the last pick for slot 2, cleared by ivCancel2.
     */
    private var uri2: Uri? = null
    /**
     * Record fetched by getFeePayerDetails. It stays null when the record came through the intent,
     * and submitForm uses it in preference to getFeePayerJson.
     */
    private var jsonFeePayer: JSONObject? = null
    /**
     * Raw text of the "Fee_Payer" extra. An empty string triggers the server lookup, and showPopup
     * hands this same text back unchanged when the user closes the screen.
     */
    private var getFeePayerJson: String = ""
    /**
     * Server path of a previously uploaded first document. It is used when the upload response
     * gives no new path, and ivCancel1 clears it.
     */
    private var getDocumentName1: String = ""
    /**
     * Server path of a previously uploaded payslip, used the same way as getDocumentName1 and
     * cleared by ivCancel2.
     */
    private var getDocumentName2: String = ""
    /*endregion*/

    /*region Getter Setter*/
    fun getSalutationId1(): Int {
        return salutationId1
    }

    /**
     * Changes only the stored index; the title spinner's selection is not moved by this call.
     */
    fun setSalutationId1(salutationId1: Int) {
        this.salutationId1 = salutationId1
    }



    /**
     * Returns the RadioGroup looked up in initialize, or null before initialize runs.
     */
    fun getRadioGroup(): RadioGroup? {
        return radioGroup
    }


    fun setRadioGroup(radioGroup: RadioGroup?) {
        this.radioGroup = radioGroup
    }

    /**
     * Returns the live list backing the title spinner, so changes made through it show up in the
     * adapter built from it.
     */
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


    /**
     * The value returned here becomes salutation.id in submitForm for a Person payer.
     */
    fun getTitleId(): Int {
        return titleId
    }

    fun setTitleId(titleId: Int) {
        this.titleId = titleId
    }

    /**
     * Returns the server salutation id, not the spinner index that getSalutationId1 returns.
     */
    fun getSalutationId(): Int {
        return salutationId
    }

    /**
     * Takes effect on the title spinner only at the next populateSalutationContent, which searches
     * the list for this id.
     */
    fun setSalutationId(salutationId: Int) {
        this.salutationId = salutationId
    }


    /**
     * Returns the list that includes the "Select" placeholder at index 0.
     */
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

    /**
     * Returns the name from the current-address response, or empty when none has been loaded or
     * the switch was turned off.
     */
    fun getCurrentCountry(): String {
        return currentCountry
    }

    fun setCurrentCountry(currentCountry: String) {
        this.currentCountry = currentCountry
    }



    /**
     * Returns the country id text that submitForm will send.
     */
    fun getCId(): String {
        return cId
    }

    /**
     * Setting the id does not reload regions; populateCountryRegion has to be called with the id
     * for the region spinner to change.
     */
    fun setCId(cId: String) {
        this.cId = cId
    }

    /**
     * Returns the saved country id used when countries are next loaded.
     */
    fun getParentCountryId(): Int {
        return parentCountryId
    }

    /**
     * Only affects the country spinner at the next populateCountryCodeContent, where it is matched
     * against countryList ids.
     */
    fun setParentCountryId(parentCountryId: Int) {
        this.parentCountryId = parentCountryId
    }


    /**
     * Returns the saved parent region id used for preselection.
     */
    fun getParentCountryRegionId(): Int {
        return parentCountryRegionId
    }

    /**
     * Used when regions are next loaded, to pick the region row with this id.
     */
    fun setParentCountryRegionId(parentCountryRegionId: Int) {
        this.parentCountryRegionId = parentCountryRegionId
    }

    /*endregion*/


    /**
     * One launcher per picker, so each result can be tied to its own document. Both must be
     * registered before the activity is started.
     */
    // Handles the first picked document: images are compressed, other documents are zipped
    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables", "ClickableViewAccessibility", "SetTextI18n")
    private val myLauncher1: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result != null && result.resultCode == RESULT_OK) {
                // When the picker returns OK without an intent, nothing changes and slot 1 keeps
                // its previous file.
                if (result.data != null) {
                    // The chosen document arrives as a content Uri; it is resolved to a filesystem
                    // path below.
                    uri1 = result.data!!.data
                    if (uri1 != null) {
                        try {
                            // A null or empty resolved path goes to the else branch, which shows
                            // the picker row again with a generic error.
                            val filePath: String? = ScopedStorageHelper.getFilePath(mContext!!, uri1!!)
                            if (filePath != null && !filePath.equals("", ignoreCase = true)) {
                                filePath1 = File(filePath)
                                // A missing file is created empty at that path. A failure to
                                // create it is only printed, and the size check still runs.
                                if (!filePath1!!.exists()) {
                                    try {
                                        filePath1!!.createNewFile()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                // Integer division rounds down: 1536 bytes gives 1 KB and 1023
                                // bytes gives 0 KB, so the limit is compared in whole kilobytes.
                                val fileSizeInKB = filePath1!!.length() / 1024
                                // Converting the Long through a String to Int throws for counts
                                // beyond the Int range; the catch below reports that as a generic
                                // error.
                                val fileSize = fileSizeInKB.toString().toInt()
                                // Consts.FILE_SIZE is compared in the same KB units, and a file
                                // exactly at the limit is accepted.
                                if (fileSize <= Consts.FILE_SIZE) {
                                    val ext = FilenameUtils.getExtension(filePath)
                                    // The lowercase extension is mapped to a category: 1 is
                                    // compressed and 2 is zipped. Any other category hits the
                                    // empty else, so the attachment row is not updated, while
                                    // filePath1 already refers to the picked file.
                                    when (ProjectUtils.getExtensionType(ext.lowercase(Locale.ROOT))) {
                                        1 -> {
                                            // filePath1 is replaced by the returned file, so the
                                            // upload sends that file. The size shown is the
                                            // returned file's, but the name comes from the
                                            // originally picked path.
                                            filePath1 = compressMediaFile(mContext, filePath1)
                                            fileSize1 = FileCompressHelper.getReadableFileSize(filePath1!!.length())
                                            binding!!.tvSize1.text = "($fileSize1)"
                                            binding!!.llAttachment1.visibility = View.VISIBLE
                                            binding!!.llSelectFile1.visibility = View.GONE
                                            // Takes the text after the last slash:
                                            // "/storage/docs/scan.jpg" gives "scan.jpg". With no
                                            // slash, lastIndexOf returns -1 and the whole string
                                            // is kept.
                                            docFileName1 = filePath.substring(filePath.lastIndexOf("/") + 1)
                                            binding!!.tvAttachment1.text = docFileName1
                                            binding!!.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))

                                        }

                                        // Documents are packed into a zip, and the zip replaces
                                        // the picked file for upload.
                                        2 -> {
                                            val name = FilenameUtils.getBaseName(filePath)

                                            // The output folder is the "Academia/Zip" folder
                                            // inside the app-specific album storage.
                                            val outputCompressFilePath =
                                                ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                                    mContext!!,
                                                    "Academia" + File.separator + "Zip"
                                                ).toString()
                                            // The zip is named after the base name of the pick, so
                                            // "report.pdf" becomes "report.zip". Two picks with
                                            // the same base name map to the same zip path.
                                            val zipPath = "$outputCompressFilePath/$name.zip"
                                            val path: Array<String> = arrayOf(
                                                filePath1!!.absolutePath
                                            )
                                            // Only the single picked file is passed as the entry
                                            // list; afterwards filePath1 is switched to the zip
                                            // file.
                                            ZipManager.zip(path, zipPath)
                                            filePath1 = File(zipPath)
                                            fileSize1 = FileCompressHelper.getReadableFileSize(filePath1!!.length())
                                            binding!!.tvSize1.text = "($fileSize1)"
                                            binding!!.llAttachment1.visibility = View.VISIBLE
                                            binding!!.llSelectFile1.visibility = View.GONE
                                            // The displayed name becomes the zip's name, for
                                            // example "report.zip", not the original document's.
                                            docFileName1 = zipPath.substring(zipPath.lastIndexOf("/") + 1)
                                            binding!!.tvAttachment1.text = docFileName1
                                            binding!!.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))

                                        }

                                        else -> {
                                        }
                                    }
                                } else {
                                    // Over the size limit, the attachment row is hidden and the
                                    // picker row shown, and a long message says the document
                                    // cannot be uploaded.
                                    binding!!.llAttachment1.visibility = View.GONE
                                    binding!!.llSelectFile1.visibility = View.VISIBLE
                                    ProjectUtils.showLong(
                                        mContext,
                                        getString(R.string.can_not_upload_document)
                                    )
                                }
                            } else {
                                binding!!.llAttachment1.visibility = View.GONE
                                binding!!.llSelectFile1.visibility = View.VISIBLE
                                ToastHelper.showError(
                                    mContext,
                                    getString(R.string.text_error),
                                    getString(R.string.something_went_wrong)
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception from path resolution, compression, zipping or the size
                            // conversion ends here. It is logged and shown as a generic error, and
                            // the views are left as they were.
                            e.printStackTrace()
                            ProjectUtils.showLog(TAG,""+e.message)
                            ToastHelper.showError(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        // An OK result with no Uri shows the generic error without touching slot
                        // 1.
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
                // Follows the same steps as myLauncher1 but fills uri2, filePath2, fileSize2,
                // docFileName2 and the second set of attachment views.
                if (result.data != null) {
                    uri2 = result.data!!.data
                    if (uri2 != null) {
                        try {
                            val filePath: String? = ScopedStorageHelper.getFilePath(mContext!!, uri2!!)
                            if (filePath != null && !filePath.equals("", ignoreCase = true)) {
                                // The File is built from the resolved path before any size or type
                                // check, so filePath2 changes even if the checks below reject the
                                // file.
                                filePath2 = File(filePath)
                                if (!filePath2!!.exists()) {
                                    try {
                                        filePath2!!.createNewFile()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                                // Size in whole kilobytes, rounded down, as for slot 1.
                                val fileSizeInKB = filePath2!!.length() / 1024
                                val fileSize = fileSizeInKB.toString().toInt()
                                if (fileSize <= Consts.FILE_SIZE) {
                                    val ext = FilenameUtils.getExtension(filePath)
                                    when (ProjectUtils.getExtensionType(ext.lowercase(Locale.ROOT))) {
                                        1 -> {
                                            // The payslip image is compressed, and filePath2 then
                                            // points to the returned file for upload.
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

                                            val outputCompressFilePath =
                                                ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                                                    mContext!!,
                                                    "Academia" + File.separator + "Zip"
                                                ).toString()
                                            // The zip for slot 2 goes in the same folder as slot
                                            // 1's. A payslip and an ID document with the same base
                                            // name therefore share a zip path.
                                            val zipPath = "$outputCompressFilePath/$name.zip"
                                            val path: Array<String> = arrayOf(
                                                filePath2!!.absolutePath
                                            )
                                            ZipManager.zip(path, zipPath)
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
                                    // An oversized payslip brings back the picker row for slot 2
                                    // with the cannot-upload message.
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
                            // Errors in the slot 2 flow are logged and shown as a generic error,
                            // like slot 1.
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

    /**
     * A saved instance state is passed to super only; the form is always refilled from the intent
     * or the server.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The binding must exist before initialize, because every listener and callback
        // dereferences it with !!.
        binding = RegistrationAddFeePayerActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // mContext is set before initialize, because initialize and every network method use
        // mContext!!.
        mContext = this@RegistrationAddFeePayerActivity
        // All view setup and the first data load start from here.
        initialize()
    }

    /**
     * Wires views and listeners and sets translated labels, then prefills the form. It uses the
     * intent JSON when present and otherwise calls getFeePayerDetails; both paths go on to start
     * the lookup chain with populateSalutationContent.
     */
    private fun initialize() {

        // The header title comes from the translation manager, not from string resources.
        binding!!.header.tvTitle.text = getTranslationManager().addFeePayerKey
        radioGroup = findViewById(R.id.radio_group)

        // The status bar takes the re-registration colour while this screen is shown.
        this@RegistrationAddFeePayerActivity.window.statusBarColor = ContextCompat.getColor(mContext!!,
            R.color.colorReregistration)
        // All six click targets route to onClick, which branches on the view id.
        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.btnBrowse1.setOnClickListener(this)
        binding!!.ivCancel1.setOnClickListener(this)
        binding!!.btnBrowse2.setOnClickListener(this)
        binding!!.ivCancel2.setOnClickListener(this)
        binding!!.btnNext.setOnClickListener(this)

        // The selected item's text is compared with "Person", ignoring case, and any other item is
        // treated as a company. Prefill calls setSelection on this spinner too, so this listener
        // also runs after prefill.
        binding!!.spnPayerType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                if (binding!!.spnPayerType.getItemAtPosition(position).toString()
                        .equals("Person", true)
                ) {
                    uiUpdate(true)
                    // For a Person, the work email label gets " - Optional", because onClick
                    // checks home email for persons and work email for companies.
                    binding!!.tvWorkEmail1.text =
                        getTranslationManager().emailWorkKey + " - Optional"
                } else {
                    uiUpdate(false)
                    binding!!.tvWorkEmail1.text = getTranslationManager().emailWorkKey
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Turning the switch on fetches the student's current address. Turning it off clears the
        // address text and the three name fields, and moves country, region and city back to
        // "Select".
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

        // Only the visibility of the employee id row changes. submitForm still sends whatever
        // employee id text is in the field.
        binding!!.switchEmployeeOrganization.setOnToggledListener { toggleableView, isOn ->
            if (isOn) {
                binding!!.llEmployeeId.visibility = View.VISIBLE
            } else {
                binding!!.llEmployeeId.visibility = View.GONE
            }
        }

        // "EFT", compared ignoring case, hides the debit section. Any other item shows it and
        // reloads the debit order dates, and that reload happens on every such selection,
        // including the one caused by prefill.
        binding!!.spnPaymentMode.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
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
            // Runs on every character typed; the check is skipped while the field is empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!s.toString().equals("", true)) {
                    // The current text is checked against a minimum and maximum length. While it
                    // fails, the error is set and focus is requested again: typing "12345" with
                    // bounds 7 and 15 shows the error until the seventh digit.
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
            // Runs the same per-keystroke check for the work telephone field.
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
            // Live check on the mobile number. onClick repeats the check with the MN bounds before
            // submitting.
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

        // Labels come from the translation manager. A " - Optional" suffix marks middle name,
        // contact last name, both telephones and company address, none of which onClick validates.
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

        // Records the "FEE_PAYER_ADD" event through the inherited firebaseEventLog.
        firebaseEventLog("FEE_PAYER_ADD")

        // When the flag is off, the primary fee payer row and the documents section are hidden.
        // The upload still runs, with whatever file fields are set.
        if (Flags.ENABLE_PERMISSION) {
            binding!!.llPrimaryFeePayer.visibility = View.VISIBLE
            binding!!.llDocuments.visibility = View.VISIBLE
        } else {
            binding!!.llPrimaryFeePayer.visibility = View.GONE
            binding!!.llDocuments.visibility = View.GONE
        }

        // On API 33 and above the typed lookup is used, and older versions cast. Either way the
        // caller must supply the extra, with an empty string meaning "no record", or this line
        // throws.
        getFeePayerJson = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("Fee_Payer", String::class.java)!!
        } else {
            intent.getSerializableExtra("Fee_Payer") as String
        }

        // With no record passed in, the form is filled from the server. Otherwise the passed JSON
        // is parsed here.
        if (getFeePayerJson == "") {
            getFeePayerDetails()
        } else {
            // A malformed string is only logged, leaving the fields filled up to that point. The
            // lookup chain still starts after the catch.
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
                // optInt yields 0 for a missing key, which matches the placeholder id, so the
                // country, region or city spinner then opens on "Select".
                parentCountryId = object1.optInt("countryId")
                parentCountryRegionId = object1.optInt("parentCountryRegionId")
                parentCityId = object1.optInt("cityId")
                binding!!.etPincode.setText(ProjectUtils.getCorrectedString(object1.optString("pincode")))
                // Payer type "Person", ignoring case, selects position 0. Anything else selects
                // position 1, and uiUpdate is called directly so the sections switch at once.
                if (ProjectUtils.getCorrectedString(object1.optString("payerType"))
                        .equals("Person", true)
                ) {
                    binding!!.spnPayerType.setSelection(0)
                    uiUpdate(true)
                } else {
                    binding!!.spnPayerType.setSelection(1)
                    uiUpdate(false)
                }
                val isEmployee = object1.optBoolean("employeeOfOrganization")
                // The saved flag sets the switch; the employee id row is not made visible by this
                // call itself.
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
                // The radios only display this flag. submitForm takes applicableForCurrentYear
                // from the "IsCurrentTerm" preference instead.
                if (object1.optBoolean("applicableForCurrentYear")) {
                    binding!!.radioCurrentYear.isChecked = true
                    binding!!.radioNextyear.isChecked = false
                } else {
                    binding!!.radioCurrentYear.isChecked = false
                    binding!!.radioNextyear.isChecked = true
                }

                // An existing ID document keeps its server path for the upload fallback and shows
                // only the part after the last slash. For example, "docs/7/id.pdf" is shown as
                // "id.pdf", with no size.
                val objDocument1 = object1.optJSONObject("feePayerId")
                if (objDocument1 != null) {
                    getDocumentName1 = objDocument1.optString("path")
                    binding!!.llAttachment1.visibility = View.VISIBLE
                    binding!!.llSelectFile1.visibility = View.GONE
                    val pos = getDocumentName1.lastIndexOf("/")
                    docFileName1 = getDocumentName1.substring(pos + 1)
                    binding!!.tvAttachment1.text = docFileName1
                    binding!!.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))
                } else {
                    binding!!.llAttachment1.visibility = View.GONE
                    binding!!.llSelectFile1.visibility = View.VISIBLE
                }

                // The saved payslip is restored into slot 2 the same way. Without it, slot 2 shows
                // its picker row.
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

                // Only the id is kept here; the debit date spinner is preselected later, when its
                // list loads.
                val objDebitOrder = object1.optJSONObject("debitOrderDateCSM")
                if (objDebitOrder != null) {
                    getDebitOrderId = objDebitOrder.optInt("id")
                }

                // Account types map to spinner positions by exact string: CHEQUE 1, SAVINGS 2,
                // TRANSMISSION 3, and anything else, including empty, 0.
                val acctType = ProjectUtils.getCorrectedString(object1.optString("accountType"))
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
                // The bank id is nested under "bank", while branchCode below is a plain top-level
                // number.
                val objBank = object1.optJSONObject("bank")
                if (objBank != null) {
                    getBankId = objBank.optInt("id")
                }
                getBranchCode = object1.optInt("branchCode")
                // "DEBIT_ORDER", ignoring case, selects position 1, which makes the payment mode
                // listener load debit order dates. Anything else selects position 0.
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
            // The dialog opened here is closed by the country load callback, or by the salutation
            // catch if that load fails.
            showProgressDialog(mContext)
            // The lookups start only after the saved ids are stored, so each list can match and
            // preselect them.
            populateSalutationContent()
        }
    }

    // Loads the saved fee payer record from the server and fills the form fields from it.
    private fun getFeePayerDetails() {
        // A new NetworkCalls instance supplies both the request and the personId sent as a
        // parameter.
        val serviceHandler = NetworkCalls(mContext)

        val params = HashMap<String, String>()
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
                    // The response is parsed into its own object and kept in jsonFeePayer, where
                    // submitForm reads id, documentId and employer fields later.
                    jsonFeePayer = JSONObject(jsonObject.toString())

                    // A "salutation" key marks an existing record and sets the isFeePayerUpdate
                    // preference to true. has() is true even for a JSON null; then optJSONObject
                    // returns null and salutationId keeps its value.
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
                        // Saved location ids are read with optInt, so a missing key gives 0 and
                        // the matching spinner stays on "Select".
                        parentCountryId = jsonFeePayer!!.optInt("countryId")
                        parentCountryRegionId = jsonFeePayer!!.optInt("parentCountryRegionId")
                        parentCityId = jsonFeePayer!!.optInt("cityId")
                        binding!!.etPincode.setText(ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("pincode")))

                        // Same payer type rule as the intent path: "Person", ignoring case, is
                        // position 0 and all other values are position 1.
                        if (ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("payerType")).equals("Person", true)) {
                            binding!!.spnPayerType.setSelection(0)
                            uiUpdate(true)
                        } else {
                            binding!!.spnPayerType.setSelection(1)
                            uiUpdate(false)
                        }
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
                        // Same account type mapping as the intent path, written as a when.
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

                        // A stored ID document fills slot 1 from its server path. Without one, the
                        // picker row is shown.
                        val id = jsonFeePayer!!.optJSONObject("feePayerId")
                        if (id != null) {
                            getDocumentName1 = id.optString("path")
                            binding!!.llAttachment1.visibility = View.VISIBLE
                            binding!!.llSelectFile1.visibility = View.GONE
                            var lastIndex = getDocumentName1.lastIndexOf("/")
                            docFileName1 = getDocumentName1.substring(lastIndex + 1)
                            binding!!.tvAttachment1.text = docFileName1
                            binding!!.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(docFileName1))
                        } else {
                            binding!!.llAttachment1.visibility = View.GONE
                            binding!!.llSelectFile1.visibility = View.VISIBLE
                        }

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

                        // The debit date id and bank id are stored for preselection when those
                        // lists load after the payment mode changes.
                        val debitObj = jsonFeePayer!!.optJSONObject("debitOrderDateCSM")
                        if (debitObj != null) {
                            getDebitOrderId = debitObj.optInt("id")
                        }

                        val obj = jsonFeePayer!!.optJSONObject("bank")
                        if (obj != null) {
                            getBankId = obj.optInt("id")
                        }

                        getBranchCode = jsonFeePayer!!.optInt("branchCode")

                        // Setting position 1 for "DEBIT_ORDER" triggers the payment mode listener,
                        // which loads the debit order dates.
                        if (ProjectUtils.getCorrectedString(jsonFeePayer!!.optString("paymentMode")).equals("DEBIT_ORDER", true)) {
                            binding!!.spnPaymentMode.setSelection(1)
                        } else {
                            binding!!.spnPaymentMode.setSelection(0)
                        }

                    } else {
                        // A response without a salutation key counts as no saved record, so
                        // isFeePayerUpdate is set to false.
                        sharedPrefrenceManager!!.setBooleanValue("isFeePayerUpdate", false)
                    }

                    // On success, failure and parse error alike, the lookup chain continues with
                    // salutations.
                    populateSalutationContent()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateSalutationContent()
                    // After a parse error the preference is forced to false, even if it was set to
                    // true before the exception.
                    sharedPrefrenceManager!!.setBooleanValue("isFeePayerUpdate", false)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // A failed request still loads the lookup lists, so an empty form can be filled
                // in.
                populateSalutationContent()
                sharedPrefrenceManager!!.setBooleanValue("isFeePayerUpdate", false)
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    // Loads the salutation, country, country code and country region lists from the network
    // and fills their spinners.
    private fun populateSalutationContent() {
        // The same paging parameters are sent with every list request in this class.
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        NetworkCalls(mContext!!).getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/salutationResource/findAll",
            false,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    val responseObj = JSONObject(response.toString())
                    // getJSONArray throws when the key is missing. The catch then hides the dialog
                    // and disables the title spinner, and the country load is not started from
                    // this path.
                    val jsonArray: JSONArray = responseObj.getJSONArray("whatever")
                    run {
                        salutationList = ArrayList()
                        salutationList!!.add(ProfileDto(0, "Select"))
                    }
                    // Each element must be a JSON object; a non-object element gives null, and the
                    // optInt call on it throws into the catch.
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        val id = data.optInt("id")
                        val salutationName =
                            data.optString("salutationName")
                        salutationList!!.add(ProfileDto(id, salutationName))
                    }
                    if (salutationList != null) {
                        if (salutationList!!.size > 0) {
                            // Finds the position of salutationId. For the list [Select 0, Mr 3, Ms
                            // 5] and a saved id of 5, salutationId1 becomes 2.
                            for (i in salutationList!!.indices) {
                                val salutationResponse = salutationList!![i]
                                if (salutationResponse.id ==
                                    salutationId
                                ) {
                                    salutationId1 = i
                                    break
                                }
                            }
                            salutationAdapter = SalutationDropDownAdapter(
                                this,
                                mContext!!, salutationList!!
                            )
                            // The adapter is attached before the selection is set, so setSelection
                            // can move to the preselected row.
                            binding!!.spnTitle.adapter = salutationAdapter
                            binding!!.spnTitle.setSelection(salutationId1)
                            binding!!.spnTitle.onItemSelectedListener =
                                TitleItemSelectedListener(this)
                        }
                    }
                    // The country lists are the next link in the chain, started only after the
                    // title spinner is set up.
                    populateCountryCodeContent()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner(binding!!.spnTitle)
                }
            } else {
                // A failed salutation request skips the title spinner but still loads countries.
                populateCountryCodeContent()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads all countries once and fills both the country spinner and the three dialling code
     * spinners. It is also called again from the current-address and region or city failure paths,
     * which rebuilds all four spinners.
     */
    private fun populateCountryCodeContent() {
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        NetworkCalls(
            mContext!!
        ).getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/countryResource/findAll",
            false,
            params
        ) { isSuccess, message, response ->
            hideProgressDialog()
            if (isSuccess) {
                try {
                    val responseObj = JSONObject(response.toString())
                    val jsonArray: JSONArray = responseObj.getJSONArray("whatever")
                    run {
                        // Resets the city index before new country data arrives. currentCountryId
                        // is not reset here.
                        currentCityId = 0
                        countryList = ArrayList()
                        countryCodeList = ArrayList()
                        // The placeholder has id 0, empty code and digit fields, and is not a
                        // default, so it can never be chosen by the default search.
                        countryList!!.add(
                            CountryDto(
                                0,
                                "",
                                "",
                                "",
                                "Select",
                                false
                            )
                        )
                    }
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        val id = data.optInt("id")
                        val isdCode =
                            data.optString("isdCode")
                        val whetherDefault =
                            data.optBoolean("whetherDefault")
                        // The digit limits are kept as strings in each DTO, not parsed here.
                        val maximumDigit =
                            data.optString("maximumDigit")
                        val minimumDigit =
                            data.optString("minimumDigit")
                        val countryName =
                            data.optString("countryName")
                        countryList!!.add(
                            CountryDto(
                                id,
                                isdCode,
                                maximumDigit,
                                minimumDigit,
                                countryName,
                                whetherDefault
                            )
                        )
                        // The same values go into the code list without a placeholder, so index i
                        // here is index i+1 in countryList.
                        countryCodeList!!.add(
                            CountryCodeDto(
                                id,
                                isdCode,
                                maximumDigit,
                                minimumDigit,
                                countryName,
                                whetherDefault
                            )
                        )
                    }
                    if (countryList != null) {
                        if (countryList!!.size > 0) {
                            // Finds the saved country: with parentCountryId 12 at position 3 of
                            // the response, currentCountryId becomes 4 because of the placeholder.
                            for (i in countryList!!.indices) {
                                val countryResponse = countryList!![i]
                                if (countryResponse.id ==
                                    parentCountryId
                                ) {
                                    currentCountryId = i
                                    break
                                }
                            }
                            countryAdapter =
                                CountryAdapter(
                                    mContext,
                                    countryList!!
                                )
                            binding!!.spnCountry.adapter = countryAdapter
                            binding!!.spnCountry.setSelection(currentCountryId)
                            binding!!.spnCountry.setTitle("Select Country")
                        }
                    }
                    // The listener is attached after the adapter and selection are in place.
                    binding!!.spnCountry.onItemSelectedListener =
                        CountryCodeItemSelectedListener(this)

                    if (countryCodeList != null) {
                        if (countryCodeList!!.size > 0) {
                            // With a saved home code, the first isdCode equal to it, ignoring
                            // case, wins. With none saved, the first default country wins. A saved
                            // code that matches nothing leaves index 0, and the default is not
                            // used then.
                            isWeatherDefault = 0
                            for (i in countryCodeList!!.indices) {
                                val countryCodeResponse = countryCodeList!![i]
                                if (!homeTelephoneCountryCode.equals("", true)) {
                                    if (countryCodeResponse.isdCode.equals(
                                            homeTelephoneCountryCode,
                                            true
                                        )
                                    ) {
                                        this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                            i
                                        break
                                    }
                                } else if (countryCodeResponse.isWhetherDefault) {
                                    this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                        i
                                    break
                                }
                            }
                            // Each code spinner gets its own adapter over the shared
                            // countryCodeList.
                            countryCodeAdapter =
                                CountryCodeAdapter(
                                    mContext!!,
                                    countryCodeList!!
                                )
                            binding!!.spnHTCountryCode.adapter = countryCodeAdapter
                            binding!!.spnHTCountryCode.setSelection(isWeatherDefault)
                            binding!!.spnHTCountryCode.onItemSelectedListener =
                                CountryCodeHomeTelephoneItemSelectedListener(this)

                            // The work telephone search starts again from 0 and uses
                            // workTelephoneCountryCode with the same rules.
                            isWeatherDefault = 0
                            for (i in countryCodeList!!.indices) {
                                val countryCodeResponse = countryCodeList!![i]
                                if (!workTelephoneCountryCode.equals("", true)) {
                                    if (countryCodeResponse.isdCode.equals(
                                            workTelephoneCountryCode,
                                            true
                                        )
                                    ) {
                                        this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                            i
                                        break
                                    }
                                } else if (countryCodeResponse.isWhetherDefault) {
                                    this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                        i
                                    break
                                }
                            }
                            countryCodeAdapter =
                                CountryCodeAdapter(
                                    mContext!!,
                                    countryCodeList!!
                                )
                            binding!!.spnWTCountryCode.adapter = countryCodeAdapter
                            binding!!.spnWTCountryCode.setSelection(isWeatherDefault)
                            binding!!.spnWTCountryCode.onItemSelectedListener =
                                CountryCodeWorkTelephoneItemSelectedListener(this)

                            // The mobile search uses the record's "countryCode" value, or the
                            // default entry when it is empty.
                            isWeatherDefault = 0
                            for (i in countryCodeList!!.indices) {
                                val countryCodeResponse = countryCodeList!![i]
                                if (!mobileCountryCode.equals("", true)) {
                                    if (countryCodeResponse.isdCode.equals(
                                            mobileCountryCode,
                                            true
                                        )
                                    ) {
                                        this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                            i
                                        break
                                    }
                                } else if (countryCodeResponse.isWhetherDefault) {
                                    this@RegistrationAddFeePayerActivity.isWeatherDefault =
                                        i
                                    break
                                }
                            }
                            countryCodeAdapter =
                                CountryCodeAdapter(
                                    mContext!!,
                                    countryCodeList!!
                                )
                            binding!!.spnMNCountryCode.adapter = countryCodeAdapter
                            binding!!.spnMNCountryCode.setSelection(isWeatherDefault)
                            binding!!.spnMNCountryCode.onItemSelectedListener =
                                CountryCodeMobileItemSelectedListener(this)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner(binding!!.spnCountry)
                    ProjectUtils.disableSpinner(binding!!.spnHTCountryCode)
                    ProjectUtils.disableSpinner(binding!!.spnWTCountryCode)
                    ProjectUtils.disableSpinner(binding!!.spnMNCountryCode)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner(binding!!.spnCountry)
                ProjectUtils.disableSpinner(binding!!.spnHTCountryCode)
                ProjectUtils.disableSpinner(binding!!.spnWTCountryCode)
                ProjectUtils.disableSpinner(binding!!.spnMNCountryCode)
            }
        }
    }

    /**
     * Loads the parent regions for country id cId. The same cId is also handed to the region
     * listener created below.
     */
    internal fun populateCountryRegion(cId: String) {
        val params = HashMap<String, String>()
        params["cid"] = cId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        NetworkCalls(
            mContext!!
        ).getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/countryRegionResource/findAllParentRegions",
            false,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    val responseObj = JSONObject(response.toString())
                    val jsonArray: JSONArray = responseObj.getJSONArray("whatever")
                    run {
                        // The region index is reset before the search, so an unmatched parent
                        // region leaves "Select" chosen.
                        currentCountryRegionId = 0

                        countryRegionList = ArrayList()
                        countryRegionList!!.add(ParentDto(0, "Select"))
                    }
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        val id = data.optInt("id")
                        val countryRegionName = data.optString("countryRegionName")
                        countryRegionList!!.add(ParentDto(id, countryRegionName))
                    }
                    if (countryRegionList != null) {
                        if (countryRegionList!!.size > 0) {
                            // For a placeholder plus regions [North 4, South 9] and
                            // parentCountryRegionId 9, currentCountryRegionId becomes 2.
                            for (i in countryRegionList!!.indices) {
                                val countryResponse = countryRegionList!![i]
                                if (countryResponse.id ==
                                    parentCountryRegionId
                                ) {
                                    currentCountryRegionId = i
                                    break
                                }
                            }
                            countryRegionAdapter =
                                ParentAdapter(
                                    mContext,
                                    countryRegionList!!
                                )
                            binding!!.spnRegion.adapter = countryRegionAdapter
                            binding!!.spnRegion.setSelection(currentCountryRegionId)
                            binding!!.spnRegion.setTitle("Select Country Region")
                        }
                    }
                    // The listener is given cId together with the activity, so region selections
                    // stay tied to the country they were loaded for.
                    binding!!.spnRegion.onItemSelectedListener =
                        CountryRegionItemSelectedListener(this, cId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnRegion)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // On failure the region spinner is disabled and the country spinners are rebuilt
                // by reloading countries.
                populateCountryCodeContent()
                ProjectUtils.disableSpinner(binding!!.spnRegion)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    // Fills the city, bank, branch code and debit order date spinners from network
    // responses and the current address fields from the person's current address.
    internal fun populateCountryRegionCity(cId: String, cRegionId: String) {
        // The request is keyed by both countryId and countryRegionId.
        val networkCalls = NetworkCalls(mContext)
        val host = "https://campus.example/rest/cityResource/findCitiesByCountryAndCountryRegion"
        val params = HashMap<String, String?>()
        params["countryId"] = cId
        params["countryRegionId"] = cRegionId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            host,
            false,
            params
        ) { isSuccess: Boolean, message: String, result: String? ->
            if (isSuccess) {
                try {
                    val countryRegionArray = JSONObject(result.toString()).getJSONArray("whatever")
                    // Reset before the search, so when parentCityId is not in the new list the
                    // spinner shows "Select".
                    currentCityId = 0
                    cityList = ArrayList()

                    cityList!!.add(ParentDto(0, "Select"))
                    for (registerData in 0 until countryRegionArray.length()) {
                        val jsonObject = countryRegionArray.optJSONObject(registerData)
                        // City rows are built from each element's "id" and "value" keys.
                        val regionDto = ParentDto(jsonObject.optInt("id"), jsonObject.optString("value"))
                        cityList!!.add(regionDto)
                    }

                    if (cityList != null && cityList!!.size > 0) {
                        for (i in 0 until cityList!!.size) {
                            // The first row whose id equals parentCityId is preselected. Id 0
                            // matches the placeholder.
                            if (cityList!![i].id == parentCityId) {
                                currentCityId = i
                                break
                            }
                        }
                        cityAdapter = ParentAdapter(mContext, cityList)
                        binding!!.spnCity.setAdapter(cityAdapter)
                        binding!!.spnCity.setSelection(currentCityId)
                        binding!!.spnCity.setTitle("Select City")
                        // A spinner also reports its initial selection, so cityId is set from
                        // the preselected row once the adapter is laid out.
                        binding!!.spnCity.onItemSelectedListener = CountryRegionCityItemSelectedListener(this)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnCity)
                    ProjectUtils.showLog(TAG, exception.message + "")
                }
            } else {
                // A failed city request disables the city spinner and reloads the country lists.
                populateCountryCodeContent()
                ProjectUtils.disableSpinner(binding!!.spnCity)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Fetches the student's current address when the same-address switch is turned on, and fills
     * the address text and pincode from it.
     */
    private fun populateCurrentAddressContent() {
        val networkCalls = NetworkCalls(mContext)
        val host = "https://campus.example/rest/personAddress/getPersonCurrentAddress"
        val params = HashMap<String, String?>()
        params["personId"] = networkCalls.personId.toString()

        networkCalls.getResponseWithGetMethod(
            mContext,
            host,
            true,
            params
        ) { isSuccess: Boolean, message: String, result: String? ->
            if (isSuccess) {
                try {
                    // The "address" object and its country, parentCountryRegion and city objects
                    // must all be present. Any missing one throws, which turns the switch back off
                    // and shows the address-not-found message.
                    val addressObject = JSONObject(result.toString()).optJSONObject("address")

                    binding!!.etAddress.setText(addressObject!!.optString("addressText"))
                    // Only names are taken from the address. The ids used for preselection are
                    // unchanged, so the country lists reloaded below still select by
                    // parentCountryId.
                    currentCountry = addressObject.optJSONObject("country")!!.optString("value")
                    currentCountryRegion = addressObject.optJSONObject("parentCountryRegion")!!.optString("value")
                    currentCity = addressObject.optJSONObject("city")!!.optString("value")
                    binding!!.etPincode.setText(addressObject.optString("pincode"))

                    populateCountryCodeContent()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    binding!!.switchSameCurrentAddress.setOn(false)
                    ProjectUtils.showLong(mContext, getString(R.string.address_not_found))
                }
            } else {
                // A failed request reloads the country lists and turns the switch back off.
                populateCountryCodeContent()
                binding!!.switchSameCurrentAddress.setOn(false)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads the debit order dates. It is called each time a non-EFT payment mode is selected.
     */
    private fun populateDebitOrderDateContent() {
        val networkCalls = NetworkCalls(mContext)
        val host = "https://campus.example/rest/debitOrderDate/findAll"
        val params = HashMap<String, String?>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            host,
            false,
            params
        ) { isSuccess: Boolean, message: String, result: String? ->
            if (isSuccess) {
                try {
                    val debitOrderDateArray = JSONObject(result.toString()).getJSONArray("whatever")
                    debitOrderDateList = ArrayList()
                    // The placeholder at index 0 is what onClick rejects as "no debit order date
                    // chosen".
                    debitOrderDateList!!.add(ParentDto(0, "Select"))
                    for (registerData in 0 until debitOrderDateArray.length()) {
                        val jsonObject = debitOrderDateArray.optJSONObject(registerData)
                        val regionDto = ParentDto(jsonObject.optInt("id"), jsonObject.optString("value"))
                        debitOrderDateList!!.add(regionDto)
                    }

                    if (debitOrderDateList != null && debitOrderDateList!!.size > 0) {
                        for (i in 0 until debitOrderDateList!!.size){
                            // Matches the saved debit date id; a saved id of 0 matches the
                            // placeholder.
                            if (debitOrderDateList!![i].id==getDebitOrderId){
                                getDebitOrderId1 = i
                                break}}
                        debitOrderDateAdapter = ParentAdapter(mContext, debitOrderDateList)
                        binding!!.spnDebitOrderDate.setAdapter(debitOrderDateAdapter)
                        binding!!.spnDebitOrderDate.setSelection(getDebitOrderId1)
                        // The listener is attached only after a successful load; a parse error
                        // leaves the spinner disabled with no listener.
                        binding!!.spnDebitOrderDate.onItemSelectedListener = DebitOrderDateItemSelectedListener(this)

                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnDebitOrderDate)
                }
            } else {
                // A failed debit order date request still starts the bank list load. On success
                // the date spinner's listener starts it once a date is chosen.
                populateBankListContent()
                ProjectUtils.disableSpinner(binding!!.spnDebitOrderDate)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }





    /**
     * Loads the bank list. Depending on the outcome of the debit date request, it is started from
     * that request's failure path or from the date spinner's listener.
     */
    internal fun populateBankListContent() {
        val networkCalls = NetworkCalls(mContext)
        val host = "https://campus.example/rest/bankDrawOnMaster/findAll"
        val params = HashMap<String, String?>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            host,
            false,
            params
        ) { isSuccess: Boolean, message: String, result: String? ->
            if (isSuccess) {
                try {
                    val bankNameArray = JSONObject(result.toString()).getJSONArray("whatever")
                    bankNameList = ArrayList()
                    // The "Select" row keeps bank position 0 reserved, and onClick blocks debit
                    // order submission while it is chosen.
                    bankNameList!!.add(ParentDto(0, "Select"))
                    for (registerData in 0 until bankNameArray.length()) {
                        val jsonObject = bankNameArray.optJSONObject(registerData)
                        val regionDto =
                            ParentDto(jsonObject.optInt("id"), jsonObject.optString("value"))
                        bankNameList!!.add(regionDto)
                    }

                    if (bankNameList != null && bankNameList!!.size > 0) {
                        for (i in 0 until bankNameList!!.size){
                            // Finds the saved bank; with no match, getBankId1 keeps its previous
                            // value.
                            if (bankNameList!![i].id==getBankId){
                                    getBankId1 = i
                                break}}
                        bankNameAdapter = ParentAdapter(mContext, bankNameList)
                        binding!!.spnBankName.setAdapter(bankNameAdapter)
                        binding!!.spnBankName.setSelection(getBankId1)

                        // The initial-selection callback also fires here, so the branch codes for
                        // a preselected bank (not the "Select" row) load without any user action.
                        binding!!.spnBankName.onItemSelectedListener = BankNameItemSelectedListener(this)

                    }
                } catch (exception: Exception) {
                    // A parse error disables the bank spinner, so no branch codes can be loaded
                    // from it.
                    exception.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnBankName)
                }
            } else {
                ProjectUtils.disableSpinner(binding!!.spnBankName)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads the branch codes for one bank id, sent as the bankId parameter.
     */
    internal fun populateBranchCodeContent(bankId: String) {
        val networkCalls = NetworkCalls(mContext)
        val host = "https://campus.example/rest/bankDrawnChildResource/findAllBranchCode"
        val params = HashMap<String, String?>()
        params["bankId"] = bankId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            host,
            false,
            params
        ) { isSuccess: Boolean, message: String, result: String? ->
            if (isSuccess) {
                try {
                    val branchCodeArray = JSONObject(result.toString()).getJSONArray("whatever")
                    // No placeholder is added, so an empty response leaves the list empty. The
                    // size check then skips the adapter update and the spinner keeps its previous
                    // rows.
                    branchCodeList = ArrayList()
                    for (registerData in 0 until branchCodeArray.length()) {
                        val jsonObject = branchCodeArray.optJSONObject(registerData)
                        val regionDto =ParentDto(jsonObject.optInt("id"), jsonObject.optString("value"))
                        branchCodeList!!.add(regionDto)
                    }

                    if (branchCodeList != null && branchCodeList!!.size > 0) {
                        for (i in 0 until branchCodeList!!.size){
                            // Matches the saved branch code against the ids. Without a match,
                            // getBranchCode1 keeps its previous value, which may point past the
                            // end of a shorter list.
                            if (branchCodeList!![i].id==getBranchCode){
                                getBranchCode1 = i
                                break}}
                        branchCodeAdapter = ParentAdapter(mContext, branchCodeList)
                        binding!!.spnBranchCode.setAdapter(branchCodeAdapter)
                        binding!!.spnBranchCode.setSelection(getBranchCode1)
                        // The listener is set after the adapter, so it sees the preselected
                        // branch.
                        binding!!.spnBranchCode.onItemSelectedListener = BranchCodeItemSelectedListener(this)

                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    ProjectUtils.disableSpinner(binding!!.spnBranchCode)

                }
            } else {
                ProjectUtils.disableSpinner(binding!!.spnBranchCode)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    // Handles file picking, attachment removal, closing, and validation of the form before upload
    override fun onClick(v: View?) {
        super.onClick(v)
        // The view passed to onClick must be non-null, because it is dereferenced with !! before
        // branching on its id.
        when (v!!.id) {

            R.id.btnBrowse1-> {
                // From Android 13 the picker opens without a permission check. Before that,
                // hasPermissionInManifest with request code 1 must return true, and code 1 is the
                // branch in onRequestPermissionsResult that reopens picker 1.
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

            // Same check for the second document, with request code 2 routed to
            // pickFileFromStorage2.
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

            // Closing asks for confirmation instead of finishing directly.
            R.id.ivClose -> {
                showPopup()
            }
            R.id.btnNext -> {

                // preventTwoClick is applied to the Next button before any validation runs.
                ProjectUtils.preventTwoClick(binding!!.btnNext)
                // Persons are validated in this order: title, first and last name, address,
                // country, region, city, pincode, mobile (present and in range), national id, then
                // home email (present and valid). The first failure shows a message and returns.
                if (binding!!.spnPayerType.selectedItem.toString()
                        .equals("Person", ignoreCase = true)
                ) {
                    // Position 0 is the "Select" placeholder, so a title has to be picked.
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

                        // After the debit order checks pass, the dialog is shown and the documents
                        // are uploaded. EFT takes the else branch straight to the upload.
                        showProgressDialog(mContext)
                        feePayerDocumentUpload(filePath1, filePath2)
                    } else {
                        showProgressDialog(mContext)
                        feePayerDocumentUpload(filePath1, filePath2)
                    }
                } else {
                    // Companies are checked in this order: company name, contact first name,
                    // address, country, region, city, mobile, work email (present and valid), then
                    // the same bank checks. Pincode and national id are not required for
                    // companies.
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

            // Clearing slot 1 also clears getDocumentName1, so after an upload with no new path
            // the first path is sent as an empty string.
            R.id.ivCancel1 -> {
                binding!!.llAttachment1.visibility = View.GONE
                binding!!.llSelectFile1.visibility = View.VISIBLE
                binding!!.tvAttachment1.text = ""
                filePath1=null
                getDocumentName1 = ""
                uri1 = null
            }

            // Clearing slot 2 resets the payslip file, saved path and Uri in the same way.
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

    /**
     * Uploads up to two files in one multipart request and passes the returned paths to
     * submitForm. It is only called from onClick, after the progress dialog has been shown.
     */
    private fun feePayerDocumentUpload(fileFeePayerId: File?, fileFeePayerLatestPayslip: File?) {
        val access_token = sharedPrefrenceManager.getAccessTokenFromKey()
        val token_type = sharedPrefrenceManager.getTokenTypeFromKey()
        val personID =
            sharedPrefrenceManager.getPersonIDFromKey().toString()
        // The header value is the stored token type and access token joined by a space.
        val authToken = "$token_type $access_token"
        // The text parts name the module, the person as entity id and the entity type. They are
        // sent even when no file is attached.
        val multiPartBuilder = ProjectUtils.androidNetworkingUploadMultiPart("https://portal.example/rest/file/uploadFeePayerDocumentsTemp")
            .setOkHttpClient(ProjectUtils.getOkHttpClient())
            .addHeaders("Authorization", authToken)
            .addHeaders("Content-Type", "application/json")
            .addMultipartParameter("module", "FeePayerDetail")
            .addMultipartParameter("entityId", personID)
            .addMultipartParameter("entityType", "DOCUMENT")
        // Each file part is added only when that slot holds a file, so the request can carry zero,
        // one or two files.
        if (fileFeePayerId != null) {
            multiPartBuilder.addMultipartFile("feePayerID", fileFeePayerId)
        }
        if (fileFeePayerLatestPayslip != null) {
            multiPartBuilder.addMultipartFile("feePayerLatestPayslip", fileFeePayerLatestPayslip)
        }
        multiPartBuilder.setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // optString yields "" for a missing key. The second file's path comes from
                    // "pathForSecondFile".
                    var filePathForFirstFile: String = ProjectUtils.getCorrectedString(response.optString("path"))
                    var filePathForSecondFile: String = ProjectUtils.getCorrectedString(response.optString("pathForSecondFile"))
                    // Fall back to the already known document names when nothing new was uploaded
                    if(filePathForFirstFile == ""){
                        filePathForFirstFile = getDocumentName1
                    }
                    if(filePathForSecondFile == ""){
                        filePathForSecondFile = getDocumentName2
                    }
                    // The dialog stays open here; submitForm hides it once the result is built.
                    submitForm(
                        filePathForFirstFile,
                        filePathForSecondFile
                    )
                }

                // On failure the dialog is hidden and an error shown. The activity stays open with
                // the form intact, so Next can be tried again.
                override fun onError(error: ANError) {
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + error.message)
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun submitForm(file1: String?, file2: String?) {
        // The in-memory payer object wins; the saved JSON string is parsed only when it is null,
        // and an empty string gives an empty object.
        // Ids, occupation and employer fields come from this source, not from the form.
        val jsonFeePayer = this.jsonFeePayer ?: if (getFeePayerJson.isEmpty()) JSONObject() else JSONObject(getFeePayerJson)
        // This object is returned to the caller as the "Fee_Payer" result; no further request is
        // made from this class.
        val obj = JSONObject()
        try {
            obj.put("module", "FeePayerDetail")
            // The upload paths go into the *UploadPath keys. A null path becomes an empty string.
            obj.put("feePayerIdUploadPath", file1 ?: "")
            obj.put("feePayerLatestPayslipUploadPath", file2 ?: "")
            // id and documentId are copied from the source record, giving empty strings for a new
            // payer.
            obj.put("id", ProjectUtils.getCorrectedString(jsonFeePayer.optString("id")))
            obj.put("documentId", ProjectUtils.getCorrectedString(jsonFeePayer.optString("documentId")))
            val title = binding!!.spnPayerType.selectedItem.toString()
            // The payer type is sent as "PERSON" or "CORPORATE". Only a Person gets a salutation
            // object, holding titleId; a company sends null.
            if (title.equals("Person", ignoreCase = true)) {
                obj.put("payerType", "PERSON")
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
            obj.put("employeeOfOrganization", binding!!.switchEmployeeOrganization.isOn)
            obj.put("employeeId", binding!!.etEmployeeId.text.toString().trim())
            // The primary flag and the credit check consent below are sent as true whatever the
            // form shows.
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
            // The location ids are sent as the text held in cId, cRegionId and cityId. Any of them
            // is empty if it was never set.
            obj.put("countryId", cId)
            obj.put("parentCountryRegionId", cRegionId)
            obj.put("cityId", cityId)
            obj.put("pincode", binding!!.etPincode.text.toString().trim())
            obj.put("corporateId", ProjectUtils.getCorrectedString(jsonFeePayer.optString("corporateId")))
            // Each dialling code is the text of the selected code spinner item, trimmed.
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
            // Bank details are sent only for debit orders. The account type is upper-cased with
            // the ROOT locale, so "Savings" becomes "SAVINGS", matching the strings that prefill
            // maps back to positions.
            if (!payment.equals("EFT", ignoreCase = true)) {
                obj.put("paymentMode", "DEBIT_ORDER")
                obj.put("accountType", binding!!.spnAccountType.selectedItem.toString().trim().uppercase(Locale.ROOT))
                obj.put("accountNumber", binding!!.etAccountNumber.text.toString().trim())
                obj.put("accountName", binding!!.etAccountName.text.toString().trim())
                val bank = JSONObject()
                // bankId "14" becomes {"id":14}; an empty bankId throws here and goes to the
                // catch, which keeps the screen open.
                bank.put("id", bankId.toInt())
                obj.put("bank", bank)
                obj.put("branchCode", branchCode.toInt())
            } else {
                obj.put("paymentMode", "EFT")
            }
            // The current-year flag comes from the stored "IsCurrentTerm" preference, not from the
            // radios on this screen.
            if (sharedPrefrenceManager.getBooleanValue("IsCurrentTerm")) {
                obj.put("applicableForCurrentYear", true)
            } else {
                obj.put("applicableForCurrentYear", false)
            }
            // Debit order start and end dates are always sent empty.
            obj.put("debitOrderStartDate", "")
            obj.put("debitOrderEndDate", "")
            val person = JSONObject()
            person.put("id", sharedPrefrenceManager.getPersonIDFromKey())
            obj.put("person", person)
            // A debit order id of 0 means none was chosen, and debitOrderDateCSM is then sent as
            // null.
            if (debitOrderId != 0) {
                val debitOrderDateCSM = JSONObject()
                debitOrderDateCSM.put("id", debitOrderId)
                obj.put("debitOrderDateCSM", debitOrderDateCSM)
            } else {
                obj.put("debitOrderDateCSM", JSONObject.NULL)
            }
            ProjectUtils.showLog(TAG, "$obj")
            hideProgressDialog()
            // The global done flag is set before the result is delivered, and the activity
            // finishes right after.
            AcademiaApp.isFeePayerDone = true
            val result = Intent()
            result.putExtra("Fee_Payer", obj.toString())
            setResult(RESULT_OK, result)
            // The transition is set between setResult and finish, so it applies to this activity's
            // exit.
            overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
            finish()
        } catch (ex: Exception) {
            // Any JSON or number error is logged and shown. The activity stays open and no result
            // is set.
            ex.printStackTrace()
            hideProgressDialog()
            ProjectUtils.showLog(TAG, "" + ex.message)
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
        }
    }

    /**
     * Opens the system content picker for slot 1. The result goes to myLauncher1, which ties the
     * chosen file to the first document.
     */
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
            // If launching fails, a permission message is shown and the app's details settings
            // page is opened.
            ProjectUtils.showLong(mContext, getString(R.string.please_give_permission))
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * Opens the same picker for slot 2 and routes the result to myLauncher2.
     */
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

    /**
     * Handles the storage permission requests made from onClick with codes 1 and 2. A grant opens
     * the matching picker; a denial shows a dialog whose positive action checks again and opens
     * the picker if the permission is now present.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                var permissionFlag = true
                // An empty result array, as delivered for a cancelled request, counts as denied,
                // just like an explicit refusal.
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
                // Code 2 mirrors code 1 but reopens the payslip picker.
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
     * A Person shows the name, pincode and person email rows and hides the company rows. A company
     * shows company name and address and hides the person rows. Rows not listed here stay visible
     * in both cases.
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
     * On confirmation the activity returns RESULT_OK with the original getFeePayerJson text
     * unchanged, which is empty when no record was passed in. Declining only dismisses the dialog.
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

