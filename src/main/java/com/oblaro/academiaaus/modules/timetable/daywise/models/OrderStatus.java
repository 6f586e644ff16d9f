/*
 * Three states that a TimeLineModel entry carries in its status field.
 */
package com.oblaro.academiaaus.modules.timetable.daywise.models;

public enum OrderStatus {
    COMPLETED,
    ACTIVE,
    INACTIVE,  ;
}
