/*
 * Shows a list of DisciplinaryActionDto rows in a RecyclerView, one inflated
 * DisciplinaryActionItemsBinding per row. Each view holder writes its translated caption labels
 * once when it is created. bind then fills the incident type and the two dates for whichever item
 * the row is reused for. A click on a row's root goes through the holder to the listener given to
 * setOnItemClickListener, together with the row position. A null list gives zero rows.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.databinding.DisciplinaryActionItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryActionDto
import com.oblaro.academiaaus.utils.ProjectUtils

class DisciplinaryActionAdapter(
    val context: Context?,
    val disciplinaryActionList: ArrayList<DisciplinaryActionDto>?
) : RecyclerView.Adapter<DisciplinaryActionAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Built from the adapter's context and read in every holder's init for the caption texts.
     */
    var translationManager = TranslationManager(context)

    /**
     * This can be called before or after rows exist, because the holder reads the field only when
     * a click happens.
     */
    fun setOnItemClickListener(aItemClickListener: OnItemClickListener?) {
        mItemClickListener = aItemClickListener
    }

    inner class MyViewHolder(var binding: DisciplinaryActionItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Captions are the same for every item, so they are set once per holder rather than on
         * every rebind.
         */
        init {
            binding.root.setOnClickListener(this)

            binding.tvTypeIncident1.text = translationManager.typeOfIncidentKey
            binding.tvDOI1.text = translationManager.dateOfIncidentKey
            binding.tvDOA1.text = translationManager.dateOfActionKey
        }

        /**
         * The incident type passes through getCorrectedString before display. Both dates are
         * stored as long values and are turned into text by getAcademiaFormatLongDate with the
         * adapter's context.
         */
        fun bind(item: DisciplinaryActionDto) {
            val incidentType = ProjectUtils.getCorrectedString(item.incidentType)
            binding.tvTypeIncident.text = incidentType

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
    ): DisciplinaryActionAdapter.MyViewHolder {
        return MyViewHolder(
            DisciplinaryActionItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = disciplinaryActionList!![position]
        holder.bind(item)

    }

    override fun getItemCount(): Int {
        return disciplinaryActionList?.size ?: 0
    }

}
