/*
 * Shows the sessions of one course as RecyclerView rows, each with room, faculty, date and time
 * range. onCreateViewHolder inflates a view binding and wraps it in MyViewHolder. onBindViewHolder
 * hands the entry at that position to MyViewHolder.bind, which fills the views. getItemCount
 * returns 0 for a null list, so RecyclerView never asks onBindViewHolder to bind from it.
 */
package com.oblaro.academiaaus.modules.timetable.coursewise.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.TimetableCoursewiseDetailListActvityBinding
import com.oblaro.academiaaus.modules.timetable.coursewise.models.TimeTableCourseWiseDetailsDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/** TimeTable CourseWise Detail Adapter, list inside a specific course is managed via this Adapter. */
class TimeTableCourseWiseDetailListAdapter(
        private val mContext: Context?,
        private val timetableCourseDetailList: ArrayList<TimeTableCourseWiseDetailsDto>?
) :
        RecyclerView.Adapter<TimeTableCourseWiseDetailListAdapter.MyViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = TimetableCoursewiseDetailListActvityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(timetableCourseDetailList!![position])
    }

    override fun getItemCount(): Int {
        return timetableCourseDetailList?.size ?: 0
    }

    inner class MyViewHolder(var binding: TimetableCoursewiseDetailListActvityBinding) :
            RecyclerView.ViewHolder(binding.root){

        fun bind(item: TimeTableCourseWiseDetailsDto){
            /* Location/Room No. */
            val roomNo = ProjectUtils.getCorrectedString(item.roomNo)
            // An empty corrected room string, compared ignoring case, falls back to the fixed
            // placeholder text.
            if(!roomNo.equals("",true))
                binding.tvRoomNo.text = roomNo
            else
                binding.tvRoomNo.text = "Location not specified!"


            /* Faculty */
            val facultyName = ProjectUtils.getCorrectedString(item.faculty)
            binding.tvFaculty.text = facultyName


            /* Date */
            val startDateTime = item.start
            // The pattern has no zone or millisecond part, so the start string must match it
            // exactly and is read in the device's default time zone.
            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date: Date?
            try {
                // A ParseException jumps straight to the catch, skipping the date views and the
                // time range as well, so a recycled row keeps the text from its previous binding.
                date = simpleDateFormat.parse(startDateTime)
                val dayOfWeek = DateFormat.format("EEEE", date) as String
                val sDayOfMonth = DateFormat.format("dd", date) as String
                val monthString = DateFormat.format("MMM", date) as String
                val year = DateFormat.format("yyyy", date) as String

                // Day and month names come out in the device locale; Locale.ROOT only controls the
                // uppercasing.
                binding.tvDay.text = dayOfWeek.uppercase(Locale.ROOT)
                binding.tvDate.text = sDayOfMonth
                binding.tvMonthYear.text = "${monthString.uppercase(Locale.ROOT)} - $year"

                /* Time */
                val startTime = item.startTimeLong
                val endTime = item.endTimeLong
                // The time range uses the separate long fields, not the parsed start string, so it
                // is shown only when the date parse succeeds.
                val sTime = ProjectUtils.getAcademiaFormatLongTime(startTime, mContext)
                val eTime = ProjectUtils.getAcademiaFormatLongTime(endTime, mContext)
                binding.tvDuration.text = "$sTime - $eTime"
            } catch (e: ParseException) {
                e.printStackTrace()
            }


        }
    }
}
