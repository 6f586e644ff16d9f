/*
 * Shows the current person's negative disciplinary incidents in a pull-to-refresh list and opens a
 * detail screen when a row is tapped. onCreate inflates the binding, sets up the toolbar and
 * RecyclerView in initialize, then calls populateNegativeContents. That method locks touch and
 * shows a shimmer while a GET request fetches the incidents, then maps the JSON "rows" array into
 * NegativeIncidentDto objects, each with its own DisciplinaryDocumentDto list, and builds a new
 * adapter over showList. Each outcome (rows, no rows, parse failure, failed call) re-enables
 * touch, hides the shimmer and uses checkEmpty to choose between the list and the empty-state
 * view.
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
import com.oblaro.academiaaus.databinding.IncidentNegativeBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.adapters.NegativeIncidentAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.NegativeIncidentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.io.Serializable

/**
 * Silences deprecation warnings for calls such as onBackPressed and overridePendingTransition used
 * below.
 */
@Suppress("DEPRECATION")
class IncidentNegativeActivity : BaseActivity() {
    private val TAG = "IncidentNegativeActivity"

    /**
     * Replaced with a new instance on every successful load rather than updated in place.
     */
    var negativeIncidentAdapter: NegativeIncidentAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Reassigned to a fresh list for each incident row, so every DTO keeps its own documents
     * instead of sharing one list.
     */
    var docList: ArrayList<DisciplinaryDocumentDto>? = null
    /**
     * Set in onCreate before initialize runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Null until the first populateNegativeContents call; click positions from the adapter index
     * straight into this list.
     */
    var showList: ArrayList<NegativeIncidentDto>? = null
    lateinit var binding: IncidentNegativeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncidentNegativeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        // initialize must run first because populateNegativeContents uses the swipe container and
        // RecyclerView it configures.
        initialize()
        populateNegativeContents()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title =
            translationManager.negativeIncidentKey.uppercase()
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) setScreenThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar
        )
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        // Lets the list scroll smoothly when it sits inside a scrolling parent.
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        // The spread operator passes the single-colour IntArray as varargs.
        binding.includeRV.swipeContainer.setColorSchemeColors(
            *intArrayOf(ContextCompat.getColor(mContext, R.color.colorPrimary))
        )
        // Registered once here, so every later pull repeats the full fetch; showList is already
        // non-null by then because onCreate loaded it.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            // Drops the old rows before populateNegativeContents replaces showList with a new
            // list.
            if (!showList!!.isEmpty()) showList!!.clear()
            populateNegativeContents()
        }
        firebaseEventLog("NEGATIVE_INCIDENTS")
    }

    private fun populateNegativeContents() {
        // Touch stays disabled until one of the result branches below calls touchEnable.
        touchDisable(window) //touch disable
        binding.shimmerViewContainer.let { showShimmerEffect(it) } //show shimmer effect
        // Stops the pull-to-refresh spinner at once, since the shimmer now shows progress.
        binding.includeRV.swipeContainer.isRefreshing = false
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["personId"] = calls.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // Starts each load with an empty list, so repeated refreshes never append duplicates.
        showList = ArrayList()
        calls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/incident/findAllNegativeIncident",
            false,
            params
        ) { status, message, response ->
            if (status) {
                // Any parse error in this block, including a missing "rows" array, goes to the
                // catch, which shows the empty state.
                try {
                    val jSONData = JSONObject(response.toString())
                    val data = jSONData.getJSONArray("rows")
                    if (data.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until data.length()) {
                            val mObject = data.optJSONObject(i)
                            val typeObject = mObject.optJSONObject("type")
                            // A row without a "type" object makes this throw, and the catch then
                            // shows the whole list as empty.
                            val type = typeObject!!.optString("value")
                            // optLong returns 0 when the field is absent, so missing dates arrive
                            // as 0.
                            val incidentDate = mObject.optLong("incidentDate")
                            val dateOfAction = mObject.optLong("dateOfAction")
                            val incidentDetails = mObject.optString("incidentDetails")
                            val reportedByUserName = mObject.optString("reportedByUserName")
                            val reportedById = mObject.optInt("reportedByUserId")
                            val actionTaken = mObject.optString("actionTaken")
                            val remarks = mObject.optString("remarks")
                            val incidentRatingObject = mObject.optJSONObject("incidentRating")
                            // Unlike the other text fields, which default to "", the rating stays
                            // null when "incidentRating" is absent.
                            var incidentRating: String? = null
                            if (incidentRatingObject != null)
                                incidentRating = incidentRatingObject.optString("value")
                            // A missing count becomes "0", since optInt defaults to 0 before the
                            // string conversion.
                            val studentsInvolved = mObject.optInt("studentsInvolved").toString()
                            val jsonArray = mObject.optJSONArray("documents")
                            docList = ArrayList()
                            if (jsonArray != null && jsonArray.length() > 0) {
                                for (j in 0 until jsonArray.length()) {
                                    val jObject = jsonArray.optJSONObject(j)
                                    val id = jObject.optString("id")
                                    val name = jObject.optString("name")
                                    val pPath = jObject.optString("path")
                                    docList!!.add(
                                        DisciplinaryDocumentDto(
                                            id, name, pPath
                                        )
                                    )
                                }
                            }
                            showList!!.add(
                                NegativeIncidentDto(
                                    type,
                                    incidentDate,
                                    dateOfAction,
                                    reportedById,
                                    reportedByUserName,
                                    actionTaken,
                                    remarks,
                                    incidentRating,
                                    incidentDetails,
                                    studentsInvolved,
                                    docList
                                )
                            )
                        }
                        // Built only after every row is parsed, so the adapter receives the
                        // complete list.
                        negativeIncidentAdapter = NegativeIncidentAdapter(mContext, showList)
                        binding.includeRV.recyclerView.adapter = negativeIncidentAdapter
                        negativeIncidentAdapter!!.setOnItemClickListener(object :
                            OnItemClickListener {
                            override fun onItemClick(view: View?, position: Int) {
                                // Reads from showList, so the position must match the list the
                                // adapter was built with.
                                val dto = showList!![position]
                                startActivity(
                                    Intent(
                                        mContext,
                                        NegativeIncidentDetailsActivity::class.java
                                    ).putExtra("selected_data", dto as Serializable)
                                )
                                // Slides the detail screen in from the right; onBackPressed plays
                                // the reverse animation.
                                overridePendingTransition(
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_left
                                )
                            }
                        })
                        touchEnable(window) //touch enable when all data are loaded
                        binding.shimmerViewContainer.let { hideShimmerEffect(it) } //hide shimmer effect
                    } else {
                        // The request succeeded but returned no rows, so the empty-state title is
                        // shown instead of the list.
                        checkEmpty(true)
                        touchEnable(window) //touch enable
                        binding.shimmerViewContainer.let { hideShimmerEffect(it) } //hide shimmer effect
                    }
                } catch (e: java.lang.Exception) {
                    // Dismisses any progress dialog the base class may show, even though this
                    // screen uses the shimmer for progress.
                    hideProgressDialog()
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                    touchEnable(window) //touch enable
                    binding.shimmerViewContainer.let { hideShimmerEffect(it) } //hide shimmer effect
                }
            } else {
                // Failed request: the message is only logged, and the user sees the empty state.
                hideProgressDialog()
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                touchEnable(window) //touch enable
                binding.shimmerViewContainer.let { hideShimmerEffect(it) } //hide shimmer effect
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps both views' layout space, so switching between list and
     * empty state does not shift the layout.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding.includeRV.recyclerView.visibility = View.INVISIBLE
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.negativeIncidentsNotFoundKey)
        } else {
            binding.includeRV.recyclerView.visibility = View.VISIBLE
            binding.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * Relies on the superclass to inflate a menu that contains R.id.refresh, because the item is
     * hidden here without a null check.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val refresh = menu.findItem(R.id.refresh)
        refresh.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // CLEAR_TASK with NEW_TASK clears the back stack, so the dashboard becomes the
                // only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Still delegates to the superclass after handling the item, so the base class sees every
        // selection.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Plays the reverse slide animation so leaving mirrors the entry transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
