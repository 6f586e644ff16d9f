/*
 * Shows the fee payers linked to the signed-in person as a list that can be tapped, refreshed and
 * added to. onCreate inflates the binding, stores the context and then calls initialize before
 * populateFeePayerContents, because both dereference binding and mContext with non-null
 * assertions. populateFeePayerContents locks touch and shows a shimmer while it sends a GET
 * request. It then parses the "rows" array into FeePayerDto objects, sorts them into showList and
 * attaches a new FeePayerAdapter. Pull-to-refresh and onResume, when AcademiaApp.isUpdate is set,
 * run the same load again. A tap passes the chosen DTO to FeePayerDetailActivity.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FeePayerListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.enums.ClientType
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.adapters.FeePayerAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models.FeePayerDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable
import java.util.Collections

import org.json.JSONObject

class FeePayersActivity : BaseActivity() {

    @JvmField
    var mContext: Context? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var feePayerAdapter: FeePayerAdapter? = null
    /**
     * Replaced by a new list on every load. The adapter and the click listener share this same
     * list, so a tapped position indexes the row that was drawn.
     */
    var showList: ArrayList<FeePayerDto>? = null
    private val TAG: String = "FeePayersActivity"
    var binding: FeePayerListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeePayerListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateFeePayerContents()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title =
            getString(R.string.fee_payers).uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        //support home enabled
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        // For VELOCITY clients the add button is hidden with INVISIBLE, so it keeps its layout
        // space. Only other clients get the scroll-linked show and hide behaviour.
        if (Flags.clientType == ClientType.VELOCITY) {
            //if velocity -- hide ImageView
            binding!!.ivAdd.visibility = View.INVISIBLE
        } else {
            //other than velocity -- show ImageView
            binding!!.ivAdd.visibility = View.VISIBLE
            ProjectUtils.showHideFloating(binding!!.includeRV.recyclerView, binding!!.ivAdd)
        }
        binding!!.ivAdd.setOnClickListener {
            startActivity(Intent(mContext, AddFeePayerActivity::class.java))
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        }

        //setup refresh listener. Pull to refresh reloads the list
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            // showList was created by the load in onCreate, so it is non-null here. The reload
            // that follows assigns a fresh list anyway.
            if (showList!!.isNotEmpty()) showList!!.clear()
            populateFeePayerContents()
        }
        this.firebaseEventLog("FEE_PAYER_DETAILS")
    }

    private fun populateFeePayerContents() {
        // Every branch of the callback below calls touchEnable and hideShimmerEffect: parsed rows,
        // an empty array, a parse exception and a failed request. The screen never stays locked
        // once the request completes.
        touchDisable(window)
        //shimmer message start
        showShimmerEffect(binding!!.shimmerViewContainer)
        // The swipe spinner is stopped at once because the shimmer shows progress during the
        // request.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val param: HashMap<String, String> = HashMap()
        // The person id comes from NetworkCalls, and the paging values are sent as strings with
        // it.
        param["personId"] = networkCalls.personId.toString()
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"
        val method = "https://api.example/rest/feePayerDetail/person/gridData"
        showList = ArrayList()
        networkCalls.getResponseWithGetMethod(
            mContext, method, false, param
        ) { success, message, response ->
            if (success) {
                // A missing or non-array "rows" key makes getJSONArray throw, and the catch block
                // then shows the empty-state message.
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("rows")
                    // checkEmpty(false) runs before the rows are parsed, so the list is made
                    // visible even if parsing later fails and the catch switches it back.
                    if (jsonArray.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until jsonArray.length()) {
                            val internalObject = jsonArray.optJSONObject(i)
                            // The org.json opt getters fall back to 0, "" or false when a key is
                            // absent, so incomplete rows still produce a DTO.
                            val id: Int = internalObject.optInt("id")
                            val payerType = internalObject.optString("payerType")
                            val payerName = internalObject.optString("payerName")
                            // Stays null when the row has no nested "salutation" object; otherwise
                            // it takes that object's "value" string.
                            var salutation: String? = null
                            val salutationObject = internalObject.optJSONObject("salutation")
                            if (salutationObject != null) {
                                salutation = salutationObject.optString("value")
                            }
                            // Joins country code, a space and number after each passes through
                            // getCorrectedString. For example, "+61" and "2 9999 0000" give "+61 2
                            // 9999 0000", assuming both come back unchanged.
                            val workPhone =
                                ProjectUtils.getCorrectedString(
                                    internalObject.optString("workTelephoneCountryCode")
                                ) + " " + ProjectUtils.getCorrectedString(
                                    internalObject.optString("workTelephone")
                                )
                            val mobileNumber = ProjectUtils.getCorrectedString(
                                internalObject.optString("countryCode")
                            ) + " " + ProjectUtils.getCorrectedString(
                                internalObject.optString("mobileNumber")
                            )
                            val emailWork = internalObject.optString("emailWork")
                            val emailHome = internalObject.optString("emailHome")
                            val doesFeePayerConsentToCreditCheck =
                                internalObject.optBoolean("doesFeePayerConsentToCreditCheck")
                            // The response key is all lowercase, "fulladdress".
                            val fullAddress = internalObject.optString("fulladdress")
                            val dto = FeePayerDto(
                                id,
                                salutation,
                                payerType,
                                payerName,
                                workPhone,
                                mobileNumber,
                                emailWork,
                                emailHome,
                                doesFeePayerConsentToCreditCheck,
                                fullAddress
                            )
                            showList!!.add(dto)
                        }
                        // The list is sorted in place with FeePayerDto.sortByLatest before the
                        // adapter receives it, so the adapter order and the showList indexes
                        // match.
                        Collections.sort(showList, FeePayerDto.sortByLatest)
                        // A new adapter is built on each load instead of the old one being
                        // updated.
                        feePayerAdapter = FeePayerAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.adapter = feePayerAdapter
                        feePayerAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                val dto = showList!![position]
                                val intent = Intent(mContext, FeePayerDetailActivity::class.java)
                                // The cast selects the Serializable overload of putExtra. The
                                // detail screen receives the DTO under "selected_data".
                                intent.putExtra("selected_data", dto as Serializable)
                                startActivity(intent)
                            }
                        })
                    } else {
                        checkEmpty(true)
                    }

                    touchEnable(window)
                    //shimmer message stop
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                } catch (e: Exception) {
                    hideProgressDialog()
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                    touchEnable(window)
                    //shimmer message stop
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                hideProgressDialog()
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                touchEnable(window)
                //shimmer message stop
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads only when the shared flag is set, and the flag is then cleared so later
        // resumes skip the request. This also runs right after onCreate, so a set flag there
        // causes a second load.
        if (AcademiaApp.isUpdate) {
            populateFeePayerContents()
        }
        AcademiaApp.isUpdate = false
    }

    //show or hide no data message
    private fun checkEmpty(isEmpty: Boolean) {
        // INVISIBLE rather than GONE keeps both views' layout space while swapping them.
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            // The same message is used for an empty result, a parse error and a failed request.
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.fee_payer_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Hide the refresh action on this screen.
        super.onCreateOptionsMenu(menu)
        // The refresh item is used without a null check, so the menu built by the superclass must
        // contain R.id.refresh.
        val refresh = menu.findItem(R.id.refresh)
        refresh.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes every activity in the task, leaving the
                // dashboard as its only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // The superclass result is returned even for the two items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-out animation is applied to the back transition before finish closes the
        // activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish();
    }
}
