/*
 * Binds a list of attendance summaries to rows of a RecyclerView, each showing a name, faculty,
 * present/total count and percentage. The adapter-wide attendanceType chooses one of two row
 * layouts for every item at bind time, so it should be set before the list is shown. A row click
 * goes to the optional listener together with the row's position.
 */
package com.oblaro.academiaaus.modules.attendance.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AttendanceMainItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.attendance.models.AttendanceTypeDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.text.DecimalFormat
import java.text.NumberFormat

class AttendanceTypeAdapter(
    var context: Context?,
    var attendanceTypeList: ArrayList<AttendanceTypeDto>?
) :
    RecyclerView.Adapter<AttendanceTypeAdapter.MyViewHolder>() {
    /**
     * Optional; when it is null, row clicks do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null
    // The attendance type of the list (the tab's or the stored one), set by its loader.
    var attendanceType = ""


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            AttendanceMainItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount reports 0 for a null list, so this is only reached when the list exists.
        holder.bind(attendanceTypeList!![position])
    }

    override fun getItemCount() = attendanceTypeList?.size ?: 0


    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(var binding: AttendanceMainItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Each holder listens on its own root view, so a click anywhere on the row counts.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                // The position is read when the click happens, so it reflects the holder's current
                // place in the list.
                mItemClickListener!!.onItemClick(v, position)
            }
        }

        fun bind(list: AttendanceTypeDto) {
            val facultyName = ProjectUtils.getCorrectedString(list.facultyName)
            // Day/session based attendance is shown per program, otherwise per course
            if (attendanceType.equals("COMPLETE_DAY", true) || attendanceType.equals("MULTIPLE_SESSION", true)) {
                val programName = ProjectUtils.getCorrectedString(list.programName)
                val sectionCode = ProjectUtils.getCorrectedString(list.sectionCode)
                val totalRecord = list.totalRecords
                val presentRecord = list.presentRecords
                // Both counts go through their string form to float. For example, 7 present of 8
                // total gives 87.5.
                val percent1 = (presentRecord.toString()
                    .toFloat() * 100 / totalRecord.toString().toFloat())
                binding.ivIcon.setImageResource(R.drawable.program_attendance_icon)
                binding.tvName.setText("$programName - $sectionCode")
                binding.tvFacultyName.setText(facultyName)
                binding.tvCount.setText("$presentRecord/$totalRecord")
                // The "00.0" pattern pads to two integer digits, so 3 of 40 shows as "07.5%".
                // Separators follow the default locale.
                val format: NumberFormat = DecimalFormat("00.0")
                binding.tvPresentPercentage.setText("${format.format(percent1)}%")
            } else {
                val courseName = ProjectUtils.getCorrectedString(list.courseName)
                val totalRecord = list.totalRecords
                val presentRecord = list.presentRecords
                val percent1 = (presentRecord.toString()
                    .toFloat() * 100 / totalRecord.toString().toFloat())
                binding.ivIcon.setImageResource(R.drawable.course_attendance_icon)
                binding.tvName.setText(courseName)
                val format: NumberFormat = DecimalFormat("00.0")
                binding.tvPresentPercentage.setText("${format.format(percent1)}%")

                // Recycled holders may keep a hidden or shown faculty view from an earlier row, so
                // visibility is set in both cases.
                if (!facultyName.equals("", true)) {
                    binding.tvFacultyName.setText(facultyName)
                    binding.tvFacultyName.visibility = View.VISIBLE
                } else {
                    binding.tvFacultyName.visibility = View.GONE
                }
                binding.tvCount.setText("$presentRecord/$totalRecord")
            }
        }
    }

}
