/*
 * Keeps the work telephone field in line with the country code chosen in its spinner. The number
 * already typed is cleared if the chosen ISD code differs from the activity's
 * workTelephoneCountryCode. The entry's digit range is then stored in lengthMaxTW and
 * lengthMiniTW, and input is capped at the maximum.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

import kotlin.text.equals

class CountryCodeWorkTelephoneItemSelectedListener(private val outer: RegistrationAddFeePayerActivity) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // countryCodeList is indexed by the spinner position, so the list and the spinner items
        // must stay in the same order.
        if (outer.countryCodeList!![position].isdCode != outer.workTelephoneCountryCode)
            outer.binding!!.etWorkTelephone.setText("")

        val numberMax = outer.countryCodeList!![position].maximumDigit
        val numberMin = outer.countryCodeList!![position].minimumDigit

        // An empty maximumDigit gives the fallback limits of 15 and 7. With a maximumDigit of 12,
        // for example, the field accepts 12 characters.
        if (!numberMax.equals("", ignoreCase = true)) {
            outer.lengthMaxTW = 0
            outer.lengthMiniTW = 0
            outer.lengthMaxTW = numberMax.toInt()
            outer.lengthMiniTW = numberMin.toInt()
            outer.binding!!.etWorkTelephone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(outer.lengthMaxTW))
        } else {
            outer.lengthMaxTW = 15
            outer.lengthMiniTW = 7
            outer.binding!!.etWorkTelephone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(outer.lengthMaxTW))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
} // End of class
