/*
 * Carries one prefilled address record in which every value, ids and coordinates included, is a
 * String, so nothing here parses or checks numbers, phone parts or mail formats. The eighteen
 * constructor arguments are stored one-to-one into eighteen fields and read back through eighteen
 * getters; there are no setters.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Models;

import java.io.Serializable;

public class PreFilledData_Dto implements Serializable {

    /**
     * The fields have package access, so classes in this package can still reach and change them
     * directly even though the class offers no setters.
     */
    String addressId;

    String addressTypeid;
    String address;
    /**
     * Country, province and city are each kept twice, as an id string and as a name string, and
     * nothing here ties each pair together.
     */
    String countryId;
    String country;
    String provinceId;
    String province;
    String cityId;
    String city;
    String mobileCo;
    String mobileNumber;
    String phoneCo;
    String phoneNumber;
    String postalCode;
    String primaryMail;
    String secondaryMail;
    /**
     * Latitude and longitude stay as text, so a caller that needs numbers has to parse them and
     * handle a null or malformed value itself.
     */
    String latitude;
    String longitude;

    /**
     * All eighteen parameters are Strings given in the same order as the fields, so swapping two
     * arguments still compiles and callers must keep to this order.
     */
    public PreFilledData_Dto(String addressId, String addressTypeid, String address, String countryId, String country,
                             String provinceId, String province, String cityId, String city, String mobileCo,
                             String mobileNumber, String phoneCo, String phoneNumber, String postalCode,
                             String primaryMail, String secondaryMail, String latitude, String longitude) {

        this.addressId = addressId;
        this.addressTypeid = addressTypeid;
        this.address = address;
        this.countryId = countryId;
        this.country = country;
        this.provinceId = provinceId;
        this.province = province;
        this.cityId = cityId;
        this.city = city;
        this.mobileCo = mobileCo;
        this.mobileNumber = mobileNumber;
        this.phoneCo = phoneCo;
        this.phoneNumber = phoneNumber;
        this.postalCode = postalCode;
        this.primaryMail = primaryMail;
        this.secondaryMail = secondaryMail;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * This getter and getaddressId continue in lowercase after "get", unlike the other getters, so
     * callers must use these exact spellings.
     */
    public String getaddressTypeid() {
        return addressTypeid;
    }

    public String getaddressId() {
        return addressId;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getMobileCo() {
        return mobileCo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPhoneCo() {
        return phoneCo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPrimaryMail() {
        return primaryMail;
    }

    public String getSecondaryMail() {
        return secondaryMail;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
