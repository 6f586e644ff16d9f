/*
 * Builds the spinner rows for FeedbackDto items. Both the closed view and the dropdown come from
 * getCustomView, which reuses a recycled row when given one and otherwise inflates
 * document_type_item, then writes the corrected feedback name into tvItem.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.reregistration.mainscreen.Models.FeedbackDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Spinner adapter over the reasons for not returning, showing each reason's name.
 */
open class FeedbackAdapter(
    private val mContext: Context?,
    private val feedbackList: ArrayList<FeedbackDto>?
) : ArrayAdapter<FeedbackDto>(mContext!!, 0, feedbackList!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false)
        // The text is written on every call, even when it is empty, so a recycled row always shows
        // its own item and never the one it held before.
        view.findViewById<TextView>(R.id.tvItem).text =
            ProjectUtils.getCorrectedString(feedbackList!![position].feedbackName)
        return view
    }
}
