/*
 * Loads the positive incidents of the person whose id NetworkCalls supplies, lists them, and opens
 * a details screen when a row is tapped. onCreate inflates the view binding, initialize sets up
 * the toolbar, list and pull-to-refresh, and then populatePositiveContents sends a GET request.
 * Its callback parses the JSON rows into PositiveIncidentDto objects and attaches a fresh adapter.
 * Touch is disabled and a shimmer placeholder is shown while the request runs, and every branch of
 * the callback re-enables touch, hides the shimmer and sets the empty state through checkEmpty.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction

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
import com.oblaro.academiaaus.databinding.IncidentPositiveBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.adapters.PositiveIncidentAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.PositiveIncidentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class IncidentPositiveActivity : BaseActivity() {
    private val TAG = "IncidentPositiveActivity"
    /**
     * Nullable but assigned first thing in onCreate, so every later use unwraps it with !!.
     */
    var binding: IncidentPositiveBinding? = null
    @JvmField
    var mContext: Context? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var positiveIncidentAdapter: PositiveIncidentAdapter? = null
    /**
     * Rebuilt as a new list on every load; the click listener indexes into it by adapter position,
     * so it must be the same list that was handed to the adapter.
     */
    var showList: ArrayList<PositiveIncidentDto>? = null
    /**
     * Holds the documents of the row currently being parsed and is replaced for each row, so each
     * PositiveIncidentDto keeps its own list.
     */
    var docList: ArrayList<DisciplinaryDocumentDto>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncidentPositiveBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this@IncidentPositiveActivity
        // initialize runs first so the toolbar, layout manager and refresh listener exist before
        // the first load starts.
        initialize()
        populatePositiveContents()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.positiveIncidentKey
            .uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (Flags.COLOR_FLAG) setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)

        //Initialize refresh
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        // A pull logs the event, refreshes notifications through the base class, empties the
        // current list and reloads from page one.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            if (showList!!.isNotEmpty()) {
                showList!!.clear()
            }
            populatePositiveContents()
        }
        firebaseEventLog("POSITIVE_INCIDENTS")
    }

    private fun populatePositiveContents() {
        val currentWindow = window
        touchDisable(currentWindow)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // The swipe spinner is stopped at once because the shimmer serves as the loading indicator
        // for the rest of the request.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        var networkCall = NetworkCalls(mContext)

        // The query asks for page 1 from offset 0; limit is sent as given.
        val params = HashMap<String, String>()
        params["personId"] = networkCall.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        // A fresh list is created before the request, and the callback fills it; the previous
        // adapter keeps showing the old list until it is replaced.
        showList = ArrayList<PositiveIncidentDto>()
        networkCall.getResponseWithGetMethod(mContext,
            "https://erp.example/rest/incident/findAllPositiveIncident", false, params) { success, message, response ->
            if (success) {
                // Any parsing exception, including a missing "rows" array, falls to the catch
                // branch, which shows the empty state.
                try {
                    var jsonObject = JSONObject(
                        response.toString()
                    )
                    var responseArray: JSONArray = jsonObject.getJSONArray("rows")

                    if (responseArray.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until responseArray.length()) {
                            val data = responseArray.optJSONObject(i)

                            // Reff incident type
                            val refTypeObj = data.optJSONObject("type")
                            // "type" and "categoryOfIncident" are required: if either object is
                            // absent, !! throws. The catch then hides the list even when earlier
                            // rows were parsed, because the adapter is only attached after the
                            // loop finishes.
                            val type = refTypeObj!!.optString("value")
                            val incidentDetails = data.optString("incidentDetails")
                            val honorName = data.optString("honourName")
                            val reportedByUserName = data.optString("reportedByUserName")
                            val reportedByUserId = data.optInt("reportedByUserId")
                            val remarks = data.optString("remarks")
                            val dateOfIncident = data.optLong("incidentDate")

                            // Reff incident category
                            val categoryObj = data.optJSONObject("categoryOfIncident")
                            val category = categoryObj!!.optString("value")
                            val ratingJsonObject = data.optJSONObject("incidentRating")
                            // Rating is optional; emoji is null when "incidentRating" is absent,
                            // and an empty string when the object exists without "value".
                            val emoji = ratingJsonObject?.optString("value")
                            // optInt yields 0 for a missing count, so such a row shows "0".
                            val studentsInvolved = data.optInt("studentsInvolved").toString()

                            val docArray = data.optJSONArray("documents")
                            // A new list is made for each row so incidents never share document
                            // entries; rows without "documents" get an empty list rather than
                            // null.
                            docList = ArrayList<DisciplinaryDocumentDto>()
                            if (docArray != null && docArray.length() > 0) {
                                for (j in 0 until docArray.length()) {
                                    val docData: JSONObject = docArray.optJSONObject(j)
                                    val dId = docData.optString("id")
                                    val dAttachmentName = docData.optString("name")
                                    val dAttachmentLocation = docData.optString("path")
                                    val dto = DisciplinaryDocumentDto(
                                        dId, dAttachmentName, dAttachmentLocation
                                    )
                                    docList!!.add(dto)
                                }
                            }

                            val disciplinaryDto = PositiveIncidentDto(category, type, dateOfIncident, incidentDetails, honorName,
                                emoji, studentsInvolved, reportedByUserName, reportedByUserId, remarks, docList)

                            showList!!.add(disciplinaryDto)
                        }
                        // A new adapter is built on each load instead of updating the existing
                        // one, which also drops any earlier click listener.
                        positiveIncidentAdapter = PositiveIncidentAdapter(mContext, showList)
                        binding!!.includeRV.recyclerView.adapter = positiveIncidentAdapter
                        positiveIncidentAdapter!!.setOnItemClickListener(object :
                            OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                // position indexes showList directly; for example, tapping the
                                // third row passes showList[2].
                                val dto: PositiveIncidentDto = showList!![position]
                                val intent = Intent(mContext, PositiveIncidentDetailsActivity::class.java)
                                // The cast picks the Serializable overload of putExtra, so the DTO
                                // must implement Serializable or this line throws. The details
                                // screen reads it under "selected_data".
                                intent.putExtra("selected_data", dto as Serializable)
                                startActivity(intent)
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            }
                        })
                        touchEnable(currentWindow)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    } else {
                        // A successful response with zero rows shows the translated "not found"
                        // title instead of the list.
                        checkEmpty(true)
                        touchEnable(currentWindow)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    }
                } catch (e: java.lang.Exception) {
                    binding!!.includeRV.swipeContainer.isRefreshing = false
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, e.message.toString())
                    checkEmpty(true)
                    touchEnable(currentWindow)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                // On a failed request the message is only logged; the user sees the same empty
                // state as for no data.
                binding!!.includeRV.swipeContainer.isRefreshing = false
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                touchEnable(currentWindow)
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both views' layout space, so switching between list and
     * empty state does not reflow the screen.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.positiveIncidentsNotFoundKey)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // findItem needs the menu to already hold the refresh item when super returns; otherwise
        // it yields null and this line throws.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task makes the dashboard the only activity left, so back from it
                // does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        // The super result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The reverse slide is set after super so that leaving mirrors the slide used when the
        // screen was opened.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
