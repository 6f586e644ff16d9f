/*
 * Carries one event record: ids, a type, start and end held both as long values and as strings,
 * descriptive text and a boxed all-day flag. The constructor sets every field and getters read
 * them back; no setters are defined. Two static comparators order lists of these records by
 * startLong.
 */
package com.oblaro.academiaaus.modules.event.models;

import java.io.Serializable;
import java.util.Comparator;

public class EventsDto implements Serializable {
    int id;
    int eventId;
    int type;
    /**
     * The comparators sort only on startLong; the start and end strings are stored separately and
     * nothing here derives or checks one from the other.
     */
    long startLong;
    long endLong;
    String start;
    String end;
    String title;
    String notes;
    String eventBanner;
    String eventVenue;
    String conductedBy;
    String eventName;
    /**
     * Boxed, so it may be null; getCompleteDay returns it as is, and unboxing a null would throw a
     * NullPointerException.
     */
    Boolean isCompleteDay;

    public EventsDto(int id, int eventId, int type, long startLong, long endLong, String start, String end, String title, String notes, String eventBanner, String eventVenue, String conductedBy, String eventName, Boolean isCompleteDay) {
        this.id = id;
        this.eventId = eventId;
        this.type = type;
        this.startLong = startLong;
        this.endLong = endLong;
        this.start = start;
        this.end = end;
        this.title = title;
        this.notes = notes;
        this.eventBanner = eventBanner;
        this.eventVenue = eventVenue;
        this.conductedBy = conductedBy;
        this.eventName = eventName;
        this.isCompleteDay = isCompleteDay;
    }

    /**
     * Ascending by startLong: a record starting at 100 sorts before one starting at 200.
     */
    public static final Comparator<EventsDto> sortMostRecently = (friend1, friend2) -> Long.valueOf(friend1.getStartLong()).compareTo(friend2.getStartLong());
    /**
     * Descending, by comparing the second argument to the first: a start of 200 sorts before 100,
     * and equal starts compare as 0.
     */
    public static final Comparator<EventsDto> sortMostPassed = (friend1, friend2) -> {
        Long f1 = friend1.getStartLong();
        return Long.valueOf(friend2.getStartLong()).compareTo(f1);
    };

    public int getId() {
        return id;
    }

    public int getEventId() {
        return eventId;
    }

    public int getType() {
        return type;
    }

    public long getStartLong() {
        return startLong;
    }

    public long getEndLong() {
        return endLong;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getTitle() {
        return title;
    }

    public String getNotes() {
        return notes;
    }

    public String getEventBanner() {
        return eventBanner;
    }

    public String getEventVenue() {
        return eventVenue;
    }

    public String getConductedBy() {
        return conductedBy;
    }

    public String getEventName() {
        return eventName;
    }

    public Boolean getCompleteDay() {
        return isCompleteDay;
    }
}
