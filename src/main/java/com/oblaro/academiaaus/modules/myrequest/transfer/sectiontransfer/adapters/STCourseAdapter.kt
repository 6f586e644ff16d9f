/*
 * Supplies spinner rows for a list of course sections, using one custom view for both the closed
 * spinner and its dropdown. The count and the items come straight from the list given to the
 * constructor, which is the same list passed to ArrayAdapter. Each row shows the entry's code
 * after ProjectUtils.getCorrectedString has processed it.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.models.CourseSectionDto
import com.oblaro.academiaaus.utils.ProjectUtils

class STCourseAdapter constructor(context: Context,
    private val courseSectionList: ArrayList<CourseSectionDto>) :
    ArrayAdapter<CourseSectionDto>(context, 0, courseSectionList){

    override fun getCount(): Int {
        return courseSectionList.size
    }


    override fun getItem(position: Int): CourseSectionDto {
        return courseSectionList[position]
    }

    private val context: Context = context

    fun getContext_(): Context {
        return context
    }

    fun getCourseSectionList(): ArrayList<CourseSectionDto> {
        return courseSectionList
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }


    /**
     * Inflates a new row on every call and ignores convertView; if the corrected code is empty,
     * the TextView keeps whatever text the program_batch_items layout gives it.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.program_batch_items, parent, false)
        val dto = courseSectionList[position]
        val textView = view.findViewById<TextView>(R.id.tvItem)

        val correctedString = ProjectUtils.getCorrectedString(dto.code)
        if (!correctedString.equals("",ignoreCase = true)){
            textView.text = correctedString
        }
        return view
    }
}
