/*
 * Handles a pick from assessmentSchemeList: it stores the item's id on AddChangeExamDateActivity,
 * asks the activity to load assessment types for any position but 0, then empties and resets the
 * dependent assessment type spinner.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changedate

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.utils.ProjectUtils

class AssessmentSchemeTypeItemSelectedListener(private val activity: AddChangeExamDateActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        // Throws if assessmentSchemeList is null or holds no item at position, so the list must be
        // set before any selection fires.
        val dto = activity.assessmentSchemeList!![position]
        activity.assessmentSchemeTypeId = dto.id

        if (position != 0) {
            activity.populateAssessmentType(activity.assessmentSchemeTypeId)
        }

        if (activity.assessmentTypeList != null) {
            activity.assessmentTypeList!!.clear()
            activity.binding!!.spnAssessmentType.setSelection(0)
            activity.assessmentTypeAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnAssessmentType, false)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
