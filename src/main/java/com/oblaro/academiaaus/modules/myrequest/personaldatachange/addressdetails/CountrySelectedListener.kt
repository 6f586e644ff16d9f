/*
 * Reacts to a country choice by first clearing the city spinner. It then either stores the country
 * id and loads that country's regions, or, on "Select", clears the province spinner. Unless
 * isAddressTypeTap is set, it also moves the phone and mobile code spinners to the code entry that
 * matches the chosen country. The flag is reset at the end, so it affects only one country
 * selection.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.CountryDto
import com.oblaro.academiaaus.utils.ProjectUtils

class CountrySelectedListener(addressDetailsActivity: AddressDetailsActivity) :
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
        addressDetailsActivity.binding!!.spnCity.adapter = null
        val dto: CountryDto = addressDetailsActivity.binding!!.spnCountry.selectedItem as CountryDto
        // The country spinner position indexes countryCodeList, so both lists must share the same
        // order and length.
        val cc = addressDetailsActivity.countryCodeList!![position]

        // hide keyboard
        ProjectUtils.hideKeyboard(addressDetailsActivity)
        if (!dto.countryName.equals(
                        "Select",
                        ignoreCase = true
                )
        ) {
            addressDetailsActivity.countryId = dto.id.toString()
            addressDetailsActivity.addressDetailsDto!!.countryId = addressDetailsActivity.countryId.toInt()
            addressDetailsActivity.populateCountryRegion(addressDetailsActivity.countryId)
        } else {
            addressDetailsActivity.binding!!.spnProvince.adapter = null
        }
        // The !! throws if the flag was never set. When the flag is true, the code spinners keep
        // their current selection.
        if (!addressDetailsActivity.isAddressTypeTap!!) {
            // The loop finds the last index whose isdCode equals cc's. For example, with codes
            // [+1, +44, +1] and position 0, pIndex ends at 2.
            var pIndex = 0
            for (i in addressDetailsActivity.countryCodeList!!.indices) {
                val ccd = addressDetailsActivity.countryCodeList!![i]
                if (ccd.isdCode == cc.isdCode) {
                    pIndex = i
                }
            }
            addressDetailsActivity.binding!!.spnPhoneNumber.setSelection(
                    pIndex
            )
            addressDetailsActivity.binding!!.spnMobileNumber.setSelection(
                    pIndex
            )
        }
        // The flag is cleared so that later country changes sync the code spinners again.
        addressDetailsActivity.isAddressTypeTap = false
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
