/*
 * Lists link buttons in a ListView, showing only the first LinkButton of each inner list. A tap is
 * routed by the button's url: urls starting with "TT" open the course timetable, and every other
 * url is parsed as an assignment id. viewAssignment and viewTimetable each build an intent and
 * start it from the adapter's context.
 */
package com.oblaro.academiaaus.aimybox.components.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.aimybox.components.widget.LinkButton
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentDetailTempActivity
import com.oblaro.academiaaus.modules.timetable.coursewise.TimeTableCourseWiseDetailListActivity
import com.oblaro.academiaaus.utils.ProjectUtils

class ButtonAdapter (private val context: Context?, private val btnList: ArrayList<List<LinkButton>>?) :
    ArrayAdapter <List<LinkButton>>(context!!, 0, btnList!!) {
    override fun getCount(): Int {
        return btnList?.size ?: 0
    }
    override fun getItem(position: Int): List<LinkButton>? {
        return btnList!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val listView : View = if (convertView == null) LayoutInflater.from(context).inflate(
            R.layout.button_items, parent, false
        ) else convertView

        // Only element 0 is used, so each inner list must hold at least one button, or this throws
        // IndexOutOfBoundsException.
        val button = btnList!![position][0]

        val tvBtn = listView.findViewById<TextView>(R.id.tvButton)
        val btnText = button.text

        tvBtn.setText(ProjectUtils.capitalize(btnText.trim().toString()))

        tvBtn.setOnClickListener {
            // Timetable links have the form "TT,<courseId>,<courseName>"
            if (button.url.startsWith("TT")) {
                // For "TT,12,Data, Algo", stripping the prefix leaves "12,Data, Algo". The id
                // becomes "12" and the name "Data, Algo", because both splits use the first comma.
                val courseDetails = button.url.replace("TT,", "")
                val courseName = courseDetails.substringAfter(",")
                val courseID = courseDetails.substringBefore(",")

                viewTimetable(courseID, courseName);
            } else {
                // Any url that does not start with "TT" must be a plain integer, or toInt throws
                // NumberFormatException on tap.
                viewAssignment(button.url.toInt());
            }
        }

        return listView
    }
    fun viewAssignment(assignmentID: Int) {
        val intent = Intent(context!!, AssignmentDetailTempActivity::class.java)
        intent.putExtra("assignmentId", assignmentID)

        context.startActivity(intent);
    }

    fun viewTimetable(courseID: String, courseName: String) {
        val intent = Intent(context!!, TimeTableCourseWiseDetailListActivity::class.java)
        intent.putExtra("courseId", courseID);
        intent.putExtra("courseName", courseName)

        context.startActivity(intent);
    }
}
