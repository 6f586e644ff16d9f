/*
 * Serializable row of the request search results, fixed at construction, with a getter per column
 * and a static comparator for ordering by date.
 */
package com.oblaro.academiaaus.modules.myrequest.main.models;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One row of the STUDENT_TRACK_REQUEST search. id is the service request's numeric id; requestId
 * is the request's display code (REQUEST_ID).
 */
public class MyRequestDto implements Serializable {

    /**
     * Sent as text in the "requestId" extra by MyRequestAdapter, while the requestId field goes
     * out as "requestCode".
     */
    int id;
    String requestBy;
    String requestId;
    String assignedTo;
    String requestStatus;
    String requestType;
    /**
     * Must not be null on any object sorted with sortByDate, since compareTo is called on it and
     * with it.
     */
    String requestDate;

    /**
     * Latest request first. REQUEST_DATE is compared as text, which orders by date while the server
     * writes it year first (the yyyy-MM-dd form the filter sends back for REQUEST_DATE).
     */
    public static final Comparator<MyRequestDto> sortByDate =
            (o1, o2) -> o2.getRequestDate().compareTo(o1.getRequestDate());

    /**
     * Values are stored as given, with no trimming or null substitution; the adapter's orDash
     * handles empty ones for display.
     */
    public MyRequestDto(int id, String requestBy, String requestId, String assignedTo,
                        String requestStatus, String requestType, String requestDate) {
        this.id = id;
        this.requestBy = requestBy;
        this.requestId = requestId;
        this.assignedTo = assignedTo;
        this.requestStatus = requestStatus;
        this.requestType = requestType;
        this.requestDate = requestDate;
    }

    public int getId() {
        return id;
    }

    public String getRequestBy() {
        return requestBy;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRequestDate() {
        return requestDate;
    }
}
