/*
 * Handles a pick in the course spinner: it hides the keyboard, reads the chosen entry from the
 * activity's course list, stores that entry's variant and section ids on the activity, and shows
 * its section code. For any position except the first, it also asks the activity to load target
 * sections.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.databinding.SectionTransferAddActivityBinding
import com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.models.CourseSectionDto
import com.oblaro.academiaaus.utils.ProjectUtils

class CourseSelectionListener constructor(private val activity: AddSectionTransferActivity):
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        ProjectUtils.hideKeyboard(activity)
        // The position indexes courseSectionList directly, so that list must back the spinner in
        // the same order.
        val dto: CourseSectionDto = activity.courseSectionList!![position]

        activity.courseVariantId   = dto.id
        activity.fromSectionId     = dto.sectionId

        val binding: SectionTransferAddActivityBinding = activity.binding!!
        binding.tvCSFromSection.text = dto.sectionCode

        // The first entry is not a real course, so no target sections are loaded for it
        if (position != 0){
            activity.populateToSection("" +  activity.courseVariantId)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
