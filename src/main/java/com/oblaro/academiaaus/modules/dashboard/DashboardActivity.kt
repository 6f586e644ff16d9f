/*
 * Runs the home screen for students and parents. It builds a fixed catalogue of module tiles that
 * depends on whether the stored session is a parent. It then asks the server which feature ids the
 * user holds and shows only the tiles whose id appears in that answer. onCreate picks the layout,
 * binds views in initialize, and then fires several network requests; their callbacks update the
 * views, the fields and the shared preferences. The permission list saved by the privileges
 * callback is read back later by the drawer, assignment and examination helpers. The drawer offers
 * profile, requests, logout, switching student or brand campus, and rating. For VELOCITY parents,
 * a payment-term request can add a re-registration tile and open the re-registration screen.
 */
package com.oblaro.academiaaus.modules.dashboard

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.cipolat.superstateview.SuperStateView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.fastnetworking.SwitchStudentManager
import com.oblaro.academiaaus.helpers.enums.ClientType
import com.oblaro.academiaaus.helpers.enums.LoginResponseType
import com.oblaro.academiaaus.helpers.enums.RegistrationStatusType
import com.oblaro.academiaaus.helpers.enums.RegistrationType
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.modules.assignments.AssignmentMainActivity
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentCourseActivity
import com.oblaro.academiaaus.modules.assignments.sessiondiary.SessionDiaryCourseActivity
import com.oblaro.academiaaus.modules.dashboard.adapters.DashboardAdapter
import com.oblaro.academiaaus.modules.dashboard.adapters.SwitchCampusAdapter
import com.oblaro.academiaaus.modules.dashboard.adapters.SwitchStudentAdapter
import com.oblaro.academiaaus.modules.dashboard.models.CurrencyDto
import com.oblaro.academiaaus.modules.dashboard.models.ModuleData
import com.oblaro.academiaaus.modules.exam.ExamDocActivity
import com.oblaro.academiaaus.modules.exam.ExamMainActivity
import com.oblaro.academiaaus.modules.exam.ResultReportActivity
import com.oblaro.academiaaus.modules.exam.models.ExamResultDto
import com.oblaro.academiaaus.modules.login.LoginActivity
import com.oblaro.academiaaus.modules.myrequest.main.MyRequestMainActivity
import com.oblaro.academiaaus.modules.reregistration.ReRegistrationActivity
import com.oblaro.academiaaus.modules.userprofile.UserInfoActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.Version
import com.oblaro.academiaaus.widgets.CustomNavigationView
import com.oblaro.academiaaus.widgets.ProfileCircularImage

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the NavigationView listener itself, so onNavigationItemSelected receives every drawer
 * tap once navigationHeader has registered it.
 */
class DashboardActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Replaced with a new list on each successful currency response and then handed whole to
     * dbHelper.insertAllCurrency.
     */
    var currencyList: ArrayList<CurrencyDto>? = null

    lateinit var mContext: Context

    private var shimmer: ShimmerFrameLayout? = null

    /**
     * Read once in initialize from preferences; the switch_brand drawer item is visible only when
     * this is above one, for example 2 shows it and 1 hides it.
     */
    var brandCampusCount: Int = 0
    /**
     * Set by the first back press and cleared by a runnable posted 2000 ms later; a second press
     * while it is true finishes the activity.
     */
    var doubleBackToExitPressedOnce = false
    var dashboardAdapter: DashboardAdapter? = null
    private var mToggle: ActionBarDrawerToggle? = null
    /**
     * Full catalogue for the current role, built by allModules. The server's feature ids are
     * matched against it, and only the matched copies in moduleTempList are displayed.
     */
    var moduleList: ArrayList<ModuleData>? = null

    private var rvModules: RecyclerView? = null
    private var navigationView: CustomNavigationView? = null
    private var mDrawerLayout: DrawerLayout? = null
    private var ivAcademyLocation: ImageView? = null
    private var llHeaderDrawer: LinearLayout? = null
    private var profilePicHeader: ProfileCircularImage? = null
    private var userNameDrawer: TextView? = null
    private var userEmailIdHeader: TextView? = null
    private var tvAcademyLocationName: TextView? = null
    private var tvVersion: TextView? = null
    private var toolbar: Toolbar? = null
    var myMenu: Menu? = null
    /**
     * Written by the populateVAContent callback and read when vaButton is tapped; it stays false
     * until that callback arrives, so an early tap shows the not-configured alert.
     */
    private var isVoiceAssistant: Boolean = false
    private var vaButton: AppCompatImageView? = null
    /**
     * Written by the populateStudentAssociated2 callback and used only for parents, to decide
     * whether the switch_student drawer item is visible.
     */
    private var isSwitchStudent: Boolean = false
    var superStateView: SuperStateView? = null

    var linearLayoutManager: LinearLayoutManager? = null
    private var swipeContainer: SwipeRefreshLayout? = null
    var linearLayout: LinearLayout? = null

    /**
     * Flags of 0 or 1, reset on every call of permissionSetupAssignment before the stored list is
     * scanned.
     */
    private var homeworkView: Int = 0
    private var sessionDiaryView: Int = 0

    /**
     * Flags of 0 or 1, reset on every call of permissionSetupExamination.
     */
    private var resultReportView: Int = 0
    private var examDocsView: Int = 0

    /**
     * Filtered and sorted tiles actually handed to the adapter; the payment-term callback inserts
     * the re-registration tile at index 0 of this list.
     */
    var moduleTempList: ArrayList<ModuleData>? = null
    var switchStudentManager: SwitchStudentManager? = null

    /**
     * Distinct feature ids from the latest privileges response, in the order the server listed
     * them.
     */
    var moduleCodeList = ArrayList<Int>()
    /**
     * Last permission list read back from preferences by one of the permissionSetup methods.
     */
    var list: ArrayList<Int> = ArrayList()

    /**
     * Assigned only when a row's paymentTermName matches; nothing in this class sets it back to
     * null.
     */
    var currentTermRegistrationObject: JSONObject? = null
    var nextTermRegistrationObject: JSONObject? = null

    /**
     * Filled from newRegisteredStudentEndDate only when the next or current term is the one being
     * opened for re-registration.
     */
    var currentTermEndDateInLong: Long? = 0
    /**
     * Set to true when now is before the term's end date; this class never sets it back to false.
     */
    var currentTermRegistrationAvailable: Boolean? = false
    var currentTermRegistrationStatus = RegistrationStatusType.COMPLETED

    var nextTermEndDateInLong: Long? = 0
    var nextTermRegistrationAvailable: Boolean? = false
    var nextTermRegistrationStatus = RegistrationStatusType.COMPLETED

    /**
     * PENDING when an available term still needs registration, otherwise COMPLETED; it picks the
     * status text shown on the re-registration tile.
     */
    var overallRegistrationStatus = RegistrationStatusType.COMPLETED
    var showRegistrationTile: Boolean? = false

    /**
     * Chooses which term's ids are written to preferences before ReRegistrationActivity starts; it
     * stays NEXT when neither term is available.
     */
    var executingRegistrationFor: RegistrationType = RegistrationType.NEXT

    var isReturningToSchool = "Yes"
    var succeedingProgramBatchSeatTypeID: Int = 0
    var programBatchSeatTypeID: Int = 0
    var registrationStatus: String = "Completed"

    var isRegistrationUpdateAvailable: Boolean? = false

    private val TAG = "DashboardActivity"

    /**
     * Order matters: the layout must be set before initialize binds views with !!, and moduleList
     * must exist before the privileges callback filters it. Every request started here returns
     * through an asynchronous callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this@DashboardActivity
        switchStudentManager = SwitchStudentManager(mContext)
        // Parents get their own layout, and the sibling count request starts at once so
        // isSwitchStudent may be known by the time the drawer is configured.
        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
            setContentView(R.layout.dashboard_activity_parent)
            populateStudentAssociated2()
        } else {
            setContentView(R.layout.dashboard_activity_student)
        }
        initialize()
        allModules()
        callModulesApi()
        eventDictionary()
        populateContents()
    }

    /**
     * Binds every view field and wires the listeners; all later code dereferences these fields
     * with !!, so this must run before any of it.
     */
    private fun initialize() {
        vaButton = findViewById(R.id.vaButton)
        navigationView = findViewById(R.id.nav_view)
        ivAcademyLocation = findViewById(R.id.ivAcademyLocation)
        tvAcademyLocationName = findViewById(R.id.tvAcademyLocationName)
        mDrawerLayout = findViewById(R.id.drawerLayout)
        rvModules = findViewById(R.id.rvModules)
        swipeContainer = findViewById(R.id.swipeContainer)
        superStateView = findViewById(R.id.superStateView)
        linearLayout = findViewById(R.id.linearLayout)
        tvVersion = findViewById(R.id.tvVersion)
        toolbar = findViewById(R.id.group_toolbar)
        shimmer = findViewById(R.id.shimmer_view_container)

        // The tap behaviour depends on isVoiceAssistant, while the button's visibility is set
        // separately by permissionSetupSideDrawer from feature ids 10480 and 10481.
        vaButton!!.setOnClickListener {
            if (isVoiceAssistant) {
                startActivity(Intent(this@DashboardActivity, VoiceAssistantActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                firebaseEventLog("VOICE_ASSISTANT")
            } else {
                showAlertDialog(mContext, translationManager.informationTitleKey, getString(R.string.voice_assistant_settings_not_configured_dropdown_kindly_contact_the_admin))
            }
        }

        toolbar!!.title = translationManager.dashboardTitleKey.uppercase()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only the BEDAYA client recolours the toolbar; other clients keep the theme colour.
        if (Flags.clientType == ClientType.BEDAYA) {
            setScreenThemeColor(R.color.colorBedaya, toolbar!!)
        }
        linearLayoutManager = LinearLayoutManager(mContext)
        rvModules!!.layoutManager = linearLayoutManager
        rvModules!!.itemAnimator = DefaultItemAnimator()
        rvModules!!.isNestedScrollingEnabled = false
        swipeContainer!!.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))

        // A pull to refresh clears the error state and reruns the content, privilege and
        // notification requests. The refresh spinner is turned off at once by
        // populateFeaturePrivilegesContent, which shows the shimmer instead.
        swipeContainer!!.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            checkEmpty(false, "")
            populateContents()
            callModulesApi()
            getNotifications()

        }
        // Applies translated titles to the drawer items. It then runs permissionSetupSideDrawer
        // against the permission list saved by an earlier response, before the new privileges
        // response arrives.
        navigationView?.let {
            myMenu = it.menu
            if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
                myMenu!!.findItem(R.id.switch_student).title = translationManager.switchStudentKey
            }
            myMenu!!.findItem(R.id.home_drawer).title = translationManager.homeKey
            myMenu!!.findItem(R.id.myRequest).title = translationManager.myRequestsKey
            myMenu!!.findItem(R.id.logout_drawer).title = translationManager.logoutKey
            myMenu!!.findItem(R.id.myProfile).title = translationManager.myProfileKey
            myMenu!!.findItem(R.id.reset_drawer).title = translationManager.resetPasswordKey
            myMenu!!.findItem(R.id.rateReview).title = translationManager.rateReviewKey
            myMenu!!.findItem(R.id.feedback).title = translationManager.feedbackKey
            permissionSetupSideDrawer()
        }

        tvVersion!!.text = sharedPrefrenceManager.getVersionFromKey()
        brandCampusCount = sharedPrefrenceManager.getBrandCampusCountInSP()
        // myMenu is set only inside the navigationView block above, so this line relies on
        // nav_view being present in both layouts.
        myMenu!!.findItem(R.id.switch_brand).isVisible = brandCampusCount > 1


        takePermission()

        // Shows the spinning loader in the logo slot until the populateAcademyLogo callback
        // replaces it with the logo or the default image.
        val requestManger = Glide.with(mContext).load(R.drawable.loader_spin).override(150, 150).fitCenter()
        requestManger.into(ivAcademyLocation!!)

        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state after the listener is attached.
        mToggle = ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        mDrawerLayout!!.addDrawerListener(mToggle!!)
        mToggle!!.syncState()
    }


    /**
     * Android 11 (R) and below pass the set from ScopedStorageHelper.getPermissionReadOnly();
     * newer versions pass getPermissionNotificationOnly(). Both use request code 100, which
     * onRequestPermissionsResult checks.
     */
    private fun takePermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.getPermissionReadOnly())
        } else {
            ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.getPermissionNotificationOnly())
        }
    }

    /**
     * Builds the eleven tiles for the current role, with colour, icon and translated title. The
     * parent and student branches use different ids for the same tiles, and the order here is not
     * the display order because the list is sorted after filtering.
     */
    private fun allModules() {
        moduleList = ArrayList()

        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
            // Parent ids; a tile appears only if the server returns exactly this id.
            moduleList!!.add(
                ModuleData(
                    9558,
                    ContextCompat.getColor(mContext, R.color.colorMyCourse),
                    R.mipmap.mycourses_white_2020,
                    translationManager.myCourseKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9039,
                    ContextCompat.getColor(mContext, R.color.colorAttendance),
                    R.mipmap.attendance_white_2018,
                    translationManager.attendanceKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9040,
                    ContextCompat.getColor(mContext, R.color.colorFees),
                    R.mipmap.fees_white_2018,
                    translationManager.feesKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9048,
                    ContextCompat.getColor(mContext, R.color.colorAssignment),
                    R.mipmap.assignments_white_2018,
                    translationManager.assignmentKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9052,
                    ContextCompat.getColor(mContext, R.color.colorResults),
                    R.mipmap.exam_white_2018,
                    translationManager.examResultKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9053,
                    ContextCompat.getColor(mContext, R.color.colorEvents),
                    R.mipmap.event_white_2021,
                    translationManager.eventKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9054,
                    ContextCompat.getColor(mContext, R.color.colorTimetable),
                    R.mipmap.timetable_white_2018,
                    translationManager.timetableKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9055,
                    ContextCompat.getColor(mContext, R.color.colorCircular),
                    R.mipmap.circulars_white_2018,
                    translationManager.circularKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9056,
                    ContextCompat.getColor(mContext, R.color.colorDrive),
                    R.mipmap.drive_white_2020,
                    translationManager.academiaDriveKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    10250,
                    ContextCompat.getColor(mContext, R.color.colorServices),
                    R.mipmap.services_2020,
                    translationManager.servicesKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    10251,
                    ContextCompat.getColor(mContext, R.color.colorGroups),
                    R.mipmap.community_2020,
                    translationManager.groupsKey
                )
            )

        } else {
            // Student ids; the same titles, colours and icons as the parent branch, but different
            // ids.
            moduleList!!.add(
                ModuleData(
                    9559,
                    ContextCompat.getColor(mContext, R.color.colorMyCourse),
                    R.mipmap.mycourses_white_2020,
                    translationManager.myCourseKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9020,
                    ContextCompat.getColor(mContext, R.color.colorAttendance),
                    R.mipmap.attendance_white_2018,
                    translationManager.attendanceKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9021,
                    ContextCompat.getColor(mContext, R.color.colorFees),
                    R.mipmap.fees_white_2018,
                    translationManager.feesKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9029,
                    ContextCompat.getColor(mContext, R.color.colorAssignment),
                    R.mipmap.assignments_white_2018,
                    translationManager.assignmentKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9033,
                    ContextCompat.getColor(mContext, R.color.colorResults),
                    R.mipmap.exam_white_2018,
                    translationManager.examResultKey
                )
            )

            moduleList!!.add(
                ModuleData(
                    9034,
                    ContextCompat.getColor(mContext, R.color.colorEvents),
                    R.mipmap.event_white_2021,
                    translationManager.eventKey
                )
            )

            moduleList!!.add(
                ModuleData(
                    9035,
                    ContextCompat.getColor(mContext, R.color.colorTimetable),
                    R.mipmap.timetable_white_2018,
                    translationManager.timetableKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9036,
                    ContextCompat.getColor(mContext, R.color.colorCircular),
                    R.mipmap.circulars_white_2018,
                    translationManager.circularKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    9037,
                    ContextCompat.getColor(mContext, R.color.colorDrive),
                    R.mipmap.drive_white_2020,
                    translationManager.academiaDriveKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    10248,
                    ContextCompat.getColor(mContext, R.color.colorServices),
                    R.mipmap.services_2020,
                    translationManager.servicesKey
                )
            )
            moduleList!!.add(
                ModuleData(
                    10249,
                    ContextCompat.getColor(mContext, R.color.colorGroups),
                    R.mipmap.community_2020,
                    translationManager.groupsKey
                )
            )
        }

    }

    /**
     * Parents query portal "9" with PARENT_MOBILE_APP and students query portal "8" with
     * STUDENT_MOBILE_APP.
     */
    private fun callModulesApi() {
        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
            populateFeaturePrivilegesContent("9", "PARENT_MOBILE_APP")
        } else {
            populateFeaturePrivilegesContent("8", "STUDENT_MOBILE_APP")
        }
    }

    /**
     * Blocks touches and shows the shimmer for the whole request. The success, exception and
     * failure branches of the callback each re-enable touch and hide the shimmer again.
     */
    private fun populateFeaturePrivilegesContent(portalId: String, appPortal: String) {
        val window = window
        touchDisable(window)
        showShimmerEffect(shimmer!!)

        swipeContainer!!.isRefreshing = false

        val apiCalls = NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        map["portalId"] = portalId
        map["appPortal"] = appPortal
        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/authentication/featurePrivilegesForMobileApp", false, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val academyLocationPrivilegesJsonArray = jsonObject.getJSONArray("academyLocationPrivileges")
                    // A fresh list per response; the contains check drops ids repeated across
                    // locations, so [[9020,9021],[9021,9033]] becomes [9020,9021,9033].
                    moduleCodeList = ArrayList()
                    if (academyLocationPrivilegesJsonArray.length() > 0) {
                        checkEmpty(false, "")
                        for (i in 0 until academyLocationPrivilegesJsonArray.length()) {
                            val subJsonObject = academyLocationPrivilegesJsonArray.getJSONObject(i)
                            val featurePrivilegesJsonArray = subJsonObject.getJSONArray("featurePrivileges")
                            for (j in 0 until featurePrivilegesJsonArray.length()) {
                                val featurePrivileges = featurePrivilegesJsonArray.getInt(j)
                                if (!moduleCodeList.contains(featurePrivileges)) moduleCodeList.add(featurePrivileges)
                            }
                            // Checked after each location against the cumulative list; the error
                            // state shows while no catalogue id has been granted yet.
                            if (!isMainModule(moduleCodeList, moduleList)) {
                                val errorMsg = getString(R.string.error_msg)
                                checkEmpty(true, errorMsg)
                            } else {
                                checkEmpty(false, "")
                            }
                            // Rewritten after each location, so the stored list finally holds the
                            // union over all locations.
                            sharedPrefrenceManager.setModulePermissionList("module_permission", moduleCodeList)
                            // Keeps server order and takes the first catalogue tile with a
                            // matching id; ids with no tile are skipped, so ids [9033, 9999, 9020]
                            // give the tiles for 9033 and 9020.
                            moduleTempList = ArrayList()
                            for (j in moduleCodeList.indices) {
                                for (k in moduleList!!.indices) {
                                    if (moduleList!![k].id == moduleCodeList[j]) {
                                        moduleTempList!!.add(moduleList!![k])
                                        break
                                    }
                                }
                            }

                            // Sorted with ModuleData.sortModuleId, then passed through both
                            // DashboardSort.sortColors overloads; each result replaces
                            // moduleTempList.
                            Collections.sort(moduleTempList, ModuleData.sortModuleId)
                            moduleTempList = DashboardSort.sortColors(moduleList, moduleTempList)
                            moduleTempList = DashboardSort.sortColors(this, moduleTempList)
                        }
                        // moduleTempList is non-null here because the array was non-empty, so the
                        // loop body ran at least once.
                        showModuleData(moduleTempList!!, "")

                        // The payment-term check runs only after the tiles are shown, because its
                        // callback inserts into moduleTempList and redraws.
                        if (Flags.clientType == ClientType.VELOCITY && sharedPrefrenceManager.getIsParentStatusFromKey()) {
                            populateCurrentAndNextPaymentTerm()
                        }

                    } else {
                        val errorMsg = getString(R.string.error_msg)
                        checkEmpty(true, errorMsg)
                        sharedPrefrenceManager.setModulePermissionList("module_permission", moduleCodeList)
                    }
                    permissionSetupSideDrawer()

                    val window = window
                    touchEnable(window)
                    hideShimmerEffect(shimmer!!)

                } catch (e: Exception) {
                    e.printStackTrace()
                    val errorMsg = getString(R.string.error_msg)
                    checkEmpty(true, errorMsg)
                    val window = window
                    touchEnable(window)
                    hideShimmerEffect(shimmer!!)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                checkEmpty(true, message!!)
                val window = window
                touchEnable(window)
                hideShimmerEffect(shimmer!!)
            }
        }
    }

    /**
     * Returns true as soon as any catalogue tile's id is in listModule, and false if none match or
     * the catalogue is empty. list must be non-null, so allModules has to have run.
     */
    private fun isMainModule(listModule: ArrayList<Int>, list: ArrayList<ModuleData>?): Boolean {
        var bool = false
        for (i in list!!) {
            bool = listModule.contains(i.id)
            if (bool) {
                break
            }
        }
        return bool
    }

    private fun eventDictionary() {
        // Looks up this app's own package; the versionName is dereferenced below with !!.
        var mPackageInfo: PackageInfo? = null
        try {
            mPackageInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // The date and time of the logged event, formatted by ProjectUtils for display.
        val dateOfLog = ProjectUtils.getAcademiaFormatLongDate(System.currentTimeMillis(), mContext) + " " + ProjectUtils.getAcademiaFormatLongTime(System.currentTimeMillis(), mContext)
        val currentVersion = mPackageInfo!!.versionName
        val currentVersionInstalled = Version(currentVersion)
        val currentVersionOfLocalDb = sharedPrefrenceManager.getCurrentVersionFromKey()

        if (currentVersionOfLocalDb.equals("", ignoreCase = true)) {
            currentVersionEvent(currentVersionInstalled.get(), dateOfLog)
            sharedPrefrenceManager.setCurrentVersionSP(currentVersionInstalled.get())
        } else {
            // The version event is logged on first run, when nothing is stored, or when the
            // installed version compares higher than the stored one. Saving it afterwards makes
            // the event fire once per upgrade.
            if (currentVersionInstalled.compareTo(Version(currentVersionOfLocalDb)) > 0) {
                currentVersionEvent(currentVersionInstalled.get(), dateOfLog)
                sharedPrefrenceManager.setCurrentVersionSP(currentVersionInstalled.get())
            }
        }
    }

    /**
     * Sends one analytics event named ACADEMIA_INFO carrying the instance address, the stored user
     * id and names, the installed version and the log time.
     */
    private fun currentVersionEvent(currentVersionInstalled: String, dateOfLog: String) {

        val bundle = Bundle()
        bundle.putString("client_instance_url", "https://campus.example/")
        bundle.putInt("user_id", sharedPrefrenceManager.getUserIDFromKey())
        bundle.putString("first_name", sharedPrefrenceManager.getUserFirstNameFromKey())
        bundle.putString("last_name", sharedPrefrenceManager.getUserLastNameFromKey())
        bundle.putString("current_version_installed", currentVersionInstalled)
        bundle.putString("date_of_log", dateOfLog)
        firebaseAnalytics.logEvent("ACADEMIA_INFO", bundle)
    }

    /**
     * Starts independent requests for the logo, the optional latest-version check, the currencies
     * and the voice assistant settings. It is called from onCreate, from pull to refresh, and
     * after a successful student switch.
     */
    fun populateContents() {
        populateAcademyLogo()
        if (Flags.CHECK_VERSION) {
            populateLatestVersionCurrency()
        }
        populateAllCurrency()
        populateVAContent()
    }

    /**
     * Fetches the current and next payment terms for the stored student and derives from them
     * whether re-registration is open. If a term is open and pending, it adds a tile and opens
     * ReRegistrationActivity at once.
     */
    private fun populateCurrentAndNextPaymentTerm() {
        val apiCall = NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        map["studentId"] = apiCall.studentId.toString()
        apiCall.getResponseWithGetMethod(mContext, "https://campus.example/rest/gradePaymentTermsResource/findLayoutCurrentAndNextPaymentTerm", false, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val currentDate: Long = System.currentTimeMillis()
                    val currentDateTime = Date(currentDate)
                    val rootResponseJsonObject = JSONObject(response.toString())
                    // optJSONArray returns null for a missing key, which the check below treats
                    // like an empty list.
                    val jsonArray = rootResponseJsonObject.optJSONArray("whatever")
                    if (jsonArray != null && jsonArray.length() > 0) {
                        val length = jsonArray.length()
                        for (i in 0 until length) {
                            val jsonObject = jsonArray.optJSONObject(i)
                            // Rows are matched by paymentTermName; if two rows carry the same
                            // name, the later row wins.
                            if (jsonObject.optString("paymentTermName").equals("CURRENT_PAYMENT_TERM")) {
                                currentTermRegistrationObject = jsonObject
                            }
                            if (jsonObject.optString("paymentTermName").equals("NEXT_PAYMENT_TERM")) {
                                nextTermRegistrationObject = jsonObject
                            }
                        }
                        // A term counts as available while now is before
                        // newRegisteredStudentEndDate, read as epoch milliseconds; for example, an
                        // end one day ahead makes it available.
                        if (currentTermRegistrationObject != null) {
                            val currentEndDateTimeInMillis: Long =
                                currentTermRegistrationObject!!.getLong("newRegisteredStudentEndDate")
                            val currentEndDateTime = Date(currentEndDateTimeInMillis)
                            if (currentDateTime.before(currentEndDateTime)) {
                                currentTermRegistrationAvailable = true
                            }
                        }
                        if (nextTermRegistrationObject != null) {
                            val nextEndDateTimeInMillis: Long =
                                nextTermRegistrationObject!!.getLong("newRegisteredStudentEndDate")
                            val nextEndDateTime = Date(nextEndDateTimeInMillis)
                            if (currentDateTime.before(nextEndDateTime)) {
                                nextTermRegistrationAvailable = true
                            }
                        }
                        if (currentTermRegistrationAvailable == true || nextTermRegistrationAvailable == true) {
                            showRegistrationTile = true
                        }
                        currentTermRegistrationStatus = getRegistrationTermStatus(currentTermRegistrationObject)
                        nextTermRegistrationStatus = getRegistrationTermStatus(nextTermRegistrationObject)

                        // PENDING needs an available term that is also pending. For example,
                        // current available and Completed with next available and Pending gives
                        // PENDING, while a pending term whose date has passed does not count.
                        overallRegistrationStatus = if (currentTermRegistrationAvailable == true && currentTermRegistrationStatus == RegistrationStatusType.PENDING) {
                            RegistrationStatusType.PENDING
                        } else if (nextTermRegistrationAvailable == true && nextTermRegistrationStatus == RegistrationStatusType.PENDING) {
                            RegistrationStatusType.PENDING
                        } else {
                            RegistrationStatusType.COMPLETED
                        }
                        // The tile is inserted at index 0 and the whole list is redrawn, with the
                        // status text passed to the adapter.
                        if (showRegistrationTile!!) {
                            val statusText: String = if (overallRegistrationStatus == RegistrationStatusType.PENDING) {
                                translationManager.pendingKey
                            } else {
                                translationManager.completedKey
                            }
                            val item = ModuleData(
                                10757,
                                ContextCompat.getColor(mContext, R.color.colorReregistration),
                                R.drawable.registration_menu,
                                translationManager.reRegistrationKey
                            )
                            moduleTempList!!.add(0, item)
                            showModuleData(moduleTempList!!, statusText)
                        }
                        // Both blocks write setNextProgramBatchSeatTypeConfigId; when both terms
                        // exist, the current term's value is the one left stored.
                        if (nextTermRegistrationObject != null) {
                            succeedingProgramBatchSeatTypeID =
                                nextTermRegistrationObject!!.getInt("succeedingProgramBatchSeatConfigId")
                            sharedPrefrenceManager.setNextProgramBatchSeatTypeConfigId(nextTermRegistrationObject!!.getInt("programBatchSeatConfigId"))
                            isReturningToSchool = nextTermRegistrationObject!!.optString("returningToSchool")

                        }
                        if (currentTermRegistrationObject != null) {
                            programBatchSeatTypeID = currentTermRegistrationObject!!.getInt("programBatchSeatConfigId")
                            sharedPrefrenceManager.setNextProgramBatchSeatTypeConfigId(currentTermRegistrationObject!!.getInt("programBatchSeatConfigId"))
                        }
                        // Only next available gives NEXT and only current available gives CURRENT.
                        // When both are available, CURRENT is chosen only if current is pending
                        // and next is completed; every other pair gives NEXT.
                        if (nextTermRegistrationAvailable == true && currentTermRegistrationAvailable != true) {
                            executingRegistrationFor = RegistrationType.NEXT
                        } else if (nextTermRegistrationAvailable != true && currentTermRegistrationAvailable == true) {
                            executingRegistrationFor = RegistrationType.CURRENT
                        } else if (nextTermRegistrationAvailable == true && currentTermRegistrationAvailable == true) {
                            if (currentTermRegistrationStatus == RegistrationStatusType.PENDING && nextTermRegistrationStatus == RegistrationStatusType.PENDING) {
                                executingRegistrationFor = RegistrationType.NEXT
                            } else if (currentTermRegistrationStatus == RegistrationStatusType.PENDING && nextTermRegistrationStatus == RegistrationStatusType.COMPLETED) {
                                executingRegistrationFor = RegistrationType.CURRENT
                            } else if (currentTermRegistrationStatus == RegistrationStatusType.COMPLETED && nextTermRegistrationStatus == RegistrationStatusType.PENDING) {
                                executingRegistrationFor = RegistrationType.NEXT
                            } else if (currentTermRegistrationStatus == RegistrationStatusType.COMPLETED && nextTermRegistrationStatus == RegistrationStatusType.COMPLETED) {
                                executingRegistrationFor = RegistrationType.NEXT
                            }
                        }
                        // The re-registration screen opens automatically only when some available
                        // term is still pending.
                        if ((nextTermRegistrationAvailable == true && nextTermRegistrationStatus == RegistrationStatusType.PENDING) ||
                            (currentTermRegistrationAvailable == true && currentTermRegistrationStatus == RegistrationStatusType.PENDING)
                        ) {
                            if (executingRegistrationFor == RegistrationType.NEXT) {
                                if (nextTermRegistrationObject != null) {
                                    // For the next term, the student is marked as not new and the
                                    // succeeding id comes from succeedingProgramBatchSeatConfigId;
                                    // for the current term, both ids come from
                                    // programBatchSeatConfigId.
                                    sharedPrefrenceManager.setNewStudent(false)
                                    sharedPrefrenceManager.setSucceedingProgramBatchSeatTypeConfigId(nextTermRegistrationObject!!.getInt("succeedingProgramBatchSeatConfigId"))
                                    sharedPrefrenceManager.setNextProgramBatchSeatTypeConfigId(nextTermRegistrationObject!!.getInt("programBatchSeatConfigId"))
                                    nextTermEndDateInLong = nextTermRegistrationObject!!.getLong("newRegisteredStudentEndDate")
                                    var date = ""
                                    if (nextTermEndDateInLong != null) {
                                        date = ProjectUtils.getAcademiaFormatLongDate(nextTermEndDateInLong!!, mContext)
                                    }
                                    sharedPrefrenceManager.setEndDateOfRegistration(date)
                                }
                                // IsCurrentTerm tells later screens which term the stored ids and
                                // end date belong to.
                                sharedPrefrenceManager.setBooleanValue("IsCurrentTerm", false)
                                startActivity(Intent(mContext, ReRegistrationActivity::class.java))
                            } else {
                                if (currentTermRegistrationObject != null) {
                                    sharedPrefrenceManager.setNewStudent(true)
                                    sharedPrefrenceManager.setSucceedingProgramBatchSeatTypeConfigId(currentTermRegistrationObject!!.getInt("programBatchSeatConfigId"))
                                    sharedPrefrenceManager.setNextProgramBatchSeatTypeConfigId(currentTermRegistrationObject!!.getInt("programBatchSeatConfigId"))
                                    currentTermEndDateInLong = currentTermRegistrationObject!!.getLong("newRegisteredStudentEndDate")
                                    var date = ""
                                    if (currentTermEndDateInLong != null) {
                                        date = ProjectUtils.getAcademiaFormatLongDate(currentTermEndDateInLong!!, mContext)
                                    }
                                    sharedPrefrenceManager.setEndDateOfRegistration(date)
                                }
                                sharedPrefrenceManager.setBooleanValue("IsCurrentTerm", true)
                                startActivity(Intent(mContext, ReRegistrationActivity::class.java))
                            }
                        }
                    }

                } catch (jsonException: Exception) {
                    jsonException.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * null gives COMPLETED; a registrationStatus equal to "Completed" in any case gives COMPLETED;
     * any other value, or a missing key, gives PENDING. So "completed" counts as COMPLETED and "In
     * Progress" as PENDING.
     */
    private fun getRegistrationTermStatus(registrationTermObject: JSONObject?): RegistrationStatusType {
        return if (registrationTermObject == null) {
            RegistrationStatusType.COMPLETED
        } else if (registrationTermObject.has("registrationStatus") && registrationTermObject.optString(
                "registrationStatus"
            ).equals("Completed", ignoreCase = true)
        ) {
            RegistrationStatusType.COMPLETED
        } else {
            RegistrationStatusType.PENDING
        }
    }

    /**
     * Every failure path (missing key, parse error or failed request) shows the default logo and
     * hides the location name.
     */
    internal fun populateAcademyLogo() {
        val apiCalls = NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        map["academyLocationId"] = apiCalls.academyLocationId.toString()
        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/academyLocation/downloadLogo", false, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.has("value")) {
                        // An empty value still makes the name visible; setInstituteLogo then shows
                        // the default logo.
                        val imageString = jsonObject.optString("value")
                        setInstituteLogo(imageString)
                        tvAcademyLocationName!!.visibility = View.VISIBLE
                        tvAcademyLocationName!!.text = sharedPrefrenceManager.getAcademyLocationNameInSP()
                    } else {
                        ivAcademyLocation!!.setImageResource(R.drawable.academia_logo)
                        tvAcademyLocationName!!.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ivAcademyLocation!!.setImageResource(R.drawable.academia_logo)
                    tvAcademyLocationName!!.visibility = View.GONE
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ivAcademyLocation!!.setImageResource(R.drawable.academia_logo)
                tvAcademyLocationName!!.visibility = View.GONE
            }
        }
    }

    /**
     * Compares the installed versionName with the server's latestVersion and opens UpdateActivity
     * only when compareTo returns -1. A missing key or a parse error shows an information alert; a
     * failed request is only logged.
     */
    private fun populateLatestVersionCurrency() {
        val apiCalls = NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        map["platform"] = "ANDROID"
        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/mobilePlatformDetail/findByPlatform", false, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    if (jsonObject.has("latestVersion")) {
                        val latestVersion = jsonObject.optString("latestVersion")
                        val currentVersion = packageManager.getPackageInfo(packageName, 0).versionName
                        val currentVer = Version(currentVersion)
                        val latestVer = Version(latestVersion)
                        if (currentVer.compareTo(latestVer) == -1) {
                            showUpdatePopUp(jsonObject)
                        }

                    } else {
                        showAlertDialog(mContext, translationManager.informationTitleKey, getString(R.string.versioning_api_data_not_set))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showAlertDialog(mContext, translationManager.informationTitleKey, getString(R.string.versioning_api_data_not_set))
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads the active currencies and stores them locally through dbHelper; each row becomes a
     * CurrencyDto with its numeric id turned into a string.
     */
    private fun populateAllCurrency() {
        val apiCalls = NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/feePlan/findAllActiveCurrency", false, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    currencyList = ArrayList()
                    for (i in 0 until jsonArray.length()) {
                        val childJsonObject = jsonArray.getJSONObject(i)
                        val id = childJsonObject.optInt("id").toString()
                        val name = childJsonObject.optString("name")
                        val currencyCode = childJsonObject.optString("currencyCode")
                        val dtoObj = CurrencyDto(id, name, currencyCode)
                        currencyList?.add(dtoObj)
                    }
                    dbHelper.insertAllCurrency(currencyList)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Reads the VAConfiguration dropdown rows, taken from "whatever" if present and otherwise from
     * "rows". A row with the expected code enables the assistant and stores its value as the key;
     * any other row disables it and stores an empty key. A failed request leaves the previous
     * state unchanged.
     */
    private fun populateVAContent() {

        val apiCalls = NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "VAConfiguration"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/dropDown/findAll", false, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray: JSONArray = if (jsonObject.has("whatever")) {
                        jsonObject.getJSONArray("whatever")
                    } else {
                        jsonObject.getJSONArray("rows")
                    }
                    if (jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            val childJsonObject = jsonArray.getJSONObject(i)
                            val valueOfKey = childJsonObject.optString("value")
                            val codeOfKey = childJsonObject.optString("code")
                            if (codeOfKey.equals("AimyboxKey", ignoreCase = true)) {
                                isVoiceAssistant = true
                                sharedPrefrenceManager.setVAKeyInSP(valueOfKey)
                            } else {
                                isVoiceAssistant = false
                                sharedPrefrenceManager.setVAKeyInSP("")
                            }
                        }
                    } else {
                        isVoiceAssistant = false
                        sharedPrefrenceManager.setVAKeyInSP("")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isVoiceAssistant = false
                    sharedPrefrenceManager.setVAKeyInSP("")
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * The header is rebuilt on every resume, so name, email or photo values changed in preferences
     * while away appear on return.
     */
    override fun onResume() {
        super.onResume()
        navigationHeader()
    }

    /**
     * Also re-registers the item listener and logs a LEFT_MENU event each time it runs.
     */
    private fun navigationHeader() {
        navigationView!!.setNavigationItemSelectedListener(this)
        val headerView = navigationView!!.getHeaderView(0)
        firebaseEventLog("LEFT_MENU")
        llHeaderDrawer = headerView.findViewById(R.id.llHeaderDrawer)
        profilePicHeader = headerView.findViewById(R.id.profilePicHeader)
        userNameDrawer = headerView.findViewById(R.id.drawerHeaderUserName)
        userEmailIdHeader = headerView.findViewById(R.id.drawerHeaderEmail)
        if (Flags.clientType == ClientType.BEDAYA) {
            llHeaderDrawer!!.background = ContextCompat.getDrawable(mContext, R.drawable.bg_bedaya)
            profilePicHeader!!.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
        } else {
            llHeaderDrawer!!.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary))

        }
        // The middle name is used only when non-empty; for example "Ana", "" and "Ruiz" give "Ana
        // Ruiz", and with "M" they give "Ana M Ruiz".
        val mName = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserMiddleNameFromKey())
        val userName = if (!mName.equals("", ignoreCase = true)) {
            sharedPrefrenceManager.getUserFirstNameFromKey() + " " + mName + " " + sharedPrefrenceManager.getUserLastNameFromKey()
        } else {
            sharedPrefrenceManager.getUserFirstNameFromKey() + " " + sharedPrefrenceManager.getUserLastNameFromKey()
        }
        userNameDrawer!!.text = userName
        // A parent session shows "C/o " followed by the parent's name under the student's name; a
        // student session shows the email.
        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
            userEmailIdHeader!!.text = "C/o " + ProjectUtils.getCorrectedString(sharedPrefrenceManager.getParentNameFromKey())
        } else {
            userEmailIdHeader!!.text = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserEmailFromKey())
        }

        // A stored base64 photo takes priority. Otherwise the stored image path is appended to the
        // uploads base address; if the path is empty, imageData stays empty and only the
        // placeholder is set up.
        var imageData = ""
        val imageBase64Code = sharedPrefrenceManager.getUserImageLongFromKey()
        if (imageBase64Code.isNotEmpty()) {
            val decodedString = Base64.decode(imageBase64Code, Base64.DEFAULT)
            val requestBuilder = Glide.with(mContext).asBitmap().load(decodedString).placeholder(R.drawable.icon_user)
                .override(600, 200).fitCenter()
            requestBuilder.into(profilePicHeader!!)
            profilePicHeader!!.setBorderWidth(0)
        } else {
            val imagePath = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserImageURLFromKey())
            if (!imagePath.equals("", ignoreCase = true)) {
                imageData = "https://campus.example/resources/images/uploads" + sharedPrefrenceManager.getUserImageURLFromKey()
            }
            val requestBuilder = Glide.with(mContext).asBitmap().load(imageData).placeholder(R.drawable.icon_user).override(600, 200).fitCenter()
            requestBuilder.into(profilePicHeader!!)
            profilePicHeader!!.setBorderWidth(0)
        }
    }

    /**
     * Hides the dashboard and refresh entries in the options menu. The switch_student visibility
     * is applied to the drawer menu (myMenu), not to menuHide, using isSwitchStudent as known at
     * this moment.
     */
    override fun onCreateOptionsMenu(menuHide: Menu): Boolean {
        super.onCreateOptionsMenu(menuHide)
        menuHide.findItem(R.id.dashboardMenu).isVisible = false
        menuHide.findItem(R.id.refresh).isVisible = false
        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
            myMenu!!.findItem(R.id.switch_student).isVisible = isSwitchStudent
        }
        return true
    }

    /**
     * The username and password are read before clearing and written back afterwards, so they
     * survive deletePreferences. Parent sessions skip that call entirely, and the currency and
     * translation tables are always emptied.
     */
    private fun logoutFromApp() {
        val username = sharedPrefrenceManager.getUserNameFromKey()
        val password = sharedPrefrenceManager.getPasswordFromKey()
        sharedPrefrenceManager.setUserLoginStatusInSP(false)
        sharedPrefrenceManager.setUserGLoginStatusInSP(false)
        if (!sharedPrefrenceManager.getIsParentStatusFromKey()) {
            sharedPrefrenceManager.deletePreferences()
        }
        dbHelper.deleteCurrencyDB()
        dbHelper.deleteTranslationDB()
        sharedPrefrenceManager.setUserNameInSP(username)
        sharedPrefrenceManager.setPasswordInSP(password)
        val intent = Intent(mContext, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK leaves LoginActivity as the only activity in a fresh
        // task; finish() then closes this one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /**
     * Decodes the base64 logo and loads the bytes at 250 by 150; an empty string shows the default
     * logo directly.
     */
    private fun setInstituteLogo(academyLocationImageBase64: String) {
        if (academyLocationImageBase64.isEmpty()) {
            ivAcademyLocation!!.setImageResource(R.drawable.academia_logo)
        } else {
            val decodedString = Base64.decode(academyLocationImageBase64, Base64.DEFAULT)
            val requestBuilder = Glide.with(mContext).asBitmap().load(decodedString).override(250, 150).fitCenter()
                .placeholder(R.drawable.academia_logo)
            requestBuilder.into(ivAcademyLocation!!)
        }
    }

    /**
     * Passes the whole version response as the "json" extra so UpdateActivity can read its fields.
     */
    private fun showUpdatePopUp(jData: JSONObject) {
        startActivity(Intent(this, UpdateActivity::class.java).putExtra("json", jData.toString()))
    }

    /**
     * A new adapter is made on each call; the click listener gets the same list, so clicked
     * positions map to the tiles shown.
     */
    private fun showModuleData(moduleDataList: ArrayList<ModuleData>, statusKey: String) {
        dashboardAdapter = DashboardAdapter(this, moduleDataList, statusKey)
        rvModules!!.adapter = dashboardAdapter
        dashboardAdapter!!.setOnItemClickListener(ModuleItemClickListener(moduleDataList, this))
    }

    /**
     * INVISIBLE rather than GONE keeps the space each view occupies, so swapping between the list
     * and the empty state does not shift the layout.
     */
    private fun checkEmpty(isEmpty: Boolean, message: String) {
        if (isEmpty) {
            rvModules!!.visibility = View.INVISIBLE
            superStateView!!.visibility = View.VISIBLE
            superStateView!!.setSubTitleText(message)
        } else {
            rvModules!!.visibility = View.VISIBLE
            superStateView!!.visibility = View.INVISIBLE
        }
    }

    /**
     * Every branch ends by closing the drawer. Returning false means NavigationView does not mark
     * the tapped item as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {
            R.id.home_drawer -> {
                mDrawerLayout!!.closeDrawer(GravityCompat.START)
            }

            R.id.myProfile -> {
                startActivity(Intent(this@DashboardActivity, UserInfoActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                firebaseEventLog("MY_PROFILE")
            }

            R.id.myRequest -> {
                startActivity(Intent(this@DashboardActivity, MyRequestMainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                firebaseEventLog("MY_REQUESTS")
            }

            // The FCM logout and the server logout run in parallel; only the server logout's
            // callback leads to logoutFromApp.
            R.id.logout_drawer -> {
                logoutFCM()
                logoutAcademia()
                firebaseEventLog("LOGOUT")
            }

            R.id.reset_drawer -> {
                startActivity(Intent(this@DashboardActivity, ResetPassword::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                firebaseEventLog("RESET_PASSWORD")
            }

            R.id.feedback -> {
                startActivity(Intent(mContext, FeedbackActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                firebaseEventLog("LEAVE_FEEDBACK")
            }

            R.id.share_app -> {
                ProjectUtils.shareApp(mContext, translationManager.shareAppContentKey)
                firebaseEventLog("SHARE_APP")
            }

            R.id.switch_student -> {
                populateStudentAssociated()
                firebaseEventLog("SWITCH_STUDENT")
            }
            R.id.switch_brand -> {
                populateSwitchBrandCampus()
                firebaseEventLog("SWITCH_BRAND_CAMPUS")
            }
            // When IS_APP_LIVE is set, the market URI is tried first, with the Play Store web page
            // as the fallback if no app handles it; otherwise the instance site opens in a
            // browser. The flags open the store as its own document without keeping it in history.
            R.id.rateReview -> {
                if (Flags.IS_APP_LIVE) {
                    val uriRate = Uri.parse("market://details?id=" + mContext.getPackageName())
                    val goToMarketRate = Intent(Intent.ACTION_VIEW, uriRate)
                    goToMarketRate.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

                    try {
                        startActivity(goToMarketRate)
                    } catch (e: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())))
                    }
                } else {
                    ProjectUtils.openBrowser(mContext, "https://campus.example/")
                }
                firebaseEventLog("RATE_AND_REVIEW_APPLICATION")
            }
        }
        mDrawerLayout!!.closeDrawer(GravityCompat.START)
        return false
    }

    /**
     * Lists the campuses for the stored admission ids in a dialog that only the close icon or a
     * list pick can dismiss. If the array key is missing, length() throws inside the try, so no
     * dialog appears and only a log line is written.
     */
    private fun populateSwitchBrandCampus() {

        val apiCalls = NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        map["admissionIds"] = apiCalls.admissionIds.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/programBatchStudent/findAcadmyLocationByAdmissionId", true, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")

                    val dialogBrandCampus = Dialog(this@DashboardActivity)
                    val inflaterForCampus = layoutInflater
                    val viewForCampus = inflaterForCampus.inflate(R.layout.switch_campus_dialog, null)
                    dialogBrandCampus.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialogBrandCampus.setContentView(viewForCampus)
                    dialogBrandCampus.setCancelable(false)
                    dialogBrandCampus.setCanceledOnTouchOutside(false)

                    val jsonBrandCampus = ArrayList<JSONObject>()
                    for (i in 0 until jsonArray.length()) {
                        jsonBrandCampus.add(jsonArray.getJSONObject(i))
                    }

                    val tv = viewForCampus.findViewById<TextView>(R.id.titleTextView)
                    val listView = viewForCampus.findViewById<ListView>(R.id.listViewForSwitchCampus)
                    val close = viewForCampus.findViewById<AppCompatImageView>(R.id.ivClose)
                    val adapter = SwitchCampusAdapter(this@DashboardActivity, jsonBrandCampus)
                    listView.adapter = adapter
                    tv.text = getString(R.string.switch_brand).uppercase()

                    close.setOnClickListener {
                        dialogBrandCampus.dismiss()
                    }
                    listView.onItemClickListener = BrandCampusItemClickListener(dialogBrandCampus, jsonBrandCampus, this@DashboardActivity)
                    // The full-width parameters are applied after show(), when the dialog's window
                    // already has its attributes.
                    val wmlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
                    wmlp.copyFrom(dialogBrandCampus.window!!.attributes)
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialogBrandCampus.show()
                    dialogBrandCampus.window!!.attributes = wmlp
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
     * Uses only the first program row, storing its batch, program, period and section ids and an
     * ExamResultDto in preferences. The print names are read from a fresh dto before any setter
     * runs, so they keep that object's defaults. An empty array makes getJSONObject(0) throw, and
     * nothing is stored.
     */
    internal fun populatePrograms() {
        val apiCalls = NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        map["studentId"] = apiCalls.studentId.toString()
        map["academyLocationId"] = apiCalls.academyLocationId.toString()
        map["onlyCurrentRecords"] = "true"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/programBatchStudent/findAllProgramsByStudentId", true, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    val object1 = jsonArray.getJSONObject(0)

                    val programID = object1.optInt("programId")
                    val programName = object1.optString("programName")
                    val periodID = object1.optInt("periodId")
                    val periodName = object1.optString("periodName")
                    val sectionID = object1.optInt("sectionId")
                    val batchID = object1.optInt("batchId")
                    val batchName = object1.optString("batchName")

                    sharedPrefrenceManager.setBatchIDInSP(batchID)
                    sharedPrefrenceManager.setProgramIDInSP(programID)
                    sharedPrefrenceManager.setPeriodIDInSP(periodID)
                    sharedPrefrenceManager.setSectionIDInSP(sectionID)


                    val dto = ExamResultDto()
                    val batchPrintName = dto.getBatchPrintName()
                    val periodPrintName = dto.getPeriodPrintName()

                    dto.setProgramName(programName)
                    dto.setProgramId(programID.toString())
                    dto.setBatch(batchName)
                    dto.setBatchPrintName(batchPrintName)
                    dto.setBatchId(batchID.toString())
                    dto.setPeriod(periodName)
                    dto.setPeriodPrintName(periodPrintName)
                    dto.setPeriodId(periodID.toString())

                    sharedPrefrenceManager.setExamResultDto("exam_result", dto)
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
     * Shows the siblings linked to the stored parent and student in a non-cancellable dialog.
     * Picking one, when online, stores the chosen parent and student ids, records the current
     * username and marks a sibling as selected. SwitchStudentManager then refetches, and on TRUE
     * the content and the drawer header are reloaded.
     */
    private fun populateStudentAssociated() {
        val apiCalls = NetworkCalls(mContext)
        val parentPersonId = sharedPrefrenceManager.getParentPersonIDFromKey()
        val parentUserId = sharedPrefrenceManager.getParentUserIDFromKey()
        val studentPersonId = sharedPrefrenceManager.getPersonIDFromKey()

        val map: MutableMap<String, String> = HashMap()
        map["parentPersonId"] = parentPersonId.toString()
        map["parentUserId"] = parentUserId.toString()
        map["studentPersonId"] = studentPersonId.toString()
        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/parentStudentMapping/getAssociatedSibling", true, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    ProjectUtils.showLog(TAG, "" + jsonArray.length())
                    val dialogPP = Dialog(this@DashboardActivity)
                    val inflaterForPP = layoutInflater
                    val viewForPP = inflaterForPP.inflate(R.layout.switch_student_dialog, null)
                    dialogPP.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialogPP.setContentView(viewForPP)
                    dialogPP.setCancelable(false)
                    dialogPP.setCanceledOnTouchOutside(false)
                    val jsonAllStudents = ArrayList<JSONObject>()
                    for (i in 0 until jsonArray.length()) {
                        jsonAllStudents.add(jsonArray.getJSONObject(i))
                    }
                    val tv = viewForPP.findViewById<TextView>(R.id.titleTextView)
                    val listView = viewForPP.findViewById<ListView>(R.id.listViewForSwitchStudents)
                    val close = viewForPP.findViewById<AppCompatImageView>(R.id.ivClose)
                    val adapter = SwitchStudentAdapter(mContext, jsonAllStudents)
                    listView.adapter = adapter
                    tv.text = translationManager.switchStudentKey
                    close.setOnClickListener {
                        dialogPP.dismiss()
                    }
                    listView.onItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->

                        dialogPP.dismiss()

                        if (ConnectionDetector.isConnectingToInternet(mContext)) {
                            // The row is read from jsonArray by position, which matches the
                            // adapter because jsonAllStudents was copied from it in the same
                            // order.
                            val mJsonObject = jsonArray.getJSONObject(position)
                            sharedPrefrenceManager.setParentUserIDInSP(mJsonObject.getInt("parentUserId"))
                            sharedPrefrenceManager.setParentPersonIDInSP(mJsonObject.getInt("parentPersonId"))
                            sharedPrefrenceManager.setUserIDInSP(mJsonObject.getInt("studentId"))
                            sharedPrefrenceManager.setSelectedParentPersonIDInSP(mJsonObject.getInt("parentPersonId"))
                            sharedPrefrenceManager.setSelectedUserIDInSP(mJsonObject.getInt("studentId"))
                            sharedPrefrenceManager.setStringValue("selectedPUserName", sharedPrefrenceManager.getUserNameFromKey())
                            sharedPrefrenceManager.setBooleanValue("is_Sibling_Selected", true)

                            // The progress dialog stays up until the manager's callback returns,
                            // whether it succeeds or fails.
                            showProgressDialog(mContext)
                            switchStudentManager!!.getAssociatedStudentsFromServer { type: LoginResponseType ->
                                hideProgressDialog()
                                if (type == LoginResponseType.TRUE) {
                                    populateContents()
                                    navigationHeader()
                                } else {
                                    showServerErrorDialog()
                                }
                            }
                        } else {
                            showAlertDialog(mContext, getString(R.string.network_error), getString(R.string.please_check_your_network_connection))
                        }
                    }
                    val wmlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
                    wmlp.copyFrom(dialogPP.window!!.attributes)
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialogPP.show()
                    dialogPP.window!!.attributes = wmlp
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
     * Sends the same sibling request only to count the rows: more than one row sets
     * isSwitchStudent, so 2 rows give true and 1 gives false. A missing array, a parse error or a
     * failed request all give false.
     */
    private fun populateStudentAssociated2() {
        val apiCalls = NetworkCalls(mContext)
        val parentPersonId = sharedPrefrenceManager.getParentPersonIDFromKey()
        val parentUserId = sharedPrefrenceManager.getParentUserIDFromKey()
        val studentPersonId = sharedPrefrenceManager.getPersonIDFromKey()
        val map: MutableMap<String, String> = HashMap()
        map["parentPersonId"] = parentPersonId.toString()
        map["parentUserId"] = parentUserId.toString()
        map["studentPersonId"] = studentPersonId.toString()

        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/parentStudentMapping/getAssociatedSibling", true, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    isSwitchStudent = if (jsonArray != null) {
                        jsonArray.length() > 1
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isSwitchStudent = false
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                isSwitchStudent = false
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Sends the stored firebase id so the server drops it; the result is only logged.
     */
    private fun logoutFCM() {
        val apiCalls = NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        map["id"] = apiCalls.firebaseID.toString()
        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/fireBasePersonInfo/logOutFireBase", false, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    ProjectUtils.showLog(TAG, "" + jsonObject)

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
     * A failed request or a parse error still runs logoutFromApp. After a Google login, local
     * logout runs only once the Google sign-out task completes successfully.
     */
    private fun logoutAcademia() {
        val apiCalls = NetworkCalls(mContext)
        val map: MutableMap<String, String> = HashMap()
        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/logout", true, map) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    ProjectUtils.showLog(TAG, "" + jsonObject)
                    if (sharedPrefrenceManager.getUserGLoginStatusFromKey()) {
                        mGoogleSignInClient.signOut().addOnCompleteListener(this) { task ->
                            if (task.isSuccessful) {
                                logoutFromApp()
                            }
                        }
                    } else {
                        logoutFromApp()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logoutFromApp()
                }
            } else {
                logoutFromApp()
            }
        }
    }

    /**
     * The first press closes the drawer if it is open, arms the flag and shows the snackbar.
     * Presses at 0 ms and 1500 ms exit the app; presses at 0 ms and 2500 ms only re-arm the flag.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish()
            super.onBackPressed()
            return
        }
        if (mDrawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout!!.closeDrawer(GravityCompat.START)
        }
        doubleBackToExitPressedOnce = true
        Snackbar.make(linearLayout!!, getString(R.string.press_again_to_exit), Snackbar.LENGTH_SHORT).show()
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    /**
     * Both flags open AssignmentMainActivity, and a single flag opens that one screen directly.
     * With neither, an alert says the submodule permission is not set.
     */
    internal fun permissionSetupAssignment() {
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        homeworkView = 0
        sessionDiaryView = 0

        // feature ids granting homework view / session diary view
        for (i in list.indices) {
            when (list[i]) {
                9030, 9049 -> {
                    homeworkView = 1
                }

                9032, 9051 -> {
                    sessionDiaryView = 1
                }
            }
        }

        // Checking both flags first means the combined screen wins whenever both permissions are
        // present.
        if (homeworkView != 0 && sessionDiaryView != 0) {
            startActivity(Intent(mContext, AssignmentMainActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else if (sessionDiaryView != 0) {
            startActivity(Intent(mContext, SessionDiaryCourseActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else if (homeworkView != 0) {
            startActivity(Intent(mContext, AssignmentCourseActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            showAlertDialog(this, translationManager.informationTitleKey, getString(R.string.permission_for_submodule_not_set))
        }
    }

    /**
     * Follows the same pattern as permissionSetupAssignment: both flags open ExamMainActivity,
     * either one opens its own screen, and neither shows the alert.
     */
    internal fun permissionSetupExamination() {
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        resultReportView = 0
        examDocsView = 0

        // feature ids granting result report view / exam documents view
        for (i in list.indices) {
            when (list[i]) {
                9456, 9460 -> {
                    resultReportView = 1
                }

                9457, 9461 -> {
                    examDocsView = 1
                }
            }

        }
        if (resultReportView != 0 && examDocsView != 0) {
            startActivity(Intent(mContext, ExamMainActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else if (resultReportView != 0) {
            startActivity(Intent(mContext, ResultReportActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else if (examDocsView != 0) {
            startActivity(Intent(mContext, ExamDocActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            showAlertDialog(this, translationManager.informationTitleKey, getString(R.string.permission_for_submodule_not_set))
        }
    }

    /**
     * Hides the three permission-driven drawer items and the voice assistant button first, then
     * reveals each one whose id appears in the stored list, so an empty list leaves them all
     * hidden. For parents it also reapplies isSwitchStudent to the switch_student item.
     */
    private fun permissionSetupSideDrawer() {
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        myMenu!!.findItem(R.id.myRequest).isVisible = false
        myMenu!!.findItem(R.id.rateReview).isVisible = false
        myMenu!!.findItem(R.id.feedback).isVisible = false
        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
            myMenu!!.findItem(R.id.switch_student).isVisible = isSwitchStudent
        }
        vaButton!!.visibility = View.INVISIBLE
        // feature ids that reveal the drawer items and the voice assistant button
        for (i in list.indices) {
            when (list[i]) {

                9653, 9787 -> {
                    myMenu!!.findItem(R.id.myRequest).isVisible = true
                }

                9565, 9569 -> {
                    myMenu!!.findItem(R.id.rateReview).isVisible = true
                }

                9566, 9570 -> {
                    myMenu!!.findItem(R.id.feedback).isVisible = true
                }

                10480, 10481 -> {
                    vaButton!!.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Reacts only to request code 100 with a first result of GRANTED, by calling takePermission
     * again; empty or denied results do nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePermission()
                }
            }
        }
    }
}
