/*
 * Spinner adapter over a list of RequestTypeDto. The closed view and the drop-down rows share
 * getCustomView, which reuses or inflates document_type_item and fills tvItem with the entry's
 * corrected value.
 */
package com.oblaro.academiaaus.modules.myrequest.filter.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.filter.models.RequestTypeDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.ArrayList

/**
 * Spinner adapter of the request filter, showing each entry's value. Open, so the filter dialog
 * can highlight the preselected drop-down row. Both arguments must be non-null.
 */
open class RequestTypeAdapter(val mContext: Context?, val requestTypeList: ArrayList<RequestTypeDto>?) :
    ArrayAdapter<RequestTypeDto>(mContext!!, 0, requestTypeList!!) {

    /**
     * The list is a val asserted non-null at construction, so this always returns its real size.
     */
    override fun getCount(): Int {
        return requestTypeList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    /**
     * Returns View? but always returns a view, which the two callers assert with !!.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view = convertView ?: LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false)
        val dto = requestTypeList!![position]
        val tvItem = view!!.findViewById<TextView>(R.id.tvItem)
        val value = ProjectUtils.getCorrectedString(dto.value)
        // When the corrected value is empty, tvItem is left as it was.
        if (!value.equals("", ignoreCase = true)) {
            tvItem.setText(value)
        }
        return view
    }
}
