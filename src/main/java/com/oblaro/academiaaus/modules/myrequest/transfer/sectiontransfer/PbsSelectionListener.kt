/*
 * Stores the id of the section picked in its spinner as the activity's toSectionId2, after hiding
 * the keyboard; the position indexes activity.toSectionList, so that list must back the spinner in
 * the same order.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.utils.ProjectUtils

class PbsSelectionListener constructor(private val activity: AddSectionTransferActivity):
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        ProjectUtils.hideKeyboard(activity)
        val dto: ParentDto = activity.toSectionList!![position]

        activity.toSectionId2 = dto.id

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
