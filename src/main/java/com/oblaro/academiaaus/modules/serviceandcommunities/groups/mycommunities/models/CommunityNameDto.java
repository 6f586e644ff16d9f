/*
 * Pairs a community id with its name, both private and fixed at construction; it is not
 * Serializable, so it cannot be put in an Intent extra as it stands.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.models;

/**
 * One community offered in the community spinner: its id and its name.
 */
public class CommunityNameDto {
    private int id;
    private String value;

    public CommunityNameDto(int id, String value) {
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
