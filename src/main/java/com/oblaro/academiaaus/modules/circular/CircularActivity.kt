/*
 * Fetches the current student's notifications from a remote endpoint, shows them in a
 * RecyclerView, and opens a detail screen for a tapped item. onCreate inflates the binding, and
 * initialize sets up the toolbar, the list and pull-to-refresh. Only then does
 * populateCircularsContents send the GET request. Its callback parses each row into a CircularDto,
 * rebuilds circularList and the adapter, and switches between the list and an empty-state view
 * through checkEmpty. Touch is disabled and a shimmer shown while loading, and every branch of the
 * callback re-enables touch and hides the shimmer.
 */
package com.oblaro.academiaaus.modules.circular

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
import com.oblaro.academiaaus.databinding.CircularListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.circular.adapters.CircularAdapter
import com.oblaro.academiaaus.modules.circular.models.CircularDto
import com.oblaro.academiaaus.modules.circular.models.MessageContentDto1
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import org.json.JSONObject

/**
 * Displays the list of circulars(Notifications) to the logged-in students and give the ability to see each circular
 */
class CircularActivity : BaseActivity() {
    /**
     * A new adapter instance replaces this one on every successful load instead of being updated
     * in place.
     */
    private var circularAdapter: CircularAdapter? = null
    lateinit var binding: CircularListBinding
    private val TAG = "CircularActivity"
    lateinit var mContext: Context
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Assigned only when a response contains "rows", so code that runs earlier, such as the
     * refresh listener, must check isInitialized before touching it. The click listener indexes
     * this list by adapter position.
     */
    lateinit var circularList: ArrayList<CircularDto>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CircularListBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        ProjectUtils.showLog(TAG, "onCreate Start")
        // Must be set before initialize, which uses it for the layout manager and colour lookups.
        mContext = this
        initialize()
        populateCircularsContents()
    }

    private fun initialize() {
        //Translation
        binding.includeTB.groupToolbar.title = translationManager.circularKey.uppercase()

        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null)
            // The resulting home button is handled as android.R.id.home in onOptionsItemSelected.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)    // providing upward navigation in the activity
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorCircular, binding.includeTB.groupToolbar)
        }

        // Each load replaces the adapter, but this layout manager is created only once and is kept
        // across reloads.
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.colorPrimary))
        // On swipe the list is emptied and then reloaded through populateCircularsContents. That
        // method sets isRefreshing to false straight away, so the shimmer, not the swipe spinner,
        // shows the loading state.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // Reading an uninitialized lateinit property throws
            // UninitializedPropertyAccessException, which can happen when a refresh comes before
            // the first successful load.
            if (::circularList.isInitialized && circularList.isNotEmpty()) {
                circularList.clear()
            }
            getNotifications()
            populateCircularsContents()
        }
        //Firebase Events
        firebaseEventLog("CIRCULARS")
    }

    private fun populateCircularsContents() {
        // Touch stays disabled until the callback re-enables it in one of its branches.
        touchDisable(window)    // disable touch

        showShimmerEffect(binding.shimmerViewContainer) // show shimmer effect
        binding.includeRV.swipeContainer.isRefreshing = false

        val calls = NetworkCalls(mContext)
        val data = HashMap<String, String>()
        data["whetherAdhoc"] = "TRUE"
        data["messageType"] = "Notifications"
        // The triple-quoted template sends studentId as its string form, like every other value in
        // this map.
        data["userId"] = """${calls.studentId}"""
        data["page"] = "1"
        data["start"] = "0"
        data["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            "https://school-portal.example/rest/systemInternalMessagesResource/findAdhocNotificationByUserId",
            false,
            data
        ) { status, message, response ->
            if (status) {
                try {
                    // The response is re-parsed from its string form. A malformed body throws here
                    // and is handled by the catch below.
                    val responseObject = JSONObject(response.toString())
                    if (responseObject.has("rows")) {
                        // A fresh list per load keeps rows from an earlier response out of the new
                        // one.
                        circularList = ArrayList()
                        val row = responseObject.getJSONArray("rows")
                        if (row.length() > 0) {
                            // The list is made visible before the rows are parsed. If any row
                            // throws, the catch block switches back to the empty state.
                            checkEmpty(false)   // if row length is greater than 0 pass false
                            for (i in 0 until row.length()) {
                                val jo = row.getJSONObject(i)
                                // The opt getters return defaults for missing keys (0, "", false,
                                // 0L), so a row with absent fields still produces a CircularDto
                                // instead of failing.
                                val messageId: Int = jo.optInt("messageId")
                                val subject: String = jo.optString("subject")
                                val userName: String = jo.optString("userName")
                                val date: String = jo.optString("date")
                                val creationTime: String = jo.optString("creationTime")
                                val mgcontent: String = jo.optString("msgContent")
                                val whetherAttachement: Boolean = jo.optBoolean("whetherAttachement")
                                val whetherRead: Boolean = jo.optBoolean("whetherRead")
                                val date_long: Long = jo.optLong("date_long")


                                //whether attachment
                                val messageContentArray = jo.optJSONArray("msgDocuments")
                                // This stays empty when msgDocuments is missing or has no entries.
                                // Otherwise each document becomes a MessageContentDto1 built from
                                // its id and documentName.
                                val messageDetailsList: ArrayList<MessageContentDto1> = ArrayList()
                                if (messageContentArray != null) {
                                    if (messageContentArray.length() > 0) {
                                        for (j in 0 until messageContentArray.length()) {
                                            val jo = messageContentArray.getJSONObject(j)
                                            messageDetailsList.add(
                                                MessageContentDto1(
                                                    jo.optInt("id"),
                                                    jo.optString("documentName")
                                                )
                                            )
                                        }
                                    }
                                }

                                //End of whetherAttachment
                                val circularDto = CircularDto(
                                    messageId,
                                    subject,
                                    userName,
                                    "",
                                    date,
                                    creationTime,
                                    mgcontent,
                                    whetherAttachement,
                                    whetherRead,
                                    date_long,
                                    messageDetailsList
                                )
                                circularList.add(circularDto)
                            }
                            // set List to recycler
                            circularAdapter = CircularAdapter(mContext, circularList)
                            binding.includeRV.recyclerView.adapter = circularAdapter
                            // The position maps straight into circularList. For example, tapping
                            // the third row sends circularList[2] as the "selected_data" extra to
                            // CircularDetailActivity, with a slide-in-from-right transition.
                            circularAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                                override fun onItemClick(view: View?, position: Int) {
                                    val circularDto: CircularDto = circularList.get(position)
                                    val intent = Intent(mContext, CircularDetailActivity::class.java)
                                    intent.putExtra("selected_data", circularDto as Serializable)
                                    startActivity(intent)
                                    overridePendingTransition(
                                        R.anim.slide_in_right,
                                        R.anim.slide_out_left
                                    )
                                }
                            })
                        } else {
                            // Reached when "rows" exists but has length 0.
                            checkEmpty(true)    // if row length is not greater than 0 pass true
                        }
                    } else {
                        // Reached when the response object has no "rows" key at all.
                        checkEmpty(true)
                    }
                    touchEnable(window) // enable touch
                    hideShimmerEffect(binding.shimmerViewContainer)// hide shimmer effect
                } catch (e: Exception) {
                    // Parse failures are logged and shown as an empty list rather than crashing
                    // the screen.
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)    // if the response can't be parsed pass true
                    touchEnable(window) // enable touch
                    hideShimmerEffect(binding.shimmerViewContainer)// hide shimmer effect
                }
            } else {
                // A failed request shows the same empty-state title as an empty or unparseable
                // response. The server message goes only to the log.
                checkEmpty(true)    // response is wrong so pass true
                ProjectUtils.showLog(TAG, message)
                touchEnable(window) // enable touch
                hideShimmerEffect(binding.shimmerViewContainer)// hide shimmer effect
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so both views keep their layout space while swapping. The
     * empty-state title comes from translationManager.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding.includeRV.recyclerView.visibility = View.INVISIBLE
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.circularInfoErrorKey)
        } else {
            binding.includeRV.recyclerView.visibility = View.VISIBLE
            binding.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    // inflating the options menu layout to the view
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The refresh menu entry is looked up after super and hidden, so this screen offers
        // reloading only through the swipe gesture.
        super.onCreateOptionsMenu(menu)
        val itemRefresh: MenuItem = menu.findItem(R.id.refresh)
        itemRefresh.isVisible = false
        return true
    }

    //menu click listener
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the home arrow and the dashboard item lead to onBackPressed, and
        // super.onOptionsItemSelected is still called afterwards for its return value.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the reverse of the slide used when opening a detail screen, and the activity then
        // finishes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
