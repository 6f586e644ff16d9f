/*
 * Keeps one Calendar pinned to the first day of the shown month and rebuilds everything from it.
 * populateCalendarContents clears the day sets, draws the bare grid, then fires two GET requests
 * for that month, one for the student's sessions and one for the campus holidays. Each response
 * fills its own HashSet of day keys and redraws the grid, so dots appear as each reply lands, in
 * either order. Day keys, cells and today all use dayFormat, and a set lookup matches a cell only
 * because they share that format; requests use the zero-padded apiFormat.
 */
package com.oblaro.academiaaus.modules.timetable.daywise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.KCalendarDayBinding
import com.oblaro.academiaaus.databinding.TimeTableCalenderDayWiseActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaSingleton
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Day-wise timetable: a month of days, dotted where the student has classes, a holiday or today.
 * Previous and next change the month. A tapped day hands the month's sessions to
 * TimeTableDayWiseDetailsActivity through AcademiaSingleton.data, with "startDate" (yyyy-M-d).
 * The month grid is drawn in exFiveRv, seven cells a row.
 */
class TimeTableDayWiseListActivity : BaseActivity() {
    private val TAG = "TimeTableDayWiseListActivity"
    var binding: TimeTableCalenderDayWiseActivityBinding? = null
    private var mContext: Context? = null

    /**
     * Always the first of the shown month: onCreate sets day 1 and the buttons only add whole
     * months, and day 1 is valid in every month.
     */
    var month: Calendar = Calendar.getInstance()
    /**
     * Replaced by the whole returned array on each load; openDay passes it on as a string.
     */
    var sessionArray = JSONArray()
    /**
     * Hold yyyy-M-d keys. A cell gets a dot only when its own key is in the set, so these must be
     * built with dayFormat.
     */
    var classDays = HashSet<String>()
    var holidayDays = HashSet<String>()
    /**
     * Month and day are unpadded, so the text after the last dash of a key is the plain day number
     * a cell shows, e.g. 5 from a key ending -3-5.
     */
    private val dayFormat = SimpleDateFormat("yyyy-M-d", Locale.US)
    private val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimeTableCalenderDayWiseActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this

