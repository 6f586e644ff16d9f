/*
 * Pairs a course name with that course's session diary entries; the course screen's grouping loop
 * builds it.
 */
package com.oblaro.academiaaus.modules.assignments.sessiondiary.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The session diary entries of one course, passed on as "session_diary_list".
 */
public class SessionDiaryClubDto implements Serializable {
    String courseName;
    /**
     * Stored as given, not copied, so the grouping loop can keep adding entries after
     * construction.
     */
    ArrayList<SessionDiaryDto> sessionDiaryList;

    public SessionDiaryClubDto(String courseName, ArrayList<SessionDiaryDto> sessionDiaryList) {
        this.courseName = courseName;
        this.sessionDiaryList = sessionDiaryList;
    }

    public String getCourseName() {
        return courseName;
    }

    public ArrayList<SessionDiaryDto> getSessionDiaryList() {
        return sessionDiaryList;
    }
}
