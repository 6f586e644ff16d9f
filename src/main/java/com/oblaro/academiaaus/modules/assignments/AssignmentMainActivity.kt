/*
 * Sets up the toolbar with the assignment title and two translated cards, each of which starts its
 * own course list screen. This screen keeps no state and reads no extras; it only routes to the
 * next screen and back.
 */
package com.oblaro.academiaaus.modules.assignments

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AssignmentMainActivityBinding
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentCourseActivity
import com.oblaro.academiaaus.modules.assignments.sessiondiary.SessionDiaryCourseActivity
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale

/**
 * Chooser opened from the dashboard when both the homework and the session diary permissions are
 * granted: one card opens the homework courses, the other the session diary courses.
 */
class AssignmentMainActivity : BaseActivity() {
    private val TAG = "AssignmentMainActivity"
    var binding: AssignmentMainActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AssignmentMainActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")

        // Locale.ROOT keeps the upper-cased title the same whatever the device locale.
        binding!!.includeTB.groupToolbar.title = translationManager.assignmentKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorAssignment, binding!!.includeTB.groupToolbar)
        }

        binding!!.tvHomework.text = translationManager.homeworkAssignmentKey
        binding!!.tvSessionDiary.text = translationManager.courseSessionDiaryKey
        // Both cards follow the same steps: call preventTwoClick on the card, start the target
        // screen, then slide it in from the right. This screen stays on the back stack beneath it.
        binding!!.cardHomework.setOnClickListener {
            ProjectUtils.preventTwoClick(binding!!.cardHomework)
            startActivity(Intent(this, AssignmentCourseActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding!!.cardSessionDiary.setOnClickListener {
            ProjectUtils.preventTwoClick(binding!!.cardSessionDiary)
            startActivity(Intent(this, SessionDiaryCourseActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The refresh item is expected in the menu the base class fills; findItem would give null
        // without it.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // With the task cleared, the dashboard is the only activity left and back from it
                // cannot return to this chooser.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide directions are the reverse of those used when opening a course screen, so this
        // screen leaves to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
