/*
 * Lets a student or parent raise a section transfer request, either by course section or by
 * program and batch, and submits it to the server as one JSON document. Loading runs as a chain of
 * GET calls: requester details, then the request-type settings, then the student's program list.
 * Each step stores its JSON in a field and starts the next step, and the last step calls
 * populateData to fill the screen. The radio group switches between the two modes, and each mode
 * has its own spinners and its own set of program, batch and section ids. Mandatory and voluntary
 * documents come back from dialog activities through two result launchers, and submitting is
 * allowed only once every mandatory document has a file.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.SectionTransferAddActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiaaus.modules.myrequest.others.adapters.MandatoryDocumentsAddAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.MandatoryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.adapters.STCourseAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.adapters.STProgramBatchAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.adapters.STVoluntaryDocumentsAdapter
import com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.models.CourseSectionDto
import com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.models.ProgramBatchDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements the mandatory-document adapter's remove callback, so the adapter can clear an
 * uploaded file through onClickRemove.
 */
class AddSectionTransferActivity : BaseActivity(), MandatoryDocumentsAddAdapter.RemoveItem {
    lateinit var binding: SectionTransferAddActivityBinding
    private lateinit var mContext: Context
    private val TAG = AddSectionTransferActivity::class.java.simpleName
    /**
     * Ids for course-section mode; submitRequestDetails sends these when radioCourse is checked,
     * and all stay 0 until a non-placeholder spinner entry is picked.
     */
    var programId: Int=0
    var batchId: Int=0
    var fromSectionId:Int=0
    var toSectionId:Int=0
    var toSectionId2:Int=0
    /**
     * Ids for program-batch-section mode, set from the program spinner's ProgramBatchDto; they are
     * sent when radioCourse is not checked.
     */
    var programId2: Int=0
    var batchId2: Int=0
    var fromSectionId2:Int=0
    /**
     * Sent only in course-section mode; nothing in this class assigns it, so it stays 0 unless
     * another class sets it.
     */
    var courseVariantId: Int=0
    /**
     * Request type id taken from the launching intent and sent as requestTypeId when the request
     * settings are loaded.
     */
    var requestId: String = ""
    /**
     * The mandatory document whose row was tapped last; myMandatoryLauncher writes the uploaded
     * path into this object.
     */
    var list: MandatoryDocumentDto? = null
    /**
     * Three JSON responses filled by the loading chain; populateData runs only when all three are
     * non-null.
     */
    var jsonRequesterDetails: JSONObject? = null
    var jsonBasicDetails: JSONObject? = null
    var radioGroup: RadioGroup? = null
    var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Each spinner list below keeps a "Select" placeholder at index 0, so spinner position and
     * list index match.
     */
    var programBatchList: ArrayList<ProgramBatchDto>? = null
    var courseSectionList: ArrayList<CourseSectionDto>? = null
    /**
     * Shared by both modes; whichever to-section loader ran last replaces it, and toSectionAdapter
     * is rebuilt with it.
     */
    var toSectionList: ArrayList<ParentDto>? = null
    var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    // Mandatory documents that already have an uploaded file
    var tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    /**
     * Voluntary uploads in the order they were added; updateIcon disables adding once it holds 5.
     */
    var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    var stProgramBatchAdapter: STProgramBatchAdapter? = null
    var stCourseAdapter: STCourseAdapter? = null
    var toSectionAdapter: ParentAdapter? = null
    var stVoluntaryDocumentsAdapter: STVoluntaryDocumentsAdapter? = null
    var mandatoryDocumentsAddAdapter: MandatoryDocumentsAddAdapter?=null
    /**
     * Row index of the mandatory document being uploaded, used with list when the upload result
     * comes back.
     */
    var position:Int=0
    var getProgramBatchJson: JSONObject? = null
    /**
     * Reads requestId after initialize, so the views and the radio listener exist before any
     * response can arrive; a missing "requestId" extra throws at the !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SectionTransferAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this@AddSectionTransferActivity
        initialize()
        requestId =intent.getStringExtra("requestId")!!
        // Starts the loading chain; the other loaders are not called here, because each step
        // starts the next one.
        populateRequesterContent()
    }

    /**
     * Sets up the toolbar, click listeners and translated labels, and wires the mode radio group;
     * it does no network work except through the radio listener.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.setTitle("SECTION TRANSFER")
        setSupportActionBar(binding.includeTB.groupToolbar)
        if(supportActionBar!=null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        if(Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorPrimary,binding.includeTB.groupToolbar)
        radioGroup = findViewById(R.id.radio_group)
        binding.rlRequesterDetails.setOnClickListener(this@AddSectionTransferActivity)
        binding.ivAdd.setOnClickListener(this@AddSectionTransferActivity)
        binding.btnSubmit.setOnClickListener(this@AddSectionTransferActivity)
        binding.tvRequesterDetails1.text = translationManager!!.requesterDetailsKey
        binding.tvRequestAssignedTo1.text = translationManager!!.assignedToKey
        binding.tvRequestReason1.text = translationManager!!.requestReasonRemarkKey
        binding.radioProgramBatch.text = translationManager!!.programBatchSectionKey
        binding.radioCourse.text = translationManager!!.courseSectionKey
        binding.tvPBSProgram1.text = translationManager!!.programKey
        binding.tvCSProgram1.text = translationManager!!.programKey
        binding.tvPBSBatch1.text = translationManager!!.batchKey
        binding.tvCSBatch1.text = translationManager!!.batchKey
        binding.tvCSCourse1.text = translationManager!!.courseKey
        binding.tvPBSFromSection1.text = translationManager!!.fromSectionKey
        binding.tvCSFromSection1.text = translationManager!!.fromSectionKey
        binding.tvPBSToSection1.text = translationManager!!.toSectionKey
        binding.tvCSToSection1.text = translationManager!!.toSectionKey
        binding.tvMandatory.text = translationManager!!.mandatoryDocumentsKey
        binding.tvVoluntory.text = translationManager!!.voluntaryDocumentKey
        // Shows the course-section layout first; the radio button's checked state itself comes
        // from the layout.
        isCourseUI(true)
        if (radioGroup != null) {
            // Each mode change reloads the program list, which ends in populateData and rebuilds
            // the mandatory list and the program spinner for the new mode. Any mandatory files
            // already uploaded are dropped in the process, because populateData clears tempList.
            radioGroup!!.setOnCheckedChangeListener { group: RadioGroup?, i: Int ->
                when (i) {
                    R.id.radioCourse -> {
                        isCourseUI(true)
                        // The progress check keeps a second dialog from being shown while one is
                        // still up.
                        if (!acProgressFlowerDialog!!.isShowing)
                            showProgressDialog(mContext)
                        populatePrograms()
                    }

                    R.id.radioProgramBatch -> {
                        isCourseUI(false)
                        if (!acProgressFlowerDialog!!.isShowing)
                            showProgressDialog(mContext)
                        populatePrograms()
                    }

                }
            }
        }
        firebaseEventLog("SECTION_TRANSFER_REQUEST")
    }

    private fun isCourseUI(update: Boolean) {
        if (!update) {
            binding.llCS.visibility =View.GONE
            binding.llPBS.visibility =View.VISIBLE
        } else{
            binding.llCS.visibility =View.VISIBLE
            binding.llPBS.visibility =View.GONE
        }
    }

    /**
     * First step of the chain: fetches the requester's name, contact details, admission codes,
     * programs and batches for the logged-in student id.
     */
    private fun populateRequesterContent() {
        val networkCalls= NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        map["id"] = networkCalls!!.studentId.toString()
        // This dialog stays up through all three chained calls and is hidden in populatePrograms'
        // callback or in a failure branch.
        showProgressDialog(mContext)
        networkCalls!!.getResponseWithGetMethod(mContext, "https://erp.example/rest/serviceRequest/findStudentRequesterDetails",false,map){requesterdetails,msg,response ->
            if (requesterdetails) {
                try {
                    jsonRequesterDetails = JSONObject(response.toString())
                    // The next call runs only after this response parsed, so populateData never
                    // sees requester details without request settings behind them.
                    populateSTBasicDetails(requestId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Called on failure only for its error toast: the later JSON fields are still
                    // null on a first load, so populateData returns early after showing it.
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    /**
     * Second step of the chain: loads the settings for this request type (default assignee,
     * document rules, program group config), keyed by the student, program and academy location.
     */
    private fun populateSTBasicDetails(request: String) {
        val networkCalls:NetworkCalls= NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        // The request parameter becomes requestTypeId; the other values come from the NetworkCalls
        // session values.
        map["requestTypeId"] = request
        map["academyLocationId"] = networkCalls!!.academyLocationId.toString()
        map["serviceRequestCategory"] = "STUDENT_REQUEST"
        map["programId"] = networkCalls!!.programId.toString()
        map["studentId"] = networkCalls!!.studentId.toString()
        networkCalls.getResponseWithGetMethod(mContext,"https://erp.example/rest/serviceRequestSettingResource/findIdByRequestTypeId",false,map){basicdetails,msg,response ->
            if (basicdetails){
                try {
                    jsonBasicDetails=JSONObject(response.toString())
                    // populatePrograms hides the progress dialog when it answers, so no hide is
                    // needed on this success path.
                    populatePrograms()
                }catch (e:Exception){
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG,""+e.message)
                }
            }else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG,msg)
            }
            
        }
    }

    /**
     * Builds the whole form from the three stored JSON objects: requester summary, assigned-to
     * label, mandatory document rows and the program spinner for the current mode. It runs again
     * on every successful program reload.
     */
    private fun populateData() {
        // Guards the many !! reads below; any missing response shows a generic error and leaves
        // the form unfilled.
        if (jsonRequesterDetails == null || jsonBasicDetails == null || getProgramBatchJson == null) {
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            return
        }
        requesterDetailsDto= RequesterDetailsDto()
        val requesterName: String = this.jsonRequesterDetails!!.optString("printName")
        val mobileNumber: String = this.jsonRequesterDetails!!.optString("mobileNumber")
        val emailId: String = this.jsonRequesterDetails!!.optString("emailId")
        // The on-screen name is the plain name, while the DTO name shown in the details dialog
        // gets the admission code appended below.
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(requesterName))
        requesterDetailsDto!!.setMobileNumber(ProjectUtils.getCorrectedString(mobileNumber))
        requesterDetailsDto!!.setEmailId(ProjectUtils.getCorrectedString(emailId))
        // Takes the first admission code and stores the name as name(code), e.g. "Ana" with "A12"
        // becomes "Ana(A12)". A null first element skips this step.
        var admissionArray: JSONArray? = this.jsonRequesterDetails!!.optJSONArray("admissionCodes")
        if (admissionArray != null && !admissionArray.isNull(0)) {
            if (admissionArray.length() > 0) {
                for (position in 0 until admissionArray.length()) {
                    val admissionCode = admissionArray[0] as String
                    requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString("$requesterName($admissionCode)"))
                }
            }
        }
        // The !! throws if "programs" or "batches" is absent; when populateData is called from
        // populatePrograms, that lands in its catch block. Only the first entry's name is stored.
        val programArray: JSONArray = this.jsonRequesterDetails!!.optJSONArray("programs")!!
        for (i in 0 until programArray.length()) {
            val programName = programArray[0] as String
            requesterDetailsDto!!.setProgram(ProjectUtils.getCorrectedString(programName))
        }
        val batchArray: JSONArray = this.jsonRequesterDetails!!.optJSONArray("batches")!!
        for (i in 0 until batchArray.length()) {
            val batchName = batchArray[0] as String
            requesterDetailsDto!!.setBatch(ProjectUtils.getCorrectedString(batchName))
        }
        // Shows the default assignee's value, or "-" when the object is missing or its corrected
        // value is empty.
        val assignedTo: JSONObject? = this.jsonBasicDetails!!.optJSONObject("defaultAssignee")
        if (assignedTo != null) {
            val assignedToValue: String = ProjectUtils.getCorrectedString(assignedTo.optString("value"))
            if (!assignedToValue.equals("", ignoreCase = true)) {
                binding.tvRequestAssignedTo.text = assignedToValue
            } else {
                binding.tvRequestAssignedTo.text ="-"
            }
        }else {
            binding.tvRequestAssignedTo.text = "-"
        }
        // Each rule's documentType yields one mandatory document, starting with an empty path.
        // Every documentType must be present, or the !! throws.
        val documentRulesArray: JSONArray = this.jsonBasicDetails!!.optJSONArray("documentRules") ?: JSONArray()
        documentMandatoryList = ArrayList()
        // Clearing tempList together with the rebuilt list keeps the submit check (both sizes
        // equal) from counting uploads against rows that no longer exist.
        tempList.clear()
        var j = 0
        while (j < documentRulesArray.length()) {
            val documentRules: JSONObject = documentRulesArray.optJSONObject(j)
            val documentRulesObj: JSONObject = documentRules.optJSONObject("documentType")!!
            val documentTypeId = documentRulesObj.optInt("id")
            val documentTypeValue = documentRulesObj.optString("value")
            documentMandatoryList!!.add(MandatoryDocumentDto(documentTypeId, documentTypeValue, ""))
            j++
        }
        // The mandatory section is shown only when at least one document rule exists; with no
        // rules both lists stay empty, so the submit check passes with 0 == 0.
        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                binding.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext,documentMandatoryList,this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // Stores the tapped row and its DTO before the dialog opens, because the result
                // callback uses these fields to know which row to update.
                binding.lvMandatory.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                    this@AddSectionTransferActivity.position =position
                    list=documentMandatoryList!!.get(this@AddSectionTransferActivity.position)!!
                    val title = list!!.value
                    val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                    intent.putExtra("title", title)
                    myMandatoryLauncher.launch(intent)
                }
            }else binding.llMandatoryDoc.visibility = View.GONE

        }else binding.llMandatoryDoc.visibility = View.GONE

        // Builds the program list from the programs response, with the "Select" entry first; a
        // missing array throws at the !! below.
        getProgramBatchJson!!.let {
            val programBatchArray: org.json.JSONArray? =it.optJSONArray("whatever")
            programBatchList = java.util.ArrayList()
            ProjectUtils.disableSpinner2(binding.spnCSProgram,true)
            ProjectUtils.disableSpinner2(binding.spnPBSProgram,true)
            // Placeholder with all ids 0; picking it loads nothing, and submit rejects position 0.
            programBatchList!!.add(ProgramBatchDto(0,0,0,"Select","",""))
            for (i in 0 until programBatchArray!!.length()) {
                val jsonObject = programBatchArray.optJSONObject(i)
                val programId = jsonObject.optInt("programId")
                val batchId = jsonObject.optInt("batchId")
                val sectionId = jsonObject.optInt("sectionId")
                val programName = jsonObject.optString("programName")
                val batchName = jsonObject.optString("batchName")
                val sectionCode = jsonObject.optString("sectionCode")
                val pbStudent = ProgramBatchDto(programId,batchId,sectionId, programName,batchName,sectionCode)
                programBatchList!!.add(pbStudent)
            }
                    // Only the spinner of the checked mode gets the adapter and listener; the
                    // other mode's spinner keeps whatever it had before.
                    if (binding.radioProgramBatch.isChecked) {
                        stProgramBatchAdapter = STProgramBatchAdapter(mContext, programBatchList!!)
                        binding.spnPBSProgram.adapter = stProgramBatchAdapter
                        stProgramBatchAdapter!!.notifyDataSetChanged()
                        // Program-batch mode: the selected entry supplies from-section, program
                        // and batch directly, and the to-section list is loaded by section id.
                        binding.spnPBSProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                ProjectUtils.hideKeyboard(this@AddSectionTransferActivity)
                                val dto: ProgramBatchDto = programBatchList!![position]
                                fromSectionId2 = dto.sectionId
                                programId2 = dto.programId
                                batchId2 = dto.batchId
                                binding.tvPBSBatch.text = dto.batchName
                                binding.tvPBSFromSection.text =dto.sectionName
                                // Position 0 is the placeholder, so no to-section request is sent
                                // for it.
                                if(position!=0)
                                    populatePBSToSection(""+fromSectionId2)
                                // The to-section load is asynchronous, so this clear hits the old
                                // list right away and the old choices disappear before the new
                                // adapter arrives. The !! assumes toSectionAdapter was created
                                // along with a non-null toSectionList.
                                if (toSectionList!=null){
                                    toSectionList!!.clear()
                                    binding.spnPBSToSection.setSelection(0)
                                    toSectionAdapter!!.notifyDataSetChanged()
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    } else {
                        stProgramBatchAdapter = STProgramBatchAdapter(mContext, programBatchList!!)
                        binding.spnCSProgram.adapter = stProgramBatchAdapter
                        stProgramBatchAdapter!!.notifyDataSetChanged()
                        // Course mode: picking a program loads that batch's course sections and
                        // resets the course, from-section and to-section views that depended on
                        // the previous program.
                        binding.spnCSProgram.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                ProjectUtils.hideKeyboard(this@AddSectionTransferActivity)
                                val dto: ProgramBatchDto = programBatchList!![position]
                                programId = dto.programId
                                batchId = dto.batchId
                                binding.tvCSBatch.text = dto.batchName
                                // Position 0 is the placeholder, so no course request is sent for
                                // it.
                                if(position!=0)
                                    populateCourse(""+batchId)
                                // The to-section reset is nested, so it runs only when a course
                                // list already existed, which is the only case in which a course
                                // to-section list could exist.
                                if (courseSectionList!=null){
                                    courseSectionList!!.clear()
                                    binding.spnCSCourse.setSelection(0)
                                    stCourseAdapter!!.notifyDataSetChanged()
                                    binding.tvCSFromSection.text =""
                                    if (toSectionList!=null){
                                        toSectionList!!.clear()
                                        binding.spnCSToSection.setSelection(0)
                                        toSectionAdapter!!.notifyDataSetChanged()
                                    }
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {}
                        }
                    }
        }
    }

    /**
     * Third step of the chain, also run on every mode change: fetches the student's current
     * program and batch records, then rebuilds the form through populateData.
     */
    private fun populatePrograms() {
        val networkCalls= NetworkCalls(mContext)
        val map: MutableMap<String, String?> = HashMap()
        map["studentId"] = networkCalls!!.studentId.toString()
        map["academyLocationId"] = networkCalls!!.academyLocationId.toString()
        map["onlyCurrentRecords"] = "true"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/programBatchStudent/findAllProgramsByStudentId",true, map) { programs, msg, response ->
            hideProgressDialog()
            if (programs) {
                try {
                    getProgramBatchJson = JSONObject(response.toString())
                    // Any exception thrown inside populateData, such as a missing array, is also
                    // caught here and clears the batch and section labels.
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.tvCSBatch.text = ""
                    binding.tvPBSBatch.text = ""
                    binding.tvPBSFromSection.text = ""
                    ProjectUtils.disableSpinner2(binding.spnCSProgram, false)
                    ProjectUtils.disableSpinner2(binding.spnPBSProgram, false)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                binding.tvCSBatch.text= ""
                binding.tvPBSBatch.text = ""
                binding.tvPBSFromSection.text =""
                ProjectUtils.disableSpinner2(binding.spnCSProgram, false)
                ProjectUtils.disableSpinner2(binding.spnPBSProgram, false)
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    /**
     * Loads the course sections the student opted for in the given batch and fills the course
     * spinner with a "Select" entry first.
     */
    private fun populateCourse(batchId: String) {
        val networkCalls= NetworkCalls(mContext)
        val map: MutableMap<String, String?> = HashMap()
        map["studentId"] = networkCalls!!.studentId.toString()
        map["batchId"] = batchId
        map["assignSectionType"] = "CourseSection"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls!!.getResponseWithGetMethod(mContext, "https://erp.example/rest/studentCourseEnrollment/findCourseSectionOptedByStudent",true, map) { courses, msg, response ->
            if (courses) {
                try {
                    val courseObj = JSONObject(response.toString())
                    val array: JSONArray? = courseObj.optJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnCSCourse,true)
                    courseSectionList= ArrayList()
                    courseSectionList!!.add(CourseSectionDto(0,0,"Select",""))
                    for (i in 0 until array!!.length()) {
                        val jsonObject = array.optJSONObject(i)
                        // Each entry maps "id" and "sectionId", with "code" shown as the section
                        // name and "sectionCode" as the code.
                        val id = jsonObject.optInt("id")
                        val sectionId = jsonObject.optInt("sectionId")
                        val sectionName = jsonObject.optString("code")
                        val sectionCode = jsonObject.optString("sectionCode")
                        val courseSectionDto = CourseSectionDto(id, sectionId,sectionName,sectionCode)
                        courseSectionList!!.add(courseSectionDto)
                    }
                    stCourseAdapter = STCourseAdapter(mContext, courseSectionList!!)
                    binding.spnCSCourse.adapter = stCourseAdapter
                    stCourseAdapter!!.notifyDataSetChanged()
                    // Course selection handling lives in CourseSelectionListener, which gets this
                    // activity as its argument.
                    binding.spnCSCourse.onItemSelectedListener = CourseSelectionListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner2(binding.spnCSCourse,false)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.disableSpinner2(binding.spnCSCourse,false)
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    /**
     * Loads the sections for a course variant in the current period into the course-mode
     * to-section spinner, replacing the shared toSectionList and toSectionAdapter. It is not
     * private, unlike the other loaders.
     */
    fun populateToSection(variantId: String) {
        val networkCalls= NetworkCalls(mContext)
        val map: MutableMap<String, String?> = HashMap()
        map["periodId"] = networkCalls!!.periodId.toString()
        map["variantId"] = variantId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, "https://erp.example/rest/section/findParameterizedSectionsByVariants",true, map) { courses, msg, response ->
            if (courses) {
                try {
                    val sectionObj = JSONObject(response.toString())
                    val array = sectionObj.optJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnCSToSection,true)
                    toSectionList= ArrayList()
                    toSectionList!!.add(ParentDto(0, "Select"))
                    for (i in 0 until array!!.length()) {
                        val jsonObject = array.optJSONObject(i)
                        // The section id becomes the ParentDto id and the section code its label.
                        val batchId = jsonObject.optInt("sectionId")
                        val batchCode = jsonObject.optString("sectionCode")
                        val batchDto = ParentDto(batchId, batchCode)
                        toSectionList!!.add(batchDto)
                    }
                    toSectionAdapter = ParentAdapter(mContext, toSectionList)
                    binding.spnCSToSection.adapter = toSectionAdapter
                    toSectionAdapter!!.notifyDataSetChanged()
                    binding.spnCSToSection.onItemSelectedListener = ToSectionSelectionListener(this)

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner2(binding.spnCSToSection,false)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.disableSpinner2(binding.spnCSToSection,false)
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    /**
     * Loads the to-section choices for the program-batch mode, keyed by the current from-section
     * id and period.
     */
    private fun populatePBSToSection(sectionId: String) {
        val networkCalls= NetworkCalls(mContext)
        val map: MutableMap<String, String?> = HashMap()
        map["periodId"] = networkCalls!!.periodId.toString()
        map["sectionId"] = sectionId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod2(mContext, "https://erp.example/rest/section/findAllSectionByBatchId",true, map) { section1, msg, response ->
            if (section1) {
                try {
                    val sectionObj = JSONObject(response.toString())
                    val array = sectionObj.optJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnPBSToSection,true)
                    toSectionList= ArrayList()
                    toSectionList!!.add(ParentDto(0, "Select"))
                    for (i in 0 until array!!.length()) {
                        val jsonObject = array.optJSONObject(i)
                        // Unlike the course-mode loader, this one reads plain "id" and "value"
                        // fields into each ParentDto.
                        val id = jsonObject.optInt("id")
                        val value = jsonObject.optString("value")
                        val stDataDto = ParentDto(id, value)
                        toSectionList!!.add(stDataDto)
                    }
                    toSectionAdapter = ParentAdapter(mContext, toSectionList)
                    binding.spnPBSToSection.adapter = toSectionAdapter
                    toSectionAdapter!!.notifyDataSetChanged()
                    binding.spnPBSToSection.onItemSelectedListener = PbsSelectionListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.disableSpinner2(binding.spnPBSToSection,false)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.disableSpinner2(binding.spnPBSToSection,false)
                ProjectUtils.showLog(TAG, msg)
            }

        }
    }

    /**
     * Handles the requester-details row, the add-voluntary-document icon and submit; for submit,
     * the checks below run in order and the first failure shows a message and stops.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
      when(view!!.id){
          R.id.rlRequesterDetails -> {
              showRequesterDetailsDialog()
          }

          R.id.ivAdd -> {
              val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
              myVoluntaryLauncher.launch(intent)
          }

          R.id.btnSubmit -> {

              // The remark must contain something other than whitespace.
              if (binding.etRemark.text.toString().trim().length == 0) {
                  ProjectUtils.showLong(
                      mContext,
                      "Please enter "+translationManager!!.requestReasonRemarkKey
                  )
                  binding.etRemark.requestFocus()
                  return
              }

              // Each course-mode spinner at position 0 is still on its "Select" placeholder, so
              // the request cannot go ahead.
              if (binding.radioCourse.isChecked) {
                  if (binding.spnCSProgram.getSelectedItemPosition() == 0) {
                      ProjectUtils.showLong(
                          mContext,
                          "Please select " + translationManager!!.programKey
                      )
                      return
                  }
              }
              if (binding.radioCourse.isChecked) {
                  if (binding.spnCSCourse.getSelectedItemPosition() == 0) {
                      ProjectUtils.showLong(
                          mContext,
                          "Please select " + translationManager!!.coursesKey
                      )
                      return
                  }
              }
              if (binding.radioCourse.isChecked) {
                  if (binding.spnCSToSection.getSelectedItemPosition() == 0) {
                      ProjectUtils.showLong(
                          mContext,
                          "Please select to " + translationManager!!.toSectionKey
                      )
                      return
                  }
              }
              // Program-batch mode checks only program and to-section, because batch and
              // from-section come from the program entry itself.
              if (binding.radioProgramBatch.isChecked) {
                  if (binding.spnPBSProgram.getSelectedItemPosition() == 0) {
                      ProjectUtils.showLong(
                          mContext,
                          "Please select " + translationManager!!.programKey
                      )
                      return
                  }
              }
              if (binding.radioProgramBatch.isChecked) {
                  if (binding.spnPBSToSection.getSelectedItemPosition() == 0) {
                      ProjectUtils.showLong(
                          mContext,
                          "Please select " + translationManager!!.toSectionKey
                      )
                      return
                  }
              }
              // tempList gets one entry per uploaded mandatory row and loses it on removal, so
              // equal sizes mean every row has a file; e.g. 3 rules with 2 uploads blocks submit.
              if(documentMandatoryList?.size== tempList!!.size){
                  firebaseEventLog("SECTION_TRANSFER_REQUEST_APPLY")
                  submitRequestDetails(jsonBasicDetails!!)
              }else{
                  ProjectUtils.showLong(
                      mContext,
                      "Please upload all mandatory documents"
                  )
              }
          }
      }
    }
    /**
     * Builds the transfer request body from the session user, the remark, the request settings
     * JSON, the two document lists and the ids of the checked mode, then posts it. Exceptions
     * thrown while building go to the catch, which hides the progress dialog and shows a generic
     * error.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val networkCalls=NetworkCalls(mContext)
        val mainObj = JSONObject()
        try {
            mainObj.put("id", JSONObject.NULL)
            mainObj.put("version", 0)

            val enteredByObj = JSONObject()
            enteredByObj.put("id", sharedPrefrenceManager.userIDFromKey)
            mainObj.put("enteredBy", enteredByObj)

            // The same user id fills both enteredBy and requester; only requesterType depends on
            // the parent flag.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                mainObj.put("requesterType", "PARENTS")
            } else{
                mainObj.put("requesterType", "STUDENT")
            }

            val requesterObj = JSONObject()
            requesterObj.put("id", sharedPrefrenceManager.userIDFromKey)
            mainObj.put("requester",requesterObj)
            val requestDate: String = ProjectUtils.convertTimestampToDate2(System.currentTimeMillis())
            mainObj.put("requestDate", requestDate)
            mainObj.put("remarks", binding.etRemark.text.toString().trim())
            mainObj.put("comment", "")
            mainObj.put("isWithdrawn", false)

            var defaultAssignee: JSONObject? = null
            var defaultApprover: JSONObject? = null

            // Every config entry overwrites the two defaults, so the last entry wins; with two
            // entries, the second one's assignee and approver are sent.
            val array = getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            if (array != null) {
                for (i in 0 until array.length()) {
                    val obj: JSONObject = array.optJSONObject(i)
                    defaultAssignee = obj.optJSONObject("defaultAssignee")
                    defaultApprover = obj.optJSONObject("defaultApprover")
                }
            }

            // The settings id is sent as a string, and a missing assignee or approver is sent as
            // JSON null rather than left out.
            val serviceRequestSetting = JSONObject()
            serviceRequestSetting.put("id", getJsonData.optString("id"))
            if (defaultAssignee != null) {
                serviceRequestSetting.put("defaultAssignee", defaultAssignee)
            } else serviceRequestSetting.put("defaultAssignee", JSONObject.NULL)

            if (defaultApprover != null) {
                serviceRequestSetting.put("defaultApprover", defaultApprover)
            } else serviceRequestSetting.put("defaultApprover", JSONObject.NULL)
            mainObj.put("serviceRequestSetting", serviceRequestSetting)

            val documentsObj = JSONArray()

            // Every mandatory row is sent, each with its stored path and document type id, dated
            // with the same requestDate as the request.
            documentMandatoryList?.let {
                if (documentMandatoryList!!.size > 0) {
                    for (i in 0 until documentMandatoryList!!.size) {
                        val courseObj = JSONObject()
                        courseObj.put("isElectronic", true)
                        courseObj.put("isInspectionRequired", false)
                        courseObj.put("path", documentMandatoryList!![i].getPath())
                        courseObj.put("submissionDate", requestDate)
                        courseObj.put("type", "EXT_DOCUMENT")
                        val documentObj = JSONObject()
                        documentObj.put("id", documentMandatoryList!![i].getId())
                        courseObj.put("documentType", documentObj)
                        courseObj.put("validTillDate", "")
                        documentsObj.put(courseObj)
                    }
                }
            }
            mainObj.put("documents", documentsObj)

            val voluntaryDocObj = JSONArray()

            // Voluntary documents carry a name and path but no document type id.
            if (documentVoluntaryList.size > 0) {
                for (i in 0 until documentVoluntaryList.size) {
                    val courseObj = JSONObject()
                    courseObj.put("name", documentVoluntaryList[i].value)
                    courseObj.put("path", documentVoluntaryList[i].path)
                    courseObj.put("type", "DOCUMENT")
                    voluntaryDocObj.put(courseObj)
                }
            }
            mainObj.put("voluntaryDocuments", voluntaryDocObj)
            mainObj.put("followupDetails", JSONObject.NULL)
            mainObj.put("approvalDetails", JSONObject.NULL)
            mainObj.put("dueDate", JSONObject.NULL)

            // The assignee id defaults to 0 when no program group config supplied a default
            // assignee.
            var assignee = 0
            if (defaultAssignee != null) {
                assignee = defaultAssignee.optInt("id")
            }
            val detailsObj = JSONObject()
            detailsObj.put("id", "")
            detailsObj.put("version", "")
            val assigneeObj = JSONObject()
            assigneeObj.put("id", assignee)
            detailsObj.put("assignee", assigneeObj)
            // isTransferRelatedProgram tells the two modes apart: false with course ids and
            // courseVariantId for course-section mode, true with the program-batch ids otherwise.
            if (binding.radioCourse.isChecked) {
                detailsObj.put("isTransferRelatedProgram", false)
                detailsObj.put("programId", programId)
                detailsObj.put("batchId", batchId)
                detailsObj.put("courseVariantId", courseVariantId)
                detailsObj.put("fromSectionId", fromSectionId)
                detailsObj.put("toSectionId", toSectionId)
            } else{
                detailsObj.put("isTransferRelatedProgram", true)
                detailsObj.put("programId", programId2)
                detailsObj.put("batchId", batchId2)
                detailsObj.put("fromSectionId", fromSectionId2)
                detailsObj.put("toSectionId", toSectionId2)
            }
            detailsObj.put("serviceRequest", JSONObject.NULL)
            mainObj.put("detail", detailsObj)
            val activity = this
            // Success needs both a successful call and a positive "response" value; it then sets
            // AcademiaApp.isUpdate and closes this screen.
            networkCalls!!.getResponseWithPostJSONObjectMethod2(mContext, "https://erp.example/rest/sectionTransferServiceRequest", true, mainObj) { status, msg, response ->
                if (status) {
                        val jsonObject = JSONObject(response.toString())
                        val r= jsonObject.optInt("response")
                        if (r>0){
                            ToastHelper.showSuccess(activity, getString(R.string.text_success), getString(R.string.section_transfer_request_submitted_successfully))
                            AcademiaApp.isUpdate =true
                            finish()
                        }else ToastHelper.showError(
                            activity, getString(R.string.text_error), getString(R.string.something_went_wrong)
                        )
                } else {
                    // Underscores in the server message are shown as spaces, e.g. "A_B" becomes "A
                    // B".
                    if (msg.contains("_")) {
                        val finalMsg = msg.replace("_", " ")
                        ToastHelper.showError(activity, getString(R.string.text_error), finalMsg)
                    } else ToastHelper.showError(activity, getString(R.string.text_error), msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressDialog()
            ToastHelper.showError(
                mContext, getString(R.string.text_error), getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Back never leaves directly; it asks for confirmation through showPopup.
     */
    override fun onBackPressed() {
        showPopup()
    }

    /**
     * Shows the stored requester details in a modal dialog, with translated labels and "-" for any
     * value that is empty after correction.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext!!)
        val inflater = layoutInflater
        val alertLayout = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(alertLayout)
        // Neither back nor an outside touch closes it, so only the close icon dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val etToolbarTitle =
            alertLayout.findViewById<TextView>(R.id.titleTextView)
        val ivClose =
            alertLayout.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 =
            alertLayout.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = alertLayout.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = alertLayout.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = alertLayout.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = alertLayout.findViewById<TextView>(R.id.tvMobileNumber1)

        val keyReq: String = translationManager!!.requesterDetailsKey
        etToolbarTitle.text = keyReq.uppercase(Locale.ROOT)

        tvRequesterName1.text = translationManager!!.requesterNameKey
        tvBatch1.text = translationManager!!.batchKey
        tvProgram1.text = translationManager!!.programKey
        tvEmailId1.text = translationManager!!.emailIdKey
        tvMobileNumber1.text = translationManager!!.mobileNumberKey


        val tvRequesterName =
            alertLayout.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = alertLayout.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = alertLayout.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = alertLayout.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = alertLayout.findViewById<TextView>(R.id.tvMobileNumber)

        // When the requester details never loaded, the value views keep their layout defaults.
        if (requesterDetailsDto != null) {
            val requesterName: String = ProjectUtils.getCorrectedString(requesterDetailsDto!!.getRequeserName())
            val batch: String = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program: String = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val email: String = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber: String = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            if (!requesterName.equals("", ignoreCase = true)) tvRequesterName.text = requesterName
            else tvRequesterName.text = "-"

            if (!batch.equals("", ignoreCase = true)) tvBatch.text = batch
            else tvBatch.text = "-"

            if (!program.equals("", ignoreCase = true)) tvProgram.text = program
            else tvProgram.text = "-"

            if (!email.equals("", ignoreCase = true)) tvEmailId.text = email
            else tvEmailId.text = "-"

            if (!mobileNumber.equals("", ignoreCase = true)) tvMobileNumber.text =
                mobileNumber
            else tvMobileNumber.text = "-"

        }

        ivClose.setOnClickListener { dialog.dismiss() }
        // The current window attributes are copied and made full width, then applied once show()
        // has run.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }


    /**
     * Keeps the refresh item hidden on this screen, since nothing here reloads from the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val refreshItem = menu.findItem(R.id.refresh)
        refreshItem.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Toolbar up goes through the same confirmation as the back key.
            android.R.id.home -> this@AddSectionTransferActivity.onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task makes the dashboard the only activity left, so back from there
                // does not come back to this form.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the keyboard whenever window focus changes, whether it was gained or lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires.
     */
    private val myVoluntaryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()

    ) { result ->
        if (result != null) {
            if (result!!.resultCode == Activity.RESULT_OK) {
                val data = result!!.data
                // The dialog returns "path" and "docName", and each accepted result adds one
                // voluntary document.
                val data1 = data!!.getStringExtra("path")
                val data2 = data!!.getStringExtra("docName")
                documentVoluntaryList!!.add(VoluntaryDocumentDto(data2,data1))
                // The icon state is updated before the list adapter is rebuilt, so a fifth
                // document disables further adds at once.
                updateIcon(documentVoluntaryList!!)
                stVoluntaryDocumentsAdapter= STVoluntaryDocumentsAdapter(mContext,documentVoluntaryList,this)
                binding.lvVoluntary!!.adapter=stVoluntaryDocumentsAdapter
                stVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Adding stays enabled while fewer than 5 voluntary documents exist; e.g. going from 4 to 5
     * switches to the inactive icon and disables the button.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size<5){
            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.isEnabled=true
        }else{
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.isEnabled=false
        }
    }

    /**
     * Handles a finished mandatory upload for the row saved in list and position by the item click
     * listener.
     */
    private val myMandatoryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(

        )
    ) { result ->
        if (result != null) {
            if (result!!.resultCode == Activity.RESULT_OK) {
                val data = result!!.data
                val data1 = data!!.getStringExtra("path")
                // The path and the name-visibility flag are written on the same DTO object that is
                // stored in documentMandatoryList.
                list!!.setShowDocName(true)
                list!!.setPath(data1)
                documentMandatoryList!![position]=list!!
                // The contains check keeps tempList from growing when the same row is uploaded
                // again, so the submit size check still holds.
                if (!tempList.contains(list!!)) tempList.add(list!!)
                // A new adapter is built each time rather than only being notified of the change.
                mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
                binding!!.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
                mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Confirmation dialog: the positive button closes the form with a slide transition, and the
     * negative one only dismisses the dialog.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(
            mContext, "",
            getString(R.string.confirmation_message),
            DialogInterface.OnClickListener { di, i ->
                di.dismiss()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()
            }, DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }, false
        )
    }

    /**
     * Reverses an upload for a row: clears its path and name flag, drops it from tempList so
     * submit is blocked again, and rebuilds the adapter.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.setShowDocName(false)
        dto.setPath("")
        documentMandatoryList!![pos]=dto
        tempList!!.remove(dto)
        mandatoryDocumentsAddAdapter = MandatoryDocumentsAddAdapter(mContext, documentMandatoryList, this)
        binding!!.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()

    }

}
