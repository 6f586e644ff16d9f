/*
 * Shows the user's current and past services as two tabs over a ViewPager, backed by a
 * ViewPagerAdapter. On creation it inflates the binding, sets up the toolbar, reuses any service
 * fragments the fragment manager already holds or creates new ones, and then links the tabs to the
 * pager. On each resume it reads the shared AcademiaApp.dataUpdate value to choose a tab and
 * reload content, then resets that value to -1. The menu either goes back or restarts the task at
 * the dashboard.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.MyServicesActivityBinding
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.ViewPagerAdapter
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.fragments.CurrentServiceFragment
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.fragments.PastServiceFragment
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

class MyServicesActivity : BaseActivity() {
    // Constants
    private val TAG = "MyServicesActivity"

    // Widgets
    var binding: MyServicesActivityBinding? = null
    /**
     * Pages are held in the order they are added, so index 0 is the current-services page and
     * index 1 is the past-services page, matching tab positions.
     */
    var viewPagerAdapter: ViewPagerAdapter? = null

    // Variables
    private var mContext: Context? = null
    /**
     * Starts at 0 and is updated only by the tab listener, so it holds the position of the last
     * tapped tab.
     */
    var fragSelected = 0

    // Fragments
    private var currentServiceFragment: CurrentServiceFragment? = null
    private var pastServiceFragment: PastServiceFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyServicesActivityBinding.inflate(layoutInflater)
        // Every later method dereferences binding with !!, so it must be assigned here before
        // initialize or onResume run.
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        // Runs before the first onResume, so both fragment fields are set before onResume calls
        // their populate methods.
        initialize()
        firebaseEventLog("MY_SERVICES")
    }

    /**
     * Initializing all variables, class, Objects, Flags used in this activity of screen
     */
    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.myServicesKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorServices, binding!!.includeTB.groupToolbar)
        }
        // After the activity is recreated, the fragment manager already holds restored fragments,
        // and reusing them lets the populate calls reach the attached instances rather than new,
        // detached ones.
        currentServiceFragment = supportFragmentManager.fragments
            .filterIsInstance<CurrentServiceFragment>().firstOrNull() ?: CurrentServiceFragment()
        pastServiceFragment = supportFragmentManager.fragments
            .filterIsInstance<PastServiceFragment>().firstOrNull() ?: PastServiceFragment()
        setupViewPager(binding!!.viewPager)
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter!!.addFragment(
            currentServiceFragment as Fragment,
            translationManager.currentKey
        )
        viewPagerAdapter!!.addFragment(
            pastServiceFragment as Fragment,
            translationManager.pastKey
        )
        // With two pages this limit is 2, so neither fragment is destroyed when the user switches
        // tabs.
        viewPager.offscreenPageLimit = viewPagerAdapter!!.count
        viewPager.adapter = viewPagerAdapter
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout))
        binding!!.tabLayout.setupWithViewPager(viewPager)
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps the pager position and fragSelected in step with the tab the user taps.
                viewPager.currentItem = tab.position
                fragSelected = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // A value of 0 shows the current tab and reloads only that list, while 1 shows the past
        // tab and reloads both lists, for example after a service ends. Any other value, such as
        // -1, leaves the pages unchanged.
        if (AcademiaApp.dataUpdate == 0) {
            binding!!.viewPager.currentItem = 0
            currentServiceFragment!!.populateCurrentContent()
        } else if (AcademiaApp.dataUpdate == 1) {
            binding!!.viewPager.currentItem = 1
            currentServiceFragment!!.populateCurrentContent()
            pastServiceFragment!!.populatePastContent()
        }
        // Resetting the value here means a later resume with no new change does not reload or
        // switch tabs again.
        AcademiaApp.dataUpdate = -1
    }

    /**
     * Initializing menu on Action Bar
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // This relies on the superclass call having added an item with the id refresh to the menu,
        // and it is hidden on this screen.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Combining CLEAR_TASK with NEW_TASK empties the back stack, so the dashboard
                // becomes the only activity in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * what to do when back button is pressed
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // The slide animation is applied after the superclass back handling, so the screen leaves
        // toward the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
