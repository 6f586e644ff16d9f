/*
 * The screen loads the full student record and fills the form from its person object. It then
 * chains two list requests, salutations first and languages second, whose callbacks build the
 * spinners and preselect the record's current choices. studentJson is the shared state: the first
 * request fills it, selectedId reads it while the lists load, and on submit its person object is
 * edited in place and the whole record is sent back with a PUT. If a file is attached, it is
 * uploaded first, and the record is saved only from the upload's success callback.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.commonclass.ParentAdapter
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.databinding.MyPersonalDetailsActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.objects.Consts
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.ProfileDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils

import org.json.JSONArray
import org.json.JSONObject

import java.io.File

/**
 * Edits the student's personal details: salutation, contact and correspondence language, place of
 * birth (also in another language) and Aadhaar number, with an optional supporting document. The
 * student record is loaded, changed and sent back whole.
 */
class MyPersonalDetailsActivity : BaseActivity() {
    /**
     * Set in onCreate before any other method runs; every later access unwraps it with !!.
     */
    var binding: MyPersonalDetailsActivityBinding? = null
    private var mContext: Context? = null
    private val TAG = "MyPersonalDetailsActivity"
    /**
     * Stays null until the record request succeeds and parses. Until then submit stops at its
     * first check, and selectedId gives 0 for every key.
     */
    private var studentJson: JSONObject? = null
    /**
     * Index 0 is always the placeholder with id 0. Spinner position 0 therefore means nothing is
     * chosen, and idObject sends that choice as JSON null.
     */
    private var salutationList: ArrayList<ProfileDto>? = null
    private var languageList: ArrayList<ParentDto>? = null
    /**
     * The picked document, uploaded on submit. It is null when nothing is attached or after
     * ivCancel clears it.
     */
    private var filePath: File? = null

