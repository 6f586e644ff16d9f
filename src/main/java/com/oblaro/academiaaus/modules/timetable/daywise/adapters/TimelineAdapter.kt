/*
 * Renders a list of TimeLineModel entries as rows of a vertical timeline. getItemViewType asks
 * TimelineView for a line type from the row's position and the total count. onCreateViewHolder
 * passes that type to the holder, whose marker draws its connecting line from it once. bind then
 * fills the time range, title, faculty and room for each row, hiding the text fields that are
 * empty.
 */
package com.oblaro.academiaaus.modules.timetable.daywise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.TimetableTimelineItemsBinding
import com.oblaro.academiaaus.modules.timetable.daywise.models.TimeLineModel
import com.oblaro.academiaaus.utils.ProjectUtils

class TimelineAdapter(
    private val mContext: Context,
    private val mDataList: ArrayList<TimeLineModel>?
) : RecyclerView.Adapter<TimelineAdapter.TimeLineViewHolder>() {
    /**
     * Overwritten every time a holder is created, so it only ever points at the marker of the most
     * recently created holder.
     */
    var mTimelineView: TimelineView? = null

    override fun getItemViewType(position: Int): Int {
        // The type depends on where the row sits relative to itemCount, so the first, last and
        // middle rows can get different line ends.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        val binding = TimetableTimelineItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeLineViewHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        // When mDataList is null, getItemCount returns 0, so RecyclerView has no position to bind.
        holder.bind(mDataList!![position])
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    inner class TimeLineViewHolder(var binding: TimetableTimelineItemsBinding, viewType: Int) : RecyclerView.ViewHolder(binding.root) {
        init {
            // A holder keeps one view type for its whole life, so initLine runs once here rather
            // than on every bind.
            mTimelineView = itemView.findViewById<View>(R.id.time_marker) as TimelineView
            mTimelineView!!.initLine(viewType)
        }

        fun bind(timeLineModel: TimeLineModel) {
            // The range is built from the long timestamps, but only when the startDate string is
            // non-empty; otherwise the text is cleared.
            if (timeLineModel.startDate.isNotEmpty()) {
                val startTime = ProjectUtils.getAcademiaFormatLongTime(timeLineModel.startDateLong, mContext)
                val endTime = ProjectUtils.getAcademiaFormatLongTime(timeLineModel.endDateLong, mContext)
                binding.tvDate.text = "$startTime to $endTime"
            } else {
                binding.tvDate.text = ""
            }

            // Visibility is set in both branches because holders are recycled and may still show a
            // previous row's state; GONE also removes the view's space.
            ProjectUtils.getCorrectedString(timeLineModel.message).let { message ->
                if (!message.equals("", true)) {
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.text = message
                } else {
                    binding.tvTitle.visibility = View.GONE
                }
            }
            ProjectUtils.getCorrectedString(timeLineModel.faculty).let { faculty ->
                if (!faculty.equals("", true)) {
                    binding.tvFaculty.visibility = View.VISIBLE
                    binding.tvFaculty.text = faculty
                } else {
                    binding.tvFaculty.visibility = View.GONE
                }
            }
            ProjectUtils.getCorrectedString(timeLineModel.room).let { room ->
                if (!room.equals("", true)) {
                    binding.tvRoomNo.visibility = View.VISIBLE
                    binding.tvRoomNo.text = room
                } else {
                    binding.tvRoomNo.visibility = View.GONE
                }
            }

            // The card background and marker are reapplied on every bind, so they are the same for
            // every row.
            binding.cardView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorLightGray))
            binding.timeMarker.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_timeline_marker_black), ContextCompat.getColor(mContext, R.color.colorBlue))
        }
    }
}
