/*
 * Shows the student's opted courses as a tappable list and opens a per-course timetable detail
 * screen when one is tapped. onCreate inflates the binding, initialize sets up the toolbar, list
 * and pull-to-refresh, and populateCourseTimetableContents then fetches the courses. The fetch
 * locks touch and shows a shimmer, and every branch of its callback unlocks touch and hides the
 * shimmer again. showList is shared by the fetch, the refresh handler and the click handler, and
 * adapter positions index straight into it.
 */
package com.oblaro.academiaaus.modules.timetable.coursewise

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
import com.oblaro.academiaaus.databinding.TimetableCoursewiseListActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.timetable.coursewise.adapters.TimeTableCourseWiseListAdapter
import com.oblaro.academiaaus.modules.timetable.coursewise.models.TimeTableCourseWiseDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.Locale

import org.json.JSONObject

class TimeTableCourseWiseListActivity : BaseActivity() {
    /**
     * Set in onCreate before anything else runs; every later access depends on that order through
     * the !! calls.
     */
    private var binding: TimetableCoursewiseListActivityBinding? = null
    private val TAG = "TimeTableCourseWiseListActivity"
    var linearLayoutManager: LinearLayoutManager? = null
    var mContext: Context? = null
    var timeTableCourseWiseListAdapter: TimeTableCourseWiseListAdapter? = null
    /**
     * Replaced with a new list at the start of each fetch, and that same list is handed to the
     * adapter.
     */
    var showList: ArrayList<TimeTableCourseWiseDto>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimetableCoursewiseListActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateCourseTimetableContents()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title =
            translationManager.courseWiseKey1.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar takes the timetable colour only while the flag is set; otherwise it keeps
        // its default styling.
        if (Flags.COLOR_FLAG) setScreenThemeColor(
            R.color.colorTimetable,
            binding!!.includeTB.groupToolbar
        )
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        // Clears the current list, calls getNotifications, then fetches the courses again.
        // showList must already be set by the first fetch, because the !! here throws if it is
        // still null.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (showList!!.isNotEmpty()) showList!!.clear()
            getNotifications()
            populateCourseTimetableContents()
        }
    }

    private fun populateCourseTimetableContents() {
        val window = window
        // Touch stays disabled until the callback runs; any new branch in the callback must
        // re-enable it, or the screen stays locked.
        touchDisable(window)
        val shimmerViewContainer = binding!!.shimmerViewContainer
        showShimmerEffect(shimmerViewContainer)
        // Stops the swipe spinner at once, so the shimmer is the only loading indicator.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // The studentId from NetworkCalls is the only query parameter sent.
        params["studentId"] = calls.studentId.toString()
        showList = ArrayList<TimeTableCourseWiseDto>()
        calls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/studentCourseEnrollment/findStudentOptedCourses",
            false,
            params
        ) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val data = JSONObject(response.toString())
                    // A missing key or invalid JSON throws and is handled in the catch below. An
                    // empty array shows the empty state instead of the list.
                    val mArray = data.getJSONArray("whatever")
                    if (mArray.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until mArray.length()) {
                            val jsonObject = mArray.optJSONObject(i)
                            // If the corrected courseName equals the empty string, ignoring case,
                            // the courseCode is shown instead. For example, a blank name with the
                            // code "CS101" lists as "CS101".
                            val timeTableCourseWiseDto = TimeTableCourseWiseDto(
                                jsonObject.optInt("courseId"),
                                if (ProjectUtils.getCorrectedString(
                                        jsonObject.optString("courseName")
                                    ).equals("", true)
                                ) jsonObject.optString("courseCode") else ProjectUtils.getCorrectedString(
                                    jsonObject.optString("courseName")
                                )
                            )
                            showList!!.add(timeTableCourseWiseDto)
                        }
                        // A new adapter is built on each successful fetch rather than updating the
                        // old one.
                        timeTableCourseWiseListAdapter =
                            TimeTableCourseWiseListAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.adapter = timeTableCourseWiseListAdapter
                        timeTableCourseWiseListAdapter!!.setOnItemClickListener(object :
                            OnItemClickListener {
                            override fun onItemClick(view: View, position: Int) {
                                // The position comes from the adapter, so it is valid only while
                                // showList and the adapter hold the same items.
                                val courseId = showList!![position].courseId
                                val courseName = showList!![position].courseName
                                startActivity(
                                    Intent(mContext, TimeTableCourseWiseDetailListActivity::class.java)
                                        .putExtra("courseId", courseId.toString() + "")
                                        .putExtra("courseName", courseName)
                                )
                                overridePendingTransition(
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_left
                                )
                            }
                        })
                    } else {
                        checkEmpty(true)
                    }
                    val window1 = window
                    touchEnable(window1)
                    val shimmerViewContainer1 = binding!!.shimmerViewContainer
                    hideShimmerEffect(shimmerViewContainer1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, e.message + "")
                    val window1 = window
                    touchEnable(window1)
                    val shimmerViewContainer1 = binding!!.shimmerViewContainer
                    hideShimmerEffect(shimmerViewContainer1)
                }
            } else {
                // A failed request takes the same cleanup path, with the message from the network
                // layer written to the log.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                val window1 = window
                touchEnable(window1)
                val shimmerViewContainer1 = binding!!.shimmerViewContainer
                hideShimmerEffect(shimmerViewContainer1)
            }
        }
    }

    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // INVISIBLE keeps the list's layout space while the state view shows the timetable
            // error text.
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.timetableInfoErrorKey)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    //------------------------------------------------MENU------------------------------------------
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu from the base call must contain R.id.refresh, or findItem returns null and this
        // line throws. Pull-to-refresh replaces that item on this screen.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the back stack, so the dashboard
                // becomes its only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
                true
            }
            android.R.id.home -> {
                // The Up arrow goes through onBackPressed so that it gets the same closing
                // animation as the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide runs in the opposite direction to the one used when opening the detail screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
