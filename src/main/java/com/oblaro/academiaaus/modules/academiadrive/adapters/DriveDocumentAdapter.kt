/*
 * Binds each DriveFileDto to a row, one row per list item in list order. The adapter keeps the
 * list it was given, so a caller that changes that list must notify the adapter itself. The row
 * icon is chosen from a name built out of the file name and type.
 */
package com.oblaro.academiaaus.modules.academiadrive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.DriveFileDocumentItemsBinding
import com.oblaro.academiaaus.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Document rows of a drive folder: the file name and an icon chosen by the file type. Taps are
 * handled by the fragment through RecyclerItemClickListener.
 */
class DriveDocumentAdapter(
    var context: Context?,
    var driveFileList: ArrayList<DriveFileDto>
) : RecyclerView.Adapter<DriveDocumentAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(DriveFileDocumentItemsBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(driveFileList[position])
    }

    override fun getItemCount(): Int {
        return driveFileList.size
    }

    inner class MyViewHolder(var binding: DriveFileDocumentItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: DriveFileDto) {
            val fileName = ProjectUtils.getCorrectedString(list.imageName)
            if (!fileName.equals("", true)) {
                binding.tvFileName.text = fileName
            }
            val fileType = ProjectUtils.getCorrectedString(list.fileType)
            // For example imageName "report" and fileType "pdf" pass "report.pdf" to showDocIcon;
            // an empty type still leaves a trailing dot, as in "report.".
            binding.imgFile.setImageResource(ProjectUtils.showDocIcon("$fileName.$fileType"))
        }
    }
}
