/*
 * Forms the middle step of the location chain: the country id is fixed when the listener is built,
 * and each real region choice stores the region id and loads the cities for that country and
 * region pair.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.commonclass.ParentDto

/**
 * cId is captured at construction and is not read again from activity.cId, so the cities always
 * load for the country this listener was built with.
 */
class CountryRegionSelectedListener(private val activity: AddFeePayerActivity, private val cId: String ) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        activity.binding!!.spnRegion.selectedItem.let {
            val pDto = it as ParentDto
            // "Select" is the placeholder entry and clears the city
            if (!pDto.value.equals("Select", ignoreCase = true)) {
                activity.cRegionId = pDto.id.toString()
                activity.populateCountryRegionCity(cId,activity.cRegionId)
            } else {
                activity.currentCity = ""
                activity.currentCityId = 0
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
