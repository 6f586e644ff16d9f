/*
 * Shows ApprovalDto records in a RecyclerView, one inflated ApprovalItemsBinding row per record.
 * Each holder writes its translated static labels once, when it is created. After that, bind fills
 * in the action type, remarks, action date and assigned user for its position, using blank text or
 * "-" when a value is missing. The action type also picks a text color from three palette entries.
 * That color is first stored in the adapter-wide color field and then applied to the row.
 */
package com.oblaro.academiaaus.modules.myrequest.others.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ApprovalItemsBinding
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.myrequest.others.models.ApprovalDto
import com.oblaro.academiaaus.utils.ProjectUtils

class ApprovalAdapter(
    var context: Context?,
    var approvalList: ArrayList<ApprovalDto>?,
) : RecyclerView.Adapter<ApprovalAdapter.MyViewHolder>() {

    /**
     * Shared by every holder. Each bind with a non-empty action type overwrites it and reads it at
     * once, so outside bind it only holds the last such row's color.
     */
    var color = 0

    /**
     * Built once from the constructor context and read by every holder's init to get label text.
     */
    var translationManager: TranslationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ApprovalItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list must be non-null here. When the list is null, getItemCount reports 0, so no
        // position is bound.
        holder.bind(approvalList!![position])
    }

    override fun getItemCount(): Int {
        return approvalList?.size ?: 0
    }

    inner class MyViewHolder(var binding: ApprovalItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These labels are the same for every row, so they are set once per holder rather than on
         * each bind.
         */
        init {
            binding.tvRemark1.text = translationManager.remarkKey
            binding.tvAssignedUser1.text = translationManager.assignedUserKey + ":"
        }

        fun bind(list: ApprovalDto) {

            val actionType = ProjectUtils.getCorrectedString(list.actionType)
            // An empty action type clears the text and skips the color.
            if (!actionType.equals("", true)) {
                // Matching ignores case, so "approved" and "APPROVED" both get colorPositive. For
                // example, "Escalated" gets colorNegative, and any unlisted non-empty value falls
                // back to colorNeutral. Each branch calls context!!, which throws if the adapter
                // was built with a null context.
                color = if (actionType.equals("Assigned", true)) {
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorNeutral
                    )
                } else if (actionType.equals("Approved", true)) {
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorPositive
                    )
                } else if (actionType.equals("Withdrawn", true)) {
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorNegative
                    )
                } else if (actionType.equals("Closed", true)) {
                    ContextCompat.getColor(context!!, R.color.colorPositive)
                } else if (actionType.equals("Cancelled", true)) {
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorNegative
                    )
                } else if (actionType.equals("Completed", true)) {
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorPositive
                    )
                } else if (actionType.equals("Escalated", true)) {
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorNegative
                    )
                } else if (actionType.equals("Given", true)) {
                    ContextCompat.getColor(context!!, R.color.colorNeutral)
                } else if (actionType.equals("Rejected", true)) {
                    ContextCompat.getColor(context!!, R.color.colorNegative)
                } else if (actionType.equals("Submitted", true)) {
                    ContextCompat.getColor(context!!, R.color.colorNeutral)
                } else {
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorNeutral
                    )
                }

                // The text keeps the case it came in with; only the color lookup ignores case.
                binding.tvActionType.text = actionType
                binding.tvActionType.setTextColor(color)
            } else {
                binding.tvActionType.text = ""
            }

            val remarks: String = ProjectUtils.getCorrectedString(list.remarks)
            if (!remarks.equals("", true)) {
                binding.tvRemark.text = remarks
            } else {
                binding.tvRemark.text = ""
            }

            val actionDate_s = list.actionDate
            // An action date of 0 counts as missing and shows "-". Any other value is formatted by
            // ProjectUtils together with the context.
            if (actionDate_s != 0L) {
                binding.tvDOA.text = ProjectUtils.getAcademiaFormatLongDate(actionDate_s, context)
            } else {
                binding.tvDOA.text = "-"
            }

            val assignedUser: String = ProjectUtils.getCorrectedString(list.assignedUser)
            // An empty assigned user shows "-", while an empty remark shows blank text.
            if (!assignedUser.equals("", true)) {
                binding.tvAssignedUser.text = assignedUser
            } else {
                binding.tvAssignedUser.text = "-"
            }

        }

    }

}
