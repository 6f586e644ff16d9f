/*
 * Shows the signed-in student's profile (name, IDs, contact, family and other details) from values
 * kept in the shared preference manager, and lets the user refresh them from the server or open
 * edit screens. onCreate builds the view binding and the two network managers, then hides or shows
 * the edit buttons from the stored module permission list, sets translated labels and listeners,
 * and fills the fields. A swipe-to-refresh, or a resume with AcademiaApp.isUpdate set, calls
 * populateContents, which re-fetches over the network and, on success, calls setValues again to
 * redraw from preferences.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.PersonalInformationActivityBinding
import com.oblaro.academiaaus.fastnetworking.LoginManager
import com.oblaro.academiaaus.fastnetworking.SwitchStudentManager
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.enums.LoginResponseType
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.RSAEncryption

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class PersonalInformationActivity : BaseActivity() {
    /**
     * The order matters: binding must be inflated and set before permissionSetup, initialize and
     * setValues, because each dereferences binding with !!, and mContext must be assigned before
     * the managers are built from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonalInformationActivityBinding.inflate(layoutInflater)
        this.setContentView(binding!!.root)
        ProjectUtils.showLog(TAG,"onCreate")
        mContext = this
        loginManager = LoginManager(mContext!!)
        switchStudentManager = SwitchStudentManager(mContext!!)
        permissionSetup()
        initialize()
        setValues()
    }

    /**
     * Copies each stored profile value into its view. Student ID and admission ID always keep
     * their row and show "-" when empty; every other field hides its whole row (View.GONE) when
     * the value is empty, so the screen only lists what is known. Calling it again after a refresh
     * redraws everything, since each branch sets visibility both ways.
     */
    private fun setValues() {

        var studentName = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserMiddleNameFromKey())
        // The middle name is inserted only when present, so first "Ana", middle "", last "Ruiz"
        // gives "Ana Ruiz" rather than a double space; with middle "M" it gives "Ana M Ruiz".
        studentName = if (!studentName.equals("", ignoreCase = true)) {
            sharedPrefrenceManager.getUserFirstNameFromKey() + " " + studentName + " " + sharedPrefrenceManager.getUserLastNameFromKey()
        } else {
            sharedPrefrenceManager.getUserFirstNameFromKey() + " " + sharedPrefrenceManager.getUserLastNameFromKey()
        }
        binding!!.tvStudentName.setText(studentName)
        var studentID = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserCodeFromKey())
        if (!studentID.equals("", ignoreCase = true)) {
            binding!!.tvStudentId.setText(studentID)
        } else {
            binding!!.tvStudentId.setText("-")
        }
        var admissionId = ProjectUtils.getCorrectedString(sharedPrefrenceManager.admissionCodeInSP)
        if (!admissionId.equals("", ignoreCase = true)) {
            binding!!.tvAdmissionId.setText(admissionId)
        } else {
            binding!!.tvAdmissionId.setText("-")
        }
        var gender = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.studentGenderFromKey)
        if (!gender.equals("", ignoreCase = true)) {
            binding!!.llGender.setVisibility(View.VISIBLE)
            binding!!.tvGender.setText(gender)
        } else {
            binding!!.llGender.setVisibility(View.GONE)
        }
        var dob = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.dateOfBirthFromKey)
        if (!dob.equals("", ignoreCase = true)) {
            binding!!.llDOB.setVisibility(View.VISIBLE)
            binding!!.tvDOB.setText(dob)
        } else {
            binding!!.llDOB.setVisibility(View.GONE)
        }
        var emailId = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.userEmailFromKey)
        if (!emailId.equals("", ignoreCase = true)) {
            binding!!.llEmailId.setVisibility(View.VISIBLE)
            binding!!.tvEmailId.setText(emailId)
        } else {
            binding!!.llEmailId.setVisibility(View.GONE)
        }
        // Contact2 feeds the phone-number view inside llContact1, and Contact1 feeds the
        // mobile-number view inside llContact2.
        var phoneNumber = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.getContact2FromKey())
        if (!phoneNumber.equals("", ignoreCase = true)) {
            binding!!.llContact1.setVisibility(View.VISIBLE)
            binding!!.tvPhoneNumber.setText(phoneNumber)
        } else {
            binding!!.llContact1.setVisibility(View.GONE)
        }
        var mobileNumber = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.getContact1FromKey())
        if (!mobileNumber.equals("", ignoreCase = true)) {
            binding!!.llContact2.setVisibility(View.VISIBLE)
            binding!!.tvMobileNumber.setText(mobileNumber)
        } else {
            binding!!.llContact2.setVisibility(View.GONE)
        }
        // The outer contact block is hidden only when both numbers are empty; if either one is set
        // it stays visible, with the empty one's row hidden above.
        if (phoneNumber.equals("", ignoreCase = true) && mobileNumber.equals("", ignoreCase = true)) {
            binding!!.llContact.setVisibility(View.GONE)
        } else {
            binding!!.llContact.setVisibility(View.VISIBLE)
        }
        var address = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.addressFromKey)
        if (!address.equals("", ignoreCase = true)) {
            binding!!.llAddress.setVisibility(View.VISIBLE)
            binding!!.tvAddress.setText(address)
        } else {
            binding!!.llAddress.setVisibility(View.GONE)
        }
        var admissionDate = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.dateOfRegistrationFromKey)
        if (!admissionDate.equals("", ignoreCase = true)) {
            binding!!.llAdmissionDate.setVisibility(View.VISIBLE)
            binding!!.tvAdmissionDate.setText(admissionDate)
        } else {
            binding!!.llAdmissionDate.setVisibility(View.GONE)
        }
        //other information...
        var fatherName = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.studentFathersNameFromKey)
        if (!fatherName.equals("", ignoreCase = true)) {
            binding!!.llFatherName.setVisibility(View.VISIBLE)
            binding!!.tvFatherName.setText(fatherName)
        } else {
            binding!!.llFatherName.setVisibility(View.GONE)
        }

        var motherName = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.studentMothersNameFromKey)
        if (!motherName.equals("", ignoreCase = true)) {
            binding!!.llMotherName.setVisibility(View.VISIBLE)
            binding!!.tvMotherName.setText(motherName)
        } else {
            binding!!.llMotherName.setVisibility(View.GONE)
        }
        var religion = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.studentReligionFromKey)
        if (!religion.equals("", ignoreCase = true)) {
            binding!!.llReligion.setVisibility(View.VISIBLE)
            binding!!.tvReligion.setText(religion)
        } else {
            binding!!.llReligion.setVisibility(View.GONE)
        }
        var casteCategory = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.studentCasteFromKey)
        if (!casteCategory.equals("", ignoreCase = true)) {
            binding!!.llCasteCategory.setVisibility(View.VISIBLE)
            binding!!.tvCasteCategory.setText(casteCategory)
        } else {
            binding!!.llCasteCategory.setVisibility(View.GONE)
        }
        // The outer llGeneral block needs both religion and caste to be non-empty; if only one is
        // set, that one's row is made visible but its parent stays hidden.
        if (!religion.equals("", ignoreCase = true) && !casteCategory.equals("", ignoreCase = true)) {
            binding!!.llGeneral.setVisibility(View.VISIBLE)
        } else {
            binding!!.llGeneral.setVisibility(View.GONE)
        }
        var bloodGroup = ProjectUtils.getCorrectedString2(sharedPrefrenceManager.studentBloodGroupFromKey)
        if (!bloodGroup.equals("", ignoreCase = true)) {
            binding!!.llBloodGroup.setVisibility(View.VISIBLE)
            binding!!.tvBloodGroup.setText(bloodGroup)
        } else {
            binding!!.llBloodGroup.setVisibility(View.GONE)
        }
    }

    /**
     * Sets up the toolbar, click handlers and the translated field labels; the labels come from
     * translationManager, while setValues fills in the values beside them.
     */
    private fun initialize() {
        binding!!.includeTB.groupToolbar.setTitle(translationManager.personalDetailsKey.uppercase(Locale.ROOT))
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar is recoloured only when Flags.COLOR_FLAG is on; otherwise it keeps its
        // layout styling.
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        // These four buttons route through this activity's onClick, which picks the action by view
        // id.
        binding!!.fabBankDetails.setOnClickListener(this)
        binding!!.fabOtherInformation.setOnClickListener(this)
        binding!!.fabContactDetails.setOnClickListener(this)
        binding!!.fabPersonalDetails.setOnClickListener(this)
        // Tapping fabEdit itself only logs an event; the actions belong to the four sub-buttons
        // handled in onClick.
        binding!!.fabEdit.setOnClickListener { firebaseEventLog("EDIT_PROFILE") }
        binding!!.tvStudentName1.setText(translationManager.studentNameKey)
        binding!!.tvStudentId1.setText(translationManager.studentIdKey)
        binding!!.tvAdmissionId1.setText(translationManager.admissionIdKey)
        binding!!.tvEmailId1.setText(translationManager.emailIdKey)
        binding!!.tvPhoneNumber1.setText(translationManager.phoneNumberKey)
        binding!!.tvMobileNumber1.setText(translationManager.mobileNumberKey)
        binding!!.tvAddress1.setText(translationManager.addressKey)
        binding!!.tvDOB1.setText(translationManager.dateOfBirthKey)
        binding!!.tvAdmissionDate1.setText(translationManager.dateOfAdmissionKey)
        binding!!.tvGender1.setText(translationManager.genderKey)
        binding!!.tvFatherName1.setText(translationManager.fatherNameKey)
        binding!!.tvMotherName1.setText(translationManager.motherNameKey)
        binding!!.tvReligion1.setText(translationManager.religionKey)
        binding!!.tvCasteCategory1.setText(translationManager.casteKey)
        binding!!.tvBloodGroup1.setText(translationManager.bloodGroupKey)
        binding!!.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        // A pull-to-refresh fetches notifications and reloads the profile; the spinner is stopped
        // only inside populateContents' callbacks.
        binding!!.swipeContainer.setOnRefreshListener {
            getNotifications()
            populateContents()
        }
        firebaseEventLog("PERSONAL_DETAILS")
    }

    /**
     * Reloads only when AcademiaApp.isUpdate is set, then always clears it, so later resumes do
     * not fetch again until something sets the flag once more.
     */
    override fun onResume() {
        super.onResume()

        if(AcademiaApp.isUpdate)
        {
            populateContents()
        }

        AcademiaApp.isUpdate = false

    }

    /**
     * Calls super first, then closes fabEdit before acting, so the menu collapses on every
     * sub-button tap. v!! requires a non-null view. Bank and other-information only log an event;
     * contact and personal details open their edit screens with a bottom slide.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        val id = v!!.id
        binding!!.fabEdit.close(true)
        when (id) {
            R.id.fabBankDetails -> {
                firebaseEventLog("EDIT_BANK_DETAILS")
            }
            R.id.fabOtherInformation -> {
                firebaseEventLog("EDIT_OTHER_INFORMATION")
            }
            R.id.fabContactDetails -> {
                startActivity(Intent(mContext, MyContactDetailsActivity::class.java))
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                firebaseEventLog("EDIT_CONTACT_DETAILS")
            }
            R.id.fabPersonalDetails -> {
                startActivity(Intent(mContext, MyPersonalDetailsActivity::class.java))
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                firebaseEventLog("EDIT_PERSONAL_DETAILS")
            }
        }
    }

    /**
     * After super builds the menu, the refresh item is hidden because this screen refreshes by
     * swipe; the menu must contain R.id.refresh at that point or findItem gives null.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).setVisible(false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // NEW_TASK with CLEAR_TASK drops the existing task stack, so the dashboard becomes the
            // only screen, and finish() closes this one.
            R.id.dashboardMenu -> {
                val intent: Intent = Intent(this, DashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
                startActivity(intent)
                finish()
            }
        }
        // Every item, handled here or not, still passes to super and returns its result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Offline, it only shows a network alert and leaves the swipe spinner untouched. For a parent
     * account it reloads the associated students, then redraws and fetches notifications on
     * success. Otherwise it re-validates the stored login. Both callbacks stop the spinner and
     * hide the progress dialog before checking the result, and any result other than
     * LoginResponseType.TRUE shows the server error dialog.
     */
    fun populateContents() {
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                switchStudentManager!!.getAssociatedStudentsFromServer { responseType ->
                    binding!!.swipeContainer.setRefreshing(false)
                    hideProgressDialog()
                    if (responseType == LoginResponseType.TRUE) {
                        setValues()
                        getNotifications()
                    } else {
                        showServerErrorDialog()
                    }
                }
            } else {
                userName = sharedPrefrenceManager.getUserNameFromKey()
                val pass = sharedPrefrenceManager.getPasswordFromKey()
                // The stored password is encrypted with RSAEncryption before it goes into the
                // request map, and the encrypted form is what the password field keeps.
                password = RSAEncryption.encryptData(pass)
                val map: MutableMap<String, String> = HashMap()
                map["username"] = userName
                map["password"] = password
                // The map carries OAuth-style form fields (username, password, grant_type
                // "password", client id and secret) for LoginManager's validation request.
                map["grant_type"] = "password"
                map["client_id"] = "CLIENT_ID_PLACEHOLDER"
                map["client_secret"] = "CLIENT_SECRET_PLACEHOLDER"
                loginManager!!.validateUserNameAndPassword(map) { responseType ->
                    binding!!.swipeContainer.setRefreshing(false)
                    hideProgressDialog()
                    if (responseType == LoginResponseType.TRUE) {
                        setValues()
                    } else {
                        showServerErrorDialog()
                    }
                }
            }
        } else {
            showAlertDialog(
                this, getString(R.string.network_error),
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    /**
     * Plays a slide-right exit animation after the normal back handling, then makes sure the
     * activity is finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /**
     * Null until onCreate inflates it; every method here dereferences it with !!, so none may run
     * before onCreate.
     */
    var binding: PersonalInformationActivityBinding? = null
    private var mContext: Context? = null
    var loginManager: LoginManager? = null
    var switchStudentManager: SwitchStudentManager? = null
    /**
     * userName and password hold the credentials last sent by populateContents, with the password
     * in encrypted form.
     */
    private var userName=""
    private var password=""
    /**
     * Module permission ids loaded in permissionSetup; it is replaced there, not appended to.
     */
    var list: ArrayList<Int> = ArrayList()
    private val TAG = "PersonalInformationActivity"

    /**
     * Hides all five edit buttons first, then reveals each one whose id appears in the permission
     * list. An empty list leaves them all hidden, and duplicates are harmless because they only
     * set VISIBLE again.
     */
    private fun permissionSetup() {

        list = sharedPrefrenceManager.getModulePermissionList("module_permission")

        binding!!.fabEdit.setVisibility(View.GONE)
        binding!!.fabBankDetails.setVisibility(View.GONE)
        binding!!.fabOtherInformation.setVisibility(View.GONE)
        binding!!.fabContactDetails.setVisibility(View.GONE)
        binding!!.fabPersonalDetails.setVisibility(View.GONE)

        // Example: list [10432, 10441] shows fabPersonalDetails and fabContactDetails, while
        // fabEdit stays hidden because neither 10428 nor 10439 is present.
        for (x in list) {

            when (x) {

                10428 -> {
                    binding!!.fabEdit.setVisibility(View.VISIBLE)
                }
                // Each sub-button has two ids that reveal it, and either one is enough.
                10432, 10440 -> {
                    binding!!.fabPersonalDetails.setVisibility(View.VISIBLE)
                }
                10433, 10441 -> {
                    binding!!.fabContactDetails.setVisibility(View.VISIBLE)
                }
                10434, 10442 -> {
                    binding!!.fabBankDetails.setVisibility(View.VISIBLE)
                }
                10439 -> {
                    binding!!.fabEdit.setVisibility(View.VISIBLE)
                }
                10435, 10443 -> {
                    binding!!.fabOtherInformation.setVisibility(View.VISIBLE)
                }

            }

        }


    }






}
