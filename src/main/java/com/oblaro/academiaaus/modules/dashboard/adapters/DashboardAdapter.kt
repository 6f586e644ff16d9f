/*
 * Binds each ModuleData of the given list to a card view, one tile per entry, and reports taps to
 * the listener set through setOnItemClickListener. The list reference is kept as passed, so
 * changes to it show only after the caller notifies the adapter.
 */
package com.oblaro.academiaaus.modules.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.NewDashboardItemBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.models.ModuleData

/**
 * One tile per module: colour, icon and title. [statusKey] is the label of the re-registration
 * tile (10757); it is empty for the plain list.
 */
class DashboardAdapter(private val context: Context, private val moduleList: ArrayList<ModuleData>, private val statusKey: String) :
    RecyclerView.Adapter<DashboardAdapter.MyViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = NewDashboardItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(moduleList[position])
    }

    override fun getItemCount(): Int {
        return moduleList.size
    }

    inner class MyViewHolder(var binding: NewDashboardItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(module: ModuleData) {
            binding.moduleCard.setCardBackgroundColor(module.color)
            binding.ivModuleIcon.setImageResource(module.icon)
            binding.tvModuleName.text = module.title
            // The status label appears only on the tile with id 10757, and only when a label was
            // passed. Every other tile hides it, which also clears it from a recycled view that
            // showed it before.
            if (module.id == 10757 && statusKey != "") {
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text = statusKey
            } else {
                binding.tvStatus.visibility = View.GONE
            }
            // The position is read at tap time, so a tile that has moved reports its current
            // place. With no listener set, a tap does nothing.
            binding.root.setOnClickListener { view ->
                onItemClickListener?.onItemClick(view, adapterPosition)
            }
        }
    }
}