        val toolbar = findViewById<Toolbar>(R.id.includeTB)
        toolbar.title = translationManager.dayWiseKey.uppercase(Locale.ROOT)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) setScreenThemeColor(R.color.colorTimetable, toolbar)
        // Needed before the first draw: showMonth counts leading blanks from this day's weekday,
        // and the requests use this day as their start date.
        month.set(Calendar.DAY_OF_MONTH, 1)
        binding!!.exFiveCalendar.visibility = View.GONE
        binding!!.exFiveRv.layoutManager = GridLayoutManager(mContext, 7)
        binding!!.exFivePreviousMonthImage.setOnClickListener {
            month.add(Calendar.MONTH, -1)
            firebaseEventLog("TIMETABLE_CALENDAR_SWIPE")
            populateCalendarContents()
        }
        binding!!.exFiveNextMonthImage.setOnClickListener {
            month.add(Calendar.MONTH, 1)
            firebaseEventLog("TIMETABLE_CALENDAR_SWIPE")
            populateCalendarContents()
        }
        binding!!.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        binding!!.swipeContainer.setOnRefreshListener { populateCalendarContents() }
        firebaseEventLog("TIMETABLE_DAY_WISE")
        populateCalendarContents()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun populateCalendarContents() {
        binding!!.swipeContainer.isRefreshing = false
        binding!!.exFiveMonthYearText.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time)
        // Reset before the requests so a new month starts with no dots; the grid drawn just below
        // stays plain until the replies come in.
        sessionArray = JSONArray()
        classDays = HashSet()
        holidayDays = HashSet()
        showMonth()

        // Last day of the shown month, e.g. day 30 for a 30-day month, so both requests cover the
        // month whole.
        val end = month.clone() as Calendar
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH))
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["studentId"] = networkCalls.studentId.toString()
        params["startDate"] = apiFormat.format(month.time)
        params["endDate"] = apiFormat.format(end.time)
        networkCalls.getResponseWithGetMethod(
            mContext, "https://school.example/rest/courseCoveragePlan/getStudentCalendar", true, params
        ) { status, message, response ->
            if (status) {
                try {
                    val whatever = JSONObject(response.toString()).optJSONArray("whatever")
                    if (whatever != null) {
                        sessionArray = whatever
                        for (i in 0 until whatever.length()) {
                            // A missing orgDate_long reads as 0, which formats to the day of time
                            // 0 and so matches no cell unless that month is shown.
                            val day = whatever.optJSONObject(i).optLong("orgDate_long")
                            classDays.add(dayFormat.format(Date(day)))
                        }
                    }
                } catch (e: Exception) {
                    // A malformed reply, including a null entry from optJSONObject, ends the loop
                    // here; days already added keep their dots.
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            // Redraws after success, failure or a parse error alike, so the grid always shows what
            // the sets hold now.
            showMonth()
        }

        val holidayParams = HashMap<String, String>()
        holidayParams["academyLocationId"] = networkCalls.academyLocationId.toString()
        holidayParams["startDate"] = apiFormat.format(month.time)
        holidayParams["endDate"] = apiFormat.format(end.time)
        networkCalls.getResponseWithGetMethod(
            mContext, "https://school.example/rest/calendar/findCalendarsHolidays", false, holidayParams
        ) { status, message, response ->
            if (status) {
                try {
                    val whatever = JSONObject(response.toString()).optJSONArray("whatever")
                    if (whatever != null) {
                        for (i in 0 until whatever.length()) {
                            val day = whatever.optJSONObject(i).optLong("date_long")
                            holidayDays.add(dayFormat.format(Date(day)))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            showMonth()
        }
    }

    private fun showMonth() {
        val days = ArrayList<String>()
        // Blank cells before the first day so that it falls under its weekday (weeks start on Sunday).
        val leading = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        // For a month starting on a Wednesday, DAY_OF_WEEK is 4 and SUNDAY is 1, so three blanks
        // come first.
        for (i in 0 until leading) {
            days.add("")
        }
        val day = month.clone() as Calendar
        // getActualMaximum gives 28 to 31; a 31-day month starting on a Saturday makes 6 blanks
        // plus 31 days, 37 cells over six rows.
        for (i in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            day.set(Calendar.DAY_OF_MONTH, i)
            days.add(dayFormat.format(day.time))
        }
        binding!!.exFiveRv.adapter = DayAdapter(days)
    }

    private fun openDay(date: String) {
        firebaseEventLog("TIMETABLE_CALENDAR_TAP")
        // Written just before the next screen starts, so it carries whatever sessions have arrived
        // so far, or an empty array if the sessions reply has not come in yet.
        AcademiaSingleton.getInstance().data = sessionArray.toString()
        val intent = Intent(mContext, TimeTableDayWiseDetailsActivity::class.java)
        intent.putExtra("startDate", date)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * One cell per day ("" for the blanks before the first day).
     */
    inner class DayAdapter(private val days: ArrayList<String>) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {
        /**
         * Taken once per adapter, and showMonth makes a new adapter on every draw, so each redraw
         * uses the current day.
         */
        private val today = dayFormat.format(Date())

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
            return DayViewHolder(KCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            val date = days[position]
            val cell = holder.cell
            // Blank cell: its click listener must be cleared because holders are recycled, or a
            // blank could open the day that cell showed before.
            if (date.equals("", true)) {
                cell.exFiveDayText.text = ""
                cell.LLForDots.visibility = View.INVISIBLE
                cell.root.setOnClickListener(null)
                return
            }
            cell.exFiveDayText.text = date.substring(date.lastIndexOf("-") + 1)
            cell.LLForDots.visibility = View.VISIBLE
            // Each dot is set both ways on every bind, so a recycled cell never keeps an earlier
            // day's dots.
            cell.viewForClassDot.visibility = if (classDays.contains(date)) View.VISIBLE else View.GONE
            cell.viewForHolidayDot.visibility = if (holidayDays.contains(date)) View.VISIBLE else View.GONE
            cell.viewForTodayDot.visibility = if (date == today) View.VISIBLE else View.GONE
            cell.root.setOnClickListener { openDay(date) }
        }

        override fun getItemCount(): Int = days.size

        inner class DayViewHolder(val cell: KCalendarDayBinding) : RecyclerView.ViewHolder(cell.root)
    }
}
