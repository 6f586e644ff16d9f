/*
 * Shows DriveFileDto items as image tiles with captions. bind builds an image URL by appending the
 * item's path to a fixed uploads base address, has Glide load it into imgFile with an empty-state
 * placeholder, then writes imageName into tvFileName. A null list yields zero items, as in the
 * folder adapter.
 */
package com.oblaro.academiaaus.modules.academiadrive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DriveFileMediaItemsBinding
import com.oblaro.academiaaus.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiaaus.utils.ProjectUtils

class DriveMediaAdapter(
    var context: Context?,
    var driveFileList: ArrayList<DriveFileDto>?
) : RecyclerView.Adapter<DriveMediaAdapter.MyViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(DriveFileMediaItemsBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(driveFileList!![position])
    }

    override fun getItemCount(): Int {
        return driveFileList?.size ?: 0
    }

    inner class MyViewHolder(var binding: DriveFileMediaItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(list: DriveFileDto) {
            val path = ProjectUtils.getCorrectedString(list.path)
            if(!path.equals("",true)){
                // The path is appended with no separator, so it needs a leading slash to form a
                // valid URL, e.g. "/a.png" gives ".../uploads/a.png".
                var docUrl : String ="https://erp-host.example/resources/images/uploads"+path
                // Glide is tied to the adapter's context, so the !! needs a non-null context
                // whenever a row has a path; the placeholder shows until loading ends.
                Glide.with(context!!).load(docUrl).placeholder(R.drawable.academia_empty_state).into(binding.imgFile)
            }

            val fileName = ProjectUtils.getCorrectedString(list.imageName)
            if(!fileName.equals("",true)){
                binding.tvFileName.text = fileName
            }

        }
    }
}
