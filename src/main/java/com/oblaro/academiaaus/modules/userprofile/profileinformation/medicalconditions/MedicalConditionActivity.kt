/*
 * Shows a person's medical conditions as a list loaded from a grid-data endpoint, with a shimmer
 * placeholder, pull-to-refresh and an add button. onCreate inflates the binding, initialize wires
 * the toolbar, RecyclerView, add button and refresh listener, and then
 * populateMedicalConditionContents makes the first request. Each load blocks touches, shows the
 * shimmer and sends a GET. The callback parses each row into a MedicalConditionDto, sorts the rows
 * and installs a new adapter. All four result branches (rows, no rows, parse error, request
 * failure) re-enable touch and hide the shimmer. onResume reloads only when AcademiaApp.isUpdate
 * is set, and then clears that flag.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.medicalconditions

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
import com.oblaro.academiaaus.databinding.MedicalConditionActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.medicalconditions.adapters.MedicalConditionAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.medicalconditions.models.MedicalConditionDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.util.Collections
import java.util.Locale

class MedicalConditionActivity : BaseActivity() {
    var binding: MedicalConditionActivityBinding? = null
    var medicalConditionAdapter: MedicalConditionAdapter? = null
    /**
     * Stays null until the first load, which gives it a fresh list before the request goes out.
     * The refresh listener's !! relies on onCreate having already called
     * populateMedicalConditionContents.
     */
    var medicalConditionList: ArrayList<MedicalConditionDto>? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var mContext: Context
    private val TAG = MedicalConditionActivity::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MedicalConditionActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this@MedicalConditionActivity
        initialize()
        populateMedicalConditionContents()
    }

    private fun initialize() {
        // Locale.ROOT makes the casing independent of the device locale. The !! throws if the
        // translation has no medicalConditionsKey.
        binding!!.includeTB.groupToolbar.title =
            getTranslationManager().medicalConditionsKey!!.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = (linearLayoutManager)
        binding!!.includeRV.recyclerView.itemAnimator = (DefaultItemAnimator())
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = (false)
        // Opens the upload screen with a slide-up transition. When the user comes back, the list
        // reloads only if AcademiaApp.isUpdate is true by then (see onResume).
        binding!!.ivAdd.setOnClickListener(View.OnClickListener {
            startActivity(Intent(mContext, MedicalConditionUploadActivity::class.java))
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            firebaseEventLog("ADD_MEDICAL_CONDITIONS")
        })
        ProjectUtils.showHideFloating(binding!!.includeRV.recyclerView, binding!!.ivAdd)
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimary
            )
        )
        // Empties the current rows and notifies the adapter so old items vanish, then starts a new
        // load. That load resets the swipe spinner at once, and the shimmer shows progress
        // instead.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            // The list being cleared is the same instance that was handed to the current adapter,
            // so the adapter sees it empty.
            if (medicalConditionList!!.isNotEmpty()) {
                medicalConditionList!!.clear()
                medicalConditionAdapter?.notifyDataSetChanged()
            }
            populateMedicalConditionContents()
        }
        firebaseEventLog("MEDICAL_CONDITIONS")
    }

    private fun populateMedicalConditionContents() {
        touchDisable(window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // Turned off right away because the shimmer, not the swipe spinner, shows loading.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val objectCall = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // Asks for page 1 from offset 0 for the signed-in person given by NetworkCalls.
        params["personId"] = objectCall.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // Assigned before the request so medicalConditionList is never null while the call is in
        // flight. The callback fills this same instance.
        val newList = ArrayList<MedicalConditionDto>()
        medicalConditionList = newList
        objectCall.getResponseWithGetMethod(
            mContext,
            "https://erp.example/rest/medicalHistory/gridData",
            false,
            params
        ) { status, message, response ->
            if (status) {
                try {
                    val json = JSONObject(response.toString())
                    val data = json.getJSONArray("rows")
                    // A response with zero rows shows the empty-state view instead of the list.
                    if (data.length() > 0) {
                        checkEmpty(false)
                        for (k in 0 until data.length()) {
                            val dataObj = data.optJSONObject(k)
                            // The opt* getters return defaults for missing keys instead of
                            // throwing, so a row with missing fields still builds a DTO.
                            val id = dataObj.optInt("id")
                            val dateSince = dataObj.optLong("dateSince")
                            val medicalCondition = dataObj.optString("medicalCondition")
                            val consultingDoctor = dataObj.optString("consultingDoctor")
                            val remarks = dataObj.optString("remarks")
                            val countryCode = dataObj.optString("doctorTelephoneCountryCode")
                            val phoneNumber = dataObj.optString("doctorTelephoneNo")
                            val conditionObject = dataObj.optJSONObject("conditionType")
                            // A row without a conditionType object throws here. The catch below
                            // then treats the whole response as empty, even if other rows were
                            // valid.
                            val name = conditionObject!!.optString("value")
                            // Arguments are positional: id, description, condition type value,
                            // start date, doctor, phone country code, phone number, remarks.
                            val medicalConditionDto = MedicalConditionDto(
                                id,
                                medicalCondition,
                                name,
                                dateSince,
                                consultingDoctor,
                                countryCode,
                                phoneNumber,
                                remarks
                            )
                            newList.add(medicalConditionDto)
                        }
                        // Sorts in place with the DTO's own comparator, so the display order is
                        // set in MedicalConditionDto.
                        Collections.sort(
                            newList,
                            MedicalConditionDto.sortByLatest
                        )
                        medicalConditionList = newList
                        // A new adapter is built for every load rather than reusing the old one.
                        medicalConditionAdapter = MedicalConditionAdapter(
                            mContext,
                            newList
                        )
                        binding!!.includeRV.recyclerView.adapter = (medicalConditionAdapter)
                        medicalConditionAdapter!!.notifyDataSetChanged()
                        touchEnable(window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    } else {
                        checkEmpty(true)
                        touchEnable(window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    }
                } catch (e: Exception) {
                    hideProgressDialog()
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    // A parse failure shows the same empty state as a genuine empty result.
                    checkEmpty(true)
                    touchEnable(window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                hideProgressDialog()
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                touchEnable(window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate. If the flag is already set then, two loads
        // start. Clearing it after the check means one update causes exactly one reload.
        if (AcademiaApp.isUpdate) {
            populateMedicalConditionContents()
        }
        AcademiaApp.isUpdate = false
    }

    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // INVISIBLE keeps the list's layout space while the state view covers it with the
            // error title.
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.medical_condition_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu comes from the superclass, and its refresh action is hidden here because
        // pull-to-refresh plays that role.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                val intent = Intent(this@MedicalConditionActivity, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so the dashboard
                // becomes the only one and this screen is also finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Plays the slide-right exit animation after the default back handling. The home action in the
     * toolbar is routed here as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
