/*
 * Gives every spinner row, closed or open, a freshly inflated AcademyLocationNameBinding that
 * holds the corrected campus name at that position. The class is open, so screens may subclass it.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.oblaro.academiaaus.databinding.AcademyLocationNameBinding
import com.oblaro.academiaaus.modules.reregistration.mainscreen.Models.AcademyLocationDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Spinner adapter over the campuses a student can transfer to, showing each campus name.
 */
open class AcademyLocationAdapter(
    private val mContext: Context?,
    private val academyLocationList: ArrayList<AcademyLocationDto>?
) : ArrayAdapter<AcademyLocationDto>(mContext!!, 0, academyLocationList!!) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    private fun getCustomView(position: Int, parent: ViewGroup): View {
        // convertView is never reused, so each call inflates a new row. No row can keep text from
        // another campus, and the text is always written, so an empty name shows an empty row.
        val binding = AcademyLocationNameBinding.inflate(LayoutInflater.from(mContext), parent, false)
        binding.tvAcademyLocation.text =
            ProjectUtils.getCorrectedString(academyLocationList!![position].academyLocationName)
        return binding.root
    }
}
