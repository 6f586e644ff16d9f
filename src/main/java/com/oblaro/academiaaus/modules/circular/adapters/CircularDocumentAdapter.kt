/*
 * Fills an adapter view with one cell per attachment. Each cell shows the attachment's file name
 * and an icon that ProjectUtils.showDocIcon picks from that name. The count and items come from
 * the documentList property. That property starts as the same list passed to ArrayAdapter's
 * constructor. A cell view is reused when the framework supplies one.
 */
package com.oblaro.academiaaus.modules.circular.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.circular.models.MessageContentDto1
import com.oblaro.academiaaus.utils.ProjectUtils

class CircularDocumentAdapter(
    context: Context?,
    documentList: ArrayList<MessageContentDto1>?
) :
    ArrayAdapter<MessageContentDto1?>(context!!, 0, documentList!!) {

    // Renamed getter so it does not clash with ArrayAdapter.getContext()
    @get:JvmName("getContext_")
    var context: Context? = context
    /**
     * This is the list getCount and getView read. Assigning a new list here does not change the
     * list ArrayAdapter holds internally.
     */
    var documentList: ArrayList<MessageContentDto1>? = documentList

    /**
     * Returns 0 when documentList has been set to null, so no cells are requested.
     */
    override fun getCount(): Int {
        return if (documentList != null) {
            documentList!!.size
        } else 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        // A new cell is inflated only when there is no recycled view to refill.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.circular_doc_grid_item, parent, false)
        }

        val dto = documentList!![position]

        val ivAttachment: AppCompatImageView
        val tvAttachment: TextView
        try {
            ivAttachment = convertView!!.findViewById(R.id.ivAttachment)
            tvAttachment = convertView.findViewById(R.id.tvAttachment)

            val filePath = ProjectUtils.getCorrectedString(dto.name)
            // When the corrected name is empty, neither the text nor the icon is set on this cell.
            if (!filePath.equals("", ignoreCase = true)) {
                // The name is cut after its last slash, so "docs/a/notice.pdf" becomes
                // "notice.pdf". A name with no slash gives lastIndexOf -1, so the whole name is
                // kept.
                val fileName =
                    filePath.substring(filePath.lastIndexOf("/") + 1)
                tvAttachment.text = fileName
                val docIcon = ProjectUtils.showDocIcon(fileName)
                ivAttachment.setImageResource(docIcon)
            }
        } catch (e: Exception) {
            // A failed lookup or formatting step is printed, and the view is still returned.
            e.printStackTrace()
        }

        return convertView!!
    }
}
