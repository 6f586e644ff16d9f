/*
 * Supplies from and to course choices to an adapter view such as a spinner. getView and
 * getDropDownView both delegate to getCustomView, which fills the shared program-transfer row
 * layout with each course's corrected value. Count and items come straight from fromToCourseList.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.coursetransfer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.transfer.coursetransfer.models.FromToCourseDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Construction fails with NullPointerException if the context or the course list is null, because
 * both are forced with !! when passed to ArrayAdapter.
 */
class FromToCourseAdapter(
    private val context: Context?,
    val fromToCourseList: ArrayList<FromToCourseDto>?
) :
    ArrayAdapter<FromToCourseDto>(context!!, 0, fromToCourseList!!) {

    val context_: Context?
        get() {
            return context
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getCount(): Int {
        return fromToCourseList?.size ?: 0
    }

    /**
     * Indexes the list directly, so a position outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): FromToCourseDto {
        return fromToCourseList!![position]
    }

    /**
     * Inflates a new row only when there is no view to recycle. The course text is set only when
     * the corrected value is non-empty; otherwise the reused view keeps its earlier text.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var mview = convertView
        if (mview == null)
            mview = LayoutInflater.from(context).inflate(R.layout.program_transfer_fromprogram_items, parent, false)
        val model = fromToCourseList!!.get(position)

        val tvFromProgramtxt = mview!!.findViewById<TextView>(R.id.tvFromProgram)
        var strFromCourseName = ProjectUtils.getCorrectedString(model.value)
        if (!strFromCourseName.equals("")) tvFromProgramtxt.setText(strFromCourseName)
        return mview
    }
}
