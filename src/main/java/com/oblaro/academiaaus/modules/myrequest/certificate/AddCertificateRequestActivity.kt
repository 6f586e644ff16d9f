/*
 * Lets a student or parent raise a certificate request. It loads the requester's details, then
 * chains dependent lookups: choosing a category fetches certificate types, and choosing a type
 * fetches the required documents and the default assignee. The Courses and Community categories
 * also fetch a second list. Uploaded files come back through two activity-result launchers, which
 * update the mandatory list in place and append to the voluntary list, while tempList records
 * which mandatory rows have a file. On submit, onClick validates the form in a fixed order, and
 * submitRequestDetails builds one JSON body from the fields gathered along the way and posts it.
 * All of this state lives in mutable fields shared by the network callbacks, spinner listeners and
 * launchers, so each value only means something after the step that sets it has run.
 */
package com.oblaro.academiaaus.modules.myrequest.certificate

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.CertificateRequestAddActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.certificate.adapters.CRVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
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
 * Implements MandatoryDocumentsAddAdapter.RemoveItem so the mandatory-documents adapter can call
 * back into onClickRemove when a row's file is cleared. The activity is passed as that callback
 * each time the adapter is rebuilt.
 */
class AddCertificateRequestActivity : BaseActivity(),MandatoryDocumentsAddAdapter.RemoveItem {

    var binding: CertificateRequestAddActivityBinding? = null
    /**
     * Set by updateUI. The submit check for a course selection runs only while this is true, so it
     * must match the visible section.
     */
    var isCourseShow: Boolean = false
    /**
     * Set by updateUI alongside isCourseShow. The submit check for a community selection runs only
     * while this is true.
     */
    var isCommunityShow: Boolean = false
    private var mContext: Context? = null
    /**
     * Fixed labels, filled after the requester lookup. The selected label is sent upper-cased,
     * both as the certificateCategory query value and in the request body.
     */
    var certificateCategoryList: ArrayList<String> = ArrayList()
    var certificateCategoryName: String = ""
    var certificateTypeList: ArrayList<ParentDto>? = null
    var certificateTypeAdapter: ParentAdapter? = null
    /**
     * Id of the chosen certificate type. It is 0 while the Select placeholder is chosen and is
     * sent as certificateId on submit.
     */
    var certificateTypeId: Int = 0
    /**
     * Holds the whole findCertificatesRequestSetting response. submitRequestDetails reads its id
     * as the serviceRequestSetting id, so submitting depends on that lookup having succeeded.
     */
    var getJsonData: JSONObject? = null
    var courseCertificateList: ArrayList<ParentDto>? = null
    var courseCertificateAdapter: ParentAdapter? = null
    var courseCertificateId: Int = 0
    /**
     * One entry per document rule of the chosen certificate type, updated in place as files are
     * attached or removed. Its size is compared with tempList's size to decide whether every
     * mandatory document has a file.
     */
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter? = null
    var radioGroup: RadioGroup? = null
    /**
     * Number of duplicate copies shown in tvValue. The minus button never lowers it below 1, and
     * the plus button increments it before it is displayed.
     */
    var count: Int = 0
    /**
     * True for an original certificate and false for a duplicate. When false, the copies value is
     * added to the request.
     */
    var isOriginal: Boolean? = true
    var communityCertificateAdapter: ParentAdapter? = null
    var communityCertificateList: ArrayList<ParentDto>? = null
    var communityCertificateId: Int = 0
    /**
     * Row index of the last clicked mandatory document. It is stored before the upload screen
     * opens so the result callback knows which row to replace.
     */
    var position: Int = 0
    /**
     * Entry of the last clicked mandatory document. The upload result writes its path into this
     * object.
     */
    var list: MandatoryDocumentDto? = null
    /**
     * Mandatory entries that currently have a file, tracked by object identity. It is cleared
     * whenever a new set of document rules loads and shrinks when onClickRemove runs.
     */
    var tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    /**
     * Filled from the requester lookup and shown on demand by showRequesterDetailsDialog.
     */
    var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Voluntary uploads in the order they were added. updateIcon disables further adds once it
     * holds 5.
     */
    var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    var crVoluntaryDocumentsAdapter: CRVoluntaryDocumentsAdapter? = null
    private val TAG = "AddCertificateRequestActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CertificateRequestAddActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        // mContext is assigned before initialize and the lookups because every NetworkCalls object
        // and adapter built later is given this context.
        mContext = this@AddCertificateRequestActivity
        // The toolbar and listeners are set up before the requester lookup starts, so the views
        // are ready when its callback fills them.
        initialize()

