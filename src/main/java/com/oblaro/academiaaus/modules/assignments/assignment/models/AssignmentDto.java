/*
 * Holds one homework assignment row and keeps each date twice, as a long and as display text. A
 * static comparator sorts rows by course name. The class is Serializable so rows can travel in
 * Intent extras. Fields have no setters, and getters exist for some of them.
 */
package com.oblaro.academiaaus.modules.assignments.assignment.models;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One homework assignment row of the HOMEWORK_ASSIGNMENT_LISTING_STUDENT search. All values are
 * fixed by the constructor.
 */
public class AssignmentDto implements Serializable {
    /**
     * Fields are package-private, so classes in this package can read them without getters.
     */
    int id;
    int serialNo;
    /**
     * The long and text forms of a date are set separately by the constructor, and nothing here
     * keeps them in agreement.
     */
    long submissionLastDateLong;
    long publishDateLong;
    String docId;
    String courseName;
    String courseCode;
    String assignmentName;
    String assignmentType;
    String assignSectionType;
    String hwOnlineSubmissions;
    String courseVariant;
    String submissionLastDate;
    String publishDate;
    String hwExtendedDate;
    String facultyName;

    /**
     * All sixteen values are positional and many neighbouring ones are Strings, so two swapped
     * arguments still compile and only show up as wrong text on screen.
     */
    public AssignmentDto(int id, int serialNo, long submissionLastDateLong, long publishDateLong, String docId,
                         String courseName, String courseCode, String assignmentName, String assignmentType,
                         String assignSectionType, String hwOnlineSubmissions, String courseVariant,
                         String submissionLastDate, String publishDate, String hwExtendedDate, String facultyName) {
        this.id = id;
        this.serialNo = serialNo;
        this.submissionLastDateLong = submissionLastDateLong;
        this.publishDateLong = publishDateLong;
        this.docId = docId;
        this.courseName = courseName;
        this.courseCode = courseCode;
        this.assignmentName = assignmentName;
        this.assignmentType = assignmentType;
        this.assignSectionType = assignSectionType;
        this.hwOnlineSubmissions = hwOnlineSubmissions;
        this.courseVariant = courseVariant;
        this.submissionLastDate = submissionLastDate;
        this.publishDate = publishDate;
        this.hwExtendedDate = hwExtendedDate;
        this.facultyName = facultyName;
    }

    /**
     * Orders by course name so that the assignments of one course sit next to each other; the
     * grouping steps compare neighbours only.
     */
    public static Comparator<AssignmentDto> sortByName = new Comparator<AssignmentDto>() {
        @Override
        public int compare(AssignmentDto o1, AssignmentDto o2) {
            // Comparison ignores case, so "Maths" and "maths" sort together and later merge into
            // one group. A null course name on either side throws NullPointerException.
            // Collections.sort is stable, so rows with equal names keep their incoming order.
            return o1.getCourseName().compareToIgnoreCase(o2.getCourseName());
        }
    };

    public int getId() {
        return id;
    }

    public long getSubmissionLastDateLong() {
        return submissionLastDateLong;
    }

    public long getPublishDateLong() {
        return publishDateLong;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getAssignmentName() {
        return assignmentName;
    }

    public String getAssignmentType() {
        return assignmentType;
    }

    public String getFacultyName() {
        return facultyName;
    }
}
