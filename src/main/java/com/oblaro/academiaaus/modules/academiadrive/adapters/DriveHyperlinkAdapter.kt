/*
 * Lists DriveFileDto items as underlined link labels in a RecyclerView, each row inflated from
 * DriveFileHyperlinkItemsBinding and filled by bind from labelOfHyperlink. The list here is
 * non-null, so getItemCount and onBindViewHolder index it directly without null handling.
 */
package com.oblaro.academiaaus.modules.academiadrive.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.DriveFileHyperlinkItemsBinding
import com.oblaro.academiaaus.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiaaus.utils.ProjectUtils

class DriveHyperlinkAdapter(
    var context: Context?,
    var driveFileList: ArrayList<DriveFileDto>
) : RecyclerView.Adapter<DriveHyperlinkAdapter.MyViewHolder>() {

    var docFileName: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(DriveFileHyperlinkItemsBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(driveFileList[position])
    }

    override fun getItemCount(): Int {
        return driveFileList.size
    }

    inner class MyViewHolder(var binding: DriveFileHyperlinkItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: DriveFileDto) {
            val fileName = ProjectUtils.getCorrectedString(list.labelOfHyperlink)
            // Empty labels are skipped, leaving the row's current text and paint flags as they
            // were.
            if (!fileName.equals("", true)) {
                binding.tvFileName.text = fileName
                // The assignment sets paintFlags to exactly the underline flag, which draws the
                // label underlined like a link.
                binding.tvFileName.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }
}
