/*
 * Holds typed references to the views of a student row: a tick image, a circular student image and
 * a name text. inflate creates the row and bind resolves each child once by id, throwing
 * NullPointerException with the resource name of the first one missing, so callers never see a
 * partly filled binding.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.CircularImage;

public final class SwitchStudentItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView greenTick;

    @NonNull
    public final CircularImage studentImage;

    @NonNull
    public final TextView studentName;

    private SwitchStudentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView greenTick, @NonNull CircularImage studentImage,
            @NonNull TextView studentName) {
        this.rootView = rootView;
        this.greenTick = greenTick;
        this.studentImage = studentImage;
        this.studentName = studentName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchStudentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take that parent's layout
        // params while the flag below alone decides whether it is added.
        View root = inflater.inflate(R.layout.switch_student_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchStudentItemBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // Lookup order is greenTick, studentImage, studentName; if both studentImage and
        // studentName are missing, only studentImage is reported because the first break ends the
        // search.
        missingId: {
            id = R.id.greenTick;
            AppCompatImageView greenTick = ViewBindings.findChildViewById(rootView, id);
            if (greenTick == null) {
                break missingId;
            }

            id = R.id.studentImage;
            CircularImage studentImage = ViewBindings.findChildViewById(rootView, id);
            if (studentImage == null) {
                break missingId;
            }

            id = R.id.studentName;
            TextView studentName = ViewBindings.findChildViewById(rootView, id);
            if (studentName == null) {
                break missingId;
            }

            // All three views are non-null at this point; the cast requires the root to be a
            // RelativeLayout.
            return new SwitchStudentItemBinding((RelativeLayout) rootView, greenTick, studentImage,
                    studentName);
        }
        // The failure is a NullPointerException carrying the missing view's resource name, not a
        // null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
