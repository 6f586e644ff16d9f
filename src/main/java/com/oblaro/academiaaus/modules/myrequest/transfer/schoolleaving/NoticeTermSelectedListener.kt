/*
 * Handles selections in the notice term spinner by writing the chosen term's id and end date into
 * the activity's noticeTermId, longTED and term end date field.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.utils.ProjectUtils

class NoticeTermSelectedListener(private val addSchoolLeavingActivity: AddSchoolLeavingActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        ProjectUtils.hideKeyboard(addSchoolLeavingActivity)
        val dto = addSchoolLeavingActivity.noticeTermList!![position]
        addSchoolLeavingActivity.noticeTermId = dto.id
        val endDate = dto.endDate
        val stringENdDate =
            ProjectUtils.getAcademiaFormatLongDate(endDate, addSchoolLeavingActivity.mContext)
        addSchoolLeavingActivity.binding!!.tvTermEndDate.text = stringENdDate
        addSchoolLeavingActivity.longTED = endDate
        // Position 0 is the placeholder whose endDate is 0L, so the text is emptied and longTED
        // reset to 0L, which keeps termEndDate out of the request.
        if (position == 0) {
            addSchoolLeavingActivity.binding!!.tvTermEndDate.text = ""
            addSchoolLeavingActivity.longTED = 0L
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

}
