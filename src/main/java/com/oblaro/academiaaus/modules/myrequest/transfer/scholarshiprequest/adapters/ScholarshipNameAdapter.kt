/*
 * Turns a list of ScholarshipNameDto into spinner rows. getView and getDropDownView both go
 * through getCustomView, so the closed spinner and its open list look the same. getCustomView
 * reuses a recycled row when one is given, otherwise inflates the shared transfer-item layout, and
 * writes the corrected scholarship name into it. getCount and getItem read the list held here
 * directly.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest.models.ScholarshipNameDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Spinner adapter showing each scholarship's name; the caller puts the "Select" placeholder at
 * index 0. Both constructor arguments must be non-null.
 */
class ScholarshipNameAdapter(
    private val context: Context?,
    val scholarshipNameList: ArrayList<ScholarshipNameDto>?
) : ArrayAdapter<ScholarshipNameDto>(context!!, 0, scholarshipNameList!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getCount(): Int {
        return scholarshipNameList?.size ?: 0
    }

    override fun getItem(position: Int): ScholarshipNameDto {
        return scholarshipNameList!![position]
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var mview = convertView
        if (mview == null)
            mview = LayoutInflater.from(context).inflate(R.layout.program_transfer_fromprogram_items, parent, false)
        val model = scholarshipNameList!![position]

        val tvName = mview!!.findViewById<TextView>(R.id.tvFromProgram)
        val strName = ProjectUtils.getCorrectedString(model.scholarshipName)
        // An empty corrected name leaves the row's text as it was: the layout default on a fresh
        // row, or the previous item's name on a recycled one.
        if (!strName.equals("")) tvName.setText(strName)
        return mview
    }
}
