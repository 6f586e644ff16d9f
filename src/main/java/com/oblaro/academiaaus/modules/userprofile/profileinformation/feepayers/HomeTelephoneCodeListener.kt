/*
 * Adapts the home telephone field to the chosen country code: it clears the field, reads the digit
 * limits for that code from the activity's countryCodeList, and sets the maximum as a
 * LengthFilter, keeping the minimum in lengthMiniTH.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

class HomeTelephoneCodeListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long,
    ) {
        activity.binding!!.etHomeTelephone.setText("")
        // The adapter position is used as an index, so countryCodeList must be in the same order
        // as the spinner's items.
        val iMaxDigits = activity.countryCodeList!![position].maximumDigit
        val iMinDigits = activity.countryCodeList!![position].minimumDigit
        // For example, maximumDigit "10" and minimumDigit "9" cap the field at 10 characters; an
        // empty maximumDigit falls back to 15 and 7.
        if (!iMaxDigits.equals("", ignoreCase = true)) {
            activity.lengthMaxTH = 0
            activity.lengthMiniTH = 0
            activity.lengthMaxTH = iMaxDigits.toInt()
            activity.lengthMiniTH = iMinDigits.toInt()
            activity.binding!!.etHomeTelephone.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    activity.lengthMaxTH
                )
            )
        } else {
            // No digit limits for this country code: use the defaults
            activity.lengthMaxTH = 15
            activity.lengthMiniTH = 7
            activity.binding!!.etHomeTelephone.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    activity.lengthMaxTH
                )
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
