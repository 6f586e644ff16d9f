/*
 * Records on AddStudentTransferActivity the id of the seat type picked in its spinner, after
 * hiding the keyboard.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.studenttransfer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.utils.ProjectUtils

class SeatTypeItemSelectedListener constructor(private var activity: AddStudentTransferActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)

        // seatTypeList is read by the spinner position, so it must be non-null and in the same
        // order as the spinner's adapter.
        val dto: ParentDto = activity.seatTypeList!![position]
        activity.seatTypeId = dto.id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
