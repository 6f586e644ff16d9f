/*
 * Copies the chosen city's id into the activity's address DTO unless the picked row is the
 * "Select" placeholder.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.commonclass.ParentDto

class CitySelectedListener(addressDetailsActivity: AddressDetailsActivity) :
        AdapterView.OnItemSelectedListener {
    private val addressDetailsActivity: AddressDetailsActivity

    init {
        this.addressDetailsActivity = addressDetailsActivity
    }

    override fun onItemSelected(
            adapterView: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
    ) {
        // Uses the spinner's selected item rather than the position, so the city adapter must hold
        // ParentDto items or the cast fails.
        val dto: ParentDto = addressDetailsActivity.binding!!.spnCity.selectedItem as ParentDto
        // Choosing "Select", in any case, keeps the cityId stored earlier instead of clearing it.
        if (!dto.value.equals(
                        "Select",
                        ignoreCase = true
                )
        ) {
            addressDetailsActivity.addressDetailsDto!!.cityId = dto.id
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
