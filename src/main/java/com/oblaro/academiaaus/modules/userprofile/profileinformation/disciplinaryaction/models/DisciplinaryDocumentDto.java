/*
 * Holds the id, name and path of one attached document as strings, set once in the constructor and
 * read through getters. It is Serializable so it can sit inside DisciplinaryActionDto's document
 * list.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models;

import java.io.Serializable;

/**
 * One document attached to a disciplinary action or an incident.
 */
public class DisciplinaryDocumentDto implements Serializable {
    private String id;
    private String name;
    private String path;

    public DisciplinaryDocumentDto(String id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
