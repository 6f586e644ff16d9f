/*
 * Stores the chosen debit-order date: each selection casts the debit-order spinner's item to
 * ParentDto and copies its id into the activity's debitOrderId.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.commonclass.ParentDto

class DebitOrderDateSelectedListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        activity.binding!!.spnDebitOrderDate.selectedItem.let {
            val pDto = it as ParentDto
            // The id is stored as is, not converted to a string as in the bank and location
            // listeners.
            activity.debitOrderId = pDto.id
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
