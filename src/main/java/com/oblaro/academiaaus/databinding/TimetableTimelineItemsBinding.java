/*
 * Binds the timetable_timeline_items layout, exposing a CardView, a TimelineView and four
 * AppCompatTextViews. The inflate overloads build the tree and pass its root to bind. bind checks
 * the six ids in declaration order, stops at the first absent one and throws with its resource
 * name. When all six are present, it casts the root to LinearLayout and fills the final fields
 * through the private constructor.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.oblaro.academiaaus.R;

public final class TimetableTimelineItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TimelineView timeMarker;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvFaculty;

    @NonNull
    public final AppCompatTextView tvRoomNo;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; bind calls it only once every lookup has returned a non-null view.
     */
    private TimetableTimelineItemsBinding(@NonNull LinearLayout rootView,
                                          @NonNull CardView cardView, @NonNull TimelineView timeMarker,
                                          @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvFaculty,
                                          @NonNull AppCompatTextView tvRoomNo, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.timeMarker = timeMarker;
        this.tvDate = tvDate;
        this.tvFaculty = tvFaculty;
        this.tvRoomNo = tvRoomNo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimetableTimelineItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimetableTimelineItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params. With attachToParent
        // true the root is added explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.timetable_timeline_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimetableTimelineItemsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The ids card_view and time_marker differ in form from their fields cardView and
            // timeMarker; lookups use the ids.
            id = R.id.card_view;
            // findChildViewById returns its result typed by the variable it is assigned to. A view
            // of another class under card_view therefore fails with ClassCastException here rather
            // than coming back as null.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.time_marker;
            TimelineView timeMarker = ViewBindings.findChildViewById(rootView, id);
            if (timeMarker == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFaculty;
            AppCompatTextView tvFaculty = ViewBindings.findChildViewById(rootView, id);
            if (tvFaculty == null) {
                break missingId;
            }

            id = R.id.tvRoomNo;
            AppCompatTextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout.
            return new TimetableTimelineItemsBinding((LinearLayout) rootView, cardView, timeMarker,
                    tvDate, tvFaculty, tvRoomNo, tvTitle);
        }
        // For example, with tvRoomNo absent the break leaves id at R.id.tvRoomNo and tvTitle is
        // never checked. The message names tvRoomNo's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
