/*
 * Displays each community membership as a RecyclerView card showing the community name, joining
 * date and exit date. The field labels come from a TranslationManager created once from the
 * adapter's context. onBindViewHolder passes each MyCommunityDto to its holder's bind. Clicks on a
 * whole card are forwarded, with their adapter position, to the listener set through
 * setOnItemClickListener.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.databinding.CommunityItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.models.MyCommunityDto
import com.oblaro.academiaaus.utils.ProjectUtils

class MyCommunityAdapter(
    var context: Context?,
    var communityList: ArrayList<MyCommunityDto>?
) : RecyclerView.Adapter<MyCommunityAdapter.MyViewHolder>() {
    private var mItemClickListener: OnItemClickListener? = null
    var translationManager: TranslationManager

    init {
        translationManager = TranslationManager(context)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CommunityItemsBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return MyViewHolder(binding)
    }

    /**
     * communityList is asserted non-null here; getItemCount reports 0 for a null list, so
     * RecyclerView requests no binding in that case.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(communityList!![position])
    }

    override fun getItemCount(): Int {
        return if (communityList != null) communityList!!.size else 0
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }
    inner class MyViewHolder(var binding: CommunityItemsBinding):
        RecyclerView.ViewHolder(binding.root), View.OnClickListener
    {
        init {
            // Listening on the root view makes the whole card clickable.
            binding.root.setOnClickListener(this)
        }

        fun bind(item: MyCommunityDto){
            binding.tvCommunityName.text = ProjectUtils.getCorrectedString(item.communityName)
            val doj = item.joiningDate
            // A date of 0 is treated as absent and shown as "-"; any other value is formatted by
            // ProjectUtils.getAcademiaFormatLongDate with the adapter's context.
            if (doj != 0L)
            {
                val joiningDate = ProjectUtils.getAcademiaFormatLongDate(doj, context)
                binding.tvDOJ.text = joiningDate
            }
            else
                binding.tvDOJ.text = "-"
            val doe = item.exitDate
            if (doe != 0L)
            {
                val exitDate = ProjectUtils.getAcademiaFormatLongDate(doe, context)
                binding.tvDOE.text = exitDate
            }
            else
                binding.tvDOE.text = "-"
            binding.tvCommunityName1.text = (translationManager.communityNameKey)
            binding.tvDOJ1.text = (translationManager.dateOfJoiningKey)
            binding.tvDOE1.text = (translationManager.dateOfExitKey)
        }
        // This reads the deprecated position property; when no listener has been registered, the
        // click is ignored.
        @Suppress("DEPRECATION")
        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(v, position)
            }
        }
    }
}
