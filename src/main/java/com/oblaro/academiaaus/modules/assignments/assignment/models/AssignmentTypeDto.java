/*
 * Pairs an assignment type's numeric id with its display text in a serializable object; both
 * values are fixed at construction.
 */
package com.oblaro.academiaaus.modules.assignments.assignment.models;

import java.io.Serializable;

/**
 * One assignment type from dropDown/findAll?type=AssignmentType; (-1, "Select") is the
 * placeholder row.
 */
public class AssignmentTypeDto implements Serializable {
    int id;
    String value;

    public AssignmentTypeDto(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
