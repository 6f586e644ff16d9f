/*
 * Lists the assignments of one course in a RecyclerView. Each row shows the assignment name, a
 * faculty line and a due date line, and tapping it opens AssignmentDetailTempActivity with the
 * assignment id. One TranslationManager, built from the adapter's context when the adapter is
 * created, supplies the translated labels for every row. updateResults swaps in a new list and
 * redraws all rows, and a null list shows nothing.
 */
package com.oblaro.academiaaus.modules.assignments.assignment.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.AssignmentCourseListItemsBinding
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentDetailTempActivity
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import java.util.ArrayList

class AssignmentCourseListAdapter(var context: Context?,var assignmentList: ArrayList<AssignmentDto>?) : RecyclerView.Adapter<AssignmentCourseListAdapter.MyViewHolder>() {
    /**
     * Created once in init and shared by all rows; bind force-unwraps it, which holds because init
     * always sets it before any row is bound.
     */
    var translationManager: TranslationManager? = null

    init {
        translationManager = TranslationManager(context)
    }

    inner class MyViewHolder(var binding: AssignmentCourseListItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(list: AssignmentDto) {

            val assignmentName = ProjectUtils.getCorrectedString(list.assignmentName)
            if (!assignmentName.equals("", ignoreCase = true)) {
                binding.tvAssignment.setText(assignmentName)
            }

            val facultyName = ProjectUtils.getCorrectedString(list.facultyName)
            if (!facultyName.equals("", ignoreCase = true)) {
                // For example, a faculty name of "Smith" gives "<faculty label> : Smith". When the
                // corrected name is empty, the line is cleared so a recycled row does not keep
                // another assignment's faculty.
                binding.tvFacultyName.setText(translationManager!!.facultyKey +" : "+facultyName)
            } else {
                binding.tvFacultyName.setText("")
            }

            val dueDateLong = list.submissionLastDateLong
            // Date and time come from the same due timestamp. Only a non-empty date decides
            // whether the line is filled, giving "<due label> : <date> <time>"; else it is cleared.
            val submisionLstDateStr = ProjectUtils.getAcademiaFormatLongDate(dueDateLong,context)
            val submisionLstTimeStr = ProjectUtils.getAcademiaFormatLongTime(dueDateLong,context)
            if (!submisionLstDateStr.equals("", ignoreCase = true)) {
                binding.tvDueDate.setText(translationManager!!.dueOnKey+" : "+submisionLstDateStr+" "+submisionLstTimeStr)
            } else {
                binding.tvDueDate.setText("")
            }

            // The listener captures this bind's item, so a recycled row always opens the
            // assignment it currently shows.
            binding.linearLayout.setOnClickListener {
                val intent = Intent(context,AssignmentDetailTempActivity::class.java)
                // The detail screen loads the assignment by its id.
                intent.putExtra("assignmentId",list.id)
                // The context is force-unwrapped, so a null context makes the tap throw instead of
                // opening the screen.
                context!!.startActivity(intent)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            AssignmentCourseListItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(assignmentList!![position])
    }

    /**
     * The adapter keeps the passed list object itself. notifyDataSetChanged rebinds every visible
     * row because there is no per-item change information.
     */
    fun updateResults(results: ArrayList<AssignmentDto>){
        assignmentList = results
        notifyDataSetChanged()
    }

    /**
     * A null list reports zero rows.
     */
    override fun getItemCount() = assignmentList?.size ?: 0
}
