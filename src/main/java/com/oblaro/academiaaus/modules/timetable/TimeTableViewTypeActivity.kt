/*
 * Shows a screen where the user picks how to browse the timetable, course-wise or day-wise.
 * onCreate inflates the view binding and then calls initialize, which sets the toolbar, wires the
 * two choices and sets their labels from translationManager. Each choice starts its list activity
 * with a slide-from-right transition and calls firebaseEventLog with its own event name. The Up
 * arrow and the dashboard menu entry both go through onBackPressed, which plays the reverse slide
 * and finishes.
 */
package com.oblaro.academiaaus.modules.timetable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.TimeTableViewTypeActivityBinding
import com.oblaro.academiaaus.modules.timetable.coursewise.TimeTableCourseWiseListActivity
import com.oblaro.academiaaus.modules.timetable.daywise.TimeTableDayWiseListActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale

class TimeTableViewTypeActivity : BaseActivity() {

    private var binding: TimeTableViewTypeActivityBinding? = null
    private var mContext: Context? = null
    private val TAG = TimeTableViewTypeActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TimeTableViewTypeActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this


        initialize()

        firebaseEventLog("TIMETABLE")
    }

    private fun initialize() {
        // Uppercased with Locale.ROOT, so the title comes out the same whatever the device locale
        // is, for example in Turkish where "i" would otherwise become a dotted capital.
        binding!!.includeTB.groupToolbar.title = translationManager.timetableKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        //Dynamic App Theme Color
        if (Flags.COLOR_FLAG) setScreenThemeColor(
            R.color.colorTimetable,
            binding!!.includeTB.groupToolbar
        )


        binding!!.llCourseWise.setOnClickListener {

            startActivity(Intent(this@TimeTableViewTypeActivity, TimeTableCourseWiseListActivity::class.java))
            // Called right after startActivity, so the new screen slides in from the right while
            // this one slides out to the left.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            firebaseEventLog("TIMETABLE_COURSE_WISE")
        }
        binding!!.llDayWise.setOnClickListener {
            startActivity(Intent(this@TimeTableViewTypeActivity, TimeTableDayWiseListActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            firebaseEventLog("TIMETABLE_DAY_WISE")
        }

        binding!!.tvCourseWise.text = translationManager.courseWiseKey1
        binding!!.tvDayWise.text = translationManager.dayWiseKey

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        val item = menu.findItem(R.id.refresh)
        // Hides the refresh entry on this screen, and returning true keeps the rest of the menu
        // shown.
        item.isVisible = false

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // Both entries only go back here, and the handled item still falls through to the
            // result of super.
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)


    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Mirrors the forward animation, so this screen leaves to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }


}
