/*
 * Read-only list of a request's voluntary documents. It fills the shared document-row layout with
 * each document's label and, unlike the mandatory view, leaves the ll1 section as the layout
 * defines it.
 */
package com.oblaro.academiaaus.modules.myrequest.others.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.others.models.RequestDocumentsDto
import com.oblaro.academiaaus.utils.ProjectUtils

class ViewVoluntaryDocumentsAdapter  (val mContext: Context?, val documentsList:ArrayList<RequestDocumentsDto>?) :
    ArrayAdapter<RequestDocumentsDto>(mContext!!, 0, documentsList!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated only when no recycled view is offered. Otherwise the existing row
        // is reused, and only its label may be rewritten.
        var listItem = convertView
        if (listItem == null)
            listItem = LayoutInflater.from(mContext).inflate(R.layout.myrequest_document_items, parent, false)
        val currentDto = documentsList!![position]
        val tvItem = listItem!!.findViewById<TextView>(R.id.tvItem)
        val field = ProjectUtils.getCorrectedString(currentDto.value)
        if (!field.equals("", ignoreCase = true))
            tvItem.text = field

        return listItem
    }

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }
}
