/*
 * Mutable holder of the chosen program, batch and period as name and id pairs. Every field starts
 * as an empty string rather than null, so readers need no null checks.
 */
package com.oblaro.academiaaus.modules.mycourses.models

import java.io.Serializable

/**
 * The program, batch and period the course list is shown for. It travels to and back from
 * CourseFilterDialog as the "myCourses" extra; ids are kept as text.
 */
class ProgramBatchPeriodDto : Serializable {
    var programName: String = ""
    var programId: String = ""
    var batchName: String = ""
    var batchId: String = ""
    var periodName: String = ""
    var periodId: String = ""
}
