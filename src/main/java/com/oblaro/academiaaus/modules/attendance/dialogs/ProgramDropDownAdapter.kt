package com.oblaro.academiaaus.modules.attendance.dialogs

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.exam.adapters.ProgramAdapter
import com.oblaro.academiaaus.modules.exam.models.ProgramDto

import java.util.ArrayList

/**
 * Custom adapter for populating Program values into drop down list used in Attendance Course Filter
 * responsible for marking previously selected inner screen value in a different color
 * @property dialog Dialog instance to access necessary values and UI elements
 * @see AttendanceCourseFilterDialog
 */
internal class ProgramDropDownAdapter(private val dialog: AttendanceCourseFilterDialog,
                                      context: Context?,
                                      list: ArrayList<ProgramDto?>?) : ProgramAdapter(context, list) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Unlike the other dropdown adapters, the view here is non-null, so no !! is needed. null
        // is passed instead of convertView, so rows are not reused.
        val view: View = super.getDropDownView(position, null, parent)
        // programId2 is compared with the row position. The matching row is grey and every other
        // row is set white explicitly.
        if (position == dialog.programId2) {
            // mContext must be non-null whenever this list opens.
            view.setBackgroundColor(ContextCompat.getColor(dialog.mContext!!, R.color.colorGreylight))
        } else {
            view.setBackgroundColor(ContextCompat.getColor(dialog.mContext!!, R.color.colorWhite))
        }
        return view
    }
}
