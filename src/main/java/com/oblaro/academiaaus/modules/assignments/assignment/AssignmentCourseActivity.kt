/*
 * Shows a student's homework assignments grouped by course. It first asks the server for its
 * current date and time, then posts a search whose publish-date cut-off is that value, parses the
 * returned rows into AssignmentDto objects, sorts them, and groups them into one AssignmentClubDto
 * per course for the RecyclerView adapter. The date request must finish before the search is
 * built, so populateAssignmentListContents runs only from inside the date callback. Touch is
 * disabled and a shimmer shown at the start of the chain, and each exit branch of the chain
 * re-enables touch and hides the shimmer. A swipe-to-refresh clears the grouped list and runs the
 * chain again.
 */
package com.oblaro.academiaaus.modules.assignments.assignment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AssignmentCourseActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.modules.assignments.assignment.adapters.AssignmentCourseAdapter
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentClubDto
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import java.util.Locale

class AssignmentCourseActivity : BaseActivity() {
    /**
     * Set in onCreate before any other method reads it, which is why later accesses use the
     * non-null assertion.
     */
    var binding: AssignmentCourseActivityBinding? = null
    private var mContext: Context? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Rebuilt as a new list on each load that returns at least one row; it holds the flat, sorted
     * assignments before grouping.
     */
    var assignmentList: ArrayList<AssignmentDto>? = null
    var assignmentClubList: ArrayList<AssignmentClubDto> = arrayListOf()
    var assignmentCourseAdapter: AssignmentCourseAdapter? = null
    /**
     * Course name to the assignments of that course, filled by generateMergedData and then turned
     * into assignmentClubList.
     */
    var assignmentTempMap: HashMap<String, ArrayList<AssignmentDto>> = hashMapOf()
    private val TAG = "AssignmentCourseActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AssignmentCourseActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this@AssignmentCourseActivity
        initialize()
        // Starts the load chain: server date first, then the assignment search.
        populateServerDateTime()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager!!.homeworkAssignmentKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorAssignment, binding!!.includeTB.groupToolbar)
        }
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        // The refresh listener clears the grouped list and then restarts the same server-date,
        // then search, sequence that onCreate starts.
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (assignmentClubList.isNotEmpty()) {
                assignmentClubList.clear()
            }
            getNotifications()
            populateServerDateTime()
        }
        firebaseEventLog("HOMEWORK_ASSIGNMENT")
    }

    private fun populateServerDateTime() {
        touchDisable(this.window)
        showShimmerEffect(binding!!.shimmerViewContainer)
        // The spinner is switched off at once because the shimmer takes over as the loading
        // indicator until the chain ends.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        calls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/courseHomeWorkAssignment/findServerDateTime",
            false,
            params
        ) { status, error, json ->
            if (status) {
                try {
                    val jsonObject = JSONObject(json.toString())
                    // optString returns an empty string when the key is absent, and that value is
                    // still passed on as the publish-date cut-off.
                    val dateTime = jsonObject.optString("serverDateTimeYYYYMMDDTweentyFourHour")
                    populateAssignmentListContents(dateTime)
                } catch (e: Exception) {
                    binding!!.includeRV.swipeContainer.isRefreshing = false
                    hideProgressDialog()
                    e.printStackTrace()
                    touchEnable(this.window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                binding!!.includeRV.swipeContainer.isRefreshing = false
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
                touchEnable(this.window)
                hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }
    }

    private fun populateAssignmentListContents(dateTime: String) {
        val calls = NetworkCalls(mContext)
        try {
            val program_id = sharedPrefrenceManager!!.programIDFromKey
            val batch_id = sharedPrefrenceManager!!.batchIDFromKey
            val period_id = sharedPrefrenceManager!!.periodIDFromKey
            val user_id = sharedPrefrenceManager!!.userIDFromKey
            val location_id = sharedPrefrenceManager!!.academyLocationIDFromKey
            // Builds a basic-search request: a configCode plus a searchCriterias array in which
            // each criterion is an object with a paramCode and a one-element paramValues array,
            // e.g. {"paramCode":"BATCH_ID","paramValues":[batch_id]}.
            val jsonObject = JSONObject()
            jsonObject.put("configCode", "HOMEWORK_ASSIGNMENT_LISTING_STUDENT")
            val jsonObjectProgram = JSONObject()
            jsonObjectProgram.put("paramCode", "PROGRAM_ID")
            val jsonArray1 = JSONArray()
            jsonArray1.put(program_id)
            jsonObjectProgram.put("paramValues", jsonArray1)
            val jsonObjectBatch = JSONObject()
            jsonObjectBatch.put("paramCode", "BATCH_ID")
            val jsonArray2 = JSONArray()
            jsonArray2.put(batch_id)
            jsonObjectBatch.put("paramValues", jsonArray2)
            val jsonObjectPeriod = JSONObject()
            jsonObjectPeriod.put("paramCode", "PERIOD_ID")
            val jsonArray3 = JSONArray()
            jsonArray3.put(period_id)
            jsonObjectPeriod.put("paramValues", jsonArray3)
            val jsonObjectLocation = JSONObject()
            jsonObjectLocation.put("paramCode", "ACADEMY_LOCATION_ID")
            val jsonArray4 = JSONArray()
            jsonArray4.put(location_id)
            jsonObjectLocation.put("paramValues", jsonArray4)
            val jsonObjectUser = JSONObject()
            jsonObjectUser.put("paramCode", "STUDENT_ID")
            val jsonArray5 = JSONArray()
            jsonArray5.put(user_id)
            jsonObjectUser.put("paramValues", jsonArray5)
            // The same user id is sent under a second code, STUDENT_ID2, as a separate criterion.
            val jsonObjectUser2 = JSONObject()
            jsonObjectUser2.put("paramCode", "STUDENT_ID2")
            val jsonArray6 = JSONArray()
            jsonArray6.put(user_id)
            jsonObjectUser2.put("paramValues", jsonArray6)
            // The cut-off comes from the server date fetched in populateServerDateTime, not from
            // the device clock.
            val jsonObjectPublishDate = JSONObject()
            jsonObjectPublishDate.put("paramCode", "PUBLISH_DATE_LESS_OR_EQUAL")
            val jsonArray7 = JSONArray()
            jsonArray7.put(dateTime)
            jsonObjectPublishDate.put("paramValues", jsonArray7)
            val jsonArray = JSONArray()
            jsonArray.put(jsonObjectProgram)
            jsonArray.put(jsonObjectBatch)
            jsonArray.put(jsonObjectPeriod)
            jsonArray.put(jsonObjectLocation)
            jsonArray.put(jsonObjectUser)
            jsonArray.put(jsonObjectUser2)
            jsonArray.put(jsonObjectPublishDate)
            jsonObject.put("searchCriterias", jsonArray)
            calls.getResponseWithPostJSONObjectMethod(mContext, "https://campus.example/rest/cb/executeBasicSearch?page=1&limit=-1&start=0", false, jsonObject) { status, error, json ->
                if (status) {
                    try {
                        val jsonObjectResponse = JSONObject(json.toString())
                        val jsonArrayResponse = jsonObjectResponse.optJSONArray("rows")
                        // A missing or empty "rows" array counts as no assignments and shows the
                        // empty state instead of the list.
                        if (jsonArrayResponse != null && jsonArrayResponse.length() > 0) {
                            checkEmpty(false)
                            assignmentList = arrayListOf()
                            for (i in 0 until jsonArrayResponse.length()) {
                                val dataJsonObject = jsonArrayResponse.optJSONObject(i)
                                // The opt getters fall back to 0 for numbers and an empty string
                                // for text when a column is missing, so a partial row still yields
                                // an AssignmentDto.
                                val id = dataJsonObject.optInt("ID")
                                val docId = dataJsonObject.optString("DOC_ID")
                                val serialNo = dataJsonObject.optInt("SERIAL_NO")
                                val submissionLastDateLong = dataJsonObject.optLong("SUBMISSION_LAST_DATE_LONG")
                                val publishDateLong = dataJsonObject.optLong("PUBLISH_DATE_LONG")
                                val courseName = dataJsonObject.optString("COURSE_NAME")
                                val courseCode = dataJsonObject.optString("COURSE_CODE")
                                val assignmentName = dataJsonObject.optString("ASSIGNMENT_NAME")
                                val assignmentType = dataJsonObject.optString("ASSIGNMENT_TYPE")
                                val assignmentSectionType = dataJsonObject.optString("ASSIGN_SECTION_TYPE")
                                val hwOnlineSubmissions = dataJsonObject.optString("HWONLINESUBMISSIONS")
                                val courseVariant = dataJsonObject.optString("COURSE_VARIANT")
                                val submissionLastDate = dataJsonObject.optString("SUBMISSION_LAST_DATE")
                                val publishDate = dataJsonObject.optString("PUBLISH_DATE")
                                val hwExtendedDate = dataJsonObject.optString("HW_EXTENDED_DATE")
                                val name = dataJsonObject.optString("FACULTY_NAME")
                                assignmentList!!.add(
                                    AssignmentDto(
                                        id,
                                        serialNo,
                                        submissionLastDateLong,
                                        publishDateLong,
                                        docId,
                                        courseName,
                                        courseCode,
                                        assignmentName,
                                        assignmentType,
                                        assignmentSectionType,
                                        hwOnlineSubmissions,
                                        courseVariant,
                                        submissionLastDate,
                                        publishDate,
                                        hwExtendedDate,
                                        name
                                    )
                                )
                            }
                            // Sorting must come before grouping: generateMergedData compares each
                            // item only with the one just before it, so items that belong together
                            // have to sit next to each other.
                            Collections.sort(assignmentList!!, AssignmentDto.sortByName)
                            generateMergedData(assignmentList!!)
                        } else {
                            checkEmpty(true)
                            firebaseEventLog("NOT_FOUND_HOMEWORK_ASSIGNMENT")
                        }
                        touchEnable(this.window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        checkEmpty(true)
                        firebaseEventLog("NOT_FOUND_HOMEWORK_ASSIGNMENT")
                        ProjectUtils.showLog(TAG, "" + e.message)
                        touchEnable(this.window)
                        hideShimmerEffect(binding!!.shimmerViewContainer)
                    }
                } else {
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + error)
                    touchEnable(this.window)
                    hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            touchEnable(this.window)
            hideShimmerEffect(binding!!.shimmerViewContainer)
        }
    }

    // Groups the sorted assignments by course name and shows one entry per course
    private fun generateMergedData(assignmentList: ArrayList<AssignmentDto>) {
        // Walks the sorted list once. The first item starts a group, and each later item either
        // joins the group of the item before it, when the course names match ignoring case, or
        // starts a fresh list under its own name. Example: Math, Math, Physics gives i=0 Math=[1],
        // i=1 Math=[1,2], i=2 Physics=[3].
        val countOfAssignment = assignmentList.size
        for (i in 0 until countOfAssignment) {
            if (i == 0) {
                val tempAssignmentList = ArrayList<AssignmentDto>()
                tempAssignmentList.add(assignmentList[i])
                assignmentTempMap[assignmentList[i].courseName] = tempAssignmentList
            } else {
                val previousCourseName = assignmentList[i - 1].courseName
                val currentCourseName = assignmentList[i].courseName
                // The comparison ignores case but the map key is exact, so "Math" followed by
                // "math" passes this check, misses containsKey, and starts a separate "math"
                // entry.
                if (previousCourseName.equals(currentCourseName, ignoreCase = true)) {
                    if (assignmentTempMap.containsKey(assignmentList[i].courseName)) {
                        val tempAssignmentList = assignmentTempMap[assignmentList[i].courseName]!!
                        tempAssignmentList.add(assignmentList[i])
                        assignmentTempMap[assignmentList[i].courseName] = tempAssignmentList
                    } else {
                        val tempAssignmentList = ArrayList<AssignmentDto>()
                        tempAssignmentList.add(assignmentList[i])
                        assignmentTempMap[assignmentList[i].courseName] = tempAssignmentList
                    }
                } else {
                    // A fresh list is stored even if the key already exists, so a course name that
                    // appears again after a different name replaces its earlier group; this is why
                    // the input must keep equal names adjacent.
                    val tempAssignmentList = ArrayList<AssignmentDto>()
                    tempAssignmentList.add(assignmentList[i])
                    assignmentTempMap[assignmentList[i].courseName] = tempAssignmentList
                }
            }
        }
        // Entries come out in HashMap key order, not in the sorted order of the input, so the
        // course sequence on screen follows the map's iteration order.
        val assignmentIterator: Iterator<*> = assignmentTempMap.keys.iterator()
        assignmentClubList = arrayListOf()
        while (assignmentIterator.hasNext()) {
            val tempCourseName = assignmentIterator.next() as String
            val tempAssignmentList = assignmentTempMap[tempCourseName]
            assignmentClubList.add(AssignmentClubDto(tempCourseName, tempAssignmentList))
        }
        // A new adapter is created and attached on every load rather than updating the existing
        // one.
        assignmentCourseAdapter = AssignmentCourseAdapter(mContext, assignmentClubList)
        binding!!.includeRV.recyclerView.adapter = assignmentCourseAdapter
    }

    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            // INVISIBLE rather than GONE keeps the list's layout space while the empty-state view
            // is shown in its place.
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            // The empty-state title comes from the translation manager, so it follows the app's
            // selected language.
            binding!!.includeRV.superStateView.setTitleText(translationManager!!.assignmentsNotFoundKey)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The refresh menu item is hidden; reloading on this screen goes through the swipe gesture
        // set up in initialize.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow is routed through onBackPressed so it gets the same slide
                // animation and finish.
                onBackPressed()
            }
            R.id.dashboardMenu -> {
                val goAppDashboard = Intent(this, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so the
                // dashboard starts as the root of a fresh task and back from it does not return
                // here.
                goAppDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(goAppDashboard)
                finish()
            }
        }
        // Both handled items still fall through to the superclass, which also sees every other
        // item.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide-in-left and slide-out-right animation replaces the default exit transition and
        // must be called right after the activity starts finishing to take effect.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
