package com.oblaro.academiaaus.modules.attendance.dialogs

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.modules.attendance.models.AttendanceCourseVariantDto

/**
 * Implements OnItemSelectedListener interface to handle the drop down selection event in
 * Attendance Course filter for CourseVariant screen value
 * @property dialog To handle for setting selected filter values in Attendance course filter variable
 * @see AttendanceCourseFilterDialog
 */
internal class CourseVariantSelectionListener(private val dialog: AttendanceCourseFilterDialog) :
    AdapterView.OnItemSelectedListener {
    /**
     * Course variant is the last dropdown in the chain. Nothing is reloaded here and Apply is not
     * disabled.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = dialog.binding!!.spnCourseVariant.selectedItem as AttendanceCourseVariantDto
        // The ID is stored as text, in the same form as the other filter IDs.
        dialog.courseVariantId = item.id.toString() //get the selected courseVariant ID
        val courseVariant = item.courseVariantCode
        dialog.attendance_dto.courseVariant = courseVariant
        dialog.attendance_dto.courseVariantId = dialog.courseVariantId
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
