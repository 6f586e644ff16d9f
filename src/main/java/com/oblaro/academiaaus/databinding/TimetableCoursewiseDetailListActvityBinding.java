/*
 * Binds the timetable_coursewise_detail_list_actvity layout, giving callers typed access to its
 * container views and six text views. The inflate overloads build the tree and pass its root to
 * bind. bind checks the nine ids in declaration order and stops at the first one absent, reporting
 * it by resource name. Only when all nine are found does it cast the root to RelativeLayout and
 * fill every final field through the private constructor, so a returned binding never holds a null
 * view.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class TimetableCoursewiseDetailListActvityBinding implements ViewBinding {
    /**
     * Narrowed root type returned by getRoot; it is the view bind received, not a child looked up
     * by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final RelativeLayout rlDate1;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvFaculty;

    @NonNull
    public final TextView tvMonthYear;

    @NonNull
    public final TextView tvRoomNo;

    /**
     * Private; bind is the only caller, and it passes views already checked for null.
     */
    private TimetableCoursewiseDetailListActvityBinding(@NonNull RelativeLayout rootView,
                                                        @NonNull LinearLayout ll1, @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlDate1,
                                                        @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDuration,
                                                        @NonNull TextView tvFaculty, @NonNull TextView tvMonthYear, @NonNull TextView tvRoomNo) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.rlDate = rlDate;
        this.rlDate1 = rlDate1;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvDuration = tvDuration;
        this.tvFaculty = tvFaculty;
        this.tvMonthYear = tvMonthYear;
        this.tvRoomNo = tvRoomNo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimetableCoursewiseDetailListActvityBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Shorthand for a detached inflate with no parent, so the root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimetableCoursewiseDetailListActvityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here. When attaching is asked for, it is done by addView
        // below, and that step needs parent to be non-null.
        View root = inflater.inflate(R.layout.timetable_coursewise_detail_list_actvity, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimetableCoursewiseDetailListActvityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each failed check breaks out of this block to the throw below. id is reassigned before
        // every lookup, so it always names the view being checked.
        missingId:
        {
            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.rlDate;
            RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.rlDate1;
            RelativeLayout rlDate1 = ViewBindings.findChildViewById(rootView, id);
            if (rlDate1 == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvFaculty;
            TextView tvFaculty = ViewBindings.findChildViewById(rootView, id);
            if (tvFaculty == null) {
                break missingId;
            }

            id = R.id.tvMonthYear;
            TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthYear == null) {
                break missingId;
            }

            id = R.id.tvRoomNo;
            TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNo == null) {
                break missingId;
            }

            // Reached only after all nine checks pass; a root that is not a RelativeLayout fails
            // this cast.
            return new TimetableCoursewiseDetailListActvityBinding((RelativeLayout) rootView, ll1,
                    rlDate, rlDate1, tvDate, tvDay, tvDuration, tvFaculty, tvMonthYear, tvRoomNo);
        }
        // For example, with rlDate1 absent the break leaves id at R.id.rlDate1. The message names
        // rlDate1, and tvDate onward are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
