/*
 * Presents the user's current and past communities as two tabs in a ViewPager linked to a
 * TabLayout. initialize reuses fragments the FragmentManager already holds, or creates new ones,
 * and setupViewPager registers them with their translated titles. Because onResume runs after
 * onCreate, both fragment fields are set by the time it checks the shared AcademiaApp.isUpdate
 * flag; when the flag is set, onResume reloads both lists. The menu hides refresh, sends Up back
 * with a slide animation and opens the dashboard in a cleared task.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.MyCommunitiesActivityBinding
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.helpers.ViewPagerAdapter
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.fragments.CurrentCommunityFragment
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.fragments.PastCommunityFragment
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

class MyCommunitiesActivity : BaseActivity() {
    var binding: MyCommunitiesActivityBinding? = null
    var viewPagerAdapter: ViewPagerAdapter? = null
    private var currentCommunityFragment: CurrentCommunityFragment? = null
    private var pastCommunityFragment: PastCommunityFragment? = null
    private var mContext: Context? = null
    private val TAG = "MyCommunitiesActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyCommunitiesActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        firebaseEventLog("MY_COMMUNITIES")
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset to false on every resume whatever its value, so each time it is set
        // causes only one reload of both fragments.
        if (AcademiaApp.isUpdate) {
            currentCommunityFragment!!.populateCurrentContent()
            pastCommunityFragment!!.populatePastContent()
        }
        AcademiaApp.isUpdate = false
    }

    private fun initialize() {

        binding!!.includeTB.groupToolbar.title = translationManager.myCommunityKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorGroups, binding!!.includeTB.groupToolbar)
        }

        // When the activity is recreated, the FragmentManager restores the earlier fragments, so
        // they are reused here instead of duplicated; new instances are made only when none exist.
        currentCommunityFragment = supportFragmentManager.fragments
            .filterIsInstance<CurrentCommunityFragment>().firstOrNull() ?: CurrentCommunityFragment()
        pastCommunityFragment = supportFragmentManager.fragments
            .filterIsInstance<PastCommunityFragment>().firstOrNull() ?: PastCommunityFragment()
        setupViewPager(binding!!.viewPager)
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        // The order in which fragments are added sets the tab order: current is at position 0 and
        // past at position 1.
        viewPagerAdapter!!.addFragment(currentCommunityFragment, translationManager.currentKey)
        viewPagerAdapter!!.addFragment(pastCommunityFragment, translationManager.pastKey)
        // The limit equals the page count, which is 2, so both pages stay loaded while the user
        // swipes between them.
        viewPager.offscreenPageLimit = viewPagerAdapter!!.count

        viewPager.adapter = viewPagerAdapter

        // This listener moves the tab indicator as the pager scrolls, so the tabs stay in step
        // with swipes.
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding!!.tabLayout
            )
        )
        // This builds the tabs from the page titles supplied by the adapter.
        binding!!.tabLayout.setupWithViewPager(viewPager)
        binding!!.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting a tab moves the pager to the page at the same position.
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // This depends on the menu built by super containing a refresh item.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // honor the ActionBar app icon's "UP" behavior for stepping back through your own activity hierarchy
        when (item.itemId) {

            // This calls the override below, so Up also gets the slide-out animation and finish.
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, which
                // leaves the dashboard as the only one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is overridden after super so that this screen leaves with a left-to-right
        // slide.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
