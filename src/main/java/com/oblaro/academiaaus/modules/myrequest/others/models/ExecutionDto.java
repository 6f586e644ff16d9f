/*
 * Pairs a numeric id with a display name, both fixed at construction; the id identifies the chosen
 * entry and the name is what a list shows.
 */
package com.oblaro.academiaaus.modules.myrequest.others.models;

import java.io.Serializable;

/**
 * An entry of the execution screen's lists (handover mode, closure reason, certificate).
 */
public class ExecutionDto implements Serializable {

    int id;
    String name;

    public ExecutionDto(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
