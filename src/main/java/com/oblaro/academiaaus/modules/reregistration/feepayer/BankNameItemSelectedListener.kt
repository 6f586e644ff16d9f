/*
 * Reacts to bank spinner picks in RegistrationAddFeePayerActivity by storing the chosen ParentDto
 * id as bankId and having the activity load that bank's branch codes.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.commonclass.ParentDto

class BankNameItemSelectedListener(private val outer: RegistrationAddFeePayerActivity) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Position 0 is skipped, so choosing the first entry neither changes bankId nor reloads
        // branches.
        if (position != 0) {
            val selectedSpinner = outer.binding!!.spnBankName.selectedItem
            outer.bankId = (selectedSpinner as ParentDto).id.toString()

            outer.populateBranchCodeContent(outer.bankId)
        }
    } // End of onItemSelected

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
