/*
 * Binds each bill's JSON to a card showing its title, status, bill number, date, amounts and
 * balance in the bill's own currency symbol. Selection is by position: the caller owns
 * indicesOfSelectedItems and must notify the adapter after changing it, since the adapter only
 * reads it in onBindViewHolder. Clicks go to one OnItemClickListener2 set through
 * setOnItemClickListener, with the isEdit flag telling a row tap from an edit icon tap. Because
 * the edit icon is visible only on selected rows that have a "partAmount", an isEdit true report
 * always comes from such a row.
 */
package com.oblaro.academiaaus.modules.fees.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FeeHeadItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener2
import com.oblaro.academiaaus.managers.FeeManager
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.sqlitedb.DbHelper
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

/**
 * Lists the due bills to pay. A row whose index is in indicesOfSelectedItems is ticked and
 * highlighted. Tapping a row reports it with isEdit false; tapping its edit (part amount) icon
 * reports it with isEdit true.
 */
open class BillAdapter(
    val context: Context?,
    val list: List<JSONObject>?,
    var indicesOfSelectedItems: MutableList<Int>?
) : RecyclerView.Adapter<BillAdapter.MyViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; a tap before then is ignored through the safe
     * call.
     */
    private var mItemClickListener: OnItemClickListener2? = null
    private val feeManager = FeeManager(context)
    private val translationManager = TranslationManager(context)

    fun setOnItemClickListener(aItemClickListener: OnItemClickListener2?) {
        mItemClickListener = aItemClickListener
    }

    /**
     * What is still to be paid on a row.
     */
    open fun getBalance(json: JSONObject): Double {
        // Open, so a subclass can count the balance another way; bind uses this for the balance
        // line.
        return feeManager.getBalanceAmount(json)
    }

    /**
     * Reads every stored currency from DbHelper on each call and maps the bill's currency id to
     * its symbol. When the table gives null or no rows, it falls back to the single symbol saved
     * in SharedPrefrenceManager.
     */
    private fun getCurrencySymbol(json: JSONObject): String {
        val dtoList = DbHelper(context).allCurrency
        return if (dtoList != null && dtoList.size > 0) {
            ProjectUtils.getCurrencySymbol(feeManager.getCurrencyId(json).toString(), dtoList)
        } else {
            SharedPrefrenceManager(context).currencySymbolFromKey
        }
    }

    inner class MyViewHolder(var binding: FeeHeadItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder and read adapterPosition at tap time, so a reused
         * holder reports the row it shows now.
         */
        init {
            binding.rlParent.setOnClickListener {
                mItemClickListener?.onItemClick(binding.root, adapterPosition, false)
            }
            binding.ivEdit.setOnClickListener {
                mItemClickListener?.onItemClick(binding.root, adapterPosition, true)
            }
            // The labels are the same on every row, so they are set once here and not on each
            // bind.
            binding.tvBillNo1.text = translationManager.billNumberKey
            binding.tvBillDate1.text = translationManager.billDateKey
            binding.tvTotalAmount1.text = translationManager.totalAmountKey
            binding.tvDiscountAmount1.text = translationManager.discountAmountKey
            binding.tvSettledAmount1.text = translationManager.amountSettledKey
            binding.tvBalanceAmount1.text = translationManager.balanceAmountKey
        }

        fun bind(json: JSONObject, isSelected: Boolean) {
            // Looked up per row, because bills can carry different currencies.
            val currencySymbol = getCurrencySymbol(json)
            binding.tvInvoiceTitle.text = ProjectUtils.getCorrectedString(json.optString("name"))
            binding.tvInvoiceStatus.text = feeManager.getFeesStatus(json)
            binding.tvBillNo.text = ProjectUtils.getCorrectedString(json.optString("billNumber"))
            binding.tvBillDate.text = ProjectUtils.getAcademiaFormatLongDate(json.optLong("billDate"), context)
            binding.tvTotalAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(json.optDouble("totalAmount"))
            // A missing discount or settled amount shows as 0.0.
            binding.tvDiscountAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(json.optDouble("discountAmount", 0.0))
            binding.tvSettledAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(json.optDouble("settledAmount", 0.0))
            binding.tvBalanceAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(getBalance(json))

            // Ticked rows get the checked icon and the tinted background; others are reset to
            // white, since holders are reused.
            if (isSelected) {
                binding.ivCheckBox.setImageResource(R.drawable.ic_checked_rounded)
                binding.rlParent.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorBlueTransparent))
            } else {
                binding.ivCheckBox.setImageResource(R.drawable.ic_unchecked_rounded)
                binding.rlParent.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorWhite))
            }
            // A part amount shows only on a selected row that has one.
            if (isSelected && json.has("partAmount")) {
                // Example: a selected bill with partAmount 500 shows the divider, the part amount
                // line and the edit icon; if it is unselected, all three are hidden even though
                // the key is present.
                binding.tvDivider.visibility = View.VISIBLE
                binding.tvPartAmount.visibility = View.VISIBLE
                binding.tvPartAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(json.optDouble("partAmount"))
                binding.ivEdit.visibility = View.VISIBLE
            } else {
                binding.tvDivider.visibility = View.GONE
                binding.tvPartAmount.visibility = View.GONE
                binding.ivEdit.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(FeeHeadItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null selection list leaves every row unselected.
        holder.bind(list!![position], indicesOfSelectedItems?.contains(position) == true)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return list?.size ?: 0
    }
}
