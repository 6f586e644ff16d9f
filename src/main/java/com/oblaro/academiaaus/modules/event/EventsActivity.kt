/*
 * Hosts the events screen: a toolbar with a translated title, and a three-tab bar that swaps an
 * ongoing, upcoming or past events fragment into one container. onCreate inflates the binding.
 * initialize then labels the tabs, sets up the toolbar and stores the first fragment and the
 * fragment manager. After that, setupTabLayout commits that fragment and starts listening for tab
 * changes. Back, from either the toolbar home arrow or the dashboard item, leaves with a slide
 * animation and finishes the activity.
 */
package com.oblaro.academiaaus.modules.event

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.tabs.TabLayout
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.EventActivityBinding
import com.oblaro.academiaaus.modules.event.fragments.EventOngoingFragment
import com.oblaro.academiaaus.modules.event.fragments.EventPastFragment
import com.oblaro.academiaaus.modules.event.fragments.EventUpcomingFragment
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

class EventsActivity : BaseActivity() {
    /**
     * Nullable binding, set in onCreate before anything reads it; every later access uses !!.
     */
    var binding : EventActivityBinding? = null
    private var mContext: Context? = null
    private val TAG = "EventsActivity"
    var tabLayout: TabLayout? = null

    /**
     * Shared state: initialize seeds it, setupTabLayout commits it, and each tab selection
     * reassigns it.
     */
    var fragment: Fragment? = null
    var fragmentManager: FragmentManager? = null
    var fragmentTransaction: FragmentTransaction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        mContext = this
        initialize()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.eventKey.uppercase()
        // The layout must already define at least three tabs, because getTabAt returns null for a
        // missing index and !! would then throw.
        binding!!.tabLayout.getTabAt(0)!!.text = translationManager.ongoingKey
        binding!!.tabLayout.getTabAt(1)!!.text = translationManager.upcomingKey
        binding!!.tabLayout.getTabAt(2)!!.text = translationManager.pastKey

        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorEvents, binding!!.includeTB.groupToolbar)
        } // End of if (Flags.COLOR_FLAG)

        // Both fields must be assigned here, before setupTabLayout, which dereferences them with
        // !!.
        fragment = EventOngoingFragment()
        fragmentManager = supportFragmentManager
        setupTabLayout()
        firebaseEventLog("EVENTS")
    }

    private fun setupTabLayout() {
        // The first tab starts out selected, so adding the listener later does not fire
        // onTabSelected for it; the ongoing list has to be committed by hand here.
        fragmentTransaction = fragmentManager!!.beginTransaction()
        fragmentTransaction!!.replace(R.id.frameLayout, fragment as EventOngoingFragment)
        fragmentTransaction!!.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction!!.commit()

        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position maps to fragment: 0 is ongoing, 1 upcoming and 2 past. Each selection
                // builds a new fragment and adds no back stack entry, so back leaves the screen
                // rather than returning to the previous tab.
                when (tab.position) {
                    0 -> fragment = EventOngoingFragment()
                    1 -> fragment = EventUpcomingFragment()
                    2 -> fragment = EventPastFragment()
                }

                supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment!!).commit()
            } // End of fun onTabSelected(tab: TabLayout.Tab)

            override fun onTabUnselected(tab: TabLayout.Tab) {
            } // End of fun onTabUnselected(tab: TabLayout.Tab)

            override fun onTabReselected(tab: TabLayout.Tab) {
            } // End of fun onTabReselected(tab: TabLayout.Tab)

        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hides the refresh entry on this screen; returning true keeps the menu shown.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    } // End of fun onCreateOptionsMenu(menu: Menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()

            R.id.dashboardMenu -> onBackPressed()
        } // End of when (item.itemId)
        return super.onOptionsItemSelected(item)
    } // End of fun onOptionsItemSelected(item: MenuItem)

    override fun onBackPressed() {
        super.onBackPressed()
        // Slides in from the left and out to the right, set straight after super so this exit uses
        // it.
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        this@EventsActivity.finish()
    }// End of fun onBackPressed()
}
