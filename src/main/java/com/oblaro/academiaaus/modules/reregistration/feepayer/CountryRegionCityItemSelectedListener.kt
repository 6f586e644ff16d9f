/*
 * Stores the id of the city chosen in the city spinner as the activity's cityId, ignoring the
 * placeholder entry.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.commonclass.ParentDto

import kotlin.text.equals

class CountryRegionCityItemSelectedListener(private val outer: RegistrationAddFeePayerActivity) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        val selectedSpinner = outer.binding!!.spnCity.selectedItem
        val selectedItem = selectedSpinner as ParentDto

        // The placeholder is recognised by the ParentDto value "Select", ignoring case, and
        // choosing it leaves cityId unchanged.
        if (!selectedItem.value.equals("Select", ignoreCase = true)) {
            outer.cityId = selectedItem.id.toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
