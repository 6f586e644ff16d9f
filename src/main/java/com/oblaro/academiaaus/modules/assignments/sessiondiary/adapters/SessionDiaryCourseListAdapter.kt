/*
 * Binds each SessionDiaryDto of one course to a row showing the session number and topic, a
 * faculty line and a session date line. Tapping a row starts SessionDiaryDetailActivity with that
 * entry. Labels come from one TranslationManager built from the given context.
 */
package com.oblaro.academiaaus.modules.assignments.sessiondiary.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.SessionDiaryCourseListItemsBinding
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.assignments.sessiondiary.SessionDiaryDetailActivity
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDiaryDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable

/**
 * Session diary entries of one course; a tapped entry opens its detail screen with the entry as
 * "session_diary".
 */
class SessionDiaryCourseListAdapter(
    var context: Context?,
    var sessionDiaryList: ArrayList<SessionDiaryDto>?
) : RecyclerView.Adapter<SessionDiaryCourseListAdapter.MyViewHolder>() {

    /**
     * Created once for the adapter, not per row.
     */
    var translationManager: TranslationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            SessionDiaryCourseListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this !! is only reached when the list exists.
        holder.bind(sessionDiaryList!![position])
    }

    override fun getItemCount() = sessionDiaryList?.size ?: 0

    inner class MyViewHolder(var binding: SessionDiaryCourseListItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dto: SessionDiaryDto) {
            val topic = ProjectUtils.getCorrectedString(dto.topic)
            val sessionNo = ProjectUtils.getCorrectedString(dto.sessionNo)
            // With an empty topic the row shows the translated session label and the number; with
            // topic "Intro" and number "3" it reads "3 - Intro".
            binding.tvSession.text = if (topic.equals("", true)) translationManager.sessionNumberKey + " " + sessionNo
            else "$sessionNo - $topic"

            val facultyName = ProjectUtils.getCorrectedString(dto.facultyName)
            if (!facultyName.equals("", true)) {
                binding.tvFacultyName.text = translationManager.facultyKey + " : " + facultyName
            } else {
                // Cleared on purpose because holders are reused; otherwise a previous row's
                // faculty line would stay.
                binding.tvFacultyName.text = ""
            }
            val date = ProjectUtils.getAcademiaFormatLongDate(dto.dateLong, context)
            if (!date.equals("", true)) {
                binding.tvPublishedDate.text = translationManager.sessionDateKey + " : " + date
            } else {
                binding.tvPublishedDate.text = ""
            }

            // The listener captures this row's dto, and rebinding a recycled holder replaces it
            // with the new entry.
            binding.linearLayout.setOnClickListener {
                val intent = Intent(context, SessionDiaryDetailActivity::class.java)
                intent.putExtra("session_diary", dto as Serializable)
                // context must be non-null here, or the !! throws on tap.
                context!!.startActivity(intent)
            }
        }
    }
}
