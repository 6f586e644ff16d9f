/*
 * Shows the current user's transport assignments in a pull-to-refresh list and opens a detail
 * screen when a row is tapped. onCreate inflates the view binding, initialize sets up the toolbar,
 * RecyclerView and swipe gesture, and populateTransportContents fetches rows with a GET request,
 * turns each into a TransportDto in showList and installs a new TransportAdapter over that list.
 * The click listener reads showList by adapter position, so the list and the adapter's data must
 * stay the same instance. checkEmpty switches between the list and the empty-state view, while a
 * shimmer and disabled touch cover the time a request is in flight.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.transportdetails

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
import com.oblaro.academiaaus.databinding.TransportListActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

class TransportListActivity : BaseActivity() {

    private val TAG = "TransportListActivity"
    var mContext: Context? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var binding: TransportListActivityBinding? = null
    var showList: ArrayList<TransportDto>? = null
    var transportAdapter: TransportAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransportListActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // mContext is set before initialize and the first load because both dereference it with
        // !!.
        mContext = this
        initialize()
        populateTransportContents()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.setTitle(translationManager.transportDetailsKey.uppercase(Locale.ROOT))
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorServices, binding!!.includeTB.groupToolbar)
        }
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(
            mContext!!,
            R.color.colorPrimary
        ))
        // By the time a swipe can happen, populateTransportContents has already assigned showList
        // in onCreate, so the !! below holds.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // Clearing empties the list the current adapter still shows; the reload then builds a
            // fresh list and adapter.
            if (showList!!.isNotEmpty()) showList!!.clear()
            getNotifications()
            populateTransportContents()
        }
    }

    private fun populateTransportContents() {
        showShimmerEffect(binding!!.shimmerViewContainer)
        touchDisable(window)
        // The swipe spinner stops at once; the shimmer acts as the loading indicator until the
        // callback hides it.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val hMap = HashMap<String, String?>()
        hMap["userId"] = networkCalls.studentId.toString()
        hMap["page"] = "1"
        hMap["start"] = "0"
        hMap["limit"] = "-1"
        // A new list for this load; the adapter created in the callback wraps this same instance,
        // which the click listener relies on.
        showList = ArrayList()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/transServiceRouteUser/findTransportReportsForUser",
            false,
            hMap
        ) { isSuccess, message, jsonData ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(jsonData.toString())
                    // Rows may arrive under either key
                    val jsonArray: JSONArray = if (jsonObject.has("whatever"))
                        // If neither key is present, getJSONArray throws and the catch below turns
                        // that into the empty state.
                        jsonObject.getJSONArray("whatever")
                    else
                        jsonObject.getJSONArray("rows")
                    if (jsonArray.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until jsonArray.length()) {
                            val obj: JSONObject = jsonArray.optJSONObject(i)
                            val serviceRouteName = obj.optString("serviceRouteName")
                            val busName = obj.optString("routeName")
                            val stopName = obj.optString("serviceRouteStop")
                            val busNo = obj.optString("vehicleNumber")
                            val responsiblePersonN = obj.optString("responsiblePersonN")
                            val startsAt = obj.optString("startFrom")
                            val endsAt = obj.optString("endsAt")
                            // Missing fields do not fail the row: optString yields an empty
                            // string, optDouble yields NaN and optLong yields 0.
                            val distanceCovered = obj.optDouble("distanceCovered")
                            val startTime = obj.optLong("startTime")
                            val endTime = obj.optLong("endTime")
                            val dto = TransportDto(
                                serviceRouteName,
                                busName,
                                stopName,
                                busNo,
                                responsiblePersonN,
                                startsAt,
                                endsAt,
                                distanceCovered,
                                startTime,
                                endTime
                            )
                            showList!!.add(dto)
                        }

                        // A new adapter is created on every successful load rather than updating
                        // the old one.
                        transportAdapter = TransportAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.adapter = transportAdapter
                        transportAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                // The position indexes showList directly, which matches the
                                // adapter rows because the adapter was built from this list.
                                val selectedData = showList!![position]
                                val intent =
                                    Intent(mContext, TransportDetailActivity::class.java)
                                // This putExtra overload needs TransportDto to be Serializable or
                                // Parcelable for the detail screen to read it back.
                                intent.putExtra("selected_data", selectedData)
                                startActivity(intent)
                                overridePendingTransition(
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_left
                                )
                            }
                        })
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
            }
            // Reached on the success, empty and failure branches alike, so the window is unlocked
            // and the shimmer hidden after every response.
            touchEnable(window)
            hideShimmerEffect(binding!!.shimmerViewContainer)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both views' layout space, so switching between them does
     * not shift the screen.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.transport_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hides the refresh entry from the menu that super.onCreateOptionsMenu fills; on this
        // screen refreshing is done only by the swipe gesture.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this@TransportListActivity, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes every existing activity from the task, so the
                // dashboard becomes the new root and back does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // The super result is returned even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // These slide animations are the reverse of the ones used when opening the detail screen,
        // so leaving appears to move back to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
