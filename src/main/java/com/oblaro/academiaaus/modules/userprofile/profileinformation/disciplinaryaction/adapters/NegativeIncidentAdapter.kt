/*
 * Binds a list of negative incidents to RecyclerView rows built from NegativeIncidentItemsBinding.
 * Each holder writes its translated field labels once when it is created, and onBindViewHolder
 * then fills in the incident type, incident date and action date for the item at that position.
 * Row taps go to an optional OnItemClickListener together with the holder's position.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.databinding.NegativeIncidentItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.NegativeIncidentDto
import com.oblaro.academiaaus.utils.ProjectUtils

class NegativeIncidentAdapter(
    val context: Context?,
    val negativeIncidentList: ArrayList<NegativeIncidentDto>?
) : RecyclerView.Adapter<NegativeIncidentAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Supplies the label texts read in each holder's init block, built from the same context the
     * adapter was given.
     */
    var translationManager = TranslationManager(context)

    /**
     * onClick reads this field at tap time, so the listener may be set or replaced after rows
     * already exist; until one is set, taps do nothing.
     */
    fun setOnItemClickListener(aItemClickListener: OnItemClickListener?) {
        mItemClickListener = aItemClickListener
    }

    inner class MyViewHolder(var binding: NegativeIncidentItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * The labels do not depend on the item, so they are set once per holder here rather than
         * on every bind.
         */
        init {
            binding.root.setOnClickListener(this)

            binding.tvTypeIncident1.text = translationManager.typeOfIncidentKey
            binding.tvDOI1.text = translationManager.dateOfIncidentKey
            binding.tvDOA1.text = translationManager.dateOfActionKey
        }

        fun bind(item: NegativeIncidentDto) {
            val incidentType = ProjectUtils.getCorrectedString(item.incidentType)
            binding.tvTypeIncident.text = incidentType

            // Both dates go through the same ProjectUtils long-date formatter with the adapter's
            // context.
            val strDateOfIncident =
                ProjectUtils.getAcademiaFormatLongDate(item.incidentDate, context)
            binding.tvDOI.text = strDateOfIncident

            val strDateOfAction = ProjectUtils.getAcademiaFormatLongDate(item.dateOfAction, context)
            binding.tvDOA.text = strDateOfAction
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
    ): NegativeIncidentAdapter.MyViewHolder {
        return MyViewHolder(
            NegativeIncidentItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = negativeIncidentList!![position]
        holder.bind(item)

    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder and its non-null assertion are never
        // reached for it.
        return negativeIncidentList?.size ?: 0
    }

}
