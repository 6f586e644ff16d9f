/*
 * Immutable description of one dashboard tile: the fields are set once in the constructor and read
 * through getters. The static comparator orders tiles by id with Integer.compare, which, unlike
 * subtracting the ids, cannot overflow for large or negative values.
 */
package com.oblaro.academiaaus.modules.dashboard.models;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import java.util.Comparator;

/**
 * One tile of the dashboard: the feature code that grants it, its colour, icon and title.
 */
public class ModuleData {

    /**
     * Sort key for sortModuleId; tiles with equal ids compare as 0.
     */
    private int id;
    @ColorInt
    private int color;
    @DrawableRes
    private int icon;
    private String title;

    // Sorts by feature code, lowest first
    public static final Comparator<ModuleData> sortModuleId =
            (o1, o2) -> Integer.compare(o1.getId(), o2.getId());

    public ModuleData(int id, @ColorInt int color, @DrawableRes int icon, String title) {
        this.id = id;
        this.color = color;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
