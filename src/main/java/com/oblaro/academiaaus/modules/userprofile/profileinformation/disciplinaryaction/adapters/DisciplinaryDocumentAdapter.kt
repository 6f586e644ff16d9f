/*
 * Lists disciplinary documents through an ArrayAdapter: each getView call inflates or reuses an
 * assignment_document_items row, shows the file name cut from the item's path, and sets an icon
 * that ProjectUtils picks from that name.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Both constructor arguments are forced non-null when handed to ArrayAdapter, so a null context or
 * list throws here even though the properties are declared nullable.
 */
class DisciplinaryDocumentAdapter(
    // Renamed getter so it does not clash with ArrayAdapter.getContext()
    @get:JvmName("getContext_") val context: Context?,
    val disciplinaryDocumentDtos: ArrayList<DisciplinaryDocumentDto>?
) : ArrayAdapter<DisciplinaryDocumentDto?>(context!!, 0, disciplinaryDocumentDtos!!) {
    /**
     * Holds the name from the last row that had a non-empty path; getView overwrites it on each
     * such row.
     */
    var docFileName = ""

    override fun getCount(): Int {
        return if (disciplinaryDocumentDtos != null) disciplinaryDocumentDtos!!.size else 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row view is reused as is, and only its text and icon are rewritten below.
        val listItemView = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.assignment_document_items, parent, false)

        val assignmentDocuments = disciplinaryDocumentDtos!![position]

        val item_tvAttachment = listItemView.findViewById<TextView>(R.id.tvAttachment)
        val item_ivAttachment = listItemView.findViewById<AppCompatImageView>(R.id.ivAttachment)

        val assignmentPath = ProjectUtils.getCorrectedString(assignmentDocuments.path)
        if (!assignmentPath.equals("", ignoreCase = true)) {
            // File name is the part after the last '/'
            docFileName = assignmentPath.substring(assignmentPath.lastIndexOf("/") + 1)
            item_tvAttachment.text = docFileName
        } else {
            item_tvAttachment.text = "-"
        }

        item_ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))

        return listItemView
    }

}
