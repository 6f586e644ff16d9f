/*
 * Immutable holder for one currency's id, name and code. The constructor sets every field and only
 * getters follow, so a created instance never changes.
 */
package com.oblaro.academiaaus.modules.dashboard.models;

/**
 * One active currency of the school (rest/feePlan/findAllActiveCurrency), cached in the currency
 * table of DbHelper. The id is kept as a String.
 */
public class CurrencyDto {

    private String id;
    private String name;
    private String currencyCode;

    public CurrencyDto(String id, String name, String currencyCode) {
        this.id = id;
        this.name = name;
        this.currencyCode = currencyCode;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
