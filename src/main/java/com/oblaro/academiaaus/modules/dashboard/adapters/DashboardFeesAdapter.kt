/*
 * Lists fee heads in a RecyclerView, one row per DashFeesDto. A head whose outstanding amount is
 * exactly zero shows its bill total in black on a green background, with the arrow visible. Any
 * other head shows the outstanding amount in grey on a grey background, with the arrow hidden. A
 * null list gives zero rows, and amounts are formatted by ProjectUtils.getAmountWithComma.
 */
package com.oblaro.academiaaus.modules.dashboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DashboardFeesViewItemsBinding
import com.oblaro.academiaaus.modules.dashboard.models.DashFeesDto
import com.oblaro.academiaaus.utils.ProjectUtils

class DashboardFeesAdapter(var context: Context?,var feesList:ArrayList<DashFeesDto>?) :
    RecyclerView.Adapter<DashboardFeesAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardFeesAdapter.MyViewHolder {
        val binding = DashboardFeesViewItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardFeesAdapter.MyViewHolder, position: Int) {
        // The list is only indexed when getItemCount was positive, which needs a non-null list.
        val list : DashFeesDto? = feesList!![position]
        holder.bind(list!!)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty rather than failing.
        return feesList?.size ?: 0
    }

    inner class MyViewHolder(var binding: DashboardFeesViewItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(feesDto: DashFeesDto) {
            // Any exception while binding, for example a null context, is printed, and the row
            // keeps whatever it had been set to so far.
            try {
                var feeHeadName = ProjectUtils.getCorrectedString(feesDto.feeHeadName)
                binding.tvFeeHead.setText(feeHeadName)

                var totalOutstandingAmount = feesDto.totalOutstandingAmount
                var totalBillAmount = feesDto.totalBillAmount
                // This is an exact double comparison. For example, outstanding 0.0 with a bill of
                // 1500 shows 1500 in the paid style, while outstanding 0.01 shows 0.01 in the grey
                // style.
                if (totalOutstandingAmount == 0.0) {

                    // Concatenating with an empty string turns the formatted amount into a String
                    // for setText.
                    binding.tvFeeHeadAmount.setText("" +  ProjectUtils.getAmountWithComma(totalBillAmount))
                    binding.tvFeeHead.setBackgroundResource(R.drawable.bg_fees_feehead_green)
                    binding.tvFeeHeadAmount.setTextColor(ContextCompat.getColor(context!!,R.color.colorBlack))

                    binding.tvFeeHead.setTextColor(ContextCompat.getColor(context!!,R.color.colorBlack))
                    binding.ivArrow.visibility = View.VISIBLE

                } else {

                    binding.tvFeeHeadAmount.setText("" +  ProjectUtils.getAmountWithComma(totalOutstandingAmount))
                    binding.tvFeeHead.setBackgroundResource(R.drawable.bg_fees_feehead_grey)
                    binding.tvFeeHeadAmount.setTextColor(ContextCompat.getColor(context!!,R.color.colorGrey2))
                    binding.tvFeeHead.setTextColor(ContextCompat.getColor(context!!,R.color.colorGrey2))
                    binding.ivArrow.visibility = View.GONE
                }

            }catch (ex:Exception)
            {
                ex.printStackTrace()
            }

        }
    }
}
