/*
 * Spinner adapter over a caller-owned list of ChangeExamDateDto. getView and getDropDownView both
 * go through getCustomView, which reuses or inflates one row layout and writes the item's
 * corrected value into tvFromProgram.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.models.ChangeExamDateDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Supplies the choices of the exam-date screen's seven spinners. The selected view and the
 * dropdown rows share one layout, and each row shows the item's value.
 */
class ChangeExamDateAdapter(
    private val context: Context?,
    private val list: ArrayList<ChangeExamDateDto>?
) : ArrayAdapter<ChangeExamDateDto>(context!!, 0, list!!) {

    /**
     * Counts the list field directly. A null list cannot reach here, because the constructor
     * asserts it non-null.
     */
    override fun getCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Overridden to index the same list the count uses, so getItem and getCount always agree.
     */
    override fun getItem(position: Int): ChangeExamDateDto {
        return list!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Uses the program_transfer_fromprogram_items layout; only its tvFromProgram view is
        // filled.
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.program_transfer_fromprogram_items, parent, false)

        val dto: ChangeExamDateDto = list!![position]
        val tvFromProgram = view.findViewById<TextView>(R.id.tvFromProgram)

        // The text is set only when the corrected value is not empty.
        var serviceString = ProjectUtils.getCorrectedString(dto.value)
        if (!serviceString.equals("", ignoreCase = true)) {
            tvFromProgram.text = serviceString
        }
        return view
    }
}
