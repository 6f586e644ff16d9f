/*
 * Holds one listed medical condition as a fixed value set by the constructor. sortByLatest
 * compares dateSince in reverse with Long.compare, so values 100, 300, 200 sort as 300, 200, 100,
 * without the overflow that subtraction could hit.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.medicalconditions.models;

import java.util.Comparator;

/**
 * One medical condition of the student, with the doctor consulted for it.
 */
public class MedicalConditionDto {
    private int id;
    private String medicalCondition;
    /**
     * Shown in the list as the condition type, not as the condition itself.
     */
    private String name;
    /**
     * Kept as a long so that sortByLatest can compare it directly and the adapter can pass it to
     * the date formatter.
     */
    private long dateSince;
    private String consultingDoctor;
    private String countryCode;
    private String phoneNumber;
    private String remarks;

    /**
     * The most recent condition, the one with the latest dateSince, comes first.
     */
    public static final Comparator<MedicalConditionDto> sortByLatest = (o1, o2) -> Long.compare(o2.getDateSince(), o1.getDateSince());

    public MedicalConditionDto(int id, String medicalCondition, String name, long dateSince, String consultingDoctor, String countryCode, String phoneNumber, String remarks) {
        this.id = id;
        this.medicalCondition = medicalCondition;
        this.name = name;
        this.dateSince = dateSince;
        this.consultingDoctor = consultingDoctor;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.remarks = remarks;
    }

    public int getId() {
        return id;
    }

    public String getMedicalCondition() {
        return medicalCondition;
    }

    public String getName() {
        return name;
    }

    public long getDateSince() {
        return dateSince;
    }

    public String getConsultingDoctor() {
        return consultingDoctor;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRemarks() {
        return remarks;
    }
}
