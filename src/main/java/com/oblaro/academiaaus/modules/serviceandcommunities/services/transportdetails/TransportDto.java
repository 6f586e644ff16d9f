/*
 * Carries one transport record as read-only values: service route and route names, a stop, a
 * vehicle number, a responsible person, start and end places, a distance, and a start and end
 * time. The constructor sets all ten values once, and getters only read them afterwards. Being
 * Serializable lets a whole record be passed as one value.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.transportdetails;

import java.io.Serializable;

public class TransportDto implements Serializable {
    private String serviceRouteName,routeName, serviceRouteStop, vehicleNumber, responsiblePersonName, startFrom, endsAt;
    private double distanceCovered;
    private long startTime, endTime;

    /**
     * The first seven arguments are Strings in a fixed order the compiler cannot check, so
     * swapping two of them still compiles and silently mislabels the record.
     */
    public TransportDto(String serviceRouteName, String routeName, String serviceRouteStop, String vehicleNumber, String responsiblePersonName, String startFrom, String endsAt, double distanceCovered, long startTime, long endTime) {
        this.serviceRouteName = serviceRouteName;
        this.routeName = routeName;
        this.serviceRouteStop = serviceRouteStop;
        this.vehicleNumber = vehicleNumber;
        this.responsiblePersonName = responsiblePersonName;
        this.startFrom = startFrom;
        this.endsAt = endsAt;
        this.distanceCovered = distanceCovered;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getServiceRouteName() {
        return serviceRouteName;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getServiceRouteStop() {
        return serviceRouteStop;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getResponsiblePersonName() {
        return responsiblePersonName;
    }

    public String getStartFrom() {
        return startFrom;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public double getDistanceCovered() {
        return distanceCovered;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
