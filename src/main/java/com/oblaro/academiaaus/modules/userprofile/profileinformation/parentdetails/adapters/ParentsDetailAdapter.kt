/*
 * Turns a list of parent records, each a JSON object, into RecyclerView cards. onCreateViewHolder
 * inflates a card, the holder's init sets the texts that never change, and bind refills the
 * varying fields each time RecyclerView reuses the card for another position. parentList is only
 * read, so the item count stays fixed for the life of the adapter.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.parentdetails.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.ParentsDetailItemBinding
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

/**
 * One card per parent or guardian: relation, name, mobile number, e-mail and user code. Empty
 * values hide their row.
 */
class ParentsDetailAdapter(
    val context: Context?,
    val parentList: List<JSONObject>
) : RecyclerView.Adapter<ParentsDetailAdapter.MyViewHolder>() {

    /**
     * Built once per adapter and shared by every holder, so all cards take their labels from the
     * same translations.
     */
    private val translationManager = TranslationManager(context)

    inner class MyViewHolder(var binding: ParentsDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // Runs once per inflated card rather than per bind, because these texts and visibilities
        // never depend on the parent shown. RecyclerView keeps them as set when it reuses the
        // card.
        init {
            binding.tvUserCode1.text = translationManager.userCodeKey
            binding.tvVisitorDetails.visibility = View.GONE
            binding.tvAddNew.visibility = View.GONE
            binding.ivHelp.visibility = View.GONE
        }

        fun bind(json: JSONObject) {
            val relation = ProjectUtils.getCorrectedString(json.optString("relation"))
            // Known relation codes match regardless of case, so "father" and "FATHER" both show
            // the translated father heading. Any other code, including "", is shown exactly as
            // received.
            binding.tvRelationship.text = when (relation.uppercase()) {
                "FATHER" -> translationManager.fatherDetailsKey
                "MOTHER" -> translationManager.motherDetailsKey
                "GUARDIAN" -> translationManager.guardianDetailsKey
                "LOCAL_GUARDIAN" -> translationManager.localGuardianDetailsKey
                else -> relation
            }
            binding.tvParentName.text = ProjectUtils.getCorrectedString(json.optString("name"))
            // Each optional row is filled and then shown or hidden on every bind. Without this, a
            // reused card that last showed a parent with a number would keep that row visible for
            // a parent without one. A missing key, JSON null and the text "null" all become "" and
            // hide the row.
            val mobile = ProjectUtils.getCorrectedString(json.optString("mobileNumber"))
            binding.tvParentMobile.text = mobile
            binding.llMobile.visibility = if (mobile.isEmpty()) View.GONE else View.VISIBLE
            val email = ProjectUtils.getCorrectedString(json.optString("email"))
            binding.tvParentEmail.text = email
            binding.llEmail.visibility = if (email.isEmpty()) View.GONE else View.VISIBLE
            val userCode = ProjectUtils.getCorrectedString(json.optString("userCode"))
            binding.tvUserCode.text = userCode
            binding.llUserCode.visibility = if (userCode.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ParentsDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(parentList[position])
    }

    override fun getItemCount(): Int {
        return parentList.size
    }
}
