/*
 * Shows one committee passed in through the intent, then chains two GET requests: the first
 * collects the committee's academy locations and the second loads its participants, each updating
 * a count label and making its row open a list screen. The committee object read from the intent
 * is held in a field that every request, click handler and the details dialog force-unwrap, so it
 * must be set in initialize before the first request. A progress dialog shown before the first
 * request is hidden only in the participant callback. Pull-to-refresh reruns the same chain
 * without the dialog and ends the refresh spinner there instead. A details dialog fills its fields
 * from the same object and shows "-" for blank values.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.MyCommitteeDetailActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.models.MyCommitteeDto
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.models.ParticipantsDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

class MyCommitteeDetailActivity : BaseActivity() {
    private val TAG = "MyCommitteeDetailActivity"
    lateinit var binding: MyCommitteeDetailActivityBinding
    private lateinit var mContext: Context
    /**
     * Set once in initialize from the intent extra and later read with !! by both requests and the
     * row click handlers.
     */
    var myCommitteeDto: MyCommitteeDto? = null
    /**
     * Rebuilt on each non-empty location response with one entry per row, repeats included, so its
     * size can be larger than the count shown in tvCount.
     */
    var academyLocationList: ArrayList<String>? = null
    /**
     * Replaced only when the participant response has rows; an empty response keeps whatever list
     * and label an earlier load left.
     */
    var participantList: ArrayList<ParticipantsDto>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyCommitteeDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(TAG, "onCreate Start")
        // Stored before initialize because the requests, the dialog and the intents all take this
        // context.
        mContext = this@MyCommitteeDetailActivity

        initialize()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.myCommitteesKey.uppercase()
        setSupportActionBar(binding.includeTB.groupToolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorGroups, binding.includeTB.groupToolbar)
        }

        binding.tvAcademyLocation1.text = translationManager.academyLocationKey

        //Get Intent Data
        myCommitteeDto = if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above the typed lookup is used, and below it the untyped lookup plus a
            // cast. Either way the !! crashes the activity unless the caller put a MyCommitteeDto
            // under "selected_data".
            intent.getSerializableExtra("selected_data", MyCommitteeDto::class.java)!!
        } else {
            intent.getSerializableExtra("selected_data")!! as MyCommitteeDto
        }
        setData(myCommitteeDto!!)

        // Passing true shows the progress dialog here; it is hidden in populateParticipants, which
        // this request always chains to.
        populateAcademyLocation(true)

        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A refresh passes false, so no dialog is shown and the participant callback ends the
        // spinner instead.
        binding.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            populateAcademyLocation(false)
        }

        binding.rlCommitteeDetails.setOnClickListener {
            showCommitteeDetailsDialog()
        }

        firebaseEventLog("MY_COMMITTEES_VIEW")
    }


    /**
     * Fetches the committee by its id, fills academyLocationList and the location count, and then
     * starts the participant request from inside the callback. That request starts whether this
     * one succeeds, fails or throws while parsing.
     */
    private fun populateAcademyLocation(loader: Boolean) {
        val id = myCommitteeDto!!.id.toString()

        //Call Api
        val networkCalls = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params.put("id", id)

        if (loader) {
            showProgressDialog(mContext)
        }
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/committee/findById",
            false,
            params,
            { status, message, response ->
                if (status) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val jsonArray = jsonObject.getJSONArray("committeeAcademyLocations")

                        if (jsonArray.length() > 0) {
                            // Re-enables the row on every non-empty response, since an earlier
                            // empty response may have disabled it.
                            binding.rlAcademyLocation.isEnabled = true
                            academyLocationList = ArrayList()
                            // Rows without a location repeat the previous value
                            var academeLocation = ""
                            for (i in 0 until jsonArray.length()) {
                                var dObject = jsonArray.optJSONObject(i)
                                var alObject = dObject.optJSONObject("academyLocation")
                                if (alObject != null) {
                                    academeLocation = alObject.optString("value")
                                }
                                academyLocationList!!.add(academeLocation)
                            }

                            // Count distinct locations only
                            val uniqueList = LinkedHashSet(academyLocationList!!).toMutableList()
                            // Example: rows with locations A, none, B, A build the list [A, A, B,
                            // A], and the LinkedHashSet reduces it to [A, B], so the label shows
                            // "(2)". A first row with no location adds an empty string, which
                            // counts as one distinct value.
                            if (uniqueList.size > 0) {
                                binding.tvCount.text = "(" + uniqueList.size + ")"
                                // The whole committee object goes under the "id" key, not the id
                                // string used in the request.
                                binding.rlAcademyLocation.setOnClickListener {
                                    val mIntent = Intent(
                                        mContext,
                                        AcademyLocationActivity::class.java
                                    )
                                    mIntent.putExtra(
                                        "id",
                                        myCommitteeDto as Serializable
                                    )
                                    startActivity(mIntent)
                                }
                            } else {
                                binding.tvCount.text = "(" + uniqueList.size + ")"
                            }
                        } else {
                            // An empty array shows "(0)" and disables the row, so a click listener
                            // attached by an earlier load no longer fires.
                            binding.tvCount.text = "(0)"
                            binding.rlAcademyLocation.isEnabled = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    ProjectUtils.showLog(TAG, message)
                }

                // Sits after both branches and after the catch, so the loader or spinner is always
                // handed to the second request.
                populateParticipants(loader)
            })
    }

    /**
     * Requests the first page of at most 100 participant rows. The callback clears the dialog or
     * spinner before checking the status, so a failed request does not leave the screen loading.
     */
    private fun populateParticipants(loader: Boolean) {
        val id = myCommitteeDto!!.id.toString()
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["committeeId"] = id
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "100"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/committeeParticipant/gridData",
            false,
            params,
            { status, message, response ->
                if (loader) {
                    hideProgressDialog()
                } else {
                    binding.swipeContainer.isRefreshing = false
                }
                if (status) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        var jsonArray: JSONArray? = null
                        // Reads rows from "whatever" when that key exists and from "rows"
                        // otherwise. If neither holds an array, getJSONArray throws, the catch
                        // below logs it, and the labels stay unchanged.
                        if (jsonObject.has("whatever")) {
                            jsonArray = jsonObject.getJSONArray("whatever")
                        } else {
                            jsonArray = jsonObject.getJSONArray("rows")
                        }

                        // An empty array skips all updates, so tvCount2 and the row listener keep
                        // the values from any earlier load.
                        if (jsonArray.length() > 0) {
                            participantList = ArrayList()
                            // Rows without a participant repeat the previous value
                            var participant = ""
                            for (i in 0 until jsonArray.length()) {
                                var dObject = jsonArray.optJSONObject(i)
                                var alObject = dObject.optJSONObject("participant")
                                if (alObject != null) {
                                    participant = alObject.optString("value")
                                }
                                val designation = dObject.optString("designation")
                                val responsibility = dObject.optString("responsibility")
                                val userType = dObject.optString("userType")
                                // optLong gives 0 for a missing or non-numeric date.
                                val fromDate = dObject.optLong("fromDate")
                                val toDate = dObject.optLong("toDate")
                                val pDto = ParticipantsDto(participant, designation, responsibility, userType, fromDate, toDate)
                                participantList!!.add(pDto)
                            }
                            // Counts every row, including repeated participant names, unlike the
                            // location count, which keeps only distinct values.
                            if (participantList != null && participantList!!.size > 0) {
                                binding.tvCount2.text = "(" + participantList!!.size + ")"
                                binding.rlParticipants.setOnClickListener {
                                    val mIntent = Intent(mContext, ParticipantsActivity::class.java)
                                    mIntent.putExtra("id", myCommitteeDto as Serializable)
                                    startActivity(mIntent)
                                }
                            } else {
                                binding.tvCount2.text = "(" + participantList!!.size + ")"
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    ProjectUtils.showLog(TAG, message)
                }
            })
    }

    /**
     * Builds a dialog that ignores back presses and touches outside it, so only the close icon
     * dismisses it.
     */
    private fun showCommitteeDetailsDialog()
    {
        val dialogInstances = Dialog(mContext)
        val view = layoutInflater.inflate(R.layout.my_committee_details_dialog, null)

        dialogInstances.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogInstances.setContentView(view)
        dialogInstances.setCancelable(false)
        dialogInstances.setCanceledOnTouchOutside(false)

        val txtTitle = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvCommitteeCode = view.findViewById<TextView>(R.id.tvCommitteeCode)
        val tvCommitteeName = view.findViewById<TextView>(R.id.tvCommitteeName)
        val tvCommitteeCoordinator = view.findViewById<TextView>(R.id.tvCommitteeCoordinator)
        val tvStartDate = view.findViewById<TextView>(R.id.tvStartDate)
        val tvToDate = view.findViewById<TextView>(R.id.tvToDate)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)

        // A fixed English title is used here, while the toolbar text comes from
        // translationManager.
        txtTitle.text = "COMMITTEE DETAILS"
        if(myCommitteeDto!=null)
        {
            val finalCCode = ProjectUtils.getCorrectedString(myCommitteeDto!!.committeeCode)
            val finalCName = ProjectUtils.getCorrectedString(myCommitteeDto!!.committeeName)
            val finalCCoordinator = ProjectUtils.getCorrectedString(myCommitteeDto!!.committeeCoordinatorName)
            val finalDescription = ProjectUtils.getCorrectedString(myCommitteeDto!!.description)
            var finalVFromDate = ""
            var finalVToDate = ""
            // A date of 0 is treated as unset and stays empty, which later shows as "-".
            if (myCommitteeDto!!.validFromDate != 0L) {
                finalVFromDate = ProjectUtils.getAcademiaFormatLongDate(myCommitteeDto!!.validFromDate, mContext)
            }
            if (myCommitteeDto!!.validTillDate != 0L) {
                finalVToDate = ProjectUtils.getAcademiaFormatLongDate(myCommitteeDto!!.validTillDate, mContext)
            }
            // Comparing to "" while ignoring case is only an emptiness check; a non-empty value is
            // shown as is, and an empty one becomes "-".
            if (!finalCCode.equals("", true)) {
                tvCommitteeCode.text = finalCCode
            } else {
                tvCommitteeCode.text = "-"
            }
            if (!finalCName.equals("", true)) {
                tvCommitteeName.text = finalCName
            } else {
                tvCommitteeName.text = "-"
            }
            if (!finalCCoordinator.equals("", true)) {
                tvCommitteeCoordinator.text = finalCCoordinator
            } else {
                tvCommitteeCoordinator.text = "-"
            }
            if (!finalDescription.equals("", true)) {
                tvDescription.text = finalDescription
            } else {
                tvDescription.text = "-"
            }
            if (!finalVFromDate.equals("", true)) {
                tvStartDate.text = finalVFromDate
            } else {
                tvStartDate.text = "-"
            }

            if (!finalVToDate.equals("", true)) {
                tvToDate.text = finalVToDate
            } else {
                tvToDate.text = "-"
            }
        }
        ivClose.setOnClickListener(View.OnClickListener {
            dialogInstances.dismiss()
        })

        // Copies the dialog window's current attributes and changes only the size: full screen
        // width and a height that fits the content.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialogInstances.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialogInstances.show()
        // The widened attributes are written back after show(), once the dialog window is on
        // screen.
        dialogInstances.window!!.attributes = layoutParams
    }

    /**
     * Only the committee name goes on the main screen; the other fields appear in the details
     * dialog.
     */
    private fun setData(data: MyCommitteeDto) {
        val cName = ProjectUtils.getCorrectedString(data.committeeName)
        if (!cName.equals("", true)) {
            binding.tvCommitteeName.text = cName
        } else {
            binding.tvCommitteeName.text = "-"
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The refresh menu item is hidden because pull-to-refresh does the reloading here.
        // findItem must find that item in the menu built by super, or this line throws.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                onBackPressed()
            R.id.dashboardMenu ->
            {
                val i = Intent(this, DashboardActivity::class.java)
                // Clearing the task removes this screen and everything under it, so back from the
                // dashboard does not return here.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(i)
                finish()
            }

        }
        // The superclass also receives items already handled above, including home and the
        // dashboard item.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the reverse slide animation for leaving the screen, then finishes the activity.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right)
        finish()
    }
}
