/*
 * Stores the id of the picked expectedExamDateList item in expectedExamDateId on
 * AddChangeExamDateActivity, without loading or resetting any other spinner.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changedate

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.utils.ProjectUtils

class ExpectedExamDateItemSelectedListener(private val activity: AddChangeExamDateActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        // Throws if the list is null or holds no item at position.
        val dto = activity.expectedExamDateList!![position]
        activity.expectedExamDateId = dto.id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
