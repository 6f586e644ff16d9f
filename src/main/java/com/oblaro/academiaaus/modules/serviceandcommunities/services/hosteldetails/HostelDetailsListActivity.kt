/*
 * Shows the hostel history of the student identified by NetworkCalls.personId. onCreate runs
 * initialize to set up the toolbar, recycler view and pull-to-refresh, then
 * populateHostelListContents fetches the records and fills the list. During a fetch a shimmer
 * placeholder shows and window touches are disabled, and each exit of the request callback hides
 * the shimmer and re-enables touch. Each successful fetch builds a new showList and a new
 * HostelDetailsAdapter over it. The click listener reads showList by the reported position and
 * sends that HostelDetailsDto to HostelDetailsActivity.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.hosteldetails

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
import com.oblaro.academiaaus.databinding.HostelDetailsListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * HostelDetailsListActivity used to display student hostel details
 * which are fetched from api
 */
class HostelDetailsListActivity : BaseActivity() {

    /**
     * Tag passed to ProjectUtils.showLog for this screen's log lines.
     */
    private val TAG = "HostelDetailsListActivity"

    /**
     * Assigned to this activity in onCreate before initialize runs; initialize and the fetch
     * dereference it with !!, so that order must be kept.
     */
    var mContext: Context? = null
    var binding: HostelDetailsListBinding? = null

