/*
 * Handles a choice in the notice term spinner of AddSchoolLeavingActivity. It writes the chosen
 * term's id into the activity and, for any entry past the first, stores the term's end date both
 * as a long and as a formatted string shown in tvTermEndDate. It depends on
 * activity.noticeTermList holding the spinner's items in the same order.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving

import android.view.View
import android.widget.AdapterView

import com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.models.NoticeTermDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * NoticeTermSelectionListener - Class implementing 'onItemSelectedListener' interface
 * to handle the notice term spinner item selection event.
 */
class NoticeTermSelectionListener(private val activity: AddSchoolLeavingActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        ProjectUtils.hideKeyboard(activity)
        val noticeTermDto: NoticeTermDto = activity.noticeTermList!![position]
        activity.noticeTermId = noticeTermDto.id
        // Position 0 only sets the id and clears the end date text; longTED and stringTED keep
        // their previous values.
        if (position > 0) {
            activity.longTED = noticeTermDto.endDate
            activity.stringTED = ProjectUtils.getAcademiaFormatLongDate(noticeTermDto.endDate,activity.mContext)
            activity.binding!!.tvTermEndDate.text = activity.stringTED
        } else
            activity.binding!!.tvTermEndDate.text = ""
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
