/*
 * Shows up to two tabs, BillsFragment and FeeHeadFragment, in a ViewPager with a TabLayout, adding
 * a page only when the "SelectedTab" extra allows it. The adapter's page count then decides
 * whether the tab strip stays visible. The screen keeps no state beyond the binding and adapter
 * set up in initialize.
 */
package com.oblaro.academiaaus.modules.fees

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FeesMakePaymentTabsBinding
import com.oblaro.academiaaus.helpers.ViewPagerAdapter
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.fees.fragments.BillsFragment
import com.oblaro.academiaaus.modules.fees.fragments.FeeHeadFragment
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * Pays dues by bill and by fee head, one tab each. The "SelectedTab" extra says which are due:
 * 0 both, 1 bills only, 2 fee heads only; only the tabs with dues are shown.
 */
class MakePaymentActivity : BaseActivity() {
    var binding: FeesMakePaymentTabsBinding? = null
    var viewPagerAdapter: ViewPagerAdapter? = null
    private var mContext: Context? = null
    private val TAG = "MakePaymentActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeesMakePaymentTabsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        // A missing extra reads as 0, which adds both pages.
        initialize(intent.getIntExtra("SelectedTab", 0))
    }

    private fun initialize(selectedTab: Int) {
        binding!!.includeTB.groupToolbar.title = getString(R.string.make_payment).uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }

        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        // Only 2 leaves out the Bills page and only 1 leaves out the Fee heads page, so any other
        // value, such as 3, adds both in the order Bills then Fee heads.
        if (selectedTab != 2) {
            viewPagerAdapter!!.addFragment(BillsFragment(), getString(R.string.bills))
        }
        if (selectedTab != 1) {
            viewPagerAdapter!!.addFragment(FeeHeadFragment(), getString(R.string.fee_heads))
        }
        // Keeps every page alive so switching tabs does not rebuild a fragment; with at most two
        // pages this holds both.
        binding!!.viewPager.offscreenPageLimit = viewPagerAdapter!!.count
        binding!!.viewPager.adapter = viewPagerAdapter
        // Must follow setting the adapter, because the tabs take their titles from it.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        // A single page needs no tab strip.
        if (viewPagerAdapter!!.count == 1) {
            binding!!.llTabs.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The menu's refresh item is hidden on this screen.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clears the task so that back from the dashboard does not return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide runs left to right, the way back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
