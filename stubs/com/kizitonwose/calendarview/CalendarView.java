/*
 * Stand-in for CalendarView v1 (com.kizitonwose.calendarview), a library no registry serves. Only
 * the day-wise timetable binding names it, and no code calls it: a plain RecyclerView.
 */
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows no calendar: no month or day setup.
 */
public class CalendarView extends RecyclerView {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
