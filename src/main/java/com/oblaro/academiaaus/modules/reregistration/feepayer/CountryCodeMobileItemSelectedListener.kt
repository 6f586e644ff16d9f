/*
 * Ties the mobile number field to the country code chosen in its spinner. The typed number is
 * cleared when the chosen ISD code differs from the activity's mobileCountryCode. Then lengthMaxMN
 * and lengthMiniMN are set from the list entry, and the field is limited to the maximum length.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

import kotlin.text.equals

class CountryCodeMobileItemSelectedListener(private val outer: RegistrationAddFeePayerActivity) :
        AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // The position is used as a direct index into countryCodeList, so the spinner items must
        // line up with that list.
        if (outer.countryCodeList!![position].isdCode != outer.mobileCountryCode)
            outer.binding!!.etMobileNumber.setText("")

        val numberMax = outer.countryCodeList!![position].maximumDigit
        val numberMin = outer.countryCodeList!![position].minimumDigit

        // Without a maximumDigit, the limits default to 15 and 7. A maximumDigit of 9, for
        // example, limits the field to 9 characters.
        if (!numberMax.equals("", ignoreCase = true)) {
            outer.lengthMaxMN = 0
            outer.lengthMiniMN = 0
            outer.lengthMaxMN = numberMax.toInt()
            outer.lengthMiniMN = numberMin.toInt()
            outer.binding!!.etMobileNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(outer.lengthMaxMN))
        } else {
            outer.lengthMaxMN = 15
            outer.lengthMiniMN = 7
            outer.binding!!.etMobileNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(outer.lengthMaxMN))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
} // End of class
