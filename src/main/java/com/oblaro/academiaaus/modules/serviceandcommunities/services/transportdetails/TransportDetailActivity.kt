/*
 * Shows the full details of one transport record passed in by the launching intent. onCreate
 * inflates the binding and sets it as content before initialize runs, because initialize styles
 * the toolbar through that binding, reads the TransportDto extra and hands it to setData to fill
 * each field. Text fields that come back empty show "-", and zero start or end times also show
 * "-". The menu hides refresh, opens the dashboard by clearing the task, and sends the home arrow
 * through onBackPressed so it gets the same slide-out animation.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.transportdetails

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.TransportDetailActivityBinding
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.Serializable
import java.util.Locale

class TransportDetailActivity : BaseActivity() {
    private val TAG = "TransportDetailActivity"
    var binding: TransportDetailActivityBinding? = null
    var transportDto: TransportDto? = null
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TransportDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        // Kept for the time formatting in setData.
        mContext = this
        initialize()
        firebaseEventLog("TRANSPORT_DETAILS_VIEW")
    }

    private fun initialize() {
        var title = translationManager.transportDetailsKey
        // Locale.ROOT makes the uppercasing independent of the device language, so for example
        // Turkish rules for the letter i do not apply.
        title = title.uppercase(Locale.ROOT)
        binding!!.includeTB.groupToolbar.title = title
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val ab =  supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        // The toolbar is only recolored when the flag is on; otherwise it keeps the theme default.
        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorServices,binding!!.includeTB.groupToolbar)
        val intent = intent
        // The launching intent must carry a TransportDto under "selected_data". If it is missing,
        // the !! on API 33 and above or the cast on older versions throws, and the screen does not
        // open. API 33 and above use the typed overload.
        val dto: Serializable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                "selected_data",
                TransportDto::class.java
            )!! else intent.getSerializableExtra("selected_data") as TransportDto
        transportDto = dto as TransportDto
        setData(transportDto!!)
    }

    private fun setData(transportDto: TransportDto) {
        var value: String

        value = ProjectUtils.getCorrectedString(transportDto.serviceRouteName)
        // An empty result shows "-" so the field never appears blank; the same check repeats for
        // each text field below.
        if (!value.equals("", ignoreCase = true))
        {
            binding!!.tvServiceRouteName.text = value
        }
        else
        {
            binding!!.tvServiceRouteName.text = "-"
        }

        value = ProjectUtils.getCorrectedString(transportDto.routeName)
        if (!value.equals("", ignoreCase = true))
        {
            binding!!.tvRouteName.text = value
        }
        else
        {
            binding!!.tvRouteName.text = "-"
        }

        value = ProjectUtils.getCorrectedString(transportDto.startFrom)
        if (!value.equals("", ignoreCase = true))
        {
            binding!!.tvStartFrom.text = value
        }
        else
        {
            binding!!.tvStartFrom.text = "-"
        }

        value = ProjectUtils.getCorrectedString(transportDto.endsAt)
        if (!value.equals("", ignoreCase = true))
        {
            binding!!.tvEndAt.text = value
        }
        else
        {
            binding!!.tvEndAt.text = "-"
        }

        value = ProjectUtils.getCorrectedString(transportDto.serviceRouteStop)
        if (!value.equals("", ignoreCase = true))
        {
            binding!!.tvServiceRouteStop.text = value
        }
        else
        {
            binding!!.tvServiceRouteStop.text = "-"
        }

        value = ProjectUtils.getCorrectedString(transportDto.vehicleNumber)
        if (!value.equals("", ignoreCase = true))
        {
            binding!!.tvVehicleNumber.text = value
        }
        else
        {
            binding!!.tvVehicleNumber.text = "-"
        }

        // Unlike the other fields, distance has no "-" fallback and is always shown as its string
        // form.
        binding!!.tvDistanceCovered.setText(transportDto.distanceCovered.toString() + "")

        value = ProjectUtils.getCorrectedString(transportDto.responsiblePersonName)
        if (!value.equals("", ignoreCase = true))
        {
            binding!!.tvResponsiblePerson.text = value
        }
        else
        {
            binding!!.tvResponsiblePerson.text = "-"
        }

        // A time of 0 counts as not set and shows "-"; any other value is formatted with mContext.
        value =
            if (transportDto.startTime != 0L) ProjectUtils.getAcademiaFormatLongTime(transportDto.startTime,mContext) else "-"
        binding!!.tvStartTime.text = value
        value =
            if (transportDto.endTime != 0L) ProjectUtils.getAcademiaFormatLongTime(transportDto.endTime,mContext) else "-"
        binding!!.tvEndTime.text = value

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // findItem returns null if the menu built by super has no refresh item, which would make
        // this line throw.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so pressing back
                // from the dashboard does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
            // Sent through onBackPressed so the home arrow plays the same slide animation and
            // finishes the screen.
            android.R.id.home -> onBackPressed()
        }
        // super is called for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Set right after super so the screen closes with a left-in, right-out slide instead of
        // the default transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
