/*
 * Binds a RecyclerView of documents. Each row shows a title, a labelled submission date, a
 * capitalized status and an icon chosen from the document path. Tapping a row opens
 * DocumentsDetailActivity with that document as a Serializable extra under "document_list".
 * onCreateViewHolder inflates the row binding, and onBindViewHolder looks up the item by position
 * and hands it to MyViewHolder.bind. The context passed in is used by the translation manager, the
 * date formatting and the click intent.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.databinding.DocumentsItemBinding
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.DocumentsDetailActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.models.DocumentDto
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable

class DocumentsAdapter(
    var context: Context?,
    var documentList: ArrayList<DocumentDto>?
) : RecyclerView.Adapter<DocumentsAdapter.MyViewHolder>() {

    /**
     * Built once per adapter from the constructor's context; it supplies the submissionDateKey
     * label used in every row.
     */
    var translationManager: TranslationManager = TranslationManager(context)

    inner class MyViewHolder(var binding: DocumentsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DocumentDto) {
            binding.apply {
                // Predefined documents show their type value, others their own name
                if (item.isPreDefined) {
                    val title = ProjectUtils.getCorrectedString(item.value)
                    if (!title.equals("", ignoreCase = true)) {
                        tvDocumentName.text = title
                    }
                } else {
                    val title = ProjectUtils.getCorrectedString(item.documentName)
                    if (!title.equals("", ignoreCase = true)) {
                        tvDocumentName.text = title
                    }
                }

                // The date is formatted with the adapter's context; an empty result leaves tvDate
                // untouched.
                val date = ProjectUtils.getAcademiaFormatLongDate(
                    item.submissionDate,
                    context
                )

                if (!date.equals("", ignoreCase = true)) {
                    // The label and date are joined by " - ", so a label L and a date D show as "L
                    // - D".
                    tvDate.text = translationManager.submissionDateKey + " - " + date
                }

                var status = ProjectUtils.getCorrectedString(item.status)
                if (!status.equals("", ignoreCase = true)) {
                    status = ProjectUtils.capitalize(status)
                    tvStatus.text = status
                }

                val path = ProjectUtils.getCorrectedString(item.docPath)
                if (!path.equals("", ignoreCase = true)) {
                    // The icon resource is chosen from the path; an empty path leaves the row's
                    // current image in place.
                    ivDocument.setImageResource(
                        ProjectUtils.showDocIcon(path)
                    )
                }

                // A new listener is set on each bind and captures the current item, so a recycled
                // row opens the document it now displays.
                relativeLayout.setOnClickListener {
                    val intent = Intent(context, DocumentsDetailActivity::class.java)
                    intent.putExtra("document_list", item as Serializable)
                    // This throws if the adapter was created with a null context.
                    context!!.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsAdapter.MyViewHolder {
        val binding: DocumentsItemBinding =
            DocumentsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentsAdapter.MyViewHolder, position: Int) {
        val item = documentList!![position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder never reaches the !! on documentList.
        return documentList?.size ?: 0
    }
}
