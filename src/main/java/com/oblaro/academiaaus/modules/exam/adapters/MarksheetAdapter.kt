/*
 * Shows a list of marksheet records as RecyclerView rows and passes row taps on to an optional
 * listener. onCreateViewHolder picks the row layout from the stored academy type, with a separate
 * layout for "School". Each new holder fills its caption labels from translation keys, and
 * onBindViewHolder fills the value fields for each position. Taps reach the listener only once it
 * has been set through setOnItemClickListener; until then they are ignored.
 */
package com.oblaro.academiaaus.modules.exam.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.exam.models.MarksheetDto
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.ArrayList

/**
 * Both constructor arguments may be null, and getItemCount turns a null list into zero rows.
 */
class MarksheetAdapter(
  var context: Context?, var marksheetList: ArrayList<MarksheetDto>?
) : RecyclerView.Adapter<MarksheetAdapter.MyViewHolder>() {

  /**
   * Both managers are built once per adapter from the given context; the academy type read from
   * the first one decides every row's layout.
   */
  var sharedPrefrenceManager: SharedPrefrenceManager = SharedPrefrenceManager(context)
  var translationManager: TranslationManager = TranslationManager(context)

  inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {
    val tvProgramName: TextView = itemView.findViewById(R.id.tvProgramName)
    val tvBatch: TextView = itemView.findViewById(R.id.tvBatch)
    val tvPeriod: TextView = itemView.findViewById(R.id.tvPeriod)
    val tvDocumentName: TextView = itemView.findViewById(R.id.tvDocumentName)

    // Caption labels, filled from the translation keys
    val tvProgramName1: TextView = itemView.findViewById(R.id.tvProgramName1)
    val tvBatch1: TextView = itemView.findViewById(R.id.tvBatch1)
    val tvPeriod1: TextView = itemView.findViewById(R.id.tvPeriod1)


    val ivDocument: AppCompatImageView = itemView.findViewById(R.id.ivDocument)
    val relativeLayout: RelativeLayout = itemView.findViewById(R.id.relativeLayout)

    // The captions are set once per holder rather than on each bind, because they do not change
    // with position; the holder also becomes the whole row's click handler.
    init {
      tvProgramName1.text = translationManager.programKey
      tvBatch1.text = translationManager.batchKey
      tvPeriod1.text = translationManager.periodKey

      itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
      // The listener is read at click time, so one set after rows were created still receives the
      // clicks.
      if (mItemClickListener != null) {
        mItemClickListener!!.onItemClick(v, getPosition())
      }
    }
  }


  private var mItemClickListener: OnItemClickListener? = null


  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    // inflate the item layout; schools use a separate layout
    val v: View
    // The comparison ignores case, so "school" or "SCHOOL" also selects exam_marksheet_items2, and
    // any other value uses exam_marksheet_items; attachToRoot is false so that RecyclerView
    // attaches the row itself.
    v = if (sharedPrefrenceManager.academyTypeFromKey.equals("School", true)) LayoutInflater.from(
      parent.context
    ).inflate(
      R.layout.exam_marksheet_items2, parent, false
    ) else LayoutInflater.from(parent.context)
      .inflate(R.layout.exam_marksheet_items, parent, false)
    return MyViewHolder(v)
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

    val dto = marksheetList!![position]
    val docName: String = ProjectUtils.getCorrectedString(dto.documentName)
    // An empty document name clears the view's existing text.
    if (!docName.equals("", ignoreCase = true)) {
      holder.tvDocumentName.text = docName
    } else {
      holder.tvDocumentName.text = ""
    }

    val programname: String = ProjectUtils.getCorrectedString(dto.programName)
    if (!programname.equals("", ignoreCase = true)) {
      holder.tvProgramName.text = programname
    } else {
      holder.tvProgramName.text = ""
    }

    val batchName: String = ProjectUtils.getCorrectedString(dto.batchName)
    if (!batchName.equals("", ignoreCase = true)) {
      holder.tvBatch.text = batchName
    } else {
      holder.tvBatch.text = ""
    }

    // Unlike the fields above, an empty period is shown as "-" rather than cleared.
    val periodName: String = ProjectUtils.getCorrectedString(dto.periodName)
    if (!periodName.equals("", ignoreCase = true)) {
      holder.tvPeriod.text = periodName
    } else {
      holder.tvPeriod.text = "-"
    }

    // When the path is empty the image view is left as it is; otherwise ProjectUtils.showDocIcon
    // maps the path to the drawable resource that is shown.
    val icon: String = ProjectUtils.getCorrectedString(dto.documentPath)
    if (!icon.equals("", ignoreCase = true)) {
      holder.ivDocument.setImageResource(ProjectUtils.showDocIcon(icon))
    }
  }

  override fun getItemCount(): Int {
    return if (marksheetList != null) marksheetList!!.size else 0
  }


  /**
   * Passing null removes the listener, and onClick then ignores taps.
   */
  fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
    this.mItemClickListener = mItemClickListener
  }

}
