/*
 * Shows each attached voluntary document as a list row with its file name and a type icon, and
 * lets the user drop one with the row's cancel icon. The adapter works on the list it is given, so
 * a removal also changes the caller's list. After each removal it redraws the rows and passes the
 * shortened list to the activity's updateIcon.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.withdrawprogram.adapters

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
import com.oblaro.academiaaus.modules.myrequest.transfer.withdrawprogram.AddWithdrawProgramActivity
import com.oblaro.academiaaus.utils.ProjectUtils

class WPVoluntaryDocumentsAdapter(
    private val mContext: Context,
    private val documentsList: ArrayList<VoluntaryDocumentDto>,
    var addWithdrawProgramActivity: AddWithdrawProgramActivity
) :
    ArrayAdapter<VoluntaryDocumentDto>(mContext, 0, documentsList) {

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    /**
     * Reuses the recycled row when one is passed and otherwise inflates voluntary_doc_items. The
     * item text is set only when the corrected value is non-empty.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView: View? = convertView

        if (convertView == null) {
            convertView =
                LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)
        }

        val dto = documentsList[position]
        val tvItems = convertView?.findViewById<TextView>(R.id.tvItem)
        val value = ProjectUtils.getCorrectedString(dto.value)
        if (!value.equals(""))
            tvItems?.text = value

        // LINEAR LAYOUT

        val llAttachment = convertView?.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment = convertView?.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val ivCancel = convertView?.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvAttachment = convertView?.findViewById<TextView>(R.id.tvAttachment)

        llAttachment?.visibility = LinearLayout.VISIBLE

        val attachmentPath = ProjectUtils.getCorrectedString(dto.path)
        // Keeps everything after the last slash as the display name, e.g. docs/a/report.pdf gives
        // report.pdf; a path with no slash gives lastIndexOf -1, so the whole path is kept.
        val attachmentName = attachmentPath.substring(attachmentPath.lastIndexOf("/") + 1)
        tvAttachment?.text = attachmentName

        // The icon resource comes from ProjectUtils.showDocIcon, called with the extracted name.
        val attachmentDrawable = ProjectUtils.showDocIcon(attachmentName)
        ivAttachment?.setImageResource(attachmentDrawable)

        // The position captured when this row was bound is removed from the shared list.
        // notifyDataSetChanged then rebinds every row, and updateIcon receives the list after the
        // removal.
        ivCancel?.setOnClickListener {
            documentsList.removeAt(position)
            notifyDataSetChanged()
            addWithdrawProgramActivity.updateIcon(documentsList)
        }

        return convertView!!
    }
}
