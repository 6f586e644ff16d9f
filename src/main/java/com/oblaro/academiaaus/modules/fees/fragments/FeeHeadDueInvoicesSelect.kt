/*
 * Keeps a fee-head row in the selected list, writing it back at its index when it has a part
 * amount, then recomputes the grand total from that list.
 */
package com.oblaro.academiaaus.modules.fees.fragments

import org.json.JSONObject

internal class FeeHeadDueInvoicesSelect(private val owner: FeeHeadFragment) :
    FeeHeadFragment.NewJSon {
    override fun getNewJSON(jsonObject1: JSONObject) {
        owner.position = owner.selectedFeeList!!.indexOf(jsonObject1)
        if (jsonObject1!!.has("partAmount")) {
            owner.selectedFeeList!![owner.position] = jsonObject1
        }
        owner.updateGrandTotal(owner.selectedFeeList!!)
    }
}
