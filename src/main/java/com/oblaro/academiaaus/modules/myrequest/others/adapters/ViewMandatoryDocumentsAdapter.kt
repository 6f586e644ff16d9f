/*
 * Read-only list of a request's mandatory documents that shows only each document's label in the
 * shared document-row layout.
 */
package com.oblaro.academiaaus.modules.myrequest.others.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.others.models.RequestDocumentsDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Context and list are asserted non-null for the ArrayAdapter constructor, so null for either
 * throws at construction.
 */
class ViewMandatoryDocumentsAdapter(val mContext: Context?, val documentsList:ArrayList<RequestDocumentsDto>?) :
    ArrayAdapter<RequestDocumentsDto>(mContext!!, 0, documentsList!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItem = convertView
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.myrequest_document_items, parent, false)
        val currentDto = documentsList!![position]
        val ll1 = listItem!!.findViewById<LinearLayout>(R.id.ll1)
        // INVISIBLE hides the ll1 section but keeps the space it takes in the row, and it is set
        // on every call, including for recycled rows.
        ll1.visibility= View.INVISIBLE
        val tvItem = listItem.findViewById<TextView>(R.id.tvItem)
        val field = ProjectUtils.getCorrectedString(currentDto.value)
        if (!field.equals("", ignoreCase = true))
            tvItem.text = field
        return listItem
    }

    /**
     * Counts the list passed in, so entries added to or removed from it appear after the next
     * refresh.
     */
    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }
}
