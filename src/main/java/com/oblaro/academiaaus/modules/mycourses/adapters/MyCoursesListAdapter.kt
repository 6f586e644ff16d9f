/*
 * Shows the student's courses as cards in a RecyclerView and gives each card a popup menu that
 * leads to the timetable, attendance, homework/assignment and session-diary screens. Binding fills
 * the card's text and reveals only the menu rows allowed by the module permission IDs kept in
 * shared preferences. Tapping a card's header indicator stores that row's course ID and name in
 * adapter fields and toggles the popup. The menu handlers then read those fields, so a header tap
 * must come before a menu choice. Attendance, homework and session-diary entries fetch data over
 * the network, pick the rows for the stored course and open a detail screen, or show a warning
 * toast when nothing matches.
 */
package com.oblaro.academiaaus.modules.mycourses.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentCourseListActivity
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentClubDto
import com.oblaro.academiaaus.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiaaus.modules.assignments.sessiondiary.SessionDiaryCourseListActivity
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDiaryClubDto
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDiaryDto
import com.oblaro.academiaaus.modules.assignments.sessiondiary.models.SessionDocumentDto
import com.oblaro.academiaaus.modules.attendance.AttendanceDetailsActivity
import com.oblaro.academiaaus.modules.attendance.AttendanceMainActivity
import com.oblaro.academiaaus.modules.attendance.MultipleAttendanceMainActivity
import com.oblaro.academiaaus.modules.attendance.models.AttendanceTypeDto
import com.oblaro.academiaaus.modules.mycourses.models.MyCourseDto
import com.oblaro.academiaaus.modules.timetable.daywise.TimeTableDayWiseListActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The list may be null; getItemCount then reports zero rows, so onBindViewHolder is never asked to
 * index it. Context is used with !! throughout, so the adapter needs a non-null context, and the
 * header click casts it to Activity.
 */
