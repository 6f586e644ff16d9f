/*
 * Single-fragment exam screen. onCreate inflates the shared host layout, puts the uppercased
 * translated title on the toolbar, installs the toolbar as the action bar with an up arrow, tints
 * it when the colour flag is on, and places the fragment in frameLayout. The menu filled by the
 * base class is shown without its refresh item. Up and back both leave with a slide-out animation,
 * while the dashboard item restarts the dashboard in a new, cleared task.
 */
package com.oblaro.academiaaus.modules.exam

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ExamHostActivityBinding
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.exam.fragments.ExamDocFragment
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale

/**
 * Exam documents screen opened from the dashboard when only the exam-documents permission is granted. The cards and their permission checks live in ExamDocFragment, which this screen hosts.
 */
class ExamDocActivity : BaseActivity() {
    private val TAG = "ExamDocActivity"
    var binding: ExamHostActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExamHostActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")

        // Locale.ROOT keeps the uppercasing the same whatever the device language, so
        // locale-specific case rules never change the title.
        binding!!.includeTB.groupToolbar.title = translationManager.examDocKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorExamMark, binding!!.includeTB.groupToolbar)
        }

        // On recreation the fragment manager restores the fragment already in frameLayout, so
        // adding another here would stack two copies.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, ExamDocFragment())
                .commit()
        }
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
                // Clearing the task removes this screen and everything under it, so back from the
                // new dashboard leaves the app instead of returning here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
