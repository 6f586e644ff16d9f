/*
 * Backs a Spinner with a list of CountryCodeDto and draws both the closed selection and every
 * drop-down row through one private method on one shared row layout, so the two always show the
 * same text for a position. getItem, getCount and the row views all index the same list given to
 * the constructor. The constructor needs a non-null Context and list, because both are passed on
 * with !!, which throws NullPointerException on null.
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
 * Drop-down of dialling codes. Each row shows the code; the placeholder, which has no code, shows
 * its name ("Select"). getItem gives the CountryCodeDto, whose toString is the code.
 */
class CountryCodeAdapter(
    private val mContext: Context?,
    private val list: ArrayList<CountryCodeDto>?
) : ArrayAdapter<CountryCodeDto>(mContext!!, 0, list!!) {

    override fun getCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Reads the adapter's own list, so a position outside 0 until getCount() throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): CountryCodeDto {
        return list!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * A recycled convertView is reused as is and only its text is rewritten, so every row passed
     * in here must come from the same layout that holds tvFromProgram.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.program_transfer_fromprogram_items, parent, false)
        val dto = list!![position]
        // Example: an isdCode of null or "" shows countryName; any other isdCode, whatever its
        // content, is shown unchanged.
        view.findViewById<TextView>(R.id.tvFromProgram).text =
            if (dto.isdCode.isNullOrEmpty()) dto.countryName else dto.isdCode
        return view
    }
}
