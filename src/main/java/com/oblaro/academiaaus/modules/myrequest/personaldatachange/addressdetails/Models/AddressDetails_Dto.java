/*
 * Collects a full address, its phone and mail contacts, and four ids as a mutable bean that starts
 * empty and is filled field by field through setters. Text values such as postal code, latitude
 * and longitude are kept as strings exactly as given, while address type, country, city and
 * country region are ints. Serializable lets the whole object be put in an Intent extra and read
 * back by the receiving screen.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Models;

import java.io.Serializable;

/**
 * The new address entered in AddressDetailsActivity, returned to PersonalDataChangeActivity as
 * "addressDetails".
 */
public class AddressDetails_Dto implements Serializable {

    String address;
    String postalCode;
    /**
     * Latitude and longitude are strings, so any parsing into numbers is left to the code that
     * reads them, and nothing here checks their range.
     */
    String latitude;
    String longitude;
    /**
     * Each phone and mobile number is held as a separate code and number string, so joining the
     * two is left to whoever reads them.
     */
    String phoneCode;
    String phoneNumber;
    String mobileCode;
    String mobileNumber;
    String primaryMail;
    String secondaryMail;
    /**
     * addressId is a string, unlike the four int ids below, which stay 0 until their setters are
     * called.
     */
    String addressId;
    int addressTypeId;
    int countryId;
    int cityId;
    int countryRegionId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMobileCode() {
        return mobileCode;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPrimaryMail() {
        return primaryMail;
    }

    public void setPrimaryMail(String primaryMail) {
        this.primaryMail = primaryMail;
    }

    public String getSecondaryMail() {
        return secondaryMail;
    }

    public void setSecondaryMail(String secondaryMail) {
        this.secondaryMail = secondaryMail;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getAddressTypeId() {
        return addressTypeId;
    }

    public void setAddressTypeId(int addressTypeId) {
        this.addressTypeId = addressTypeId;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCountryRegionId() {
        return countryRegionId;
    }

    public void setCountryRegionId(int countryRegionId) {
        this.countryRegionId = countryRegionId;
    }
}
