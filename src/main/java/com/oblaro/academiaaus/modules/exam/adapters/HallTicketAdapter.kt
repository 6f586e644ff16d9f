/*
 * Binds hall ticket rows to a RecyclerView. The adapter creates its preference and translation
 * managers once. onCreateViewHolder picks the row layout from the academy type, and each holder
 * fills its caption labels once when created. onBindViewHolder writes the row's program, batch,
 * period, group, ticket number, outstanding amount and document icon. Row clicks are forwarded
 * with the row's position to the listener set through setOnItemClickListener.
 */
package com.oblaro.academiaaus.modules.exam.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.exam.models.HallTicketDto
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.ArrayList

/**
 * Hall ticket rows. Schools use exam_hall_ticket_items2; both layouts hold every view looked up
 * here. The outstanding amount shows only when the row says so.
 */
class HallTicketAdapter(
  var context: Context?, var hallTicketList: ArrayList<HallTicketDto>?
) : RecyclerView.Adapter<HallTicketAdapter.MyViewHolder>() {

  var sharedPrefrenceManager: SharedPrefrenceManager = SharedPrefrenceManager(context)
  var translationManager: TranslationManager = TranslationManager(context)

  /**
   * Inner, so it can read the adapter's translationManager and mItemClickListener.
   */
  inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {
    val tvProgramName: TextView = itemView.findViewById(R.id.tvProgramName)
    val tvBatch: TextView = itemView.findViewById(R.id.tvBatch)
    val tvPeriod: TextView = itemView.findViewById(R.id.tvPeriod)
    val tvAssessmentGroup: TextView = itemView.findViewById(R.id.tvAssessmentGroup)
    val tvHallTicketNo: TextView = itemView.findViewById(R.id.tvHallTicketNo)
    val tvTotalOutstanding: TextView = itemView.findViewById(R.id.tvTotalOutstanding)
    val llTotalOutstanding: LinearLayout = itemView.findViewById(R.id.llTotalOutstanding)

    // Caption labels, filled from the translation keys
    val tvBatch1: TextView = itemView.findViewById(R.id.tvBatch1)
    val tvPeriod1: TextView = itemView.findViewById(R.id.tvPeriod1)
    val tvAssessmentGroup1: TextView = itemView.findViewById(R.id.tvAssessmentGroup1)
    val tvHallTicketNo1: TextView = itemView.findViewById(R.id.tvHallTicketNo1)
    val tvTotalOutstanding1: TextView = itemView.findViewById(R.id.tvTotalOutstanding1)

    val ivDocument: AppCompatImageView = itemView.findViewById(R.id.ivDocument)

    // Captions never vary between rows, so they are set once per holder here instead of on every
    // bind.
    init {
      tvBatch1.text = translationManager.batchKey
      tvPeriod1.text = translationManager.periodKey
      tvAssessmentGroup1.text = translationManager.assessmentGroupKey
      tvHallTicketNo1.text = translationManager.hallTicketNoKey
      tvTotalOutstanding1.text = translationManager.totalOutstandingKey

      itemView.setOnClickListener(this)
    }

    // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row was removed before
    // the click is handled, so the listener must accept that value. With no listener set, the
    // click is ignored.
    override fun onClick(v: View) {
      if (mItemClickListener != null) {
        mItemClickListener!!.onItemClick(v, bindingAdapterPosition)
      }
    }
  }

  private var mItemClickListener: OnItemClickListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    // The check ignores case, so "school" or "SCHOOL" also gets exam_hall_ticket_items2. A null
    // academy type compares as not equal under Kotlin's nullable equals and gets
    // exam_hall_ticket_items.
    val v: View = if (sharedPrefrenceManager.academyTypeFromKey.equals("School", true)) LayoutInflater.from(
      parent.context
    ).inflate(
      R.layout.exam_hall_ticket_items2, parent, false
    ) else LayoutInflater.from(parent.context)
      .inflate(R.layout.exam_hall_ticket_items, parent, false)
    return MyViewHolder(v)
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    // Only called for positions below getItemCount, which is 0 when the list is null, so this !!
    // never meets a null list.
    val dto = hallTicketList!![position]

    val programName: String = ProjectUtils.getCorrectedString(dto.programName)
    if (!programName.equals("", ignoreCase = true)) {
      holder.tvProgramName.text = programName
    }

    val batchName: String = ProjectUtils.getCorrectedString(dto.batchName)
    if (!batchName.equals("", ignoreCase = true)) {
      holder.tvBatch.text = batchName
    }

    val periodName: String = ProjectUtils.getCorrectedString(dto.periodName)
    if (!periodName.equals("", ignoreCase = true)) {
      holder.tvPeriod.text = periodName
    } else {
      // An empty period shows "-" instead of a blank field.
      holder.tvPeriod.text = "-"
    }

    val group: String = ProjectUtils.getCorrectedString(dto.evaluationGroupCode)
    if (!group.equals("", ignoreCase = true)) {
      holder.tvAssessmentGroup.text = group
    }

    val hallTicketNo: String = ProjectUtils.getCorrectedString(dto.hallticket)
    if (!hallTicketNo.equals("", ignoreCase = true)) {
      holder.tvHallTicketNo.text = hallTicketNo
    }

    // Visibility is set in both branches because holders are recycled: a row reused from one that
    // showed an amount must hide it again. The text is the currency symbol for currencyCode, one
    // space, then totalOutstanding with comma grouping from getAmountWithComma.
    if (dto.showAmount) {
      holder.llTotalOutstanding.visibility = View.VISIBLE
      holder.tvTotalOutstanding.text = ProjectUtils.Utils.getCurrencySymbol(dto.currencyCode) + " " +
          ProjectUtils.getAmountWithComma(dto.totalOutstanding)
    } else {
      holder.llTotalOutstanding.visibility = View.GONE
    }

    // showDocIcon turns the non-empty hall ticket path into the drawable resource shown as the
    // document icon.
    val icon: String = ProjectUtils.getCorrectedString(dto.hallTicketPath)
    if (!icon.equals("", ignoreCase = true)) {
      holder.ivDocument.setImageResource(ProjectUtils.showDocIcon(icon))
    }
  }

  override fun getItemCount(): Int {
    return if (hallTicketList != null) hallTicketList!!.size else 0
  }

  fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
    this.mItemClickListener = mItemClickListener
  }
}
