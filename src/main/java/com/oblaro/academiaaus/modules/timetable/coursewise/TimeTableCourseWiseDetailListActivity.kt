/*
 * Lists the scheduled sessions of one course for the current student. onCreate reads the course
 * name and id from the intent extras. initialize then sets up the toolbar, the RecyclerView and
 * pull-to-refresh, and populateCourseDetailsContents loads the data. Each load blocks touch and
 * shows a shimmer, fetches the student calendar, builds a TimeTableCourseWiseDetailsDto per JSON
 * entry, sorts them with sortByDate and installs a fresh adapter, while checkEmpty switches
 * between the list and the empty-state view. showList is shared by the refresh listener and the
 * loader, and each load replaces it with a new list.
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
import com.oblaro.academiaaus.databinding.TimeTableCourseWiseDetailsListActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.timetable.coursewise.adapters.TimeTableCourseWiseDetailListAdapter
import com.oblaro.academiaaus.modules.timetable.coursewise.models.TimeTableCourseWiseDetailsDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.util.Collections
import java.util.HashMap
import java.util.Locale

class TimeTableCourseWiseDetailListActivity : BaseActivity() {

    private var binding: TimeTableCourseWiseDetailsListActivityBinding? = null
    private var mContext: Context? = null
    private val TAG = TimeTableCourseWiseDetailListActivity::class.java.simpleName
    /**
     * initialize dereferences this with !!, so the launching intent must carry a "courseName"
     * extra or onCreate throws.
     */
    private var courseName: String? = null
    private var courseId: String? = null
    var timeTableCourseWiseDetailListAdapter: TimeTableCourseWiseDetailListAdapter? = null
    /**
     * Null until the first populateCourseDetailsContents call, and the refresh listener
     * dereferences it, so it relies on that call having run in onCreate first.
     */
    var showList: ArrayList<TimeTableCourseWiseDetailsDto>? = null
    var linearLayoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimeTableCourseWiseDetailsListActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        courseName = intent.getStringExtra("courseName")
        courseId = intent.getStringExtra("courseId")


        // Must come before the load, because the load attaches its adapter to the RecyclerView
        // that gets its layout manager here.
        initialize()
        populateCourseDetailsContents()


    }

    private fun initialize() {

        binding!!.includeTB.groupToolbar.title = courseName!!.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)

        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        //Dynamic App Theme Color
        if (Flags.COLOR_FLAG) setScreenThemeColor(
            R.color.colorTimetable,
            binding!!.includeTB.groupToolbar
        )

        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        firebaseEventLog("TIMETABLE_COURSE_VIEW");
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        binding!!.includeRV.swipeContainer.setOnRefreshListener {

            firebaseEventLog("REFRESH")

            //refresh list using Fast Networking
            if (showList!!.isNotEmpty()) {
                showList!!.clear()
                timeTableCourseWiseDetailListAdapter?.notifyDataSetChanged()
            }
            getNotifications()
            populateCourseDetailsContents()
        }


    }

    private fun populateCourseDetailsContents() {
        // Touch stays blocked until a callback branch calls touchEnable, so each branch also
        // re-enables touch and hides the shimmer, and any new exit path must do the same.
        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // Stops the swipe spinner right away, because the shimmer marks the loading state instead.
        binding!!.includeRV.swipeContainer.setRefreshing(false)

        //timetable Api call Using Fast Networking
        val networkCalls = NetworkCalls(mContext)
        val parameters = HashMap<String, String>()
        parameters["studentId"] = networkCalls.studentId.toString()
        // toString on a missing extra sends the text "null" instead of failing.
        parameters["courseId"] = courseId.toString()
        // Starts each load from an empty list, so rows from an earlier load are never mixed in.
        showList = ArrayList()

        networkCalls.getResponseWithGetMethod(mContext, "https://school.example/rest/courseCoveragePlan/getStudentCalendar", false, parameters
        ) { status, message, getResponse ->
            if (status) {
                try {
                    // Expects a JSON object with an array under "whatever", and a missing key
                    // throws into the catch below, which shows the empty state.
                    val whatever = JSONObject(getResponse.toString()).getJSONArray("whatever")

                    if (whatever.length() > 0) {
                        checkEmpty(false)

                        for (pos in 0 until whatever.length()) {
                            // optJSONObject returns null for an entry that is not an object, and
                            // assigning that to this non-null type throws, so the catch treats the
                            // whole load as empty.
                            val jsonObject1: JSONObject = whatever.optJSONObject(pos)

                            val classRoom = jsonObject1.optString("classroom")
                            val conductedBy = jsonObject1.optString("conductedBy")
                            val start = jsonObject1.optString("start")
                            // optLong gives 0 when a key is absent or not numeric, so such a
                            // session carries time 0.
                            val startTime = jsonObject1.optLong("startTime_long")
                            val endTime = jsonObject1.optLong("endTime_long")
                            val orgDate = jsonObject1.optLong("orgDate_long")

                            val timeTableCourseWiseDetailDto = TimeTableCourseWiseDetailsDto(
                                start,
                                conductedBy,
                                classRoom,
                                startTime,
                                endTime,
                                orgDate
                            )
                            showList!!.add(timeTableCourseWiseDetailDto)
                        }
                        // Sorts in place with the DTO's comparator before the adapter sees the
                        // list.
                        Collections.sort(showList, TimeTableCourseWiseDetailsDto.sortByDate);
                        // Builds a new adapter on every load rather than updating the old one.
                        timeTableCourseWiseDetailListAdapter = TimeTableCourseWiseDetailListAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.adapter = timeTableCourseWiseDetailListAdapter

                    } else {
                        checkEmpty(true)
                    }
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse error shows the empty-state message, even if some rows were
                    // already added.
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + e.message)
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                // On request failure it only logs, so the visibility set by the previous
                // checkEmpty call stays as it was.
                ProjectUtils.showLog(TAG, message)
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    /**
     * true hides the list (INVISIBLE keeps its layout space) and shows the empty-state view with
     * the translated message, and false does the reverse.
     */
    private fun checkEmpty(check: Boolean) {
        if (check) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.timetableInfoErrorKey)

        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        val item = menu.findItem(R.id.refresh)
        item.isVisible = false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // CLEAR_TASK together with NEW_TASK drops the whole back stack, so the dashboard
                // becomes the only activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            else ->
                return super.onOptionsItemSelected(item)

        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
