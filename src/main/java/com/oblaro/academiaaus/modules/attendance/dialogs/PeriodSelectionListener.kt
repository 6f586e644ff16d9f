package com.oblaro.academiaaus.modules.attendance.dialogs

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.modules.exam.models.PeriodDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Implements OnItemSelectedListener interface to handle the drop down selection event in
 * Attendance Course filter for Period screen value
 * @property dialog Dialog instance to access necessary values and UI elements
 * @property batchId Selected batch value ID
 * @see AttendanceCourseFilterDialog
 */
internal class PeriodSelectionListener(private val dialog: AttendanceCourseFilterDialog, private val batchId: String) :
    AdapterView.OnItemSelectedListener {

    /**
     * batchId is fixed when this listener is built, so a new batch needs a new listener.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        //fetch the period value corresponding to the selected period position value
        val item = dialog.binding!!.spnPeriod.selectedItem as PeriodDto
        dialog.periodId = item.periodId.toString() //get the selected Period ID
        val period = item.periodName //get the selected Period Name
        dialog.attendance_dto.periodId = dialog.periodId
        dialog.attendance_dto.period = period

        //limiting user action until new set of drop down values loaded
        ProjectUtils.enableButton(dialog.binding!!.btnApply, false)

        //once period dropdown selection is done, next the courseList values need to be loaded based
        //on the input param values.
        dialog.populateCourseListContents(dialog.programId, batchId, dialog.periodId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
