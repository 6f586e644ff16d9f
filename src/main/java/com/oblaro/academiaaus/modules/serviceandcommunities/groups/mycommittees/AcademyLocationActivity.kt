/*
 * Lists the academy locations of a single committee, which arrives as a serializable extra under
 * the key id. initialize sets up the toolbar, the list and pull-to-refresh, then triggers the
 * first load. populateAcademyLocation fetches the committee by its id, collects one location name
 * per entry, sorts and deduplicates them, and hands the result to an AcademyLocationAdapter. Touch
 * is blocked and a shimmer shown while a request runs, and every callback path restores touch and
 * hides the shimmer. checkEmpty switches between the list and an error state view.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AcademyLocationListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.adapters.AcademyLocationAdapter
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.models.MyCommitteeDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

class AcademyLocationActivity : BaseActivity() {
    var binding: AcademyLocationListBinding? = null
    private lateinit var mContext: Context
    var academyLocationAdapter: AcademyLocationAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private val TAG = AcademyLocationActivity::class.java.simpleName
    var myCommitteeDto: MyCommitteeDto? = null
    /**
     * Raw location names from the latest response, before sorting and deduplication; only the
     * deduplicated copy reaches the adapter.
     */
    private var academyLocationList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcademyLocationListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate " + "Start")
        mContext = this@AcademyLocationActivity
        initialize()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = getTranslationManager().academyLocationKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorGroups, binding!!.includeTB.groupToolbar)
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        // On API 33 and later the typed overload is used; both branches must yield a committee,
        // because populateAcademyLocation dereferences it with !!.
        myCommitteeDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("id", MyCommitteeDto::class.java)!!
        } else {
            intent.getSerializableExtra("id") as MyCommitteeDto?
        }
        populateAcademyLocation()
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A refresh clears the old names and reloads from the network, calling getNotifications
        // before the list request.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (academyLocationList.isNotEmpty())
                academyLocationList.clear()
            getNotifications()
            populateAcademyLocation()
        }
    }

    private fun populateAcademyLocation() {
        // Blocks touch until the callback runs, so no second request or navigation can start
        // mid-load.
        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // Stops the pull-to-refresh spinner at once, because the shimmer now shows progress
        // instead.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val committeeId = myCommitteeDto!!.id.toString()
        val SEARCH_API = "https://academia.example/rest/committee/findById"
        val api = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["id"] = committeeId
        // Starts a fresh list for each request, so names from an earlier load are never mixed into
        // the new one.
        academyLocationList = ArrayList()
        api.getResponseWithGetMethod(mContext, SEARCH_API, false, map) { success, response, value ->
            if (success) {
                try {
                    val res = value.toString()
                    val jsonObject = JSONObject(res)
                    val jsonArray = jsonObject.getJSONArray("committeeAcademyLocations")
                    // Only a response with at least one entry shows the list; an empty array shows
                    // the error state instead.
                    if (jsonArray.length() > 0) {
                        checkEmpty(false)
                        // Keeps the previous value when an entry has no location
                        var academyLocation = ""
                        for (i in 0 until jsonArray.length()) {
                            // Reads the nested location object of each entry; its string field
                            // value is the display name.
                            val data = jsonArray.optJSONObject(i).optJSONObject("academyLocation")
                            if (data != null)
                                academyLocation = data.optString("value")
                            academyLocationList.add(academyLocation)
                        }
                        // Sorting first makes the LinkedHashSet, which keeps first-seen order,
                        // produce a sorted, duplicate-free list: for example, B, A, B becomes A,
                        // B, B and then A, B.
                        academyLocationList.sort()
                        val uniqueList = LinkedHashSet(academyLocationList).toMutableList() as ArrayList<String>
                        academyLocationAdapter = AcademyLocationAdapter(mContext, uniqueList)
                        binding!!.includeRV.recyclerView.adapter = academyLocationAdapter
                    } else {
                        checkEmpty(true)
                    }
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + e.message)
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                // A failed request also shows the error state, and the response text is logged.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, response)
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    /**
     * Passing true hides the list and shows the error message, while false does the reverse;
     * INVISIBLE keeps the list's layout space either way.
     */
    private fun checkEmpty(status: Boolean) {
        if (status) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.academy_location_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hides the refresh action, since reloading is done by pull-to-refresh.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task makes the dashboard the only screen left, so back from it
                // leaves the app instead of returning here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Reverses the slide-in animation used for forward navigation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
