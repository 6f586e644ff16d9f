/*
 * Loads the signed-in person's past community memberships and shows them in a list that can be
 * refreshed by swiping. onViewCreated prepares the list and the refresh handler, then calls
 * populatePastContent. That method blocks touch and shows a shimmer while a GET request runs. Its
 * callback turns each row into a MyCommunityDto, attaches a new adapter over showList and uses
 * checkEmpty to switch between the list and an empty-state view. Each outcome of the request
 * re-enables touch, and the item click listener reads showList to open CommunityDetailsActivity.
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
import com.oblaro.academiaaus.databinding.CommunityPastFragmentBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.CommunityDetailsActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.adapters.MyCommunityAdapter
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.models.MyCommunityDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONObject

class PastCommunityFragment : Fragment() {

    /**
     * Set in onCreateView and read with !! everywhere else, so every method that touches views
     * needs onCreateView to have run first.
     */
    var binding: CommunityPastFragmentBinding? = null

    var baseActivity: BaseActivity? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Replaced by a fresh list at the start of each load. The refresh handler's !! depends on
     * onViewCreated having already run one load.
     */
    var showList: ArrayList<MyCommunityDto>? = null
    var myCommunityAdapter: MyCommunityAdapter? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var mContext: Context? = null
    private val TAG = "PastCommunityFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommunityPastFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")
        // The host activity serves as the context for the layout manager, preferences, analytics
        // and network calls.
        mContext = activity
        // This instance is used only to call its touch-lock and shimmer helpers on this fragment's
        // window and views.
        baseActivity = BaseActivity()
        // Must run before the first load so the RecyclerView already has its layout manager when
        // an adapter is attached.
        initialize()
        populatePastContent()
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(mContext)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        val swipeColor = ContextCompat.getColor(mContext!!, R.color.colorPrimary)
        binding!!.includeRV.swipeContainer.setColorSchemeColors(swipeColor)
        // A pull-to-refresh logs REFRESH, empties the visible rows and then reloads everything
        // from the server.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // The adapter is notified only when rows were shown, so the old rows disappear before
            // the new request starts.
            if (showList!!.isNotEmpty() == true) {
                showList!!.clear()
                myCommunityAdapter?.notifyDataSetChanged()
            }
            populatePastContent()
        }
        firebaseEventLog("MY_COMMUNITIES_PAST")
    }

    fun populatePastContent(){
        val activityWindow = requireActivity().window
        // Touch stays disabled until the callback re-enables it, so every branch of that callback
        // has to call touchEnable.
        baseActivity!!.touchDisable(activityWindow)
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        // The swipe spinner is stopped at once because the shimmer shows loading progress instead.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val req = NetworkCalls(mContext)
        val pastCommunityDetailsMap: HashMap<String, String> = HashMap()
        val pastCommunityDetailsUrl = "https://erp.example/rest/personCommunity/personServiceHistorygridData"
        pastCommunityDetailsMap["personId"] = req.personId.toString()
        pastCommunityDetailsMap["page"] = "1"
        pastCommunityDetailsMap["start"] = "0"
        pastCommunityDetailsMap["limit"] = "-1"
        // Created before the response arrives, so a click on a row still on screen reads this new
        // and possibly partial list.
        showList = ArrayList<MyCommunityDto>()
        req.getResponseWithGetMethod(
            mContext,
            pastCommunityDetailsUrl,
            false,
            pastCommunityDetailsMap
        ) { status, message, response ->
            if (!isAdded) {
                // The window captured before the request is used here because requireActivity may
                // throw once the fragment is detached.
                baseActivity!!.touchEnable(activityWindow)
                return@getResponseWithGetMethod
            }
            if (status) {
                try {
                    // A response without a "rows" array throws a JSONException, which the catch
                    // turns into the empty state.
                    val res = JSONObject(response.toString())
                    val dataJSONArray = res.getJSONArray("rows")
                    // A "rows" array with zero entries shows the empty-state message instead of
                    // the list.
                    if (dataJSONArray.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until dataJSONArray.length()) {
                            // A row without a "community" object gets 0 and an empty name.
                            var communityId = 0
                            var communityName = ""
                            val dataJSONObject = dataJSONArray.optJSONObject(i)
                            val communityDetailsJSONObject = dataJSONObject.optJSONObject("community")
                            if(communityDetailsJSONObject != null){
                                communityId = communityDetailsJSONObject.optInt("id")
                                communityName = communityDetailsJSONObject.optString("value")
                            }
                            // optLong and optInt return 0 when a key is missing, so absent dates
                            // or ids reach the DTO as 0.
                            val joinDate = dataJSONObject.optLong("joiningDate")
                            val remark = dataJSONObject.optString("remark")
                            val exitDate = dataJSONObject.optLong("exitDate")
                            val id = dataJSONObject.optInt("id")
                            val version = dataJSONObject.optInt("version")
                            val myCommunityDto = MyCommunityDto(communityName, communityId, joinDate, remark, exitDate, id, version)
                            showList!!.add(myCommunityDto)
                        }
                        // A new adapter is built for each load, replacing whichever adapter the
                        // previous load attached.
                        myCommunityAdapter =
                            MyCommunityAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.adapter = myCommunityAdapter
                        myCommunityAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(v: View?, position: Int) {
                                // The position indexes showList as it is when the click happens,
                                // which is the list this adapter was built from.
                                val selectedObj = showList!![position]
                                val i = Intent(mContext, CommunityDetailsActivity::class.java)
                                // The item is passed as a Serializable extra under
                                // "selected_data", and isOptout is always false for past entries.
                                i.putExtra("selected_data", selectedObj as Serializable)
                                i.putExtra("isOptout", false)
                                startActivity(i)
                            }
                        })
                    }else{
                        checkEmpty(true)
                    }
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(requireActivity().window)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(requireActivity().window)
                }
            } else {
                // A failed request logs the message it returned and then does the same cleanup as
                // an empty result.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                baseActivity!!.touchEnable(requireActivity().window)
            }
        }
    }

    /**
     * When true, this hides the list and shows superStateView with the past-communities message.
     * When false, it does the reverse. INVISIBLE keeps each view's layout space.
     */
    private fun checkEmpty(isEmpty:Boolean){
        if(isEmpty){
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.titleText = getString(R.string.past_communities_info_error_msg)
        }else{
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * Logs an event named by type with the stored user ID under "StudentId". Both type and the
     * analytics instance must be non-null, so initialize has to run first.
     */
    private fun firebaseEventLog(type: String?) {
        val bundle = Bundle()
        bundle.putInt(
            "StudentId",
            sharedPrefrenceManager!!.userIDFromKey
        )
        firebaseAnalytics!!.logEvent(type!!, bundle)
    }
}
