/*
 * Turns a list of per-session JSONObjects into dialog rows and picks one of two row layouts from
 * the attendance type string at. getView reads attendanceStatus, facultyName and remarks from each
 * object and fills the same status, faculty, tick and remark views in either layout. Only the
 * heading differs: the session name for multiple-session attendance, the from-to time otherwise.
 * Every call inflates a new binding, and convertView is not used.
 */
package com.oblaro.academiaaus.modules.attendance.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.oblaro.academiaaus.databinding.MultipleAttendanceCourseLevelItemBinding
import com.oblaro.academiaaus.databinding.MultipleAttendanceMultipleSessionItemBinding
import com.oblaro.academiaaus.fastnetworking.APIUtils
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

/**
 * Rows of the day dialog opened from the attendance calendar: one row per session of that day.
 * Multiple-session attendance shows the session name, course-level attendance the time slot.
 */
class MultipleAttendanceDialogAdapter(
    private val context: Context?,
    private val attendanceList: List<JSONObject>,
    private val at: String?
) : BaseAdapter() {

    /**
     * The faculty and remarks labels come from this TranslationManager, built once per adapter
     * from the given context.
     */
    private val translationManager = TranslationManager(context)

    override fun getCount(): Int {
        return attendanceList.size
    }

    override fun getItem(position: Int): JSONObject {
        return attendanceList[position]
    }

    override fun getItemId(position: Int): Long {
        // Row ids are plain positions; the JSON rows supply no id here.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val jsonObject = attendanceList[position]
        val inflater = LayoutInflater.from(context)
        val status = ProjectUtils.getCorrectedString(jsonObject.optString("attendanceStatus"))
        val facultyName = ProjectUtils.getCorrectedString(jsonObject.optString("facultyName"))
        val remark = ProjectUtils.getCorrectedString(jsonObject.optString("remarks"))

        // The match ignores case. A null at, or any other type, falls to the time-slot layout.
        if (at.equals(APIUtils.MULTIPLE_SESSION, true)) {
            val binding = MultipleAttendanceMultipleSessionItemBinding.inflate(inflater, parent, false)
            binding.sessionName.text = ProjectUtils.getCorrectedString(jsonObject.optString("sessionName"))
            binding.attendanceStatus.text = status
            binding.facultyLabel.text = translationManager.facultyKey
            // An empty faculty name shows as "-", so the faculty line is never blank.
            binding.facultyName.text = if (facultyName.equals("", true)) "-" else facultyName
            // The tick appears only for the status Present, in any letter case; any other status
            // leaves it hidden.
            binding.greenTick.visibility = if (status.equals("Present", true)) View.VISIBLE else View.GONE
            binding.tvRemark1.text = translationManager.remarksKey
            // With no remark the whole remark row collapses, so no label stands alone.
            if (remark.equals("", true)) {
                binding.llRemark.visibility = View.GONE
            } else {
                binding.llRemark.visibility = View.VISIBLE
                binding.tvRemark.text = remark
            }
            return binding.root
        } else {
            val binding = MultipleAttendanceCourseLevelItemBinding.inflate(inflater, parent, false)
            // For example, fromTime "09:00" and toTime "10:00" display as "09:00 - 10:00".
            binding.tetViewForDuration.text = ProjectUtils.getCorrectedString(jsonObject.optString("fromTime")) +
                    " - " + ProjectUtils.getCorrectedString(jsonObject.optString("toTime"))
            binding.attendanceStatus.text = status
            binding.facultyLabel.text = translationManager.facultyKey
            binding.facultyName.text = if (facultyName.equals("", true)) "-" else facultyName
            binding.greenTick.visibility = if (status.equals("Present", true)) View.VISIBLE else View.GONE
            binding.tvRemark1.text = translationManager.remarksKey
            if (remark.equals("", true)) {
                binding.llRemark.visibility = View.GONE
            } else {
                binding.llRemark.visibility = View.VISIBLE
                binding.tvRemark.text = remark
            }
            return binding.root
        }
    }
}
