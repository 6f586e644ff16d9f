/*
 * Holds one dialling-code choice for CountryCodeAdapter, which draws it by isdCode or, when that
 * is empty, by countryName. All fields are private and set once in the constructor with getters
 * only, so an instance never changes after it is built. toString is what a caller gets from
 * spinner.selectedItem.toString().
 */
package com.oblaro.academiaaus.commonclass;

/**
 * A country's dialling code and the length a phone number may have there (maximumDigit and
 * minimumDigit as text; "" means no limit). toString gives the dialling code, which is what the
 * screens send as the chosen country code (spinner.selectedItem.toString()).
 */
public class CountryCodeDto {

    private int id;
    private String isdCode;
    /**
     * Stored as text and returned unchanged; nothing in this class parses it or checks it against
     * minimumDigit.
     */
    private String maximumDigit;
    private String minimumDigit;
    private String countryName;
    /**
     * Only stored and returned here; this class never uses it to pick a choice.
     */
    private boolean whetherDefault;

    public CountryCodeDto(int id, String isdCode, String maximumDigit, String minimumDigit,
                          String countryName, boolean whetherDefault) {
        this.id = id;
        this.isdCode = isdCode;
        this.maximumDigit = maximumDigit;
        this.minimumDigit = minimumDigit;
        this.countryName = countryName;
        this.whetherDefault = whetherDefault;
    }

    public int getId() {
        return id;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getMaximumDigit() {
        return maximumDigit;
    }

    public String getMinimumDigit() {
        return minimumDigit;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean isWhetherDefault() {
        return whetherDefault;
    }

    /**
     * CountryCodeAdapter draws its own rows, so this string is not what a row shows; it is what
     * toString-based readers receive.
     */
    @Override
    public String toString() {
        return isdCode;
    }
}
