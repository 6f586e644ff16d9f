/*
 * Supplies rows for a list or spinner of expected exam centers, showing each entry's code rather
 * than its value. getView and getDropDownView share getCustomView, so both modes render alike.
 * Count and items are read straight from the list passed in.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter.models.ChangeExamCenterDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * The context and list are force-unwrapped for ArrayAdapter, so a null for either throws at
 * construction.
 */
class ExpectedExamCenterAdapter(
    private val context: Context?,
    private val expectedExamCenterList: ArrayList<ChangeExamCenterDto>?
) : ArrayAdapter<ChangeExamCenterDto>(context!!, 0, expectedExamCenterList!!) {

    fun getContext_(): Context? {
        return context
    }

    override fun getCount(): Int {
        return expectedExamCenterList?.size ?: 0
    }

    override fun getItem(position: Int): ChangeExamCenterDto {
        return expectedExamCenterList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * A non-null convertView is reused instead of inflated. When the corrected code is empty the
     * label is not set, so a recycled row keeps its previous text.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.program_transfer_fromprogram_items, parent, false)

        val assessmentScheme: ChangeExamCenterDto = expectedExamCenterList!![position]
        val tvFromProgram = view.findViewById<TextView>(R.id.tvFromProgram)

        var serviceString = ProjectUtils.getCorrectedString(assessmentScheme.code)
        if (!serviceString.equals("", ignoreCase = true)) {
            tvFromProgram.text = serviceString
        }
        return view
    }
}
