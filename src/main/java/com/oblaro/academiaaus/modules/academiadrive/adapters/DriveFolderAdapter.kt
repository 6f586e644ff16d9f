/*
 * Shows a list of DriveFolderDto items in a RecyclerView, one row per folder inflated from
 * DriveItemsBinding. onBindViewHolder passes the item at each position to MyViewHolder.bind, which
 * writes the folder's albumName into the row's text view.
 */
package com.oblaro.academiaaus.modules.academiadrive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.DriveItemsBinding
import com.oblaro.academiaaus.modules.academiadrive.models.DriveFolderDto
import com.oblaro.academiaaus.utils.ProjectUtils

class DriveFolderAdapter(
    var context: Context?,
    var driveFolderList: ArrayList<DriveFolderDto>?
) : RecyclerView.Adapter<DriveFolderAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(DriveItemsBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The !! relies on getItemCount returning 0 for a null list, so RecyclerView asks for no
        // positions while the list is unset.
        holder.bind(driveFolderList!![position])
    }

    override fun getItemCount(): Int {
        return driveFolderList?.size ?: 0
    }

    inner class MyViewHolder(var binding: DriveItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(list: DriveFolderDto) {
            val name = ProjectUtils.getCorrectedString(list.albumName)
            // The text is only set when the corrected name is non-empty; otherwise the row keeps
            // whatever text it already had.
            if(!name.equals("",true)){
                binding.tvFolderName.text = name
            }

        }
    }
}
