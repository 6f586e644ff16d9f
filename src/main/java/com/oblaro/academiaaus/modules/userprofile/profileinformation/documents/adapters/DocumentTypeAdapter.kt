/*
 * Feeds a spinner from a list of document types, using the same inflated row for the closed
 * spinner and its drop-down. getView and getDropDownView both delegate to getCustomView, which
 * reuses a recycled row when one is given. Each row's label is the type's value after
 * ProjectUtils.getCorrectedString.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.models.DocumentTypeDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Both constructor arguments are forced non-null with !!, so a null context or list throws here
 * even though the properties are declared nullable.
 */
class DocumentTypeAdapter(
    val mContext: Context?,
    val documentTypeList: ArrayList<DocumentTypeDto>?
) : ArrayAdapter<DocumentTypeDto>(mContext!!, 0, documentTypeList!!) {

    override fun getCount(): Int {
        // A null list counts as zero rows.
        return documentTypeList?.size ?: 0
    }

    override fun getItem(position: Int): DocumentTypeDto {
        return documentTypeList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var listItem = convertView
        if (listItem == null) {
            listItem = LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false)
        }

        val selectedItem = documentTypeList!![position]

        val tvItem = listItem!!.findViewById<TextView>(R.id.tvItem)
        val item = ProjectUtils.getCorrectedString(selectedItem.value)
        // An empty corrected value leaves tvItem as it was, so a reused row keeps the text it last
        // showed.
        if (!item.equals("", ignoreCase = true)) {
            tvItem.text = item
        }

        return listItem
    }
}
