/*
 * Shows the signed-in person's current community memberships, loaded from a server grid endpoint.
 * onViewCreated calls initialize, which sets up the list, the add button, pull-to-refresh and
 * analytics, and then calls populateCurrentContent. That method blocks touch, shows a shimmer,
 * fetches the rows and parses each into a MyCommunityDto. It then installs a fresh adapter whose
 * item clicks open the details screen. showList and communityNameIdList are rebuilt on every load
 * and shared with the click handlers. Every callback branch ends by hiding the shimmer and
 * re-enabling touch.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.fragments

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
import com.oblaro.academiaaus.databinding.CommunityCurrentFragmentBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.AddCommunityActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.CommunityDetailsActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.adapters.MyCommunityAdapter
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.models.MyCommunityDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable

import org.json.JSONObject

class CurrentCommunityFragment : Fragment() {

    private val TAG = CurrentCommunityFragment::class.java.simpleName
    var linearLayoutManager: LinearLayoutManager? = null
    var myCommunityAdapter: MyCommunityAdapter? = null
    var showList: ArrayList<MyCommunityDto>? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var binding: CommunityCurrentFragmentBinding? = null
    var baseActivity: BaseActivity? = null
    /**
     * Taken from the hosting activity in onViewCreated; later code dereferences it with !!, so it
     * must not be used before that.
     */
    var mContext: Context? = null
    /**
     * Holds the ids of communities found in the loaded rows; it is passed as an extra to both the
     * add screen and the details screen.
     */
    var communityNameIdList: ArrayList<Int>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is dereferenced with !! throughout, so every method here must run after this
        // inflation.
        binding = CommunityCurrentFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")
        mContext = activity
        // A directly constructed instance is used only for its touch and shimmer helpers, which is
        // why the window to act on is passed in explicitly.
        baseActivity = BaseActivity()
        // Must run before loading, because it sets sharedPrefrenceManager and firebaseAnalytics,
        // which firebaseEventLog needs.
        initialize()
        populateCurrentContent()
    }

    /**
     * Loads the current memberships and rebuilds the list; it is also called again by
     * pull-to-refresh.
     */
    fun populateCurrentContent() {
        // shimmer loading
        baseActivity!!.touchDisable(requireActivity().window)
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        // The refresh spinner is stopped straight away, since the shimmer shows progress instead.
        binding!!.includeRV.swipeContainer.isRefreshing = false

        val networkCalls = NetworkCalls(mContext)
        val hmap = HashMap<String, String>()
        hmap["personId"] = networkCalls.personId.toString()
        hmap["page"] = "1"
        hmap["start"] = "0"
        hmap["limit"] = "-1"
        // New lists are created before the request returns, so the add button passes an empty id
        // list until the response has been parsed.
        showList = ArrayList()
        communityNameIdList = ArrayList()
        networkCalls.getResponseWithGetMethod(mContext,
            "https://academia.example/rest/personCommunity/personServiceStatusgridData", false, hmap
        ) { isSuccess, message, response ->
                if (isSuccess) {
                    try {
                        val jObj = JSONObject(response.toString())
                        val jArr = jObj.getJSONArray("rows")
                        // A response with an empty "rows" array takes the else branch and shows
                        // the empty-state view.
                        if (jArr.length() > 0) {
                            checkEmpty(false)
                            var id: Int
                            var version: Int
                            // Reset for each row, so a row without a "community" object gets 0
                            // and ""; only rows that have one add to communityNameIdList.
                            var communityId: Int
                            var communityName: String
                            var joiningDate: Long
                            var remarks: String
                            var exitDate: Long
                            // For example, rows [{id:5, version:2, community:{id:9,
                            // value:"Chess"}}, {id:6}] give two DTOs. The second has community id
                            // 0 and name "", and communityNameIdList ends as [9].
                            for (i in 0 until jArr.length()) {
                                val jObject = jArr.optJSONObject(i)
                                val jObjCommunity = jObject.optJSONObject("community")
                                id = jObject.optInt("id")
                                version = jObject.optInt("version")
                                communityId = 0
                                communityName = ""
                                if (jObjCommunity != null) {
                                    communityId = jObjCommunity.optInt("id")
                                    communityName = jObjCommunity.optString("value")
                                    communityNameIdList!!.add(communityId)
                                }
                                // optLong yields 0 when the field is absent, so a missing exitDate
                                // reaches the DTO as 0.
                                joiningDate = jObject.optLong("joiningDate")
                                remarks = jObject.optString("remark")
                                exitDate = jObject.optLong("exitDate")
                                val data = MyCommunityDto(
                                    communityName, communityId, joiningDate, remarks, exitDate, id, version
                                )
                                showList!!.add(data)
                            }
                            // A new adapter replaces any earlier one on each successful load, so
                            // the click listener below is registered again every time.
                            myCommunityAdapter = MyCommunityAdapter(mContext, showList)
                            binding!!.includeRV.recyclerView.adapter = myCommunityAdapter

                            myCommunityAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                                override fun onItemClick(view: View?, position: Int) {
                                    // The position indexes showList, the same list that backs the
                                    // adapter.
                                    val myCommunityDto = showList!![position]
                                    val intent = Intent(mContext, CommunityDetailsActivity::class.java)
                                    intent.putExtra("selected_data", myCommunityDto as Serializable)
                                    intent.putExtra("community_list", communityNameIdList as Serializable?)
                                    // Entries on this current list are always sent with isOptout
                                    // set to true.
                                    intent.putExtra("isOptout", true)
                                    startActivity(intent)
                                }
                            })
                        } else {
                            checkEmpty(true)
                        }
                        baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                        activity?.window?.let { baseActivity!!.touchEnable(it) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, "" + e.message)
                        checkEmpty(true)
                        baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                        activity?.window?.let { baseActivity!!.touchEnable(it) }
                    }
                } else {
                    // A failed request also shows the empty state, with the returned message
                    // written only to the log.
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, message)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    activity?.window?.let { baseActivity!!.touchEnable(it) }
                }
            }
    }

    /**
     * Sets up the list view, the add button, pull-to-refresh and analytics, and logs the screen
     * event once.
     */
    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(mContext)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)

        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        binding!!.ivAdd.setOnClickListener {
            val intent = Intent(mContext, AddCommunityActivity::class.java)
            // Passes whatever ids the last load collected, so the add screen receives the current
            // memberships.
            intent.putExtra("community_list", communityNameIdList as Serializable?)
            startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }
        ProjectUtils.showHideFloating(binding!!.includeRV.recyclerView, binding!!.ivAdd)

        // swipe layout
        val color = ContextCompat.getColor(mContext!!, R.color.colorPrimary)
        binding!!.includeRV.swipeContainer.setColorSchemeColors(color)
        // Clears the visible rows at once, then reloads; populateCurrentContent swaps in new lists
        // anyway.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // showList is non-null here, since populateCurrentContent has already assigned it by
            // the time a refresh can happen.
            if (!showList!!.isEmpty()) {
                showList!!.clear()
                myCommunityAdapter?.notifyDataSetChanged()
            }
            populateCurrentContent()
        }

        firebaseEventLog("MY_COMMUNITIES_CURRENT")
    }

    /**
     * Switches between the list and the info state view; true shows the current-communities
     * message.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // INVISIBLE rather than GONE keeps the list's layout space while the state view shows.
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView
                .setTitleText(mContext!!.getString(R.string.current_communities_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * Logs the named analytics event tagged with the stored user id under "StudentId".
     */
    private fun firebaseEventLog(key: String) {
        val firebaseBundle = Bundle()
        firebaseBundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics!!.logEvent(key, firebaseBundle)
    }
}
