/*
 * Reacts to a choice in the bank spinner of AddFeePayerActivity by storing the chosen bank's id as
 * text in bankId and asking the activity to load that bank's branch codes.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.commonclass.ParentDto

class BankNameSelectedListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // Reads the spinner's current item, not the position argument; that item must be a
        // ParentDto.
        activity.binding!!.spnBankName.selectedItem.let {
            val pDto = it as ParentDto
            activity.bankId = pDto.id.toString()
            activity.populateBranchCodeContent(activity.bankId)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
