/*
 * Hosts the attendance summary for a single attendance type. onCreate inflates the view binding,
 * and initialize sets up the toolbar and builds an AttendanceSummaryLoader bound to this screen's
 * list, shimmer and overall-percentage views; load then fetches the first result. The filter
 * buttons open AttendanceCourseFilterDialog for a result, passing the loader's current filter.
 * onActivityResult stores the chosen AttendanceFilterDto back into the loader and reloads. The QR
 * button passes the loader's attendance type to ScannerActivity. The loader is the state these
 * paths share, so initialize must run before any of them.
 */
package com.oblaro.academiaaus.modules.attendance

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.oblaro.academiaaus.QRScanner.ScannerActivity
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AttendanceMainListBinding
import com.oblaro.academiaaus.modules.attendance.dialogs.AttendanceCourseFilterDialog
import com.oblaro.academiaaus.modules.attendance.models.AttendanceFilterDto
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import java.util.Locale

/**
 * Attendance summary for the one attendance type configured for the student's campus (the stored
 * attendance type). Opened from the dashboard tile and the course menu when the stored type count
 * is 1.
 */
class AttendanceMainActivity : BaseActivity() {
    private val TAG = "AttendanceMainActivity"
    var binding: AttendanceMainListBinding? = null
    var summaryLoader: AttendanceSummaryLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AttendanceMainListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        initialize()
        // This is only safe after initialize has created summaryLoader. The first load runs with a
        // null filter, so the loader sends the ids that NetworkCalls supplies.
        summaryLoader!!.load()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.attendanceKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorAttendance, binding!!.includeTB.groupToolbar)
        }

        // The stored type passes through getCorrectedString once and becomes the loader's val
        // attendanceType, so it stays fixed for the life of this screen.
        summaryLoader = AttendanceSummaryLoader(
            this, ProjectUtils.getCorrectedString(sharedPrefrenceManager.attendanceTypeFromKey),
            binding!!.includeRV, binding!!.shimmerViewContainer,
            binding!!.llConsolidated, binding!!.tvConsolidated
        )

        binding!!.fabQRScan.setOnClickListener { openScanner() }
        binding!!.fabFilterBy.labelText = translationManager.filterByKey
        binding!!.fabFilterBy.setOnClickListener { openFilter() }
        // The toolbar filter icon and the floating filter button share one handler.
        binding!!.ivFilter.setOnClickListener { openFilter() }
        firebaseEventLog("ATTENDANCE")
    }

    private fun openFilter() {
        binding!!.fabMenu.close(true)
        val intent = Intent(this, AttendanceCourseFilterDialog::class.java)
        // The filter is null until one has been applied; the dialog then falls back to the stored
        // ids. Request code 100 is matched again in onActivityResult.
        intent.putExtra("attendance_result", summaryLoader!!.filter as Serializable?)
        startActivityForResult(intent, 100)
    }

    private fun openScanner() {
        binding!!.fabMenu.close(true)
        val intent = Intent(this, ScannerActivity::class.java)
        intent.putExtra("attendanceType", summaryLoader!!.attendanceType)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // The dialog's close icon finishes without setting a result, so a cancel never reaches
            // this branch and the filter and list stay as they were.
            summaryLoader!!.filter = data.getSerializableExtra("attendance_result") as AttendanceFilterDto?
            summaryLoader!!.load()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The inherited refresh item is hidden; a reload comes from swiping the list, which the
        // loader wires to load.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the back stack, so the dashboard is left as the
                // only screen and back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reverse slide mirrors the slide_in_right/slide_out_left pair used when screens open
        // forward.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
