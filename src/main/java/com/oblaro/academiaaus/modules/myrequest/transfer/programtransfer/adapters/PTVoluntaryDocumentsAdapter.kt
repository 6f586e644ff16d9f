/*
 * Lists the voluntary documents attached to a program transfer request, one row per document. Each
 * row shows its label, its file name with an icon picked from that name, and a cancel button.
 * Cancel removes the entry from the list shared with the constructor caller, redraws the rows and
 * passes the shortened list to AddProgramTransferActivity through updateIcon.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.adapters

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
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.AddProgramTransferActivity
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Passing a null context or list throws NullPointerException at construction because of the !! in
 * the superclass call.
 */
class PTVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addProgramTransferActivity: AddProgramTransferActivity
) : ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)
        }
        val model = documentsList!![position]
        val tvTxt = convertView!!.findViewById<TextView>(R.id.tvItem)
        // The label is set only when the corrected value is non-empty.
        val strItem: String = ProjectUtils.getCorrectedString(model!!.value)
        if (!strItem.equals("", ignoreCase = true)) {
            tvTxt.text = strItem
        }
        val llAttachment = convertView.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment = convertView.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val ivCancel = convertView.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvAttachment = convertView.findViewById<TextView>(R.id.tvAttachment)
        llAttachment.visibility = View.VISIBLE
        var strAttachment = ProjectUtils.getCorrectedString(model.path)
        // Strips everything up to the last slash, so "files/a/scan.jpg" becomes "scan.jpg". With
        // no slash, lastIndexOf gives -1, the start index is 0 and the whole string remains.
        strAttachment = strAttachment.substring(strAttachment.lastIndexOf("/") + 1)
        tvAttachment.text = strAttachment
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(strAttachment))
        // Removes by the position captured at bind time, then notifies so the rows are redrawn
        // from the shorter list, and only then passes that list to the activity.
        ivCancel.setOnClickListener {

            documentsList!!.removeAt(position);
            notifyDataSetChanged()
            addProgramTransferActivity.updateIcon(documentsList)
        }
        return convertView
    }

    /**
     * Reads the size of documentsList, so removals made by the cancel button change the row count.
     */
    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }
}
