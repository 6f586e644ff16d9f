/*
 * Turns an attendance widget into one chat row. createViewHolder inflates the row once, and its
 * ViewHolder keeps the view binding. bind then fills the three labelled sections from the widget's
 * program, course and session lists and stamps the row with the widget's time. Holders are reused,
 * so bind writes every label, visibility and adapter on each call rather than relying on what a
 * previous item left.
 */
package com.oblaro.academiaaus.aimybox.components.adapter

import android.view.View
import android.view.ViewGroup
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.aimybox.components.base.AdapterDelegate
import com.oblaro.academiaaus.aimybox.components.extensions.inflate
import com.oblaro.academiaaus.aimybox.components.widget.CustomAttendanceResponseWidget
import com.oblaro.academiaaus.databinding.ItemCustomResponseAttendanceBinding
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * An attendance answer: program-wise rows (program and section, [AttendanceButtonAdapter]), then
 * course-wise and session-wise rows (course, [AttendanceButtonAdapter2]). A row opens the
 * attendance details; a kind without rows is hidden.
 */
object CustomAttendanceResponseDelegate :
    AdapterDelegate<CustomAttendanceResponseWidget, CustomAttendanceResponseDelegate.ViewHolder>(CustomAttendanceResponseWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(parent.inflate(R.layout.item_custom_response_attendance))

    class ViewHolder(itemView: View) : AdapterDelegate.ViewHolder<CustomAttendanceResponseWidget>(itemView) {

        private val binding = ItemCustomResponseAttendanceBinding.bind(itemView)

        override fun bind(item: CustomAttendanceResponseWidget) {
            val context = itemView.context
            binding.tvAttendanceProgram.text = context.getString(R.string.program_wise)
            binding.tvAttendanceCourse.text = context.getString(R.string.course_wise)
            binding.tvAttendanceSession.text = context.getString(R.string.session_wise)

            // Both branches are set on every bind: a reused holder whose previous item had no
            // session rows would otherwise keep llSession GONE for an item that has some.
            binding.llProgram.visibility = if (item.programList.isEmpty()) View.GONE else View.VISIBLE
            binding.llCourse.visibility = if (item.courseList.isEmpty()) View.GONE else View.VISIBLE
            binding.llSession.visibility = if (item.sessionList.isEmpty()) View.GONE else View.VISIBLE

            // Fresh adapters over this item's lists replace the old ones on each bind; course and
            // session rows share AttendanceButtonAdapter2.
            binding.lvAttendanceProgram.adapter = AttendanceButtonAdapter(context, item.programList)
            binding.lvAttendanceCourse.adapter = AttendanceButtonAdapter2(context, item.courseList)
            binding.lvAttendanceSession.adapter = AttendanceButtonAdapter2(context, item.sessionList)
            binding.tvIncomingTime.text = ProjectUtils.getChatTime(item.time)
        }
    }
}
