/*
 * Shows the entries of one course taken from the Intent, with no network call. The course name
 * goes into the header and the entries go into SessionDiaryCourseListAdapter; with no entries the
 * empty-state text appears instead. Everything happens in onCreate. Menu and back handling match
 * the course screen: refresh is hidden and leaving slides out.
 */
package com.oblaro.academiaaus.modules.assignments.sessiondiary

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.SessionDiaryCourseListActivityBinding
import com.oblaro.academiaaus.modules.assignments.sessiondiary.adapters.SessionDiaryCourseListAdapter
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDiaryClubDto
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale

/**
 * The session diary entries of one course (extra "session_diary_list", a SessionDiaryClubDto).
 */
class SessionDiaryCourseListActivity : BaseActivity() {
    private val TAG = "SessionDiaryCourseListActivity"
    var binding: SessionDiaryCourseListActivityBinding? = null
    /**
     * Null when the extra is absent; the screen then shows the empty state and no course name.
     */
    var sessionDiaryClubDto: SessionDiaryClubDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SessionDiaryCourseListActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")

        binding!!.includeTB.groupToolbar.title = translationManager.courseSessionDiaryKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorAssignment, binding!!.includeTB.groupToolbar)
        }

        // The nullable cast turns a missing extra into null, but an extra of another type throws
        // ClassCastException.
        sessionDiaryClubDto = intent.getSerializableExtra("session_diary_list") as SessionDiaryClubDto?
        binding!!.includeRV.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        // The safe call gives null for a missing extra or a missing list; both cases, and an empty
        // list, reach the empty-state branch below.
        val list = sessionDiaryClubDto?.sessionDiaryList
        if (sessionDiaryClubDto != null) {
            binding!!.includeHeader.tvCourseName.text = ProjectUtils.getCorrectedString(sessionDiaryClubDto!!.courseName)
        }
        if (list != null && list.size > 0) {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
            // An adapter is set only when there are entries; in the empty case the RecyclerView
            // has none.
            binding!!.includeRV.recyclerView.adapter = SessionDiaryCourseListAdapter(this, list)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.sessionDiaryErrorKey)
        }
        // Logged whether or not any entries were shown.
        firebaseEventLog("COURSE_SESSION_DIARY_COURSE_VIEW")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The refresh item is hidden, and nothing on this screen reloads, since the data comes
        // only from the extra.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clears the whole task so the dashboard is the only screen left.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Same slide-out as the other diary screens, applied after super begins finishing.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
