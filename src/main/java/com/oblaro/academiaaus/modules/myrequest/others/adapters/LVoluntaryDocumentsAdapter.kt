/*
 * Lists the optional documents attached to a leave request. Each row shows the label, the file
 * name cut from the stored path, and an icon picked from that name. The adapter edits the caller's
 * list in place: a cancel tap removes the entry, redraws the rows and passes the shortened list to
 * AddLeaveRequestActivity.updateIcon.
 */
package com.oblaro.academiaaus.modules.myrequest.others.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.others.leaverequest.AddLeaveRequestActivity
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * The context and the list are forced non-null with !! when handed to ArrayAdapter, so passing
 * null for either throws during construction.
 */
class LVoluntaryDocumentsAdapter (private val mContext: Context?, private val documentsList:ArrayList<VoluntaryDocumentDto>?, var addLeaveRequestActivity: AddLeaveRequestActivity) :
    ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItem = convertView
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)
        val currentDto = documentsList!![position]
        val tvItem = listItem!!.findViewById<TextView>(R.id.tvItem)
        var field = ProjectUtils.getCorrectedString(currentDto.value)
        if (!field.equals("", ignoreCase = true))
            tvItem.text = field
        val llAttachment = listItem.findViewById<LinearLayout>(R.id.llAttachment)
        val ivType: AppCompatImageView = listItem.findViewById(R.id.ivAttachment)
        val ivCancel: AppCompatImageView = listItem.findViewById(R.id.ivCancel)
        val tvAttachment = listItem.findViewById<TextView>(R.id.tvAttachment)
        llAttachment.visibility = View.VISIBLE

        field = ProjectUtils.getCorrectedString(currentDto.path)
        // Keeps what follows the last slash, so "/docs/a/report.pdf" gives "report.pdf". With no
        // slash, lastIndexOf returns -1 and +1 makes 0, so the whole string is kept.
        val docName = field.substring(field.lastIndexOf("/")+1)
        tvAttachment.text = docName
        ivType.setImageResource(ProjectUtils.showDocIcon(docName))

        // Removal uses the position bound when this row was drawn. notifyDataSetChanged then
        // rebuilds the rows, and each rebuilt row binds its new position.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            notifyDataSetChanged()
            addLeaveRequestActivity.updateIcon(documentsList)
        }

        return listItem
    }

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }
}
