/*
 * Shows fee payers in a RecyclerView, one row per FeePayerDto, with name, mobile number,
 * capitalized payer type, an e-mail and translated labels. onBindViewHolder picks the item by
 * position and hands it to MyViewHolder.bind, which fills that row's views. Each row's root view
 * sends clicks to the listener set through setOnItemClickListener, along with the row position.
 * One TranslationManager is built from the constructor's context and shared by all rows.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.FeePayerItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.FeePayerDto
import com.oblaro.academiaaus.utils.ProjectUtils

class FeePayerAdapter(var context: Context?, var feePayerList: ArrayList<FeePayerDto>?) :
    RecyclerView.Adapter<FeePayerAdapter.MyViewHolder>() {
    /**
     * Optional, may be set at any time after construction, and is read again on every row click.
     */
    private var mItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    lateinit var translationManager: TranslationManager
    /**
     * Shared by every row and overwritten on each bind, so it holds the e-mail of the last bound
     * item; it starts as "-" before any bind.
     */
    var emailId: String = "-"

    init {
        translationManager = TranslationManager(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            FeePayerItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeePayerAdapter.MyViewHolder, position: Int) {
        // A null list never reaches here, because getItemCount reports 0 rows for it.
        val o: FeePayerDto = feePayerList!![position]
        holder.bind(o)
    }

    override fun getItemCount(): Int {
        return if (feePayerList == null) 0 else feePayerList!!.size
    }

    inner class MyViewHolder(var binding: FeePayerItemsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }
        fun bind(item: FeePayerDto) {
            val salutation = ProjectUtils.getCorrectedString(item.salutation)
            val payerName = ProjectUtils.getCorrectedString(item.payerName)
            // Joined with a single space, e.g. salutation "Mr" and name "Smith" give "Mr Smith".
            binding.tvName.text = "$salutation $payerName"
            val mobileNumber = ProjectUtils.getCorrectedString(item.mobileNumber)
            binding.tvMobileNumber.text = mobileNumber
            val feePayerType = ProjectUtils.getCorrectedString(item.payerType)
            binding.tvFeePayerType.text = ProjectUtils.capitalize(feePayerType)
            // Persons are shown with their home e-mail, other payer types with the work e-mail
            emailId = if (feePayerType.equals("Person", ignoreCase = true)) {
                ProjectUtils.getCorrectedString(item.emailHome)
            } else {
                ProjectUtils.getCorrectedString(item.emailWork)
            }
            binding.tvEmail.text = emailId
            // The labels come from translationManager rather than from the item, so every row
            // shows the same text.
            binding.tvEmail1.text = translationManager.emailIdKey
            binding.tvFeePayerType1.text = translationManager.feePayerTypeKey
        }

        override fun onClick(v: View) {
            // Clicks made before a listener is set are ignored.
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(v, position)
            }
        }
    }

}
