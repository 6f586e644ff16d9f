/*
 * Handles a province or region choice. A real choice stores the region id on the activity and in
 * its DTO, then loads that region's cities for the country id given at construction. The "Select"
 * placeholder removes the city spinner's adapter.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.commonclass.ParentDto

class CountryRegionSelectedListener(addressDetailsActivity: AddressDetailsActivity,cId:String) :
    AdapterView.OnItemSelectedListener {
    private val addressDetailsActivity: AddressDetailsActivity
    /**
     * Fixed when the listener is created, so it does not follow later changes of country.
     */
    private val cId:String

    init {
        this.addressDetailsActivity = addressDetailsActivity
        this.cId = cId
    }

    override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
    ) {
        val dto: ParentDto = addressDetailsActivity.binding!!.spnProvince.selectedItem as ParentDto
        if (!dto.value.equals(
                        "Select",
                        ignoreCase = true
                )
        ) {
            addressDetailsActivity.cRegionId = dto.id.toString()
            addressDetailsActivity.addressDetailsDto!!.countryRegionId = addressDetailsActivity.cRegionId.toInt()
            addressDetailsActivity.populateCountryRegionCity(cId,addressDetailsActivity.cRegionId)
        } else {
            // Dropping the adapter clears the cities of an earlier region; the DTO's cityId is
            // left as it was.
            addressDetailsActivity.binding!!.spnCity.adapter = null
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
