/*
 * Keeps one process-wide holder of a single text value that one screen writes and the next screen
 * reads.
 */
package com.oblaro.academiaaus.helpers;

/**
 * One instance for the process, carrying data from one screen to the next where it is too large
 * for an intent extra: the day-wise timetable (a JSON array as text) handed from the day-wise list
 * to TimeTableDayWiseDetailsActivity.
 */
public class AcademiaSingleton {

    private static AcademiaSingleton instance;

    /**
     * Null until setData is called; the value lives in memory only.
     */
    private String data;

    private AcademiaSingleton() {
    }

    /**
     * Synchronized, so two threads asking at the same moment cannot each create their own
     * instance.
     */
    public static synchronized AcademiaSingleton getInstance() {
        if (instance == null) {
            instance = new AcademiaSingleton();
        }
        return instance;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
