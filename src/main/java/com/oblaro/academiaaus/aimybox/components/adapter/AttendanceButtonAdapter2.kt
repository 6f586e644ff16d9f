/*
 * Uses the same row layout and tap behaviour as AttendanceButtonAdapter, but each row stands for a
 * course. The title is the course name alone, and the section id sent to AttendanceDetailsActivity
 * is blank instead of read from preferences. Each getView call reuses or inflates a
 * button_attendance_items row and fills the label, count and progress bar from the record at that
 * position. It then installs a new click listener, which builds the launch intent only when the
 * row is tapped.
 */
package com.oblaro.academiaaus.aimybox.components.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.modules.attendance.AttendanceDetailsActivity
import com.oblaro.academiaaus.modules.attendance.models.AttendanceTypeVADto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * A null context or list fails at construction, because both are forced non-null for ArrayAdapter.
 */
class AttendanceButtonAdapter2(private val context : Context?, private val attendanceList : ArrayList<AttendanceTypeVADto>?) :
    ArrayAdapter<AttendanceTypeVADto>(context!!, 0, attendanceList!!) {
    override fun getCount(): Int {
        return attendanceList?.size ?: 0
    }

    /**
     * Indexes the held list directly, so a position outside 0 until getCount() throws.
     */
    override fun getItem(position: Int): AttendanceTypeVADto? {
        return attendanceList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val listView : View = if(convertView == null) LayoutInflater.from(context).inflate(R.layout.button_attendance_items, parent, false) else convertView

        val attendanceDto : AttendanceTypeVADto = attendanceList!![position]

        val tvProgramName : TextView = listView.findViewById(R.id.tvProgramName)
        tvProgramName.text =
            ProjectUtils.capitalize(attendanceDto.courseName.trim().toString())

        // Count label such as "7/10": presentRecords is turned into a string, then totalRecords is
        // appended after the slash.
        var total = attendanceDto.presentRecords.toString() + "/" + attendanceDto.totalRecords

        val tvClasses : TextView = listView.findViewById(R.id.tvClasses)
        tvClasses.text = total.toString()

        val progressBar = listView.findViewById<View>(R.id.progress) as ProgressBar
        // The multiplication runs before the division: 7 of 10 gives 700/10 = 70.0, shown as
        // progress 70.
        val pr = ((100 * attendanceDto.presentRecords.toString().toFloat()) / (attendanceDto.totalRecords.toString().toFloat()))

        progressBar.progress = pr.toInt()

        val llAttendance : LinearLayout = listView.findViewById(R.id.llAttendance)
        llAttendance.setOnClickListener {
            val sharedPrefrenceManager = SharedPrefrenceManager(context)
            val periodidFromKey = sharedPrefrenceManager.periodIDFromKey.toString()
            // No section is attached for course-wise rows; only the period id comes from
            // preferences.
            val sectionSelectedIdFromKey = ""
            val intent = Intent(context, AttendanceDetailsActivity::class.java)
            val title: String? = ProjectUtils.getCorrectedString(attendanceDto.courseName)
            val details: String? = ProjectUtils.getCorrectedString(attendanceDto.facultyName)

            val attendanceType: String? = ProjectUtils.getCorrectedString(attendanceDto.attendanceType)
            val courseId = attendanceDto.courseId
            val totalAttendanceTillDate = attendanceDto.totalRecords
            val presentAttendanceTillDate = attendanceDto.presentRecords
            val absentAttendanceTillDate = attendanceDto.absentRecords
            // Remaining records not counted as present or absent, for example 10 − 7 − 2 = 1. A
            // null count throws NullPointerException on tap.
            val otherAttendanceTillDate =
                totalAttendanceTillDate!! - presentAttendanceTillDate!! - absentAttendanceTillDate!!
            var fStartDate = ""
            var fEndDate = ""

            intent.putExtra("title", title)
            intent.putExtra("details", details)
            intent.putExtra("attendanceType", attendanceType)
            intent.putExtra("courseId", courseId)
            intent.putExtra("otherTillDate", otherAttendanceTillDate)
            intent.putExtra("presentTillDate", presentAttendanceTillDate)
            intent.putExtra("absentTillDate", absentAttendanceTillDate)
            intent.putExtra("totalTillDate", totalAttendanceTillDate)
            intent.putExtra("sectionId", sectionSelectedIdFromKey)
            intent.putExtra("periodId", periodidFromKey)
            intent.putExtra("fStartDate", fStartDate)
            intent.putExtra("fEndDate", fEndDate)
            // Started from the adapter's context, which the constructor requires to be non-null.
            context!!.startActivity(intent)
        }
        return listView
    }
}
