/*
 * Shows one RecyclerView row per course with its name and how many assignments it holds.
 * onCreateViewHolder inflates the row binding, onBindViewHolder hands the item at that position to
 * MyViewHolder.bind, and bind fills the texts and sets the click. Tapping a row opens
 * AssignmentCourseListActivity and passes the whole course object as a Serializable extra under
 * "assignment_list". A null list makes the item count zero, so bind is never reached for it.
 */
package com.oblaro.academiaaus.modules.assignments.assignment.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.AssignmentCourseItemsBinding
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentCourseListActivity
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentClubDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import java.util.ArrayList

class AssignmentCourseAdapter(
    var context: Context?,
    var assignmentClubList: ArrayList<AssignmentClubDto>?
) : RecyclerView.Adapter<AssignmentCourseAdapter.MyViewHolder>() {


    inner class MyViewHolder(var binding: AssignmentCourseItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(list: AssignmentClubDto) {

            val courseName = ProjectUtils.getCorrectedString(list.courseName)
            if (!courseName.equals("", ignoreCase = true)) {
                binding.tvCourseName.setText(courseName)
            }

            val assignmentCount = list.assignmentList
            // The badge shows the number of assignments in the course, for example "3" for three;
            // an empty list shows blank text rather than "0".
            if (assignmentCount.size > 0) {
                val countValue = assignmentCount.size
                binding.tvCount.setText("" + countValue)
            } else {
                binding.tvCount.setText("")
            }

            // The listener captures this bind's item, so each rebind of a recycled row replaces it
            // with the current course.
            binding.linearLayout.setOnClickListener {
                val intent = Intent(context, AssignmentCourseListActivity::class.java)
                // The cast throws ClassCastException at click time unless AssignmentClubDto
                // implements Serializable.
                intent.putExtra("assignment_list", list as Serializable)
                // The context is force-unwrapped, so the adapter needs a non-null context for the
                // click to open the screen.
                context!!.startActivity(intent)
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            AssignmentCourseItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(assignmentClubList!![position])
    }

    /**
     * A null list reports zero rows.
     */
    override fun getItemCount() = assignmentClubList?.size ?: 0
}
