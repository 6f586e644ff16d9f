/*
 * Holds a course id and its display name, private and set only by the constructor. Any fallback
 * from name to code must happen before construction, because this class stores whatever name it is
 * given.
 */
package com.oblaro.academiaaus.modules.timetable.coursewise.models;

import java.io.Serializable;

/**
 * One course the student has opted for; the name falls back to the course code when the server
 * sends no name.
 */
public class TimeTableCourseWiseDto implements Serializable {
    private int courseId;
    private String courseName;

    public TimeTableCourseWiseDto(int courseId, String courseName) {
        this.courseId = courseId;
        this.courseName = courseName;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }
}
