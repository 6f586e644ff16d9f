/*
 * Reacts to a choice in the batch spinner of AddStudentTransferActivity. It stores the chosen
 * batch id on the activity and asks it to load seat types for that batch. It also empties any
 * seat-type list left from an earlier batch, so the seat-type spinner goes back to its first
 * entry.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.studenttransfer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.utils.ProjectUtils

class BatchItemSelectedListener constructor(private var activity: AddStudentTransferActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)

        val dto: ParentDto = activity.batchList!![position]
        activity.batchId = dto.id
        // The entry at index 0 still sets batchId but loads no seat types.
        if (position != 0)
            activity.populateSeatType("" + activity.batchId)

        // A new batch invalidates the seat type chosen for the previous one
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
