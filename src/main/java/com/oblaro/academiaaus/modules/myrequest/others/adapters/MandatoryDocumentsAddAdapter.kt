/*
 * Shows the required documents for a request. Each row gives the document's label and then either
 * an add icon or, when isShowDocName is set, the attached file's name and type icon. The adapter
 * never changes the list itself: a cancel tap is handed, with the row position and item, to the
 * RemoveItem listener, which is left to alter the list and refresh.
 */
package com.oblaro.academiaaus.modules.myrequest.others.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.others.models.MandatoryDocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils

class MandatoryDocumentsAddAdapter ( val mContext: Context?, val documentsList:ArrayList<MandatoryDocumentDto>?, var cancelItem: RemoveItem) :
    ArrayAdapter<MandatoryDocumentDto>(mContext!!, 0, documentsList!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItem = convertView
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.mandatory_doc_items, parent, false)
        val currentDto = documentsList!![position]
        val tvItem = listItem!!.findViewById<TextView>(R.id.tvItem)
        val field = ProjectUtils.getCorrectedString(currentDto.value)
        if (!field.equals("", ignoreCase = true))
            tvItem.text = field
        val llAttachment = listItem.findViewById<LinearLayout>(R.id.llAttachment)
        val ivType: AppCompatImageView = listItem.findViewById(R.id.ivAttachment)
        val ivCancel: AppCompatImageView = listItem.findViewById(R.id.ivCancel)
        val ivAdd: AppCompatImageView = listItem.findViewById(R.id.ivAdd)
        val tvAttachment = listItem.findViewById<TextView>(R.id.tvAttachment)
        // Both visibilities are set on every call, so a recycled row cannot keep the add or
        // attachment state of the item it showed before.
        if (currentDto.isShowDocName) {
            ivAdd.visibility = View.GONE
            llAttachment.visibility = View.VISIBLE
        } else {
            ivAdd.visibility = View.VISIBLE
            llAttachment.visibility = View.GONE
        }
        var docName = currentDto.path
        // Only a non-empty path gets a file name, type icon and cancel handler. The name is the
        // text after the last slash, so "scan/id.jpg" becomes "id.jpg".
        if (!docName.equals("", ignoreCase = true)) {
            docName = docName.substring(docName.lastIndexOf("/")+1)
            tvAttachment.text = docName
            ivType.setImageResource(ProjectUtils.showDocIcon(docName))

            ivCancel.setOnClickListener {
                cancelItem.onClickRemove(position, currentDto)
            }
        }


        return listItem
    }

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    /**
     * Implemented by the hosting screen to handle a cancel tap. It receives the position and the
     * item shown at that position when the row was drawn.
     */
    interface RemoveItem {
        fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?)
    }
}
