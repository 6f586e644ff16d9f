/*
 * Lets the user tick any number of courses in a checkbox list. courseList supplies the rows and
 * each row's isSelected flag. selectedList is shared with whoever built the adapter and is
 * returned by getSelectedIds; it gains or loses a course each time that course's row is tapped.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.withdrawcourse.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.transfer.withdrawcourse.models.MultiCourseDto
import com.oblaro.academiaaus.utils.ProjectUtils

class MultiCourseAdapter(
    val mContext: Context?,
    val courseList: ArrayList<MultiCourseDto>?,
    val selectedList: ArrayList<MultiCourseDto>?
) :
    ArrayAdapter<MultiCourseDto>(mContext!!, 0, courseList!!) {

    override fun getCount() = if (courseList != null) courseList.size else 0

    /**
     * Returns the very list object the adapter mutates, not a copy, so it also reflects taps made
     * after this call.
     */
    fun getSelectedIds(): ArrayList<MultiCourseDto>? {
        return selectedList;
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var layoutView = convertView
        if (layoutView == null) {
            layoutView = LayoutInflater.from(mContext).inflate(
                R.layout.profile_disablities_items,
                parent, false
            )
        }
        val dto: MultiCourseDto = courseList!![position]
        val chkBox: CheckBox = layoutView!!.findViewById(R.id.checkBox) as CheckBox
        val llCheckbox: LinearLayout = layoutView.findViewById(R.id.llCheckbox)
        val itemName: String = ProjectUtils.getCorrectedString(dto.value)
        if (!itemName.equals("", true)) chkBox.text = itemName

        // The initial tick comes from isSelected, but the tap branch checks membership in
        // selectedList, so the two should agree when the adapter is built.
        chkBox.isChecked = dto.isSelected
        llCheckbox.setOnClickListener {
            // contains and remove rely on MultiCourseDto equality, and set writes back the dto
            // read from this index at bind time.
            if (selectedList!!.contains(courseList.get(position))) {
                chkBox.isChecked = false
                dto.isSelected = false
                courseList.set(position, dto)
                selectedList.remove(courseList.get(position))
            } else {
                chkBox.isChecked = true
                dto.isSelected = true
                courseList.set(position, dto)
                selectedList.add(courseList.get(position))
            }
        }

        return layoutView
    }
}
