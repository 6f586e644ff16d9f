/*
 * Holds one summary row as values fixed in the constructor and exposed only through getters, with
 * no setters and no checks. The ten constructor arguments are positional: four adjacent Strings,
 * then six adjacent ints. Callers must keep that order, or values land in the wrong fields without
 * any error. The counts are stored as given, and nothing here ties present and absent to the
 * total.
 */
package com.oblaro.academiaaus.modules.attendance.models;

import java.io.Serializable;

/**
 * One row of an attendance summary: a program section (complete day, multiple session) or a
 * course (course level), with its record counts.
 */
public class AttendanceTypeDto implements Serializable {
    String programName;
    String sectionCode;
    String facultyName;
    String courseName;
    /**
     * These ids and counts are primitive ints and cannot be null, unlike the boxed counts of
     * AttendanceTypeVADto.
     */
    int sectionId;
    int totalRecords;
    int presentRecords;
    int absentRecords;
    int courseVariantId;
    int courseId;

    public AttendanceTypeDto(String programName, String sectionCode, String facultyName, String courseName,
                             int sectionId, int totalRecords, int presentRecords, int absentRecords,
                             int courseVariantId, int courseId) {
        this.programName = programName;
        this.sectionCode = sectionCode;
        this.facultyName = facultyName;
        this.courseName = courseName;
        this.sectionId = sectionId;
        this.totalRecords = totalRecords;
        this.presentRecords = presentRecords;
        this.absentRecords = absentRecords;
        this.courseVariantId = courseVariantId;
        this.courseId = courseId;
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

    public int getSectionId() {
        return sectionId;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public int getPresentRecords() {
        return presentRecords;
    }

    public int getAbsentRecords() {
        return absentRecords;
    }

    public int getCourseVariantId() {
        return courseVariantId;
    }

    public int getCourseId() {
        return courseId;
    }
}
