/*
 * Shows one student's attendance for a program, session or course in one of two modes, chosen from
 * the launching intent. With both filter dates set, it makes one records request over that range
 * and fills the filtered panel with overall counts, percentages and a calendar. Otherwise it looks
 * up the period's start and end, shows the till-date totals passed in the intent, and loads a
 * single month onto the calendar. Month requests go through monthAttendanceMethod, which picks the
 * program, session or course variant from attendanceType. A response with "rows" is tallied into
 * present, absent and other counts before setAdapter rebuilds the grid. cal_month,
 * rStartDate/rEndDate and the month-truncated Date fields are shared state: the previous/next
 * buttons move cal_month only inside the start..end month range, and each move fires a fresh
 * request.
 */
package com.oblaro.academiaaus.modules.attendance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AttendanceDetailsBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.modules.attendance.adapters.MultipleCalendarAdapter
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.dashboard.NewDashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.json.JSONException
import org.json.JSONObject

/**
 * Three view groups carry the figures: the "1" views hold till-date totals from the intent, the
 * "2" views hold the month shown on the calendar, and the "3" views hold the filtered range (rl3,
 * shown only in filter mode).
 */
class AttendanceDetailsActivity : BaseActivity() {

    /**
     * Set to this activity in onCreate before any request is built; each NetworkCalls instance and
     * progress dialog takes it, so it must not be read earlier.
     */
    private var mContext: Context? = null
    lateinit var binding : AttendanceDetailsBinding

    /**
     * dateStart, dateEnd and dateCurrent are parsed with a "yyyy-MM" pattern, so they are month
     * starts, and the previous/next bounds compare whole months rather than days.
     */
    var dateStart: Date? = null
    var dateEnd: Date? = null
    var dateCurrent: Date? = null

    /**
     * The month the calendar displays and requests. It is reassigned by populateContents and
     * populateFilteredData, then mutated in place by setNextMonth and setPreviousMonth.
     */
    lateinit var cal_month: GregorianCalendar
    private lateinit var cal_adapter: MultipleCalendarAdapter
    /**
     * "COMPLETE_DAY" selects the program requests and "MULTIPLE_SESSION" the session requests,
     * both keyed by sectionId; any other value, including null, falls to the course-level requests
     * keyed by courseId.
     */
    var attendanceType: String? = null

    /**
     * Till-date figures read from the intent with a default of 0; they feed only the "1" views in
     * populateTillDateData.
     */
    private var totalTillDate = 0
    private var presentTillDate = 0
    private var absentTillDate = 0
    private var courseId = 0

    /**
     * The bounds of the navigable range: the period's start/end in normal mode, or the reformatted
     * filter dates in filter mode. The "yyyy-MM" formatter parses both into dateStart and dateEnd.
     */
    private var rStartDate = ""
    private var rEndDate = ""
    /**
     * Filter dates from the intent. Calendar mode is used only when both are non-empty; split("-")
     * later expects the start to begin with numeric year and month parts.
     */
    private var fStartDate = ""
    private var fEndDate = ""

    /**
     * The displayed month as a "yyyy-MM" string. It is recomputed from cal_month whenever the Date
     * bounds are refreshed.
     */
    private var currentDate = ""
    /**
     * The rows of the latest records response, replaced with a new list at the start of each
     * successful callback and handed to the calendar adapter.
     */
    private var attendanceList: MutableList<JSONObject>? = null
    /**
     * Required (via !!) by the program and session requests; periodId is required in the
     * non-filter path by populateDateContent.
     */
    var sectionId: String? = ""
    var periodId: String? = ""

    private val TAG = "AttendanceDetailsActivity"

