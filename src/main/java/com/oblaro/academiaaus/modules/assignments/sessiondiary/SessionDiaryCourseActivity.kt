/*
 * Loads every session diary entry for the student's stored program, batch, period, portal,
 * location and student id, and turns each row into a SessionDiaryDto with its documents. The
 * entries are sorted by course and neighbours are folded into one SessionDiaryClubDto per course,
 * which feeds SessionDiaryCourseAdapter. onCreate runs initialize and then the load, and
 * pull-to-refresh repeats the load. The network callback alone picks between the list and the
 * empty state through checkEmpty. Every path through it ends by re-enabling touch and hiding the
 * shimmer.
 */
package com.oblaro.academiaaus.modules.assignments.sessiondiary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.SessionDiaryCourseActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.modules.assignments.sessiondiary.adapters.SessionDiaryCourseAdapter
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDiaryClubDto
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDiaryDto
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDocumentDto
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Collections
import java.util.Locale
import org.json.JSONObject

/**
 * The student's session diary grouped by course, one card per course with its entry count.
 * Opened from the dashboard (or the assignments chooser) when the session diary permission is
 * granted.
 */
class SessionDiaryCourseActivity : BaseActivity() {
    private val TAG = "SessionDiaryCourseActivity"
    var binding: SessionDiaryCourseActivityBinding? = null
    private var mContext: Context? = null
    /**
     * Holds the rows of the last load that had rows; a later empty or failed load leaves it as it
     * was and only hides the list.
     */
    var sessionDiaryList: ArrayList<SessionDiaryDto>? = null
    /**
     * Replaced by generateMergedData on every successful load, so a refresh never appends to old
     * groups.
     */
    var sessionDiaryClubList: ArrayList<SessionDiaryClubDto> = arrayListOf()
    var sessionDiaryCourseAdapter: SessionDiaryCourseAdapter? = null

