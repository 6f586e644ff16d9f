/*
 * Shows the homework assignments of one course and narrows them with a filter chosen in
 * AssignmentFilterDialog. The full list from the extra is kept in assignmentList and never
 * changed. Each filter result builds a new list from it, so filters never stack on one another.
 * The filter values are kept in fields so that the next dialog opens with them, and showList
 * either creates the adapter or hands it a new list.
 */
package com.oblaro.academiaaus.modules.assignments.assignment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AssignmentCourseListActivityBinding
import com.oblaro.academiaaus.modules.assignments.assignment.adapters.AssignmentCourseListAdapter
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentClubDto
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The homework assignments of one course (extra "assignment_list", an AssignmentClubDto). The
 * filter icon opens AssignmentFilterDialog; its result is applied to the list here, by type, name
 * and due date.
 */
class AssignmentCourseListActivity : BaseActivity() {
    private val TAG = "AssignmentCourseListActivity"
    var binding: AssignmentCourseListActivityBinding? = null
    private var mContext: Context? = null
    var assignmentClubDto: AssignmentClubDto? = null
    var assignmentList: ArrayList<AssignmentDto> = ArrayList()
    var assignmentCourseListAdapter: AssignmentCourseListAdapter? = null

    // Current filter, in the forms AssignmentFilterDialog takes: dates as d-M-yyyy or ""
    var assignmentTypeId = 0
    var assignmentType = ""
    var assignmentName = ""
    var fromDate = ""
    var toDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AssignmentCourseListActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this

        // A missing extra or a null assignment list leaves assignmentList empty, which shows the
        // not-found state.
        assignmentClubDto = intent.getSerializableExtra("assignment_list") as AssignmentClubDto?
        if (assignmentClubDto != null && assignmentClubDto!!.assignmentList != null) {
            assignmentList = assignmentClubDto!!.assignmentList
        }
        initialize()
        showList(assignmentList)
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.homeworkAssignmentKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorAssignment, binding!!.includeTB.groupToolbar)
        }
        if (assignmentClubDto != null) {
            binding!!.includeHeader.tvCourseName.text = ProjectUtils.getCorrectedString(assignmentClubDto!!.courseName)
        }

        binding!!.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        binding!!.ivFilter.setOnClickListener {
            ProjectUtils.preventTwoClick(binding!!.ivFilter)
            firebaseEventLog("HOMEWORK_ASSIGNMENT_FILTER")
            val intent = Intent(mContext, AssignmentFilterDialog::class.java)
            // The full list, not the shown one, goes to the dialog; request code 100 ties its
            // answer to onActivityResult.
            intent.putExtra("assignment_list", assignmentList as Serializable)
            intent.putExtra("assignmentName", assignmentName)
            intent.putExtra("assignmentTypeId", assignmentTypeId)
            intent.putExtra("fromDate", fromDate)
            intent.putExtra("toDate", toDate)
            startActivityForResult(intent, 100)
        }
        firebaseEventLog("HOMEWORK_ASSIGNMENT_COURSE_VIEW")
    }

    /**
     * Switches between the list and the empty state, then sets the first list on a new adapter.
     * Later calls go through updateResults, so the adapter is created only once.
     */
    private fun showList(list: ArrayList<AssignmentDto>) {
        if (list.size > 0) {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        } else {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.assignmentsNotFoundKey)
        }
        if (assignmentCourseListAdapter == null) {
            assignmentCourseListAdapter = AssignmentCourseListAdapter(mContext, list)
            binding!!.includeRV.recyclerView.adapter = assignmentCourseListAdapter
        } else {
            assignmentCourseListAdapter!!.updateResults(list)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dialog or missing data leaves the current filter and the shown list as they
        // were.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            assignmentTypeId = data.getIntExtra("AssignmentTypeId", 0)
            assignmentType = ProjectUtils.getCorrectedString(data.getStringExtra("AssignmentType"))
            assignmentName = ProjectUtils.getCorrectedString(data.getStringExtra("AssignmentName"))
            // The dialog returns display-formatted dates; they are turned back into d-M-yyyy,
            // the form it takes when opened again.
            val from = parseDisplayDate(ProjectUtils.getCorrectedString(data.getStringExtra("FromDate")))
            val to = parseDisplayDate(ProjectUtils.getCorrectedString(data.getStringExtra("ToDate")))
            // d-M-yyyy has no padding: the fifth day of the third month is written 5-3 followed by
            // the year.
            val dayFormat = SimpleDateFormat("d-M-yyyy", Locale.US)
            fromDate = if (from != null) dayFormat.format(from.time) else ""
            toDate = if (to != null) dayFormat.format(to.time) else ""
            // To is pushed to the next midnight only after it was formatted, which makes the end
            // day inclusive. A To of day D parses to midnight of D and becomes midnight of D+1, so
            // a deadline at 17:00 on D still passes while one at midnight of D+1 is dropped.
            // Formatting after the shift would reopen the dialog one day later.
            if (to != null) {
                to.add(Calendar.DATE, 1)
            }

            val filteredList = ArrayList<AssignmentDto>()
            for (dto in assignmentList) {
                // The type must appear in the assignment's type text with case counted, while name
                // matching ignores case. An empty value turns its test off.
                if (!assignmentType.equals("", true) && !dto.assignmentType.contains(assignmentType)) continue
                if (!assignmentName.equals("", true) && !dto.assignmentName.contains(assignmentName, true)) continue
                // From is inclusive: a deadline exactly at midnight of the From day passes.
                if (from != null && dto.submissionLastDateLong < from.timeInMillis) continue
                if (to != null && dto.submissionLastDateLong >= to.timeInMillis) continue
                filteredList.add(dto)
            }
            firebaseEventLog("HOMEWORK_ASSIGNMENT_FILTER_APPLY")
            // An empty result shows the not-found state through showList.
            showList(filteredList)
        }
    }

    /**
     * Reads a date shown in the academy's date format; "" gives null.
     */
    private fun parseDisplayDate(date: String): Calendar? {
        // Locale.US keeps digit and month parsing independent of the device locale. Text not in
        // the academy's format makes parse throw ParseException, so the dialog must return dates
        // in that format. Where the format holds no time, the result is midnight of that day in
        // the default time zone.
        if (date.equals("", true)) return null
        val parsed = SimpleDateFormat(ProjectUtils.getAcademiaFormatDate(mContext), Locale.US).parse(date) ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = parsed
        return calendar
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
