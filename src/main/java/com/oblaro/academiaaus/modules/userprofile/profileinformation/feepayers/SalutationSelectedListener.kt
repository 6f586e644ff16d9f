/*
 * Stores the chosen title: each selection on the title spinner casts the item to ProfileDto and
 * copies its id into the activity's titleId.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.ProfileDto

class SalutationSelectedListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        activity.binding!!.spnTitle.selectedItem.let {
            // Items must be ProfileDto, not ParentDto.
            val profileDto = it as ProfileDto
            activity.titleId = profileDto.id
        }
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
