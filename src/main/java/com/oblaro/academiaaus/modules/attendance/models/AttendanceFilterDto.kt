/*
 * A fresh instance is an empty filter: all four ids hold the not-chosen value and all names are
 * blank, so it can be sent to the dialog before any choice is made.
 */
package com.oblaro.academiaaus.modules.attendance.models

import java.io.Serializable

/**
 * The program, batch, period and course variant chosen in AttendanceCourseFilterDialog. It travels
 * to and back from the dialog as the "attendance_result" extra; ids are kept as text and "0"
 * means not chosen.
 */
class AttendanceFilterDto : Serializable {
    var programId: String = "0"
    var programName: String = ""
    var batchId: String = "0"
    var batch: String = ""
    var periodId: String = "0"
    var period: String = ""
    var courseVariantId: String = "0"
    var courseVariant: String = ""
}
