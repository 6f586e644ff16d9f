/*
 * Holds a summary row and its attendance type as values fixed by the constructor and read through
 * getters. Unlike AttendanceTypeDto, it has no section or course variant id, and it keeps the
 * three counts boxed.
 */
package com.oblaro.academiaaus.modules.attendance.models;

import java.io.Serializable;

/**
 * An attendance summary row as the voice assistant shows it: the same values as
 * AttendanceTypeDto plus the attendance type the row belongs to.
 */
public class AttendanceTypeVADto implements Serializable {
    String programName;
    String sectionCode;
    String facultyName;
    String courseName;
    String attendanceType;
    int courseId;
    /**
     * The counts are Integer and may be null. A caller that unboxes them into int arithmetic fails
     * with a NullPointerException on a null count.
     */
    Integer totalRecords;
    Integer presentRecords;
    Integer absentRecords;

    /**
     * Arguments are positional, and the first five are all String, so swapping any of them
     * compiles and silently puts values in the wrong fields.
     */
    public AttendanceTypeVADto(String programName, String sectionCode, String facultyName, String courseName,
                               String attendanceType, int courseId, Integer totalRecords,
                               Integer presentRecords, Integer absentRecords) {
        this.programName = programName;
        this.sectionCode = sectionCode;
        this.facultyName = facultyName;
        this.courseName = courseName;
        this.attendanceType = attendanceType;
        this.courseId = courseId;
        this.totalRecords = totalRecords;
        this.presentRecords = presentRecords;
        this.absentRecords = absentRecords;
    }

    public String getProgramName() {
        return programName;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public int getCourseId() {
        return courseId;
    }

    public Integer getTotalRecords() {
        return totalRecords;
    }

    public Integer getPresentRecords() {
        return presentRecords;
    }

    public Integer getAbsentRecords() {
        return absentRecords;
    }
}
