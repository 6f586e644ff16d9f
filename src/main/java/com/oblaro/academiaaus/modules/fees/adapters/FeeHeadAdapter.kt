/*
 * Extends BillAdapter with the same three constructor arguments and overrides only the getBalance
 * hook, which delegates to a FeeManager built from the same context.
 */
package com.oblaro.academiaaus.modules.fees.adapters

import android.content.Context
import com.oblaro.academiaaus.managers.FeeManager
import org.json.JSONObject

/**
 * Lists the due fee heads to pay. Rows look and act like the bill rows; only the balance is read
 * from the fee head's total balance.
 */
class FeeHeadAdapter(
    context: Context?,
    list: List<JSONObject>?,
    indicesOfSelectedItems: MutableList<Int>?
) : BillAdapter(context, list, indicesOfSelectedItems) {

    private val feeManager = FeeManager(context)

    /**
     * Returns FeeManager's figure for the row object as is, with no rounding or sign change here.
     */
    override fun getBalance(json: JSONObject): Double {
        return feeManager.getTotalBalanceAmount(json)
    }
}
