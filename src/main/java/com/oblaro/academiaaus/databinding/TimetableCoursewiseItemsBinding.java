/*
 * Binds the timetable_coursewise_items layout, whose root is a LinearLayout, exposing its icon and
 * course-name views. The inflate overloads create the tree and pass its root to bind. bind looks
 * up ivIcon, then tvCourseName, and throws on the first one missing; otherwise it builds the
 * binding.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class TimetableCoursewiseItemsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView tvCourseName;

    /**
     * Private, reached only through bind after both views pass their null checks.
     */
    private TimetableCoursewiseItemsBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatImageView ivIcon, @NonNull TextView tvCourseName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvCourseName = tvCourseName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimetableCoursewiseItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimetableCoursewiseItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false means parent only lends layout params. Attaching happens by addView
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.timetable_coursewise_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimetableCoursewiseItemsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvCourseName;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            // Unlike the RelativeLayout-rooted bindings, this cast needs the layout's root to be a
            // LinearLayout.
            return new TimetableCoursewiseItemsBinding((LinearLayout) rootView, ivIcon,
                    tvCourseName);
        }
        // If ivIcon is absent, id still holds R.id.ivIcon, so tvCourseName is never checked and
        // the message names ivIcon's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
