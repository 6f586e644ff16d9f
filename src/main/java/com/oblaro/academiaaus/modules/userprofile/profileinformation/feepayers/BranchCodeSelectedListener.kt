/*
 * Records the chosen branch: each selection casts the branch-code spinner's item to ParentDto and
 * stores its id as text in the activity's branchCode.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.commonclass.ParentDto

class BranchCodeSelectedListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        // Unlike the bank listener, nothing further is loaded here.
        activity.binding!!.spnBranchCode.selectedItem.let {
            val pDto = it as ParentDto
            activity.branchCode = pDto.id.toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
