/*
 * Ends the location chain: choosing a city casts the city spinner's item to ParentDto and stores
 * its id as text in the activity's cityId.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.commonclass.ParentDto

class CountryRegionCitySelectedListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        activity.binding!!.spnCity.selectedItem.let {
            // Each selection overwrites cityId, with no check of the entry's value.
            val pDto = it as ParentDto
            activity.cityId = pDto.id.toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
