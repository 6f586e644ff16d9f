/*
 * Handles the target-program spinner of AddStudentTransferActivity. It stores the program id and
 * asks the activity to load batches for it, together with the activity's batchEndDate. It then
 * clears both the batch and seat-type lists, so neither spinner keeps a choice that belonged to
 * the previous program.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.studenttransfer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiaaus.utils.ProjectUtils

class ToProgramItemSelectedListener constructor(private var activity: AddStudentTransferActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)

        val dto: FromToProgramDto = activity.toProgramList!![position]
        activity.toProgramId = dto.id
        // Index 0 updates toProgramId without loading any batches.
        if (position != 0)
            activity.populateBatch("" + activity.toProgramId, activity.batchEndDate)

        // A new program invalidates the batch and seat type chosen before
        if (activity.batchList != null) {
            activity.batchList!!.clear()
            activity.binding!!.spnToBatch.setSelection(0)
            activity.batchAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnToBatch, false)
        }

        // Seat types are loaded per batch, and that batch list was just emptied, so the seat types
        // are cleared as well.
        if (activity.seatTypeList != null) {
            activity.seatTypeList!!.clear()
            activity.binding!!.spnToSeatType.setSelection(0)
            activity.seatTypeAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnToSeatType, false)
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
