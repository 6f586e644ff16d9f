/*
 * Shows the re-registration terms screen, where the user reviews fee plan documents, ticks three
 * confirmations and submits the registration. On start it reads the payment plan, fee payer and
 * medical JSON, and two consent flags from the intent. It then fetches the documents for the
 * stored feePlanId and fills two lists from the same rows. Tapping a document stores its id and
 * file name in fields that the download step reads, then downloads and opens the file. The
 * complete button turns one JSON object per payment plan entry into an array, asks for
 * confirmation and posts it; on success it clears some preferences and restarts at the dashboard.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.RegistrationTermConditionBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.reregistration.mainscreen.Adapters.TCDocumentAdapter
import com.oblaro.academiaaus.modules.reregistration.mainscreen.Models.TCDocumentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class TermAndConditionActivity : BaseActivity() {
    private val TAG = "POPIActivity"
    private var mContext: Context? = null
    var binding: RegistrationTermConditionBinding? = null
    /**
     * Counts the ticked confirmation boxes: each checkbox listener adds one when ticked and
     * removes one when unticked, so ticking cb1 and cb2 gives 2, and ticking cb3 as well gives 3.
     */
    var count = 0
    /**
     * Filled in server row order, so a click position in lvDocumentWithText indexes straight into
     * this list; tcDocumentTextList holds the matching names for lvText.
     */
    private var tcDocumentList: ArrayList<TCDocumentDto>? = null
    var tcDocumentTextList: ArrayList<String>? = null
    var tcDocumentAdapter: TCDocumentAdapter? = null
    /**
     * Set by the document click handler and read by callAPIWithPermission, so they always describe
     * the most recently tapped document.
     */
    var documentID = ""
    var documentName = ""
    /**
     * Maps fee plan id to fee rule id; each entry becomes one object in the submitted array.
     */
    var paymentPlanList: HashMap<Int, Int>? = null
    /**
     * Hold JSON text from the intent; an empty string is sent as JSON null instead of an object.
     */
    var feePayerJson = ""
    var medicalDetailsJson = ""
    /**
     * Default to true, matching the default used when the intent omits these extras.
     */
    var isNewsletters = true
    var isSocialMedia = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "OnCreate start")
        mContext = this@TermAndConditionActivity
        binding = RegistrationTermConditionBinding.inflate(layoutInflater)
        // The binding must exist before initialize and getDocuments run, since both dereference it
        // with !!.
        setContentView(binding!!.root)
        initialize()
        getDocuments()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.setTitle(translationManager.paymentTermDocumentsKey)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG) {
            val groupToolbar: Toolbar = binding!!.includeTB.groupToolbar
            setScreenThemeColor(R.color.colorReregistration, groupToolbar)
        }
        binding!!.tv1.setText(translationManager.iConfirmTermsAndConditionsKey)
        binding!!.tv2.setText(translationManager.iConfirmMedicalDetailsKey)
        binding!!.tv3.setText(translationManager.iConfirmFeePayerDetailsKey)
        binding!!.btnComplete.setText(translationManager.completeKey)
        
        val i = intent
        // The caller must supply Fee_Payer and Medical_Details as strings, because the casts to
        // non-null String throw if either extra is absent.
        paymentPlanList = i.getSerializableExtra("Payment_Plan") as HashMap<Int, Int>?
        feePayerJson = i.getSerializableExtra("Fee_Payer") as String
        medicalDetailsJson = i.getSerializableExtra("Medical_Details") as String
        isNewsletters = i.getBooleanExtra("isNewsLetters",true)
        isSocialMedia = i.getBooleanExtra("isSocialMedia",true)

        // Clicks reach this activity's onClick override, which handles only btnComplete.
        binding!!.btnComplete.setOnClickListener(this)
        // The complete button is enabled only when all three confirmations are checked
        binding!!.cb1.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    binding!!.cb1.isChecked = true
                    count++
                }else {
                    binding!!.cb1.isChecked = false
                    count--
                }
                // Re-evaluated after every toggle, so unticking any box while all three are ticked
                // drops count to 2 and disables the button again.
                if (count == 3){
                    buttonEnable(true)
                }else {
                    buttonEnable(false)
                }
            }
        })
        binding!!.cb2.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    binding!!.cb2.isChecked = true
                    count++
                }else {
                    binding!!.cb2.isChecked = false
                    count--
                }
                if (count == 3){
                    buttonEnable(true)
                }else {
                    buttonEnable(false)
                }
            }
        })
        binding!!.cb3.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked){
                    binding!!.cb3.isChecked = true
                    count++
                }else {
                    binding!!.cb3.isChecked = false
                    count--
                }
                if (count == 3){
                    buttonEnable(true)
                }else {
                    buttonEnable(false)
                }
            }
        })
    }
    
    /**
     * Sends a GET with the feePlanId from shared preferences and, on success, builds both document
     * lists and the click handler from the "rows" array.
     */
    private fun getDocuments() {
        val strFeePlanId =
            sharedPrefrenceManager.getStringValue("feePlanId")
                .toString()
        val strUrl = "https://academia.example/rest/FeePlanDocumentResource/findAllFeePlanDocumentByFeePlanId"
        val mNetworkCall = NetworkCalls(mContext)

        val params = HashMap<String, String>()
        params["feePlanId"] = strFeePlanId
        mNetworkCall.getResponseWithGetMethod(
            mContext,
            strUrl,
            true,
            params
        ) { status, message, response ->
            if (status) {
                try {
                    val rootObject = JSONObject(response.toString())
                    // A missing "rows" key and an empty array both hide the two lists through
                    // checkEmpty(true).
                    if (rootObject.has("rows")) {
                        val documentArray = rootObject.getJSONArray("rows")
                        if (documentArray.length() > 0) {
                            checkEmpty(false)
                            tcDocumentList = ArrayList()
                            tcDocumentTextList = ArrayList()
                            // Adds to both lists in the same pass, so index i refers to the same
                            // document in each.
                            for (i in 0 until documentArray.length()) {
                                val docObject = documentArray.getJSONObject(i)
                                val tcDocument = TCDocumentDto(
                                    docObject.optString("documentName"),
                                    docObject.optString("documentId"),
                                    docObject.optString("path")
                                )
                                tcDocumentList!!.add(tcDocument)
                                // optString returns an empty string for a missing key, so a row
                                // without documentName still adds an entry.
                                tcDocumentTextList!!.add(docObject.optString("documentName")!!)
                            }

                            tcDocumentAdapter = TCDocumentAdapter(mContext!!, tcDocumentList!!)
                            binding!!.lvDocumentWithText.adapter = tcDocumentAdapter
                            // Shows only the names, each drawn with the document_with_dot layout.
                            val doc_with_dot_adapter = ArrayAdapter<String>(mContext!!, R.layout.document_with_dot, R.id.tvDocName, tcDocumentTextList!!)
                            binding!!.lvText.adapter = doc_with_dot_adapter

                            binding!!.lvDocumentWithText.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
                                val documentObject = tcDocumentList!![i]
                                documentID = documentObject.documentId.toString()
                                val documentPath = documentObject.documentPath
                                // A document with an empty path is ignored and nothing is
                                // downloaded.
                                if (!documentPath!!.equals("", ignoreCase = true)) {
                                    // Takes the text after the last slash as the file name, e.g.
                                    // "docs/Fee Terms.pdf" gives "Fee_Terms.pdf" once spaces
                                    // become underscores; a path without a slash gives lastIndexOf
                                    // -1, so the whole path is used.
                                    documentName = documentPath.substring(documentPath.lastIndexOf("/") + 1).trim()
                                    if (documentName.contains(" ")) {
                                        documentName = documentName.replace(" ", "_")
                                    }
                                    // On Android 10 and later the download starts directly; on
                                    // older versions it starts only when hasPermissionInManifest
                                    // returns true for the read and write permissions with request
                                    // code 100.
                                    if (ProjectUtils.hasAndroid10()) {
                                        callAPIWithPermission()
                                    } else {
                                        if (ProjectUtils.hasPermissionInManifest(this@TermAndConditionActivity, 100, ScopedStorageHelper.getPermissionReadAndWrite())) {
                                            callAPIWithPermission()
                                        }
                                    }
                                }
                            }
                        } else {
                            checkEmpty(true)
                        }
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Downloads the file for documentID under the name documentName; the progress dialog is shown
     * first and hidden in both callbacks.
     */
    private fun callAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(this)) {
            val url = "https://academia.example/rest/documents/downloadFile/" + documentID
            showProgressDialog(mContext)
            DownloadFileFromURLTask(mContext!!, url, "Registration Document", documentName,
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.file_downloaded_successfully) + path)
                        // Opens the saved file straight away from the path the download task
                        // reports.
                        openFile(File(path), mContext)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showError(mContext, getString(R.string.text_error), error)
                        firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                    }
                }).execute()
        } else {
            // Without a connection only an error toast is shown and no dialog or download starts.
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.please_check_your_network_connection))
        }
    }

    /**
     * Builds the registration array from the intent data and preferences, then asks for
     * confirmation before sending it.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v!!.id == R.id.btnComplete){
            val mNetworkCall = NetworkCalls(mContext)

            val mJsonArray = JSONArray()
            try {
                // A null map, a non-numeric studentId or invalid fee payer or medical JSON throws
                // inside this try, and the catch only logs it, so nothing is submitted.
                for ((planId, ruleId) in paymentPlanList!!) {
                    val json = JSONObject()
                    json.put("feePlanId", planId)
                    // A rule id of zero or below is sent as 0, so a rule id of -1 becomes 0.
                    if (ruleId > 0){
                        json.put("feeRuleId", ruleId)
                    }else{
                        json.put("feeRuleId", 0)
                    }
                    json.put("studentId", mNetworkCall.studentId.toInt())
                    json.put("nextPBSId", sharedPrefrenceManager.nextProgramBatchSeatTypeConfigId)
                    json.put("whetherStudentContinueInNAY", true)

                    if (!feePayerJson.equals("")){
                        json.put("wsFeePayerDetail",JSONObject(feePayerJson))
                    } else json.put("wsFeePayerDetail",JSONObject.NULL)
                    if (!medicalDetailsJson.equals("")){
                        json.put("wsMedicalDetails",JSONObject(medicalDetailsJson))
                    } else json.put("wsMedicalDetails",JSONObject.NULL)

                    // These sibling, bursary and staff-child flags are always sent as false from
                    // this screen.
                    json.put("forNextYearHaveSibiling", false)
                    json.put("currentYearBursary", false)
                    json.put("nextYearBursary", false)
                    json.put("whetherFeePayerDetailsUpdated", sharedPrefrenceManager.getBooleanValue("isFeePayerUpdate"))
                    json.put("whetherAdvtechStaffChild", false)
                    json.put("whetherAllowedPhotoForYearBookAndNewsletter",isNewsletters)
                    json.put("whetherAllowedPhotoForSocialMedia",isSocialMedia)

                    mJsonArray.put(json)
                }

                ProjectUtils.showLog(TAG, ""+mJsonArray)
                // The array is captured by the positive button, so it is posted only if the user
                // confirms; the negative button just closes the dialog.
                ProjectUtils.showDialog(mContext, "", getString(R.string.registration_confirmation_message), { dialog, which ->
                    dialog.dismiss()
                    submitRegistrationForm(mJsonArray)
                }, { dialog, which -> dialog.dismiss() }, false)
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, ""+e.message)
            }
        }
    }

    /**
     * Posts the array and reads the "response" field of the reply: "0" shows an already-submitted
     * warning, and any other value counts as success.
     */
    private fun submitRegistrationForm(optionsList:JSONArray) {
        val strUrl = "https://academia.example/rest/gradePaymentTermsResource/create"
        val mNetworkCall = NetworkCalls(mContext)
        mNetworkCall.getResponseWithPostJSONArrayMethod(mContext, strUrl, true, optionsList
        ) { status, message, response ->
            if (status) {
                val responseString = JSONObject(response.toString()).optString("response")
                if (!responseString.equals("0", ignoreCase = true)) {
                    ToastHelper.showSuccess(mContext, getString(R.string.text_success), translationManager.successfulRegistrationKey)
                    // These three preference keys are cleared only after a successful submission.
                    sharedPrefrenceManager.clearPreferences("time_in_long")
                    sharedPrefrenceManager.clearPreferences("IsCurrentTerm")
                    sharedPrefrenceManager.clearPreferences("isFeePayerUpdate")
                    val intent = Intent(mContext, DashboardActivity::class.java)
                    // CLEAR_TASK with NEW_TASK removes the existing activity stack, so back from
                    // the dashboard cannot return to this flow.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                } else {
                    ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.already_submitted))
                }
            } else {
                ToastHelper.showError(mContext, getString(R.string.text_error), message)
            }
        }
    }

    /**
     * Shows or hides both document lists together.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.lvDocumentWithText.visibility = View.GONE
            binding!!.lvText.visibility = View.GONE
        } else {
            binding!!.lvDocumentWithText.visibility = View.VISIBLE
            binding!!.lvText.visibility = View.VISIBLE
        }
    }

    /**
     * Passing true enables the button with the active background; false disables it and applies
     * the disabled background.
     */
    fun buttonEnable(isEmpty: Boolean){
        if (isEmpty){
            binding!!.btnComplete.isEnabled = true
            binding!!.btnComplete.setBackgroundResource(R.drawable.bg_submit)
        }else {
            binding!!.btnComplete.isEnabled = false
            binding!!.btnComplete.setBackgroundResource(R.drawable.bg_submit_disable)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed, so it gets the same slide animation and
        // finish.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Hides the refresh, dashboard and notification items in the menu set up by the superclass
        // call.
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        menu.findItem(R.id.notificationRL).isVisible = false
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the reverse slide animation and finishes this screen after the default back
        // handling.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
