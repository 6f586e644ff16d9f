/*
 * Applies a fee-head selection update, recomputes the grand total, tints the row blue and syncs
 * the adapter with the fragment's collection of selected indices.
 */
package com.oblaro.academiaaus.modules.fees.fragments

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.oblaro.academiaaus.R
import org.json.JSONObject

internal class FeeHeadDueInvoicesSelectHighlightAdapter(
    private val owner: FeeHeadFragment,
    private val view: View
) :
    FeeHeadFragment.NewJSon {
    override fun getNewJSON(jsonObject1: JSONObject) {
        // The found position is written onto the owner fragment so it is shared with the
        // fragment's other code.
        owner.position = owner.selectedFeeList!!.indexOf(jsonObject1)
        if (jsonObject1!!.has("partAmount")) {
            owner.selectedFeeList!![owner.position] = jsonObject1
        }
        owner.updateGrandTotal(owner.selectedFeeList!!)

        val rl = view.findViewById<RelativeLayout>(R.id.rlParent)
        rl.setBackgroundColor(ContextCompat.getColor(
            owner.mContext!!,
            R.color.colorBlueTransparent
        ))
        // The fragment's index collection is handed to the adapter so the adapter reports the same
        // selection.
        owner.feeHeadAdapter!!.indicesOfSelectedItems = owner.indicesOfDueInvoicesSelectedForPayments
    }
}
