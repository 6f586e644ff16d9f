/*
 * Supplies address types to an adapter view such as a spinner. Both the closed view and each
 * drop-down row are built by getCustomView from one shared row layout, which shows the type's
 * corrected name. Count, items and rows are all read from the list passed in at construction.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Models.AddressType_Dto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Both constructor arguments are forced non-null with !!, so a null context or list throws
 * NullPointerException when the adapter is built. The layout id 0 given to ArrayAdapter does not
 * draw rows, because getView and getDropDownView are both overridden.
 */
class AddressTypeAdapter(
    private val context: Context?,
    private val addressTypeList: ArrayList<AddressType_Dto>?) :
    ArrayAdapter<AddressType_Dto>(context!!, 0, addressTypeList!!) {

    val context_: Context?
        get() {
            return context
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getCount(): Int {
        return addressTypeList?.size ?: 0
    }

    override fun getItem(position: Int): AddressType_Dto {
        return addressTypeList!![position]
    }

    /**
     * Reuses convertView when one is passed, otherwise inflates the row without attaching it to
     * parent, then writes the corrected address type name. The text is set only when that name is
     * non-empty, so an empty name leaves whatever text the view already held.
     */
    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var mview = convertView
        if (mview == null)
            mview = LayoutInflater.from(context).inflate(R.layout.program_transfer_fromprogram_items, parent, false)
        val model = addressTypeList!!.get(position)

        val tvfromProgramTxt = mview!!.findViewById<TextView>(R.id.tvFromProgram)
        var strAddressTypeName = ProjectUtils.getCorrectedString(model.addressTypeName)
        if (!strAddressTypeName.equals("")) tvfromProgramTxt.setText(strAddressTypeName)
        return mview
    }
}
