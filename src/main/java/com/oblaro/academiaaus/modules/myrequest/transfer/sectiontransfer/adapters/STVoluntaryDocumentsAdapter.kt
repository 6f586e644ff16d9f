/*
 * Lists voluntary documents for a section transfer. Each row shows the document name, the file
 * name of its attachment with a type icon, and a cancel button. Cancelling removes that entry from
 * the list passed in, refreshes the list view and hands the shorter list to the activity's
 * updateIcon.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.AddSectionTransferActivity
import com.oblaro.academiaaus.utils.ProjectUtils

class STVoluntaryDocumentsAdapter constructor(
    private val mContext: Context,
    private val documentsList: ArrayList<VoluntaryDocumentDto>,
    var addSectionTransferActivity: AddSectionTransferActivity
) : ArrayAdapter<VoluntaryDocumentDto>(mContext, 0, documentsList) {

    override fun getCount(): Int {
        return documentsList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given and inflates a new one only when convertView is
        // null.
        var listItem = convertView
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)

        val voluntaryDocumentDto = documentsList[position]

        val tvItem = listItem!!.findViewById<TextView>(R.id.tvItem)
        val documentName = ProjectUtils.getCorrectedString(voluntaryDocumentDto.value)
        if (!documentName.equals("",ignoreCase = true)){
            tvItem.text = documentName
        }

         val attachmentView  = listItem.findViewById<LinearLayout>(R.id.llAttachment)

        val ivAttachment    = listItem.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val ivCancel        = listItem.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvAttachment    = listItem.findViewById<TextView>(R.id.tvAttachment)

        attachmentView.visibility = View.VISIBLE
        // Show only the file name part of the attachment path
        val path = ProjectUtils.getCorrectedString(voluntaryDocumentDto.path)
        // If the path has no slash, lastIndexOf gives -1 and the whole path is kept; for example
        // "docs/report.pdf" yields "report.pdf".
        val lastSegment = path.substring(path.lastIndexOf("/") + 1)
        tvAttachment.text = lastSegment

        // The icon is chosen from the file name alone, not from the full path.
        val icon = ProjectUtils.showDocIcon(lastSegment)

        ivAttachment.setImageResource(icon)

        // The position is captured when the row is bound; notifyDataSetChanged rebinds the rows,
        // so the remaining rows get listeners with their shifted positions.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            notifyDataSetChanged()
            addSectionTransferActivity.updateIcon(documentsList)
        }

        return listItem

    }

}
