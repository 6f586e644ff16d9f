/*
 * Two-tab exam screen. onCreate sets up the toolbar the same way as the single-fragment hosts,
 * then builds a pager adapter holding ResultReportFragment and ExamDocFragment with their
 * translated titles, attaches it to viewPager and links tabLayout. It also logs an EXAM_RESULT
 * event. Menu handling drops the refresh item; up and back leave with a slide-out animation, and
 * the dashboard item starts the dashboard in a fresh task.
 */
package com.oblaro.academiaaus.modules.exam

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ExamMainActivityBinding
import com.oblaro.academiaaus.helpers.ViewPagerAdapter
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.exam.fragments.ExamDocFragment
import com.oblaro.academiaaus.modules.exam.fragments.ResultReportFragment
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale

/**
 * Exam screen opened from the dashboard when both the result-report and the exam-documents
 * permissions are granted: one tab each.
 */
class ExamMainActivity : BaseActivity() {
    private val TAG = "ExamMainActivity"
    var binding: ExamMainActivityBinding? = null
    var viewPagerAdapter: ViewPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExamMainActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")

        // The toolbar shows the exam-result title in root-locale uppercase, independent of which
        // tab is selected.
        binding!!.includeTB.groupToolbar.title = translationManager.examResultKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorExamMark, binding!!.includeTB.groupToolbar)
        }

        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter!!.addFragment(ResultReportFragment(), translationManager.resultReportKey)
        viewPagerAdapter!!.addFragment(ExamDocFragment(), translationManager.examDocKey)
        binding!!.viewPager.adapter = viewPagerAdapter
        // Runs after the adapter is assigned, so the tabs are built from its two pages straight
        // away and take their labels from its page titles.
        binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
        firebaseEventLog("EXAM_RESULT")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK drops this screen and the rest of the stack, so back
                // from the dashboard does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The slide transition is set right after the default back handling, so the closing screen
     * slides out to the right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
