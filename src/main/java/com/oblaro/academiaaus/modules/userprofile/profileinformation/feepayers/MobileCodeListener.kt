/*
 * Adapts the mobile number field to the chosen country code: it empties the field, takes the digit
 * limits from the matching countryCodeList entry, and applies the maximum as a LengthFilter while
 * storing the minimum in lengthMiniMN.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

class MobileCodeListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long,
    ) {
        activity.binding!!.etMobileNumber.setText("")
        // The spinner position indexes countryCodeList directly, so that list must follow the same
        // order as the spinner's entries.
        val iMaxDigits = activity.countryCodeList!![position].maximumDigit
        val iMinDigits = activity.countryCodeList!![position].minimumDigit
        // For example, maximumDigit "12" with minimumDigit "8" limits the field to 12 characters,
        // while an empty maximumDigit gives the defaults of 15 and 7.
        if (!iMaxDigits.equals("", ignoreCase = true)) {
            activity.lengthMaxMN = 0
            activity.lengthMiniMN = 0
            activity.lengthMaxMN = iMaxDigits.toInt()
            activity.lengthMiniMN = iMinDigits.toInt()
            activity.binding!!.etMobileNumber.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    activity.lengthMaxMN
                )
            )
        } else {
            // No digit limits for this country code: use the defaults
            activity.lengthMaxMN = 15
            activity.lengthMiniMN = 7
            activity.binding!!.etMobileNumber.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    activity.lengthMaxMN
                )
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
