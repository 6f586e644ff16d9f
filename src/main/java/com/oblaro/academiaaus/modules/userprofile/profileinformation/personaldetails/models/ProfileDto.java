/*
 * An immutable id and name. The personal details screen uses id 0 for its placeholder, which
 * idObject sends as null.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models;

/**
 * One salutation (Mr, Mrs, ...) offered in a title spinner.
 */
public class ProfileDto {
    private int id;
    private String salutationName;

    public ProfileDto(int id, String salutationName) {
        this.id = id;
        this.salutationName = salutationName;
    }

    public int getId() {
        return id;
    }

    public String getSalutationName() {
        return salutationName;
    }
}
