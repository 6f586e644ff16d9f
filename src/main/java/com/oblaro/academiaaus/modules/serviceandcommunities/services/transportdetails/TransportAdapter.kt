/*
 * Shows a list of transport records in a RecyclerView, one row per TransportDto, with route name,
 * vehicle number and route stop in each row. The adapter creates a view-binding holder for each
 * row, and each holder registers itself as its row's click handler, passing the clicked view and
 * the row position to the listener set through setOnItemClickListener, if one was set.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.transportdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.databinding.TransportItemBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.utils.ProjectUtils

class TransportAdapter(
    var context: Context?,
    var transportDetailsList: ArrayList<TransportDto>?
) : RecyclerView.Adapter<TransportAdapter.MyViewHolder>() {
    /**
     * Null until set, and clicks are ignored while it stays null.
     */
    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = TransportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Only reached when getItemCount is above zero, so the list is non-null here.
        val transportDto = transportDetailsList!![position]
        holder.bind(transportDto)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return if (transportDetailsList == null) 0 else transportDetailsList!!.size
    }

    inner class MyViewHolder(var binding: TransportItemBinding?) : RecyclerView.ViewHolder(binding!!.root),
            View.OnClickListener {
        fun bind(item: TransportDto) {
            var value: String
            value = ProjectUtils.getCorrectedString(item.routeName)
            binding!!.tvRouteName.text = value

            value = ProjectUtils.getCorrectedString(item.vehicleNumber)
            binding!!.tvVehicleNo.text = value

            value = ProjectUtils.getCorrectedString(item.serviceRouteStop)
            binding!!.tvRouteStop.text = value
        }

        override fun onClick(v: View) {
            if (mItemClickListener != null) mItemClickListener!!.onItemClick(v, position)
        }

        init {
            // Registered once when the holder is created, so the same handler serves every item
            // later bound to this row.
            binding!!.root.setOnClickListener(this)
        }
    }

}
