/*
 * Renders DataChangedDto entries as spinner rows from the document_type_item layout, and the
 * closed view and the dropdown rows share one path through getCustomView. Only an entry whose
 * corrected value is exactly "Address Detail" or "Select" shows as plain black text. Any other
 * non-empty value is shown as unavailable: grey italic text, disabled and without a click
 * listener. Rows are read straight from dataChangedlist instead of the ArrayAdapter's own item
 * lookup.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.models.DataChangedDto
import com.oblaro.academiaaus.utils.ProjectUtils

class DataChangedAdapter(context: Context?, val dataChangedlist: ArrayList<DataChangedDto>?) :
        ArrayAdapter<DataChangedDto>(context!!, 0, dataChangedlist!!) {
    //--------------------- variable declaration--------------
    private val context: Context? = context

    fun getContext_(): Context? {
        return context
    }

    override fun getCount(): Int {
        // A null list counts as 0 rows, although the constructor's !! already rejects a null list.
        return dataChangedlist?.size ?: 0
    }

    override fun getItem(position: Int): DataChangedDto {
        return dataChangedlist!![position]
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Both overrides use the same builder, so the selected view and the dropdown rows look
        // identical.
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return getCustomView(position, convertView, parent)!!
    }

    fun getCustomView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var view = convertView
        if (view == null) {
            // Inflation happens only when no recycled row is passed in; otherwise convertView is
            // reused as is.
            view = LayoutInflater.from(this.context!!)
                .inflate(R.layout.document_type_item, parent, false)
        }
        val dto: DataChangedDto = dataChangedlist!![position]
        val tvItem =
            view!!.findViewById<TextView>(R.id.tvItem)
        val mValue = ProjectUtils.getCorrectedString(dto.value)
        // An empty corrected value leaves the text and styling that a recycled row already had.
        if (!mValue.equals("", ignoreCase = true)) {
            if (mValue == "Address Detail" || mValue == "Select") {
                tvItem.text = mValue
                tvItem.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorBlack
                    )
                )
                tvItem.setTypeface(tvItem.typeface, Typeface.NORMAL)
            } else {
                // For example, a value of "Phone" is shown as "Phone (Not Available)", and the row
                // cannot be picked as a working choice.
                tvItem.text = "$mValue (Not Available)"
                tvItem.isEnabled = false
                tvItem.isClickable = false
                tvItem.setOnClickListener(null)
                tvItem.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorDarkGray
                    )
                )
                tvItem.setTypeface(tvItem.typeface, Typeface.ITALIC)
            }
        }
        return view
    }

}
