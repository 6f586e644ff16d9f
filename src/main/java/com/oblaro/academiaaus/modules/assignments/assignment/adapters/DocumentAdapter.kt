/*
 * Lists an assignment's attachments in an ArrayAdapter. Each row shows the file name cut from the
 * attachment path, or "-" when there is no path, and an icon that ProjectUtils.showDocIcon picks
 * from the file name. getCount, getItem and getView all read the same attachmentList, and the
 * context and list must be non-null when the adapter is built. docFileName is a field that every
 * getView call can write, not a per-row value.
 */
package com.oblaro.academiaaus.modules.assignments.assignment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentDocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.ArrayList

class DocumentAdapter(
    private val context: Context?,
    private val attachmentList: ArrayList<AssignmentDocumentDto>?
) : ArrayAdapter<AssignmentDocumentDto?>(context!!, 0,  attachmentList!!) {

    var docFileName = ""

    override fun getCount(): Int {
        return attachmentList?.size ?: 0
    }

    /**
     * Returns the element straight from the adapter's own list, and out-of-range positions throw.
     */
    override fun getItem(position: Int): AssignmentDocumentDto {
        return attachmentList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.assignment_document_items, parent, false)
        val assignmentDocumentDto = attachmentList!![position]
        val tvAttachment = view!!.findViewById<TextView>(R.id.tvAttachment)
        val ivAttachment: AppCompatImageView = view.findViewById(R.id.ivAttachment)

        val documentName = ProjectUtils.getCorrectedString(assignmentDocumentDto.path)
        if (!documentName.equals("", ignoreCase = true)) {

            // Keeps only the text after the last slash. For example, "uploads/docs/report.pdf" has
            // its last slash at index 12, so the name is "report.pdf". A path with no slash gives
            // an index of -1 + 1 = 0, so the whole path is kept.
            docFileName = documentName.substring(documentName.lastIndexOf("/")+1)
            tvAttachment.text = docFileName

        } else {
            tvAttachment.text = "-"
        }
        // The returned resource id is used directly as the row's image.
        val fileIcon: Int = ProjectUtils.showDocIcon(docFileName)
        ivAttachment.setImageResource(fileIcon)

        return view
    }
}
