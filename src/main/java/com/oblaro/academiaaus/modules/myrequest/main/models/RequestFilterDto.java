/*
 * Immutable once built: the three values come only from the constructor, and values keeps the very
 * list passed in, so later changes to that list show through.
 */
package com.oblaro.academiaaus.modules.myrequest.main.models;

import java.io.Serializable;
import java.util.List;

/**
 * One search criterion: name is the paramCode, values its paramValues, and type tells how the
 * values are read (1 = strings, 2 = ints). Travels between the list and the filter dialog, so
 * values must be a serializable list (the callers pass ArrayLists).
 */
public class RequestFilterDto implements Serializable {

    String name;
    /**
     * The element type is not fixed here; type is the only hint to what the elements are.
     */
    List<?> values;
    int type;

    public RequestFilterDto(String name, List<?> values, int type) {
        this.name = name;
        this.values = values;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public List<?> getValues() {
        return values;
    }

    public int getType() {
        return type;
    }
}
