/*
 * RecyclerView adapter that turns each invoice JSON object into one row. Captions are set once
 * when a holder is created, and values are set on every bind. FeeManager derives the status, fee
 * amount and balance from the JSON, TranslationManager supplies the caption text, and ProjectUtils
 * formats dates and amounts. Taps reach whatever listener setOnItemClickListener last stored,
 * because holders read the field at tap time.
 */
package com.oblaro.academiaaus.modules.fees.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.FeesInvoiceItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.FeeManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

/**
 * Lists invoices (bills), one row each, with their amounts shown after currencySymbol. A tap is
 * passed on with the row position.
 */
class InvoiceAdapter(
    val context: Context?,
    val invoiceList: List<JSONObject>,
    val currencySymbol: String
) : RecyclerView.Adapter<InvoiceAdapter.MyViewHolder>() {

    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null
    private val feeManager = FeeManager(context)
    private val translationManager = TranslationManager(context)

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener?) {
        mItemClickListener = aItemClickListener
    }

    inner class MyViewHolder(var binding: FeesInvoiceItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // adapterPosition is read when tapped, not when the holder is created, so a recycled
            // holder reports the row it currently shows.
            binding.rlParent.setOnClickListener { mItemClickListener?.onItemClick(it, adapterPosition) }
            // Captions do not depend on the row, so they are set once per holder rather than on
            // every bind.
            binding.tvTotalAmount1.text = translationManager.totalAmountKey
            binding.tvBalanceAmount1.text = translationManager.balanceAmountKey
        }

        fun bind(json: JSONObject) {
            binding.tvInvoiceTitle.text = ProjectUtils.getCorrectedString(json.optString("billNumber"))
            binding.tvInvoiceStatus.text = feeManager.getFeesStatus(json)
            // A missing billDate reaches the date formatter as 0, the default of optLong.
            binding.tvBillDate.text = translationManager.billDateKey + ": " +
                    ProjectUtils.getAcademiaFormatLongDate(json.optLong("billDate"), context)
            binding.tvDueDate.text = translationManager.dueDateKey + ": " +
                    ProjectUtils.getAcademiaFormatLongDate(json.optLong("dueDate"), context)
            // The text is the currency symbol, a space, then FeeManager's amount as formatted by
            // getAmountWithComma; the balance line below follows the same pattern.
            binding.tvTotalAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(feeManager.getFeeAmount(json))
            binding.tvBalanceAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(feeManager.getBalanceAmount(json))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(FeesInvoiceItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Indexes invoiceList directly, so the list must not change size without the adapter being
        // notified.
        holder.bind(invoiceList[position])
    }

    override fun getItemCount(): Int {
        return invoiceList.size
    }
}