class MyCoursesListAdapter(var context: Context?, var myCoursesList: ArrayList<MyCourseDto>?) :
    RecyclerView.Adapter<MyCoursesListAdapter.MyViewHolder>() {
    /**
     * Shared by all holders. Each new holder's init replaces it with a freshly built popup, and
     * the header click handler shows or dismisses whatever popup this field holds when the click
     * happens.
     */
    var popupWindow: PopupWindow? = null
    var viewPopup: View? = null
    /**
     * Rebuilt for each session-diary row while parsing, so every SessionDiaryDto gets its own
     * document list and never one shared with another row.
     */
    var sessionDocumentList: ArrayList<SessionDocumentDto>? = null
    /**
     * Filled by populateCourseSessionContent with a new list on each fetch that returns rows, and
     * then handed to generateMergedData2.
     */
    var sessionDiaryList: ArrayList<SessionDiaryDto>? = null
    /**
     * Group picked by generateMergedData2 for course_name and sent to the session-diary screen as
     * a Serializable extra.
     */
    var sessionDiaryClubDto: SessionDiaryClubDto? = null
    /**
     * Filled by populateHomeworkAssignmentContent with a new list on each fetch that returns rows,
     * then sorted and handed to generateMergedData1.
     */
    var assignmentList: ArrayList<AssignmentDto>? = null
    /**
     * Group picked by generateMergedData1 for course_name and sent to the assignment screen as a
     * Serializable extra.
     */
    var assignmentClubDto: AssignmentClubDto? = null
    /**
     * Holds the module permission IDs last read by permissionSetup and is overwritten on every
     * bind.
     */
    var list = arrayListOf<Int>()
    /**
     * Name of the course whose header indicator was tapped last. Both grouping methods compare
     * entries against it ignoring case, so it must be set before a homework or session-diary fetch
     * finishes.
     */
    var course_name: String = ""
    /**
     * Attendance counts for the matched course, written by populateAttendanceContent just before
     * they are put into the details intent.
     */
    var presentRecords: Int = 0
    var absentRecords: Int = 0
    var totalRecords: Int = 0
    /**
     * Derived as total minus present minus absent for the matched course.
     */
    var otherTillDate: Int = 0
    /**
     * Faculty and course name of the matched attendance row, both passed through
     * ProjectUtils.getCorrectedString before being sent on.
     */
    var facultyName: String = ""
    var courseName: String = ""
    /**
     * Copied from the matched attendance row.
     */
    var courseVariantId: Int = 0
    /**
     * Set from the tapped row in the header click handler. populateAttendanceContent matches
     * server rows against it and puts it into the details intent.
     */
    var courseId: Int = 0
    /**
     * Tells whether the last grouping search found an entry for course_name. It is cleared on each
     * header tap and again at the start of each search.
     */
    private var isCourseName: Boolean = false
    private val TAG: String = MyCoursesListAdapter::class.java.simpleName
    /**
     * Course name mapped to its grouped assignments. Entries stay across fetches, and a key's list
     * is replaced whenever a later fetch starts a new group under that name.
     */
    var assignmentTempMap: HashMap<String, ArrayList<AssignmentDto>> = HashMap()
    /**
     * Course mapped to its grouped session-diary rows. It follows the same retention and
     * replacement rule as assignmentTempMap.
     */
    var sessionDiaryTempMap: HashMap<String, ArrayList<SessionDiaryDto>> = HashMap()
    /**
     * Built from the constructor's context at construction time. It supplies every label and the
     * menu name used in the warning toasts.
     */
    var translationManager = TranslationManager(context)
    /**
     * Source of permission IDs, attendance settings, stored IDs and the user ID logged with
     * analytics events.
     */
    var sharedPrefrenceManager = SharedPrefrenceManager(context)
    var baseActivity = BaseActivity()
    /**
     * Assigned in each holder's init, so it exists only once a holder has been created. Every
     * caller of firebaseEventLog is a holder click.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Each call inflates a card and, through the holder's init, also builds a separate popup menu
     * for that holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.mycourses_items, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Index access uses !!, which holds because rows are only bound when getItemCount returned a
     * non-zero size from a non-null list.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val myCoursesDto: MyCourseDto = myCoursesList!![position]

        holder.tvCourseName.text = ProjectUtils.getCorrectedString(myCoursesDto.courseName)
        holder.tvCourseCode.text = ProjectUtils.getCorrectedString(myCoursesDto.courseCode)

        val facultyName = ProjectUtils.getCorrectedString(myCoursesDto.faculty)
        // An empty corrected name shows a dash, so the faculty field never appears blank.
        if (!facultyName.equals("", ignoreCase = true)) {
            holder.tvFacultyName.text = facultyName
        } else {
            holder.tvFacultyName.text = "-"
        }

        // Concatenating with an empty string turns the credits value into display text.
        holder.tvCredits.text = "" + myCoursesDto.credits
        // Runs on every bind because the holder's menu rows start hidden in init and are only ever
        // revealed here.
        permissionSetup(holder)
    }

    override fun getItemCount(): Int {
        return myCoursesList?.size ?: 0
    }

    /**
     * Holds the card's views plus the menu views of the popup built for this holder, and acts as
     * the single click listener for both.
     */
    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val cardPersonalDetails: CardView = itemView.findViewById(R.id.cardPersonalDetails)

        val tvCourseName: TextView = itemView.findViewById(R.id.tvCourseName)
        val tvCourseCode1: TextView = itemView.findViewById(R.id.tvCourseCode1)
        val tvCourseCode: TextView = itemView.findViewById(R.id.tvCourseCode)
        val tvFacultyName1: TextView = itemView.findViewById(R.id.tvFacultyName1)
        val tvFacultyName: TextView = itemView.findViewById(R.id.tvFacultyName)
        val tvCredits1: TextView = itemView.findViewById(R.id.tvCredits1)
        val tvCredits: TextView = itemView.findViewById(R.id.tvCredits)
        val ivHeaderIndicator: AppCompatImageView = itemView.findViewById(R.id.ivHeaderIndicator)

        /**
         * The menu rows belong to the popup's content view, not to the card, so init assigns them
         * after building the popup.
         */
        val llTimeTable: LinearLayout
        val llAttendance: LinearLayout
        val llHomeworkAssignment: LinearLayout
        val llCourseSession: LinearLayout

        val tvTimetable: TextView
        val tvAttendance: TextView
        val tvHomeworkAssignment: TextView
        val tvCourseSession: TextView

        init {
            // The popup is built and stored in the adapter-wide field first, because its content
            // view is where every menu row below is looked up.
            popupWindow = popupDisplay()
            viewPopup = popupWindow!!.contentView
            llTimeTable = viewPopup!!.findViewById(R.id.llTimeTable)
            llAttendance = viewPopup!!.findViewById(R.id.llAttendance)
            llHomeworkAssignment = viewPopup!!.findViewById(R.id.llHomeworkAssignment)
            llCourseSession = viewPopup!!.findViewById(R.id.llCourseSession)

            // All four menu rows start hidden. permissionSetup later reveals only the permitted
            // ones.
            llTimeTable.visibility = View.GONE
            llAttendance.visibility = View.GONE
            llHomeworkAssignment.visibility = View.GONE
            llCourseSession.visibility = View.GONE

            tvTimetable = viewPopup!!.findViewById(R.id.tvTimetable)
            tvAttendance = viewPopup!!.findViewById(R.id.tvAttendance)
            tvHomeworkAssignment = viewPopup!!.findViewById(R.id.tvHomeworkAssignment)
            tvCourseSession = viewPopup!!.findViewById(R.id.tvCourseSession)

            // Card captions get a trailing colon and space so the value views beside them read as
            // label and value.
            tvFacultyName1.text = translationManager.facultyKey + ": "
            tvCourseCode1.text = translationManager.courseCodeKey + ": "
            tvCredits1.text = translationManager.creditsKey + ": "

            tvTimetable.text = translationManager.timetableKey
            tvAttendance.text = translationManager.attendanceKey
            tvHomeworkAssignment.text = translationManager.homeworkAssignmentKey
            tvCourseSession.text = translationManager.courseSessionDiaryKey


            // One listener, this holder, serves the menu rows, header indicator and card. onClick
            // tells them apart by view ID.
            llTimeTable.setOnClickListener(this)
            llAttendance.setOnClickListener(this)
            llHomeworkAssignment.setOnClickListener(this)
            llCourseSession.setOnClickListener(this)

            ivHeaderIndicator.setOnClickListener(this)
            cardPersonalDetails.setOnClickListener(this)

            // Runs once per holder. Each run reassigns the shared adapter field.
            firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        }

        override fun onClick(v: View) {
            when (v.id) {
                // Opens the day-wise timetable without any course extras, so the timetable screen
                // is not narrowed to the tapped course.
                R.id.llTimeTable -> {
                    val intent =
                        Intent(context, TimeTableDayWiseListActivity::class.java)
                    context!!.startActivity(intent)
                    firebaseEventLog("COURSES_TO_TIMETABLE")
                }
                // With the course-level flag set, the attendance summary is fetched and filtered
                // to the stored courseId. Otherwise the general attendance screen opens directly.
                R.id.llAttendance -> {
                    if (sharedPrefrenceManager.getIsCourseLevelStatusFromKey()) {
                        populateAttendanceContent()
                    } else {
                        // A stored attendance-type count of exactly 1 opens the single-type
                        // screen. Any other count, including 0, opens the multiple-type screen.
                        if (sharedPrefrenceManager.getAttendanceTypeCountFromKey() == 1) {
                            val intent =
                                Intent(context, AttendanceMainActivity::class.java)
                            context!!.startActivity(intent)
                        } else {
                            val intent = Intent(
                                context,
                                MultipleAttendanceMainActivity::class.java
                            )
                            context!!.startActivity(intent)
                        }
                    }
                    // Logged after navigation starts, on every attendance branch, including the
                    // asynchronous fetch whose outcome is not yet known.
                    firebaseEventLog("COURSES_TO_ATTENDANCE")
                }
                R.id.llHomeworkAssignment -> {
                    populateHomeworkAssignmentContent()
                    firebaseEventLog("COURSES_TO_HOMEWORK_ASSIGNMENT")
                }
                R.id.llCourseSession -> {
                    populateCourseSessionContent()
                    firebaseEventLog("COURSES_TO__SESSION_DIARY")
                }
                // The header tap is the only place that records which course the menu refers to.
                // The menu handlers read courseId and course_name instead of a row position.
                R.id.ivHeaderIndicator -> {
                    firebaseEventLog("COURSES_MENU")
                    // bindingAdapterPosition gives the row this holder currently shows, so the
                    // stored course follows the visible card after recycling.
                    val dto = myCoursesList!![bindingAdapterPosition]
                    courseId = dto.courseId
                    course_name = dto.courseName
                    // Cleared so a stale match from an earlier menu use cannot carry over to the
                    // new course.
                    isCourseName = false

                    // Tapping the indicator while the popup is open closes it instead of showing
                    // it again.
                    if (popupWindow!!.isShowing) {
                        popupWindow!!.dismiss()
                    } else {
                        // On API 24 and up the popup is placed at the window's top right with its
                        // top edge at the indicator's bottom. For example, an indicator at window
                        // y 300 with height 48 places the popup at y 348.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val location = IntArray(2)
                            v.getLocationInWindow(location)
                            popupWindow!!.showAtLocation(
                                (context as Activity).window.decorView,
                                Gravity.TOP or Gravity.RIGHT,
                                0,
                                location[1] + v.height
                            )
                        } else {
                            // On older APIs the popup drops down directly below the indicator
                            // view.
                            popupWindow!!.showAsDropDown(v)
                        }
                        popupWindow!!.update()
                    }
                }
                R.id.cardPersonalDetails -> {
                    firebaseEventLog("COURSES_VIEW")
                }
            }
        }
    }

    /**
     * Inflates the menu layout into a new PopupWindow with a background drawable. Being focusable
     * and outside-touchable lets the popup take focus and react to touches outside its bounds.
     */
    private fun popupDisplay(): PopupWindow {
        val inflater =
            context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.mycourses_items_menu, null)

        val popupWindow = PopupWindow(context)
        popupWindow.setWindowLayoutMode(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.height = 100
        popupWindow.width = 100
        popupWindow.contentView = popupView
        popupWindow.setBackgroundDrawable(
            context!!.resources.getDrawable(
                R.drawable.bg_mycourses_menu
            )
        )
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        return popupWindow
    }

    /**
     * Requests the course-level attendance summary for the student, program, batch and period held
     * by NetworkCalls. It then looks for the row whose courseId equals the one stored by the
     * header tap and opens the details screen with that row's counts.
     */
    private fun populateAttendanceContent() {
        val networkCalls = NetworkCalls(context)
        val urlWithQuery =
            "https://erp.example/rest/studentAttendanceDashboardStudentWise/findStudentAttendanceSummaryForCoreErp"

        // The course fields are sent empty and the percentage range spans 0 to 100, so no course
        // is named in the request. Matching to the tapped course happens on the client below.
        val postParams = HashMap<String, String>()
        postParams["studentId"] = networkCalls.studentId.toString()
        postParams["programId"] = networkCalls.programId.toString()
        postParams["batchId"] = networkCalls.batchId.toString()
        postParams["periodId"] = networkCalls.periodId.toString()
        postParams["courseId"] = ""
        postParams["courseVariantId"] = ""
        postParams["attendancePercentageFrom"] = "0"
        postParams["attendancePercentageTo"] = "100"
        postParams["startDate"] = ""
        postParams["endDate"] = ""
        postParams["attendanceType"] = "COURSE_LEVEL"
        postParams["isCurrentPeriod"] = "false"
        postParams["page"] = "1"
        postParams["start"] = "0"
        postParams["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            context,
            urlWithQuery,
            true,
            postParams
        ) { status, message, `object` ->
            @Suppress("NAME_SHADOWING")
            val status = status

            // A failed call only writes the message to the log. The user sees no toast in that
            // case.
            if (status) {
                try {
                    // The response object is turned into a string before parsing. Any parse or
                    // access error falls to the catch and shows the same warning as an empty
                    // result.
                    val jsonObject = JSONObject(`object`.toString())
                    val rowsArray = jsonObject.optJSONArray("rows")

                    if (rowsArray != null && rowsArray.length() > 0) {
                        val attendanceTypeList = ArrayList<AttendanceTypeDto>()

                        // Each row becomes an AttendanceTypeDto. Missing keys read as empty
                        // strings or 0 through the opt accessors.
                        for (i in 0 until rowsArray.length()) {
                            val jsonObject1 = rowsArray.getJSONObject(i)
                            val programName = jsonObject1.optString("programName")
                            val sectionCode = jsonObject1.optString("sectionCode")
                            val facultyName = jsonObject1.optString("facultyName")
                            val courseName = jsonObject1.optString("courseName")
                            val sectionId = jsonObject1.optInt("sectionId")

                            val totalRecords = jsonObject1.optInt("totalRecords")
                            val presentRecords = jsonObject1.optInt("presentRecords")
                            val absentRecords = jsonObject1.optInt("absentRecords")
                            val courseVariantId = jsonObject1.optInt("courseVariantId")
                            val courseId = jsonObject1.optInt("courseId")

                            val myModel = AttendanceTypeDto(
                                programName,
                                sectionCode,
                                facultyName,
                                courseName,
                                sectionId,
                                totalRecords,
                                presentRecords,
                                absentRecords,
                                courseVariantId,
                                courseId
                            )
                            attendanceTypeList.add(myModel)
                        }

                        // Linear search where the first match fills the adapter fields, starts the
                        // details screen and stops. The warning appears only when the last index
                        // is checked without a match, so it shows at most once.
                        for (i in 0 until attendanceTypeList.size) {
                            val object1 = attendanceTypeList[i]
                            if (object1.courseId == courseId) {
                                val intent = Intent(context, AttendanceDetailsActivity::class.java)

                                // These assignments target the adapter fields, not the loop locals
                                // from the parsing loop above, which are out of scope here.
                                courseName = ProjectUtils.getCorrectedString(object1.courseName)
                                totalRecords = object1.totalRecords
                                presentRecords = object1.presentRecords
                                absentRecords = object1.absentRecords
                                courseVariantId = object1.courseVariantId
                                // For example, total 40, present 30 and absent 6 give
                                // otherTillDate 4.
                                otherTillDate = totalRecords - presentRecords - absentRecords

                                facultyName = ProjectUtils.getCorrectedString(object1.facultyName)
                                otherTillDate = totalRecords - presentRecords - absentRecords

                                // The period sent to the details screen comes from preferences as
                                // a string, while the request above used the period held by
                                // NetworkCalls.
                                val periodId = sharedPrefrenceManager.getPeriodIDFromKey().toString()

                                //Pass the Values
                                intent.putExtra("title", courseName)
                                intent.putExtra("details", facultyName)
                                intent.putExtra("totalTillDate", totalRecords)
                                intent.putExtra("presentTillDate", presentRecords)
                                intent.putExtra("absentTillDate", absentRecords)
                                intent.putExtra("otherTillDate", otherTillDate)
                                intent.putExtra("attendanceType", "COURSE_LEVEL")
                                intent.putExtra("courseId", courseId)
                                // Course-level attendance passes an empty section ID. Only the
                                // course ID identifies what to show.
                                intent.putExtra("sectionId", "")
                                intent.putExtra("periodId", periodId)

                                context!!.startActivity(intent)
                                break
                            } else {
                                if (i >= attendanceTypeList.size - 1) {
                                    ToastHelper.showWarning(context, "Warning", "No " + translationManager.attendanceKey + " marked for this course!")
                                }
                            }
                        }

                    } else {
                        ToastHelper.showWarning(context, "Warning", "No " + translationManager.attendanceKey + " marked for this course!")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.showWarning(context, "Warning", "No " + translationManager.attendanceKey + " marked for this course!")
                }
            } else {
                ProjectUtils.showLog(TAG, "" + message)
            }
        }
    }

    /**
     * Builds a basic-search request from a configuration code and seven criteria, each a paramCode
     * with a one-element paramValues array. It posts the request and hands the parsed assignments
     * to generateMergedData1, which decides whether any belong to course_name.
     */
    private fun populateHomeworkAssignmentContent() {
        val date = Date()
        // The pattern yields local date and time down to seconds. It becomes the value of the
        // PUBLISH_DATE_LESS_OR_EQUAL criterion.
        val dateapi = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateString: String = dateapi.format(date)

        val networkCalls = NetworkCalls(context)
        val urlWithQuery =
            "https://erp.example/rest/cb/executeBasicSearch?page=1&limit=-1&start=0"

        // This outer try covers building the JSON body. A JSONException here prints the stack
        // trace and no request is sent.
        try {
            val programIDFromKey = sharedPrefrenceManager.getProgramIDFromKey()
            val batchIDFromKey = sharedPrefrenceManager.getBatchIDFromKey()
            val periodIDFromKey = sharedPrefrenceManager.getPeriodIDFromKey()
            val userIDFromKey = sharedPrefrenceManager.getUserIDFromKey()
            val academyLocationIDFromKey =
                sharedPrefrenceManager.getAcademyLocationIDFromKey()

            val postObject = JSONObject()
            postObject.put("configCode", "HOMEWORK_ASSIGNMENT_LISTING_STUDENT")

            val postSearchCriteriasParent = JSONArray()

            val postSearchCriteriasChild1 = JSONObject()
            postSearchCriteriasChild1.put("paramCode", "PROGRAM_ID")
            val postSearchCriteriasChild11 = JSONArray()
            postSearchCriteriasChild11.put(programIDFromKey)
            postSearchCriteriasChild1.put("paramValues", postSearchCriteriasChild11)

            val postSearchCriteriasChild2 = JSONObject()
            postSearchCriteriasChild2.put("paramCode", "BATCH_ID")
            val postSearchCriteriasChild22 = JSONArray()
            postSearchCriteriasChild22.put(batchIDFromKey)
            postSearchCriteriasChild2.put("paramValues", postSearchCriteriasChild22)

            val postSearchCriteriasChild3 = JSONObject()
            postSearchCriteriasChild3.put("paramCode", "PERIOD_ID")
            val postSearchCriteriasChild33 = JSONArray()
            postSearchCriteriasChild33.put(periodIDFromKey)
            postSearchCriteriasChild3.put("paramValues", postSearchCriteriasChild33)

            val postSearchCriteriasChild4 = JSONObject()
            postSearchCriteriasChild4.put("paramCode", "ACADEMY_LOCATION_ID")
            val postSearchCriteriasChild44 = JSONArray()
            postSearchCriteriasChild44.put(academyLocationIDFromKey)
            postSearchCriteriasChild4.put("paramValues", postSearchCriteriasChild44)

            val postSearchCriteriasChild5 = JSONObject()
            postSearchCriteriasChild5.put("paramCode", "STUDENT_ID")
            val postSearchCriteriasChild55 = JSONArray()
            postSearchCriteriasChild55.put(userIDFromKey)
            postSearchCriteriasChild5.put("paramValues", postSearchCriteriasChild55)

            // STUDENT_ID2 carries the same stored user ID as STUDENT_ID.
            val postSearchCriteriasChild6 = JSONObject()
            postSearchCriteriasChild6.put("paramCode", "STUDENT_ID2")
            val postSearchCriteriasChild66 = JSONArray()
            postSearchCriteriasChild66.put(userIDFromKey)
            postSearchCriteriasChild6.put("paramValues", postSearchCriteriasChild66)

            val postSearchCriteriasChild8 = JSONObject()
            postSearchCriteriasChild8.put("paramCode", "PUBLISH_DATE_LESS_OR_EQUAL")
            val postSearchCriteriasChild88 = JSONArray()
            postSearchCriteriasChild88.put(dateString)
            postSearchCriteriasChild8.put("paramValues", postSearchCriteriasChild88)

            // Criteria are added in the order they were built. Each one has the shape {paramCode,
            // paramValues: [value]}.
            postSearchCriteriasParent.put(postSearchCriteriasChild1)
            postSearchCriteriasParent.put(postSearchCriteriasChild2)
            postSearchCriteriasParent.put(postSearchCriteriasChild3)
            postSearchCriteriasParent.put(postSearchCriteriasChild4)
            postSearchCriteriasParent.put(postSearchCriteriasChild5)
            postSearchCriteriasParent.put(postSearchCriteriasChild6)
            postSearchCriteriasParent.put(postSearchCriteriasChild8)

            postObject.put("searchCriterias", postSearchCriteriasParent)

            networkCalls.getResponseWithPostJSONObjectMethod(
                context,
                urlWithQuery,
                true,
                postObject
            ) { status, message, `object` ->
                @Suppress("NAME_SHADOWING")
                val status = status

                // A failed call only logs the message, while a successful call with no rows or a
                // parse error shows the warning toast.
                if (status) {
                    try {
                        val jsonObject = JSONObject(`object`)
                        val rowsArray = jsonObject.optJSONArray("rows")

                        if (rowsArray != null && rowsArray.length() > 0) {
                            // A fresh list is created per successful fetch, so earlier results do
                            // not accumulate in assignmentList.
                            assignmentList = java.util.ArrayList<AssignmentDto>()

                            for (i in 0 until rowsArray.length()) {
                                val rowObject: JSONObject = rowsArray.optJSONObject(i)

                                val id = rowObject.optInt("ID")
                                val docId: String = rowObject.optString("DOC_ID")
                                val serialNo = rowObject.optInt("SERIAL_NO")
                                val submissionLastDateLong: Long = rowObject.optLong("SUBMISSION_LAST_DATE_LONG")
                                val publishDateLong: Long = rowObject.optLong("PUBLISH_DATE_LONG")
                                val courseName: String = rowObject.optString("COURSE_NAME")
                                val courseCode: String = rowObject.optString("COURSE_CODE")
                                val assignmentName: String = rowObject.optString("ASSIGNMENT_NAME")
                                val assignmentType: String = rowObject.optString("ASSIGNMENT_TYPE")
                                val assignSectionType: String = rowObject.optString("ASSIGN_SECTION_TYPE")
                                val hwOnlineSubmissions: String = rowObject.optString("HWONLINESUBMISSIONS")
                                val courseVariant: String = rowObject.optString("COURSE_VARIANT")
                                val submissionLastDate: String = rowObject.optString("SUBMISSION_LAST_DATE")
                                val publishDate: String = rowObject.optString("PUBLISH_DATE")
                                val hwExtendedDate: String = rowObject.optString("HW_EXTENDED_DATE")
                                val facultyName: String = rowObject.optString("FACULTY_NAME")

                                val object1 = AssignmentDto(
                                    id, serialNo, submissionLastDateLong, publishDateLong,
                                    docId, courseName, courseCode, assignmentName, assignmentType,
                                    assignSectionType, hwOnlineSubmissions, courseVariant, submissionLastDate,
                                    publishDate, hwExtendedDate, facultyName
                                )
                                assignmentList!!.add(object1)
                            }
                            // Sorting comes before grouping because generateMergedData1 only
                            // merges entries that sit next to each other.
                            java.util.Collections.sort(assignmentList!!, AssignmentDto.sortByName)
                            generateMergedData1(assignmentList!!)

                        } else {
                            ToastHelper.showWarning(context, "Warning", "No " + translationManager.homeworkAssignmentKey + " given for this course!")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastHelper.showWarning(context, "Warning", "No " + translationManager.homeworkAssignmentKey + " given for this course!")
                    }
                } else {
                    ProjectUtils.showLog(TAG, "" + message)
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches session-diary rows for the student's program, batch, period, portal and academy
     * location, parses each row with its documents into SessionDiaryDto, sorts them and hands them
     * to generateMergedData2.
     */
    private fun populateCourseSessionContent() {
        val networkCalls = NetworkCalls(context)
        val urlWithQuery =
            "https://erp.example/rest/courseCoveragePlan/getDailyLogOrSessionReport"

        val postParams = HashMap<String, String>()
        postParams["programId"] = networkCalls.programId.toString()
        postParams["batchId"] = networkCalls.batchId.toString()
        postParams["periodId"] = networkCalls.periodId.toString()
        postParams["portalId"] = networkCalls.portalId.toString()
        postParams["academyLocationId"] = networkCalls.academyLocationId.toString()
        postParams["studentIds"] = networkCalls.studentId.toString()
        postParams["page"] = "1"
        postParams["start"] = "0"
        postParams["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            context,
            urlWithQuery,
            true,
            postParams
        ) { status, message, `object` ->
            @Suppress("NAME_SHADOWING")
            val status = status
            if (status) {
                try {
                    // Unlike the homework path, a parse error here is only logged, with no toast
                    // shown to the user.
                    val jsonObject = JSONObject(`object`)
                    val rowsArray = jsonObject.optJSONArray("rows")

                    if (rowsArray != null && rowsArray.length() > 0) {
                        sessionDiaryList = java.util.ArrayList<SessionDiaryDto>()

                        for (i in 0 until rowsArray.length()) {
                            // Declared var because the inner document loop reuses it for each
                            // document object after the row's own fields have been read.
                            var rowObject: JSONObject = rowsArray.optJSONObject(i)

                            val id = rowObject.optInt("id")
                            val dateLong: Long = rowObject.optLong("date_long")
                            val fromSlotLong: Long = rowObject.optLong("fromSlot_long")
                            val toSlotLong: Long = rowObject.optLong("toSlot_long")
                            val date: String = rowObject.optString("date")
                            val sessionNo: String = rowObject.optString("sessionNo")
                            val topic: String = rowObject.optString("topic")
                            val course: String = rowObject.optString("course")
                            val facultyName: String = rowObject.optString("facultyName")
                            val courseVariant: String = rowObject.optString("courseVariant")

                            // A missing or empty documents array still gives the row an empty,
                            // non-null document list.
                            val documents = rowObject.optJSONArray("documents")
                            sessionDocumentList = java.util.ArrayList()
                            if (documents != null && documents.length() > 0) {

                                for (j in 0 until documents.length()) {
                                    rowObject = documents.optJSONObject(j)
                                    val code: String = rowObject.optString("code")
                                    val value: String = rowObject.optString("value")
                                    val secondValue: String = rowObject.optString("secondValue")

                                    val childModel = SessionDocumentDto(code, value, secondValue)
                                    sessionDocumentList!!.add(childModel)
                                }
                            }

                            val dto = SessionDiaryDto(
                                id, dateLong, fromSlotLong, toSlotLong,
                                date, sessionNo, topic, course, facultyName, courseVariant, sessionDocumentList
                            )
                            sessionDiaryList!!.add(dto)
                        }
                        // Sorted with the comparator from SessionDiaryDto before grouping, since
                        // generateMergedData2 only merges neighbouring entries.
                        java.util.Collections.sort(
                            sessionDiaryList!!,
                            SessionDiaryDto.sortByName
                        )

                        generateMergedData2(sessionDiaryList!!)

                    } else {
                        ToastHelper.showWarning(context, "Warning", "No " + translationManager.courseSessionDiaryKey + " available for this course!")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // A failed call only logs the message. No toast is shown.
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Groups neighbouring assignments by course name into assignmentTempMap, then searches the
     * groups for an entry named like course_name and opens the assignment list for that group, or
     * warns when none is found.
     */
    private fun generateMergedData1(list: ArrayList<AssignmentDto>) {
        val len: Int = list.size
        for (i in 0 until len) {
            // For example, course names [A, A, B] give A → [a1, a2] and B → [b1]. The order [A, B,
            // A] instead ends with A → [a3], because a name that differs from its predecessor
            // starts a new list that replaces any earlier one under the same key.
            if (i == 0) {
                val temp = ArrayList<AssignmentDto>()
                temp.add(list[i])
                assignmentTempMap[list[i].courseName] = temp
            } else {
                // Neighbours are compared ignoring case, but the map key is the exact name. So
                // "Math" followed by "math" looks up the key "math", misses it and starts a new
                // list there.
                if (list[i - 1].courseName.equals(list[i].courseName, ignoreCase = true)) {
                    if (assignmentTempMap.containsKey(list[i].courseName)) {
                        val temp: ArrayList<AssignmentDto>? = assignmentTempMap[list[i].courseName]
                        if (temp != null) {
                            temp.add(list[i])
                            assignmentTempMap[list[i].courseName] = temp
                        }
                    } else {
                        val temp: java.util.ArrayList<AssignmentDto> =
                            java.util.ArrayList<AssignmentDto>()
                        temp.add(list[i])
                        assignmentTempMap[list[i].courseName] = temp
                    }
                } else {
                    val temp: java.util.ArrayList<AssignmentDto> =
                        java.util.ArrayList<AssignmentDto>()
                    temp.add(list[i])
                    assignmentTempMap[list[i].courseName] = temp
                }
            }
        }

        // Copying the entries into a list gives index access. The loop then re-reads each group
        // from the map by its key.
        val set: Set<Map.Entry<String, ArrayList<AssignmentDto>>> = assignmentTempMap.entries
        val subList: MutableList<Map.Entry<String, ArrayList<AssignmentDto>>> =
            set.toMutableList()

        isCourseName = false
        // Every group is scanned, and within a group the first entry whose name equals course_name
        // ignoring case selects the whole group.
        for (i in 0 until subList.size) {
            val key = subList[i].key
            val temp = assignmentTempMap[key]
            if (temp != null && temp.size > 0) {
                for (dto in temp) {
                    val course = dto.courseName
                    if (course.equals(course_name, ignoreCase = true)) {
                        isCourseName = true
                        assignmentClubDto = AssignmentClubDto(course, temp)
                        // The break leaves only the inner loop. The outer loop continues, so a
                        // later matching group replaces assignmentClubDto.
                        break
                    }
                }
            }
        }

        // isCourseName is cleared before the search above and set only on a match.
        if (isCourseName) {
            val intent =
                Intent(context, AssignmentCourseListActivity::class.java)
            // The chosen group is cast to Serializable so it can travel as an intent extra.
            intent.putExtra("assignment_list", assignmentClubDto as Serializable?)
            context!!.startActivity(intent)
        } else {
            ToastHelper.showWarning(context, "Warning", "No " + translationManager.homeworkAssignmentKey + " given for this course!")
        }
    }

    /**
     * Same grouping and search as generateMergedData1, over session-diary rows keyed by course and
     * stored in sessionDiaryTempMap.
     */
    private fun generateMergedData2(list: ArrayList<SessionDiaryDto>) {
        val len: Int = list.size
        for (i in 0 until len) {
            if (i == 0) {
                val temp = ArrayList<SessionDiaryDto>()
                temp.add(list[i])
                sessionDiaryTempMap[list[i].course] = temp
            } else {
                if (list[i - 1].course.equals(list[i].course, ignoreCase = true)) {
                    if (sessionDiaryTempMap.containsKey(list[i].course)) {
                        val temp: ArrayList<SessionDiaryDto>? = sessionDiaryTempMap[list[i].course]
                        if (temp != null) {
                            temp.add(list[i])
                            sessionDiaryTempMap[list[i].course] = temp
                        }
                    } else {
                        val temp: java.util.ArrayList<SessionDiaryDto> =
                            java.util.ArrayList<SessionDiaryDto>()
                        temp.add(list[i])
                        sessionDiaryTempMap[list[i].course] = temp
                    }
                } else {
                    val temp: java.util.ArrayList<SessionDiaryDto> =
                        java.util.ArrayList<SessionDiaryDto>()
                    temp.add(list[i])
                    sessionDiaryTempMap[list[i].course] = temp
                }
            }
        }

        val set: Set<Map.Entry<String, ArrayList<SessionDiaryDto>>> =
            sessionDiaryTempMap.entries
        val subList: MutableList<Map.Entry<String, ArrayList<SessionDiaryDto>>> =
            set.toMutableList()

        isCourseName = false
        for (i in 0 until subList.size) {
            val key = subList[i].key
            val temp = sessionDiaryTempMap[key]
            if (temp != null && temp.size > 0) {
                // This inner loop has no break. Each matching entry rebuilds sessionDiaryClubDto,
                // and the group holding the last match wins.
                for (dto in temp) {
                    val course = dto.course
                    if (course.equals(course_name, ignoreCase = true)) {
                        isCourseName = true
                        sessionDiaryClubDto = SessionDiaryClubDto(course, temp)
                    }
                }
            }
        }

        if (isCourseName) {
            val intent =
                Intent(context, SessionDiaryCourseListActivity::class.java)
            // The chosen group is cast to Serializable so it can travel as an intent extra.
            intent.putExtra("session_diary_list", sessionDiaryClubDto as Serializable?)
            context!!.startActivity(intent)
        } else {
            ToastHelper.showWarning(context, "Warning", "No " + translationManager.courseSessionDiaryKey + " available for this course!")
        }
    }

    /**
     * Reveals a menu row for each recognised permission ID: 9020 or 9039 for attendance, 9030 or
     * 9049 for homework, 9032 or 9051 for session diary, 9035 or 9054 for the timetable.
     * Duplicates just set the same row visible again.
     */
    private fun permissionSetup(holder: MyViewHolder) {
        val moduleList = sharedPrefrenceManager.getModulePermissionList("module_permission")

        list = moduleList
        // Counts recognised IDs, not distinct rows, so two IDs for one row count twice. Only a
        // zero count matters below.
        var len = 0
        for (i in 0 until list.size) {
            when (list[i]) {
                9020 -> {
                    holder.llAttendance.visibility = View.VISIBLE
                }
                9030 -> {
                    holder.llHomeworkAssignment.visibility = View.VISIBLE
                }
                9032 -> {
                    holder.llCourseSession.visibility = View.VISIBLE
                }
                9049 -> {
                    holder.llHomeworkAssignment.visibility = View.VISIBLE
                }
                9039 -> {
                    holder.llAttendance.visibility = View.VISIBLE
                }
                9051 -> {
                    holder.llCourseSession.visibility = View.VISIBLE
                }
                9054 -> {
                    holder.llTimeTable.visibility = View.VISIBLE
                }
                9035 -> {
                    holder.llTimeTable.visibility = View.VISIBLE
                }
                else -> {
                    // Unrecognised IDs skip the counter increment and leave every row as it was.
                    continue
                }
            }
            // counts the permitted menu entries
            len++
        }
        // With no recognised ID the header indicator is hidden, so a card whose menu has no
        // visible rows offers no way to open it.
        if (len == 0) {
            holder.ivHeaderIndicator.visibility = View.GONE
        }
    }

    /**
     * Logs the named analytics event with the stored user ID under StudentId. It relies on
     * firebaseAnalytics having been set by a holder's init.
     */
    private fun firebaseEventLog(logKey: String) {
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager.getUserIDFromKey())
        firebaseAnalytics.logEvent(logKey, bundle)
    }
}
