/*
 * Shows the voluntary documents attached to a personal data change request, one row per
 * VoluntaryDocumentDto with its label, its file name and an icon chosen from that name. Tapping a
 * row's cancel icon removes the entry from documentsList in place, redraws the list and passes the
 * shortened list to PersonalDataChangeActivity.updateIcon. Because the list is changed in place,
 * any other holder of the same list object sees the removal too.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.adapters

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
import com.oblaro.academiaaus.modules.myrequest.personaldatachange.PersonalDataChangeActivity
import com.oblaro.academiaaus.utils.ProjectUtils

class PDCVoluntaryDocumentsAdapter(
        private val mContext: Context?,
        private val documentsList: ArrayList<VoluntaryDocumentDto>?,
        personalDataChangeActivity: PersonalDataChangeActivity
) : ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {

    /**
     * The activity that is told through updateIcon each time a document is removed.
     */
    var personalDataChangeActivity: PersonalDataChangeActivity

    init {
        this.personalDataChangeActivity = personalDataChangeActivity
    }

    //---------------------------------------- OVERRIDE METHOD ------------------------------------
    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }


    override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(this.mContext!!)
                    .inflate(R.layout.voluntary_doc_items, parent, false)
        }
        //Get the position
        val dto: VoluntaryDocumentDto = documentsList!![position]

        // initialize the controls using view.[id]
        val tvItem = view!!.findViewById<TextView>(R.id.tvItem)
        val mValue = ProjectUtils.getCorrectedString(dto.value)
        // A blank value keeps whatever label the recycled row already shows.
        if (!mValue.equals("", ignoreCase = true)) {
            tvItem.text = mValue
        }

        val llAttachment = view.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment = view.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val ivCancel = view.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvAttachment = view.findViewById<TextView>(R.id.tvAttachment)

        // The attachment block is shown on every row, whatever the path holds.
        llAttachment.visibility = View.VISIBLE
        val path: String = ProjectUtils.getCorrectedString(dto.path)
        // Keeps the text after the last slash, so "/docs/id.pdf" gives "id.pdf"; with no slash,
        // lastIndexOf returns -1, and the +1 makes the whole path the name.
        val fileNameWithExtension: String = path.substring(path.lastIndexOf("/") + 1)
        tvAttachment.text = fileNameWithExtension
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileNameWithExtension))

        // The position is captured when the row is bound. notifyDataSetChanged then rebinds the
        // rows, so later rows pick up their shifted positions.
        ivCancel.setOnClickListener {
            documentsList!!.removeAt(position)
            notifyDataSetChanged()
            personalDataChangeActivity.updateIcon(documentsList)
        }

        return view
    }


}
