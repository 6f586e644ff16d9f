/*
 * Shows the follow-up history of one service request. onCreate reads the request's id, code and
 * status from the launching Intent and sets up the list and toolbar. It then calls
 * populateFollowupContent, which blocks touch and shows a shimmer while a GET call runs. The
 * callback parses the "rows" array into FollowUpDto items, attaches a fresh FollowUpAdapter, and
 * uses checkEmpty to switch between the list and the empty-state view. Swipe-to-refresh clears the
 * shown rows and repeats the same request.
 */
package com.oblaro.academiaaus.modules.myrequest.others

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
import com.oblaro.academiaaus.databinding.FollowupListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.StatusClass
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.others.adapters.FollowUpAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.FollowUpDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

class FollowupActivity : BaseActivity(){

    private val TAG = "FollowupActivity"

    /**
     * Set in onCreate before any other method runs; every later access uses !!, so no view work
     * may happen before that assignment.
     */
    var binding: FollowupListBinding? = null

    private var mContext: Context? = null

    var requestId: String = ""
    var requestCode: String = ""
    var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Replaced with a new list on every populateFollowupContent call. The refresh listener can
     * dereference it with !! because onCreate has already run that call before any swipe is
     * possible.
     */
    var followUpList: ArrayList<FollowUpDto>? = null

    var followUpAdapter: FollowUpAdapter? = null

    /**
     * Falls back to 0 when the launching Intent has no "status" extra.
     */
    var requestStatusId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FollowupListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        ProjectUtils.showLog(TAG, "onCreate")

        mContext = this

        // Runs before the extras are read; it only wires views and listeners, and requestId is
        // needed only once a refresh fires.
        initialize()

        // The !! throws if the launcher omitted "requestId" or "requestCode", so both extras are
        // required.
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        requestStatusId = intent.getIntExtra("status", 0)

        binding!!.tvRequestId.text = "Request ID: $requestCode"

        StatusClass.getRequestStatus(mContext, binding!!.tvRequestStatus, requestStatusId)

        populateFollowupContent(requestId)
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        // Set toolbar
        binding!!.includeTb.groupToolbar.title =
            getTranslationManager().followUpDetailsKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTb.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set color if flag true
        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorMyRequest, binding!!.includeTb.groupToolbar)

        // Swipe-to-refresh indicator color
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary,
            )
        )

        // Clears the current rows and notifies the adapter so stale entries disappear before the
        // reload fills a new list.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            if (followUpList!!.isNotEmpty()) {
                followUpList!!.clear()
                followUpAdapter?.notifyDataSetChanged()
            }
            populateFollowupContent(requestId)
        }
    }

    private fun populateFollowupContent(requestId: String) {

        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)

        // The swipe spinner is stopped at once because the shimmer takes over as the loading
        // indicator.
        binding!!.includeRV.swipeContainer.isRefreshing = false

        firebaseEventLog("MY_REQUEST_FOLLOW_UP_DETAILS")

        val callNetwork = NetworkCalls(mContext)
        var serverUrl = "https://portal.example/rest/certificateServiceRequest/gridDataFollowup"
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        // All query values are sent as strings; the same fixed paging values go with every call.
        hashMap["serviceRequestId"] = requestId.toString()
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"
        followUpList = ArrayList()

        // On success, response holds the JSON body; on failure, msg is only logged.
        callNetwork.getResponseWithGetMethod(mContext, serverUrl, false, hashMap) { status, msg, response ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val requestArray = jsonObject.optJSONArray("rows")

                    // A missing or empty "rows" array takes the same empty-state path as a failed
                    // call.
                    if (requestArray != null && requestArray.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until requestArray.length()) {

                            val role = requestArray.optJSONObject(i)

                            // optLong yields 0 when a date key is absent or not numeric, so
                            // missing dates reach the adapter as 0.
                            val plannedFollowupDate = role.optLong("plannedFollowupDate")
                            val actualFollowupDate = role.optLong("actualFollowupDate")
                            val nextFollowupDate = role.optLong("nextFollowupDate")
                            val remarks = role.optString("remarks")
                            // A row without a "user" or "academyLocation" object makes !! throw.
                            // The catch below then shows the empty state, and no adapter is
                            // attached for the rows already parsed.
                            val userObject = role.optJSONObject("user")!!
                            val user = userObject.optString("value")
                            val academyLocationObject = role.optJSONObject("academyLocation")!!
                            val academyLocation = academyLocationObject.optString("value")

                            followUpList!!.add(
                                FollowUpDto(plannedFollowupDate,
                                    actualFollowupDate,
                                    nextFollowupDate,
                                    user,
                                    remarks,
                                    academyLocation))
                        }

                        // A new adapter is built on each load instead of updating the previous
                        // one, so it always wraps the current followUpList.
                        followUpAdapter = FollowUpAdapter(mContext, followUpList)
                        binding!!.includeRV.recyclerView.adapter = followUpAdapter
                        touchEnable(window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    } else {
                        touchEnable(window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                }
            } else {
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
                hideProgressDialog()
                checkEmpty(true)
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // Assumes the superclass put a refresh item in the menu; if findItem returns null, setting
        // isVisible throws.
        menu.findItem(R.id.refresh).isVisible = false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The toolbar's up arrow goes through onBackPressed, so it plays the same slide
            // animation as the system back key.
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                val intentDashboard = Intent(this, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the back stack, leaving the dashboard
                // as the only activity; finish() then closes this screen.
                intentDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intentDashboard)
                finish()
            }
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * INVISIBLE rather than GONE keeps both views' space in the layout while swapping which one is
     * shown.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The exit slide is set after super.onBackPressed so it applies to closing this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }


}
