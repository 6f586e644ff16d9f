/*
 * Holds one course's name, code, faculty, variant, id and credits; Serializable for passing whole.
 */
package com.oblaro.academiaaus.modules.mycourses.models

import java.io.Serializable

data class MyCourseDto(
    val courseName: String,
    val courseCode: String,
    val faculty: String,
    val courseVarient: String,
    val courseId: Int,
    val credits: Int,

    ): Serializable {
}
