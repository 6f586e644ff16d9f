/*
 * Shows each HostelDetailsDto in the list as one inflated HostelDetailsItemsBinding row, with
 * hostel name, room number and status beside translated labels. Each bind reads the list by index,
 * so after changing the list the owner must either notify this adapter or replace it. A tap on a
 * row passes its position to the most recently set OnItemClickListener. Until a listener is set,
 * taps do nothing.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.hosteldetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.databinding.HostelDetailsItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.utils.ProjectUtils

class HostelDetailsAdapter(
    var context: Context?,
    var hostelDetailsList: ArrayList<HostelDetailsDto>?
) : RecyclerView.Adapter<HostelDetailsAdapter.MyViewHolder>() {

    /**
     * Supplies the label text for every row. It is built once in init from the adapter's context,
     * not on each bind.
     */
    var translationManager: TranslationManager?
    /**
     * An interface to expose onItemClick event to implemented class
     */
    private var mItemClickListener: OnItemClickListener? = null

    /**
     * ViewHolder class
     * @param binding This is [HostelDetailsItemsBinding] variable
     */
    inner class MyViewHolder(var binding: HostelDetailsItemsBinding?) :
        RecyclerView.ViewHolder(binding!!.root),
        View.OnClickListener {

        init {
            // The whole row is the click target, so a tap anywhere on the item reaches onClick.
            binding!!.root.setOnClickListener(this)
        }

        fun bind(item: HostelDetailsDto) {

            // Data values pass through ProjectUtils.getCorrectedString before display, while the
            // three labels below come straight from translationManager.
            binding!!.tvHostelName.text = ProjectUtils.getCorrectedString(item.hostelName)
            binding!!.tvRoomNo.text = ProjectUtils.getCorrectedString(item.roomNo)
            binding!!.tvStatus.text = ProjectUtils.getCorrectedString(item.status)
            binding!!.tvHostelName1.text = translationManager!!.hostelNameKey
            binding!!.tvRoomNo1.text = translationManager!!.roomNoKey
            binding!!.tvStatus1.text = translationManager!!.statusKey
        }

        override fun onClick(view: View?) {
            // Reports the tapped view and this holder's position; the owner uses that position to
            // index its own list.
            mItemClickListener?.onItemClick(view, position)
        }
    }

    init {
        translationManager = TranslationManager(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            HostelDetailsItemsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // binding model
        holder.bind(hostelDetailsList!![position])
    }

    /**
     * A null list yields zero rows, so onBindViewHolder, which dereferences the list with !!, is
     * only reached once a list is set.
     */
    override fun getItemCount(): Int = hostelDetailsList?.size ?: 0

    /**
     * set on item click listener
     * @param listener This receives [OnItemClickListener] as param
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        // Replaces any earlier listener; passing null turns later row taps into no-ops.
        mItemClickListener = listener
    }

}
