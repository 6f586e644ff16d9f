/*
 * When a debit order date other than the first entry is chosen, stores its ParentDto id as
 * debitOrderId, logs it under the activity's TAG, and has the activity load the bank list.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.utils.ProjectUtils

class DebitOrderDateItemSelectedListener(private val outer: RegistrationAddFeePayerActivity) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        if (position != 0) {
            val selectedSpinner = outer.binding!!.spnDebitOrderDate.selectedItem
            outer.debitOrderId = (selectedSpinner as ParentDto).id
            ProjectUtils.showLog(outer.TAG, "" + outer.debitOrderId)
            // The bank list loads only after a real date is chosen, because position 0 does
            // nothing.
            outer.populateBankListContent()
        }
    } // End of onItemSelected

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
