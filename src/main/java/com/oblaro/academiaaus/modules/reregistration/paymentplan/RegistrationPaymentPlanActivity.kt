/*
 * Shows the fee plans offered to the current student for re-registration and returns the chosen
 * rules to the screen that opened it. initialize() sets up the header, the list and the buttons,
 * and reads any earlier selection map from the "Payment_Plan" extra. It then calls
 * populatePaymentPlan(), which sends a GET request and turns the JSON reply into PaymentPlanDto
 * objects, each holding FeePlanRuleDto rules. These objects, the earlier map and this activity go
 * to FeePlanNameAdapter. Next returns the adapter's map under the same key, while the close
 * confirmation returns the incoming map unchanged.
 */
package com.oblaro.academiaaus.modules.reregistration.paymentplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.RegistrationPaymentPlanActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Adapters.FeePlanNameAdapter
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Models.FeePlanRuleDto
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Models.PaymentPlanDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable

import org.json.JSONObject

class RegistrationPaymentPlanActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set to this in onCreate; every later mContext!! depends on onCreate having run first.
     */
    private var mContext: Context? = null
    var binding: RegistrationPaymentPlanActivityBinding? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var feePlanNameList: ArrayList<PaymentPlanDto>? = null
    var feePlanRuleList: ArrayList<FeePlanRuleDto>? = null
    var feePlanNameAdapter: FeePlanNameAdapter? = null
    var preFilledFeePlanRuleList: HashMap<Int, Int>? = null
    var paymentPlanList: HashMap<Int, Int>? = null
    private val TAG: String = "RegistrationPaymentPlanActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ProjectUtils.showLog(TAG, "OnCreate start")
        mContext = this
        binding = RegistrationPaymentPlanActivityBinding.inflate(
            layoutInflater,

            )
        // The binding must exist before initialize(), since all view access goes through
        // binding!!.
        setContentView(binding!!.root)

        initialize()

    }

    private fun initialize() {
        binding!!.header.tvTitle.text = translationManager.paymentPlanKey
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        window.statusBarColor = ContextCompat.getColor(mContext!!, R.color.colorReregistration)

        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        binding!!.btnNext.setText(translationManager.nextKey)

        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.btnNext.setOnClickListener(this)



        val `in` = intent
        // The unchecked cast yields null when the extra is absent, and both map fields then stay
        // null. A Serializable of another type would throw ClassCastException here.
        paymentPlanList = `in`.getSerializableExtra("Payment_Plan") as HashMap<Int, Int>?
        if (paymentPlanList != null) {
            // The new HashMap is replaced at once by the received map, so both fields refer to the
            // same object.
            preFilledFeePlanRuleList = HashMap()
            preFilledFeePlanRuleList = paymentPlanList
            ProjectUtils.showLog(TAG, "" + preFilledFeePlanRuleList!!.size)
        }


        populatePaymentPlan()

    }

    private fun populatePaymentPlan() {


        // studentId comes from this NetworkCalls instance, and the same instance then sends the
        // request.
        val networkCall = NetworkCalls(mContext!!)

        val studentId: Int = networkCall.studentId

        val succeedingPBSTId: Int = sharedPrefrenceManager.succeedingProgramBatchSeatTypeConfigId

        // Both ids are sent as string request parameters.
        val params = HashMap<String, String>()
        params["studentId"] = studentId.toString()
        params["succeedingPBSTId"] = succeedingPBSTId.toString()


        val getPaymentPlan = "https://api.example/rest/gradePaymentTermsResource/findSpecificPersonTypeFeeRulesForStudent"
        val activity = this
        networkCall.getResponseWithGetMethod(
            mContext!!,
            getPaymentPlan,
            true,
            params
        ) { success, apiName, response ->
            if (success) {


                try {
                    val mainObj = JSONObject(response.toString())
                    // optString gives an empty string when the key is missing, and that empty
                    // value is still saved under "feePlanId".
                    val programFeePlanId = mainObj.optString("feePlanIdOfProgramType")
                    sharedPrefrenceManager.setStringValue("feePlanId", programFeePlanId)
                    val parentFeePlanArray = mainObj.optJSONArray("parentFeePlanSelectionModels")
                    // optJSONArray returns null when the key is missing. The !! then throws, and
                    // the catch below shows the empty state.
                    if (parentFeePlanArray!!.length() > 0) {
                        checkEmpty(false)
                        feePlanNameList = ArrayList()
                        // Keeps the previous plan's value when a plan has no type
                        var isProgramType: Boolean = false
                        for (i in 0 until parentFeePlanArray.length()) {
                            val parentFeePlanObj = parentFeePlanArray.optJSONObject(i)

                            var feePlanType: String = ""
                            val feePlanId = parentFeePlanObj.optInt("feePlanId")
                            val feePlanName = parentFeePlanObj.optString("feePlanName")
                            val currencyCode = parentFeePlanObj.optString("currencyCode")
                            // Only a non-empty type updates isProgramType. Types "Program", "" and
                            // "Other" give true, true and false.
                            if (!parentFeePlanObj.optString("feePlanType").equals("")) {
                                feePlanType = parentFeePlanObj.optString("feePlanType")
                                isProgramType = feePlanType.equals("Program", ignoreCase = true)
                            }
                            // The currency code is rewritten for every plan, so the last plan's
                            // code is the one kept.
                            sharedPrefrenceManager.setCurrencyCode(currencyCode)
                            val feePlanRuleArray = parentFeePlanObj.optJSONArray("feePlanRules")
                            // Resetting to null gives a plan with no rules a null list instead of
                            // the previous plan's list. Each plan with rules gets its own new
                            // list.
                            feePlanRuleList = null
                            if (feePlanRuleArray!!.length() > 0) {
                                feePlanRuleList = ArrayList()
                                // A placeholder with id -1 and amount 0.0 sits at index 0, so a
                                // plan with two rules gets a three-item list and real rules start
                                // at index 1.
                                feePlanRuleList!!.add(FeePlanRuleDto("Select", -1, 0.0))
                                for (j in 0 until feePlanRuleArray.length()) {

                                    val ruleObj = feePlanRuleArray.optJSONObject(j)

                                    val feePlanRuleId = ruleObj.optInt("feePlanRuleId")
                                    val feePlanRuleName = ruleObj.optString("feePlanRuleName")
                                    // optDouble yields 0 when the field is absent.
                                    val amount = ruleObj.optDouble("totalAmount", 0.0)


                                    val ruleDto = FeePlanRuleDto(feePlanRuleName, feePlanRuleId, amount)


                                    feePlanRuleList!!.add(ruleDto)
                                }
                            }



                            val paymentDto = PaymentPlanDto(
                                feePlanId, feePlanName, isProgramType,
                                feePlanRuleList
                            )
                            feePlanNameList!!.add(paymentDto)


                        }



                        // This activity is passed in so the adapter can reach its public methods,
                        // such as buttonEnable.
                        feePlanNameAdapter = FeePlanNameAdapter(
                            mContext,
                            feePlanNameList,
                            preFilledFeePlanRuleList,
                            activity
                        )

                        binding!!.includeRV.recyclerView.adapter = feePlanNameAdapter
                    } else {
                        checkEmpty(true)
                        ProjectUtils.showLog(TAG, apiName)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, apiName)
            }

        }

    }

    override fun onClick(view: View?) {


        when (view!!.id) {
            R.id.ivClose -> {
                showPopup()
            }
            R.id.btnNext -> {
                // The flag is set in AcademiaApp before the result is built.
                AcademiaApp.isPaymentPlanDone = true
                // Next becomes visible only on the non-empty branch, and an exception before the
                // adapter is set hides it again.
                val paymentList = feePlanNameAdapter!!.getPaymentFeePlanRuleList()
                val intent = Intent()
                // The map goes back under "Payment_Plan", the same key initialize() reads, so the
                // caller can pass it in again later.
                intent.putExtra("Payment_Plan", paymentList as Serializable?)
                setResult(RESULT_OK, intent)
                // The transition is set just before finish() so it applies to this screen's exit.
                overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                finish()


            }
        }


    }

    /**
     * INVISIBLE keeps the views' layout space, so the empty-state view replaces the list without
     * shifting the layout.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.btnNext.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.no_payment_plan_found))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.btnNext.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * Public so code outside this class can allow or block Next. The background swap keeps the
     * look in step with the enabled state.
     */
    fun buttonEnable(isValid: Boolean) {
        if (isValid) {
            binding!!.btnNext.isEnabled = true
            binding!!.btnNext.setBackgroundResource(R.drawable.bg_submit)
        } else {
            binding!!.btnNext.isEnabled = false
            binding!!.btnNext.setBackgroundResource(R.drawable.bg_submit_disable)
        }
    }

    override fun onBackPressed() {
        // Back is disabled; the screen is left through Next or the close confirmation
    }

    private fun showPopup() {
        // Confirming returns the map this screen received, so the earlier selection is kept.
        // Cancelling only closes the dialog.
        ProjectUtils.showDialog(
            mContext!!,
            "",
            getString(R.string.confirmation_message),
            { dialog, which ->
                dialog.dismiss()
                val intent = Intent()
                intent.putExtra("Payment_Plan", paymentPlanList as Serializable?)
                setResult(RESULT_OK, intent)
                overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                finish()
            },
            { dialog, which -> dialog.dismiss() }, false
        )
    }


}
