/*
 * Shows the student's parent and guardian relationships in a pull-to-refresh list. onCreate sets
 * up the toolbar and the list, then loads; a swipe reloads both the notifications and the list.
 * Each load blocks touch and shows a shimmer until the GET callback returns. The callback then
 * hands the raw JSON objects to ParentsDetailAdapter or shows an empty-state message.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.parentdetails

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
import com.oblaro.academiaaus.databinding.ParentsDetailListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.parentdetails.adapters.ParentsDetailAdapter
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * Lists the student's parents and guardians.
 */
class ParentsDetailActivity : BaseActivity() {
    var binding: ParentsDetailListBinding? = null
    private var mContext: Context? = null
    private val TAG = "ParentsDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ParentsDetailListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateParentContents()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.parentDetailsKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar is recoloured only when the app-wide colour flag is on; otherwise it keeps
        // the theme colours.
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        binding!!.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        // A pull also reloads notifications through the base activity, then starts a fresh list
        // load.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            populateParentContents()
        }
        firebaseEventLog("PARENT_DETAILS")
    }

    private fun populateParentContents() {
        // Touch stays disabled until the callback reaches touchEnable, so every path through the
        // callback must get to its last lines, or the screen stays frozen.
        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // The pull spinner stops at once, because the shimmer takes over as the loading sign for
        // this request.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["personId"] = networkCalls.personId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/personRelationship/findByPersonId",
            false,
            params
        ) { status, message, response ->
            val parentList = ArrayList<JSONObject>()
            if (status) {
                // A missing key or a malformed body is only logged. It leaves whatever rows were
                // read before the failure, often none.
                try {
                    val jsonArray: JSONArray = JSONObject(response.toString()).getJSONArray("whatever")
                    for (i in 0 until jsonArray.length()) {
                        parentList.add(jsonArray.getJSONObject(i))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            // Empty covers a failed call, a parse error and a genuinely empty result alike.
            // INVISIBLE hides the list but keeps its space in the layout.
            if (parentList.isEmpty()) {
                binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
                binding!!.includeRV.superStateView.visibility = View.VISIBLE
                binding!!.includeRV.superStateView.setTitleText(getString(R.string.no_data_available))
            } else {
                binding!!.includeRV.recyclerView.visibility = View.VISIBLE
                binding!!.includeRV.superStateView.visibility = View.INVISIBLE
            }
            // Every load replaces the adapter, so no stale rows survive a refresh.
            binding!!.includeRV.recyclerView.adapter = ParentsDetailAdapter(mContext, parentList)
            touchEnable(window)
            hideShimmerEffect(binding!!.shimmerViewContainer)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu comes from the base class call above. Its refresh item is hidden here, leaving
        // the swipe as this screen's way to reload.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK drops every activity in the task, so the
                // dashboard becomes its only screen, and finish closes this one as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Every item, handled here or not, still goes to the base class, so it sees the home and
        // dashboard choices too.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