    /**
     * Order matters: the binding must be inflated before initialize() touches its views, and every
     * extra must be read before populateDateContent(), which starts the network requests that use
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AttendanceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate")

        mContext = this@AttendanceDetailsActivity
        initialize()

        cal_month = GregorianCalendar.getInstance() as GregorianCalendar

        val intent = intent

        val title = intent.getStringExtra("title")
        val details = intent.getStringExtra("details")

        binding.includeHeader.llHeader.setBackgroundResource(R.color.colorAttendance)
        binding.includeHeader.tvHeaderName.text = title

        // Only an exact empty string hides the details line; any other value, including a missing
        // extra, goes into the text view.
        if (!details.equals("", ignoreCase = true))
            binding.includeHeader.tvHeaderDetails.text = details
        else
            binding.includeHeader.tvHeaderDetails.visibility = View.GONE

        binding.includeHeader.ivHeader.setImageResource(R.mipmap.attendance_white_2018)

        // A missing extra yields 0, so a screen opened without counts shows zero totals.
        totalTillDate = intent.getIntExtra("totalTillDate", 0)
        presentTillDate = intent.getIntExtra("presentTillDate", 0)
        absentTillDate = intent.getIntExtra("absentTillDate", 0)

        attendanceType = intent.getStringExtra("attendanceType")
        courseId = intent.getIntExtra("courseId", 0)
        sectionId = intent.getStringExtra("sectionId")
        periodId = intent.getStringExtra("periodId")
        // The filter dates are read before populateDateContent() because it branches on whether
        // both are empty.
        fStartDate = ProjectUtils.getCorrectedString(intent.getStringExtra("fStartDate"))
        fEndDate = ProjectUtils.getCorrectedString(intent.getStringExtra("fEndDate"))

        // The view analytics event below is logged as soon as the requests are started, not after
        // they finish.
        populateDateContent()
        // The same three-way split on attendanceType recurs for each analytics event. Any type
        // other than the two named ones is logged as course-wise.
        if (attendanceType == "COMPLETE_DAY") {
            firebaseEventLog("ATTENDANCE_PROGRAM_WISE_VIEW")
        } else if (attendanceType == "MULTIPLE_SESSION") {
            firebaseEventLog("ATTENDANCE_SESSION_WISE_VIEW")
        } else {
            firebaseEventLog("ATTENDANCE_COURSE_WISE_VIEW")
        }

        // ivNext and ivPrevious swap between rl1 and rl2. Both directions log the same swipe event
        // name.
        binding.ivNext.setOnClickListener(View.OnClickListener {
            binding.rl1.setVisibility(View.GONE)
            binding.rl2.setVisibility(View.VISIBLE)
            if (attendanceType == "COMPLETE_DAY") {
                firebaseEventLog("ATTENDANCE_PROGRAM_WISE_PERCENTAGE_VIEW_SWIPE")
            } else if (attendanceType == "MULTIPLE_SESSION") {
                firebaseEventLog("ATTENDANCE_SESSION_WISE_PERCENTAGE_VIEW_SWIPE")
            } else {
                firebaseEventLog("ATTENDANCE_COURSE_WISE_PERCENTAGE_VIEW_SWIPE")
            }
        })

        // This is the mirror of ivNext: it brings rl1 back and logs the identical swipe event for
        // the current attendance type.
        binding.ivPrevious.setOnClickListener(View.OnClickListener {
            binding.rl2.setVisibility(View.GONE)
            binding.rl1.setVisibility(View.VISIBLE)
            if (attendanceType == "COMPLETE_DAY") {
                firebaseEventLog("ATTENDANCE_PROGRAM_WISE_PERCENTAGE_VIEW_SWIPE")
            } else if (attendanceType == "MULTIPLE_SESSION") {
                firebaseEventLog("ATTENDANCE_SESSION_WISE_PERCENTAGE_VIEW_SWIPE")
            } else {
                firebaseEventLog("ATTENDANCE_COURSE_WISE_PERCENTAGE_VIEW_SWIPE")

            }
        })
    }

    /**
     * Sets the toolbar as the action bar, which makes the home-as-up arrow possible, and fills the
     * static labels from translationManager. Row labels get a " :" suffix, while section headings
     * are used as they are.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.setTitle(translationManager.attendanceKey.uppercase())
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorAttendance, binding.includeTB.groupToolbar)

        binding.tvPresent.text = translationManager.presentKey
        binding.tvPresent1.text = translationManager.presentKey + " :"
        binding.tvPresent2.text = translationManager.presentKey + " :"
        binding.tvAbsent.text = translationManager.absentKey
        binding.tvAbsent1.text = translationManager.absentKey + " :"
        binding.tvAbsent2.text = translationManager.absentKey + " :"
        binding.tvOther.text = translationManager.otherKey
        binding.tvOther2.text = translationManager.otherKey + " :"
        binding.tvTotalClasses1.text = translationManager.totalClassesKey + " :"
        binding.tvTotalClasses2.text = translationManager.totalClassesKey + " :"
        binding.tvOverall.text = translationManager.overallKey
        binding.tvThisMonth.text = translationManager.thisMonthKey
    }

    /**
     * Chooses the mode. With both filter dates present, the filtered panel rl3 replaces llDetails
     * and one overall request covers the range. Otherwise the period lookup starts the till-date
     * and month views.
     */
    private fun populateDateContent() {
        if (!fStartDate.equals("", ignoreCase = true) && !fEndDate.equals("", ignoreCase = true)) {
            binding.rl3.setVisibility(View.VISIBLE)
            binding.llDetails.setVisibility(View.GONE)
            populateFilteredData(fStartDate, fEndDate)
        } else {
            binding.rl3.setVisibility(View.GONE)
            binding.llDetails.setVisibility(View.VISIBLE)
            // periodId is asserted non-null here, so the non-filter path needs the "periodId"
            // extra.
            populateDurationContent(periodId!!)
        }
    }

