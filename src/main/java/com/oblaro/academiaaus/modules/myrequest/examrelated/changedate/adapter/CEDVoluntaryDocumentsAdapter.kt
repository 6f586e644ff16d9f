/*
 * ListView adapter for the documents attached to a change-exam-date request. It inflates
 * voluntary_doc_items rows that show each document's value, its file name and an icon chosen from
 * that name. It works directly on the list it was given rather than a copy. A row's cancel button
 * edits that list and reports back to AddChangeExamDateActivity through updateIcon.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.AddChangeExamDateActivity
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Shows the voluntary documents attached to a change-exam-date request. The context and the list
 * must be non-null, because both are asserted non-null before reaching ArrayAdapter.
 */
class CEDVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var activity: AddChangeExamDateActivity) :
    ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!)
{

    /**
     * Counts documentsList itself, which is the same list the base adapter holds, so a removal is
     * reflected at the next notifyDataSetChanged.
     */
    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listitemView = convertView
        // A recycled convertView is reused when offered, so every view below must be set again for
        // the new position.
        if (listitemView == null) listitemView =
            LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)

        // Reads documentsList directly, not through the base adapter, so position must be within
        // its current size.
        val attachDto: VoluntaryDocumentDto = documentsList!![position]

        val tvItem = listitemView!!.findViewById<TextView>(R.id.tvItem)
        var serviceString = ProjectUtils.getCorrectedString(attachDto.value)
        // An empty corrected value leaves tvItem's text untouched.
        if (!serviceString.equals("", ignoreCase = true)) {
            tvItem.text = serviceString
        }

        val layout = listitemView!!.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment = listitemView!!.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val ivCancel = listitemView!!.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvAttachment = listitemView!!.findViewById<TextView>(R.id.tvAttachment)

        // The attachment area is made visible on every bind rather than relying on the layout's
        // initial state.
        layout.visibility = View.VISIBLE
        var realPath = ProjectUtils.getCorrectedString(attachDto.path)
        // Show only the file name part of the path
        val fileName = realPath.substring(realPath.lastIndexOf("/") + 1)
        // For a path such as a/b/report.pdf this gives report.pdf. With no slash, lastIndexOf
        // returns -1 and the whole path is kept.
        tvAttachment.text = fileName
        // The icon is derived from the file name alone, not the full path.
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileName))

        // Removes the entry from the caller's own list, then hands that same list to the activity
        // so its icon reflects the new contents.
        ivCancel.setOnClickListener {
            // notifyDataSetChanged must follow the removal so the rows rebind and their cancel
            // listeners capture positions that match the shortened list.
            documentsList.removeAt(position)
            notifyDataSetChanged()
            activity.updateIcon(documentsList)
        }
        return listitemView
    }
}
