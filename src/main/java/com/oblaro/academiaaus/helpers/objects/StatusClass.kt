/*
 * Turns a numeric request status into a label and text colour on a given TextView.
 */
package com.oblaro.academiaaus.helpers.objects

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.oblaro.academiaaus.R

/**
 * Shows a service request's status (the server's requestStatusId) as its name, coloured like the
 * approval trail: neutral while the request is open or pending, positive once approved or
 * closed, negative when rejected, withdrawn or cancelled. Status 2 is the pending one (the only
 * status a request can still be withdrawn in). An unknown id leaves the text empty.
 */
object StatusClass {

    fun getRequestStatus(context: Context?, textView: TextView, statusId: Int) {
        // For example, statusId 6 gives ("Withdrawn", colorNegative), while 0 or 8 give ("",
        // colorNeutral), which blanks any earlier text.
        val (status, colorId) = when (statusId) {
            1 -> "Open" to R.color.colorNeutral
            2 -> "Pending" to R.color.colorNeutral
            3 -> "Approved" to R.color.colorPositive
            4 -> "Rejected" to R.color.colorNegative
            5 -> "Closed" to R.color.colorPositive
            6 -> "Withdrawn" to R.color.colorNegative
            7 -> "Cancelled" to R.color.colorNegative
            else -> "" to R.color.colorNeutral
        }
        textView.text = status
        // context must not be null: the !! throws NullPointerException, and by then the text has
        // already been set.
        textView.setTextColor(ContextCompat.getColor(context!!, colorId))
    }
}
