/*
 * Starts the country, region and city chain: choosing a real country in the country spinner stores
 * its id as cId on the activity and asks the activity to load that country's regions.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.CountryDto

class CountryCodeSelectedListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        activity.binding!!.spnCountry.selectedItem.let {
            // These items are CountryDto rather than ParentDto, so the placeholder check uses
            // countryName; choosing the placeholder leaves cId and the region list unchanged.
            val rcDto = it as CountryDto
            // "Select" is the placeholder entry and loads no regions
            if (!rcDto.countryName.equals("Select", ignoreCase = true)) {
                activity.cId = rcDto.id.toString()
                activity.populateCountryRegion(activity.cId)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
