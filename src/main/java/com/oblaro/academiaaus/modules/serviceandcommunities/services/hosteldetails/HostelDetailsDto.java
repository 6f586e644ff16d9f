/*
 * Carries one hostel allotment as sixteen String fields covering hostel, building, floor, room,
 * bed, allotment, status, check-in and check-out details and two document identifiers. Every
 * value, including dates and numbers such as floor and room, stays text and is never parsed,
 * checked or formatted here; each field is set only in the constructor and has a one-line getter.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.hosteldetails;

import java.io.Serializable;

public class HostelDetailsDto implements Serializable {
    private String hostelCode;
    private String hostelName;
    private String buildingCode;
    private String buildingName;
    private String floorNo;
    private String roomNo;
    private String roomType;
    /**
     * Kept as text in whatever format the caller supplies, so comparing two dates means parsing
     * them first; comparing the strings directly orders them by characters, not by time.
     */
    private String allotmentDate;
    private String allottedBy;
    private String status;
    private String bedNo;
    private String checkInDate;
    private String checkOutDate;
    private String checkInRemark;
    /**
     * documentId and encryptedDocId are independent strings; nothing here derives one from the
     * other or checks that they match.
     */
    private String documentId;
    private String encryptedDocId;

    /**
     * All sixteen parameters are String, so the compiler cannot catch two arguments passed in
     * swapped positions; the order must follow the field list exactly.
     */
    public HostelDetailsDto(String hostelCode, String hostelName, String buildingCode, String buildingName,
                                String floorNo, String roomNo, String roomType, String allotmentDate,
                                String allottedBy, String status, String bedNo, String checkInDate,
                                String checkOutDate, String checkInRemark, String documentId, String encryptedDocId) {
        this.hostelCode = hostelCode;
        this.hostelName = hostelName;
        this.buildingCode = buildingCode;
        this.buildingName = buildingName;
        this.floorNo = floorNo;
        this.roomNo = roomNo;
        this.roomType = roomType;
        this.allotmentDate = allotmentDate;
        this.allottedBy = allottedBy;
        this.status = status;
        this.bedNo = bedNo;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.checkInRemark = checkInRemark;
        this.documentId = documentId;
        this.encryptedDocId = encryptedDocId;
    }

    public String getHostelCode() { return hostelCode; }
    public String getHostelName() { return hostelName; }
    public String getBuildingCode() { return buildingCode; }
    public String getBuildingName() { return buildingName; }
    public String getFloorNo() { return floorNo; }
    public String getRoomNo() { return roomNo; }
    public String getRoomType() { return roomType; }
    public String getAllotmentDate() { return allotmentDate; }
    public String getAllottedBy() { return allottedBy; }
    public String getStatus() { return status; }
    public String getBedNo() { return bedNo; }
    public String getCheckInDate() { return checkInDate; }
    public String getCheckOutDate() { return checkOutDate; }
    public String getCheckInRemark() { return checkInRemark; }
    public String getDocumentId() { return documentId; }
    public String getEncryptedDocId() { return encryptedDocId; }
}
