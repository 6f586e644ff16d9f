/*
 * Builds the spinner rows for FeePlanRuleDto items. Both the closed view and the dropdown come
 * from getCustomView, which reuses a recycled row when given one and otherwise inflates
 * document_type_item, then writes the corrected rule name into tvItem.
 */
package com.oblaro.academiaaus.modules.reregistration.paymentplan.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Models.FeePlanRuleDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Spinner adapter over the rules (instalment schemes) of one fee plan, showing each rule's name.
 */
class FeePlanRuleAdapter(
    private val mContext: Context?,
    private val feePlanRuleList: ArrayList<FeePlanRuleDto>?
) : ArrayAdapter<FeePlanRuleDto>(mContext!!, 0, feePlanRuleList!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false)
        // The text is set on every call, even when it is empty, so a recycled row never keeps the
        // rule name it showed before.
        view.findViewById<TextView>(R.id.tvItem).text =
            ProjectUtils.getCorrectedString(feePlanRuleList!![position].feePlanRuleName)
        return view
    }
}
