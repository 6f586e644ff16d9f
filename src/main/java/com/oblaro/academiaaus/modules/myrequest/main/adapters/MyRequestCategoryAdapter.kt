/*
 * Shows a list of request category codes, one row per string, and turns each of six known codes
 * into a readable label.
 */
package com.oblaro.academiaaus.modules.myrequest.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiaaus.R

class MyRequestCategoryAdapter(
    val mContext: Context?,
    val categoryList: ArrayList<String>?
) : ArrayAdapter<String>(mContext!!, 0, categoryList!!) {
    override fun getCount(): Int {
        return if (categoryList != null) {
            categoryList.size
        } else {
            0
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItem: View? = convertView
        if (listItem == null) {
            listItem = LayoutInflater.from(mContext).inflate(R.layout.myrequest_category_items, parent, false)
        }

        val tvItems = listItem!!.findViewById<View>(R.id.tvItem) as TextView
        val currentItem = categoryList!![position]

        // Matching ignores case, so "free_form" also shows "General". A code outside these six
        // leaves the row's text untouched, whether the row was freshly inflated or reused.
        if(currentItem.equals("FREE_FORM", true)) {
            tvItems.setText("General")
        } else if (currentItem.equals("CERTIFICATE", true)) {
            tvItems.setText("Certificate")
        } else if (currentItem.equals("TRANSFER", true)) {
            tvItems.setText("Transfer")
        } else if (currentItem.equals("OTHER", true)) {
            tvItems.setText("Other")
        } else if (currentItem.equals("PERSONAL_DATA_CHANGE", true)) {
            tvItems.setText("Personal Data Change")
        } else if (currentItem.equals("EXAM_RELATED", true)) {
            tvItems.setText("Exam Related")
        }

        return listItem
    }

}
