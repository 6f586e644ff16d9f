/*
 * Shows a menu of service rows, reveals only those allowed by a module permission list read from
 * shared preferences, and opens the matching screen when a row is tapped. onCreate inflates the
 * binding first. It then calls initialize to set up the toolbar, translated labels and click
 * listeners, and permissionSetup to decide row visibility. Taps arrive in onClick, which picks the
 * target by view id. Home and dashboard menu items leave through onBackPressed, which plays a
 * reverse slide.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ServiceActivityBinding
import com.oblaro.academiaaus.modules.serviceandcommunities.services.hosteldetails.HostelDetailsListActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.MyServicesActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.services.transportdetails.TransportListActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

class ServiceActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything else reads it; every later access uses !!, so touching
     * it earlier would throw.
     */
    var binding: ServiceActivityBinding? = null
    private var mContext : Context? = null

    private val TAG: String = "ServiceActivity"
    /**
     * Replaced by permissionSetup with the permission ids read from shared preferences.
     */
    var list = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ServiceActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(this.TAG, "onCreate")

        mContext = this@ServiceActivity
        initialize()
        permissionSetup()
        firebaseEventLog("SERVICES")
    }

    private fun initialize(){
        binding!!.includeTB.groupToolbar.title = translationManager.servicesKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG){
            setScreenThemeColor(R.color.colorServices, binding!!.includeTB.groupToolbar)
        }

        binding!!.tvMyServices.text = translationManager.myServicesKey
        binding!!.tvHostelPersonalRequirements.text = translationManager.hostelPersonalRequirementKey
        binding!!.tvHostelDetails.text = translationManager.hostelDetailsKey
        binding!!.tvTransportDetails.text = translationManager.transportDetailsKey

        // This activity is the listener for all four rows, so onClick must handle each of their
        // ids.
        binding!!.llMyService.setOnClickListener(this)
        binding!!.llHostelDetails.setOnClickListener(this)
        binding!!.llTransportDetails.setOnClickListener(this)
        binding!!.llHostelPersonalRequirement.setOnClickListener(this)

    }

    private fun permissionSetup() {
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")
        // Set views visibility according to permission
        binding!!.layoutEmpty.visibility = View.VISIBLE
        // Everything starts hidden with the empty layout shown, so if no id in list matches, only
        // the empty layout stays visible.
        binding!!.llMyService.visibility = View.GONE
        binding!!.llHostelPersonalRequirement.visibility = View.GONE
        binding!!.llHostelDetails.visibility = View.GONE
        binding!!.llTransportDetails.visibility = View.GONE

        // Matches are not exclusive: a list holding 10057 and 10210 shows both the hostel details
        // and my services rows. Ids not named here are ignored, and duplicates only set the same
        // visibility again.
        for (i in 0 until list.size) {
            when (list[i]) {
                10057, 10081 -> {
                    binding!!.llHostelDetails.visibility = View.VISIBLE
                    binding!!.layoutEmpty.visibility = View.GONE
                }
                10059, 10083 -> {
                    binding!!.llTransportDetails.visibility = View.VISIBLE
                    binding!!.layoutEmpty.visibility = View.GONE
                }
                10089, 10091 -> {
                    binding!!.llHostelPersonalRequirement.visibility = View.VISIBLE
                    binding!!.layoutEmpty.visibility = View.GONE
                }
                10210, 10212 -> {
                    binding!!.llMyService.visibility = View.VISIBLE
                    binding!!.layoutEmpty.visibility = View.GONE
                }
            }
        }
    }
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v!!.id){
            R.id.llMyService -> {
                startActivity(Intent(mContext, MyServicesActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            R.id.llHostelDetails ->{
                startActivity(Intent(mContext, HostelDetailsListActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            R.id.llTransportDetails -> {
                startActivity(Intent(mContext, TransportListActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            R.id.llHostelPersonalRequirement -> {
                // This row starts no activity; a tap only passes this label to firebaseEventLog.
                firebaseEventLog("HOSTEL_PERSONAL_REQUIREMENTS")
            }

        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Expects the menu created by the superclass to contain R.id.refresh; returning true keeps
        // the menu displayed.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the toolbar home button and the dashboard item go back through onBackPressed,
            // so both get the reverse slide; the superclass is still called afterwards.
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
        // The slide runs left-to-right, the reverse of the right-to-left slide used when onClick
        // opens a child screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
