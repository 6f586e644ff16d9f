/*
 * Holds one course-wise timetable entry: a start label, faculty, room, and start, end and date
 * values as Long. It also supplies a comparator that orders entries by that date.
 */
package com.oblaro.academiaaus.modules.timetable.coursewise.models;

import java.io.Serializable;
import java.util.Comparator;

public class TimeTableCourseWiseDetailsDto implements Serializable {
    private String start;
    private String faculty;
    private String roomNo;
    private Long startTimeLong, endTimeLong;
    private Long orgDateLong;

    /**
     * Sorts by ascending orgDateLong, so 5 comes before 9. Both values must be non-null, because a
     * null on either side throws NullPointerException.
     */
    public static final Comparator<TimeTableCourseWiseDetailsDto> sortByDate = (s1, s2) -> {
        return s1.getOrgDateLong().compareTo(s2.getOrgDateLong());
    };

    public TimeTableCourseWiseDetailsDto(String start, String faculty, String roomNo, Long startTimeLong, Long endTimeLong, Long orgDateLong) {
        this.start = start;
        this.faculty = faculty;
        this.roomNo = roomNo;
        this.startTimeLong = startTimeLong;
        this.endTimeLong = endTimeLong;
        this.orgDateLong = orgDateLong;
    }

    public String getStart() {
        return start;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public Long getStartTimeLong() {
        return startTimeLong;
    }

    public Long getEndTimeLong() {
        return endTimeLong;
    }

    public Long getOrgDateLong() {
        return orgDateLong;
    }

}
