/*
 * Saves the id of the ProfileDto chosen in the title spinner as the activity's titleId.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.ProfileDto

class TitleItemSelectedListener(private val outer: RegistrationAddFeePayerActivity) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // There is no position or placeholder check, so every selection overwrites titleId,
        // position 0 included.
        val selectedSpinner = outer.binding!!.spnTitle.selectedItem
        outer.titleId = (selectedSpinner as ProfileDto).id
    } // End of onItemSelected

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
