/*
 * Handles an address-type spinner choice by storing the type's id on AddressDetailsActivity and in
 * its DTO, then asking the activity to change data for that type and repopulate countries. It also
 * sets isAddressTypeTap, so that the next CountrySelectedListener selection leaves the phone and
 * mobile code spinners unchanged.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Models.AddressType_Dto
import com.oblaro.academiaaus.utils.ProjectUtils

class AddressTypeSelectedListener(addressDetailsActivity: AddressDetailsActivity) :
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
        // hide keyboard
        ProjectUtils.hideKeyboard(addressDetailsActivity)

        // The spinner position indexes addressTypeList directly, so the spinner items must follow
        // that list's order.
        val dto: AddressType_Dto = addressDetailsActivity.addressTypeList!![position]
        addressDetailsActivity.addressTypeId = dto.id.toString()
        // The id is kept as a String on the activity and parsed back to Int for the DTO.
        addressDetailsActivity.addressDetailsDto!!.addressTypeId = addressDetailsActivity.addressTypeId.toInt()
        addressDetailsActivity.isAddressTypeTap = true
        addressDetailsActivity.changeData(addressDetailsActivity.addressTypeId)

        addressDetailsActivity.populateCountry()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
