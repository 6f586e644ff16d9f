/*
 * Stores the picked subject's id on AddChangeExamDateActivity and asks it to load current exam
 * dates and intakes for that subject under the assessmentTypeId fixed when this listener was
 * built.
 */
package com.oblaro.academiaaus.modules.myrequest.examrelated.changedate

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.utils.ProjectUtils

class SubjectItemSelectedListener(private val activity: AddChangeExamDateActivity, private val assessmentTypeId: Int) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        ProjectUtils.hideKeyboard(activity)
        val dto = activity.subjectList!![position]
        activity.subjectId = dto.id
        // Unlike the assessment listeners, loading here runs at every position, including 0.
        activity.populateCurrentExamDate(assessmentTypeId, activity.subjectId)
        activity.populateCurrentExamIntake(assessmentTypeId, activity.subjectId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
