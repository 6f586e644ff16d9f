/*
 * Binds MedicalConditionDto items into RecyclerView cards. Each holder looks up its value views
 * once and fills the fixed field labels from the TranslationManager when it is created, so bind
 * only writes the per-item values as rows are recycled. The adapter reads the list it was given by
 * position and keeps no copy, so a caller that changes that list must notify the adapter.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.medicalconditions.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.medicalconditions.models.MedicalConditionDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Lists the student's medical conditions, one card each.
 */
class MedicalConditionAdapter(
    val context: Context?,
    val medicalConditionList: ArrayList<MedicalConditionDto>
) : RecyclerView.Adapter<MedicalConditionAdapter.MyViewHolder>() {

    /**
     * One TranslationManager per adapter, shared by all holders. The holder reads it from the
     * enclosing adapter, which is why the holder is an inner class.
     */
    var translationManager = TranslationManager(context)

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvMedicalCondition: TextView = view.findViewById(R.id.tvMedicalCondition)
        val tvConditionType: TextView = view.findViewById(R.id.tvConditionType)
        val tvSince: TextView = view.findViewById(R.id.tvSince)
        val tvConsultingDoctor: TextView = view.findViewById(R.id.tvConsultingDoctor)
        val tvContactNumber: TextView = view.findViewById(R.id.tvContactNumber)
        val tvRemark: TextView = view.findViewById(R.id.tvRemark)

        // The labels are the same on every card, so each holder sets them once here instead of on
        // every bind.
        init {
            view.findViewById<TextView>(R.id.tvMedicalCondition1).text = translationManager.medicalConditionKey
            view.findViewById<TextView>(R.id.tvConditionType1).text = translationManager.conditionTypeKey
            view.findViewById<TextView>(R.id.tvSince1).text = translationManager.sinceKey
            view.findViewById<TextView>(R.id.tvConsultingDoctor1).text = translationManager.consultingDoctorKey
            view.findViewById<TextView>(R.id.tvContactNumber1).text = translationManager.contactNumberKey
            view.findViewById<TextView>(R.id.tvRemark1).text = translationManager.remarksKey
        }

        fun bind(item: MedicalConditionDto) {
            tvMedicalCondition.text = ProjectUtils.getCorrectedString(item.medicalCondition)
            tvConditionType.text = ProjectUtils.getCorrectedString(item.name)
            // dateSince is a long, so it goes through the date formatter with the adapter's
            // context rather than the string correction used for the other fields.
            tvSince.text = ProjectUtils.getAcademiaFormatLongDate(item.dateSince, context)
            tvConsultingDoctor.text = ProjectUtils.getCorrectedString(item.consultingDoctor)
            // The country code and the number are joined with a single space into one line.
            tvContactNumber.text = ProjectUtils.getCorrectedString(item.countryCode) + " " +
                    ProjectUtils.getCorrectedString(item.phoneNumber)
            tvRemark.text = ProjectUtils.getCorrectedString(item.remarks)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.medical_condition_items, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(medicalConditionList[position])
    }

    override fun getItemCount(): Int {
        return medicalConditionList.size
    }
}
