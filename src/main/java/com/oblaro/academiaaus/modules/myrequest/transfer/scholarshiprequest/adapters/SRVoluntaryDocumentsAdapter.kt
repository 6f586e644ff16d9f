/*
 * Lists the voluntary documents attached to a scholarship request, one row each with a title, a
 * file name and a type icon, and lets the user remove one. The adapter works on the list it is
 * given, which it shares with AddScholarshipRequestActivity: a cancel tap removes the entry,
 * redraws the rows and then passes the shorter list to updateIcon. Context and list must be
 * non-null, because the superclass call asserts both.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest.adapters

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
import com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest.AddScholarshipRequestActivity
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * @Description :   Adapter class for the voluntary documents attached to a scholarship request
 */
class SRVoluntaryDocumentsAdapter (
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addScholarshipRequestActivity: AddScholarshipRequestActivity
) : ArrayAdapter<VoluntaryDocumentDto?>(mContext!!, 0, documentsList!!) {

    override fun getCount(): Int {
        // Reads the shared list, so a removal shows up as soon as notifyDataSetChanged runs.
        return documentsList?.size ?: 0

    }

    override fun getView(position: Int, mConvertView: View?, parent: ViewGroup): View {
        var convertView = mConvertView
        // Rows are recycled, so every field below is set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)
        }
        val dto = documentsList!![position]
        val tvItem = convertView!!.findViewById<TextView>(R.id.tvItem)
        val ivAttachment = convertView.findViewById(R.id.ivAttachment) as AppCompatImageView
        val ivCancel = convertView.findViewById(R.id.ivCancel) as AppCompatImageView
        val llAttachment = convertView.findViewById<LinearLayout>(R.id.llAttachment)
        val tvAttachment = convertView.findViewById<TextView>(R.id.tvAttachment)

        //Set Attachment nameTitle
        val value = ProjectUtils.getCorrectedString(dto.value)
        // The title is set only when it is non-empty; otherwise the row keeps the text it already
        // had.
        if (!value.equals("", true)) {
            tvItem.text = value
        }

        val path: String = ProjectUtils.getCorrectedString(dto.path)

        llAttachment.visibility = View.VISIBLE
        // Keeps the text after the last slash, so "/docs/a.pdf" gives "a.pdf"; with no slash,
        // lastIndexOf returns -1 and the whole path is kept.
        val fileName = path.substring(path.lastIndexOf("/") + 1)
        tvAttachment.text = fileName
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileName))
        ivCancel.setOnClickListener {
            documentsList!!.removeAt(position)
            notifyDataSetChanged()

            addScholarshipRequestActivity.updateIcon(documentsList)
        }
        return convertView
    }


}
