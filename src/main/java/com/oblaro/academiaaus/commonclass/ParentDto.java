/*
 * Holds one drop-down choice: ParentAdapter shows value, and callers read id back from the
 * selected item. There are no setters, so a choice cannot change once built.
 */
package com.oblaro.academiaaus.commonclass;

/**
 * One choice of a plain drop-down: the server's id and the text shown. The first item of each
 * list is the placeholder ParentDto(0, "Select").
 */
public class ParentDto {

    private int id;
    private String value;

    public ParentDto(int id, String value) {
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
