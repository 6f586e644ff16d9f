/*
 * Binds the switch_campus_dialog layout to typed fields: a close image, a ListView and a title
 * TextView under a LinearLayout root. Callers get an instance from inflate, which inflates
 * detached, optionally adds the root to the given parent and then calls bind. They can also call
 * bind on a tree they already have, and it fails with a NullPointerException naming the first
 * absent ID.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;

public final class SwitchCampusDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ListView listViewForSwitchCampus;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private, so every instance passes through bind's checks, which is what lets the NonNull
     * fields hold.
     */
    private SwitchCampusDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull ListView listViewForSwitchCampus,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.listViewForSwitchCampus = listViewForSwitchCampus;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchCampusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchCampusDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root even when
        // attachToParent is false; with a null parent, the root's layout attributes get no
        // matching LayoutParams.
        View root = inflater.inflate(R.layout.switch_campus_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchCampusDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in the order ivClose, listViewForSwitchCampus, titleTextView; only the first
            // missing one reaches the message.
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.listViewForSwitchCampus;
            ListView listViewForSwitchCampus = ViewBindings.findChildViewById(rootView, id);
            if (listViewForSwitchCampus == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new SwitchCampusDialogBinding((LinearLayout) rootView, ivClose,
                    listViewForSwitchCampus, titleTextView);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource, and
        // that exception then replaces the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
