/*
 * Loads a student's fee plans from a school portal and posts back the rule picked for each plan.
 * initialize reads the intent extras and calls populatePaymentPlan, which chooses the current-year
 * or next-year endpoint from type. It parses each plan and its rules into DTOs and gives them to
 * UpdateFeePlanNameAdapter. The submit button reads the adapter's chosen rules, builds a JSON
 * array and hands it to updatePaymentPlan, which posts it and closes the screen on success.
 * checkEmpty switches between the list and an empty-state view, and the close button asks for
 * confirmation before finishing.
 */
package com.oblaro.academiaaus.modules.reregistration.paymentplan

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.RegistrationPaymentPlanActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Adapters.UpdateFeePlanNameAdapter
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Models.FeePlanRuleDto
import com.oblaro.academiaaus.modules.reregistration.paymentplan.Models.UpdatePaymentPlanDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONObject

class RegistrationUpdatePaymentPlanActivity : BaseActivity(), View.OnClickListener {


    /**
     * Null until onCreate inflates it; every later use dereferences it with !!, so no UI method
     * may run before onCreate.
     */
    var binding: RegistrationPaymentPlanActivityBinding? = null
    private lateinit var mContext: Context
    var linearLayoutManager: LinearLayoutManager? = null
    var updateFeePlanNameAdapter: UpdateFeePlanNameAdapter? = null
    private val TAG = "RegistrationUpdatePaymentPlanActivity"
    var feePlanNameList: ArrayList<UpdatePaymentPlanDto>? = null
    /**
     * Scratch list reused while parsing: it is reset for each plan, so after parsing it holds only
     * the last plan's rules.
     */
    var feePlanRuleList: ArrayList<FeePlanRuleDto>? = null
    /**
     * Only the exact value "Next" selects the next-year endpoints; any other value uses the
     * current-year ones.
     */
    var type: String = ""
    /**
     * Both seat type IDs default to 0 when the intent lacks the extra, and 0 is then sent to the
     * server as is.
     */
    var succeedingProgramBatchSeatTypeID: Int = 0
    var programBatchSeatTypeID: Int = 0
    /**
     * When false, checkEmpty only hides the submit button, and the adapter receives the flag too.
     */
    var isRegistrationUpdateAvailable: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "OnCreate start")
        mContext = this
        binding = RegistrationPaymentPlanActivityBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)
        initialize()
    }

    private fun initialize() {
        binding!!.header.tvTitle.setText(getString(R.string.payment_plan))
        var actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        window.statusBarColor = ContextCompat.getColor(mContext, R.color.colorReregistration)

        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.header.ivClose.setOnClickListener(this)
        binding!!.btnNext.setOnClickListener(this)
        binding!!.btnNext.setText("Submit")

        var intent = intent
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", which takes the current-year branch.
        type = intent.getStringExtra("Type").toString()
        succeedingProgramBatchSeatTypeID = intent.getIntExtra("succeedingProgramBatchSeatTypeID", 0)
        programBatchSeatTypeID = intent.getIntExtra("programBatchSeatTypeID", 0)
        isRegistrationUpdateAvailable =
            intent.getBooleanExtra("isRegistrationUpdateAvailable", true)

        populatePaymentPlan(type)
    }

    /**
     * Both branches send studentId; next year adds nextPBSId from the succeeding ID, current year
     * adds pbscId from programBatchSeatTypeID.
     */
    private fun populatePaymentPlan(type: String) {
        var networkCalls = NetworkCalls(mContext)
        var params = HashMap<String, String>()
        params.put("studentId", "${networkCalls.studentId}")
        var url = ""
        if (type == "Next") {
            params.put("nextPBSId", "$succeedingProgramBatchSeatTypeID")
            url = "https://school-portal.example/rest/gradePaymentTermsResource/findPaymentTermSettingsForNextYear"
        } else {
            params.put("pbscId", "$programBatchSeatTypeID")
            url = "https://school-portal.example/rest/gradePaymentTermsResource/findPaymentTermSettingsForCurrentYear"
        }
        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            true,
            params
        ) { responseSuccess, message, response ->
            if (responseSuccess) {
                try {
                    var obj = JSONObject(response.toString())
                    // optJSONArray gives null for a missing or non-array key, so !! throws here
                    // and the catch below shows the empty state.
                    var array = obj.optJSONArray("parentFeePlanSelectionModels")!!
                    if (array.length() > 0) {
                        checkEmpty(false)
                        // Declared outside the loop, so a plan with an empty feePlanType keeps the
                        // previous plan's value; types "Program" then "" make both plans
                        // program-wise.
                        var isProgramWise = false
                        feePlanNameList = ArrayList<UpdatePaymentPlanDto>()
                        for (i in 0 until array.length()) {
                            var obj = array.optJSONObject(i)
                            var feePlanId = obj.optInt("feePlanId")
                            var feePlanName = obj.optString("feePlanName")
                            var currencyCode = obj.optString("currencyCode")
                            var feePlanType = obj.optString("feePlanType")
                            if (!feePlanType.equals("")) {
                                isProgramWise =
                                    feePlanType.equals("Program", ignoreCase = true)
                            }
                            var feeRuleIdOnlyForEditAndView = obj.optInt("feeRuleIdOnlyForEditAndView")
                            // Written once per plan, so the stored currency code ends up as the
                            // last plan's code.
                            sharedPrefrenceManager.setCurrencyCode(currencyCode)
                            // A plan without a feePlanRules array throws here, and the catch
                            // discards every plan parsed so far.
                            var rulesArray = obj.optJSONArray("feePlanRules")!!
                            // Cleared before each plan so that a plan with an empty rules array
                            // gets null rather than the previous plan's list.
                            feePlanRuleList = null
                            if (rulesArray.length() > 0) {
                                feePlanRuleList = ArrayList<FeePlanRuleDto>()
                                for (j in 0 until rulesArray.length()) {
                                    var ruleObj = rulesArray.optJSONObject(j)
                                    var feePlanRuleId = ruleObj.optInt("feePlanRuleId")
                                    var feePlanRuleName = ruleObj.optString("feePlanRuleName")
                                    // A rule without a numeric totalAmount is stored with 0.0.
                                    var totalAmount = ruleObj.optDouble("totalAmount", 0.0)
                                    var rules = FeePlanRuleDto(
                                        feePlanRuleName,
                                        feePlanRuleId,
                                        totalAmount
                                    )
                                    feePlanRuleList!!.add(rules)
                                }
                            }
                            // A plan without rules is built with a null list.
                            var list = UpdatePaymentPlanDto(
                                feePlanId,
                                feePlanName,
                                isProgramWise,
                                feeRuleIdOnlyForEditAndView,
                                feePlanRuleList
                            )
                            feePlanNameList!!.add(list)
                        }
                        // A new adapter is built only after every plan parsed without error,
                        // replacing any earlier one.
                        updateFeePlanNameAdapter = UpdateFeePlanNameAdapter(
                            mContext, feePlanNameList, type,
                            isRegistrationUpdateAvailable
                        )
                        binding!!.includeRV.recyclerView.adapter = updateFeePlanNameAdapter
                    } else {
                        checkEmpty(true)
                        ProjectUtils.showLog(TAG, message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse failure, including a response that is not a JSON object, shows the
                    // no-payment-plan state.
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view throws here, because the listener is only ever attached to the two bound
        // views.
        when (view!!.id) {
            R.id.ivClose -> {
                showPopup()
            }
            R.id.btnNext -> {
                var adapter = updateFeePlanNameAdapter
                // Depends on the adapter built by a successful load in populatePaymentPlan; its
                // entries are destructured below as feePlanId to chosen rule ID.
                var paymentFeePlanRuleList = adapter!!.paymentFeePlanRuleList
                var networkCalls = NetworkCalls(mContext)

                var rootArray = JSONArray()
                try {
                    // One JSON object is built per entry; a chosen rule ID of 0 or less is sent as
                    // 0, so an entry 12 to -1 becomes feePlanId 12 with feeRuleId 0.
                    for ((key, value) in paymentFeePlanRuleList!!) {
                        var endObject = JSONObject()
                        endObject.put("feePlanId", key)
                        if (value > 0) {
                            endObject.put("feeRuleId", value)
                        } else {
                            endObject.put("feeRuleId", 0)
                        }
                        endObject.put("studentId", networkCalls.studentId)
                        // Both years use the key nextPBSId: next year sends the succeeding ID,
                        // while current year sends programBatchSeatTypeID and adds
                        // whetherStudentContinueInNAY set to true.
                        if (type == "Next") {
                            endObject.put("nextPBSId", succeedingProgramBatchSeatTypeID)
                        } else {
                            endObject.put("nextPBSId", programBatchSeatTypeID)
                            endObject.put("whetherStudentContinueInNAY", true)
                        }
                        rootArray.put(endObject)
                    }
                    ProjectUtils.showLog(TAG, "" + rootArray)
                    // Reached only if the whole array was built without an exception; otherwise
                    // nothing is posted and the error is only logged.
                    updatePaymentPlan(rootArray, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            }
        }
    }

    /**
     * The array goes to updateFeePlanRule for next year and to update for any other type.
     */
    private fun updatePaymentPlan(jsonArray: JSONArray, type: String) {
        var networkCalls = NetworkCalls(mContext)
        var url = ""
        if (type == "Next") {
            url = "https://school-portal.example/rest/gradePaymentTermsResource/updateFeePlanRule"
        } else {
            url = "https://school-portal.example/rest/gradePaymentTermsResource/update"
        }
        networkCalls.getResponseWithPostJSONArrayMethod(
            mContext,
            url,
            true,
            jsonArray
        ) { responseSuccess, message, response ->
            if (responseSuccess) {
                // Parsing happens outside any try block. A response field equal to "0", ignoring
                // case, counts as failure, and any other value, including a missing field
                // (optString gives ""), counts as success.
                var obj = JSONObject(response)
                if (!obj.optString("response").equals("0", true)) {
                    ProjectUtils.showLong(
                        mContext,
                        getString(R.string.payment_plan_updated)
                    )
                    // The slide animation is set just before finish so it applies to this screen's
                    // exit.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                } else {
                    ToastHelper.showError(
                        mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                }
            } else {
                // On a failed request the message from NetworkCalls is shown as is, and the screen
                // stays open.
                ProjectUtils.showLong(mContext, message)
            }
        }
    }

    /**
     * Passing true hides the list and the submit button and shows the empty-state title, while
     * false does the reverse.
     */
    private fun checkEmpty(dataNotAvailable: Boolean) {
        if (isRegistrationUpdateAvailable) {
            if (dataNotAvailable) {
                binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
                binding!!.btnNext.visibility = View.INVISIBLE
                binding!!.includeRV.superStateView.visibility = View.VISIBLE
                binding!!.includeRV.superStateView.setTitleText(getString(R.string.no_payment_plan_found))
            } else {
                binding!!.includeRV.recyclerView.visibility = View.VISIBLE
                binding!!.btnNext.visibility = View.VISIBLE
                binding!!.includeRV.superStateView.visibility = View.INVISIBLE
            }
        } else {
            // When updates are not available, only the button is hidden, and the list and
            // empty-state view keep their current visibility.
            binding!!.btnNext.visibility = View.INVISIBLE
        }
    }

    /**
     * The first callback dismisses the dialog and finishes with a slide-out animation, and the
     * second only dismisses it, which keeps the screen open.
     */
    private fun showPopup() {
        ProjectUtils.showDialog(mContext, "",
            getString(R.string.confirmation_message), { dialog, which ->
                dialog.dismiss()
                overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                finish()
            }, { dialog, which ->
                dialog.dismiss()
            }, false)
    }

    // Back navigation is disabled; the close button asks for confirmation instead
    override fun onBackPressed() {
    }

}
