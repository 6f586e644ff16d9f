package com.oblaro.academiaaus.modules.attendance.dialogs

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.modules.exam.models.BatchDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Implements OnItemSelectedListener interface to handle the drop down selection event in
 * Attendance Course filter for Batch screen value
 * @property dialog Dialog instance to access necessary values and UI elements
 * @see AttendanceCourseFilterDialog
 */
internal class BatchSelectionListener(private val dialog: AttendanceCourseFilterDialog) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The item comes from the spinner's current selection, not from position. A non-BatchDto
        // item makes the cast throw.
        val item = dialog.binding!!.spnBatch.selectedItem as BatchDto
        dialog.batchId = item.batchId.toString() // batch value ID

        //picking batch name
        val batch = item.batchName
        dialog.attendance_dto.batchId = dialog.batchId
        dialog.attendance_dto.batch = batch
        // A new batch means a new period list, so the earlier period is cleared to "0" until a
        // period is picked again.
        dialog.attendance_dto.periodId = "0"

        //limiting user action until new set of drop down values loaded
        ProjectUtils.enableButton(dialog.binding!!.btnApply, false)

        //once Batch dropdown selection is done next period values need to be loaded based on the selection.
        dialog.populatePeriodContents(dialog.batchId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
