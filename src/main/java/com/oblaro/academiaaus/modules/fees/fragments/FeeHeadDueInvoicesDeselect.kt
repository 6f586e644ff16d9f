/*
 * Deselects a fee-head row by removing it from the selected list, unchecking select-all,
 * recomputing the grand total, repainting the row white and passing the fragment's selected
 * indices to the adapter.
 */
package com.oblaro.academiaaus.modules.fees.fragments

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.oblaro.academiaaus.R
import org.json.JSONObject

internal class FeeHeadDueInvoicesDeselect(
    private val owner: FeeHeadFragment,
    private val view: View
) :
    FeeHeadFragment.NewJSon {
    override fun getNewJSON(jsonObject1: JSONObject) {
        // Removal matches this same JSONObject instance, and a missing one changes nothing.
        owner.selectedFeeList!!.remove(jsonObject1)

        // After a deselection, select-all can no longer be true.
        if(owner.binding!!.cbForSelectAll.isChecked){
            owner.binding!!.cbForSelectAll.isChecked = false
        }

        owner.updateGrandTotal(owner.selectedFeeList!!)

        val rl = view.findViewById<RelativeLayout>(R.id.rlParent)
        rl.setBackgroundColor(ContextCompat.getColor(
            owner.mContext!!,
            R.color.colorWhite
        ))

        owner.feeHeadAdapter!!.indicesOfSelectedItems = owner.indicesOfDueInvoicesSelectedForPayments

    }
}