        /**** populate student details */
        populateRequesterContent()

    }

    private fun initialize() {
        // The radio group is looked up by id rather than through the binding. Its listener below
        // toggles the copies counter.
        radioGroup = findViewById(R.id.radio_group)

        binding!!.includeTB.groupToolbar.setTitle("CERTIFICATE REQUEST")
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The theme colour is applied to the toolbar only when the global COLOR_FLAG is on.
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        // All five click targets route to this activity's onClick, which dispatches on the view
        // id.
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        binding!!.ivMinus.setOnClickListener(this)
        binding!!.ivPlus.setOnClickListener(this)
        // Captions come from translationManager keys, so they follow the loaded translations.
        binding!!.tvRequesterDetails1.setText(translationManager.requesterDetailsKey)
        binding!!.tvRequestAssignedTo1.setText(translationManager.assignedToKey)
        binding!!.tvRequestReason1.setText(translationManager.requestReasonRemarkKey)
        binding!!.tvMandatory.setText(translationManager.mandatoryDocumentsKey)
        binding!!.tvVoluntory.setText(translationManager.voluntaryDocumentKey)

        // Choosing Original hides the copies counter and shows 0. Choosing Duplicate shows the
        // counter starting at 1. Both go through viewEnableDisable.
        radioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioOriginal -> {
                    viewEnableDisable(false)
                }

                R.id.radioDuplicate -> {
                    viewEnableDisable(true)
                }
            }
        }

    }

    private fun populateRequesterContent() {
        var networkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        // The requester is identified by the student id held by NetworkCalls.
        map.put("id", networkCalls.studentId.toString())
        // The progress dialog opened here is closed on failure below. On success it stays up until
        // populateCertificateType's callback hides it, which the category spinner's selection
        // reaches.
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/serviceRequest/findStudentRequesterDetails",
            false,
            map
        ) { status, message, response ->
            if (status) {
                try {
                    // Any parse failure in this block goes to the catch, which hides the progress
                    // dialog and leaves the category spinner without an adapter.
                    val jsonObject = JSONObject(response.toString())
                    requesterDetailsDto = RequesterDetailsDto()
                    var printName: String = jsonObject.optString("printName")
                    var mobileNumber: String = jsonObject.optString("mobileNumber")
                    var emailId: String = jsonObject.optString("emailId")
                    // The on-screen name is set before any admission code is added, so only the
                    // copy kept in requesterDetailsDto can carry the code.
                    binding!!.tvRequesterName.setText(ProjectUtils.getCorrectedString(printName))
                    requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(printName)
                    requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
                    requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(emailId)
                    // When admissionCodes has a non-null first element, the stored name becomes
                    // printName followed by the code in parentheses. For example, printName Name
                    // with code C1 gives Name(C1).
                    val admissionCode = jsonObject.optJSONArray("admissionCodes")
                    if (admissionCode != null && !admissionCode.isNull(0)) {
                        for (i in 0..admissionCode.length() - 1) {
                            var adminCode = admissionCode[0] as String
                            requesterDetailsDto!!.requeserName =
                                ProjectUtils.getCorrectedString(printName + "(" + adminCode + ")")
                        }
                    }
                    val programList = jsonObject.optJSONArray("programs")
                    if (programList != null && programList.length() > 0) {
                        for (i in 0..programList.length() - 1) {
                            var programs = programList[0] as String
                            requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programs)
                        }
                    }
                    val batchList = jsonObject.optJSONArray("batches")
                    if (batchList != null && batchList.length() > 0) {
                        for (i in 0..batchList.length() - 1) {
                            var batches = batchList[0] as String
                            requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batches)
                        }
                    }
                    // Category labels are fixed in code, not fetched. Their order defines the
                    // spinner positions that the selection listener reads back.
                    certificateCategoryList = ArrayList()

                    certificateCategoryList.add("Program")
                    certificateCategoryList.add("Courses")
                    certificateCategoryList.add("Community")
                    certificateCategoryList.add("Other")

                    // Each row uses the program-transfer item layout and writes the label into its
                    // tvFromProgram text view.
                    val adapter = ArrayAdapter(
                        this,
                        R.layout.program_transfer_fromprogram_items,
                        R.id.tvFromProgram,
                        certificateCategoryList
                    )

                    binding!!.spnCertificateCategory.adapter = adapter

                    binding!!.spnCertificateCategory.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            adapterView: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            l: Long
                        ) {
                            // The mandatory section belongs to the previously chosen type, so it
                            // is hidden until the new type's rules load.
                            if (binding!!.llMandatoryDoc.visibility == View.VISIBLE) {
                                binding!!.llMandatoryDoc.visibility = View.GONE
                            }
                            certificateCategoryName = certificateCategoryList.get(position)
                            // Reloads the certificate types for this category. The upper-cased
                            // label becomes the query value.
                            populateCertificateType(certificateCategoryName)
                            // Courses maps to 1 and Community to 2 for updateUI. Program and Other
                            // both map to 0, which hides both extra sections.
                            if (certificateCategoryName == "Courses") {
                                updateUI(1)
                            } else if (certificateCategoryName == "Community") {
                                updateUI(2)
                            } else {
                                updateUI(0)
                            }

                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun populateCertificateType(certificateCategory: String) {
        var networkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        map.put("serviceRequestCategory", "STUDENT_REQUEST")
        map.put("academyLocationId", networkCalls.academyLocationId.toString())
        // Locale.ROOT keeps the upper-casing independent of the device language, so Courses is
        // always sent as COURSES.
        map.put("certificateCategory", certificateCategory.uppercase(Locale.ROOT))
        map.put("portalId", networkCalls.portalId.toString())
        map.put("programId", networkCalls.programId.toString())
        map.put("page", "1")
        map.put("start", "0")
        map.put("limit", "-1")
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/certificateServiceRequestSettingResource/certificatesByCategory",
            false,
            map
        ) { status, message, response ->
            hideProgressDialog()
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    // The type spinner is enabled only after the response parses. The catch
                    // disables it again.
                    ProjectUtils.disableSpinner2(binding!!.spnCertificateType, true)
                    certificateTypeList = ArrayList()
                    // Position 0 is a Select placeholder with id 0. The submit check treats a type
                    // spinner still at position 0 as having no selection.
                    certificateTypeList!!.add(ParentDto(0, "Select"))
                    // Rows follow the placeholder in response order, each taking its id and value
                    // fields. optInt gives 0 and optString an empty string when a field is absent.
                    for (i in 0..jsonArray.length() - 1) {
                        val jsonObject1 = jsonArray.optJSONObject(i)
                        var value = jsonObject1.optString("value")
                        var id = jsonObject1.optInt("id")
                        certificateTypeList!!.add(ParentDto(id, value))
                    }
                    certificateTypeAdapter =
                        ParentAdapter(mContext, certificateTypeList)
                    // A new adapter replaces the old one on every category change, so the spinner
                    // never shows types from an earlier category.
                    binding!!.spnCertificateType.adapter = certificateTypeAdapter
                    certificateTypeAdapter!!.notifyDataSetChanged()


                    binding!!.spnCertificateType.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            adapterView: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            l: Long
                        ) {
                            // Hides the keyboard on every selection, before reading the chosen
                            // row.
                            ProjectUtils.hideKeyboard(this@AddCertificateRequestActivity)

                            var parentDtoObject =
                                certificateTypeList!!.get(position)
                            // The id is stored even for the placeholder, so certificateTypeId
                            // returns to 0 when Select is chosen again.
                            certificateTypeId = parentDtoObject.id

                            // Document rules are fetched only for a real type, never for the
                            // Select placeholder at position 0.
                            if (position != 0) {
                                populateMandatoryDocument("" + certificateTypeId)
                            }
                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnCertificateType, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }

        }
    }

    private fun populateMandatoryDocument(certificateTypeId: String) {
        var networkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        map.put("serviceRequestCategory", "STUDENT_REQUEST")
        map.put("certificateId", certificateTypeId)
        map.put("academyLocationId", networkCalls.academyLocationId.toString())
        map.put("personId", networkCalls.personId.toString())
        map.put("page", "1")
        map.put("start", "0")
        map.put("limit", "-1")
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/certificateServiceRequestSettingResource/findCertificatesRequestSetting",
            true,
            map
        ) { status, message, response ->

            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // The full response is kept because submitRequestDetails later needs its id.
                    getJsonData = jsonObject
                    // The assignee field shows the default assignee's value, or a dash when the
                    // object is missing or its value is blank.
                    var defaultassignee = getJsonData!!.optJSONObject("defaultAssignee")
                    if (defaultassignee != null) {
                        var value: String =
                            ProjectUtils.getCorrectedString(defaultassignee.optString("value"))
                        if (!value.equals("", ignoreCase = true)) {
                            binding!!.tvRequestAssignedTo.setText(value)
                        } else {
                            binding!!.tvRequestAssignedTo.setText("-")
                        }
                    } else {
                        binding!!.tvRequestAssignedTo.setText("-")
                    }
                    var documentRulesList = getJsonData!!.optJSONArray("documentRules")
                    // A fresh list and an emptied tempList mean that uploads made for a previous
                    // certificate type no longer count toward the submit check.
                    documentMandatoryList = ArrayList()
                    tempList.clear()
                    // A missing documentRules array, or a rule without a documentType, throws
                    // here. The catch then hides the mandatory section.
                    for (i in 0..documentRulesList!!.length() - 1) {
                        var documentRulesObject1 = documentRulesList.optJSONObject(i)
                        var documentTypeObject = documentRulesObject1.optJSONObject("documentType")!!
                        var id = documentTypeObject.optInt("id")
                        var value = documentTypeObject.optString("value")
                        // Each rule starts with an empty path, which the upload result later fills
                        // in.
                        documentMandatoryList!!.add(MandatoryDocumentDto(id, value, ""))
                    }

                    // With no rules, the section stays hidden and both lists are empty, so the
                    // size check on submit passes with no uploads.
                    if (documentMandatoryList != null && documentMandatoryList!!.size > 0) {
                        binding!!.llMandatoryDoc.visibility = View.VISIBLE
                        mandatoryDocumentsAddAdapter =
                            MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                        binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter

                        // Tapping a row stores its index and entry in position and list, then
                        // opens MandatoryDocumentDialog titled with the document name. The result
                        // comes back through myMandatoryLauncher.
                        binding!!.lvMandatory.setOnItemClickListener { parent, view, position, id ->
                            this.position = position
                            list = documentMandatoryList!!.get(this.position)
                            val unsplitTitle = list!!.value
                            val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                            intent.putExtra("title", unsplitTitle)
                            myMandatoryLauncher.launch(intent)
                        }
                    } else {
                        binding!!.llMandatoryDoc.visibility = View.GONE
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    binding!!.llMandatoryDoc.visibility = View.GONE
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                binding!!.llMandatoryDoc.visibility = View.GONE
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun updateUI(categoryId: Int) {
        // Codes 1 and 2 show the course or community section, fetch its list and set the matching
        // flag. Any other code hides both sections and clears both flags. The flags drive the
        // submit validation, and section visibility decides which id is sent.
        when (categoryId) {
            1 -> {
                binding!!.llCourseCertificate.visibility = View.VISIBLE
                binding!!.llCommunityCertificate.visibility = View.GONE
                // The list is fetched each time Courses is chosen, replacing any earlier list.
                populateCourseCertificate()
                isCourseShow = true
                isCommunityShow = false
            }

            2 -> {
                binding!!.llCommunityCertificate.visibility = View.VISIBLE
                binding!!.llCourseCertificate.visibility = View.GONE
                populateCommunityCertificate()
                isCourseShow = false
                isCommunityShow = true
            }

            else -> {
                binding!!.llCourseCertificate.visibility = View.GONE
                binding!!.llCommunityCertificate.visibility = View.GONE
                isCourseShow = false
                isCommunityShow = false
            }
        }
    }

    private fun populateCourseCertificate() {
        var networkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        // Courses are looked up by the admission id held by NetworkCalls.
        map.put("admissionId", networkCalls.admissionId.toString())
        map.put("page", "1")
        map.put("start", "0")
        map.put("limit", "-1")
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/studentCourseEnrollment/findAllCourseOptedByStudent",
            true,
            map
        ) { status, message, response ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    var jsonObject1: JSONArray? = jsonObject.getJSONArray("whatever")
                    // Enabled once the response parses. Either failure branch below disables it
                    // again.
                    ProjectUtils.disableSpinner2(binding!!.spnCourseCertificate, true)
                    courseCertificateList = ArrayList()
                    // The same Select placeholder sits at position 0 as in the type spinner. The
                    // submit check rejects it while the course section is shown.
                    courseCertificateList!!.add(ParentDto(0, "Select"))
                    for (i in 0..jsonObject1!!.length() - 1) {
                        val jsonObject = jsonObject1.optJSONObject(i)
                        var value = jsonObject.optString("value")
                        var id = jsonObject.optInt("id")
                        courseCertificateList!!.add(ParentDto(id, value))
                    }

                    // drop duplicate courses while keeping their order
                    val hashSet = LinkedHashSet(courseCertificateList)
                    // ParentDto's equals and hashCode decide what counts as a duplicate. The first
                    // occurrence keeps its place, so the placeholder stays at position 0.
                    courseCertificateList!!.clear()
                    courseCertificateList!!.addAll(hashSet)
                    courseCertificateAdapter =
                        ParentAdapter(mContext, courseCertificateList)
                    binding!!.spnCourseCertificate.adapter =
                        courseCertificateAdapter
                    courseCertificateAdapter!!.notifyDataSetChanged()


                    binding!!.spnCourseCertificate.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                adapterView: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                l: Long
                            ) {
                                ProjectUtils.hideKeyboard(this@AddCertificateRequestActivity)
                                var parentDtoObject = courseCertificateList!!
                                    .get(position)
                                // Stored on every selection, including 0 for the placeholder. It
                                // is sent as courseId only while the course section is visible.
                                courseCertificateId = parentDtoObject.id
                            }

                            override fun onNothingSelected(p0: AdapterView<*>?) {
                            }
                        }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnCourseCertificate, false)
                }
            } else {
                ProjectUtils.disableSpinner2(binding!!.spnCourseCertificate, false)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun populateCommunityCertificate() {
        var networkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        // Community options are also looked up by the admission id held by NetworkCalls.
        map.put("admissionId", networkCalls.admissionId.toString())
        map.put("page", "1")
        map.put("start", "0")
        map.put("limit", "-1")
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/communityLocation/findByAdmissionId",
            true,
            map
        ) { status, message, response ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding!!.spnCommunityCertificate, true)
                    communityCertificateList = ArrayList()
                    // Placeholder at position 0. The submit check rejects it while the community
                    // section is shown.
                    communityCertificateList!!.add(ParentDto(0, "Select"))
                    for (i in 0..jsonArray.length() - 1) {
                        val jsonObject2 = jsonArray.optJSONObject(i)
                        var value = jsonObject2.optString("value")
                        var id = jsonObject2.optInt("id")
                        communityCertificateList!!.add(ParentDto(id, value))
                    }

                    communityCertificateAdapter = ParentAdapter(
                        mContext, communityCertificateList
                    )
                    binding!!.spnCommunityCertificate.adapter =
                        communityCertificateAdapter
                    communityCertificateAdapter!!.notifyDataSetChanged()


                    binding!!.spnCommunityCertificate.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            adapterView: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            l: Long
                        ) {
                            ProjectUtils.hideKeyboard(this@AddCertificateRequestActivity)
                            val parentDtoObject =
                                communityCertificateList!![position]
                            // Stored on every selection. It is sent as communityId only while the
                            // community section is visible.
                            communityCertificateId = parentDtoObject.id

                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding!!.spnCommunityCertificate, false)
                }

            } else {
                ProjectUtils.disableSpinner2(binding!!.spnCommunityCertificate, false)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Sets the copies display and isOriginal, which decides on submit whether a copies value is
     * sent. The count field itself is left as it is here.
     */
    private fun viewEnableDisable(show: Boolean) {
        if (show) {
            binding!!.llCounter.visibility = View.VISIBLE
            binding!!.tvValue.setText("1")
            isOriginal = false
        } else {
            binding!!.llCounter.visibility = View.GONE
            binding!!.tvValue.setText("0")
            isOriginal = true
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v is assumed non-null. Ids not listed here get no action beyond the base handler.
        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            // Opens the voluntary upload screen. myVoluntaryLauncher appends its result.
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            R.id.btnSubmit -> {
                // Checks run in a fixed order and stop at the first failure: remark, certificate
                // type, course, community, then mandatory documents.
                if (binding!!.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.requestReasonRemarkKey
                    )
                    binding!!.etRemark.requestFocus()
                } else {
                    // Position 0 is the Select placeholder added by populateCertificateType.
                    if (binding!!.spnCertificateType.selectedItemPosition == 0) {
                        ProjectUtils.showLong(mContext, "Please select certificate type")
                    } else if (isCourseShow
                        && binding!!.spnCourseCertificate.visibility == View.VISIBLE
                        && binding!!.spnCourseCertificate.selectedItemPosition == 0
                    ) {
                        ProjectUtils.showLong(mContext, "Please select course certificate")
                    } else if (isCommunityShow
                        && binding!!.spnCommunityCertificate.visibility == View.VISIBLE
                        && binding!!.spnCommunityCertificate.selectedItemPosition == 0
                    ) {
                        ProjectUtils.showLong(
                            mContext,
                            "Please select community certificate"
                        )
                    } else if (documentMandatoryList == null || documentMandatoryList!!.size != tempList.size) {
                        ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                    } else {
                        // getJsonData is the settings response for the chosen type. Its id becomes
                        // the serviceRequestSetting id.
                        submitRequestDetails(getJsonData!!)
                    }
                }
            }

            R.id.ivMinus -> {
                // The minus button cannot take the counter below 1: at 1, a press does nothing.
                if (count > 1) {
                    count--
                    duplicateCopies(count)
                }
            }

            R.id.ivPlus -> {
                // Pre-increment, so the new count is what gets displayed. For example, 2 becomes 3
                // and 3 is shown.
                duplicateCopies(++count)
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun submitRequestDetails(jsonData: JSONObject) {
        var networkCalls = NetworkCalls(mContext)
        // Builds the whole request body in one JSONObject. An exception while filling it goes to
        // the catch at the end, which shows a generic error and logs a RAISE_REQUEST_FAIL event.
        val obj = JSONObject()
        try {
            obj.put("id", JSONObject.NULL)
            obj.put("version", 0)
            val obj1 = JSONObject()
            // The logged-in user id is used both as enteredBy and as requester.
            obj1.put("id", sharedPrefrenceManager.getUserIDFromKey())
            obj.put("enteredBy", obj1)

            // The requester type follows the parent flag stored in preferences.
            if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
                obj.put("requesterType", "PARENTS")
            } else {
                obj.put("requesterType", "STUDENT")
            }

            val obj2 = JSONObject()
            obj2.put("id", sharedPrefrenceManager.getUserIDFromKey())
            obj.put("requester", obj2)

            // The same formatted request date is reused as every mandatory document's
            // submissionDate.
            var requestDate = ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            obj.put("requestDate", requestDate)
            obj.put("remarks", binding!!.etRemark.text.toString().trim())
            obj.put("comment", "")
            obj.put("isWithdrawn", false)

            // optInt yields 0 when the settings response has no id.
            val id = jsonData.optInt("id")
            val obj4 = JSONObject()
            obj4.put("id", id)
            obj.put("serviceRequestSetting", obj4)
            val arrDocument = JSONArray()
            // One entry per mandatory rule, each tagged EXT_DOCUMENT and carrying the rule's
            // document type id and the uploaded path.
            if (documentMandatoryList != null && documentMandatoryList!!.size > 0) {

                for (i in 0..documentMandatoryList!!.size - 1) {
                    var jsonDocuments = JSONObject()
                    jsonDocuments.put("isElectronic", true)
                    jsonDocuments.put("isInspectionRequired", false)
                    jsonDocuments.put("path", documentMandatoryList!!.get(i).path)
                    jsonDocuments.put("submissionDate", requestDate)
                    jsonDocuments.put("type", "EXT_DOCUMENT")
                    var documentTypeObject = JSONObject()
                    documentTypeObject.put("id", documentMandatoryList!!.get(i).id)
                    jsonDocuments.put("documentType", documentTypeObject)
                    jsonDocuments.put("validTillDate", "")
                    jsonDocuments.put("documentNote", "")
                    arrDocument.put(jsonDocuments)
                }
            }
            obj.put("documents", arrDocument)

            var voluntaryDocumentArray = JSONArray()
            // Voluntary documents carry their own name and path and are tagged DOCUMENT.
            if (documentVoluntaryList.size > 0) {

                for (i in 0..documentVoluntaryList.size - 1) {
                    var jsonDocuments = JSONObject()
                    jsonDocuments.put("name", documentVoluntaryList.get(i).value)
                    jsonDocuments.put("path", documentVoluntaryList.get(i).path)
                    jsonDocuments.put("type", "DOCUMENT")
                    voluntaryDocumentArray.put(jsonDocuments)
                }
            }

            obj.put("voluntaryDocuments", voluntaryDocumentArray)
            obj.put("followupDetails", JSONObject.NULL)
            obj.put("approvalDetails", JSONObject.NULL)
            // Certificate-specific fields go in a nested object: status, upper-cased category and
            // the chosen type id.
            val obj5 = JSONObject()
            obj5.put("id", "")
            obj5.put("version", "")
            obj5.put("certificateStatus", "CERTIFICATE_REQUESTED")
            obj5.put("certificateCategory", certificateCategoryName.uppercase(Locale.ROOT))
            obj5.put("certificateId", certificateTypeId)
            // Section visibility, not the category name, decides whether the course or community
            // id is included.
            if (binding!!.llCourseCertificate.visibility == View.VISIBLE) {
                obj5.put("courseId", courseCertificateId)
            }
            if (binding!!.llCommunityCertificate.visibility == View.VISIBLE) {
                obj5.put("communityId", communityCertificateId)
            }
            obj5.put("isOriginal", isOriginal)
            // The copies value is read from the counter's text and sent as a string, only for
            // duplicates.
            if (!isOriginal!!) {
                obj5.put("copies", binding!!.tvValue.text.toString())
            }
            obj5.put("assignee", JSONObject.NULL)
            obj5.put("admissionId", sharedPrefrenceManager.getAdmissionIDFromKey())
            obj.put("certificateRequestDetail", obj5)
            obj.put("executionDetail", JSONObject.NULL)
            obj.put("feeDetail", JSONObject.NULL)

            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "https://portal.example/rest/certificateServiceRequest",
                true, obj
            ) { status, message, response ->
                if (status) {
                    val jsonObject2 = JSONObject(response.toString())
                    // The server reports success as a positive number in the response field. Zero
                    // or a missing field shows a generic error and keeps the screen open.
                    var g = jsonObject2.optInt("response")
                    if (g > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            getString(R.string.certificate_request_submitted_successfully)
                        )
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    // Underscores in the failure message are replaced with spaces before it is
                    // shown, so NOT_FOUND would appear as NOT FOUND. Other messages are shown
                    // unchanged.
                    if (message.contains("_")) {
                        var errorMsg: String = message.replace("_", " ")
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            errorMsg
                        )
                    } else {
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            message
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }


    /**
     * Only the displayed text changes. submitRequestDetails later reads the copies value back from
     * this text.
     */
    private fun duplicateCopies(count: Int) {
        binding!!.tvValue.setText(count.toString())
    }

    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext!!);
        val dialogView =
            layoutInflater.inflate(R.layout.leave_requester_details_dialog, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView);
        // Back and outside taps cannot dismiss the dialog; only the close icon does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        val titleTextView =
            dialogView.findViewById(R.id.titleTextView) as TextView;
        val btnDismiss =
            dialogView.findViewById(R.id.ivClose) as AppCompatImageView;
        val tvRequesterName1 =
            dialogView.findViewById(R.id.tvRequesterName1) as TextView;
        val tvBatch1 =
            dialogView.findViewById(R.id.tvBatch1) as TextView;
        val tvProgram1 =
            dialogView.findViewById(R.id.tvProgram1) as TextView;
        val tvEmailId1 =
            dialogView.findViewById(R.id.tvEmailId1) as TextView;
        val tvMobileNumber1 =
            dialogView.findViewById(R.id.tvMobileNumber1) as TextView;
        // Captions come from translation keys, with the title upper-cased using Locale.ROOT.
        titleTextView.setText(translationManager.requesterDetailsKey.uppercase(Locale.ROOT))
        tvRequesterName1.setText(translationManager.requesterNameKey)
        tvBatch1.setText(translationManager.batchKey)
        tvProgram1.setText(translationManager.programKey)
        tvEmailId1.setText(translationManager.emailIdKey)
        tvMobileNumber1.setText(translationManager.mobileNumberKey)
        val tvRequesterName = dialogView.findViewById(R.id.tvRequesterName) as TextView;
        val tvBatch = dialogView.findViewById(R.id.tvBatch) as TextView;
        val tvProgram = dialogView.findViewById(R.id.tvProgram) as TextView;
        val tvEmailId = dialogView.findViewById(R.id.tvEmailId) as TextView;
        val tvMobileNumber = dialogView.findViewById(R.id.tvMobileNumber) as TextView;
        // If there are no requester details yet, for example before the lookup returns, the value
        // fields keep their layout defaults.
        if (requesterDetailsDto != null) {
            val requeserName: String =
                ProjectUtils.getCorrectedString(requesterDetailsDto?.requeserName)
            val batches: String = ProjectUtils.getCorrectedString(requesterDetailsDto?.batch)
            val program: String = ProjectUtils.getCorrectedString(requesterDetailsDto?.program)
            val emailId: String = ProjectUtils.getCorrectedString(requesterDetailsDto?.emailId)
            val mobileNumber: String =
                ProjectUtils.getCorrectedString(requesterDetailsDto?.mobileNumber)
            // Each blank value is replaced by a dash.
            if (!requeserName.equals("", ignoreCase = true)) {
                tvRequesterName.setText(requeserName)
            } else {
                tvRequesterName.setText("-")
            }
            if (!batches.equals("", ignoreCase = true)) {
                tvBatch.setText(batches)
            } else {
                tvBatch.setText("-")
            }
            if (!program.equals("", ignoreCase = true)) {
                tvProgram.setText(program)
            } else {
                tvProgram.setText("-")
            }
            if (!emailId.equals("", ignoreCase = true)) {
                tvEmailId.setText(emailId)
            } else {
                tvEmailId.setText("-")
            }
            if (!mobileNumber.equals("", ignoreCase = true)) {
                tvMobileNumber.setText(mobileNumber)
            } else {
                tvMobileNumber.setText("-")
            }
        }

        btnDismiss.setOnClickListener {
            dialog.dismiss();
        }
        // Layout params copied from the dialog's window and applied after show() stretch the
        // dialog to full width and size its height to its content.
        val lp = WindowManager.LayoutParams();
        lp.copyFrom(dialog.window!!.attributes);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.window!!.attributes = lp;
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu is filled by the base class. The refresh item must be present there, because
        // its visibility is set without a null check.
        val refreshItem = menu.findItem(R.id.refresh)
        refreshItem.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through the same confirmation as the back key.
            android.R.id.home -> onBackPressed() // Handle the click on the back arrow
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the task, so the dashboard starts as
                // its only activity.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }
        // The base handler still runs for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back does not call super, so leaving the screen requires confirming the popup.
     */
    override fun onBackPressed() {
        showPopup()
    }

    private fun showPopup() {
        // The first handler dismisses the popup, plays a slide-right transition and finishes. The
        // second only dismisses.
        ProjectUtils.showDialog(mContext, "", getString(R.string.confirmation_message),
            { dialog, which ->
                dialog.dismiss()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()

            },
            { dialog, which ->
                dialog.dismiss()
            },
            false
        )

    }
    /**
     * Registered as a property initializer so registration happens while the activity is being
     * created. The Activity Result API requires this before the activity starts.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val path = data!!.getStringExtra("path")
                // Updates the entry stored by the row click in place, marks its name for display
                // and stores the returned path.
                list!!.showDocName = true
                list!!.path = path
                documentMandatoryList!!.set(position, list!!)
                // The identity check keeps repeats out of tempList, so re-uploading the same row
                // does not inflate the count compared on submit.
                if (tempList.none { it === list }) {
                    tempList.add(list!!)
                }
                // The adapter is rebuilt rather than only notified, so the list redraws with the
                // changed entry.
                mandatoryDocumentsAddAdapter =
                    MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
            }
        }

    /**
     * Registered at the same point as myMandatoryLauncher. Each OK result appends a new voluntary
     * document built from the returned docName and path.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val path = data!!.getStringExtra("path")
                val docName = data.getStringExtra("docName")
                documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
                // updateIcon runs after the append, so the new count decides the add button's
                // state.
                updateIcon(documentVoluntaryList)
                crVoluntaryDocumentsAdapter =
                    CRVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                binding!!.lvVoluntary.adapter = crVoluntaryDocumentsAdapter
                crVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
            }
        }

    /**
     * Below 5 documents the add button is active. At 5 or more it shows the inactive icon and is
     * disabled. For example, 4 documents leave it enabled, and adding a fifth disables it.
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

    override fun onClickRemove(
        pos: Int,
        dto: MandatoryDocumentDto?
    ) {
        // Clears the file from the entry in place, so the row shows no document name and an empty
        // path.
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!!.set(pos, dto)
        // Removing the entry from tempList makes the submit check count this document as missing
        // again.
        tempList.remove(dto)
        // Rebuilt the same way as after an upload, so the cleared row redraws.
        mandatoryDocumentsAddAdapter =
            MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
        binding!!.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
