/*
 * Shows the current person's past services as a pull-to-refresh list, loaded from a REST endpoint.
 * onViewCreated runs initialize, which sets up the RecyclerView, analytics and refresh listener,
 * and then populatePastContent. That method shows a shimmer, blocks touches and issues a GET; its
 * callback turns each JSON row into a MyServiceDto, puts the list into a new MyServiceAdapter, and
 * always hides the shimmer and restores touch. checkEmpty switches between the list and an
 * empty-state view, and showList is the list that the adapter, the click handler and the refresh
 * listener all share.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ServicePastFragmentBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.ServiceDetailActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.adapters.MyServiceAdapter
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.models.MyServiceDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import org.json.JSONObject

class PastServiceFragment : Fragment() {
    private val TAG = "PastServiceFragment"
    var mContext: Context? = null
    var binding: ServicePastFragmentBinding? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var myServiceAdapter: MyServiceAdapter? = null
    var showList: ArrayList<MyServiceDto>? = null
    var baseActivity: BaseActivity? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Every later method reaches views through binding!!, so it must be set here before
        // onViewCreated runs.
        binding = ServicePastFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")
        // The host activity serves as the context for the layout manager, preferences, analytics,
        // network calls and adapter.
        mContext = activity
        // This BaseActivity instance is used only for its shimmer and touch enable/disable
        // helpers.
        baseActivity = BaseActivity()
        // initialize must run first because populatePastContent logs an event through
        // sharedPrefrenceManager and firebaseAnalytics, which initialize creates.
        initialize()
        populatePastContent()
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(mContext)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        binding!!.includeRV.recyclerView.setLayoutManager(linearLayoutManager)
        binding!!.includeRV.recyclerView.setItemAnimator(DefaultItemAnimator())
        binding!!.includeRV.recyclerView.setNestedScrollingEnabled(false)
        val colorPalate = ContextCompat.getColor(mContext!!, R.color.colorPrimary)
        binding!!.includeRV.swipeContainer.setColorSchemeColors(colorPalate)
        // showList is non-null here because populatePastContent has already run from
        // onViewCreated. Clearing it and notifying the adapter removes stale rows before the
        // reload replaces the list.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            if (!showList!!.isEmpty()) {
                showList!!.clear()
                myServiceAdapter?.notifyDataSetChanged()
            }
            firebaseEventLog("REFRESH")
            populatePastContent()
        }
    }

    fun populatePastContent() {
        // Touches stay blocked until the callback calls touchEnable, which every branch of the
        // callback does, including the detached one.
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        // The window is captured now so the callback can re-enable touch when the fragment is no
        // longer added, because requireActivity would throw at that point.
        val hostWindow = requireActivity().window
        baseActivity!!.touchDisable(hostWindow)
        // The refresh spinner is stopped at once because the shimmer shows progress during the
        // load.
        binding!!.includeRV.swipeContainer.setRefreshing(false)
        firebaseEventLog("MY_SERVICES_PAST")
        val calls = NetworkCalls(mContext)
        val mHashMap: HashMap<String, String> = HashMap()
        mHashMap["personId"] = calls.personId.toString()
        mHashMap["page"] = "1"
        mHashMap["start"] = "0"
        mHashMap["limit"] = "-1"
        // A fresh list is made on each load, and the adapter and click listener built in the
        // callback use this instance.
        showList = ArrayList()
        calls.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/personServiceOpted/personServiceHistorygridData", false, mHashMap
        ) { isSuccess, message, response ->
            if (!isAdded) {
                baseActivity!!.touchEnable(hostWindow)
                return@getResponseWithGetMethod
            }
            if (isSuccess) {
                try {
                    // A missing or non-array "rows" key throws JSONException, which the catch
                    // below turns into the empty state.
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("rows")
                    if (jsonArray.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until jsonArray.length()) {
                            // Nested values are reset for each row
                            var serviceStr = ""
                            var feePlanStr = ""
                            var feePlanRuleStr = ""
                            var serviceId = 0
                            var feePlanId = 0
                            var feePlanRuleId = 0
                            var myServiceDto: MyServiceDto? = null
                            var id = 0
                            var version = 0
                            var remarks = ""
                            var fromDate: Long = 0
                            var tillDate: Long = 0
                            var amountToBePaid = 0.0

                            // The opt getters return defaults for missing keys, so an absent
                            // remarks gives "", absent dates give 0, and an absent amountToBePaid
                            // gives NaN.
                            val obj = jsonArray.optJSONObject(i)
                            id = obj.optInt("id")
                            version = obj.optInt("version")
                            // Example: if row 0 has service {value "A", id 5} and row 1 has no
                            // service object, row 1 is built with "" and 0; the fee plan and
                            // rule stage fields behave the same way.
                            obj.optJSONObject("service")?.let {
                                serviceStr = it.optString("value")
                                serviceId = it.optInt("id")
                            }

                            obj.optJSONObject("feePlan")?.let {
                                feePlanStr = it.optString("value")
                                feePlanId = it.optInt("id")
                            }

                            obj.optJSONObject("feePlanRuleStage")?.let {
                                feePlanRuleId = it.optInt("id")
                                feePlanRuleStr = it.optString("value")
                            }

                            remarks = obj.optString("remarks")
                            fromDate = obj.optLong("fromDate")
                            tillDate = obj.optLong("tillDate")
                            amountToBePaid = obj.optDouble("amountToBePaid")
                            // This top-level feePlanRuleId is read apart from the nested
                            // feePlanRuleStage id and is 0 when absent.
                            val optionalId = obj.optInt("feePlanRuleId")
                            myServiceDto = MyServiceDto(
                                id,
                                version,
                                serviceStr,
                                serviceId,
                                remarks,
                                feePlanStr,
                                feePlanId,
                                feePlanRuleStr,
                                feePlanRuleId,
                                fromDate,
                                tillDate,
                                amountToBePaid,
                                optionalId
                            )
                            showList!!.add(myServiceDto)
                        }
                        // A new adapter is created on every successful load and holds a reference
                        // to showList, so list positions line up with adapter positions.
                        myServiceAdapter = MyServiceAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.setAdapter(myServiceAdapter)
                        myServiceAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                // The clicked position indexes straight into showList, the same
                                // list the adapter displays.
                                val dto = showList!![position]
                                val intent = Intent(
                                    mContext,
                                    ServiceDetailActivity::class.java
                                )
                                // The cast throws ClassCastException at runtime unless
                                // MyServiceDto implements Serializable.
                                intent.putExtra("selected_data", dto as Serializable)
                                // isOptout is passed as false for every item opened from this
                                // list.
                                intent.putExtra("isOptout", false)
                                startActivity(intent)
                            }
                        })
                    } else checkEmpty(true)
                    // The empty-list and filled-list paths both end here, so the shimmer is hidden
                    // and touch restored either way.
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(requireActivity().window)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(requireActivity().window)
                }
            } else {
                // When the network call fails, the same empty-state message is shown as for an
                // empty result, and the failure message goes only to the log.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                baseActivity!!.touchEnable(requireActivity().window)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each view's layout space. The title is the same text for no
     * rows, parse errors and network failure.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(
                getString(
                    R.string.past_services_info_error_msg
                )
            )
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * Every event carries the stored user ID under "StudentId" and needs sharedPrefrenceManager
     * and firebaseAnalytics from initialize.
     */
    private fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager!!.getUserIDFromKey())
        firebaseAnalytics!!.logEvent(key, bundle)
    }
}
