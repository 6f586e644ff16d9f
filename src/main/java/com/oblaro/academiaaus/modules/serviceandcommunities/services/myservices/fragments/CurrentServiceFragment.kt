/*
 * Shows the signed-in person's current services as a list the user can pull to refresh. The rows
 * come from a GET request and are turned into MyServiceDto items. onViewCreated sets up the view
 * and starts the first load, and onResume reloads only when the app-wide AcademiaApp.isUpdate flag
 * is set. Each load shows a shimmer and blocks touch on the activity window until the response
 * callback undoes both. showList is shared by the loader, the adapter and the item click handler,
 * which opens ServiceDetailActivity for the tapped row, while the add button opens
 * AddServiceActivity.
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
import com.oblaro.academiaaus.databinding.ServiceCurrentFragmentBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.AddServiceActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.ServiceDetailActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.adapters.MyServiceAdapter
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.models.MyServiceDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable

import org.json.JSONObject

class CurrentServiceFragment : Fragment() {
    /**
     * Assigned in onCreateView and read with !! in every other method, so all of them assume the
     * view has already been inflated.
     */
    var binding: ServiceCurrentFragmentBinding? = null
    var baseActivity: BaseActivity? = null
    var mContext: Context? = null
    private val TAG = CurrentServiceFragment::class.java.simpleName
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * A new list is assigned at the start of each load; the adapter, the refresh listener and the
     * click handler all work on this field.
     */
    var showList: ArrayList<MyServiceDto>? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var myServiceAdapter: MyServiceAdapter? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater passed in, and
        // does not attach the view to container.
        binding = ServiceCurrentFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")
        mContext = activity
        // Here this instance is used only for its shimmer and touch helpers.
        baseActivity = BaseActivity()
        // initialize must run before the load, because it creates sharedPrefrenceManager and
        // firebaseAnalytics, which firebaseEventLog needs at the start of populateCurrentContent.
        initialize()
        populateCurrentContent()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the check whether or not a reload ran, so one set flag causes
        // at most one reload here.
        if (AcademiaApp.isUpdate) {
            populateCurrentContent()
        }
        AcademiaApp.isUpdate = false
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(mContext)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(
            mContext!!
        )
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.ivAdd.setOnClickListener { view ->
            startActivity(
                Intent(
                    mContext,
                    AddServiceActivity::class.java
                )
            )
            requireActivity().overridePendingTransition(
                R.anim.slide_in_bottom,
                R.anim.slide_out_bottom
            )
        }
        ProjectUtils.showHideFloating(binding!!.includeRV.recyclerView, binding!!.ivAdd)
        val color = ContextCompat.getColor(mContext!!, R.color.colorPrimary)
        binding!!.includeRV.swipeContainer.setColorSchemeColors(color)
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            // showList is never null here because onViewCreated has already run a load; clearing
            // it and notifying the adapter empties the screen while the new request runs.
            if (showList!!.isNotEmpty()) {
                showList!!.clear()
                myServiceAdapter?.notifyDataSetChanged()
            }
            firebaseEventLog("REFRESH")
            populateCurrentContent()
        }
    }

    fun populateCurrentContent() {
        // Touch stays disabled until the callback calls touchEnable, and every branch of the
        // callback does so; any new branch must do the same.
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        val window = requireActivity().window
        baseActivity!!.touchDisable(window)
        // The pull-to-refresh spinner is stopped at once, and the shimmer becomes the loading
        // indicator.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        firebaseEventLog("MY_SERVICES_CURRENT")
        val networkCalls = NetworkCalls(mContext)
        val headers = HashMap<String, String>()
        // The query values are sent as request headers: personId from NetworkCalls, with page 1,
        // start 0 and limit -1.
        headers["personId"] = networkCalls.personId.toString()
        headers["page"] = "1"
        headers["start"] = "0"
        headers["limit"] = "-1"
        // The list is replaced before the request, and the callback adds rows to whatever list the
        // field holds when it runs.
        showList = ArrayList()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/personServiceOpted/personServiceStatusgridData",
            false,
            headers
        ) { status: Boolean, responseMessage: String?, data: String? ->
            if (!isAdded) {
                // If the fragment is no longer added, only the shimmer and the touch lock are
                // undone. This branch uses the window captured before the request instead of
                // calling requireActivity, which can throw once the fragment has been detached.
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                baseActivity!!.touchEnable(window)
                return@getResponseWithGetMethod
            }
            if (status) {
                try {
                    // A null body becomes the text "null", which does not parse as an object. The
                    // exception ends in the catch branch below and shows the empty view.
                    val jsonResponse = JSONObject(data.toString())
                    // getJSONArray throws if "rows" is missing or is not an array, which also
                    // leads to the catch branch.
                    val jsonArray = jsonResponse.getJSONArray("rows")
                    if (jsonArray.length() > 0) {
                        checkEmpty(false)

                        // Variable Declaration
                        var id: Int
                        var version: Int
                        // These fields are reset for each row and assigned only when the nested
                        // object is present, so a row without "service", "feePlan" or
                        // "feePlanRuleStage" gets an empty string and 0.
                        var service: String = ""
                        var serviceId:Int=0
                        var remarks: String?
                        var feePlan:String=""
                        var feePlanId:Int=0
                        var feePlanRuleStage:String=""
                        var feePlanRuleStageId:Int=0
                        var fromDate: Long
                        var tillDate: Long
                        var amountToBePaid: Double
                        var feePlanRuleId: Int


                        // Loop to get all service data
                        var i = 0
                        while (i < jsonArray.length()) {
                            // A row that is not a JSON object makes jsonObject null, so the next
                            // call throws. The catch branch then shows the empty view for the
                            // whole load.
                            val jsonObject = jsonArray.optJSONObject(i)
                            id = jsonObject.optInt("id")
                            version = jsonObject.optInt("version")
                            service = ""
                            serviceId = 0
                            feePlan = ""
                            feePlanId = 0
                            feePlanRuleStage = ""
                            feePlanRuleStageId = 0
                            // Nested objects are read as id/value pairs. For example,
                            // "service":{"id":7,"value":"Bus"} gives serviceId 7 and service
                            // "Bus".
                            val objService = jsonObject.optJSONObject("service")
                            if (objService != null) {
                                service = objService.optString("value")
                                serviceId=objService.optInt("id")
                            }
                            val objFeePlan = jsonObject.optJSONObject("feePlan")
                            if (objFeePlan != null) {
                                feePlan = objFeePlan.optString("value")
                                feePlanId=objFeePlan.optInt("id")
                            }
                            val objStage = jsonObject.optJSONObject("feePlanRuleStage")
                            if (objStage != null) {
                                feePlanRuleStageId=objStage.optInt("id")
                                feePlanRuleStage = objStage.optString("value")
                            }
                            // optString returns an empty string when remarks is absent.
                            remarks = jsonObject.optString("remarks")
                            fromDate = jsonObject.optLong("fromDate")
                            tillDate = jsonObject.optLong("tillDate")
                            // optDouble yields NaN when amountToBePaid is missing or not numeric,
                            // while the optInt and optLong reads above fall back to 0.
                            amountToBePaid = jsonObject.optDouble("amountToBePaid")
                            feePlanRuleId = jsonObject.optInt("feePlanRuleId")

                            val listItem = MyServiceDto(
                                id,
                                version,
                                service,
                                serviceId,
                                remarks,
                                feePlan,
                                feePlanId,
                                feePlanRuleStage,
                                feePlanRuleStageId,
                                fromDate,
                                tillDate,
                                amountToBePaid,
                                feePlanRuleId
                            )
                            showList!!.add(listItem)
                            i++
                        }

                        // Set adapter to recycler view
                        myServiceAdapter = MyServiceAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.adapter = myServiceAdapter

                        // Click Listener
                        myServiceAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View, position: Int) {
                                // The position indexes showList, which is the list the adapter was
                                // built from. The row is passed as a Serializable extra, together
                                // with isOptout set to true.
                                val selectedData: MyServiceDto? = showList!![position]
                                val intent = Intent(mContext, ServiceDetailActivity::class.java)
                                intent.putExtra("selected_data", selectedData as Serializable?)
                                intent.putExtra("isOptout", true)
                                startActivity(intent)
                            }
                        })
                    } else {
                        // An empty "rows" array shows the same message as a failed request or a
                        // parse error.
                        checkEmpty(true)
                    }
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    // Unlike the detached branch, this branch fetches the window again with
                    // requireActivity, which is possible because the fragment is still added here.
                    baseActivity!!.touchEnable(requireActivity().window)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(requireActivity().window)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, responseMessage)
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                baseActivity!!.touchEnable(requireActivity().window)
            }
        }
    }

    //Set empty view if there is no data in the list
    private fun checkEmpty(status: Boolean) {
        // true means there is nothing to show. The list is hidden with INVISIBLE, so it keeps its
        // layout space, and the state view shows the current-services message.
        if (status) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.current_services_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * Every event carries the stored user id as StudentId. Loads log MY_SERVICES_CURRENT and
     * pull-to-refresh logs REFRESH, and both depend on initialize having run first.
     */
    private fun firebaseEventLog(EventName: String) {
        //firebase Event Log
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics!!.logEvent(EventName, bundle)
    }
}
