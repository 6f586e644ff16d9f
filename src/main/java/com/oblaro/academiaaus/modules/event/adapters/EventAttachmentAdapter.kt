/*
 * Backs a list view of event attachments, each a JSONObject, showing a document name and a
 * file-type icon per row. getView reuses convertView when one is given and otherwise inflates
 * list_item_assignment_file. It then reads documentName and path from the item at that position.
 */
package com.oblaro.academiaaus.modules.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

class EventAttachmentAdapter(context: Context, val attachmentList: List<JSONObject>) :
    ArrayAdapter<JSONObject>(context, 0, attachmentList) {

    /**
     * The count and items are read straight from attachmentList.
     */
    override fun getCount(): Int {
        return attachmentList.size
    }

    override fun getItem(position: Int): JSONObject? {
        return attachmentList[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView

        if (view == null) {
            val inflater = LayoutInflater.from(context)
            view = inflater.inflate(R.layout.list_item_assignment_file, parent, false)
        }

        val tvAttachment = view!!.findViewById<TextView>(R.id.tvAttachment)
        val ivAttachment = view.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val docItem = attachmentList[position]
        // Rows whose object lacks documentName are left as inflated or reused.
        if (docItem.has("documentName")) {
            tvAttachment.text = docItem.optString("documentName")
            val docPath = ProjectUtils.getCorrectedString(docItem.optString("path"))
            // The icon is chosen from the path by showDocIcon; an empty path falls back to
            // default_doc.
            if (!docPath.equals("", ignoreCase = true)) {
                val imageRes = ProjectUtils.showDocIcon(docPath)
                ivAttachment.setImageResource(imageRes)
            } else {
                ivAttachment.setImageResource(R.drawable.default_doc)
            }
        } // End of if (docItem.has("documentName"))

        return view
    }

}
