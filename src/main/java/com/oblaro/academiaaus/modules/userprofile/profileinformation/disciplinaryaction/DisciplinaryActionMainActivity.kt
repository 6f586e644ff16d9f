/*
 * Shows a toolbar screen with two tabs, misconduct and incidents, each hosted as a fragment in a
 * ViewPager. onCreate inflates the binding and then initialize sets the translated toolbar title
 * and optional theme color. It creates both fragments before the pager adapter receives them, then
 * links the tab layout. The menu hides refresh, and both home and back finish the screen with a
 * slide animation. The dashboard item restarts the app's task at DashboardActivity.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.viewpager.widget.ViewPager

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DisciplinaryActionMainBinding
import com.oblaro.academiaaus.helpers.ViewPagerAdapter
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.fragments.IncidentsFragment
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.fragments.MisconductFragment
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

import java.util.Locale

class DisciplinaryActionMainActivity : BaseActivity() {

    private val TAG = "DisciplinaryActionMainActivity"

    /**
     * Null until onCreate inflates it; every later access relies on that having happened.
     */
    var binding: DisciplinaryActionMainBinding? = null
    var viewPagerAdapter: ViewPagerAdapter? = null
    private var misconductFragment: MisconductFragment? = null
    private var incidentsFragment: IncidentsFragment? = null
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DisciplinaryActionMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
    }

    private fun initialize() {
        // Locale.ROOT keeps the uppercase conversion independent of the device language.
        binding!!.includeTB.groupToolbar.title = translationManager.disciplinaryActivitiesKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        // Both fragments must exist before setupViewPager runs, or null would be handed to
        // addFragment.
        misconductFragment = MisconductFragment()
        incidentsFragment = IncidentsFragment()
        setupViewPager(binding!!.viewPager)
        // Must follow setting the adapter, since the tabs are built from the pager's adapter.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        firebaseEventLog("DISCIPLINARY_ACTIVITIES")
    }

    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter!!.addFragment(misconductFragment, translationManager.misconductKey)
        viewPagerAdapter!!.addFragment(incidentsFragment, translationManager.incidentsKey)
        viewPager.adapter = viewPagerAdapter
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The refresh entry is hidden on this screen, and returning true still displays the menu.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this@DisciplinaryActionMainActivity, DashboardActivity::class.java)
                // CLEAR_TASK with NEW_TASK empties the back stack, so the dashboard becomes the
                // only screen in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }

        }
        // Every item, including the ones handled above, is still passed on to the base
        // implementation.
        return super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The slide animation replaces the default transition for the screen being closed.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
