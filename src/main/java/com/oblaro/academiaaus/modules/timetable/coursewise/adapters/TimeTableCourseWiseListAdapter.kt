/*
 * Shows course names as clickable rows and passes taps to a listener supplied after construction.
 * Each MyViewHolder registers itself as its root view's click listener once, and onClick reports
 * the view and the holder's position. Until setOnItemClickListener is called, or after it is given
 * null, taps do nothing.
 */
package com.oblaro.academiaaus.modules.timetable.coursewise.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.TimetableCoursewiseItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.timetable.coursewise.models.TimeTableCourseWiseDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.ArrayList

/** TimeTable CourseWise Adapter, list of Courses is managed via this Adapter. */
class TimeTableCourseWiseListAdapter(
    private val mContext: Context?,
    private val timetableCourseList: ArrayList<TimeTableCourseWiseDto>?
) :
    RecyclerView.Adapter<TimeTableCourseWiseListAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = TimetableCoursewiseItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(timetableCourseList!![position])
    }

    override fun getItemCount(): Int {
        return timetableCourseList?.size ?: 0
    }

    /**
     * Holders read this field at click time, so a listener set after rows exist still receives
     * their clicks, and a later call replaces the earlier listener.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    inner class MyViewHolder(var binding: TimetableCoursewiseItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Registering in init gives one listener per holder that is reused across rebinds, so
            // bind does not need to set it again.
            binding.root.setOnClickListener(this)
        }

        fun bind(item: TimeTableCourseWiseDto){
            val courseName = ProjectUtils.getCorrectedString(item.courseName)
            binding.tvCourseName.text = courseName
        }

        // onClick Listener for view
        override fun onClick(v: View) {
            mItemClickListener?.onItemClick(v, position)
        }
    }
}
