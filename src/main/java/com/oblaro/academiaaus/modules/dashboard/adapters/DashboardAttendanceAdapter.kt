/*
 * Shows one attendance row per entry of the course list in a RecyclerView. Each row gets a colour
 * strip, a present or absent marker from markedAttendance, and the corrected course name. The
 * colour comes from matching the row's corrected course name, ignoring case, against the separate
 * subject list. Only the course list sets the row count, and the subject list only supplies colour
 * positions. The context must be non-null by bind time because every colour is resolved through
 * it.
 */
package com.oblaro.academiaaus.modules.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DashboardAttendanceItemsBinding
import com.oblaro.academiaaus.modules.dashboard.models.DashAttendanceDto
import com.oblaro.academiaaus.utils.ProjectUtils

class DashboardAttendanceAdapter(var context: Context?, var courseNameList: ArrayList<DashAttendanceDto>,var subjectNameList: ArrayList<DashAttendanceDto>) :
    RecyclerView.Adapter<DashboardAttendanceAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardAttendanceAdapter.MyViewHolder {
        val binding = DashboardAttendanceItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardAttendanceAdapter.MyViewHolder, position: Int) {
        // The row data comes from the course list, while the whole subject list is passed to each
        // bind so the colour lookup can scan it.
        val list : DashAttendanceDto? = courseNameList[position]
        holder.bind(list!!,subjectNameList)
    }

    override fun getItemCount(): Int {
        return courseNameList.size
    }

    inner class MyViewHolder(var binding: DashboardAttendanceItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilds the palette from resources on every bind, so colour changes need no adapter
         * refresh.
         */
        fun bind(list: DashAttendanceDto,subject: ArrayList<DashAttendanceDto>) {


            // Eight-colour palette, indexed by the course's position in the subject list, wrapping
            // round after the eighth colour.
            var colors = ArrayList<Int?>()
            colors.add(ContextCompat.getColor(context!!,R.color.colorDashboardPieChart1))
            colors.add(ContextCompat.getColor(context!!,R.color.colorDashboardPieChart2))
            colors.add(ContextCompat.getColor(context!!,R.color.colorDashboardPieChart3))
            colors.add(ContextCompat.getColor(context!!,R.color.colorDashboardPieChart4))
            colors.add(ContextCompat.getColor(context!!,R.color.colorDashboardPieChart5))
            colors.add(ContextCompat.getColor(context!!,R.color.colorDashboardPieChart6))
            colors.add(ContextCompat.getColor(context!!,R.color.colorDashboardPieChart7))
            colors.add(ContextCompat.getColor(context!!,R.color.colorDashboardPieChart8))

            val correctCourseNAme = ProjectUtils.getCorrectedString(list.courseName)
            // The colour is picked by the course's position in the subject list
            var i =0
            // i counts subject entries up to the first match. For example, a match at index 9
            // gives 9 % 8 = 1, the second colour. Only the row's name is corrected, and subject
            // names are compared raw. With no match, the strip's background is left untouched.
            for(item in subject)

            {

                var correctCourseNAme1 = item.courseName

                if(correctCourseNAme.equals(correctCourseNAme1,true))
                {

                    val color = colors[i % colors.size]
                    binding.color.setBackgroundColor(color!!)
                    break
                }
                i++

            }

            // A marked row shows present and an unmarked row shows absent.
            if(!list.markedAttendance)
            {
                binding.present.visibility = View.GONE
                binding.absent.visibility = View.VISIBLE
            }
            else
            {
                binding.present.visibility = View.VISIBLE
                binding.absent.visibility = View.GONE
            }

            // The name text view is set only when the corrected name is not empty.
            if(!correctCourseNAme.equals("",true))
            {

                binding.tvCourseName.text = correctCourseNAme

            }



        }
    }
}
