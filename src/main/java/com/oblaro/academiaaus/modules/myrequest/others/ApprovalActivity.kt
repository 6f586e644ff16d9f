/*
 * Shows the approval history of one service request as a list. onCreate inflates the view binding,
 * sets up the list, toolbar and pull-to-refresh in initialize, then reads the "requestId" extra
 * and calls populateApprovalContent, which a refresh also calls. That method blocks touch and
 * shows a shimmer, fetches the approval rows with a GET request, and turns each row into an
 * ApprovalDto. On a filled list, an empty result, a parse error or a failed call alike, it
 * re-enables touch and hides the shimmer, while checkEmpty switches between the list and the
 * empty-state view.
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
import com.oblaro.academiaaus.databinding.ApprovalListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.myrequest.others.adapters.ApprovalAdapter
import com.oblaro.academiaaus.modules.myrequest.others.models.ApprovalDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.util.Locale

class ApprovalActivity : BaseActivity() {
    var binding: ApprovalListBinding? = null
    var requestId: String = ""
    var approvalAdapter: ApprovalAdapter? = null
    var approvalList: ArrayList<ApprovalDto>? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var mContext: Context
    private val TAG = "ApprovalActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ApprovalListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this@ApprovalActivity
        initialize()
        // The !! throws if the activity was started without a "requestId" string extra. initialize
        // runs first, but its refresh listener reads this field only when a refresh fires, by
        // which time it is set.
        requestId = intent.getStringExtra("requestId")!!
        populateApprovalContent(requestId)
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.setLayoutManager(linearLayoutManager)
        binding!!.includeRV.recyclerView.setItemAnimator(DefaultItemAnimator())
        binding!!.includeRV.recyclerView.setNestedScrollingEnabled(false)
        binding!!.includeTB.groupToolbar.title = translationManager.approvalDetailsKey.uppercase(
            Locale.ROOT
        )
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorMyRequest, binding!!.includeTB.groupToolbar)
        }

        // Setup refresh listener which triggers new data loading
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            // approvalList is assigned only in populateApprovalContent, which onCreate calls
            // before any refresh can fire, so the !! depends on that order;
            // populateApprovalContent then assigns a fresh list anyway.
            if (approvalList!!.isNotEmpty())
                approvalList!!.clear()

            populateApprovalContent(requestId)
        }
        // Configure the refreshing colors
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimary
            )
        )
    }

    private fun populateApprovalContent(requestId: String) {

        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // Stops the pull-to-refresh spinner as soon as loading starts, since the shimmer now shows
        // progress.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        firebaseEventLog("MY_REQUEST_APPROVAL_DETAILS")
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["serviceRequestId"] = requestId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // A fresh list is created before the request; the adapter is built from it only after
        // every row has been added.
        approvalList = ArrayList()

        calls.getResponseWithGetMethod(
            mContext,
            "https://academia.example/rest/certificateServiceRequest/gridDataApproval",
            false,
            params
        ) { status: Boolean, message: String?, response: Any? ->
            if (status) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.optJSONArray("rows")
                    if (jsonArray != null && jsonArray.length() > 0) {
                        checkEmpty(false)
                        // Overwritten on each row, so after the loop it holds the last row's user;
                        // with rows by A then B, the header reads "<actionTakenBy> : B".
                        var userName: String? = ""
                        for (i in 0 until jsonArray.length()) {
                            val approvalObj = jsonArray.optJSONObject(i)
                            // optLong and optString yield 0 and an empty string for missing keys,
                            // so partial rows still produce an entry.
                            val actionDate = approvalObj.optLong("actionDate")
                            val remarks = approvalObj.optString("remarks")
                            val actionType = approvalObj.optString("actionType")
                            val userObj = approvalObj.optJSONObject("user")
                            userName =
                                userObj!!.optString("value")
                            approvalList!!.add(
                                ApprovalDto(
                                    actionDate, userName, remarks, actionType, ""
                                )
                            )
                        }
                        binding!!.tvUserName.text =
                            translationManager.actionTakenByKey
                            .plus(" : ").plus(userName)
                        // A new adapter is created on every load rather than updating the old one.
                        approvalAdapter = ApprovalAdapter(mContext, approvalList)
                        binding!!.includeRV.recyclerView.setAdapter(approvalAdapter)
                        touchEnable(window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    } else {
                        checkEmpty(true)
                        touchEnable(window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    // Any parse failure shows the empty state even if some rows were already added
                    // to approvalList.
                    checkEmpty(true)
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)

                }
            } else {
                // Only this network-failure branch dismisses the progress dialog.
                hideProgressDialog()
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Runs after super, so an item with R.id.refresh must already be in the menu, or findItem
        // returns null and this line throws.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                val intent = Intent(this@ApprovalActivity, DashboardActivity::class.java)
                // Clearing the task leaves the dashboard as the only activity, so back from it
                // cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Both handled ids still fall through to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // INVISIBLE, unlike GONE, keeps the list's layout space while the empty-state view
            // shows.
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays a slide transition as the screen closes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