    /**
     * Fetches the period configuration and reads its startDate/endDate as epoch longs; optLong
     * yields 0 when a key is absent. On success the progress dialog stays up, because
     * populateContents chains into a month request whose callback hides it.
     */
    private fun populateDurationContent(periodId: String) {

        var httpCallsMethod : NetworkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        map.put("periodId", periodId)

        // This dialog is hidden on request failure or on an exception here. Otherwise the
        // month-wise callback hides it.
        showProgressDialog(mContext!!)

        httpCallsMethod.getResponseWithGetMethod(mContext,
            "https://erp.example/rest/programBatchPeriodConfiguration/findByPeriodId",
            false, map) { success, error, result ->
            if (success) {
                try {
                    val responseObj = JSONObject(
                        result.toString())

                    // Both longs are turned into range strings by getStringMonth. These become the
                    // rStartDate/rEndDate bounds that populateContents parses and splits.
                    var startDateL = responseObj.optLong("startDate")
                    var endDateL = responseObj.optLong("endDate")

                    rStartDate = ProjectUtils.getStringMonth(startDateL)
                    rEndDate = ProjectUtils.getStringMonth(endDateL)

                    // Any exception thrown further down the chain, such as a parse failure on the
                    // range strings, lands in the catch below and hides the dialog.
                    populateContents()


                } catch (e: Exception) {
                    hideProgressDialog()
                    e.printStackTrace()
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, "" + error)
            }
        }
    }

