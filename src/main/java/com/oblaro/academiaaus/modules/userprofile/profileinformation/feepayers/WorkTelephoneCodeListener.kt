/*
 * Adapts the work telephone field to the chosen country code: it clears the field, looks up the
 * code's digit limits in the activity's countryCodeList, and enforces the maximum through a
 * LengthFilter, keeping the minimum in lengthMiniTW.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.text.InputFilter
import android.view.View
import android.widget.AdapterView

class WorkTelephoneCodeListener(private val activity: AddFeePayerActivity) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long,
    ) {
        activity.binding!!.etWorkTelephone.setText("")
        // Because position is used as a direct index, countryCodeList has to match the spinner's
        // item order.
        val iMaxDigits = activity.countryCodeList!![position].maximumDigit
        val iMinDigits = activity.countryCodeList!![position].minimumDigit
        // For example, maximumDigit "9" and minimumDigit "9" cap the field at 9 characters; when
        // maximumDigit is empty, the limits fall back to 15 and 7.
        if (!iMaxDigits.equals("", ignoreCase = true)) {
            activity.lengthMaxTW = 0
            activity.lengthMiniTW = 0
            activity.lengthMaxTW = iMaxDigits.toInt()
            activity.lengthMiniTW = iMinDigits.toInt()
            activity.binding!!.etWorkTelephone.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    activity.lengthMaxTW
                )
            )
        } else {
            // No digit limits for this country code: use the defaults
            activity.lengthMaxTW = 15
            activity.lengthMiniTW = 7
            activity.binding!!.etWorkTelephone.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    activity.lengthMaxTW
                )
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
