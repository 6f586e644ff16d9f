/*
 * Supplies the rows of a spinner-style list of community names, using one custom view for both the
 * closed and the dropped-down states. getView and getDropDownView both delegate to getCustomView.
 * That method inflates a row or reuses one and writes the corrected name. When the name's id
 * appears in the id list, it adds "(Joined)" in dark gray italics; otherwise the text is black and
 * normal.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.models.CommunityNameDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Construction needs a non-null context and community list, since both are asserted with !! before
 * being handed to ArrayAdapter; the id list may be null.
 */
class CommunityNameAdapter(
    private val mContext: Context?,
    val communityNameList: ArrayList<CommunityNameDto>?,
    private val tempCommunityNameIdList: ArrayList<Int>?
) : ArrayAdapter<CommunityNameDto>(
    mContext!!, 0, communityNameList!!
) {
    val context_: Context?
        get() = mContext

    override fun getCount(): Int {
        return communityNameList?.size ?: 0
    }

    override fun getItem(position: Int): CommunityNameDto {
        return communityNameList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)!!
    }

    /*
     * Purpose: To dynamically update dropdown items
     * */
    fun getCustomView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertView = convertView
        // A new row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(mContext).inflate(R.layout.document_type_item, parent, false)
        }
        val cDto = communityNameList!![position]
        val tvItem = convertView!!.findViewById<View>(R.id.tvItem) as TextView

        // This is where you set the item text.
        val value = ProjectUtils.getCorrectedString(cDto.value)
        val id = cDto.id
        // When the corrected value is empty, the text view is left as it was, so a reused row
        // keeps its earlier text and style.
        if (!value.equals("", ignoreCase = true)) {
            if (tempCommunityNameIdList != null && tempCommunityNameIdList.size > 0) {
                // Each non-matching id writes the normal styling and a match breaks out, so the
                // last write wins: with ids [3, 7] and item id 7, the first pass sets black text
                // and the second sets "(Joined)" and stops.
                for (integer in tempCommunityNameIdList) {
                    if (integer != null && integer == id) {
                        tvItem.text = value + " (Joined)"
                        tvItem.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorDarkGray))
                        tvItem.setTypeface(tvItem.typeface, Typeface.ITALIC)
                        break
                    } else {
                        tvItem.text = value
                        tvItem.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorBlack))
                        tvItem.setTypeface(tvItem.typeface, Typeface.NORMAL)
                    }
                }
            } else {
                tvItem.text = value
                tvItem.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorBlack))
                tvItem.setTypeface(tvItem.typeface, Typeface.NORMAL)
            }
        }
        return convertView
    }

}