    /**
     * initialize must run before the load, because the callback sets an adapter on the
     * RecyclerView whose layout manager initialize installs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SessionDiaryCourseActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateSessionDiaryContents()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.courseSessionDiaryKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorAssignment, binding!!.includeTB.groupToolbar)
        }
        binding!!.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        // A pull also refreshes notifications and then reloads the diary; the load itself stops
        // the spinner.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            populateSessionDiaryContents()
        }
        firebaseEventLog("COURSE_SESSION_DIARY")
    }

    private fun populateSessionDiaryContents() {
        // Touch stays disabled until the callback runs; the success, error and exception paths all
        // reach touchEnable and hideShimmerEffect at its end.
        touchDisable(this.window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // The spinner is stopped at once and the shimmer shows progress for the rest of the load.
        binding!!.includeRV.swipeContainer.isRefreshing = false

        // All ids come from this NetworkCalls instance and are sent as strings.
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["programId"] = networkCalls.programId.toString()
        params["batchId"] = networkCalls.batchId.toString()
        params["periodId"] = networkCalls.periodId.toString()
        params["portalId"] = networkCalls.portalId.toString()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentIds"] = networkCalls.studentId.toString()
        // Fixed paging values: the first page from offset zero, with limit sent as "-1".
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/courseCoveragePlan/getDailyLogOrSessionReport",
            false,
            params
        ) { status, message, response ->
            if (status) {
                try {
                    // A reply without "rows", or with an empty "rows", shows the empty state. A
                    // body that is not JSON throws into the catch and shows it too.
                    val rowsArray = JSONObject(response.toString()).optJSONArray("rows")
                    if (rowsArray != null && rowsArray.length() > 0) {
                        // The list is made visible before parsing; if a later row throws, the
                        // catch switches back to the empty state.
                        checkEmpty(false)
                        sessionDiaryList = ArrayList()
                        for (i in 0 until rowsArray.length()) {
                            // optJSONObject gives null for an element that is not an object, and
                            // the call on it in the next line then throws into the catch.
                            val rowObject = rowsArray.optJSONObject(i)
                            val documentList = ArrayList<SessionDocumentDto>()
                            // An entry without "documents" still gets an empty list, never null.
                            val documents = rowObject.optJSONArray("documents")
                            if (documents != null) {
                                for (j in 0 until documents.length()) {
                                    val document = documents.optJSONObject(j)
                                    // optString returns an empty string for an absent key, so a
                                    // missing code, value or secondValue arrives as empty text
                                    // rather than null.
                                    documentList.add(
                                        SessionDocumentDto(
                                            document.optString("code"),
                                            document.optString("value"),
                                            document.optString("secondValue")
                                        )
                                    )
                                }
                            }
                            // optInt and optLong give 0 for an absent or non-numeric value, so a
                            // row without an id or a date keeps 0 there.
                            sessionDiaryList!!.add(
                                SessionDiaryDto(
                                    rowObject.optInt("id"),
                                    rowObject.optLong("date_long"),
                                    rowObject.optLong("fromSlot_long"),
                                    rowObject.optLong("toSlot_long"),
                                    rowObject.optString("date"),
                                    rowObject.optString("sessionNo"),
                                    rowObject.optString("topic"),
                                    rowObject.optString("course"),
                                    rowObject.optString("facultyName"),
                                    rowObject.optString("courseVariant"),
                                    documentList
                                )
                            )
                        }
                        // Grouping compares neighbours, so entries of one course are put side by side first.
                        Collections.sort(sessionDiaryList!!, SessionDiaryDto.sortByName)
                        // Reached only when at least one row was parsed, so generateMergedData
                        // never gets an empty list.
                        generateMergedData(sessionDiaryList!!)
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    // Rows parsed before the failure stay in sessionDiaryList, but the screen
                    // shows the empty state.
                    e.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // A failed request shows the same empty-state text as an empty result; the
                // server's message only goes to the log.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
            }
            // Runs after every branch above, once the list or the empty state is in place.
            touchEnable(this.window)
            hideShimmerEffect(binding!!.shimmerViewContainer)
        }
    }

    /**
     * Walks the sorted list once and opens a new group whenever a row's course differs, ignoring
     * case, from the previous row's. For example, courses [Art, art, Bio] give two groups: "Art"
     * with two entries and "Bio" with one. Each group takes the spelling of its first row. The
     * input must already be sorted by sortByName, or one course split into separate runs yields
     * several cards.
     */
    private fun generateMergedData(list: ArrayList<SessionDiaryDto>) {
        sessionDiaryClubList = arrayListOf()
        var current: ArrayList<SessionDiaryDto>? = null
        for (i in 0 until list.size) {
            // Because i == 0 always opens a group, current is set before the first add and the !!
            // below cannot fail.
            if (i == 0 || !list[i - 1].course.equals(list[i].course, ignoreCase = true)) {
                current = ArrayList()
                // The club holds the same list object that later rows of this course are added to,
                // so it fills in place.
                sessionDiaryClubList.add(SessionDiaryClubDto(list[i].course, current))
            }
            current!!.add(list[i])
        }
        // Each load builds a new adapter instead of updating the old one.
        sessionDiaryCourseAdapter = SessionDiaryCourseAdapter(mContext, sessionDiaryClubList)
        binding!!.includeRV.recyclerView.adapter = sessionDiaryCourseAdapter
    }

    /**
     * Shows the list and the empty state as opposites, and sets the title text only for the empty
     * state; INVISIBLE keeps each view's space in the layout.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.sessionDiaryErrorKey)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Relies on super having added the refresh item: findItem would otherwise return null and
        // this line would throw. Hiding the item leaves swipe as the only reload.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home runs this class's onBackPressed, with its slide transition, and the item then
            // still goes on to super.
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so the dashboard
                // becomes the only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed has begun finishing, so this slide animation replaces
        // the default exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
