/*
 * RecyclerView adapter for a request's follow-ups. Holders receive their six captions from
 * TranslationManager once, when created. Each bind writes three dates and three texts from a
 * FollowUpDto. Dates go through formatDate and texts through orDash, so a missing value always
 * shows as a dash rather than leaving old text in a recycled row.
 */
package com.oblaro.academiaaus.modules.myrequest.others.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.FollowupItemsBinding
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.myrequest.others.models.FollowUpDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Binds each FollowUpDto into one follow-up row. A null list shows no rows.
 */
class FollowUpAdapter(
    var context: Context?,
    var followUpList: ArrayList<FollowUpDto>?,
) : RecyclerView.Adapter<FollowUpAdapter.MyViewHolder>() {

    /**
     * One instance per adapter, shared by all holders for their captions.
     */
    var translationManager: TranslationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            FollowupItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this only runs once the list exists.
        holder.bind(followUpList!![position])
    }

    override fun getItemCount(): Int {
        return followUpList?.size ?: 0
    }

    inner class MyViewHolder(var binding: FollowupItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvPlannedDate1.text = translationManager.plannedFollowupDateKey
            binding.tvActualDate1.text = translationManager.actualFollowupDateKey
            binding.tvNextDate1.text = translationManager.nextFollowupDateKey
            // The user shown in tvName is captioned with the assigned-user label.
            binding.tvName1.text = translationManager.assignedUserKey
            binding.tvRemark1.text = translationManager.remarkKey
            binding.tvAcademyLocation1.text = translationManager.academyLocationKey
        }

        fun bind(dto: FollowUpDto) {
            // A date of 0 means none was sent and is shown as "-".
            binding.tvPlannedDate.text = formatDate(dto.plannedFollowupDate)
            binding.tvActualDate.text = formatDate(dto.actualFollowupDate)
            binding.tvNextDate.text = formatDate(dto.nextFollowupDate)
            binding.tvName.text = orDash(dto.user)
            binding.tvRemark.text = orDash(dto.remarks)
            binding.tvAcademyLocation.text = orDash(dto.academyLocation)
        }

        private fun formatDate(date: Long): String {
            // For example, a plannedFollowupDate of 0 shows "-". Any non-zero value, negative ones
            // included, is handed to the formatter with the adapter's context.
            return if (date != 0L) ProjectUtils.getAcademiaFormatLongDate(date, context) else "-"
        }

        private fun orDash(value: String?): String {
            // Same rule as the date fallback, applied to text: an empty corrected string shows
            // "-".
            val corrected = ProjectUtils.getCorrectedString(value)
            return if (!corrected.equals("", true)) corrected else "-"
        }
    }
}
