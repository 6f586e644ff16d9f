/*
 * Shows one row per attendance record in a ListView, labelled with program and section, a
 * present/total count and a progress bar, and opens AttendanceDetailsActivity with that record's
 * counts when the row is tapped. getView inflates button_attendance_items only when no recycled
 * view is given, fills it from the record at that position and sets a new click listener on every
 * call, so a reused row opens the record it now shows. The period and section ids are read from
 * SharedPrefrenceManager when the row is tapped, not when it is bound.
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
 * Both constructor arguments are forced non-null for the ArrayAdapter superclass, so a null
 * context or list throws NullPointerException as soon as the adapter is built.
 */
class AttendanceButtonAdapter(
    private val context: Context?,
    private val attendanceList: ArrayList<AttendanceTypeVADto>?
) : ArrayAdapter<AttendanceTypeVADto>(context!!, 0, attendanceList!!) {
    /**
     * Counts from the list passed in, so later changes to that list change the count.
     */
    override fun getCount(): Int {
        return attendanceList?.size ?: 0

    }

    override fun getItem(position: Int): AttendanceTypeVADto {
        return attendanceList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val listView: View = if (convertView == null) LayoutInflater.from(context).inflate(
            R.layout.button_attendance_items,
            parent, false
        ) else convertView
        val attendanceDto: AttendanceTypeVADto = attendanceList!![position]
        val tvProgramName = listView.findViewById<TextView>(R.id.tvProgramName)
        tvProgramName.text = ProjectUtils.capitalize(
            attendanceDto.programName.trim()
                .toString() + " - " + attendanceDto.sectionCode.trim().toString()
        )
        // For 18 present out of 24, the label reads "18/24".
        val total = attendanceDto.presentRecords
            .toString() + "/" + attendanceDto.totalRecords
        val tvClasses = listView.findViewById<TextView>(R.id.tvClasses)
        tvClasses.text = "" + total
        val progressBar = listView.findViewById<View>(R.id.progress) as ProgressBar
        // Percentage present as a float: 18 of 24 gives 75.0, which becomes progress 75. With both
        // counts 0 the division is 0/0, which is NaN, and toInt turns that into 0.
        val pr = (100 * attendanceDto.presentRecords.toString()
            .toFloat() / attendanceDto.totalRecords.toString().toFloat())
        progressBar.progress = pr.toInt()
        val llAttendance = listView.findViewById<LinearLayout>(R.id.llAttendance)

        llAttendance.setOnClickListener {
            val sharedPrefrenceManager = SharedPrefrenceManager(
                context
            )
            // Preferences are read inside the listener, so the ids are whatever is stored at the
            // moment of the tap.
            val periodidFromKey = sharedPrefrenceManager.periodIDFromKey.toString()
            val sectionSelectedIdFromKey = sharedPrefrenceManager.sectionIDFromKey.toString()
            val intent = Intent(context, AttendanceDetailsActivity::class.java)
            val title = ProjectUtils.getCorrectedString(attendanceDto.programName) + " - " +
                    ProjectUtils.getCorrectedString(attendanceDto.sectionCode)

           val details = ProjectUtils.getCorrectedString(attendanceDto.facultyName);

            val attendanceType= ProjectUtils.getCorrectedString(attendanceDto.attendanceType)
             val courseId= attendanceDto.courseId
             val totalAttendanceTillDate= attendanceDto.totalRecords
             val presentAttendanceTillDate= attendanceDto.presentRecords
             val absentAttendanceTillDate= attendanceDto.absentRecords
             // Records that are neither present nor absent: 24 total, 18 present and 4 absent
             // leave 2. If any of the three counts is null, this throws on tap.
             val otherAttendanceTillDate=   totalAttendanceTillDate!! - presentAttendanceTillDate!! - absentAttendanceTillDate!!
             val fStartDate= ""
             val fEndDate= ""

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
            // The screen is started from the adapter's own context, so the adapter is expected to
            // be built with an activity context.
            context!!.startActivity(intent)
        }
        return listView
    }
}
