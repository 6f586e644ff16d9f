/*
 * Fills a list view with one row per document DTO. Each row is inflated only when no recycled view
 * is passed in. It shows the document name and, when the corrected path is not empty, an icon that
 * ProjectUtils picks from that path.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.reregistration.mainscreen.Models.TCDocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * The getter is renamed on the JVM because a property called context would otherwise produce a
 * getContext() that clashes with ArrayAdapter's own getContext().
 */
class TCDocumentAdapter
(@get:JvmName("getContext_") val context: Context, private val tcDocumentDtoList: ArrayList<TCDocumentDto>) :
    ArrayAdapter<TCDocumentDto>(context, 0, tcDocumentDtoList) {


    override fun getCount(): Int {
        return tcDocumentDtoList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // Android passes a previously used row here when it can, so inflation happens only for new
        // rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tcdocument_list_item, parent, false)
        }


        val dto = tcDocumentDtoList[position]
        val fileName=convertView!!.findViewById<TextView>(R.id.tvAttachment)
        fileName.text= dto.documentName

        val ivAttachment = convertView.findViewById<View>(R.id.ivAttachment) as AppCompatImageView

        val file = ProjectUtils.getCorrectedString(dto.documentPath)
        if (!file.equals("", ignoreCase = true)) {
            val resId: Int
            resId = ProjectUtils.showDocIcon(file)
            ivAttachment.setImageResource(resId)
        }

        return convertView
    }
}
