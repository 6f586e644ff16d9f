/*
 * Holds one course's attendance summary for the dashboard: the course id and name, whether
 * attendance is marked, and the total and attended session counts. Values are set only in the
 * constructor and read through getters. sortByName lets a list be ordered by course name.
 */
package com.oblaro.academiaaus.modules.dashboard.models;

import java.io.Serializable;
import java.util.Comparator;

public class DashAttendanceDto implements Serializable {

    // 1. Field Declarations
    private Integer courseId;
    private String courseName;
    /**
     * Boxed types allow nulls, so callers unboxing these getters can hit a NullPointerException.
     */
    private Boolean isMarkedAttendance;
    private Integer totalSession;
    private Integer totalAttendedSession;

    // 2. Utility Methods
    public static final Comparator<DashAttendanceDto> sortByName =
            (o1, o2) -> o1.getCourseName().compareToIgnoreCase(o2.getCourseName());

    // 3. Constructor
    public DashAttendanceDto(Integer courseId, String courseName,
                             Boolean isMarkedAttendance, Integer totalSession, Integer totalAttendedSession) {

        this.courseId = courseId;
        this.courseName = courseName;
        this.isMarkedAttendance = isMarkedAttendance;
        this.totalSession = totalSession;
        this.totalAttendedSession = totalAttendedSession;
    }

    // --- Getters ---

    public Integer getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Boolean getMarkedAttendance() {
        return isMarkedAttendance;
    }

    public Integer getTotalSession() {
        return totalSession;
    }

    public Integer getTotalAttendedSession() {
        return totalAttendedSession;
    }

}
