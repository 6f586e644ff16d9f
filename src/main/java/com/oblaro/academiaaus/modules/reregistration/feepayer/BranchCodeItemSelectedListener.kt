/*
 * Copies the id of the ParentDto chosen in the branch code spinner into the activity's branchCode,
 * as a string.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.commonclass.ParentDto

class BranchCodeItemSelectedListener(private val outer: RegistrationAddFeePayerActivity) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // There is no position check, so every selection overwrites branchCode, including the
        // first entry.
        val selectedSpinner = outer.binding!!.spnBranchCode.selectedItem
        outer.branchCode = (selectedSpinner as ParentDto).id.toString()

    } // End of onItemSelected

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
