/*
 * The id and label are fixed at construction; only the selected flag can change afterwards.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.models;

/**
 * One entry of a multi-select list on the personal details form, with its ticked state.
 */
public class CurrentEducationDto {
    private int id;
    private String value;
    /**
     * The only mutable field, changed through setSelected, so a list of these objects carries
     * every tick.
     */
    private boolean selected;

    public CurrentEducationDto(int id, String value, boolean selected) {
        this.id = id;
        this.value = value;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
