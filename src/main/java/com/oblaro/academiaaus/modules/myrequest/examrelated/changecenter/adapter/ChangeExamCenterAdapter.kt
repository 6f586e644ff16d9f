/*
 * Supplies rows for a list or spinner of exam center choices, each showing the entry's value text.
 * getView and getDropDownView both delegate to getCustomView, so the closed view and the drop-down
 * rows look the same. Count and items come straight from the list passed in.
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
 * The context and list are force-unwrapped for ArrayAdapter, so a null for either throws here.
 */
class ChangeExamCenterAdapter(
    private val context: Context?,
    private val assessmentSchemeList: ArrayList<ChangeExamCenterDto>?
) : ArrayAdapter<ChangeExamCenterDto>(context!!, 0, assessmentSchemeList!!) {

    fun getContext_(): Context? {
        return context
    }

    override fun getCount(): Int {
        return assessmentSchemeList?.size ?: 0
    }

    override fun getItem(position: Int): ChangeExamCenterDto {
        return assessmentSchemeList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * A non-null convertView is reused instead of inflated. An empty corrected value leaves the
     * label as it was, which may be a recycled row's old text.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.program_transfer_fromprogram_items, parent, false)

        val assessmentScheme: ChangeExamCenterDto = assessmentSchemeList!![position]
        val tvFromProgram = view.findViewById<TextView>(R.id.tvFromProgram)

        var serviceString = ProjectUtils.getCorrectedString(assessmentScheme.value)
        if (!serviceString.equals("", ignoreCase = true)) {
            tvFromProgram.text = serviceString
        }
        return view
    }
}
