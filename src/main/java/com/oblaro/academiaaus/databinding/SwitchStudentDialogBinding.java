/*
 * Holds typed references to the views of a dialog layout: a close image, a list view and a title
 * text. The single-argument inflate passes a null parent and no attach; the three-argument form
 * inflates against the given parent, optionally adds the root, and then hands it to bind, which
 * checks all three children before building the binding.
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

public final class SwitchStudentDialogBinding implements ViewBinding {
    /**
     * Typed as LinearLayout so getRoot returns the narrower type without a cast by the caller.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ListView listViewForSwitchStudents;

    @NonNull
    public final TextView titleTextView;

    private SwitchStudentDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull ListView listViewForSwitchStudents,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.listViewForSwitchStudents = listViewForSwitchStudents;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchStudentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchStudentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is attached only by the
        // explicit addView, and only when the flag is true.
        View root = inflater.inflate(R.layout.switch_student_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchStudentDialogBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // The labelled block is left early on the first null lookup, with id still holding that
        // view's id, and control falls to the throw below; lookups run in the order close image,
        // list, title.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.listViewForSwitchStudents;
            ListView listViewForSwitchStudents = ViewBindings.findChildViewById(rootView, id);
            if (listViewForSwitchStudents == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose top view is another type fails
            // here with ClassCastException.
            return new SwitchStudentDialogBinding((LinearLayout) rootView, ivClose,
                    listViewForSwitchStudents, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
