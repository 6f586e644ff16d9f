/*
 * Builds a tabbed attendance summary with one AttendanceListFragment for each attendance type
 * whose flag is stored as true. Each fragment is created through newInstance with its type
 * constant and titled from the translation manager. The tabs always keep the order complete day,
 * multiple session, course level. When no flag is set, the tab area is hidden and the shared
 * attendance error message appears instead. Toolbar, menu, dashboard and back handling follow the
 * single-type screen.
 */
package com.oblaro.academiaaus.modules.attendance

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AttendanceMultipleActivityBinding
import com.oblaro.academiaaus.fastnetworking.APIUtils
import com.oblaro.academiaaus.helpers.ViewPagerAdapter
import com.oblaro.academiaaus.modules.attendance.fragments.AttendanceListFragment
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale

/**
 * Attendance summary when the campus uses more than one attendance type: one tab per type whose
 * flag was stored at login (program-wise for complete day, session-wise, course-wise).
 */
class MultipleAttendanceMainActivity : BaseActivity() {
    private val TAG = "MultipleAttendanceMainActivity"
    var binding: AttendanceMultipleActivityBinding? = null
    var viewPagerAdapter: ViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AttendanceMultipleActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")

        binding!!.includeTB.groupToolbar.title = translationManager.attendanceKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorAttendance, binding!!.includeTB.groupToolbar)
        }

        // Tabs are added in a fixed order. For example, with the complete-day and course-level
        // flags set, the program-wise tab comes first and the course-wise tab second, with no
        // session tab.
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        if (sharedPrefrenceManager.getIsCompleteDayStatusFromKey()) {
            viewPagerAdapter!!.addFragment(AttendanceListFragment.newInstance(APIUtils.COMPLETE_DAY), translationManager.programWiseKey)
        }
        if (sharedPrefrenceManager.getIsMultipleSessionStatusFromKey()) {
            viewPagerAdapter!!.addFragment(AttendanceListFragment.newInstance(APIUtils.MULTIPLE_SESSION), translationManager.sessionWiseKey)
        }
        if (sharedPrefrenceManager.getIsCourseLevelStatusFromKey()) {
            viewPagerAdapter!!.addFragment(AttendanceListFragment.newInstance(APIUtils.COURSE_LEVEL), translationManager.courseWiseKey)
        }

        // count is the number of fragments added above. The pager and TabLayout are wired only
        // when there is at least one.
        if (viewPagerAdapter!!.count > 0) {
            binding!!.superStateView.visibility = View.GONE
            binding!!.llTabs.visibility = View.VISIBLE
            binding!!.viewPager.adapter = viewPagerAdapter
            // The tabs are generated from the pager's adapter, so they follow the order in which
            // the fragments were added.
            binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        } else {
            // No attendance type is configured for the campus.
            binding!!.llTabs.visibility = View.GONE
            binding!!.superStateView.visibility = View.VISIBLE
            binding!!.superStateView.setTitleText(getString(R.string.attendance_info_error_msg))
        }
        firebaseEventLog("ATTENDANCE")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The inherited refresh item is hidden on this screen.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task leaves the dashboard as the only screen, so back does not
                // return to these tabs.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reverse slide mirrors the forward transition used elsewhere in the attendance
        // screens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
