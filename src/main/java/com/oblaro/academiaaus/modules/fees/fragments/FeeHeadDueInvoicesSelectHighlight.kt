/*
 * Updates a selected fee-head row in the fragment's list, writes it back when it has a part
 * amount, recomputes the grand total and paints the row's parent layout transparent blue.
 */
package com.oblaro.academiaaus.modules.fees.fragments

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.oblaro.academiaaus.R
import org.json.JSONObject

internal class FeeHeadDueInvoicesSelectHighlight(
    private val owner: FeeHeadFragment,
    private val view: View
) :
    FeeHeadFragment.NewJSon {
    override fun getNewJSON(jsonObject1: JSONObject) {
        // The position lives on the owner fragment as shared state, not in a local value.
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
    }
}
