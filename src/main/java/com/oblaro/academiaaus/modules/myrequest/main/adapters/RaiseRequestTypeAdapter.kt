/*
 * Lists request types, one row per MyRequestTypeDto, and labels each row with the DTO's corrected
 * value. getCount and getItem read directly from the list passed to the constructor.
 */
package com.oblaro.academiaaus.modules.myrequest.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.main.models.MyRequestTypeDto
import com.oblaro.academiaaus.utils.ProjectUtils

class RaiseRequestTypeAdapter(
    // Own getter name keeps it apart from ArrayAdapter.getContext()
    @get:JvmName("getContext_") val context: Context?,
    val myRequestTypeList: ArrayList<MyRequestTypeDto>?
) : ArrayAdapter<MyRequestTypeDto>(context!!, 0, myRequestTypeList!!) {
    override fun getCount(): Int {
        return if (myRequestTypeList != null) {
            myRequestTypeList.size
        } else {
            0
        }
    }

    /**
     * Reads straight from the constructor list. A position outside its range throws.
     */
    override fun getItem(position: Int): MyRequestTypeDto {
        return myRequestTypeList!!.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItem: View? = convertView
        if (listItem == null) {
            listItem = LayoutInflater.from(context).inflate(R.layout.myraiserequest_items, parent, false)
        }

        val currentItem = myRequestTypeList!![position]

        val tvRequestName = listItem!!.findViewById<View>(R.id.tvRequestName) as TextView

        var correctedString = ProjectUtils.getCorrectedString(currentItem.value)
        // The label is set only when the corrected value is non-empty; otherwise the row keeps its
        // earlier text.
        if (!correctedString.equals("", true)) {
            tvRequestName.text = correctedString
        }

        return listItem
    }

}
