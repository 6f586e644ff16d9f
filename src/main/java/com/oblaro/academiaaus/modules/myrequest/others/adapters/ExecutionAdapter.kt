/*
 * Backs an ArrayAdapter over ExecutionDto items and shows each item's name in a document_type_item
 * row. The closed view and the dropdown list both go through getCustomView, so they look the same.
 * The constructor applies !! to both context and list, so either being null throws at
 * construction.
 */
package com.oblaro.academiaaus.modules.myrequest.others.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.others.models.ExecutionDto

open class ExecutionAdapter(val mContext: Context?, val executionList: ArrayList<ExecutionDto>?) :
    ArrayAdapter<ExecutionDto?>(
        mContext!!,
        0,
        executionList!!
    ) {

    override fun getCount(): Int = executionList?.size ?: 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    /**
     * Reuses convertView when one is given and inflates a row only otherwise. tvItem is still
     * looked up and rewritten on every call.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val layout =
            convertView ?: LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false)

        val tvItem = layout!!.findViewById<TextView>(R.id.tvItem)

        tvItem.text = executionList!![position].name

        return layout
    }

}
