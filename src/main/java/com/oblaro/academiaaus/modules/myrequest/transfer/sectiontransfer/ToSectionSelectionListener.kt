/*
 * Stores the id of the section picked in its spinner as the activity's toSectionId, after hiding
 * the keyboard; it reads the same toSectionList as PbsSelectionListener and differs only in the
 * field it writes.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer

import android.view.View
import android.widget.AdapterView
import com.oblaro.academiaaus.commonclass.ParentDto
import com.oblaro.academiaaus.utils.ProjectUtils

class ToSectionSelectionListener constructor(private val activity: AddSectionTransferActivity):
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        ProjectUtils.hideKeyboard(activity)
        val dto: ParentDto = activity.toSectionList!![position]

        activity.toSectionId = dto.id

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
