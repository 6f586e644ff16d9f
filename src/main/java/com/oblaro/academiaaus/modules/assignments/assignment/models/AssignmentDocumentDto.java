/*
 * Wraps one attachment path in a serializable object so it can ride in an Intent extra; the path
 * is fixed at construction.
 */
package com.oblaro.academiaaus.modules.assignments.assignment.models;

import java.io.Serializable;

/**
 * One file attached to a homework submission; the list row shows the name after the path's last
 * slash.
 */
public class AssignmentDocumentDto implements Serializable {
    String path;

    public AssignmentDocumentDto(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
