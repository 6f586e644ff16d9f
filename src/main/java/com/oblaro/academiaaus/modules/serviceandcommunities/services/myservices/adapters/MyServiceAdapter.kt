/*
 * Shows MyServiceDto items in a RecyclerView, one ServiceItemsBinding row per item.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the item at that position to the
 * holder's bind. bind fills the value fields through ProjectUtils and the label fields from
 * translationManager. Each row's root view sends clicks, with the row's position, to the listener
 * given through setOnItemClickListener.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.ServiceItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.models.MyServiceDto
import com.oblaro.academiaaus.utils.ProjectUtils

class MyServiceAdapter(
    var context: Context?,
    var currentServiceList: ArrayList<MyServiceDto>?
) : RecyclerView.Adapter<MyServiceAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null

    /**
     * Built once from the constructor's context; bind dereferences it with !!, so setting it to
     * null would crash the next bind.
     */
    var translationManager: TranslationManager? = TranslationManager(context)

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }


    inner class MyViewHolder(var binding: ServiceItemsBinding?) : RecyclerView.ViewHolder(binding!!.root),
        View.OnClickListener {

        init {
            binding!!.root.setOnClickListener(this)
        }

        fun bind(item: MyServiceDto) {
            binding!!.tvServiceName.text = ProjectUtils.getCorrectedString(item.serviceName)
            binding!!.tvStartDate.text = ProjectUtils.getAcademiaFormatLongDate(item.startDate, context)
            binding!!.tvEndDate.text = ProjectUtils.getAcademiaFormatLongDate(item.endDate, context)
            binding!!.tvServiceName1.text = translationManager!!.serviceNameKey
            binding!!.tvStartDate1.text = translationManager!!.startDateKey
            binding!!.tvEndDate1.text = translationManager!!.endDateKey
        }

        override fun onClick(v: View) {
            // Nothing is sent while no listener is set.
            mItemClickListener?.onItemClick(v,position)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ServiceItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(currentServiceList!!.get(position))
    }

    /**
     * A null list gives 0 rows, so onBindViewHolder's !! on the list is not reached while the list
     * is null.
     */
    override fun getItemCount() = currentServiceList?.size ?: 0

}
