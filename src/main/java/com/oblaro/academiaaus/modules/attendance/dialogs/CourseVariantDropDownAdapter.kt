package com.oblaro.academiaaus.modules.attendance.dialogs

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.attendance.adapters.AttendanceCourseVariantAdapter
import com.oblaro.academiaaus.modules.attendance.models.AttendanceCourseVariantDto

import java.util.ArrayList

/**
 * Custom adapter for populating Course variant values into drop down list used in Attendance Course Filter
 * responsible for marking previously selected inner screen value in a different color
 * @property dialog Dialog instance to access necessary values and UI elements
 * @see AttendanceCourseFilterDialog
 */
internal class CourseVariantDropDownAdapter(
    private val dialog: AttendanceCourseFilterDialog,
    context: Context,
    list: ArrayList<AttendanceCourseVariantDto>
) :
    AttendanceCourseVariantAdapter(context, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // null is passed instead of convertView, so rows are never reused from here and each row
        // takes only the color set below.
        val view = super.getDropDownView(position, null, parent)
        // courseVariantId2 is compared with the row position, not a variant ID. The matching row
        // is grey and every other row is set white explicitly.
        if (position == dialog.courseVariantId2) {
            // mContext must be non-null whenever this list opens.
            view!!.setBackgroundColor(ContextCompat.getColor(dialog.mContext!!, R.color.colorGreylight))
        } else {
            view!!.setBackgroundColor(ContextCompat.getColor(dialog.mContext!!, R.color.colorWhite))
        }
        return view
    }
}
