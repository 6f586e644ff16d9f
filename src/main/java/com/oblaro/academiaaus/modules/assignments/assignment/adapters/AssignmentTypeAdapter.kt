/*
 * Feeds assignment types to a spinner-style ArrayAdapter. getView and getDropDownView both go
 * through getCustomView, so the closed spinner and its drop-down rows use the same
 * document_type_item layout and show each type's value. The superclass gets resource 0 because the
 * views are inflated here. The context and list are force-unwrapped when the adapter is built, so
 * neither may be null.
 */
package com.oblaro.academiaaus.modules.assignments.assignment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentTypeDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.ArrayList

open class AssignmentTypeAdapter (val mContext: Context?, val assignmentTypeList: ArrayList<AssignmentTypeDto>?) :
    ArrayAdapter<AssignmentTypeDto>(mContext!!, 0, assignmentTypeList!!) {

    override fun getCount(): Int {
        // The count comes from this adapter's own list, the same one getCustomView indexes.
        return assignmentTypeList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // A recycled convertView is reused, so only its text is set again and no new inflate
        // happens.
        val view = convertView ?: LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false)
        val assignmentTypeDto = assignmentTypeList!![position]
        val tvSession = view!!.findViewById<TextView>(R.id.tvItem)
        // The displayed text is the type's value after ProjectUtils.getCorrectedString; an empty
        // result leaves tvItem without new text.
        val sessionName = ProjectUtils.getCorrectedString(assignmentTypeDto.value)
        if (!sessionName.equals("", ignoreCase = true)) {
            tvSession.setText(sessionName)
        }
        return view
    }
}
