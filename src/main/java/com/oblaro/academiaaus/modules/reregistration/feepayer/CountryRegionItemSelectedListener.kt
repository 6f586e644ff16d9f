/*
 * Handles the region spinner for the country id given at construction. A real region becomes
 * cRegionId and triggers loading of its cities. The "Select" placeholder instead resets
 * currentCity and currentCityId.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.commonclass.ParentDto

import kotlin.text.equals

class CountryRegionItemSelectedListener(private val outer: RegistrationAddFeePayerActivity,
                                        private val cId: String) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val selectedSpinner = outer.binding!!.spnRegion.selectedItem
        val selectedItem = selectedSpinner as ParentDto

        if (!selectedItem.value.equals("Select", ignoreCase = true)) {
            outer.cRegionId = selectedItem.id.toString()
            // The cId passed in at construction is used here, not the activity's current cId, so
            // this listener stays bound to the country it was built for.
            outer.populateCountryRegionCity(cId, outer.cRegionId)

        } else {
            outer.currentCity = ""
            outer.currentCityId = 0
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