    /**
     * Registered as a field, so it exists before the activity starts, as the result API requires.
     * A cancelled pick, with no data or a code other than RESULT_OK, changes nothing.
     */
    private val myLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == RESULT_OK && uri != null) {
            val pathString = ScopedStorageHelper.getFilePath(mContext!!, uri)
            if (pathString != null && pathString != "") {
                val file = File(pathString)
                // The size is compared in whole KiB by integer division. A 2,100,000-byte file
                // counts as 2050 and is rejected when Consts.FILE_SIZE is below that. On
                // rejection, any earlier attachment stays in place.
                if (file.length() / 1024 > Consts.FILE_SIZE) {
                    ProjectUtils.showLong(mContext, getString(R.string.can_not_upload_document))
                } else {
                    // Accepting a file swaps the picker row for the attachment row; ivCancel
                    // reverses the swap.
                    filePath = file
                    binding!!.tvAttachment.text = file.name
                    binding!!.ivAttachment.setImageResource(ProjectUtils.showDocIcon(file.name))
                    binding!!.llAttachment.visibility = View.VISIBLE
                    binding!!.llSelectFile.visibility = View.GONE
                }
            } else {
                ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyPersonalDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // Must be set before initialize and populateProfileDetailsContent, which pass mContext to
        // every request and toast.
        mContext = this
        initialize()
        populateProfileDetailsContent()
    }

    private fun initialize() {
        // The title is built in code: a fixed prefix followed by the translated key in capitals.
        binding!!.header.tvTitle.text = "EDIT " + translationManager.personalDetailsKey.uppercase()
        binding!!.tvSalutation1.text = translationManager.salutationKey
        binding!!.tvContactLanguage1.text = translationManager.contactLanguageKey
        binding!!.tvCorrespondanceLanguage1.text = translationManager.correspondanceLanguageKey
        binding!!.tvPOB1.text = translationManager.placeOfBirthKey
        binding!!.tvPOBOL1.text = translationManager.placeOfBirthOtherLanguageKey
        binding!!.tvAadhaarNumber1.text = translationManager.aadhaarCardNoKey
        binding!!.tvDisabilities1.text = translationManager.disabilitiesKey
        binding!!.tvCurrentEducation1.text = translationManager.currentEducationInterventionsKey
        binding!!.tvUploadDocument1.text = translationManager.uploadDocumentKey
        binding!!.btnSubmit.text = translationManager.submitKey
        binding!!.llAttachment.visibility = View.GONE
        // The activity is the listener for these four views; onClick dispatches on the view id.
        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.btnBrowse.setOnClickListener(this)
        binding!!.ivCancel.setOnClickListener(this)
        binding!!.btnSubmit.setOnClickListener(this)
        firebaseEventLog("EDIT_PERSONAL_DETAILS")
    }

    // Loads the student record, then the salutations, then the languages, each preselected from
    // the record.
    private fun populateProfileDetailsContent() {
        // The student id comes from NetworkCalls itself. The lists are requested from inside this
        // callback, so the requests run one after another.
        val networkCalls = NetworkCalls(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext, "https://erp.example/rest/student/" + networkCalls.studentId, true, HashMap()
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    studentJson = JSONObject(response)
                    // A record without a person object is read as empty, so every field below
                    // comes out blank.
                    val person = studentJson!!.optJSONObject("person") ?: JSONObject()
                    binding!!.tvFirstName.text = ProjectUtils.getCorrectedString(studentJson!!.optString("firstName"))
                    binding!!.etPOB.setText(ProjectUtils.getCorrectedString(person.optString("placeOfBirth")))
                    binding!!.etPOBOL.setText(ProjectUtils.getCorrectedString(person.optString("placeOfBirthOtherLanguage")))
                    binding!!.etAadhaarNumber.setText(ProjectUtils.getCorrectedString(person.optString("aadhaarCardNo")))
                    // The two lists are only displayed. submitPersonalDetails leaves them as they
                    // were loaded.
                    binding!!.tvDisabilities.text = joinValues(person.optJSONArray("disabilities"))
                    binding!!.tvCurrentEducation.text = joinValues(person.optJSONArray("currentEducationInterventions"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ToastHelper.showError(mContext, getString(R.string.text_error), message)
            }
            // Called whether or not the record loaded, so the spinners still appear. Without a
            // record, every preselection falls back to the placeholder.
            populateSalutationContent()
        }
    }

    /**
     * Joins the "value" of each object in the array with ", ". For example,
     * [{"value":"A"},{"value":"B"}] gives "A, B". A missing or empty array gives "-".
     */
    private fun joinValues(array: JSONArray?): String {
        val values = ArrayList<String>()
        if (array != null) {
            for (i in 0 until array.length()) {
                values.add(array.optJSONObject(i).optString("value"))
            }
        }
        return if (values.isEmpty()) "-" else values.joinToString(", ")
    }

    /**
     * Gives the id of person.<key> in the loaded record. If the record, person, the key or its id
     * is missing, it gives 0, which matches the placeholder.
     */
    private fun selectedId(key: String): Int {
        return studentJson?.optJSONObject("person")?.optJSONObject(key)?.optInt("id") ?: 0
    }

    /**
     * Both list requests send this same query. A fresh map is built for each call.
     */
    private fun pagedParams(): HashMap<String, String> {
        val params: HashMap<String, String> = HashMap()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        return params
    }

    private fun populateSalutationContent() {
        NetworkCalls(mContext).getResponseWithGetMethod(
            mContext, "https://erp.example/rest/salutationResource/findAll", false, pagedParams()
        ) { isSuccess, message, response ->
            salutationList = ArrayList()
            // The list is rebuilt on every response, with the placeholder first even when the
            // request fails, so the spinner always has at least that entry.
            salutationList!!.add(ProfileDto(0, "Select"))
            if (isSuccess) {
                try {
                    // If parsing fails partway, the spinner keeps the placeholder plus whatever
                    // entries were added before the failure.
                    val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        salutationList!!.add(ProfileDto(data.optInt("id"), data.optString("salutationName")))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            binding!!.spnSalutation.adapter = SalutationAdapter(mContext, salutationList)
            val salutationId = selectedId("salutation")
            // indexOfFirst gives -1 when the record's id is not in the list, and maxOf turns that
            // into 0. For example, with [placeholder(0), a(3), b(5)], id 5 selects position 2,
            // while id 9 selects 0.
            binding!!.spnSalutation.setSelection(maxOf(0, salutationList!!.indexOfFirst { it.id == salutationId }))
            // Languages are requested only after the salutation spinner is set, which keeps the
            // three requests in sequence.
            populateLanguageContent()
        }
    }

    private fun populateLanguageContent() {
        NetworkCalls(mContext).getResponseWithGetMethod(
            mContext, "https://erp.example/rest/multiLanguageResource/findAll", false, pagedParams()
        ) { isSuccess, message, response ->
            languageList = ArrayList()
            languageList!!.add(ParentDto(0, "Select"))
            if (isSuccess) {
                try {
                    val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                    for (i in 0 until jsonArray.length()) {
                        val data = jsonArray.optJSONObject(i)
                        languageList!!.add(ParentDto(data.optInt("id"), data.optString("value")))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            // Both spinners read the same list, but each gets its own adapter.
            binding!!.spnContactLanguage.adapter = ParentAdapter(mContext, languageList)
            binding!!.spnCorrespondenceLanguage.adapter = ParentAdapter(mContext, languageList)
            val contactLanguageId = selectedId("contactLanguage")
            val correspondenceLanguageId = selectedId("correspondenceLanguage")
            binding!!.spnContactLanguage.setSelection(maxOf(0, languageList!!.indexOfFirst { it.id == contactLanguageId }))
            binding!!.spnCorrespondenceLanguage.setSelection(maxOf(0, languageList!!.indexOfFirst { it.id == correspondenceLanguageId }))
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.ivClose -> onBackPressed()

            R.id.btnBrowse -> {
                // From Android 13 the picker opens without the read-permission check. On earlier
                // versions, an ungranted permission triggers the request with code 100 and this
                // tap opens nothing; the user taps Browse again after granting.
                if (ProjectUtils.hasAndroid13() || ProjectUtils.hasPermissionInManifest(
                        this, 100, ScopedStorageHelper.getPermissionReadOnly()
                    )
                ) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // Any file type can be picked; the only check afterwards is the size limit.
                    intent.type = "*/*"
                    myLauncher.launch(intent)
                }
            }

            R.id.ivCancel -> {
                filePath = null
                binding!!.tvAttachment.text = ""
                binding!!.llAttachment.visibility = View.GONE
                binding!!.llSelectFile.visibility = View.VISIBLE
            }

            R.id.btnSubmit -> {
                // Disables the button for half a second before any check runs, so a double tap
                // cannot start two saves. The button comes back even when a check below stops the
                // submit.
                ProjectUtils.preventTwoClick(binding!!.btnSubmit)
                // Order of checks: the record must have loaded, and a salutation must be chosen
                // (position 0 is the placeholder). The other fields may stay empty.
                if (studentJson == null) {
                    ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                } else if (binding!!.spnSalutation.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, getString(R.string.please_select) + translationManager.salutationKey)
                } else if (filePath != null) {
                    // The save runs only from the upload's success callback. A failed upload
                    // leaves the record unsent.
                    uploadDocument(filePath!!)
                } else {
                    submitPersonalDetails()
                }
            }
        }
    }

    /**
     * Sends the file as the multipart part "file", together with the person id. The progress
     * dialog opened here stays up through the save that follows. It is closed in the save's
     * callback, or below if the upload fails.
     */
    private fun uploadDocument(file: File) {
        val networkCalls = NetworkCalls(mContext)
        val param: HashMap<String, String> = HashMap()
        param["personId"] = networkCalls.personId.toString()
        val fileParam = HashMap<String, File>()
        fileParam["file"] = file
        showProgressDialog(mContext)
        networkCalls.getResponseWithMultiPartMethod(
            mContext, "https://portal.example/rest/personImage/uploadDocument", false, param, fileParam
        ) { isSuccess, message, _ ->
            if (isSuccess) {
                submitPersonalDetails()
            } else {
                hideProgressDialog()
                showAlertDialog(mContext, getString(R.string.app_name), message)
            }
        }
    }

    /**
     * Turns a spinner id into the JSON value sent. The placeholder's 0 becomes JSON null; any
     * other id becomes an object, so 7 gives {"id":7}.
     */
    private fun idObject(id: Int): Any {
        return if (id == 0) JSONObject.NULL else JSONObject().put("id", id)
    }

    /**
     * Writes only the six form fields into the loaded person object. Every other key of the record
     * is sent back exactly as it was received. The spinners hold ProfileDto and ParentDto items,
     * which is what the casts below rely on.
     */
    private fun submitPersonalDetails() {
        val person = studentJson!!.optJSONObject("person") ?: JSONObject()
        person.put("salutation", idObject((binding!!.spnSalutation.selectedItem as ProfileDto).id))
        person.put("contactLanguage", idObject((binding!!.spnContactLanguage.selectedItem as ParentDto).id))
        person.put("correspondenceLanguage", idObject((binding!!.spnCorrespondenceLanguage.selectedItem as ParentDto).id))
        // Text fields are trimmed. A field the user emptied is sent as "", not removed from the
        // object.
        person.put("placeOfBirth", binding!!.etPOB.text.toString().trim())
        person.put("placeOfBirthOtherLanguage", binding!!.etPOBOL.text.toString().trim())
        person.put("aadhaarCardNo", binding!!.etAadhaarNumber.text.toString().trim())
        // Needed when the record had no person object: the newly made one has to be attached
        // before it can be sent.
        studentJson!!.put("person", person)

        NetworkCalls(mContext).getResponseWithPutJSONObjectMethod(
            mContext, "https://erp.example/rest/student", true, studentJson
        ) { isSuccess, message, response ->
            hideProgressDialog()
            // A successful call whose body has "response" equal to "0", in any case, counts as
            // refused and shows the generic error. Any other body counts as saved: it sets
            // AcademiaApp.isUpdate and closes the screen.
            if (isSuccess && !JSONObject(response).optString("response").equals("0", ignoreCase = true)) {
                ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.personal_details_submitted_successfully))
                AcademiaApp.isUpdate = true
                onBackPressed()
            } else if (isSuccess) {
                ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            } else {
                showAlertDialog(mContext, translationManager.warningTitleKey, message)
            }
        }
    }

    /**
     * Used both by the close icon and after a successful save. The slide animation is applied as
     * the activity finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
        finish()
    }
}
