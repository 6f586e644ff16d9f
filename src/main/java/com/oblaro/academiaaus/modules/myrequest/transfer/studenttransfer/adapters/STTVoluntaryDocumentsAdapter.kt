/*
 * Shows each voluntary document attached to a student transfer request as a row with its name,
 * file name, type icon and a cancel icon that removes it. documentsList is passed to ArrayAdapter
 * and also read directly, so removals change the caller's own list. After each removal,
 * AddStudentTransferActivity.updateIcon receives the shortened list.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.studenttransfer.adapters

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
import com.oblaro.academiaaus.modules.myrequest.transfer.studenttransfer.AddStudentTransferActivity
import com.oblaro.academiaaus.utils.ProjectUtils

class STTVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addStudentTransferActivity: AddStudentTransferActivity,
) :
    ArrayAdapter<VoluntaryDocumentDto>(
        mContext!!, 0, documentsList!!
    ) {

    override fun getCount() = if (documentsList != null) documentsList.size else 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var layoutView = convertView
        // Android passes a convertView when it can reuse a row, and only a null one causes
        // voluntary_doc_items to be inflated anew.
        if (layoutView == null) {
            layoutView = LayoutInflater.from(mContext).inflate(
                R.layout.voluntary_doc_items,
                parent, false
            )
        }
        val dto: VoluntaryDocumentDto = documentsList!!.get(position)
        val tvItem = layoutView!!.findViewById(R.id.tvItem) as TextView
        val itemName: String = ProjectUtils.getCorrectedString(dto.value)
        // A blank name leaves the text view untouched, so a reused row keeps the text it showed
        // before.
        if (!itemName.equals("", true)) tvItem.text = itemName

        var llAttachment: LinearLayout = layoutView.findViewById(R.id.llAttachment)
        var ivAttachment: AppCompatImageView = layoutView.findViewById(R.id.ivAttachment)
        var ivCancel: AppCompatImageView = layoutView.findViewById(R.id.ivCancel)
        var tvCancel: TextView = layoutView.findViewById(R.id.tvAttachment)
        llAttachment.visibility = View.VISIBLE

        val url: String = ProjectUtils.getCorrectedString(dto.path)
        // The file name is whatever follows the last slash: "docs/a/report.pdf" gives
        // "report.pdf". A path with no slash is kept whole, since lastIndexOf returns -1 and
        // substring starts at 0.
        val docName = url.substring(url.lastIndexOf("/") + 1)

        tvCancel.setText(docName)
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(docName))

        // Removing the item and notifying makes the list rebind its rows, which attaches listeners
        // with the updated positions.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position);
            notifyDataSetChanged()
            addStudentTransferActivity.updateIcon(documentsList)
        }

        return layoutView

    }
}
