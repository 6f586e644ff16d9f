/*
 * Hides the keyboard, then copies the ISD code at the chosen position of countryCodeList into the
 * address DTO's phoneCode.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.commonclass.CountryCodeDto
import com.oblaro.academiaaus.utils.ProjectUtils

class PhoneCodeSelectedListener(addressDetailsActivity: AddressDetailsActivity) :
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
        // hide keyboard
        ProjectUtils.hideKeyboard(addressDetailsActivity)

        // The position indexes countryCodeList directly, so the spinner must list codes in that
        // order; a mismatch stores the wrong code or goes out of bounds.
        val dto: CountryCodeDto = addressDetailsActivity.countryCodeList!![position]
        addressDetailsActivity.addressDetailsDto!!.phoneCode = (dto.isdCode)
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
