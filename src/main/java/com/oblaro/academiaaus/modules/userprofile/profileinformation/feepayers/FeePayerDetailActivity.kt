/*
 * Shows the details of one fee payer, passed in through the intent extra "selected_data", and
 * offers that payer's first stored document for download. Control runs from onCreate to
 * initialize, which sets up the toolbar, translated labels and an analytics event, then to
 * setData, which fills the value fields and calls populateDocument to load the document list from
 * the server. documentId and documentName are shared state: populateDocument sets them, and
 * callAPIWithPermission reads them when the document row is clicked. Request code 100 links the
 * storage permission check to onRequestPermissionsResult, which resumes the download.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FeePayerDetailBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.FeePayerDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.io.File
import java.util.HashMap

class FeePayerDetailActivity : BaseActivity() {
    private val TAG = "FeePayerDetailActivity"
    var binding: FeePayerDetailBinding? = null

    private var mContext: Context? = null
    var feePayerDto: FeePayerDto? = null
    /**
     * Shows "-" until setData replaces it with the home or work email, depending on the payer
     * type.
     */
    var emailId: String = "-"
    var fee_payer_id = ""
    /**
     * Both stay empty until populateDocument finds a document. The click listener that reads them
     * is attached only after they are set.
     */
    var documentId = ""
    var documentName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeePayerDetailBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        ProjectUtils.showLog(TAG, "onCreate")

        mContext = this

        initialize()

        //region get data from intent
        val intent = intent
        // On API 33 and later the typed overload is used. Either branch leads to the !! at
        // setData, so the screen throws if the extra is missing.
        feePayerDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selected_data", FeePayerDto::class.java)!!
        } else {
            intent.getSerializableExtra("selected_data") as FeePayerDto?
        }


        setData(feePayerDto!!)
        //endregion
    }

    private fun initialize() {
        // The translated "fee payers" string is uppercased for the toolbar title.
        binding!!.includeTB.groupToolbar.title = getString(R.string.fee_payers).uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The primary theme colour is applied to the toolbar only when Flags.COLOR_FLAG is set.
        if (Flags.COLOR_FLAG) setScreenThemeColor(
            R.color.colorPrimary, binding!!.includeTB.groupToolbar
        )

        // region set label as per selected language
        binding!!.tvFeePayerName1.text = translationManager.feePayerNameKey
        // Each left-hand label comes from translationManager, so it follows the selected language.
        // The values filled in setData are not translated.
        binding!!.tvFeePayerType1.text = translationManager.feePayerTypeKey
        binding!!.tvEmailId1.text = translationManager.emailIdKey
        binding!!.tvWorkTelephone1.text = translationManager.telephoneWorkKey
        binding!!.tvMobileNumber1.text = translationManager.mobileNumberKey
        binding!!.tvAddress1.text = translationManager.addressKey
        binding!!.tvCheckCredit1.text = translationManager.consentToCheckCreditKey
        binding!!.tvDocument1.text = translationManager.documentsKey
        // endregion

        firebaseEventLog("FEE_PAYER_VIEW")
    }

    private fun setData(feePayerDto: FeePayerDto) {
        val salutation = ProjectUtils.getCorrectedString(feePayerDto.salutation)
        val feePayerName = ProjectUtils.getCorrectedString(feePayerDto.payerName)
        binding!!.tvFeePayerName.text = "$salutation $feePayerName"

        val payerType = ProjectUtils.getCorrectedString(feePayerDto.payerType)
        binding!!.tvFeePayerType.text = payerType

        // The match ignores case, so "PERSON" or "person" picks emailHome. Any other type,
        // including an empty one, uses emailWork.
        if (payerType.equals("Person", ignoreCase = true)) {
            emailId = ProjectUtils.getCorrectedString(feePayerDto.emailHome)
        } else {
            emailId = ProjectUtils.getCorrectedString(feePayerDto.emailWork)
        }
        binding!!.tvEmailId.text = emailId

        val workTelephone = ProjectUtils.getCorrectedString(feePayerDto.workTelephone)
        // Comparing to "" with ignoreCase is a plain emptiness test. An empty work telephone shows
        // "-", but the mobile number below has no such fallback.
        if (!workTelephone.equals("", ignoreCase = true)) {
            binding!!.tvWorkTelephone.text = workTelephone
        }else{
            binding!!.tvWorkTelephone.text = "-"
        }

        val mobileNumber = ProjectUtils.getCorrectedString(feePayerDto.mobileNumber)
        binding!!.tvMobileNumber.text = mobileNumber

        val address = ProjectUtils.getCorrectedString(feePayerDto.address)
        if (!address.equals("", ignoreCase = true)) {
            binding!!.tvAddress.text = address
        }else{
            binding!!.tvAddress.text = "-"
        }

        val feePayerConsentToCreditCheck = feePayerDto.feePayerConsentToCreditCheck
        // The consent flag is shown as fixed English "Yes"/"No", not through translationManager.
        if (feePayerConsentToCreditCheck) {
            binding!!.tvCheckCredit.text = "Yes"
        } else {
            binding!!.tvCheckCredit.text = "No"
        }

        //getData from API (documents)
        fee_payer_id = feePayerDto.id.toString()
        // The document lookup runs only after every text field is filled, so the details appear
        // even if the request fails.
        populateDocument(fee_payer_id)
    }

    private fun populateDocument(id: String) {
        val networkCalls = NetworkCalls(
            mContext
        )
        // These are sent as request parameters. The query is keyed by the payer id and asks for
        // page 1 starting at 0.
        val constraints = HashMap<String, String>()
        constraints["feePayerDetailId"] = id
        constraints["page"] = "1"
        constraints["start"] = "0"
        constraints["limit"] = "-1"

        val sURL = "https://portal.example/rest/feePayerDetail/findFeePayerDocumentsByFeePayerId"
        networkCalls.getResponseWithGetMethod(
            mContext,
            sURL,
            true,
            constraints
        ) { sStatus, message, result ->
            if (sStatus) {
                try {
                    // Any parse problem, such as a missing key or a non-object body, falls through
                    // to the catch and shows a generic error toast.
                    val jsonObject = JSONObject(result.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    // Only the first element is used even when several documents come back. An
                    // empty array hides the document row.
                    if (jsonArray.length() > 0) {
                        val obj = jsonArray.optJSONObject(0)
                        documentName =
                            ProjectUtils.getCorrectedString(obj.getString("documentName"))
                        documentId = ProjectUtils.getCorrectedString(obj.getString("documentId"))
                        binding!!.llDocument.visibility = View.VISIBLE
                        binding!!.tvAttachment.text = documentName
                        // The icon is chosen from the document name, for example by its extension.
                        binding!!.ivAttachment.setImageResource(
                            ProjectUtils.showDocIcon(
                                documentName
                            )
                        )
                        binding!!.llDocument.setOnClickListener{
                            // On Android 10 and later the download starts with no storage
                            // permission check. Earlier versions check the permission with request
                            // code 100. If it is not yet granted, nothing happens here, and
                            // onRequestPermissionsResult continues the flow.
                            if (ProjectUtils.hasAndroid10()) {
                                callAPIWithPermission()
                            } else if (ProjectUtils.hasPermissionInManifest(
                                    this, 100, ScopedStorageHelper.permissionReadAndWrite
                                )
                            ) {
                                callAPIWithPermission()
                            }
                        }
                    } else {
                        binding!!.llDocument.visibility = View.GONE
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.showError(
                        mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                }
            } else {
                // A failed request is only logged, so the document row keeps whatever visibility
                // the layout gives it.
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun callAPIWithPermission() {
        // Connectivity is checked first so that no progress dialog is shown while offline.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            // The download address is the fixed path with the document id appended, for example id
            // 42 gives ".../downloadFile/42".
            val documentURL = "https://portal.example/rest/documents/downloadFile/" + documentId
            showProgressDialog(mContext)
            // The file is saved under the "FeePayer" folder with the document's name. Both
            // listener callbacks hide the progress dialog opened just above.
            DownloadFileFromURLTask(mContext!!, documentURL, "FeePayer", documentName,
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                        ToastHelper.showSuccess(
                            mContext, getString(R.string.text_success),
                            getString(R.string.file_downloaded_successfully) + path
                        )
                        // The file is opened after the success toast, which includes the saved
                        // path.
                        openFile(File(path), mContext)
                    }

                    override fun onFailure(message: String) {
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), message)
                        firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                    }
                }).execute()
        } else {
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 100 is handled, and only the first grant result is checked.
            100 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callAPIWithPermission()
            } else {
                // On denial, a dialog explains why the permission is needed. Its positive button
                // runs the permission check again and downloads if granted, and its negative
                // button only closes the dialog.
                ProjectUtils.showDialog(
                    mContext,
                    getString(R.string.app_name),
                    getString(R.string.allow_all_permissions),
                    { d, i ->
                        d.dismiss()
                        if (ProjectUtils.hasPermissionInManifest(
                                this,
                                100,
                                ScopedStorageHelper.permissionReadAndWrite
                            )
                        ) callAPIWithPermission()
                    },
                    { d, i ->
                        d.dismiss()
                    }, false
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Refresh has no use on this read-only screen. Returning true keeps the rest of the menu
        // visible.
        menu.findItem(R.id.refresh).isVisible = false //hide refresh option
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation goes through onBackPressed, so it gets the same slide-out animation.
            android.R.id.home -> onBackPressed()

            R.id.dashboardMenu -> {
                val intentDashboard = Intent(this, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK leaves the dashboard as the only activity in a fresh
                // task, and finish closes this screen as well.
                intentDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intentDashboard)
                finish()
            }
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide animation is set after super.onBackPressed. finish then makes sure the
        // activity closes even if the superclass did not.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
