package com.oblaro.academiaaus.aimybox.components.widget

import com.oblaro.academiaaus.modules.attendance.models.AttendanceTypeVADto

/**
 * An attendance answer: the program-wise, course-wise and session-wise rows; a kind without rows
 * is not shown.
 */
class CustomAttendanceResponseWidget(
    val programList: ArrayList<AttendanceTypeVADto>,
    val courseList: ArrayList<AttendanceTypeVADto>,
    val sessionList: ArrayList<AttendanceTypeVADto>,
    val time: Long = System.currentTimeMillis()
) : AssistantWidget
