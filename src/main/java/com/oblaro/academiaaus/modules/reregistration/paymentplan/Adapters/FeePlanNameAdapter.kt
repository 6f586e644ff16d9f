/*
 * A RecyclerView adapter that shows one row per payment plan entry. Each row has the plan name
 * (with a grey "optional" suffix when it is not mandatory), a spinner of its rules, and the chosen
 * rule's total amount. Each bind builds a FeePlanRuleAdapter for the row's spinner, preselects the
 * rule saved in the prefilled map, and installs a selection listener. That listener writes
 * feePlanId to feePlanRuleId into selectedMap1, which all rows share, and then re-checks whether
 * the activity's button is enabled. bind needs the managers created in onCreateViewHolder to exist
 * first.
 */
package com.oblaro.academiaaus.modules.reregistration.paymentplan.Adapters

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FeePlanItemsBinding
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Models.PaymentPlanDto
import com.oblaro.academiaaus.modules.reregistration.paymentplan.RegistrationPaymentPlanActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.math.BigDecimal

class FeePlanNameAdapter(
    var context: Context?,
    var feePlanNameList: ArrayList<PaymentPlanDto>?,
    private var preFilledHashmap: HashMap<Int, Int>?,
    registrationPaymentPlanActivity: RegistrationPaymentPlanActivity)
    : RecyclerView.Adapter<FeePlanNameAdapter.MyViewHolder>(){

    /**
     * Holds only the adapter created by the most recent bind; each row's spinner keeps its own
     * instance.
     */
    var feePlanRuleAdapter: FeePlanRuleAdapter? = null
    /**
     * Keyed by feePlanId, valued by the chosen feePlanRuleId; entries outlive rebinds, so a row's
     * last selection stays until a new selection overwrites it.
     */
    var selectedMap1: HashMap<Int, Int> = HashMap()
    var registrationPaymentPlanActivity1: RegistrationPaymentPlanActivity? = registrationPaymentPlanActivity
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var preFilledHashmap1 : HashMap<Int,Int>? = preFilledHashmap
    /**
     * Shared by all rows: it is reset to 0 at each bind and then set to the index of the prefilled
     * rule, so 0 (the first rule) is used when nothing matches.
     */
    var feePlanRuleId3 = 0
    /**
     * Assigned in onCreateViewHolder; bind reads it, so a holder must be created before any bind.
     */
    lateinit var translationManager: TranslationManager

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each new view holder creates fresh manager instances and replaces the previous ones.
        sharedPrefrenceManager = SharedPrefrenceManager(context)
        translationManager = TranslationManager(context)
        val binding = FeePlanItemsBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // feePlanNameList must be non-null here and in getItemCount, or !! throws.
        val feePlanDto = feePlanNameList!![position]
        holder.bind(feePlanDto)
    }

    override fun getItemCount(): Int {
        return feePlanNameList!!.size
    }

    inner class MyViewHolder(var binding: FeePlanItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(feePlanDto: PaymentPlanDto) {
            try {
                // Acts as a placeholder label until a rule other than a placeholder is selected
                // and the currency and amount replace it.
                binding.tvAmount1.text = translationManager.amountKey

                val feePlanId = feePlanDto.feePlanId
                val mandatory = feePlanDto.mandatory
                val feePlanName = feePlanDto.feePlanName
                val feePlanNameString = ProjectUtils.getCorrectedString(feePlanName)
                if (mandatory) {
                    binding.tvFeePlanName1.text = feePlanNameString
                } else {
                    optional(feePlanNameString)
                }
                val feePlanRuleList = feePlanDto.feePlanRuleList
                // A list with one rule or none leaves the spinner disabled; a null list throws and
                // is caught below.
                spinnerModified(feePlanRuleList!!.size, binding.spnFeePlanRule1)
                ProjectUtils.showLog("TAG2", "" + preFilledHashmap1)
                // Without this reset, a row with no saved rule would inherit the index chosen for
                // the previous row.
                feePlanRuleId3 = 0
                if (preFilledHashmap1 != null && preFilledHashmap1!!.size > 0) {
                    // Preselect the rule that was saved earlier for this fee plan
                    for (i in feePlanRuleList.indices) {
                        val feePlanRuleId = feePlanRuleList[i].feePlanRuleId
                        // Example: prefilled {12 → 40}, feePlanId 12, rule ids [7, 40, 41] gives
                        // index 1; a plan missing from the map keeps index 0.
                        if (preFilledHashmap1!![feePlanId] != null) {
                            if (feePlanRuleId == preFilledHashmap1!![feePlanId]!!.toInt()) {
                                feePlanRuleId3 = i
                                break
                            }
                        }
                    }
                    // The adapter must be set before setSelection so the index refers to this
                    // row's rules.
                    feePlanRuleAdapter = FeePlanRuleAdapter(context, feePlanRuleList)
                    binding.spnFeePlanRule1.adapter = feePlanRuleAdapter
                    binding.spnFeePlanRule1.setSelection(feePlanRuleId3)
                } else {
                    feePlanRuleAdapter = FeePlanRuleAdapter(context, feePlanRuleList)
                    binding.spnFeePlanRule1.adapter = feePlanRuleAdapter
                    binding.spnFeePlanRule1.setSelection(feePlanRuleId3)
                }
                // Attached after the initial selection is set; the entry for this feePlanId is
                // written only when the spinner reports a selection.
                binding.spnFeePlanRule1.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            val feePlanRuleDto = feePlanRuleList[position]
                            val feePlanRuleId = feePlanRuleDto.feePlanRuleId
                            val feePlanRuleName = feePlanRuleDto.feePlanRuleName
                            val feePlanRuleAmount = feePlanRuleDto.totalAmount
                            // Example: 1250.50 becomes "1250.5", and 100.0 becomes "100";
                            // toPlainString keeps the stripped value out of exponent form such as
                            // 1E+2.
                            val feePlanRuleAmountString = BigDecimal.valueOf(feePlanRuleAmount).stripTrailingZeros().toPlainString()
                            // Recorded before the name check, so placeholder choices also reach
                            // updateButtonUI.
                            selectedMap1[feePlanId] = feePlanRuleId
                            // Compared against literal English names, not translated text.
                            if (feePlanRuleName.equals("Select") || feePlanRuleName.equals("Not Required")) {
                                binding.llTotalAmount1.visibility = View.GONE
                            } else {
                                binding.llTotalAmount1.visibility = View.VISIBLE
                                binding.tvAmount1.text =
                                    sharedPrefrenceManager!!.currencyCode + " " +
                                        feePlanRuleAmountString
                                selectedMap1[feePlanId] = feePlanRuleId
                            }
                            // Re-evaluates every plan on each selection, not just this row.
                            updateButtonUI(feePlanNameList, selectedMap1)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            TODO("Not yet implemented")
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Appends " (optionalKey)" after the name; the grey span starts at index 1 to skip the
         * leading space, and the size and style spans cover the whole suffix.
         */
        private fun optional(feePlanName1: String) {
            val builder = SpannableStringBuilder()
            builder.append(feePlanName1)
            val optionalText = " (" + translationManager.optionalKey + ")"
            val str2 = SpannableString(optionalText)
            str2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorGrey
                    )
                ),
                1, optionalText.length, 0
            )
            str2.setSpan(RelativeSizeSpan(0.9f), 0, optionalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str2.setSpan(StyleSpan(Typeface.NORMAL), 0, optionalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(str2)
            binding.tvFeePlanName1.setText(builder, TextView.BufferType.SPANNABLE)
        }
    }

    // The button stays disabled while a mandatory fee plan has no rule selected (-1)
    private fun updateButtonUI(
        feePlanNameList: ArrayList<PaymentPlanDto>?,
        selectedMap1: HashMap<Int, Int>
    ) {
        // Plans missing from the map, or optional plans mapped to -1, keep the button enabled.
        // Example: {12 → -1} with plan 12 mandatory disables it.
        var isEnabled = true
        for (dto in feePlanNameList!!) {
            val feeId = dto.feePlanId
            val selectedFeeRuleId = selectedMap1.get(feeId)
            if(selectedFeeRuleId != null && selectedFeeRuleId == -1){
                val mandatory = dto.mandatory
                if(mandatory == true){
                    isEnabled = false
                    break
                }
            }
        }

        if(isEnabled){
            registrationPaymentPlanActivity1!!.buttonEnable(true)
        } else {
            registrationPaymentPlanActivity1!!.buttonEnable(false)
        }
    }

    /**
     * Returns the same map instance, so later spinner selections show up in it after it is
     * returned.
     */
    fun getPaymentFeePlanRuleList(): HashMap<Int, Int> {
        return selectedMap1
    }

    /**
     * The enabled state and the background drawable are switched together.
     */
    private fun spinnerModified(ruleListSize: Int, spnFeePlanRule1: Spinner) {
        if (ruleListSize > 1) {
            spnFeePlanRule1!!.isEnabled = true
            spnFeePlanRule1!!.setBackgroundResource(R.drawable.spinner_bg)
        } else {
            spnFeePlanRule1!!.isEnabled = false
            spnFeePlanRule1!!.setBackgroundResource(R.drawable.spinner_bg_normal)
        }
    }
}
