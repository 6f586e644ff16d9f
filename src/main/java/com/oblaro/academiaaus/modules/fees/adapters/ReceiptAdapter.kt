/*
 * RecyclerView adapter that binds each receipt JSON object into a row with its receipt number,
 * amount and receipt date. Captions come from TranslationManager and the amount from FeeManager.
 * Only the icon is clickable, and the listener set through setOnItemClickListener receives the
 * icon view and the holder's current position.
 */
package com.oblaro.academiaaus.modules.fees.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.FeesReceiptItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.FeeManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

/**
 * Lists the payments received, one row each. A tap on the row's icon is passed on with the row
 * position.
 */
class ReceiptAdapter(
    val context: Context?,
    val receiptList: List<JSONObject>,
    val currencySymbol: String
) : RecyclerView.Adapter<ReceiptAdapter.MyViewHolder>() {

    /**
     * Null until set, so icon taps do nothing in the meantime.
     */
    private var mItemClickListener: OnItemClickListener? = null
    private val feeManager = FeeManager(context)
    private val translationManager = TranslationManager(context)

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener?) {
        mItemClickListener = aItemClickListener
    }

    inner class MyViewHolder(var binding: FeesReceiptItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Position is read at tap time, so it matches the row the recycled holder now shows.
            binding.ivIcon.setOnClickListener { mItemClickListener?.onItemClick(it, adapterPosition) }
        }

        fun bind(json: JSONObject) {
            // tvFeeHead carries the receipt number caption and value in this layout.
            binding.tvFeeHead.text = translationManager.receiptNumberKey + ": " +
                    ProjectUtils.getCorrectedString(json.optString("receiptNumber"))
            binding.tvFeeAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(feeManager.getReceiptAmount(json))
            // The receipt date goes into tvDueDate. A missing receiptDate reaches the formatter as
            // 0 through optLong.
            binding.tvDueDate.text = translationManager.receiptDateKey + ": " +
                    ProjectUtils.getAcademiaFormatLongDate(json.optLong("receiptDate"), context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(FeesReceiptItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Indexes receiptList directly, so the list must stay in step with what the adapter was
        // last notified of.
        holder.bind(receiptList[position])
    }

    override fun getItemCount(): Int {
        return receiptList.size
    }
}
