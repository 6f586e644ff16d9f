/*
 * Shows the signed-in user's notification messages in a swipe-to-refresh list and opens a detail
 * screen for the one tapped. onCreate sets up the toolbar and list, then calls
 * populateNotificationContents, which fetches rows with a GET request, turns each JSON row into a
 * NotificationDto and attaches a new adapter. Tapping an unread item also sends a PUT through
 * populateReadMessage. When that PUT succeeds it sets the global AcademiaApp.isUpdate flag, and
 * onResume uses that flag to reload the list once. Touch input is blocked and a shimmer is shown
 * while a fetch is running, and each callback branch undoes both.
 */
package com.oblaro.academiaaus.modules.notification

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
import com.oblaro.academiaaus.databinding.NotificationListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.notification.adapters.NotificationAdapter
import com.oblaro.academiaaus.modules.notification.models.MessageContentDto1
import com.oblaro.academiaaus.modules.notification.models.NotificationDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.io.Serializable
import java.util.HashMap
import java.util.Locale

class NotificationListActivity : BaseActivity() {

    private val TAG = "NotificationListActivity"
    /**
     * Assigned in onCreate and always dereferenced with !!, so any use before onCreate throws a
     * NullPointerException.
     */
    var binding: NotificationListBinding? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var mContext: Context? = null
    private var notificationAdapter: NotificationAdapter? = null
    /**
     * Replaced with a fresh list at the start of every fetch, and read at click time by the item
     * listener, so click positions index into the most recently loaded list.
     */
    var notificationList: ArrayList<NotificationDto>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this@NotificationListActivity
        initialize()
        // call api
        populateNotificationContents()
    }

    override fun onResume() {
        super.onResume()
        // isUpdate is only set by a successful mark-read call, so coming back from the detail
        // screen after opening an unread message triggers exactly one reload.
        if (AcademiaApp.isUpdate) {
            populateNotificationContents()
        }
        // The flag is cleared whether or not a reload ran, so it is consumed once and a later
        // resume does not fetch again.
        AcademiaApp.isUpdate = false
    }

    private fun initialize() {
        // Locale.ROOT keeps the uppercasing independent of the device language, so locale-specific
        // case rules such as the Turkish dotted i cannot change the title.
        binding!!.includeTB.groupToolbar.title =
            translationManager.notificationKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // set screen color
        if (Flags.COLOR_FLAG) setScreenThemeColor(
            R.color.colorNotification,
            binding!!.includeTB.groupToolbar
        )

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
        // Swipe refresh calls getNotifications, empties the current list and reloads it. The !! is
        // safe to reach here because onCreate's fetch assigns notificationList before the user can
        // swipe.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            if (notificationList!!.isNotEmpty()) notificationList!!.clear()
            populateNotificationContents()
        }
    }

    private fun populateNotificationContents() {
        // Every callback branch below (success, parse exception, failure) calls touchEnable and
        // hideShimmerEffect, so the screen is not left locked.
        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // The swipe spinner is stopped straight away because the shimmer is the loading indicator.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        // Query parameters are strings. parentUserId is added only when the stored parent-status
        // flag is true; otherwise just the student id identifies the user.
        val map = HashMap<String, String>()
        map["whetherAdhoc"] = "TRUE"
        map["messageType"] = "Notifications"
        map["userId"] = networkCalls.studentId.toString()
        if (sharedPrefrenceManager.isParentStatusFromKey) map["parentUserId"] =
            networkCalls.parentPersonId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        // A new list is created before the request so the callback appends to an empty list and
        // not to rows from an earlier load.
        notificationList = ArrayList()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/systemInternalMessagesResource/findAllByUserIdAndType",
            false,
            map
        ) { Success, Error, Response ->
            if (Success) {
                try {
                    // Malformed JSON throws here and ends in the catch block, which shows the
                    // empty state.
                    val dataObject = JSONObject(Response.toString())
                    // A missing "rows" key or an empty array both lead to checkEmpty(true).
                    if (dataObject.has("rows")) {
                        val dataArray = dataObject.getJSONArray("rows")
                        if (dataArray.length() > 0) {
                            checkEmpty(false)
                            for (i in 0 until dataArray.length()) {
                                // getJSONObject throws if an element is not an object, which
                                // aborts the whole list through the catch. The opt getters below
                                // instead return defaults (0, "", false, 0L) for missing keys, so
                                // a sparse row still yields a DTO.
                                val innerObject = dataArray.getJSONObject(i)
                                val messageId = innerObject.optInt("messageId")
                                val subject = innerObject.optString("subject")
                                val userName = innerObject.optString("userName")
                                val imageUrl = innerObject.optString("imageUrl")
                                val dateString = innerObject.optString("date")
                                val creationTimeString = innerObject.optString("creationTime")
                                val msgContent = innerObject.optString("msgContent")
                                val whetherAttachement =
                                    innerObject.optBoolean("whetherAttachement")
                                val whetherRead = innerObject.optBoolean("whetherRead")
                                val dateLong = innerObject.optLong("date_long")
                                // optJSONArray returns null when the key is absent or not an
                                // array, hence the null check. For example, two document entries
                                // give a contentList of size 2, each holding an id and a
                                // documentName.
                                val msgDocuments = innerObject.optJSONArray("msgDocuments")
                                val contentList = ArrayList<MessageContentDto1>()
                                if (msgDocuments != null && msgDocuments.length() > 0) {
                                    for (j in 0 until msgDocuments.length()) {
                                        val msgDocumentsObject = msgDocuments.getJSONObject(j)
                                        val id = msgDocumentsObject.optInt("id")
                                        val documentName = msgDocumentsObject.optString("documentName")
                                        contentList.add(
                                            MessageContentDto1
                                                (id, documentName)
                                        )
                                    }
                                }
                                val notificationDto = NotificationDto(
                                    messageId,
                                    subject,
                                    userName,
                                    imageUrl,
                                    dateString,
                                    creationTimeString,
                                    msgContent,
                                    whetherAttachement,
                                    whetherRead,
                                    dateLong,
                                    contentList
                                )
                                notificationList!!.add(notificationDto)
                            }

                            // A new adapter is built and attached for each load rather than
                            // updating the old one, so the click listener is reattached here each
                            // time.
                            notificationAdapter = NotificationAdapter(mContext, notificationList)
                            binding!!.includeRV.recyclerView.adapter = notificationAdapter
                            notificationAdapter!!.setOnItemClickListener(object :
                                OnItemClickListener {
                                override fun onItemClick(view: View, position: Int) {
                                    val notificationDto = notificationList!![position]
                                    // Marking as read does not wait for the server. The detail
                                    // screen opens immediately, and the list refreshes later
                                    // through isUpdate.
                                    if (!notificationDto.whetherRead) {
                                        val mId = notificationDto.messageId.toString()
                                        populateReadMessage(mId)
                                    }
                                    val intent = Intent(
                                        mContext,
                                        NotificationDetailActivity::class.java
                                    )
                                    // The "as Serializable" cast throws ClassCastException at
                                    // runtime unless NotificationDto implements Serializable.
                                    intent.putExtra(
                                        "selected_data",
                                        notificationDto as Serializable
                                    )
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
                    } else
                        checkEmpty(true)
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                } catch (e: Exception) {
                    // Any exception while parsing or binding rows ends the load with the
                    // empty-state message rather than a partial list.
                    hideProgressDialog()
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                // On a failed request the Error text is logged, and the user sees the same
                // empty-state message as for an empty result.
                binding!!.includeRV.swipeContainer.isRefreshing = false
                hideProgressDialog()
                checkEmpty(true)
                ProjectUtils.showLog(TAG, Error)
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    // marks the message as read on the server
    fun populateReadMessage(messageId: String) {
        // Sends the message id with a PUT. The response body is only logged, and isUpdate is set
        // only if the response parses as a JSON object.
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["messageId"] = messageId
        networkCalls.getResponseWithPutMethod(
            mContext,
            "https://campus.example/rest/systemInternalMessagesResource/changeMessageStatus",
            false,
            map
        ) { Success, Error, Response ->
            if (Success) {
                try {
                    val dataObject = JSONObject(Response.toString())
                    ProjectUtils.showLog(TAG, "" + dataObject)
                    AcademiaApp.isUpdate = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(TAG, Error)
            }
        }
    }

    /**
     * Toggles between the list and the state view. INVISIBLE hides a view but keeps its layout
     * space, so the layout does not jump when switching between the two.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(
                resources.getString(R.string.notification_error_msg)
            )
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }

    }

    /**
     * findItem returns null for an item that is not in the menu, so both items must exist after
     * the super call or setting isVisible throws.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                onBackPressed()

            // NEW_TASK together with CLEAR_TASK replaces the whole back stack with the dashboard,
            // and finish also closes this screen.
            R.id.dashboardMenu -> {
                val intent1 = Intent(this, DashboardActivity::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent1)
                finish()
            }
        }
        // Every item, including the two handled above, still goes on to the superclass handler.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reverse slide animation mirrors the slide used when opening the detail screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
