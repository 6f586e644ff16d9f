/*
 * Holds one course as an id, a name and a check flag, all changed through setters; the flag starts
 * false until setSelected is called.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.withdrawcourse.models;

import java.io.Serializable;

/**
 * A course in the withdraw-from-courses checklist; isSelected holds its check state.
 */
public class MultiCourseDto implements Serializable {

    int id;
    String value;
    boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Returns the course name, so a widget that shows objects by toString, such as an
     * ArrayAdapter, displays the name; it is null until setValue runs.
     */
    @Override
    public String toString() {
        return value;
    }
}
