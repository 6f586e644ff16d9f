/*
 * Builds the home dashboard for a signed-in student or parent: it fills the toolbar and drawer
 * from stored profile data, then loads unread notifications, the app version, currencies and
 * feature privileges from the server. Only the privilege response decides which cards and drawer
 * items appear. It also starts the attendance and fees requests that fill the attendance pie chart
 * and the fees grid. The lists and totals live in fields, so later callbacks and the attendance
 * toggle read whatever the latest response left there. Swipe-to-refresh reruns the same loading
 * sequence, and logout clears local state before returning to the login screen.
 */
package com.oblaro.academiaaus.modules.dashboard

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.navigation.NavigationView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DashboardActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.modules.attendance.AttendanceMainActivity
import com.oblaro.academiaaus.modules.attendance.MultipleAttendanceMainActivity
import com.oblaro.academiaaus.modules.dashboard.adapters.DashboardAttendanceAdapter
import com.oblaro.academiaaus.modules.dashboard.adapters.DashboardFeesAdapter
import com.oblaro.academiaaus.modules.dashboard.models.CurrencyDto
import com.oblaro.academiaaus.modules.dashboard.models.DashAttendanceDto
import com.oblaro.academiaaus.modules.dashboard.models.DashFeesDto
import com.oblaro.academiaaus.modules.fees.FeesMainActivity
import com.oblaro.academiaaus.modules.login.LoginActivity
import com.oblaro.academiaaus.modules.myrequest.main.MyRequestMainActivity
import com.oblaro.academiaaus.modules.notification.NotificationListActivity
import com.oblaro.academiaaus.modules.userprofile.UserInfoActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.Version
import com.oblaro.academiaaus.widgets.ProfileCircularImage
import com.zires.switchsegmentedcontrol.ZiresSwitchSegmentedControl

import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the click listener for the toolbar and card links through its onClick override, and as
 * the navigation drawer's item listener. Shared helpers such as sharedPrefrenceManager, dbHelper,
 * firebaseAnalytics and showAlertDialog come from BaseActivity.
 */
class NewDashboardActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set to this activity in onCreate before initialize runs, because layout managers, network
     * calls and Glide all take it as their context.
     */
    private lateinit var mContext: Context
    lateinit var binding: DashboardActivityBinding
    /**
     * The drawer menu, captured in initialize. permissionDashboardSetup later toggles item
     * visibility on it from network callbacks.
     */
    private lateinit var myMenu: Menu

    /**
     * Rebuilt from scratch on each successful currency response and then handed to
     * dbHelper.insertAllCurrency. It stays null until the first success.
     */
    var currencyList: ArrayList<CurrencyDto>? = null

    var dashboardAttendanceAdapter: DashboardAttendanceAdapter? = null
    private lateinit var linearLayoutAttendanceManager: LinearLayoutManager

    var dashboardFeesAdapter: DashboardFeesAdapter? = null
    private lateinit var gridLayoutFeesManager: GridLayoutManager

    private lateinit var llHeaderDrawer: LinearLayout
    private lateinit var profilePicHeader: ProfileCircularImage
    private lateinit var userNameDrawer: TextView
    private lateinit var userEmailIdHeader: TextView
    private lateinit var tvVersion: TextView

    /**
     * Course names without duplicates from the latest attendance response. They drive the
     * one-entry-per-course merge into subjectNameList.
     */
    var courseNameList = ArrayList<String>()
    /**
     * Courses flagged isCurrent. The attendance toggle shows this list when it is in its true
     * position.
     */
    var todayCourseNameList = ArrayList<DashAttendanceDto>()
    /**
     * Courses flagged isYesterday but not isCurrent. The toggle shows this list when it is in its
     * false position.
     */
    var yesterdayCourseNameList = ArrayList<DashAttendanceDto>()
    /**
     * Courses with neither flag. They are used only as a fallback when a course name has no today
     * or yesterday entry.
     */
    var previousCourseNameList = ArrayList<DashAttendanceDto>()
    /**
     * One entry per course name, chosen with today first, then yesterday, then earlier. It feeds
     * the pie chart and is passed to every attendance adapter.
     */
    var subjectNameList = ArrayList<DashAttendanceDto>()
    /**
     * Holds only fee heads whose outstanding amount is non-zero, sorted with
     * DashFeesDto.sortByAmount before display.
     */
    var feesList = ArrayList<DashFeesDto>()
    /**
     * Column count for the fees grid: 1 or 2 when that many fees exist, otherwise 3. It starts at
     * 3 before any response.
     */
    var count = 3
    /**
     * For parents, permissionDashboardSetup copies this onto the switch_student item's visibility,
     * which overrides the visibility initialize set.
     */
    private var isSwitchStudent = false

    /**
     * Sum of every outstanding amount in the fees response, including the zero ones left out of
     * feesList. It is reset to 0.0 before each sum.
     */
    var totalPendingAmount: Double = 0.0

    /**
     * Built from the privilege response and written to preferences under "module_permission".
     */
    var setPermissionList = ArrayList<Int>()
    /**
     * Read back from preferences under the same key. permissionDashboardSetup works from this
     * stored copy rather than from setPermissionList.
     */
    var getPermissionList = arrayListOf<Int>()

    private val TAG = "NewDashboardActivity"

    /**
     * Eight fixed slice colors. loadPieChartData adds the holo blue template color, so the chart
     * has nine colors to cycle through.
     */
    private val sampleColors = intArrayOf(
        Color.rgb(170, 130, 75), Color.rgb(102, 222, 226),
        Color.rgb(218, 53, 93), Color.rgb(74, 163, 90),
        Color.rgb(234, 183, 62), Color.rgb(234, 51, 35),
        Color.rgb(48, 112, 182), Color.rgb(234, 239, 238)
    )

    /**
     * The order matters: the binding must exist before initialize touches views, initialize sets
     * up the drawer menu that permission callbacks later change, and the first data load comes
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout comes from view binding. The version label and header views are still looked
        // up by id where the binding is not used.
        binding = DashboardActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate")
        // Must be assigned before initialize, which builds its LinearLayoutManager from mContext.
        mContext = this

        initialize()
        // Logs a version event the first time the app runs, or when the installed version is newer
        // than the stored one.
        eventDictionary()

        // The same loader that swipe-to-refresh calls.
        populateContents()
    }

    /*******************************
     *
     * Initialization
     *
     * *************************** */

    @SuppressLint("SetTextI18n")
    private fun initialize() {
        // The label shows the version string stored in preferences, not the one read from the
        // package.
        tvVersion = findViewById(R.id.tvVersion)
        tvVersion.text = sharedPrefrenceManager.getVersionFromKey()

        myMenu = binding.navigationView.menu
        // The student-switch item is shown and translated only for parent accounts. For parents,
        // permissionDashboardSetup later resets its visibility from isSwitchStudent.
        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
            myMenu.findItem(R.id.switch_student).isVisible = true
            myMenu.findItem(R.id.switch_student).title = getTranslationManager().switchStudentKey
        } else {
            myMenu.findItem(R.id.switch_student).isVisible = false
        }

        linearLayoutAttendanceManager = LinearLayoutManager(mContext)
        // The attendance list is vertical. Turning off nested scrolling lets the outer scrolling
        // container handle scrolling instead of the embedded RecyclerView.
        binding.viewAttendance.rvAttendance.layoutManager = linearLayoutAttendanceManager
        binding.viewAttendance.rvAttendance.itemAnimator = DefaultItemAnimator()
        binding.viewAttendance.rvAttendance.isNestedScrollingEnabled = false

        // Drawer titles come from the translation manager, so they follow the stored translation
        // rather than string resources.
        myMenu.findItem(R.id.myRequest).title = getTranslationManager().myRequestsKey
        myMenu.findItem(R.id.logout_drawer).title = getTranslationManager().logoutKey
        myMenu.findItem(R.id.myProfile).title = getTranslationManager().myProfileKey
        myMenu.findItem(R.id.reset_drawer).title = getTranslationManager().resetPasswordKey
        myMenu.findItem(R.id.rateReview).title = getTranslationManager().rateReviewKey
        myMenu.findItem(R.id.feedback).title = getTranslationManager().feedbackKey

        /* ActionBar Drawer*/
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, null,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // syncState aligns the toggle with the drawer's current open or closed state after it is
        // attached.
        toggle.syncState()

        /* onClick */
        binding.viewToolbar.ivMenu.setOnClickListener(this)
        binding.viewToolbar.llNotification.setOnClickListener(this)
        binding.viewAttendance.tvAttendanceView.setOnClickListener(this)
        binding.viewFees.tvFeesView.setOnClickListener(this)

        // Sets the refresh spinner color to the app's primary color.
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A pull-to-refresh logs an event and reruns the whole loading sequence.
        // populateFeaturePrivileges stops the spinner as soon as it starts its own request.
        binding.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            populateContents()
        }

        // The middle name is included only when it is not blank after correction. For example,
        // "Ana", "" and "Ruiz" give "Ana Ruiz", while "Ana", "M" and "Ruiz" give "Ana M Ruiz".
        val userMiddleName = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserMiddleNameFromKey())
        val userName: String = if (!userMiddleName.equals("", ignoreCase = true)) {
            sharedPrefrenceManager.getUserFirstNameFromKey() + " " +
                    userMiddleName + " " + sharedPrefrenceManager.getUserLastNameFromKey()
        } else {
            sharedPrefrenceManager.getUserFirstNameFromKey() + " " + sharedPrefrenceManager.getUserLastNameFromKey()
        }

        // The greeting text is hard-coded in English, which is why SetTextI18n is suppressed on
        // this method.
        binding.viewToolbar.tvStudentName.text = "Hi, $userName"

        val locationName = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getAcademyLocationNameInSP())
        // The academy location line takes up no space when no location name is stored.
        if (!locationName.equals("")) {
            binding.viewToolbar.tvAcademyLocation.visibility = View.VISIBLE
            binding.viewToolbar.tvAcademyLocation.text = locationName
        } else {
            binding.viewToolbar.tvAcademyLocation.visibility = View.GONE
        }

        // Starts with the attendance list hidden and the error text shown until getAttendanceData
        // succeeds.
        checkEmptyAttendance(true)
    }

    /**
     * Logs an analytics event once per newly installed version, using preferences to remember the
     * last version that was logged.
     */
    private fun eventDictionary() {
        // A missing package info leaves pInfo null.
        val pInfo: PackageInfo? = try {
            packageManager.getPackageInfo(this.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }

        // Formats the same moment twice, as a long date and as a long time, and joins them with a
        // space.
        val currentDate: String = ProjectUtils.getAcademiaFormatLongDate(
            System.currentTimeMillis(),
            mContext
        ) + " " + ProjectUtils.getAcademiaFormatLongTime(System.currentTimeMillis(), mContext)
        val mVersionName = pInfo!!.versionName
        // Version wraps the package's version name, and get() supplies the string that is stored
        // and compared.
        val versionObj = Version(mVersionName)
        val currentVersion = sharedPrefrenceManager.getCurrentVersionFromKey()

        // If nothing is stored yet, this is treated as the first run: the event is logged and the
        // current version is saved.
        if (currentVersion.equals("", ignoreCase = true)) {
            currentVersionEvent(versionObj.get(), currentDate)
            sharedPrefrenceManager.setCurrentVersionSP(versionObj.get())
        } else {
            // Both strings are parsed as floats. For example, a stored "1.2" and an installed
            // "1.3" give 1.3 > 1.2, so the event is logged and "1.3" is stored, while an equal or
            // lower version logs nothing.
            val currentVersionFloat = versionObj.get().toFloat()
            val prefVersionFloat = currentVersion.toFloat()
            if (currentVersionFloat > prefVersionFloat) {
                currentVersionEvent(versionObj.get(), currentDate)
                sharedPrefrenceManager.setCurrentVersionSP(versionObj.get())
            }
        }
    }

    /**
     * Sends one analytics event that carries the user's id and names, the installed version string
     * and the formatted date.
     */
    private fun currentVersionEvent(currentVersionString: String, currentDate: String) {
        val params = Bundle()
        params.putString("client_instance_url", "https://portal.example/")
        params.putInt("user_id", sharedPrefrenceManager.getUserIDFromKey())
        params.putString("first_name", sharedPrefrenceManager.getUserFirstNameFromKey())
        params.putString("last_name", sharedPrefrenceManager.getUserLastNameFromKey())
        params.putString("current_version_installed", currentVersionString)
        params.putString("date_of_log", currentDate)
        firebaseAnalytics.logEvent("ACADEMIA_INFO", params)
    }

    /*******************************
     *
     * API Calls
     *
     * *************************** */

    private fun populateContents() {
        // Starts each request in this order. Each request handles its own response in its
        // callback, and only the privilege response shows the attendance and fees cards.
        getMyNotifications()
        // The server version check runs only when the CHECK_VERSION build flag is on.
        if (Flags.CHECK_VERSION) {
            getLatestVersionCurrency()
        }
        getAllCurrency()
        getAllPermissions()
    }

    /**
     * Fetches the unread message count for the toolbar badge.
     */
    private fun getMyNotifications() {
        val networkCall = NetworkCalls(this)
        val params: MutableMap<String, String> = HashMap()
        // The user id comes from the NetworkCalls instance's studentId.
        params.put("userId", networkCall.studentId.toString())
        networkCall.getResponseWithGetMethod(
            this, "https://portal.example/rest/systemInternalMessagesResource/findUnreadMessageCount", false, params
        ) { isSuccess, message, result ->
            if (isSuccess) {
                // This parse is not wrapped in a try block, unlike the other callbacks.
                val jsonObject = JSONObject(result.toString())
                val jsonArray = jsonObject.getJSONArray("whatever")
                // The count is read from the array element at index 1, which is its second
                // element.
                val jsonObjectMeta = jsonArray.getJSONObject(1)
                val unreadCount = jsonObjectMeta.getInt("unreadCount")
                // The badge is made visible first and hidden again only when the count is zero or
                // less.
                if (binding.viewToolbar.tvUnreadCount.visibility != View.VISIBLE) {
                    binding.viewToolbar.tvUnreadCount.visibility = View.VISIBLE
                }
                // Counts from 1 to 9 are shown padded, for example " 5 ". A count of 10 or more,
                // for example 12, shows " 9+ ".
                if (unreadCount in 1..9) {
                    binding.viewToolbar.tvUnreadCount.text = " " + unreadCount + " "
                } else if (unreadCount >= 10) {
                    binding.viewToolbar.tvUnreadCount.text = " 9+ "
                } else if (unreadCount <= 0) {
                    if (binding.viewToolbar.tvUnreadCount.visibility != View.GONE) {
                        binding.viewToolbar.tvUnreadCount.visibility = View.GONE
                    }
                }
            } else {
                // A failed request hides the badge.
                binding.viewToolbar.tvUnreadCount.visibility = View.GONE
            }
        }
    }

    /**
     * Asks the server for the latest Android version and opens the update screen when the
     * installed one is older.
     */
    private fun getLatestVersionCurrency() {
        val networkCall = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["platform"] = "ANDROID"
        networkCall.getResponseWithGetMethod(
            mContext, "https://portal.example/rest/mobilePlatformDetail/findByPlatform", false, params
        ) { isSuccess, message, result ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(result.toString())

                    // A successful response without latestVersion is reported to the user, as is
                    // any exception while parsing or comparing.
                    if (jsonObject.has("latestVersion")) {
                        val appServerVersion = jsonObject.optString("latestVersion")

                        val pInfo = packageManager.getPackageInfo(packageName, 0)
                        val mVersionName = pInfo.versionName

                        // The update screen opens only when compareTo returns exactly -1 for the
                        // installed version compared with the server's version.
                        if (Version(mVersionName).compareTo(Version(appServerVersion)) == -1) {
                            showUpdatePopUp(jsonObject)
                        }
                    } else {
                        showAlertDialog(
                            this, getTranslationManager().informationTitleKey,
                            getString(R.string.versioning_api_data_not_set)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showAlertDialog(
                        this, getTranslationManager().informationTitleKey,
                        getString(R.string.versioning_api_data_not_set)
                    )
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Passes the whole server response to UpdateActivity as a JSON string extra named "json".
     */
    private fun showUpdatePopUp(jsonObject: JSONObject) {
        val i = Intent(this, UpdateActivity::class.java)
        i.putExtra("json", jsonObject.toString())
        startActivity(i)
    }

    /**
     * Downloads the active currencies and stores them in the local database through dbHelper.
     */
    private fun getAllCurrency() {
        val networkCalls = NetworkCalls(mContext)
        val startValue = "0"
        val itemPerPage = "-1"
        val page = "1"
        val params: MutableMap<String, String> = HashMap()
        params["page"] = page
        params["start"] = startValue
        params["limit"] = itemPerPage
        networkCalls.getResponseWithGetMethod(
            mContext, "https://portal.example/rest/feePlan/findAllActiveCurrency", false, params
        ) { isSuccess, message, result ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    // A new list is made for each response, so the database receives only this
                    // response's currencies.
                    currencyList = ArrayList()
                    (0 until jsonArray.length()).forEach { i ->
                        // Parse the JSONObject and obtain fields
                        val aJsonObject = jsonArray.getJSONObject(i)
                        // The numeric id is kept as a string in CurrencyDto. optInt and optString
                        // fill missing fields with their defaults instead of throwing.
                        val currencyId = aJsonObject.optInt("id").toString()
                        val currencyName = aJsonObject.optString("name")
                        val currencyCode = aJsonObject.optString("currencyCode")
                        val data = CurrencyDto(currencyId, currencyName, currencyCode)
                        currencyList!!.add(data)
                    }
                    dbHelper.insertAllCurrency(currencyList)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "${e.message}")
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Parents and students ask for different privilege sets, using a different portal id and app
     * portal name for each.
     */
    private fun getAllPermissions() {
        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
            populateFeaturePrivileges("9", "PARENT_MOBILE_APP")
        } else {
            populateFeaturePrivileges("8", "STUDENT_MOBILE_APP")
        }
    }

    /**
     * Fetches the feature privilege codes for each academy location, saves them to preferences and
     * then rebuilds the dashboard from the saved list.
     */
    private fun populateFeaturePrivileges(portalId: String, appPortal: String) {
        // Stops the refresh spinner right away, before this request returns.
        binding.swipeContainer.isRefreshing = false
        val networkCall = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["portalId"] = portalId
        params["appPortal"] = appPortal
        networkCall.getResponseWithGetMethod(
            mContext, "https://portal.example/rest/authentication/featurePrivilegesForMobileApp", false, params
        ) { isSuccess, message, result ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val jsonArray = jsonObject.getJSONArray("academyLocationPrivileges")
                    // Codes from all locations go into one list. For example, locations with
                    // [9020] and [9021, 9565] store [9020, 9021, 9565].
                    setPermissionList = ArrayList()
                    if (jsonArray.length() > 0) {
                        (0 until jsonArray.length()).forEach { i ->
                            // Parse the JSONObject and obtain fields
                            val aJsonObject = jsonArray.getJSONObject(i)
                            val featurePrivilegesJsonArray = aJsonObject.getJSONArray("featurePrivileges")
                            (0 until featurePrivilegesJsonArray.length()).forEach { j ->
                                val data = featurePrivilegesJsonArray.getInt(j)
                                setPermissionList.add(data)
                            }
                            // The growing list is saved again after each location, so the last
                            // save holds every location's codes.
                            sharedPrefrenceManager.setModulePermissionList("module_permission", setPermissionList)
                        }
                    } else {
                        // With no locations, an empty list is saved, so permissionDashboardSetup
                        // hides every optional card and item.
                        sharedPrefrenceManager.setModulePermissionList("module_permission", setPermissionList)
                    }
                    // This runs only after the save succeeds. Any JSON error skips the dashboard
                    // rebuild and leaves the earlier visibility as it was.
                    permissionDashboardSetup()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "${e.message}")
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Resets the optional drawer items and cards to hidden, then shows each one whose privilege
     * code is in the stored list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun permissionDashboardSetup() {
        // Works from the stored copy rather than the list just built, so the dashboard matches
        // what preferences hold.
        getPermissionList = sharedPrefrenceManager.getModulePermissionList("module_permission")

        // Hiding everything first means a code missing from the new list also removes its item
        // after a refresh.
        myMenu.findItem(R.id.myRequest).isVisible = false
        myMenu.findItem(R.id.rateReview).isVisible = false
        myMenu.findItem(R.id.feedback).isVisible = false
        binding.viewAttendance.cardAttendance.visibility = View.GONE
        binding.viewFees.cardFees.visibility = View.GONE
        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
            myMenu.findItem(R.id.switch_student).isVisible = isSwitchStudent
        }

        // Each matching entry starts its own request. A list that holds both 9020 and 9039 calls
        // getAttendanceData twice, and the last response to arrive is the one shown.
        for (i in getPermissionList.indices) {
            when (getPermissionList[i]) {
                // Either code in each pair maps to the same card or drawer item. Codes with no
                // branch here are ignored.
                9020, 9039 -> {
                    getAttendanceData()
                    binding.viewAttendance.cardAttendance.visibility = View.VISIBLE
                }
                9021, 9040 -> {
                    getFeesData()
                    binding.viewFees.cardFees.visibility = View.VISIBLE
                }
                9565, 9569 -> {
                    myMenu.findItem(R.id.rateReview).isVisible = true
                }
                9566, 9570 -> {
                    myMenu.findItem(R.id.feedback).isVisible = true
                }
                9653, 9787 -> {
                    myMenu.findItem(R.id.myRequest).isVisible = true
                }
            }
        }
    }

    /**
     * Loads the attendance for each course in the current admission and period, sorts it into
     * today, yesterday and earlier lists, then fills the list and the pie chart.
     */
    private fun getAttendanceData() {
        val networkCall = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["admissionId"] = networkCall.admissionId.toString()
        params["periodId"] = networkCall.periodId.toString()
        networkCall.getResponseWithGetMethod(
            mContext, "https://portal.example/rest/courseCoveragePlan/getSessionAndDetailedAttendanceForMobile", false, params
        ) { isSuccess, message, result ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    // An empty array hides the attendance content block and leaves the lists and
                    // adapter from the previous load in place.
                    if (jsonArray.length() > 0) {
                        binding.viewAttendance.llAttendance2.visibility = View.VISIBLE
                        // All five lists are replaced, so a refresh never mixes courses from two
                        // responses.
                        courseNameList = ArrayList()
                        todayCourseNameList = ArrayList()
                        yesterdayCourseNameList = ArrayList()
                        previousCourseNameList = ArrayList()

                        subjectNameList = ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            // Missing flags default to false and missing counts to 0, so a course
                            // without flags ends up in previousCourseNameList.
                            val aJsonObject = jsonArray.optJSONObject(i)
                            val courseId = aJsonObject.optInt("courseId")
                            val courseName = aJsonObject.optString("courseName")
                            val isCurrent = aJsonObject.optBoolean("isCurrent")
                            val isYesterday = aJsonObject.optBoolean("isYesterday")
                            val isMarkedAttendance = aJsonObject.optBoolean("isMarkedAttendance")
                            val totalAttendedSession = aJsonObject.optInt("totalAttendedSession")
                            val totalSession = aJsonObject.optInt("totalSession")

                            // Keeps each course name once, no matter how many sessions of that
                            // course the response lists.
                            if (!courseNameList.contains(courseName)) {
                                courseNameList.add(courseName)
                            }
                            // isCurrent wins over isYesterday when both are true, so each entry
                            // lands in exactly one of the three lists.
                            if (isCurrent)
                                todayCourseNameList.add(DashAttendanceDto(courseId, courseName, isMarkedAttendance, totalSession, totalAttendedSession))
                            else if (isYesterday)
                                yesterdayCourseNameList.add(DashAttendanceDto(courseId, courseName, isMarkedAttendance, totalSession, totalAttendedSession))
                            else
                                previousCourseNameList.add(DashAttendanceDto(courseId, courseName, isMarkedAttendance, totalSession, totalAttendedSession))

                            // The sorting runs inside the loop, so all three sorted lists are in
                            // order once the loop ends. previousCourseNameList is never sorted, so
                            // its entries keep response order.
                            courseNameList.sort()
                            Collections.sort(todayCourseNameList, DashAttendanceDto.sortByName)
                            Collections.sort(yesterdayCourseNameList, DashAttendanceDto.sortByName)
                        }
                        // One entry per course name: today first, then yesterday, then earlier
                        loop@ for (name in courseNameList) {
                            for (dto in todayCourseNameList) {
                                if (name == dto.courseName) {
                                    subjectNameList.add(dto)
                                    continue@loop
                                }
                            }
                            for (dto in yesterdayCourseNameList) {
                                if (name == dto.courseName) {
                                    subjectNameList.add(dto)
                                    continue@loop
                                }
                            }
                            for (dto in previousCourseNameList) {
                                if (name == dto.courseName) {
                                    subjectNameList.add(dto)
                                    // A plain break is enough here, because the earlier list is
                                    // the last one searched for this name.
                                    break
                                }
                            }
                        }

                        // Shows the list in place of the error text, even before the toggle picks
                        // a day.
                        checkEmptyAttendance(false)

                        // The list starts on today's courses and always receives subjectNameList
                        // alongside it.
                        dashboardAttendanceAdapter = DashboardAttendanceAdapter(mContext, todayCourseNameList, subjectNameList)
                        binding.viewAttendance.rvAttendance.adapter = dashboardAttendanceAdapter

                        /* Set PieChart */
                        setupPieChart(subjectNameList)
                        loadPieChartData(subjectNameList)

                    } else {
                        // Hides the attendance content when the server returns no courses.
                        binding.viewAttendance.llAttendance2.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "${e.message}")
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }

        // The listener is registered again on every call and reads the fields when the toggle is
        // pressed, so it always uses the latest lists. A true position shows today's courses and a
        // false position shows yesterday's.
        binding.viewAttendance.switchAttendance.setOnToggleSwitchChangeListener(object : ZiresSwitchSegmentedControl.OnSwitchChangeListener {
            override fun onToggleSwitchChangeListener(position: Boolean) {
                if (position) {
                    // An empty day list shows the error text instead of an empty list.
                    if (todayCourseNameList.size != 0) {
                        checkEmptyAttendance(false)
                        dashboardAttendanceAdapter = DashboardAttendanceAdapter(mContext, todayCourseNameList, subjectNameList)
                        binding.viewAttendance.rvAttendance.adapter = dashboardAttendanceAdapter
                    } else {
                        checkEmptyAttendance(true)
                    }
                } else {
                    if (yesterdayCourseNameList.size != 0) {
                        checkEmptyAttendance(false)
                        dashboardAttendanceAdapter = DashboardAttendanceAdapter(mContext, yesterdayCourseNameList, subjectNameList)
                        binding.viewAttendance.rvAttendance.adapter = dashboardAttendanceAdapter
                    } else {
                        checkEmptyAttendance(true)
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun checkEmptyAttendance(isEmpty: Boolean) {
        if (isEmpty) {
            binding.viewAttendance.rvAttendance.visibility = View.INVISIBLE
            binding.viewAttendance.tvAttendanceError.visibility = View.VISIBLE
        } else {
            binding.viewAttendance.rvAttendance.visibility = View.VISIBLE
            binding.viewAttendance.tvAttendanceError.visibility = View.INVISIBLE
        }
    }

    /**
     * Styles the donut chart and puts the overall attendance percentage in its center.
     */
    private fun setupPieChart(subject: ArrayList<DashAttendanceDto>) {
        binding.viewAttendance.pieChartAttendance.isDrawHoleEnabled = true
        binding.viewAttendance.pieChartAttendance.isRotationEnabled = false
        binding.viewAttendance.pieChartAttendance.isHighlightPerTapEnabled = false
        binding.viewAttendance.pieChartAttendance.setHoleColor(Color.WHITE)
        binding.viewAttendance.pieChartAttendance.setDrawEntryLabels(binding.viewAttendance.pieChartAttendance.isDrawEntryLabelsEnabled)
        binding.viewAttendance.pieChartAttendance.setEntryLabelTextSize(8f)
        binding.viewAttendance.pieChartAttendance.setEntryLabelColor(Color.BLACK)

        // Adds up attended and total sessions across all courses before the center value is worked
        // out.
        var totalAttendedSession = 0
        var totalSession = 0
        for (i in subject.indices) {
            totalAttendedSession += subject[i].totalAttendedSession
            totalSession += subject[i].totalSession
        }

        // The integer division cuts off the fraction. For example, 150 attended of 200 gives 75,
        // shown as "75.0%", and 2 of 3 gives 66, shown as "66.0%".
        val center: Int = (totalAttendedSession * 100) / totalSession
        val decimalFormat = DecimalFormat("0.0")
        val remainingPercent = decimalFormat.format(center)

        binding.viewAttendance.pieChartAttendance.centerText = "$remainingPercent%"
        binding.viewAttendance.pieChartAttendance.setCenterTextSize(12f)
        binding.viewAttendance.pieChartAttendance.description.isEnabled = false
        binding.viewAttendance.pieChartAttendance.setTransparentCircleRadius(0f)
        // A hole radius of 75 percent leaves a thin ring. The transparent circle is turned off and
        // entry labels are kept outside the ring by the dataset settings.
        binding.viewAttendance.pieChartAttendance.holeRadius = 75f
        binding.viewAttendance.pieChartAttendance.extraBottomOffset = 12f
        binding.viewAttendance.pieChartAttendance.extraTopOffset = 10f
        binding.viewAttendance.pieChartAttendance.extraLeftOffset = 10f
        binding.viewAttendance.pieChartAttendance.extraRightOffset = 10f
        // Gives even very small courses a visible slice of at least 2 degrees.
        binding.viewAttendance.pieChartAttendance.minAngleForSlices = 2f

        val legend = binding.viewAttendance.pieChartAttendance.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.VERTICAL
        legend.setDrawInside(false)
        // The legend is configured but disabled, so each slice relies on its own outside label.
        legend.isEnabled = false
    }

    /**
     * Builds one slice per course, sized by the course's total sessions and labelled with an
     * abbreviation plus its attended and total counts.
     */
    private fun loadPieChartData(courseNameList: ArrayList<DashAttendanceDto>) {
        val entries: ArrayList<PieEntry> = ArrayList()

        for (i in courseNameList.indices) {
            val totalAttendedSession = courseNameList[i].totalAttendedSession
            val totalSession = courseNameList[i].totalSession
            val _courseName = courseNameList[i].courseName
            // The abbreviation is made of the first letter of each space-separated word. For
            // example, "Data Structures and Algorithms" gives "DSaA", then "DSAA", and is cut to
            // "DSA".
            val arrWord = _courseName.split(" ")
            val finalWord = StringBuilder()
            for (i in arrWord.indices) {
                finalWord.append(arrWord[i][0])
            }
            // Removing "-" drops words that are a lone hyphen. For example, "Web - Design" gives
            // "W-D", which becomes "WD".
            val courseName = finalWord.toString().uppercase(Locale.ROOT).replace("-", "")
            // Keeps at most the first three letters of the abbreviation.
            val tempCourseName = if (courseName.length >= 3) {
                courseName[0].toString() + "" + courseName[1] + "" + courseName[2]
            } else if (courseName.length == 2) {
                courseName[0].toString() + "" + courseName[1]
            } else {
                courseName[0].toString()
            }
            // The slice size is totalSession, not the attended count. For example, 12 of 20 gives
            // a slice worth 20 labelled "DSA - 12/20".
            entries.add(PieEntry(totalSession.toFloat(), "$tempCourseName - ${totalAttendedSession}/${totalSession}"))
        }

        val colors = ArrayList<Int>()
        for (c in sampleColors) colors.add(c)
        // The chart has nine colors in all. MPAndroidChart reuses them in order when there are
        // more slices than colors.
        colors.add(ColorTemplate.getHoloBlue())

        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 1f
        dataSet.selectionShift = 3f
        dataSet.colors = colors
        // Values inside the slices are not drawn, so only the outside labels show, connected by
        // the two-part value lines set below.
        dataSet.setDrawValues(false)
        dataSet.valueLinePart1OffsetPercentage = 90f /* When valuePosition is OutsideSlice, indicates offset as percentage out of the slice size */
        dataSet.valueLinePart1Length = 0.2f /* When valuePosition is OutsideSlice, indicates length of first half of the line */
        dataSet.valueLinePart2Length = 0.3f /* When valuePosition is OutsideSlice, indicates length of second half of the line */
        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        dataSet.yValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE

        val data = PieData(dataSet)
        data.setValueTextSize(6f)
        data.setValueTypeface(Typeface.DEFAULT_BOLD)
        data.setValueTextColor(Color.BLACK)

        binding.viewAttendance.pieChartAttendance.data = data
        binding.viewAttendance.pieChartAttendance.invalidate()
        // invalidate redraws with the new data, and animateY then sweeps the slices in over 1400
        // ms.
        binding.viewAttendance.pieChartAttendance.animateY(1400, Easing.EaseInOutQuad)
    }

    /**
     * Loads the student's fee heads for the academy location, keeps those with money outstanding
     * and shows them in a grid with the overall outstanding total.
     */
    private fun getFeesData() {
        val networkCall = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["studentId"] = networkCall.studentId.toString()
        params["academyLocationId"] = networkCall.academyLocationId.toString()
        networkCall.getResponseWithGetMethod(
            mContext, "https://portal.example/rest/billHeader/findMobileStudentFeeHeadDetails", false, params
        ) { isSuccess, message, result ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(result.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    if (jsonArray.length() > 0) {
                        feesList = ArrayList()
                        // The total is reset here so that a refresh does not add to the previous
                        // sum.
                        totalPendingAmount = 0.0
                        for (i in 0 until jsonArray.length()) {
                            val aJsonObject = jsonArray.optJSONObject(i)
                            val currencyId = aJsonObject.optInt("currencyId")
                            val feeTypeName = aJsonObject.optString("feeHeadName")
                            val currencyCode = aJsonObject.optString("currencyCode")
                            val totalBillAmount = aJsonObject.optDouble("totalBillAmount")
                            val outstandingAmount = aJsonObject.optDouble("totalOutstandingAmount")
                            // Every outstanding amount is added to the total, but only non-zero
                            // ones become cards. For example, 100, 0 and 50 give a total of 150
                            // and two cards.
                            totalPendingAmount += outstandingAmount
                            if (outstandingAmount != 0.0) {
                                val fees = DashFeesDto(currencyId, feeTypeName, currencyCode, totalBillAmount, outstandingAmount)
                                feesList.add(fees)

                            }
                        }
                        // The number of columns follows the card count up to three. An empty list
                        // also gets 3 columns, while checkEmptyFees shows the no-dues message.
                        count = when (feesList.size) {
                            1 -> 1
                            2 -> 2
                            else -> 3
                        }
                        // The layout manager is rebuilt on each response so the column count
                        // matches the new list.
                        gridLayoutFeesManager = GridLayoutManager(mContext, count)
                        binding.viewFees.rvFees.layoutManager = gridLayoutFeesManager
                        binding.viewFees.rvFees.itemAnimator = DefaultItemAnimator()
                        binding.viewFees.rvFees.isNestedScrollingEnabled = false

                        Collections.sort(feesList, DashFeesDto.sortByAmount)

                        dashboardFeesAdapter = DashboardFeesAdapter(mContext, feesList)
                        binding.viewFees.rvFees.adapter = dashboardFeesAdapter
                        /*
                        Total pending amount for all currencies
                         */
                        binding.viewFees.tvTotalAmount.text = ProjectUtils.getAmountWithComma(totalPendingAmount)

                        // The true value means the server returned fee rows, and checkEmptyFees
                        // then checks whether any of them are outstanding.
                        checkEmptyFees(true, feesList)
                    } else {
                        /*
                        Response SUCCESS From API, Empty Fees Ledger
                         */
                        checkEmptyFees(false, feesList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmptyFees(false, feesList)
                    ProjectUtils.showLog(TAG, "${e.message}")
                }
            } else {
                checkEmptyFees(false, feesList)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkEmptyFees(isHasData: Boolean, feesList: ArrayList<DashFeesDto>) {
        if (isHasData) {
            if (feesList.size > 0) {
                binding.viewFees.rlFees.visibility = View.VISIBLE
                binding.viewFees.tvFeesError.visibility = View.INVISIBLE
            } else {
                binding.viewFees.rlFees.visibility = View.INVISIBLE
                binding.viewFees.tvFeesError.visibility = View.VISIBLE
                binding.viewFees.tvFeesError.text = getString(R.string.no_dues_available)
            }
        } else {
            binding.viewFees.rlFees.visibility = View.INVISIBLE
            binding.viewFees.tvFeesError.visibility = View.VISIBLE
            binding.viewFees.tvFeesError.text = getString(R.string.no_data_available)
        }
    }

    /*******************************
     *
     * OnClick
     *
     * ****************************/

    override fun onClick(v: View?) {
        // The base class handles the click first, then the branch below runs on the view id.
        super.onClick(v)
        val id = v!!.id
        when (id) {
            R.id.ivMenu -> {
                // Opens the drawer from the start edge, because the drawer toggle has no toolbar
                // button of its own.
                binding.drawerLayout.openDrawer(Gravity.START)
            }
            R.id.llNotification -> {
                val notification = Intent(this, NotificationListActivity::class.java)
                startActivity(notification)
                // Each forward navigation slides the new screen in from the right.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            R.id.tvAttendanceView -> {
                // A count of exactly 1 opens the single-attendance screen, and any other count
                // opens the multiple-attendance screen.
                if (sharedPrefrenceManager.getAttendanceTypeCountFromKey() == 1) {
                    val attendance = Intent(mContext, AttendanceMainActivity::class.java)
                    startActivity(attendance)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } else {
                    val attendanceNew = Intent(mContext, MultipleAttendanceMainActivity::class.java)
                    startActivity(attendanceNew)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                }
            }
            R.id.tvFeesView -> {
                val fees = Intent(mContext, FeesMainActivity::class.java)
                startActivity(fees)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    /*******************************
     *
     * Navigation Drawer
     *
     * ****************************/

    override fun onResume() {
        super.onResume()
        navigationHeader()
    }

    @SuppressLint("SetTextI18n")
    private fun navigationHeader() {
        binding.navigationView.setNavigationItemSelectedListener(this)
        val headerView = binding.navigationView.getHeaderView(0)

        firebaseEventLog("LEFT_MENU")
        llHeaderDrawer = headerView.findViewById(R.id.llHeaderDrawer)
        profilePicHeader = headerView.findViewById(R.id.profilePicHeader)
        userNameDrawer = headerView.findViewById(R.id.drawerHeaderUserName)
        userEmailIdHeader = headerView.findViewById(R.id.drawerHeaderEmail)

        val userMiddleName = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserMiddleNameFromKey())
        // The name is built the same way as the toolbar greeting in initialize.
        val userName: String = if (!userMiddleName.equals("", ignoreCase = true)) {
            sharedPrefrenceManager.getUserFirstNameFromKey() + " " +
                    userMiddleName + " " + sharedPrefrenceManager.getUserLastNameFromKey()
        } else {
            sharedPrefrenceManager.getUserFirstNameFromKey() + " " + sharedPrefrenceManager.getUserLastNameFromKey()
        }

        userNameDrawer.text = userName

        // Parents see "C/o " followed by the parent name, and students see their email.
        if (sharedPrefrenceManager.getIsParentStatusFromKey()) {
            userEmailIdHeader.text = "C/o " + ProjectUtils.getCorrectedString(sharedPrefrenceManager.getParentNameFromKey())
        } else {
            userEmailIdHeader.text = ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserEmailFromKey())
        }

        val imageUrl: String
        val imageDecodeString = sharedPrefrenceManager.getUserImageLongFromKey()
        // A stored Base64 image takes priority and is decoded into bytes for Glide. Otherwise, the
        // image path is added to the uploads prefix.
        if (imageDecodeString.isNotEmpty()) {
            val decodedString = Base64.decode(imageDecodeString, Base64.DEFAULT)
            Glide.with(mContext)
                .asBitmap()
                .load(decodedString)
                .placeholder(R.drawable.icon_user)
                .override(600, 200)
                .fitCenter()
                .into(profilePicHeader)
            profilePicHeader.setBorderWidth(0)
        } else {
            // When no image path is stored, an empty string is loaded instead of a URL.
            imageUrl = if (!ProjectUtils.getCorrectedString(sharedPrefrenceManager.getUserImageURLFromKey())
                    .equals("", ignoreCase = true)
            ) {
                "https://portal.example/resources/images/uploads" + sharedPrefrenceManager.getUserImageURLFromKey()
            } else {
                ""
            }
            Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .placeholder(R.drawable.icon_user)
                .override(600, 200)
                .fitCenter()
                .into(profilePicHeader)
            profilePicHeader.setBorderWidth(0)
        }

        val imageDecodeString1 = sharedPrefrenceManager.getUserImageLongFromKey()
        // Passes the same stored Base64 string to setupUserProfile, which fills the toolbar's
        // student image.
        setupUserProfile(mContext, binding.viewToolbar.ivStudent, imageDecodeString1)

    }

    /**
     * Every item closes the drawer afterwards. Returning false tells NavigationView not to mark
     * the tapped item as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Switching brand or student only logs an analytics event here.
            R.id.switch_brand -> {
                firebaseEventLog("SWITCH_BRAND_CAMPUS")
            }
            R.id.myProfile -> {
                startActivity(Intent(this, UserInfoActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                firebaseEventLog("MY_PROFILE")
            }
            R.id.myRequest -> {
                startActivity(Intent(this, MyRequestMainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                firebaseEventLog("MY_REQUESTS")
            }
            R.id.switch_student -> {
                firebaseEventLog("SWITCH_STUDENT")
            }
            R.id.reset_drawer -> {
                startActivity(Intent(this, ResetPassword::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                firebaseEventLog("RESET_PASSWORD")
            }
            // Sharing uses the translated share text.
            R.id.share_app -> {
                ProjectUtils.shareApp(mContext, getTranslationManager().shareAppContentKey)
                firebaseEventLog("SHARE_APP")
            }
            R.id.rateReview -> {
                // On live builds, the Play Store app is opened through a market link. The web
                // store page is used if no app handles that link.
                if (Flags.IS_APP_LIVE) {
                    val uri = Uri.parse("market://details?id=" + mContext.packageName)
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    // These flags keep the store page out of the history and open it as its own
                    // document and task.
                    goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    )
                    try {
                        startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        val uri1 = Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.packageName)
                        startActivity(Intent(Intent.ACTION_VIEW, uri1))
                    }
                } else {
                    // On builds that are not live, the portal opens in a browser instead of the
                    // store.
                    ProjectUtils.openBrowser(mContext, "https://portal.example/")
                }
                firebaseEventLog("RATE_AND_REVIEW_APPLICATION")
            }
            R.id.feedback -> {
                startActivity(Intent(mContext, FeedbackActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                firebaseEventLog("LEAVE_FEEDBACK")
            }
            R.id.logout_drawer -> {
                // Both logout requests start together. Local sign-out waits only for
                // logoutAcademia, not for the push-token logout.
                logoutFCM()
                logoutAcademia()
                firebaseEventLog("LOGOUT")
            }
        }
        binding.drawerLayout.closeDrawer(Gravity.START)
        // Returning false leaves the item unchecked in the drawer.
        return false
    }

    /**
     * The base class builds the menu, and this dashboard hides its own dashboard and refresh
     * entries.
     */
    override fun onCreateOptionsMenu(menuHide: Menu): Boolean {
        super.onCreateOptionsMenu(menuHide)
        menuHide.findItem(R.id.dashboardMenu).isVisible = false
        menuHide.findItem(R.id.refresh).isVisible = false
        return true
    }

    /******************************
     *
     * Logout
     *
     ****************************** */

    private fun logoutFCM() {
        val networkCall = NetworkCalls(mContext)
        val params: MutableMap<String, String> = HashMap()
        params["id"] = networkCall.firebaseID.toString()
        networkCall.getResponseWithGetMethod(
            mContext, "https://portal.example/rest/fireBasePersonInfo/logOutFireBase", false, params
        ) { isSuccess, message, result ->
            if (isSuccess) {
                try {
                    val responseObject = JSONObject(result.toString())
                    ProjectUtils.showLog(TAG, "$responseObject")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "${e.message}")
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Calls the server logout, then signs out locally. Every failure path also signs out locally.
     */
    private fun logoutAcademia() {
        val isTypeGet = true
        val networkCall = NetworkCalls(mContext)
        val params: Map<String, String> = HashMap()
        networkCall.getResponseWithGetMethod(
            mContext,
            "https://portal.example/logout",
            isTypeGet,
            params
        ) { isSuccess, message, result ->
            if (isSuccess) {
                try {
                    val responseObject = JSONObject(result.toString())
                    ProjectUtils.showLog(TAG, "$responseObject")
                    // For Google sign-in users, local sign-out waits for Google to sign out and
                    // runs only if that succeeds.
                    if (sharedPrefrenceManager.getUserGLoginStatusFromKey()) {
                        getMGoogleSignInClient().signOut()
                            .addOnCompleteListener(this) { task ->
                                if (task.isSuccessful) {
                                    logoutFromApp()
                                }
                            }
                    } else {
                        logoutFromApp()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A response that cannot be parsed still leads to local sign-out.
                    logoutFromApp()
                }
            } else {
                logoutFromApp()
            }
        }
    }

    /**
     * Clears login state, the local currency and translation tables and, for students, all
     * preferences. It then opens the login screen as a new task.
     */
    private fun logoutFromApp() {
        // The stored username and password are read before the wipe and written back afterwards,
        // so they survive deletePreferences.
        val userName = sharedPrefrenceManager.getUserNameFromKey()
        val password = sharedPrefrenceManager.getPasswordFromKey()
        sharedPrefrenceManager.setUserLoginStatusInSP(false)
        sharedPrefrenceManager.setUserGLoginStatusInSP(false)
        // Parent accounts keep their other preferences. Only the login flags are cleared for them.
        if (!sharedPrefrenceManager.getIsParentStatusFromKey()) {
            sharedPrefrenceManager.deletePreferences()
        }
        dbHelper.deleteCurrencyDB()
        dbHelper.deleteTranslationDB()
        sharedPrefrenceManager.setUserNameInSP(userName)
        sharedPrefrenceManager.setPasswordInSP(password)
        val intent = Intent(mContext, LoginActivity::class.java)
        // Clearing the task removes the dashboard from the back stack, so Back cannot return to it
        // after logout.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // The slide runs in the opposite direction to forward navigation, and finish closes this
        // activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
