/*
 * Lists the voluntary documents attached to a hostel leave request. Each row shows the document's
 * value, the file name taken from its path, a type icon and a cancel control. Pressing cancel
 * removes that entry from the list object passed to the constructor, refreshes the adapter, and
 * hands the same list to the activity's updateIcon. Context and list are both required non-null by
 * !! at construction.
 */
package com.oblaro.academiaaus.modules.myrequest.others.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.others.hostelleaverequest.AddHostelLeaveRequestActivity
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils

class HLVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addHostelLeaveRequestActivity: AddHostelLeaveRequestActivity
) : ArrayAdapter<VoluntaryDocumentDto?>(mContext!!, 0, documentsList!!) {
    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var path: String
        var fileName: String
        val layout =
            convertView ?: LayoutInflater.from(mContext)
                .inflate(R.layout.voluntary_doc_items, parent, false)
        val dto = documentsList!![position]
        val tvItem = layout!!.findViewById<TextView>(R.id.tvItem)

        val value: String = ProjectUtils.getCorrectedString(dto.value)
        // When the value is empty, tvItem is not written at all.
        if (!value.equals("", ignoreCase = true))
            tvItem.text = value


        val llAttachment = layout.findViewById<LinearLayout>(R.id.llAttachment)
        val img_attachment = layout.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val iv_cancel = layout.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvAttachment = layout.findViewById<TextView>(R.id.tvAttachment)

        llAttachment.visibility = View.VISIBLE
        path = ProjectUtils.getCorrectedString(dto.path)
        // The file name is the text after the last "/", so "docs/a/leave.pdf" gives "leave.pdf".
        // With no slash, lastIndexOf returns -1 and the whole path is kept.
        fileName = path.substring(path.lastIndexOf("/") + 1)

        tvAttachment.text = fileName
        img_attachment.setImageResource(ProjectUtils.showDocIcon(fileName))

        // The listener captures the position from this getView call. notifyDataSetChanged redraws
        // the rows, so remaining rows get listeners with their new positions before the next tap.
        iv_cancel.setOnClickListener { v ->
            documentsList!!.removeAt(position)
            notifyDataSetChanged()
            addHostelLeaveRequestActivity.updateIcon(documentsList)
        }

        return layout
    }
}
