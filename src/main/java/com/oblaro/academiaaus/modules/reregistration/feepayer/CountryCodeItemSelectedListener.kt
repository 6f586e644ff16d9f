/*
 * Handles the country spinner. Unless the chosen CountryDto is the "Select" placeholder, it
 * records that country's id as cId and has the activity load the country's regions.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.CountryDto

import kotlin.text.equals

class CountryCodeItemSelectedListener(private val outer: RegistrationAddFeePayerActivity) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val selectedSpinner = outer.binding!!.spnCountry.selectedItem
        val selectedItem = selectedSpinner as CountryDto
        // The placeholder is matched by countryName, ignoring case, and choosing it leaves cId at
        // its previous value.
        if (!selectedItem.countryName.equals("Select", ignoreCase = true)) {
            outer.cId = selectedItem.id.toString()
            outer.populateCountryRegion(outer.cId)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
} // End of class
