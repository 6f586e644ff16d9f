/*
 * Fetches the summary rows of one attendance type, turns each row into an AttendanceTypeDto and
 * shows them in a RecyclerView with an overall percentage line. load builds the request from the
 * current filter, falling back to the NetworkCalls ids, then blocks touch and shows the shimmer.
 * The network callback fills attendanceTypeList and calls either showList or checkEmpty. showList
 * binds a new adapter to that list and routes a tapped row to openDetails, which starts the
 * details screen. The owner may replace filter at any time; the next load reads it, including one
 * started by swipe-to-refresh.
 */
package com.oblaro.academiaaus.modules.attendance

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.RecyclerView4Binding
import com.oblaro.academiaaus.fastnetworking.APIUtils
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.attendance.adapters.AttendanceTypeAdapter
import com.oblaro.academiaaus.modules.attendance.models.AttendanceFilterDto
import com.oblaro.academiaaus.modules.attendance.models.AttendanceTypeDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.text.DecimalFormat
import org.json.JSONObject

/**
 * Loads and shows the attendance summary of one attendance type (COMPLETE_DAY, MULTIPLE_SESSION or
 * COURSE_LEVEL) into the list views shared by AttendanceMainActivity (attendance_main_list) and
 * the tabs of MultipleAttendanceMainActivity (attendance_list_fragment). A tapped row opens its
 * month calendar in AttendanceDetailsActivity.
 */
