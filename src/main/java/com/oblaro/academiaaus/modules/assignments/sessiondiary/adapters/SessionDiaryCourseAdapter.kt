/*
 * Lists courses in a RecyclerView, each row showing the course name and how many session diary
 * entries it holds. onBindViewHolder passes the DTO at a position to the holder's bind, which
 * fills the row and sets a click listener that starts SessionDiaryCourseListActivity with that
 * whole DTO as an extra.
 */
package com.oblaro.academiaaus.modules.assignments.sessiondiary.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.databinding.SessionDiaryCourseItemsBinding
import com.oblaro.academiaaus.modules.assignments.sessiondiary.SessionDiaryCourseListActivity
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDiaryClubDto
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable

class SessionDiaryCourseAdapter(
    var context: Context?,
    var sessionDiaryClubList: ArrayList<SessionDiaryClubDto>?
) : RecyclerView.Adapter<SessionDiaryCourseAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        return MyViewHolder(
            SessionDiaryCourseItemsBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val sessionDiaryClubDto = sessionDiaryClubList!![i]
        holder.bind(sessionDiaryClubDto)
    }


    override fun getItemCount(): Int {
        // A null list yields zero rows, so the !! in onBindViewHolder is only reached while the
        // list is non-null.
        return sessionDiaryClubList?.size ?: 0
    }

    /**
     * Declared inner so bind can reach the adapter's context when starting the activity.
     */
    inner class MyViewHolder(var binding: SessionDiaryCourseItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: SessionDiaryClubDto) {

            val courseName = ProjectUtils.getCorrectedString(list.courseName)
            if (!courseName.equals("", true)) {
                binding.tvCourseName.text = courseName
            }

            val sessionDiaryList = list.sessionDiaryList
            // A null or empty diary list leaves tvCount as it was; a list of 3 entries writes "3".
            if (sessionDiaryList != null && sessionDiaryList.size > 0) {
                val size = sessionDiaryList.size
                binding.tvCount.text = "" + size
            }

            binding.linearLayout.setOnClickListener {
                val intent = Intent(context, SessionDiaryCourseListActivity::class.java)
                // The cast succeeds only if SessionDiaryClubDto implements Serializable; otherwise
                // the tap throws ClassCastException. The receiving activity must read the same
                // "session_diary_list" key.
                intent.putExtra("session_diary_list", list as Serializable)
                context!!.startActivity(intent)
            }
        }
    }
}
