/*
 * Shows each voluntary document entry as a row with its label, attachment file name and file-type
 * icon, plus a cancel button that removes the entry. The adapter and the activity share the same
 * list, so a removal changes the activity's data directly, after which the activity is called to
 * refresh its icon.
 */
package com.oblaro.academiaaus.modules.myrequest.certificate.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.myrequest.certificate.AddCertificateRequestActivity
import com.oblaro.academiaaus.modules.myrequest.others.models.VoluntaryDocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Both context and list are force-unwrapped in the superclass call, so passing null for either
 * throws at construction.
 */
class CRVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addCertificateRequestActivity: AddCertificateRequestActivity
) :
    ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {

    override fun getCount(): Int {
        return if (documentsList != null) documentsList.size else 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var mView = convertView
        if (mView == null) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false);
        }
        // Positions index straight into the shared list, so they must stay within getCount.
        val item: VoluntaryDocumentDto = documentsList!![position]
        val tvItem: TextView = mView!!.findViewById(R.id.tvItem)
        var customItem = ProjectUtils.getCorrectedString(item.value)
        // The label is only set when the corrected value is non-empty.
        if (!customItem.equals("", ignoreCase = true)) {
            tvItem.text = customItem
        }
        val llAttachment: LinearLayout = mView!!.findViewById(R.id.llAttachment)
        val ivAttachment: AppCompatImageView = mView!!.findViewById(R.id.ivAttachment)
        val ivCancel: AppCompatImageView = mView!!.findViewById(R.id.ivCancel)
        val tvAttachment: TextView = mView!!.findViewById(R.id.tvAttachment)
        llAttachment.visibility = View.VISIBLE
        var fileName = ""
        customItem = ProjectUtils.getCorrectedString(item.path)
        // Keeps the text after the last slash, e.g. "docs/a/report.pdf" gives "report.pdf"; with
        // no slash, lastIndexOf is -1 and the whole path is kept.
        fileName = customItem.substring(customItem.lastIndexOf("/") + 1)
        tvAttachment.text = fileName
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileName))

        // Remove the document at this row and refresh the attachment icon in the activity
        ivCancel.setOnClickListener(View.OnClickListener {
            // Removing from the shared list and notifying makes every row rebind with fresh
            // positions.
            documentsList.removeAt(position)
            notifyDataSetChanged()
            addCertificateRequestActivity.updateIcon(documentsList)
        })




        return mView
    }
}
