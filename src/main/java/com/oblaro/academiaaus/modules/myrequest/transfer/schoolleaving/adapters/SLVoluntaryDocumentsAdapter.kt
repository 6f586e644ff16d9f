/*
 * Shows the voluntary documents attached to a school leaving request, one row each with a title, a
 * file name and a type icon, and lets the user remove one. The list is shared with
 * AddSchoolLeavingActivity: a cancel tap removes the entry from it, redraws the rows and then
 * hands the shorter list to updateIcon. Context and list must be non-null, since the superclass
 * call asserts both.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.AddSchoolLeavingActivity
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * @Description :   Adapter class for the voluntary documents attached to a school leaving request
 */
class SLVoluntaryDocumentsAdapter (
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addSchoolLeavingActivity: AddSchoolLeavingActivity
) : ArrayAdapter<VoluntaryDocumentDto?>(mContext!!, 0, documentsList!!) {

    override fun getCount(): Int {
        return documentsList?.size ?: 0

    }

    override fun getView(position: Int, mConvertView: View?, parent: ViewGroup): View {
        var convertView = mConvertView
        // A recycled row is reused as it is, so every field below is set again on each call.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)
        }
        val dto = documentsList!![position]
        val tvItem = convertView!!.findViewById<TextView>(R.id.tvItem)
        val ivAttachment = convertView.findViewById(R.id.ivAttachment) as AppCompatImageView
        val ivCancel = convertView.findViewById(R.id.ivCancel) as AppCompatImageView
        val llAttachment = convertView.findViewById<LinearLayout>(R.id.llAttachment)
        val tvAttachment = convertView.findViewById<TextView>(R.id.tvAttachment)

        //Set Attachment nameTitle
        val value = ProjectUtils.getCorrectedString(dto.value)
        // The title is written only when it is non-empty; otherwise the earlier text stays.
        if (!value.equals("", true)) {
            tvItem.text = value
        }

        val path: String = ProjectUtils.getCorrectedString(dto.path)


        llAttachment.visibility = View.VISIBLE
        // Takes what follows the last slash, so "/docs/a.pdf" becomes "a.pdf"; a path with no
        // slash gives index 0 and stays whole.
        val fileName = path.substring(path.lastIndexOf("/") + 1)
        tvAttachment.text = fileName
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileName))

        ivCancel.setOnClickListener {
            // Removes by the position bound with this row and redraws, then tells the activity, so
            // it receives the list after the removal.
            documentsList!!.removeAt(position)
            notifyDataSetChanged()

            addSchoolLeavingActivity.updateIcon(documentsList)
        }
        return convertView
    }


}
