/*
 * Lists the timetable entries for one date, passed in as the "startDate" extra. onCreate runs
 * initialize before populateListView, because initialize stores the date and sets the
 * RecyclerView's layout manager. populateListView parses the whole timetable from the JSON array
 * string held in AcademiaSingleton.data. It keeps the objects whose "orgDate_long" formats to the
 * same string as the extra, turns each into a TimeLineModel and hands the list to TimelineAdapter.
 * The menu hides refresh, and it can return to a fresh dashboard task or go back with a slide
 * animation.
 */
package com.oblaro.academiaaus.modules.timetable.daywise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.TimeTableDayWiseDetailsActivityBinding
import com.oblaro.academiaaus.helpers.AcademiaSingleton
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.timetable.daywise.adapters.TimelineAdapter
import com.oblaro.academiaaus.modules.timetable.daywise.models.OrderStatus
import com.oblaro.academiaaus.modules.timetable.daywise.models.TimeLineModel
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/** TimeTableDayWiseDetailsActivity shows Timetable on a specific selected date. */
class TimeTableDayWiseDetailsActivity : BaseActivity() {

    private var binding: TimeTableDayWiseDetailsActivityBinding? = null

    private var mContext: Context? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private var timeTableViewTypeList: ArrayList<JSONObject>? = null
    private var timelineAdapter: TimelineAdapter? = null
    /**
     * Compared as a raw string with entry dates formatted as "yyyy-M-d", so the extra must use
     * that exact form (for example month 3 as "3", not "03") for any entry to match.
     */
    private var dateOfTimeTable: String? = ""
    private var timeTableString = ""
    private val mDataList = ArrayList<TimeLineModel>()
    var academiaSingleton: AcademiaSingleton = AcademiaSingleton.getInstance()
    private val TAG = "TimeTableDayWiseDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimeTableDayWiseDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this

        initialize()
        populateListView()
    }

    private fun initialize() {
        /*======== Get Values from Intent =========*/
        val list: String? = intent.getStringExtra("startDate")
        dateOfTimeTable = list
        // The list!! throws if the extra is missing; a null or empty reformatted title falls back
        // to the uppercased day-wise label.
        var dateText = ProjectUtils.getDateFormatFromString(
            "yyyy-M-dd",
            "dd-MMM",
            list!!
        )
        if (dateText.isNullOrEmpty()) {
            dateText =
                translationManager.dayWiseKey.uppercase(Locale.ROOT)
        }


        /*====== Set Toolbar with Title =======*/
        binding!!.includeTB.groupToolbar.title = dateText
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // The timetable theme color is applied to the toolbar only when this global flag is on.
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorTimetable, binding!!.includeTB.groupToolbar)
        }

        // Set Layout Manager on RecyclerView
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        binding!!.includeRV.recyclerView.setHasFixedSize(true)
    }

    private fun populateListView() {

        try {
            // With no shared data, no adapter is set and the list stays empty.
            if (academiaSingleton.data != null) {
                timeTableString = academiaSingleton.data!!
                val timeTableArray = JSONArray(timeTableString)

                timeTableViewTypeList = ArrayList()

                // Traverse entire TimeTable Array to get Details against current Date
                for (i in 0 until timeTableArray.length()) {

                    // Get each Object
                    val jsonObject = timeTableArray.getJSONObject(i)

                    // Check whether the Date of jsonObject is equal to date of list position
                    val date_long = jsonObject.optLong("orgDate_long")

                    // optLong returns 0 for a missing key, which is the epoch instant, formatted
                    // the same way as any other value.
                    val dateString =
                        ProjectUtils.getDateFormatFromString2("yyyy-M-d", Date(date_long))
                    if (dateString == dateOfTimeTable) {
                        // Add it into view type list
                        timeTableViewTypeList!!.add(jsonObject)
                    }
                }

                // Traverse entire viewtype list and populate RecyclerView
                val size = timeTableViewTypeList!!.size
                // The second pass keeps the order of the JSON array; nothing here sorts by time.
                for (i in 0 until size) {

                    // Extract Data from jsonObject
                    val jsonObject = timeTableViewTypeList!![i]

                    val nameToBePrinted = jsonObject.optString("nameToBePrinted")
                    val start = jsonObject.optString("start")
                    val end = jsonObject.optString("end")
                    val startTime_long = jsonObject.optLong("startTime_long")
                    val endTime_long = jsonObject.optLong("endTime_long")
                    val color = jsonObject.optString("color")
                    val conductedBy = jsonObject.optString("conductedBy")
                    val classroom = jsonObject.optString("classroom")

                    // Every entry gets COMPLETED, whatever its time.
                    val orderStatus = OrderStatus.COMPLETED


                    // Add data in List
                    mDataList.add(
                        TimeLineModel(
                            nameToBePrinted, start, end,
                            startTime_long, endTime_long, color, conductedBy, classroom, orderStatus
                        )
                    )

                }

                // Prepare Adapter & Set on RecyclerView
                timelineAdapter = TimelineAdapter(mContext!!, mDataList)
                binding!!.includeRV.recyclerView.adapter = timelineAdapter


            }
        } catch (e: JSONException) {
            // Malformed JSON stops both loops, and no adapter is attached because that happens
            // only after they finish, so entries already matched are not shown.
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu must contain R.id.refresh; otherwise findItem returns null and setting
        // isVisible throws.
        val dashboardMenu = menu.findItem(R.id.refresh)
        dashboardMenu.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.dashboardMenu -> {
                val newIntent1 = Intent(this, DashboardActivity::class.java)
                // CLEAR_TASK with NEW_TASK leaves the dashboard as the only activity in the task,
                // so going back from it cannot return here.
                newIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(newIntent1)
                finish()
            }
            // The home arrow goes through onBackPressed so it gets the same slide animation.
            android.R.id.home ->
                onBackPressed()
        }
        // The super call runs for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Setting the transition right after the back handling replaces the default exit animation
        // with a slide to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
