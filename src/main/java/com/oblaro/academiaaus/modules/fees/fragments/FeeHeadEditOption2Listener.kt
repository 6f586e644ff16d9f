/*
 * Wraps another fee-head handler, calling it first and then showing or hiding this row's
 * part-amount label and divider based on whether the JSON has a part amount.
 */
package com.oblaro.academiaaus.modules.fees.fragments

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

internal class FeeHeadEditOption2Listener(
    private val newJSon: FeeHeadFragment.NewJSon,
    private val tvDivider: TextView,
    private val tvPartAmount: TextView,
    private val currencySymbol: String,
    private val ivEdit: ImageView
) :
    FeeHeadFragment.NewJSon {

    override fun getNewJSON(jsonObject1: JSONObject) {
        // Running the wrapped handler first lets the selection and total change before the views
        // do.
        newJSon.getNewJSON(jsonObject1)
        if (jsonObject1!!.has("partAmount")) {
            val partAmount = jsonObject1.optDouble("partAmount")
            tvDivider.visibility = View.VISIBLE
            tvPartAmount.visibility = View.VISIBLE
            // For symbol "$", this yields "$ " followed by the comma-formatted amount.
            tvPartAmount.text =
                currencySymbol + " " + ProjectUtils.getAmountWithComma(partAmount)
            ivEdit.visibility = View.VISIBLE
        } else {
            // The else branch leaves the edit icon as it was.
            tvDivider.visibility = View.GONE
            tvPartAmount.visibility = View.GONE
        }
    }

}