    var linearLayoutManager: LinearLayoutManager? = null
    var hostelDetailsAdapter: HostelDetailsAdapter? = null
    /**
     * Holds the parsed rows. It is replaced by a new list at the start of each fetch, and the same
     * instance is shared with the adapter and the click listener.
     */
    var showList: ArrayList<HostelDetailsDto>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated first because every later step reaches the views through
        // binding!!.
        binding = HostelDetailsListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // set context to this activity
        mContext = this@HostelDetailsListActivity
        // initialize required variables
        initialize()
        // call api to get CheckHostelDetails details
        populateHostelListContents()
    }

    /**
     * initialize required variables
     */
    private fun initialize() {
        // set toolbar
        binding!!.includeTB.groupToolbar.title =
            translationManager.hostelDetailsKey.uppercase(Locale.ROOT)
        // The title is set before the toolbar becomes the action bar. Uppercasing with Locale.ROOT
        // keeps the case mapping independent of the device locale.
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // call method to set screen theme color
        if (Flags.COLOR_FLAG) setScreenThemeColor(R.color.colorServices, binding!!.includeTB.groupToolbar)

        // set up the recycler view
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        // Tints the refresh spinner with colorPrimary; mContext is already non-null because
        // onCreate assigns it before calling initialize.
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        // handle refresh of page
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            // A pull logs a REFRESH event, empties the current list, calls getNotifications and
            // then reruns the whole fetch. showList is non-null by then because onCreate starts
            // the first fetch right after initialize.
            firebaseEventLog("REFRESH")
            if (showList!!.isNotEmpty()) showList!!.clear()
            getNotifications()
            populateHostelListContents()
        }
    }

    /**
     * method to call api and populate listViews contents
     */
    private fun populateHostelListContents() {
        // show shimmer effect
        showShimmerEffect(binding!!.shimmerViewContainer)
        // Touch stays disabled until the request callback calls touchEnable on one of its three
        // exits. The swipe spinner is switched off here at once, not when data arrives.
        touchDisable(this.window)
        // disable refreshing
        binding!!.includeRV.swipeContainer.isRefreshing = false

        // call api to fetch CheckHostelDetails details
        val networkCalls = NetworkCalls(mContext)
        // All query values are strings. Only personId varies; page, start and limit are fixed, so
        // each fetch asks for the same window.
        val params: MutableMap<String, String> = HashMap()
        params["personId"] = networkCalls.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        val url = "https://portal.example/rest/hostelReport/student/findHostelHistory"
        // Each fetch collects into a new list, and that list reaches the recycler view only
        // through a new adapter on success.
        showList = ArrayList()

        // call api, parse and populate contents to activity content view
        networkCalls.getResponseWithGetMethod(mContext, url, false, params) { status, error, response ->
            if (status) {
                try {
                    // The row array is read from "whatever" when that key exists, otherwise from
                    // "rows". If neither exists, getJSONArray throws and control passes to the
                    // catch block.
                    val jsonObj = JSONObject(response.toString())
                    val list: JSONArray =
                        if (jsonObj.has("whatever"))
                            jsonObj.getJSONArray("whatever")
                        else
                            jsonObj.getJSONArray("rows")
                    // A non-empty array shows the list. An empty one shows the empty state, and no
                    // new adapter is attached.
                    if (list.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until list.length()) {
                            // Every field is read with optString, so a missing key becomes an
                            // empty string instead of throwing. optJSONObject returns null for a
                            // non-object element, which makes the next line throw and sends the
                            // whole parse to the catch block.
                            val jsonObject = list.optJSONObject(i)
                            val hostelCode = jsonObject.optString("hostelCode")
                            val hostelName = jsonObject.optString("hostelName")
                            val buildingCode = jsonObject.optString("buildingCode")
                            val buildingName = jsonObject.optString("buildingName")
                            val floorNo = jsonObject.optString("floorNo")
                            val roomNo = jsonObject.optString("roomNo")
                            val roomType = jsonObject.optString("roomType")
                            val allotmentDate = jsonObject.optString("allotmentDate")
                            val allottedBy = jsonObject.optString("allottedBy")
                            val status = jsonObject.optString("status")
                            val bedNo = jsonObject.optString("bedNo")
                            val checkInDate = jsonObject.optString("checkInDate")
                            val checkOutDate = jsonObject.optString("checkOutDate")
                            val checkInRemark = jsonObject.optString("checkInRemark")
                            val encryptedDocId = jsonObject.optString("encryptedDocId")
                            // documentId stays empty unless the row holds a documentId object, in
                            // which case its id field is used. encryptedDocId is a plain string
                            // field. The DTO takes its arguments by position, with documentId
                            // before encryptedDocId.
                            var documentId = ""
                            val jsonObject1 = jsonObject.optJSONObject("documentId")
                            if (jsonObject1 != null) {
                                documentId = jsonObject1.optString("id")
                            }

                            // initialize model class
                            val httpModelProperty = HostelDetailsDto(
                                hostelCode,
                                hostelName,
                                buildingCode,
                                buildingName,
                                floorNo,
                                roomNo,
                                roomType,
                                allotmentDate,
                                allottedBy,
                                status,
                                bedNo,
                                checkInDate,
                                checkOutDate,
                                checkInRemark,
                                documentId,
                                encryptedDocId
                            )
                            // add into the list
                            showList!!.add(httpModelProperty)
                        }

                        // call adapter class
                        hostelDetailsAdapter = HostelDetailsAdapter(mContext, showList)

                        // The new adapter replaces any earlier one. Setting the listener after
                        // attaching is enough because the adapter reads its listener only when a
                        // row is tapped.
                        binding!!.includeRV.recyclerView.adapter = hostelDetailsAdapter
                        // handle on item clicks
                        hostelDetailsAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(v: View?, position: Int) {
                                // position indexes showList, the same list the adapter shows, so
                                // the tapped DTO is sent as the selected_data extra.
                                val modelProperty = showList!![position]
                                val intent = Intent(
                                    mContext,
                                    HostelDetailsActivity::class.java
                                )
                                intent.putExtra("selected_data", modelProperty as Serializable)
                                startActivity(intent)
                            }
                        })
                    } else {
                        // to display empty layout
                        checkEmpty(true)
                    }
                    // hide shimmer effect
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                    // Reached after both the list case and the empty case, so the UI is restored
                    // either way.
                    touchEnable(this.window)
                } catch (e: Exception) {
                    // A parse failure only prints the stack trace and restores the UI. checkEmpty
                    // is not called, so whichever views were visible before stay as they were.
                    e.printStackTrace()
                    // hide shimmer effect
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                    touchEnable(this.window)
                }
            } else {
                // to display empty layout
                checkEmpty(true)
                // A failed request shows the empty state and logs the error text before restoring
                // the UI.
                ProjectUtils.showLog(TAG, error)
                // hide shimmer effect
                hideShimmerEffect(binding!!.shimmerViewContainer)
                touchEnable(this.window)
            }
        }
    }

    /**
     * to check the list is empty or not
     * @param isEmpty This receives boolean as param
     */
    private fun checkEmpty(isEmpty: Boolean) {
        // INVISIBLE keeps each hidden view's layout space. The empty-state title is set again each
        // time that view is shown.
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.hostel_details_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /************************************ OVERRIDE METHODS [START] ***********************************/

    /**
     * override methods
     * @param menu This receives [Menu] as param
     * @return true
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // super is called first, and the result of findItem is used without a null check, so the
        // menu must already contain an item with id refresh.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    /**
     * override method
     * @param item This receives [MenuItem] as param
     * @return [super.onOptionsItemSelected], return super method
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes through this activity's onBackPressed. dashboardMenu opens DashboardActivity
        // with NEW_TASK and CLEAR_TASK, which clears the current task, and finishes this screen.
        // Every item, handled or not, is also passed to super, and super's result is returned.
        when (item.itemId) {
            // handle menu items
            android.R.id.home -> this.onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * override method
     * finish this activity when clicks back
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-out transition is applied after super.onBackPressed, and finish then closes
        // the activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /************************************ OVERRIDE METHODS [END] ***********************************/

}
