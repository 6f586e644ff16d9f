/*
 * Holds one day-wise timeline entry: a message, start and end both as display Strings and as Long
 * values, a color, faculty, room and an OrderStatus. The constructor fixes every value, and
 * getters only read them.
 */
package com.oblaro.academiaaus.modules.timetable.daywise.models;

import java.io.Serializable;

public class TimeLineModel implements Serializable {
    private String message;
    private String startDate, endDate;
    private String color, faculty, room;
    private OrderStatus                      status;
    private Long startDateLong, endDateLong;

    /**
     * The Long start and end come right after the two String dates, and color, faculty and room
     * are adjacent Strings, so a swap between them still compiles.
     */
    public TimeLineModel(String message, String startDate, String endDate, Long startDateLong, Long endDateLong, String color, String faculty, String room, OrderStatus status) {
        this.message = message;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startDateLong = startDateLong;
        this.endDateLong = endDateLong;
        this.color = color;
        this.faculty = faculty;
        this.room = room;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getStartDateLong() {
        return startDateLong;
    }

    public Long getEndDateLong() {
        return endDateLong;
    }

    public String getColor() {
        return color;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getRoom() {
        return room;
    }

    public OrderStatus getStatus() {
        return status;
    }
}
