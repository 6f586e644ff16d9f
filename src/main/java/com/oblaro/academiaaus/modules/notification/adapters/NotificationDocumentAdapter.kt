/*
 * Supplies one grid cell per MessageContentDto1 attachment through an ArrayAdapter, showing the
 * file name and an icon chosen from that name. The list is passed to the superclass and also kept
 * in documentList. getCount and getView read only documentList, so replacing that field changes
 * what is shown. A cell is inflated from circular_doc_grid_item only when no recycled view is
 * passed in. Both constructor arguments are forced with !!, so they must be non-null.
 */
package com.oblaro.academiaaus.modules.notification.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.notification.models.MessageContentDto1
import com.oblaro.academiaaus.utils.ProjectUtils

class NotificationDocumentAdapter(context: Context?, documentList: ArrayList<MessageContentDto1>?) :
    ArrayAdapter<MessageContentDto1>(context!!, 0, documentList!!) {

    /**
     * This separate context is used for inflation, and setContext can replace it.
     */
    private var adapterContext: Context?
    var documentList: ArrayList<MessageContentDto1>? = documentList

    init {
        adapterContext = context
    }

    /**
     * The trailing underscore keeps this method apart from ArrayAdapter's own getContext.
     */
    fun getContext_(): Context? {
        return adapterContext
    }

    fun setContext(context: Context?) {
        adapterContext = context
    }

    override fun getCount(): Int {
        return documentList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(adapterContext).inflate(
                R.layout.circular_doc_grid_item, parent, false
            )
        }
        val documentDto: MessageContentDto1 = documentList!![position]
        try {
            val ivAttachment : AppCompatImageView = convertView!!.findViewById<View>(R.id.ivAttachment) as AppCompatImageView
            val tvAttachment : TextView = convertView.findViewById<View>(R.id.tvAttachment) as TextView

            var str = ProjectUtils.getCorrectedString(documentDto.name)
            // An empty name leaves the cell untouched, so a recycled view keeps what it last
            // showed.
            if (!str.equals("", ignoreCase = true)) {
                // Only the part after the last "/" is kept. For example, "docs/files/report.pdf"
                // becomes "report.pdf", and a name with no slash stays whole because lastIndexOf
                // returns -1.
                str = str.substring(str.lastIndexOf("/")+1)
                tvAttachment.text = str
                ivAttachment.setImageResource(ProjectUtils.showDocIcon(str))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }
}
