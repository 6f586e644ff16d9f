/*
 * Shows the participants of one committee that arrives in the launching intent, loads them from a
 * paged grid endpoint and lists them in a RecyclerView, with a detail dialog on tap. onCreate
 * inflates the binding and calls initialize, which sets up the toolbar, list and swipe refresh and
 * then starts populateParticipants. The network callback parses the rows into participantList,
 * builds a new adapter over that same list and attaches one click listener that reads from it.
 * Each load blocks touch and shows a shimmer, and every outcome of the callback (success, parse
 * error or failed request) restores touch and hides the shimmer.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ParticipantsListBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.RecyclerItemClickListener
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.adapters.ParticipantsAdapter
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.models.MyCommitteeDto
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.models.ParticipantsDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject

class ParticipantsActivity : BaseActivity() {

    private var mContext: Context? = null
    private val TAG = "ParticipantsActivity"

    /**
     * Set in onCreate; every later binding!! assumes onCreate has already run.
     */
    var binding: ParticipantsListBinding? = null

    var linearLayoutManager: LinearLayoutManager? = null
    var participantsAdapter: ParticipantsAdapter? = null
    /**
     * Replaced with a new list on each load; the adapter and the click handler both index into
     * whichever list the last successful load built.
     */
    var participantList: ArrayList<ParticipantsDto>? = null
    var myCommitteeDto: MyCommitteeDto? = null
    /**
     * Kept so a reload can detach the previous touch listener before adding a new one.
     */
    private var participantClickListener: RecyclerItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ParticipantsListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this
        initialize()
    }

    private fun initialize() {
        // The toolbar must be set as the action bar before supportActionBar is read, or it would
        // not reflect this toolbar.
        binding!!.includeTB.groupToolbar.title = "PARTICIPANTS"
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorGroups, binding!!.includeTB.groupToolbar)
        }

        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        // On API 33 and above the typed getSerializableExtra is used; older versions use the
        // untyped call plus a cast. The "id" extra carries the whole committee object, not just
        // its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            myCommitteeDto = intent.getSerializableExtra("id", MyCommitteeDto::class.java)!!
        } else {
            myCommitteeDto = intent.getSerializableExtra("id") as MyCommitteeDto?
        }
        populateParticipants()
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
                ContextCompat.getColor(mContext!!, R.color.colorPrimary)
        )

        // On refresh the old rows are cleared and the adapter notified first, so the list empties
        // at once while the new request runs.
        binding!!.includeRV.swipeContainer.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            firebaseEventLog("REFRESH")
            // Dereferences participantList, which populateParticipants has already set during
            // initialize.
            if (!participantList!!.isEmpty()) {
                participantList!!.clear()
                participantsAdapter?.notifyDataSetChanged()
            }
            getNotifications()
            populateParticipants()
        })

    }

    /**
     * Starts one request for the committee's participants and fills the screen from its callback;
     * touch stays disabled until that callback runs.
     */
    private fun populateParticipants() {
        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // The shimmer shows progress during the load, so the swipe spinner is stopped right away.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val committeeId =  myCommitteeDto!!.id.toString()
        val networkCall = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        // The request asks for page 1 from offset 0 with at most 100 rows; no later pages are
        // requested.
        map["committeeId"] = committeeId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "100"
        // A fresh list is created before the request, so the click handler never sees rows from an
        // earlier load mixed with new ones.
        participantList = ArrayList<ParticipantsDto>()

        networkCall.getResponseWithGetMethod(mContext, "https://portal.example/rest/committeeParticipant/gridData", false, map) { success, requestTag, response ->
            if (success) try {
                val res = response.toString()
                val jsonobj_1 = JSONObject(res)
                // The key "whatever" is checked first; if it is absent the array is read from
                // "rows", and if neither exists getJSONArray throws and the catch shows the empty
                // state.
                val jsonMainArr = if (jsonobj_1.has("whatever")) jsonobj_1.getJSONArray("whatever") else jsonobj_1.getJSONArray("rows")
                if (jsonMainArr.length() > 0) {
                    checkEmpty(false)
                    for (i in 0 until jsonMainArr.length()) {
                        var name = ""
                        // optJSONObject gives null for a non-object element; its fields then stay
                        // null, and the fromDate!! below throws, which the catch turns into the
                        // empty state.
                        var jsonObject: JSONObject? = jsonMainArr.optJSONObject(i)
                        val jsonObject1 = jsonObject?.optJSONObject("participant")
                        if (jsonObject1 != null) {
                            // optString returns "" when "value" is missing; name also stays ""
                            // when there is no "participant" object.
                            name = jsonObject1.optString("value")
                        }
                        val designation = jsonObject?.optString("designation")
                        val responsibility = jsonObject?.optString("responsibility")
                        val userType = jsonObject?.optString("userType")
                        // optLong returns 0 for a missing or non-numeric date, and
                        // showParticipantsDetail treats 0 as no date and shows "-".
                        val fromDate = jsonObject?.optLong("fromDate")
                        val toDate = jsonObject?.optLong("toDate")
                        val participantsDto = ParticipantsDto(
                                name.toString(),
                                designation.toString(),
                                responsibility.toString(),
                                userType.toString(),
                                fromDate!!.toLong(),
                                toDate!!.toLong())
                        participantList!!.add(participantsDto)
                    }

                    // A new adapter is built on each successful load and given the same list that
                    // the click handler reads, so positions match.
                    participantsAdapter = ParticipantsAdapter(mContext, participantList)
                    binding!!.includeRV.recyclerView.adapter = participantsAdapter

                    // Without removing the earlier listener, each refresh would stack another one
                    // and a single tap would open several dialogs.
                    participantClickListener?.let { binding!!.includeRV.recyclerView.removeOnItemTouchListener(it) }
                    binding!!.includeRV.recyclerView.addOnItemTouchListener(RecyclerItemClickListener(mContext, binding!!.includeRV.recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            val participantsDto = participantList!![position]
                            showParticipantsDetail(participantsDto)
                        }

                        override fun onItemLongClick(view: View, position: Int) {}
                    }).also { participantClickListener = it })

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
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, requestTag)
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    /**
     * Builds a full-width dialog from participants_details that can be closed only with its close
     * icon, and fills it from one participant, using "-" for any empty field.
     */
    fun showParticipantsDetail(participantsDto: ParticipantsDto?) {
        val dialog = Dialog(mContext!!)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.participants_details, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        // Back and outside touches do not close the dialog, so ivClose is the only way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val tvParticipant: TextView = dialogView.findViewById(R.id.titleTextView)
        val ivClose: AppCompatImageView = dialogView.findViewById(R.id.ivClose)
        val tvUserType: TextView = dialogView.findViewById(R.id.tvUserType)
        val tvDesignation: TextView = dialogView.findViewById(R.id.tvDesignation)
        val tvResponsibilities: TextView = dialogView.findViewById(R.id.tvResponsibilities)
        val tvFromDate: TextView = dialogView.findViewById(R.id.tvFromDate)
        val tvTillDate: TextView = dialogView.findViewById(R.id.tvTillDate)

        tvParticipant.text = participantsDto!!.participant

        val userType = ProjectUtils.getCorrectedString(participantsDto.userType)
        val designation = ProjectUtils.getCorrectedString(participantsDto.designation)
        val responsibilities = ProjectUtils.getCorrectedString(participantsDto.responsibility)

        var fromDate = ""
        // A date of 0L means none was given. For example fromDate 0 leaves fromDate as "" and the
        // field shows "-", while any other value is formatted by getAcademiaFormatLongDate.
        if (participantsDto.fromDate != 0L) {
            fromDate = ProjectUtils.getAcademiaFormatLongDate(participantsDto.fromDate, mContext)
        }

        var tillDate = ""
        if (participantsDto.toDate != 0L) {
            tillDate = ProjectUtils.getAcademiaFormatLongDate(participantsDto.toDate, mContext)
        }

        // The ignoreCase compare against "" is just an emptiness test on the corrected string.
        if(!userType.equals("", ignoreCase = true)){
            tvUserType.text = userType
        } else{
            tvUserType.text = "-"
        }

        if(!designation.equals("", ignoreCase = true)){
            tvDesignation.text = designation
        } else{
            tvDesignation.text = "-"
        }

        if(!responsibilities.equals("", ignoreCase = true)){
            tvResponsibilities.text = responsibilities
        } else{
            tvResponsibilities.text = "-"
        }

        if(!fromDate.equals("", ignoreCase = true)){
            tvFromDate.text = fromDate
        } else{
            tvFromDate.text = "-"
        }

        if(!tillDate.equals("", ignoreCase = true)){
            tvTillDate.text = tillDate
        } else{
            tvTillDate.text = "-"
        }


        ivClose.setOnClickListener { dialog.dismiss() }

        val wmlp = WindowManager.LayoutParams()
        // Copies the dialog's current window attributes so only width and height change.
        wmlp.copyFrom(dialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT

        // The attributes are applied after show(), and the dialog then stretches to the screen
        // width with height set by its content.
        dialog.show()
        dialog.window!!.attributes = wmlp
    }

    /**
     * INVISIBLE rather than GONE keeps the list's layout space while the state view takes its
     * place.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.titleText = getString(R.string.participants_info_error_msg)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hides the refresh item in the menu built by the base class; this assumes that menu
        // contains R.id.refresh, or findItem returns null and this line throws.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
        } else if (id == R.id.dashboardMenu) {
            val intent = Intent(this@ParticipantsActivity, DashboardActivity::class.java)
            // NEW_TASK with CLEAR_TASK drops the whole back stack, so the dashboard becomes the
            // only activity in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        // The base class still gets every item, including those handled above.
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        super.onBackPressed()
        // Plays a slide-in-left and slide-out-right transition on leaving this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
