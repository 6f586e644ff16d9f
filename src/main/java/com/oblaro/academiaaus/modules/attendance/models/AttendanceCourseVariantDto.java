/*
 * Holds a course variant's numeric id and code as values set once in the constructor and read
 * through getters. Being Serializable, it can travel in an Intent extra.
 */
package com.oblaro.academiaaus.modules.attendance.models;

import java.io.Serializable;

/**
 * One course variant offered in the attendance filter.
 */
public class AttendanceCourseVariantDto implements Serializable {
    int id;
    String courseVariantCode;

    public AttendanceCourseVariantDto(int id, String courseVariantCode) {
        this.id = id;
        this.courseVariantCode = courseVariantCode;
    }

    public int getId() {
        return id;
    }

    public String getCourseVariantCode() {
        return courseVariantCode;
    }
}