class AttendanceSummaryLoader(
    private val activity: BaseActivity,
    val attendanceType: String,
    private val includeRV: RecyclerView4Binding,
    private val shimmerViewContainer: ShimmerFrameLayout,
    private val llConsolidated: LinearLayout,
    private val tvConsolidated: TextView
) {
    private val TAG = "AttendanceSummaryLoader"
    var filter: AttendanceFilterDto? = null
    var attendanceTypeList: ArrayList<AttendanceTypeDto> = ArrayList()
    var attendanceTypeAdapter: AttendanceTypeAdapter? = null

    init {
        includeRV.recyclerView.layoutManager = LinearLayoutManager(activity)
        includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        includeRV.recyclerView.isNestedScrollingEnabled = false
        includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(activity, R.color.colorPrimary))
        // A swipe reloads with whatever filter is set at that moment.
        includeRV.swipeContainer.setOnRefreshListener {
            activity.firebaseEventLog("REFRESH")
            load()
        }
    }

    /**
     * Null and "0" both mean no choice, so the default is sent instead. For example, a periodId of
     * "0" with a default of 12 yields "12", while "7" passes through unchanged.
     */
    private fun filterValue(value: String?, default: Int): String {
        return if (value == null || value == "0") default.toString() else value
    }

    fun load() {
        activity.showShimmerEffect(shimmerViewContainer)
        activity.touchDisable(activity.window)
        // The swipe spinner is stopped at once because the shimmer shows progress instead.
        includeRV.swipeContainer.isRefreshing = false

        val networkCalls = NetworkCalls(activity)
        val params = HashMap<String, String>()
        params["studentId"] = networkCalls.studentId.toString()
        params["programId"] = filterValue(filter?.programId, networkCalls.programId)
        params["batchId"] = filterValue(filter?.batchId, networkCalls.batchId)
        params["periodId"] = filterValue(filter?.periodId, networkCalls.periodId)
        params["attendanceType"] = attendanceType
        params["startDate"] = ""
        params["endDate"] = ""
        params["page"] = "1"
        params["start"] = "0"
        // Page, start and limit are constants here, so load never asks for a further page.
        params["limit"] = "-1"
        val url: String
        // The comparison ignores case, so the course-level type matches in any letter case. It
        // switches to another endpoint with extra parameters.
        if (attendanceType.equals(APIUtils.COURSE_LEVEL, true)) {
            val courseVariantId = filter?.courseVariantId
            params["courseId"] = ""
            // An unset or "0" course variant is sent as an empty string, unlike the program, batch
            // and period ids, which fall back to defaults.
            params["courseVariantId"] = if (courseVariantId == null || courseVariantId == "0") "" else courseVariantId
            // The percentage bounds 0 and 100 and isCurrentPeriod false are always sent; no
            // setting on this screen changes them.
            params["attendancePercentageFrom"] = "0"
            params["attendancePercentageTo"] = "100"
            params["isCurrentPeriod"] = "false"
            url = "https://erp.example/rest/studentAttendanceDashboardStudentWise/findStudentAttendanceSummaryForCoreErp"
        } else {
            url = "https://erp.example/rest/studentAttendanceDashboardStudentWise/getAttendanceSummary"
        }

        // A new list object replaces the old one rather than clearing it, so a previous adapter
        // keeps its own list until showList installs a new adapter.
        attendanceTypeList = ArrayList()
        networkCalls.getResponseWithGetMethod(activity, url, false, params) { status, message, response ->
            if (status) {
                try {
                    // A missing rows key and an empty array both lead to the error state. Every
                    // field is read with opt, so a missing field becomes "" or 0 instead of
                    // throwing.
                    val rows = JSONObject(response.toString()).optJSONArray("rows")
                    if (rows != null && rows.length() > 0) {
                        for (i in 0 until rows.length()) {
                            val row = rows.getJSONObject(i)
                            attendanceTypeList.add(
                                AttendanceTypeDto(
                                    row.optString("programName"),
                                    row.optString("sectionCode"),
                                    row.optString("facultyName"),
                                    row.optString("courseName"),
                                    row.optInt("sectionId"),
                                    row.optInt("totalRecords"),
                                    row.optInt("presentRecords"),
                                    row.optInt("absentRecords"),
                                    row.optInt("courseVariantId"),
                                    row.optInt("courseId")
                                )
                            )
                        }
                        showList()
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    // After a parse error the rows added so far stay in attendanceTypeList, but
                    // they are not shown because checkEmpty(true) hides the list.
                    e.printStackTrace()
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
            }
            // This runs after the whole if/else, so touch comes back and the shimmer hides on
            // success, empty and failure alike.
            activity.touchEnable(activity.window)
            activity.hideShimmerEffect(shimmerViewContainer)
        }
    }

    private fun showList() {
        checkEmpty(false)
        // A fresh adapter is built on each load over the list just filled.
        attendanceTypeAdapter = AttendanceTypeAdapter(activity, attendanceTypeList)
        attendanceTypeAdapter!!.attendanceType = attendanceType
        includeRV.recyclerView.adapter = attendanceTypeAdapter
        attendanceTypeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes attendanceTypeList, the same list the adapter draws from,
                // so row and entry match.
                openDetails(attendanceTypeList[position])
            }
        })

        // Consolidated percentage over every row: present records out of all records.
        var total = 0
        // For example, rows of 8/10 and 15/20 give present 23 and total 30, so 23*100/30 = 76.67
        // and "00.0" formats it as 76.7. A single row of 1/30 shows 03.3, because the pattern
        // keeps two integer digits.
        var present = 0
        for (dto in attendanceTypeList) {
            total += dto.totalRecords
            present += dto.presentRecords
        }
        // A zero total, such as rows that all report no records, hides the line, so no percentage
        // is ever formatted from a division by zero.
        if (total > 0) {
            llConsolidated.visibility = View.VISIBLE
            tvConsolidated.text = activity.translationManager.overallKey + " : " +
                    DecimalFormat("00.0").format(present * 100f / total) + "%"
        } else {
            llConsolidated.visibility = View.GONE
        }
    }

    private fun openDetails(dto: AttendanceTypeDto) {
        val intent = Intent(activity, AttendanceDetailsActivity::class.java)
        // Course-level rows are titled by course name. The other types use program name and
        // section code joined with " - ".
        val title = if (attendanceType.equals(APIUtils.COURSE_LEVEL, true)) {
            ProjectUtils.getCorrectedString(dto.courseName)
        } else {
            ProjectUtils.getCorrectedString(dto.programName) + " - " + ProjectUtils.getCorrectedString(dto.sectionCode)
        }
        intent.putExtra("title", title)
        intent.putExtra("details", ProjectUtils.getCorrectedString(dto.facultyName))
        intent.putExtra("totalTillDate", dto.totalRecords)
        intent.putExtra("presentTillDate", dto.presentRecords)
        intent.putExtra("absentTillDate", dto.absentRecords)
        // The count that is neither present nor absent is derived; for example, total 30, present
        // 23 and absent 5 give 2.
        intent.putExtra("otherTillDate", dto.totalRecords - dto.presentRecords - dto.absentRecords)
        intent.putExtra("attendanceType", attendanceType)
        intent.putExtra("courseId", dto.courseId)
        // Course-level details get an empty sectionId; the other types get the row's section id as
        // text.
        intent.putExtra("sectionId", if (attendanceType.equals(APIUtils.COURSE_LEVEL, true)) "" else dto.sectionId.toString())
        // Here the default period comes from sharedPrefrenceManager, whereas load takes its
        // default from NetworkCalls.
        intent.putExtra("periodId", filterValue(filter?.periodId, activity.sharedPrefrenceManager.periodIDFromKey))
        intent.putExtra("fStartDate", "")
        intent.putExtra("fEndDate", "")
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * true hides the list and the overall line and shows the error message in superStateView.
     * false shows the list but leaves llConsolidated alone; showList sets it right after this
     * call.
     */
    private fun checkEmpty(flag: Boolean) {
        if (flag) {
            includeRV.recyclerView.visibility = View.INVISIBLE
            llConsolidated.visibility = View.GONE
            includeRV.superStateView.visibility = View.VISIBLE
            includeRV.superStateView.setTitleText(activity.getString(R.string.attendance_info_error_msg))
        } else {
            includeRV.recyclerView.visibility = View.VISIBLE
            includeRV.superStateView.visibility = View.INVISIBLE
        }
    }
}
