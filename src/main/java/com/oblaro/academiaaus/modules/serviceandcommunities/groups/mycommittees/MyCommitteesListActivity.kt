/*
 * Shows the signed-in student's active committees in a pull-to-refresh list that is loaded over
 * the network, and opens a detail screen for the tapped row. onCreate inflates the binding, then
 * initialize prepares the toolbar, the RecyclerView and the swipe listener, and finally
 * populateCommitteesContents sends the GET request. Each request disables touch and shows a
 * shimmer, and each branch of the response callback enables touch again and hides the shimmer.
 * checkEmpty switches between the list and the empty-state view. showList is shared by the parser,
 * the adapter and the row click handler.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees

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
import com.oblaro.academiaaus.databinding.MyCommitteesListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.adapters.MyCommitteeAdapter
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.models.MyCommitteeDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

class MyCommitteesListActivity : BaseActivity() {

    /**
     * Assigned in onCreate and accessed everywhere else with !!, so no other method may run before
     * inflation.
     */
    var binding: MyCommitteesListBinding? = null
    lateinit var mContext: Context
    private val TAG = "MyCommitteesListActivity"
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Replaced by a fresh list on every load. The adapter and the click handler use the same
     * instance, so a row position always maps to the item shown.
     */
    var showList: ArrayList<MyCommitteeDto>? = null
    var myCommitteeAdapter: MyCommitteeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MyCommitteesListBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)

        ProjectUtils.showLog(TAG, "onCreate")

        // Must be set before initialize, which uses it for the layout manager and the colour
        // lookup.
        mContext = this

        initialize()
        populateCommitteesContents()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title =
            translationManager.myCommitteesKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorGroups, binding!!.includeTB.groupToolbar)

        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.colorPrimary))
        // A swipe empties the current list, calls the inherited getNotifications, then reloads.
        // populateCommitteesContents then swaps in a new list and adapter.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (!showList!!.isEmpty())
                showList!!.clear()
            getNotifications()
            populateCommitteesContents()
        }
    }

    private fun populateCommitteesContents() {
        touchDisable(window)

        showShimmerEffect(binding!!.shimmerViewContainer)

        // The swipe spinner is stopped at once because the shimmer serves as the loading indicator
        // from here on.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        firebaseEventLog("MY_COMMITTEES")

        val networkCalls = NetworkCalls(mContext)
        val dataHashMap: MutableMap<String, String> = HashMap()
        // Asks for active committees of this student from offset 0 with limit 100. No later page
        // is requested, so at most one page is ever shown.
        dataHashMap["participantId"] = "${networkCalls.studentId}"
        dataHashMap["isActive"] = "true"
        dataHashMap["page"] = "1"
        dataHashMap["start"] = "0"
        dataHashMap["limit"] = "100"

        // A new list is created on each call, so a refresh never appends to earlier results.
        showList = ArrayList()

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/committee/committeesOfStudent",
            false,
            dataHashMap
        ) { success: Boolean, message: String?, `object`: Any? ->
            if (success) {
                try {
                    var jsonArray: JSONArray?

                    val mainObject = JSONObject(`object`.toString())
                    // The array is taken from "whatever" when that key exists, otherwise from
                    // "rows". If neither key exists, getJSONArray throws JSONException, which
                    // reaches the catch and shows the empty state.
                    jsonArray = if (mainObject.has("whatever")) {
                        mainObject.getJSONArray("whatever")
                    } else {
                        mainObject.getJSONArray("rows")
                    }

                    if (jsonArray.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until jsonArray.length()) {
                            // A non-object entry makes optJSONObject return null. Assigning null
                            // to this non-null type throws NullPointerException, which the catch
                            // below handles.
                            val innerObj: JSONObject = jsonArray.optJSONObject(i)

                            // The opt getters fall back to 0, 0L or an empty string for missing
                            // fields instead of throwing. For example, an absent validTillDate
                            // becomes 0L.
                            val id = innerObj.optInt("id")
                            val committeeName = innerObj.optString("committeeName")
                            val committeeCoordinatorName =
                                innerObj.optString("committeeCoordinatorName")
                            val committeeCode = innerObj.optString("committeeCode")
                            val validFromDate = innerObj.optLong("validFromDate")
                            val validTillDate = innerObj.optLong("validTillDate")
                            val description = innerObj.optString("description")

                            // The constructor takes description before the two dates, which is not
                            // the order in which they were read.
                            val committeeData = MyCommitteeDto(
                                id,
                                committeeName,
                                committeeCoordinatorName,
                                committeeCode,
                                description,
                                validFromDate,
                                validTillDate
                            )
                            showList!!.add(committeeData)
                        }
                        // A new adapter is built and attached on every successful load.
                        myCommitteeAdapter =
                            MyCommitteeAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.adapter = myCommitteeAdapter
                        myCommitteeAdapter!!.notifyDataSetChanged()

                        myCommitteeAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(view: View, position: Int) {
                                // The position indexes showList, the same list the adapter was
                                // given.
                                val model = showList!![position]
                                val intent = Intent(mContext, MyCommitteeDetailActivity::class.java)
                                // The cast requires MyCommitteeDto to implement Serializable,
                                // otherwise it throws ClassCastException.
                                intent.putExtra("selected_data", model as Serializable)
                                startActivity(intent)
                            }
                        })


                    } else {
                        checkEmpty(true)
                    }
                    // Touch is enabled and the shimmer hidden in every outcome, so the screen
                    // never stays locked.
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    // A failure part-way through the loop can follow checkEmpty(false), so this
                    // call hides the partly filled list again.
                    checkEmpty(true)
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                // A failed request also shows the empty state, and the message is logged.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    /**
     * INVISIBLE keeps each view's layout space while swapping which one is shown.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.committees_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * Creates the Top Bar Menu
     *
     * @param menu Menu Variable
     * @return Menu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu inflated by super must contain R.id.refresh, because the result of findItem is
        // dereferenced directly.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    /**
     * Click Event of MenuItem
     *
     * @param item MenuItem
     * @return Boolean
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                //Back to Dashboard Menu Click Event
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task leaves the dashboard as the only activity. finish then closes
                // this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // super is still called after the local handling, whichever item was selected.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed so the slide animation applies to this screen's exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