    /**
     * Filter-mode setup: it converts the filter dates into the range bounds, places cal_month,
     * writes the range label and fires a single overall request for the whole range.
     */
    private fun populateFilteredData(fstartDate: String, fendDate: String) {
        // These reformatted strings bound month navigation once the calendar is built from the
        // filtered response.
        rStartDate = ProjectUtils.getDateFormat3(fstartDate)
        rEndDate = ProjectUtils.getDateFormat3(fendDate)

        val timePeriod = cal_month.time
        // The "yyyy-MM" pattern truncates each date to its month. Formatting the current time and
        // then parsing it back drops the day and time, so dateCurrent compares equal to a month
        // start.
        val formatter = SimpleDateFormat("yyyy-MM")

        try {
            this.dateStart = formatter.parse(rStartDate)
            this.dateEnd = formatter.parse(rEndDate)
            currentDate = formatter.format(timePeriod)
            this.dateCurrent = formatter.parse(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // When checkDates returns true, the calendar stays on the current month. Otherwise it
        // jumps to day 1 of the filter's start month.
        if (ProjectUtils.checkDates(fstartDate, rEndDate, currentDate)) {
            cal_month = GregorianCalendar.getInstance() as GregorianCalendar
        } else {
            // The raw filter start is split on "-", with the year first and a 1-based month
            // second. Calendar months are 0-based, so "…-03-…" sets month index 2. A non-numeric
            // part would throw NumberFormatException from toInt().
            val parts = fstartDate.split("-").toTypedArray()
            val year = parts[0].toInt()
            val month = parts[1].toInt()
            cal_month.set(year, month - 1, 1)

            ProjectUtils.showLog("TAG", "" + cal_month)
        }

        // getDateFormat5 output is used twice: once as the visible "X To Y" label, and once as the
        // input that getDateFormat4 turns into the request parameters.
        val sdate: String = ProjectUtils.getDateFormat5(fstartDate)
        val edate: String = ProjectUtils.getDateFormat5(fendDate)

        binding.tvMonthRange.text = "$sdate To $edate"

        val startDate: String = ProjectUtils.getDateFormat4(sdate)
        val endDate: String = ProjectUtils.getDateFormat4(edate)

        // The dialog is hidden by showFilteredData or by the failure branch of whichever overall
        // request runs.
        showProgressDialog(this@AttendanceDetailsActivity)
        if (attendanceType == "COMPLETE_DAY") {
            populateProgramOverall(startDate, endDate, sectionId!!)
        } else if (attendanceType == "MULTIPLE_SESSION") {
            populateSessionOverall(startDate, endDate, sectionId!!)
        } else {
            populateCourseOverall(courseId.toString(), startDate, endDate)
        }
    }

    /**
     * Normal-mode continuation after the period lookup. It shows the intent's till-date figures,
     * starts the calendar on the current month when checkDates allows it, and otherwise starts at
     * the period's first month, then requests that month.
     */
    private fun populateContents() {

        // The till-date views come only from the intent extras, so they can be filled before any
        // month data arrives.
        populateTillDateData()

        // The calendar is reset to now on every call, so the current month is the default before
        // the range check.
        cal_month = GregorianCalendar.getInstance() as GregorianCalendar

        val timePeriod = cal_month.time
        val formatter = SimpleDateFormat("yyyy-MM")

        try {
            this.dateStart = formatter.parse(rStartDate)
            this.dateEnd = formatter.parse(rEndDate)
            currentDate = formatter.format(timePeriod)
            this.dateCurrent = formatter.parse(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Here the split uses rStartDate, the string built from the period's start long, not a
        // filter string. It must start with numeric year and month separated by "-".
        if (ProjectUtils.checkDates(rStartDate, rEndDate, currentDate)) {
            cal_month = GregorianCalendar.getInstance() as GregorianCalendar
        } else {
            val parts = rStartDate.split("-").toTypedArray()
            val year = parts[0].toInt()
            val month = parts[1].toInt()
            cal_month.set(year, month - 1, 1)
        }

        // This request's callback hides the dialog opened in populateDurationContent and builds
        // the calendar grid.
        monthAttendanceMethod(cal_month)
    }

    /**
     * Fills the till-date row and bars. Percentages are present or absent times 100, divided by
     * the total as floats; for example, 7 present out of 9 gives 77.77…, shown as "77.8%", with
     * the bar at 77 because toInt() truncates.
     */
    private fun populateTillDateData() {
        binding.tvTotalClassesValue.text = totalTillDate.toString()
        binding.tvPresentValue.text = presentTillDate.toString()
        binding.tvAbsentValue.text = absentTillDate.toString()

        // The toString()/toFloat() round trips leave the value unchanged. The division is Float by
        // Int, so a zero total produces a non-finite float instead of an ArithmeticException.
        val presentCount: Float =
            ((presentTillDate.toString().toFloat() * 100 / totalTillDate.toInt())
                .toString().toFloat())
        val absentCount: Float =
            ((absentTillDate.toString().toFloat() * 100 / totalTillDate.toInt())
                .toString().toFloat())

        val presentF: String = String.format("%.1f", presentCount)
        val absentF: String = String.format("%.1f", absentCount)

        binding.tvPresentPercentage1.text = "$presentF%"
        binding.pbPresent1.progress = presentCount.toInt()

        binding.tvAbsentPercentage1.text = "$absentF%"
        binding.pbAbsent1.progress = absentCount.toInt()
    }

    /**
     * Builds the first and last day of cal_month's month and sends them to the matching month-wise
     * request. For March of year Y, month = 3, maxDays = 31, which gives "Y-3-1" and "Y-3-31" with
     * no zero padding.
     */
    private fun monthAttendanceMethod(calMonth: GregorianCalendar) {

        val year: Int = calMonth.get(Calendar.YEAR)
        // The +1 turns the 0-based Calendar month into the 1-based number used in the date
        // strings. As the GregorianCalendar month argument, the same value points at the following
        // month.
        val month: Int = calMonth.get(Calendar.MONTH) + 1
        // Day 0 of the following month is the last day of this month
        val gCal = GregorianCalendar(year, month, 0)
        // The actual maximum of the resolved date's month handles the 28-, 29-, 30- and 31-day
        // months alike.
        val maxDays: Int = gCal.getActualMaximum(Calendar.DAY_OF_MONTH)

        val mMonth = (calMonth.get(Calendar.MONTH) + 1).toString()
        val yearIs = (calMonth.get(Calendar.YEAR)).toString()

        val sDate: String = "$yearIs-$mMonth-1"
        val eDate: String = "$yearIs-$mMonth-$maxDays"

        // The dispatch matches the overall requests: sectionId for the program and session types,
        // courseId for everything else.
        if (attendanceType == "COMPLETE_DAY") {
            populateProgramMonthWise(sDate, eDate, sectionId!!)
        } else if (attendanceType == "MULTIPLE_SESSION") {
            populateSessionMonthWise(sDate, eDate, sectionId!!)
        } else {
            populateCourseMonthWise(courseId.toString(), sDate, eDate)
        }
    }

    /**
     * Requests every COMPLETE_DAY record for the month and tallies them into the "2" views. It
     * then rebuilds the calendar from the same rows through setAdapter.
     */
    private fun populateProgramMonthWise(startDate: String, endDate: String, sectionId: String) {

        var httpCallsMethod : NetworkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        // studentId comes from NetworkCalls itself. The parameters page 1, start 0 and limit -1
        // are sent together on every records request in this file.
        map.put("studentId", httpCallsMethod.studentId.toString())
        map.put("sectionId", sectionId)
        map.put("attendanceType", "COMPLETE_DAY")
        map.put("startDate", startDate)
        map.put("endDate", endDate)
        map.put("page", "1")
        map.put("start", "0")
        map.put("limit", "-1")

        httpCallsMethod.getResponseWithGetMethod(mContext,
            "https://erp.example/rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords",
            false, map)
        { success, error, result ->

            hideProgressDialog()

            if (success) {

                // A fresh list is created before parsing, so rows from an earlier month never mix
                // with this response.
                attendanceList = ArrayList()

                try {
                    val responseObj = JSONObject(
                        result.toString()
                    )

                    // A response without "rows" leaves the month counts, percentages and calendar
                    // as they were. Only attendanceList is replaced.
                    if (responseObj.has("rows")) {
                        var total = 0
                        var present = 0
                        var absent = 0
                        var other = 0

                        val jsonArr = responseObj.getJSONArray(
                            "rows"
                        )
                        // Other starts at the row count and is lowered once for each Present or
                        // Absent row. Rows with any other status hit continue and stay counted as
                        // other. For example, rows Present, Absent, Late give total 3, present 1,
                        // absent 1, others 1.
                        total = jsonArr.length()
                        other = total
                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)

                            attendanceList!!.add(jsonObj)

                            val status = jsonObj.getString("attendanceStatus")
                            if (status.equals("Present", ignoreCase = true)) {
                                present++
                            } else {
                                // The status comparison ignores case. A row lacking
                                // "attendanceStatus" makes getString throw JSONException, which
                                // aborts the whole tally in the catch below.
                                if (!status.equals(
                                        "Absent",
                                        ignoreCase = true
                                    )
                                ) continue
                                absent++
                            }
                            other--
                        }
                        // The counts pass through a JSONObject and are read back unchanged; the
                        // views and showThisMonthPercentage use those read-back values.
                        val countObject = JSONObject()
                        countObject.put("total", total)
                        countObject.put("present", present)
                        countObject.put("absent", absent)
                        countObject.put("others", other)

                        val tC = countObject.getInt("total")
                        val pC =
                            countObject.getInt("present")
                        val aC =
                            countObject.getInt("absent")
                        val oC =
                            countObject.getInt("others")

                        binding.tvTotalClassesValue2.text = tC.toString()
                        binding.tvPresentValue2.text = pC.toString()
                        binding.tvAbsentValue2.text = aC.toString()
                        binding.tvOtherValue2.text = oC.toString()

                        // The percentages are computed before setAdapter swaps in the new grid for
                        // this month.
                        showThisMonthPercentage(tC, pC, aC, oC)
                        setAdapter()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Same tally and view updates as populateProgramMonthWise. The request differs only in sending
     * attendanceType "MULTIPLE_SESSION" with the section.
     */
    private fun populateSessionMonthWise(startDate: String, endDate: String, sectionId: String) {
        var httpCallsMethod : NetworkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        map.put("studentId", httpCallsMethod.studentId.toString())
        map.put("sectionId", sectionId)
        map.put("attendanceType", "MULTIPLE_SESSION")
        map.put("startDate", startDate)
        map.put("endDate", endDate)
        map.put("page", "1")
        map.put("start", "0")
        map.put("limit", "-1")

        httpCallsMethod.getResponseWithGetMethod(mContext,
            "https://erp.example/rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords",
            false, map)
        { success, error, result ->

            hideProgressDialog()

            if (success) {

                attendanceList = ArrayList()

                try {
                    val responseObj = JSONObject(result)

                    if (responseObj.has("rows")) {
                        var total = 0
                        var present = 0
                        var absent = 0
                        var other = 0

                        val jsonArr = responseObj.getJSONArray("rows")
                        total = jsonArr.length()
                        other = total

                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)

                            attendanceList!!.add(jsonObj)

                            val status = jsonObj.getString("attendanceStatus")
                            if (status.equals("Present", ignoreCase = true)) {
                                present++
                            } else {
                                if (!status.equals("Absent", ignoreCase = true)) continue
                                absent++
                            }
                            other--
                        }
                        val countObject = JSONObject()
                        countObject.put("total", total)
                        countObject.put("present", present)
                        countObject.put("absent", absent)
                        countObject.put("others", other)

                        val tC = countObject.getInt("total")
                        val pC = countObject.getInt("present")
                        val aC = countObject.getInt("absent")
                        val oC = countObject.getInt("others")

                        binding.tvTotalClassesValue2.text = tC.toString()
                        binding.tvPresentValue2.text = pC.toString()
                        binding.tvAbsentValue2.text = aC.toString()
                        binding.tvOtherValue2.text = oC.toString()

                        showThisMonthPercentage(tC, pC, aC, oC)
                        setAdapter()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Course-level variant of the month request. It sends courseId and attendanceType
     * "COURSE_LEVEL" instead of a section, and the tally and views are the same as for the program
     * month.
     */
    private fun populateCourseMonthWise(courseId: String, startDate: String, endDate: String) {
        var httpCallsMethod : NetworkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        map.put("studentId", httpCallsMethod.studentId.toString())
        map.put("courseId", courseId)
        map.put("attendanceType", "COURSE_LEVEL")
        map.put("startDate", startDate)
        map.put("endDate", endDate)
        map.put("page", "1")
        map.put("start", "0")
        map.put("limit", "-1")

        httpCallsMethod.getResponseWithGetMethod(mContext,
            "https://erp.example/rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords",
            false, map)
        { success, error, result ->

            hideProgressDialog()

            if (success) {

                attendanceList = ArrayList()

                try {
                    val responseObj = JSONObject(
                        result.toString()
                    )

                    if (responseObj.has("rows")) {
                        var total = 0
                        var present = 0
                        var absent = 0
                        var other = 0

                        val jsonArr = responseObj.getJSONArray("rows")
                        total = jsonArr.length()
                        other = total

                        for (i in 0 until jsonArr.length()) {
                            val jsonObj = jsonArr.getJSONObject(i)

                            attendanceList!!.add(jsonObj)

                            val status = jsonObj.getString("attendanceStatus")
                            if (status.equals("Present", ignoreCase = true)) {
                                present++
                            } else {
                                if (!status.equals("Absent", ignoreCase = true)) continue
                                absent++
                            }
                            other--
                        }
                        val countObject = JSONObject()
                        countObject.put("total", total)
                        countObject.put("present", present)
                        countObject.put("absent", absent)
                        countObject.put("others", other)

                        val tC = countObject.getInt("total")
                        val pC = countObject.getInt("present")
                        val aC = countObject.getInt("absent")
                        val oC = countObject.getInt("others")

                        binding.tvTotalClassesValue2.text = tC.toString()

                        binding.tvPresentValue2.text = pC.toString()

                        binding.tvAbsentValue2.text = aC.toString()

                        binding.tvOtherValue2.text = oC.toString()


                        showThisMonthPercentage(tC, pC, aC, oC)
                        setAdapter()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Overall request for the filter range. A successful response goes to showFilteredData, which
     * hides the progress dialog; the failure branch hides it here.
     */
    private fun populateProgramOverall(startDate: String, endDate: String, sectionId: String) {
        var httpCallsMethod : NetworkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        map.put("studentId", httpCallsMethod.studentId.toString())
        map.put("sectionId", sectionId)
        map.put("attendanceType", "COMPLETE_DAY")
        map.put("startDate", startDate)
        map.put("endDate", endDate)
        map.put("page", "1")
        map.put("start", "0")
        map.put("limit", "-1")

        httpCallsMethod.getResponseWithGetMethod(mContext,
            "https://erp.example/rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords",
            false, map)
        { success, error, result ->
            if (success) {
                try {
                    // showFilteredData catches its own JSONException, so parsing problems are
                    // handled inside it.
                    showFilteredData(result)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Session variant of the overall request, sending the section with "MULTIPLE_SESSION". It
     * shares the success and failure handling of populateProgramOverall.
     */
    private fun populateSessionOverall(startDate: String, endDate: String, sectionId: String) {
        var httpCallsMethod : NetworkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        map.put("studentId", httpCallsMethod.studentId.toString())
        map.put("sectionId", sectionId)
        map.put("attendanceType", "MULTIPLE_SESSION")
        map.put("startDate", startDate)
        map.put("endDate", endDate)
        map.put("page", "1")
        map.put("start", "0")
        map.put("limit", "-1")

        httpCallsMethod.getResponseWithGetMethod(mContext,
            "https://erp.example/rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords",
            false, map)
        { success, error, result ->
            if (success) {
                showFilteredData(result)
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Course variant of the overall request, sending courseId with "COURSE_LEVEL". It also hands
     * the body to showFilteredData.
     */
    private fun populateCourseOverall(courseId: String, startDate: String, endDate: String) {
        var httpCallsMethod : NetworkCalls = NetworkCalls(mContext)
        var map = HashMap<String, String>()
        map.put("studentId", httpCallsMethod.studentId.toString())
        map.put("courseId", courseId)
        map.put("attendanceType", "COURSE_LEVEL")
        map.put("startDate", startDate)
        map.put("endDate", endDate)
        map.put("page", "1")
        map.put("start", "0")
        map.put("limit", "-1")

        httpCallsMethod.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords",
            false, map)
        { success, error, result ->
            if (success) {
                showFilteredData(result)
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Tallies the filtered-range rows the same way as the month callbacks: other is the rows that
     * are neither Present nor Absent. It fills the "3" views, then builds the calendar from the
     * same rows at cal_month.
     */
    private fun showFilteredData(responseResult: String?) {
        hideProgressDialog()

        // Reset before parsing, so a failed parse still leaves an empty list instead of stale
        // rows.
        attendanceList = ArrayList()

        try {
            val responseObj = JSONObject(responseResult.toString())

            if (responseObj.has("rows")) {
                var total: Int
                var present = 0
                var absent = 0
                var other: Int

                val jsonArr = responseObj.getJSONArray("rows")
                total = jsonArr.length()
                // With no rows, total and other are both 0. All three percentages become NaN, and
                // the NaN checks below keep the previous percentage texts.
                other = jsonArr.length()

                for (i in 0 until jsonArr.length()) {

                    val jsonObj = jsonArr.getJSONObject(i)

                    attendanceList!!.add(jsonObj)

                    val status = jsonObj.getString("attendanceStatus")
                    if (status.equals("Present", ignoreCase = true)) {
                        present++
                    } else {
                        if (!status.equals("Absent", ignoreCase = true)) continue
                        absent++
                    }
                    other--
                }
                val countObject = JSONObject()
                countObject.put("total", total)
                countObject.put("present", present)
                countObject.put("absent", absent)
                countObject.put("others", other)

                val tC = countObject.getInt("total")
                val pC = countObject.getInt("present")
                val aC = countObject.getInt("absent")
                val oC = countObject.getInt("others")

                // The calendar is built before the counts are written. A JSONException from a row
                // aborts both, because the loop above throws first.
                setAdapter()

                binding.tvTotalClassesValue3.text = tC.toString()
                binding.tvPresentValue3.text = pC.toString()
                binding.tvAbsentValue3.text = aC.toString()
                binding.tvOtherValue3.text = oC.toString()

                // Each share is its count times 100 over the total. For example, 5 present, 3
                // absent and 2 other out of 10 give 50.0%, 30.0% and 20.0%, and the three always
                // sum to the total.
                val presentCount: Float =
                    ((pC.toString().toFloat() * 100 / tC.toString().toFloat())
                        .toString().toFloat())
                val absentCount: Float =
                    ((aC.toString().toFloat() * 100 / tC.toString().toFloat())
                        .toString().toFloat())
                val otherCount: Float =
                    ((oC.toString().toFloat() * 100 / tC.toString().toFloat())
                        .toString().toFloat())

                val presentF = String.format("%.1f", presentCount)
                val absentF = String.format("%.1f", absentCount)
                val otherF = String.format("%.1f", otherCount)

                // String.format renders a NaN float as "NaN", so this check leaves the text view
                // untouched when the total is 0.
                if (!(presentF).equals("NaN", ignoreCase = true)) {
                    binding.tvPresentPercentage3.text = "$presentF%"
                }

                if (!(absentF).equals("NaN", ignoreCase = true)) {
                    binding.tvAbsentPercentage3.text = "$absentF%"
                }

                if (!(otherF).equals("NaN", ignoreCase = true)) {
                    binding.tvOtherPercentage3.text = "$otherF%"
                }

                // NaN.toInt() is 0 in Kotlin, so the bars fall to zero for an empty range while
                // the text keeps its previous value.
                binding.pbPresent3.progress = presentCount.toInt()
                binding.pbAbsent3.progress = absentCount.toInt()
                binding.pbOther3.progress = otherCount.toInt()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            ProjectUtils.showLong(this@AttendanceDetailsActivity, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Fills the "2" month percentages and bars from the tallied counts. The 0.0% defaults are
     * written first, so they remain whenever a computed value is NaN.
     */
    private fun showThisMonthPercentage(total: Int, present: Int, absent: Int, others: Int) {
        // These defaults matter for an empty month: 0 * 100 / 0 is NaN, and the checks below then
        // skip the update.
        binding.tvPresentPercentage2.text = "0.0%"

        binding.tvAbsentPercentage2.text = "0.0%"

        binding.tvOtherPercentage2.text = "0.0%"

        // The arithmetic is float division, so a zero total gives NaN instead of throwing. For
        // example, 2 present out of 8 gives 25.0, shown as "25.0%".
        val presentCount: Float =
            ((present.toString().toFloat() * 100 / total.toString().toFloat())
                .toString().toFloat())
        val absentCount: Float =
            ((absent.toString().toFloat() * 100 / total.toString().toFloat())
                .toString().toFloat())
        val otherCount: Float =
            ((others.toString().toFloat() * 100 / total.toString().toFloat())
                .toString().toFloat())

        val presentF: String = String.format("%.1f", presentCount)
        val absentF: String = String.format("%.1f", absentCount)
        val otherF: String = String.format("%.1f", otherCount)

        // Each label is replaced only when its formatted value is a number.
        if (!(presentF).equals("NaN", ignoreCase = true)) {
            binding.tvPresentPercentage2.text = "$presentF%"
        }

        if (!(absentF).equals("NaN", ignoreCase = true)) {
            binding.tvAbsentPercentage2.text = "$absentF%"
        }

        if (!(otherF).equals("NaN", ignoreCase = true)) {
            binding.tvOtherPercentage2.text = "$otherF%"
        }

        // toInt() truncates, so 33.3 becomes 33. A NaN share becomes 0.
        binding.pbPresent2.progress = presentCount.toInt()
        binding.pbAbsent2.progress = absentCount.toInt()
        binding.pbOther2.progress = otherCount.toInt()
    }

    /**
     * Every caller assigns attendanceList before calling, so the grid is shown; an empty row list
     * still counts as non-empty here. The error panel appears only when the list is null.
     */
    private fun setAdapter() {
        if (attendanceList != null) {
            checkEmpty(false)
            setAttendance(attendanceList!!)
        } else {
            checkEmpty(true)
        }
    }

    /**
     * Creates a new calendar adapter for cal_month and these rows on every response, updates the
     * month label, refreshes the month-truncated bounds, and re-registers the navigation and tap
     * listeners.
     */
    private fun setAttendance(attendanceList: List<JSONObject>) {
        cal_adapter = MultipleCalendarAdapter(
            this@AttendanceDetailsActivity,
            cal_month,
            attendanceList,
            attendanceType
        )

        // The label uses DateFormat's full month name and four-digit year, such as "March Y" for a
        // March calendar.
        binding.tvMonth.text = DateFormat.format("MMMM yyyy", cal_month)

        val timePeriod = cal_month.time
        val formatter = SimpleDateFormat("yyyy-MM")

        // dateCurrent is recomputed from cal_month here, after the month's response arrives. Until
        // then, the bounds checks in the listeners below still use the previously loaded month.
        try {
            this.dateStart = formatter.parse(rStartDate)
            this.dateEnd = formatter.parse(rEndDate)
            currentDate = formatter.format(timePeriod)
            this.dateCurrent = formatter.parse(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // preventTwoClick is applied to both buttons before the bound check, so a tap on one
        // affects the other as well.
        binding.llPrevious.setOnClickListener(View.OnClickListener {
            ProjectUtils.preventTwoClick(binding.llPrevious)
            ProjectUtils.preventTwoClick(binding.llNext)
            // Moving back is allowed only while the shown month is strictly after the range's
            // first month. On the first month the tap does nothing.
            if (dateCurrent!!.after(dateStart)) {
                setPreviousMonth()
                refreshCalendar()
            }
        })

        binding.llNext.setOnClickListener(View.OnClickListener {
            ProjectUtils.preventTwoClick(binding.llPrevious)
            ProjectUtils.preventTwoClick(binding.llNext)

            // Moving forward is allowed only while the shown month is strictly before the range's
            // last month.
            if (dateCurrent!!.before(dateEnd)) {
                setNextMonth()
                refreshCalendar()
            }
        })

        // Tapping a cell passes the view and position to the adapter's setSelected, then logs a
        // calendar tap event for the current attendance type.
        binding.gvCalendar.adapter = cal_adapter
        binding.gvCalendar.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                (parent.adapter as MultipleCalendarAdapter).setSelected(
                    view,
                    position
                )
                if (attendanceType == "COMPLETE_DAY") {
                    firebaseEventLog("ATTENDANCE_PROGRAM_WISE_CALENDAR_TAP")
                } else if (attendanceType == "MULTIPLE_SESSION") {
                    firebaseEventLog("ATTENDANCE_SESSION_WISE_CALENDAR_TAP")
                } else {
                    firebaseEventLog("ATTENDANCE_COURSE_WISE_CALENDAR_TAP")
                }
            }
    }

    /**
     * Advances cal_month by one month and requests that month at once; the grid itself is rebuilt
     * when the response reaches setAdapter.
     */
    protected fun setNextMonth() {
        // At the last month, the year is incremented and the calendar is set to the first month,
        // day 1. For a Gregorian calendar that means December rolls to January of the next year.
        if (cal_month.get(Calendar.MONTH) == cal_month
                .getActualMaximum(Calendar.MONTH)
        ) {
            cal_month.set(
                cal_month.get(Calendar.YEAR) + 1, cal_month
                    .getActualMinimum(Calendar.MONTH), 1
            )
        } else {
            // add() keeps the day of month and clamps it to the new month's length. Only month and
            // year are read afterwards.
            cal_month.add(Calendar.MONTH, 1)
        }
        // The request goes out before refreshCalendar updates the label.
        monthAttendanceMethod(cal_month)
    }

    /**
     * Mirror of setNextMonth. At the first month it moves to the last month of the previous year
     * (January to December), otherwise it steps back one month, then requests that month.
     */
    protected fun setPreviousMonth() {
        if (cal_month.get(Calendar.MONTH) == cal_month
                .getActualMinimum(Calendar.MONTH)
        ) {
            cal_month.set(
                cal_month.get(Calendar.YEAR) - 1, cal_month
                    .getActualMaximum(Calendar.MONTH), 1
            )
        } else {
            cal_month.add(Calendar.MONTH, -1)
        }
        monthAttendanceMethod(cal_month)
    }

    /**
     * Logs the swipe event and updates the month label straight away. The grid keeps its old cells
     * until the month response rebuilds the adapter.
     */
    private fun refreshCalendar() {
        if (attendanceType == "COMPLETE_DAY") {
            firebaseEventLog("ATTENDANCE_PROGRAM_WISE_CALENDAR_SWIPE")
        } else if (attendanceType == "MULTIPLE_SESSION") {
            firebaseEventLog("ATTENDANCE_SESSION_WISE_CALENDAR_SWIPE")
        } else {
            firebaseEventLog("ATTENDANCE_COURSE_WISE_CALENDAR_SWIPE")
        }
        binding.tvMonth.text = DateFormat.format("MMMM yyyy", cal_month)
    }

    /**
     * INVISIBLE is used instead of GONE, so the hidden panel keeps its space and the layout does
     * not shift between the two states.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding.rlAttendance.visibility = View.INVISIBLE
            binding.llError.visibility = View.VISIBLE
        } else {
            binding.rlAttendance.visibility = View.VISIBLE
            binding.llError.visibility = View.INVISIBLE
        }
    }

    /**
     * The menu passed through super must already hold the R.id.refresh item, because the result of
     * findItem is dereferenced without a check.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val item = menu.findItem(R.id.refresh)
        item.isVisible = false // Hide the refresh button
        return true
    }

    /**
     * Home behaves like back. The dashboard item opens whichever dashboard Flags.NEW_DASHBOARD
     * selects. Both paths close this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                if (Flags.NEW_DASHBOARD) {
                    val intent1 = Intent(this, NewDashboardActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK clears the current task, so the dashboard
                    // becomes its root and back does not return here.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent1)
                    finish()
                } else {
                    val intent1 = Intent(this, DashboardActivity::class.java)
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent1)
                    finish()
                }
            }
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The slide transition is applied after super.onBackPressed(), so the closing screen slides
     * out to the right. finish() then ends the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_in_left, R.anim.slide_out_right
        )
        finish()
    }
}
