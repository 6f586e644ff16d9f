package com.oblaro.academiaaus.modules.attendance.dialogs

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.modules.exam.models.ProgramDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Implements OnItemSelectedListener interface to handle the drop down selection event in
 * Attendance Course filter for Program screen value
 * @property dialog Dialog instance to access necessary values and UI elements
 * @see AttendanceCourseFilterDialog
 */
internal class ProgramSelectionListener(private val dialog: AttendanceCourseFilterDialog) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        //fetch the program value corresponding to the selected program position value
        val item = dialog.binding!!.spnProgram.selectedItem as ProgramDto
        dialog.programId = item.programId.toString() // program value ID

        //picking program name
        val program = item.programName
        // The program ID and name are stored before the reload, so the filter reflects the new
        // program at once.
        dialog.attendance_dto.programId = dialog.programId
        dialog.attendance_dto.programName = program

        //limiting user action until new set of drop down values loaded
        ProjectUtils.enableButton(dialog.binding!!.btnApply, false)

        //once Program dropdown selection is done next batch values need to be loaded based on the selection.
        dialog.populateBatchContents(dialog.programId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
