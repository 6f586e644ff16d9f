/*
 * Turns a list of NoticeTermDto into spinner rows. getView and getDropDownView both go through
 * getCustomView, so the closed spinner and its open list match. getCustomView reuses a recycled
 * row when one is given, otherwise inflates the shared transfer-item layout, and writes the
 * corrected value of the term into it. getCount and getItem read the list held here directly.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.models.NoticeTermDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Spinner adapter showing each notice term's name (its printName); the caller puts the "Select"
 * placeholder at index 0. Both constructor arguments must be non-null.
 */
class NoticeTermAdapter(
    private val context: Context?,
    val noticeTermList: ArrayList<NoticeTermDto>?
) : ArrayAdapter<NoticeTermDto>(context!!, 0, noticeTermList!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getCount(): Int {
        return noticeTermList?.size ?: 0
    }

    override fun getItem(position: Int): NoticeTermDto {
        return noticeTermList!![position]
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var mview = convertView
        if (mview == null)
            mview = LayoutInflater.from(context).inflate(R.layout.program_transfer_fromprogram_items, parent, false)
        val model = noticeTermList!![position]

        val tvTerm = mview!!.findViewById<TextView>(R.id.tvFromProgram)
        val strTerm = ProjectUtils.getCorrectedString(model.value)
        // An empty corrected value leaves the row's text unchanged: the layout default on a fresh
        // row, or the previous term's text on a recycled one.
        if (!strTerm.equals("")) tvTerm.setText(strTerm)
        return mview
    }
}
