/*
 * Holds one session diary entry as plain values set once through the constructor and read back
 * through getters, together with the list of its attached documents. The class is Serializable, so
 * an entry can be put into an Intent extra or Bundle; that also needs every SessionDocumentDto in
 * documents to be serializable. The static comparator is the only behaviour and groups entries by
 * course without regard to letter case.
 */
package com.oblaro.academiaaus.modules.assignments.sessiondiary.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * One session diary entry of getDailyLogOrSessionReport, with its attached documents.
 */
public class SessionDiaryDto implements Serializable {
    int id;
    /**
     * dateLong, fromSlotLong and toSlotLong are kept as raw longs beside the display string date;
     * nothing here converts between them or keeps them in step.
     */
    long dateLong;
    long fromSlotLong;
    long toSlotLong;
    String date;
    String sessionNo;
    String topic;
    String course;
    String facultyName;
    String courseVariant;
    /**
     * The constructor stores the caller's list by reference, so later changes to that list show
     * through getDocuments.
     */
    ArrayList<SessionDocumentDto> documents;

    public SessionDiaryDto(int id, long dateLong, long fromSlotLong, long toSlotLong, String date, String sessionNo,
                           String topic, String course, String facultyName, String courseVariant,
                           ArrayList<SessionDocumentDto> documents) {
        this.id = id;
        this.dateLong = dateLong;
        this.fromSlotLong = fromSlotLong;
        this.toSlotLong = toSlotLong;
        this.date = date;
        this.sessionNo = sessionNo;
        this.topic = topic;
        this.course = course;
        this.facultyName = facultyName;
        this.courseVariant = courseVariant;
        this.documents = documents;
    }

    /**
     * Orders by course so that the entries of one course sit next to each other; the grouping
     * steps compare neighbours only.
     */
    public static Comparator<SessionDiaryDto> sortByName = new Comparator<SessionDiaryDto>() {
        @Override
        public int compare(SessionDiaryDto o1, SessionDiaryDto o2) {
            // Both entries must have a non-null course, since compareToIgnoreCase is called on one
            // and takes the other as argument; "Maths" and "maths" compare as equal and end up
            // side by side.
            return o1.getCourse().compareToIgnoreCase(o2.getCourse());
        }
    };

    public int getId() {
        return id;
    }

    public long getDateLong() {
        return dateLong;
    }

    public long getFromSlotLong() {
        return fromSlotLong;
    }

    public long getToSlotLong() {
        return toSlotLong;
    }

    public String getSessionNo() {
        return sessionNo;
    }

    public String getTopic() {
        return topic;
    }

    public String getCourse() {
        return course;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public String getCourseVariant() {
        return courseVariant;
    }

    public ArrayList<SessionDocumentDto> getDocuments() {
        return documents;
    }
}
