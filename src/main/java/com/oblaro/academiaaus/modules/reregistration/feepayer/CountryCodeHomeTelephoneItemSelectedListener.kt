/*
 * Keeps the home telephone field in step with the country code chosen in its spinner. It clears
 * the typed number when the chosen ISD code differs from the activity's homeTelephoneCountryCode.
 * It then sets the lengthMaxTH and lengthMiniTH digit limits and caps the field's length at the
 * maximum.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

import kotlin.text.equals

class CountryCodeHomeTelephoneItemSelectedListener(private val outer: RegistrationAddFeePayerActivity) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // The spinner position indexes countryCodeList directly, so the spinner items must match
        // that list one for one.
        if (outer.countryCodeList!![position].isdCode != outer.homeTelephoneCountryCode)
            outer.binding!!.etHomeTelephone.setText("")

        val numberMax = outer.countryCodeList!![position].maximumDigit
        val numberMin = outer.countryCodeList!![position].minimumDigit

        // An empty maximumDigit falls back to limits of 15 and 7. For example, a maximumDigit of
        // 10 caps input at 10 characters.
        if (!numberMax.equals("", ignoreCase = true)) {
            outer.lengthMaxTH = 0
            outer.lengthMiniTH = 0
            outer.lengthMaxTH = numberMax.toInt()
            outer.lengthMiniTH = numberMin.toInt()
            outer.binding!!.etHomeTelephone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(outer.lengthMaxTH))
        } else {
            outer.lengthMaxTH = 15
            outer.lengthMiniTH = 7
            outer.binding!!.etHomeTelephone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(outer.lengthMaxTH))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
