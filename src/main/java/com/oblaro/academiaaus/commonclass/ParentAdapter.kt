/*
 * Backs a Spinner with ParentDto choices, sending both the closed view and the drop-down rows
 * through one private method on one shared row layout. getItem, getCount and the rows all index
 * the list given to the constructor, so position n of the spinner is list[n]. Both constructor
 * arguments must be non-null, since !! throws NullPointerException on null.
 */
package com.oblaro.academiaaus.commonclass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiaaus.R

/**
 * Drop-down of ParentDto choices showing each one's value; getItem gives the ParentDto back, so
 * callers read spinner.selectedItem as ParentDto. Open: a screen may restyle the drop-down rows
 * by overriding getDropDownView.
 */
open class ParentAdapter(
    private val mContext: Context?,
    private val list: ArrayList<ParentDto>?
) : ArrayAdapter<ParentDto>(mContext!!, 0, list!!) {

    override fun getCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Gives back the very object stored at that position; a position outside 0 until getCount()
     * throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): ParentDto {
        return list!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Because this method is private, a subclass that overrides getDropDownView must build its own
     * rows rather than call it.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.program_transfer_fromprogram_items, parent, false)
        // A null value leaves the row blank, because TextView shows null text as empty.
        view.findViewById<TextView>(R.id.tvFromProgram).text = list!![position].value
        return view
    }
}
