/*
 * Builds and submits a general service request for the signed-in student or parent. Loading is a
 * chain: the requester profile is fetched first, its success starts the category fetch, choosing a
 * category fetches its request types, and choosing a type fetches the setting that holds the
 * default assignee and the mandatory document rules. Mandatory and voluntary documents are
 * attached through two dialog activities, and their results are written into shared lists.
 * `tempList` records which mandatory rows have an upload, so onClick can refuse submission until
 * every rule is covered. submitRequestDetails then posts one JSON body built from the stored
 * setting, both document lists and the selected ids.
 */
package com.oblaro.academiaaus.modules.myrequest.general

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.GeneralRequestAddActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.general.adapters.GRVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.others.adapters.MandatoryDocumentsAddAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.MandatoryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements RemoveItem so the mandatory-documents adapter can report a removed upload back
 * through onClickRemove. Many fields are written by one network callback and read later by
 * listeners, launchers and the submit path, so their values depend on how far the loading chain
 * has run.
 */
class AddGeneralRequestActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {

    /**
     * Assigned in onCreate before any other method runs. All later access uses `!!` and relies on
     * that order.
     */
    var binding: GeneralRequestAddActivityBinding? = null
    /**
     * Null until the requester response has been parsed. If the dialog opens before then, it shows
     * only the labels and no values.
     */
    var requesterDetailsDto: RequesterDetailsDto? = null
    var requestCategoryAdapter: ParentAdapter? = null
    /**
     * Index 0 always holds a "Select" placeholder with id 0. This lets a spinner position be used
     * directly as a list index, and it lets position 0 mean that nothing has been chosen.
     */
    var requestCategoryList: ArrayList<ParentDto>? = null
    private lateinit var mContext: Context
    /**
     * Id of the selected category, or 0 for the placeholder. It is sent as
     * `freeFormRequestCategoryId` in the submitted `detail` object.
     */
    var requestCategoryId: Int = 0
    var requestTypeAdapter: ParentAdapter? = null
    var requestTypeList: ArrayList<ParentDto>? = null
    /**
     * Id of the selected request type, or 0 for the placeholder. It is sent as
     * `freeFormRequestTypeId` in the submitted `detail` object.
     */
    var requestTypeId: Int = 0
    /**
     * Full settings response for the chosen type. Its top-level "id" becomes
     * `serviceRequestSetting.id` on submit. It is assigned before documentMandatoryList in the
     * same callback, so it is already set whenever the submit branch is reached.
     */
    var getJsonData: JSONObject? = null
    /**
     * One entry per document rule of the chosen type, created with an empty path. A path is filled
     * in when its upload returns and cleared again by onClickRemove.
     */
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    /**
     * Row tapped in the mandatory list, stored before the dialog is launched, because the launcher
     * callback receives only the result and not which row it belongs to.
     */
    var position: Int = 0
    /**
     * The item at `position`, kept by reference. The launcher changes this object and writes it
     * back at that index.
     */
    var list: MandatoryDocumentDto? = null
    var grVoluntaryDocumentsAdapter: GRVoluntaryDocumentsAdapter? = null
    /**
     * Voluntary uploads in the order they were added. updateIcon limits this list by disabling the
     * add button once it holds five entries.
     */
    var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList<VoluntaryDocumentDto>()

    /**
     * Each mandatory item that currently has an upload, held once per item. onClick compares its
     * size with documentMandatoryList to decide whether every rule is covered.
     */
    var tempList = ArrayList<MandatoryDocumentDto>()

    private val TAG = "AddGeneralRequestActivity"
    /**
     * Inflates the binding and sets the content view before initialize, because initialize and
     * every later step reach views through `binding`. The request chain starts right after
     * initialize.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GeneralRequestAddActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()
        populateRequesterContent()
    }

    /**
     * Sets up the toolbar, routes clicks from the requester row, the add icon and the submit
     * button to onClick, and replaces static labels with text from the translation manager.
     */
    private fun initialize() {
        binding!!.includeTB.groupToolbar.setTitle("GENERAL REQUEST")
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val supportActionBar = supportActionBar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The theme colour is applied only when the global flag is on. Otherwise the toolbar keeps
        // its layout styling.
        if (Flags.COLOR_FLAG == true) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)

