/*
 * Builds one row per voluntary document in a list the activity passes in. Each row shows the
 * document's label, the file name taken from its path, and an icon picked from that name. The
 * cancel icon deletes the entry from that same list object, redraws the list and hands the shorter
 * list to the activity through updateIcon. Because the adapter changes the caller's ArrayList
 * directly, the activity's copy reflects each removal.
 */
package com.oblaro.academiaaus.modules.myrequest.general.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.general.AddGeneralRequestActivity
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Context and list are forced non-null when passed to ArrayAdapter, so constructing with either
 * one null throws at once.
 */
class GRVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addGeneralRequestActivity: AddGeneralRequestActivity
) : ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {
    override fun getCount(): Int {
        return if (documentsList != null) {
            documentsList.size
        } else {
            0
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItem: View? = convertView
        if (listItem == null) {
            listItem = LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)
        }


        val currentItem = documentsList!![position]

        val tvItems = listItem!!.findViewById<View>(R.id.tvItem) as TextView

        var correctedString = ProjectUtils.getCorrectedString(currentItem.value)
        // The label is set only when the corrected value is non-empty; otherwise the row keeps
        // whatever text it already had.
        if (!correctedString.equals("", true)) {
            tvItems.text = correctedString
        }

        val llAttachment = listItem.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment = listItem.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val ivCancel = listItem.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvAttachment = listItem.findViewById<TextView>(R.id.tvAttachment)

        llAttachment.visibility = View.VISIBLE

        correctedString = ProjectUtils.getCorrectedString(currentItem.path)
        // The file name is the text after the last slash, so "docs/a/report.pdf" gives
        // "report.pdf". With no slash, lastIndexOf returns -1 and the whole string is kept.
        val filename = correctedString.substring(correctedString.lastIndexOf("/")+1)
        tvAttachment.text = filename
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(filename))
        // Removal comes first, then notifyDataSetChanged redraws from the shortened list, and only
        // then is the activity given the list.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            notifyDataSetChanged()
            addGeneralRequestActivity.updateIcon(documentsList)
        }
        return listItem
    }

}
