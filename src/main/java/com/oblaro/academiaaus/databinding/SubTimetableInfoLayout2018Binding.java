/*
 * Binds the sub_timetable_info_layout_2018 layout, whose root must be a LinearLayout holding the
 * headIcon, sub_info_layout and sub_info_tv_second views. inflate always creates the tree
 * detached, adds it to the parent only when asked, and then calls bind. bind resolves the three
 * children in that order and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class SubTimetableInfoLayout2018Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headIcon;

    @NonNull
    public final RelativeLayout subInfoLayout;

    @NonNull
    public final TextView subInfoTvSecond;

    private SubTimetableInfoLayout2018Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView headIcon, @NonNull RelativeLayout subInfoLayout,
            @NonNull TextView subInfoTvSecond) {
        this.rootView = rootView;
        this.headIcon = headIcon;
        this.subInfoLayout = subInfoLayout;
        this.subInfoTvSecond = subInfoTvSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubTimetableInfoLayout2018Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubTimetableInfoLayout2018Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the new root and bind
        // works on it rather than on parent; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.sub_timetable_info_layout_2018, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubTimetableInfoLayout2018Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.headIcon;
            ImageView headIcon = ViewBindings.findChildViewById(rootView, id);
            if (headIcon == null) {
                break missingId;
            }

            // The resource IDs use underscores while the fields use camel case; these ID names are
            // what the layout must declare.
            id = R.id.sub_info_layout;
            RelativeLayout subInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (subInfoLayout == null) {
                break missingId;
            }

            id = R.id.sub_info_tv_second;
            TextView subInfoTvSecond = ViewBindings.findChildViewById(rootView, id);
            if (subInfoTvSecond == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed, so a wrong root type shows
            // up here as ClassCastException, not as a missing-ID error.
            return new SubTimetableInfoLayout2018Binding((LinearLayout) rootView, headIcon,
                    subInfoLayout, subInfoTvSecond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
