/*
 * Shows each subcategory string exactly as given, one row per entry, using the same row layout as
 * the category list.
 */
package com.oblaro.academiaaus.modules.myrequest.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiaaus.R

class MyRequestSubCategoryAdapter(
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
        // The text is set on every bind, so a reused row never keeps an earlier label.
        tvItems.setText(currentItem)

        return listItem
    }

}
