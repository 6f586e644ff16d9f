/*
 * Holds typed references to the views of a timetable screen: a LinearLayout colorInfoLl, a
 * CalendarView with a text and next and previous images, a RecyclerView inside a
 * SwipeRefreshLayout, a RelativeLayout timeTableRL and an AppBarLayout. inflate creates the tree
 * and passes it to bind, which looks up nine children by id in a fixed order and takes the
 * drawerLayout field from the root itself. The first missing child stops the lookups and raises
 * NullPointerException with its resource name, so a returned binding has every field set.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendarview.CalendarView;
import com.oblaro.academiaaus.R;

public final class TimeTableCalenderDayWiseActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout colorInfoLl;

    /**
     * Not a child lookup: bind assigns the root view to this field, so drawerLayout and getRoot
     * refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout drawerLayout;

    @NonNull
    public final CalendarView exFiveCalendar;

    @NonNull
    public final TextView exFiveMonthYearText;

    @NonNull
    public final ImageView exFiveNextMonthImage;

    @NonNull
    public final ImageView exFivePreviousMonthImage;

    @NonNull
    public final RecyclerView exFiveRv;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final RelativeLayout timeTableRL;

    @NonNull
    public final AppBarLayout userInfoLayout;

    private TimeTableCalenderDayWiseActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout colorInfoLl, @NonNull RelativeLayout drawerLayout,
            @NonNull CalendarView exFiveCalendar, @NonNull TextView exFiveMonthYearText,
            @NonNull ImageView exFiveNextMonthImage, @NonNull ImageView exFivePreviousMonthImage,
            @NonNull RecyclerView exFiveRv, @NonNull SwipeRefreshLayout swipeContainer,
            @NonNull RelativeLayout timeTableRL, @NonNull AppBarLayout userInfoLayout) {
        this.rootView = rootView;
        this.colorInfoLl = colorInfoLl;
        this.drawerLayout = drawerLayout;
        this.exFiveCalendar = exFiveCalendar;
        this.exFiveMonthYearText = exFiveMonthYearText;
        this.exFiveNextMonthImage = exFiveNextMonthImage;
        this.exFivePreviousMonthImage = exFivePreviousMonthImage;
        this.exFiveRv = exFiveRv;
        this.swipeContainer = swipeContainer;
        this.timeTableRL = timeTableRL;
        this.userInfoLayout = userInfoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeTableCalenderDayWiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeTableCalenderDayWiseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the root joins the parent only through the
        // addView call when attachToParent is true.
        View root = inflater.inflate(R.layout.time_table_calender_day_wise_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeTableCalenderDayWiseActivityBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup so the throw after the block can name the failing
        // view; for example, a missing exFiveRv after five successful lookups leaves id at
        // R.id.exFiveRv, and swipeContainer, timeTableRL and user_info_layout are never searched.
        missingId: {
            id = R.id.color_info_ll;
            LinearLayout colorInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (colorInfoLl == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, between the first and second lookups; if
            // the root is not a RelativeLayout this cast throws ClassCastException before the
            // calendar is checked.
            RelativeLayout drawerLayout = (RelativeLayout) rootView;

            id = R.id.exFiveCalendar;
            CalendarView exFiveCalendar = ViewBindings.findChildViewById(rootView, id);
            if (exFiveCalendar == null) {
                break missingId;
            }

            id = R.id.exFiveMonthYearText;
            TextView exFiveMonthYearText = ViewBindings.findChildViewById(rootView, id);
            if (exFiveMonthYearText == null) {
                break missingId;
            }

            id = R.id.exFiveNextMonthImage;
            ImageView exFiveNextMonthImage = ViewBindings.findChildViewById(rootView, id);
            if (exFiveNextMonthImage == null) {
                break missingId;
            }

            id = R.id.exFivePreviousMonthImage;
            ImageView exFivePreviousMonthImage = ViewBindings.findChildViewById(rootView, id);
            if (exFivePreviousMonthImage == null) {
                break missingId;
            }

            id = R.id.exFiveRv;
            RecyclerView exFiveRv = ViewBindings.findChildViewById(rootView, id);
            if (exFiveRv == null) {
                break missingId;
            }

            // swipeContainer is required on its own even though exFiveRv was already found; a
            // layout lacking only this view still fails at this step.
            id = R.id.swipeContainer;
            SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.timeTableRL;
            RelativeLayout timeTableRL = ViewBindings.findChildViewById(rootView, id);
            if (timeTableRL == null) {
                break missingId;
            }

            id = R.id.user_info_layout;
            AppBarLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            // The root appears twice in this call, once as rootView after a second cast and once
            // as drawerLayout, both the same object.
            return new TimeTableCalenderDayWiseActivityBinding((RelativeLayout) rootView, colorInfoLl,
                    drawerLayout, exFiveCalendar, exFiveMonthYearText, exFiveNextMonthImage,
                    exFivePreviousMonthImage, exFiveRv, swipeContainer, timeTableRL, userInfoLayout);
        }
        // Only reached after a break; the resource name makes the exception identify which of the
        // nine required views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
