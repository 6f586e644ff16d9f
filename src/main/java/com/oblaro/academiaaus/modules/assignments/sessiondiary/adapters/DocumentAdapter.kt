/*
 * Shows session documents as list rows, each with the file name cut from its secondValue path and
 * an icon chosen by ProjectUtils from that name. getView reuses convertView or inflates the item
 * layout, and stores the name in the shared docFileName field before the icon is picked.
 */
package com.oblaro.academiaaus.modules.assignments.sessiondiary.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils

class DocumentAdapter(private val context: Context, private val attachmentList: ArrayList<SessionDocumentDto>) :
    ArrayAdapter<SessionDocumentDto>(context, 0, attachmentList) {

    var docFileName: String = ""

    override fun getCount(): Int {
        return attachmentList.size
    }

    override fun getItem(position: Int): SessionDocumentDto {
        return attachmentList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null)
            // Inflating with attachToRoot false lets the ListView attach the row itself.
            view = LayoutInflater.from(context)
                .inflate(R.layout.assignment_document_items, parent, false)

        val sessionDocumentDto = attachmentList[position]
        val tvAttachment: TextView = view!!.findViewById(R.id.tvAttachment)
        val ivAttachment: AppCompatImageView = view.findViewById(R.id.ivAttachment)

        val docFile = ProjectUtils.getCorrectedString(sessionDocumentDto.secondValue)
        if (!docFile.equals("", true)) {
            // Show only the file name part of the path
            docFileName = docFile.substring(docFile.lastIndexOf("/") + 1)
            tvAttachment.text = docFileName
        }
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
        return view
    }
}
