/*
 * Shows the details of one service passed in through the launching Intent and lets the user open
 * an editor for it. initialize reads the Intent extras, fills the labels and values, sets up the
 * toolbar and the edit click, and then starts an asynchronous request whose callback fills in the
 * fee plan rule name. The service object is kept in myService_dto and shared by the view setup,
 * the request callback and the edit click. Leaving the screen, by back, toolbar home or the
 * dashboard item, and resuming with certain AcademiaApp.dataUpdate values all finish the activity.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ServiceDetailActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.models.MyServiceDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.HashMap

import org.json.JSONObject

class ServiceDetailActivity : BaseActivity() {

    lateinit var binding: ServiceDetailActivityBinding
    private lateinit var mContext: Context
    var myService_dto: MyServiceDto? = null
    /**
     * Used as the toolbar title only when no service object was supplied; otherwise initialize
     * replaces it with the service name.
     */
    var title = "Service Details"
    var isOptOut = true

    private val TAG = "ServiceDetailActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ServiceDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this@ServiceDetailActivity
        initialize()
        firebaseEventLog("MY_SERVICES_VIEW")

    }

    private fun initialize() {

        // API 33 and later use the typed getSerializableExtra, and older versions use the untyped
        // overload with a cast. On both paths a missing extra throws rather than yielding null.
        myService_dto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selected_data", MyServiceDto::class.java)!!
        } else {
            intent.getSerializableExtra("selected_data") as MyServiceDto
        }
        // Defaults to false, so the edit icon and its label stay hidden unless the caller passes
        // true.
        isOptOut = intent.getBooleanExtra("isOptout", false)

        // INVISIBLE rather than GONE keeps the icon's layout space when editing is not offered.
        if (isOptOut)
            binding.ivEdit.visibility = View.VISIBLE
        else
            binding.ivEdit.visibility = View.INVISIBLE
        // Keeps the edit text label in step with the icon, so both show or hide together.
        findViewById<View>(R.id.tvEdit).visibility = binding.ivEdit.visibility

        if (myService_dto != null) {

            title = myService_dto!!.serviceName

            binding.tvServiceName.text = title
            binding.tvStartDate.text =
                ProjectUtils.getAcademiaFormatLongDate(myService_dto!!.startDate, mContext)
            binding.tvEndDate.text =
                ProjectUtils.getAcademiaFormatLongDate(myService_dto!!.endDate, mContext)
            binding.tvFeePlan.text = ProjectUtils.getCorrectedString(myService_dto!!.feePlan)
            binding.tvFeePlanStage.text =
                ProjectUtils.getCorrectedString(myService_dto!!.feePlanRuleStage)
            binding.tvAmount.text = "" + myService_dto!!.amountToBePaid

            // An empty remark is displayed as "-" so the row is never left blank.
            if (ProjectUtils.getCorrectedString(myService_dto!!.remark)
                    .equals("", ignoreCase = true)
            )
                binding.tvRemark.text = "-"
            else
                binding.tvRemark.text = ProjectUtils.getCorrectedString(myService_dto!!.remark)

            // The id is sent as text because the request parameters are a String map. The rule
            // name arrives later through the callback, so tvFeePlanRule can stay unset until the
            // response comes back.
            populateFeePlan(myService_dto!!.feePlanId.toString())
        }

        // For example, a service named "Bus Service" gives the toolbar title "BUS SERVICE".
        binding.includeTB.groupToolbar.title = title.uppercase()
        setSupportActionBar(binding.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorServices, binding.includeTB.groupToolbar)

        // The caption texts come from translationManager rather than from the layout.
        binding.tvServiceName1.text = translationManager.serviceNameKey
        binding.tvStartDate1.text = translationManager.startDateKey
        binding.tvEndDate1.text = translationManager.endDateKey
        binding.tvFeePlan1.text = translationManager.feePlanKey
        binding.tvFeePlanRule1.text = translationManager.feePlanRuleKey
        binding.tvFeePlanStage1.text = translationManager.feePlanStageKey
        binding.tvAmount1.text = translationManager.amountKey
        binding.tvRemark1.text = translationManager.remarksKey

        // Passes the same service object to the editor. When this screen resumes afterwards,
        // onResume may close it depending on AcademiaApp.dataUpdate.
        binding.ivEdit.setOnClickListener {

            val intent = Intent(mContext, EditServiceActivity::class.java)
                .putExtra("selected_data", myService_dto)
            startActivity(intent)
        }

    }

    /**
     * Asks the server for the rules of the given fee plan as a GET request with fixed paging
     * values (page 1, start 0, limit -1). In the callback it picks the rule whose id equals the
     * service's feePlanRuleId and writes that rule's value into tvFeePlanRule.
     */
    private fun populateFeePlan(feePlanId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["feePlanId"] = feePlanId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://portal.example/rest/feePlanRule/findAllSequenceDetailsByFeePlanId",
            true,
            params
        ) { isSuccess, message, response ->

            if (isSuccess!!) {
                // Parse errors are only printed, which leaves tvFeePlanRule unchanged.
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.getJSONArray("whatever")
                    val feePlanRuleId = myService_dto!!.feePlanRuleId

                    // Show the name of the rule matching this service's fee plan rule
                    for (i in 0 until jsonArray.length()) {
                        val obj = jsonArray.optJSONObject(i)
                        // optInt gives 0 when an entry has no id. The loop stops at the first
                        // match, and if no entry matches, the text is left as it was.
                        if (obj.optInt("id") == feePlanRuleId) {
                            val value = obj.optString("value")
                            binding.tvFeePlanRule.text = value
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // A failed request is only logged and nothing is shown to the user.
                ProjectUtils.showLog(TAG, message)
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val item = menu.findItem(R.id.refresh)
        // Hides the refresh item so it isn't offered on this screen. Returning true lets the menu
        // be displayed.
        item.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK combined with CLEAR_TASK drops every activity in the task, so the
                // dashboard becomes the only screen left.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Closes this screen on resume when AcademiaApp.dataUpdate is 0 or 1, which covers
        // returning from the editor.
        if (AcademiaApp.dataUpdate == 0 || AcademiaApp.dataUpdate == 1) {
            this@ServiceDetailActivity.finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the left-to-right slide animation for the exit. The toolbar home button also comes
        // through here.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        this@ServiceDetailActivity.finish()
    }


}
