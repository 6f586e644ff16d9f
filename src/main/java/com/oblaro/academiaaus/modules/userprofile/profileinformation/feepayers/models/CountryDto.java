/*
 * Holds one country as read for a phone-number picker: its id, dialling code, digit bounds kept as
 * strings, display name and whether it is the default choice. Every field is set once in the
 * constructor and never changed.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models;

/**
 * One country of the country spinner, with its phone code and the digit bounds of its numbers.
 */
public class CountryDto {
    private int id;
    private String isdCode;
    private String maximumDigit;
    private String minimumDigit;
    private String countryName;
    private boolean whetherDefault;

    public CountryDto(int id, String isdCode, String maximumDigit, String minimumDigit, String countryName, boolean whetherDefault) {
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

    public String getCountryName() {
        return countryName;
    }
}
