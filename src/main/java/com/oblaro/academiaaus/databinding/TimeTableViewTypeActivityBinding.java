/*
 * Wraps the time_table_view_type_activity layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the tree and hands its
 * root to bind. bind finds each required child in a fixed order, then either builds the binding
 * through the private constructor or throws naming the first id it could not find. The toolbar
 * include is wrapped in a ToolbarBinding, so its inner views are reached through includeTB.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class TimeTableViewTypeActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree, which getRoot returns typed as RelativeLayout; bind enforces that
     * type with a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Holds a nested binding over the included toolbar layout, not the raw include view.
     */
    @NonNull
    public final ToolbarBinding includeTB;

    @NonNull
    public final AppCompatImageView ivArrow1;

    @NonNull
    public final AppCompatImageView ivArrow2;

    @NonNull
    public final AppCompatImageView ivCourseWise;

    @NonNull
    public final AppCompatImageView ivDayWise;

    @NonNull
    public final LinearLayout llCourseWise;

    @NonNull
    public final LinearLayout llDayWise;

    @NonNull
    public final TextView tvCourseWise;

    @NonNull
    public final TextView tvDayWise;

    /**
     * Private, so instances come only from bind, after every required view has been found
     * non-null.
     */
    private TimeTableViewTypeActivityBinding(@NonNull RelativeLayout rootView,
                                             @NonNull AppBarLayout appBarLayout, @NonNull ToolbarBinding includeTB,
                                             @NonNull AppCompatImageView ivArrow1, @NonNull AppCompatImageView ivArrow2,
                                             @NonNull AppCompatImageView ivCourseWise,
                                             @NonNull AppCompatImageView ivDayWise,
                                             @NonNull LinearLayout llCourseWise, @NonNull LinearLayout llDayWise,
                                             @NonNull TextView tvCourseWise, @NonNull TextView tvDayWise) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.includeTB = includeTB;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivCourseWise = ivCourseWise;
        this.ivDayWise = ivDayWise;
        this.llCourseWise = llCourseWise;
        this.llDayWise = llDayWise;
        this.tvCourseWise = tvCourseWise;
        this.tvDayWise = tvDayWise;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeTableViewTypeActivityBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Same as inflate(inflater, null, false): with no parent the root gets no layout params
        // from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeTableViewTypeActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with a fixed false lets the inflater read layout params from the parent
        // without attaching. Attaching is done explicitly below, and a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.time_table_view_type_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeTableViewTypeActivityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw at the end, with
        // id still holding the id that failed. Reaching the return means every view was found.
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.includeTB;
            View includeTB = ViewBindings.findChildViewById(rootView, id);
            if (includeTB == null) {
                break missingId;
            }
            // Runs right after the include is found, outside the missing-id handling, so whatever
            // it throws reaches the caller unchanged.
            ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

            id = R.id.ivArrow1;
            AppCompatImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.ivArrow2;
            AppCompatImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow2 == null) {
                break missingId;
            }

            id = R.id.ivCourseWise;
            AppCompatImageView ivCourseWise = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseWise == null) {
                break missingId;
            }

            id = R.id.ivDayWise;
            AppCompatImageView ivDayWise = ViewBindings.findChildViewById(rootView, id);
            if (ivDayWise == null) {
                break missingId;
            }

            id = R.id.llCourseWise;
            LinearLayout llCourseWise = ViewBindings.findChildViewById(rootView, id);
            if (llCourseWise == null) {
                break missingId;
            }

            id = R.id.llDayWise;
            LinearLayout llDayWise = ViewBindings.findChildViewById(rootView, id);
            if (llDayWise == null) {
                break missingId;
            }

            id = R.id.tvCourseWise;
            TextView tvCourseWise = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseWise == null) {
                break missingId;
            }

            id = R.id.tvDayWise;
            TextView tvDayWise = ViewBindings.findChildViewById(rootView, id);
            if (tvDayWise == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; another root type fails
            // here with ClassCastException.
            return new TimeTableViewTypeActivityBinding((RelativeLayout) rootView, appBarLayout,
                    binding_includeTB, ivArrow1, ivArrow2, ivCourseWise, ivDayWise, llCourseWise,
                    llDayWise, tvCourseWise, tvDayWise);
        }
        // For example, if ivArrow2 is absent, the break leaves id at R.id.ivArrow2 and the later
        // views are never checked. The message then carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
