/*
 * Handles a pick from assessmentTypeList, one level below the assessment scheme listener, by
 * recording the item's id on AddChangeExamDateActivity. For any position but 0 it asks the
 * activity to load subjects, expected exam dates and expected exam intakes for that id. Each of
 * those three dependent lists that is not null is then emptied, its spinner set back to position
 * 0, its adapter notified and the spinner passed to ProjectUtils.disableSpinner2.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changedate

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.utils.ProjectUtils

class AssessmentTypeItemSelectedListener(private val activity: AddChangeExamDateActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        val dto = activity.assessmentTypeList!![position]
        activity.assessmentTypeId = dto.id

        // At position 0 nothing new is loaded, yet the three dependent spinners below are still
        // cleared and reset.
        if (position != 0) {
            activity.populateSubject(activity.assessmentTypeId)
            activity.populateExpectedExamDate(activity.assessmentTypeId)
            activity.populateExpectedExamIntake(activity.assessmentTypeId)
        }

        // A null list is skipped, since its adapter and spinner contents are then not touched at
        // all.
        if (activity.subjectList != null) {
            activity.subjectList!!.clear()
            activity.binding!!.spnSubject.setSelection(0)
            activity.subjectAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnSubject, false)
        }

        if (activity.expectedExamDateList != null) {
            activity.expectedExamDateList!!.clear()
            activity.binding!!.spnExpectedExamDate.setSelection(0)
            activity.expectedExamDateAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnExpectedExamDate, false)
        }

        if (activity.expectedExamIntakeList != null) {
            activity.expectedExamIntakeList!!.clear()
            activity.binding!!.spnExpectedExamIntake.setSelection(0)
            activity.expectedExamIntakeAdapter!!.notifyDataSetChanged()
            ProjectUtils.disableSpinner2(activity.binding!!.spnExpectedExamIntake, false)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