        binding!!.tvRequesterDetails1.setText(getTranslationManager().requesterDetailsKey)
        binding!!.tvRequestAssignedTo1.setText(getTranslationManager().assignedToKey)
        binding!!.tvRequestCategory1.setText(getTranslationManager().requestCategoryKey)
        binding!!.tvRequestType1.setText(getTranslationManager().requestTypeKey)
        binding!!.tvRequestReason1.setText(getTranslationManager().requestReasonRemarkKey)
        binding!!.tvMandatory.setText(getTranslationManager().mandatoryDocumentsKey)
        binding!!.tvVoluntory.setText(getTranslationManager().voluntaryDocumentKey)
    }

    /**
     * Requests the requester profile for the stored student id. The progress dialog opened here
     * stays up through the category request too. The failure branches below close it themselves,
     * because on failure the category request never starts.
     */
    private fun populateRequesterContent() {
        var networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        // Appending "" turns the id into the String that the parameter map requires.
        hashMap["id"] = networkCalls.studentId.toString() + ""
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(mContext, "https://portal.example/rest/serviceRequest/findStudentRequesterDetails", false, hashMap, { bool, responseMessage, any ->
            if (bool) {
                try {
                    val jSONObject = JSONObject(any.toString())
                    requesterDetailsDto = RequesterDetailsDto()
                    val optString = jSONObject.optString("printName")
                    val optString2 = jSONObject.optString("mobileNumber")
                    val optString4 = jSONObject.optString("emailId")
                    binding!!.tvRequesterName.setText(ProjectUtils.getCorrectedString(optString))

                    requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(optString))
                    requesterDetailsDto!!.setMobileNumber(ProjectUtils.getCorrectedString(optString2))
                    requesterDetailsDto!!.setEmailId(ProjectUtils.getCorrectedString(optString4))
                    // org.json's isNull(0) is true when the array is empty or its first value is
                    // null, so the name suffix is added only when a first code exists. Every pass
                    // reads element 0, so for printName N and codes [C, D] the stored name becomes
                    // "N(C)".
                    val optJSONArray = jSONObject.optJSONArray("admissionCodes")
                    if (optJSONArray != null && !optJSONArray.isNull(0)) {
                        val length = optJSONArray.length()
                        for (i in 0 until length) {
                            val string = optJSONArray[0] as String
                            requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString("$optString($string)"))
                        }
                    }
                    // As with the codes, only element 0 is used. For ["P1", "P2"] the stored
                    // program is "P1", and an empty or missing array leaves it unset.
                    val optJSONArray2 = jSONObject.optJSONArray("programs")
                    if (optJSONArray2 != null && optJSONArray2.length() > 0) {
                        val length2 = optJSONArray2.length()
                        for (i in 0 until length2) {
                            val string2 = optJSONArray2[0] as String
                            requesterDetailsDto!!.setProgram(ProjectUtils.getCorrectedString(string2))
                        }
                    }
                    // Batch follows the same rule: only the first entry is kept, and it is skipped
                    // when the array is missing or empty.
                    val optJSONArray3 = jSONObject.optJSONArray("batches")
                    if (optJSONArray3 != null && optJSONArray3.length() > 0) {
                        val length3 = optJSONArray3.length()
                        for (i in 0 until length3) {
                            val string3 = optJSONArray3[0] as String
                            requesterDetailsDto!!.setBatch(ProjectUtils.getCorrectedString(string3))
                        }
                    }
                    // Categories are requested only after the requester data has been parsed. A
                    // requester failure leaves the category spinner empty.
                    populateRequestCategory()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, e.message.toString() + "")
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, responseMessage)
            }
        })
    }

    /**
     * Loads every request category into the spinner with the paging values shown, and installs the
     * selection listener that drives the type request.
     */
    private fun populateRequestCategory() {
        var networkCalls = NetworkCalls(mContext)
        var hashMap = HashMap<String, String?>()
        hashMap["page"] = ("1")
        hashMap["start"] = ("0")
        hashMap["limit"] = ("-1")
        networkCalls.getResponseWithGetMethod(mContext, "https://portal.example/rest/freeFormRequestCategoryResource/findAll", false, hashMap, { bool, responseMessage, any ->
            hideProgressDialog()
            if (bool) {
                try {
                    // A missing "whatever" array throws JSONException. The catch below then logs
                    // the error and passes false to disableSpinner2.
                    val jSONArray = JSONObject(any.toString()).getJSONArray("whatever")
                    if (jSONArray.length() > 0) {
                        // disableSpinner2 is called with true only when categories arrived, and
                        // with false on an empty, failed or unparsable response.
                        ProjectUtils.disableSpinner2(binding!!.spnRequestCategory,true)
                        requestCategoryList = ArrayList<ParentDto>()
                        (requestCategoryList as ArrayList<ParentDto>).add(ParentDto(0, "Select"))
                        val length = jSONArray.length()
                        for (i in 0..<length) {
                            val optJSONObject = jSONArray.optJSONObject(i)
                            // optInt and optString return 0 and "" for missing fields. A malformed
                            // entry therefore still produces a row instead of throwing, unless the
                            // element itself is not an object.
                            val optInt = optJSONObject.optInt("id")
                            val optString = optJSONObject.optString("value")
                            (requestCategoryList as ArrayList<ParentDto>).add(ParentDto(optInt, optString))
                        }
                        requestCategoryAdapter = ParentAdapter(mContext, requestCategoryList)
                        binding!!.spnRequestCategory.setAdapter(requestCategoryAdapter)
                        requestCategoryAdapter!!.notifyDataSetChanged()

                        // Any category choice, the placeholder included, clears the current type
                        // list and hides the mandatory section, so a type or document set from the
                        // previous category cannot carry over.
                        binding!!.spnRequestCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
                                ProjectUtils.hideKeyboard(this@AddGeneralRequestActivity)
                                val parentDto: ParentDto = requestCategoryList!!.get(i)
                                requestCategoryId = parentDto.getId()
                                // Types are fetched only for a real category. Choosing position 0
                                // just clears them.
                                if (i != 0) {
                                    populateType(requestCategoryId.toString() + "")
                                }
                                // populateType answers asynchronously, so this clearing runs
                                // first. Its response later replaces requestTypeList with a new
                                // list and adapter.
                                if (requestTypeList != null) {
                                    requestTypeList!!.clear()
                                    binding!!.spnRequestType.setSelection(0)
                                    requestTypeAdapter!!.notifyDataSetChanged()
                                    ProjectUtils.disableSpinner2(binding!!.spnRequestType,false)
                                    binding!!.llMandatoryDoc.setVisibility(View.GONE)
                                }
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                        }
                    } else if (requestCategoryList != null) {
                        requestCategoryList!!.clear()
                        binding!!.spnRequestCategory.setSelection(0)
                        requestCategoryAdapter!!.notifyDataSetChanged()
                        ProjectUtils.disableSpinner2(binding!!.spnRequestCategory,false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString() + "")
                    ProjectUtils.disableSpinner2(binding!!.spnRequestCategory,false)
                }
            } else {
                ProjectUtils.showLog(TAG, responseMessage)
                ProjectUtils.disableSpinner2(binding!!.spnRequestCategory,false)
            }
        })
    }

    /**
     * Fetches the request types for one category, filtered by location, portal and program ids
     * held in NetworkCalls. The response is built into the type spinner in the same way as the
     * categories.
     */
    fun populateType(categoryId: String) {
        var networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String?>()
        hashMap["serviceRequestCategory"] = ("STUDENT_REQUEST")
        hashMap["academyLocationId"] = (networkCalls.academyLocationId.toString() + "")
        hashMap["freeFormRequestCategoryId"] = (categoryId)
        hashMap["portalId"] = (networkCalls.portalId.toString() + "")
        hashMap["programId"] = (networkCalls.programId.toString() + "")
        hashMap["page"] = ("1")
        hashMap["start"] = ("0")
        hashMap["limit"] = ("-1")
        networkCalls.getResponseWithGetMethod(mContext, "https://portal.example/rest/freeFormServiceRequestSetting/findByFreeFormRequestCategory", true, hashMap, { bool, responseMessage, any ->
            if (bool) {
                try {
                    val jSONArray = JSONObject(any.toString()).getJSONArray("whatever")
                    if (jSONArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding!!.spnRequestType,true)
                        requestTypeList = ArrayList<ParentDto>()
                        requestTypeList!!.add(ParentDto(0, "Select"))
                        val length = jSONArray.length()
                        for (i in 0..<length) {
                            val optJSONObject = jSONArray.optJSONObject(i)
                            val optInt = optJSONObject.optInt("id")
                            val optString = optJSONObject.optString("value")
                            requestTypeList!!.add(ParentDto(optInt, optString))
                        }
                        requestTypeAdapter = ParentAdapter(mContext, requestTypeList)
                        binding!!.spnRequestType.setAdapter(requestTypeAdapter)
                        requestTypeAdapter!!.notifyDataSetChanged()
                        // Picking a type replaces the mandatory rules. The GONE below runs before
                        // the asynchronous response, and populateMandatoryDocument shows the
                        // section again only when rules exist.
                        binding!!.spnRequestType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
                                ProjectUtils.hideKeyboard(this@AddGeneralRequestActivity)
                                val parentDto: ParentDto = requestTypeList!!.get(i)
                                requestTypeId = parentDto.getId()
                                if (i != 0) {
                                    populateMandatoryDocument(requestTypeId.toString() + "")
                                }
                                binding!!.llMandatoryDoc.setVisibility(View.GONE)
                            }

                            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                        }
                    } else if (requestTypeList != null) {
                        requestTypeList!!.clear()
                        binding!!.spnRequestType.setSelection(0)
                        requestTypeAdapter!!.notifyDataSetChanged()
                        ProjectUtils.disableSpinner2(binding!!.spnRequestType,false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString() + "")
                    ProjectUtils.disableSpinner2(binding!!.spnRequestType,false)
                }
            } else {
                ProjectUtils.disableSpinner2(binding!!.spnRequestType,false)
                ProjectUtils.showLog(TAG, responseMessage)
            }
        })
    }

    /**
     * Fetches the setting for one request type. It stores the whole response in getJsonData, shows
     * the default assignee, and rebuilds documentMandatoryList from `documentRules`.
     */
    fun populateMandatoryDocument(typeId: String) {
        var networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String?>()
        hashMap["serviceRequestCategory"] = ("STUDENT_REQUEST")
        hashMap["academyLocationId"] = (networkCalls.academyLocationId.toString() + "")
        hashMap["freeFormRequestTypeId"] = (typeId)
        hashMap["personId"] = (networkCalls.personId.toString() + "")

        networkCalls.getResponseWithGetMethod(mContext, "https://portal.example/rest/freeFormServiceRequestSetting/findByFreeFormRequest", true, hashMap, { bool, responseMessage, any ->
            if (bool) {
                try {
                    getJsonData = JSONObject(any.toString())
                    // The assignee shows "-" both when the object is absent and when its corrected
                    // value is empty.
                    val optJSONObject = getJsonData!!.optJSONObject("defaultAssignee")
                    if (optJSONObject != null) {
                        val correctedString = ProjectUtils.getCorrectedString(optJSONObject.optString("value"))
                        if (!correctedString.equals("", ignoreCase = true)) {
                            binding!!.tvRequestAssignedTo.setText(correctedString)
                        } else {
                            binding!!.tvRequestAssignedTo.setText("-")
                        }
                    } else {
                        binding!!.tvRequestAssignedTo.setText("-")
                    }
                    val optJSONArray = getJsonData!!.optJSONArray("documentRules")
                    documentMandatoryList = ArrayList<MandatoryDocumentDto>()
                    // Uploads counted for a previously chosen type must not count toward this one,
                    // so the tracker starts empty every time the rules are reloaded.
                    tempList.clear()
                    val length = optJSONArray!!.length()
                    for (i in 0..<length) {
                        val optJSONObject2 = optJSONArray.optJSONObject(i).optJSONObject("documentType")
                        val optInt2 = optJSONObject2!!.optInt("id")
                        val optString2 = optJSONObject2.optString("value")
                        (documentMandatoryList as ArrayList<MandatoryDocumentDto>).add(MandatoryDocumentDto(optInt2, optString2, ""))
                    }
                    // With zero rules the section stays hidden. Both lists then have size 0, so
                    // onClick's coverage check passes without any upload.
                    if (documentMandatoryList == null || documentMandatoryList!!.size <= 0) {
                        binding!!.llMandatoryDoc.setVisibility(View.GONE)
                        return@getResponseWithGetMethod
                    }
                    binding!!.llMandatoryDoc.setVisibility(View.VISIBLE)
                    // The activity is passed as the RemoveItem listener, so removals come back
                    // through onClickRemove.
                    mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this@AddGeneralRequestActivity)
                    binding!!.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
                    // Tapping a row stores its index and item, then opens the upload dialog titled
                    // with that document's name. The result is handled by myMandatoryLauncher.
                    binding!!.lvMandatory.onItemClickListener =
                        AdapterView.OnItemClickListener { adapterView, view, i, j ->
                            position = i
                            list = documentMandatoryList!!.get(position)
                            val title = (documentMandatoryList!!.get(i)).getValue()
                            val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                            intent.putExtra("title", title)
                            myMandatoryLauncher.launch(intent)
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString() + "")
                }
            } else {
                ProjectUtils.showLog(TAG, responseMessage)
            }
        })
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as ActivityResult registration requires.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null) {
                // Any result other than RESULT_OK leaves the tapped row and tempList unchanged.
                if (result.getResultCode() === RESULT_OK) {
                    val data: Intent? = result.data
                    val path = data!!.getStringExtra("path")
                    // The remembered item is updated in place and written back at `position`, so
                    // this callback depends on the values the row-click listener stored just
                    // before launching.
                    list!!.setShowDocName(true)
                    list!!.path = (path)
                    documentMandatoryList!!.set(position, list!!)
                    // The identity check adds each row once. With three rules, uploading row 1
                    // twice leaves tempList at size 1, so the replacement does not count as extra
                    // coverage.
                    if (tempList.none { it === list }) {
                        tempList.add(list!!)
                    }
                    // A new adapter is built over the updated list, so the row shows its document
                    // name.
                    mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList,this )
                    binding!!.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
                    mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
                }
            }
        }

    /**
     * Handles the requester row, the voluntary add icon and the submit button. Submission checks
     * run in order (remark, category, type, mandatory coverage) and stop at the first failure.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        val id = view!!.id
        if (id != R.id.btnSubmit) {
            if (id != R.id.ivAdd) {
                if (id == R.id.rlRequesterDetails) {
                    showRequesterDetailsDialog()
                }
            } else {
                // Opens the voluntary upload dialog. Its result is added through
                // myVoluntaryLauncher.
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }
        } else if (binding!!.etRemark.getText().toString().trim().isEmpty()) {
            ProjectUtils.showLong(mContext, "Please enter "+getTranslationManager().requestReasonRemarkKey)
            binding!!.etRemark.requestFocus()
        } else if (binding!!.spnRequestCategory.selectedItemPosition === 0) {
            ProjectUtils.showLong(mContext, "Please select "+getTranslationManager().requestCategoryKey)
        } else if (binding!!.spnRequestType.selectedItemPosition === 0) {
            ProjectUtils.showLong(mContext, "Please select "+getTranslationManager().requestTypeKey)
        } else if (documentMandatoryList == null || documentMandatoryList!!.size != tempList.size) {
            ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
        } else {
            firebaseEventLog("GENERAL_REQUEST_APPLY")
            // An event is logged and then the stored type setting is passed on, so its "id" can
            // become the setting reference in the body.
            submitRequestDetails(getJsonData!!)
        }
    }

    /**
     * Builds the request body in one pass and posts it. Both the requester and the entry author
     * are the signed-in user id, and one formatted timestamp is used for both the request date and
     * every document's submission date.
     */
    private fun submitRequestDetails(jsonObject: JSONObject) {
        var networkCalls = NetworkCalls(mContext)
        val jSONObject = JSONObject()
        try {
            jSONObject.put("id", JSONObject.NULL)
            jSONObject.put("version", 0)
            val jSONObject2 = JSONObject()
            jSONObject2.put("id", getSharedPrefrenceManager()!!.getUserIDFromKey())
            jSONObject.put("enteredBy", jSONObject2)
            // The requester type is chosen from the stored parent flag.
            if (getSharedPrefrenceManager()!!.isParentStatusFromKey) {
                jSONObject.put("requesterType", "PARENTS")
            } else {
                jSONObject.put("requesterType", "STUDENT")
            }
            val jSONObject3 = JSONObject()
            jSONObject3.put("id", getSharedPrefrenceManager()!!.getUserIDFromKey())
            jSONObject.put("requester", jSONObject3)
            val convertTimestampToDate2 = ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            jSONObject.put("requestDate", convertTimestampToDate2)
            jSONObject.put("remarks", binding!!.etRemark.getText().toString().trim())
            jSONObject.put("comment", "")
            jSONObject.put("isWithdrawn", false)
            // optInt returns 0 when the setting has no "id", so the body is still built in that
            // case.
            val optInt = jsonObject.optInt("id")
            val jSONObject4 = JSONObject()
            jSONObject4.put("id", optInt)
            jSONObject.put("serviceRequestSetting", jSONObject4)
            val jSONArray = JSONArray()
            // Each mandatory item becomes an EXT_DOCUMENT entry with its uploaded path and rule
            // id. With no rules, `documents` is sent as an empty array.
            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    val size = documentMandatoryList!!.size
                    for (i in 0..<size) {
                        val jSONObject5 = JSONObject()
                        jSONObject5.put("isElectronic", true)
                        jSONObject5.put("isInspectionRequired", false)
                        jSONObject5.put("path", (documentMandatoryList!!.get(i)).path)
                        jSONObject5.put("submissionDate", convertTimestampToDate2)
                        jSONObject5.put("type", "EXT_DOCUMENT")
                        val jSONObject7 = JSONObject()
                        jSONObject7.put("id", (documentMandatoryList!!.get(i)).id)
                        jSONObject5.put("documentType", jSONObject7)
                        jSONObject5.put("validTillDate", "")
                        jSONObject5.put("documentNote", "")
                        jSONArray.put(jSONObject5)
                    }
                }
            }
            jSONObject.put("documents", jSONArray)
            val jSONArray2 = JSONArray()
            // Voluntary uploads become DOCUMENT entries with their name and path. An empty list
            // yields an empty `voluntaryDocuments` array.
            if (documentVoluntaryList.size > 0) {
                val size2 = documentVoluntaryList.size
                for (j in 0 until size2) {
                    val jSONObject6 = JSONObject()
                    jSONObject6.put("name", (documentVoluntaryList[j]).value)
                    jSONObject6.put("path", (documentVoluntaryList[j]).path)
                    jSONObject6.put("type", "DOCUMENT")
                    jSONArray2.put(jSONObject6)
                }
            }
            jSONObject.put("voluntaryDocuments", jSONArray2)
            jSONObject.put("followupDetails", JSONObject.NULL)
            jSONObject.put("approvalDetails", JSONObject.NULL)
            jSONObject.put("dueDate", JSONObject.NULL)
            // The `detail` object carries the two spinner ids chosen by the user. Its other fields
            // are sent empty or null.
            val jSONObject8 = JSONObject()
            jSONObject8.put("id", "")
            jSONObject8.put("version", "")
            jSONObject8.put("assignee", JSONObject.NULL)
            jSONObject8.put("freeFormRequestCategoryId", requestCategoryId)
            jSONObject8.put("freeFormRequestTypeId", requestTypeId)
            jSONObject8.put("serviceRequest", JSONObject.NULL)
            jSONObject.put("detail", jSONObject8)
            networkCalls.getResponseWithPostJSONObjectMethod2(mContext, "https://portal.example/rest/freeFormServiceRequest", true, jSONObject, { bool, responseMessage, any ->
                if (bool) {
                    // Success is a positive "response" value. It sets the app-wide update flag and
                    // closes the screen. Any other value shows a generic error and keeps the form
                    // open.
                    if (JSONObject(any.toString()).optInt("response") > 0) {
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success),getString(R.string.general_request_submitted_successfully))
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error),getString(R.string.something_went_wrong))
                    }
                } else {
                    // Server messages have underscores shown as spaces, so "INVALID_REQUEST" is
                    // shown as "INVALID REQUEST".
                    if (responseMessage.contains("_")) {
                        ToastHelper.showError(mContext, getString(R.string.text_error),responseMessage.replace("_", " "))
                    } else {
                        ToastHelper.showError(mContext, getString(R.string.text_error),responseMessage)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showError(mContext, getString(R.string.text_error),getString(R.string.something_went_wrong))
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * On RESULT_OK, adds the returned document name and path as a new voluntary entry, refreshes
     * the add icon for the new count, and rebuilds the list adapter.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null) {
                if (result.getResultCode() === RESULT_OK) {
                    val data: Intent? = result.data
                    val stringExtra = data!!.getStringExtra("path")
                    val stringExtra2 = data.getStringExtra("docName")
                    documentVoluntaryList.add(
                        VoluntaryDocumentDto(
                            stringExtra2,
                            stringExtra
                        )
                    )
                    // The icon is updated before the adapter so the fifth addition disables the
                    // button right away.
                    updateIcon(documentVoluntaryList)
                    grVoluntaryDocumentsAdapter = GRVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                    binding!!.lvVoluntary.setAdapter(grVoluntaryDocumentsAdapter)
                    grVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
                }
            }
        }

    /**
     * Shows a non-cancelable dialog of the requester's name, batch, program, email and mobile
     * number. Translated labels are used, and "-" is shown for any empty value. Only the close
     * icon dismisses it.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val inflate = this.layoutInflater.inflate(R.layout.leave_requester_details_dialog, null as ViewGroup?)
        dialog.requestWindowFeature(1)
        dialog.setContentView(inflate)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val textView = inflate.findViewById<TextView>(R.id.titleTextView)
        val ivClose = inflate.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = inflate.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = inflate.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = inflate.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = inflate.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = inflate.findViewById<TextView>(R.id.tvMobileNumber1)
        textView.text = (getTranslationManager().requesterDetailsKey.uppercase(Locale.ROOT))
        tvRequesterName1.text = (getTranslationManager().requesterNameKey)
        tvBatch1.text = (getTranslationManager().batchKey)
        tvProgram1.text = (getTranslationManager().programKey)
        tvEmailId1.text = (getTranslationManager().emailIdKey)
        tvMobileNumber1.text = (getTranslationManager().mobileNumberKey)
        val tvRequesterName = inflate.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = inflate.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = inflate.findViewById<TextView>(R.id.tvProgram)
        val tvEmailID: TextView = inflate.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber: TextView = inflate.findViewById<TextView>(R.id.tvMobileNumber)
        // If the requester response has not been parsed yet, the value views keep their layout
        // defaults.
        if (requesterDetailsDto != null) {
            val correctedString = ProjectUtils.getCorrectedString((requesterDetailsDto!!.requeserName))
            val correctedString2 = ProjectUtils.getCorrectedString((requesterDetailsDto!!.batch))
            val correctedString3 = ProjectUtils.getCorrectedString((requesterDetailsDto!!.program))
            val correctedString4 = ProjectUtils.getCorrectedString((requesterDetailsDto!!.emailId))
            val correctedString5 = ProjectUtils.getCorrectedString((requesterDetailsDto!!.mobileNumber))
            if (!correctedString.equals("", ignoreCase = true)) {
                tvRequesterName.text = (correctedString)
            } else {
                tvRequesterName.text = ("-")
            }
            if (!correctedString2.equals("", ignoreCase = true)) {
                tvBatch.text = (correctedString2)
            } else {
                tvBatch.text = ("-")
            }
            if (!correctedString3.equals("", ignoreCase = true)) {
                tvProgram.text = (correctedString3)
            } else {
                tvProgram.text = ("-")
            }
            if (!correctedString4.equals("", ignoreCase = true)) {
                tvEmailID.text = (correctedString4)
            } else {
                tvEmailID.text = ("-")
            }
            if (!correctedString5.equals("", ignoreCase = true)) {
                tvMobileNumber.text = (correctedString5)
            } else {
                tvMobileNumber.text = ("-")
            }
        }
        ivClose.setOnClickListener { dialog.dismiss() }
        val layoutParams = WindowManager.LayoutParams()
        // The window attributes are copied, resized and written back after show(), so they replace
        // what the window has at that point.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = -1
        layoutParams.height = -2
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * The refresh entry is hidden. findItem is used without a null check, so the menu built by the
     * super call must contain that id.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val findItem = menu.findItem(R.id.refresh)
        findItem.isVisible = false
        return true
    }

    /**
     * Home goes through onBackPressed and so asks for confirmation. The dashboard entry starts
     * DashboardActivity with the given flags and finishes this screen. The super result is
     * returned in every case.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        if (itemId == android.R.id.home) {
            onBackPressed()
        } else if (itemId == R.id.dashboardMenu) {
            val intent = Intent(this, DashboardActivity::class.java)
            intent.addFlags(268468224)
            startActivity(intent)
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Enables the add icon below five voluntary documents and disables it at five or more. For
     * example, the fifth addition gives size 5 and turns it off.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding!!.ivAdd.setEnabled(true)
        } else {
            binding!!.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding!!.ivAdd.setEnabled(false)
        }
    }

    /**
     * super is not called, so leaving happens only through the confirmation dialog's positive
     * action.
     */
    override fun onBackPressed() {
        showPopup()
    }

    /**
     * The positive action dismisses the dialog, sets the slide transition and finishes. The
     * negative action only dismisses it, so the form stays intact.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(mContext, "", getString(R.string.confirmation_message), { dialogInterface, i ->
            dialogInterface.dismiss()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finish()
        },  { dialogInterface, i -> dialogInterface.dismiss()}, false)
    }

    /**
     * Called by the mandatory adapter. It clears the row's path and name flag and takes the row
     * out of tempList, so onClick requires that document again before submission.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.setShowDocName(false)
        dto.setPath("")
        documentMandatoryList!!.set(pos, dto)
        // tempList holds uploaded documents in upload order, so remove by item rather than list position
        tempList.remove(dto)
        // The adapter is rebuilt so the row goes back to its not-uploaded display.
        mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList,this )
        binding!!.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
