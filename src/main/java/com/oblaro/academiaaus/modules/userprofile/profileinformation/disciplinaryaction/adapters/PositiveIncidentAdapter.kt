/*
 * Binds a list of positive incidents to RecyclerView rows built from PositiveIncidentItemsBinding.
 * A holder sets its translated labels for type, date and category once in its init block, and each
 * bind then writes the incident type, the formatted incident date and the category of the item at
 * that position. Taps on a row are passed with the holder's position to an OnItemClickListener, if
 * one has been set.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.databinding.PositiveIncidentItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.PositiveIncidentDto
import com.oblaro.academiaaus.utils.ProjectUtils

class PositiveIncidentAdapter(
    val context: Context?,
    val incidentList: ArrayList<PositiveIncidentDto>?
) : RecyclerView.Adapter<PositiveIncidentAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Read by every holder's init block for its label texts, so it must exist before the first
     * holder is created.
     */
    var translationManager = TranslationManager(context)

    /**
     * The listener is looked up on each tap, so setting it after rows are shown still takes
     * effect; a null listener makes taps do nothing.
     */
    fun setOnItemClickListener(aItemClickListener: OnItemClickListener?) {
        mItemClickListener = aItemClickListener
    }

    inner class MyViewHolder(var binding: PositiveIncidentItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * These labels are the same for every item, which is why they are written once per holder
         * and not in bind.
         */
        init {
            binding.root.setOnClickListener(this)

            binding.tvTypeIncident1.text = translationManager.typeOfIncidentKey
            binding.tvDOI1.text = translationManager.dateOfIncidentKey
            binding.tvCategory1.text = translationManager.categoryOfIncidentKey
        }

        fun bind(item: PositiveIncidentDto) {
            val incidentType = ProjectUtils.getCorrectedString(item.incidentType)
            binding.tvTypeIncident.text = incidentType

            val strDateOfIncident =
                ProjectUtils.getAcademiaFormatLongDate(item.incidentDate, context)
            binding.tvDOI.text = strDateOfIncident

            // The category text is passed through the same string correction as the incident type
            // before it is shown.
            val categoryIncident = ProjectUtils.getCorrectedString(item.categoryIncident)
            binding.tvCategory.text = categoryIncident
        }

        override fun onClick(view: View) {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(view, this.position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PositiveIncidentAdapter.MyViewHolder {
        return MyViewHolder(
            PositiveIncidentItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = incidentList!![position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        // With a null list the count is 0, so the non-null assertion in onBindViewHolder never
        // runs on it.
        return incidentList?.size ?: 0
    }

}
