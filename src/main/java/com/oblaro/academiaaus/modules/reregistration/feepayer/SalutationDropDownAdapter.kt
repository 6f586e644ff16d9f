/*
 * Extends SalutationAdapter so that, in the open drop-down, the row whose position equals the
 * activity's salutationId1 is shaded light grey and every other row is painted white.
 */
package com.oblaro.academiaaus.modules.reregistration.feepayer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.adapters.SalutationAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models.ProfileDto

class SalutationDropDownAdapter(private val outer: RegistrationAddFeePayerActivity,
                                context: Context, list: ArrayList<ProfileDto>)
    : SalutationAdapter(context, list) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {

        // Passing null instead of convertView gives the superclass no recycled view, so a previous
        // row's background cannot carry over.
        val mView = super.getDropDownView(position, null, parent)

        // salutationId1 is compared with the row index, not with an item id.
        if (position == outer.salutationId1) {
            mView.setBackgroundColor(ContextCompat.getColor(outer.mContext!!, R.color.colorGreylight))
        } else {
            mView.setBackgroundColor(ContextCompat.getColor(outer.mContext!!, R.color.colorWhite))
        }

        return mView
    }

} // End of Adapter
