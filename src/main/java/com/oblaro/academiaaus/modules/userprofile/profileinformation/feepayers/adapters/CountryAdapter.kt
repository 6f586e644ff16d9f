/*
 * Feeds CountryDto rows to a spinner, drawing both the closed selection and every drop-down row
 * with the same inflated layout, whose single text view shows the country name. Both view
 * callbacks go through one private builder, so a change to the row look affects both places.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Spinner adapter over countries, showing each country's name.
 */
class CountryAdapter(
    val mContext: Context?,
    val countryList: ArrayList<CountryDto>?
) : ArrayAdapter<CountryDto>(mContext!!, 0, countryList!!) {

    override fun getCount(): Int {
        return countryList?.size ?: 0
    }

    override fun getItem(position: Int): CountryDto {
        return countryList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Reuses convertView when the spinner hands one back and inflates a new row otherwise. The
     * resource id 0 given to ArrayAdapter is never used, because this builder supplies every row.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val listItem = convertView
            ?: LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false)
        val tvItem = listItem.findViewById<TextView>(R.id.tvItem)
        tvItem.text = ProjectUtils.getCorrectedString(countryList!![position].countryName)
        return listItem
    }
}
