/*
 * Pairs a course name with that course's assignments in one serializable object, so a whole group
 * can be passed between screens in an Intent extra.
 */
package com.oblaro.academiaaus.modules.assignments.assignment.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The assignments of one course, passed on as "assignment_list".
 */
public class AssignmentClubDto implements Serializable {
    String courseName;
    /**
     * Stored as the caller's own list, not a copy.
     */
    ArrayList<AssignmentDto> assignmentList;

    public AssignmentClubDto(String courseName, ArrayList<AssignmentDto> assignmentList) {
        this.courseName = courseName;
        this.assignmentList = assignmentList;
    }

    public String getCourseName() {
        return courseName;
    }

    public ArrayList<AssignmentDto> getAssignmentList() {
        return assignmentList;
    }
}
